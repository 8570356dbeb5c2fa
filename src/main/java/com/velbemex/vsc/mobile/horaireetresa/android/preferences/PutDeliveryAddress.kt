/*
 * Copies a delivery address into seven keys and returns the editor for further chaining;
 * persisting is left to the caller.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

import com.velbemex.vsc.mobile.horaireetresa.android.bean.DeliveryAddress

internal class PutDeliveryAddress(private val address: DeliveryAddress, private val country: String) : (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(editor: SharedPreferences.Editor) = editor.run {
        putString("myAccountDeliveryStreet", address.street)
        putString("myAccountDeliveryZipcode", address.zipCode)
        putString("myAccountDeliveryCity", address.cityName)
        putString("address-building", address.building)
        putString("address-company", address.company)
        putString("address-area", address.area)
        // The country comes from the constructor argument rather than from the address object.
        putString("PREF_KEY_MY_ACCOUNT_DELIVERY_ADDRESS_COUNTRY", country)
    }
}
