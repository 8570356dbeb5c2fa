/*
 * Maps the app's FidelityProgram to display strings and converts it both ways with the core
 * model's FidelityProgram, matching constants by name. labelResId and resId agree on every program
 * except NO_PROGRAM. The two conversions are exhaustive when expressions with no else branch, so
 * adding a constant to either enum stops compilation until both mappings are updated.
 */
@file:JvmName("FidelityProgramExtensionsKt")

package com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions

import androidx.annotation.StringRes
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram
import com.velbemex.core.model.common.FidelityProgram as CoreFidelityProgram

/**
 * For NO_PROGRAM this returns the "no selection" string rather than the "no program" string that
 * resId gives, so the same constant shows different text depending on which function is called;
 * every other constant goes to resId.
 */
@StringRes
fun FidelityProgram.labelResId(): Int = when (this) {
    FidelityProgram.NO_PROGRAM -> R.string.fidelity_program_no_selection
    else -> resId()
}

/**
 * Has no else branch, so every constant must have an explicit string; a new program without a line
 * here will not compile.
 */
@StringRes
fun FidelityProgram.resId(): Int = when (this) {
    FidelityProgram.NO_PROGRAM -> R.string.fidelity_program_no_program
    FidelityProgram.VOYAGEUR -> R.string.fidelity_program_voyageur
    FidelityProgram.GRAND_VOYAGEUR -> R.string.fidelity_program_grand_voyageur
    FidelityProgram.GRAND_VOYAGEUR_PLUS -> R.string.fidelity_program_voyageur_plus
    FidelityProgram.GRAND_VOYAGEUR_CLUB -> R.string.fidelity_program_voyageur_club
    FidelityProgram.CYBELIS -> R.string.fidelity_program_cybelis
    FidelityProgram.CLUB_EUROSTAR -> R.string.fidelity_program_eurostar
    FidelityProgram.SHARP -> R.string.fidelity_program_other_cards
}

/**
 * One-to-one by constant name; toModel below is its inverse, so converting core to legacy and back
 * returns the same constant.
 */
fun CoreFidelityProgram.toLegacyModel(): FidelityProgram = when (this) {
    CoreFidelityProgram.NO_PROGRAM -> FidelityProgram.NO_PROGRAM
    CoreFidelityProgram.VOYAGEUR -> FidelityProgram.VOYAGEUR
    CoreFidelityProgram.GRAND_VOYAGEUR -> FidelityProgram.GRAND_VOYAGEUR
    CoreFidelityProgram.GRAND_VOYAGEUR_PLUS -> FidelityProgram.GRAND_VOYAGEUR_PLUS
    CoreFidelityProgram.GRAND_VOYAGEUR_CLUB -> FidelityProgram.GRAND_VOYAGEUR_CLUB
    CoreFidelityProgram.CYBELIS -> FidelityProgram.CYBELIS
    CoreFidelityProgram.CLUB_EUROSTAR -> FidelityProgram.CLUB_EUROSTAR
    CoreFidelityProgram.SHARP -> FidelityProgram.SHARP
}

fun FidelityProgram.toModel(): CoreFidelityProgram = when (this) {
    FidelityProgram.NO_PROGRAM -> CoreFidelityProgram.NO_PROGRAM
    FidelityProgram.VOYAGEUR -> CoreFidelityProgram.VOYAGEUR
    FidelityProgram.GRAND_VOYAGEUR -> CoreFidelityProgram.GRAND_VOYAGEUR
    FidelityProgram.GRAND_VOYAGEUR_PLUS -> CoreFidelityProgram.GRAND_VOYAGEUR_PLUS
    FidelityProgram.GRAND_VOYAGEUR_CLUB -> CoreFidelityProgram.GRAND_VOYAGEUR_CLUB
    FidelityProgram.CYBELIS -> CoreFidelityProgram.CYBELIS
    FidelityProgram.CLUB_EUROSTAR -> CoreFidelityProgram.CLUB_EUROSTAR
    FidelityProgram.SHARP -> CoreFidelityProgram.SHARP
}
