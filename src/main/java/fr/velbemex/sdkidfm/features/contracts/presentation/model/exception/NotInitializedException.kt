package fr.velbemex.sdkidfm.features.contracts.presentation.model.exception

import fr.velbemex.sdkidfm.features.contracts.presentation.model.NfcSdkIdfmException

/**
 * Thrown when the secure element is still not ready to use after one initialisation attempt.
 */
class NotInitializedException(override val message: String? = null) : NfcSdkIdfmException(message)
