/*
 * Maps a support type, which may be null, to drawable and string resources and to its technology
 * family. The JvmName keeps Java callers on the SecureElementSupportTypeKt class.
 */
@file:JvmName("SecureElementSupportTypeKt")

package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import fr.velbemex.sdkidfm.libraries.nfcservices.R

@DrawableRes
fun SecureElementSupportType?.supportThirdPartyAppRes(): Int {
    // HCE and null both reach the else branch, so SIM and ESE alone get the other drawable.
    return when (this) {
        SecureElementSupportType.SIM,
        SecureElementSupportType.ESE -> R.drawable.ic_mes_tickets_sans_contact
        else -> R.drawable.ic_mes_tickets_navigo
    }
}

fun SecureElementSupportType.toSecureElementTechnologyType(): SecureElementTechnologyType {
    // The receiver is non-null, so the when covers all values without an else branch. SIM and ESE
    // collapse to SE.
    return when (this) {
        SecureElementSupportType.SIM,
        SecureElementSupportType.ESE -> SecureElementTechnologyType.SE
        SecureElementSupportType.HCE -> SecureElementTechnologyType.HCE
    }
}

@StringRes
fun SecureElementSupportType?.toSupportLabelRes(): Int {
    return when (this) {
        // A null type selects the ec resource here, as it also does in toSupportNameRes below.
        null -> R.string.nfc_idfm_catalogue_support_label_ec
        SecureElementSupportType.SIM -> R.string.nfc_idfm_catalogue_support_label_sim
        SecureElementSupportType.ESE -> R.string.nfc_idfm_catalogue_support_label_ese
        SecureElementSupportType.HCE -> R.string.nfc_idfm_catalogue_support_label_hce
    }
}

@StringRes
fun SecureElementSupportType?.toSupportNameRes(): Int {
    return when (this) {
        null -> R.string.nfc_idfm_catalogue_support_name_ec
        SecureElementSupportType.SIM -> R.string.nfc_idfm_catalogue_support_name_sim
        SecureElementSupportType.ESE -> R.string.nfc_idfm_catalogue_support_name_ese
        SecureElementSupportType.HCE -> R.string.nfc_idfm_catalogue_support_name_hce
    }
}
