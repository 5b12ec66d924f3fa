/*
 * A modal screen that first draws its parent underneath and dims it. It then paints a centered
 * panel with a title, a tagline, a section heading, two wrapped bullet points, an owner line and a
 * Done button. The button's position is computed in init and the panel's in every render, from the
 * same formulas, so the two line up only while those formulas match. Closing, whether by the
 * button or by the usual close path, makes the parent the current screen again. A system property
 * turns the first render into a logged check that then stops the client.
 */
package x.haider.prismpanel.ui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

import x.haider.prismpanel.PrismPanelClient;
import x.haider.prismpanel.animation.SidebarInteractionAnimation;

/** Informational modal centered over its parent screen, which keeps rendering behind it. */
public final class PrismPanelInfoScreen extends Screen {
    private static final Component TITLE = Component.translatable("prismpanel.info.title");
    private static final Component TAGLINE = Component.translatable("prismpanel.info.tagline");
    private static final Component SECTION = Component.translatable("prismpanel.info.section");
    private static final Component DESIGN = Component.translatable("prismpanel.info.design");
    private static final Component NATIVE = Component.translatable("prismpanel.info.native");
    private static final Component OWNER = Component.translatable("prismpanel.info.owner");

    private final Screen parent;
    private CloseButton closeButton;
    /**
     * Ensures the smoke-test branch in render logs and schedules the stop at most once.
     */
    private boolean smokeRenderReported;

    public PrismPanelInfoScreen(Screen parent) {
        super(TITLE);
        this.parent = parent;
    }

    @Override
    protected void init() {
        // The panel is capped at 420x238 but keeps at least 14 pixels free on each side and 10
        // above and below. On a 300-wide screen it becomes 272 wide and starts at x 14.
        int panelWidth = Math.min(420, width - 28);
        int panelHeight = Math.min(238, height - 20);
        int left = (width - panelWidth) / 2;
        int top = (height - panelHeight) / 2;
        // The button is 104 wide and centered in the panel, with its top 35 pixels above the
        // panel's bottom edge.
        closeButton = addRenderableWidget(new CloseButton(left + (panelWidth - 104) / 2, top + panelHeight - 35, 104, 24));
    }

    @Override
    public void resize(Minecraft minecraft, int width, int height) {
        // The parent keeps rendering behind the modal, so it is laid out again at the new size too.
        parent.resize(minecraft, width, height);
        super.resize(minecraft, width, height);
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        ModalBackdropGuard.begin();
        try {
            // Mouse coordinates far off screen keep the parent's widgets from treating the real
            // cursor as a hover. The guard calls bracket the parent's render, and end sits in
            // finally so it still runs if the parent throws.
            parent.render(graphics, -10000, -10000, partialTick);
        } finally {
            ModalBackdropGuard.end();
        }

        // A translucent black fill over the whole screen dims the parent before the panel is
        // drawn.
        graphics.fill(0, 0, width, height, 0x52000000);

        // This geometry must match init, or the Done button would drift away from the panel.
        int panelWidth = Math.min(420, width - 28);
        int panelHeight = Math.min(238, height - 20);
        int left = (width - panelWidth) / 2;
        int top = (height - panelHeight) / 2;

        graphics.pose().pushPose();
        // Moving forward in depth keeps the panel above anything the parent drew.
        graphics.pose().translate(0, 0, 500);
        SidebarFrame.drawModal(graphics, left, top, panelWidth, panelHeight);
        drawCenteredCrisp(graphics, TITLE, width / 2, top + 16, 0xFF_FF_FF_FF);
        drawCenteredCrisp(graphics, TAGLINE, width / 2, top + 35, 0xFF_D6_D6_D6);
        graphics.fill(left + 20, top + 53, left + panelWidth - 20, top + 54, 0x28_FF_FF_FF);

        graphics.drawString(font, SECTION, left + 24, top + 67, 0xFF_F2_F2_F2, false);
        // Each bullet returns the y just below its last wrapped line. The second point therefore
        // follows the first with a 5-pixel gap, however many lines the first needs.
        int y = top + 85;
        y = drawPoint(graphics, DESIGN, left + 24, y, panelWidth - 58);
        drawPoint(graphics, NATIVE, left + 24, y + 5, panelWidth - 58);
        graphics.fill(left + 20, top + panelHeight - 67, left + panelWidth - 20, top + panelHeight - 66, 0x20_FF_FF_FF);
        drawCenteredCrisp(graphics, OWNER, width / 2, top + panelHeight - 54, 0xFF_B8_B8_B8);

        // render does not call the superclass, so the registered button is drawn here, inside the
        // raised pose. The null check covers a render that happens before init.
        if (closeButton != null) closeButton.render(graphics, mouseX, mouseY, partialTick);
        graphics.pose().popPose();

        // Boolean.getBoolean reads a JVM system property. When it is true, the first frame logs a
        // marker and queues the client stop on the main thread.
        if (!smokeRenderReported && Boolean.getBoolean("prismpanel.smokeTestExit")) {
            smokeRenderReported = true;
            PrismPanelClient.LOGGER.info("PRISM_INFO_MODAL_RENDER_PASS: Sodium remained visible behind the modal");
            minecraft.execute(minecraft::stop);
        }
    }

