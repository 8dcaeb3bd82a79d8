/* Stand-in for the Bukkit API (the real one is served by no registry here): only what this plug-in and the stand-in server call. */
package org.bukkit.inventory;

import java.util.HashMap;

public interface PlayerInventory
{
	/** Adds the items; returns those that did not fit, by their index in the arguments. */
	HashMap<Integer, ItemStack> addItem(ItemStack... items);
}
