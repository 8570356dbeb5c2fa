/*
 * Shows the passenger section of one basket travel during finalization. The section is a header
 * with origin, destination, dates and fare name, followed by one clickable row per human traveler,
 * or a single message when the chosen delivery modes need no passenger details. bindPassengers
 * must run first: it stores the caller's lists and option map, then builds the rows. Travelers are
 * cached per finalisation id in the caller's list. Each row's field options go into the caller's
 * map under the key also set on the traveler. Tapping a row hands these to the
 * PassengersInformationHost.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.velbemex.core.model.basket.travel.DeliveryModeAssociation;
import com.velbemex.core.model.basket.travel.Travel;
import com.velbemex.core.model.common.BradeLia;
import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.core.model.common.Companion;
import com.velbemex.core.model.common.DeliveryMode;
import com.velbemex.core.model.common.FidelityProgram;
import com.velbemex.core.model.common.HumanTraveler;
import com.velbemex.core.model.common.IHumanTraveler;
import com.velbemex.core.model.common.ProposalFlag;
import com.velbemex.core.model.common.Traveler;
import com.velbemex.core.model.common.User;
import com.velbemex.core.ui.components.od.VerticalODView;
import com.velbemex.core.ui.components.traveldate.TravelDateView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.PassengerRules;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemTravelers;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.FinalizationService;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.TravelHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.TravelerFieldValidator;
import com.velbemex.vsc.mobile.horaireetresa.android.payment.TravelerMapper;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FieldType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FormFieldOption;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.ProposalFlagExtensionsKt;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.passenger.PassengersInformationHost;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket.BasketTravelItem;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket.TravelSummary;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import app.ui.text.AccessibilityUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PassengerInformationListView extends FrameLayout {

    /**
     * These lists and the options map are the caller's own instances, assigned in bindPassengers,
     * so rows and traveler entries added here are visible to the caller.
     */
    List<PassengerInformationView> passengerViews;
    List<OrderItemTravelers> orderItemTravelers;
    User user;
    boolean ownerMode;
    boolean phoneLocked;
    PassengersInformationHost listener;
    /**
     * Replaced by the caller's map in bindPassengers; this empty map only covers use before
     * binding.
     */
    Map<String, Map<FieldType, FormFieldOption>> formFieldOptions = new HashMap<>();
    ViewGroup passengersContainer;
    Travel travel;

    public PassengerInformationListView(Context context) {
        this(context, null);
    }

    /**
     * Orders by newPassengerId when both travelers have one, otherwise by idPassenger when both
     * have one, and reports equal in every other case. Collections.sort is stable, so travelers
     * that compare equal keep their original relative order. Ids compare as strings: "10" sorts
     * before "2".
     */
    private static class TravelerComparator implements Comparator<Traveler> {
        @Override
        public int compare(Traveler lhs, Traveler rhs) {
            //si on a des newPassengerId, on les comparent
            if (StringUtils.isNotEmpty(lhs.getNewPassengerId()) && StringUtils.isNotEmpty(rhs.getNewPassengerId())) {
                return lhs.getNewPassengerId().compareTo(rhs.getNewPassengerId());
            }

            //Idem avec les idPassenger
            if (StringUtils.isNotEmpty(lhs.getIdPassenger()) && StringUtils.isNotEmpty(rhs.getIdPassenger())) {
                return lhs.getIdPassenger().compareTo(rhs.getIdPassenger());
            }

            return 0;
        }
    }

    /**
     * The same key ties a traveler, its entry in the options map and its row; for example,
     * finalisation id "F1" at position 0 gives "F1_0".
     */
    private String buildFieldKey(String orderItemId, int index) {
        return orderItemId + "_" + index;
    }

    /**
     * OPTION delivery gets its own wording; every other mode uses the generic no-info-needed
     * string.
     */
    private int getNoInfoNeededMessage(DeliveryMode deliveryMode) {

        if (deliveryMode == DeliveryMode.OPTION) {
            return R.string.user_informations_option_no_info_needed;
        }
        return R.string.user_informations_no_info_needed;
    }

    /**
     * Returns null, which makes setupPassengers build the forms, as soon as any association uses
     * one of the listed delivery modes. Otherwise the loop overwrites the message on each pass, so
     * the result is the text for the last association's mode; with no associations, it is null.
     * When inLowSense is true, the loop stops at the first unlisted mode before any message is
     * set, so the result is always null.
     */
    private String getDeliveryMessage(boolean inLowSense) {
        String noInfoNeededMessage = null;

        for (DeliveryModeAssociation deliveryModeAssociation : TravelHelper.INSTANCE.getDeliveryModeAssociations(travel)) {
            DeliveryMode deliveryMode = deliveryModeAssociation.getChosenDeliveryMode();

            if (DeliveryMode.TKD.equals(deliveryMode)
                    || DeliveryMode.TKL.equals(deliveryMode)
                    || DeliveryMode.ELT.equals(deliveryMode)
                    || DeliveryMode.OUIGO.equals(deliveryMode)
                    || DeliveryMode.DIGITAL.equals(deliveryMode)
                    || DeliveryMode.PAH.equals(deliveryMode)
                    || DeliveryMode.TKD_EUROSTAR.equals(deliveryMode)
                    || DeliveryMode.TKOUIBUS.equals(deliveryMode)
                    || DeliveryMode.EADI.equals(deliveryMode)
                    || DeliveryMode.EADU.equals(deliveryMode)
                    || DeliveryMode.EADN.equals(deliveryMode)
                    || DeliveryMode.EAD.equals(deliveryMode)
                    || DeliveryMode.TOD.equals(deliveryMode)
                    || DeliveryMode.BLS.equals(deliveryMode)) {
                return null;
            }

            if (inLowSense) {
                //We don't want any other rules...
                break;
            }

            int noInfoNeeded = getNoInfoNeededMessage(deliveryMode);

            noInfoNeededMessage = getResources().getString(noInfoNeeded);
        }

        return noInfoNeededMessage;

    }

    /**
     * A passenger is OWNER only when TravelerMapper matches it to the current user under
     * ownerMode; every other passenger is NONE.
     */
    private PassengerInformationView.PassengerInformationMode getPassengerRole(IHumanTraveler passenger) {
        PassengerInformationView.PassengerInformationMode role;
        TravelerMapper mapper = TravelerMapper.INSTANCE;
        if (mapper.matchesUser(passenger, user, ownerMode)) {
            role = PassengerInformationView.PassengerInformationMode.OWNER;
        } else {
            role = PassengerInformationView.PassengerInformationMode.NONE;
        }
        return role;
    }

    /**
     * Builds one row and records its field options in the shared map under key before deciding
     * whether the row can be clicked.
     */
    private PassengerInformationView createPassengerView(IHumanTraveler passenger, String key, int index,
                                                         boolean travelersInformationCheck, boolean tklMode,
                                                         boolean digitalMode, boolean firstTransport) {
        PassengerInformationView passengerView = new PassengerInformationView(getContext());

        boolean eadMode = FinalizationService.INSTANCE.hasEadDeliveryMode(travel);

        passengerView.bindPassengerDetails(passenger, key, index, false, ownerMode,
                tklMode, eadMode, digitalMode, getPassengerRole(passenger));

        FormFieldOption.FormFieldBuilder optionBuilder = new FormFieldOption.FormFieldBuilder();
        // Every chosen delivery mode of the travel is fed to the builder, so the options reflect
        // all associations, not just the first.
        for (DeliveryModeAssociation deliveryModeAssociation : TravelHelper.INSTANCE.getDeliveryModeAssociations(travel)) {
            optionBuilder.withDeliveryMode(deliveryModeAssociation.getChosenDeliveryMode());
        }

        BradeLia bradeLia = passenger.getProfile().getBradeLia();
        // The loyalty number becomes mandatory when a card number is already present or the
        // passenger carries an alert message.
        boolean mandatoryBradeLia = StringUtils.isNotEmpty(bradeLia.getCardNumber())
                || PassengerRules.hasAlertMessage(passenger.getAlerts());
        Boolean contactInformationRequired = passenger.isContactInformationRequired();
        // A null contactInformationRequired counts as not required.
        boolean mandatoryContactInformation = contactInformationRequired != null && contactInformationRequired;
        optionBuilder.withOrderOwner(false)
                .withHideCivility(false)
                .withAlterableCellPhone(!phoneLocked)
                .withMandatoryCellPhone(tklMode)
                .withMandatoryBradeLiaNumber(mandatoryBradeLia)
                .withMandatoryContactInformation(mandatoryContactInformation);
        final Map<FieldType, FormFieldOption> formFieldOptionsForTraveler = optionBuilder.build();
        formFieldOptions.put(key, formFieldOptionsForTraveler);

        // Missing fields are computed only for passengers with no fidelity programme whose
        // identity is required; otherwise the list stays null and counts as nothing to complete.
        List<FieldType> missingFields = null;

        Boolean identityAlterable = passenger.isIdentityAlterable();
        Boolean identityRequired = passenger.isIdentityRequired();

        boolean hasNoFidelityCard = FidelityProgram.NO_PROGRAM == passenger.getProfile().getFidelityCard();

        if (hasNoFidelityCard && passenger.isIdentityRequired()) {
            missingFields = TravelerFieldValidator.INSTANCE.getMissingFields(passenger, formFieldOptionsForTraveler);
        }

        // A blocking alert leaves the row disabled, not marked incomplete, and without a click
        // listener, so the form cannot be opened from it.
        if (BradeLiaHelper.hasBlockingAlert(passenger.getAlerts())) {
            passengerView.setEnabled(false);
            passengerView.setIncomplete(false);
        } else {
            // The row is enabled when fields are missing, when a HumanTraveler or Companion has an
            // identity that is both required and alterable, or when the loyalty card has a type
            // other than NO_CARD but no number yet. Only missing fields mark it incomplete.
            boolean hasInfosToComplete = CollectionUtils.isNotNullOrEmpty(missingFields);
            // Clickable only when something is still to be filled in
            passengerView.setEnabled(hasInfosToComplete
                    || (passenger instanceof HumanTraveler && identityAlterable && identityRequired)
                    || (passenger instanceof Companion && identityAlterable && identityRequired)
                    || (BradeLiaType.NO_CARD != bradeLia.getType()
                    && StringUtils.isEmpty(bradeLia.getCardNumber())));
            passengerView.setIncomplete(hasInfosToComplete);
            passengerView.setOnClickListener(view -> onPassengerClick(index, passenger, key, formFieldOptionsForTraveler, firstTransport, view));
        }

        return passengerView;
    }

    /**
     * index is the one-based number shown to the user. Under touch exploration, the title is
     * wrapped in an accessibility string before the host opens the form.
     */
    private void onPassengerClick(int index, IHumanTraveler passenger, String key, Map<FieldType, FormFieldOption> formFieldOptionsForTraveler, boolean firstTransport, View view) {
        String passengerNumber = Integer.toString(index);

        String title = getContext().getString(R.string.user_informations_input_title, passengerNumber);

        if (AccessibilityUtils.isTouchExplorationActive(getContext())) {
            title = getResources().getString(R.string.userinfo_info_traveller_title_accessibility, title);
        }

        listener.openPassengerForm(passenger, key, title, formFieldOptionsForTraveler, firstTransport);
    }

    private void setupOdHeader(String departureCityLabel, String arrivalCityLabel) {
        VerticalODView odView = (VerticalODView) findViewById(R.id.order_item_header_od);
        odView.setOriginAndDestination(departureCityLabel, arrivalCityLabel);
        odView.hideArrow();
    }

    /**
     * The label is shown only for a real flag; with NO_FLAG it keeps the visibility set by the
     * layout.
     */
    private void setupFareName(ProposalFlag proposalFlag) {
        if (ProposalFlag.NO_FLAG != proposalFlag) {
            TextView fareNameLabel = (TextView) findViewById(R.id.order_item_header_fare_name);
            fareNameLabel.setVisibility(VISIBLE);
            fareNameLabel.setText(ProposalFlagExtensionsKt.nameResId(proposalFlag));
        }
    }

    /**
     * Takes any TravelSummary; bindPassengers supplies a BasketTravelItem wrapping the bound
     * travel.
     */
    void bindTravel(TravelSummary travel) {
        String departureCityLabel = travel.getDepartureStation();
        String arrivalCityLabel = travel.getArrivalStation();

        setupOdHeader(departureCityLabel, arrivalCityLabel);

        Date fromDate = travel.getDepartureDate();
        Date toDate = travel.getArrivalDate();
        Date returnDate = travel.getReturnDate();
        setupTravelDates(fromDate, toDate, returnDate);

        ProposalFlag proposalFlag = travel.getProposalFlag();
        setupFareName(proposalFlag);
    }

    public void bindPassengers(PassengersInformationHost listener,
                               Travel travel,
                               List<OrderItemTravelers> orderItemTravelers,
                               List<PassengerInformationView> passengerViews,
                               Map<String, Map<FieldType, FormFieldOption>> formFieldOptions,
                               boolean ownerMode, User user, boolean phoneLocked) {
        this.travel = travel;
        this.orderItemTravelers = orderItemTravelers;
        this.ownerMode = ownerMode;
        this.user = user;
        this.phoneLocked = phoneLocked;
        this.listener = listener;
        this.passengerViews = passengerViews;
        this.formFieldOptions = formFieldOptions;

        // Looked up before setupPassengers, which adds either the rows or the message view to this
        // container.
        passengersContainer = (ViewGroup) findViewById(R.id.order_item_passengers_information_container);

        bindTravel(new BasketTravelItem(travel));
        setupPassengers();
    }

    /**
     * Reuses the travelers already cached for this finalisation id. If none are cached, it builds
     * them from the travel's passengers and appends a new entry to the shared list, so later binds
     * get the same objects. The sort below reorders that cached list in place.
     */
    void setupPassengers() {
        List<Traveler> travelers;
        OrderItemTravelers existingTravelers = null;

        for (OrderItemTravelers item : orderItemTravelers) {
            if (item.orderItemId.equals(travel.getFinalisationId())) {
                existingTravelers = item;
                break;
            }
        }

        if (existingTravelers != null) {
            travelers = existingTravelers.travelers;
        } else {
            OrderItemTravelers newTravelers = new OrderItemTravelers();
            newTravelers.orderItemId = travel.getFinalisationId();
            newTravelers.travelers = TravelerMapper.INSTANCE.buildTravelers(travel.getPassengers(),false);
            travelers = newTravelers.travelers;
            orderItemTravelers.add(newTravelers);
        }

        // Insurance being chosen is passed as inLowSense, which makes getDeliveryMessage return
        // null and so forces the forms to show.
        String noInfoNeededMessage = getDeliveryMessage(TravelHelper.INSTANCE.isInsuranceChosen(travel));

        // Despite its name, message is true when there is no text to show, which is the branch
        // that builds the forms.
        boolean message = StringUtils.isEmpty(noInfoNeededMessage);


        if (message) {
            boolean travelersInformationCheck = getResources().getBoolean(R.bool.module__check_international_phone_number);
            FinalizationService fs = FinalizationService.INSTANCE;
            boolean tklMode = fs.hasTklDeliveryMode(travel);
            boolean digitalMode = fs.hasDigitalDeliveryMode(travel);
            boolean trainSegment = TravelHelper.INSTANCE.hasFirstTransportSegments(travel);

            Collections.sort(travelers, new TravelerComparator());

            // i advances for every traveler, human or not, so keys and displayed numbers keep each
            // traveler's position in the sorted list. Example: a non-human at position 1 makes the
            // next human's key end in "_2" and its displayed number 3.
            int i = 0;

            for (Traveler traveler : travelers) {
                if (traveler instanceof IHumanTraveler) {
                    String key = buildFieldKey(travel.getFinalisationId(), i);
                    traveler.setKey(key);

                    PassengerInformationView passengerView =
                            createPassengerView((IHumanTraveler) traveler, key, i + 1, travelersInformationCheck, tklMode, digitalMode, trainSegment);

                    passengersContainer.addView(passengerView);
                    // Each row goes both onto the screen and into the caller's passengerViews
                    // list.
                    passengerViews.add(passengerView);
                }
                i++;
            }
        } else {
            // With no forms needed, a single full-width text in the information colour, with
            // default margins on every side, replaces the rows.
            TextView nothingChoosenView = new TextView(getContext());
            LinearLayout.LayoutParams nothingChoosenViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin = getResources().getDimensionPixelSize(R.dimen.margin_default);
            nothingChoosenViewParams.setMargins(margin, margin, margin, margin);
            nothingChoosenView.setLayoutParams(nothingChoosenViewParams);
            nothingChoosenView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.information, null));
            nothingChoosenView.setText(noInfoNeededMessage);
            passengersContainer.addView(nothingChoosenView);
        }
    }

    /**
     * The outward view always shows the departure date together with the possibly null arrival
     * date. Without a return date, the inward view is hidden and the outward one is stretched to
     * full width.
     */
    protected void setupTravelDates(Date fromDate, Date nullableToDate,
                                    Date nullableReturnDate) {
        TravelDateView outwardDateView = (TravelDateView) findViewById(R.id.double_travel_date_outward);
        TravelDateView inwardDateView = (TravelDateView) findViewById(R.id.double_travel_date_inward);
        outwardDateView.setupView(true, true, fromDate, nullableToDate, false);

        if (nullableReturnDate != null) {
            inwardDateView.setupView(false, nullableReturnDate, false);
        } else {
            inwardDateView.setVisibility(GONE);
            // Set correct params for centered view
            outwardDateView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public PassengerInformationListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here and inflate the layout, so the header and container ids exist
     * before any bind call.
     */
    public PassengerInformationListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.view_order_item_passengers_information, this);
    }
}
