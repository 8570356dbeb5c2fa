/*
 * Single success callback that receives the login string; no failure method is declared.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

public interface MyAccountModifyLoginCallback {
    void onModifyLoginSuccess(String login);
}
