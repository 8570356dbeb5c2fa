/*
 * Shows the preferred user's fidelity card (owner name, prefixed card number, 2D code image and
 * last update date and time) and lets the user delete it. The views are bound in onCreateView and
 * filled in onActivityCreated from the profile stored in shared preferences. The delete button
 * clears the profile's fidelity fields in memory, then asks the server to delete the program with
 * that profile. On success the host is notified, the cleared profile is saved and the user is
 * signed out of the program; on failure the error handler reports the exception.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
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

import com.velbemex.resaclient.Callback;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.MyAccountConsultFidelityCardCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;

import java.util.Date;

public class MyAccountFidelityCardConsultFragment extends Fragment {
    @BindView(R.id.myaccount_fidelity_consult_owner_name)
    TextView mFidCardOwnerNameTextView;
    @BindView(R.id.myaccount_fidelity_consult_number)
    TextView mFidCardNumberTextView;
    @BindView(R.id.myaccount_fidelity_consult_2d_code_img)
    ImageView mFidCardCb2dImageView;
    @BindView(R.id.myaccount_fidelity_consult_delete)
    Button mFidCardDeleteButton;
    @BindView(R.id.myaccount_fidelity_consult_last_update_info)
    TextView mFidCardLastUpdateInfoTextView;

    /**
     * Set in onAttach from the host context and called only after a successful server deletion.
     */
    MyAccountConsultFidelityCardCallback mCallback;
    /**
     * Created in onCreate and used only to report a failed deletion.
     */
    ErrorMessageHandler errorMessageHandler;

    public MyAccountFidelityCardConsultFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        errorMessageHandler = new ErrorMessageHandler();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement MyAccountConsultFidelityCardCallback, otherwise this
        // cast throws ClassCastException when the fragment attaches.
        mCallback = (MyAccountConsultFidelityCardCallback) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View mParentView;
        // The finally block reports the fragment as displayed even if inflating or binding throws;
        // the exception still propagates to the caller.
        try {
            mParentView = inflater.inflate(R.layout.fragment_my_account_fidelity_card_consult, container, false);
            ButterKnife.bind(this, mParentView);
        } finally {
            CrashlyticsTrackingAspect.aspectOf()
                    .onFragmentDisplayed(this);
        }
        return mParentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The user, its profile and the profile's fidelity card are dereferenced without checks,
        // so any of them being null throws NullPointerException here or below.
        User user = SharedPreferencesBusinessService.getPreferredUser(getActivity());
        final Profile profile = user.profile;

        // Set fidelity card owner name
        mFidCardOwnerNameTextView.setText(user.getDisplayName());

        //Fidelity code with prefix
        String fidelityCode = " " + profile.fidelityCard.prefix + profile.fidelityProgramCardNumber;
        // append keeps whatever text the view already holds and adds the code after it; a prefix
        // "AB" and number "123" append " AB123", the leading space separating them.
        mFidCardNumberTextView.append(fidelityCode);

        // Set fidelity card 2d code
        BitmapDrawable cb2dBitmap = new UserAccount(getActivity()).getFidelityCb2d();
        // Without a stored 2D code the image view keeps the content set by its layout.
        if (cb2dBitmap != null) {
            mFidCardCb2dImageView.setImageDrawable(cb2dBitmap);
        }

        // Set last update info
        Date lastUpdate = profile.fidelityProgramQRCodeLastUpdate;
        // The same Date supplies both the date and the time parts, which fill the two arguments of
        // the last update string.
        String date = DateFormatUtils.formatStandardDate(lastUpdate, getActivity());
        String time = DateFormatUtils.formatStandardTime(lastUpdate, getActivity());
        mFidCardLastUpdateInfoTextView.setText(getString(R.string.my_account_fidelity_consult_last_update_info, date, time));

        // add on click listener on delete button
        mFidCardDeleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress dialog stays up until one of the two server callbacks dismisses it.
                ActivityHelper.showProgressDialog(getActivity(), R.string.my_account_fidelity_consult_delete_progress, null);
                // clear local fidelity data
                profile.fidelityCard = FidelityProgram.NO_PROGRAM;
                profile.fidelityProgramCardNumber = null;
                profile.fidelityProgramPassword = null;
                profile.fidelityProgramQRCode = null;
                profile.fidelityProgramQRCodeLastUpdate = null;
                // delete fidelity program on the server
                RestClient.instance().getAccountService()
                        .deleteFidelityProgram(getActivity(), profile, new Callback<Void>() {
                            @Override
                            public void success(Void value) {
                                // The dialog is dismissed before the host is notified, so the
                                // host's reaction does not run under the dialog.
                                ActivityHelper.dismissProgressDialog(getActivity());
                                // notify the callback of the deletion
                                mCallback.onFidelityCardDeletionSuccess();
                                // update shared pref with cleared data
                                SharedPreferencesBusinessService.saveUserProfile(getActivity(), profile);
                                // sign out of fidelity program
                                new UserAccount(getContext()).signOutFidelityProgram();
                            }

                            @Override
                            public void failure(RuntimeException error) {
                                ActivityHelper.dismissProgressDialog(getActivity());
                                // Only the dialog is dismissed on failure; the in-memory profile
                                // keeps its cleared fields.
                                errorMessageHandler.handleException(getActivity(), error);
                            }
                        });
            }
        });
    }
}
