/*
 * Checks drawing rules of the UI by reading the stub GuiGraphics draw log at a 200x100 GUI: the
 * info modal's margins, how the system-info button shrinks, that SidebarFrame's same-coloured
 * bands never overlap, that empty sizes and near-transparent colours draw nothing, and the info
 * icon's brightness floor.
 */
package x.haider.prismpanel.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

final class UiRulesTest {
    /**
     * A new one is built for each test and becomes Minecraft.getInstance(), which buttons use for
     * their tooltip font.
     */
    private final Minecraft minecraft = new Minecraft(200, 100);
    /**
     * A new GuiGraphics for each test, so each log starts empty.
     */
    private final GuiGraphics graphics = new GuiGraphics();

    @Test
    void infoPanelKeepsItsMarginsOnASmallScreen() {
        PrismPanelScreen panel = new PrismPanelScreen(null);
        minecraft.setScreen(panel);
        minecraft.setScreen(new PrismPanelInfoScreen(panel));
        minecraft.screen.render(graphics, 0, 0, 0F);
        // 200x100 leaves a 172x80 panel at 14,10, and the Done button 104 px wide at 48,55.
        assertTrue(graphics.log().contains("fill 14,14 z500 172x72 #FF080A0D"));
        assertTrue(graphics.log().contains("fill 48,59 z500 104x16 #D0080A0D"));
    }

    @Test
    void systemInfoButtonHidesWhenNarrowAndDropsItsLabelWhenItDoesNotFit() {
        PrismPanelScreen panel = new PrismPanelScreen(null);
        SystemInfoButton hidden = new SystemInfoButton(panel, 0, 0, 19, 20);
        hidden.render(graphics, 5, 5, 0F);
        assertFalse(hidden.mouseClicked(5, 5, 0));
        assertEquals(List.of(), graphics.log());
        // The hidden button logged nothing, so the log now shows only this button. The mouse at
        // 50,50 is outside it, so no tooltip text is logged either.
        new SystemInfoButton(panel, 0, 0, 40, 20).render(graphics, 50, 50, 0F);
        assertFalse(graphics.log().stream().anyMatch(draw -> draw.startsWith("text")));
        // The icon is centred: its top row starts 3 px into the 10 px icon at x 15.
        assertTrue(graphics.log().contains("fill 18,7 4x1 #FFE6E6E6"));
    }

    @Test
    void roundedSurfaceBandsNeverOverlap() {
        SidebarFrame.draw(graphics, 0, 0, 20, 12);
        List<int[]> fills = graphics.log().stream().map(UiRulesTest::rectangle).toList();
        for (int i = 0; i < fills.size(); i++) {
            for (int j = i + 1; j < fills.size(); j++) {
                int[] a = fills.get(i), b = fills.get(j);
                // Bands of different colours may overlap. Only same-coloured pairs are checked.
                boolean sameColour = a[4] == b[4];
                // The rectangles are half-open, so bands that only share an edge do not count as
                // overlapping.
                boolean overlap = a[0] < b[0] + b[2] && b[0] < a[0] + a[2] && a[1] < b[1] + b[3] && b[1] < a[1] + a[3];
                assertFalse(sameColour && overlap, graphics.log().get(i) + " / " + graphics.log().get(j));
            }
        }
        assertEquals(5 + 8, fills.size());
    }

    @Test
    void nothingIsDrawnForAnEmptySizeOrAnInvisibleColour() {
        SidebarFrame.drawAction(graphics, 0, 0, 0, 20, 1F);
        SidebarFrame.drawModal(graphics, 0, 0, 20, -1);
        // 0.009 is over the skip threshold, but 0x34 alpha at 0.009 rounds to a transparent colour.
        SidebarFrame.drawHighlight(graphics, 0, 0, 20, 20, 0.009F);
        SidebarFrame.drawTooltip(graphics, 0, 0, 20, 20, 0.005F);
        SidebarFrame.drawInfoIcon(graphics, 0, 0, 0.005F);
        assertEquals(List.of(), graphics.log());
        // So the tooltip's cut-off lies between 0.005 and 0.01.
        SidebarFrame.drawTooltip(graphics, 0, 0, 20, 20, 0.01F);
        assertFalse(graphics.log().isEmpty());
    }

    @Test
    void infoIconKeepsABrightnessFloor() {
        SidebarFrame.drawInfoIcon(graphics, 0, 0, 0.1F);
        assertTrue(graphics.log().stream().allMatch(draw -> draw.endsWith("#FF363636")));
    }

    /** x, y, width, height and colour of a logged fill such as "fill 4,0 12x1 #7405080B". */
    private static int[] rectangle(String fill) {
        String[] parts = fill.split("[ ,x#]+");
        // Colours are parsed unsigned because an alpha of 0x80 or more, as in #FF080A0D, is past
        // int's signed range.
        return new int[] {Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Integer.parseInt(parts[3]), Integer.parseInt(parts[4]),
                Integer.parseUnsignedInt(parts[5], 16)};
    }
}
