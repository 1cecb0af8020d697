// Stand-in for Minecraft 1.20.1 with Forge: a rail, with Forge's rail hooks.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.block.state.properties.RailShape;

public abstract class BaseRailBlock extends Block {
    public static final Property<Boolean> f_152149_ = new Property<>("waterlogged", List.of(true, false));

    /**
     * Ignores straight, which Minecraft keeps to mark rails that cannot curve.
     */
    protected BaseRailBlock(boolean straight, Properties properties) { super(properties); }

    public abstract Property<RailShape> m_7978_();

    public RailShape getRailDirection(BlockState state, BlockGetter level, BlockPos pos, AbstractMinecart cart) {
        return state.m_61143_(m_7978_());
    }

    public boolean canMakeSlopes(BlockState state, BlockGetter level, BlockPos pos) { return true; }

    public void onMinecartPass(BlockState state, Level level, BlockPos pos, AbstractMinecart cart) {
    }
}
