/*
 * Reads the order item, insurance flag, exchange report and user wishes from the launching
 * intent's extras, shows a detail fragment built from the first two, and themes the background
 * after the destination station. The report and wishes stay in fields and are served by the
 * callback getters, so they are only set once onCreate has run. The result is fixed up front as OK
 * with the item id.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.traveldetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileAfterSaleReport;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.HRAActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.TravelDetailFragment;

/**
 * Hosts TravelDetailFragment and answers its TravelDetailCallbacks queries. The starting intent's
 * extras must contain the order item, because onCreate dereferences it unconditionally.
 */
public class TravelDetailActivity extends HRAActivity implements TravelDetailFragment.TravelDetailCallbacks {

	/**
	 * Null when the launching intent has no exchange report, since Bundle.get returns null for a
	 * missing key.
	 */
	public MobileAfterSaleReport exchangeReport;
	public UserWishes wishes;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle b = getIntent().getExtras();
		MobileOrderItem orderItem = (MobileOrderItem) b.get("ORDER_ITEM_KEY");
		boolean insuranceTravelChoice = b.getBoolean("INSURANCE_TRAVEL_CHOICE_KEY", false);
		exchangeReport = (MobileAfterSaleReport) b.get("INTENT_KEY_EXCHANGE_REPORT");
		wishes = (UserWishes) b.get("INTENT_KEY_WISHES");

		// Skips adding a fragment when one is already current, so a fragment restored after
		// recreation is kept.
		if (getCurrentFragment() == null) {
			replaceFragment(TravelDetailFragment.newInstance(orderItem, insuranceTravelChoice));
		}

		setUpBackground(orderItem.getDestinationStation().stationRRCode, mParentLayout);

		// The result is set here, before any user action, so finishing returns RESULT_OK with the
		// item id unless something sets another result.
		final Intent resultIntent = new Intent();
		resultIntent.putExtra("ORDER_ITEM_ID_KEY", orderItem.id);
		setResult(Activity.RESULT_OK, resultIntent);
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

	@Override
	public MobileAfterSaleReport getAfterSaleReport() {
		return exchangeReport;
	}

	@Override
	public UserWishes getUserWishes() {
		return wishes;
	}
}
