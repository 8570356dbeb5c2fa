package app.analytics.dorrivan

import android.app.Activity
import app.batch.api.ConsentPurpose
import app.batch.api.TrackingConsent
import app.batch.api.Vendor
import app.crashlytics.CrashlyticsLogger
import app.hr.labels.HrLabels
import app.hr.labels.DorrivanData
import app.tracking.Tracking
import app.ui.dimens.Logger2
import com.adobe.mobile.Analytics
import com.adobe.mobile.Config
import java.util.Locale

/**
 * init must run before any other call here, since reading the lateinit config earlier throws
 * UninitializedPropertyAccessException.
 */
object DorrivanManager {

    private lateinit var config: TrackingConfig

    /**
     * Last id handed to the SDK, kept so a repeated identical id is not submitted again.
     */
    private var visitorId : String? = null

    /**
     * Envoie les données au site type configuré.
     * @param name Nom de la page ou de l'action
     * @param params les paramètres de la requête
     * @param isClick true si c'est un clic, false sinon
     */
    private fun sendHit(name: String, params: Map<String, String>, isClick : Boolean){
        val type = if (isClick) "Clickname" else "Pagename"
        Logger2.logDebug("--------> Dorrivan (Metrics) : Sending $type ---> $name")
        params.forEach { (key, value) ->
            Logger2.logDebug("--------> Dorrivan (Metrics) : Key \"$key\" has value : \"$value\"")
        }

        config.getSiteType().sendTrack(name, params, isClick)
    }

    /**
     * Injecte des métadonnées dans les logs de crash.
     *
     * @param dorrivanData Le data object contenant les métadonnées à injecter
     */
    private fun fillMetadata(dorrivanData: DorrivanData) {
        // These keys are overwritten on every trackData call, so a crash report carries the values
        // of the most recently tracked page.
        CrashlyticsLogger.setCustomKey( "Navigation",       config.getPlatform())
        CrashlyticsLogger.setCustomKey( "Correlation Id",   config.getCorrelationId())
        CrashlyticsLogger.setCustomKey( "Device Id",        config.getUuid())
        CrashlyticsLogger.setCustomKey( "Instance Id",      config.getServer())
        CrashlyticsLogger.setCustomKey( "Locale",           Locale.getDefault().toString() )
        CrashlyticsLogger.setCustomKey( "CCL",              dorrivanData.ccl )
    }

    private fun reportPageName(pageName: String){
        config.getSiteType().reportPageName(pageName)
    }

    //Nom de la page de départ de l'app
    val pageName : String
        get() = config.getVisitorSegment() ?: ""

    /**
     * Définit la configuration du tracking
     * @param config la configuration
     */
    fun init(config: TrackingConfig) {
        this.config = config
    }

    /**
     * Reset le tracking
     */
    fun clearData(){
        Config.pauseCollectingLifecycleData()
    }

    /**
     * Set le visitorId et le transmet au SDK si changement
     * @param newVisitorId la nouvelle valeur de visitorId
     */
    fun setVisitorId(newVisitorId : String? ){
        // A null is ignored and never clears the stored id; only a non-null id that differs from
        // the stored one is submitted.
        if ( newVisitorId != null && visitorId != newVisitorId ){
            visitorId = newVisitorId

            Config.submitAdvertisingIdentifierTask { newVisitorId }
        }
    }

    /**
     * Démarre la collecte des données de cycle de vie.
     * Ajoute l'attribut "my.country" si on possède l'information
     * @param activity l'activité passée au SDK
     * @param country le pays
     */
    fun trackLaunch(activity: Activity?, country: String?) {
        // "my.country" is attached only when the country is known.
        if(country != null) {
            val data = mapOf("my.country" to country)
            Config.collectLifecycleData(activity, data)
        }
        else{
            Config.collectLifecycleData(activity)
        }
    }

