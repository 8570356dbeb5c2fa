package app.chat.view

import app.viewmodel.StorableModel

interface MessageListView {
    fun setMessages(messages: List<StorableModel>)
    /**
     * Lets callers read shown messages and loading state as one value.
     */
    fun getSnapshot(): MessageSnapshot
}
