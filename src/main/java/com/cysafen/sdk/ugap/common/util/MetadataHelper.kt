package com.cysafen.sdk.ugap.common.util

import android.content.pm.PackageManager
import android.util.Base64
import com.cysafen.sdk.ugap.common.application.ContextProvider
import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.configure.exception.MissingConfigurationFieldException
import com.cysafen.sdk.ugap.configure.model.Config
import com.cysafen.sdk.ugap.melrodex.uicc.model.SETarget
import com.cysafen.sdk.ugap.melrodex.uicc.model.SEType
import java.nio.charset.Charset

/**
 * Metadata helper
 *
 */
object MetadataHelper {

    /**
     * Gets the UGAP URL
     *
     * @return string value for UGAP URL
     */
    fun getBaseUrl(): String = Config.get(Config.ConfigName.BASE_URL)

    /**
     * Gets the API key
     *
     * @return string value for the UGAP API key
     */
    fun getApiKey(): String = try {
        // The stored key, or the configured key as the default, is kept wrapped and is unwrapped
        // on every call.
        unwrapApiKey(
            DbManager.getObject(
                DbKey.PROXY_API_KEY.name, String::class.java, Config.get(Config.ConfigName.PROXY_API_KEY)
            )
        )
    } catch (e: MissingConfigurationFieldException) {
        // A missing configuration field yields an empty key instead of an exception.
        UGAPLogger.info("proxy api key not in db")
        ""
    }

    /**
     * Wrap an api key
     *
     * @param rawKey value to wrap
     * @return wrapped value
     */
    fun wrapApiKey(rawKey: String): String =
        Base64.encode(rawKey.reversed().toByteArray(), Base64.NO_WRAP).toString().let {
            // The output is the first half of the encoded text followed by the whole of it, so 8
            // characters become 12.
            it.substring(0, it.length shr 1) + it
        }

    /**
     * Unwrap an api key
     *
     * @param cipherdKey value to unwrap
     * @return unwrapped value
     */
    fun unwrapApiKey(cipherdKey: String): String =
        String(Base64.decode(cipherdKey, Base64.NO_WRAP), Charset.defaultCharset()).let {
            // Keeps the decoded text from its midpoint on and reverses it. Odd lengths keep the
            // longer half: length 5 keeps 3.
            it.substring(it.length shr 1).reversed()
        }

    /**
     * Gets the service target for a given source type
     *
     * @param sourceType the source type
     * @return SETarget value for this source type
     */
    fun getSeTarget(sourceType: SourceType, seTypeInitialized: SEType?): SETarget =
        when (sourceType) {
            // SE-backed sources map to a target only when the matching SE type was initialized;
            // otherwise the result is NONE.
            SourceType.ESE ->
                when (seTypeInitialized) {
                    SEType.ESE -> SETarget.ESE
                    else -> SETarget.NONE
                }

            SourceType.SIM ->
                when (seTypeInitialized) {
                    SEType.UICC -> SETarget.UICC
                    else -> SETarget.NONE
                }

            // External cards need no initialized SE type.
            SourceType.EXTERNAL_CARD -> SETarget.EXTERNAL_CARD
            else -> SETarget.NONE
        }

    enum class Key(var str: String) {
        SERVICE_NFC_ID("service_nfc_id")
    }

    fun getMetaData(name: Key): Any = try {
        // The !! operators throw NullPointerException when the context or the entry is missing.
        // Only NameNotFoundException becomes an empty string.
        ContextProvider.applicationContext!!.run {
            packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData.get(
                name.str
            )!!
        }
    } catch (e: PackageManager.NameNotFoundException) {
        UGAPLogger.info("unable to found metadata $name")
        String()
    }
}
