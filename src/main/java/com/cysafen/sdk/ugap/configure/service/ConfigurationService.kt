/*
 * Loads the SDK configuration into the shared Config map once and reports through the success or
 * error callbacks given at construction. getConfigurationRequest returns at once if the map
 * already holds values. Otherwise it picks a base URL for the environment and asks
 * GetConfigurationPresenter for the rest, keyed by a hash of the API key and environment. The
 * presenter then calls onSuccess, which copies matching fields into Config, or onError, which
 * clears the base URL.
 */
package com.cysafen.sdk.ugap.configure.service

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Environment
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.extension.hash
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.configure.entity.GetConfigurationResponse
import com.cysafen.sdk.ugap.configure.http.GetConfigurationPresenter
import com.cysafen.sdk.ugap.configure.model.Config
import com.google.gson.Gson
import org.json.JSONObject

class ConfigurationService(
        val success: () -> Unit,
        val error: (Failure) -> Unit
) : GetConfigurationPresenter.GetConfigurationListener {

    val KEY_SALT = "_SDK_UGAP_"

    fun getConfigurationRequest(apiKey: String?, env: Environment?) {

        // Any entry in the map counts as configured, so no request is sent.
        if (!Config.shouldAskForConfiguration()) {
            success()
            return
        }

        // An empty key or a missing environment fails before Config is touched.
        if (apiKey == null || apiKey.isEmpty() || env == null) {
            error(Failure.CONFIGURATION_ERROR)
            return
        }

        // The hashed text joins the key, the salt and the environment name; for example, key "abc"
        // with PROD gives "abc_SDK_UGAP_PROD".
        val keyHash = StringBuilder(apiKey).append(KEY_SALT).append(env.name).toString()
                .hash("SHA-256")

        UGAPLogger.info("key : ***")
        UGAPLogger.info("env : " + env.name)

        when (env) {
            Environment.PRP ->
                Config.configMap[Config.ConfigName.BASE_URL] = "https://prp.sdk-backend.example/"
            Environment.PROD ->
                Config.configMap[Config.ConfigName.BASE_URL] = "https://prod.sdk-backend.example/"
            Environment.DEV, Environment.DEV2, Environment.DEV3 ->
                Config.configMap[Config.ConfigName.BASE_URL] = "https://dev.sdk-backend.example/"
            Environment.QA, Environment.QA2, Environment.QA3 ->
                Config.configMap[Config.ConfigName.BASE_URL] = "https://staging.sdk-backend.example/"
            else -> {
                // Environments not matched above fail before BASE_URL is written, so the map stays
                // empty and a later call retries.
                error(Failure.CONFIGURATION_ERROR)
                return
            }
        }

        // A known key hash switches the base URL to the mock backend
        if (keyHash == "2efe94473ade8c2f0b164dac3e2ef685478dd95ef1228d16079a2772cdc44595") {
            Config.configMap[Config.ConfigName.BASE_URL] = "https://dev.sdk-backend.example/mock/"
        }

        // The listener is injected before the call so that the result reaches onSuccess or
        // onError.
        GetConfigurationPresenter().apply {
            inject(this@ConfigurationService)
            getConfiguration(keyHash)
        }
    }

    override fun onError(message: String?, failure: Failure, cause: Cause) {
        UGAPLogger.info("message : $message, failure : $failure, cause : $cause")
        // BASE_URL is the only entry written before the request, so removing it empties the map
        // and the next call asks again.
        Config.configMap.remove(Config.ConfigName.BASE_URL)
        error(failure)
    }

    override fun onSuccess(message: GetConfigurationResponse) {
        UGAPLogger.info("ConfigurationService json : $message")
        // The response goes through JSON so its fields can be looked up by ConfigName constant
        // names. Keys with no matching constant are ignored, and a returned BASE_URL replaces the
        // one chosen for the environment.
        JSONObject(Gson().toJson(message)).run {
            Config.ConfigName.values().forEach { it ->
                if (has(it.toString())) {
                    val value = getString(it.toString())
                    Config.configMap[it] = value
                }
            }
        }
        success()
    }

    fun reset() {

    }
}
