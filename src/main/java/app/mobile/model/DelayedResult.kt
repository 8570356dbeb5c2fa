/*
 * Contract for results carrying a Long delay and a historizable flag.
 */
package app.mobile.model

interface DelayedResult {
    fun isHistorizable(): Boolean
    val delay: Long

    companion object
}
