/*
 * Holds two fixed integer codes used to identify providers.
 */
package com.quavinia.box.barcode.config

object Constants {
    const val CONTRACT_PROVIDER_FOR_DSIB_OPE = 2
    const val SNCF_PROVIDER_CODE = 1187
}
