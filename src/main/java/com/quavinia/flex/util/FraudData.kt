/*
 * Groups eight nullable Boolean status flags, each defaulting to null, in a mutable data class
 * visible only inside this file.
 */
package com.quavinia.flex.util

private data class FraudData(
    var internetStatus: Boolean? = null,
    var airPlaneStatus: Boolean? = null,
    var gpsStatus: Boolean? = null,
    var locationStatus: Boolean? = null,
    var backgroundLocationStatus: Boolean? = null,
    var preciseLocationStatus: Boolean? = null,
    var batteryLevelLow: Boolean? = null,
    var notificationsPermissionsStatus: Boolean? = null
)
