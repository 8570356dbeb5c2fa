/*
 * Result of a dump request: a success carries the dump text, and an error is either a failure with
 * a cause or a bare timeout.
 */
package fr.velbemex.sdkidfm.data.sav.common.model

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure

sealed class DumpResponse {
    data class Success(val dump: String) :
        DumpResponse()

    sealed class Error : DumpResponse() {
        data class UgapFailure(val failure: Failure, val cause: Cause) : Error()
        object Timeout : Error()
    }
}
