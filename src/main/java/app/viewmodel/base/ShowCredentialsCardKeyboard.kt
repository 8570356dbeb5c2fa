/*
 * Bot action holding a CredentialsViewModel and a nullable delay that defaults to 0.
 */
package app.viewmodel.base

import app.viewmodel.CredentialsViewModel

data class ShowCredentialsCardKeyboard(
        val credentialsViewModel: CredentialsViewModel,
        val delay: Long? = 0
) : BotAction
