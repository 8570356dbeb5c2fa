/*
 * Adds the card fragment only when none is present, so recreation reuses the existing one, and
 * registers a metrics observer on the lifecycle.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard;

import android.os.Bundle;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;

/**
 * Activity to display fidelity card cb2d
 */
public class MyAccountFidelityCardCB2DActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getLifecycle().addObserver(new MyAccountFidelityCardCB2DMetricsObserver());

		if (getCurrentFragment() == null) {
			setFragment(FidelityCardFragment.newInstance());
		}
	}
}
