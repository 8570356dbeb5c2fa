/*
 * Models the three outcomes of a card-services status query: a per-source report map with an
 * optional install source, a failure, or a timeout that carries no data.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc

import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.SourceTypeInstall
import com.cysafen.sdk.ugap.common.entrypoint.StatusReport

sealed class UgapNfcServiceResponse {
    data class Success(
        val ugapNfcStatusMap: Map<SourceType, StatusReport>,
        val sourceTypeInstall: SourceTypeInstall? = null
    ) : UgapNfcServiceResponse()

    data class Error(val failure: Failure) : UgapNfcServiceResponse()
    object TimeOut : UgapNfcServiceResponse()
}
