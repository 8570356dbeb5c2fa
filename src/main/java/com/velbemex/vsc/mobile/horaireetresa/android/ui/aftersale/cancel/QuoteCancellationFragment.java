/*
 * Quotes the cancellation of a booking folder and collects what is needed to request it. The
 * folder arrives through newInstance's arguments. onActivityCreated reads it, restores any saved
 * quote and alerts, and starts a loader whose CancelResultLoader fetches the quote.
 * onCancelResultLoaded then routes either to showError or to showResult, which wires the views,
 * shows alerts, fills in the result messages and pre-fills the contact fields. The cancel button
 * validates phone, email and the terms checkbox in that order. submitCancellation then hands a
 * User built from the first outward passenger to the host activity, which must implement
 * CancellationCallbacks.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cancel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.business.helper.FolderSegmentChecker;
import com.velbemex.vsc.mobile.horaireetresa.android.business.helper.preferences.AccountPreferences;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.alert.ErrorDisplayHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.alert.AlertHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.CancelResultLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.LoaderResult;
import com.velbemex.vsc.mobile.horaireetresa.android.event.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.AssociatedProduct;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CancelResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobilePassenger;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AfterSaleOperation;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.CancellationCallbacks;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.UiHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.text.SpannableHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.cancel.CancelAfterSaleTicketView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intent.IntentFactory;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Validator;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Logger;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class QuoteCancellationFragment extends BaseFragment implements
    LoaderManager.LoaderCallbacks<LoaderResult<CancelResult>> {

    /**
     * *********************************************************************************************
     * STATIC
     * *********************************************************************************************
     */

    private static final String KEY_FOLDER = "folder";
    /**
     * Saved-state keys. The folder is not saved under them because it is always re-read from the
     * arguments.
     */
    private static final String KEY_CANCEL_RESULT = "cancel-result";
    private static final String KEY_ALERTS = "ALERTS_KEY";

    /**
     * The folder is serialized into the arguments bundle, the only place this fragment takes it
     * from.
     */
    public static QuoteCancellationFragment newInstance(MobileFolder folder) {
        QuoteCancellationFragment fragment = new QuoteCancellationFragment();
        Bundle argument = new Bundle();
        argument.putSerializable(KEY_FOLDER, folder);
        fragment.setArguments(argument);
        return fragment;
    }


    /**
     * *********************************************************************************************
     * VIEW ATTRIBUTES
     * *********************************************************************************************
     */

    @BindView(R.id.concur_section_view) View mConcurSectionView;
    @BindView(R.id.quotecancellation_ticket_summary) ViewGroup mTicketSummaryViewGroup;
    @BindView(R.id.cancellation_conditions_section_view) View mQuoteCancellationFareConditionsSection;
    @BindView(R.id.quotecancellation_message) TextView mQuoteCancellationMessageView;
    @BindView(R.id.quotecancellation_multipax_message) TextView mQuoteCancellationMultipaxMessageTextView;
    @BindView(R.id.quotecancellation_option_message) TextView mQuoteCancellationOptionMessageTextView;
    @BindView(R.id.quotecancellation_insurance_message) TextView mQuoteCancellationInsuranceMessageView;
    @BindView(R.id.quotecancellation_retained_message) TextView mQuoteCancellationRetainedMessageView;
    @BindView(R.id.quotecancellation_voucher_warning) View mQuoteCancellationVoucherWarningTextView;
    @BindView(R.id.quotecancellation_email_input) TextInputLayout mQuoteCancellationEmailTextInputLayout;
    @BindView(R.id.quotecancellation_cellphone_number_input) TextInputLayout mQuoteCancellationCellphoneNumberTextInputLayout;
    @BindView(R.id.quotecancellation_cancel_button) Button mQuoteCancellationCancelButton;
    @BindView(R.id.quotecancellation_cgv_chkbox) CheckBox mQuoteCancellationCgvCheckbox;
    @BindView(R.id.quotecancellation_see_sncf_cgv) TextView mQuoteCancellationSeeSncfCgvTextView;
    @BindView(R.id.quotecancellation_see_vsc_cgv) TextView mQuoteCancellationSeeVscCgvTextView;
    @BindView(R.id.quotecancellation_see_eurostar_cgv) TextView mQuoteCancellationSeeEurostarCgvTextView;

    /**
     * *********************************************************************************************
     * LOGIC ATTRIBUTES
     * *********************************************************************************************
     */

    private MobileFolder folder;
    /**
     * Set from the host activity in onAttach and cleared in onDetach.
     */
    private CancellationCallbacks callbacks;
    /**
     * This is the container given to onCreateView, not the inflated layout; the cancel button
     * clears input errors under this parent.
     */
    private ViewGroup rootViewGroup;
    /**
     * Latest quote, written by showResult and displayResult and saved across recreation together
     * with alerts.
     */
    private CancelResult cancelResult;

    private List<Alert> alerts;
    private AlertHelper alertHelper;


    /**
     * *********************************************************************************************
     * ANDROID LIFE CYCLE
     * *********************************************************************************************
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before any loader result can reach showError, which uses it.
        alertHelper = new AlertHelper();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement
        // CancellationCallbacks.
        callbacks = (CancellationCallbacks) getActivity();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(KEY_CANCEL_RESULT, cancelResult);
        // The raw cast requires alerts to be an ArrayList or null.
        outState.putSerializable(KEY_ALERTS, (ArrayList) alerts);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        try {

            rootViewGroup = container;
            view = inflater.inflate(R.layout.fragment_quotecancellation, container, false);
            // The Unbinder is passed to setUnbinder; the @BindView fields are usable only after
            // this call.
            setUnbinder(ButterKnife.bind(this, view));

        } finally {
            // Registration sits in finally, so it happens even when inflation or binding throws.
            EventBus.getInstance().register(this);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Re-read from the arguments on every creation, including after recreation.
        folder = (MobileFolder) getArguments().getSerializable(KEY_FOLDER);

        if (savedInstanceState != null) {
            // Restored values only repopulate the fields and nothing is redrawn here; the screen
            // fills in once the loader delivers.
            cancelResult = (CancelResult) savedInstanceState.getSerializable(KEY_CANCEL_RESULT);
            alerts = (List<Alert>) savedInstanceState.getSerializable(KEY_ALERTS);
        }

        UiHelper.hideLoading((Activity) getActivity());
        // initLoader reuses an existing loader with this id when one survives, delivering its last
        // result through onLoadFinished instead of starting a new load.
        getLoaderManager().initLoader(10, null, this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Closes the soft keyboard for the fragment's view whenever the fragment pauses.
        UiHelper.hideKeyboard(getView());
    }


    /**
     * *********************************************************************************************
     * PUBLIC METHODS
     * *********************************************************************************************
     */

    /**
     * Display the cancel result with its alerts and fill user details (telephone, email)
     */
    void showResult(CancelResult cancelResult, final List<Alert> alerts) {

        // Order matters: initViews sets up the summary and buttons, alerts are shown, and
        // displayResult fills the messages from the new quote. fillUserDetails runs last, so the
        // inputs end up holding the stored account's email and phone.
        UiHelper.dismissLoading(getActivity());

        this.cancelResult = cancelResult;
        this.alerts = alerts;

        initViews();

        AlertHelper.showAlerts(getActivity(), alerts);
        displayResult(cancelResult);

        fillUserDetails();
    }

    /**
     * Fill user details (telephone, email)
     */
    private void fillUserDetails() {
        User user = AccountPreferences.getUser();

        // Without a stored user, the inputs keep whatever text they already have.
        if (user != null) {
            mQuoteCancellationEmailTextInputLayout.getEditText().setText(user.email);
            mQuoteCancellationCellphoneNumberTextInputLayout.getEditText().setText(user.phoneNumber);
        }
    }

    /**
     * set the message to error dialog
     */
    void showError(ServiceException exception) {
        alertHelper.showError(getActivity(), exception);
    }


    /**
     * *********************************************************************************************
     * VIEW METHODS
     * *********************************************************************************************
     */

    public void initViews() {

        if (folder != null) {
            // Without a folder, neither the ticket summary nor the terms prompt is set up; the
            // button and link listeners are still attached.
            mTicketSummaryViewGroup.addView(new CancelAfterSaleTicketView(getActivity(), folder));
            updateCgvSection();
        }

        mQuoteCancellationCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in a fixed order and only the first failure is reported: with a bad
                // phone number and an unchecked box, only the phone error appears. Submission
                // happens only when all three checks pass.
                ErrorDisplayHelper.clearErrors(rootViewGroup);

                if (!isPhoneNumberValid()) {
                    ErrorDisplayHelper.showInputError(getActivity(), R.string.phonenumber_error, mQuoteCancellationCellphoneNumberTextInputLayout);
                } else if (!isEmailValid()) {
                    ErrorDisplayHelper.showInputError(getActivity(), R.string.email_error, mQuoteCancellationEmailTextInputLayout);
                } else if (!isCgvChecked()) {
                    ErrorDisplayHelper.showViewError(getActivity(), R.string.quotecancellation_error_check_cgv, R.id.quotecancellation_cgv_chkbox);
                } else {
                    submitCancellation();
                }
            }
        });

        mQuoteCancellationSeeVscCgvTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            // Each terms link opens the URL held in its string resource through IntentFactory.
            getActivity().startActivity(IntentFactory.createUrlIntent(getActivity(), getString(R.string.url_cgv_vsc)));
            }
        });

        mQuoteCancellationSeeSncfCgvTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().startActivity(IntentFactory.createUrlIntent(getActivity(), getString(R.string.url_cgv_sncf)));
            }
        });

        mQuoteCancellationSeeEurostarCgvTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().startActivity(IntentFactory.createUrlIntent(getActivity(), getString(R.string.url_cgv_eurostar)));
            }
        });

    }

    /**
     * Update CGV TextViews depending on folder content.
     */
    private void updateCgvSection() {
        // The single-operator check runs before the mixed check, and a folder matching neither
        // falls to the last branch. Each branch sets the checkbox prompt and shows one or both of
        // the two operator terms links. The third link, whose listener is set in initViews, keeps
        // the visibility it has in the layout.
        if (FolderSegmentChecker.containsOnlyEurostarSegments(folder)) {
            // Eurostar folders
            Logger.debug("Quote Cancellation CGVs : Folder only contains Eurostar segments");
            mQuoteCancellationCgvCheckbox.setText(R.string.quotecancellation_cgv_prompt_eurostar);
            mQuoteCancellationSeeEurostarCgvTextView.setVisibility(View.VISIBLE);
            mQuoteCancellationSeeSncfCgvTextView.setVisibility(View.GONE);
        } else if (FolderSegmentChecker.containsSncfAndEurostarSegments(folder)) {
            // mixed SNCF + Eurostar folders
            Logger.debug("Quote Cancellation CGVs : Folder contains SNCF and Eurostar segments");
            mQuoteCancellationCgvCheckbox.setText(R.string.quotecancellation_cgv_prompt_sncf_and_eurostar);
            mQuoteCancellationSeeEurostarCgvTextView.setVisibility(View.VISIBLE);
            mQuoteCancellationSeeSncfCgvTextView.setVisibility(View.VISIBLE);
        } else {
            // SNCF only folders
            Logger.debug("Quote Cancellation CGVs : Folder only contains SNCF segments");
            mQuoteCancellationCgvCheckbox.setText(R.string.quotecancellation_cgv_prompt_sncf);
            mQuoteCancellationSeeEurostarCgvTextView.setVisibility(View.GONE);
            mQuoteCancellationSeeSncfCgvTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Validate phone number depending on international Module enabled
     */
    protected boolean isPhoneNumberValid() {
        // A boolean resource decides whether the number is checked in international form; the
        // input is trimmed before validation.
        boolean isInternational = getResources().getBoolean(R.bool.module__check_international_phone_number);
        return Validator.isValidPhoneNumber(isInternational, mQuoteCancellationCellphoneNumberTextInputLayout.getEditText().getText().toString().trim());
    }

    /**
     * Verify the entered email address
     *
     * @return <code>true</code> if the entered email address is valid, otherwise <code>false</code>
     */
    protected boolean isEmailValid() {
        // The raw text is validated here, while submitCancellation trims it before sending.
        return Validator.isValidEmail(mQuoteCancellationEmailTextInputLayout.getEditText().getText().toString());
    }

    private boolean isCgvChecked() {
        return mQuoteCancellationCgvCheckbox.isChecked();
    }

    /*
        * "Display" methods
        *  enable Components, Alert and messages )
        */
    /**
     * Show messages cancel folder
     *
     * @param cancellation cancellation
     */
    public void displayResult(CancelResult cancellation) {
        this.cancelResult = cancellation;

        // These three run for every folder, before the branch on folder state.
        showMultipaxMessage();
        updateConcurSection();
        showVoucherWarning();

        // An option, or a folder still awaiting payment, shows only the option message and hides
        // the main message and the fare conditions; none of the insurance, retained or refund text
        // is built.
        if (folder.isOption() || folder.afterSaleOperations.contains(AfterSaleOperation.PAYMENT)) {
            //folder is a non-paid product
            mQuoteCancellationOptionMessageTextView.setVisibility(View.VISIBLE);
            mQuoteCancellationMessageView.setVisibility(View.GONE);
            mQuoteCancellationFareConditionsSection.setVisibility(View.GONE);
        } else {
            //cancel/adjust paid folder
            showInsuranceMessage();
            showRetainedMessage();

            // When both operations are present, the RAD message is used and the refund message is
            // skipped.
            if (folder.afterSaleOperations.contains(AfterSaleOperation.RAD)) {
                showRadMessage();
            } else if (folder.afterSaleOperations.contains(AfterSaleOperation.CANCEL)) {
                showRefundMessage();
            }
        }
    }

    /**
     * Show voucher warning.
     */
    private void showVoucherWarning() {

        // Only ever turns the warning on; otherwise the view keeps its visibility from the layout.
        if (cancelResult.isVoucherSpent()) {
            mQuoteCancellationVoucherWarningTextView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Show Refund (Annulation/Payé) message.
     */
    private void showRefundMessage() {

        // Needs a positive amount and a non-empty card number. setText replaces the message and
        // text is then appended: for example, an amount of 12.5 gives the bold formatted price, a
        // space and the refund text.
        if (cancelResult.getRefundedTotalAmount() > 0 && StringUtils.isNotEmpty(cancelResult.getHolderCardNumber())) {
            mQuoteCancellationMessageView.setText(buildAmountText(getActivity(), cancelResult.getRefundedTotalAmount()));
            mQuoteCancellationMessageView.append(" ");
            mQuoteCancellationMessageView.append(getText(R.string.quotecancellation_msg_annulpaye));
        }
    }

    /**
     * Show Refundable Non-Payed message.
     */
    private void showRadMessage() {

        if (cancelResult.getRefundedTotalAmount() > 0) {
            FragmentActivity activity = getActivity();
            SpannableString text = SpannableHelper.buildColoredText(activity, R.string.quotecancellation_msg_remb_rad_woaa, R.color.primary_color);
            // Appends rather than replaces, so it follows any text the message view already holds.
            mQuoteCancellationMessageView.append(text);
        }
    }

    /**
     * Show insurances message.
     */
    private void showInsuranceMessage() {

        if (folder.hasMondialInsurance()) {
            // Every product with non-null sinister text overwrites the view, so the last one wins;
            // the view is shown even if no product had text.
            for (AssociatedProduct ap : folder.associatedProducts) {
                if (ap.getAfterSaleCancellationSinister() != null) {
                    mQuoteCancellationInsuranceMessageView.setText(ap.getAfterSaleCancellationSinister());
                }
            }
            mQuoteCancellationInsuranceMessageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Show Retained Warning
     */
    private void showRetainedMessage() {

        // Text is appended to whatever the view already holds, and the view is made visible only
        // for a positive retained amount.
        if (cancelResult != null && cancelResult.getRetainedAmount() > 0) {

            mQuoteCancellationRetainedMessageView.append(buildAmountText(getActivity(), cancelResult.getRetainedAmount()));
            mQuoteCancellationRetainedMessageView.append(" ");
            mQuoteCancellationRetainedMessageView.append(getText(R.string.quotecancellation_msg_retenue));
            mQuoteCancellationRetainedMessageView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Show Multipax message.
     */
    private void showMultipaxMessage() {

        // Shown when the outward journey has more than one passenger; a single passenger leaves
        // the layout's visibility as it is.
        if (folder.outward.passengers.size() > 1) {
            mQuoteCancellationMultipaxMessageTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Show/Hide Concur section if needed.
     */
    private void updateConcurSection() {

        // Visible only when the folder was transmitted and the account preference is enabled;
        // otherwise the section is explicitly hidden.
        boolean isVisible = folder.concurTransmitted && AccountPreferences.isConcurEnabled();
        mConcurSectionView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }


    /**
     * *********************************************************************************************
     * LOGIC METHODS
     * *********************************************************************************************
     */

    private Spannable buildAmountText(Context context, Double amount) {
        SpannableString spannable = new SpannableString(StringUtils.formatPrice(context, amount));
        // Bold covers the whole price, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended after it,
        // such as the following space and message, from turning bold.
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    protected void submitCancellation() {
        // Hides the keyboard of the currently focused view, then shows loading, which this method
        // does not dismiss.
        UiHelper.hideKeyboard(getActivity().getCurrentFocus());
        UiHelper.showLoading(getActivity(), R.string.common_loading);

        // Identity comes from the first outward passenger, so the outward list must hold at least
        // one passenger; contact details come from the trimmed inputs.
        final MobilePassenger passenger = folder.outward.passengers.get(0);

        final User user = new User();
        user.firstName = passenger.firstname;
        user.lastName = passenger.lastname;
        user.civility = passenger.civility;
        user.email = mQuoteCancellationEmailTextInputLayout.getEditText().getText().toString().trim();
        user.phoneNumber = mQuoteCancellationCellphoneNumberTextInputLayout.getEditText().getText().toString().trim();

        callbacks.onCancelRequested(user, folder.isOption(), folder.deliveryMode);
    }

    /**
     * *********************************************************************************************
     * METHODS FOR CANCEL LOADER
     * *********************************************************************************************
     */

    @Override
    public Loader<LoaderResult<CancelResult>> onCreateLoader(int id, Bundle bundle) {
        // The loading indicator shown on creation is hidden again in onCancelResultLoaded.
        UiHelper.showLoading(getActivity(), R.string.common_loading);
        return new CancelResultLoader(getActivity(), folder);
    }

    @Override
    public void onLoadFinished(Loader<LoaderResult<CancelResult>> loader, LoaderResult<CancelResult> loaderResult) {
        onCancelResultLoaded(loader, loaderResult);
    }

    public void onCancelResultLoaded(Loader<LoaderResult<CancelResult>> loader, LoaderResult<CancelResult> loaderResult) {
        UiHelper.hideLoading(getActivity());

        // A non-null result field is treated as the service failure and passed to showError;
        // otherwise the quote and its alerts go to showResult.
        if (loaderResult.result != null) {
            showError(loaderResult.result);
        } else {
            showResult(loaderResult.cancelResult, loaderResult.alerts);
        }
    }

    /**
     * Left empty, so cancelResult and alerts keep the last delivered values after a reset.
     */
    @Override
    public void onLoaderReset(Loader loader) {

    }

}
