/*
 * Shows the delivery address edit screen. onCreate reads the user's stored delivery address from
 * shared preferences and hands it to a fragment placed in the top container. The fragment reports
 * back through the callback methods. On a successful update they return to the account screen, and
 * when the submitted address matched several candidates they open an address chooser.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.DeliveryAddress;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.MyAccountUpdateAddressCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountUpdateAddressFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

import java.util.List;

public class MyAccountUpdateAddressActivity extends HRAActionBarActivity implements MyAccountUpdateAddressCallback {

    DeliveryAddress mAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);

        mAddress = SharedPreferencesBusinessService.getUserDeliveryAddress(this);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The tag check stops a recreated activity, for example after rotation, from adding a
        // second fragment over the one the fragment manager restored.
        if (fragmentManager.findFragmentByTag("modify_address-fragment") == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            MyAccountUpdateAddressFragment fragment = MyAccountUpdateAddressFragment.newInstance(mAddress);
            transaction.replace(R.id.topFragment, fragment, "modify_address-fragment");
            transaction.commit();
        }
    }

    @Override
    public void onMyAccountAddressUpdateSuccess() {
        startActivity(Intents.myAccount(this));
    }

    @Override
    public void onAddressAmbiguity(List<DeliveryAddress> vocalisationOptions, DeliveryAddress submittedAddress) {
        // The candidate list and the address the user submitted both go into the intent for the
        // chooser screen.
        startActivity(Intents.chooseAddress(this, vocalisationOptions, submittedAddress));
    }
}
