/*
 * Shows a fidelity card made of a birth date line, a name and a card image. displayPassengerInfos
 * must be called after construction to fill the views; the texts come from the given passenger or,
 * when it is null, from the stored user account, while the image comes from the account in both
 * cases.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobilePassenger;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;

public class ElixirFidView extends LinearLayout {

	public ElixirFidView(Context context) {
		this(context, null);
	}

	public ElixirFidView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Inflate custom view layout
		inflate(context, R.layout.vsct_prefs_access_to_services_card, this);

		setGravity(Gravity.CENTER_HORIZONTAL);
	}

	public void displayPassengerInfos(MobilePassenger passenger) {
		// A fresh UserAccount is built on each call, serving as the fallback text source and the
		// image source.
		final UserAccount userAccount = new UserAccount(getContext());

		// Without passenger, fall back to the user account infos.
		if (passenger == null) {
			((TextView) findViewById(R.id.fidelityCardDetailBirthDate)).setText(getContext().getString(
                    R.string.order_fidelity_apply, DateFormatUtils.formatStandardDate(userAccount.mUser.birthday, getContext())));
			((TextView) findViewById(R.id.fidelityCardDetailInfo)).setText(userAccount.getFormattedUserName());
		} else {
			// Without a birthday the date view is left untouched, so it keeps the layout's text or
			// a value from an earlier call.
			if (passenger.birthday != null) {
				final String date = getContext().getString(R.string.order_fidelity_apply,
                        DateFormatUtils.formatStandardDate(passenger.birthday, getContext()));
				((TextView) findViewById(R.id.fidelityCardDetailBirthDate)).setText(date);
			}
			// Gives "firstname lastname" with one space; StringBuilder.append writes a null part
			// as the text "null".
			StringBuilder name = new StringBuilder().append(passenger.firstname).append(' ').append(passenger.lastname);
			((TextView) findViewById(R.id.fidelityCardDetailInfo)).setText(name);
		}

		// Taken from the account whichever branch ran above.
		final BitmapDrawable bmFidElixir = userAccount.getFidelityCb2d();
		((ImageView) findViewById(R.id.fidelityCardImage)).setImageDrawable(bmFidElixir);

	}

}
