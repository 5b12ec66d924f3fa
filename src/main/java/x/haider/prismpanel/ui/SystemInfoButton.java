/*
 * A sidebar button that shows or hides the parent screen's system info panel, reaching it through
 * the AddonPanelHost interface when the parent implements it. With any other parent, pressing does
 * nothing and the button never appears selected. On each frame it checks whether that panel is
 * currently open and passes this to its animation as the selected state, so the highlight follows
 * the panel rather than the last click.
 */
package x.haider.prismpanel.ui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import x.haider.prismpanel.animation.SidebarInteractionAnimation;

/**
 * Sidebar action that toggles the system info addon panel of its parent screen.
 *
 * <p>Hidden when narrower than 20 pixels; falls back to the icon alone when the label does not fit.</p>
 */
public final class SystemInfoButton extends AbstractButton {
    private final Screen parent;
    private final SidebarInteractionAnimation animation = new SidebarInteractionAnimation();

    public SystemInfoButton(Screen parent, int x, int y, int width, int height) {
        super(x, y, width, height, Component.translatable("prismpanel.system.title"));
        this.parent = parent;
        // Visibility is decided once, from the width given at construction.
        this.visible = width >= 20;
        this.setTooltip(Tooltip.create(getMessage()));
    }

    @Override
    public void onPress() {
        // Toggling goes through the host's addon panel; the button keeps no on or off flag of its
        // own.
        if (parent instanceof AddonPanelHost host) host.prismpanel$addonPanel().toggleSystemInfo();
    }

    @Override
    protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        boolean selected = parent instanceof AddonPanelHost host && host.prismpanel$addonPanel().systemInfo() != null;
        SidebarInteractionAnimation.Frame state = animation.update(System.nanoTime(), isHovered(), isFocused(), selected, active, visible);
        // Only the highlight value drives the frame here; the press pulse is not used.
        SidebarFrame.drawAction(graphics, getX(), getY(), getWidth(), getHeight(), state.highlight());
        Font font = Minecraft.getInstance().font;
        // The label is drawn beside the icon only if the button is at least 24 pixels wider than
        // the text, so a 50-pixel label needs a 74-pixel button.
        if (getWidth() >= font.width(getMessage()) + 24) {
            SidebarFrame.drawInfoIcon(graphics, getX() + 8, getY() + 6, 0.82F);

            // Shift the label right to leave room for the icon.
            graphics.drawCenteredString(
                    font,
                    getMessage(),
                    getX() + getWidth() / 2 + 6,
                    getY() + 7,
                    0xFFE3F7F1
            );
        } else {
            // Otherwise the 10-pixel icon is centered horizontally and drawn slightly brighter.
            SidebarFrame.drawInfoIcon(graphics, getX() + (getWidth() - 10) / 2, getY() + 6, 0.9F);
        }
    }

    @Override
    protected void updateWidgetNarration(NarrationElementOutput output) {
        this.defaultButtonNarrationText(output);
    }
}
