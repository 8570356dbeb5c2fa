/*
 * Immutable value holder for a passenger's fidelity program: prefix, card number, optional
 * birthday, resource ID, and flags for visibility and editing.
 */
package com.velbemex.core.ui.components.journey

import java.util.Date

data class PassengerFidelityProgramViewData(
    val birthday: Date?,
    val hasNoFidelityProgram: Boolean,
    val fidelityProgramPrefix: String,
    val isElixirFidelityCard: Boolean,
    val fidelityProgramCardNumber: String,
    val shouldShowAgeBloc: Boolean,
    val isFidelityProgramEditable: Boolean,
    val fidelityProgramResID: Int
)
