/*
 * Decides whether the secure element is ready, needs initialisation or has failed, by querying
 * NfcStatusRepository and mapping the result into an InitialisationState. A success status is
 * first turned into an NfcInitialisationState, and the active secure element type is recorded in
 * SecureElementSupportTypeRepository when the element is initialised. An environment error that is
 * still in progress loops back through RetryRequirementsCheckUseCase, which re-enters
 * checkInitialRequirements after a delay. The shared retry counter is reset whenever a check
 * returns, so the attempt limit applies per top-level call.
 */
package fr.velbemex.sdkidfm.domain.initialization

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.EnvInitErrorType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.ExternalCardEligibility
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcEligibilityResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SeEligibility
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SupportStatus
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SupportsStatusResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcStatusRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository

import javax.inject.Inject

class SeInitialRequirementsUseCase @Inject constructor(
    private val nfcStatusRepository: NfcStatusRepository,
    private val secureElementSupportTypeRepository: SecureElementSupportTypeRepository,
    private val retryRequirementsCheckUseCase: RetryRequirementsCheckUseCase,
) {

    suspend fun checkInitialRequirements(): InitialisationState {
        return when (val status = nfcStatusRepository.status()) {
            is SupportsStatusResult.Success -> {
                // checkSecureElementStatus yields only InitialisationRequired or ReadyToUse, so it
                // never produces the Error and Unknown branches below; they keep the when
                // exhaustive.
                status.secureElementStatus.checkSecureElementStatus().let { nfcSupportState ->
                    when (nfcSupportState) {
                        is NfcInitialisationState.Error -> InitialisationState.Error(nfcSupportState.error)
                        NfcInitialisationState.InitialisationRequired -> InitialisationState.Success(nfcSupportState)
                        is NfcInitialisationState.ReadyToUse -> {
                            // Secure element and external card are always treated as eligible here
                            val eligibilityResult = NfcEligibilityResult.Success(
                                SeEligibility.Eligible,
                                ExternalCardEligibility.Eligible
                            )
                            status.secureElementStatus.checkExternalCardEligibility(eligibilityResult)
                        }
                        NfcInitialisationState.Unknown -> InitialisationState.Error(NfcError.Unknown())
                    }
                }
            }
            is SupportsStatusResult.Error -> status.handleErrorStatus()
        }.also {
            // Runs at every nesting level as the retries unwind, so the next top-level call starts
            // from zero attempts. Example: IN_PROGRESS four times in a row gives three 500 ms
            // retries, then the fourth check returns the Unknown error and the counter goes back
            // to 0.
            retryRequirementsCheckUseCase.resetCounter()
        }
    }

    private suspend fun SupportStatus.checkSecureElementStatus(): NfcInitialisationState {
        return when (this) {
            SupportStatus.NotInitialized -> NfcInitialisationState.InitialisationRequired
            is SupportStatus.Initialized -> {
                val secureElementSupportType =
                    (nfcSupportType as NfcSupportType.SecureElement).secureElementSupportType
                // Stored as a side effect, so the repository holds the active type before the
                // ready state is returned.
                secureElementSupportTypeRepository.setActiveSecureElementSupportType(secureElementSupportType)
                NfcInitialisationState.ReadyToUse(NfcSupportType.SecureElement(secureElementSupportType))
            }
        }
    }

    private fun SupportStatus.checkExternalCardEligibility(eligibilityResult: NfcEligibilityResult.Success): InitialisationState.Success {
        // Called only with an Initialized status and SeEligibility.Eligible, so the ReadyToUse
        // branch is taken with the status's own nfcSupportType; externalCardState keeps its
        // default.
        val nfcSupport = if (this is SupportStatus.Initialized &&
            eligibilityResult.seEligibility == SeEligibility.Eligible
        ) {
            NfcInitialisationState.ReadyToUse(nfcSupportType = this.nfcSupportType)
        } else {
            NfcInitialisationState.InitialisationRequired
        }
        return InitialisationState.Success(seState = nfcSupport)
    }

    private suspend fun SupportsStatusResult.Error.handleErrorStatus(): InitialisationState {
        return when (error) {
            is NfcError.EnvironmentInitializationError -> {
                when (error.type) {
                    EnvInitErrorType.NOT_INITIALIZED ->
                        InitialisationState.Success(
                            seState = NfcInitialisationState.InitialisationRequired,
                            externalCardState = NfcInitialisationState.InitialisationRequired
                        )
                    // Still initialising: wait and rerun the full check; once the attempts are
                    // used up, the wrapped error's text comes back inside an Unknown error.
                    EnvInitErrorType.IN_PROGRESS -> retryRequirementsCheckUseCase.retry(
                        retryBloc = { checkInitialRequirements() },
                        failureValue = InitialisationState.Error(NfcError.Unknown(error.toString()))
                    )
                }
            }
            else -> InitialisationState.Error(error)
        }
    }

}
