/*
 * A compact sidebar button that shows an info icon. Pressing it replaces the current screen with
 * the info modal and hands over the parent screen, which the modal draws behind and returns to. On
 * each frame it asks its animation object for the hover, focus and press state and turns that into
 * the frame's emphasis and the icon's brightness.
 */
package x.haider.prismpanel.ui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import x.haider.prismpanel.animation.SidebarInteractionAnimation;

/** Sidebar action that opens the info screen over its parent. */
public final class InfoSidebarButton extends AbstractButton {
    private static final Component LABEL = Component.translatable("prismpanel.info.tooltip");

    private final Screen parent;
    private final SidebarInteractionAnimation interaction = new SidebarInteractionAnimation();

    public InfoSidebarButton(Screen parent, int x, int y, int width, int height) {
        super(x, y, width, height, LABEL);
        this.parent = parent;
        setTooltip(Tooltip.create(LABEL));
    }

    @Override
    public void onPress() {
        // The press time is recorded before the screen switch, so the pulse only shows if this
        // button is rendered again.
        interaction.activate(System.nanoTime());
        Minecraft.getInstance().setScreen(new PrismPanelInfoScreen(parent));
    }

    @Override
    protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        SidebarInteractionAnimation.Frame state = interaction.update(System.nanoTime(), isHovered(), isFocused(), false, active, visible);
        // Whichever is stronger, the hover highlight or the press pulse, drives both the frame and
        // the icon.
        float action = Math.max(state.highlight(), state.pulse());
        SidebarFrame.drawAction(graphics, getX(), getY(), getWidth(), getHeight(), action);
        // Brightness rises from 0.64 at rest to 1.0 at full emphasis. An inactive button stays at
        // 0.30.
        float alpha = active ? 0.64F + action * 0.36F : 0.30F;
        SidebarFrame.drawInfoIcon(
                graphics,
                getX() + (getWidth() - 10) / 2,
                getY() + (getHeight() - 10) / 2,
                alpha
        );
    }

    @Override
    protected void updateWidgetNarration(NarrationElementOutput output) {
        this.defaultButtonNarrationText(output);
    }
}
