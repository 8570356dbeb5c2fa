// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: what a TV vendor-detail list tells its screen.
package io.didomi.sdk.vendors

interface TVOnVendorDetailListener {
    fun onPrivacyClicked()
    fun onIabClicked()
    fun onConsentClicked()
    fun onLegIntClicked()
    fun onAdditionalDataProcessingClicked()
    fun onRequiredDataProcessingClicked()
    fun onDeviceStorageDisclosuresLoad()
    fun onDeviceStorageDisclosuresClicked()
}