    /**
     * Tracking d'un clic
     * @param eventName le nom de l'evenement
     */
    fun trackClick(eventName: String) {
        Tracking.instance.launchNonCancellable{
            val dorrivanData = DorrivanData()
            dorrivanData.setClickName(eventName)

            // The data object is filled before the consent check, so this work happens even when
            // tracking is refused.
            dorrivanData.applyConfig(config)

            val canTrack =
                TrackingConsent.getConsent(Vendor.DORRIVAN, ConsentPurpose.AUDIENCE_MONITORING)

            // Consent is checked on every call; when refused, nothing is sent.
            if (!canTrack) {
                Logger2.logDebug("DorrivanManager#trackClick(): Tracking not allowed for Dorrivan for audience Monitoring")
                return@launchNonCancellable
            }

            val params = DorrivanMapper.buildBaseParams(config, dorrivanData).toMutableMap()
            // Entries from the data object replace base entries that have the same key.
            params += dorrivanData.parameters

            Analytics.trackAction(eventName, params.toMap())

            sendHit(eventName, params, true)
        }
    }

    /**
     * Envoie une requête contenant l'information d'erreur.
     * @param errorCode le code d'erreur
     * @param subCode le subCode de l'erreur
     * @param errors Détails de certaines erreurs
     */
    fun trackError(errorCode: String, subCode: String?, errors: List<String>? = null) {
        val isTvuError = DorrivanMapper.isTvuError(errorCode, subCode)

        // Example: errorCode "500" with subCode "2" gives "500.2"; a null or empty subCode gives
        // "500".
        val pageName = if (subCode.isNullOrEmpty()) errorCode else "$errorCode.$subCode"

        val dorrivanData = DorrivanData().apply {
            // Runs before pageName and cardType are set, so the hierarchy built here lacks them;
            // trackData calls applyConfig again and rebuilds it.
            applyConfig(config)
            type = "Visite"
            this.pageName = pageName
            // TVU errors get the error labels; every other code gets the warning labels.
            if (isTvuError) {
                clientType = HrLabels.erreurVisiteWording
                channel = HrLabels.erreurCopyWording
                fidelityStatus = HrLabels.erreurErreurWording
                cardType = HrLabels.erreurWording
            } else {
                clientType = HrLabels.warningVisiteWording
                channel = HrLabels.warningCopyWording
                fidelityStatus = HrLabels.warningWarningWording
                cardType = HrLabels.warningWording
            }
            errors?.forEach {
                addError(it)
            }
        }

        trackData(dorrivanData)
    }

    /**
     * Tracking de la navigation
     * @param dorrivanData le data object
     */
    fun trackData(dorrivanData : DorrivanData) {
        Tracking.instance.launchNonCancellable {
            dorrivanData.applyConfig(config)
            // Keeps any "my.referrer" already set on the data object.
            dorrivanData.addReferrer(config.getVisitorSegment() ?: "")    //Ajoute le référrer contenant le pagename de départ
            dorrivanData.addUserProfileParams()    //Ajoute les paramètres du profil s'il est renseigné

            // Runs before the consent check, so crash keys are set even when tracking is refused.
            fillMetadata(dorrivanData)  //On injecte des métadonnées pour les logs de crashs

            val canTrack =
                TrackingConsent.getConsent(Vendor.DORRIVAN, ConsentPurpose.AUDIENCE_MONITORING)
            if (!canTrack) {
                Logger2.logDebug("DorrivanManager#trackPage(): Tracking not allowed for Dorrivan for audience Monitoring")
                return@launchNonCancellable
            }

            val params = DorrivanMapper.buildBaseParams(config, dorrivanData).toMutableMap()
            DorrivanMapper.addPageData(params, dorrivanData)

            Analytics.trackState(dorrivanData.pageName, params.toMap())

            sendHit(dorrivanData.pageName, params, false)

            reportPageName(dorrivanData.pageName)
        }
    }
}
