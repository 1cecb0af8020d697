/*
 * A CustomPoweredRailBlock variant, built through the parent's no-argument constructor, that
 * allows slope shapes and stays placed only on top of a RailConstructionBlock, the same rule
 * CurvedRail uses.
 */
package com.example.srw.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

public class SuspendedRailBlock extends CustomPoweredRailBlock {

    @Override
    protected void controlSpeed(AbstractMinecart cart) {
        // el cálculo real está en la superclase
        super.controlSpeed(cart);
    }

    @Override
    public boolean canMakeSlopes(BlockState state, BlockGetter world, BlockPos pos) {
        // Returning true lets the rail shape logic choose sloped shapes here.
        return true;
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockState below = level.m_8055_(pos.m_7495_());
        return below.m_60734_() instanceof RailConstructionBlock;
    }
}
