/*
 * Runs a named JavaScript function inside a WebView through one shared instance.
 */
package com.tapjoy.internal;

import android.webkit.WebView;

public final class SessionCommandDispatcher {
    private static SessionCommandDispatcher instance = new SessionCommandDispatcher();

    public static SessionCommandDispatcher getInstance() {
        return instance;
    }

    public final void callJavaScriptMethod(WebView webView, String method, String argument) {
        // For method setState and argument backgrounded this loads javascript:
        // setState("backgrounded"), matching the test.
        webView.loadUrl("javascript: " + method + "(\"" + argument + "\")");
    }
}
