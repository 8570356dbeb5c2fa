/*
 * Maps a hot-news response to a crisis message, passing its label and detail link.
 */
package app.crisis.mapper

import com.velbemex.core.model.proposal.CrisisMessage
import com.velbemex.repository.hotnews.model.HotNewsResponse

fun HotNewsResponse.toCrisisModel() = CrisisMessage(
    label,
    detailLink
)
