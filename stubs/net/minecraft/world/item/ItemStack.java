// Stand-in for Minecraft 1.20.1: a count of one item.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class ItemStack {
    private final Item item;
    private int count = 1;

    public ItemStack(ItemLike item) { this.item = item.m_5456_(); }

    /**
     * Unlike Minecraft, gives the item even when empty.
     */
    public Item m_41720_() { return item; }
    public boolean m_150930_(Item other) { return item == other; }
    public int m_41613_() { return count; }
    public void m_41774_(int amount) { count -= amount; }
}
