/*
 * Two environment-initialization states, each wrapped as an
 * NfcError.EnvironmentInitializationError by toNfcErrorList, in declaration order.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

enum class EnvInitErrorType {
    IN_PROGRESS,
    NOT_INITIALIZED;

    companion object {
        fun toNfcErrorList() = values().map { NfcError.EnvironmentInitializationError(it) }
    }
}
