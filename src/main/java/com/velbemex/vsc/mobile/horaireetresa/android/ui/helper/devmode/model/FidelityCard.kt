/*
 * Holds one loyalty card's display title, card number, password and program as an immutable value
 * with generated equality.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.devmode.model

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram

data class FidelityCard(
    val title: String,
    val fidelityNumber: String,
    val password: String,
    val fidelityProgram: FidelityProgram
)
