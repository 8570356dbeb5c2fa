/*
 * Serializable result named SearchResult, carrying proposal replies, an optional separator date
 * and an optional next-proposals action, with a delay of 100 by default.
 */
package app.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("SearchResult")
data class SearchResult(
    val proposals: List<MobileProposalReply>,
    val separatorDate: Long? = null,
    val nextProposalsAction: MobileQuickReplyChoice? = null,
    override val delay: Long = 100,
    val historizable: Boolean = true
) : DelayedResult {
    override fun isHistorizable(): Boolean = historizable

    /**
     * Prints only the delay, so log output leaves out the proposal list.
     */
    override fun toString(): String = "searchResult (delay=$delay)"
}
