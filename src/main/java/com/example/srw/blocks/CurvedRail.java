/*
 * A rail block whose shape lives in SHAPE and which stays placed only on top of a
 * RailConstructionBlock; new blocks start at NORTH_SOUTH with the inherited f_152149_ property
 * false.
 */
package com.example.srw.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseRailBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.block.state.properties.RailShape;

public class CurvedRail extends BaseRailBlock {
    public static final Property<RailShape> SHAPE = BlockStateProperties.f_61403_;

    public CurvedRail(BlockBehaviour.Properties properties) {
        super(false, properties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(SHAPE, RailShape.NORTH_SOUTH)
                .m_61124_(f_152149_, false));
    }

    @Override
    public Property<RailShape> m_7978_() { return SHAPE; }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be added here, because the constructor sets a value on each, and a
        // state can only take values for properties its definition holds.
        builder.m_61104_(SHAPE, f_152149_);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // The check uses instanceof, so subclasses of RailConstructionBlock also hold the rail.
        return level.m_8055_(pos.m_7495_()).m_60734_() instanceof RailConstructionBlock;
    }
}
