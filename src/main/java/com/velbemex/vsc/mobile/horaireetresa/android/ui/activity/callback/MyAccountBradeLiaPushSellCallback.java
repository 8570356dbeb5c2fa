package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.UserBradeLia;

/**
 * Passes the UserBradeLia whose web site should be opened.
 */
public interface MyAccountBradeLiaPushSellCallback {
    void onLaunchBradeLiaWebSite(UserBradeLia userBradeLia);
}
