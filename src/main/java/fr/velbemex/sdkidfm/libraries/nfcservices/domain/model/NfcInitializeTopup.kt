package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

/**
 * Unlike the demat states, top-up states carry no secure element support type.
 */
internal sealed class NfcInitializeTopup {

    internal object InitializationDone : NfcInitializeTopup()

    internal object InitializationInProgress: NfcInitializeTopup()
}
