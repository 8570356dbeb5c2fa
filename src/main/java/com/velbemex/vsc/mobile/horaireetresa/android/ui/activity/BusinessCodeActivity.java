/*
 * Shows a business code entry screen and returns the validated code to the caller. onCreate adds a
 * BusinessCodeFragment that receives all of the intent's extras, unless a restored one already
 * exists under the same tag. The fragment calls onBusinessCodeValidated, which puts the code into
 * an OK result and finishes. The back key is forwarded to the fragment first, and every way out of
 * the screen closes the keyboard and plays a slide-down animation.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.BusinessCodeCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BusinessCodeFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;

public class BusinessCodeActivity extends HRAActionBarActivity implements BusinessCodeCallback {
	/**
	 * Bound by ButterKnife.bind in onCreate, which has to run after setContentView and before
	 * setUpBackground reads this field.
	 */
	@BindView(R.id.root_layout)
	FrameLayout mRootLayout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_only_fragment_container);

		FragmentManager fragmentManager = getSupportFragmentManager();
		android.support.v4.app.Fragment fragment = null;

		if ((fragment = fragmentManager.findFragmentByTag("business-code-tag")) == null) {
			fragment = BusinessCodeFragment.newInstance(getIntent().getExtras());
			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			fragmentTransaction.replace(R.id.container, fragment, "business-code-tag");
			fragmentTransaction.commit();
		}
		ButterKnife.bind(this);
		String codeRR = getIntent().getStringExtra("ResaRailCodeForBackground");
		setUpBackground(codeRR, mRootLayout);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// The fragment's onBack runs first, then the key still goes to super, so the default back
		// handling that closes the screen is not replaced.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			BusinessCodeFragment fragment = (BusinessCodeFragment) getSupportFragmentManager().findFragmentByTag(
					"business-code-tag");
			fragment.onBack();
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onBusinessCodeValidated(String businessCode) {

		Intent intent = new Intent();
		// The caller reads the validated code from this extra key in its onActivityResult.
		intent.putExtra("EXTRA_BUSINESS_CODE", businessCode);
		setResult(Activity.RESULT_OK, intent);
		ActivityHelper.dismissKeyboard(findViewById(R.id.business_code_edit_text));
		finish();

	}

	@Override
	public void finish() {

		// The keyboard is dismissed here as well, so exits through back or through the fragment
		// also close it, not only validation.
		super.finish();
		ActivityHelper.dismissKeyboard(findViewById(R.id.business_code_edit_text));
		overridePendingTransition(R.anim.hold, R.anim.slide_to_bottom);
	}
}
