package com.cysafen.sdk.ugap.common.flow.step

import android.content.pm.PackageManager
import android.os.Build

import com.cysafen.sdk.ugap.common.application.ContextProvider
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.events.EventType
import com.cysafen.sdk.ugap.common.extension.toHex
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.configure.exception.MissingConfigurationFieldException
import com.cysafen.sdk.ugap.configure.model.Config

import java.security.MessageDigest

/**
 * Performs checks for invalid application certificates detected on Android device used by user
 *
 */
class CheckApplicationCertificateValid {

    /**
     * Constructor
     *
     * - [success] is the callback called if no invalid application certificate is detected
     *
     * - [error] is the callback called if an invalid application certificate is detected
     */
    constructor(success: () -> Unit, error: (Failure) -> Unit) {
        // Each signature decides on its own, so success or error can fire once per signer. With no
        // signatures, neither callback runs.
        getApplicationSignature().forEach {
            val signature = it.toHex()
            try {
            // Read for every signature, so a missing field reports CONFIGURATION_ERROR once per
            // signer.
            val storedSignature = Config.get(Config.ConfigName.CERTIFICATE_SIGNATURE_SHA)
                // Only a non-empty stored value that differs from this signature's hex digest
                // fails the check.
                if ((storedSignature != "") && storedSignature.isNotEmpty() && (storedSignature != signature)) {
                    error.invoke(Failure.INVALIDATE_CERTIFICATE_DETECTED)
                    UGAPLogger.eventLog(eventType = EventType.CHECK_APP_CERTIF_VALID, isError = true)
                } else {
                    success.invoke()
                }
            } catch (e: MissingConfigurationFieldException) { // Configuration field is missing
                error.invoke(Failure.CONFIGURATION_ERROR)
            }
        }
    }

    /**
     * Fetches the application signature from Android Package Manager
     */
    @Suppress("NAME_SHADOWING")
    fun getApplicationSignature(packageName: String = ContextProvider.applicationContext!!.packageName): List<ByteArray> {
        try {
            return when {
                // The signing-certificate API starts at Android P. Earlier versions use the older
                // signatures field.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                    val packageInfo = ContextProvider.applicationContext!!.packageManager.getPackageInfo(
                            packageName,
                            PackageManager.GET_SIGNING_CERTIFICATES
                    )
                    val signingInfo = packageInfo.signingInfo
                    when {
                        // Multiple signers: every current signer is checked. Single signer: only
                        // the current signing certificate is checked.
                        signingInfo.hasMultipleSigners() -> signingInfo.apkContentsSigners.map {
                            MessageDigest.getInstance("SHA").apply { update(it.toByteArray()) }.digest()
                        }
                        else -> signingInfo.apkContentsSigners.map {
                            MessageDigest.getInstance("SHA").apply { update(it.toByteArray()) }.digest()
                        }
                    }
                }
                else -> {
                    ContextProvider.applicationContext!!.packageManager.getPackageInfo(
                            packageName, PackageManager.GET_SIGNATURES
                    ).signatures.map {
                        MessageDigest.getInstance("SHA").apply { update(it.toByteArray()) }.digest()
                    }
                }
            }
        } catch (e: Exception) {
            println(e.localizedMessage)

            return emptyList()
        }
    }
}
