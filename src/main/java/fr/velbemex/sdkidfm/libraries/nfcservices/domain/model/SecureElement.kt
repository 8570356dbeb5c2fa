/*
 * Pairs a secure element's support type with its support state; the state is OK when the caller
 * omits it.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportState
import java.io.Serializable

data class SecureElement(
    val type: SecureElementSupportType,
    val state: SecureElementSupportState = SecureElementSupportState.OK
) : Serializable {
    /**
     * True only for an HCE type whose state is EXPIRED.
     */
    fun isHceExpired(): Boolean {
        return type == SecureElementSupportType.HCE && state == SecureElementSupportState.EXPIRED
    }
}
