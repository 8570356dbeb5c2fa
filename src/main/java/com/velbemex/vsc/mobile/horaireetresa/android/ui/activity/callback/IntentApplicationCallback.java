/*
 * Two no-argument callbacks, whose names cover an app being found or not found.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

public interface IntentApplicationCallback {
    void onAppFound();
    void onAppNotFound();
}
