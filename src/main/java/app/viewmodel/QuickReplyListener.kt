/*
 * Callbacks for sending a value, closing, changing input mode and receiving a response.
 */
package app.viewmodel

import app.mobile.model.MobileResponse
import app.viewmodel.base.InputMode

interface QuickReplyListener {
    fun onSend(value: String)
    fun onClose()
    fun onAction(mode: InputMode)
    fun onResult(r: MobileResponse)
}
