/*
 * Bot action carrying text and a nullable delay that must always be passed explicitly.
 */
package app.viewmodel.base

data class Speech(val text: String, val delay: Long?) : BotAction
