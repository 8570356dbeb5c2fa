/*
 * Holds a user event with ISO-8601 timestamp strings and turns it into TripEventRequestModel by
 * parsing them back to OffsetDateTime.
 */
package com.quavinia.flex.domain.request

import org.threeten.bp.OffsetDateTime

import sncf.flex.client.models.TripEventRequestModel

data class UserEventRequest(
    val createdAt: String,
    val type: UserEventType,
    val isActivated: Boolean? = null,
    val modifiedDate: String? = null
) {
    /**
     * Sets both timestamps to the current time through separate now() calls, leaving isActivated
     * null.
     */
    constructor(
        type: UserEventType
    ) : this(
        createdAt = OffsetDateTime.now().toString(),
        type = type,
        modifiedDate = OffsetDateTime.now().toString()
    )

    /**
     * Sets only createdAt, so modifiedDate stays null.
     */
    constructor(
        type: UserEventType,
        isActivated: Boolean,
    ) : this(
        createdAt = OffsetDateTime.now().toString(),
        type = type,
        isActivated = isActivated
    )

    /**
     * parse throws if createdAt holds text OffsetDateTime cannot read, and a null modifiedDate
     * stays null.
     */
    internal fun toDomain() = TripEventRequestModel(
        createdAt = OffsetDateTime.parse(createdAt),
        type = type.toDomain(),
        activated = isActivated,
        modifiedDate = modifiedDate?.let { OffsetDateTime.parse(it) }
    )
}
