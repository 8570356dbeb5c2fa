/*
 * Names the broadcast action string that tracking intents travel on.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.broadcast

enum class IdfmSdkIntents(val action: String) {
    TrackingDataBroadcast("idfm.sdk.tracking.data")
}
