// Stands in for the game client's class of this name: the current screen at the GUI size, and
// the tasks queued to run after the current frame. There is no window, world or renderer.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.language.LanguageManager;

public final class Minecraft {
    private static Minecraft instance;

    public final Font font = new Font();
    public final Options options = new Options();
    public Screen screen;
    private final LanguageManager languageManager = new LanguageManager();
    private int guiWidth;
    private int guiHeight;
    private final List<Runnable> tasks = new ArrayList<>();
    private boolean running = true;

    public Minecraft(int guiWidth, int guiHeight) {
        this.guiWidth = guiWidth;
        this.guiHeight = guiHeight;
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public LanguageManager getLanguageManager() {
        return languageManager;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(this, guiWidth, guiHeight);
    }

    /** Takes a resized window's GUI size and re-lays out the open screen, as the game does. */
    public void resizeDisplay(int guiWidth, int guiHeight) {
        this.guiWidth = guiWidth;
        this.guiHeight = guiHeight;
        if (screen != null) screen.resize(this, guiWidth, guiHeight);
    }

    public void execute(Runnable task) {
        tasks.add(task);
    }

    /** Runs the tasks queued so far, as the game does between frames. */
    public void runTasks() {
        List<Runnable> queued = List.copyOf(tasks);
        tasks.clear();
        queued.forEach(Runnable::run);
    }

    public void stop() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }
}
