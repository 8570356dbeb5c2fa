/*
 * Drives a diagnosis screen that explains why a purchased title is missing, by turning purchase
 * records, typed card identifiers and device checks into one screen state. Each public entry point
 * posts Investigating, then launches a coroutine in viewModelScope and posts a final ViewState.
 * Contract-based and identifier-based paths meet in processTechnicalVerification, which maps the
 * use case's technical result to a state. Only secure-element supports reach that technical check;
 * external cards and unknown supports get a state built directly from the contract. All results
 * flow through the single mutableViewState, so when calls overlap, the last value posted wins.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound

import android.util.Log

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.velbemex.sdkidfm.domain.contracts.ContractsRepository
import fr.velbemex.sdkidfm.domain.install.versioncode.VersionCodeRepository
import fr.velbemex.sdkidfm.domain.purchase.SavPendingOperationUseCase
import fr.velbemex.sdkidfm.domain.purchase.SavPendingOperationUseCase.SavPendingOperationsResult
import fr.velbemex.sdkidfm.domain.purchase.SavTitleNotFoundUseCase
import fr.velbemex.sdkidfm.domain.purchase.model.PurchaseStatus
import fr.velbemex.sdkidfm.domain.purchase.model.PurchasedContract
import fr.velbemex.sdkidfm.domain.sav.validation.CalypsoIdValidationUseCase
import fr.velbemex.sdkidfm.domain.sav.validation.CalypsoIdValidationUseCase.CalypsoIdValidationResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSourceTypeStatusRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Holds no state besides the posted ViewState; every decision is delegated to the injected use
 * cases and repositories.
 */
