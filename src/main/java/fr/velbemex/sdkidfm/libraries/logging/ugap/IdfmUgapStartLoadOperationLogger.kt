/*
 * Reports IdfmUgapStartLoadOperation failures through the base logError, followed by a Crashlytics
 * exception that carries the custom keys set from the info.
 */
package fr.velbemex.sdkidfm.libraries.logging.ugap

import com.google.firebase.crashlytics.FirebaseCrashlytics
import fr.velbemex.sdkidfm.libraries.trackinglistener.domain.IdfmTrackingListener

public class IdfmUgapStartLoadOperationLogger(idfmTrackingListener: IdfmTrackingListener?) : IdfmUgapLogger("IdfmUgapStartLoadOperation", idfmTrackingListener) {
    override fun logError(info: IdfmUgapInfo) {
        super.logError(info)
        FirebaseCrashlytics.getInstance().recordException(Exception(""))
    }
}
