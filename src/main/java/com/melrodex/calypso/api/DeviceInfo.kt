package com.melrodex.calypso.api

import kotlinx.serialization.Serializable

/**
 * Device information
 *
 * @param manufacturer the name of the manufacturer of the device
 * @param model the model name of the device
 * @param osVersion the version name of the OS of the device
 * @param deviceId an identifier of this device
 */
@Serializable
data class DeviceInfo(
    val manufacturer: String = "-",
    val model: String = "-",
    val osVersion: String = "0",
    val deviceId: String = "-"
)
