/*
 * Each constant's name is the exact string Dart receives, so renaming a constant changes the
 * events Dart sees.
 */
package com.renridor.invictus.plugins.flex_sdk_plugin

enum class FlexUserEvent {
    internetUnavailable, gpsDisabled, locationPermissionDenied, backgroundLocationPermissionDenied, preciseLocationDenied, airplaneModeActivated,
    batteryLevelLow, tokenInvalid, newStopDetected
}
