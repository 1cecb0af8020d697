// Stand-in for Minecraft 1.20.1: an entity's position, motion, box and riding.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    private double x, y, z;
    public double f_19854_, f_19855_, f_19856_;
    public double f_19790_, f_19792_;
    private Vec3 motion = new Vec3(0, 0, 0);
    private boolean removed;
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public Level m_9236_() { return level; }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }

    /**
     * Sets only x, y and z; Minecraft's setPos also moves the stored box and block position, which
     * this stub derives on each call.
     */
    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public Vec3 m_20184_() { return motion; }
    public void m_20334_(double x, double y, double z) { motion = new Vec3(x, y, z); }

    /** The type's width centred on x and z, its height up from y. */
    public AABB m_20191_() {
        double half = type.width / 2.0;
        return new AABB(x - half, y, z - half, x + half, y + type.height, z + half);
    }

    public AABB m_6921_() { return m_20191_(); }

    public void m_146870_() { removed = true; }
    public boolean m_213877_() { return removed; }

    public boolean m_6087_() { return false; }
    public float m_6143_() { return 0.0F; }

    public InteractionResult m_6096_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    /** Mounts this entity on the vehicle when the vehicle takes it. */
    public boolean m_20329_(Entity vehicle) {
        // Only asks the vehicle; Minecraft's also checks canRide and riding cycles, and takes the
        // rider off any old vehicle.
        if (!vehicle.m_7310_(this)) return false;
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public void m_8127_() {
        if (vehicle == null) return;
        Entity old = vehicle;
        vehicle = null;
        old.m_20351_(this);
    }

    public Entity m_20202_() { return vehicle; }
    public List<Entity> m_20197_() { return passengers; }

    public boolean m_7310_(Entity passenger) { return passengers.isEmpty(); }
    public void m_20351_(Entity passenger) { passengers.remove(passenger); }

    public double m_6048_() { return type.height * 0.75; }

    public Vec3 m_7688_(LivingEntity passenger) { return new Vec3(x, m_20191_().f_82292_, z); }
}
