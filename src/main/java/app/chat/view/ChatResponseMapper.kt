/*
 * Flattens every message of a mobile response into one ordered list of bot actions.
 */
package app.chat.view

import app.mobile.model.MobileResponse
import app.viewmodel.base.BotAction
import app.viewmodel.base.InputMode

class ChatResponseMapper : ChatMessageMapper(), ResponseMapper {
    override fun mapResponse(response: MobileResponse, chatInputMode: InputMode): List<BotAction> =
            mutableListOf<BotAction>().apply {
                // Here response names one message and shadows the parameter.
                response.messages.forEach { response -> addAll(response.toViewModels(chatInputMode)) }
            }
}
