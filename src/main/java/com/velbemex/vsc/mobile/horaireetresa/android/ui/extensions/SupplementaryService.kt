/*
 * Maps each supplementary service type to the help context and to the drawable, string and plurals
 * resources its service screens display. Every function is a when on a nullable type, so null
 * always falls to the else branch. There, the resource getters return 0, which Android never
 * assigns to a real resource, while toOuigoServiceCategory returns null. The getters cover
 * different subsets of types, so a type can have a title but no image or info text.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions

import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import app.aftersale.rules.HelpUrlBuilder.HelpContext
import com.velbemex.core.model.common.SupplementaryServiceType
import com.velbemex.vsc.mobile.horaireetresa.android.R

/**
 * Maps [SupplementaryServiceType] to OUIGO [HelpContext].
 */
internal fun toOuigoServiceCategory(type: SupplementaryServiceType?): HelpContext? = when (type) {
    // BAG, FREEBAG, BAG_PLUS, SBAG and HBAG all share OUIGO_BAG. PET, ANIM and the seat map types
    // get null.
    SupplementaryServiceType.BAG,
    SupplementaryServiceType.BAG,
    SupplementaryServiceType.FREEBAG,
    SupplementaryServiceType.BAG_PLUS,
    SupplementaryServiceType.SBAG,
    SupplementaryServiceType.HBAG -> HelpContext.OUIGO_BAG
    SupplementaryServiceType.SMS -> HelpContext.OUIGO_SMS
    else -> null
}

/**
 * Maps [SupplementaryServiceType] to icon [DrawableRes]
 */
@DrawableRes fun getServiceIconRes(type: SupplementaryServiceType?) = when (type) {
    // HBAG and FREEBAG share one icon, while BAG gets a different one. ANIM has no icon even
    // though PET does.
    SupplementaryServiceType.PET,
    SupplementaryServiceType.PET -> R.drawable.ic_ouigo_services_optional_pet
    SupplementaryServiceType.SMS -> R.drawable.ic_ouigo_services_sms
    SupplementaryServiceType.BAG,
    SupplementaryServiceType.BAG -> R.drawable.ic_ouigo_services_optional_handbag
    SupplementaryServiceType.BAG_PLUS -> R.drawable.ic_ouigo_services_heavy_bag
    SupplementaryServiceType.HBAG,
    SupplementaryServiceType.FREEBAG -> R.drawable.ic_ouigo_services_handbag
    SupplementaryServiceType.SBAG -> R.drawable.ic_ouigo_services_smallbag
    else -> 0
}

/**
 * Maps [SupplementaryServiceType] to image [DrawableRes]
 */
@DrawableRes fun getServiceImageRes(type: SupplementaryServiceType?) = when (type) {
    // Only SMS and ANIM have an image. PET, which has an icon and titles, returns 0 here.
    SupplementaryServiceType.SMS -> R.drawable.service_sms
    SupplementaryServiceType.ANIM,
    SupplementaryServiceType.ANIM -> R.drawable.service_animal
    else -> 0
}

/**
 * Maps [SupplementaryServiceType] to info [StringRes]
 */
@StringRes fun getServiceInfoRes(type: SupplementaryServiceType?) = when (type) {
    // Only SMS and BAG have info text, so SBAG shares the BAG header but not its info.
    SupplementaryServiceType.SMS -> R.string.infosmsservice_edito
    SupplementaryServiceType.BAG -> R.string.baggageservice_info
    else -> 0
}

/**
 * Maps [SupplementaryServiceType] to title1 [StringRes]
 */
@StringRes fun getServiceTitle1Res(type: SupplementaryServiceType?) = when (type) {
    // Covers the same types as getServiceTitle2Res, with HBAG and FREEBAG sharing a title in both.
    // ANIM gets 0 in both.
    SupplementaryServiceType.HBAG,
    SupplementaryServiceType.FREEBAG -> R.string.ouigo_services_handbag_title_1
    SupplementaryServiceType.PET,
    SupplementaryServiceType.PET -> R.string.basket_ouigo_option_pet
    SupplementaryServiceType.SMS -> R.string.basket_ouigo_option_sms
    SupplementaryServiceType.SBAG -> R.string.ouigo_services_smallbag_title_1
    SupplementaryServiceType.BAG,
    SupplementaryServiceType.BAG -> R.string.ouigo_services_bigbag_title_1
    SupplementaryServiceType.BAG_PLUS -> R.string.proposal_detail_view_services_heavy_ouigo_baggage_included
    else -> 0
}

