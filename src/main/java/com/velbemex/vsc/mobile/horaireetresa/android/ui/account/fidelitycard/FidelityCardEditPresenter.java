/*
 * Actions the card edit form sends to its presenter, plus the state it reads back: the selected
 * program, the cb2d flag and the auto-start flag. Form state moves through a Bundle with
 * restoreState and saveFormState; start comes from Startable.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard;

import android.os.Bundle;
import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;

import app.hra.base.Startable;

public interface FidelityCardEditPresenter extends Startable {
    FidelityProgram getSelectedProgram();
    void onProgramSelected(FidelityProgram program);

    boolean isCb2dEnabled();

    boolean isAutoStartCardSelector();

    /**
     * Receives the clicked view, which the view later accepts in hideKeyboard.
     */
    void onSaveClicked(View caller);

    void onCreateRequested();

    void onScanRequested();

    void onDeleteRequested();

    /**
     * Called with the saved instance bundle, which is null on first creation.
     */
    void restoreState(Bundle bundle);

    void saveFormState(Bundle bundle);
}
