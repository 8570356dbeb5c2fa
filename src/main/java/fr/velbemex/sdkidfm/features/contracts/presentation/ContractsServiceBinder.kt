/*
 * Answers contract requests for the bound service. getMaterializedContracts checks the
 * secure-element requirements, runs demat initialisation at most once when they are not met, then
 * hands off to readContracts. That step reads technical info for the calypsoId, asks the
 * dematerialized-contracts use case for the contracts, and packs both with the secure element type
 * into MaterializedContracts. Failures along the way are thrown as the SDK's own exceptions rather
 * than returned as result values.
 */
package fr.velbemex.sdkidfm.features.contracts.presentation

import android.os.Binder
import android.util.Log
import fr.velbemex.sdkidfm.domain.contracts.GetDematerializedContractsUseCase
import fr.velbemex.sdkidfm.domain.contracts.model.ContractsResult
import fr.velbemex.sdkidfm.domain.contracts.model.StartReadingError
import fr.velbemex.sdkidfm.domain.initialization.InitialisationState
import fr.velbemex.sdkidfm.domain.initialization.NfcInitialisationState
import fr.velbemex.sdkidfm.domain.initialization.SeInitialRequirementsUseCase
import fr.velbemex.sdkidfm.domain.initialization.TechnicalInfoUseCase
import fr.velbemex.sdkidfm.domain.install.InitializeUseCase
import fr.velbemex.sdkidfm.features.contracts.presentation.internal.toMaterializedContracts
import fr.velbemex.sdkidfm.features.contracts.presentation.internal.toSeType
import fr.velbemex.sdkidfm.features.contracts.presentation.model.MaterializedContracts
import fr.velbemex.sdkidfm.features.contracts.presentation.model.SupportInfo
import fr.velbemex.sdkidfm.features.contracts.presentation.model.UnknownSdkIdfmException
import fr.velbemex.sdkidfm.features.contracts.presentation.model.exception.MissingCardException
import fr.velbemex.sdkidfm.features.contracts.presentation.model.exception.MissingReadPhonePermissionException
import fr.velbemex.sdkidfm.features.contracts.presentation.model.exception.NoConnectionException
import fr.velbemex.sdkidfm.features.contracts.presentation.model.exception.NotInitializedException
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfoResult
import javax.inject.Inject

internal class ContractsServiceBinder @Inject constructor(
    private val seInitialRequirementsUseCase: SeInitialRequirementsUseCase,
    private val getDematerializedContractsUseCase: GetDematerializedContractsUseCase,
    private val technicalInfoUseCase: TechnicalInfoUseCase,
    private val initializeUseCase: InitializeUseCase
) : Binder() {

    /**
     * retryAllowed is true only for the outer call; the recursive call passes false, so
     * initialisation cannot loop.
     */
    suspend fun getMaterializedContracts(retryAllowed: Boolean = true): MaterializedContracts {
        // Any InitialisationState.Error, whatever its cause, is reported as a missing read-phone
        // permission.
        return when (val initialRequirements = seInitialRequirementsUseCase.checkInitialRequirements()) {
            is InitialisationState.Error -> throw MissingReadPhonePermissionException()
            is InitialisationState.Success -> when (val seState = initialRequirements.seState) {
                is NfcInitialisationState.ReadyToUse -> {
                    // Relies on ReadyToUse carrying NfcSupportType.SecureElement; its secure
                    // element type ends up as seType in SupportInfo.
                    readContracts(
                        (seState.nfcSupportType as NfcSupportType.SecureElement).secureElementSupportType
                    )
                }
                NfcInitialisationState.Unknown,
                is NfcInitialisationState.InitialisationRequired -> {
                    // Initialise once, then try again without a further retry
                    if (retryAllowed) {
                        initializeUseCase.initializeDemat()
                        // Trace: the first call sees Unknown, initialises, and recurses with
                        // false; if the second check reports ReadyToUse the contracts are read,
                        // and if it still reports Unknown or InitialisationRequired,
                        // NotInitializedException is thrown, so there are at most two checks and
                        // one initialisation.
                        getMaterializedContracts(false)
                    } else {
                        throw NotInitializedException()
                    }
                }
                is NfcInitialisationState.Error -> throw NotInitializedException()
            }
        }
    }

    private suspend fun readContracts(
        secureElementSupportType: SecureElementSupportType
    ): MaterializedContracts {
        // Only the second component of the success value, the calypsoId, is kept; errors are
        // thrown before any destructuring happens.
        val (_, calypsoId) = when (val techInfo = technicalInfoUseCase.technicalInfo()) {
            is TechnicalInfoResult.Error -> {
                // NoConnection and MissingReadPhonePermission get dedicated exceptions; any other
                // NfcError becomes UnknownSdkIdfmException carrying its toString text.
                throw when (techInfo.error) {
                    NfcError.NoConnection -> NoConnectionException()
                    NfcError.MissingReadPhonePermission -> MissingReadPhonePermissionException()
                    else -> UnknownSdkIdfmException(techInfo.error.toString())
                }
            }
            is TechnicalInfoResult.Success -> techInfo.success
        }
        Log.d(TAG, "technicalInfoUseCase : calypsoId = $calypsoId")
        // A null calypsoId aborts before the contracts request, so getContracts is never called in
        // that case.
        if (calypsoId == null) {
            throw UnknownSdkIdfmException("CalypsoId is null")
        }
        // Failures are turned into exceptions: only NoConnection and MissingPassInfo map to
        // dedicated types, and every other StartReadingError becomes UnknownSdkIdfmException with
        // a message taken from the error.
        val dematerializedContractsResult = when (
            val response = getDematerializedContractsUseCase.getContracts()
        ) {
            is ContractsResult.Success -> response.contracts
            is ContractsResult.Failure -> throw when (val error = response.error) {
                is StartReadingError.BadRequest -> {
                    UnknownSdkIdfmException(error.message)
                }
                is StartReadingError.NoConnection -> {
                    NoConnectionException()
                }
                is StartReadingError.TimeOut -> {
                    UnknownSdkIdfmException("TimeOut")
                }
                StartReadingError.MissingPassInfo -> {
                    // Missing pass info is reported to callers as a missing card.
                    MissingCardException()
                }
                is StartReadingError.EligibilityError -> {
                    UnknownSdkIdfmException(error.type.name)
                }
                is StartReadingError.PartnerError -> {
                    UnknownSdkIdfmException(error.description)
                }
                is StartReadingError.Unknown -> {
                    UnknownSdkIdfmException(error.message)
                }
            }
        }
        // calypsoId is smart-cast to non-null here because of the earlier null check.
        return MaterializedContracts(
            contracts = dematerializedContractsResult.toMaterializedContracts(),
            supportInfo = SupportInfo(
                calypsoId = calypsoId,
                seType = secureElementSupportType.toSeType()
            )
        )
    }

    companion object {
        private const val TAG = "ContractsServiceBinder"
    }
}
