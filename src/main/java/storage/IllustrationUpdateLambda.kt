package storage

import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause

/**
 * Stores a source type's status under (bddName, key) and gives back the store name of that source
 * type, under which its caller then stores the cause.
 */
object IllustrationUpdateLambda {
    fun storeStatus(
        statusAndCause: StatusAndCause,
        dbManager: DbManager,
        bddName: String,
        key: String,
        sourceType: SourceType
    ): String {
        dbManager.storeObject(bddName, key, statusAndCause.status)
        return sourceType.name
    }
}
