// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: the status text shown beside a vendor's consent switch.
package io.didomi.sdk

import io.didomi.sdk.vendors.TVVendorsViewModel

object VendorsAdapterUtils {
    @JvmStatic
    fun textConsentFromSwitchState(checked: Boolean, model: TVVendorsViewModel): String =
        if (checked) model.vendorConsentOnLabel else model.vendorConsentOffLabel
}
