package x.haider.prismpanel.animation;

/** Hover highlight and press pulse of one sidebar button, driven by the nanoTime clock. */
public final class SidebarInteractionAnimation {
    // A full swing of the highlight takes 150 ms. For example, 75 ms of hover takes it from 0 to 0.5.
    private static final float HIGHLIGHT_NANOS = 150_000_000F;
    // The pulse falls from 1 to 0 over 300 ms. For example, it is 0.5 at 150 ms after activation.
    private static final float PULSE_NANOS = 300_000_000F;

    private float highlight;
    private boolean updated;
    private long lastUpdate;
    private boolean activated;
    private long activatedAt;

    public void activate(long nanoTime) {
        activated = true;
        activatedAt = nanoTime;
    }

    public Frame update(long nanoTime, boolean hovered, boolean focused, boolean selected, boolean active, boolean visible) {
        // The first update has no earlier one to count from, and time that runs backwards counts
        // as none.
        float step = updated ? Math.max(0L, nanoTime - lastUpdate) / HIGHLIGHT_NANOS : 0F;
        updated = true;
        lastUpdate = nanoTime;
        boolean emphasised = visible && active && (hovered || focused || selected);
        highlight = emphasised ? Math.min(1F, highlight + step) : Math.max(0F, highlight - step);
        float pulse = activated ? Math.clamp(1F - Math.max(0L, nanoTime - activatedAt) / PULSE_NANOS, 0F, 1F) : 0F;
        return new Frame(highlight, pulse);
    }

    /** One frame's emphasis, each from 0 to 1. */
    public record Frame(float highlight, float pulse) {
    }
}
