package com.tapjoy.internal;

import android.text.TextUtils;
import android.webkit.WebView;

public final class SessionCommandDispatcher {
    private static SessionCommandDispatcher instance = new SessionCommandDispatcher();

    public static SessionCommandDispatcher getInstance() {
        return instance;
    }

    public final void callJavaScriptMethod(WebView webView, String method, Object... args) {
        String[] quoted = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            quoted[i] = "\"" + args[i] + "\"";
        }
        webView.loadUrl("javascript: " + method + "(" + TextUtils.join(",", quoted) + ")");
    }
}
