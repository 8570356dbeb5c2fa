/*
 * Bot action to close, with a nullable delay (default 0) and a success flag.
 */
package app.viewmodel.base

data class CloseBot(val delay: Long? = 0, val successAction: Boolean = false) : BotAction
