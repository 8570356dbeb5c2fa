/*
 * Serializable holder record; every field defaults to null, so each may be missing from input, and
 * birthDate is read as ISO-8601 text.
 */
package com.quavinia.box.ticketing.client.domain.browsing.data

import kotlinx.datetime.LocalDate
import kotlinx.datetime.serializers.LocalDateIso8601Serializer
import kotlinx.serialization.Serializable

@Serializable
data class Holder(
    @Serializable(with = LocalDateIso8601Serializer::class)
    val birthDate: LocalDate? = null,
    val bradeLia: BradeLia? = null,
    val profiles: List<HolderProfile>? = null
)
