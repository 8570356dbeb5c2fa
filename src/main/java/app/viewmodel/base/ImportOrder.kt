/*
 * Bot action carrying an order reference and a name, both non-null strings.
 */
package app.viewmodel.base

data class ImportOrder(val ref: String, val name: String) : BotAction
