/* Stand-in for the Bukkit API (the real one is served by no registry here): only what this plug-in and the stand-in server call. */
package org.bukkit.inventory;

public class ItemStack
{
	private final int type;
	private final int amount;

	public ItemStack(int type, int amount)
	{
		this.type = type;
		this.amount = amount;
	}

	public int getTypeId()
	{
		return type;
	}

	public int getAmount()
	{
		return amount;
	}
}
