/*
 * NfcSdkIdfmException subtype whose message is optional and defaults to null.
 */
package fr.velbemex.sdkidfm.features.contracts.presentation.model

class UnknownSdkIdfmException(override val message: String? = null) : NfcSdkIdfmException(message)
