/*
 * Logger for IdfmUgapStartReading; after the inherited logError sends tracker events, a
 * Crashlytics exception is recorded with the keys just set from the info.
 */
package fr.velbemex.sdkidfm.libraries.logging.ugap

import com.google.firebase.crashlytics.FirebaseCrashlytics
import fr.velbemex.sdkidfm.libraries.trackinglistener.domain.IdfmTrackingListener

public class IdfmUgapStartReadingLogger(idfmTrackingListener: IdfmTrackingListener?) : IdfmUgapLogger("IdfmUgapStartReading", idfmTrackingListener) {
    override fun logError(info: IdfmUgapInfo) {
        super.logError(info)
        FirebaseCrashlytics.getInstance().recordException(Exception(""))
    }
}
