/*
 * Follows the sibling loggers: the base class records the info and keys before
 * CrashlyticsLogger.log receives the Crashlytics instance.
 */
package fr.velbemex.sdkidfm.libraries.logging.ugap

import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.crashlytics.CrashlyticsLogger
import javax.inject.Inject

class IdfmUgapStartDumpError @Inject constructor() : AbsIdfmUgapError() {
    override fun log(info: IdfmUgapInfo) {
        super.log(info)
        CrashlyticsLogger.log("", FirebaseCrashlytics.getInstance())
    }
}
