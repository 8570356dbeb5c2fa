/*
 * Converts the REST authentication response into the core mode model by delegating to the
 * toAuthenticationOrCreationMode extension.
 */
package app.account.authentication

import com.velbemex.repository.account.model.response.AuthenticationOrCreationResponse

import account.mapper.toAuthenticationOrCreationMode

/**
 * As a function type, the object can be passed directly as readRestResponse's mapper.
 */
internal object AuthenticationModeMapper : (AuthenticationOrCreationResponse) -> com.velbemex.core.model.common.AuthenticationOrCreationMode {

    override fun invoke(response: AuthenticationOrCreationResponse): com.velbemex.core.model.common.AuthenticationOrCreationMode = response.toAuthenticationOrCreationMode()
}
