/*
 * Maps beneficiary claims and roles to string resources. Each function handles a fixed set of
 * constants; for any other value it logs an error tagged with the type name, then throws
 * IllegalArgumentException naming the constant. bookingResId and resId use different strings for
 * the two reservation-fee claims but the same string for NINETY_PERCENT.
 */
@file:JvmName("SncfBeneficiaryExtensionsKt")

package com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions

import android.util.Log
import com.velbemex.core.model.common.SncfBeneficiaryClaim
import com.velbemex.core.model.common.SncfBeneficiaryRole
import com.velbemex.vsc.mobile.horaireetresa.android.R

fun SncfBeneficiaryClaim.bookingResId(): Int = when(this) {
    SncfBeneficiaryClaim.NO_RESERVATION_FEE -> R.string.booking_KIS_resa_gratuite
    SncfBeneficiaryClaim.WITH_RESERVATION_FEE -> R.string.booking_KIS_resa_payante
    SncfBeneficiaryClaim.NINETY_PERCENT -> R.string.booking_KIS_reduction_90
    else -> { Log.e("SncfBeneficiaryClaim", "BadType ${this.name}"); throw IllegalArgumentException("BadType ${this.name}") }
}

fun SncfBeneficiaryClaim.resId(): Int = when(this) {
    SncfBeneficiaryClaim.NO_RESERVATION_FEE -> R.string.booking_KIS_reservation_gratuite
    SncfBeneficiaryClaim.WITH_RESERVATION_FEE -> R.string.booking_KIS_reservation_payante
    SncfBeneficiaryClaim.NINETY_PERCENT -> R.string.booking_KIS_reduction_90
    else -> { Log.e("SncfBeneficiaryClaim", "BadType ${this.name}"); throw IllegalArgumentException("BadType ${this.name}") }
}

/**
 * Only SNCF and RECIPIENT are mapped; any other role is logged and then throws, so callers must
 * not pass unmapped roles.
 */
fun SncfBeneficiaryRole.resId(): Int = when(this) {
    SncfBeneficiaryRole.SNCF -> R.string.CCL_KIS_Agent_retraite
    SncfBeneficiaryRole.RECIPIENT -> R.string.CCL_KIS_Ayant_droit
    else -> { Log.e("SncfBeneficiaryRole", "BadType ${this.name}"); throw IllegalArgumentException("BadType ${this.name}") }
}
