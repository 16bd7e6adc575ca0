// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: PoseStack.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

/** A stack of transforms: the position matrix and the matching normal matrix. */
public class PoseStack {
    private final Deque<Pose> stack = new ArrayDeque<>();

    public PoseStack() {
        stack.addLast(new Pose(new Matrix4f(), new Matrix3f()));
    }

    /** pushPose: a copy of the top, to change and later pop. */
    public void m_85836_() {
        Pose top = stack.getLast();
        stack.addLast(new Pose(new Matrix4f(top.pose), new Matrix3f(top.normal)));
    }

    /** popPose. */
    public void m_85849_() {
        if (stack.size() <= 1) {
            throw new IllegalStateException("Pose stack underflow");
        }
        stack.removeLast();
    }

    /** last: the top pose. */
    public Pose m_85850_() {
        return stack.getLast();
    }

    /** translate. */
    public void m_85837_(double x, double y, double z) {
        m_252880_((float) x, (float) y, (float) z);
    }

    /** translate. */
    public void m_252880_(float x, float y, float z) {
        stack.getLast().pose.translate(x, y, z);
    }

    /** scale: the normals are scaled by the inverse, so they stay at right angles to the surfaces. */
    public void m_85841_(float x, float y, float z) {
        Pose top = stack.getLast();
        top.pose.scale(x, y, z);
        if (x != 0 && y != 0 && z != 0) {
            top.normal.scale(1.0F / x, 1.0F / y, 1.0F / z);
        }
    }

    /** mulPose: rotates by the quaternion. */
    public void m_252781_(Quaternionf rotation) {
        Pose top = stack.getLast();
        top.pose.rotate(rotation);
        top.normal.rotate(rotation);
    }

    /** Host: whether only the base pose is left. */
    public boolean clear() {
        return stack.size() == 1;
    }

    /** One entry: the position and normal matrices. */
    public static final class Pose {
        private final Matrix4f pose;
        private final Matrix3f normal;

        Pose(Matrix4f pose, Matrix3f normal) {
            this.pose = pose;
            this.normal = normal;
        }

        /** pose: the position matrix (live). */
        public Matrix4f m_252922_() {
            return pose;
        }

        /** normal: the normal matrix (live). */
        public Matrix3f m_252943_() {
            return normal;
        }
    }
}
