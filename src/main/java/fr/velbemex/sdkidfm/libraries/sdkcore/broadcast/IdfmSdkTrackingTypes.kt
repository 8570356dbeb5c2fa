/*
 * Lists the tracking kinds whose names tag a broadcast's category extra.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.broadcast

enum class IdfmSdkTrackingTypes {
    TrackingScreenBroadcast,
    TrackingPurchaseBroadcast,
    TrackingErrorBroadcast,
    TrackingEvtetraBroadcast
}
