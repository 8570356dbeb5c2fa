package com.cysafen.sdk.ugap.common.entrypoint

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where the Calypso card is: the SIM (UICC), the embedded secure element, an HCE card in the phone,
 * or an external contactless card held to the phone.
 */
@Parcelize
enum class SourceType : Parcelable {
    SIM,
    ESE,
    HCE,
    EXTERNAL_CARD
}
