/*
 * Converts an authentication-or-creation response into the core mode model.
 */
package account.mapper

import com.velbemex.core.model.common.AuthenticationOrCreationMode
import com.velbemex.repository.account.model.response.AuthenticationOrCreationResponse

internal fun AuthenticationOrCreationResponse.toAuthenticationOrCreationMode(): AuthenticationOrCreationMode {
    // Creation wins when both blocks are present, and the last argument is true only for creation;
    // with neither block the mode is disabled and has no URL.
    return creation?.let {
        AuthenticationOrCreationMode(it.mode, it.isEnabled, it.connectUrl, true)
    } ?: authentication?.let {
        AuthenticationOrCreationMode(it.mode, it.isEnabled, it.connectUrl, false)
    } ?: AuthenticationOrCreationMode("VSC", false, null, false)
}
