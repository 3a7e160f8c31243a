/*
 * Stand-in for the analytics SDK, which no registry serves: each event is kept in events, one line of
 * its method's name and arguments, instead of being sent.
 */
package com.umeng.analytics.game;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class UMGameAgent {
	public static final List<String> events = new ArrayList<String>();

	public static void init(Context context) {
		events.add("init");
	}

	public static void pay(double money, String item, int number, double price, int source) {
		events.add("pay " + money + " " + item + " " + number + " " + price + " " + source);
	}

	public static void buy(String item, int number, double price) {
		events.add("buy " + item + " " + number + " " + price);
	}

	public static void use(String item, int number, double price) {
		events.add("use " + item + " " + number + " " + price);
	}

	public static void bonus(String item, int number, double price, int trigger) {
		events.add("bonus " + item + " " + number + " " + price + " " + trigger);
	}

	public static void startLevel(String level) {
		events.add("startLevel " + level);
	}

	public static void finishLevel(String level) {
		events.add("finishLevel " + level);
	}

	public static void failLevel(String level) {
		events.add("failLevel " + level);
	}
}
