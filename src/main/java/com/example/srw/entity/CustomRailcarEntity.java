package com.example.srw.entity;

import com.example.srw.item.ModItems;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class CustomRailcarEntity extends AbstractMinecart {
    private static final double ENTRY_OFFSET = 3.5;
    private static final double SEAT_OFFSET = -3.6;

    public CustomRailcarEntity(EntityType<? extends CustomRailcarEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Used by CustomRailcarItem to place a cart. The type comes from ModEntities, so this must not
     * run before registration has filled CUSTOM_RAILCAR.
     */
    public CustomRailcarEntity(Level level, double x, double y, double z) {
        super(ModEntities.CUSTOM_RAILCAR.get(), level);
        // The same x, y, z go both to the call and to the three fields, so they agree from the
        // first tick.
        this.m_6034_(x, y, z);
        this.f_19854_ = x;
        this.f_19855_ = y;
        this.f_19856_ = z;
    }
    public AbstractMinecart.Type m_6064_() {
        return AbstractMinecart.Type.RIDEABLE;
    }
    @Override
    public Item m_213728_() {
        return ModItems.HAENGEBAHN.get();
    }

    @Override
    public boolean m_6087_() {
        return true;
    }

    @Override
    public float m_6143_() {
        return 4.0F;
    }

    @Override
    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        // The player only tries to mount when the level's f_46443_ flag is false; in that branch
        // PASS is returned if mounting fails.
        if (!this.m_9236_().f_46443_) {
            if (player.m_20329_(this)) {
                return InteractionResult.SUCCESS;
            }
            return InteractionResult.PASS;
        }
        // Reached only when the flag is true, so this always passes true.
        return InteractionResult.m_19078_(this.m_9236_().f_46443_);
    }

    /**
     * Read by both seat adjustments below. For a cart at y 64 the passenger goes to y 60.4.
     */
    @Override
    public double m_6048_() {
        // Negative y-offset forces passenger lower
        return SEAT_OFFSET;
    }
    /**
     * Unlike the seat, this point sits 3.0 below the cart and 1.0 along +x. A cart at (10, 64, 10)
     * gives (11, 61, 10).
     */
    @Override
    public Vec3 m_7688_(LivingEntity passenger) {
        // Get the base position of the cart
        double x = this.m_20185_();
        double y = this.m_20186_();
        double z = this.m_20189_();

        double baseY = y - 3.0; // Below the suspended cart
        double offset = 1.0;
        return new Vec3(x + offset, baseY, z);
    }

    @Override
    public AABB m_6921_() {
        // Start with the cart's default bounding box
        AABB baseBox = super.m_20191_();

        // Extend the bounding box downward to include the passenger's seat position
        double extraDepth = 3;
        // A box with minimum y 64 becomes one whose minimum y is 61. Only the bottom moves.
        return new AABB(
                baseBox.f_82288_,
                baseBox.f_82289_ - extraDepth, // Extend downward to cover the seat
                baseBox.f_82290_,
                baseBox.f_82291_,
                baseBox.f_82292_,
                baseBox.f_82293_
        );
    }

    /**
     * The position is set before the super call, so the super call already sees the lowered y.
     */
    @Override
    public boolean m_7310_(Entity entity) {
        // Adjust the passenger's position to match their seat before mounting
        entity.m_6034_(
                entity.m_20185_(),
                this.m_20186_() + m_6048_(), // Move passenger down to seat
                entity.m_20189_()
        );
        return super.m_7310_(entity);
    }

    @Override
    public void m_20351_(Entity passenger) {
        // Here the super call runs first and the seat y is applied after it.
        super.m_20351_(passenger);
        // Ensure correct seat positioning during riding
        passenger.m_6034_(
                passenger.m_20185_(),
                this.m_20186_() + m_6048_(), // Use the riding offset
                passenger.m_20189_()
        );
    }

}
