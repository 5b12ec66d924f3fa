package x.haider.prismpanel.ui;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

import x.haider.prismpanel.animation.SidebarInteractionAnimation;

/** Draws a labelled sidebar entry. */
public final class SidebarButton {
    private SidebarButton() {
    }

    public static void draw(GuiGraphics graphics, Font font, Component label, int x, int y, int width, int height,
                            boolean selected, SidebarInteractionAnimation.Frame frame, boolean active) {
        // A selected entry draws at full emphasis, otherwise the stronger of highlight and pulse.
        float emphasis = selected ? 1F : Math.max(frame.highlight(), frame.pulse());
        SidebarFrame.drawAction(graphics, x, y, width, height, emphasis);
        // The label sits 8 px in and is centred on one font line. For example, with a height of 20
        // and a line height of 9, it is 5 px down.
        int color = active ? 0xFF_E5_E5_E5 : 0xFF_70_70_70;
        graphics.drawString(font, label, x + 8, y + (height - font.lineHeight) / 2, color, false);
    }
}
