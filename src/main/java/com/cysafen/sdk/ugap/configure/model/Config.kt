package com.cysafen.sdk.ugap.configure.model

import com.cysafen.sdk.ugap.configure.exception.MissingConfigurationFieldException

object Config {

    enum class ConfigName {
        BASE_URL,
        FCM_API_KEY,
        FCM_APP_ID,
        FCM_SENDER_ID,
        MELRODEX_PREPROD,
        AOM_WORKER_DELAY_ON,
        PROXY_API_KEY,
        SERVICE_NFC_ID,
        CERTIFICATE_SIGNATURE_SHA
    }

    /**
     * Values are kept as strings and parsed on each typed read.
     */
    var configMap = HashMap<ConfigName, String>()

    /**
     * Returns a string Config value given the name of the field.
     * Throw a MissingConfigurationFieldException if the value is not in the ConfigurationMap.
     * Except for CERTIFICATE_SIGNATURE_SHA where we return an empty String if the value is not present.
     */
    operator fun get(name: ConfigName) : String =
        if (configMap.containsKey(name))
            configMap[name]!!
        else
            when(name) {
                ConfigName.CERTIFICATE_SIGNATURE_SHA ->
                    ""
                else ->
                    throw MissingConfigurationFieldException()
            }

    /**
     * Returns a boolean Config value given the name of the field.
     * Return false if the value is not present.
     */
    fun getBoolean(name: ConfigName) : Boolean =
        if (configMap.containsKey(name))
            /**
             * Yields true only for the text "true" in any letter case. Any other value, null
             * included, gives false.
             */
            configMap[name].toBoolean()
        else
            false

    /**
     * Returns an integer Config value given the name of the field.
     * Throw a MissingConfigurationFieldException if the value is not in the ConfigurationMap.
     */
    fun getInteger(name: ConfigName) : Int =
        if (configMap.containsKey(name))
            /**
             * A stored value that is not a whole number throws NumberFormatException, not
             * MissingConfigurationFieldException.
             */
            configMap[name]!!.toInt()
        else
            throw MissingConfigurationFieldException()

    /**
     * Any entry at all, BASE_URL included, counts as configured.
     */
    fun shouldAskForConfiguration() = configMap.isEmpty()
}
