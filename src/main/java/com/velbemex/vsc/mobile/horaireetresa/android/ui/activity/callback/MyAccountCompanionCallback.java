/*
 * Two no-argument callbacks: one for a companion edit finishing, one for a deletion.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

public interface MyAccountCompanionCallback {
    void onCompanionEditionFinished();

    void onCompanionDeleted();
}
