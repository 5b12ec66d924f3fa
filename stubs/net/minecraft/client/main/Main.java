// Stands in for the game client's launcher, and does the host's part and no more: it makes the
// client on a plain screen standing for the mod list, loads the mod as the mod loader does, then
// runs one command a line from standard input (config, click X Y, key CODE, frame X Y, wait MS,
// resize W H; see the README) until its input ends or the client stops.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

public final class Main {
    private final Minecraft minecraft = new Minecraft(427, 240);
    private final ModContainer mod;

    public Main() throws Exception {
        minecraft.setScreen(new ModListScreen());
        mod = load();
    }

    public static void main(String[] args) throws Exception {
        Main main = new Main();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; main.minecraft.isRunning() && (line = input.readLine()) != null; ) {
            System.out.print(main.command(line));
            System.out.flush();
        }
    }

    /** Reads modId from the mods.toml and constructs the class beside it that @Mod names with it. */
    private static ModContainer load() throws Exception {
        ClassLoader loader = Main.class.getClassLoader();
        URL toml = loader.getResource("META-INF/neoforge.mods.toml");
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8));
        if (!modId.find()) throw new IllegalStateException("no modId in " + toml);
        ModContainer container = new ModContainer(modId.group(1));
        Path root = Path.of(toml.toURI()).getParent().getParent();
        List<Path> classes;
        try (var files = Files.walk(root)) {
            classes = files.filter(file -> file.toString().endsWith(".class")).toList();
        }
        for (Path file : classes) {
            String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
            Class<?> type = Class.forName(name, false, loader);
            Mod annotation = type.getAnnotation(Mod.class);
            if (annotation != null && annotation.value().equals(container.getModId())) {
                type.getConstructor(ModContainer.class).newInstance(container);
            }
        }
        return container;
    }

    /** Runs one command line and returns what it prints. */
    public String command(String line) throws InterruptedException {
        StringBuilder out = new StringBuilder();
        String[] words = line.trim().split("\\s+");
        try {
            switch (words[0]) {
                case "config" -> minecraft.setScreen(mod.getCustomExtension(IConfigScreenFactory.class)
                        .orElseThrow(() -> new IllegalStateException("the mod registered no config screen"))
                        .createScreen(mod, minecraft.screen));
                case "click" -> screen().mouseClicked(Integer.parseInt(words[1]), Integer.parseInt(words[2]), 0);
                case "key" -> screen().keyPressed(Integer.parseInt(words[1]));
                case "frame" -> {
                    GuiGraphics graphics = new GuiGraphics();
                    screen().render(graphics, Integer.parseInt(words[1]), Integer.parseInt(words[2]), 0F);
                    graphics.log().forEach(draw -> out.append(draw).append('\n'));
                }
                case "resize" -> minecraft.resizeDisplay(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
                case "wait" -> Thread.sleep(Long.parseLong(words[1]));
                default -> throw new IllegalArgumentException("unknown command");
            }
        } catch (IllegalArgumentException | IllegalStateException | IndexOutOfBoundsException e) {
            out.append("skipped '").append(line).append("': ").append(e.getMessage()).append('\n');
        }
        minecraft.runTasks();
        Screen screen = minecraft.screen;
        out.append(screen == null ? "screen: none" : "screen: " + screen.getClass().getSimpleName() + " \"" + screen.getTitle().getString() + "\"");
        return out.append('\n').toString();
    }

    /** Stands for the host's list of mods, from which the mod's config screen opens. */
    private static final class ModListScreen extends Screen {
        private ModListScreen() {
            super(Component.translatable("fml.menu.mods.title"));
        }
    }

    private Screen screen() {
        if (minecraft.screen == null) throw new IllegalStateException("no screen is open");
        return minecraft.screen;
    }
}
