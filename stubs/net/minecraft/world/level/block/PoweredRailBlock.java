// Stand-in for Minecraft 1.20.1: a powered rail, which takes the straight shapes only.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.block.state.properties.RailShape;

public class PoweredRailBlock extends BaseRailBlock {
    private static final Property<RailShape> SHAPE = new Property<>("shape", List.of(RailShape.values()).subList(0, 6));

    public PoweredRailBlock(Properties properties, boolean activator) { super(true, properties); }

    @Override
    public Property<RailShape> m_7978_() { return SHAPE; }

    /**
     * Only the shape here; Minecraft also adds powered and waterlogged.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(SHAPE); }
}
