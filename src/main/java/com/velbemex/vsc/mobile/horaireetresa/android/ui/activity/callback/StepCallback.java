/*
 * Listener for moving forward, moving back, or dismissing a step sequence.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

public interface StepCallback {

    void onNext();

    void onPrevious();

    void onDismiss();

}
