package app.viewmodel.base

import app.viewmodel.KiouiLoginViewModel

/**
 * Shows a card keyboard bound to the given KiouiLoginViewModel, after an optional delay.
 */
data class ShowKiouiCardKeyboard(val kiouiLoginViewModel: KiouiLoginViewModel, val delay: Long? = 0) :
        BotAction
