/*
 * Collects device, NFC and card data and submits it with an after-sales form through
 * SavFormRepository. sendFormRequest picks a topup or dematerialized mode from whether
 * dumpTopupText is null. That choice decides which support type, secure element status, calypso id
 * and support code are sent. The companion helpers unwrap each repository result, keeping failures
 * as text when possible and throwing NoConnectionException for connection errors. sendFormRequest
 * catches those exceptions and turns them into a failed SavFormResult, so the first step that
 * throws stops the remaining calls.
 */
package fr.velbemex.sdkidfm.domain.sav.form

import fr.velbemex.sdkidfm.domain.contracts.ContractsRepository
import fr.velbemex.sdkidfm.domain.contracts.model.StartReadingError
import fr.velbemex.sdkidfm.domain.contracts.model.StartReadingResult
import fr.velbemex.sdkidfm.domain.sav.SavCode
import fr.velbemex.sdkidfm.domain.sav.common.DumpError
import fr.velbemex.sdkidfm.domain.sav.common.DumpResult
import fr.velbemex.sdkidfm.domain.sav.common.UgapSavRepository
import fr.velbemex.sdkidfm.domain.sav.form.model.SavFormEntity
import fr.velbemex.sdkidfm.domain.sav.form.model.SavFormResult
import fr.velbemex.sdkidfm.domain.sav.form.model.SavFormResultError
import fr.velbemex.sdkidfm.domain.sav.form.repository.SavFormRepository
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.SupportTypeMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatusResultWithFailure
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfo
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfoResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.CalypsoIdRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcStatusRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.TechnicalInfoRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.exception.MissingReadPhonePermissionException
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.exception.NoConnectionException
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature

import javax.inject.Inject

/**
 * Two SecureElementSupportTypeRepository instances are injected. activeSupportTypeRepository
 * supplies the name sent as activeSeSupport, while secureElementSupportTypeRepository feeds the
 * support code built in getSeSupportCode.
 */
