/*
 * Fills the my-tickets header layout with one folder's summary: origin and destination towns from
 * the outward trip, PNRs, folder name, passenger count and total price. All the work happens once
 * in the constructor, so the view does not follow later changes to the folder.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.MyTicketsBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

/**
 * AfterSaleOrderSummaryLayout class This class Displays top order's information at the top of after sale(more in
 * detail) screen
 *
 */
public class AfterSaleOrderSummaryLayout extends LinearLayout {

	public AfterSaleOrderSummaryLayout(Context context,MobileFolder aftersaleFolder) {
		super(context);
		
		inflateProductBloc(aftersaleFolder);
	}

	
	/**
	 * Fill the summary view with the folder information.
	 * 
	 * @param aftersaleFolder
	 *            folder to display
	 */
	private void inflateProductBloc(MobileFolder aftersaleFolder) {

		inflate(getContext(), R.layout.fragment_item_my_tickets_header, this);
		
		// The summary fills its parent both horizontally and vertically.
		setLayoutParams(new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
				android.view.ViewGroup.LayoutParams.MATCH_PARENT));

		// Origin is the departure town of the outward trip's departure segment, and destination is
		// the arrival town of its arrival segment, so intermediate stops never appear.
		final String origine = aftersaleFolder.outward.getDepartureSegment().departureStation.townName;
		final String destination = aftersaleFolder.outward.getArrivalSegment().destinationStation.townName;

		ODTextView odTextView = (ODTextView) findViewById(R.id.Item_myTicketsHeaderBloc_OD_textView);
		// The third argument is true only when MyTicketsBusinessService finds the inward trip
		// non-empty.
		odTextView.setTexts(origine, destination, !MyTicketsBusinessService.isEmpty(aftersaleFolder.inward),
				R.style.TextView_Title_Bold_Origin_Destination);

		((TextView) findViewById(R.id.Item_myTicketsHeaderBloc_PNR_textView)).setText(aftersaleFolder.getPnrs());
		((TextView) findViewById(R.id.Item_myTicketsHeaderBloc_Name_textView)).setText(aftersaleFolder.name);

		String rawText;
		// The count comes from the outward passengers only. The plural text is used above one, so
		// zero or one passenger uses the singular string; either way the count is formatted into
		// it.
		if (aftersaleFolder.outward.passengers.size() > 1) {
			rawText = getContext().getString(R.string.text_passengers);
		} else {
			rawText = getContext().getString(R.string.text_passenger);
		}
		// The price below adds the services to the fare. For example, 45.50 plus 2.00 is shown as
		// 47.50 in euros.
		String passString = String.format(rawText, aftersaleFolder.outward.passengers.size());

		((TextView) findViewById(R.id.Item_myTicketsHeaderBloc_passengers_textView)).setText(passString);
		((TextView) findViewById(R.id.Item_myTicketsHeaderBloc_Price_textView)).setText(StringUtils.priceFormatInEuros(
				getContext(), aftersaleFolder.price.doubleValue() + aftersaleFolder.servicesPrice.doubleValue()));
	}
}
