/*
 * Either success with no data, or an ambiguity case that carries a list of addresses and the
 * address originally entered.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.DeliveryAddress;

import java.util.List;

public interface MyAccountUpdateAddressCallback {
    void onMyAccountAddressUpdateSuccess();

    void onAddressAmbiguity(List<DeliveryAddress> addressList, DeliveryAddress enteredAddress);
}
