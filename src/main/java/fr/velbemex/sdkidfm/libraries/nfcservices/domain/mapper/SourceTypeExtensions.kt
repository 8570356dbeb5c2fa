/*
 * Maps the selected NFC feature, or the active secure element support type, to the SDK's
 * SourceType. Demat resolves through the repository's active support type, and Topup always gives
 * EXTERNAL_CARD. Any other feature throws IllegalArgumentException.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper

import android.util.Log
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature

/**
 * When the repository has no active support type, this logs an IllegalStateException under the tag
 * getSourceType and then throws it, so callers must only reach it once a type is set.
 */
internal suspend fun SecureElementSupportTypeRepository.getSourceType(): SourceType {
    return this.getActiveSecureElementSupportType()?.toSourceType()
        ?: IllegalStateException("SecureElementSupportType should not be null at this point").let {
            Log.e(
                "getSourceType",
                "SecureElementSupportType should not be null at this point",
                it
            )
            throw it
        }
}

/**
 * The when covers every enum value with no else branch, so adding a support type will not compile
 * until it gets a branch here.
 */
fun SecureElementSupportType.toSourceType(): SourceType =
    when (this) {
        SecureElementSupportType.ESE -> SourceType.ESE
        SecureElementSupportType.HCE -> SourceType.HCE
        SecureElementSupportType.SIM -> SourceType.SIM
    }

internal suspend fun NfcSelectedFeature.getSourceType(
    supportTypeRepository: SecureElementSupportTypeRepository
): SourceType =
    when (this) {
        // This suspends on the repository lookup and passes on its IllegalStateException.
        NfcSelectedFeature.Demat -> supportTypeRepository.getSourceType()
        NfcSelectedFeature.Topup -> SourceType.EXTERNAL_CARD
        else -> throw IllegalArgumentException("Called with wrong NfcSelectedFeature : $this")
    }
