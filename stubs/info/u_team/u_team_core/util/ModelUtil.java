// Stand-in for U Team Core: keeps custom block state definitions by id for model loading.
package info.u_team.u_team_core.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public class ModelUtil {
    public static final Map<ResourceLocation, StateDefinition<Block, BlockState>> STATE_CONTAINERS = new HashMap<>();

    public static void addCustomStateContainer(ResourceLocation id, StateDefinition<Block, BlockState> definition) {
        STATE_CONTAINERS.put(id, definition);
    }
}
