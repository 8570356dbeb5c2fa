/*
 * Closed set of serializable outcomes for NFC setup: ready with its support type, initialisation
 * required, unknown, or failed with an NfcError.
 */
package fr.velbemex.sdkidfm.domain.initialization

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcSupportType

import java.io.Serializable

sealed class NfcInitialisationState : Serializable {
    data class ReadyToUse(val nfcSupportType: NfcSupportType) : NfcInitialisationState()
    object InitialisationRequired : NfcInitialisationState()
    object Unknown : NfcInitialisationState() {
        override fun toString(): String = Unknown::class.java.simpleName
    }
    data class Error(val error: NfcError) : NfcInitialisationState() {
        /**
         * super.toString() gives the base class's simple name, so this prints "Error" followed by
         * the error's own text.
         */
        override fun toString(): String = super.toString() + error
    }

    override fun toString(): String = "${javaClass.simpleName}"
}
