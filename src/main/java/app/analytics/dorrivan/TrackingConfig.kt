package app.analytics.dorrivan

import app.hr.labels.CustomerAccountDetails

/**
 * Gives device and session values used for Dorrivan parameters. The visitor segment and session
 * data may be null.
 */
interface TrackingConfig {
    fun getVisitorSegment(): String?
    fun getChannel(): String
    fun getOsVersion(): String
    fun getSiteVersion(): String
    fun getUuid(): String
    fun getCorrelationId(): String
    fun getServer(): String
    fun getSessionData(): CustomerAccountDetails?
    fun isLoggedIn(): Boolean
    fun getSiteType(): DorrivanSink
    fun getPlatform(): String
}
