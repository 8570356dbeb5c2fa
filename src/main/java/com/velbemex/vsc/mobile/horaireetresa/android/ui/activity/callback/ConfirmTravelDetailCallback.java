/*
 * Two callbacks: one receives a Set of MobileFolder objects, the other takes no arguments.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;

import java.util.Set;

public interface ConfirmTravelDetailCallback {
    void onCb2dPressed(Set<MobileFolder> folders);
    void onGetTKDBillPressed();
}
