/*
 * Closed set of NFC failures used by the result types: singletons for fixed conditions, data
 * variants carrying a description or a type, all serializable.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

import java.io.Serializable

sealed class NfcError : Serializable {
    object NoConnection : NfcError()
    object MissingReadPhonePermission : NfcError()
    object TimeOut : NfcError()
    /**
     * super.toString() gives the class name, so Unknown("x") prints Unknownx and Unknown() prints
     * Unknownnull, with no separator.
     */
    data class Unknown(val description: String? = null) : NfcError() {
        override fun toString(): String {
            return super.toString() + description
        }
    }

    data class PartnerError(val description: String? = null) : NfcError() {
        override fun toString(): String {
            return super.toString() + description
        }
    }

    data class EnvironmentInitializationError(val type: EnvInitErrorType) : NfcError() {
        override fun toString(): String {
            return super.toString() + type
        }
    }

    data class EligibilityError(val type: EligibilityErrorType? = null) : NfcError() {
        override fun toString(): String {
            return super.toString() + type
        }
    }

    object SimMissing : NfcError()

    /**
     * Data variants above call this explicitly instead of using their generated toString, so every
     * variant starts with its simple name.
     */
    override fun toString(): String {
        return javaClass.simpleName
    }
}
