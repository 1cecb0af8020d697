// Stand-in for Minecraft 1.20.1: what takes the vertices of a model.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
    void vertex(float x, float y, float z);
}
