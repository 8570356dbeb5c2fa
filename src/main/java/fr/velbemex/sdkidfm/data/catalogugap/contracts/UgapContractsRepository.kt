/*
 * Reads transport contracts through an SDK service entry point and turns each read into a domain
 * result. Each public path asks the provider for an entry point, converts a provider failure into
 * a StartReadingError, builds read parameters from a source type or feature plus an optional NFC
 * tag, runs a synchronous start-reading call and maps its response. Feature-based calls first
 * resolve a source type through SecureElementSupportTypeRepository. getContracts switches to
 * Dispatchers.IO, while getDematContractsRaw runs on the caller's context. The failure mapping
 * appears twice, so the two copies only stay consistent if they are edited together.
 */
package fr.velbemex.sdkidfm.data.catalogugap.contracts

import android.nfc.Tag

import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType

import fr.velbemex.sdkidfm.data.catalogugap.contracts.mapper.StartReadingResponseMapper
import fr.velbemex.sdkidfm.data.catalogugap.offers.infrastructure.StartReadingSynchronousCall
import fr.velbemex.sdkidfm.data.catalogugap.offers.model.StartReadingResponse
import fr.velbemex.sdkidfm.domain.contracts.ContractsRepository
import fr.velbemex.sdkidfm.domain.contracts.model.ContractsResult
import fr.velbemex.sdkidfm.domain.contracts.model.StartReadingError
import fr.velbemex.sdkidfm.domain.contracts.model.StartReadingResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.getSourceType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.toSourceType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.UgapParametersMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.EntryPointReadyResponse
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps no mutable state of its own; every call asks the provider for an entry point again.
 */
