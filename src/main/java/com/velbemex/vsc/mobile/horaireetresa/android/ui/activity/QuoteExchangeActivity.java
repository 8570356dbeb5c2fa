/*
 * Shows an exchange quote for a booked folder: the old journey, a proposed new journey and the
 * cost of switching. The quote date comes from the launching intent, from the folder's departure
 * or arrival, or from the date pickers. Each quote runs through QuoteExchangeAsyncTask, and its
 * success or error callback refills every block through fillQuoteExchangeView, with either the new
 * order and report or an error code. A stack of quoted dates backs the previous and next departure
 * buttons. Quote results, the current date and card features survive recreation through the
 * saved-instance bundle.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.asynctask.QuoteExchangeAsyncTask;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorBlocHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.error.XmlBasedErrorFactory;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCardFeatures;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.LocaleCurrencyPrice;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileAfterSaleReport;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AfterSaleOperation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.DateTimeButtons;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ODTextView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.SpannableUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Stack;

/**
 * Class of activity to propose several exchanges An user selects a new date for
 * the exchange and selects a new journey for the exchange
 */
public class QuoteExchangeActivity extends HRANavigationDrawerActivity {

    @BindView(R.id.exchange_view)
    LinearLayout mExchangeViewLinearLayout;
    @BindView(R.id.old_destination_text_view)
    TextView mOldDestinationTextView;
    @BindView(R.id.old_origin_text_view)
    TextView mOldOriginTextView;
    @BindView(R.id.choose_date_layout)
    LinearLayout mChoseDateLinearLayout;
    @BindView(R.id.info_ch_price_text_view)
    TextView mInfoChPriceTextView;
    @BindView(R.id.old_ticket_od_text_view)
    ODTextView mOldTicketOdODTextView;
    @BindView(R.id.old_ticket_layout)
    LinearLayout mOldTicketLinearLayout;
    @BindView(R.id.old_departure_time_text_view)
    TextView mOldDepartureTimeTextView;
    @BindView(R.id.old_arrival_time_text_view)
    TextView mOldArrivalTimeTextView;
    @BindView(R.id.old_journey_time_text_view)
    TextView mOldJourneyTimeTextView;
    @BindView(R.id.old_price_text_view)
    TextView mOldPriceTextView;
    @BindView(R.id.old_journey_price_text_view)
    TextView mOldJourneyPriceTextView;
    @BindView(R.id.new_jounrney_view_message_text_view)
    TextView mNewTicketMessageTextView;
    @BindView(R.id.delay_not_displayed_message_text_view)
    TextView mDelayNotDisplayedMessageTextView;
    @BindView(R.id.new_ticket_layout)
    LinearLayout mNewTicketLinearLayout;
    @BindView(R.id.new_ticket_availble_layout)
    LinearLayout mNewTicketAvailbleLinearLayout;
    @BindView(R.id.new_origin_text_view)
    TextView mNewOriginTextView;
    @BindView(R.id.new_destination_text_view)
    TextView mNewDestinationTextView;
    @BindView(R.id.new_departure_time_text_view)
    TextView mNewDepartureTimeTextView;
    @BindView(R.id.new_arrival_time_text_view)
    TextView mNewArrivalTimeTextView;
    @BindView(R.id.new_journey_time_text_view)
    TextView mNewJourneyTimeTextView;
    @BindView(R.id.new_journey_price_text_view)
    TextView mNewJourneyPriceTextView;
    @BindView(R.id.new_price_text_view)
    TextView mNewPriceTextView;
    @BindView(R.id.new_full_train_mention_layout)
    LinearLayout mNewFullTrainMentionLinearLayout;
    @BindView(R.id.new_full_train_mention_text_view)
    TextView mNewFullTrainMentionTextView;
    @BindView(R.id.next_departure_button)
    Button mNextDepartureButton;
    @BindView(R.id.previous_departure_button)
    Button mPreviousDepartureButton;
    @BindView(R.id.next_day_layout)
    LinearLayout mNextDayLinearLayout;
    @BindView(R.id.exchange_cost_message_text_view)
    TextView mExchangeCostMessageTextView;
    @BindView(R.id.exchange_cost_message_layout)
    LinearLayout mExchangeCostMessageLinearLayout;
    @BindView(R.id.exchange_fee_text_view)
    TextView mExchangeFeeTextView;
    @BindView(R.id.exchange_fee_layout)
    LinearLayout mExchangeFeeLinearLayout;
    @BindView(R.id.code_promo_layout)
    View mCodePromoLayout;
    @BindView(R.id.code_promo_amount_text_view)
    TextView mCodePromoAmountTextView;
    @BindView(R.id.exchange_details_text_view)
    TextView mExchangeDetailsTextView;
    @BindView(R.id.exchange_summary_fee_text_view)
    TextView mExchangeSummaryFeeTextView;
    @BindView(R.id.exchange_summary_local_fee_text_view)
    TextView mExchangeSummaryLocalFeeTextView;
    @BindView(R.id.tkd_mention_text_view)
    TextView mTkdMentionTextView;
    @BindView(R.id.valid_button)
    Button mValidButton;
    @BindView(R.id.cancel_button)
    Button mCancelButton;
    @BindView(R.id.choose_date_button)
    DateTimeButtons mChooseDateDateTimeButtons;
    @BindView(R.id.changeDateButton)
    Button mChangeDateButton;
    @BindView(R.id.next_day_button)
    Button mNextDayButton;
    @BindView(R.id.choose_date_message_text_view)
    TextView mChooseDateMessageTextView;
    @BindView(R.id.info_message_text_view)
    TextView mInfoMessageTextView;
    @BindView(R.id.concur_section)
    View mConcurSectionView;

