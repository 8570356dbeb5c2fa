/*
 * A view takes message states and may return a snapshot, or null.
 */
package app.chat.view

import app.viewmodel.ViewModelState

interface MessageListView {
    fun setMessages(messages: List<ViewModelState>)
    fun getSnapshot(): MessageSnapshot?
}
