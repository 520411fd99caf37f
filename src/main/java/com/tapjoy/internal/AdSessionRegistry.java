/*
 * Keeps a single shared list of ad sessions, created when the class loads, for other code to read
 * and fill.
 */
package com.tapjoy.internal;

import java.util.ArrayList;
import java.util.List;

public final class AdSessionRegistry {
    private static AdSessionRegistry instance = new AdSessionRegistry();

    public static AdSessionRegistry getInstance() {
        return instance;
    }

    public final List<AdSession> sessions = new ArrayList<>();
}
