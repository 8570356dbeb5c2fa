/*
 * Builds a ConfigUiModel snapshot from the device info and the tracking service's last known
 * location, with one instance per service scope through Hilt.
 */
package com.quavinia.flex.domain.usecase

import com.quavinia.flex.presentation.TrackingManager
import com.quavinia.flex.presentation.model.ConfigUiModel
import com.quavinia.flex.util.DeviceUtils

import dagger.hilt.android.scopes.ServiceScoped

import javax.inject.Inject

@ServiceScoped
class GetConfigUseCase @Inject constructor(private val trackingManager: TrackingManager?) {

    operator fun invoke(): ConfigUiModel {
        // A null anywhere in this chain leaves latitude and longitude null instead of failing: no
        // TrackingManager, no service, or no location yet.
        val currentLocation = trackingManager?.foregroundOnlyLocationService?.currentLocation
        val deviceInfo = DeviceUtils.getDeviceInfo()
        return ConfigUiModel(
            osVersion = deviceInfo.os,
            brand = deviceInfo.brand,
            model = deviceInfo.model,
            deviceID = deviceInfo.id,
            latitude = currentLocation?.latitude,
            longitude = currentLocation?.longitude,
        )
    }
}
