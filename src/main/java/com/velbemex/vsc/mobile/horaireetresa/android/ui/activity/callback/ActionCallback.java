/*
 * Declares a two-outcome listener: one method to confirm, one to cancel.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

public interface ActionCallback {

    void onConfirm();

    void onCancel();

}
