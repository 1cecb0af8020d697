// Stand-in for Minecraft 1.20.1: the minecart renderer, which bakes its model from a layer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.world.entity.vehicle.AbstractMinecart;

public abstract class MinecartRenderer<T extends AbstractMinecart> extends EntityRenderer<T> {
    public MinecartRenderer(EntityRendererProvider.Context context, ModelLayerLocation layer) {
        super(context);
        context.m_174023_(layer);
    }
}
