package com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions

import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import app.aftersale.rules.HelpContext
import com.velbemex.core.model.common.SupplementaryServiceType
import com.velbemex.vsc.mobile.horaireetresa.android.R

/**
 * Maps [SupplementaryServiceType] to OUIGO [HelpContext].
 */
internal fun toOuigoServiceCategory(type: SupplementaryServiceType?): HelpContext? = when (type) {
    // Every OUIGO baggage size shares the bag help context. Types other than these and SMS,
    // including null, give null.
    SupplementaryServiceType.OUIGO_LARGE_UPTO_15KG_BAGGAGE,
    SupplementaryServiceType.OUIGO_LARGE_UPTO_20KG_BAGGAGE,
    SupplementaryServiceType.OUIGO_LARGE_UPTO_25KG_BAGGAGE,
    SupplementaryServiceType.OUIGO_LARGE_UPTO_30KG_BAGGAGE,
    SupplementaryServiceType.OUIGO_SMALL_BAGGAGE,
    SupplementaryServiceType.OUIGO_ESSENTIAL_BAGGAGE -> HelpContext.OUIGO_BAG
    SupplementaryServiceType.OUIGO_ALERT_SMS -> HelpContext.OUIGO_SMS
    else -> null
}

/**
 * Maps [SupplementaryServiceType] to icon [DrawableRes]
 */
@DrawableRes fun getServiceIconRes(type: SupplementaryServiceType?) = when (type) {
    // 0 means no icon. Callers must check for 0 before loading a drawable.
    SupplementaryServiceType.OUIGO_DOG_OPTIONAL,
    SupplementaryServiceType.OUIGO_PET_SPECIFIC -> R.drawable.ic_ouigo_services_optional_pet
    SupplementaryServiceType.OUIGO_ALERT_SMS -> R.drawable.ic_ouigo_services_sms
    SupplementaryServiceType.OUIGO_LARGE_UPTO_15KG_BAGGAGE,
    SupplementaryServiceType.OUIGO_LARGE_UPTO_20KG_BAGGAGE -> R.drawable.ic_ouigo_services_optional_handbag
    SupplementaryServiceType.OUIGO_LARGE_UPTO_30KG_BAGGAGE -> R.drawable.ic_ouigo_services_heavy_bag
    // The 25 kg option shares the essential baggage icon, not the 30 kg heavy-bag icon.
    SupplementaryServiceType.OUIGO_ESSENTIAL_BAGGAGE,
    SupplementaryServiceType.OUIGO_LARGE_UPTO_25KG_BAGGAGE -> R.drawable.ic_ouigo_services_handbag
    SupplementaryServiceType.OUIGO_SMALL_BAGGAGE -> R.drawable.ic_ouigo_services_smallbag
    else -> 0
}

/**
 * Maps [SupplementaryServiceType] to image [DrawableRes]
 */
@DrawableRes fun getServiceImageRes(type: SupplementaryServiceType?) = when (type) {
    // Only SMS and the two animal types have an image. Every other type, OUIGO ones included,
    // gives 0.
    SupplementaryServiceType.SMS -> R.drawable.service_sms
    SupplementaryServiceType.ANIMAL,
    SupplementaryServiceType.vacancesAnimal -> R.drawable.service_animal
    else -> 0
}

/**
 * Maps [SupplementaryServiceType] to info [StringRes]
 */
@StringRes fun getServiceInfoRes(type: SupplementaryServiceType?) = when (type) {
    SupplementaryServiceType.SMS -> R.string.infosmsservice_edito
    SupplementaryServiceType.ESSENTIAL_BAGGAGE -> R.string.baggageservice_info
    else -> 0
}

/**
 * Maps [SupplementaryServiceType] to title1 [StringRes]
 */
@StringRes fun getServiceTitle1Res(type: SupplementaryServiceType?) = when (type) {
    // The title groups match the icon groups: 25 kg goes with essential baggage, and 15 kg with 20
    // kg.
    SupplementaryServiceType.OUIGO_ESSENTIAL_BAGGAGE,
    SupplementaryServiceType.OUIGO_LARGE_UPTO_25KG_BAGGAGE -> R.string.ouigo_services_handbag_title_1
    SupplementaryServiceType.OUIGO_DOG_OPTIONAL,
    SupplementaryServiceType.OUIGO_PET_SPECIFIC -> R.string.basket_ouigo_option_pet
    SupplementaryServiceType.OUIGO_ALERT_SMS -> R.string.basket_ouigo_option_sms
    SupplementaryServiceType.OUIGO_SMALL_BAGGAGE -> R.string.ouigo_services_smallbag_title_1
    SupplementaryServiceType.OUIGO_LARGE_UPTO_20KG_BAGGAGE,
    SupplementaryServiceType.OUIGO_LARGE_UPTO_15KG_BAGGAGE -> R.string.ouigo_services_bigbag_title_1
    SupplementaryServiceType.OUIGO_LARGE_UPTO_30KG_BAGGAGE -> R.string.proposal_detail_view_services_heavy_ouigo_baggage_included
    else -> 0
}