/**
 * Maps [SupplementaryServiceType] to title2 [StringRes]
 */
@StringRes fun getServiceTitle2Res(type: SupplementaryServiceType?) = when (type) {
    SupplementaryServiceType.HBAG,
    SupplementaryServiceType.FREEBAG -> R.string.ouigo_services_handbag_title_2
    SupplementaryServiceType.PET,
    SupplementaryServiceType.PET -> R.string.basket_ouigo_option_pet_note
    SupplementaryServiceType.SMS -> R.string.ouigo_services_sms_title_2
    SupplementaryServiceType.SBAG -> R.string.ouigo_services_smallbag_title_2
    SupplementaryServiceType.BAG,
    SupplementaryServiceType.BAG -> R.string.ouigo_services_bigbag_title_2
    SupplementaryServiceType.BAG_PLUS -> R.string.ouigo_services_heavy_baggage_title_2
    else -> 0
}

/**
 * Maps [SupplementaryServiceType] to plurals [PluralsRes]
 */
@PluralsRes fun getServicePluralsRes(type: SupplementaryServiceType?) = when (type) {
    // The only place the three SEATMAP types are mapped; every other resource getter returns 0 for
    // them.
    SupplementaryServiceType.SMS -> R.plurals.smsservice
    SupplementaryServiceType.BAG -> R.plurals.baggageservice
    SupplementaryServiceType.SEATMAP_STANDARD -> R.plurals.seatmap_standard
    SupplementaryServiceType.SEATMAP_SOLO -> R.plurals.seatmap_solo
    SupplementaryServiceType.SEATMAP_PRISE -> R.plurals.seatmap_plug
    else -> 0
}

/**
 * Maps [SupplementaryServiceType] to header [StringRes]
 */
@StringRes fun getServiceHeaderRes(type: SupplementaryServiceType?) = when (type) {
    // BAG and SBAG share the baggage header; no other bag variant has one.
    SupplementaryServiceType.BAG,
    SupplementaryServiceType.SBAG -> R.string.baggageservice_title
    SupplementaryServiceType.SMS -> R.string.infosmsservice_title
    else -> 0
}

/**
 * Maps [SupplementaryServiceType] to warning2 [StringRes]
 */
@StringRes fun getServiceWarning2Res(type: SupplementaryServiceType?) = when (type) {
    // PET is the only type with warnings, and it has both warning1 and warning2, so the two
    // getters return nonzero together.
    SupplementaryServiceType.PET -> R.string.ouigo_services_warning_2
    else -> 0
}

/**
 * Maps [SupplementaryServiceType] to warning1 [StringRes]
 */
@StringRes fun getServiceWarning1Res(type: SupplementaryServiceType?) = when (type) {
    SupplementaryServiceType.PET -> R.string.ouigo_services_warning_1
    else -> 0
}

/**
 * Always returns `false`.
 */
internal fun isUnmappedService(type: SupplementaryServiceType?) = when (type) {
    SupplementaryServiceType.PET, SupplementaryServiceType.HBAG, SupplementaryServiceType.PET, SupplementaryServiceType.BAG, SupplementaryServiceType.BAG, SupplementaryServiceType.FREEBAG, SupplementaryServiceType.BAG_PLUS, SupplementaryServiceType.SBAG, SupplementaryServiceType.SMS, SupplementaryServiceType.ANIM -> false
    else -> false
}

/**
 * Returns `true` if service is [SupplementaryServiceType.SMS], [SupplementaryServiceType.ESSENTIAL_BAGGAGE]
 * or [SupplementaryServiceType.SMALL_BAGGAGE].
 */
internal fun isSmsOrBagService(type: SupplementaryServiceType?) = when (type) {
    // Checks SMS, BAG and SBAG only, the same three types that getServiceHeaderRes gives a header.
    // BAG_PLUS, HBAG, FREEBAG and null return false.
    SupplementaryServiceType.SMS, SupplementaryServiceType.BAG, SupplementaryServiceType.SBAG -> true
    else -> false
}
