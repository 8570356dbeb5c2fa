/*
 * Logs IdfmUgapRetrieveRemoteOffer errors by running the base logError, then recording a
 * Crashlytics exception so the custom keys set for this info appear there.
 */
package fr.velbemex.sdkidfm.libraries.logging.ugap

import com.google.firebase.crashlytics.FirebaseCrashlytics
import fr.velbemex.sdkidfm.libraries.trackinglistener.domain.IdfmTrackingListener

public class IdfmUgapRetrieveRemoteOfferLogger(idfmTrackingListener: IdfmTrackingListener?) : IdfmUgapLogger("IdfmUgapRetrieveRemoteOffer", idfmTrackingListener) {
    override fun logError(info: IdfmUgapInfo) {
        super.logError(info)
        FirebaseCrashlytics.getInstance().recordException(Exception(""))
    }
}
