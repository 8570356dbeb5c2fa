/*
 * Shows the stored user's fidelity card: a card number built from the card prefix and the program
 * card number, the CB2D image if UserAccount has one, and the date and time of the last QR code
 * update. Every value is read once in onActivityCreated from AppPreferences2 and UserAccount, and
 * nothing refreshes it afterwards.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.MyAccountFidelityCardCb2dBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseBindingFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils;

import app.ui.dimens.DateFormatter;

import java.util.Date;

public class FidelityCardFragment extends BaseBindingFragment<MyAccountFidelityCardCb2dBinding> {

	public static FidelityCardFragment newInstance() {
		return new FidelityCardFragment();
	}

	@Override
	protected MyAccountFidelityCardCb2dBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
		return MyAccountFidelityCardCb2dBinding.inflate(inflater, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Requires a stored profile whose fidelityCard is present.
		Profile profile = AppPreferences2.getUser().profile;
		String cardNumber = profile.fidelityCard.prefix + " " + profile.fidelityProgramCardNumber;
		// append keeps any text the layout already holds and adds the number after it; for
		// example, prefix "AB" and number "123" give "AB 123".
		getBinding().cardNumber.append(cardNumber);


		UserAccount userAccount = new UserAccount(getActivity());
		BitmapDrawable bitmapDrawable = userAccount.getFidelityCb2d();
		// If no image is stored, the layout's default image stays.
		if (bitmapDrawable != null) {
			getBinding().myAccountFidelityCardConsultCb2d.setImageDrawable(bitmapDrawable);
		}

		Date lastUpdate = profile.fidelityProgramQRCodeLastUpdate;
		// Date and time are formatted separately and passed as the two arguments of the
		// last-update string.
		String date = DateFormatter.INSTANCE.formatDetailed(lastUpdate, getActivity());
		String time = DateFormatter.INSTANCE.formatTime(lastUpdate, requireActivity());
		getBinding().lastUpdate.setText(getString(R.string.my_account_fidelity_card_last_update, date, time));
	}
}
