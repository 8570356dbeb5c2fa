/*
 * Maps each core DeliveryMode to the Android resources that display it (icon, label, title,
 * description), gives it a sort rank, and converts it one-to-one to and from the legacy enum. The
 * BradeLia variants change only a few modes: the icon one overrides TKD and defers to
 * getIconResId, while the title and description ones return -1 for unlisted modes.
 * getDeliveryModeViewData combines those three with a TKD check. Functions without an else must
 * list every mode to compile; those with an else quietly return a default.
 */
@file:JvmName("DeliveryModeExtensionsKt")

package com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions

import com.velbemex.core.model.common.DeliveryMode
import com.velbemex.core.ui.components.deliverymode.DeliveryModeViewData
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode as LegacyModel

/**
 * Many modes share five icons. With no else branch, a new mode must get an icon here before the
 * file compiles.
 */
fun DeliveryMode.getIconResId(): Int = when (this) {
    DeliveryMode.OPTION -> R.drawable.ic_deliverymode_option
    DeliveryMode.TOD, DeliveryMode.TODI, DeliveryMode.DIGITAL, DeliveryMode.PHYSICAL_TICKET -> R.drawable.ic_deliverymode_retrait_gare
    DeliveryMode.BLS -> R.drawable.ic_deliverymode_borne
    DeliveryMode.EAD, DeliveryMode.EADU, DeliveryMode.EADN, DeliveryMode.EADI -> R.drawable.ic_deliverymode_courrier
    DeliveryMode.IAD -> R.drawable.ic_deliverymode_print
    DeliveryMode.ELT, DeliveryMode.TKL, DeliveryMode.TKD,
    DeliveryMode.TKD_FLIXBUS, DeliveryMode.TKD_BLABLABUS, DeliveryMode.TKD_EUROSTAR,
    DeliveryMode.PAH, DeliveryMode.REC,
    DeliveryMode.TKOUIBUS, DeliveryMode.OUIGO, DeliveryMode.DEMATERIALIZED -> R.drawable.ic_deliverymode_cb2d
}

/**
 * Only TKD gets a different icon, the mobile phone. Every other mode, for example BLS, gets the
 * same drawable as from getIconResId.
 */
fun DeliveryMode.getBradeLiaIconResId(): Int = when (this) {
    DeliveryMode.TKD -> R.drawable.ic_deliverymode_mobile_phone
    else -> getIconResId()
}

/**
 * Several modes share a label. ELT and OUIGO share one, TKD_BLABLABUS and TKOUIBUS share one, and
 * so do TKD_EUROSTAR and PAH.
 */
fun DeliveryMode.getStringResId(): Int = when (this) {
    DeliveryMode.OPTION -> R.string.common_deliverymode_option
    DeliveryMode.TOD, DeliveryMode.TODI -> R.string.common_deliverymode_tod
    DeliveryMode.BLS -> R.string.common_deliverymode_bls
    DeliveryMode.EAD, DeliveryMode.EADU, DeliveryMode.EADN, DeliveryMode.EADI -> R.string.common_deliverymode_ead
    DeliveryMode.IAD -> R.string.common_deliverymode_iad
    DeliveryMode.ELT, DeliveryMode.OUIGO -> R.string.deliverymode_elt
    DeliveryMode.TKL -> R.string.common_deliverymode_tkl
    DeliveryMode.TKD -> R.string.common_deliverymode_tkd
    DeliveryMode.TKD_FLIXBUS -> R.string.deliverymode_flixbus_title
    DeliveryMode.TKD_BLABLABUS, DeliveryMode.TKOUIBUS -> R.string.deliverymode_blablacarbus_title
    DeliveryMode.TKD_EUROSTAR, DeliveryMode.PAH -> R.string.common_deliverymode_pah
    DeliveryMode.REC -> R.string.common_deliverymode_rec
    DeliveryMode.DIGITAL -> R.string.common_deliverymode_digital
    DeliveryMode.PHYSICAL_TICKET -> R.string.my_ticket_delivery_mode_physical_ticket
    DeliveryMode.DEMATERIALIZED -> R.string.my_ticket_delivery_mode_dematerialized
}

/**
 * Only TOD, BLS and TKD have a title. TODI shares TOD's icon and label but still returns -1 here,
 * and the sentinel is -1, not 0.
 */
fun DeliveryMode.getBradeLiaResId() = when (this) {
    DeliveryMode.TOD -> R.string.commercial_cards_confirmation_deliverymode_tod_title
    DeliveryMode.BLS -> R.string.commercial_cards_confirmation_deliverymode_bls_title
    DeliveryMode.TKD -> R.string.finalisation_cco_tkd_phone_title
    else -> -1
}

/**
 * Only EAD, EADU and TKD have a description. EADN and EADI share the EAD label but return -1.
 */
fun DeliveryMode.getDescriptionResId() = when (this) {
    DeliveryMode.EAD, DeliveryMode.EADU -> R.string.common_deliverymode_description_ead
    DeliveryMode.TKD -> R.string.finalisation_cco_tkd_phone_text
    else -> -1
}

