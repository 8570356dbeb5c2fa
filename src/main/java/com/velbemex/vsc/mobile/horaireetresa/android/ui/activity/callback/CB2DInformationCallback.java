/*
 * Lets a host show the information screen for a given folder.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;

public interface CB2DInformationCallback {

    void onLaunchCB2DInformation(MobileFolder mobileFolder);
}
