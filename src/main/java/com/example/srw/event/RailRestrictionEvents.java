/*
 * Keeps other minecarts off the mod's CurvedRail and SuspendedRailBlock rails. Two static Forge
 * handlers act on their own: one cancels a right-click on such a block while holding a
 * MinecartItem, and the other discards any non-railcar AbstractMinecart that joins a level over
 * such a block.
 */
package com.example.srw.event;

import com.example.srw.blocks.CurvedRail;
import com.example.srw.blocks.SuspendedRailBlock;
import com.example.srw.entity.CustomRailcarEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.item.MinecartItem;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RailRestrictionEvents {
    @SubscribeEvent
    public static void onMinecartPlace(PlayerInteractEvent.RightClickBlock event) {
        // Only MinecartItem stacks are caught. CustomRailcarItem extends Item directly, so placing
        // a railcar is not cancelled here.
        if (!(event.getItemStack().m_41720_() instanceof MinecartItem)) return;

        BlockState state = event.getLevel().m_8055_(event.getPos());
        if (state.m_60734_() instanceof CurvedRail || state.m_60734_() instanceof SuspendedRailBlock) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onMinecartSpawn(EntityJoinLevelEvent event) {
        Entity entity = event.getEntity();
        // CustomRailcarEntity is itself an AbstractMinecart, so it has to be excluded here or its
        // own spawn on these rails would discard it.
        if (entity instanceof AbstractMinecart cart
                && !(entity instanceof CustomRailcarEntity)) {

            BlockState rail = cart.m_9236_().m_8055_(cart.m_20183_().m_7495_());
            if (rail.m_60734_() instanceof CurvedRail || rail.m_60734_() instanceof SuspendedRailBlock) {
                cart.m_146870_();
            }
        }
    }
}
