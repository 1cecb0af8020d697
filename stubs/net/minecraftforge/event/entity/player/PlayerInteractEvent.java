// Stand-in for Forge 47: a player's interaction; RightClickBlock is a right click on a block.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class PlayerInteractEvent extends Event {
    public static class RightClickBlock extends PlayerInteractEvent {
        private final Player player;
        private final InteractionHand hand;
        private final BlockPos pos;

        /**
         * Takes no hit result, so the clicked face and point that Forge gives are absent.
         */
        public RightClickBlock(Player player, InteractionHand hand, BlockPos pos) {
            this.player = player;
            this.hand = hand;
            this.pos = pos;
        }

        public ItemStack getItemStack() { return player.m_21120_(hand); }
        public Level getLevel() { return player.m_9236_(); }
        public BlockPos getPos() { return pos; }
    }
}
