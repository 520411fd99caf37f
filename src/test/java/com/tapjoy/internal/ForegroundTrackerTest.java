/*
 * Checks that screen-off and user-present broadcasts make the foreground tracker push
 * backgrounded, then foregrounded, into the registered session's WebView and report each change to
 * its listener. The session and listener are set up before register is called, and the main looper
 * is idled after each broadcast so delivery finishes before the asserts.
 */
package com.tapjoy.internal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ForegroundTrackerTest {
    @Test
    public void tellsSessionsAndListenerOfEachChange() {
        Context context = RuntimeEnvironment.getApplication();
        WebView webView = new WebView(context);
        AdSessionRegistry.getInstance().sessions.add(new AdSession(webView));
        StringBuilder heard = new StringBuilder();
        ForegroundTracker tracker = ForegroundTracker.getInstance();
        // Appending each value keeps a record of every change the listener hears, in order.
        tracker.listener = heard::append;
        tracker.register(context);

        context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript: setState(\"backgrounded\")", shadowOf(webView).getLastLoadedUrl());

        context.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript: setState(\"foregrounded\")", shadowOf(webView).getLastLoadedUrl());
        // false after screen off, then true after user present: both changes were heard, in order.
        assertEquals("falsetrue", heard.toString());
    }
}
