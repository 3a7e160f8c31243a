/*
 * Billing backend contract: call init once, then pay once per purchase.
 */
package com.zentevik.tank;

public interface PayMoney {

	public void init();

	public void pay(int product, String name, int price,String accountnum);
}
