// Stand-in for Minecraft 1.20.1 with Forge: a minecart.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public abstract class AbstractMinecart extends Entity {
    protected AbstractMinecart(EntityType<?> type, Level level) { super(type, level); }

    public abstract Type m_6064_();

    public abstract Item m_213728_();

    public boolean shouldDoRailFunctions() { return true; }

    /**
     * Only RIDEABLE here; Minecraft has seven cart types.
     */
    public enum Type { RIDEABLE }
}
