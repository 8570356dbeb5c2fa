/*
 * NfcSdkIdfmException subtype carrying an optional message, null unless one is passed in.
 */
package fr.velbemex.sdkidfm.features.contracts.presentation.model.exception

import fr.velbemex.sdkidfm.features.contracts.presentation.model.NfcSdkIdfmException

class MissingCardException(override val message: String? = null) : NfcSdkIdfmException(message)
