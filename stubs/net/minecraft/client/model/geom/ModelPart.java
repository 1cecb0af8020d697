// Stand-in for Minecraft 1.20.1: a baked model part that sends its cubes' corners through the pose.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class ModelPart {
    private final List<float[]> cubes;
    private final PartPose pose;
    private final Map<String, ModelPart> children;

    /** Each cube is {minX, minY, minZ, maxX, maxY, maxZ} in model pixels. */
    public ModelPart(List<float[]> cubes, PartPose pose, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.pose = pose;
        this.children = children;
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    /**
     * Sends eight corners per cube, ignoring light, overlay and colour; Minecraft's ModelPart
     * emits textured quads per face and skips parts marked invisible.
     */
    public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay,
                          float red, float green, float blue, float alpha) {
        poseStack.m_85836_();
        poseStack.m_85837_(pose.x() / 16.0F, pose.y() / 16.0F, pose.z() / 16.0F);
        poseStack.m_252781_(new Quaternionf().rotationZYX(pose.zRot(), pose.yRot(), pose.xRot()));
        for (float[] c : cubes) {
            for (int corner = 0; corner < 8; corner++) {
                Vector3f v = new Vector3f(c[(corner & 1) * 3], c[1 + (corner >> 1 & 1) * 3], c[2 + (corner >> 2) * 3])
                        .div(16.0F).mulPosition(poseStack.pose());
                consumer.vertex(v.x, v.y, v.z);
            }
        }
        children.values().forEach(child -> child.m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha));
        poseStack.m_85849_();
    }
}
