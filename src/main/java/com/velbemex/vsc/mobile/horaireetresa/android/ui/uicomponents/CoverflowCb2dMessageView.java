/*
 * Shows a message string given at construction, plus optional passenger details: the name and
 * either a coach and seat or a date of birth. displayPassengerInfos first styles the view for the
 * elixir case or the plain case. It then hands off to displayInfos, which fills the text fields
 * from the passenger and the placement.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobilePassenger;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobilePlacement;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;

public class CoverflowCb2dMessageView extends LinearLayout {

	public CoverflowCb2dMessageView(final Context context, @StringRes final int messageId) {
		this(context, null, messageId);
	}

	public CoverflowCb2dMessageView(final Context context, final AttributeSet attrs, @StringRes final int messageId) {
		super(context, attrs);
		inflate(context, R.layout.uicomponent_coverflow_cb_2d_message, this);
		setGravity(Gravity.CENTER_HORIZONTAL);
		((TextView) findViewById(R.id.cb_2d_message)).setText(messageId);
	}

	public void displayPassengerInfos(final MobilePassenger passenger,
	                                  boolean isElixirFid,
	                                  final MobilePlacement mobilePlacement) {
		if (isElixirFid) {
			findViewById(R.id.cb_2d_message_elixir_icon).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.cb_2d_message)).setTextColor(ContextCompat.getColor(getContext(), R.color.red_dark));
			findViewById(R.id.cb_2d_message_background).setBackgroundResource(R.drawable.n5bg_elixir_background);
		} else {
			// INVISIBLE keeps the icon's space in the layout, while GONE takes the border out of
			// layout; the elixir branch leaves the border's visibility as the layout set it.
			findViewById(R.id.cb_2d_message_elixir_icon).setVisibility(View.INVISIBLE);
			findViewById(R.id.cb_2d_message_border).setVisibility(View.GONE);
		}
		displayInfos(passenger, mobilePlacement);
	}

	private void displayInfos(final MobilePassenger passenger, final MobilePlacement mobilePlacement) {
		// A null passenger leaves the name and place fields untouched.
		if (passenger != null) {
			// A placement wins over the birthday; with neither, the place field keeps its previous
			// text.
			if (mobilePlacement != null) {
				final String placeText = getContext()
						.getString(R.string.coverflow_passenger_place, mobilePlacement.coachNumber, mobilePlacement.placeNumber);
				((TextView) findViewById(R.id.cb_2d_message_place)).setText(placeText);
			} else if (passenger.birthday != null) {
				final String birthdayText = getContext().getString(R.string.cb_2d_date_of_birth,
						DateFormatUtils.formatStandardDate(passenger.birthday, getContext()));
				((TextView) findViewById(R.id.cb_2d_message_place)).setText(birthdayText);
			}

			// With first name A and last name B the text is "A B"; a null part appends the four
			// characters null, as StringBuilder does.
			final StringBuilder fullName = new StringBuilder().append(passenger.firstname).append(' ').append(passenger.lastname);
			((TextView) findViewById(R.id.cb_2d_message_name)).setText(fullName);
		}
	}

}
