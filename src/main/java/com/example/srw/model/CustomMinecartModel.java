/*
 * Builds a fixed railcar body from five named mesh parts and draws them with no animation.
 * createBodyLayer defines front, left, right, back and bottom on one root, and the constructor
 * fetches each child of the root it is given by those same names into final fields. m_6973_
 * changes nothing, so every part keeps the pose set in createBodyLayer. m_7695_ passes the same
 * pose stack, light, overlay and colour values to each of the five parts in turn.
 */
package com.example.srw.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * T only needs to be an Entity, and no method reads the entity passed in, so the model draws the
 * same shape for whatever entity uses it.
 */
public class CustomMinecartModel<T extends Entity> extends EntityModel<T> {
    /**
     * Namespace and path are both srw and the layer name is main; registering createBodyLayer and
     * building this model must use this same key.
     */
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation("srw", "srw"), "main");

    // Declare all parts that are rendered
    private final ModelPart front;
    /**
     * These fields, like front, are final and set only in the constructor; m_7695_ draws exactly
     * these five parts and nothing else from the root.
     */
    private final ModelPart  left;
    private final ModelPart right;
    private final ModelPart back;
    private final ModelPart bottom;

    /**
     * root must hold children named front, left, right, back and bottom as createBodyLayer defines
     * them; renaming a part in one place but not the other breaks the lookup here.
     */
    public CustomMinecartModel(ModelPart root) {
        // Initialize all parts
        this.front = root.m_171324_("front");
        this.left = root.m_171324_("left");
        this.right = root.m_171324_("right");
        this.back = root.m_171324_("back");
        // A child added to the mesh but not fetched here would never be drawn, because m_7695_
        // renders these fields and not root itself.
        this.bottom = root.m_171324_("bottom");
    }

    /**
     * Each part is a chain of cubes, each given as six floats and preceded by an integer pair.
     * front and back hold the same five cubes in a different order with different integer pairs,
     * all with 15 as the third float. left and right share one set of sixteen cubes, all with 7 as
     * the third float. bottom has eighteen cubes, the widest starting at -26 with size 52, so it
     * spans -26 to 26.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        // Every part is added directly to this root, so none is nested under another and each pose
        // is relative to the root alone.
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // yOffset is the second pose value of all five parts, so changing it moves the whole body
        // together. left sits at -7 with -1.5708 and right at 7 with 1.5708, mirroring each other.
        // front sits at -8 on the third value with 3.1416, while back uses the three-value form at
        // 10 with no angles. bottom carries both -1.5708 and 1.5708. 3.1416 and 1.5708 are pi and
        // pi/2 to four places.
        float yOffset = 23.0F;

        // Front cube
        partdefinition.m_171599_("front", CubeListBuilder.m_171558_()
                .m_171514_(53, 42).m_171481_(-14.0F, -10.0F, 15.0F, 28.0F, 8.0F, 2.0F)
                .m_171514_(163, 85).m_171481_(-14.0F, -28.0F, 15.0F, 2.0F, 18.0F, 2.0F)
                .m_171514_(91, 166).m_171481_(12.0F, -28.0F, 15.0F, 2.0F, 18.0F, 2.0F)
                .m_171514_(0, 31).m_171481_(-12.0F, -28.0F, 15.0F, 24.0F, 18.0F, 2.0F)
                .m_171514_(0, 88).m_171481_(-14.0F, -36.0F, 15.0F, 28.0F, 8.0F, 2.0F),
                PartPose.m_171423_(0.0F, yOffset, -8.0F, 0.0F, 3.1416F, 0.0F));

        // Left side
        partdefinition.m_171599_("left", CubeListBuilder.m_171558_()
                .m_171514_(0, 73).m_171481_(8.0F, -10.0F, 7.0F, 18.0F, 8.0F, 2.0F)
                .m_171514_(70, 99).m_171481_(-26.0F, -10.0F, 7.0F, 18.0F, 8.0F, 2.0F)
                .m_171514_(109, 11).m_171481_(-26.0F, -36.0F, 7.0F, 18.0F, 8.0F, 2.0F)
                .m_171514_(70, 110).m_171481_(8.0F, -36.0F, 7.0F, 18.0F, 8.0F, 2.0F)
                .m_171514_(121, 139).m_171481_(-8.0F, -36.0F, 7.0F, 16.0F, 2.0F, 2.0F)
                .m_171514_(160, 43).m_171481_(8.0F, -28.0F, 7.0F, 4.0F, 18.0F, 2.0F)
                .m_171514_(151, 22).m_171481_(20.0F, -28.0F, 7.0F, 6.0F, 18.0F, 2.0F)
                .m_171514_(113, 149).m_171481_(12.0F, -28.0F, 7.0F, 8.0F, 18.0F, 2.0F)
                .m_171514_(134, 149).m_171481_(-20.0F, -28.0F, 7.0F, 8.0F, 18.0F, 2.0F)
                .m_171514_(64, 150).m_171481_(6.0F, -32.0F, 7.0F, 2.0F, 28.0F, 2.0F)
                .m_171514_(90, 53).m_171481_(-6.0F, -32.0F, 7.0F, 12.0F, 28.0F, 2.0F)
                .m_171514_(55, 145).m_171481_(-8.0F, -4.0F, 7.0F, 16.0F, 2.0F, 2.0F)
                .m_171514_(55, 150).m_171481_(-8.0F, -32.0F, 7.0F, 2.0F, 28.0F, 2.0F)
                .m_171514_(121, 144).m_171481_(-8.0F, -34.0F, 7.0F, 16.0F, 2.0F, 2.0F)
                .m_171514_(34, 156).m_171481_(-12.0F, -28.0F, 7.0F, 4.0F, 18.0F, 2.0F)
                .m_171514_(155, 149).m_171481_(-26.0F, -28.0F, 7.0F, 6.0F, 18.0F, 2.0F),
                PartPose.m_171423_(-7.0F, yOffset, 1.0F, 0.0F, -1.5708F, 0.0F));

        // Right side
        partdefinition.m_171599_("right", CubeListBuilder.m_171558_()
                .m_171514_(29, 99).m_171481_(8.0F, -36.0F, 7.0F, 18.0F, 8.0F, 2.0F)
                .m_171514_(121, 134).m_171481_(-8.0F, -36.0F, 7.0F, 16.0F, 2.0F, 2.0F)
                .m_171514_(111, 99).m_171481_(-26.0F, -36.0F, 7.0F, 18.0F, 8.0F, 2.0F)
                .m_171514_(163, 64).m_171481_(8.0F, -28.0F, 7.0F, 4.0F, 18.0F, 2.0F)
                .m_171514_(17, 156).m_171481_(20.0F, -28.0F, 7.0F, 6.0F, 18.0F, 2.0F)
                .m_171514_(0, 130).m_171481_(12.0F, -28.0F, 7.0F, 8.0F, 18.0F, 2.0F)
                .m_171514_(92, 145).m_171481_(-20.0F, -28.0F, 7.0F, 8.0F, 18.0F, 2.0F)
                .m_171514_(162, 120).m_171481_(-12.0F, -28.0F, 7.0F, 4.0F, 18.0F, 2.0F)
                .m_171514_(0, 151).m_171481_(-26.0F, -28.0F, 7.0F, 6.0F, 18.0F, 2.0F)
                .m_171514_(29, 110).m_171481_(8.0F, -10.0F, 7.0F, 18.0F, 8.0F, 2.0F)
                .m_171514_(148, 115).m_171481_(-8.0F, -34.0F, 7.0F, 16.0F, 2.0F, 2.0F)
                .m_171514_(82, 150).m_171481_(6.0F, -32.0F, 7.0F, 2.0F, 28.0F, 2.0F)
                .m_171514_(0, 99).m_171481_(-6.0F, -32.0F, 7.0F, 12.0F, 28.0F, 2.0F)
                .m_171514_(73, 150).m_171481_(-8.0F, -32.0F, 7.0F, 2.0F, 28.0F, 2.0F)
                .m_171514_(148, 110).m_171481_(-8.0F, -4.0F, 7.0F, 16.0F, 2.0F, 2.0F)
                .m_171514_(109, 0).m_171481_(-26.0F, -10.0F, 7.0F, 18.0F, 8.0F, 2.0F),
                PartPose.m_171423_(7.0F, yOffset, 1.0F, 0.0F, 1.5708F, 0.0F));

        // Back cube
        partdefinition.m_171599_("back", CubeListBuilder.m_171558_()
                .m_171514_(53, 31).m_171481_(-14.0F, -10.0F, 15.0F, 28.0F, 8.0F, 2.0F)
                .m_171514_(100, 166).m_171481_(12.0F, -28.0F, 15.0F, 2.0F, 18.0F, 2.0F)
                .m_171514_(0, 52).m_171481_(-12.0F, -28.0F, 15.0F, 24.0F, 18.0F, 2.0F)
                .m_171514_(168, 22).m_171481_(-14.0F, -28.0F, 15.0F, 2.0F, 18.0F, 2.0F)
                .m_171514_(61, 88).m_171481_(-14.0F, -36.0F, 15.0F, 28.0F, 8.0F, 2.0F),
                PartPose.m_171419_(0.0F, yOffset, 10.0F));

        // Bottom cube
        partdefinition.m_171599_("bottom", CubeListBuilder.m_171558_()
                .m_171514_(29, 121).m_171481_(-24.0F, -16.0F, 0.0F, 4.0F, 32.0F, 2.0F)
                .m_171514_(150, 0).m_171481_(8.0F, -4.0F, 0.0F, 12.0F, 8.0F, 2.0F)
                .m_171514_(150, 11).m_171481_(-20.0F, -4.0F, 0.0F, 12.0F, 8.0F, 2.0F)
                .m_171514_(42, 121).m_171481_(20.0F, -16.0F, 0.0F, 4.0F, 32.0F, 2.0F)
                .m_171514_(53, 53).m_171481_(-8.0F, -16.0F, 0.0F, 16.0F, 32.0F, 2.0F)
                .m_171514_(111, 110).m_171481_(-24.0F, -14.0F, 6.0F, 16.0F, 10.0F, 2.0F)
                .m_171514_(109, 170).m_171481_(-10.0F, -14.0F, 2.0F, 2.0F, 8.0F, 4.0F)
                .m_171514_(122, 170).m_171481_(-10.0F, 6.0F, 2.0F, 2.0F, 8.0F, 4.0F)
                .m_171514_(148, 170).m_171481_(8.0F, 6.0F, 2.0F, 2.0F, 8.0F, 4.0F)
                .m_171514_(135, 170).m_171481_(8.0F, -14.0F, 2.0F, 2.0F, 8.0F, 4.0F)
                .m_171514_(119, 61).m_171481_(-24.0F, -6.0F, 2.0F, 16.0F, 2.0F, 4.0F)
                .m_171514_(119, 68).m_171481_(-24.0F, 4.0F, 2.0F, 16.0F, 2.0F, 4.0F)
                .m_171514_(122, 89).m_171481_(8.0F, 4.0F, 2.0F, 16.0F, 2.0F, 4.0F)
                .m_171514_(122, 82).m_171481_(8.0F, -6.0F, 2.0F, 16.0F, 2.0F, 4.0F)
                .m_171514_(114, 22).m_171481_(-24.0F, 4.0F, 6.0F, 16.0F, 10.0F, 2.0F)
                .m_171514_(119, 48).m_171481_(8.0F, 4.0F, 6.0F, 16.0F, 10.0F, 2.0F)
                .m_171514_(114, 35).m_171481_(8.0F, -14.0F, 6.0F, 16.0F, 10.0F, 2.0F)
                .m_171514_(0, 0).m_171481_(-26.0F, -14.0F, 36.0F, 52.0F, 28.0F, 2.0F),
                PartPose.m_171423_(0.0F, yOffset, 1.0F, 0.0F, -1.5708F, 1.5708F));

        // Every integer pair given before a cube lies below the two 256 values passed here, the
        // highest being 168 and 170; new cubes should keep their pairs under 256.
        return LayerDefinition.m_171565_(meshdefinition, 256, 256);
    }


    /**
     * Because nothing is set here, the limb, age and head values have no effect and the parts
     * never move from their createBodyLayer poses.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // No animation needed for a static model, but method must be implemented
    }

    /**
     * The colour and alpha arguments are forwarded unchanged to every part, so any tint or fade of
     * the cart comes from the caller.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
                               float red, float green, float blue, float alpha) {
        // Render all parts for a complete cart
        front.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        // Each part gets the same poseStack, so the parts are placed only by their own poses from
        // createBodyLayer.
        left.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        right.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        back.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        bottom.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }


}
