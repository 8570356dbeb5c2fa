/*
 * Open NfcSdkIdfmException subtype with an optional message; being open, other exceptions may
 * extend it.
 */
package fr.velbemex.sdkidfm.features.contracts.presentation.model.exception

import fr.velbemex.sdkidfm.features.contracts.presentation.model.NfcSdkIdfmException

open class NoConnectionException(override val message: String? = null) : NfcSdkIdfmException(message)
