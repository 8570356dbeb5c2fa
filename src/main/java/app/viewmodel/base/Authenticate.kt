/*
 * Bot action that carries a token string; as a plain class it compares by identity, not by value.
 */
package app.viewmodel.base

class Authenticate(val token: String) : BotAction