internal class UgapContractsRepository @Inject constructor(
    private val entryPointProvider: UgapEntryPointProvider,
    private val startReadingSynchronousCall: StartReadingSynchronousCall,
    private val startReadingResponseMapper: StartReadingResponseMapper,
    private val ugapParametersMapper: UgapParametersMapper,
    private val secureElementSupportTypeRepository: SecureElementSupportTypeRepository
) : ContractsRepository {

    /**
     * Converts the domain support type to an SDK SourceType and delegates to the public
     * getContracts with no tag.
     */
    override suspend fun getContracts(sourceType: SecureElementSupportType): ContractsResult {
        return getContracts(sourceType.toSourceType())
    }

    /**
     * Demat reads take no NFC tag, so the source type is derived only from the feature.
     */
    override suspend fun getDematContracts(): ContractsResult {
        return getContractsForFeature(NfcSelectedFeature.Demat, null)
    }

    /**
     * Unlike the other reads, this returns a StartReadingResult rather than a ContractsResult. It
     * also never switches dispatcher, so the entry-point lookup and the blocking call run on
     * whatever context the caller uses.
     */
    override suspend fun getDematContractsRaw(): StartReadingResult {
        val entryPointResponse = entryPointProvider.getInstance()

        val entryPoint: IServiceEntryPoint = when (entryPointResponse) {
            is EntryPointReadyResponse.Error -> {
                // NoConnection covers GSM or network loss, and MissingPassInfo covers a missing
                // tag. All eight backend failures and TIMEOUT become TimeOut, and any other
                // failure becomes Unknown. For example, BACKEND_PAGE_NOT_FOUND yields TimeOut, not
                // a not-found error.
                val error = when (entryPointResponse.ugapFailure) {
                    Failure.UNAVAILABLE_GSM,
                    Failure.UNAVAILABLE_NETWORK -> StartReadingError.NoConnection
                    Failure.TAG_NOT_FOUND -> StartReadingError.MissingPassInfo
                    Failure.BACKEND_COMMUNICATION_ERROR,
                    Failure.BACKEND_SERVER_ERROR,
                    Failure.BACKEND_HANDSHAKE_ERROR,
                    Failure.BACKEND_PAGE_NOT_FOUND,
                    Failure.BACKEND_PROXY_AUTHENTICATION_REQUIRED,
                    Failure.BACKEND_MOVED_PERMANENTLY,
                    Failure.BACKEND_REQUEST_TIMEOUT,
                    Failure.BACKEND_SERVICE_UNAVAILABLE,
                    Failure.TIMEOUT -> StartReadingError.TimeOut
                    // The partner error carries the enum constant's name as its text.
                    Failure.SIS_ERROR -> StartReadingError.PartnerError(entryPointResponse.ugapFailure.name)
                    else -> StartReadingError.Unknown()
                }
                // A plain return leaves the whole function, so no read is attempted once the entry
                // point fails.
                return StartReadingResult.Failure(error)
            }

            is EntryPointReadyResponse.Success -> {
                // The Success branch is the only one whose value is assigned to entryPoint; the
                // other branches return.
                entryPointResponse.entryPoint
            }

            // No entry point response at all
            null -> return StartReadingResult.Failure(StartReadingError.Unknown())
        }

        // Goes through startReading, which uses the feature overload of the parameter mapper
        // rather than a source type.
        val startReadingResponse = startReading(
            entryPoint = entryPoint,
            selectedFeature = NfcSelectedFeature.Demat,
            tag = null,
        )

        return startReadingResponseMapper.toStartReadingResult(startReadingResponse)
    }

    /**
     * The tag, which may be null, is passed through unchanged to the read parameters.
     */
    override suspend fun getTopupContracts(tag: Tag?): ContractsResult {
        return getContractsForFeature(NfcSelectedFeature.Topup, tag)
    }

    private suspend fun getContractsForFeature(
        feature: NfcSelectedFeature,
        tag: Tag?
    ): ContractsResult {
        // The extension consults the repository to choose which source type this feature reads
        // from.
        val sourceType = feature.getSourceType(secureElementSupportTypeRepository)
        return getContracts(sourceType, tag)
    }

    private suspend fun startReading(
        entryPoint: IServiceEntryPoint,
        selectedFeature: NfcSelectedFeature,
        tag: Tag?
    ): StartReadingResponse {
        // Builds parameters from the feature and tag, not from a SourceType as getContracts does.
        val readParameter = ugapParametersMapper.toReadParameters(selectedFeature, tag)
        return startReadingSynchronousCall.execute(
            iServiceEntryPoint = entryPoint,
            readParameters = readParameter,
        )
    }

    /**
     * Serves both the interface override and the feature helpers; tag defaults to null. The body
     * runs on Dispatchers.IO because execute blocks until the SDK answers.
     */
    suspend fun getContracts(
        sourceType: SourceType,
        tag: Tag? = null
    ): ContractsResult {
        return withContext(Dispatchers.IO) {
            val entryPointResponse = entryPointProvider.getInstance()

            val entryPoint: IServiceEntryPoint = when (entryPointResponse) {
                is EntryPointReadyResponse.Error -> {
                    // Same mapping as in getDematContractsRaw, but the resulting error is wrapped
                    // in ContractsResult.Failure.
                    val error = when (entryPointResponse.ugapFailure) {
                        Failure.UNAVAILABLE_GSM,
                        Failure.UNAVAILABLE_NETWORK -> StartReadingError.NoConnection
                        Failure.TAG_NOT_FOUND -> StartReadingError.MissingPassInfo
                        Failure.BACKEND_COMMUNICATION_ERROR,
                        Failure.BACKEND_SERVER_ERROR,
                        Failure.BACKEND_HANDSHAKE_ERROR,
                        Failure.BACKEND_PAGE_NOT_FOUND,
                        Failure.BACKEND_PROXY_AUTHENTICATION_REQUIRED,
                        Failure.BACKEND_MOVED_PERMANENTLY,
                        Failure.BACKEND_REQUEST_TIMEOUT,
                        Failure.BACKEND_SERVICE_UNAVAILABLE,
                        Failure.TIMEOUT -> StartReadingError.TimeOut
                        Failure.SIS_ERROR -> StartReadingError.PartnerError(entryPointResponse.ugapFailure.name)
                        else -> StartReadingError.Unknown()
                    }
                    // return@withContext exits only the lambda, and its value becomes the
                    // function's result.
                    return@withContext ContractsResult.Failure(error)
                }

                is EntryPointReadyResponse.Success -> {
                   entryPointResponse.entryPoint
                }

                // No entry point response at all
                null -> return@withContext ContractsResult.Failure(StartReadingError.Unknown())
            }

            // Uses the sourceType overload, so the feature is not consulted here.
            val readParameter = ugapParametersMapper.toReadParameters(
                sourceType = sourceType,
                nfcTag = tag
            )

            // Holds an IO thread until the start-reading call completes.
            val startReadingResponse = startReadingSynchronousCall.execute(
                iServiceEntryPoint = entryPoint,
                readParameters = readParameter
            )

            // The mapper turns either outcome of the read into a ContractsResult.
            return@withContext startReadingResponseMapper.toContractsResult(startReadingResponse)
        }
    }
}
