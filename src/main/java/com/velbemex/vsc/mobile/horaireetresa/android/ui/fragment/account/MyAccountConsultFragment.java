/*
 * Shows the stored preferred user's profile read-only and offers a button that hands off to
 * editing. Views are bound in onCreateView, and the pending message and the button's click handler
 * are set up in onActivityCreated. The fields are refilled from shared preferences on every
 * onResume, so changes saved while the fragment was paused show when it returns. An optional info
 * message can come from the arguments, the saved state or setMessage, and it is shown after the
 * fields are filled. The host activity must implement MyAccountConsultCallbacks, because the
 * button casts getActivity() to it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import app.cardtype.AgeRankResourcesKt;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorBlocHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.MyAccountConsultCallbacks;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.UserMessage;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;

/**
 * Fragment listing profile informations.
 *
 */
public class MyAccountConsultFragment extends Fragment{
    /**
     * Info message shown in onResume. onSaveInstanceState keeps it across recreation under the
     * "user-message" key.
     */
    private String mMessage;

    @BindView(R.id.fragment_account_consult_photo) ImageView mAccountAvatar;

    @BindView(R.id.fragment_account_consult_modify_btn) Button mConsultModifiyButton;

    @BindView(R.id.fragment_account_consult_row_age_rank) TextView mAgeRankTextView;
    @BindView(R.id.fragment_account_consult_row_email) TextView mEmailTextView;
    @BindView(R.id.fragment_account_consult_row_last_name) TextView mLastNameTextView;
    @BindView(R.id.fragment_account_consult_row_first_name) TextView mFirstNameTextView;
    @BindView(R.id.fragment_account_consult_row_civility) TextView mCivilityTextView;
    @BindView(R.id.fragment_account_consult_row_birthday) TextView mBirthdayTextView;
    @BindView(R.id.fragment_account_consult_row_container) ViewGroup mRowContainer;
    @BindView(R.id.fragment_account_consult_address_row) TextView mAddressTextView;
    @BindView(R.id.fragment_account_consult_row_phone_number) TextView mPhoneNumberTextView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            View view = inflater.inflate(R.layout.fragment_account_cosult, container, false);
            ButterKnife.bind(this, view);
            return view;
        } finally {
            // Sits in finally, so the display is reported to tracking even if inflation or binding
            // throws.
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getArguments() != null) {
            mMessage = getArguments().getString("user-message");
        }

        // Read after the arguments, so on recreation the saved value wins, even a null one,
        // because onSaveInstanceState always writes the key.
        if (savedInstanceState != null) {
            mMessage = savedInstanceState.getString("user-message");
        }

        mConsultModifiyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                ((MyAccountConsultCallbacks) getActivity()).onLaunchModifyMyAccount();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("user-message", mMessage);
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no preferred user, every profile row is hidden at once through the container
        // instead of being filled.
        User user = SharedPreferencesBusinessService.getPreferredUser(getActivity().getApplicationContext());

        if (user != null) {
            mRowContainer.setVisibility(View.VISIBLE);
            mFirstNameTextView.setText(user.firstName);
            mLastNameTextView.setText(user.lastName);
            mEmailTextView.setText(user.email);
            mPhoneNumberTextView.setText(user.phoneNumber);
            mBirthdayTextView.setText(DateFormatUtils.formatStandardDate(user.birthday, getActivity()));

            // Civility and age rank are only set when a profile exists, and otherwise those rows
            // keep their current text. Any civility other than MR shows the long "mrs" string.
            if (user.profile != null){
                mCivilityTextView.setText(user.civility == HumanTraveler.Civility.MR
                        ? R.string.civility_long_mr : R.string.civility_long_mrs);
                mAgeRankTextView.setText(AgeRankResourcesKt.getAgeRankResId(user.profile.ageRank));
            }

            // The default avatar drawable is shown while the user's avatar loads into the image
            // view.
            user.userAccountAvatar.load(getActivity())
                    .placeholder(R.drawable.ic_default_user_avatar_light)
                    .into(mAccountAvatar);

            // The address row is only written when the user has a delivery address, so otherwise
            // it keeps whatever text it already had.
            if (user.hasADeliveryAddress()) {
                mAddressTextView.setText(user.deliveryAddress.toAddressString());
            }
        } else {
            mRowContainer.setVisibility(View.GONE);
        }

        // The message is not cleared after it is shown, so it reappears on every resume while
        // mMessage stays non-null.
        if (mMessage != null){
            ErrorBlocHelper.showUserMessageBloc(getView(), mMessage, UserMessage.MessageType.INFO);
        }
    }

    /**
     * Takes effect at the next onResume. If it is called before onActivityCreated, the value from
     * the arguments or the saved state can replace it.
     */
    public void setMessage(String message) {
        this.mMessage = message;
    }

}
