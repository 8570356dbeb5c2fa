/*
 * Two Topup initialization states, both singleton objects with no data.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

sealed class NfcInitializeTopup {

    object InitializationDone : NfcInitializeTopup()

    object InitializationInProgress: NfcInitializeTopup()
}
