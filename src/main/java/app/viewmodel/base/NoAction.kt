/*
 * Bot action with no fields; as a plain class, two instances are never equal.
 */
package app.viewmodel.base

class NoAction : BotAction