@StabilityInferred(parameters = 0)
class SavTechnicalVerificationsViewModel @Inject internal constructor(
    private val savTitleNotFoundUseCase: SavTitleNotFoundUseCase,
    private val savPendingOperationUseCase: SavPendingOperationUseCase,
    private val calypsoIdValidationUseCase: CalypsoIdValidationUseCase,
    private val versionCodeRepository: VersionCodeRepository,
    private val contractsRepository: ContractsRepository,
    private val nfcSourceTypeStatusRepository: NfcSourceTypeStatusRepository
) : ViewModel() {

    /**
     * Backing store for every state this view model posts; only this class writes to it.
     */
    private val mutableViewState = SingleLiveEvent<ViewState>()
    /**
     * Read-only view for the UI; the cast exposes the same object, not a copy.
     */
    val viewState = mutableViewState as LiveData<ViewState>

    /**
     * Screen outcomes. Most carry the contract (null on the identifier path) and the identifier,
     * so the next screen can show or reuse them.
     */
    sealed class ViewState {

        // Only state with a non-null contract, because it is built solely from an expired
        // contract.
        data class TitleDateIsNotValid(
            val contract: PurchasedContract,
            val calypsoId: String?
        ) : ViewState()

        data class SwitchSupportRequired(
            val supportType: SecureElementSupportType,
            val contract: PurchasedContract?,
            val calypsoId: String?
        ) : ViewState()

        data class DeviceIsNotCompatible(
            val supportType: SecureElementSupportType,
            val contract: PurchasedContract?,
            val calypsoId: String?
        ) : ViewState()

        data class ThirdPartyAppRequired(
            val supportType: SecureElementSupportType,
            val contract: PurchasedContract?,
            val calypsoId: String?
        ) : ViewState()

        data class TitleWasChargedOnOtherDematSupport(
            val supportType: SecureElementSupportType,
            val contract: PurchasedContract?,
            val calypsoId: String?
        ) : ViewState()

        data class TitleWasRefund(
            val contract: PurchasedContract?,
            val calypsoId: String?
        ) : ViewState()

        data class TitleIsDelivered(
            val nfcSupportType: NfcSupportType?,
            val contract: PurchasedContract?,
            val calypsoId: String?
        ) : ViewState()

        // calypsoId defaults to null, though the identifier path passes the typed id.
        data class TitleIsDeliveredOnIphone(
            val contract: PurchasedContract?,
            val calypsoId: String? = null
        ) : ViewState()

        data class TopupTitlePendingOrUncertain(
            val contract: PurchasedContract?,
            val calypsoId: String?
        ) : ViewState()

        data class TopupTitleNotFoundFromCalypsoId(
            val calypsoId: String?
        ) : ViewState()

        object Error : ViewState()
        object Investigating : ViewState()
        object AskUserToTypeCalypsoId : ViewState()
        object RedirectToSavOtherRequest : ViewState()
    }

    /**
     * Posts Investigating at once, then asks whether the third-party app for supportType is
     * installed. If it is not, or contract is null, nothing more is posted and the screen stays on
     * Investigating.
     */
    fun checkThirdPartyAppInstalled(supportType: SecureElementSupportType, contract: PurchasedContract?) {
        mutableViewState.value = ViewState.Investigating
        viewModelScope.launch {
            if (versionCodeRepository.isThirdPartyAppInstalled(supportType)) {
                contract?.let {
                    // refresh failures are ignored, the contract is investigated anyway
                    try {
                        // Refreshes secure-element status and the contract list for this support
                        // before re-investigating; neither result is read here.
                        nfcSourceTypeStatusRepository.statusSecureElement(supportType)
                        contractsRepository.getContracts(supportType)
                    } catch (e: Exception) {
                    }
                    // investigateSelectedContract launches its own coroutine and posts
                    // Investigating again before its final state.
                    investigateSelectedContract(contract)
                }
            }
        }
    }

    /**
     * Maps a typed identifier to a support through calypsoIdValidationUseCase. Unlike the other
     * entry points, it posts Investigating inside the coroutine.
     */
    fun investigateGivenCalypsoId(calypsoId: String?) {
        viewModelScope.launch {
            mutableViewState.value = ViewState.Investigating
            if (calypsoId == null) {
                // A null identifier clears the state to null rather than showing an error, so
                // observers must accept a null value.
                mutableViewState.value = null
                return@launch
            }
            val calypsoIdValidationResult =
                    calypsoIdValidationUseCase.findOutSupportForGivenId(calypsoId)
            when (calypsoIdValidationResult) {
                CalypsoIdValidationResult.MatchesEse,
                CalypsoIdValidationResult.MatchesHce,
                CalypsoIdValidationResult.MatchesSim -> {

                    // Narrows the three matching results to a SecureElementSupportType; the else
                    // branch makes this inner when exhaustive.
                    val savTechnicalSupport = when (calypsoIdValidationResult) {
                        CalypsoIdValidationResult.MatchesEse -> SecureElementSupportType.ESE
                        CalypsoIdValidationResult.MatchesHce -> SecureElementSupportType.HCE
                        CalypsoIdValidationResult.MatchesSim -> SecureElementSupportType.SIM
                        else -> null
                    }

                    if (savTechnicalSupport == null) {
                        mutableViewState.value = ViewState.Error
                        Log.d("SavTechVerificationsVM", "CalypsoId not recognized : $calypsoId")
                        return@launch
                    }

                    // remove the first char (support prefix) from the Calypso id
                    val cleanCalypsoId = calypsoId.drop(1)
                    // No contract is known on this path and pending operations are not checked, so
                    // a match on the active support goes straight to TitleIsDelivered. For an id
                    // of length n, the serial passed on, and later reported as calypsoId, has
                    // length n-1.
                    mutableViewState.value = processTechnicalVerification(
                        contract = null,
                        checkPendingOperations = false,
                        secureElementSerialNumber = cleanCalypsoId,
                        supportType = savTechnicalSupport
                    )
                }
                // iPhone and external-card matches keep the full identifier, prefix included.
                CalypsoIdValidationResult.MatchesIphone -> {
                    mutableViewState.value = ViewState.TitleIsDeliveredOnIphone(contract = null, calypsoId = calypsoId)
                }
                CalypsoIdValidationResult.MatchesExternalCard -> {
                    mutableViewState.value = ViewState.TopupTitleNotFoundFromCalypsoId(calypsoId)
                }
                else -> {
                    // Any other validation result also clears the state to null.
                    mutableViewState.value = null
                }
            }
        }
    }

    /**
     * Checks expiry first, then branches on purchase status. Only PENDING_OPERATION, UNCERTAIN and
     * DELIVERED can reach the technical verification.
     */
    fun investigateSelectedContract(contract: PurchasedContract) {
        viewModelScope.launch {
            mutableViewState.value = ViewState.Investigating

            // The contract survives only if realValidityEnd is null or strictly after now. For
            // example, an end date of yesterday yields null, while a missing end date counts as
            // still valid.
            val validContract = contract
                .takeIf { it.realValidityEnd?.after(Calendar.getInstance().time) ?: true }

            if (validContract == null) {
                // Reports the original contract, since validContract is null here.
                mutableViewState.value = ViewState.TitleDateIsNotValid(contract, contract.supportId)
                return@launch
            }
            // Used as an expression with no else, so adding a PurchaseStatus value requires a new
            // branch here.
            mutableViewState.value = when (validContract.status) {

                PurchaseStatus.PENDING_REFUND,
                PurchaseStatus.REFUND -> ViewState.TitleWasRefund(validContract, validContract.supportId)

                PurchaseStatus.PENDING_OPERATION,
                PurchaseStatus.UNCERTAIN -> buildPendingOrUncertainViewState(validContract)

                PurchaseStatus.DELIVERED -> buildDeliveredViewState(validContract)
            }
        }
    }

    /**
     * Pending or uncertain titles on a secure element are verified with checkPendingOperations =
     * true. A match on the active support is then reported as delivered only if pending operations
     * succeed.
     */
    private suspend fun buildPendingOrUncertainViewState(contract: PurchasedContract): ViewState {
        return when (val supportType = contract.supportType) {
            is NfcSupportType.ExternalCard -> {
                ViewState.TopupTitlePendingOrUncertain(contract, contract.supportId)
            }
            is NfcSupportType.SecureElement -> {
                // A missing supportId becomes an empty serial instead of aborting, and later
                // states report that empty string as calypsoId.
                val calypsoId = contract.supportId.orEmpty()
                processTechnicalVerification(
                    contract = contract,
                    checkPendingOperations = true,
                    secureElementSerialNumber = calypsoId,
                    supportType = supportType.secureElementSupportType
                )
            }
            // Unlike the delivered path, a null support type here is treated as an error.
            null -> {
                Log.d("SavTechVerificationsVM", "SupportType is null")
                ViewState.Error
            }
        }
    }

    /**
     * Delivered titles are verified without the pending-operations check.
     */
    private suspend fun buildDeliveredViewState(contract: PurchasedContract): ViewState {
        return when (val supportType: NfcSupportType? = contract.supportType) {
            // Null and external-card supports skip the technical checks and are reported delivered
            // with the contract's own support type.
            null,
            is NfcSupportType.ExternalCard -> ViewState.TitleIsDelivered(
                nfcSupportType = contract.supportType,
                contract = contract,
                calypsoId = contract.supportId
            )
            is NfcSupportType.SecureElement -> {
                val calypsoId = contract.supportId.orEmpty()
                processTechnicalVerification(
                    contract = contract,
                    checkPendingOperations = false,
                    secureElementSerialNumber = calypsoId,
                    supportType = supportType.secureElementSupportType
                )
            }
        }
    }

    /**
     * Runs when the title is not in the purchase history: the use case processes pending
     * operations across supports, with no contract or identifier involved.
     */
    fun contractNotFoundInPurchaseHistory() {
        viewModelScope.launch {
            mutableViewState.value = ViewState.Investigating
            val processPendingOperationResult = savPendingOperationUseCase.processPendingOperationsForAllDematSupport()

            // No pending operation means nothing was recovered, so the user is asked to type the
            // identifier, which feeds investigateGivenCalypsoId. A success reports delivery on the
            // support type carried in the result, with no contract or identifier.
            mutableViewState.value = when (processPendingOperationResult) {
                is SavPendingOperationsResult.PendingOperationFailed -> ViewState.Error
                is SavPendingOperationsResult.NoPendingOperation -> ViewState.AskUserToTypeCalypsoId
                is SavPendingOperationsResult.PendingOperationSuccess -> ViewState.TitleIsDelivered(
                    NfcSupportType.SecureElement(processPendingOperationResult.secureElementSupportType),
                    contract = null,
                    calypsoId = null
                )
            }
        }
    }

    /**
     * Runs the use case's checks for one support and serial and maps each result to a state. Each
     * state except the error and active-match cases carries the result's support type, the given
     * contract and the serial as calypsoId.
     */
    private suspend fun processTechnicalVerification(
        contract: PurchasedContract?,
        checkPendingOperations: Boolean,
        secureElementSerialNumber: String,
        supportType: SecureElementSupportType
    ) : ViewState {
        // A verification error maps to RedirectToSavOtherRequest, not to ViewState.Error.
        return when (val result = savTitleNotFoundUseCase.processSavTechnicalVerifications(supportType, secureElementSerialNumber)) {
            is SavTitleNotFoundUseCase.TechnicalVerificationResult.Error -> ViewState.RedirectToSavOtherRequest

            is SavTitleNotFoundUseCase.TechnicalVerificationResult.ThirdPartyAppRequired ->
                ViewState.ThirdPartyAppRequired(result.secureElementSupportType,
                    contract = contract,
                    calypsoId = secureElementSerialNumber)

            is SavTitleNotFoundUseCase.TechnicalVerificationResult.SwitchActiveSupportRequired ->
                ViewState.SwitchSupportRequired(result.secureElementSupportType,
                    contract = contract,
                    calypsoId = secureElementSerialNumber)

            is SavTitleNotFoundUseCase.TechnicalVerificationResult.TitleFoundOnAnotherSupport ->
                ViewState.TitleWasChargedOnOtherDematSupport(result.secureElementSupportType,
                    contract = contract,
                    calypsoId = secureElementSerialNumber)

            is SavTitleNotFoundUseCase.TechnicalVerificationResult.TitleMatchesActiveSupport -> {
                // The contract's own support type wins. The result's type is used only when the
                // contract is null or has no support type, as on the identifier path.
                val nfcSupportType = contract?.supportType ?: result.nfcSupportType
                resolveActiveSupportState(contract, checkPendingOperations, nfcSupportType, secureElementSerialNumber)
            }

            is SavTitleNotFoundUseCase.TechnicalVerificationResult.NotCompatible ->
                ViewState.DeviceIsNotCompatible(result.secureElementSupportType,
                    contract = contract,
                    calypsoId = secureElementSerialNumber)

        }
    }

    /**
     * Picks the final state once the title matches the active support; the serial is passed
     * through as calypsoId.
     */
    private suspend fun resolveActiveSupportState(
        contract: PurchasedContract?,
        checkPendingOperations: Boolean,
        nfcSupportType: NfcSupportType?,
        secureElementSerialNumber: String?
    ): ViewState {
        return if (checkPendingOperations.not()) {
            ViewState.TitleIsDelivered(nfcSupportType, contract, secureElementSerialNumber)
        } else {
            // Any outcome other than PendingOperationSuccess, including NoPendingOperation,
            // redirects instead of reporting delivery.
            when (savPendingOperationUseCase.activeSupportHasPendingOperations()) {
                is SavPendingOperationsResult.PendingOperationSuccess -> {
                    ViewState.TitleIsDelivered(nfcSupportType, contract, secureElementSerialNumber)
                }
                else -> ViewState.RedirectToSavOtherRequest
            }
        }
    }

    companion object
}
