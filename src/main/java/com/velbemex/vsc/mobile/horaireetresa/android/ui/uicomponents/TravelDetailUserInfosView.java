/*
 * Inflates a user-details layout and fills its name, birth date, phone and email fields from a
 * User, with the birthday formatted as a standard date.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.ActivityUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;

public class TravelDetailUserInfosView extends FrameLayout {

	public TravelDetailUserInfosView(Context context) {
		this(context, null);
	}

	public TravelDetailUserInfosView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(getContext(), R.layout.view_travel_detail_user_infos, this);
	}

	/**
	 * Fields are read directly from mainUser, so it must be non-null; each value is written by
	 * looking up the TextView id within this view.
	 */
	public void display(User mainUser) {
		ActivityUtils.setTextViewText(this, R.id.travel_detail_user_full_name, mainUser.getDisplayName());
		ActivityUtils.setTextViewText(this, R.id.travel_detail_user_birthdate,
				DateFormatUtils.formatStandardDate(mainUser.birthday, getContext()));
		ActivityUtils.setTextViewText(this, R.id.travel_detail_user_phone_number, mainUser.phoneNumber);
		ActivityUtils.setTextViewText(this, R.id.travel_detail_user_email, mainUser.email);
	}
}
