/*
 * Converts an Address reply into a DeliveryAddress; the !! makes a null conversion result throw
 * NullPointerException.
 */
package app.account.user

import account.mapper.toDeliveryAddress
import com.velbemex.core.model.common.DeliveryAddress
import com.velbemex.repository.account.model.response.Address

object DeliveryAddressMapper : (Address) -> DeliveryAddress {

    override fun invoke(response: Address): DeliveryAddress = response.toDeliveryAddress()!!

}
