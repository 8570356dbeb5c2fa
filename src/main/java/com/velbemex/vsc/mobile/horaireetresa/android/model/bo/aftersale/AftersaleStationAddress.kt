/*
 * Maps a core address onto a serializable station address, renaming street to streetAddress and
 * copying postal code and city.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale

import com.velbemex.core.model.common.Address
import com.velbemex.resaclient.Adapters
import java.io.Serializable

class AftersaleStationAddress(
    val streetAddress: String? = null,
    val postalCode: String? = null,
    val city: String? = null
) : Serializable {

    class CreateFromModel : Adapters.Convert<Address, AftersaleStationAddress?> {
        /**
         * The input is non-null here and the result is never null, although the declared target
         * type allows null.
         */
        override fun from(response: Address): AftersaleStationAddress {
            return AftersaleStationAddress(
                streetAddress = response.street,
                postalCode = response.postalCode,
                city = response.city
            )
        }
    }
}
