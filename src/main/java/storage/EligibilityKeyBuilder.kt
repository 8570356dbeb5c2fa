package storage

import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status

/**
 * Stores a source type's status under key in the store bddName and gives back the store name of
 * that source type, under which its caller then stores the cause.
 */
object EligibilityKeyBuilder {
    fun build(key: DbKey, dbManager: DbManager, bddName: String, status: Status, sourceType: SourceType): String {
        dbManager.storeObject(bddName, key.name, status)
        return sourceType.name
    }
}
