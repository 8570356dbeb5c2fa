/*
 * Open base exception whose optional message is also passed to Exception's constructor.
 */
package fr.velbemex.sdkidfm.features.contracts.presentation.model

open class NfcSdkIdfmException(override val message: String? = null): Exception(message)
