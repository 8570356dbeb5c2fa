/*
 * Single callback method that receives a URL string to display.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

public interface CGVsCallback {
    void onDisplayCGV(String url);
}
