/*
 * Declares one no-argument callback method that an implementer must provide.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

public interface AvisCallback {
    void onVisitAvisWebSite();
}
