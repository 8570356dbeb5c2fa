/*
 * Same pattern as its siblings: the base log fills Crashlytics custom keys before
 * CrashlyticsLogger.log is called on that instance.
 */
package fr.velbemex.sdkidfm.libraries.logging.ugap

import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.crashlytics.CrashlyticsLogger
import javax.inject.Inject

class IdfmUgapGetStatusError @Inject constructor() : AbsIdfmUgapError() {
    override fun log(info: IdfmUgapInfo) {
        super.log(info)
        CrashlyticsLogger.log("", FirebaseCrashlytics.getInstance())
    }
}
