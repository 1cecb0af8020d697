// Stand-in for Minecraft 1.20.1: the properties of a block and the way its states are made.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final O owner;
    private final List<Property<?>> properties;
    private final Factory<O, S> factory;

    private StateDefinition(O owner, List<Property<?>> properties, Factory<O, S> factory) {
        this.owner = owner;
        this.properties = properties;
        this.factory = factory;
    }

    /** The state that holds the first value of each property. */
    public S m_61090_() {
        // A fresh state each call; Minecraft gives one shared instance.
        Map<Property<?>, Object> values = new LinkedHashMap<>();
        properties.forEach(p -> values.put(p, p.values().get(0)));
        return factory.create(owner, values, null);
    }

    public Collection<Property<?>> m_61092_() { return properties; }

    public interface Factory<O, S> {
        S create(O owner, Map<Property<?>, Object> values, Object codec);
    }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) { this.owner = owner; }

        /**
         * Minecraft throws on a repeated property name; this stub adds it again.
         */
        public Builder<O, S> m_61104_(Property<?>... added) {
            properties.addAll(List.of(added));
            return this;
        }

        public StateDefinition<O, S> m_61101_(Function<O, S> defaultState, Factory<O, S> factory) {
            return new StateDefinition<>(owner, List.copyOf(properties), factory);
        }
    }
}
