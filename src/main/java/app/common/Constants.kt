package app.common

import com.velbemex.vsc.mobile.horaireetresa.android.R

/**
 * Evaluated once, on first access to this file's top-level class.
 */
val LD_COLOR: Int = ResourceIds.ldColor

/**
 * Configuration string resources the finalization screens read.
 */
object Constants {
    /** Merchant id shown for payments taken on the carrier's behalf. */
    val MERCHANT_ID: Int = R.string.config__sncf_merchant_id
}
