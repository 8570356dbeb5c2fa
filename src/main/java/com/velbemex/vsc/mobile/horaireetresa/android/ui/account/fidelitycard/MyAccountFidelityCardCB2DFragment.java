/*
 * Shows the signed-in user's fidelity card number, its stored CB2D image and the date and time
 * that image was last updated. Views are bound in onCreateView, which also registers the fragment
 * on the EventBus. All data is read in onActivityCreated from the stored user's profile and a
 * UserAccount built on the host activity.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard;

import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import app.ui.dimens.DateFormatter;

import java.util.Date;

/**
 * Fragment displaying the fidelity card CB2D
 */
public class MyAccountFidelityCardCB2DFragment extends BaseFragment {

  @BindView(R.id.my_account_fidelity_card_consult_card_number) TextView mFidCardNumberTextView;
  @BindView(R.id.my_account_fidelity_card_consult_cb2d) ImageView mFidCardCb2dImageView;
  @BindView(R.id.my_account_fidelity_card_consult_last_update) TextView mFidCardLastUpdateInfoTextView;

  /**
   * Creates a new instance
   *
   * @return MyAccountFidelityCardCB2DFragment
   */
  public static MyAccountFidelityCardCB2DFragment newInstance() {
    return new MyAccountFidelityCardCB2DFragment();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    try {
      View view = inflater.inflate(R.layout.fragment_my_account_fidelity_card_cb2d, container, false);
      // The unbinder is handed to BaseFragment, which releases the bound views.
      setUnbinder(ButterKnife.bind(this, view));
      return view;
    } finally {
      // Inside finally, so registration runs even when inflation or binding throws.
      EventBus.getInstance().register(this);
    }
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The stored user, its profile and profile.fidelityCard must be non-null, or the lines below
    // throw NullPointerException.
    final Profile profile = AppPreferences2.getUser().profile;

    // Display fidelity card number
    String cardNumber = new StringBuilder().append(profile.fidelityCard.prefix)
        .append(' ')
        .append(profile.fidelityProgramCardNumber)
        .toString();
    // append keeps any text the layout already holds. For example, prefix "AB" and number "123"
    // add "AB 123" after it.
    mFidCardNumberTextView.append(cardNumber);

    // Display fidelity card CB2D
    UserAccount account = new UserAccount(getActivity());
    BitmapDrawable cb2d = account.getFidelityCb2d();
    // With no stored image the view keeps whatever the layout set.
    if (cb2d != null) {
      mFidCardCb2dImageView.setImageDrawable(cb2d);
    }

    // Display fidelity card last update info
    final Date lastUpdateDate = profile.fidelityProgramQRCodeLastUpdate;
    // The same date is formatted twice, once as a numeric date and once as a short time. The two
    // results fill the string resource's two placeholders.
    String formatNumericDate = DateFormatter.INSTANCE.formatNumeric(lastUpdateDate, getActivity());
    String formatNumericTimeHHhMM = DateFormatter.INSTANCE.formatShortTime(lastUpdateDate, getActivity());
    mFidCardLastUpdateInfoTextView.setText(getString(R.string.my_account_fidelity_card_last_update, formatNumericDate, formatNumericTimeHHhMM));
  }
}
