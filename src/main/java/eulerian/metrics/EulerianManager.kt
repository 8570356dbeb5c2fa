/*
 * Builds Eulerian page-view parameters from the stored configuration plus per-page data and hands
 * them to EulerianHttpClient. setConfig must run first, because config and httpClient are lateinit
 * and reading them earlier throws. buildParams moves recognised campaign fields out of the page
 * data into the url query string. trackPage and trackPageSuspend then add the urlp path and the
 * leftover page fields, and every empty value is dropped before sending.
 */
package eulerian.metrics

import app.tracking.Tracking
import eulerian.metrics.EulerianConfig.Companion.URL_KEY

object EulerianManager {

    private lateinit var config: EulerianConfig
    private lateinit var httpClient: EulerianHttpClient

    fun setConfig(config: EulerianConfig) {
        this.config = config
        // Each call replaces the client, so a new server URL takes effect for later sends.
        httpClient = EulerianHttpClient(config.serverUrl)
    }

    /**
     * The map argument is mutated: fields copied into the url are removed, so they are not sent a
     * second time as form fields.
     */
    private fun buildParams(map: MutableMap<String, String>): Map<String, String> {
        val params = config.asParams().toMutableMap()
        fun append(urlFieldKey: String) {
            if (urlFieldKey in map) {
                // Empty values stay in the map and are removed later by the empty-value filter.
                map[urlFieldKey]?.takeIf { it.isNotEmpty() }?.let {
                    val prevUrl = params[URL_KEY]
                    val prefix = if (prevUrl?.contains("?") == true) {
                        "&"
                    } else {
                        "?"
                    }
                    // Example: url /p with esl-k=abc gives /p?esl-k=abc; a later eaf-name=n then
                    // appends &eaf-name=n, since a ? is already present.
                    params[URL_KEY] = "${prevUrl}${prefix}$urlFieldKey=$it"
                    map.remove(urlFieldKey)
                }
            }
        }
        append("esl-k")
        append("eaf-publisher")
        append("eaf-name")
        append("eaf-creative")
        append("eaf-creativetype")
        append("eaf-mediaplan")
        append("eseg-name")
        append("eseg-item")
        append("etf-publisher")
        append("etf-name")
        append("etf-prdref")
        append("etf-mediaplan")
        append("esc-publisher")
        append("esc-name")
        append("esc-location")
        append("esc-creative")
        append("esc-creativetype")
        append("eml-publisher")
        append("eml-name")
        append("uid")
        append("eml-mediaplan")
        append("eemail")
        append("ead-publisher")
        append("ead-name")
        append("ead-location")
        append("ead-creative")
        append("ead-creativetype")
        append("ead-mediaplan")
        append("ept-publisher")
        append("ept-name")
        append("ept-mediaplan")

        params["gdpr_consent"] = Tracking.instance.sessionId
        params["cmp-customvendor-allowed"] = Tracking.instance.visitorId

        return params
    }

    /**
     * Track a page load to Eulerian.
     *
     * @param pageName the page name to be tracked.
     * @param pageSpecificData pass here any other page specific data that you might want to pass
     */
    fun trackPage(
        pageName: String,
        pageSpecificData: Map<String, String> = emptyMap(),
        isTrain: Boolean = true
    ) {
        Tracking.instance.launchNonCancellable {
            val copyOfPageSpecificData = pageSpecificData.toMutableMap()
            // With map addition later entries win, so leftover page data can override urlp or any
            // configuration key.
            val params = buildParams(copyOfPageSpecificData) +
                    Pair("urlp", getPathPrefix(isTrain) + pageName) +
                    copyOfPageSpecificData

            httpClient.send(params.filterValues { it.isNotEmpty() })
        }
    }

    /**
     * Track a page load to Eulerian with another suspend transaction.
     *
     * @param pageName the page name to be tracked.
     * @param pageSpecificData pass here any other page specific data that you might want to pass
     */
    suspend fun trackPageSuspend(
        pageName: String,
        pageSpecificData: Map<String, String> = emptyMap(),
        isTrain: Boolean = true
    ) {
        // Copying leaves the caller's map unchanged while buildParams removes fields from the
        // copy.
        val copyOfPageSpecificData = pageSpecificData.toMutableMap()
        val params = buildParams(copyOfPageSpecificData) +
                Pair("urlp", getPathPrefix(isTrain) + pageName) +
                copyOfPageSpecificData

        sendFiltered(params)
    }

    private suspend fun sendFiltered(params: Map<String, String>) {
        httpClient.sendAndAwait(params.filterValues { it.isNotEmpty() })
    }

    /**
     * For example, pageName home with isTrain false yields urlp android/bus/home.
     */
    private fun getPathPrefix(isTrain: Boolean) = if (isTrain) "android/train/" else "android/bus/"
}
