/*
 * Declares a single callback that receives a text message as a String.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountmodify;

public interface MessageListener {
    void onMessage(String msg);
}
