/*
 * Groups identifiers and version strings into one immutable value object, where every field is
 * nullable and defaults to null.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

/**
 * Because every parameter defaults to null, callers can build it with named arguments for just the
 * values they have; data class equality then compares all fields.
 */
data class TechnicalInfo(
    val androidId: String? = null,
    val sdkVersion: String? = null,
    val nfcLibVersion: String? = null,
    val melrodexAgentVersion: String? = null,
    val deviceId: String? = null,
    val eseId: String? = null,
    val uiccId: String? = null,
    val hceId: String? = null,
    val hceWalletVersion: String? = null,
    val hceLibVersion: String? = null,
    val melrodexServiceId: String? = null,
    val aomDataFileVersionId: String? = null,
    val aomDataFileVersionComment: String? = null,
    val installationSupportTypePriority: InstallationSupportTypePriority? = null,
    val hceSdkVersion: String? = null,
    val applicationId: String? = null,
    val registrationId: String? = null
)
