/*
 * Single callback method that receives a URL string from its caller.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

public interface WebViewCallback {
    void onCallbackUrl(String url);
}
