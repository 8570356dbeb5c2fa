/*
 * Wraps a version query result: the returned info on success, or the failure otherwise.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc

import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.Info

sealed class UgapServiceVersionResponse {
    data class Success(val info: Info) : UgapServiceVersionResponse()
    data class Error(val failure: Failure) : UgapServiceVersionResponse()
}
