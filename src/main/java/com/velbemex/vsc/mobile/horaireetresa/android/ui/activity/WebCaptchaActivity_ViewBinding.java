/*
 * Looks up the WebView with id captcha_webview inside a given root view and stores it in the
 * activity's captchaWebView field, then clears that field again on unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class WebCaptchaActivity_ViewBinding implements Unbinder {
    private WebCaptchaActivity target;

    @UiThread
    public WebCaptchaActivity_ViewBinding(WebCaptchaActivity target, View source) {
        this.target = target;

        target.captchaWebView = Utils.findRequiredViewAsType(source, R.id.captcha_webview, "field 'captchaWebView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebCaptchaActivity target = this.target;
        // A second unbind call finds target already null and throws, so each binding can be
        // released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.captchaWebView = null;
    }
}
