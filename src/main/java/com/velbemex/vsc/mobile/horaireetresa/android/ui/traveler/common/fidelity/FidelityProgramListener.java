/*
 * Receives the program the user tapped in the list, and inherits start from Startable.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.fidelity;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;

import app.hra.base.Startable;

import org.jetbrains.annotations.NotNull;

interface FidelityProgramListener extends Startable {
    void onProgramSelected(@NotNull FidelityProgram program);
}
