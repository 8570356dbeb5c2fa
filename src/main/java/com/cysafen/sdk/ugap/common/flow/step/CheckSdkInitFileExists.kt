package com.cysafen.sdk.ugap.common.flow.step

import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.util.UGAPLogger

/**
 * Checks the products key on the local storage. This key is persisted upon SDK's initialization
 *
 * Steps navigation is ensured by [success] and [error] callbacks
 *
 */
class CheckSdkInitFileExists {

    /**
     * Constructor
     *
     * - [success] is the callback called if the products key is found in local storage
     *
     * - [error] is the callback called if no products key is found in local storage
     */
    constructor(success: () -> Unit, error: (Failure) -> Unit) {
        // Checks only that the key exists; its stored value is not read.
        if (!DbManager.isPresent(DbKey.PRODUCTS.name)) {
            UGAPLogger.info("sdk not initialized")
            error.invoke(Failure.SDK_NOT_INITIALIZED)
        } else {
            success.invoke()
        }
    }
}
