/*
 * Callbacks for editing account data; the flag passed to onEditionFinished tells the implementer
 * whether the profile mode needs updating.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

public interface MyAccountModifyCallback {
    void onModifyLogin(String currentLogin);

    void onModifyPassword(String currentPassword);

    void onUpdateAddress();

    void onEditionFinished(boolean needUserProfileModeUpdate);

    void onEditionCancelled();
}
