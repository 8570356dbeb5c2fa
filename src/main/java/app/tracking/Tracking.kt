package app.tracking

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.analytics.dorrivan.DorrivanManager
import app.analytics.dorrivan.DorrivanMapper
import app.analytics.dorrivan.TrackingConfig
import app.batch.BatchConfig
import app.batch.BatchHelper
import app.hr.labels.HrLabels
import com.adobe.mobile.Config
import eulerian.metrics.EulerianConfig
import eulerian.metrics.EulerianManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Object responsible for delegating tracking events to different services
 */
object Tracking {

    //region PROPERTIES

    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * Public and never assigned in this object, so this stays an empty string until a caller sets
     * it.
     */
    var sessionId = ""
    var visitorId = ""
    /**
     * Set only by start, after all three services are initialized. It stays empty before start or
     * if any init throws.
     */
    var eulerianId: String = ""
        private set

    val instance: Tracking get() = this

    //endregion

    //region API

    /**
     * Initialize tracking services
     */
    @JvmStatic
    fun start(
        app: Application,
        eulerianConfig: EulerianConfig,
        isTablet: Boolean,
        dorrivanConfig: TrackingConfig,
        batchConfig: BatchConfig,
    ) {
        // Each init runs in sequence; an exception in one skips the ones after it and leaves
        // eulerianId unset.
        initEulerian(eulerianConfig)
        initDorrivan(app.applicationContext, isTablet, dorrivanConfig)
        initBatching(app, batchConfig)
        eulerianId = eulerianConfig.euidl
    }

    fun isTrackingBundle(bundle: Bundle): Boolean {
        return BatchHelper.isBatchPush(bundle)
    }

    /**
     * SupervisorJob keeps one failing block from cancelling the scope or other blocks.
     * NonCancellable lets the block run to completion even if the returned Job is cancelled.
     */
    fun launchNonCancellable(block: suspend CoroutineScope.() -> Unit) = scope.launch {
        withContext(NonCancellable) {
            block()
        }
    }

    /**
     * Check if the launching [Intent] is coming from one of the different
     * analytics sources
     */
    fun handleIntent(activity: Activity, intent: Intent) {
        BatchHelper.onNewIntent(activity, intent)
    }

    /**
     * Initialize Batching
     */
    private fun initBatching(app: Application, batchConfig: BatchConfig) =
        BatchHelper.initialize(app, batchConfig)

    /**
     * Initialize Eulerian
     */
    private fun initEulerian(eulerianConfig: EulerianConfig) {
        EulerianManager.setConfig(eulerianConfig)
    }

    /**
     * Initialize Dorrivan and cache the tvu services and errors
     */
    private fun initDorrivan(
        context: Context,
        isTablet: Boolean,
        dorrivanConfig: TrackingConfig
    ) {
        // The application context is stored, not the given one, so the SDK does not keep a
        // shorter-lived context alive.
        Config.setContext(context.applicationContext)
        // A missing asset makes open throw, which aborts start before the Dorrivan and HrLabels
        // setup.
        Config.overrideConfigStream(context.resources.assets.open("ADBMobileConfig.json"))
        Config.setDebugLogging(dorrivanConfig.isLoggedIn())
        DorrivanManager.init(dorrivanConfig)
        HrLabels.setTabletWording(isTablet)

        // cache tvu services and errors from xml
        val services =
            context.resources.getStringArray(R.array.dorrivan_tvu_services).toList()
        val errors =
            context.resources.getStringArray(R.array.dorrivan_tvu_errors).toList()
        DorrivanMapper.setTvuCodes(services, errors)
    }

    /**
     * Clear the Dorrivan tracking data
     */
    fun flush() {
        DorrivanManager.clearData()
    }

    /**
     * Send a tracking call for any screen
     * @param activity Base activity
     * @param visitorId Generic visitor id
     * @param country Country added to the lifecycle data when known
     */
    fun trackScreen(activity: Activity?, visitorId: String?, country: String?) {
        // The visitor id is set before every screen call, so each hit uses the id passed here.
        DorrivanManager.setVisitorId(visitorId)
        DorrivanManager.trackLaunch(activity, country)
    }

    //endregion
}
