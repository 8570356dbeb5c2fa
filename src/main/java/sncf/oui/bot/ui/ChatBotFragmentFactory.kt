/*
 * Builds the chat bot screen fragment that ChatBotActivity shows, attaching the arguments that
 * ChatBotFragment.buildArguments makes from the user id, server URL and host parameters.
 */
package sncf.oui.bot.ui

import android.os.Bundle
import app.chatbot.ui.ChatBotScreen

class ChatBotFragmentFactory {
    companion object {
        /** Returns a [ChatBotScreen] carrying the bot arguments. */
        fun create(userId: String, serverUrl: String?, hostParameters: Bundle): ChatBotFragment {
            val screen = ChatBotScreen()
            screen.arguments = ChatBotFragment.buildArguments(userId, serverUrl, hostParameters)
            return screen
        }
    }
}
