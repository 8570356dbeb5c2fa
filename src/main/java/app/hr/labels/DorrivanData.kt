/*
 * Gathers the fields and key-value parameters of one tracking hit before DorrivanManager maps and
 * sends it. Callers set page fields and parameters, then applyConfig derives locale, hierarchy,
 * site, ccl and mode. Because hierarchy reads cardType, fidelityStatus and pageName, applyConfig
 * must run after those are set. DorrivanManager.trackError sets them after one applyConfig call,
 * and trackData calls applyConfig again, which rebuilds hierarchy with the final values.
 */
package app.hr.labels

import app.analytics.dorrivan.DorrivanMapper
import app.analytics.dorrivan.TrackingConfig
import app.deeplink.CampaignParams
import java.util.Locale

open class DorrivanData {

    var userProfile: CampaignParams? = null

    var pageName: String = ""
    var type: String = ""
    var clientType: String = ""
    var fidelityStatus: String = ""
    var cardType: String = ""
    var channel: String = ""
    val subPage: String = ""  // pour le moment on ne met pas ce parametre
    /**
     * Keys are unique, so putParameter replaces any earlier value for the same key.
     */
    val parameters: HashMap<String, String> = hashMapOf()
    /**
     * addError adds only non-blank entries here.
     */
    val errors: MutableList<String> = mutableListOf()
    var country: String = ""
        private set
    var site: String = ""
        private set
    var language: String = ""
        private set
    var hierarchy: String = ""
        private set
    var ccl: String = ""
        private set
    var mode: String = ""
        private set

    var log: StringBuilder =
        StringBuilder()

    /**
     * Returns this so calls can chain; for example, 1500 is stored as my.loadtime.load = "1500".
     */
    fun withLoadTime(durationInMillis: Long): DorrivanData {
        putParameter("my.loadtime.load", durationInMillis.toString())   //Temps de chargement
        return this
    }

    private fun buildHierarchy() {
        // With cardType "X", fidelityStatus "Y" and pageName "P", this gives "HR,<tablet
        // wording>,X,Y,P"; empty fields leave empty slots between commas.
        hierarchy = "HR,${HrLabels.tabletWording},$cardType,$fidelityStatus,$pageName"
    }

    fun putParameter(paramName: String, value: String) {
        parameters[paramName] = value
    }

    fun setClickName(clickEventName: String) {
        if (clickEventName.isNotBlank()) {
            putParameter("my.click.name", clickEventName)
        }
    }

    /**
     * Does nothing without a profile; when there is one, prex is always written and the other keys
     * only when non-null.
     */
    fun addUserProfileParams() {
        userProfile?.let {
            putParameter("prex", it.prex)
            it.autp?.let { value -> putParameter("autp", value) }
            it.pays?.let { value -> putParameter("pays", value) }
            it.efId?.let { value -> putParameter("ef_id", value) }
            it.referrer?.let { value -> putParameter("referrer", value) }
            it.eslKey?.let { value -> putParameter("esl-k", value) }
            it.langue?.let { value -> putParameter("langue", value) }
        }
    }

    private fun loadLocale() {
        // Profile country and language apply only when the profile has both; otherwise the device
        // locale is used.
        if (userProfile != null && userProfile!!.hasLocale()) {
            country = userProfile?.pays ?: ""
            language = userProfile?.langue ?: ""
        } else {
            val locale = Locale.getDefault()
            country = locale.country
            language = locale.language
        }
    }

    fun setDisplayName(displayName: String) {
        if (displayName.isNotEmpty())
            putParameter("my.displayname", displayName)
    }

    fun setItineraryInfo(infoItineraire: String) {
        putParameter("my.infoItineraireD2D", infoItineraire)
    }

    fun addError(meaError: String) {
        if (meaError.isNotBlank()) {
            errors.add(meaError)
        }
    }

    fun addReferrer(previousPageName: String) {
        // A referrer already set through setReferrer is kept; otherwise, pageName "A" and previous
        // page "B" give "A:B" followed by the suffix DorrivanMapper returns for "B".
        if (!parameters.containsKey("my.referrer"))
            setReferrer(pageName + ":" + previousPageName + DorrivanMapper.getPreviousPageSuffix(previousPageName))
    }

    fun setReferrer(referrer: String) {
        putParameter("my.referrer", referrer)
    }

    fun applyConfig(config: TrackingConfig) {
        loadLocale()
        buildHierarchy()
        site = config.getChannel()
        // Without session data, both ccl and mode fall back to empty strings.
        ccl = config.getSessionData()?.type?.code ?: ""
        mode = config.getSessionData()?.formatAccountDetails() ?: ""
    }

}
