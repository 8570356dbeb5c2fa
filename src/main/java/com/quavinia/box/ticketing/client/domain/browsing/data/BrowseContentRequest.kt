/*
 * Browse request payload whose correlationId must always be present, while aid may be omitted and
 * then stays null.
 */
package com.quavinia.box.ticketing.client.domain.browsing.data

import kotlinx.serialization.Serializable

@Serializable
data class BrowseContentRequest(
    val aid: String? = null,
    val correlationId: String
)
