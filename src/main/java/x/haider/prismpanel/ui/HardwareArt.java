/*
 * Draws two animated hardware illustrations from sprites under the mod's "hardware/" path: a board
 * sprite with two spinning rotors, and a chip sprite whose core layer pulses in opacity. Callers
 * pass elapsed seconds on each frame. The angle and the pulse are computed from that value alone,
 * so no state is kept between calls.
 */
package x.haider.prismpanel.ui;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

/** Renders hardware sprites with animated rotor and core layers. */
public final class HardwareArt {
    private static final ResourceLocation GPU = id("gpu");
    private static final ResourceLocation ROTOR = id("rotor");
    private static final ResourceLocation CPU = id("cpu");
    private static final ResourceLocation CORE = id("cpu_core");

    private HardwareArt() {
    }

    private static ResourceLocation id(String name) {
        return ResourceLocation.fromNamespaceAndPath("prismpanel", "hardware/" + name);
    }

    public static void gpu(GuiGraphics graphics, int x, int y, float seconds) {
        PoseStack pose = graphics.pose();
        pose.pushPose();
        try {
            pose.translate(x, y, 0F);
            // The 128x72 sprite appears at 104x58.5 on screen. The rotor positions below are in
            // unscaled sprite space because they are drawn inside this pose.
            pose.scale(0.8125F, 0.8125F, 1F);
            graphics.blitSprite(GPU, 0, 0, 128, 72);
            // Angles are in radians, so each rotor turns 2.2 radians per second. The second rotor
            // leads by 0.4 so the two do not spin in step.
            rotor(graphics, 40, 33, seconds * 2.20F);
            rotor(graphics, 87, 33, seconds * 2.20F + 0.4F);
        } finally {
            pose.popPose();
        }
    }

    private static void rotor(GuiGraphics graphics, int x, int y, float angle) {
        PoseStack pose = graphics.pose();
        pose.pushPose();
        try {
            pose.translate(x, y, 0F);
            // Translating first and then blitting at -16,-16 makes the 32x32 sprite spin about its
            // own center at the given point.
            pose.mulPose(Axis.ZP.rotation(angle));
            graphics.blitSprite(ROTOR, -16, -16, 32, 32);
        } finally {
            pose.popPose();
        }
    }

    public static void cpu(GuiGraphics graphics, int x, int y, float seconds) {
        graphics.blitSprite(CPU, x, y, 72, 72);
        // The sine keeps the pulse between 0.08 and 0.32. At the peak, (int)(0.32*255) gives an
        // alpha of 81, which goes in the top byte over white RGB so only the opacity varies.
        float pulse = 0.20F + 0.12F * (float) Math.sin(seconds * 1.8F);
        graphics.blitSprite(CORE, x, y, 72, 72, ((int) (pulse * 255F) << 24) | 0xFFFFFF);
    }
}
