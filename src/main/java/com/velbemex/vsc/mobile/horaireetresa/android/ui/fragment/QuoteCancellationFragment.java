/*
 * Loads a cancellation quote for one folder, displays it, and lets the user confirm the
 * cancellation. newInstance stores the folder in the arguments. onActivityCreated reads it back,
 * restores any saved result and alerts, hides the screen and starts loader 10. That loader's
 * result goes through onLoadFinished to onError or onSuccess. onSuccess shows the screen, renders
 * the folder summary and wires the buttons, then shows alerts and the refund, retained-amount,
 * insurance and option messages. The cancel button checks the phone, then the email, then the
 * terms checkbox, and only then hands a User to the host activity, which must implement
 * QuoteCancelCallback.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.CGVBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorBlocHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.GetQuoteCancellationLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.ServiceLoaderResult;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.AssociatedProduct;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CancelResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobilePassenger;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AfterSaleOperation;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.interfaces.QuoteCancelCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.AfterSaleOrderSummaryLayout;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.SpannableUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment used to cancel an order
 */
public class QuoteCancellationFragment extends Fragment implements LoaderManager.LoaderCallbacks<ServiceLoaderResult<CancelResult>> {

    /**
     * Set when views are bound in onCreateView and used in onDestroyView to drop the view
     * references.
     */
    private Unbinder unbinder;

    /**
     * The host activity, cast in onAttach and cleared in onDetach; cancelOrder calls it.
     */
    private QuoteCancelCallback mCallback;

    /**
     * Read by isEmailValid and cancelOrder, and used as the target for the error message when the
     * email is invalid.
     */
    @BindView(R.id.quoteCancellationEmailTextInputLayout)
    TextInputLayout mQuoteCancellationEmailTextInputLayout;

    @BindView(R.id.quoteCancellationCellphoneNumberTextInputLayout)
    TextInputLayout mQuoteCancellationCellphoneNumberTextInputLayout;

    /**
     * Holds the refund text: displayCancelMessage replaces its text, while displayRADMessage
     * appends to it; it is hidden for options and payment folders.
     */
    @BindView(R.id.quoteCancellationMessageView)
    TextView mQuoteCancellationMessageView;
    /**
     * Made visible only when the quote keeps back a positive amount; displayRetainedAmount appends
     * to its existing text.
     */
    @BindView(R.id.quoteCancellationRetainedMessageView)
    TextView mQuoteCancellationRetainedMessageView;
    @BindView(R.id.quoteCancellationCancelButton)
    Button mQuoteCancellationCancelButton;

    /**
     * Shown instead of the main message when the folder is an option or has a PAYMENT operation.
     */
    @BindView(R.id.quotecancellationOptionMessageTextView)
    TextView mQquotecancellationOptionMessageTextView;

    @BindView(R.id.quotecancellationMultipaxMessageTextView)
    TextView mQuotecancellationMultipaxMessageTextView;

    @BindView(R.id.quoteCancellationInsuranceMessageView)
    TextView mQuoteCancellationInsuranceMessageView;

    /**
     * Only its visibility is changed, so a plain View is enough.
     */
    @BindView(R.id.quotecancellationVoucherWarningTextView)
    View mQuotecancellationVoucherWarningTextView;

    /**
     * Its label depends on the mix of segments chosen in initCgvs, and its checked state gates
     * cancelOrder.
     */
    @BindView(R.id.quotecancellationCgvCheckbox)
    CheckBox mQuotecancellationCgvCheckbox;

    @BindView(R.id.quotecancellationSeeSncfCgvTextView)
    TextView mQuotecancellationSeeSncfCgvTextView;

    @BindView(R.id.quotecancellationSeeEurostarCgvTextView)
    TextView mQuotecancellationSeeEurostarCgvTextView;

    @BindView(R.id.quoteCancellationSeeVscCgvTextView)
    TextView mQuoteCancellationSeeVscCgvTextView;

