/*
 * A sidebar button that opens the game's language selection screen. It passes that screen the
 * parent to return to, plus the client's options and language manager. Unlike the info button it
 * sets no tooltip. Its label is drawn by the shared sidebar button painter, followed by a
 * right-pointing chevron near the trailing edge.
 */
package x.haider.prismpanel.ui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.options.LanguageSelectScreen;
import net.minecraft.network.chat.Component;

import x.haider.prismpanel.animation.SidebarInteractionAnimation;

/** Compact sidebar button that opens the language selection screen. */
public final class LanguageSidebarButton extends AbstractButton {
    private static final Component LABEL = Component.translatable("options.language");

    private final Screen parent;
    private final SidebarInteractionAnimation interaction = new SidebarInteractionAnimation();

    public LanguageSidebarButton(Screen parent, int x, int y, int width, int height) {
        super(x, y, width, height, LABEL);
        this.parent = parent;
    }

    @Override
    public void onPress() {
        // Records the press time so the animation can show a press pulse if this button is drawn
        // again.
        interaction.activate(System.nanoTime());
        Minecraft minecraft = Minecraft.getInstance();
        minecraft.setScreen(new LanguageSelectScreen(parent, minecraft.options, minecraft.getLanguageManager()));
    }

    @Override
    protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // The selected flag is always false here because this button has no on or off state.
        SidebarInteractionAnimation.Frame frame = interaction.update(
                System.nanoTime(),
                isHovered(),
                isFocused(),
                false,
                active,
                visible
        );
        SidebarButton.draw(graphics, Minecraft.getInstance().font, getMessage(), getX(), getY(), getWidth(), getHeight(), false, frame, active);
        // The chevron sits 13 pixels left of the right edge and is centered vertically using the
        // font's line height. On a 20-high button with a 9-pixel line it lands 5 pixels down. It
        // is drawn in a dimmer gray when the button is inactive.
        graphics.drawString(
                Minecraft.getInstance().font,
                "\u203A",
                getRight() - 13,
                getY() + (getHeight() - Minecraft.getInstance().font.lineHeight) / 2,
                active ? 0xFFD0D0D0 : 0xFF777777,
                false
        );
    }

    @Override
    protected void updateWidgetNarration(NarrationElementOutput output) {
        this.defaultButtonNarrationText(output);
    }
}
