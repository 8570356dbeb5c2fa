/*
 * Two no-argument callbacks: one for updating, one for a forgotten password.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

public interface MyAccountFidelityCardCallback {
    void onUpdateFidelityProgram();
    void onElixirPasswordForgotten();
}
