/*
 * Client-only listener on the mod bus that sets up railcar drawing: it registers the model layer
 * for CustomMinecartModel and binds CustomRailcarRenderer to the CUSTOM_RAILCAR entity type.
 */
package com.example.srw.client;

import com.example.srw.CustomMinecartMod;
import com.example.srw.client.render.CustomRailcarRenderer;
import com.example.srw.entity.ModEntities;
import com.example.srw.model.CustomMinecartModel;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = CustomMinecartMod.MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientEventHandler {

    @SubscribeEvent
    public static void onRegisterLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // The renderer bakes its model from this layer by LAYER_LOCATION when it is built, so the
        // layer must be registered here.
        event.registerLayerDefinition(CustomMinecartModel.LAYER_LOCATION, CustomMinecartModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.CUSTOM_RAILCAR.get(), CustomRailcarRenderer::new);
    }
}
