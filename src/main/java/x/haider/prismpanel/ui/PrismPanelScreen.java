package x.haider.prismpanel.ui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** Screen with the sidebar column at its left and the addon panel beside it. */
public final class PrismPanelScreen extends Screen implements AddonPanelHost {
    // The column is 104 px wide with an 8 px margin, and its buttons sit 6 px in, so they are 92 px
    // wide: enough for the system-info label. The addon panel starts 8 px right of the column.
    private static final int MARGIN = 8;
    private static final int COLUMN_WIDTH = 104;
    private static final int PADDING = 6;

    private final Screen parent;
    private final AddonPanel addonPanel = new AddonPanel();

    public PrismPanelScreen(Screen parent) {
        super(Component.translatable("prismpanel.screen.title"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        int x = MARGIN + PADDING;
        int buttonWidth = COLUMN_WIDTH - PADDING * 2;
        addRenderableWidget(new SystemInfoButton(this, x, MARGIN + PADDING, buttonWidth, 20));
        // The language list returns to the parent, not to this screen.
        addRenderableWidget(new LanguageSidebarButton(parent, x, MARGIN + PADDING + 24, buttonWidth, 20));
        // The info button sits at the foot of the column.
        addRenderableWidget(new InfoSidebarButton(this, x, height - MARGIN - PADDING - 20, 20, 20));
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
        int panelX = MARGIN + COLUMN_WIDTH + MARGIN;
        addonPanel.render(graphics, panelX, MARGIN, width - panelX - MARGIN, height - MARGIN * 2);
    }

    @Override
    public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // While the info modal draws this screen as its backdrop, the modal dims it instead.
        if (!ModalBackdropGuard.active()) super.renderBackground(graphics, mouseX, mouseY, partialTick);
        SidebarFrame.draw(graphics, MARGIN, MARGIN, COLUMN_WIDTH, height - MARGIN * 2);
    }

    @Override
    public AddonPanel prismpanel$addonPanel() {
        return addonPanel;
    }

    @Override
    public void onClose() {
        minecraft.setScreen(parent);
    }
}
