/*
 * Bot action to dismiss the keyboard, with a nullable delay that defaults to 0.
 */
package app.viewmodel.base

data class DismissKeyboard(val delay: Long? = 0) : BotAction
