/*
 * Bot action to restore the timeline, with a nullable delay that defaults to 0.
 */
package app.viewmodel.base

data class RestoreTimeline(val delay: Long? = 0) : BotAction
