/*
 * Callback through which the fidelity-program screen passes the chosen program to its activity.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.fidelity;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;

import org.jetbrains.annotations.NotNull;

public interface FidelityProgramHost {
    void onProgramChosen(@NotNull FidelityProgram fidelityProgram);
}
