/*
 * Tracks whether the app counts as foreground or background, judged from screen-off and
 * user-present broadcasts. One shared instance flips its background flag when a broadcast arrives.
 * On a real change it pushes the new state to each ad session's web view and then to the optional
 * listener. register must run first: before that, changes update the flag but notify nobody.
 */
package com.tapjoy.internal;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Collections;
import java.util.Iterator;

/**
 * Application foreground/background state tracker
 */
public final class ForegroundTracker {
    /**
     * Called after the ad sessions' web views are updated, with the new foreground value.
     */
    public interface StateListener {
        void onStateChanged(boolean isForeground);
    }

    @SuppressLint("StaticFieldLeak")
    private static ForegroundTracker instance = new ForegroundTracker();

    public static ForegroundTracker getInstance() {
        return instance;
    }

    public StateListener listener;

    public Context context;

    public BroadcastReceiver receiver;
    public boolean registered;
    /**
     * Starts false, so the tracker reports foreground until a screen-off arrives.
     */
    public boolean background;

    private ForegroundTracker() {
    }

    // Screen off is background; the user back past the lock screen is foreground.
    public final void register(Context context) {
        this.context = context.getApplicationContext();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Any action other than screen off clears the flag; with this filter that means
                // user present.
                setBackground(ForegroundTracker.this, Intent.ACTION_SCREEN_OFF.equals(intent.getAction()));
            }
        };
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        this.context.registerReceiver(receiver, filter);
        // Only set after registration, so setBackground stays silent before this call.
        registered = true;
    }

    // Pushes the current state to every registered session that still has a live web view.
    public final void dispatchState() {
        boolean foreground = isForeground();
        for (Iterator<AdSession> iterator = Collections.unmodifiableCollection(AdSessionRegistry.getInstance().sessions).iterator(); iterator.hasNext();) {
            AdSession session = iterator.next();
            SessionStatePublisher publisher = session.statePublisher;
            // Sessions whose web view has been cleared get nothing.
            if (publisher.webViewReference.get() != null) {
                String state = foreground ? "foregrounded" : "backgrounded";
                SessionCommandDispatcher.getInstance().callJavaScriptMethod(publisher.getWebView(), "setState", state);
            }
        }
    }

    static void setBackground(ForegroundTracker tracker, boolean background) {
        // Repeated broadcasts are ignored: two screen-offs in a row dispatch only once.
        if (tracker.background != background) {
            tracker.background = background;
            if (tracker.registered) {
                tracker.dispatchState();
                StateListener listener = tracker.listener;
                if (listener != null) {
                    listener.onStateChanged(tracker.isForeground());
                }
            }
        }
    }

    public final boolean isForeground() {
        return !background;
    }
}
