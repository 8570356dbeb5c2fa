/*
 * Shows the basket's price summary: the grand total, an optional local-currency total, and a
 * container of reduction rows for an applied BVD and for a voucher. display fills the totals and
 * adds the BVD rows when the order has them. displayVoucherView then adds a voucher row and a new
 * total, and removeVoucherView takes them away again. The fields mOrder, voucherAmountView and
 * totalPrice carry state between these calls, and mOrder is set only by displayBVDPriceViews, so
 * the voucher logic treats an order whose BVD rows were never shown as having none.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileVoucher;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.BookingHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

/**
 * Header for Basket. Contains only price informations about the order
 */
public class BasketHeaderView extends FrameLayout {

	private MobileOrder			mOrder;
	private TextView			mTotalPriceView;
	private TextView			mLocaleTotalPriceView;
	private ViewGroup			mPriceReductionContainer;
	private BasketPriceView		voucherAmountView;
	private BasketPriceView		totalPrice;

	public BasketHeaderView(Context context) {
		this(context, null);
	}

	public BasketHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.header_fragment_tgv__recap, this);

		mLocaleTotalPriceView = (TextView) findViewById(R.id.tv_order_total_locale_price_to_pay);
		mTotalPriceView = (TextView) findViewById(R.id.tv_order_total_price_to_pay);
		mPriceReductionContainer = (ViewGroup) findViewById(R.id.container_price_reduction);
	}

	/**
	 * The parameter shadows the mOrder field, and the field is not updated here.
	 */
	public void display(MobileOrder mOrder) {
		setTotalPrice(mOrder.getGrandTotalPrice(), mOrder.isAnyInsuranceChosen(), mOrder.hasServicesChosen());
		if(mOrder.localeCurrencyTotalPrice != null){
			setLocaleTotalPrice(mOrder.getLocalGrandTotalPrice(), mOrder.localeCurrencyTotalPrice.symbol);
		}
		if (mOrder.isBVDApplied()) {
			displayBVDPriceViews(mOrder);
		}
	}


	/**
	 * When insurance or services are included, the price uses the starred format and the note view
	 * explains what the star covers; for example, insurance alone gives a starred total with the
	 * travel-insurance note.
	 */
	public void setTotalPrice(double orderGrandTotalPrice, boolean insuranceIncluded, boolean servicesIncluded) {
		setIncludedPriceNote(insuranceIncluded, servicesIncluded);
		if (!insuranceIncluded && !servicesIncluded) {
			String price = StringUtils.priceFormatInEuros(getContext(), orderGrandTotalPrice);
			mTotalPriceView.setText(price);
		} else {
			String price = StringUtils.priceFormatInEurosWithStar(getContext(), orderGrandTotalPrice);
			mTotalPriceView.setText(price);
		}
	}

	public void setLocaleTotalPrice(double localeTotalPrice, String symbol) {
		mLocaleTotalPriceView.setVisibility(VISIBLE);
		String localePrice = getContext().getString(R.string.tgv2__price_currency_contextual, symbol, localeTotalPrice);
		mLocaleTotalPriceView.setText(localePrice);
	}

	/**
	 * INVISIBLE hides the note but keeps its space in the layout when there is nothing to say.
	 */
	private void setIncludedPriceNote(boolean insuranceIncluded, boolean servicesIncluded) {
		TextView noteView = (TextView) findViewById(R.id.tv_total_price_included_note);

		if (!insuranceIncluded && !servicesIncluded) {
			noteView.setVisibility(INVISIBLE);
		} else {
			noteView.setVisibility(VISIBLE);
		}

		if (insuranceIncluded && servicesIncluded) {
			noteView.setText(R.string.tgv_recap_includingTravelInsuranceAndServices);
		} else if (insuranceIncluded) {
			noteView.setText(R.string.tgv_recap_includingTravelInsurance);
		} else if (servicesIncluded) {
			noteView.setText(R.string.tgv_recap_includingServices);
		} else {
			noteView.setText("");
		}

	}

	/**
	 * Replaces the reduction rows with two: the BVD amount and the total still to pay. The local
	 * figure for the total is derived by BookingHelper from the order's local-currency price and
	 * the amount to pay.
	 */
	public void displayBVDPriceViews(MobileOrder order) {
		mPriceReductionContainer.removeAllViews();
		mOrder = order;

		mPriceReductionContainer.addView(new BasketPriceView(getContext()).display(mOrder.totalBVDAmount, mOrder.localeCurrencyTotalBVDAmount, R.string.tgv_voucherUsed));

		totalPrice = new BasketPriceView(getContext()).display(
				mOrder.getTotalPriceToPay(),
				BookingHelper.getLocalCurrencyPrice(mOrder.localeCurrencyTotalPrice, mOrder.getTotalPriceToPay()),
				R.string.tgv_totalToPay);
		mPriceReductionContainer.addView(totalPrice);

	}

	/**
	 * Returns the same voucher it received, possibly with newBasketPrice and
	 * newBasketLocalePrice.price rewritten by updateVoucherPrice. A null voucher adds nothing. The
	 * voucher amount is shown negated, so 15 becomes -15.
	 */
	public MobileVoucher displayVoucherView(MobileVoucher mobileVoucher) {
		if (mobileVoucher != null) {
			updateVoucherPrice(mobileVoucher);

			double negativeVoucherAmount = -1 * mobileVoucher.amount;
			voucherAmountView = new BasketPriceView(getContext()).display(negativeVoucherAmount, mobileVoucher.localAmount, R.string.tgv_reductionTitle);
			mPriceReductionContainer.addView(voucherAmountView);

			totalPrice = new BasketPriceView(getContext()).display(
					mobileVoucher.newBasketPrice,
					BookingHelper.getLocalCurrencyPrice(mobileVoucher.newBasketLocalePrice, mobileVoucher.newBasketPrice),
					R.string.tgv_totalToPay);
			mPriceReductionContainer.addView(totalPrice);
		}
		return mobileVoucher;
	}

	/**
	 * Picks the base totals and clears the old total row. With BVD rows shown, it uses the order's
	 * totals and removes only the old total row, keeping the BVD amount row. Otherwise it starts
	 * from the voucher's own new basket price and clears every reduction row; a missing local
	 * price counts as 0. The voucher is recomputed only when the chosen euro total is zero or
	 * below.
	 */
	private void updateVoucherPrice(MobileVoucher voucher) {
		double totalPriceEuros;
		double totalPriceLocal;

		if (mOrder != null && mOrder.isBVDApplied()) {
			totalPriceEuros = mOrder.getTotalPrice(false);
			totalPriceLocal = mOrder.getTotalPrice(true);
			mPriceReductionContainer.removeView(totalPrice);
		} else {
			totalPriceEuros = voucher.newBasketPrice;
			totalPriceLocal = (voucher.newBasketLocalePrice != null) ? voucher.newBasketLocalePrice.price : 0;
			mPriceReductionContainer.removeAllViews();
		}

		if (totalPriceEuros <= 0) {
			calculateCombinedBasketPrice(voucher, totalPriceEuros, totalPriceLocal);
		}
	}


	/**
	 * Subtracts the voucher from each total and floors the result at 0; for example, a total of 0
	 * and an amount of 15 give 0 rather than -15. The local price is updated only when the voucher
	 * has one, and in that case localAmount must be non-null.
	 */
	private void calculateCombinedBasketPrice(final MobileVoucher voucher, final double totalPriceEuros, final double totalPriceLocal) {
		voucher.newBasketPrice = totalPriceEuros - voucher.amount < 0 ? 0 : (totalPriceEuros - voucher.amount);

		if (voucher.newBasketLocalePrice != null) {
			voucher.newBasketLocalePrice.price = totalPriceLocal - voucher.localAmount.price < 0 ? 0 : (totalPriceLocal - voucher.localAmount.price);
		}
	}

	/**
	 * With BVD rows shown, the total row stays; otherwise it is removed and the field is cleared.
	 */
	public void removeVoucherView() {
		mPriceReductionContainer.removeView(voucherAmountView);
		if (mOrder == null || !mOrder.isBVDApplied()) {
			mPriceReductionContainer.removeView(totalPrice);
			totalPrice = null;
		}
	}

}
