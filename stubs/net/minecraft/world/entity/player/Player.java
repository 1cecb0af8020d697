// Stand-in for Minecraft 1.20.1: a player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    /**
     * Each player gets a new type here, whereas in Minecraft all players share the registered
     * player type.
     */
    public Player(Level level) { super(new EntityType<>(0.6F, 1.8F), level); }
}