    /**
     * Folder being exchanged, read from the launching intent's "folder" extra on every onCreate.
     * Most blocks dereference it without a null check; only fillOdSummaryBlock guards it.
     */
    MobileFolder mAftersaleFolder;
    /**
     * Report of the last successful quote, or null before any quote and after an error. Together
     * with mExchangeNewOrder it decides whether onPostCreate rebuilds the full quote view.
     */
    MobileAfterSaleReport mExchangeReport;
    /**
     * New order returned by the last successful quote. Its first travel's first folder reference
     * holds the proposed outward or inward journey.
     */
    MobileOrder mExchangeNewOrder;
    /**
     * Date of the most recently requested quote. quoteExchange and the next-day button set it, and
     * it is restored from the saved bundle under "exchange-date".
     */
    Date mQuoteExchangeDate;
    /**
     * Card features from the last successful quote, passed on to the finalize screen.
     * onSaveInstanceState casts it to ArrayList to store it as Serializable.
     */
    List<CreditCardFeatures> mCreditCardsFeatures;
    /**
     * History of dates whose quotes succeeded, used by the previous-departure button; the top
     * entry is the date of the quote on screen. It is not written to the saved bundle, so it
     * starts empty after recreation.
     */
    final Stack<Date> mQuoteExchangeDates = new Stack<>();
    /**
     * When true, onQuoteExchangeSuccess pushes the returned date onto mQuoteExchangeDates. The
     * previous and next-day buttons clear it so their dates are not stacked twice.
     */
    boolean isQuoteExchangeForNextDate = false;
    /**
     * Becomes true after the first quoteExchange call, so only that first task receives true as
     * its third argument. It is saved and restored, so a recreated screen does not send true
     * again.
     */
    boolean mFolderWasSet = false;