/**
 * Lower ranks sort first, from OPTION at 0 to PHYSICAL_TICKET at 15. Ranks repeat: PAH, REC,
 * DIGITAL and TKOUIBUS all give 12, so a stable sort such as sortedBy keeps them in input order.
 */
fun DeliveryMode.getDisplayOrder() = when (this) {
    DeliveryMode.OPTION -> 0
    DeliveryMode.TOD, DeliveryMode.TODI -> 1
    DeliveryMode.BLS -> 2
    DeliveryMode.EAD -> 3
    DeliveryMode.EADU -> 4
    DeliveryMode.EADN -> 5
    DeliveryMode.EADI -> 6
    DeliveryMode.IAD -> 7
    DeliveryMode.ELT -> 8
    DeliveryMode.TKL -> 9
    DeliveryMode.TKD, DeliveryMode.TKD_FLIXBUS -> 10
    DeliveryMode.TKD_EUROSTAR, DeliveryMode.TKD_BLABLABUS -> 11
    DeliveryMode.PAH, DeliveryMode.REC, DeliveryMode.DIGITAL, DeliveryMode.TKOUIBUS -> 12
    DeliveryMode.OUIGO -> 13
    DeliveryMode.DEMATERIALIZED -> 14
    DeliveryMode.PHYSICAL_TICKET -> 15
}

/**
 * isDemat is true only for TKD. For modes outside getBradeLiaResId() and
 * getDescriptionResId(), name and content carry -1.
 */
fun DeliveryMode.getDeliveryModeViewData() = DeliveryModeViewData(
    demat = this == DeliveryMode.TKD,
    name = getBradeLiaResId(),
    content = getDescriptionResId(),
    icon = getBradeLiaIconResId()
)

//
// Conversions
//

fun DeliveryMode.toLegacyModel(): LegacyModel = when (this) {
    // Each mode maps to the legacy constant of the same name. There is no else here or in toModel,
    // so a mode added to either enum breaks compilation until both functions list it.
    DeliveryMode.OPTION -> LegacyModel.OPTION
    DeliveryMode.TOD -> LegacyModel.TOD
    DeliveryMode.TODI -> LegacyModel.TODI
    DeliveryMode.BLS -> LegacyModel.BLS
    DeliveryMode.EAD -> LegacyModel.EAD
    DeliveryMode.EADU -> LegacyModel.EADU
    DeliveryMode.EADN -> LegacyModel.EADN
    DeliveryMode.EADI -> LegacyModel.EADI
    DeliveryMode.IAD -> LegacyModel.IAD
    DeliveryMode.ELT -> LegacyModel.ELT
    DeliveryMode.TKL -> LegacyModel.TKL
    DeliveryMode.TKD -> LegacyModel.TKD
    DeliveryMode.TKD_FLIXBUS -> LegacyModel.TKD_FLIXBUS
    DeliveryMode.TKD_BLABLABUS -> LegacyModel.TKD_BLABLABUS
    DeliveryMode.TKD_EUROSTAR -> LegacyModel.TKD_EUROSTAR
    DeliveryMode.PAH -> LegacyModel.PAH
    DeliveryMode.REC -> LegacyModel.REC
    DeliveryMode.DIGITAL -> LegacyModel.DIGITAL
    DeliveryMode.TKOUIBUS -> LegacyModel.TKOUIBUS
    DeliveryMode.OUIGO -> LegacyModel.OUIGO
    DeliveryMode.DEMATERIALIZED -> LegacyModel.DEMATERIALIZED
    DeliveryMode.PHYSICAL_TICKET -> LegacyModel.PHYSICAL_TICKET
}

fun LegacyModel.toModel(): DeliveryMode = when (this) {
    LegacyModel.OPTION -> DeliveryMode.OPTION
    LegacyModel.TOD -> DeliveryMode.TOD
    LegacyModel.TODI -> DeliveryMode.TODI
    LegacyModel.BLS -> DeliveryMode.BLS
    LegacyModel.EAD -> DeliveryMode.EAD
    LegacyModel.EADU -> DeliveryMode.EADU
    LegacyModel.EADN -> DeliveryMode.EADN
    LegacyModel.EADI -> DeliveryMode.EADI
    LegacyModel.IAD -> DeliveryMode.IAD
    LegacyModel.ELT -> DeliveryMode.ELT
    LegacyModel.TKL -> DeliveryMode.TKL
    LegacyModel.TKD -> DeliveryMode.TKD
    LegacyModel.TKD_FLIXBUS -> DeliveryMode.TKD_FLIXBUS
    LegacyModel.TKD_BLABLABUS -> DeliveryMode.TKD_BLABLABUS
    LegacyModel.TKD_EUROSTAR -> DeliveryMode.TKD_EUROSTAR
    LegacyModel.PAH -> DeliveryMode.PAH
    LegacyModel.REC -> DeliveryMode.REC
    LegacyModel.DIGITAL -> DeliveryMode.DIGITAL
    LegacyModel.TKOUIBUS -> DeliveryMode.TKOUIBUS
    LegacyModel.OUIGO -> DeliveryMode.OUIGO
    LegacyModel.DEMATERIALIZED -> DeliveryMode.DEMATERIALIZED
    LegacyModel.PHYSICAL_TICKET -> DeliveryMode.PHYSICAL_TICKET
}
