/*
 * Lets the user confirm storing a credit card that arrives as serialized BankDetails in the
 * fragment arguments. onCreateView inflates and binds the views, and onActivityCreated needs them
 * bound. It restores a saved State, applies the matching view state and, when details exist and
 * the state is IDLE, wires the button. A click tracks the event, switches to SAVING and sends the
 * card type, number, expiry month and year and owner to the account service; success moves to
 * SAVED and opens the account screen, while failure shows any REST error and returns to IDLE. The
 * current State is written to the instance bundle so a recreated screen can pick it up.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.account.CreditCard;
import com.velbemex.resaclient.common.CreditCardOwner;
import com.velbemex.resaclient.retrofit.ResaRestError;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.Track;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.TrackAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.BankDetails;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.LinkedInformations;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

import java.lang.annotation.Annotation;
import java.util.Calendar;

public class ConfirmSaveCreditCardFragment extends Fragment {

    /**
     * Screen states; each has one setter below that both records it in mCurrentState and sets the
     * views' visibility.
     */
    private enum State {
        IDLE, SAVING, SAVED;
    }

    @BindView(R.id.confirm_save_payment_saving_progress_bar)
    ProgressBar mSavingPaymentProgressBar;

    @BindView(R.id.confirm_save_payment_saving_label)
    TextView mSavingPaymentInfoLabel;

    @BindView(R.id.confirm_save_payment_button)
    Button mSavePaymentButton;

    /**
     * Starts as IDLE for a fresh screen; onActivityCreated may replace it from the saved bundle,
     * and onSaveInstanceState writes it back.
     */
    State mCurrentState = State.IDLE;
    BankDetails mBankDetails;

    /**
     * Stores the details under "bank-details", the key onActivityCreated reads them from; a null
     * argument leaves the button without a listener.
     */
    public static ConfirmSaveCreditCardFragment newInstance(BankDetails bankDetails) {

        ConfirmSaveCreditCardFragment fragment = new ConfirmSaveCreditCardFragment();

        Bundle args = new Bundle();
        args.putSerializable("bank-details", bankDetails);
        fragment.setArguments(args);

        return fragment;
    }

    ErrorMessageHandler errorMessageHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so the failure callback can use it to show converted service errors.
        errorMessageHandler = new ErrorMessageHandler();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (savedInstanceState != null) {
            // A bundle without "state" yields null, so fall back to IDLE. A saved SAVING state has
            // no request behind it after recreation, so it falls back to IDLE as well.
            mCurrentState = (State) savedInstanceState.getSerializable("state");
            if (mCurrentState == null || mCurrentState == State.SAVING) {
                mCurrentState = State.IDLE;
            }
        }

        switch (mCurrentState) {
            case SAVING:
                setSavingState();
                break;
            case SAVED:
                setSaved();
                break;
            case IDLE:
            default:
                setIdle();
                break;
        }

        // Read on every call, including after recreation, since the arguments bundle stays with
        // the fragment.
        mBankDetails = (BankDetails) getArguments().getSerializable("bank-details");
        // The click listener is set only when bank details are present and the state is IDLE. A
        // screen restored as SAVED gets no listener and sends no second request.
        if (mBankDetails != null && mCurrentState.equals(State.IDLE)) {
            mSavePaymentButton.setVisibility(View.VISIBLE);
            mSavePaymentButton.setOnClickListener(new View.OnClickListener() {

                // Cached @Track annotation of onClick, handed to the tracking aspect
                private Annotation trackAnnotation;

                @Track(clickName = "Confirmation_AjoutCB")
                @Override
                public void onClick(View v) {
                    // The annotation is looked up by reflection on the first click only and reused
                    // after that; a missing onClick method surfaces as an unchecked exception.
                    if (trackAnnotation == null) {
                        try {
                            trackAnnotation = getClass().getDeclaredMethod("onClick", View.class).getAnnotation(Track.class);
                        } catch (NoSuchMethodException e) {
                            throw new RuntimeException(e);
                        }
                    }
                    TrackAspect.aspectOf().track((Track) trackAnnotation);

                    // Hides the button before the request goes out, so a second tap cannot send a
                    // duplicate while this one is pending.
                    setSavingState();

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(mBankDetails.cardExpirationDate);

                    // Calendar months start at zero, so one is added: an expiry in March gives
                    // MONTH 2 and sends 3, together with the full year.
                    int month = calendar.get(Calendar.MONTH) + 1;
                    int year = calendar.get(Calendar.YEAR);
                    // Owner data for the card comes from the linked informations through the
                    // CreateCreditCardOwner adapter.
                    CreditCardOwner chargeOwner = Adapters.from(mBankDetails.linkedInformations, new LinkedInformations.CreateCreditCardOwner());
                    RestClient.instance().getAccountService().storeCreditCard(getContext(), mBankDetails.cardType.toString(), mBankDetails.cardNumber, month, year, chargeOwner, new Callback<CreditCard>() {
                        @Override
                        public void success(CreditCard value) {
                            // SAVED leaves the button hidden from setSavingState, so no second
                            // save is offered before the account screen opens.
                            setSaved();
                            startActivity(Intents.myAccount(getContext(), getString(R.string.action_retour_donnees_bankaires), true));
                        }

                        @Override
                        public void failure(RuntimeException error) {
                            // Only ResaRestError failures are converted to a ServiceException and
                            // shown; any other failure resets the screen without a message.
                            if (error instanceof ResaRestError) {
                                ResaRestError resaRestError = (ResaRestError) error;
                                ServiceException serviceException = Adapters.from(resaRestError, new RestClient.ServiceExceptionConvert());
                                errorMessageHandler.handleException(getContext(), serviceException);
                            }
                            // Back to IDLE re-shows the button; its listener stays attached, so
                            // the user can retry.
                            setIdle();
                        }
                    });
                }
            });
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mParentView;
        try {
            mParentView = inflater.inflate(R.layout.fragment_confirm_save_credit_card, container, false);
            ButterKnife.bind(this, mParentView);
        } finally {
            // In finally so the display is reported to the tracking aspect even if inflation or
            // binding throws.
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
        return mParentView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back under the same key in onActivityCreated.
        outState.putSerializable("state", mCurrentState);
    }

    private void setSavingState() {
        mCurrentState = State.SAVING;
        mSavePaymentButton.setVisibility(View.GONE);
        mSavingPaymentProgressBar.setVisibility(View.VISIBLE);
        mSavingPaymentInfoLabel.setVisibility(View.VISIBLE);
        mSavingPaymentInfoLabel.setText(R.string.confirm_save_payment_info_saving);
    }

    private void setSaved() {
        mCurrentState = State.SAVED;
        mSavingPaymentProgressBar.setVisibility(View.GONE);
        mSavingPaymentInfoLabel.setVisibility(View.VISIBLE);
        mSavingPaymentInfoLabel.setText(R.string.action_retour_donnees_bankaires);
    }

    private void setIdle() {
        mCurrentState = State.IDLE;
        mSavingPaymentProgressBar.setVisibility(View.GONE);
        mSavingPaymentInfoLabel.setVisibility(View.GONE);
        mSavePaymentButton.setVisibility(View.VISIBLE);
    }
}
