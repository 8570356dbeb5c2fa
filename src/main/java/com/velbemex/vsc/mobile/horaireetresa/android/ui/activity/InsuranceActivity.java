/*
 * Shows insurance details for an order in a single InsuranceDisplayFragment. The static start
 * method turns a MobileOrderItem into InsuranceDisplayValues and passes them as intent extras.
 * onCreate rebuilds those values from the extras before the fragment is added. The fragment then
 * reads them through the getInsuranceDisplayValues interface method. The help menu item opens a
 * web view on the insurance help page.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.InsuranceDisplayFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.HelpURLHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.InsuranceDisplayValues;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

public class InsuranceActivity extends HRAActionBarActivity implements InsuranceDisplayFragment.InsuranceFragmentInteractions {

	private InsuranceDisplayValues mInsuranceValues;

	@BindView(R.id.main_content) FrameLayout mParentLayout;

	/**
	 * Callers use this instead of building the intent, so the extras always have the layout that
	 * InsuranceDisplayValues.fromBundle expects.
	 */
	public static void start(Context context, MobileOrderItem mOrderItem) {
		Intent starterIntent = new Intent(context, InsuranceActivity.class);
		Bundle insuranceValuesBundle;
		InsuranceDisplayValues displayValues = InsuranceDisplayValues.fromOrderItem(mOrderItem);
		insuranceValuesBundle = displayValues.asBundle();
		starterIntent.putExtras(insuranceValuesBundle);
		context.startActivity(starterIntent);
	}

	private void initFromIntent() {
		Intent startingIntent = getIntent();
		mInsuranceValues = InsuranceDisplayValues.fromBundle(startingIntent.getExtras());
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_simple_framework);

		ButterKnife.bind(this);

		// This must run before setUpBackground, which reads getCodeRR from the values, and before
		// the fragment asks for the values.
		initFromIntent();
		FragmentManager fragmentManager = getSupportFragmentManager();

		// The tag check keeps a restored fragment instead of adding a duplicate after recreation.
		if (fragmentManager.findFragmentByTag("insurance-fragment-tag") == null) {
			InsuranceDisplayFragment fragment = new InsuranceDisplayFragment();
			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

			fragmentTransaction.replace(R.id.container, fragment, "insurance-fragment-tag");
			// commitAllowingStateLoss does not throw if the state has already been saved, at the
			// cost of the transaction possibly being lost.
			fragmentTransaction.commitAllowingStateLoss();
		}
		setUpBackground(mInsuranceValues.getCodeRR(), mParentLayout);
	}

	@Override public InsuranceDisplayValues getInsuranceDisplayValues() {
		return mInsuranceValues;
	}

	@Override public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.action_help:
				String helpUrl = HelpURLHelper.getURL(this, HelpURLHelper.HelpType.INSURANCE_GLOBAL);
				Intent intent = Intents.webView(this, helpUrl);
				startActivity(intent);
				return true;

			// Other items still go to the superclass, but this method reports false whatever the
			// superclass returns.
			default:
				super.onOptionsItemSelected(item);
				return false;
		}
	}

	@Override public void finish() {
		super.finish();
		// The slide-right animation replaces the default exit transition each time the activity
		// finishes.
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	}
}
