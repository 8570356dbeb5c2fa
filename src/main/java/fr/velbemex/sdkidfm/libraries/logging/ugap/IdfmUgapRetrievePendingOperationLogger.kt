/*
 * Error logger named IdfmUgapRetrievePendingOperation; logError keeps the base tracking and then
 * records a Crashlytics exception, which picks up the keys set by buildTracker.
 */
package fr.velbemex.sdkidfm.libraries.logging.ugap

import com.google.firebase.crashlytics.FirebaseCrashlytics
import fr.velbemex.sdkidfm.libraries.trackinglistener.domain.IdfmTrackingListener

public class IdfmUgapRetrievePendingOperationLogger(idfmTrackingListener: IdfmTrackingListener?) : IdfmUgapLogger("IdfmUgapRetrievePendingOperation", idfmTrackingListener) {
    override fun logError(info: IdfmUgapInfo) {
        super.logError(info)
        FirebaseCrashlytics.getInstance().recordException(Exception(""))
    }
}
