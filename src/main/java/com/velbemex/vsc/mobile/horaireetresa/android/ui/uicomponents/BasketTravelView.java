/*
 * Renders one journey of the basket as a selectable row: origin and destination, outward and
 * optional return dates, a price and the passenger count. The row reads everything through the
 * BasketTravelDisplay interface. BasketTravelOrderDisplay reads a plain order item, and
 * BasketTravelExchangeDisplay overrides it to show the item as it will be after an exchange.
 * display stores the adapter and then calls the four setters in turn; those public setters read
 * the stored adapter, so display must run before any of them.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileAfterSaleReport;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravel;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.Date;
import java.util.List;

/**
 * View used to display a single travel object in basket.
 */
public class BasketTravelView extends RelativeLayout {

	private BasketTravelDisplay mTravelDisplay;

	public BasketTravelView(Context context) {
		this(context, null);
	}

	public BasketTravelView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BasketTravelView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		inflate(context, R.layout.list_item_fragment_tgv__multiple_folder_basket, this);

		// Main container as selectable item
		setBackgroundResource(R.drawable.background_selectable_colored);
	}

	/**
	 * showTotalPrice chooses between the full total with its insurance and services note and the
	 * folders price alone. Returns this for chaining.
	 */
	public BasketTravelView display(BasketTravelDisplay travelDisplay, boolean showTotalPrice) {
		mTravelDisplay = travelDisplay;

		setOD();
		setDates();
		setPrice(showTotalPrice);
		setNumberOfPassengers();

		return this;
	}

	/**
	 * Overloads View.setOnClickListener and wraps the listener, so the whole row is the click
	 * target; a null listener makes clicks do nothing.
	 */
	public void setOnClickListener(final EventsListener listener) {
		super.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onClickTravelDetails();
				}
			}
		});
	}

	public interface EventsListener {
		void onClickTravelDetails();

	}

	public void setOD() {
		ODTextView od = (ODTextView) findViewById(R.id.tgv__basket__od);
		od.setTexts(mTravelDisplay.getDepartureStation(), mTravelDisplay.getDestinationStation(), mTravelDisplay.isRoundTrip(), R.style.StyleO_TGV_BasketODTextView);
	}

	/**
	 * Round trips format both dates with the standard date format. One-way journeys hide the
	 * inward date with GONE, which also removes its space.
	 */
	public void setDates() {
		TextView outwardDate = (TextView) findViewById(R.id.tgv2__multiple_basket__date_outward);
		outwardDate.setText(getContext().getString(R.string.tgv__departure_date_duration, DateFormatUtils.formatStandardDate(mTravelDisplay.getOutwardDate(), getContext())));

		if (mTravelDisplay.isRoundTrip()) {
			TextView inwardDate = (TextView) findViewById(R.id.tgv2__multiple_basket__date_inward);
			inwardDate.setText(getContext().getString(R.string.tgv__return_date_duration, DateFormatUtils.formatStandardDate(mTravelDisplay.getInwardDate(), getContext())));
		} else {
			findViewById(R.id.tgv2__multiple_basket__date_inward).setVisibility(GONE);
		}
	}

	/**
	 * Only the total path touches the included-price note; the folders path leaves the note view
	 * as it was.
	 */
	public void setPrice(boolean showTotalPrice) {
		if (showTotalPrice) {
			boolean insurances = mTravelDisplay.insurancesIncluded();
			boolean services = mTravelDisplay.servicesIncluded();
			setIncludedPriceNote(insurances, services);
			setTotalPrice(insurances, services);
		} else {
			setFoldersPrice();
		}
	}

	private void setTotalPrice(final boolean insurances, final boolean services) {
		TextView travelPriceView = (TextView) findViewById(R.id.tgv2__multiple_basket__price);
		double taxIncludedPrice = mTravelDisplay.getTotalPrice();

		// The starred format marks that insurance or services are part of the total.
		if (!insurances && !services) {
			String price = StringUtils.priceFormatInEuros(getContext(), taxIncludedPrice);
			travelPriceView.setText(price);
		} else {
			String price = StringUtils.priceFormatInEurosWithStar(getContext(), taxIncludedPrice);
			travelPriceView.setText(price);
		}
	}

	/**
	 * An empty note uses GONE here, so it takes no room in the row.
	 */
	private void setIncludedPriceNote(boolean insurances, boolean services) {
		TextView noteView = (TextView) findViewById(R.id.tgv2__multiple_basket__price_included_note);

		if (!insurances && !services) {
			noteView.setVisibility(GONE);
		} else {
			noteView.setVisibility(VISIBLE);
		}

		if (insurances && services) {
			noteView.setText(R.string.tgv_recap_includingTravelInsuranceAndServices);
		} else if (insurances) {
			noteView.setText(R.string.tgv_recap_includingTravelInsurance);
		} else if (services) {
			noteView.setText(R.string.tgv_recap_includingServices);
		} else {
			noteView.setText("");
		}
	}

	private void setFoldersPrice() {
		TextView travelPriceView = (TextView) findViewById(R.id.tgv2__multiple_basket__price);
		// Always uses the euro folders price (false selects the non-local value) and formats it
		// without the star.
		double taxIncludedPrice = mTravelDisplay.getFoldersPrice(false);
		String price = StringUtils.priceFormatInEuros(getContext(), taxIncludedPrice);
		travelPriceView.setText(price);
	}

	public void setNumberOfPassengers() {
		int nbPassengers = mTravelDisplay.getPassengersCount();
		int nbPassengersLabelResId;

		// Zero or one passenger uses the singular string; 3 passengers gives the plural string
		// formatted with 3.
		if (nbPassengers > 1) {
			nbPassengersLabelResId = R.string.tgv_basket_passengersCount_plural;
		} else {
			nbPassengersLabelResId = R.string.tgv_basket_passengersCount_unique;
		}

		TextView passengersCountView = (TextView) findViewById(R.id.tgv2__multiple_basket__passengers_count);
		passengersCountView.setText(getContext().getString(nbPassengersLabelResId, nbPassengers));
	}

	/**
	 * Contract the row reads from. The exchange implementation below reinterprets "outward" as the
	 * journey being exchanged.
	 */
	public interface BasketTravelDisplay {
		boolean insurancesIncluded();

		boolean isRoundTrip();

		String getDepartureStation();

		String getDestinationStation();

		Date getOutwardDate();

		Date getInwardDate();

		double getTotalPrice();

		double getFoldersPrice(boolean localePrice);

		double getServicesPrice(boolean localePrice);

		boolean servicesIncluded();

		int getPassengersCount();

		MobileSegment getOutwardDepartureSegment();

		MobileSegment getOutwardArrivalSegment();

		MobileSegment getInwardDepartureSegment();

		List<MobileSegment> getInwardSegments();

		List<MobileSegment> getOutwardSegments();

		List<MobileTravel> getOutwardTravels();

	}

	/**
	 * Display implementation to display an order.
	 */
	public static class BasketTravelOrderDisplay implements BasketTravelDisplay {
		private final MobileOrderItem orderItem;

		public BasketTravelOrderDisplay(MobileOrderItem orderItem) {
			this.orderItem = orderItem;
		}

		@Override
		public String getDepartureStation() {
			return orderItem.getDepartureStation().stationName;
		}

		@Override
		public String getDestinationStation() {
			return orderItem.getDestinationStation().stationName;
		}

		@Override
		public boolean isRoundTrip() {
			return orderItem.isRoundTrip();
		}

		@Override
		public boolean insurancesIncluded() {
			// Either cancellation or travel insurance counts as included.
			return orderItem.getInsurances().cancellationInsuranceChosen || orderItem.getInsurances().travelInsuranceChosen;
		}

		@Override
		public boolean servicesIncluded() {
			return orderItem.hasServicesChosen();
		}

		@Override
		public Date getOutwardDate() {
			// Each direction's date is the departure date of that direction's departure segment.
			return orderItem.getOutwardDepartureSegment().departureDate;
		}

		@Override
		public Date getInwardDate() {
			return orderItem.getInwardDepartureSegment().departureDate;
		}

		@Override
		public double getTotalPrice() {
			// Returns the euro total, since false selects the non-local price.
			return orderItem.getTotalPrice(false);
		}

		@Override
		public double getFoldersPrice(boolean localePrice) {
			return orderItem.getFoldersPrice(localePrice);
		}

		@Override
		public int getPassengersCount() {
			// Counts the entries in the item's passenger list.
			return orderItem.getPassengers().size();
		}

		@Override
		public double getServicesPrice(boolean localePrice) {
			return orderItem.getServicesPrice(localePrice);
		}

		@Override
		public MobileSegment getOutwardDepartureSegment() {
			return orderItem.getOutwardDepartureSegment();
		}

		@Override
		public MobileSegment getOutwardArrivalSegment(){
			return orderItem.getOutwardArrivalSegment();
		}

		/**
		 * Not part of the interface; the exchange subclass uses it to move an inward-only exchange
		 * into the outward slots. getInwardTravels below serves the same purpose.
		 */
		public MobileSegment getInwardArrivalSegment() {
			return orderItem.getInwardArrivalSegment();
		}

		@Override
		public MobileSegment getInwardDepartureSegment() {
			return orderItem.getInwardDepartureSegment();
		}

		@Override
		public List<MobileSegment> getInwardSegments() {
			return orderItem.getInwardSegments();
		}

		@Override
		public List<MobileSegment> getOutwardSegments() {
			return orderItem.getOutwardSegments();
		}

		@Override
		public List<MobileTravel> getOutwardTravels() {
			return orderItem.outwardTravels;
		}

		public List<MobileTravel> getInwardTravels() {
			return orderItem.inwardTravels;
		}
	}

	/**
	 * Display implementation to display an order that is going to be exchanged.
	 */
	public static class BasketTravelExchangeDisplay extends BasketTravelOrderDisplay {

		/**
		 * mWishes flags which directions are being exchanged, and the report supplies the price
		 * after the exchange.
		 */
		private final UserWishes mWishes;
		private MobileAfterSaleReport mMobileAfterSaleReport;

		public BasketTravelExchangeDisplay(MobileOrderItem orderItem, UserWishes wishes, MobileAfterSaleReport mobileAfterSaleReport) {
			super(orderItem);
			mWishes = wishes;
			mMobileAfterSaleReport = mobileAfterSaleReport;
		}

		@Override
		public double getTotalPrice() {
			// The post-exchange price replaces the order's own total.
			return mMobileAfterSaleReport.newPrice;
		}

		@Override
		public double getFoldersPrice(boolean localePrice) {
			// No local-currency figure is given for an exchange, so the locale variant returns 0.
			return localePrice ? 0 : mMobileAfterSaleReport.newPrice;
		}

		@Override
		public boolean isRoundTrip() {
			// The row is a round trip only when both directions are exchanged; exchanging just one
			// direction shows a one-way row.
			return mWishes.exchangingOutward && mWishes.exchangingInward;
		}

		/**
		 * For an inward-only exchange the return journey becomes the one displayed, so the
		 * stations are swapped: an item from A to B shows B to A.
		 */
		@Override
		public String getDepartureStation() {
			return isExchangeInwardOnly() ? super.getDestinationStation() : super.getDepartureStation();
		}

		@Override
		public String getDestinationStation() {
			return isExchangeInwardOnly() ? super.getDepartureStation() : super.getDestinationStation();
		}

		/**
		 * In the same way, the return date is shown as the outward date. getInwardDate is not
		 * overridden, but isRoundTrip is false in that case, so the row hides the inward date.
		 */
		@Override
		public Date getOutwardDate() {
			return isExchangeInwardOnly() ? super.getInwardDate() : super.getOutwardDate();
		}

		@Override
		public MobileSegment getOutwardDepartureSegment() {
			return isExchangeInwardOnly() ? super.getInwardDepartureSegment() : super.getOutwardDepartureSegment();
		}

		@Override
		public MobileSegment getOutwardArrivalSegment(){
			return isExchangeInwardOnly() ? super.getInwardArrivalSegment() : super.getOutwardArrivalSegment();
		}

		@Override
		public List<MobileSegment> getOutwardSegments() {
			return isExchangeInwardOnly() ? super.getInwardSegments() : super.getOutwardSegments();
		}

		@Override
		public List<MobileTravel> getOutwardTravels() {
			return isExchangeInwardOnly() ? super.getInwardTravels() : super.getOutwardTravels();
		}

		/**
		 * True only when the inward leg is exchanged and the outward leg is not; exchanging both
		 * legs, or the outward leg only, keeps the order's own orientation.
		 */
		private boolean isExchangeInwardOnly() {
			return mWishes.exchangingInward && !mWishes.exchangingOutward;
		}
	}

}
