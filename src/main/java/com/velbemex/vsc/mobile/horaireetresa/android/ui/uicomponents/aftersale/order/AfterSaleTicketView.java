/*
 * Fills one after-sale ticket card from an AftersaleFolder and sends its taps to an
 * AfterSaleTicketListener. bindFolder stores the folder and the listener, then setupTicketInfo
 * lays out origin and destination, fare, dates, action buttons and disruption banners. After that,
 * the BLS and TOD collect-ticket blocks are added when the delivery mode calls for them. Every
 * setup step and click handler reads the folder and listener fields, so both must be assigned
 * before any step runs. Later steps can override earlier ones: the BLS and TOD blocks hide the
 * alert message that setupActions may have shown.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.order;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.core.model.aftersale.AfterSaleOperation;
import com.velbemex.core.model.aftersale.AftersaleFolder;
import com.velbemex.core.model.aftersale.AftersaleFolderKt;
import com.velbemex.core.model.aftersale.AftersaleTravel;
import com.velbemex.core.model.aftersale.AftersaleTravelKt;
import com.velbemex.core.model.common.Disruption;
import com.velbemex.core.ui.components.DisruptionView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.OnboardingMessages;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.TicketViewHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.FolderEligibility;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.AftersaleHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.LeftDrawableButton;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.MarkerMessageView;

import app.ui.dimens.Logger2;
import app.aftersale.rules.AftersaleRules;

import java.util.Date;

public class AfterSaleTicketView extends AbstractAfterSaleTicketView {

    /**
     * Callbacks for the card's tappable parts; each click handler below forwards to exactly one of
     * these methods.
     */
    public interface AfterSaleTicketListener {

        void onCb2dClicked(AftersaleFolder folder);

        void onOptionClicked(AftersaleFolder folder);

        void onFullDetailsClicked(AftersaleFolder folder);

        /**
         * Receives the value of AftersaleFolderKt.getKey(folder), not folder.getPnr(); see
         * onEurostarCheckInClick.
         */
        void onEurostarCheckInClicked(String pnr);

        void onInfeasibleTravelMoreInfo();
    }

    @BindView(R.id.ticket_alert_message)
    TextView mAlertMessage;
    /**
     * Assigned in bindFolder. The click handlers dereference it, and they are attached only during
     * bindFolder, after this field is set.
     */
    @Nullable
    private AfterSaleTicketListener listener;

    public AfterSaleTicketView(Context context) {
        super(context, null);
    }

    /**
     * Stores the PNR as a tag under a dedicated id, so the card can be matched to its folder from
     * outside the view.
     */
    private void setPnrTag() {
        setTag(R.id.espresso_aftersale_folder_pnr, folder.getPnr());
    }

    private void bindNewStations(Disruption disruption, DisruptionView disruptionView) {
        disruptionView.updateStationsTitle(disruption.getNewOrigin() != null, disruption.getNewDestination() != null);
    }

    /**
     * Each direction shows at most one disruption state, chosen in this order: infeasible travel
     * (with a tap for more info), a new origin or destination, a valid departure/arrival delay
     * range, then a free-text delay. For example, a disruption with both a new origin and a valid
     * delay only updates the stations title. If none applies, the banner keeps its inflated state
     * and no travel type is set.
     */
    private void setupDisruptions() {
        AftersaleTravel outwardTravel = AftersaleFolderKt.getOutwardTravel(folder);
        AftersaleTravel inwardTravel = AftersaleFolderKt.getInwardTravel(folder);

        // The label lets the outward case leave with break and still fall through to the inward
        // travel.
        outward:
        if (outwardTravel != null) {
            DisruptionView outwardDisruption = findViewById(R.id.ticket_disruption_outward);
            if (!outwardTravel.isFeasible()) {
                outwardDisruption.showInfeasibleTravel();
                outwardDisruption.setVisibility(View.VISIBLE);
                outwardDisruption.setOnClickListener(this::onOutwardDisruptionClick);
            } else if (outwardTravel.getDisruption() != null) {
                Disruption disruption = outwardTravel.getDisruption();

                if (hasNewStation(disruption)) {
                    bindNewStations(disruption, outwardDisruption);
                } else if (disruption.containsValidDelay()) {
                    outwardDisruption.setFormattedRange(disruption.getDepartureDelay(), disruption.getArrivalDelay());
                } else if (disruption.getDelay() != null && !disruption.getDelay().isEmpty()) {
                    outwardDisruption.setText(disruption.getDelay());
                    outwardDisruption.setTitleVisibility(View.GONE);
                } else {
                    // Nothing to display: skip the type label and visibility, for the outward
                    // banner only.
                    break outward;
                }

                // The outward banner is labelled only when an inward travel exists; a one-way card
                // shows no direction type.
                boolean isReturn = inwardTravel != null;
                if (isReturn) { // In case of one way, we don't want to display the type
                    outwardDisruption.setTravelType(true);
                }
                outwardDisruption.setVisibility(View.VISIBLE);
            }
        }
        if (inwardTravel != null) {
            DisruptionView inwardDisruption = findViewById(R.id.ticket_disruption_inward);
            if (!inwardTravel.isFeasible()) {
                inwardDisruption.showInfeasibleTravel();
                inwardDisruption.setVisibility(View.VISIBLE);
                inwardDisruption.setOnClickListener(this::onInwardDisruptionClick);
            } else if (inwardTravel.getDisruption() != null) {
                Disruption disruption = inwardTravel.getDisruption();

                if (hasNewStation(disruption)) {
                    bindNewStations(disruption, inwardDisruption);
                } else if (disruption.containsValidDelay()) {
                    inwardDisruption.setFormattedRange(disruption.getDepartureDelay(), disruption.getArrivalDelay());
                } else if (disruption.getDelay() != null && !disruption.getDelay().isEmpty()) {
                    inwardDisruption.setText(disruption.getDelay());
                    inwardDisruption.setTitleVisibility(View.GONE);
                } else {
                    // Ends the method; inward is the last step, so this only skips the label and
                    // visibility below.
                    return;
                }

                // The inward banner always gets the inward type, since an inward travel implies a
                // round trip.
                inwardDisruption.setTravelType(false);
                inwardDisruption.setVisibility(View.VISIBLE);
            }
        }
    }

    private boolean hasNewStation(Disruption disruption) {
        return disruption.getNewOrigin() != null ||
                        disruption.getNewDestination() != null;
    }

    /**
     * Payable only when the after-sale operations include PAYMENT and the amount check returns OK
     * or ASSOCIATED_WITH_AVIS. A null after-sale short-circuits to false before getOperations is
     * read.
     */
    private boolean isPayable() {
        boolean isOperationPayable = folder.getAfterSale() != null
                && folder.getAfterSale().getOperations().contains(AfterSaleOperation.PAYMENT);
        AftersaleHelper.PaymentStatus paymentStatus = AftersaleHelper.checkPaymentAmount(folder);
        boolean isAmountPayable = AftersaleHelper.PaymentStatus.OK.equals(paymentStatus) ||
                AftersaleHelper.PaymentStatus.ASSOCIATED_WITH_AVIS.equals(paymentStatus);
        return isOperationPayable && isAmountPayable;
    }

    private void onOutwardDisruptionClick(View v) {
        listener.onInfeasibleTravelMoreInfo();
    }

    private void onInwardDisruptionClick(View v) {
        listener.onInfeasibleTravelMoreInfo();
    }

    private void onFullDetailsClick(View v) {
        listener.onFullDetailsClicked(folder);
    }

    private void onCb2dClick(View v) {
        listener.onCb2dClicked(folder);
    }

    private void onOptionClick(View v) {
        listener.onOptionClicked(folder);
    }

    private void onEurostarCheckInClick(View v) {
        listener.onEurostarCheckInClicked(AftersaleFolderKt.getKey(folder));
    }

    /**
     * The stub is inflated once per view, and the presence of bls_message_stub marks an earlier
     * inflation, so rebinding with another folder only refreshes the PNR text. Hiding the alert
     * here overrides any option text set by setupActions, because this runs after setupTicketInfo.
     */
    private void setupBlsMessage() {
        if (AftersaleRules.isBlsDelivery(folder)) {
            ViewStub stub = findViewById(R.id.ticket_bls_message_block_stub);
            if (findViewById(R.id.bls_message_stub) == null) {
                LinearLayout inflatedBlsMessage = (LinearLayout) stub.inflate();
                MarkerMessageView infoBlsMessage = inflatedBlsMessage.findViewById(R.id.iata_message_collect_ticket);
                TextView textPnr = inflatedBlsMessage.findViewById(R.id.iata_message_block_pnr);
                textPnr.setText(folder.getPnr());
                inflatedBlsMessage.findViewById(R.id.iata_message_bottom_separator).setVisibility(View.GONE);
                infoBlsMessage.setMessage(R.string.common_bls_information_collect_ticket);
                infoBlsMessage.setMarker(R.drawable.ic_check_orange);
            }
            ((TextView) findViewById(R.id.iata_message_block_pnr)).setText(folder.getPnr());
            mAlertMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Decides which action buttons and messages appear. Option folders take precedence over
     * Eurostar ones, and any other folder hides the confirm button.
     */
    private void setupActions() {
        FolderEligibility eligibility = FolderEligibility.INSTANCE;
        boolean hasBrpAlert = eligibility.hasBrpAlert(folder);
        boolean isEurostarEligible = eligibility.isEurostarEligible(folder);
        boolean hasBrpAndEurostar = hasBrpAlert && isEurostarEligible;
        boolean isEurostarWithoutTkd = isEurostarEligible && !AftersaleRules.isTkdDelivery(folder);

        AppCompatButton fullDetails = findViewById(R.id.ticket_full_details);
        fullDetails.setOnClickListener(this::onFullDetailsClick);

        LeftDrawableButton confirmOption = findViewById(R.id.ticket_confirm_option);
        Button cb2dButton = findViewById(R.id.ticket_cb2d);

        // CB2D needs electronic delivery plus one of these: no Eurostar eligibility, Eurostar with
        // a BRP alert, or Eurostar without TKD delivery. Example: a folder that is Eurostar
        // eligible, has no BRP alert and uses TKD delivery fails all three, so it gets no CB2D
        // button and the Eurostar branch shows the check-in button instead.
        if ((!isEurostarEligible || hasBrpAndEurostar || isEurostarWithoutTkd)
                && AftersaleRules.isElectronicDelivery(folder)) {
            Logger2.logDebug("Folder " + folder.getPnr() + " is CB2D eligible");
            cb2dButton.setVisibility(View.VISIBLE);
            cb2dButton.setOnClickListener(this::onCb2dClick);
        }

        if (AftersaleRules.hasOption(folder)) {
            Logger2.logDebug("Folder " + folder.getPnr() + " is Option");
            String textOption;
            // The expiry text is shown either way; the confirm button appears and becomes
            // clickable only when isPayable holds.
            if (isPayable()) {
                Date optionEndDate = AftersaleRules.getOptionEndDate(folder);
                textOption = OnboardingMessages.getOptionExpirationText(getContext(), optionEndDate);
                confirmOption.setOnClickListener(this::onOptionClick);
                confirmOption.setVisibility(View.VISIBLE);
            } else {
                Date optionEndDate = AftersaleRules.getOptionEndDate(folder);
                textOption = OnboardingMessages.getOptionExpirationText(getContext(), optionEndDate);
            }
            mAlertMessage.setText(textOption);
            mAlertMessage.setVisibility(View.VISIBLE);

        } else if (isEurostarEligible) {
            MarkerMessageView eurostarCheckInMessage;

            // Inflates the Eurostar block the first time and reuses it afterwards, so the check-in
            // message lookup below finds it.
            TicketViewHelper.INSTANCE.findOrInflate(
                this,
                R.id.after_sale_ticket_with_eurostar_block_stub,
                R.id.eurostar_message_stub
            );
            eurostarCheckInMessage = findViewById(R.id.eurostar_message_check_in);

            // The check-in button covers the cases CB2D leaves out: it shows only for Eurostar
            // with TKD delivery and no BRP alert. In every other case the check-in message is
            // hidden.
            if (!hasBrpAndEurostar && !isEurostarWithoutTkd) {
                confirmOption.setVisibility(View.VISIBLE);
                confirmOption.setText(getResources().getString(R.string.eurostar_checkin_button));
                confirmOption.setOnClickListener(this::onEurostarCheckInClick);
            } else {
                eurostarCheckInMessage.setVisibility(View.GONE);
            }

            AftersaleTravel outwardTravel = AftersaleFolderKt.getOutwardTravel(folder);
            // A departure close to now switches the marker and message to the warning colour.
            if (outwardTravel != null && outwardTravel.getDepartureDate() != null) {
                if (com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.AftersaleHelper.isCloseToNow(outwardTravel.getDepartureDate())) {
                    int mUrgentColor = ContextCompat.getColor(getContext(), R.color.mea_warning);
                    eurostarCheckInMessage.setMarkerColor(mUrgentColor);
                    eurostarCheckInMessage.setMessageColor(mUrgentColor);
                }
            }
        } else {
            confirmOption.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same once-only stub inflation and PNR refresh as setupBlsMessage, keyed on
     * tod_message_stub and with the TOD message text. It also hides the alert message.
     */
    private void setupTodMessage() {
        if (AftersaleRules.isTodDelivery(folder)) {
            ViewStub stub = findViewById(R.id.ticket_tod_message_block_stub);
            if (findViewById(R.id.tod_message_stub) == null) {
                LinearLayout inflatedTodMessage = (LinearLayout) stub.inflate();
                MarkerMessageView infoTodMessage = inflatedTodMessage.findViewById(R.id.iata_message_collect_ticket);
                TextView textPnr = inflatedTodMessage.findViewById(R.id.iata_message_block_pnr);
                textPnr.setText(folder.getPnr());
                inflatedTodMessage.findViewById(R.id.iata_message_bottom_separator).setVisibility(View.GONE);
                infoTodMessage.setMessage(R.string.tod_detail_order);
                infoTodMessage.setMarker(R.drawable.ic_check_orange);
            }
            ((TextView) findViewById(R.id.iata_message_block_pnr)).setText(folder.getPnr());
            mAlertMessage.setVisibility(View.GONE);
        }
    }

    /**
     * super.setupView gets the folder before the field is set. Both fields must be assigned before
     * setupTicketInfo, because its steps and the click handlers they attach read them. BLS and TOD
     * run last so that hiding the alert takes effect.
     */
    public void bindFolder(@NonNull AftersaleFolder folder, @NonNull AfterSaleTicketView.AfterSaleTicketListener listener) {
        super.setupView(folder);
        this.folder = folder;
        this.listener = listener;
        setupTicketInfo();
        setPnrTag();
        setupBlsMessage();
        setupTodMessage();
    }

    @Override
    protected void setupTicketInfo() {
        super.setupTicketInfo();

        AftersaleTravel outwardTravel = AftersaleFolderKt.getOutwardTravel(folder);
        AftersaleTravel inwardTravel = AftersaleFolderKt.getInwardTravel(folder);
        // Dates and origin/destination come from the outward travel, or from the inward one when
        // the folder has no outward.
        AftersaleTravel validityTravel = outwardTravel != null ? outwardTravel : inwardTravel;

        setupOD(validityTravel);
        setupBicycle(folder);

        setupFareName(AftersaleRules.getProposalFlag(folder));

        // Set up travel date and time
        Date outwardDepartureDate = AftersaleTravelKt.getDepartureSegment(validityTravel).getDepartureDate();
        Date outwardArrivalDate = AftersaleTravelKt.getArrivalSegment(validityTravel).getArrivalDate();
        Date inwardDepartureDate = null;
        Date inwardArrivalDate = null;

        // Return dates are filled only when there is a real outward travel and the inward one has
        // segments. An inward-only folder therefore passes its own dates as the first pair and
        // nulls as the second, so they are not shown twice.
        if (!AftersaleTravelKt.isNullOrHasNoSegments(inwardTravel) && outwardTravel != null) {
            inwardDepartureDate = AftersaleTravelKt.getDepartureSegment(inwardTravel).getDepartureDate();
            inwardArrivalDate = AftersaleTravelKt.getArrivalSegment(inwardTravel).getArrivalDate();
        }
        setupTravelDates(outwardDepartureDate, outwardArrivalDate, inwardDepartureDate, inwardArrivalDate);

        // Actions are set up before disruptions; both read the folder set in bindFolder.
        setupActions();

        setupDisruptions();
    }

    @Override
    protected void bindViews() {
        // Inflates the ticket layout into this view and binds mAlertMessage from it.
        View body = inflate(getContext(), R.layout.view_aftersale_ticket, this);
        ButterKnife.bind(this, body);
    }
}
