/*
 * Fills the delivery-mode block of the travel details: title, icon, message and, for some modes,
 * extra views, all chosen in update. A non-null option end date takes precedence, and deliveryMode
 * is not read in that case; in every other case deliveryMode must not be null. The callback and
 * passenger count are kept in fields because helper methods and the bill click listener read them
 * after update returns. A mode that matches no branch leaves the title and icon ids at 0 when they
 * are applied.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.ConfirmTravelDetailCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.SpannableUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;

import java.util.Date;
import java.util.Locale;

public class ConfirmTravelDetailDeliveryModeView extends FrameLayout {

	/**
	 * Read at click time by the bill listener, so a later update with another callback redirects
	 * that click.
	 */
	private ConfirmTravelDetailCallback mCallback;
	
	/**
	 * Must be set before the description helpers run. A value of 1 selects the singular strings;
	 * any other value, including 0, selects the plural ones.
	 */
	private int mNbPassengers;

	public ConfirmTravelDetailDeliveryModeView(Context context) {
		this(context, null);
	}

	public ConfirmTravelDetailDeliveryModeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(getContext(), R.layout.view_confirm_travel_detail_delivery_mode, this);

	}

	public void update(final ConfirmTravelDetailCallback confirmCallback, DeliveryMode deliveryMode, int nbPassengers, Date optionEndDate, boolean containsAForeignSegment) {
		
		mCallback = confirmCallback;
		mNbPassengers = nbPassengers;
		
		// 0 means no resource chosen. For text1ResId it tells the final step to keep any message
		// text already set by a branch.
		int titleResId = 0;
		int text1ResId = 0;
		int iconResId = 0;
		
		// The message is built as part1, a space, then part2 formatted with the end date and end
		// time in bold primary color.
		if (optionEndDate != null) {
			titleResId = R.string.confirm_travel_detail_title_option;
			iconResId = R.drawable.ic_deliverymode_option;
			SpannableStringBuilder ssb = new SpannableStringBuilder();
			ssb.append(getContext().getString(R.string.confirm_travel_detail_option_text_part1));
			ssb.append(' ');
			SpannableString dateTimeSS = SpannableUtils.makeBoldColoredSpannable(getContext(), R.string.confirm_travel_detail_option_text_part2, R.color.primary,
					DateFormatUtils.formatStandardDate(optionEndDate, getContext()),
					DateFormatUtils.formatStandardTime(optionEndDate, getContext()));
			ssb.append(dateTimeSS);
			((TextView) findViewById(R.id.confirm_travel_detail_deliverymode_message)).setText(ssb);
			// The foreign-segment note is handled only in the option case; in other modes its
			// visibility is left as it was.
			View fddOptionMessage = findViewById(R.id.confirm_travel_detail_fdd_option_message);
			fddOptionMessage.setVisibility(GONE);
			
			if (containsAForeignSegment) {
				fddOptionMessage.setVisibility(VISIBLE);
			} else {
				fddOptionMessage.setVisibility(GONE);
			}
		} else if (deliveryMode.equals(DeliveryMode.BLS)) {
			titleResId = R.string.confirm_travel_detail_deliverymode_title_bls;
			text1ResId = R.string.confirm_travel_detail_deliverymode_text_bls;
			iconResId = R.drawable.ic_deliverymode_mail;
		} else if (deliveryMode.equals(DeliveryMode.TOD)) {
			titleResId = R.string.confirm_travel_detail_deliverymode_title_tod;
			text1ResId = R.string.confirm_travel_detail_deliverymode_text_tod;
			iconResId = R.drawable.ic_deliverymode_print;
		} else if (deliveryMode.equals(DeliveryMode.EAD) 
					|| deliveryMode.equals(DeliveryMode.EADU)
						|| deliveryMode.equals(DeliveryMode.EADI)) {
			
			// text1ResId stays 0 here, so the formatted address message is not overwritten at the
			// end.
			titleResId = R.string.confirm_travel_detail_deliverymode_title_ead;
			String eadText = getResources().getString(R.string.confirm_travel_detail_deliverymode_text_ead);
			
			// The preferred user, its delivery address and the address country are dereferenced
			// directly, so all must be present.
			User user = SharedPreferencesBusinessService.getPreferredUser(getContext());

			// Street, zip code, city and country display name (in the default locale) are joined
			// with single spaces.
			String userAddress = user.deliveryAddress.street + " " + user.deliveryAddress.zipCode
					+ " " + user.deliveryAddress.cityName + " " + user.deliveryAddress.country.getDisplayCountry(Locale.getDefault());
			
			eadText = String.format(eadText, userAddress);
			
			iconResId = R.drawable.ic_deliverymode_at;
			((TextView) findViewById(R.id.confirm_travel_detail_deliverymode_message)).setText(eadText);
		} else if (deliveryMode.equals(DeliveryMode.TKL)) {
			titleResId = R.string.confirm_travel_detail_deliverymode_tkl;
			text1ResId = R.string.confirm_travel_detail_deliverymode_text_tkl;
			iconResId = R.drawable.ic_deliverymode_tkl;
		} else if (deliveryMode.equals(DeliveryMode.TKD)) {
			// Besides the count-based text, this mode makes the bill link visible and wires it to
			// the stored callback.
			titleResId = R.string.confirm_travel_detail_deliverymode_tkd;
			iconResId = R.drawable.ic_deliverymode_tkl;
			setTkdDescription();
			showTKDGetBill();
		} else if (deliveryMode.equals(DeliveryMode.PAH)) {
			titleResId = R.string.confirm_travel_detail_deliverymode_pah;
			iconResId = R.drawable.ic_deliverymode_tkl;
			setPahDescription();
		} else if (deliveryMode.equals(DeliveryMode.DIGITAL)) {
			titleResId = R.string.confirm_travel_detail_deliverymode_digital;
			iconResId = R.drawable.ic_deliverymode_tkl;
			setDigitalDescription();
		} else if (deliveryMode.equals(DeliveryMode.ELT)) {
			titleResId = R.string.confirm_travel_detail_deliverymode_title_elt;
			text1ResId = R.string.confirm_travel_detail_deliverymode_text_elt;
			iconResId = R.drawable.ic_deliverymode_tkl;
		} else if (deliveryMode.equals(DeliveryMode.IAD)) {
			titleResId = R.string.confirm_travel_detail_deliverymode_title_iad;
			text1ResId = R.string.confirm_travel_detail_deliverymode_text_iad;
			iconResId = R.drawable.ic_deliverymode_ticket;
			
			// Nothing in this view hides these infos again, so they stay visible if the same view
			// is later updated with another mode; the same holds for the bill link.
			findViewById(R.id.confirm_travel_detail_deliverymode_iad_infos).setVisibility(VISIBLE);
		} else if (deliveryMode.equals(DeliveryMode.REC)) {
			titleResId = R.string.confirm_travel_detail_deliverymode_title_rec;
			text1ResId = R.string.confirm_travel_detail_deliverymode_text_rec;
			iconResId = R.drawable.ic_deliverymode_print;
		}

		((TextView) findViewById(R.id.confirm_travel_detail_deliverymode_title)).setText(titleResId);
		((ImageView) findViewById(R.id.confirm_travel_detail_deliverymode_icon)).setImageResource(iconResId);
		
		// The option, address, TKD, PAH and DIGITAL branches set the message themselves and leave
		// this id at 0.
		if (text1ResId != 0) {
			((TextView) findViewById(R.id.confirm_travel_detail_deliverymode_message)).setText(text1ResId);
		}

	}

	/**
	 * Reads mNbPassengers, which update assigns before reaching this branch.
	 */
	private void setTkdDescription() {
		TextView textView = (TextView) findViewById(R.id.confirm_travel_detail_deliverymode_message);
		if (mNbPassengers == 1) {
			textView.setText(R.string.confirm_travel_detail_deliverymode_text_tkd_singular);
		} else {
			textView.setText(R.string.confirm_travel_detail_deliverymode_text_tkd_plural);
		}
	}
	
	/**
	 * Same count rule as setTkdDescription, applied to the PAH strings.
	 */
	private void setPahDescription() {
		TextView textView = (TextView) findViewById(R.id.confirm_travel_detail_deliverymode_message);
		if (mNbPassengers == 1) {
			textView.setText(R.string.confirm_travel_detail_deliverymode_text_pah_singular);
		} else {
			textView.setText(R.string.confirm_travel_detail_deliverymode_text_pah_plural);
		}
	}
	
	/**
	 * Same count rule, applied to the DIGITAL strings.
	 */
	private void setDigitalDescription() {
		TextView textView = (TextView) findViewById(R.id.confirm_travel_detail_deliverymode_message);
		if (mNbPassengers == 1) {
			textView.setText(R.string.confirm_travel_detail_deliverymode_text_dig_singular);
		} else {
			textView.setText(R.string.confirm_travel_detail_deliverymode_text_dig_plural);
		}
	}
	
	/**
	 * Each call sets a new listener. The listener reads mCallback only when tapped, not when it is
	 * created.
	 */
	private void showTKDGetBill() {
		
		TextView textView = (TextView) findViewById(R.id.confirm_travel_detail_deliverymode_get_bill);
		textView.setVisibility(VISIBLE);
		
		textView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mCallback.onGetTKDBillPressed();
			}
		});
	}

}
