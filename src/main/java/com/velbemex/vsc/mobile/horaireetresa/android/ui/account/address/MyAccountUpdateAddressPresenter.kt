/*
 * Presenter contract for the address-edit screen: Startable's start, plus saving an edited address
 * and deleting the stored address.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.address

import com.velbemex.core.model.common.DeliveryAddress
import app.hra.base.Startable

interface MyAccountUpdateAddressPresenter : Startable {
    fun updateAddress(address: DeliveryAddress, isUnchanged: Boolean)
    fun deleteAddress()
}
