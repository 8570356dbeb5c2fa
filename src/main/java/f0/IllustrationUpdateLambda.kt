/*
 * Passes its five arguments unchanged to storage.IllustrationUpdateLambda.storeStatus and returns
 * its string, so the result and any exception are exactly those of storeStatus.
 */
package f0

import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause

/**
 * storage.IllustrationUpdateLambda.storeStatus, under the name the HCE eligibility step uses.
 */
object IllustrationUpdateLambda {
    fun buildKey(
        statusAndCause: StatusAndCause,
        dbManager: DbManager,
        bddName: String,
        key: String,
        sourceType: SourceType
    ): String = storage.IllustrationUpdateLambda.storeStatus(statusAndCause, dbManager, bddName, key, sourceType)
}
