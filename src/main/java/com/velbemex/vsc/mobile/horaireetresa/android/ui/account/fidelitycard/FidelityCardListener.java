package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;

/**
 * Host of MyAccountFidelityCardCreateFragment; told which step the user asked for next.
 */
public interface FidelityCardListener {

    void onDownloadCardRequested(FidelityProgram fidelityProgram);

    void onSaveRequested();

    void onCreateRequested();

    void onDismissRequested();
}