/**
 * Maps [SupplementaryServiceType] to title2 [StringRes]
 */
@StringRes fun getServiceTitle2Res(type: SupplementaryServiceType?) = when (type) {
    SupplementaryServiceType.OUIGO_ESSENTIAL_BAGGAGE,
    SupplementaryServiceType.OUIGO_LARGE_UPTO_25KG_BAGGAGE -> R.string.ouigo_services_handbag_title_2
    SupplementaryServiceType.OUIGO_DOG_OPTIONAL,
    SupplementaryServiceType.OUIGO_PET_SPECIFIC -> R.string.basket_ouigo_option_pet_note
    SupplementaryServiceType.OUIGO_ALERT_SMS -> R.string.ouigo_services_sms_title_2
    SupplementaryServiceType.OUIGO_SMALL_BAGGAGE -> R.string.ouigo_services_smallbag_title_2
    SupplementaryServiceType.OUIGO_LARGE_UPTO_20KG_BAGGAGE,
    SupplementaryServiceType.OUIGO_LARGE_UPTO_15KG_BAGGAGE -> R.string.ouigo_services_bigbag_title_2
    SupplementaryServiceType.OUIGO_LARGE_UPTO_30KG_BAGGAGE -> R.string.ouigo_services_heavy_baggage_title_2
    else -> 0
}

/**
 * Maps [SupplementaryServiceType] to plurals [PluralsRes]
 */
@PluralsRes fun getServicePluralsRes(type: SupplementaryServiceType?) = when (type) {
    // HANDICAPED uses the standard seat-map plurals. Types not listed give 0.
    SupplementaryServiceType.SMS -> R.plurals.smsservice
    SupplementaryServiceType.ESSENTIAL_BAGGAGE -> R.plurals.baggageservice
    SupplementaryServiceType.HANDICAPED -> R.plurals.seatmap_standard
    SupplementaryServiceType.SOLO -> R.plurals.seatmap_solo
    SupplementaryServiceType.ELECTRIC_SOCKET -> R.plurals.seatmap_plug
    else -> 0
}

/**
 * Maps [SupplementaryServiceType] to header [StringRes]
 */
@StringRes fun getServiceHeaderRes(type: SupplementaryServiceType?) = when (type) {
    // SMALL_BAGGAGE shares this header but has no info or plurals resource, so those lookups give
    // 0.
    SupplementaryServiceType.ESSENTIAL_BAGGAGE,
    SupplementaryServiceType.SMALL_BAGGAGE -> R.string.baggageservice_title
    SupplementaryServiceType.SMS -> R.string.infosmsservice_title
    else -> 0
}

/**
 * Maps [SupplementaryServiceType] to warning2 [StringRes]
 */
@StringRes fun getServiceWarning2Res(type: SupplementaryServiceType?) = when (type) {
    // Only OUIGO_DOG_OPTIONAL carries warnings. OUIGO_PET_SPECIFIC gets 0 here and in the
    // warning-1 lookup.
    SupplementaryServiceType.OUIGO_DOG_OPTIONAL -> R.string.ouigo_services_warning_2
    else -> 0
}

/**
 * Maps [SupplementaryServiceType] to warning1 [StringRes]
 */
@StringRes fun getServiceWarning1Res(type: SupplementaryServiceType?) = when (type) {
    SupplementaryServiceType.OUIGO_DOG_OPTIONAL -> R.string.ouigo_services_warning_1
    else -> 0
}

/**
 * Always returns `false`.
 */
internal fun isUnmappedService(type: SupplementaryServiceType?) = when (type) {
    SupplementaryServiceType.OUIGO_DOG_OPTIONAL, SupplementaryServiceType.OUIGO_ESSENTIAL_BAGGAGE, SupplementaryServiceType.OUIGO_PET_SPECIFIC, SupplementaryServiceType.OUIGO_LARGE_UPTO_15KG_BAGGAGE, SupplementaryServiceType.OUIGO_LARGE_UPTO_20KG_BAGGAGE, SupplementaryServiceType.OUIGO_LARGE_UPTO_25KG_BAGGAGE, SupplementaryServiceType.OUIGO_LARGE_UPTO_30KG_BAGGAGE, SupplementaryServiceType.OUIGO_SMALL_BAGGAGE, SupplementaryServiceType.OUIGO_ALERT_SMS, SupplementaryServiceType.vacancesAnimal -> false
    else -> false
}

/**
 * Returns `true` if service is [SupplementaryServiceType.SMS], [SupplementaryServiceType.ESSENTIAL_BAGGAGE]
 * or [SupplementaryServiceType.SMALL_BAGGAGE].
 */
internal fun isSmsOrBagService(type: SupplementaryServiceType?) = when (type) {
    SupplementaryServiceType.SMS, SupplementaryServiceType.ESSENTIAL_BAGGAGE, SupplementaryServiceType.SMALL_BAGGAGE -> true
    else -> false
}
