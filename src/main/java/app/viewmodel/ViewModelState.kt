/*
 * A bot action that reports whether it may be stored and carries an optional content description,
 * and whose reset does nothing unless overridden.
 */
package app.viewmodel

import app.viewmodel.base.BotAction

interface ViewModelState: BotAction {
    fun isStorable(): Boolean
    fun reset() {}
    val contentDescription: String?
}
