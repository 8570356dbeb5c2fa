/*
 * Single no-argument method that reports only deletion success; no failure method exists.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

public interface MyAccountConsultFidelityCardCallback {
    void onFidelityCardDeletionSuccess();
}
