package app.mobile.model

/**
 * A deep link sent by the bot; its own historizable flag tells whether it is kept in the history.
 */
interface HistorizableCredentials : DelayedResult {
    val historizable: Boolean

    override fun isHistorizable(): Boolean = historizable
}
