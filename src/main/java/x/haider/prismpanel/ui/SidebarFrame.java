/*
 * Paints the rounded panels used by sidebar widgets, search fields, modals and tooltips, plus a
 * pixel-drawn info mark and a sprite search icon, all built from solid rectangle fills. Public
 * painters first reject non-positive sizes. They then lay down a fill, an outline and, for
 * interactive surfaces, a focus bloom whose size and opacity follow an eased progress from 0 to 1.
 * Calls driven by opacity fold it into the alpha byte and skip drawing when it is below 0.005.
 */
package x.haider.prismpanel.ui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

/**
 * Rounded surfaces and small icons for sidebar and modal widgets.
 */
public final class SidebarFrame {
    private static final ResourceLocation SEARCH_ICON =
            ResourceLocation.fromNamespaceAndPath("prismpanel", "icon/search");

    private SidebarFrame() {
    }

    public static void draw(GuiGraphics graphics, int x, int y, int width, int height) {
        if (!valid(width, height)) return;
        roundedFill(graphics, x, y, width, height, 4, 0x7405080B);
        roundedOutline(graphics, x, y, width, height, 0x386F7780);
    }

    public static void drawSearch(GuiGraphics graphics, int x, int y, int width, int height, float emphasis) {
        if (!valid(width, height)) return;
        roundedFill(graphics, x, y, width, height, 4, 0xC4080A0D);
        roundedOutline(graphics, x, y, width, height, 0x4A767E87);
        drawFocusBloom(graphics, x, y, width, height, emphasis, 0.34F);
    }

    public static void drawAction(GuiGraphics graphics, int x, int y, int width, int height, float emphasis) {
        if (!valid(width, height)) return;
        roundedFill(graphics, x, y, width, height, 4, 0xD0080A0D);
        roundedOutline(graphics, x, y, width, height, 0x3E747C85);
        drawFocusBloom(graphics, x, y, width, height, emphasis, 0.42F);
    }

    public static void drawModal(GuiGraphics graphics, int x, int y, int width, int height) {
        if (!valid(width, height)) return;
        roundedFill(graphics, x, y, width, height, 4, 0xFF080A0D);
        roundedOutline(graphics, x, y, width, height, 0x8A7A828B);
        // With a base alpha of 0x34 (52), an opacity of 0.07 rounds to an alpha of 4, giving a
        // faint sheen.
        drawHighlight(graphics, x, y, width, height, 0.07F);
    }

    public static void drawTooltip(GuiGraphics graphics, int x, int y, int width, int height) {
        drawTooltip(graphics, x, y, width, height, 1F);
    }

    public static void drawTooltip(GuiGraphics graphics, int x, int y, int width, int height, float opacity) {
        if (!valid(width, height)) return;
        // Clamping first means an opacity above 1 draws fully opaque and cannot overflow the alpha
        // byte.
        float alpha = Math.clamp(opacity, 0F, 1F);
        if (alpha <= 0.005F) return;
        roundedFill(graphics, x, y, width, height, 3, argb(alpha, 0xFF, 0x08, 0x0A, 0x0D));
        roundedOutline(graphics, x, y, width, height, argb(alpha, 0x84, 0x9A, 0xA0, 0xAB));
    }

    public static void drawHighlight(GuiGraphics graphics, int x, int y, int width, int height, float opacity) {
        if (!valid(width, height)) return;
        float alpha = Math.clamp(opacity, 0F, 1F);
        if (alpha <= 0.005F) return;
        roundedFill(graphics, x, y, width, height, 3, argb(alpha, 0x34, 0xFF, 0xFF, 0xFF));
    }

    /** Draws the 10×10 search icon at the given position unless the opacity is negligible. */
    public static void drawSearchIcon(GuiGraphics graphics, int x, int y, float opacity) {
        float alpha = Math.clamp(opacity, 0F, 1F);
        if (alpha <= 0.005F) return;
        // The opacity only decides whether the sprite is drawn; the sprite is blitted without any
        // tint.
        graphics.blitSprite(SEARCH_ICON, x, y, 10, 10);
    }

