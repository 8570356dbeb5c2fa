/*
 * Result of NFC initialisation: Success holds separate states for the secure element and the
 * external card, both Unknown by default, and Error wraps an NfcError.
 */
package fr.velbemex.sdkidfm.domain.initialization

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError
import java.io.Serializable

sealed class InitialisationState : Serializable {

    data class Success(
        val seState: NfcInitialisationState = NfcInitialisationState.Unknown,
        val externalCardState: NfcInitialisationState = NfcInitialisationState.Unknown
    ) : InitialisationState()

    data class Error(val error: NfcError) : InitialisationState() {
        /**
         * The base class inherits Any's toString, so this appends the error directly after the
         * class name and hash.
         */
        override fun toString() = super.toString() + error
    }
}
