// Stands in for the game client's class of this name: a clickable rectangle that draws itself
// through renderWidget and shows its tooltip while hovered. The stand-in has no keyboard focus.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public abstract class AbstractButton {
    public boolean active = true;
    public boolean visible = true;
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private final Component message;
    private Tooltip tooltip;
    private boolean hovered;

    protected AbstractButton(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public abstract void onPress();

    protected abstract void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);

    protected abstract void updateWidgetNarration(NarrationElementOutput output);

    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        if (!visible) return;
        hovered = contains(mouseX, mouseY);
        renderWidget(graphics, mouseX, mouseY, partialTick);
        if (hovered && tooltip != null) {
            // The tooltip is drawn here as one line of text at once. The game instead draws it as
            // a tooltip box in the screen's later pass.
            graphics.drawString(Minecraft.getInstance().font, tooltip.message(), mouseX + 12, mouseY - 12, 0xFF_FF_FF_FF, true);
        }
    }

    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (!active || !visible || button != 0 || !contains(mouseX, mouseY)) return false;
        // No click sound is played here, unlike the game.
        onPress();
        return true;
    }

    protected void defaultButtonNarrationText(NarrationElementOutput output) {
        output.add(message);
    }

    private boolean contains(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public void setTooltip(Tooltip tooltip) {
        this.tooltip = tooltip;
    }

    public boolean isHovered() {
        return hovered;
    }

    public boolean isFocused() {
        return false;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRight() {
        return x + width;
    }

    public Component getMessage() {
        return message;
    }
}
