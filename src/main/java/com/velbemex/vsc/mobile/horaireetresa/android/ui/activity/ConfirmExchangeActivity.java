/*
 * Shows the outcome of a completed ticket exchange. onCreate reads the new order, the after-sale
 * report and an optional payment transaction from the intent extras, then fills the views that
 * ButterKnife bound. The summary bloc, the departure dates and the TKD mention use only the first
 * travel and its first folder, while displayProductBlocs adds segment views for every folder of
 * that travel. The message line depends on the report's charge or refund amount, and the payment
 * bloc appears only when a transaction was passed. Back navigation opens the tickets list instead
 * of returning to the previous screen.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.MyTicketsBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileAfterSaleReport;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravel;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PaymentTransaction;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.TrainPlusAvisHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.AftersaleTransactionBloc;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ODTextView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.SegmentView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.ActivityUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

import java.util.ArrayList;
import java.util.List;

public class ConfirmExchangeActivity extends HRANavigationDrawerActivity {

    @BindView(R.id.confirm_exchange_message_first_part_text_view)
    TextView mConfirmExchangeMessageFirstPartTextView;

    @BindView(R.id.tkd_mention_text_view)
    TextView mTkdMentionTextView;

    /**
     * Inflated only when the new travel carries avis data; otherwise the stub stays uninflated and
     * shows nothing.
     */
    @BindView(R.id.push_avis_view_stub)
    ViewStub mPushAvisViewStub;

    @BindView(R.id.confirm_outward_product_bloc_linear_layout)
    LinearLayout mConfirmOutwardProductBlocLinearLayout;

    @BindView(R.id.confirm_inward_product_bloc_linear_layout)
    LinearLayout mConfirmInwardProductBlocLinearLayout;

    @BindView(R.id.outward_departure_date_text_view)
    TextView mOutwardDepartureDateTextView;

    @BindView(R.id.inward_departure_date_text_view)
    TextView mInwardDepartureDateTextView;

    @BindView(R.id.confirm_order_product_bloc_od_text_view)
    ODTextView mODTextView;

    @BindView(R.id.confirm_order_ref_text_view)
    TextView mConfirmOrderRefTextView;

    @BindView(R.id.confirm_order_passenger_number_text_view)
    TextView mConfirmOrderPassengerNumberTextView;

    @BindView(R.id.confirm_order_name_text_view)
    TextView mConfirmOrderNameTextView;

    /**
     * Set to VISIBLE or GONE by setupConcurSentConfirmation, depending on the first folder's
     * concurTransmitted flag.
     */
    @BindView(R.id.concur_sent_confirmation_layout)
    View mConcurSectionView;

    @BindView(R.id.transaction_block_title_text_view)
    TextView mTransactionBlockTitleTextView;

    /**
     * Shown only when a payment transaction was passed, and then receives one
     * AftersaleTransactionBloc.
     */
    @BindView(R.id.transaction_placeholder_frame_layout)
    FrameLayout mTransactionPlaceholderFrameLayout;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        //Initialize page layout
        setContentView(R.layout.activity_confirm_exchange);

        // With a null parent, the content root's own layout attributes are not applied; the view
        // is then attached to the navigation_content frame of the drawer layout.
        View contentView = getLayoutInflater().inflate(R.layout.activity_confirm_exchange_content, null);
        FrameLayout parentContainer = ButterKnife.findById(this, R.id.navigation_content);
        parentContainer.addView(contentView);

        // Must run after the content view is attached, because the bound ids live in that inflated
        // content and required @BindView fields throw when their view is not found.
        ButterKnife.bind(this);

        // Load exchange informations from intent
        Bundle b = getIntent().getExtras();
        // The order and the exchange report are dereferenced without null checks further down, so
        // both extras must be present; only the payment extra may be absent.
        final MobileOrder newOrder = (MobileOrder) b.get("order");
        final MobileAfterSaleReport exchangeReport = (MobileAfterSaleReport) b.get("exchangeReport");
        final PaymentTransaction paymentTransaction = (PaymentTransaction) b.get("payment");

        //Order has only one travel
        MobileTravel newTravel = newOrder.travels.get(0);

        //Order has only one folder
        MobileFolder newFolder = newTravel.folderReferences.get(0);

        fillProductBloc(newFolder);

        mOutwardDepartureDateTextView.setText(getString(R.string.my_tickets_outward_departure_time, DateFormatUtils.formatMyTicket(newFolder.outward.getDepartureSegment().departureDate, this)));
        // The inward date uses the isEmpty check rather than a null check, so an inward journey
        // with no content also hides the line.
        if (!MyTicketsBusinessService.isEmpty(newFolder.inward))
        {
            mInwardDepartureDateTextView.setText(getString(R.string.my_tickets_inward_departure_time, DateFormatUtils.formatMyTicket(newFolder.inward.getDepartureSegment().departureDate, this)));
        }
        else
        {
            mInwardDepartureDateTextView.setVisibility(View.GONE);
        }
        // A DeliveryMode constant before equals keeps this false, with no exception, when the
        // folder has no delivery mode.
        if (DeliveryMode.TKD.equals(newFolder.deliveryMode))
        {
            fillTkdMentionsBlock(newFolder);
        }

        initMessages(exchangeReport);

        if (newTravel.avis != null)
        {
            View pushAvisView = mPushAvisViewStub.inflate();
            User user = SharedPreferencesBusinessService.getPreferredUser(this);
            // Capacity 1 because at most the preferred user is added; the list stays empty when no
            // preferred user is stored.
            List<Traveler> travelers = new ArrayList<>(1);
            if (user != null)
            {
                travelers.add(user);
            }

            TrainPlusAvisHelper.setupPushTrainPlusAvis(this, pushAvisView, travelers, newTravel.avis.phoneNumber);
        }
        displayProductBlocs(newOrder);
        if (paymentTransaction != null)
        {
            mTransactionBlockTitleTextView.setVisibility(View.VISIBLE);
            mTransactionPlaceholderFrameLayout.setVisibility(View.VISIBLE);
            // A positive difference means the new price plus the charge is below the initial
            // price. Example: initial 100, charge 0, new 80 gives 20, so true; initial 50, charge
            // 5, new 45 gives 0, so false.
            boolean hasRemainingPrice = ((exchangeReport.initialPrice - (exchangeReport.additionalCharge + exchangeReport.newPrice)) > 0);
            mTransactionPlaceholderFrameLayout.addView(new AftersaleTransactionBloc(this, paymentTransaction,
                    exchangeReport.holderCardNumber, hasRemainingPrice));
        }
        // Runs last and sets the confirmation section's visibility explicitly in both branches, so
        // its state never depends on the layout default.
        setupConcurSentConfirmation(newOrder);
    }

    /**
     * Greys the destination, separator, reference and name text. The passenger count comes from
     * the outward journey only: more than one passenger selects the plural label, and 0 or 1
     * selects the singular label.
     */
    private void fillProductBloc(MobileFolder mobileFolder)
    {
        int nonBookingColor = ResourcesCompat.getColor(getResources(), R.color.hint_text_grey, null);
        mODTextView.setDestinationColor(nonBookingColor);
        mODTextView.setSeparatorColor(nonBookingColor);
        mODTextView.setTexts(mobileFolder.outward.getDepartureSegment().departureStation.stationName, mobileFolder.outward.getArrivalSegment().destinationStation.stationName, !MyTicketsBusinessService.isEmpty(mobileFolder.inward));
        mConfirmOrderRefTextView.setText(mobileFolder.pnr);
        mConfirmOrderRefTextView.setTextColor(nonBookingColor);
        mConfirmOrderNameTextView.setTextColor(nonBookingColor);
        mConfirmOrderNameTextView.setText(mobileFolder.name);
        int nbPassengers = mobileFolder.outward.passengers.size();
        if (nbPassengers > 1)
        {
            mConfirmOrderPassengerNumberTextView.setText(getString(R.string.my_tickets_passengers_number_label_plural, Integer.valueOf(nbPassengers)));
        }
        else
        {
            mConfirmOrderPassengerNumberTextView.setText(getString(R.string.my_tickets_passengers_number_label_singular, Integer.valueOf(nbPassengers)));
        }
    }

    private void displayProductBlocs(MobileOrder newOrder)
    {
        // Clears earlier segment views so that repeated calls do not stack outward segments.
        mConfirmOutwardProductBlocLinearLayout.removeAllViews();
        // Walks every folder of the first travel, not only the first folder used by the summary
        // bloc; each folder appends its segments after those of the previous folder.
        for (MobileFolder mobileFolder : newOrder.travels.get(0).folderReferences)
        {
            // Load Product views
            displayJourney(mConfirmOutwardProductBlocLinearLayout, mobileFolder.outward);
            if (mobileFolder.inward != null)
            {
                displayJourney(mConfirmInwardProductBlocLinearLayout, mobileFolder.inward);
            }
        }

    }

    private void displayJourney(ViewGroup travelLayout, MobileJourney journey)
    {
        // Adds one SegmentView per segment in journey order; an empty segment list adds nothing.
        for (MobileSegment segment : journey.segments)
        {
            travelLayout.addView(new SegmentView(this, segment, null, false, false));
        }
    }

    /**
     * The additional charge takes priority: when both amounts are positive, only the charge
     * message is shown. A refund builds "part 1, amount, part 2" joined by single spaces. When
     * neither amount is positive, the line is hidden.
     */
    private void initMessages(MobileAfterSaleReport exchangeReport)
    {
        if (exchangeReport.additionalCharge > 0)
        {
            mConfirmExchangeMessageFirstPartTextView.setText(R.string.upsell_add_price);
            mConfirmExchangeMessageFirstPartTextView.append((ActivityUtils.getFormattedPrice(this, exchangeReport.additionalCharge, R.color.hint_text_grey)));
            mConfirmExchangeMessageFirstPartTextView.setVisibility(View.VISIBLE);
        }
        else if (exchangeReport.refundedTotalAmount > 0)
        {
            mConfirmExchangeMessageFirstPartTextView.setText(R.string.downsell_refunded_message_part_1);
            mConfirmExchangeMessageFirstPartTextView.append(" ");
            mConfirmExchangeMessageFirstPartTextView.append((ActivityUtils.getFormattedPrice(this, exchangeReport.refundedTotalAmount, R.color.hint_text_grey)));
            mConfirmExchangeMessageFirstPartTextView.append(" ");
            mConfirmExchangeMessageFirstPartTextView.append(getText(R.string.downsell_refunded_message_part_2));
            mConfirmExchangeMessageFirstPartTextView.setVisibility(View.VISIBLE);
        }
        else
        {
            mConfirmExchangeMessageFirstPartTextView.setVisibility(View.GONE);
        }
    }

    private void fillTkdMentionsBlock(MobileFolder folder)
    {
        // Exactly one passenger selects the singular text; any other count, zero included, selects
        // the plural text.
        if (folder.getPassengers().size() == 1)
        {
            mTkdMentionTextView.setText(R.string.tkd_mention_register_activity_label_singular);
        }
        else
        {
            mTkdMentionTextView.setText(R.string.tkd_mention_register_activity_label_plural);
        }
        mTkdMentionTextView.setVisibility(View.VISIBLE);
    }

    /**
     * The Concur confirmation shows only for a non-null order whose first folder's concurTransmitted flag is set.
     */
    private void setupConcurSentConfirmation(MobileOrder order)
    {
        if (order != null && !order.getAllFolders().isEmpty() && order.getAllFolders().get(0).concurTransmitted)
        {
            mConcurSectionView.setVisibility(View.VISIBLE);
        }
        else
        {
            mConcurSectionView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so Back does not finish this screen; it starts the tickets list on
        // top instead.
        startActivity(Intents.myTickets(this));
    }
}
