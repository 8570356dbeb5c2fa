/*
 * Read-only picture of a message list: loading flag, messages and timestamp.
 */
package app.chat.view

import app.viewmodel.ViewModelState

interface MessageSnapshot {
    val isLoading: Boolean
    val messages: List<ViewModelState>
    val timestamp: Long
}
