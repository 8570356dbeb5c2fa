/*
 * Shows a quote for exchanging one leg of an after-sale folder for a train at another time, and
 * lets the user step between departures before confirming. onCreate wires the views and restores
 * any saved quote, onPostCreate either redraws that quote or shows the old journey, and initDate
 * picks the first search date. Each search goes through loadExchange, which runs ExchangeTask; the
 * task reports back through onExchangeSuccess or onExchangeError, and both feed showResult, which
 * redraws every section and registers the navigation listeners again. A stack of quoted dates
 * backs the previous-departure button, and the dateChanged flag decides whether a finished search
 * adds its date to that stack.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.exchange;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.tasks.ExchangeTask;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCardFeatures;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FolderDescriptor;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.LocaleCurrencyPrice;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileAfterSaleReport;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleTravel;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.exchange.QuoteExchangeValueObject;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AfterSaleOperation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.TravelType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.HRAActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.errors.ErrorHandler2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.errors.ErrorDisplay;
import com.velbemex.vsc.mobile.horaireetresa.android.error.XmlBasedErrorFactory;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DialogHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.LocalePriceFormatter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.DateTimeButtons;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ODTextView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.model.FareSummaryViewModel;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.proposals.JourneyProposalView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intent.IntentFactory;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Stack;

/**
 * Which leg is exchanged is decided throughout by whether the folder's operations contain
 * EXCHANGE_OUTWARD; in every other case the inward leg is used. New offers are always read from
 * the first folder reference of the order's first travel.
 */
public class QuoteExchangeActivity extends HRAActivity {

    // <editor-fold defaultstate="collapsed" desc="Instance variables">
    final Stack<Date> dateHistory = new Stack<>();

    ViewGroup exchangeView;
    TextView exchangeInfoMessage;
    TextView tkdMentionText;
    Button validButton;
    Button cancelButton;

    ViewGroup chooseDateBloc;
    TextView chooseDateMessage;
    TextView delayNotDisplayedMessage;
    TextView newTicketMessage;
    DateTimeButtons chooseDateButton;
    Button changeDateButton;

    ViewGroup fullTrainLayout;
    TextView fullTrainText;
    JourneyProposalView oldJourneyView;
    JourneyProposalView newJourneyView;
    ViewGroup secondPartLayout;
    ODTextView oldTicketOd;
    Button previousDepartureButton;
    Button nextDepartureButton;
    Button nextDayButton;
    ViewGroup costsLayout;
    TextView costsMessageLayout;
    ViewGroup feeLayout;
    TextView feeText;
    View codePromoLayout;
    TextView codePromoAmountText;
    TextView summaryFee;
    TextView summaryLocalFee;

    TextView detailsText;
    View concurSectionView;
    TextView chPriceText;

    /**
     * Read from the launching intent on every creation; most binding methods read its operations
     * and legs without a null check, so it must be set before onPostCreate.
     */
    AftersaleFolder folder;
    /**
     * Latest quote report and new order. Both are kept across recreation and cleared together
     * after a failed search, so onPostCreate redraws a quote only when both are present.
     */
    MobileAfterSaleReport report;
    MobileOrder newOrder;
    /**
     * Date of the latest search, set by loadExchange before the task runs; null only until
     * initDate chooses a first date.
     */
    Date exchangeDate;
    /**
     * Card features from the latest successful quote, handed on to the confirmation screen by
     * startExchange.
     */
    List<CreditCardFeatures> creditCards;
    /**
     * When true, the next successful quote pushes its date onto dateHistory. initDate and
     * next-departure set it; previous and next-day clear it because they manage the stack
     * themselves.
     */
    boolean dateChanged = false;

