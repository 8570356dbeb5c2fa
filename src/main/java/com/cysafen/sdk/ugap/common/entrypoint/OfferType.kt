package com.cysafen.sdk.ugap.common.entrypoint

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Kind of remote offer asked of the back end.
 */
@Parcelize
enum class OfferType : Parcelable {
    SALES
}
