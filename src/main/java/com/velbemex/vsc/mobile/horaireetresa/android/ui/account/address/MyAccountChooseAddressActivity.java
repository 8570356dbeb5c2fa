/*
 * Hosts the address choice screen: it reads the RNVP proposals and the entered address from its
 * intent extras and passes them to MyAccountChooseAddressFragment. As that fragment's
 * ChooseAddressListener, it opens the account screen once an address is saved.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.address;

import android.os.Bundle;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.DeliveryAddress;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.HRAActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

import java.util.List;

public class MyAccountChooseAddressActivity extends HRAActivity implements ChooseAddressListener {

    List<DeliveryAddress> proposals;
    DeliveryAddress address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        proposals = (List<DeliveryAddress>) getIntent().getSerializableExtra("rnvp-proposals");
        address = (DeliveryAddress) getIntent().getSerializableExtra("address");

        // A fragment is added only when getCurrentFragment returns null, so one that is already
        // shown is kept rather than replaced.
        if (getCurrentFragment() == null) {
            replaceFragment(MyAccountChooseAddressFragment.newInstance(proposals, address));
        }
    }

    @Override
    public void openNextScreen() {
        startActivity(Intents.myAccount(this));
    }

}
