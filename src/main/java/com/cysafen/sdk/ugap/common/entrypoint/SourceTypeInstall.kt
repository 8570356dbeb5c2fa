package com.cysafen.sdk.ugap.common.entrypoint

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The technology the SDK installed the card on: a secure element (SIM or eSE) or HCE.
 */
@Parcelize
enum class SourceTypeInstall : Parcelable {
    SE,
    HCE,
    UNKNOWN
}
