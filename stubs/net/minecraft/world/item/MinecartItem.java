// Stand-in for Minecraft 1.20.1: the vanilla minecart item.
package net.minecraft.world.item;

import net.minecraft.world.entity.vehicle.AbstractMinecart;

public class MinecartItem extends Item {
    public MinecartItem(AbstractMinecart.Type type, Properties properties) { super(properties); }
}
