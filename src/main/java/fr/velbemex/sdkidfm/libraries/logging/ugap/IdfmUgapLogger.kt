/*
 * Turns IdfmUgapInfo failure details into EvtetraTracker events for an optional tracking listener
 * and copies each non-null field into Crashlytics custom keys. buildTracker is the shared step
 * used by logError and logEvent, which differ in event name and the stack excerpt. Both call
 * trackError before trackEvent; with a null listener only the Crashlytics keys and the debug log
 * remain.
 */
package fr.velbemex.sdkidfm.libraries.logging.ugap

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toPascalCase
import fr.velbemex.sdkidfm.libraries.tracking.data.EvtetraTracker
import fr.velbemex.sdkidfm.libraries.trackinglistener.domain.Category
import fr.velbemex.sdkidfm.libraries.trackinglistener.domain.IdfmTrackingListener

public open class IdfmUgapLogger(
    private val serviceName: String,
    private val trackingListener: IdfmTrackingListener?
) : IdfmUgapEvtetraTracker {

    private fun buildTracker(info: IdfmUgapInfo): EvtetraTracker {
        val evtetraTracker = EvtetraTracker()
        evtetraTracker.setServiceName(serviceName)
        evtetraTracker.setCategory(Category.IdfmUgap)
        evtetraTracker.setEventName(Category.IdfmUgap.frontError)
        Log.d("IdfmUgapError", " FROM $serviceName \n$info")
        // Null fields are skipped rather than cleared, so a Crashlytics key set by an earlier call
        // keeps its older value; timeout gains a unit, so "3000" becomes "3000 ms".
        mapOf<String, String?>(
            "failure" to info.failure,
            "cause" to info.cause,
            "sourceType" to info.sourceType,
            "offerType" to info.offerType,
            "operationId" to info.operationId,
            "timeout" to info.timeout?.let { "$it ms" },
            "savCode" to info.savCode,
            "toRefund" to info.toRefund
        )
            .filter { it.value != null }
            .forEach {
                FirebaseCrashlytics.getInstance().setCustomKey(it.key, it.value!!)
                // Tracker attribute names are the toPascalCase form of the key with an idfm
                // prefix, while Crashlytics gets the bare key.
                evtetraTracker.addAttribute("idfm${it.key.toPascalCase()}", it.value!!)
            }
        return evtetraTracker
    }

    public open fun logError(info: IdfmUgapInfo) {
        val evtetraTracker = buildTracker(info)

        // Keeps only the three frames that follow this class's logError frame.
        val frames = Thread.currentThread().stackTrace
        // If no frame matches, indexOfFirst returns -1 and the +1 makes it 0, so the excerpt
        // starts at the top of the trace. When a subclass calls super, the first kept frame is
        // that subclass's logError.
        val callerIndex = frames.indexOfFirst {
            it.className == IdfmUgapLogger::class.java.name && it.methodName == "logError"
        } + 1
        val stacktrace = frames.drop(callerIndex).map { it.toString() }.take(3).joinToString("\n")
        evtetraTracker.addAttribute("stacktrace", stacktrace)
        // Replaces the frontError name set in buildTracker, so errors are reported as backError.
        evtetraTracker.setEventName(Category.IdfmUgap.backError)
        trackingListener?.trackError(evtetraTracker.attributes)
        trackingListener?.trackEvent(evtetraTracker.attributes, evtetraTracker.getCategory(), evtetraTracker.getEventName())
    }

    public open fun logEvent(info: IdfmUgapInfo) {
        val evtetraTracker = buildTracker(info)
        evtetraTracker.setEventName(Category.IdfmUgap.frontError)
        trackingListener?.trackError(evtetraTracker.attributes)
        trackingListener?.trackEvent(evtetraTracker.attributes, evtetraTracker.getCategory(), evtetraTracker.getEventName())
    }

    /**
     * Skips buildTracker: no attributes, no Crashlytics keys and no trackError call.
     */
    public open fun logDefault() {
        val evtetraTracker = EvtetraTracker()
        evtetraTracker.setServiceName(serviceName)
        evtetraTracker.setCategory(Category.IdfmUgap)
        evtetraTracker.setEventName(Category.IdfmUgap.responseSuccess)
        trackingListener?.trackEvent(evtetraTracker.attributes, evtetraTracker.getCategory(), evtetraTracker.getEventName())
    }

    /**
     * logTimeout(3000) sends failure TIMEOUT, cause ICC and timeout "3000 ms" through logEvent, so
     * subclasses record no Crashlytics exception.
     */
    public fun logTimeout(timeout: Long) {
        logEvent(
            IdfmUgapInfo(
                failure = "TIMEOUT",
                cause = "ICC",
                timeout = timeout.toString()
            )
        )
    }
}
