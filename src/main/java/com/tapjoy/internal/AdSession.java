/*
 * Ties one WebView to a session through a publisher that holds it weakly.
 */
package com.tapjoy.internal;

import android.webkit.WebView;

public final class AdSession {
    public final SessionStatePublisher statePublisher;

    public AdSession(WebView webView) {
        statePublisher = new SessionStatePublisher(webView);
    }
}
