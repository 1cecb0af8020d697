/*
 * Turns a use on a CurvedRail or SuspendedRailBlock into a spawned CustomRailcarEntity, after
 * first swapping a HAENGEBAHN_CRAFTING stack for HAENGEBAHN.
 */
package com.example.srw.item;

import com.example.srw.blocks.CurvedRail;
import com.example.srw.blocks.SuspendedRailBlock;
import com.example.srw.entity.CustomRailcarEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;

public class CustomRailcarItem extends Item {

    public CustomRailcarItem(Properties props) {
        super(props);
    }
    @Override
    public InteractionResult m_6225_(UseOnContext ctx) {
        ItemStack stack = ctx.m_43722_();

        // Convert HAENGEBAHN_CRAFTING to HAENGEBAHN
        if (stack.m_150930_(ModItems.HAENGEBAHN_CRAFTING.get())) {
            // From here stack is the new one-item HAENGEBAHN stack, so the shrink further down
            // takes from it; with no player, that stack is never put in a hand.
            stack = new ItemStack(ModItems.HAENGEBAHN.get());
            if (ctx.m_43723_() != null) {
                ctx.m_43723_().m_21008_(ctx.m_43724_(), stack);
            }
        }

        final BlockPos pos = ctx.m_8083_();
        final BlockState state = ctx.m_43725_().m_8055_(pos);

        if (state.m_60734_() instanceof CurvedRail || state.m_60734_() instanceof SuspendedRailBlock) {
            if (!ctx.m_43725_().f_46443_) {
                // The cart is centred on the block and one above it: a rail at (10, 64, -3) gives
                // (10.5, 65, -2.5).
                double x = pos.m_123341_() + 0.5;
                double y = pos.m_123342_() + 1;
                double z = pos.m_123343_() + 0.5;

                CustomRailcarEntity cart = new CustomRailcarEntity(
                        ctx.m_43725_(), x, y, z);
                ctx.m_43725_().m_7967_(cart);
                stack.m_41774_(1); // Consume one railcar item
            }
            // SUCCESS is returned on both sides for rail blocks, but the cart is spawned only
            // where f_46443_ is false; any other block gives FAIL.
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.FAIL;
    }
}
