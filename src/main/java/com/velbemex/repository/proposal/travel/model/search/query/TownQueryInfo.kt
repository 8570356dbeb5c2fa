/*
 * Places a town in a search query by a map of codes and by coordinates, any of which may be null.
 */
package com.velbemex.repository.proposal.travel.model.search.query

data class TownQueryInfo(
        val codes: Map<String, String>?,
        val latitude: Double?,
        val longitude: Double?
)
