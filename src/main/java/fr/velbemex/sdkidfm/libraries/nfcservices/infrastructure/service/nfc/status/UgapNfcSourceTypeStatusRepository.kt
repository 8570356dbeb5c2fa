/*
 * Reports NFC status for secure-element source types (ESE, SIM, HCE) and for external cards. Each
 * public query builds its array of source types, calls fetchServiceResponse once, and passes the
 * single response to the injected mappers. A null response becomes an Error status, so callers
 * always receive a status value.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status

import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.verify.status.params.GetStatusParameters

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.toSourceType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcExternalCardSourceTypeStatus
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSecureElementSourceTypeStatus
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSourceTypeStatusRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSourceTypesStatus
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.EntryPointReadyResponse
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse

import javax.inject.Inject

class UgapNfcSourceTypeStatusRepository @Inject constructor(
    private val ugapEntryPointProvider: UgapEntryPointProvider,
    private val nfcStatusSynchronousCall: NfcStatusSynchronousCall,
    private val nfcSecureElementSourceTypeStatusMapper: NfcSeSourceTypeStatusMapper,
    private val nfcExternalCardSourceTypeStatusMapper: NfcResultMapper<UgapNfcServiceResponse, NfcExternalCardSourceTypeStatus>,
) : NfcSourceTypeStatusRepository {
    /**
     * Gets the entry point from the provider. Only a Success state leads to the synchronous status
     * call; an Error state is turned into a response directly, without contacting the service.
     */
    private suspend fun fetchServiceResponse(
        sourceTypes: Array<SourceType>,
    ): UgapNfcServiceResponse? {

        val entryPoint = ugapEntryPointProvider.getInstance()

        return when{
            entryPoint is EntryPointReadyResponse.Success -> {
                // The spread copies the requested source types into the list that
                // GetStatusParameters takes, so the status call covers exactly the types the
                // caller asked for.
                val parameter = GetStatusParameters(arrayListOf(*sourceTypes))
                parameter.timeOut = 30
                nfcStatusSynchronousCall.execute(
                    entryPoint.entryPoint,
                    parameter
                )
            }

            entryPoint is EntryPointReadyResponse.Error -> {
                // A TIMEOUT failure maps to the dedicated TimeOut response. Any other failure
                // keeps its failure value inside Error, so the mappers can tell the two apart.
                when (entryPoint.ugapFailure) {
                    Failure.TIMEOUT -> {
                        UgapNfcServiceResponse.TimeOut
                    }

                    else -> {
                        UgapNfcServiceResponse.Error(entryPoint.ugapFailure)
                    }
                }
            }

            else -> {
                // A provider state that is neither Success nor Error yields null, and every caller
                // below turns null into an Error status.
                null
            }
        }
    }

    /**
     * With a non-null response the mapper decides the list. With a null response the result is a
     * one-element list holding Error("Service response is null").
     */
    private fun transformSecureElementStatuses(
        response: UgapNfcServiceResponse?,
        forceThirdPartyAppInstall: Boolean
    ): List<NfcSecureElementSourceTypeStatus> =
        response?.let { nfcSecureElementSourceTypeStatusMapper.transform(it, forceThirdPartyAppInstall) }
            ?: listOf(NfcSecureElementSourceTypeStatus.Error("Service response is null"))

    override suspend fun statusSecureElement(
        forceThirdPartyAppInstall: Boolean
    ): List<NfcSecureElementSourceTypeStatus> {
        val response = fetchServiceResponse(
            arrayOf(SourceType.ESE, SourceType.SIM, SourceType.HCE)
        )
        return transformSecureElementStatuses(response, forceThirdPartyAppInstall)
    }

    override suspend fun statusExternalCard(): NfcExternalCardSourceTypeStatus {
        val response = fetchServiceResponse(
            arrayOf(SourceType.EXTERNAL_CARD)
        )
        // A null response maps to the Error object instead of calling the external-card mapper.
        return response?.let { nfcExternalCardSourceTypeStatusMapper.transform(it) } ?: NfcExternalCardSourceTypeStatus.Error
    }

    override suspend fun statusAll(
        forceThirdPartyAppInstall: Boolean
    ): NfcSourceTypesStatus {
        // A single call requests all four source types, and both mappers read the same response,
        // so the two parts of NfcSourceTypesStatus come from one status call.
        val response = fetchServiceResponse(
            arrayOf(SourceType.ESE, SourceType.SIM, SourceType.HCE, SourceType.EXTERNAL_CARD)
        )
        return NfcSourceTypesStatus(
            transformSecureElementStatuses(response, forceThirdPartyAppInstall),
            response?.let { nfcExternalCardSourceTypeStatusMapper.transform(it) } ?: NfcExternalCardSourceTypeStatus.Error
        )
    }

    override suspend fun statusSecureElement(
        sourceType: SecureElementSupportType, forceThirdPartyAppInstall: Boolean
    ): NfcSecureElementSourceTypeStatus {
        // Only one source type is requested, and first() takes the initial mapped entry. When the
        // response is null, that entry is the Error status from transformSecureElementStatuses.
        return transformSecureElementStatuses(
            fetchServiceResponse(arrayOf(sourceType.toSourceType())),
            forceThirdPartyAppInstall
        ).first()
    }
}
