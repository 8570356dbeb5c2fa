/*
 * Lets the user pick among suggested delivery addresses for their account. The candidate list and
 * the address the user submitted come from intent extras and are handed to a
 * MyAccountChooseAddressFragment. Once the fragment reports a choice through onAddressChosen, the
 * activity opens the account screen.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.DeliveryAddress;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.MyAccountChooseAddressCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountChooseAddressFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

import java.util.List;

public class MyAccountChooseAddressActivity extends HRAActionBarActivity implements MyAccountChooseAddressCallback {

	List<DeliveryAddress> mAddresses;
	DeliveryAddress mSubmittedAddress;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_account_choose_address);

		// The unchecked cast assumes the extra holds a list of DeliveryAddress, and it is null
		// when the extra is missing.
		mAddresses = (List<DeliveryAddress>) getIntent().getSerializableExtra("rnvp-proposals");
		mSubmittedAddress = (DeliveryAddress) getIntent().getSerializableExtra("address");

		FragmentManager manager = getSupportFragmentManager();
		MyAccountChooseAddressFragment fragment;

		// A new fragment is built only when none is attached under the tag. After recreation the
		// restored fragment keeps its own arguments.
		if (manager.findFragmentByTag("choose-address-fragment") == null) {
			FragmentTransaction transaction = manager.beginTransaction();
			fragment = MyAccountChooseAddressFragment.newInstance(mAddresses, mSubmittedAddress);
			transaction.replace(R.id.container, fragment, "choose-address-fragment");
			transaction.commit();
		}
	}

	@Override
	public void onAddressChosen() {
		startActivity(Intents.myAccount(this));
	}
}
