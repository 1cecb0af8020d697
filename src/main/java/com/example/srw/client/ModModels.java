/*
 * Hooks client setup to give the suspended rail a custom state container. register adds the setup
 * listener, and setup builds a StateDefinition for SUSPENDED_RAIL and passes it to ModelUtil with
 * the block's registry id.
 */
package com.example.srw.client;

import com.example.srw.blocks.ModBlocks;

import info.u_team.u_team_core.util.ModelUtil;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class ModModels {

    /** Registra el listener de configuración del cliente. */
    public static void register(IEventBus modBus) {
        modBus.addListener(ModModels::setup);
    }

    private static void setup(final FMLClientSetupEvent event) {
        // enqueueWork moves this work to the main thread instead of the parallel setup worker.
        event.enqueueWork(() -> {
            var block = ModBlocks.SUSPENDED_RAIL.get();
            ResourceLocation id = ModBlocks.SUSPENDED_RAIL.getId();

            // No properties are added to this builder, so the resulting definition holds a single
            // state.
            StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(block);
            StateDefinition<Block, BlockState> def =
                    builder.m_61101_(Block::m_49966_, (owner, values, returnValues) ->
                            new BlockState(owner, values, returnValues));

            ModelUtil.addCustomStateContainer(id, def);
        });
    }
}
