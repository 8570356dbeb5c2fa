/*
 * Pairs an optional operation id with an optional list of operation kinds, as read from or written
 * to JSON.
 */
package fr.velbemex.sdkidfm.domain.catalog.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PendingOperation(
    @Json(name = "operationId") val operationId: String?,
    @Json(name = "pendingOperationTypeList") val pendingOperationTypeList: List<OperationType>?
)
