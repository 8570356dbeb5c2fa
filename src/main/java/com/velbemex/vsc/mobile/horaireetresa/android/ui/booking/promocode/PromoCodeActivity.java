/*
 * Hosts the promo-code entry screen and returns the entered code to the screen that started it.
 * onCreate reads the starting code from the launch extras and reuses an attached fragment or
 * builds one from the same extras. It then wires a PromoCodePresenterImpl to that fragment. When
 * the fragment reports a code through PromoCodeCallback, the activity upper-cases it, stores it as
 * an OK result and finishes. Back and the toolbar home button instead go through
 * presenter.cancel() before closing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.promocode;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.HRAActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DialogHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.PromoCodeCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.HelpURLHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intent.IntentFactory;

public class PromoCodeActivity extends HRAActivity implements PromoCodeCallback {

	private String promoCode;
	private PromoCodeContract.PromoCodePresenter presenter;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        
        // The same key names both the incoming extra and the result extra, so the caller reads the
        // code back under the name it passed in.
        promoCode = getIntent().getExtras().getString("EXTRA_PROMO_CODE");
        
		// A new fragment is created only when none is attached yet, as on first launch, so a
		// fragment the system restored is kept.
		PromoCodeFragment fragment = (PromoCodeFragment) getCurrentFragment();
		if (fragment == null) {
			fragment = PromoCodeFragment.newInstance(getIntent().getExtras());
			replaceFragment(fragment);
		}

		// The presenter is rebuilt on each onCreate and bound to whichever fragment is current at
		// that point.
		presenter = new PromoCodePresenterImpl(fragment, promoCode);

		String railCode = getIntent().getStringExtra("ResaRailCodeForBackground");
		ButterKnife.bind(this);
		setUpBackground(railCode, mParentLayout);
	}

	@Override
	public void onBackPressed() {
		// The presenter is told of the cancel before the default back handling finishes the
		// activity; no result is set on this path, so the caller gets RESULT_CANCELED.
		presenter.cancel();
		super.onBackPressed();
	}

	@Override
	public void onPromoCodeValidated(String promoCode) {
		Intent result = new Intent();
		// Example: an input of "summer10" is returned as "SUMMER10".
		result.putExtra("EXTRA_PROMO_CODE", promoCode.toUpperCase());
		setResult(RESULT_OK, result);
		DialogHelper.hideSoftKeyboard(findViewById(R.id.promo_code_input));
		finish();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// Home is routed through onBackPressed so the presenter's cancel step also runs
				// for the toolbar arrow.
				onBackPressed();
				return true;
			case R.id.common_optionitem_help:
				startActivity(IntentFactory.buildUrlIntent(this, HelpURLHelper.getURL(this, HelpURLHelper.HelpType.CUI_INFORMATION)));
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void finish() {
		super.finish();
		DialogHelper.hideSoftKeyboard(findViewById(R.id.promo_code_input));
		// The same slide transition is applied on every finish, whether the code was confirmed or
		// cancelled.
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

}