    /** Draws a thin, 10×10 monochrome information mark. */
    public static void drawInfoIcon(GuiGraphics graphics, int x, int y, float opacity) {
        float alpha = Math.clamp(opacity, 0F, 1F);
        if (alpha <= 0.005F) return;
        // Opacity becomes a gray level on an opaque color rather than transparency. It is floored
        // at 54 so the mark stays visible, and 0.64 gives round(163.2) = 163.
        int channel = Math.clamp(Math.round(alpha * 255F), 54, 255);
        int argb = 0xFF000000 | channel << 16 | channel << 8 | channel;

        // Circular outline.
        graphics.fill(x + 3, y + 1, x + 7, y + 2, argb);
        graphics.fill(x + 2, y + 2, x + 3, y + 3, argb);
        graphics.fill(x + 7, y + 2, x + 8, y + 3, argb);
        graphics.fill(x + 1, y + 3, x + 2, y + 7, argb);
        graphics.fill(x + 8, y + 3, x + 9, y + 7, argb);
        graphics.fill(x + 2, y + 7, x + 3, y + 8, argb);
        graphics.fill(x + 7, y + 7, x + 8, y + 8, argb);
        graphics.fill(x + 3, y + 8, x + 7, y + 9, argb);

        // Dot and stem of the "i".
        graphics.fill(x + 5, y + 3, x + 6, y + 4, argb);
        graphics.fill(x + 5, y + 5, x + 6, y + 7, argb);
    }

    /** Draws a highlight that shrinks its inset and gains opacity as progress approaches 1. */
    public static void drawFocusBloom(GuiGraphics graphics, int x, int y, int width, int height, float progress, float maximumOpacity) {
        // The cubic ease-out rises quickly and then settles: a progress of 0.5 gives 0.875.
        float eased = easeOut(Math.clamp(progress, 0F, 1F));
        if (eased <= 0.005F) return;
        // At progress 0 the highlight is inset 4 pixels at the sides and 2 at top and bottom. At
        // 0.5 the insets are round(0.5) = 1 and round(0.25) = 0, and at 1 it covers the whole
        // surface.
        int inset = Math.round((1F - eased) * 4F);
        int verticalInset = Math.round((1F - eased) * 2F);
        drawHighlight(graphics, x + inset, y + verticalInset, width - inset * 2, height - verticalInset * 2, eased * maximumOpacity);
    }

    private static boolean valid(int width, int height) {
        return width > 0 && height > 0;
    }

    private static int argb(float opacity, int baseAlpha, int red, int green, int blue) {
        // Scales the given base alpha by the opacity: a base of 0x84 (132) at opacity 0.5 gives
        // 66.
        int alpha = Math.clamp(Math.round(baseAlpha * Math.clamp(opacity, 0F, 1F)), 0, 255);
        return alpha << 24 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | blue & 0xFF;
    }

    private static void roundedFill(GuiGraphics graphics, int x, int y, int width, int height, int radius, int color) {
        // A zero alpha byte would draw nothing visible, so the fills are skipped.
        if (!valid(width, height) || (color >>> 24 & 255) == 0) return;
        // The radius cannot exceed half the shorter side, so the top and bottom bands never
        // overlap. Below 2 a stepped corner is not worth drawing, and a plain rectangle is used
        // instead.
        int r = Math.min(Math.max(0, radius), Math.min(width, height) / 2);
        if (r < 2) {
            graphics.fill(x, y, x + width, y + height, color);
            return;
        }
        // Five bands make a stepped corner. The first and last rows are inset by r, the next r-1
        // rows at each end are inset by 1, and the middle spans the full width. With r = 4 on a
        // 20-high surface, rows 1 to 3 and 16 to 18 are inset by 1.
        graphics.fill(x + r, y, x + width - r, y + 1, color);
        graphics.fill(x + 1, y + 1, x + width - 1, y + r, color);
        graphics.fill(x, y + r, x + width, y + height - r, color);
        graphics.fill(x + 1, y + height - r, x + width - 1, y + height - 1, color);
        graphics.fill(x + r, y + height - 1, x + width - r, y + height, color);
    }

    private static void roundedOutline(GuiGraphics graphics, int x, int y, int width, int height, int color) {
        // The corner pattern uses fixed 3-pixel offsets whatever radius the fill had, so a surface
        // smaller than 5 pixels on either side gets no outline.
        if (width < 5 || height < 5 || (color >>> 24 & 255) == 0) return;
        int right = x + width, bottom = y + height;
        graphics.fill(x + 3, y, right - 3, y + 1, color);
        graphics.fill(x + 1, y + 1, x + 3, y + 2, color);
        graphics.fill(right - 3, y + 1, right - 1, y + 2, color);
        graphics.fill(x, y + 3, x + 1, bottom - 3, color);
        graphics.fill(right - 1, y + 3, right, bottom - 3, color);
        graphics.fill(x + 1, bottom - 2, x + 3, bottom - 1, color);
        graphics.fill(right - 3, bottom - 2, right - 1, bottom - 1, color);
        graphics.fill(x + 3, bottom - 1, right - 3, bottom, color);
    }

    private static float easeOut(float value) {
        float inverse = 1F - value;
        return 1F - inverse * inverse * inverse;
    }
}
