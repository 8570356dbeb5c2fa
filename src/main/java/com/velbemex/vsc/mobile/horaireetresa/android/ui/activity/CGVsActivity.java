/*
 * Displays the terms of sale for an order. The static start method turns a MobileOrder into
 * display values, sends them as intent extras, and onCreate rebuilds them from those extras into
 * mCGVsDisplayValues. The CGVsDisplayFragment obtains them through getCGVsDisplayValues rather
 * than through its own arguments. When the fragment asks to show a document URL, onDisplayCGV
 * opens it in a web view.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.CGVsCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.CGVsDisplayFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.CGVsDisplayValues;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

public class CGVsActivity extends HRAActionBarActivity implements CGVsCallback,
		CGVsDisplayFragment.CGVsFragmentInteractions {

	public static void start(Context context, MobileOrder mOrder) {
		Intent intent = new Intent(context, CGVsActivity.class);
		// Only the bundle form of the display values goes into the intent, and initFromIntent
		// reads that same bundle back.
		intent.putExtras(CGVsDisplayValues.fromOrder(mOrder).asBundle());

		context.startActivity(intent);
	}

	/**
	 * It is not saved in instance state, so it is rebuilt from the intent extras on every
	 * onCreate.
	 */
	private CGVsDisplayValues mCGVsDisplayValues;

	private void initFromIntent() {
		mCGVsDisplayValues = CGVsDisplayValues.fromBundle(getIntent().getExtras());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_only_fragment_container);
		// Loaded before the fragment is created so that values are available to it through the
		// callback.
		initFromIntent();

		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		final String CGV_FRAGMENT_TAG = "cgvs-fragment-tag";
		android.support.v4.app.Fragment fragment = fragmentManager.findFragmentByTag(CGV_FRAGMENT_TAG);
		if (fragment == null) {
			// The fragment receives no arguments; all its data comes from getCGVsDisplayValues.
			fragment = new CGVsDisplayFragment();
			fragmentTransaction.add(R.id.container, fragment, CGV_FRAGMENT_TAG);
			fragmentTransaction.commit();
		}
		// An empty title leaves the action bar without text.
		getSupportActionBar().setTitle("");
	}

	@Override
	public CGVsDisplayValues getCGVsDisplayValues() {
		return mCGVsDisplayValues;
	}

	@Override
	public void onDisplayCGV(String url) {
		startActivity(Intents.webView(this, url));
	}

}
