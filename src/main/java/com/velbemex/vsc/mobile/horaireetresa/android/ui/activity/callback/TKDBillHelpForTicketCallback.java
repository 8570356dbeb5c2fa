/*
 * Single no-argument callback method, onLaunchTKDBillHelp, for implementers to provide.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

public interface TKDBillHelpForTicketCallback {
    void onLaunchTKDBillHelp();
}
