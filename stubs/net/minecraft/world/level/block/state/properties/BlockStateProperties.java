// Stand-in for Minecraft 1.20.1: the shared block state properties.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public class BlockStateProperties {
    public static final Property<RailShape> f_61403_ = new Property<>("shape", List.of(RailShape.values()));
}
