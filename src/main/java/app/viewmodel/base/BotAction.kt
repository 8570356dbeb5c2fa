/*
 * Empty marker interface that the action types in this package, such as Speech and CloseBot,
 * implement.
 */
package app.viewmodel.base

interface BotAction
