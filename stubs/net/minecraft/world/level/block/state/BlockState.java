// Stand-in for Minecraft 1.20.1: a block with one value for each of its properties.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState {
    private final Block owner;
    private final Map<Property<?>, Object> values;

    public BlockState(Block owner, Map<Property<?>, Object> values, Object codec) {
        this.owner = owner;
        this.values = values;
    }

    public Block m_60734_() { return owner; }

    @SuppressWarnings("unchecked")
    public <T> T m_61143_(Property<T> property) { return (T) values.get(property); }

    /** A new state with the value changed; the property must belong to the block and allow the value. */
    public <T> BlockState m_61124_(Property<T> property, T value) {
        if (!values.containsKey(property) || !property.values().contains(value))
            throw new IllegalArgumentException("Cannot set " + property.name() + " to " + value);
        Map<Property<?>, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(owner, changed, null);
    }

    /** True for a block that has collision, that is a solid block. */
    public boolean m_60796_(BlockGetter level, BlockPos pos) { return ((BlockBehaviour) owner).properties.hasCollision; }
}
