package x.haider.prismpanel.ui;

import net.minecraft.client.gui.GuiGraphics;

/** The area beside the sidebar, which shows the system-info view while it is open. */
public final class AddonPanel {
    private SystemInfo systemInfo;

    public void toggleSystemInfo() {
        systemInfo = systemInfo == null ? new SystemInfo(System.nanoTime()) : null;
    }

    /** The open system-info view, or null. */
    public SystemInfo systemInfo() {
        return systemInfo;
    }

    public void render(GuiGraphics graphics, int x, int y, int width, int height) {
        if (systemInfo != null) systemInfo.render(graphics, x, y, width, height);
    }

    /** The hardware view, animated from the nanoTime at which it was opened. */
    public record SystemInfo(long openedAt) {
        private void render(GuiGraphics graphics, int x, int y, int width, int height) {
            float seconds = (System.nanoTime() - openedAt) / 1_000_000_000F;
            // The 72 px CPU, an 8 px gap and the GPU drawn 104 px wide make a 184 px row, centred in
            // the area. For example, a 299 px wide area starts the row 57 px in.
            int left = x + (width - 184) / 2;
            HardwareArt.cpu(graphics, left, y + (height - 72) / 2, seconds);
            // The GPU is 58.5 px tall on screen, so it is centred as 58 px.
            HardwareArt.gpu(graphics, left + 80, y + (height - 58) / 2, seconds);
        }
    }
}
