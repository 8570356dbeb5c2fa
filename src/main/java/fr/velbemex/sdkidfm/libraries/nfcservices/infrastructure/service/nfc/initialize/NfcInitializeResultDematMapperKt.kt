/*
 * Converts the SDK's source and install enums into this library's types: a source type becomes a
 * secure element support type, and an install type becomes a source type or null.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.initialize

import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.SourceTypeInstall

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType

internal fun SourceType.toSecureElementSupportType(): SecureElementSupportType = when (this) {
    SourceType.SIM -> SecureElementSupportType.SIM
    SourceType.ESE -> SecureElementSupportType.ESE
    // An external card is reported as a SIM support
    SourceType.EXTERNAL_CARD -> SecureElementSupportType.SIM
    SourceType.HCE -> SecureElementSupportType.HCE
}

/**
 * SE maps to ESE and HCE to HCE; a null receiver and any other install value give null.
 */
internal fun SourceTypeInstall?.toSourceType(): SourceType? = when (this) {
    SourceTypeInstall.SE -> SourceType.ESE
    SourceTypeInstall.HCE -> SourceType.HCE
    else -> null
}
