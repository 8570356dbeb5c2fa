/*
 * Shows the detail of one order item. onCreate reads the item, an insurance flag, an exchange
 * report and user wishes from the intent extras, and adds a TravelDetailFragment for the item
 * unless it already exists. It then sets the background from the destination station and sets
 * RESULT_OK with the item id as the result. The fragment reads the report and wishes back through
 * the callbacks interface, and finish plays a slide-out animation.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileAfterSaleReport;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.TravelDetailFragment;

public class TravelDetailActivity extends HRAActionBarActivity implements TravelDetailFragment.TravelDetailCallbacks {

	/**
	 * The container passed to setUpBackground and filled by ButterKnife.bind in onCreate.
	 */
	@BindView(R.id.fragment_placeholder) FrameLayout mParentLayout;

	/**
	 * Read from the extras in onCreate and returned to the fragment through getAfterSaleReport;
	 * null when the extra is absent.
	 */
	public MobileAfterSaleReport exchangeReport;
	public UserWishes wishes;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_placeholder);
		ButterKnife.bind(this);

		// Recuperation de l'intent extra
		Bundle bundle = this.getIntent().getExtras();
		// The extras must be present and hold a MobileOrderItem under this key, since orderItem is
		// dereferenced below.
		MobileOrderItem orderItem = (MobileOrderItem) bundle.get("ORDER_ITEM_KEY");
		boolean insuranceTravelChoice = bundle.getBoolean("INSURANCE_TRAVEL_CHOICE_KEY", false);
		exchangeReport = (MobileAfterSaleReport) bundle.get("INTENT_KEY_EXCHANGE_REPORT");
		wishes = (UserWishes) bundle.get("INTENT_KEY_WISHES");

		// fragment
		FragmentManager fm = this.getSupportFragmentManager();
		// Skips creating the fragment when the manager has already restored it under this tag.
		if (fm.findFragmentByTag("tdFragment") == null) {
			TravelDetailFragment fragment = TravelDetailFragment.newInstance(orderItem, insuranceTravelChoice);

			// transaction
			FragmentTransaction transaction = fm.beginTransaction();
			transaction.replace(R.id.fragment_placeholder, fragment, "tdFragment");
			transaction.commit();
		}

		// Modification de l'affichage en fonction de la destination
		setUpBackground(orderItem.getDestinationStation().stationRRCode, mParentLayout);

		// The result is set on every create, so the caller gets RESULT_OK and the item id however
		// the screen closes.
		Intent intent = new Intent();
		intent.putExtra("ORDER_ITEM_ID_KEY", orderItem.id);
		setResult(RESULT_OK, intent);
	}

	/**
	 * The direction argument is ignored; the same message is returned for every direction.
	 */
	protected int getLeavingMessageRes(int direction){
		return R.string.common_leaving_booking;
	}

	@Override
    public void finish() {
        super.finish();

        // Runs after super.finish so this pair of animations replaces the default exit transition.
        this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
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
