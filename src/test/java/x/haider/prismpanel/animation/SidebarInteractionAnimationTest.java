/*
 * Checks the sidebar button animation by passing nanoTime values directly, so the arithmetic of
 * its 150 ms highlight and 300 ms pulse is exact.
 */
package x.haider.prismpanel.animation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

final class SidebarInteractionAnimationTest {
    private static final long MS = 1_000_000L;

    @Test
    void highlightRisesSettlesAndFallsWithElapsedTime() {
        SidebarInteractionAnimation animation = new SidebarInteractionAnimation();
        assertEquals(0F, animation.update(0, true, false, false, true, true).highlight());
        assertEquals(0.5F, animation.update(75 * MS, true, false, false, true, true).highlight(), 1e-4F);
        // 325 ms more would add about 2.2 to 0.5, so the highlight clamps at 1. Focus alone keeps
        // it rising.
        assertEquals(1F, animation.update(400 * MS, false, true, false, true, true).highlight());
        assertEquals(0.5F, animation.update(475 * MS, false, false, false, true, true).highlight(), 1e-4F);
        // Time running backwards moves nothing.
        assertEquals(0.5F, animation.update(10 * MS, false, false, false, true, true).highlight(), 1e-4F);
        // From 10 ms to 500 ms is 490 ms, a fall of about 3.3, so it clamps at 0.
        assertEquals(0F, animation.update(500 * MS, false, false, false, true, true).highlight());
    }

    @Test
    void highlightStaysOffWhenInactiveOrInvisible() {
        SidebarInteractionAnimation animation = new SidebarInteractionAnimation();
        animation.update(0, true, true, true, false, true);
        // An inactive button is never emphasised, and the falling highlight stays clamped at 0.
        assertEquals(0F, animation.update(200 * MS, true, true, true, false, true).highlight());
        assertEquals(0F, animation.update(400 * MS, true, true, true, true, false).highlight());
    }

    @Test
    void pulseStartsFullAndIsGoneAfterItsSpan() {
        SidebarInteractionAnimation animation = new SidebarInteractionAnimation();
        assertEquals(0F, animation.update(0, false, false, false, true, true).pulse());
        animation.activate(100 * MS);
        assertEquals(1F, animation.update(100 * MS, false, false, false, true, true).pulse());
        // 150 ms after activation the pulse is 1 - 150 / 300 = 0.5.
        assertEquals(0.5F, animation.update(250 * MS, false, false, false, true, true).pulse(), 1e-4F);
        assertEquals(0F, animation.update(400 * MS, false, false, false, true, true).pulse());
    }
}
