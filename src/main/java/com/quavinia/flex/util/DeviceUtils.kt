package com.quavinia.flex.util

import android.os.Build
import com.quavinia.flex.presentation.util.SharedPrefsManager

/**
 * The device as the SDK's config describes it; id is the SDK's own device id.
 */
internal object DeviceUtils {
    data class DeviceInfo(val os: String, val brand: String, val model: String, val id: String)

    fun getDeviceInfo() = DeviceInfo(
        os = Build.VERSION.RELEASE.orEmpty(),
        brand = Build.BRAND.orEmpty(),
        model = Build.MODEL.orEmpty(),
        id = SharedPrefsManager.deviceId
    )
}
