/*
 * Drives the mod end to end through a launcher that takes one text command at a time, such as
 * config, click, frame, wait or key, and returns the text it produced: the current screen or a
 * frame's draws. Each test sends a run of commands and checks that text for the screen reached,
 * for sprites and fills, and for the order of draws.
 */
package x.haider.prismpanel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;

/** Each job as typed into the launcher, which loads the mod as the loader does. */
final class LauncherJobsTest {
    private static final String PANEL = "screen: PrismPanelScreen \"PrismPanel\"\n";
    private static final String MOD_LIST = "screen: ModListScreen \"Mods\"\n";
    /**
     * The selected system-info entry's fill, 92 px wide like the sidebar buttons.
     */
    private static final String SELECTED = "fill 14,17 92x14 #16FFFFFF";

    /**
     * JUnit makes a new instance for each test, so each test starts from a fresh launcher.
     */
    private final Main launcher = new Main();

    LauncherJobsTest() throws Exception {
    }

    private String run(String... lines) throws InterruptedException {
        StringBuilder out = new StringBuilder();
        for (String line : lines) out.append(launcher.command(line));
        return out.toString();
    }

    @Test
    void configOpensThePanelOverTheModList() throws Exception {
        assertEquals(PANEL, run("config"));
        assertEquals(MOD_LIST, run("key 256"));
    }

    @Test
    void systemInfoButtonTogglesTheHardwareView() throws Exception {
        run("config", "click 20 20", "frame 300 200", "wait 200");
        String open = run("frame 300 200");
        for (String sprite : new String[] {"cpu", "cpu_core", "gpu"}) assertTrue(open.contains(" prismpanel:hardware/" + sprite + "\n"), sprite);
        assertEquals(2, open.split("prismpanel:hardware/rotor").length - 1);
        assertTrue(open.contains(SELECTED));
        String closed = run("click 20 20", "wait 200", "frame 300 200");
        assertFalse(closed.contains("hardware/") || closed.contains(SELECTED));
    }

    @Test
    void languageButtonOpensTheListThatReturnsToTheHandedInScreen() throws Exception {
        // 20,44 hits the language button at y 38. The list's title is centred on the 427 px wide
        // screen, so its 11 characters at 6 px give 66 px starting at 213 - 33 = 180.
        String list = run("config", "click 20 44", "frame 0 0");
        assertTrue(list.endsWith("text 180,16 66x9 #FFFFFFFF \"Language...\"\nscreen: LanguageSelectScreen \"Language...\"\n"));
        // Escape on the list returns to the screen handed to the panel, which here is the mod
        // list.
        assertEquals(MOD_LIST, run("key 256"));
    }

    @Test
    void infoButtonOpensTheModalOverThePanel() throws Exception {
        // The info button sits at 240 - 8 - 6 - 20 = 206 down, so 20,215 hits it.
        String modal = run("config", "click 20 215", "frame 0 0");
        // No draw may use the stub Screen's plain background colour, because the panel drawn
        // behind the modal skips that fill while ModalBackdropGuard is active.
        assertFalse(modal.contains("#C0101010"));
        String[] order = {"\"System Info\"", "fill 0,0 427x240 #52000000", "fill 14,14 z500 399x212 #FF080A0D",
                "\"PrismPanel\"", "\"A sidebar for your screens\"", "\"About\"", "\"Made by haider\"", "\"Done\""};
        int at = 0;
        // Each search starts where the last draw was found, so the draws must appear in this
        // order: the panel behind, then the dimming, then the modal above.
        for (String draw : order) assertTrue((at = modal.indexOf(draw, at)) >= 0, draw);
        assertEquals(PANEL, run("click 200 205"));
        run("click 20 215");
        assertEquals(PANEL, run("key 256"));
    }

    @Test
    void smokeTestLogsOnceAndStopsAfterTheFirstModalFrame() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        PrintStream stderr = System.err;
        // The input asks for two frames of the modal, but while this property is set the counts
        // below expect only the first to be drawn and logged.
        System.setProperty("prismpanel.smokeTestExit", "true");
        System.setIn(new ByteArrayInputStream("config\nclick 20 215\nframe 0 0\nframe 0 0\n".getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        System.setErr(new PrintStream(log, true, StandardCharsets.UTF_8));
        try {
            Main.main(new String[0]);
        } finally {
            // These run even if main throws, so later tests print to the real streams and run
            // without the property.
            System.setOut(stdout);
            System.setErr(stderr);
            System.clearProperty("prismpanel.smokeTestExit");
        }
        // Splitting on a marker gives one more piece than it has matches, so this counts
        // occurrences.
        assertEquals(1, log.toString(StandardCharsets.UTF_8).split("PRISM_INFO_MODAL_RENDER_PASS").length - 1);
        assertEquals(1, out.toString(StandardCharsets.UTF_8).split("\"Done\"").length - 1);
    }

    @Test
    void noFrameShowsAMissingSpriteOrABareKey() throws Exception {
        String frames = run("config", "click 20 20", "frame 20 20", "frame 20 44", "frame 20 215", "click 20 215", "frame 200 205",
                "key 256", "click 20 44", "frame 0 0");
        assertTrue(frames.contains("sprite") && frames.contains("\"About PrismPanel\""));
        assertFalse(frames.contains("MISSING"));
        // A quoted text of lowercase dot-separated words, such as "prismpanel.screen.title", would
        // be a translation key drawn as it stands.
        assertFalse(Pattern.compile("\"[a-z0-9_]+(\\.[a-z0-9_]+)+\"").matcher(frames).find());
    }
}
