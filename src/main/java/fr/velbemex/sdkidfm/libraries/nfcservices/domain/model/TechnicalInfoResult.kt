/*
 * Wraps either a populated TechnicalInfo or the NfcError returned instead.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

sealed class TechnicalInfoResult {

    data class Success(val success: TechnicalInfo): TechnicalInfoResult()

    data class Error(val error: NfcError): TechnicalInfoResult()

}
