package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc

/**
 * Turns a response of the card services into the result the domain expects.
 */
interface NfcResultMapper<in I, out O> {

    fun transform(input: I): O
}
