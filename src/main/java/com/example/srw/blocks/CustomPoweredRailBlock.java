/*
 * Rail that keeps carts moving. Each pass reads the cart's horizontal speed. A nearly stopped cart
 * gets nudged off a solid block beside a straight track; any other cart has a speed below 0.09
 * raised to 0.09, keeping its direction. Subclasses change the speed step by overriding
 * controlSpeed.
 */
package com.example.srw.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseRailBlock;
import net.minecraft.world.level.block.PoweredRailBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.RailShape;
import net.minecraft.world.phys.Vec3;

public class CustomPoweredRailBlock extends PoweredRailBlock {
    /**
     * Speed below which a cart counts as stopped; also the size of the push-off velocity.
     */
    protected final double minSpeed = 0.01D;

    public CustomPoweredRailBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60910_().m_60978_(0.7F)
                .m_60918_(SoundType.f_56743_), true);
    }

    @Override
    public void onMinecartPass(BlockState state, Level level, BlockPos pos, AbstractMinecart cart) {
        this.moveAlongTrack(pos, state, cart);
    }

    protected void moveAlongTrack(BlockPos pos, BlockState state, AbstractMinecart cart) {
        BaseRailBlock base = (BaseRailBlock) state.m_60734_();
        RailShape shape = base.getRailDirection(state, cart.m_9236_(), pos, cart);
        // Horizontal speed only: motion (0.006, y, 0.008) gives 0.01, which takes the powered
        // branch.
        double speed = Math.sqrt(cart.m_20184_().f_82479_ * cart.m_20184_().f_82479_ + cart.m_20184_().f_82481_ * cart.m_20184_().f_82481_);
        if (speed < this.minSpeed) {
            if (cart.shouldDoRailFunctions()) doPushOffWall(pos, cart, shape, cart.m_20184_());
        } else if (cart.shouldDoRailFunctions()) {
            this.doPoweredMovement(pos, state, cart, shape);
        }
    }

    protected void doPoweredMovement(BlockPos pos, BlockState state, AbstractMinecart cart, RailShape shape) {
        controlSpeed(cart);
    }

    protected void doPushOffWall(BlockPos pos, AbstractMinecart cart, RailShape shape, Vec3 motion) {
        double x = motion.f_82479_;
        double z = motion.f_82481_;
        if (shape == RailShape.EAST_WEST) {
            // Only EAST_WEST and NORTH_SOUTH push, and m_122024_ is checked before m_122029_, so
            // with solid blocks on both sides x becomes +minSpeed; other shapes write their motion
            // back unchanged.
            if (isNormalCube(cart.m_9236_(), pos.m_122024_())) x = this.minSpeed;
            else if (isNormalCube(cart.m_9236_(), pos.m_122029_())) x = -this.minSpeed;
        } else if (shape == RailShape.NORTH_SOUTH) {
            if (isNormalCube(cart.m_9236_(), pos.m_122012_())) z = this.minSpeed;
            else if (isNormalCube(cart.m_9236_(), pos.m_122019_())) z = -this.minSpeed;
        }
        cart.m_20334_(x, motion.f_82480_, z);
    }

    protected void controlSpeed(AbstractMinecart cart) {
        double max = 0.09D;
        Vec3 m = cart.m_20184_();
        double sp = Math.sqrt(m.f_82479_ * m.f_82479_ + m.f_82481_ * m.f_82481_);
        if (sp < max) {
            // Scales motion to length 0.09, so at 0.03 along one axis f is 3 and that part becomes
            // 0.09; the zero guard only avoids dividing by zero, so a still cart stays still.
            double f = max / (sp == 0.0D ? 1.0D : sp);
            cart.m_20334_(m.f_82479_ * f, m.f_82480_, m.f_82481_ * f);
        }
    }

    private static boolean isNormalCube(Level level, BlockPos pos) { return level.m_8055_(pos).m_60796_(level, pos); }
    public boolean canSurvive(BlockState state, Level level, BlockPos pos) { return true; }
}
