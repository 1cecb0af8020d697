// Stand-in for Minecraft 1.20.1: a stack of transforms over joml matrices.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    /**
     * Holds position matrices only; Minecraft's pose entries also carry a normal matrix.
     */
    private final Deque<Matrix4f> stack = new ArrayDeque<>(java.util.List.of(new Matrix4f()));

    public Matrix4f pose() { return stack.getLast(); }

    public void m_85836_() { stack.addLast(new Matrix4f(pose())); }

    public void m_85849_() { stack.removeLast(); }

    public void m_85837_(double x, double y, double z) { pose().translate((float) x, (float) y, (float) z); }

    public void m_252781_(Quaternionf rotation) { pose().rotate(rotation); }
}
