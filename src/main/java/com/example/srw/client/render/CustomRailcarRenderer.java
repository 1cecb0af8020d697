/*
 * Draws CustomRailcarEntity with its own CustomMinecartModel and one fixed texture. Each frame
 * moves the pose down by 2 and applies fixed 90 and 180 degree turns. It then turns by a heading
 * taken from the cart's movement between its position and the f_19790_/f_19792_ fields, and draws
 * the model with the light passed in.
 */
package com.example.srw.client.render;

import com.example.srw.CustomMinecartMod;
import com.example.srw.entity.CustomRailcarEntity;
import com.example.srw.model.CustomMinecartModel;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MinecartRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class CustomRailcarRenderer extends MinecartRenderer<CustomRailcarEntity> {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation(CustomMinecartMod.MODID, "textures/entity/minecart/custom.png");

    private final CustomMinecartModel model;

    public CustomRailcarRenderer(EntityRendererProvider.Context ctx) {
        super(ctx, CustomMinecartModel.LAYER_LOCATION);
        // Baked from the same layer the superclass receives; ClientEventHandler registers that
        // layer.
        this.model = new CustomMinecartModel<CustomRailcarEntity>(ctx.m_174023_(CustomMinecartModel.LAYER_LOCATION));
    }

    @Override public ResourceLocation m_5478_(CustomRailcarEntity entity) { return TEXTURE; }

    @Override
    public void m_7392_(CustomRailcarEntity entity, float yaw, float pt,
                        PoseStack poseStack,
                        MultiBufferSource buffer,
                        int packedLight) {
        poseStack.m_85836_();
        poseStack.m_85837_(0.0D, -2.0D, 0.0D);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(180.0F));
        double dx = entity.m_20185_() - entity.f_19790_;
        double dz = entity.m_20189_() - entity.f_19792_;
        // Heading in degrees from atan2(dz, dx), so dx 0 and dz 0.1 give 90; with movement under
        // 1.0E-5 the heading falls back to 0.
        float realYaw = Math.sqrt(dx * dx + dz * dz) > 1.0E-5D ? (float)(Math.toDegrees(Math.atan2(dz, dx))) : 0.0F;
        poseStack.m_252781_(Axis.f_252436_.m_252977_(realYaw));
        this.model.m_7695_(poseStack,
                buffer.m_6299_(this.model.m_103119_(this.m_5478_(entity))),
                packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        // Closes the pose opened at the start, so these transforms do not carry over to whatever
        // is drawn next.
        poseStack.m_85849_();
    }
}
