/*
 * Tells whether a discovered tag exposes NfcB technology: it passes if any of its tech class names
 * contains the string NfcB.
 */
package com.cysafen.sdk.ugap.reading.card.nfc.helper

import android.nfc.Tag

object NfcTagTechHelper {

    enum class SupportedNfcTech(var value:String) {
        TYPE_B("NfcB"),
    }

    fun isSupportedNfcTech(tag: Tag) : Boolean {
        for (tech in tag.techList) {
            if (tech.contains(SupportedNfcTech.TYPE_B.value)) {
                return true
            }
        }
        return false
    }
}
