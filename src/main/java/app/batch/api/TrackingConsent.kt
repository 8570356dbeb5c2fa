/*
 * Wraps the Didomi consent SDK in one object that starts it, waits for it to report back and
 * answers consent questions for the app. init starts the SDK and registers callbacks. Success, the
 * SDK error callback, an exception during setup or a 6-second timer each open initLatch, and only
 * the success callback sets initialized to true. The consent queries and the preferences screen
 * wait on that latch and then check initialized, returning false or doing nothing when setup did
 * not succeed. Each consent change refreshes the tracking identifiers and reapplies two downstream
 * opt-ins.
 */
package app.batch.api

import android.app.Application
import android.os.ConditionVariable
import androidx.appcompat.app.AppCompatActivity
import app.ui.dimens.Logger2
import app.tracking.Tracking
import app.metrics.adjust.AdjustManager
import app.solraren.SolraRenManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.didomi.sdk.Didomi
import io.didomi.sdk.DidomiCallable
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.HidePreferencesEvent
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object TrackingConsent {
    /**
     * Only InitSuccessCallback sets this to true. The error and exception paths set it to false,
     * and the timeout path only reads it.
     */
    private val initialized = AtomicBoolean(false)

    /**
     * Nothing here calls close(). An Android ConditionVariable stays open after open(), so once
     * setup settles, every later block() returns at once.
     */
    private val initLatch = ConditionVariable()
    /**
     * Once markConsentOverride sets this, nothing in this object clears it, so
     * shouldConsentBeCollected returns false from then on.
     */
    private val consentOverride = AtomicBoolean(false)

    /**
     * The SupervisorJob keeps a failing child from cancelling the scope. Here the scope only runs
     * the init timeout timer.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())


    @JvmStatic
    suspend fun agreeToAll() =
        withContext(Dispatchers.Default) {
            // Waits only for setup to settle. The result stored in initialized is not consulted
            // before the SDK is called.
            waitForInitDone()
            Didomi.getInstance().setUserAgreeToAll()
            Logger2.logDebug("Tracking consent - User agreed to all")
        }

    @JvmStatic
    suspend fun disagreeToAll() =
        withContext(Dispatchers.Default) {
            waitForInitDone()
            Didomi.getInstance().setUserDisagreeToAll()
            Logger2.logDebug("Tracking consent - User disagreed to all")
        }

    /**
     * Joins the enabled vendor ids with commas, so ids a and b give "a,b" and an empty set gives
     * "". ConsentChangeListener stores this as the tracking visitorId.
     */
    private fun getEnabledVendorIds(): String {
        val didomi = Didomi.getInstance()
        return didomi.enabledVendorIds.joinToString(",")
    }

    @JvmStatic
    fun init(
        application: Application,
        apiKey: String,
        locale: Locale,
        noticeId: String?,
        isDebugEnabled: Boolean,
        config: ConfigSource
    ) {
        Logger2.logDebug("Didomi Init Start")

        // Verbose SDK logs when debugging, warnings only otherwise
        val logLevel = if (isDebugEnabled) 2 else 5
        try {
            // A throw from any of these calls lands in the catch below, which opens the latch so
            // waiters are not left blocked.
            Didomi.getInstance().apply {
                setLogLevel(logLevel)
                initialize(
                    application, apiKey, null, null,
                    null, false, locale.language, noticeId
                )
                // Each init call adds a new listener, which then fires on every consent change the
                // SDK reports.
                addEventListener(
                    ConsentChangeListener(
                        logLevel, application, apiKey,
                        locale, noticeId, config
                    )
                )

                onReady(InitSuccessCallback)
                onError(InitErrorCallback)
            }
        } catch (e: Exception) {
            Logger2.logErrorWithThrowable("Didomi Init Failed", e)
            FirebaseCrashlytics.getInstance().recordException(e)
            // Waiters are released and then take the not-initialized path, which returns false or
            // does nothing.
            initialized.set(false)
            initLatch.open()
        }
        // Stop waiting for the SDK if it has not reported back in time
        scope.launch {
            // The timer starts even when the catch above has already run. After 6000 ms without
            // success it opens the latch, and initialized stays false. If success arrives later,
            // initialized turns true and later calls see that.
            delay(6000)
            if (!initialized.get()) {
                Logger2.logDebug("Didomi Init Failed - Took too long")
                FirebaseCrashlytics.getInstance().log("Didomi Init Failed - Took too long")
                FirebaseCrashlytics.getInstance()
                    .recordException(IllegalStateException("Didomi Init Failed - Took too long"))
                initLatch.open()
            }
        }
    }

    private object InitSuccessCallback : DidomiCallable<Exception> {
        override fun call() {
            Logger2.logDebug("Didomi Init Successful")
            initialized.set(true)
            initLatch.open()
        }
    }

    private object InitErrorCallback : DidomiCallable<Exception> {
        override fun call() {
            Logger2.logDebug("Didomi Init Failed")
            FirebaseCrashlytics.getInstance().log("Didomi Init Failed - onError")
            FirebaseCrashlytics.getInstance()
                .recordException(IllegalStateException("Didomi Init Failed - onError"))
            initialized.set(false)
            initLatch.open()
        }
    }

    @JvmStatic
    fun markConsentOverride() {
        consentOverride.set(true)
    }

    @JvmStatic
    fun shouldConsentBeCollected(): Boolean {
        // Blocks the calling thread rather than suspending, for up to about 6 seconds after init.
        initLatch.block()
        return if (!initialized.get()) {
            FirebaseCrashlytics.getInstance()
                .log("Didomi SDK not Initialized - shouldConsentBeCollected")
            FirebaseCrashlytics.getInstance()
                .recordException(IllegalStateException("Didomi SDK not Initialized - shouldConsentBeCollected"))
            false
        } else {
            // The override is checked first, so the SDK is not consulted once it is set.
            !consentOverride.get() && Didomi.getInstance().shouldConsentBeCollected()
        }
    }

    @JvmStatic
    suspend fun showConsentPreferences(
        activity: AppCompatActivity,
        callback: ConsentCallback?,
    ) = withContext(Dispatchers.Main) {
            waitForInitDone()
            // The Main dispatcher only resumes here after waitForInitDone has suspended the
            // coroutine, so the main thread is not blocked during the wait.
            if (!initialized.get()) {
                FirebaseCrashlytics.getInstance()
                    .log("Didomi SDK not Initialized - showConsentPreferences")
                FirebaseCrashlytics.getInstance()
                    .recordException(IllegalStateException("Didomi SDK not Initialized - showConsentPreferences"))
                return@withContext
            }
            val didomi = Didomi.getInstance()
            didomi.showPreferences(activity)
            // With a null callback the preferences are still shown, but no dismissal listener is
            // added.
            if (callback == null) return@withContext
            // Each call with a callback adds its own listener, which fires once on the next hide
            // and then unregisters itself.
            didomi.addEventListener(PreferencesDismissListener(didomi, callback))
        }

    suspend fun getConsent(
        vendor: Vendor,
        purpose: ConsentPurpose,
    ): Boolean {
        // Traced outcomes: an unknown vendor gives false. A purpose missing from the vendor's
        // purposeIds gives false. A listed essential purpose gives true. A listed non-essential
        // purpose gives the user's consent status for the vendor.
        return withContext(Dispatchers.Default) {
            Logger2.logDebug("Tracking consent - getConsent($vendor, $purpose)")
            waitForInitDone()
            if (!initialized.get()) {
                FirebaseCrashlytics.getInstance().log("Didomi SDK not Initialized - getConsent")
                FirebaseCrashlytics.getInstance()
                    .recordException(IllegalStateException("Didomi SDK not Initialized - getConsent"))
                return@withContext false
            }
            val didomi = Didomi.getInstance()
            // Being initialized is not enough on its own: the SDK must also be ready, or the answer
            // is false.
            if (!didomi.isReady()) {
                FirebaseCrashlytics.getInstance().log("Didomi SDK not Ready - getConsent")
                FirebaseCrashlytics.getInstance()
                    .recordException(IllegalStateException("Didomi SDK not Ready - getConsent"))
                return@withContext false
            }
            // A null result here means the SDK has no vendor with this id. That case is logged
            // with the vendor id and purpose and answered false.
            val localVendor =
                didomi.getVendor(vendor.vendorId)
            if (localVendor == null) {
                val message =
                    "Didomi SDK Unknown apiKey, vendor apiKey : ${vendor.vendorId}, purpose : ${purpose.value}, isDidomiReady : ${didomi.isReady()}"
                Logger2.logDebug(message)
                FirebaseCrashlytics.getInstance().recordException(IllegalStateException(message))
                return@withContext false
            }
            // A purpose not contained in the vendor's purpose list always yields false, whatever the
            // user chose.
            val showEvenVendor = localVendor.purposeIds.contains(purpose.value)
            if (!showEvenVendor) return@withContext false
            // When the purpose is essential, the answer is true without checking the vendor
            // itself.
            if (didomi.getPurpose(purpose.value).isEssential) return@withContext true
            // This is the user's status for the vendor as a whole, not for the single purpose
            // asked about.
            return@withContext didomi.getUserConsentStatusForVendor(vendor.vendorId)
        }
    }

    /**
     * Only application and config are kept as properties. logLevel, apiKey, locale and noticeId
     * are accepted but not used in the body.
     */
    class ConsentChangeListener(
        logLevel: Int,
        private val application: Application,
        apiKey: String,
        locale: Locale,
        noticeId: String?,
        private val config: ConfigSource
    ) : EventListener() {
        override fun consentChanged(event: ConsentChangedEvent) {
            super.consentChanged(event)

            Tracking.instance.apply {
                // visitorId becomes the comma-joined enabled vendor ids, and sessionId becomes
                // config.id.
                this.visitorId = getEnabledVendorIds()
                this.sessionId = config.id
                // The two launches run independently. This one waits for init through getConsent
                // and passes its Boolean, false on any failure path, to applyOptIn.
                launchNonCancellable {
                    getConsent(
                        Vendor.CONTENT_SQUARE,
                        ConsentPurpose.MEASURE_CONTENT_PERFORMANCE
                    ).let { SolraRenManager.applyOptIn(application, it) }
                }
                // Runs on every consent change, using config's name and isEnabled flag.
                launchNonCancellable { AdjustManager.init(application, config.name, config.isEnabled) }
            }
        }
    }

    class PreferencesDismissListener(
        private val didomi: Didomi,
        private val callback: ConsentCallback,
    ) : EventListener() {
        override fun preferencesHidden(event: HidePreferencesEvent) {
            callback.onDismissed()
            // The callback runs once, before the listener removes itself.
            didomi.removeEventListener(this)
        }
    }


    interface ConsentCallback {
        fun onDismissed()
    }

    /**
     * The async child blocks a Default thread on the latch while the caller only suspends, and
     * await returns once the latch opens.
     */
    suspend fun waitForInitDone() {
        withContext(Dispatchers.Default) {
            async { initLatch.block() }.await()
        }
    }
}
