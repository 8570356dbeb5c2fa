package app.chat.view

import app.viewmodel.ProposalNavigator
import app.viewmodel.base.Choice
import app.viewmodel.base.ParameterizedAction

/**
 * The screen that carries out the bot's actions.
 */
interface ChatView {
    /** Opens [url] for authentication; [onSuccess] or [onFailure] is sent back as the outcome. */
    fun showChoices(url: String, onSuccess: Choice, onFailure: Choice)
    fun showCard(viewModel: ProposalNavigator)
    fun dismissKeyboard()
    fun onImportOrder(pnr: String, name: String)
    fun onInputCleared()
    fun onDeepLinkClick(deepLink: ParameterizedAction)
    /** Closes the bot; [completed] tells a finished conversation from a dismissed one. */
    fun closeBot(completed: Boolean)
}