    /*
     * Message shown when leaving this page from the menu, depending on the destination page.
     */
    @Override
    protected int onLeavePageFromMenu(int menuIndex) {
        // Menu index 2 gets the modify-quote leave message; every other index gets the general
        // after-sale one.
        if (menuIndex != 2) {
            return R.string.leave_after_sale_page;
        } else {
            return R.string.leave_modify_quote_page;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The folder is taken from the intent extras even when a saved bundle exists; the bundle
        // only supplies the quote state below.
        mAftersaleFolder = (MobileFolder) getIntent().getExtras().getSerializable("folder");
        if (savedInstanceState != null) {
            mFolderWasSet = savedInstanceState.getBoolean("folder-was-set", false);
            // Saved quote fields are restored before super.onCreate and before any view exists.
            // onPostCreate then uses them to choose between the full quote view and the
            // old-ticket-only view.
            mExchangeReport = (MobileAfterSaleReport) savedInstanceState
                    .getSerializable("exchange-report");
            mExchangeNewOrder = (MobileOrder) savedInstanceState
                    .getSerializable("exchange-new-order");
            mQuoteExchangeDate = (Date) savedInstanceState.getSerializable("exchange-date");
            mCreditCardsFeatures = (List<CreditCardFeatures>) savedInstanceState.getSerializable("exchange-credit-cards");
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_content_navigation_drawer_framelayout);
        // The quote layout is inflated into the drawer's main content frame. ButterKnife.bind must
        // run after addView, or the @BindView lookups would not find these views in the activity's
        // hierarchy.
        View contentView = getLayoutInflater().inflate(R.layout.screen_quote_exchange, null);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.main_content_frame);
        frameLayout.addView(contentView);
        ButterKnife.bind(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A full view is rebuilt only when both the report and the new order were restored. After
        // an error both are null, so recreation shows just the old ticket and origin/destination
        // summary.
        if (mExchangeReport != null && mExchangeNewOrder != null) {
            fillQuoteExchangeView(null, mExchangeReport, mExchangeNewOrder);
        } else {
            fillOldTicketBlock();
            fillOdSummaryBlock();
        }
        // Runs after the blocks are filled. With a restored mQuoteExchangeDate neither flag inside
        // becomes true, so recreation shows the pickers with that date instead of launching a new
        // quote.
        initDateAndTime();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("folder-was-set", mFolderWasSet);
        outState.putSerializable("exchange-report", mExchangeReport);
        outState.putSerializable("exchange-new-order", mExchangeNewOrder);
        outState.putSerializable("exchange-date", mQuoteExchangeDate);
        outState.putSerializable("folder", mAftersaleFolder);
        // The list is cast to ArrayList because the bundle stores it as Serializable; a null list
        // is stored as null.
        outState.putSerializable("exchange-credit-cards", (ArrayList<CreditCardFeatures>) mCreditCardsFeatures);
    }

    private void addListenerToValidButton() {
        mValidButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Hands the current folder, report and card features to the finalize screen. The
                // valid button is only enabled when the last quote succeeded, via
                // fillValidAndCancelButtonsBlock.
                startFinalizeExchangeActivity();
            }
        });
    }

    private void startFinalizeExchangeActivity() {
        startActivity(Intents.finalizeExchange(this, mAftersaleFolder, mExchangeReport, mCreditCardsFeatures));
    }

    private void addListenerToPreviousDepartureButton() {
        mPreviousDepartureButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Needs at least two entries: the top is the quote on screen and the one below it
                // is the previous departure. With stack [10:01, 10:46, 11:16], a click pops 11:16
                // and re-quotes 10:46.
                if (mQuoteExchangeDates.size() > 1) {
                    // Cleared so the success callback does not push 10:46 again; it is already the
                    // new top.
                    isQuoteExchangeForNextDate = false;
                    mQuoteExchangeDates.pop();
                    Date previousDepartureQuoteDate = mQuoteExchangeDates.peek();
                    quoteExchange(previousDepartureQuoteDate);
                }
            }
        });
    }

    private void initDateAndTime() {
        boolean exchangeAfterDeparture = false;
        boolean exchangeDateAlreadyChosen = false;

        // A date is only computed on a fresh start; a restored date skips this whole branch.
        if (mQuoteExchangeDate == null) {
            long lNow = new Date().getTime();
            Calendar exchangeCalendar = (Calendar) getIntent().getExtras().getSerializable("exchange-date");
            if (exchangeCalendar != null) {
                Date time = exchangeCalendar.getTime();
                // A chosen date already in the past is replaced by one minute from now. For
                // example, at 10:00 a chosen 09:00 becomes 10:01, while a chosen 15:00 stays
                // 15:00.
                mQuoteExchangeDate =  lNow > time.getTime() ? new Date(lNow + 60000L) : time ;
                exchangeDateAlreadyChosen = true;
            } else if (mAftersaleFolder.afterSaleOperations.contains(AfterSaleOperation.EXCHANGE_OUTWARD)) {
                // An outward journey that has already departed skips the date picker; the quote is
                // run at once for one minute from now.
                if (lNow > mAftersaleFolder.outward.getDepartureSegment().departureDate.getTime()) {
                    exchangeAfterDeparture = true;
                }
                mQuoteExchangeDate = new Date(lNow + 60000L);
            } else if (mAftersaleFolder.afterSaleOperations.contains(AfterSaleOperation.EXCHANGE_INWARD)) {
                Date outwardArrivalDate = mAftersaleFolder.outward.getArrivalSegment().arrivalDate;
                // An inward exchange cannot start before the outward arrival. If now is 10:00 and
                // the outward arrives at 12:30, the max is 12:30 and the quote date becomes 12:31.
                long quoteExchangeDateStamp = Math.max(lNow, outwardArrivalDate.getTime());
                mQuoteExchangeDate = new Date(quoteExchangeDateStamp + 60000L);
            } else {
                mQuoteExchangeDate = new Date(lNow + 60000L);
            }
            // Marks the first quote so its returned date is pushed as the bottom of the history
            // stack.
            isQuoteExchangeForNextDate = true;
        }
        // With a date from the intent, or an outward already departed, the picker area is hidden
        // and the quote starts immediately. Otherwise the user sets the date and presses the
        // change-date button.
        if (exchangeAfterDeparture || exchangeDateAlreadyChosen) {
            mChoseDateLinearLayout.setVisibility(View.GONE);
            mChooseDateMessageTextView.setVisibility(View.GONE);
            mNewTicketMessageTextView.setVisibility(View.VISIBLE);
            quoteExchange(mQuoteExchangeDate);
        } else {
            mChooseDateDateTimeButtons.setDateTime(mQuoteExchangeDate);
            // The pickers start at the computed date and refuse past dates. The change-date button
            // quotes whatever the pickers hold; the history flag is left as the previous quote set
            // it.
            mChooseDateDateTimeButtons.setPastDateNotAllowed();
            mChangeDateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    quoteExchange(mChooseDateDateTimeButtons.getDateTime());
                }
            });
        }
    }

    private void addListenerToNextDepartureButton(final MobileOrder exchangeNewOrder) {
        mNextDepartureButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Set so the next departure's date is pushed, letting the previous button return
                // to the current one.
                isQuoteExchangeForNextDate = true;
                Boolean isOutwardExchange = mAftersaleFolder.afterSaleOperations
                        .contains(AfterSaleOperation.EXCHANGE_OUTWARD);
                Date departureQuoteDate;

                if (isOutwardExchange) {
                    // Both branches read the first travel's first folder reference. This listener
                    // captures the order from the fillQuoteExchangeView call that set it; after an
                    // error that order is null, but fillExchangeNavigationButtonsBlock disables
                    // this button.
                    MobileJourney outward = exchangeNewOrder.travels.get(0).folderReferences.get(0).outward;
                    departureQuoteDate = outward.getDepartureSegment().departureDate;
                } else {
                    MobileJourney inward = exchangeNewOrder.travels.get(0).folderReferences.get(0).inward;
                    departureQuoteDate = inward.getDepartureSegment().departureDate;
                }

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(departureQuoteDate);
                // Adding one minute to the proposed train's departure asks for the next train. A
                // proposal leaving at 14:12 yields a quote request at 14:13.
                calendar.add(Calendar.MINUTE, 1);
                Date nextDepartureQuoteDate = calendar.getTime();

                quoteExchange(nextDepartureQuoteDate);
            }
        });
    }

    private void addListenerToNextDayTrainButton() {
        mNextDayButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The date is stacked below, so the success callback must not push it again.
                isQuoteExchangeForNextDate = false;
                // Builds 05:00:00 on the day after today, whatever the quote date was. At 18:40 on
                // one day the result is 05:00:00 the next day; milliseconds keep the value from
                // the current time.
                Calendar calendar = Calendar.getInstance(Locale.FRANCE);
                calendar.setTime(new Date());
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                calendar.set(Calendar.HOUR_OF_DAY, 5);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                mQuoteExchangeDate = calendar.getTime();
                // The history restarts from this date alone, so the previous button stays disabled
                // until a later departure is quoted.
                mQuoteExchangeDates.clear();
                mQuoteExchangeDates.add(mQuoteExchangeDate);
                mChooseDateDateTimeButtons.setDateTime(mQuoteExchangeDate);
                quoteExchange(mQuoteExchangeDate);
            }
        });
    }

    /**
     * Fill the exchange view
     */
    void fillQuoteExchangeView(String exceptionCode, MobileAfterSaleReport exchangeReport, MobileOrder exchangeNewOrder) {
        // Called on success with a null code and the new results, and on error with the error's
        // code and null report and order. The listeners set at the end replace the ones from
        // earlier calls.
        mNewTicketMessageTextView.setVisibility(View.VISIBLE);
        mDelayNotDisplayedMessageTextView.setVisibility(View.VISIBLE);
        mChooseDateMessageTextView.setVisibility(View.GONE);
        // After the first display the change-date button is relabelled and restyled as a big white
        // button for choosing another date.
        mChangeDateButton.setText(R.string.modify_quote_choose_other_date_button);
        mChangeDateButton.setTextAppearance(this, R.style.button_white_style);
        mChangeDateButton.setBackgroundResource(R.drawable.big_button);
        mExchangeViewLinearLayout.setVisibility(View.VISIBLE);

        fillOdSummaryBlock();
        fillOldTicketBlock();
        fillNewTicketBlock(exceptionCode, exchangeNewOrder);
        fillExchangeNavigationButtonsBlock(exceptionCode);
        fillExchangeCostBlock(exceptionCode, exchangeReport, exchangeNewOrder);
        fillValidAndCancelButtonsBlock(exceptionCode);
        displayConcurSection();
        // The TKD mention is only considered with a non-null order, so the error path never reads
        // travels from null.
        if (exchangeNewOrder != null && DeliveryMode.TKD.equals(exchangeNewOrder.travels.get(0).folderReferences.get(0).deliveryMode)) {
            fillTkdMentionsBlock();
        }

        addListenerToPreviousDepartureButton();
        addListenerToNextDepartureButton(exchangeNewOrder);
        addListenerToNextDayTrainButton();
        addListenerToValidButton();
    }

    private void fillTkdMentionsBlock() {
        // Exactly one passenger picks the single-folder wording; any other count picks the general
        // wording.
        if (mAftersaleFolder.getPassengers().size() == 1) {
            mTkdMentionTextView.setText(R.string.travel_people_mention_tkd_folder);
        } else {
            mTkdMentionTextView.setText(R.string.travel_people_mention_tkd);
        }
        mTkdMentionTextView.setVisibility(View.VISIBLE);
    }

    private void fillValidAndCancelButtonsBlock(String exceptionCode) {
        // Validation is allowed only for a successful quote; cancel stays available in both cases.
        mValidButton.setEnabled(exceptionCode == null);
        mCancelButton.setEnabled(true);
    }

    private void fillOdSummaryBlock() {

        // The only fill method that tolerates a null folder, since it also runs on first display
        // before any quote.
        if (mAftersaleFolder != null) {
            MobileJourney outward;
            Boolean isOutwardExchange = mAftersaleFolder.afterSaleOperations
                    .contains(AfterSaleOperation.EXCHANGE_OUTWARD);
            // The local named outward holds the inward journey when the operation is not
            // EXCHANGE_OUTWARD. The same choice appears in the old, new and cost blocks.
            if (isOutwardExchange) {
                outward = mAftersaleFolder.outward;
            } else {
                outward = mAftersaleFolder.inward;
            }
            // Old journey elements

            MobileSegment oldDepartureSegment = outward.getDepartureSegment();
            MobileSegment oldArrivalSegment = outward.getArrivalSegment();
            // The OD text view receives whether the folder has an inward journey at all, not
            // whether the inward part is being exchanged.
            boolean hasInward = mAftersaleFolder.inward != null;
            mOldTicketOdODTextView.setTexts(oldDepartureSegment.departureStation.townName,
                    oldArrivalSegment.destinationStation.townName, hasInward);
        }

    }

    private void fillOldTicketBlock() {
        mOldTicketLinearLayout.setVisibility(View.VISIBLE);
        mInfoMessageTextView.setVisibility(View.VISIBLE);
        MobileJourney outward;
        Boolean isOutwardExchange = mAftersaleFolder.afterSaleOperations
                .contains(AfterSaleOperation.EXCHANGE_OUTWARD);
        // Shows the journey being replaced: outward for EXCHANGE_OUTWARD, inward otherwise.
        if (isOutwardExchange) {
            outward = mAftersaleFolder.outward;
        } else {
            outward = mAftersaleFolder.inward;
        }
        // Old journey elements

        MobileSegment oldDepartureSegment = outward.getDepartureSegment();
        MobileSegment oldArrivalSegment = outward.getArrivalSegment();
        mOldOriginTextView.setText(oldDepartureSegment.departureStation.stationName);

        mOldDestinationTextView.setText(oldArrivalSegment.destinationStation.stationName);
        mOldDepartureTimeTextView.setText(DateFormatUtils.formatTimeGeneric(oldDepartureSegment.departureDate, this));
        mOldArrivalTimeTextView.setText(DateFormatUtils.formatTimeGeneric(oldArrivalSegment.arrivalDate, this));
        // The grey spannable combines the departure date and the departure-to-arrival duration
        // into the journey date-time string.
        mOldJourneyTimeTextView.setText(SpannableUtils.makeColoredSpannable(this, R.string.modify_quote_journey_date_time_duration, R.color.grey,
                DateFormatUtils.formatStandardDate(oldDepartureSegment.departureDate, this), DateFormatUtils
                        .getDuration(outward.getDepartureSegment().departureDate, outward.getArrivalSegment().arrivalDate, this)));
        // Prices come from the quote report, so before the first successful quote the old price
        // fields keep their layout defaults.
        if (mExchangeReport != null) {
            mOldPriceTextView.setText(StringUtils.priceFormatInEuros(this, mExchangeReport.initialPrice));
            setLocaleCurrencyToPriceView(mExchangeReport.initialLocalPrice, mOldJourneyPriceTextView);
        }
    }

    private void fillNewTicketBlock(String exceptionCode, MobileOrder exchangeNewOrder) {
        // NEW TICKET
        if (exceptionCode == null) {
            MobileJourney outward;
            Boolean isOutwardExchange = mAftersaleFolder.afterSaleOperations
                    .contains(AfterSaleOperation.EXCHANGE_OUTWARD);
            mNewTicketLinearLayout.setVisibility(View.VISIBLE);
            mNewTicketAvailbleLinearLayout.setVisibility(View.VISIBLE);
            if (isOutwardExchange) {
                outward = exchangeNewOrder.travels.get(0).folderReferences.get(0).outward;
            } else {
                outward = exchangeNewOrder.travels.get(0).folderReferences.get(0).inward;
            }

            MobileSegment newDepartureSegment = outward.getDepartureSegment();
            MobileSegment newArrivalSegment = outward.getArrivalSegment();
            mNewOriginTextView.setText(newDepartureSegment.departureStation.stationName);
            mNewDestinationTextView.setText(newArrivalSegment.destinationStation.stationName);
            mNewDepartureTimeTextView.setText(DateFormatUtils.formatTimeGeneric(newDepartureSegment.departureDate,
                    this));
            mNewArrivalTimeTextView.setText(DateFormatUtils.formatTimeGeneric(newArrivalSegment.arrivalDate, this));
            mNewJourneyTimeTextView.setText(SpannableUtils.makeColoredSpannable(this, R.string.modify_quote_journey_date_time_duration, R.color.grey,
                    DateFormatUtils.formatStandardDate(newDepartureSegment.departureDate, this), DateFormatUtils
                            .getDuration(outward.getDepartureSegment().departureDate,
                                    outward.getArrivalSegment().arrivalDate, this)));
            mNewPriceTextView.setText(StringUtils.priceFormatInEuros(this, outward.price));
            setLocaleCurrencyToPriceView(outward.localeCurrencyPrice, mNewJourneyPriceTextView);
            // The full-train mention is only made visible here; this method does not hide it
            // again.
            if (outward.isFullTrain()) {
                mNewFullTrainMentionLinearLayout.setVisibility(View.VISIBLE);
                mNewFullTrainMentionTextView.setText(R.string.full_train);
            }
        } else {
            // On error the new ticket block and its message are hidden, leaving only the old
            // ticket and the error display.
            mNewTicketLinearLayout.setVisibility(View.GONE);
            mNewTicketMessageTextView.setVisibility(View.GONE);
        }
    }

    private void setLocaleCurrencyToPriceView(LocaleCurrencyPrice localeCurrencyPrice, TextView dstTextView) {
        // With a local price, both the target view and the shared currency-info text are shown.
        // Without one only the target is hidden; the shared info text keeps its current
        // visibility.
        if (localeCurrencyPrice != null) {
            String priceFormat = getString(R.string.price_local_currency_unit_format, localeCurrencyPrice.symbol,
                    localeCurrencyPrice.price);
            dstTextView.setText(priceFormat);
            dstTextView.setVisibility(View.VISIBLE);
            mInfoChPriceTextView.setVisibility(View.VISIBLE);
        } else {
            dstTextView.setVisibility(View.GONE);
        }
    }

    private void fillExchangeNavigationButtonsBlock(String exceptionCode) {
        if (exceptionCode == null) {
            // Fewer than two stacked dates means no earlier departure to return to. The button is
            // disabled and drawn in normal weight; bold marks an active button.
            if (mQuoteExchangeDates.size() < 2) {
                mPreviousDepartureButton.setEnabled(false);
                mPreviousDepartureButton.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else {
                mPreviousDepartureButton.setEnabled(true);
                mPreviousDepartureButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            mNextDepartureButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mNextDepartureButton.setEnabled(true);
            // The next-day option applies only to the two codes below. Any error code disables
            // the next-departure button.
            mNextDayLinearLayout.setVisibility(View.GONE);
        } else {
            // en dehors de ERR_0703 et ERR_0704, pas de proposition de train
            // soir/lendemain
            if (("ERR_0703".equals(exceptionCode)
                    || "ERR_0704".equals(exceptionCode))
                    && DateUtils.sameDay(mQuoteExchangeDate, new Date())) {
                mNextDayLinearLayout.setVisibility(View.VISIBLE);
            }
            // Any error disables the next-departure button, since no proposed train exists to step
            // past.
            mNextDepartureButton.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mNextDepartureButton.setEnabled(false);
        }
    }

    private void fillExchangeCostBlock(String exceptionCode, MobileAfterSaleReport exchangeReport,
            MobileOrder exchangeNewOrder) {
        // Exchange and report are only dereferenced on success; on error the whole cost area is
        // hidden.
        if (exceptionCode == null) {
            MobileJourney outward;
            Boolean isOutwardExchange = mAftersaleFolder.afterSaleOperations
                    .contains(AfterSaleOperation.EXCHANGE_OUTWARD);
            if (isOutwardExchange) {
                outward = exchangeNewOrder.travels.get(0).folderReferences.get(0).outward;
            } else {
                outward = exchangeNewOrder.travels.get(0).folderReferences.get(0).inward;
            }
            mExchangeCostMessageTextView.setVisibility(View.VISIBLE);
            mExchangeCostMessageLinearLayout.setVisibility(View.VISIBLE);
            initVoucherBloc(exchangeReport);
            // A withheld amount of zero or less hides the fee row. A positive amount shows it
            // again.
            if (exchangeReport.withheldAmount > 0) {
                mExchangeFeeTextView.setText(StringUtils.priceFormatInEuros(this, exchangeReport.withheldAmount));
                mExchangeFeeLinearLayout.setVisibility(View.VISIBLE);
            } else {
                mExchangeFeeLinearLayout.setVisibility(View.GONE);
            }
            // An additional charge takes precedence over a refund; a refund is only considered
            // when the charge is zero or less. Each case shows the price formula plus its amount
            // in euros and in local currency when available.
            if (exchangeReport.additionalCharge > 0) {
                fillExchangeRecapFormula(outward, exchangeReport);
                String msg = getString(R.string.modify_quote_additional_amount,
                        StringUtils.priceFormatInEuros(this, exchangeReport.additionalCharge));
                mExchangeSummaryFeeTextView.setText(msg);
                setLocaleCurrencyToPriceView(exchangeReport.additionalLocalCharge,
                        mExchangeSummaryLocalFeeTextView);
            } else if (exchangeReport.refundedTotalAmount > 0) {
                fillExchangeRecapFormula(outward, exchangeReport);
                String msg = getString(R.string.modify_quote_refunded_amount,
                        StringUtils.priceFormatInEuros(this, exchangeReport.refundedTotalAmount));
                mExchangeSummaryFeeTextView.setText(msg);
                setLocaleCurrencyToPriceView(exchangeReport.refundedLocalAmount, mExchangeSummaryLocalFeeTextView);
            } else {
                // With neither a charge nor a refund, the formula is hidden and the no-cost
                // message is shown.
                mExchangeDetailsTextView.setVisibility(View.GONE);
                mExchangeSummaryFeeTextView.setText(R.string.modify_quote_cost_null);
            }
        } else {
            mExchangeCostMessageTextView.setVisibility(View.GONE);
            mExchangeCostMessageLinearLayout.setVisibility(View.GONE);
        }
    }

    private void initVoucherBloc(MobileAfterSaleReport afterSaleReport) {
        // Any non-zero voucher, positive or negative, shows the promo row; a zero voucher leaves
        // the row as it was.
        if (afterSaleReport.voucherAmount != 0) {
            mCodePromoLayout.setVisibility(View.VISIBLE);
            String voucherAmountText = StringUtils.priceFormatInEuros(this, afterSaleReport.voucherAmount);
            mCodePromoAmountTextView.setText(voucherAmountText);
        }
    }

    private void fillExchangeRecapFormula(MobileJourney newJourney, MobileAfterSaleReport exchangeReport) {
        mExchangeDetailsTextView.setVisibility(View.VISIBLE);
        String exchangeRecap = this.getString(R.string.modify_quote_formula);
        Double newPrice = newJourney.price;
        Double initialPrice = exchangeReport.initialPrice;
        // The formula string receives the new price, the initial price and their difference. For a
        // new price of 45.00 and an initial price of 30.00 the third value is 15.00; a 25.00
        // ticket replacing a 40.00 one gives -15.00.
        exchangeRecap = String.format(
                exchangeRecap,
                StringUtils.priceFormatInEuros(this, newPrice),
                StringUtils.priceFormatInEuros(this, initialPrice),
                StringUtils.priceFormatInEuros(this, newPrice - initialPrice));
        mExchangeDetailsTextView.setText(exchangeRecap);
    }

    /**
     * Launch the quote exchange
     * Launch the progress dialog
     */
    void quoteExchange(Date quoteExchangeDate) {
        // The requested date is stored before the task starts, so the next-day check in
        // fillExchangeNavigationButtonsBlock sees this date even when the quote fails.
        mQuoteExchangeDate = quoteExchangeDate;
        // The progress dialog cannot be cancelled by the user; onQuoteExchangeSuccess and
        // onQuoteExchangeError dismiss it.
        ActivityHelper.showNonCancellableProgressDialog(QuoteExchangeActivity.this, R.string.loader_display_quote_exchange);
        QuoteExchangeAsyncTask quoteExchangeAsyncTask = new QuoteExchangeAsyncTask(QuoteExchangeActivity.this);
        quoteExchangeAsyncTask.execute(quoteExchangeDate, mAftersaleFolder, !mFolderWasSet);
        // Only the first quote asks for the folder to be set
        mFolderWasSet = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;

        // Back closes this screen directly instead of going through the parent's key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }

        return result;
    }

    /**
     * Success of the quote exchange
     */
    public void onQuoteExchangeSuccess(QuoteExchangeAsyncTask.QuoteExchangeValueObject quoteExchangeVo, ArrayList<Alert> alerts) {
        // Dismisses the dialog shown by quoteExchange before refilling the screen.
        ActivityHelper.dismissProgressDialog(this);
        ActivityHelper.showWholeScreen(this);
        mExchangeNewOrder = quoteExchangeVo.newOrder;
        mExchangeReport = quoteExchangeVo.mobileAfterSaleReport;
        mCreditCardsFeatures = quoteExchangeVo.creditCardsFeatures;
        // Pushes the date carried in the result, not the date passed to quoteExchange; the two can
        // differ.
        if (isQuoteExchangeForNextDate) {
            mQuoteExchangeDates.push(quoteExchangeVo.quoteExchangeDate);
        }
        // Clears any error display from an earlier failed quote before the success view is drawn.
        // Alerts are handled last, on top of the filled view.
        ErrorBlocHelper.cleanErrorBloc(this);
        fillQuoteExchangeView(null, mExchangeReport, mExchangeNewOrder);
        ErrorMessageHandler.handleAlerts(this, alerts);
    }

    /**
     * Error during the quote exchange
     */
    public void onQuoteExchangeError(ServiceException throwable) {
        ActivityHelper.dismissProgressDialog(this);
        ActivityHelper.showWholeScreen(this);
        // Clearing both results makes a recreation after this error show the old-ticket-only view
        // instead of a stale quote.
        mExchangeReport = null;
        mExchangeNewOrder = null;
        com.velbemex.vsc.mobile.horaireetresa.android.bean.Error error = XmlBasedErrorFactory.build(this, throwable);
        // Only the code of the built error reaches the view; it drives which blocks hide and
        // whether the next-day option appears.
        fillQuoteExchangeView(error.code, null, null);
        errorMessageHandler.handleException(this, throwable);
    }

    public void displayConcurSection() {
        // The section is shown only when the folder was transmitted and the preference service
        // reports a link; otherwise it is hidden.
        boolean concurSectionRequired = mAftersaleFolder.concurTransmitted &&
                SharedPreferencesBusinessService.isConcurLinked(this);
        mConcurSectionView.setVisibility(concurSectionRequired ? View.VISIBLE : View.GONE);
    }
}
