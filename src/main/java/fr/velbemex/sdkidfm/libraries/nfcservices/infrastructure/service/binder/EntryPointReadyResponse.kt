/*
 * Result of waiting for the entry point: either the bound entry point or the failure reported by
 * the UGAP SDK.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder

import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.common.entrypoint.Failure

sealed class EntryPointReadyResponse {
    data class Success(val entryPoint: IServiceEntryPoint) : EntryPointReadyResponse()
    data class Error(val ugapFailure: Failure) : EntryPointReadyResponse()
}
