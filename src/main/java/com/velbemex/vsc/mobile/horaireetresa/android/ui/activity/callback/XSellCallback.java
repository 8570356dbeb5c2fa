/*
 * Three click callbacks, one per push offer, each receiving a MobileFolder.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;

public interface XSellCallback {
    void onPushHotelsClick(MobileFolder folder);
    void onPushIdCabClick(MobileFolder folder);
    void onPushAvisClick(MobileFolder folder);
}
