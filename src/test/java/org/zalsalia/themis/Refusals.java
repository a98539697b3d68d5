package org.zalsalia.themis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.function.ThrowingRunnable;

/** The library refuses bad input with a RuntimeException whose message names the rule. */
public final class Refusals {
    private Refusals() {
    }

    /**
     * Passes only if a RuntimeException or a subclass is thrown and its message equals the given
     * text exactly.
     */
    public static void assertRefused(String message, ThrowingRunnable call) {
        assertEquals(message, assertThrows(RuntimeException.class, call).getMessage());
    }
}
