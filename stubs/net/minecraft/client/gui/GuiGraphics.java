// Stands in for the game client's class of this name. It renders nothing: each draw call appends a
// line to a log with where it lands on screen after the pose, its size, colour and text. A sprite
// whose texture is not on the classpath is logged as MISSING, as the game shows its missing texture.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;

public final class GuiGraphics {
    private final PoseStack pose = new PoseStack();
    private final List<String> log = new ArrayList<>();

    public PoseStack pose() {
        return pose;
    }

    /** The draw calls so far, one a line. */
    public List<String> log() {
        return log;
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        log("fill", x1, y1, x2 - x1, y2 - y1, color, "");
    }

    public void blitSprite(ResourceLocation sprite, int x, int y, int width, int height) {
        blitSprite(sprite, x, y, width, height, 0xFF_FF_FF_FF);
    }

    public void blitSprite(ResourceLocation sprite, int x, int y, int width, int height, int color) {
        String texture = "assets/" + sprite.namespace() + "/textures/gui/sprites/" + sprite.path() + ".png";
        boolean missing = GuiGraphics.class.getClassLoader().getResource(texture) == null;
        log("sprite", x, y, width, height, color, sprite + (missing ? " MISSING" : ""));
    }

    public void drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        log("text", x, y, font.width(text), font.lineHeight, color, '"' + text + '"');
    }

    public void drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        drawString(font, text.getString(), x, y, color, dropShadow);
    }

    public void drawString(Font font, FormattedCharSequence text, int x, int y, int color, boolean dropShadow) {
        drawString(font, text.text(), x, y, color, dropShadow);
    }

    public void drawCenteredString(Font font, Component text, int centerX, int y, int color) {
        drawString(font, text, centerX - font.width(text) / 2, y, color, true);
    }

    private void log(String operation, int x, int y, int width, int height, int color, String detail) {
        Vector3f at = pose.last().transformPosition(x, y, 0F, new Vector3f());
        float screenWidth = pose.last().transformDirection(width, 0F, 0F, new Vector3f()).length();
        float screenHeight = pose.last().transformDirection(0F, height, 0F, new Vector3f()).length();
        log.add(operation + " " + number(at.x) + "," + number(at.y) + (at.z == 0F ? "" : " z" + number(at.z))
                + " " + number(screenWidth) + "x" + number(screenHeight)
                + String.format(" #%08X", color) + (detail.isEmpty() ? "" : " " + detail));
    }

    private static String number(float value) {
        return value == Math.round(value) ? Integer.toString(Math.round(value)) : Float.toString(value);
    }
}
