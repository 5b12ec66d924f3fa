package x.haider.prismpanel.ui;

/** Tells a screen that it is being drawn as the backdrop of a modal, between begin and end. */
public final class ModalBackdropGuard {
    // Nesting depth, so a modal drawn behind another modal keeps the guard active.
    private static int depth;

    private ModalBackdropGuard() {
    }

    public static void begin() {
        depth++;
    }

    public static void end() {
        depth--;
    }

    public static boolean active() {
        return depth > 0;
    }
}
