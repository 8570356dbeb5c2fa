/*
 * Hosts the ticket chooser fragment for an after-sale folder passed under the "folder" extra, and
 * turns the user's outward and inward choice into an intent for the exchange screen. finish uses a
 * left-to-right slide transition.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.exchange;

import android.os.Bundle;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intent.IntentFactory;

public class ExchangeChooserTicketsActivity extends BaseActivity implements ExchangeChooserTicketsFragment.ExchangeChooserListener {

	public AftersaleFolder folder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readFolder();
		// On recreation the existing fragment is kept rather than added again, while folder is
		// still reread from the intent.
		if (getCurrentFragment() == null) {
			setFragment(ExchangeChooserTicketsFragment.newInstance(folder));
		}
	}

	private void readFolder() {
		folder = (AftersaleFolder) getIntent().getSerializableExtra("folder");
	}

	@Override
	public void onExchangeChosen(final boolean outwardChosen, final boolean inwardChosen) {
		startActivity(IntentFactory.createExchangeIntent(this, folder, outwardChosen, inwardChosen));
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}
}
