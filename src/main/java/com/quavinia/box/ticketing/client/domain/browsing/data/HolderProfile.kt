/*
 * Serializable profile record whose three Int fields also accept hexadecimal strings, and whose
 * validity end date is an ISO-8601 instant.
 */
package com.quavinia.box.ticketing.client.domain.browsing.data

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * The four fields without defaults must be present in input or decoding fails.
 */
@Serializable
data class HolderProfile(
    @Serializable(with = IntFromHexStringDeserializer::class)
    val applicationVersionNumber: Int,
    @Serializable(with = IntFromHexStringDeserializer::class)
    val intercodeVersionNumber: Int,
    @Serializable(with = IntFromHexStringDeserializer::class)
    val number: Int,
    @Serializable(with = InstantIso8601Serializer::class)
    val validityEndDate: Instant,
    val label: String? = null,
    val network: Network? = null
)