    /**
     * Draws a 3x3 bullet and wraps the text to the width left after a 13-pixel indent, spacing
     * lines by the font height plus 2. On a 420-wide panel the text wraps at 349 pixels (420 - 58
     * - 13).
     */
    private int drawPoint(GuiGraphics graphics, Component text, int x, int y, int maxWidth) {
        graphics.fill(x, y + 3, x + 3, y + 6, 0xB8_FF_FF_FF);
        int lineY = y;
        for (FormattedCharSequence line : font.split(text, maxWidth - 13)) {
            graphics.drawString(font, line, x + 13, lineY, 0xFF_D8_D8_D8, false);
            lineY += font.lineHeight + 2;
        }
        return lineY;
    }

    private void drawCenteredCrisp(GuiGraphics graphics, Component text, int centerX, int y, int color) {
        // Draws without a shadow, centered by subtracting half the measured text width from the
        // center.
        graphics.drawString(font, text, centerX - font.width(text) / 2, y, color, false);
    }

    @Override
    public void onClose() {
        minecraft.setScreen(parent);
    }

    /**
     * Declared as an inner class so it can use the screen's font and close the modal.
     */
    private final class CloseButton extends AbstractButton {
        private final SidebarInteractionAnimation interaction = new SidebarInteractionAnimation();

        private CloseButton(int x, int y, int width, int height) {
            super(x, y, width, height, Component.translatable("gui.done"));
        }

        @Override
        public void onPress() {
            interaction.activate(System.nanoTime());
            PrismPanelInfoScreen.this.onClose();
        }

        @Override
        protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
            SidebarInteractionAnimation.Frame frame = interaction.update(System.nanoTime(), isHovered(), isFocused(), false, active, visible);
            // As on the sidebar buttons, the stronger of the highlight and the press pulse drives
            // the frame.
            float emphasis = Math.max(frame.highlight(), frame.pulse());
            SidebarFrame.drawAction(graphics, getX(), getY(), getWidth(), getHeight(), emphasis);
            int color = active ? 0xFF_E5_E5_E5 : 0xFF_70_70_70;
            // The label is centered both ways using its measured width and the font's line height.
            int textX = getX() + (getWidth() - font.width(getMessage())) / 2;
            graphics.drawString(font, getMessage(), textX, getY() + (getHeight() - font.lineHeight) / 2, color, false);
        }

        @Override
        protected void updateWidgetNarration(NarrationElementOutput output) {
            this.defaultButtonNarrationText(output);
        }
    }
}
