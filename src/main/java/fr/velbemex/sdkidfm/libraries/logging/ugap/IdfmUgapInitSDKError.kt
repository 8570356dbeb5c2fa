/*
 * Reuses the base logging: custom keys are set by super.log, and only after that is
 * CrashlyticsLogger.log invoked with Crashlytics.
 */
package fr.velbemex.sdkidfm.libraries.logging.ugap

import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.crashlytics.CrashlyticsLogger
import javax.inject.Inject

class IdfmUgapInitSDKError @Inject constructor() : AbsIdfmUgapError() {
    override fun log(info: IdfmUgapInfo) {
        super.log(info)
        CrashlyticsLogger.log("", FirebaseCrashlytics.getInstance())
    }
}