    /**
     * Becomes true after the first search and is saved across recreation, so ExchangeTask receives
     * true as its last argument only on the very first search.
     */
    boolean folderWasSet = false;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Lifecycle">
    @Override public void onCreate(Bundle savedInstanceState) {
        // The folder is taken from the intent before super.onCreate, so it is available however
        // the activity is created; saved state only supplies the quote, date and cards.
        folder = (AftersaleFolder) getIntent().getExtras().getSerializable("folder");
        if (savedInstanceState != null) {
            folderWasSet = savedInstanceState.getBoolean("folder-was-set", false);

            report = (MobileAfterSaleReport) savedInstanceState.getSerializable("exchange-report");
            newOrder = (MobileOrder) savedInstanceState.getSerializable("exchange-new-order");
            exchangeDate = (Date) savedInstanceState.getSerializable("exchange-date");
            // Unchecked cast; onSaveInstanceState stores this list as an ArrayList under the same
            // key.
            creditCards = (List<CreditCardFeatures>) savedInstanceState.getSerializable("exchange-credit-cards");
        }

        // The layout is inflated into the placeholder provided by the base activity, so this must
        // follow super.onCreate.
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.quoteexchange, mFragmentPlaceholder);

        cancelButton = (Button) findViewById(R.id.quoteexchange_button_cancel);
        validButton = (Button) findViewById(R.id.quoteexchange_button_valid);
        previousDepartureButton = (Button) findViewById(R.id.quoteexchange_button_previous_departure);
        nextDepartureButton = (Button) findViewById(R.id.quoteexchange_button_next_departure);
        nextDayButton = (Button) findViewById(R.id.quoteexchange_button_nextday_train);
        chooseDateBloc = (ViewGroup) findViewById(R.id.quoteexchange_choose_date_bloc);
        chooseDateMessage = (TextView)findViewById(R.id.quoteexchange_choose_date_message);
        delayNotDisplayedMessage = (TextView) findViewById(R.id.quoteexchange_delay_not_displayed_message);
        newTicketMessage = (TextView) findViewById(R.id.quoteexchange_new_ticket_message);
        chooseDateButton = (DateTimeButtons) findViewById(R.id.quoteexchange_choose_date_button);
        changeDateButton = (Button) findViewById(R.id.quoteexchange_button_change_date);
        exchangeView = (ViewGroup) findViewById(R.id.quoteexchange_exchange_view);
        tkdMentionText = (TextView) findViewById(R.id.quoteexchange_tkd_mention_text);
        exchangeInfoMessage = (TextView) findViewById(R.id.quoteexchange_exchange_info_message);
        chPriceText = (TextView) findViewById(R.id.propositions_info_ch_price);

        costsLayout = (ViewGroup) findViewById(R.id.quoteexchange_costs_layout);
        costsMessageLayout = (TextView)findViewById(R.id.quoteexchange_costs_message_layout);
        feeLayout = (ViewGroup) findViewById(R.id.quoteexchange_fee_layout);
        feeText = (TextView) findViewById(R.id.quoteexchange_fee);
        codePromoLayout = findViewById(R.id.quoteexchange_code_promo_layout);
        codePromoAmountText = (TextView) findViewById(R.id.quoteexchange_code_promo_amount_text_view);
        summaryFee = (TextView) findViewById(R.id.quoteexchange_summary_fee);
        summaryLocalFee = (TextView) findViewById(R.id.quoteexchange_summary_local_fee);
        detailsText = (TextView) findViewById(R.id.quoteexchange_details);

        oldTicketOd = (ODTextView) findViewById(R.id.quoteexchange_old_ticket_od);
        oldJourneyView = (JourneyProposalView) findViewById(R.id.quoteexchange_old_journey_proposal_view);
        secondPartLayout = (ViewGroup) findViewById(R.id.quoteexchange_second_part_layout);
        newJourneyView = (JourneyProposalView) findViewById(R.id.quoteexchange_new_journey_proposal_view);

        fullTrainLayout = (ViewGroup) findViewById(R.id.quoteexchange_full_train_mention);
        fullTrainText = (TextView) findViewById(R.id.quoteexchange_full_train_mention_text);

