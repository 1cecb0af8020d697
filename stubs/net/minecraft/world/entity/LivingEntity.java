// Stand-in for Minecraft 1.20.1: an entity with two hands, which steps off where its vehicle says.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    /**
     * An empty hand gives null in this stub, unlike Minecraft, which gives an empty stack.
     */
    private final ItemStack[] hands = new ItemStack[2];

    protected LivingEntity(EntityType<?> type, Level level) { super(type, level); }

    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }

    @Override
    public void m_8127_() {
        Entity vehicle = m_20202_();
        super.m_8127_();
        if (vehicle != null) {
            Vec3 at = vehicle.m_7688_(this);
            m_6034_(at.f_82479_, at.f_82480_, at.f_82481_);
        }
    }
}
