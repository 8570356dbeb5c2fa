package com.quavinia.flex.presentation

/**
 * Callbacks handed to TrackingManager through init. No method has a default body, so implementers
 * must override all nine.
 */
interface UserEventListener {

    /**
     * Call when a new stop is detected
     */
    fun newStopDetected()

    /**
     * Call when token is invalid
     */
    fun tokenInvalid()

    /**
     * Call when internet no longer accessible
     */
    fun internetUnavailable()

    /**
     * Call when user denies location permission
     */
    fun locationPermissionDenied()

    /**
     * Call when user disable GPS
     */
    fun gpsDisabled()

    /**
     * Call when user activate airplane mode
     */
    fun airplaneModeActivated()

    /**
     * Call when user denies background location permission
     */
    fun backgroundLocationPermissionDenied()

    /**
     * Call when user denies precise location permission
     */
    fun preciseLocationDenied()

    /**
     * Call when battery level is low
     */
    fun batteryLevelLow()
}
