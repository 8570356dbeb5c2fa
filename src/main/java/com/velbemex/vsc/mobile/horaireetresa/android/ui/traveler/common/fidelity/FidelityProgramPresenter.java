/*
 * Passes a selected program straight back to the view's returnProgram. The constructor registers
 * the presenter as the view's listener, and start does nothing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.fidelity;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;

import org.jetbrains.annotations.NotNull;

public class FidelityProgramPresenter implements FidelityProgramListener {

    @Override
    public void start() {
    }

    private final FidelityProgramView view;

    FidelityProgramPresenter(@NotNull FidelityProgramView view) {
        this.view = view;
        this.view.setStartable(this);
    }

    @Override
    public void onProgramSelected(@NotNull FidelityProgram fidelityProgram) {
        this.view.returnProgram(fidelityProgram);
    }
}
