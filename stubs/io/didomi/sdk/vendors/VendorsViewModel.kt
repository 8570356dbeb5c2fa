// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: the vendors list's model, the
// vendors the user sets a consent for and their consent status.
package io.didomi.sdk.vendors

import androidx.lifecycle.ViewModel
import io.didomi.sdk.ConsentRepository
import io.didomi.sdk.Vendor
import io.didomi.sdk.VendorRepository

class VendorsViewModel(
    vendorRepository: VendorRepository,
    private val consentRepository: ConsentRepository
) : ViewModel() {

    private val requiredVendors: List<Vendor> = vendorRepository.vendors.sortedBy { it.name.lowercase() }

    fun getAllRequiredVendors(): List<Vendor> = requiredVendors

    /**
     * One switch for all vendors is offered once there is more than one vendor.
     */
    fun shouldHandleAllVendorsState(): Boolean = requiredVendors.size > 1

    fun isVendorEnabled(vendor: Vendor): Boolean =
        consentRepository.getStatus(ConsentRepository.VENDOR, vendor.id) == true

    fun setVendorEnabled(vendor: Vendor, enabled: Boolean) {
        consentRepository.setStatus(ConsentRepository.VENDOR, vendor.id, enabled)
    }

    fun areAllVendorsEnabled(): Boolean = requiredVendors.all { isVendorEnabled(it) }

    fun setAllVendorsEnabled(enabled: Boolean) {
        requiredVendors.forEach { setVendorEnabled(it, enabled) }
    }
}
