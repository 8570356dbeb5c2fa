/*
 * Turns support types into the string codes for external cards and secure elements. SIM is sent as
 * UICC, and a null type becomes UNKNOWN instead of failing.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import javax.inject.Inject

class SupportTypeMapper @Inject constructor(
) {
    fun ecSupportCode(): String = TYPE_EC

    /**
     * Unlike toSourceType, this accepts null, so an absent active type still yields a code.
     */
    fun toSeSupportCode(secureElementSupportType: SecureElementSupportType?): String =
        when (secureElementSupportType) {
            SecureElementSupportType.ESE -> TYPE_ESE
            SecureElementSupportType.HCE -> TYPE_HCE
            SecureElementSupportType.SIM -> TYPE_SIM
            null -> TYPE_UNKNOWN
        }

    companion object {
        const val TYPE_EC = "External_Card"
        const val TYPE_SIM = "UICC"
        const val TYPE_ESE = "ESE"
        const val TYPE_HCE = "HCE"
        const val TYPE_UNKNOWN = "UNKNOWN"
    }
}