class SavFormUseCase @Inject constructor(
    private val savFormRepository: SavFormRepository,
    private val ugapSavRepository: UgapSavRepository,
    private val contractsRepository: ContractsRepository,
    private val technicalInfoRepository: TechnicalInfoRepository,
    private val nfcStatusRepository: NfcStatusRepository,
    private val secureElementSupportTypeRepository: SecureElementSupportTypeRepository,
    private val activeSupportTypeRepository: SecureElementSupportTypeRepository,
    private val calypsoIdRepository: CalypsoIdRepository,
    private val supportTypeMapper: SupportTypeMapper,
    private val exceptionHandler: ExceptionHandler
) {

    /**
     * Returns the repository's own result when every step succeeds. Only the four caught exception
     * types become a failed result, and any other exception propagates to the caller.
     */
    suspend fun sendFormRequest(
        savFormEntity: SavFormEntity,
        savCode: SavCode,
        dumpTopupText: String?
    ): SavFormResult =
        try {
            // A non-null topup text selects Topup, and null selects Demat, so the same null check
            // drives every later branch.
            val nfcSelectedFeature =
                if (dumpTopupText != null) NfcSelectedFeature.Topup else NfcSelectedFeature.Demat
            val technicalInfo = technicalInfoFrom(technicalInfoRepository.getTechnicalInfo())
            // In topup mode the fixed value "External_Card" is sent. In Demat mode the active
            // support type's name is sent, which is null when the repository returns null.
            val activeSeSupport =
                if (nfcSelectedFeature != NfcSelectedFeature.Demat)
                    "External_Card"
                else
                    activeSupportTypeRepository.getActiveSecureElementSupportType()?.name
            val nfcStatusResult = nfcStatusRepository.ugapStatus()
            // On a successful status read this takes the field matching the feature. On an error
            // it takes the failure text.
            val seStatus = seStatusFrom(nfcStatusResult, nfcSelectedFeature)
            val hceStatus = hceStatusFrom(nfcStatusResult)
            // The topup text is used directly as the dump, so startDump only runs in Demat mode.
            val dump = dumpTopupText
                ?: dumpFrom(ugapSavRepository.startDump())
            // Contracts are read in both modes, even for a topup.
            val readingContract = readingContractFrom(
                contractsRepository.getDematContractsRaw()
            )
            val calypsoId = calypsoIdRepository.getCalypsoId(nfcSelectedFeature)
            val seSupportCode = getSeSupportCode(dumpTopupText)

            savFormRepository.sendFormRequest(
                savFormEntity,
                savCode,
                seSupportCode,
                dump,
                readingContract,
                technicalInfo,
                seStatus,
                hceStatus,
                calypsoId,
                activeSeSupport
            )
        } catch (exception: MissingReadPhonePermissionException) {
            // Expected conditions are mapped to specific errors without going through
            // exceptionHandler.
            SavFormResult(false, SavFormResultError.MissingReadPhonePermission)
        } catch (exception: NoConnectionException) {
            SavFormResult(false, SavFormResultError.NoConnection)
        } catch (exception: IllegalArgumentException) {
            // This is reached when technicalInfoFrom receives any NfcError other than the two it
            // maps. The exception is passed to exceptionHandler before returning Unknown.
            exceptionHandler.handleException(exception)
            SavFormResult(false, SavFormResultError.Unknown)
        } catch (exception: IllegalStateException) {
            exceptionHandler.handleException(exception)
            SavFormResult(false, SavFormResultError.Unknown)
        }

    /**
     * Mirrors the mode choice in sendFormRequest: topup uses the fixed ec code, and Demat maps the
     * current secure element support type.
     */
    private suspend fun getSeSupportCode(dumpTopupText: String?) =
        if (dumpTopupText != null) {
            supportTypeMapper.ecSupportCode()
        } else {
            val seSupport = secureElementSupportTypeRepository.getActiveSecureElementSupportType()
            supportTypeMapper.toSeSupportCode(seSupport)
        }

    /**
     * True while another file may be added. For example, 2 gives true and 3 gives false.
     */
    fun isFileListSizeLowerThanMaxFileNumber(fileListSize: Int) =
        fileListSize < 3

    /**
     * The limit is 5 * 1000000 = 5,000,000, so a size of exactly 5,000,000 gives false and
     * 5,000,001 gives true.
     */
    fun isFileSizeExceedingMaxFileSize(fileSize: Long) =
        fileSize > 5 * 1000000

    companion object {

        /**
         * An error status does not abort the form; its failure value is sent in place of the HCE
         * status.
         */
        private fun hceStatusFrom(result: NfcStatusResultWithFailure) =
            when (result) {
                is NfcStatusResultWithFailure.Success -> result.hceStatus
                is NfcStatusResultWithFailure.Error -> result.failure
            }

        private fun seStatusFrom(
            result: NfcStatusResultWithFailure,
            nfcSelectedFeature: NfcSelectedFeature
        ): String =
            when (result) {
                is NfcStatusResultWithFailure.Success -> when (nfcSelectedFeature) {
                    // Demat reports the secure element status, and every other feature reports the
                    // ec status.
                    NfcSelectedFeature.Demat -> result.seStatusAndCause
                    else -> result.ecStatusAndCause
                }
                is NfcStatusResultWithFailure.Error -> result.failure
            }

        private fun dumpFrom(result: DumpResult) =
            when (result) {
                is DumpResult.Success -> result.dump
                is DumpResult.Failure -> when (result.error) {
                    // Only connection and timeout errors abort the request. Other dump errors are
                    // sent as the error's text in place of a dump.
                    DumpError.NoConnection, DumpError.TimeOut -> throw NoConnectionException()
                    else -> result.error.toString()
                }
            }

        private fun readingContractFrom(result: StartReadingResult) =
            when (result) {
                is StartReadingResult.Success -> result.readingContract
                is StartReadingResult.Failure -> when (result.error) {
                    // Only NoConnection aborts the request. Other reading errors are sent as text
                    // in place of the contract.
                    StartReadingError.NoConnection -> throw NoConnectionException()
                    else -> result.error.toString()
                }
            }

        private fun technicalInfoFrom(technicalInfoResult: TechnicalInfoResult): TechnicalInfo =
            when (technicalInfoResult) {
                is TechnicalInfoResult.Success -> technicalInfoResult.success
                is TechnicalInfoResult.Error -> when (technicalInfoResult.error) {
                    // Unlike the other helpers, technical info has no text fallback, so every
                    // error throws.
                    NfcError.NoConnection -> throw NoConnectionException()
                    // This is caught in sendFormRequest and mapped to MissingReadPhonePermission
                    // without logging.
                    NfcError.MissingReadPhonePermission -> throw MissingReadPhonePermissionException()
                    else -> throw IllegalArgumentException(technicalInfoResult.error.toString())
                }
            }
    }

}
