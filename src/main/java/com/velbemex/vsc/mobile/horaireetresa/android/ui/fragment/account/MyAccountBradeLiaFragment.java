/*
 * Fragment that lets the user view and update the BradeLia card attached to their account, and
 * opens a separate push screen through the host activity. The host must implement Callback, which
 * is cast in onAttach. Views are bound when the layout is inflated, then filled in
 * onActivityCreated from a UserAccount built on the activity. Saving reads a Profile from the card
 * view, sends it through the account REST service under a progress dialog, and then either
 * notifies the host or passes the error to the error handler.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.resaclient.login.BradeLia;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.MyAccountBradeLiaPushView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.MyAccountBradeLiaView;

public class MyAccountBradeLiaFragment extends Fragment {

    /**
     * These three views are injected by ButterKnife in onCreateView, so they are usable only after
     * binding. That is why every init call waits for onActivityCreated.
     */
    @BindView(R.id.my_account_commercial_card__update__button) Button mSaveBradeLiaButton;
    @BindView(R.id.my_account_commercial_card_push) MyAccountBradeLiaPushView mBradeLiaPushView;
    @BindView(R.id.my_account_commercial_card_bloc) MyAccountBradeLiaView mBradeLiaView;

    private ErrorMessageHandler errorMessageHandler;
    /**
     * Set in onAttach. It holds the host activity, which must implement Callback or the cast
     * throws ClassCastException.
     */
    private Callback mCallback;

    public interface Callback {
        void onBradeLiaUpdate();

        void onLaunchBradeLiaPush();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        errorMessageHandler = new ErrorMessageHandler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The finally block records the fragment display for tracking even if inflating or binding
        // throws; the exception still propagates.
        try {
            View parentView = inflater.inflate(R.layout.my_account_commercial_card__fragment, container, false);
            ButterKnife.bind(this, parentView);
            return parentView;
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        mCallback = (Callback) activity;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // One UserAccount instance feeds both the card block and the push block, so both read the
        // same account state.
        final UserAccount userAccount = new UserAccount(getActivity());
        initCardBlock(userAccount);
        initUpdateButton();
        initPushBlock(userAccount);
    }

    private void initCardBlock(final UserAccount userAccount) {
        mBradeLiaView.initSpinnerWithUserAccount(userAccount);
    }

    private void initPushBlock(final UserAccount userAccount) {
        mBradeLiaPushView.updateBradeLiaPushToDisplay(userAccount.getBradeLia());
        mBradeLiaPushView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onLaunchBradeLiaPush();
            }
        });
    }

    private void initUpdateButton() {
        mSaveBradeLiaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // When the card view reports invalid input, the click does nothing: no dialog
                // appears and no request is sent.
                if (mBradeLiaView.isValid()) {
                    // The dialog opened here is dismissed in both the success and failure
                    // callbacks, so it cannot stay on screen after either outcome.
                    ActivityHelper.showProgressDialog(getActivity(), R.string.myhel3_chargement_en_cours, null);

                    final Profile profile = mBradeLiaView.readProfile();
                    RestClient.instance().getAccountService().updateBradeLia(getActivity(), profile, new com.velbemex.resaclient.Callback<BradeLia>() {
                        @Override
                        public void success(BradeLia value) {
                            ActivityHelper.dismissProgressDialog(getActivity());
                            // Only a successful update reaches the host's onBradeLiaUpdate.
                            mCallback.onBradeLiaUpdate();
                        }

                        @Override
                        public void failure(RuntimeException error) {
                            ActivityHelper.dismissProgressDialog(getActivity());
                            // On failure the host is not notified; the error message handler deals
                            // with the error, using the current activity.
                            errorMessageHandler.handleException(getActivity(), error);
                        }
                    });

                }
            }
        });
    }
}
