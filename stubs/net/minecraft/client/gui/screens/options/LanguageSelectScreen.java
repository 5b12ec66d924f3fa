// Stands in for the game client's language list: it draws its title, and closing it returns to the
// screen it was opened from. It lists no languages.
package net.minecraft.client.gui.screens.options;

import net.minecraft.client.Options;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.language.LanguageManager;
import net.minecraft.network.chat.Component;

public final class LanguageSelectScreen extends Screen {
    private final Screen lastScreen;

    public LanguageSelectScreen(Screen lastScreen, Options options, LanguageManager languageManager) {
        super(Component.translatable("options.language"));
        this.lastScreen = lastScreen;
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
        graphics.drawCenteredString(font, title, width / 2, 16, 0xFF_FF_FF_FF);
    }

    @Override
    public void onClose() {
        minecraft.setScreen(lastScreen);
    }
}
