/*
 * Hosts the demat information fragment, adding it only when none is present, and registers a
 * metrics observer. When the fragment's link is clicked, it tracks the event and opens the page
 * given by the url_fid_demat string.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard;

import android.content.Intent;
import android.os.Bundle;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

public class MyAccountFidelityDematInformationActivity extends BaseActivity
		implements MyAccountFidelityDematInformationFragment.DematInformationListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLifecycle().addObserver(new MyAccountFidelityDematInformationMetricsObserver());


		if (getCurrentFragment() == null) {
			setFragment(MyAccountFidelityDematInformationFragment.newInstance());
		}
	}

	@Override
	public void onDematLinkClicked() {
		MyAccountFidelityDematInformationMetricsObserver.Companion.trackDematInformation();

		Intent intent = NavigationIntents.openStringScreen(this, getString(R.string.url_fid_demat));
		startActivity(intent);
	}

	@Override
	public void finish() {
		super.finish();
		// Every call to finish uses the reverse slide animation, whatever triggered the close.
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}
}
