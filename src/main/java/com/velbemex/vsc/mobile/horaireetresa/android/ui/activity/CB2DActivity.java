/*
 * Hosts a CB2DFragment for the order reference passed as the "pnr" extra and relays requests to
 * it. The fragment is added only when none is registered under its tag, so a restored instance is
 * reused. showWatermark forwards watermark data to that fragment, and displayShadow shows or hides
 * the overlay view with the id opacity. A child activity that returns result code 1000 makes the
 * fragment refresh.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.WatermarkCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.CB2DFragment;

public class CB2DActivity extends HRAActionBarActivity implements WatermarkCallback, CB2DFragment.Cb2dCallback {
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_cb2d);

		// define fragment
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		Fragment fragment = null;

		if ((fragment = fragmentManager.findFragmentByTag("cb2d-fragment")) == null) {
			String pnr = getIntent().getStringExtra("pnr");
			fragment = CB2DFragment.newInstance(pnr);

			// The fragment is added rather than replaced into its container, which is safe only
			// because this branch runs when no fragment with this tag exists yet.
			fragmentTransaction.add(R.id.fragment_container, fragment, "cb2d-fragment");

			fragmentTransaction.commit();
		}

	}

	@Override
	public void showWatermark(CB2DFragment.CB2DData data) {

		CB2DFragment fragment = (CB2DFragment) getSupportFragmentManager().findFragmentByTag("cb2d-fragment");
		if (fragment != null) {
			// The lookup can return null, for example before the fragment has been added, and the
			// call is then skipped.
			fragment.showWatermark(data);
		}

	}

	@Override
	public void displayShadow(boolean display) {
		View v;
		if ((v = findViewById(R.id.opacity)) != null) {
			// GONE also removes the overlay from layout, so it takes no space while it is hidden.
			v.setVisibility(display ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// result code asking for a forced refresh
		if (resultCode == 1000) {
			CB2DFragment fragment = (CB2DFragment)getSupportFragmentManager().findFragmentByTag("cb2d-fragment");

			if (fragment != null) {
				fragment.refresh();
			}
		}
	}

}
