/*
 * Turns a payment-method code byte into its French label.
 */
package com.cysafen.sdk.ugap.reading.card.apdu.calypso.translator

internal class PaymentMethodTranslator : ITranslator {


    override fun translate(value: ByteArray): Any {
        // Only the second byte is used; masking with 0xff keeps 0xA0 at 160 instead of -96 so it
        // matches the map key. An unlisted code yields the text "null", and a shorter array
        // throws.
        return paymentMethodNames[value[1].toInt() and 0xff].toString()
    }

    companion object {
        private val paymentMethodNames = HashMap<Int, String>().apply {
            put(0x80, "Débit PME")
            put(0x90, "Espèce")
            put(0xA0, "Chèque Mobilités")
            put(0xA4, "Chèque")
            put(0xA5, "Chèque vacances")
            put(0xB3, "Carte de paiement")
            put(0xB7, "Télépaiement")
            put(0xD0, "Télérèglement")
            put(0xD7, "Bon de caisse")
            put(0xD9, "Bon de réduction")
        }
    }
}
