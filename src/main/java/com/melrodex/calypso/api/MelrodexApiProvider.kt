/*
 * Builds a DeviceInfo from manufacturer, model, OS version and a caller-supplied device id,
 * reporting the preview codename instead of the release on non-final builds.
 */
package com.melrodex.calypso.api

import android.annotation.SuppressLint
import android.os.Build

fun buildDeviceInfo(deviceId: String) = DeviceInfo(
    Build.MANUFACTURER,
    Build.MODEL,
    version,
    deviceId
)

private val version: String
    @SuppressLint("AnnotateVersionCheck")
    get() {
        return if (Build.VERSION.CODENAME == "REL") {
            Build.VERSION.RELEASE
        } else {
            Build.VERSION.CODENAME
        }
    }
