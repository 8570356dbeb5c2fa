/*
 * Lists the navigation actions that the fidelity card screens ask of their host activity;
 * MyAccountFidelityCardConsultActivity implements them.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard;

public interface FidelityCardNavigator {
    void openHomeAndFinish();
    void openFidelityInfo();
    void openFidelityHelp();
    void openDematInfo();
    void openCardSettings();
}
