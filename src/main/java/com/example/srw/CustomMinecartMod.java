package com.example.srw;

import com.example.srw.blocks.ModBlocks;
import com.example.srw.client.ModModels;
import com.example.srw.entity.ModEntities;
import com.example.srw.init.CustomMinecartCreativeTabs;
import com.example.srw.item.ModItems;

import info.u_team.u_team_core.util.annotation.AnnotationManager;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("srw")
public class CustomMinecartMod {

    public static final String MODID = "srw";

    /**
     * Runs once at mod load. Blocks, entity types and items join the mod bus first.
     * AnnotationManager then runs with the mod id, and creative tabs come last. ModModels adds its
     * client setup listener, which runs only on the client.
     */
    public CustomMinecartMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModBlocks.BLOCKS.register(modBus);
        ModEntities.ENTITY_TYPES.register(modBus);
        ModItems.ITEMS.register(modBus);
        AnnotationManager.callAnnotations("srw");

        CustomMinecartCreativeTabs.register();
        ModModels.register(modBus);
    }
}
