/*
 * Closed set of data-free singleton outcomes returned by statusExternalCard, so a when over them
 * needs no else branch.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository

sealed class NfcExternalCardSourceTypeStatus {

    object Initialized: NfcExternalCardSourceTypeStatus()

    object NotInitialized: NfcExternalCardSourceTypeStatus()

    object RootedDevice: NfcExternalCardSourceTypeStatus()

    object NoConnection: NfcExternalCardSourceTypeStatus()

    object Error: NfcExternalCardSourceTypeStatus()
}
