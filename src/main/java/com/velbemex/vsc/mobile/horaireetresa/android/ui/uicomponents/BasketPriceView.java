/*
 * Shows one titled price row for the basket: a title, a euro amount and an optional local-currency
 * amount. display stores the three values and fills the text views at once. It returns the view,
 * so a row can be built and added in one expression.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.LocaleCurrencyPrice;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

/**
 * View displaying price for an item in the basket
 */
public class BasketPriceView extends FrameLayout {

	private @StringRes int mTitleResId;
	private double mPrice;
	private TextView mTitleView;
	private TextView mPriceView;
	private TextView mLocalPriceView;
	private LocaleCurrencyPrice mLocalCurrencyPrice;

	public BasketPriceView(Context context) {
		this(context, null);
	}

	public BasketPriceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(getContext(), R.layout.list_item_fragment_tgv__basket__price, this);

		mTitleView = (TextView) findViewById(R.id.tgv2__basket__price_title);
		mPriceView = (TextView) findViewById(R.id.tgv2__basket__price_value);
		mLocalPriceView = (TextView) findViewById(R.id.tgv2__basket__price_local_value);

	}

	/**
	 * A null local price leaves the local view as the layout set it, since fillContent only ever
	 * makes it visible.
	 */
	public BasketPriceView display(double price, LocaleCurrencyPrice localPrice, @StringRes int titleResId) {
		mPrice = price;
		mLocalCurrencyPrice = localPrice;
		mTitleResId = titleResId;
		fillContent();
		return this;
	}

	private void fillContent() {
		mTitleView.setText(mTitleResId);
		mPriceView.setText(StringUtils.priceFormatInEuros(getContext(), mPrice));

		if(mLocalCurrencyPrice != null){
			mLocalPriceView.setVisibility(View.VISIBLE);
			// The local amount is formatted as symbol plus price through tgv2__price_currency.
			mLocalPriceView.setText(getContext().getString(R.string.tgv2__price_currency,
					mLocalCurrencyPrice.symbol,
					mLocalCurrencyPrice.price));
		}
	}
}
