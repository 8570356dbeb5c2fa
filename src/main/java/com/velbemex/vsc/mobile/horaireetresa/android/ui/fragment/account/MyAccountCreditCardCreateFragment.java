/*
 * Collects a new payment card from the user and submits it to the account service. onAttach keeps
 * the host activity as the callback, and onActivityCreated builds the card type, month and year
 * spinners and wires the submit button. On submit, checkInputAndStore checks the card number's
 * length and checksum and, for AMEX cards, the extra holder fields. Only if everything passes does
 * it send the card through RestClient and report success or failure back to the host. A small
 * options menu appears only in dev mode.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.account.CreditCard;
import com.velbemex.resaclient.common.CreditCardOwner;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorBlocHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.Track;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.BankDetails;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.LinkedInformations;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.DevModeMenuHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.StoreCreditCardCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.AmexFieldsHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.Spinners;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.UserMessage;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DigestUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig;

import java.util.List;

public class MyAccountCreditCardCreateFragment extends Fragment {

    /**
     * Collects the chosen card type and the typed number. It is created in onActivityCreated, so
     * it is null before that.
     */
    BankDetails bankDetails;
    /**
     * Stays -1 until the month spinner reports a selection, then holds the month numbered from 1.
     */
    int mCardExpirationMonth = -1;
    /**
     * Stays -1 until the year spinner reports a selection, then holds the year parsed from the
     * selected label.
     */
    int mCardExpirationYear = -1;

    ErrorMessageHandler errorMessageHandler;

    /**
     * The host activity, which receives the outcome of the store request.
     */
    StoreCreditCardCallback mCallback;

    @BindView(R.id.fragment_credit_card_create_credit_card_expiration_month_spinner)
    Spinner mCreditCardExpirationMonthSpinner;

    @BindView(R.id.fragment_credit_card_create_credit_card_expiration_year_spinner)
    Spinner mCreditCardExpirationYearSpinner;

    @BindView(R.id.fragment_credit_card_create_submit_button)
    Button mCreditCardCreateButton;

    @BindView(R.id.fragment_credit_card_create_et_credit_card_number_text_input_layout)
    TextInputLayout mCreditCardNumberTextInputLayout;

    @BindView(R.id.fragment_credit_card_create_amex_layout_group)
    ViewGroup mAmexViewGroup;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        errorMessageHandler = new ErrorMessageHandler();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement StoreCreditCardCallback, or this cast throws ClassCastException
        // when the fragment is attached.
        mCallback = (StoreCreditCardCallback) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view;
        // The finally block reports the display to tracking even if inflation or binding throws.
        try {
            view = inflater.inflate(R.layout.fragment_credit_card_create, container, false);
            ButterKnife.bind(this, view);
            return view;
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The options menu is enabled only in dev mode, matching the check in onCreateOptionsMenu.
        setHasOptionsMenu(EnvConfig.isDevMode());
        this.bankDetails = new BankDetails();
        // VISA is the default, so cardType is never null even before the type spinner's listener
        // first fires.
        this.bankDetails.cardType = CreditCardType.VISA;
        Spinner currentSpinner = Spinners.createCreditCardTypeSpinnerList(getActivity(), null, R.id.fragment_credit_card_create_credit_card_type_spinner);

        currentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View selectedItemView, int position, long id) {
                bankDetails.cardType = (CreditCardType) adapterView.getSelectedItem();
                // Any type other than AMEX hides the AMEX group and clears the message bloc.
                showAmexFields(bankDetails.cardType == CreditCardType.AMEX);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Force selection of the first card type
        currentSpinner.setSelection(0);

        List<String> monthSpinnerList = Spinners.createMonthSpinnerList();
        ArrayAdapter adapter = Spinners.createSpinnerAdapter(monthSpinnerList, getActivity());
        this.mCreditCardExpirationMonthSpinner.setAdapter(adapter);
        this.mCreditCardExpirationMonthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View selectedItemView, int position, long id) {
                // Months follow spinner order, so position 0 gives 1 and position 11 gives 12.
                mCardExpirationMonth = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        List<String> yearSpinnerList = Spinners.createYearSpinnerList();
        adapter = Spinners.createSpinnerAdapter(yearSpinnerList, getActivity());
        this.mCreditCardExpirationYearSpinner.setAdapter(adapter);
        this.mCreditCardExpirationYearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View selectedItemView, int position, long id) {
                String selectedCardExpirationYear = (String) adapterView.getItemAtPosition(position);
                // Each year label must be a plain integer, or parseInt throws
                // NumberFormatException inside the listener.
                mCardExpirationYear = Integer.parseInt(selectedCardExpirationYear);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        AmexFieldsHelper.initAmexFields(mAmexViewGroup);
        // The preferred user's details are filled in only on a fresh start. After a recreation,
        // this prefill step is skipped.
        if (savedInstanceState == null){
            User user = SharedPreferencesBusinessService.getPreferredUser(getActivity());
            AmexFieldsHelper.fillAmexFieldsWithUserInformation(mAmexViewGroup, user);
        }

        // Selecting the first entries makes the listeners set month and year, so they need not
        // stay at -1.
        mCreditCardExpirationMonthSpinner.setSelection(0);
        mCreditCardExpirationYearSpinner.setSelection(0);
        mCreditCardCreateButton.setOnClickListener(new View.OnClickListener() {
            // The click is tracked under this name when the button is pressed.
            @Track(clickName = "CreationCarteCCL_AjoutCB")
            @Override
            public void onClick(View v) {
                checkInputAndStore();
            }
        });
    }

    private void showAmexFields(boolean showAmexFields) {
        // The user is loaded in both branches, but user.travelPreferences is read only when the
        // AMEX group is shown.
        User user = SharedPreferencesBusinessService.getPreferredUser(getActivity());
        if (showAmexFields) {
            mAmexViewGroup.setVisibility(View.VISIBLE);
            DeliveryMode deliveryMode = user.travelPreferences.favouriteDeliveryMode;
            // These two delivery modes get a warning, not a block; the user can still submit an
            // AMEX card.
            if (deliveryMode == DeliveryMode.TOD || deliveryMode == DeliveryMode.BLS) {
                ErrorBlocHelper.showUserMessageBloc(getView(), getText(R.string.user_message_warning_delivery_mode_not_compliant_for_amex), UserMessage.MessageType.WARNING);
            }
        } else {
            mAmexViewGroup.setVisibility(View.GONE);
            ErrorBlocHelper.cleanErrorBloc(getView());
        }
    }

    private void checkInputAndStore() {
        boolean paymentInfoCorrect = true;

        this.bankDetails.cardNumber = this.mCreditCardNumberTextInputLayout.getEditText().getText().toString();
        int cardNumberLengh = this.bankDetails.cardNumber.length();


        // The checksum runs only when the length is in range. A 9-character entry fails on length
        // alone, while a 16-character one goes on to DigestUtils.doLuhn.
        if ((cardNumberLengh < 10) || (cardNumberLengh > 19)) {
            paymentInfoCorrect = false;
        } else if (!DigestUtils.doLuhn(this.bankDetails.cardNumber)) {
            paymentInfoCorrect = false;
        }

        if (!paymentInfoCorrect) {
            // Checking does not stop here, so the AMEX fields below can still show their own
            // errors in the same pass.
            ErrorBlocHelper.displayErrorMessage(getActivity(), R.string.error_texte_credit_card_invalid_number, this.mCreditCardNumberTextInputLayout);
        }

        if(this.bankDetails.cardType == CreditCardType.AMEX){
            // The non-short-circuit & always runs validateAmexLayout, even when the number already
            // failed, so every invalid field is flagged at once.
            paymentInfoCorrect = paymentInfoCorrect & AmexFieldsHelper.validateAmexLayout(mAmexViewGroup, true);
        }

        if (paymentInfoCorrect) {
            // The progress dialog is shown only after every check has passed; invalid input sends
            // nothing.
            ActivityHelper.showProgressDialog(getActivity(), R.string.dialog_progress_save_payment_info, null);

            // LinkedInformations stays null for cards other than AMEX and is still passed to
            // Adapters.from.
            LinkedInformations linkedInformations = null;
            if (this.bankDetails.cardType == CreditCardType.AMEX){
                linkedInformations = AmexFieldsHelper.getAmexLinkedInformations(mAmexViewGroup);
            }

            CreditCardOwner creditCardOwner = Adapters.from(linkedInformations, new LinkedInformations.CreateCreditCardOwner());
            // The card type goes to the service as the enum's toString, together with the month
            // and year held in the fields.
            RestClient.instance().getAccountService().storeCreditCard(getContext(), bankDetails.cardType.toString(), bankDetails.cardNumber, mCardExpirationMonth, mCardExpirationYear, creditCardOwner, new Callback<CreditCard>() {
                @Override
                public void success(CreditCard value) {
                    // The host decides what happens after a successful store.
                    mCallback.onStoreSuccess(value);
                }

                @Override
                public void failure(RuntimeException e) {
                    // The error is shown through the handler first, and then the host is told the
                    // store failed.
                    errorMessageHandler.handleException(getContext(), e);
                    mCallback.onStoreFailure();
                }
            });
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (EnvConfig.isDevMode()) {
            // The inflate runs only in dev mode, matching setHasOptionsMenu in onActivityCreated.
            inflater.inflate(R.menu.menu_dev_activity_add_credit_card, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The dev-mode helper handles the item first. If it returns false, the default handling
        // runs.
        return DevModeMenuHelper.onSaveCreditCardItemSelected(getActivity(), item) || super.onOptionsItemSelected(item);
    }

}
