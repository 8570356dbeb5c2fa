/*
 * Works out whether the NFC secure-element environment is ready to use, needs initialising, or has
 * failed, by reading the NFC status once and mapping it to an InitialisationState. A successful
 * status goes through initialiseSeSupport, which stores the secure-element support type, and then
 * resolveReadyState. An error status goes through handleStatusError, which may run
 * checkInitialRequirements again through RetryRequirementsCheckUseCase. In both branches the retry
 * counter is reset once that branch has produced its result.
 */
package fr.velbemex.sdkidfm.domains.initialization

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.EnvInitErrorType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.ExternalCardEligibility
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcEligibilityResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatus
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatusResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SeEligibility
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcStatusRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SeSupportTypeRepository

import javax.inject.Inject

internal class SeInitialRequirementsUseCase @Inject constructor(
    private val nfcStatusRepository: NfcStatusRepository,
    private val seSupportTypeRepository: SeSupportTypeRepository,
    private val retryRequirementsCheckUseCase: RetryRequirementsCheckUseCase
) {

    /**
     * Reads the repository status afresh on each call, so a retry always sees the current status.
     */
    suspend fun checkInitialRequirements(): InitialisationState {
        return when (val status = nfcStatusRepository.status()) {
            is NfcStatusResult.Error -> handleStatusError(status).also {
                // The reset happens only after handleStatusError returns, which includes any retry
                // loop it ran, so the next outside call starts with a fresh count.
                retryRequirementsCheckUseCase.resetCounter()
            }
            is NfcStatusResult.Success -> {
                initialiseSeSupport(status.seStatus).let { state ->
                    when (state) {
                        is NfcInitialisationState.Error -> InitialisationState.Error(state.error)
                        // Here the status was NotInitialized, so nothing has been stored in
                        // SeSupportTypeRepository.
                        NfcInitialisationState.InitialisationRequired -> {
                            InitialisationState.Success(state)
                        }
                        is NfcInitialisationState.ReadyToUse -> InitialisationState.Success(
                            resolveReadyState(
                                success = NfcEligibilityResult.Success(
                                    SeEligibility.Eligible,
                                    ExternalCardEligibility.Eligible
                                ),
                                status = status.seStatus
                            )
                        )
                        NfcInitialisationState.Unknown -> InitialisationState.Error(NfcError.Unknown())
                    }
                }.also {
                    retryRequirementsCheckUseCase.resetCounter()
                }
            }
        }
    }

    /**
     * Stores the support type before returning ReadyToUse, so repository readers already see it
     * when the caller gets the result.
     */
    private suspend fun initialiseSeSupport(status: NfcStatus): NfcInitialisationState {
        return when (status) {
            NfcStatus.NotInitialized -> NfcInitialisationState.InitialisationRequired
            is NfcStatus.Initialized -> {
                // The cast throws ClassCastException unless an initialized status carries
                // NfcSupportType.Se.
                val nfcSupportType = status.nfcSupportType as NfcSupportType.Se
                nfcSupportType.seSupportType.let { seSupportType ->
                    seSupportTypeRepository.setSeSupportType(seSupportType)
                    NfcInitialisationState.ReadyToUse(
                        NfcSupportType.Se(seSupportType)
                    )
                }
            }
        }
    }

    /**
     * Only EnvironmentInitializationError is interpreted; any other NfcError is returned unchanged
     * inside InitialisationState.Error.
     */
    private suspend fun handleStatusError(error: NfcStatusResult.Error): InitialisationState =
        when (error.error) {
            is NfcError.EnvironmentInitializationError -> {
                when ((error.error as NfcError.EnvironmentInitializationError).type) {
                    // IN_PROGRESS is treated as temporary, so the whole check is repeated instead
                    // of failing at once.
                    EnvInitErrorType.IN_PROGRESS -> {
                        // Re-runs the whole check; falls back to the given error once retries are used up
                        retryRequirementsCheckUseCase.retry(
                            { checkInitialRequirements() },
                            InitialisationState.Error(NfcError.Unknown(error.error.toString()))
                        )
                    }
                    // NOT_INITIALIZED is reported as success that needs initialising, not as an
                    // error.
                    EnvInitErrorType.NOT_INITIALIZED -> InitialisationState.Success(
                        NfcInitialisationState.InitialisationRequired,
                        NfcInitialisationState.InitialisationRequired
                    )
                }
            }
            else -> InitialisationState.Error(error.error)
        }

    /**
     * Gives ReadyToUse only when the status is Initialized and the SE is Eligible; for example,
     * Initialized with another SE eligibility gives InitialisationRequired, and NotInitialized
     * gives InitialisationRequired whatever the eligibility.
     */
    private fun resolveReadyState(
        success: NfcEligibilityResult.Success,
        status: NfcStatus
    ): NfcInitialisationState {
        return if (status is NfcStatus.Initialized) {
            if (success.seEligibility == SeEligibility.Eligible) {
                NfcInitialisationState.ReadyToUse(status.nfcSupportType)
            } else {
                NfcInitialisationState.InitialisationRequired
            }
        } else {
            NfcInitialisationState.InitialisationRequired
        }
    }
}
