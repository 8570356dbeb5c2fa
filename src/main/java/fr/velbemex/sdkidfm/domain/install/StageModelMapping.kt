/*
 * Maps a dematerialisation initialization result to the Stage the caller acts on. Success variants
 * become update, installation or finish stages, each carrying the support type reported by the
 * success itself. Errors are mapped by kind, and eligibility errors are split further by their
 * error type. Anything not matched falls through to Generic, with the caller's type.
 */
package fr.velbemex.sdkidfm.domain.install

import fr.velbemex.sdkidfm.domain.install.enums.Stage
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.EligibilityErrorType.BLACKLISTED_DEVICE
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.EligibilityErrorType.MNO
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.EligibilityErrorType.ROOTED_DEVICE
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.EligibilityErrorType.SE
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.EligibilityErrorType.UNKNOWN
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError.EligibilityError
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError.PartnerError
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError.SimMissing
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeDemat
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeDemat.AgentNotInstalled
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeDemat.AgentNotUpToDate
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeDematResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType

/**
 * The parameter is used only where the result carries no type of its own: Generic, and the rooted,
 * phone and eligibility errors. For example, Success(InitializationDone(X)).toStage(null) gives
 * Finish(X).
 */
fun NfcInitializeDematResult.toStage(secureElementSupportType: SecureElementSupportType?) =
    when (this) {
        is NfcInitializeDematResult.Success -> when (success) {
            is AgentNotUpToDate -> Stage.Success.InstallationUpdate(success.secureElementSupportType)
            is AgentNotInstalled -> Stage.Success.Installation(success.secureElementSupportType)
            is NfcInitializeDemat.InitializationDone -> Stage.Success.Finish(success.secureElementSupportType)
            else -> Stage.Error.Generic(secureElementSupportType)
        }

        is NfcInitializeDematResult.Error -> when (error) {
            // Bare names here match by equality with the error. The is-checks match any instance
            // of their type.
            NfcError.MissingReadPhonePermission -> Stage.Error.ReadPhonePermissionMissing
            NfcError.NoConnection -> Stage.Error.ConnectionProblem
            is PartnerError -> Stage.Error.Partner
            // Each EligibilityError(...) branch builds a value and matches it by equality with the
            // error, so EligibilityError's equals decides the match. An EligibilityError equal to
            // none of these five ends in Generic.
            EligibilityError(SE) -> Stage.Error.Sim
            EligibilityError(MNO) -> Stage.Error.Subscription
            // Only the rooted, blacklisted and unknown eligibility errors carry the support type.
            // SE and MNO map to stages without it.
            EligibilityError(ROOTED_DEVICE) -> Stage.Error.RootedDevice(secureElementSupportType)
            EligibilityError(BLACKLISTED_DEVICE) -> Stage.Error.Phone(secureElementSupportType)
            EligibilityError(UNKNOWN) -> Stage.Error.Eligibility(secureElementSupportType)
            is SimMissing -> Stage.Error.SimMissing
            else -> Stage.Error.Generic(secureElementSupportType)
        }
    }
