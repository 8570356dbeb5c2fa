/*
 * Implements the after-sales repository on top of the SDK entry point. Each public call first asks
 * the provider for a bound entry point, then either runs synchronous SDK calls and maps their
 * responses to domain results, or turns a binding failure into a domain error. Refundable products
 * are fetched using the device's secure element source type and the after-sales code. A dump reads
 * the card and, only when it succeeds, runs a second read whose contract (or error text) is
 * attached to the dump result.
 */
package fr.velbemex.sdkidfm.data.sav.common

import android.nfc.Tag

import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.reading.card.params.ReadParameters
import com.cysafen.sdk.ugap.retrieve.refundable.products.params.RetrieveRefundableProductsParameters

import fr.velbemex.sdkidfm.data.catalogugap.contracts.mapper.StartReadingResponseMapper
import fr.velbemex.sdkidfm.data.catalogugap.offers.infrastructure.StartReadingSynchronousCall
import fr.velbemex.sdkidfm.data.sav.common.infrastructure.DumpSynchronousCall
import fr.velbemex.sdkidfm.data.sav.common.infrastructure.GetRefundableProductCall
import fr.velbemex.sdkidfm.data.sav.common.mapper.StartDumpResponseMapper
import fr.velbemex.sdkidfm.data.sav.validation.mapper.RefundProductResponseMapper
import fr.velbemex.sdkidfm.domain.contracts.model.StartReadingResult
import fr.velbemex.sdkidfm.domain.sav.SavCode
import fr.velbemex.sdkidfm.domain.sav.common.DumpError
import fr.velbemex.sdkidfm.domain.sav.common.DumpResult
import fr.velbemex.sdkidfm.domain.sav.common.UgapSavRepository
import fr.velbemex.sdkidfm.domain.sav.validation.model.RefundableProductError
import fr.velbemex.sdkidfm.domain.sav.validation.model.RefundableProductsResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.getSourceType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.EntryPointReadyResponse
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider

import javax.inject.Inject

/**
 * Keeps no mutable state of its own; each public call asks the provider for the entry point again.
 */
