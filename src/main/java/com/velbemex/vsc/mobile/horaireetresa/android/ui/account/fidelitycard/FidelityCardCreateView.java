/*
 * Lists the screen actions the fidelity card creation flow can call, covering navigation, program
 * choice, finishing and card settings; MyAccountFidelityCardCreateActivity implements them.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;

public interface FidelityCardCreateView {
    void openHomeAndFinish();
    void openForgottenPassword();
    void chooseFidelityProgram(FidelityProgram selectedFidelityProgram);
    void finishCreation();
    void openCardSettings();
}
