/*
 * Three outcomes of an active-applet request: the applet as a nullable SourceType, a Failure, or a
 * timeout with no data.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.supporttype

import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType

sealed class UgapActiveAppletResponse {
    data class Success(val activeApplet: SourceType?) : UgapActiveAppletResponse()
    data class Error(val failure: Failure) : UgapActiveAppletResponse()
    object TimeOut : UgapActiveAppletResponse()
}
