/*
 * Reads transport contracts through the UGAP service entry point. Each public call obtains the
 * entry point, maps the chosen NFC feature and optional tag into read parameters, runs a
 * start-reading call and maps the response. Demat reads pass no tag, while top-up reads pass the
 * caller's tag. A missing entry point or a response the mapper cannot convert is returned as a
 * Failure with StartReadingError.Unknown rather than thrown.
 */
package fr.velbemex.sdkidfm.datas.catalogugap.contracts

import android.nfc.Tag
import com.cysafen.sdk.ugap.IServiceEntryPoint
import fr.velbemex.sdkidfm.datas.catalogugap.contracts.mapper.StartReadingResponseMapper
import fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure.StartReadingSynchronousCall
import fr.velbemex.sdkidfm.datas.catalogugap.offers.model.StartReadingResponse
import fr.velbemex.sdkidfm.domains.contracts.ContractsRepository
import fr.velbemex.sdkidfm.domains.contracts.model.ContractsResult
import fr.velbemex.sdkidfm.domains.contracts.model.StartReadingError
import fr.velbemex.sdkidfm.domains.contracts.model.StartReadingResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.UgapParametersMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import javax.inject.Inject

class UgapContractsRepository @Inject constructor(
    private val ugapEntryPointProvider: UgapEntryPointProvider,
    private val startReadingSynchronousCall: StartReadingSynchronousCall,
    private val startReadingResponseMapper: StartReadingResponseMapper,
    private val ugapParametersMapper: UgapParametersMapper
) : ContractsRepository {

    /**
     * Shared path for getDematContracts and getTopupContracts; getDematContractsRaw repeats the
     * same steps but maps to StartReadingResult instead.
     */
    private suspend fun readContracts(
        featureSelected: NfcSelectedFeature,
        tag: Tag?
    ): ContractsResult {

        // Returns before any parameters are built or any call is made when no entry point is
        // available.
        val entryPoint = ugapEntryPointProvider.getInstance()
            ?: return ContractsResult.Failure(StartReadingError.Unknown())

        val response = executeStartReading(entryPoint, featureSelected, tag)

        // A null from the mapper becomes the same Unknown failure as a missing entry point, so
        // callers cannot tell the two apart.
        return startReadingResponseMapper.toContractsResult(response)
            ?: ContractsResult.Failure(StartReadingError.Unknown())
    }

    private suspend fun executeStartReading(
        entryPoint: IServiceEntryPoint,
        featureSelected: NfcSelectedFeature,
        tag: Tag?
    ): StartReadingResponse {
        val parameters = ugapParametersMapper.toReadParameters(featureSelected, tag)
        return startReadingSynchronousCall.execute(entryPoint, parameters)
    }

    override suspend fun getDematContracts(): ContractsResult {
        return readContracts(NfcSelectedFeature.Demat, null)
    }

    /**
     * Keeps the StartReadingResult form of the response rather than converting it into
     * ContractsResult.
     */
    override suspend fun getDematContractsRaw(): StartReadingResult {

        val entryPoint = ugapEntryPointProvider.getInstance()
            ?: return StartReadingResult.Failure(StartReadingError.Unknown())

        val response = executeStartReading(entryPoint, NfcSelectedFeature.Demat, null)

        return startReadingResponseMapper.toStartReadingResult(response)
            ?: StartReadingResult.Failure(StartReadingError.Unknown())
    }

    /**
     * The tag, which may be null, is handed unchanged to the parameters mapper.
     */
    override suspend fun getTopupContracts(tag: Tag?): ContractsResult {
        return readContracts(NfcSelectedFeature.Topup, tag)
    }
}
