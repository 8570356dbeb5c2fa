/*
 * Turns a mobile response into bot actions, given the chat input mode.
 */
package app.chat.view

import app.mobile.model.MobileResponse
import app.viewmodel.base.BotAction
import app.viewmodel.base.InputMode

interface ResponseMapper {
    fun mapResponse(response: MobileResponse, chatInputMode: InputMode): List<BotAction>
}
