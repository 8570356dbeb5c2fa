/*
 * Chat bot fragment that holds the business handler the chat uses.
 */
package app.chatbot.ui

import app.chat.view.ChatView
import app.notifications.BusinessJsonConfig
import sncf.oui.bot.business.CommonTimelineStore
import sncf.oui.bot.ui.ChatBotFragment
import animation.MessageAdapter

class ChatBotScreen : ChatBotFragment(), MessageAdapter.MessageListener, ChatView {

    /**
     * Starts as a BusinessJsonConfig; setBusinessHandler can replace it, including with null.
     */
    private var businessHandler: CommonTimelineStore? = BusinessJsonConfig()

    override fun getBusinessHandler() = businessHandler

    override fun setBusinessHandler(handler: CommonTimelineStore?) {
        businessHandler = handler
    }
}