        concurSectionView = findViewById(R.id.concur_section_view);
    }

    @Override protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
        // After recreation with a complete quote, the quote is redrawn without a new search;
        // otherwise only the old leg is shown until a search returns.
        if (report != null && newOrder != null) {
            showResult(null, report, newOrder);
        } else {
            bindOldJourney();
            bindOldTicket();
        }
        // Runs in both cases; with a restored date it only fills the picker and does not search
        // again.
        initDate();
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean("folder-was-set", folderWasSet);

        outState.putSerializable("exchange-report", report);
        outState.putSerializable("exchange-new-order", newOrder);
        outState.putSerializable("exchange-date", exchangeDate);
        outState.putSerializable("folder", folder);
        // Cast so the list can be stored as a Serializable; onCreate reads it back under the same
        // key.
        outState.putSerializable("exchange-credit-cards", (ArrayList) creditCards);
    }
    // </editor-fold>

    private void setValidListener() {
        validButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startExchange();
            }
        });
    }

    private void startExchange() {
        // The next screen gets the folder's PNR and name, whether the inward leg is exchanged, and
        // the current report and cards. The valid button is enabled only after a successful quote,
        // so these values come from that quote.
        Intent intent = IntentFactory.createExchangeIntent(
            this,
            FolderDescriptor.builder().pnr(folder.pnr).name(folder.name).build(),
            folder.afterSale.getOperations().contains(AfterSaleOperation.EXCHANGE_INWARD),
            report,
            creditCards);
        startActivity(intent);
    }

    private void setPreviousListener() {
        previousDepartureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The top of the stack is the date currently shown, so at least two entries are
                // needed to go back. Example: history A, B, C pops C and reloads B, leaving A, B.
                // dateChanged is cleared so B is not pushed a second time when its quote returns.
                if (dateHistory.size() > 1) {
                    dateChanged = false;
                    dateHistory.pop();
                    Date previousDate = dateHistory.peek();
                    loadExchange(previousDate);
                }
            }
        });
    }

    /**
     * Runs once per creation. A null exchangeDate means no date was restored, so a first date is
     * chosen: a date passed in the intent, otherwise one minute from now, or for an inward
     * exchange one minute after the later of now and the outward arrival.
     */
    private void initDate() {
        boolean changeTime = false;
        boolean changeDate = false;

        if (exchangeDate == null) {
            long now = new Date().getTime();
            Calendar dateCalendar = (Calendar) getIntent().getExtras().getSerializable("exchange-date");
            if (dateCalendar != null) {
                Date userDate = dateCalendar.getTime();
                if (now > userDate.getTime()) {
                    // A requested time already in the past is replaced by now plus 60000 ms, one
                    // minute ahead.
                    exchangeDate = new Date(now + 60000L);
                } else {
                    exchangeDate = userDate;
                }
                changeTime = false;
                changeDate = true;
            } else if (folder.afterSale.getOperations().contains(AfterSaleOperation.EXCHANGE_OUTWARD)) {
                long outwardDepartureTime = folder.getOutward().getDepartureSegment().departureDate.getTime();
                // changeTime is true only when the outward train has already left; then the search
                // starts at once instead of waiting for the picker.
                changeTime = now > outwardDepartureTime;
                exchangeDate = new Date(now + 60000L);
            } else if (folder.afterSale.getOperations().contains(AfterSaleOperation.EXCHANGE_INWARD)) {
                long outwardArrivalTime = folder.getOutward().getArrivalSegment().arrivalDate.getTime();
                // The new inward train is searched no earlier than the outward arrival. Example:
                // now 12:00 and outward arrival 14:00 give an exchange date of 14:01.
                long actualTime = Math.max(now, outwardArrivalTime);
                exchangeDate = new Date(actualTime + 60000L);
            } else {
                exchangeDate = new Date(now + 60000L);
            }

            // Makes the first successful quote push its date, so the history starts with one
            // entry.
            dateChanged = true;
        }

        // With an intent date or a departed outward train the picker is hidden and the search
        // starts immediately; otherwise the user confirms a date with the change-date button.
        if (changeTime || changeDate) {
            chooseDateBloc.setVisibility(View.GONE);
            chooseDateMessage.setVisibility(View.GONE);
            newTicketMessage.setVisibility(View.VISIBLE);
            loadExchange(exchangeDate);
        } else {
            chooseDateButton.setDateTime(exchangeDate);
            chooseDateButton.disableConfirm();
            changeDateButton.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // Reads the picker at click time, so whatever date the user last set is
                    // searched.
                    loadExchange(chooseDateButton.getDateTime());
                }
            });
        }
    }

    /**
     * Captures the order being shown. After a failed search that order is null, and
     * updateDateButtons has disabled this button.
     */
    private void setNextListener(final MobileOrder mobileOrder) {
        nextDepartureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateChanged = true;
                final Date lastOfferDate;
                if (folder.afterSale.getOperations().contains(AfterSaleOperation.EXCHANGE_OUTWARD)) {
                    lastOfferDate = mobileOrder.travels.get(0).folderReferences.get(0).outward.getDepartureSegment().departureDate;
                } else {
                    lastOfferDate = mobileOrder.travels.get(0).folderReferences.get(0).inward.getDepartureSegment().departureDate;
                }

                // The next search starts one minute after the departure of the train currently
                // offered, so the same train is not returned again. Example: an offer leaving
                // 09:12 leads to a search from 09:13.
                Calendar c = Calendar.getInstance();
                c.setTime(lastOfferDate);
                c.add(Calendar.MINUTE, 1);
                Date newDate = c.getTime();

                loadExchange(newDate);
            }
        });
    }

    private void setNextDayListener() {
        nextDayButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dateChanged = false;

                // Builds 05:00:00 tomorrow from the current time; the locale sets calendar
                // conventions while the default time zone is still used, and milliseconds are kept
                // from now.
                java.util.Calendar calendar = java.util.Calendar.getInstance(Locale.FRANCE);
                calendar.setTime(new Date());

                calendar.add(java.util.Calendar.DAY_OF_YEAR, 1);
                calendar.set(java.util.Calendar.HOUR_OF_DAY, 5);
                calendar.set(java.util.Calendar.MINUTE, 0);
                calendar.set(java.util.Calendar.SECOND, 0);

                exchangeDate = calendar.getTime();
                // The history restarts with tomorrow's date as its only entry; dateChanged is
                // false, so the returning quote does not push it again and the previous button
                // stays disabled.
                dateHistory.clear();
                dateHistory.add(exchangeDate);
                chooseDateButton.setDateTime(exchangeDate);
                loadExchange(exchangeDate);
            }
        });
    }

    /**
     * Redraws the whole screen from one search outcome. A null errorCode means report and order
     * are present; otherwise both may be null and the new-journey and cost sections are hidden
     * instead of read. Listeners are set on each call, replacing the earlier ones, so
     * next-departure uses the order now shown.
     */
    void showResult(String errorCode, MobileAfterSaleReport report, MobileOrder mobileOrder) {

        newTicketMessage.setVisibility(View.VISIBLE);
        delayNotDisplayedMessage.setVisibility(View.VISIBLE);
        chooseDateMessage.setVisibility(View.GONE);
        // Once a result is shown, the change-date button becomes a relaunch action styled as the
        // main button.
        changeDateButton.setText(R.string.common_relaunch);
        changeDateButton.setTextAppearance(this, R.style.button_main);
        exchangeView.setVisibility(View.VISIBLE);

        bindOldTicket();
        bindOldJourney();
        bindNewJourney(errorCode, mobileOrder);
        updateDateButtons(errorCode);
        showCosts(errorCode, report, mobileOrder);
        updateButtons(errorCode);
        updateConcurSection();

        // Only an order whose first folder reference uses TKD delivery shows the notice; on error
        // mobileOrder is null and the notice is hidden.
        if (mobileOrder != null && DeliveryMode.TKD.equals(mobileOrder.travels.get(0).folderReferences.get(0).deliveryMode)) {
            showTkdMessage();
        } else {
            tkdMentionText.setVisibility(View.GONE);
        }

        setPreviousListener();
        setNextListener(mobileOrder);
        setNextDayListener();
        setValidListener();
    }

    private void showTkdMessage() {
        // Exactly one passenger selects the singular text; any other count uses the plural one.
        if (folder.passengers.size() == 1) {
            tkdMentionText.setText(R.string.tkd_single_msg_short);
        } else {
            tkdMentionText.setText(R.string.tkd_many_msg_short);
        }
        tkdMentionText.setVisibility(View.VISIBLE);
    }

    private void updateButtons(String errorCode) {
        // Confirmation is allowed only after a successful quote; cancelling stays possible in
        // every case.
        validButton.setEnabled(errorCode == null);
        cancelButton.setEnabled(true);
    }

    private void bindOldTicket() {
        // Unlike the other bindings this checks folder for null. Origin and destination come from
        // the departure and arrival segments of the exchanged leg, and the round-trip flag is
        // passed to the view.
        if (folder != null) {
            final AftersaleTravel aftersaleTravel;
            if (folder.afterSale.getOperations().contains(AfterSaleOperation.EXCHANGE_OUTWARD)) {
                aftersaleTravel = folder.getOutward();
            } else {
                aftersaleTravel = folder.getInward();
            }
            final AftersaleSegment departureSegment = aftersaleTravel.getDepartureSegment();
            final AftersaleSegment arrivalSegment = aftersaleTravel.getArrivalSegment();
            final boolean hasInward = folder.isRoundTrip();
            oldTicketOd.setTexts(departureSegment.departureStation.townName, arrivalSegment.destinationStation.townName, hasInward, R.style.textview_od);
        }
    }

    private void bindOldJourney() {
        oldJourneyView.setVisibility(View.VISIBLE);
        exchangeInfoMessage.setVisibility(View.VISIBLE);
        AftersaleTravel oldAftersale;

        if (folder.afterSale.getOperations().contains(AfterSaleOperation.EXCHANGE_OUTWARD)) {
            oldAftersale = folder.getOutward();
        } else {
            oldAftersale = folder.getInward();
        }

        oldJourneyView.bindProposal(FareSummaryViewModel.create(oldAftersale));

        // The old price is known only from a quote report, so before the first successful search
        // the old journey shows no price.
        if (report != null) {
            oldJourneyView.showPrice(report.initialPrice, report.initialLocalPrice);
            oldJourneyView.setPriceColor(ContextCompat.getColor(this, R.color.black));
            // A local-currency price reveals the extra price note; it is not hidden here, and on
            // success bindNewJourney then sets it from the new journey's local price.
            if(report.initialLocalPrice != null) {
                chPriceText.setVisibility(View.VISIBLE);
            }
        }
    }

    private void bindNewJourney(String errorCode, MobileOrder mobileOrder) {
        if (errorCode == null) {
            Boolean isOutwardExchange = folder.afterSale.getOperations().contains(AfterSaleOperation.EXCHANGE_OUTWARD);

            newJourneyView.setVisibility(View.VISIBLE);
            secondPartLayout.setVisibility(View.VISIBLE);

            // Picks the offered leg that replaces the exchanged one, with the matching travel type
            // for the summary view.
            final MobileJourney journey = isOutwardExchange ? mobileOrder.travels.get(0).folderReferences.get(0).outward : mobileOrder.travels.get(0).folderReferences.get(0).inward;
            final TravelType type = isOutwardExchange ? TravelType.OUTWARD : TravelType.INWARD;

            newJourneyView.bindProposal(FareSummaryViewModel.create(journey, type));
            newJourneyView.showPrice(journey.price, journey.localeCurrencyPrice);
            newJourneyView.setPriceColor(ContextCompat.getColor(this, R.color.black));
            // Overrides what bindOldJourney set; showLocalPrice, called later from showCosts, may
            // turn the note back on.
            chPriceText.setVisibility(journey.localeCurrencyPrice != null ? View.VISIBLE : View.GONE);
            if (journey.isFullTrain()) {
                fullTrainLayout.setVisibility(View.VISIBLE);
                fullTrainText.setText(R.string.quoteexchange_full_train_mention);
            } else {
                fullTrainLayout.setVisibility(View.GONE);
            }
        } else {
            fullTrainLayout.setVisibility(View.GONE);
            newJourneyView.setVisibility(View.GONE);
            newTicketMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a local-currency amount under the summary and reveals the extra price note, or hides
     * the amount when there is none.
     */
    private void showLocalPrice(LocaleCurrencyPrice localePrice, TextView summaryLocalFee) {
        if (localePrice != null) {
            String formatted = LocalePriceFormatter.INSTANCE.format(this, localePrice);
            summaryLocalFee.setText(formatted);
            summaryLocalFee.setVisibility(View.VISIBLE);
            chPriceText.setVisibility(View.VISIBLE);
        } else {
            summaryLocalFee.setVisibility(View.GONE);
        }
    }

    private void updateDateButtons(String errorCode) {
        if (errorCode == null) {
            // The top of dateHistory is the current quote, so fewer than two entries means there
            // is no earlier one to return to. Bold type marks the enabled state and normal type
            // the disabled one.
            if (dateHistory.size() < 2) {
                previousDepartureButton.setEnabled(false);
                previousDepartureButton.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else {
                previousDepartureButton.setEnabled(true);
                previousDepartureButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            nextDepartureButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            nextDepartureButton.setEnabled(true);
            nextDayButton.setVisibility(View.GONE);
        } else if ("ERR_0703".equals(errorCode) || "ERR_0704".equals(errorCode)) {
            if (DateUtils.sameDay(exchangeDate, new Date())) {
                nextDayButton.setVisibility(View.VISIBLE);
            }
            nextDepartureButton.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            nextDepartureButton.setEnabled(false);
        } else {
            nextDepartureButton.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            nextDepartureButton.setEnabled(false);
        }
    }

    /**
     * Shows the cost of the exchange, chosen in order: an extra charge above zero, else a refund
     * above zero, else an even swap. The withheld fee and voucher lines are decided separately
     * from that choice.
     */
    private void showCosts(String errorCode, MobileAfterSaleReport report, MobileOrder mobileOrder) {
        if (errorCode == null) {
            MobileJourney outward;
            if (folder.afterSale.getOperations().contains(AfterSaleOperation.EXCHANGE_OUTWARD)) {
                outward = mobileOrder.travels.get(0).folderReferences.get(0).outward;
            } else {
                outward = mobileOrder.travels.get(0).folderReferences.get(0).inward;
            }

            costsMessageLayout.setVisibility(View.VISIBLE);
            costsLayout.setVisibility(View.VISIBLE);

            showVoucher(report);

            // fee amount
            if (report.withheldAmount > 0) {
                feeLayout.setVisibility(View.VISIBLE);
                feeText.setText(StringUtils.priceFormatInEuros(this, report.withheldAmount));
                // When there is a local extra charge, its price is attached to the fee text as a
                // tag.
                if (report.additionalLocalCharge != null) {
                    feeText.setTag(report.additionalLocalCharge.price);
                }
            } else {
                feeLayout.setVisibility(View.GONE);
            }

            // The extra charge is tested first, so if both amounts were positive only the charge
            // would be shown.
            if (report.additionalCharge > 0) { // you will have to pay more
                showDetails(outward, report);
                String s = getString(R.string.quoteexchange_summary_fee_gt_0, StringUtils.priceFormatInEuros(this, report.additionalCharge));
                summaryFee.setText(s);
                showLocalPrice(report.additionalLocalCharge, summaryLocalFee);
            } else if (report.refundedTotalAmount > 0) { // you will be refunded
                showDetails(outward, report);
                String s = getString(R.string.quoteexchange_summary_fee_lt_0, StringUtils.priceFormatInEuros(this, report.refundedTotalAmount));
                summaryFee.setText(s);
                showLocalPrice(report.refundedLocalAmount, summaryLocalFee);
            } else { // this is an equivalency
                // An even swap shows neither the price breakdown nor a local amount.
                detailsText.setVisibility(View.GONE);
                summaryLocalFee.setVisibility(View.GONE);
                summaryFee.setText(R.string.quoteexchange_summary_fee_eq_0);
            }
        } else {
            costsMessageLayout.setVisibility(View.GONE);
            costsLayout.setVisibility(View.GONE);
        }
    }

    private void showVoucher(MobileAfterSaleReport report) {
        // Without a voucher, the voucher layout is hidden.
        if (report.voucherAmount > 0) {
            codePromoLayout.setVisibility(View.VISIBLE);

            String voucherAmountString = StringUtils.priceFormatInEuros(this, report.voucherAmount);
            codePromoAmountText.setText(voucherAmountString);
        } else {
            codePromoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the details template with the new price, the old price and their difference, in that
     * order. Example: new 80.00 and old 60.00 give 80.00, 60.00 and 20.00. The difference is new
     * minus old, so it is negative when the new train is cheaper.
     */
    private void showDetails(MobileJourney proposal, MobileAfterSaleReport report) {
        detailsText.setVisibility(View.VISIBLE);

        String s = getString(R.string.quoteexchange_details);
        Double newPrice = proposal.price;
        Double oldPrice = report.initialPrice;

        s = String.format(s,
            StringUtils.priceFormatInEuros(this, newPrice),
            StringUtils.priceFormatInEuros(this, oldPrice),
            StringUtils.priceFormatInEuros(this, newPrice - oldPrice));
        detailsText.setText(s);
    }

    /**
     * Every search goes through here. The date is stored first so updateDateButtons and saved
     * state see the date being searched; the loading dialog stays up until onExchangeSuccess or
     * onExchangeError hides it.
     */
    void loadExchange(Date date) {
        exchangeDate = date;
        DialogHelper.showLoading(this, R.string.common_loading);
        new ExchangeTask(this).execute(date, folder, !folderWasSet);
        folderWasSet = true;
    }

    @Override public void onBackPressed() {
        finish();
    }

    /**
     * Callback from ExchangeTask. Stores the quote so it survives recreation, then pushes the date
     * returned with the quote, not the requested one, when dateChanged asks for it.
     */
    public void onExchangeSuccess(QuoteExchangeValueObject data, List<Alert> alerts) {
        DialogHelper.hideLoading(this);
        DialogHelper.hideProgress(this);

        newOrder = data.newOrder;
        report = data.mobileAfterSaleReport;
        creditCards = data.creditCardsFeatures;

        if (dateChanged) {
            dateHistory.push(data.quoteExchangeDate);
        }
        // A null code tells showResult and its helpers that the search succeeded.
        final String errorCode = null;
        ErrorDisplay.clear(this);
        showResult(errorCode, report, newOrder);
        ErrorHandler2.showAlerts(this, alerts);
    }

    public void onExchangeError(ServiceException exception) {
        DialogHelper.hideLoading(this);
        DialogHelper.hideProgress(this);
        // Clearing both means a recreated activity will not redraw an outdated quote.
        report = null;
        newOrder = null;
        // The error code built from the exception decides which buttons and sections stay usable;
        // the handler then reports the exception to the user.
        showResult(XmlBasedErrorFactory.build(this, exception).code, null, null);
        errorMessageHandler.handleException(this, exception);
    }

    /**
     * The section is visible only when the folder was transmitted and the preference service
     * reports a link; any other combination hides it.
     */
    public void updateConcurSection() {
        boolean concurVisibility = folder.concurTransmitted
            && SharedPreferencesBusinessService.isConcurLinked(this);
        concurSectionView.setVisibility(!concurVisibility ? View.GONE : View.VISIBLE);
    }
}