    /**
     * Each displayFolder call with a folder adds one AfterSaleOrderSummaryLayout here.
     */
    @BindView(R.id.foldersLayout)
    ViewGroup mFoldersLayout;

    @BindView(R.id.concurSection)
    View mConcurSectionView;

    /**
     * Read from the arguments in onActivityCreated before the loader starts; display and cancel
     * methods other than displayFolder dereference it without a null check.
     */
    private MobileFolder mFolder;

    /**
     * Saved and restored under "cancel-result", and set again whenever a load succeeds.
     */
    private CancelResult mCancelResult;

    /**
     * Saved under "ALERTS_KEY"; the cast to ArrayList lets the list be passed to putSerializable.
     */
    private List<Alert> mAlerts;

    private ErrorMessageHandler errorMessageHandler;

    /**
     * The container given to onCreateView; each cancel click clears error fields within it.
     */
    private ViewGroup containerViewGroup;

    /**
     * Stores the folder as a Serializable under "folder", the key onActivityCreated reads, so it
     * survives fragment recreation.
     */
    public static QuoteCancellationFragment newInstance(MobileFolder folder) {
        QuoteCancellationFragment retour = new QuoteCancellationFragment();
        Bundle args = new Bundle();
        args.putSerializable("folder", folder);
        retour.setArguments(args);
        return retour;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before onActivityCreated starts the loader, so onError always has a handler.
        errorMessageHandler = new ErrorMessageHandler();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException at attach time if the activity does not implement
        // QuoteCancelCallback.
        mCallback = (QuoteCancelCallback) getActivity();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onActivityCreated.
        outState.putSerializable("cancel-result", mCancelResult);
        outState.putSerializable("ALERTS_KEY", (ArrayList) mAlerts);
    }

