/*
 * Shows the outcome of an after-sale cancellation. onCreate binds the views and reads the alerts,
 * cancel result, payment transaction and folder from the launching intent's extras. onPostCreate
 * then shows any alerts and fills the screen through showResult. showResult picks the main message
 * from the folder's after-sale operations and the cancel result, adds the insurance notice and the
 * payment block when they apply, and shows or hides the transmission section. The back key opens
 * the tickets screen instead of returning to the previous one.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.AssociatedProduct;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CancelResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PaymentTransaction;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AfterSaleOperation;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.AftersaleTransactionBloc;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.ActivityUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.SpannableUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.List;

public class FinalizeCancellationActivity extends HRANavigationDrawerActivity {

    @BindView(R.id.after_sale_cancel_concur_section)
    View mConcurSectionView;

    @BindView(R.id.after_sale_cancel_confirmation_text)
    TextView mConfirmationMessageTextView;

    @BindView(R.id.after_sale_cancel_transaction_title)
    TextView mTransactionTitleTextView;

    @BindView(R.id.after_sale_cancel_name)
    TextView mNameTextView;

    @BindView(R.id.after_sale_cancel_insurance_cancel)
    TextView mInsuranceCancellationTextView;

    @BindView(R.id.after_sale_cancel_main_text)
    TextView mFinalizeCancellationMainTextView;

    @BindView(R.id.after_sale_cancel_reference)
    TextView mReferenceTextView;

    @BindView(R.id.after_sale_cancel_payment_detail_placeholder)
    FrameLayout mTransationDetailsPlaceholderFrameLayout;

    private List<Alert> mAlert;
    private CancelResult mCancelResult;
    private MobileFolder mFolder;
    private PaymentTransaction mPaymentTransaction;

    /**
     * URL opened when the insurance message is tapped. It is set only by displayInsuranceMessage
     * and stays null when no associated product matches.
     */
    private String sinisterUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finalize_cancellation);
        // Binding must follow setContentView, because the annotated fields are looked up in the
        // layout that setContentView has just inflated into the drawer base.
        ButterKnife.bind(this);

        final Intent data = getIntent();
        // A missing extra yields null. Null alerts are skipped in onPostCreate, and a null folder
        // leaves the screen unfilled.
        mAlert = (List<Alert>) data.getSerializableExtra("ALERTS_KEY");
        mCancelResult = (CancelResult) data.getSerializableExtra("cancel-result");
        mPaymentTransaction = (PaymentTransaction) data.getSerializableExtra("payment-details");
        mFolder = (MobileFolder) data.getSerializableExtra("folder");
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if(mAlert != null) {
            ErrorMessageHandler.handleAlerts(this, mAlert);
        }
        // This runs after onCreate, so the fields read from the intent and the bound views are
        // ready when showResult uses them.
        showResult();
    }

    /**
     * Method which displays details of cancel result.
     */
    protected void showResult() {
        // With no folder, nothing is set and every view keeps what the layout gives it.
        if (mFolder != null) {

            mReferenceTextView.setText(mFolder.getPnrs());
            mNameTextView.setText(mFolder.name);

            // A folder with no operation list takes the else branch, the same as one that still
            // allows PAYMENT, and gets the option message.
            if (mFolder.afterSaleOperations != null && !mFolder.afterSaleOperations.contains(AfterSaleOperation.PAYMENT)) {
                // setText must come first because the RAD or refund text below is appended to it;
                // setting it afterwards would wipe the appended part.
                setConfirmCancelMessage(mFinalizeCancellationMainTextView);

                // A finalization limit date selects the remaining-exchange message. Without one,
                // the refunded total amount is shown instead.
                if(mCancelResult.getFinalizationLimit() != null){
                    addRadMessage(mFinalizeCancellationMainTextView);
                } else {
                    addRefundMessage(mFinalizeCancellationMainTextView);
                }


            } else {
                setOptionMessage(mFinalizeCancellationMainTextView);
            }

            if (mFolder.hasEuropeAnnulationInsurance() || mFolder.hasMondialInsurance()) {
                displayInsuranceMessage();
            }

            if (mPaymentTransaction != null) {
                mTransactionTitleTextView.setVisibility(View.VISIBLE);
                mTransationDetailsPlaceholderFrameLayout.setVisibility(View.VISIBLE);
                // addView appends, so each run of showResult adds another transaction block to the
                // placeholder.
                mTransationDetailsPlaceholderFrameLayout
                        .addView(new AftersaleTransactionBloc(this, mPaymentTransaction, mCancelResult.getHolderCardNumber(), true));
            }

            // The transmission section is shown only when the cancel result reports it was
            // transmitted; otherwise it is removed from the layout with GONE.
            mConcurSectionView.setVisibility(mCancelResult.isConcurTransmitted() ? View.VISIBLE : View.GONE);
            mConfirmationMessageTextView.setText(R.string.after_sale_finalize_cancellation_confirmation_message);
        }
    }

    /**
     * Add RAD message with date and refund amount.
     * @param tvText TextView to handle RAD message
     */
    private void addRadMessage(TextView tvText){
        // The amount left for exchange is the folder price minus the retained amount plus fee. For
        // example, with a retained amount of 20.0, a fee of 5.0 and a price of 100, refundAmount
        // is 25.0 and 75.0 is shown in euros, together with the short-formatted finalization
        // limit.
        double refundAmount = mCancelResult.getRetainedAmount() + mCancelResult.getRefundmentTotalFee();
        double remaningExchangeAmount = mFolder.price.doubleValue() - refundAmount;

        SpannableString radMessage = SpannableUtils.makeColoredSpannable(
                this,
                R.string.after_sale_cancel_exchange_space_remaining_message,
                R.color.primary_red,
                new String[]{StringUtils.priceFormatInEuros(this, remaningExchangeAmount),
                DateFormatUtils.formatShort(mCancelResult.getFinalizationLimit(), this)});

        // Appended rather than set, so the confirmation sentence written just before stays in
        // front.
        tvText.append(radMessage);
    }

    private void addRefundMessage(TextView tvText) {
        SpannableString refundmentMessage = SpannableUtils.makeColoredSpannable(
                this,
                R.string.refundment_message,
                R.color.primary_red,
                new String[]{StringUtils.priceFormatInEuros(this, mCancelResult.getRefundedTotalAmount())});

        tvText.append(refundmentMessage);
    }

    private void setConfirmCancelMessage(TextView tvText) {
        String message = getString(R.string.after_sale_cancellation_confirmation_message_part1, getFormattedOD());
        tvText.setText(message);
    }

    private void displayInsuranceMessage() {
        // Each matching product overwrites the text and URL, so when several products match, the
        // last one in the list decides. A finalized-sinister text takes priority over the type
        // check for the same product.
        for (AssociatedProduct associatedProduct : mFolder.associatedProducts) {
            if (associatedProduct.getAfterSaleCancellationSinisterFinalized() != null) {
                mInsuranceCancellationTextView.setText(associatedProduct.getAfterSaleCancellationSinisterFinalized());
                mInsuranceCancellationTextView.setVisibility(View.VISIBLE);

                sinisterUrl = associatedProduct.getAfterSaleCancellationSinisterURL();

            } else if (com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AssociatedProduct.SERVICE_CANCELATION_INSURANCE
                    .equals(associatedProduct.getType())) {
                mInsuranceCancellationTextView.setText(R.string.after_sale_insurance_cancellation_in_progress);
                mInsuranceCancellationTextView.setVisibility(View.VISIBLE);
                sinisterUrl = "https://sinistre.europ-assistance.fr/voyages-sncf/";
            }
        }

        // The click listener is attached only when some product supplied a URL, so otherwise
        // tapping the message does nothing.
        if(StringUtils.isNotEmpty(sinisterUrl)) {
            mInsuranceCancellationTextView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The URL is opened with ACTION_VIEW in whichever app handles it.
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    Uri u = Uri.parse(sinisterUrl);
                    i.setData(u);
                    startActivity(i);
                }
            });
        }
    }


    private void setOptionMessage(TextView tvText) {
        tvText.setText(getString(R.string.after_sale_cancellation_option_message, getFormattedOD()));
    }

    /**
     * Builds the origin–destination text from the outward journey's departure and arrival town
     * names, colored primary_red. It requires mFolder and its outward journey to be non-null.
     */
    private CharSequence getFormattedOD() {
        return ActivityUtils.getFormattedOD(this,
                mFolder.outward.getDepartureSegment().departureStation.townName,
                mFolder.outward.getArrivalSegment().destinationStation.townName, R.color.primary_red);
    }

    @Override
    public boolean onKeyDown(final int keycode, final KeyEvent e) {

        // Back starts the tickets screen and consumes the key, so the user does not return to the
        // previous step of the cancellation.
        switch (keycode) {
            case KeyEvent.KEYCODE_BACK:
                startActivity(Intents.myTickets(this));
                return true;
        }

        // Any other key returns false, which reports it as not handled.
        return false;
    }

}
