/*
 * Lets a host open the approach map for a given folder.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;

public interface ApproachMapForTicketCallback {

    void onLaunchApproachMap(MobileFolder mobileFolder);
}