    /**
     * Called from onSuccess after each successful load; the click listeners are set even when
     * mFolder is null, but the summary and terms labels are only built when a folder is present.
     */
    public void displayFolder() {
        if (mFolder != null) {
            mFoldersLayout.addView(new AfterSaleOrderSummaryLayout(getActivity(), mFolder));
            initCgvs();
        }

        mQuoteCancellationCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears earlier errors first, so only the error from this click stays on screen.
                ErrorBlocHelper.cleanTextInputLayoutErrorFields(containerViewGroup);
                // The checks run in a fixed order, and only the first failure is reported. For
                // example, a bad phone and an unchecked box report only the phone error.
                // cancelOrder runs only when all three checks pass.
                if (!isCellPhoneValid()) {
                    ErrorBlocHelper.displayErrorMessage(getActivity(),
                            R.string.alert_title_invalid_field_cellphone,
                            mQuoteCancellationCellphoneNumberTextInputLayout);
                }
                else if (!isEmailValid()) {
                    ErrorBlocHelper.displayErrorMessage(getActivity(),
                            R.string.alert_title_invalid_field_email_booking_confirmation,
                            mQuoteCancellationEmailTextInputLayout);
                }
                else if (!areCgvsAccepted()) {
                    ErrorBlocHelper.displayErrorMessage(getActivity(),
                            R.string.quotecancellation_please_accept_cgv,
                            R.id.quotecancellationCgvCheckbox);
                } else {
                    cancelOrder();
                }
            }
        });

        // The three terms links each open a web view on a URL from string resources; initCgvs
        // decides whether the SNCF and Eurostar links are visible.
        mQuoteCancellationSeeVscCgvTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivity(Intents.webView(getActivity(),
                        getString(R.string.after_sale_cgv_vsc_url)));
            }
        });

        mQuotecancellationSeeSncfCgvTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivity(Intents.webView(getActivity(),
                        getString(R.string.after_sale_cgv_sncf_url)));
            }
        });

        mQuotecancellationSeeEurostarCgvTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivity(Intents.webView(getActivity(),
                        getString(R.string.after_sale_cgv_eurostar_url)));
            }
        });
    }

    /**
     * The "only Eurostar" test must come before "contains Eurostar", because a folder with only
     * Eurostar segments would also pass the second test. A mixed folder shows both links, and a
     * folder with no Eurostar segment shows only the SNCF link.
     */
    private void initCgvs() {
        if (CGVBusinessService.containsOnlyEurostarSegment(mFolder)) {
            Log.d("Quote Cancellation CGVs : Folder only contains Eurostar segments");
            mQuotecancellationCgvCheckbox.setText(R.string.after_sale_cgv_eurostar_checkbox);
            mQuotecancellationSeeEurostarCgvTextView.setVisibility(View.VISIBLE);
            mQuotecancellationSeeSncfCgvTextView.setVisibility(View.GONE);
        } else if (CGVBusinessService.containsEurostarSegment(mFolder)) {
            Log.d("Quote Cancellation CGVs : Folder contains SNCF and Eurostar segments");
            mQuotecancellationCgvCheckbox.setText(R.string.after_sale_cgv_eurostar_and_sncf_checkbox);
            mQuotecancellationSeeEurostarCgvTextView.setVisibility(View.VISIBLE);
            mQuotecancellationSeeSncfCgvTextView.setVisibility(View.VISIBLE);
        } else {
            Log.d("Quote Cancellation CGVs : Folder only contains SNCF segments");
            mQuotecancellationCgvCheckbox.setText(R.string.after_sale_cgv_sncf_checkbox);
            mQuotecancellationSeeEurostarCgvTextView.setVisibility(View.GONE);
            mQuotecancellationSeeSncfCgvTextView.setVisibility(View.VISIBLE);
        }
    }

    protected boolean isCellPhoneValid() {
        // The number is trimmed before validation, and validation uses the activity as context.
        String tvValue = mQuoteCancellationCellphoneNumberTextInputLayout.getEditText().getText().toString().trim();
        return ValidationUtils.isCellPhoneNumberValid(getActivity(), tvValue);
    }

    protected boolean isEmailValid() {
        String tvValue = mQuoteCancellationEmailTextInputLayout.getEditText().getText().toString();
        return ValidationUtils.isEmailValid(tvValue);
    }

    private boolean areCgvsAccepted() {
        return mQuotecancellationCgvCheckbox.isChecked();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            containerViewGroup = container;
            // attachToRoot is false because the fragment manager attaches the returned view
            // itself.
            View view = inflater.inflate(R.layout.fragment_quote_cancellation, container, false);

            unbinder = ButterKnife.bind(this, view);
            return view;
        } finally {
            // The finally block reports the fragment display even if inflation or binding throws.
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Must be set before initLoader, because onCreateLoader passes mFolder to the loader.
        mFolder = (MobileFolder) getArguments().getSerializable("folder");

        // A non-null bundle means the fragment is being recreated, so the earlier quote and alerts
        // are restored.
        if (savedInstanceState != null) {
            mCancelResult = (CancelResult) savedInstanceState.getSerializable("cancel-result");
            mAlerts = (List<Alert>) savedInstanceState.getSerializable("ALERTS_KEY");
        }

        // The screen stays hidden until onSuccess shows it; the error path does not show it again.
        ActivityHelper.hideWholeScreen(getActivity());

        // initLoader reuses an existing loader with id 10, so after recreation a finished result
        // is delivered again through onLoadFinished.
        getLoaderManager().initLoader(10, null, this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields must not be used until onCreateView binds them
        // again.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that no cancel request reaches an activity the fragment has left.
        mCallback = null;
    }

    /**
     * The screen is shown first, then the folder and listeners are set up, and only then are
     * alerts and messages filled into the bound views.
     */
    void onSuccess(CancelResult cancelResult, List<Alert> alerts) {
        ActivityHelper.showWholeScreen(getActivity());
        this.mCancelResult = cancelResult;
        this.mAlerts = alerts;

        displayFolder();
        ErrorMessageHandler.handleAlerts(getActivity(), alerts);
        handleCancellationMessages(cancelResult);
    }

    void onError(ServiceException exception) {
        errorMessageHandler.handleException(getActivity(), exception);
    }

    /**
     * Multi-passenger, Concur and voucher output is updated for every result. Insurance, retained
     * amount and refund text apply only to non-option folders without PAYMENT. When a folder has
     * both RAD and CANCEL, only the RAD message is shown.
     */
    public void handleCancellationMessages(CancelResult cancelResult) {
        this.mCancelResult = cancelResult;
        displayMultipaxMessage();
        displayConcurSection();
        displayVoucherMessage();
        if (!mFolder.isOption()
                && !mFolder.afterSaleOperations.contains(AfterSaleOperation.PAYMENT)) {
            displayInsurance();
            displayRetainedAmount();
            if (mFolder.afterSaleOperations.contains(AfterSaleOperation.RAD)) {
                displayRADMessage();
            } else if (mFolder.afterSaleOperations.contains(AfterSaleOperation.CANCEL)) {
                displayCancelMessage();
            }
        } else { // OPTION
            mQquotecancellationOptionMessageTextView.setVisibility(View.VISIBLE);
            mQuoteCancellationMessageView.setVisibility(View.GONE);
        }
    }

    private void displayVoucherMessage() {
        // This only makes the warning visible and never hides it, so its hidden state comes from
        // the layout.
        if (mCancelResult.isVoucherSpent()) {
            mQuotecancellationVoucherWarningTextView.setVisibility(View.VISIBLE);
        }
    }

    private void displayCancelMessage() {
        // A refund message needs both a positive amount and a card number. For example, a refund
        // of 45.5 with a card number shows the bold, coloured price, a space and then the
        // bank-card text; a refund of 0 leaves the view unchanged.
        if (mCancelResult.getRefundedTotalAmount() > 0 && StringUtils.isNotEmpty(mCancelResult.getHolderCardNumber())) {
            mQuoteCancellationMessageView.setText(getPriceSpan(getActivity(), mCancelResult.getRefundedTotalAmount()));
            mQuoteCancellationMessageView.append(" ");
            mQuoteCancellationMessageView.append(getText(R.string.quotecancellation_refund_bankcard));
        }
    }

    private void displayRADMessage() {
        if (mCancelResult.getRefundedTotalAmount() > 0) {
            // The finalization deadline and the euro-formatted refund fill the string resource,
            // and that text is coloured with the price colour before being appended.
            String limitDate = DateFormatUtils.formatCommonDateAtTime(mCancelResult.getFinalizationLimit(),
                    getActivity());
            SpannableString spannable = SpannableUtils.makeColoredSpannable(getActivity(),
                    R.string.quotecancellation_refund_avoir,
                    R.color.my_orders_price_text,
                    limitDate,
                    StringUtils.priceFormatInEuros(getActivity(), mCancelResult.getRefundedTotalAmount())
            );
            mQuoteCancellationMessageView.append(spannable);
        }
    }

    private void displayInsurance() {
        // Each matching associated product overwrites the text, so the last match wins. A
        // product's own sinister text takes precedence over the generic cancellation-insurance
        // text. The view is shown even if no product set any text.
        boolean displaySinisterDeclaration =
                mFolder.hasEuropeAnnulationInsurance()
                        || mFolder.hasMondialInsurance();
        if (displaySinisterDeclaration) {
            for (AssociatedProduct associatedProduct : mFolder.associatedProducts) {
                if (associatedProduct.getAfterSaleCancellationSinister() != null) {
                    mQuoteCancellationInsuranceMessageView.setText(associatedProduct.getAfterSaleCancellationSinister());
                } else if (com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AssociatedProduct.SERVICE_CANCELATION_INSURANCE.equals(associatedProduct.getType())) {
                    mQuoteCancellationInsuranceMessageView.setText(getText(R.string.quotecancellation_declare_sinister));
                }
            }
            mQuoteCancellationInsuranceMessageView.setVisibility(View.VISIBLE);
        }
    }

    private void displayRetainedAmount() {
        // The check allows a null result, so this is safe to call before any quote. For example, a
        // retained amount of 10.0 appends the styled price, a space and the retained-amount text.
        if (mCancelResult != null && mCancelResult.getRetainedAmount() > 0) {
            mQuoteCancellationRetainedMessageView
                    .append(getPriceSpan(getActivity(), mCancelResult.getRetainedAmount()));
            mQuoteCancellationRetainedMessageView.append(" ");
            mQuoteCancellationRetainedMessageView.append(getText(R.string.quotecancellation_retained_amount));
            mQuoteCancellationRetainedMessageView.setVisibility(View.VISIBLE);
        }
    }

    private void displayMultipaxMessage() {
        // Only the outward passengers are counted, so two or more of them trigger the message.
        if (mFolder.outward.passengers.size() > 1) {
            mQuotecancellationMultipaxMessageTextView.setVisibility(View.VISIBLE);
        }
    }

    private void displayConcurSection() {
        // The section is shown only when the folder was sent to Concur and the account is linked
        // in preferences; otherwise it is hidden explicitly.
        boolean concurSectionRequired = mFolder.concurTransmitted && SharedPreferencesBusinessService.isConcurLinked(getActivity());
        mConcurSectionView.setVisibility(concurSectionRequired ? View.VISIBLE : View.GONE);
    }

    /**
     * Formats the price in euros and spans the whole string with the price colour and bold. The
     * exclusive-exclusive flags keep text appended later, such as the following space, unstyled.
     */
    private Spannable getPriceSpan(Context context, Double price) {
        SpannableString retour = new SpannableString(StringUtils.priceFormatInEuros(context, price));
        retour.setSpan(new ForegroundColorSpan(
                        ResourcesCompat.getColor(this.getResources(), R.color.my_orders_price_text, null)),
                0,
                retour.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        retour.setSpan(new StyleSpan(Typeface.BOLD),
                0,
                retour.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return retour;
    }

    /**
     * Cancel order using service
     */
    protected void cancelOrder() {
        ActivityHelper.dismissKeyboard(getActivity().getCurrentFocus());
        // The progress dialog opened here is not dismissed by this fragment.
        ActivityHelper.showNonCancellableProgressDialog(getActivity(), R.string.please_wait);

        // The first outward passenger supplies the name and civility; an empty passenger list
        // would make get(0) throw.
        MobilePassenger firstPassenger = mFolder.outward.passengers.get(0);

        User usr = new User();
        usr.firstName = firstPassenger.firstname;
        usr.lastName = firstPassenger.lastname;
        usr.civility = firstPassenger.civility;
        usr.email = mQuoteCancellationEmailTextInputLayout.getEditText().getText().toString().trim();
        usr.phoneNumber = mQuoteCancellationCellphoneNumberTextInputLayout.getEditText().getText().toString().trim();
        // The host receives the user data together with the folder's option flag and delivery
        // mode.
        mCallback.onCancelOrder(usr, mFolder.isOption(), mFolder.deliveryMode);
    }

    /**
     * Loaders
     */

    @Override
    public Loader<ServiceLoaderResult<CancelResult>> onCreateLoader(int loaderId, Bundle bundle) {
        // This dialog is closed in onLoadFinished.
        ActivityHelper.showNonCancellableProgressDialog(getActivity(), R.string.please_wait);
        return new GetQuoteCancellationLoader(getActivity(), mFolder);
    }

    @Override
    public void onLoadFinished(Loader<ServiceLoaderResult<CancelResult>> loader, ServiceLoaderResult<CancelResult> result) {

        // Dismissed before branching, so both the error path and the success path close it.
        ActivityHelper.dismissProgressDialog(getActivity());

        // A non-null exception takes priority; otherwise the response and its alerts go to
        // onSuccess.
        if (result.exception != null) {
            onError(result.exception);
        } else {
            onSuccess(result.response, result.alerts);
        }
    }

    /**
     * Left empty because there are no loader-specific references to release.
     */
    @Override
    public void onLoaderReset(Loader<ServiceLoaderResult<CancelResult>> loader) {
    }
}
