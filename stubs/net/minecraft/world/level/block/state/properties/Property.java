// Stand-in for Minecraft 1.20.1: a block state property, its name and its possible values.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public record Property<T>(String name, List<T> values) {
}
