/*
 * Service logger IdfmUgapStartDump: logError runs the inherited tracking and then records a
 * Crashlytics exception, which carries the keys set for this failure.
 */
package fr.velbemex.sdkidfm.libraries.logging.ugap

import com.google.firebase.crashlytics.FirebaseCrashlytics
import fr.velbemex.sdkidfm.libraries.trackinglistener.domain.IdfmTrackingListener

public class IdfmUgapStartDumpLogger(idfmTrackingListener: IdfmTrackingListener?) : IdfmUgapLogger("IdfmUgapStartDump", idfmTrackingListener) {
    override fun logError(info: IdfmUgapInfo) {
        super.logError(info)
        FirebaseCrashlytics.getInstance().recordException(Exception(""))
    }
}
