/*
 * Carries optional creation and authentication settings; either or both may be null.
 */
package com.velbemex.repository.account.model.response

import com.velbemex.repository.common.model.base.Response

data class AuthenticationOrCreationResponse(val creation: Creation?, val authentication: Authentication?
) : Response() {

    data class Creation(val mode: String, val isEnabled: Boolean, val connectUrl: String?)

    /**
     * Same fields as Creation, but a separate type.
     */
    data class Authentication(val mode: String, val isEnabled: Boolean, val connectUrl: String?)
}
