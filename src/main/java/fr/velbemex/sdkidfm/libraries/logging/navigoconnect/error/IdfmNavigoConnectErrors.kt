/*
 * Provides one injectable logger per Navigo Connect endpoint and per status family, 4XX or 5XX,
 * each overriding AbsIdfm4XX5XX.logHttp. Every class here has the same body: the message goes to
 * CrashlyticsLogger.log along with the default FirebaseCrashlytics instance, fetched on each call.
 * The classes hold no state and take no constructor arguments, so Hilt builds them from their
 * @Inject constructors, and a caller can hold any of them as AbsIdfm4XX5XX.
 */
package fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error

import app.crashlytics.CrashlyticsLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import fr.velbemex.sdkidfm.libraries.logging.AbsIdfm4XX5XX
import javax.inject.Inject

/*
 * One logger per Navigo Connect endpoint and status family; the type alone tells which endpoint
 * failed, as with the SIS and SAV loggers.
 */

class IdfmNavigoConnectPasswordReset4XX @Inject constructor() : AbsIdfm4XX5XX() {
    /**
     * This body passes exceptionMessage unchanged; it adds neither the endpoint nor the status
     * family to it.
     */
    override fun logHttp(exceptionMessage: String) {
        // getInstance is called on every log instead of being kept in a field, so the class holds
        // nothing.
        CrashlyticsLogger.log(exceptionMessage, FirebaseCrashlytics.getInstance())
    }
}

/**
 * Same body as the 4XX logger above; they differ only in type, so an injection point asking for
 * one never receives the other.
 */
class IdfmNavigoConnectPasswordReset5XX @Inject constructor() : AbsIdfm4XX5XX() {
    override fun logHttp(exceptionMessage: String) {
        CrashlyticsLogger.log(exceptionMessage, FirebaseCrashlytics.getInstance())
    }
}

/**
 * A separate pair from PasswordReset although the bodies match; changing the logging of one class
 * leaves the others as they are.
 */
class IdfmNavigoConnectPasswordResetRequest4XX @Inject constructor() : AbsIdfm4XX5XX() {
    override fun logHttp(exceptionMessage: String) {
        CrashlyticsLogger.log(exceptionMessage, FirebaseCrashlytics.getInstance())
    }
}

class IdfmNavigoConnectPasswordResetRequest5XX @Inject constructor() : AbsIdfm4XX5XX() {
    override fun logHttp(exceptionMessage: String) {
        CrashlyticsLogger.log(exceptionMessage, FirebaseCrashlytics.getInstance())
    }
}

/**
 * Logout pair of the OpenID Connect protocol endpoints, with the same body as every class here.
 */
class IdfmNavigoConnectProtocolOpenIdConnectLogout4XX @Inject constructor() : AbsIdfm4XX5XX() {
    override fun logHttp(exceptionMessage: String) {
        CrashlyticsLogger.log(exceptionMessage, FirebaseCrashlytics.getInstance())
    }
}

class IdfmNavigoConnectProtocolOpenIdConnectlogout5XX @Inject constructor() : AbsIdfm4XX5XX() {
    override fun logHttp(exceptionMessage: String) {
        CrashlyticsLogger.log(exceptionMessage, FirebaseCrashlytics.getInstance())
    }
}

/**
 * Token pair; like the rest, it logs only the message string it is given.
 */
class IdfmNavigoConnectProtocolOpenIdConnectToken4XX @Inject constructor() : AbsIdfm4XX5XX() {
    override fun logHttp(exceptionMessage: String) {
        CrashlyticsLogger.log(exceptionMessage, FirebaseCrashlytics.getInstance())
    }
}

class IdfmNavigoConnectProtocolOpenIdConnectToken5XX @Inject constructor() : AbsIdfm4XX5XX() {
    override fun logHttp(exceptionMessage: String) {
        CrashlyticsLogger.log(exceptionMessage, FirebaseCrashlytics.getInstance())
    }
}

/**
 * User pair; through the base type, a caller calls logHttp without knowing which endpoint the
 * logger stands for.
 */
class IdfmNavigoConnectUser4XX @Inject constructor() : AbsIdfm4XX5XX() {
    override fun logHttp(exceptionMessage: String) {
        CrashlyticsLogger.log(exceptionMessage, FirebaseCrashlytics.getInstance())
    }
}

class IdfmNavigoConnectUser5XX @Inject constructor() : AbsIdfm4XX5XX() {
    override fun logHttp(exceptionMessage: String) {
        CrashlyticsLogger.log(exceptionMessage, FirebaseCrashlytics.getInstance())
    }
}

class IdfmNavigoConnectUserActivate4XX @Inject constructor() : AbsIdfm4XX5XX() {
    override fun logHttp(exceptionMessage: String) {
        CrashlyticsLogger.log(exceptionMessage, FirebaseCrashlytics.getInstance())
    }
}

class IdfmNavigoConnectUserActivate5XX @Inject constructor() : AbsIdfm4XX5XX() {
    override fun logHttp(exceptionMessage: String) {
        CrashlyticsLogger.log(exceptionMessage, FirebaseCrashlytics.getInstance())
    }
}

/**
 * Resend-activation pair, kept apart from the UserActivate pair above.
 */
class IdfmNavigoConnectUserResendActivate4XX @Inject constructor() : AbsIdfm4XX5XX() {
    override fun logHttp(exceptionMessage: String) {
        CrashlyticsLogger.log(exceptionMessage, FirebaseCrashlytics.getInstance())
    }
}

class IdfmNavigoConnectUserResendActivate5XX @Inject constructor() : AbsIdfm4XX5XX() {
    override fun logHttp(exceptionMessage: String) {
        CrashlyticsLogger.log(exceptionMessage, FirebaseCrashlytics.getInstance())
    }
}

/**
 * Signup pair, with the same stateless body.
 */
class IdfmNavigoConnectUserSignup4XX @Inject constructor() : AbsIdfm4XX5XX() {
    override fun logHttp(exceptionMessage: String) {
        CrashlyticsLogger.log(exceptionMessage, FirebaseCrashlytics.getInstance())
    }
}

class IdfmNavigoConnectUserSignup5XX @Inject constructor() : AbsIdfm4XX5XX() {
    override fun logHttp(exceptionMessage: String) {
        CrashlyticsLogger.log(exceptionMessage, FirebaseCrashlytics.getInstance())
    }
}

class IdfmNavigoConnectUserUpdate4XX @Inject constructor() : AbsIdfm4XX5XX() {
    override fun logHttp(exceptionMessage: String) {
        CrashlyticsLogger.log(exceptionMessage, FirebaseCrashlytics.getInstance())
    }
}

class IdfmNavigoConnectUserUpdate5XX @Inject constructor() : AbsIdfm4XX5XX() {
    override fun logHttp(exceptionMessage: String) {
        CrashlyticsLogger.log(exceptionMessage, FirebaseCrashlytics.getInstance())
    }
}
