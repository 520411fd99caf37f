/*
 * Lets a session reach its WebView without keeping the view alive.
 */
package com.tapjoy.internal;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public final class SessionStatePublisher {
    public final WeakReference<WebView> webViewReference;

    public SessionStatePublisher(WebView webView) {
        webViewReference = new WeakReference<>(webView);
    }

    public final WebView getWebView() {
        // Returns null once the view has been garbage collected.
        return webViewReference.get();
    }
}
