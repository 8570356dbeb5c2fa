/*
 * A bot action that pairs a URL with its success and failure choices.
 */
package app.viewmodel.base

import app.viewmodel.ChoiceViewModel

data class WebviewRedirection(val url: String, val onSuccess: ChoiceViewModel, val onFailure: ChoiceViewModel) :
    BotAction