internal class UgapSavRepositoryImpl @Inject constructor(
    private val ugapEntryPointProvider: UgapEntryPointProvider,
    private val dumpSynchronousCall: DumpSynchronousCall,
    private val startReadingSynchronousCall: StartReadingSynchronousCall,
    private val getRefundableProductCall: GetRefundableProductCall,
    private val refundProductResponseMapper: RefundProductResponseMapper,
    private val startDumpResponseMapper: StartDumpResponseMapper,
    private val startReadingResponseMapper: StartReadingResponseMapper,
    private val secureElementSupportTypeRepository: SecureElementSupportTypeRepository
) : UgapSavRepository {

    /**
     * Every branch yields a RefundableProductsResult instead of throwing: a ready entry point
     * delegates to fetchRefundableProducts, an SDK error is classified below, and a null instance
     * becomes an Unknown error with no message.
     */
    override suspend fun getRefundableProducts(savCode: SavCode): RefundableProductsResult =
        when (val instance = ugapEntryPointProvider.getInstance()) {
            is EntryPointReadyResponse.Success -> {
                fetchRefundableProducts(instance.entryPoint, savCode)
            }

            is EntryPointReadyResponse.Error -> {
                val ugapFailure = instance.ugapFailure
                // Maps the SDK binding failure to a domain error
                val error = when (ugapFailure) {
                    // Both connectivity failures collapse into NoConnection, while every backend
                    // HTTP-style failure and the plain TIMEOUT fold into TimeOut, so callers
                    // cannot tell these apart.
                    Failure.UNAVAILABLE_GSM,
                    Failure.UNAVAILABLE_NETWORK -> RefundableProductError.NoConnection

                    Failure.BACKEND_COMMUNICATION_ERROR,
                    Failure.BACKEND_SERVER_ERROR,
                    Failure.BACKEND_HANDSHAKE_ERROR,
                    Failure.BACKEND_PAGE_NOT_FOUND,
                    Failure.BACKEND_PROXY_AUTHENTICATION_REQUIRED,
                    Failure.BACKEND_MOVED_PERMANENTLY,
                    Failure.BACKEND_REQUEST_TIMEOUT,
                    Failure.BACKEND_SERVICE_UNAVAILABLE,
                    Failure.TIMEOUT -> RefundableProductError.TimeOut

                    // Only SIS_ERROR counts as a partner error; it and every unlisted failure
                    // carry the enum constant's name as their text.
                    Failure.SIS_ERROR -> RefundableProductError.PartnerError(ugapFailure.name)

                    else -> RefundableProductError.Unknown(ugapFailure.name)
                }
                RefundableProductsResult.Failure(error)
            }

            // Reached when the provider returns no instance at all; unlike startDump, no
            // explanatory message is attached here.
            null -> {
                RefundableProductsResult.Failure(RefundableProductError.Unknown())
            }
        }

    /**
     * Runs the dump and the contract reading in sequence on the same entry point and tag; binding
     * failures map onto DumpError with the same grouping used for refundable products.
     */
    override suspend fun startDump(tag: Tag?): DumpResult =
        when (val instance = ugapEntryPointProvider.getInstance()) {
            is EntryPointReadyResponse.Success -> {
                val serviceEntryPoint = instance.entryPoint
                val result = performDump(serviceEntryPoint, tag)
                // The reading step runs only after a successful dump; a failed dump is returned
                // unchanged and no second read is attempted.
                if (result is DumpResult.Success) {
                    withReadingContract(result, serviceEntryPoint, tag)
                } else {
                    result
                }
            }
            is EntryPointReadyResponse.Error -> {
                val ugapFailure = instance.ugapFailure
                // Maps the SDK binding failure to a domain error
                val error = when (ugapFailure) {
                    Failure.UNAVAILABLE_GSM,
                    Failure.UNAVAILABLE_NETWORK -> DumpError.NoConnection

                    Failure.BACKEND_COMMUNICATION_ERROR,
                    Failure.BACKEND_SERVER_ERROR,
                    Failure.BACKEND_HANDSHAKE_ERROR,
                    Failure.BACKEND_PAGE_NOT_FOUND,
                    Failure.BACKEND_PROXY_AUTHENTICATION_REQUIRED,
                    Failure.BACKEND_MOVED_PERMANENTLY,
                    Failure.BACKEND_REQUEST_TIMEOUT,
                    Failure.BACKEND_SERVICE_UNAVAILABLE,
                    Failure.TIMEOUT -> DumpError.TimeOut

                    Failure.SIS_ERROR -> DumpError.PartnerError(ugapFailure.name)

                    else -> DumpError.Unknown(ugapFailure.name)
                }
                DumpResult.Failure(error)
            }

            // Unlike the refundable-products path, a missing binding here carries a readable
            // message.
            null -> DumpResult.Failure(DumpError.Unknown("Unable to bind Ugap Sdk service."))
        }

    /**
     * Builds the read parameters from the tag, runs the SDK dump synchronously and maps the raw
     * response into a DumpResult.
     */
    private suspend fun performDump(
        serviceEntryPoint: IServiceEntryPoint,
        tag: Tag?,
    ) = dumpSynchronousCall.execute(serviceEntryPoint, getReadParameters(tag))
        .let(startDumpResponseMapper::toDumpResult)

    /**
     * The reading outcome never turns the dump into a failure: a reading error's toString text is
     * stored in the same slot a successful reading contract would use.
     */
    private suspend fun withReadingContract(
        result: DumpResult.Success,
        serviceEntryPoint: IServiceEntryPoint,
        tag: Tag?
    ) = startReading(serviceEntryPoint, tag).let {
        val readingContractResult = when (it) {
            is StartReadingResult.Failure -> it.error.toString()
            is StartReadingResult.Success -> it.readingContract
        }
        // Uses the data class copy with the first constructor property replaced, so the dump's
        // other fields are kept.
        result.copy(readingContractResult)
    }

    // An external card tag takes precedence over the device's secure element
    private suspend fun getReadParameters(tag: Tag?) = tag?.run {
        ReadParameters(SourceType.EXTERNAL_CARD, this)
    } ?: ReadParameters(secureElementSupportTypeRepository.getSourceType())

    private suspend fun startReading(
        serviceEntryPoint: IServiceEntryPoint,
        tag: Tag?,
    ) = startReadingSynchronousCall.execute(serviceEntryPoint, getReadParameters(tag))
        .let(startReadingResponseMapper::toStartReadingResult)

    /**
     * The source type always comes from the secure element repository, even when a card tag was
     * used elsewhere, and the raw code value is taken from the SavCode wrapper.
     */
    private suspend fun fetchRefundableProducts(
        serviceEntryPoint: IServiceEntryPoint,
        savCode: SavCode
    ) = RetrieveRefundableProductsParameters(
        secureElementSupportTypeRepository.getSourceType(),
        savCode.savCode
    ).let {
        // The SDK call runs synchronously inside the coroutine; its response is then mapped to a
        // RefundableProductsResult.
        getRefundableProductCall.execute(serviceEntryPoint, it)
    }.let(refundProductResponseMapper::toRefundableProductResult)
}
