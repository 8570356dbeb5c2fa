package app.viewmodel.base

import app.viewmodel.LoginViewModel

/**
 * Shows a card keyboard bound to the given LoginViewModel, after an optional delay.
 */
data class ShowKiouiCardKeyboard(val kiouiLoginViewModel: LoginViewModel, val delay: Long? = 0) :
        BotAction
