package fr.velbemex.sdkidfm.features.contracts.presentation.model.exception

import fr.velbemex.sdkidfm.features.contracts.presentation.model.NfcSdkIdfmException

/**
 * Thrown when the READ_PHONE_STATE permission the secure element needs is not granted.
 */
class MissingReadPhonePermissionException(override val message: String? = null) : NfcSdkIdfmException(message)
