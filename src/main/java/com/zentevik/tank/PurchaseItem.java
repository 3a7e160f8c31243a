package com.zentevik.tank;

/**
 * What the game sells: item type N, from 1 up, is named by its billing code "00N" and costs price yuan.
 */
public class PurchaseItem {
	/**
	 * The position sets the type: entry i is type i+1, so reordering changes what a type buys.
	 */
	private static final PurchaseItem[] ITEMS = {
			new PurchaseItem("001", 2),
			new PurchaseItem("002", 4),
			new PurchaseItem("003", 6),
			new PurchaseItem("004", 8),
			new PurchaseItem("005", 10),
			new PurchaseItem("006", 20) };

	public final String name;
	public final int price;

	private PurchaseItem(String name, int price) {
		this.name = name;
		this.price = price;
	}

	/**
	 * Returns null for a type that is not sold.
	 */
	public static PurchaseItem getItemByType(int type) {
		if (type < 1 || type > ITEMS.length) {
			return null;
		}
		// Types are 1-based: type 3 reads ITEMS[2], which is code "003" at 6 yuan.
		return ITEMS[type - 1];
	}
}
