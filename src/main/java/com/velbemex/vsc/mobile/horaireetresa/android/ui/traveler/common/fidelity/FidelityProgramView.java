/*
 * View side of the fidelity-program screen: it holds its listener through StartableHolder and
 * hands the chosen program on.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.fidelity;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;

import app.hra.base.StartableHolder;

import org.jetbrains.annotations.NotNull;

interface FidelityProgramView extends StartableHolder<FidelityProgramListener> {
    void returnProgram(@NotNull FidelityProgram program);
}
