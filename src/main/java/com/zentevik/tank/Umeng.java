/*
 * Message payload: item, number and price serve codes 1 to 3, and agent and flag serve code 4.
 */
package com.zentevik.tank;

public class Umeng {
    public int agent;
    public int flag;
    public String item;
    public int number;
    public double price;
}
