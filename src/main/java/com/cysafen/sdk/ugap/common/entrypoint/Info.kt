/*
 * Parcelable data class that carries the identifiers and versions the SDK reports about itself and
 * the device, together with the preferred installation technology and an error flag.
 */
package com.cysafen.sdk.ugap.common.entrypoint

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Versions and identifiers of the SDK, the NFC agent, the HCE wallet and the device, as getInfo reports them.
 */
@Parcelize
data class Info(
    val nfcLibVersion: String,
    val deviceId: String,
    val sdkVersion: String,
    val melrodexAgentVersion: String,
    val hceSdkVersion: String,
    val hceLibVersion: String,
    val hceWalletVersion: String,
    val registrationId: String,
    val eseId: String,
    val uiccId: String,
    val hceId: String,
    val melrodexServiceId: String,
    val aomDataFileVersionId: String,
    val aomDataFileVersionComment: String,
    val applicationId: String,
    val androidId: String,
    val technologyPriority: TechnologyPriority,
    val isError: Boolean = false
) : Parcelable {
    /**
     * Secondary constructor for a secure-element-only report. The HCE fields, registrationId and
     * applicationId become empty strings, technologyPriority becomes SE, and isError keeps its
     * default of false. Its parameter order differs from the primary constructor's, and the
     * delegation call below puts each value back in the primary's order.
     */
    constructor(
        sdkVersion: String,
        nfcLibVersion: String,
        melrodexAgentVersion: String,
        deviceId: String,
        androidId: String,
        eseId: String,
        uiccId: String,
        melrodexServiceId: String,
        aomDataFileVersionId: String,
        aomDataFileVersionComment: String
    ) : this(
        nfcLibVersion, deviceId, sdkVersion, melrodexAgentVersion, "", "", "", "", eseId, uiccId, "",
        melrodexServiceId, aomDataFileVersionId, aomDataFileVersionComment, "", androidId, TechnologyPriority.SE
    )
}
