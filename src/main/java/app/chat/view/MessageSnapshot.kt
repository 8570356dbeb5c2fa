package app.chat.view

import app.viewmodel.StorableModel

interface MessageSnapshot {
    val isLoading: Boolean
    val messages: List<StorableModel>
    /**
     * Long value whose unit and clock are set by implementations.
     */
    val timestamp: Long
}
