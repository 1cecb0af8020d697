package com.example.srw.blocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Solid steel construction block. CurvedRail and SuspendedRailBlock survive only on top of this
 * block or a subclass of it.
 */
public class RailConstructionBlock extends Block {

    public RailConstructionBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60913_(5f, 6f));
    }
}
