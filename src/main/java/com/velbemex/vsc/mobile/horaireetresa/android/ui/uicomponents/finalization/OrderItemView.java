/*
 * Renders one after-sale folder on the confirmation screen. bindFolder fills the
 * origin/destination header, the traveler, pet and bicycle counters and the outward/inward dates
 * directly from the folder. It then maps the folder to FolderViewData and appends a travel-details
 * child and a travel-preparation child built from that data. The layout is inflated in the
 * constructor, so bindFolder works as soon as the view exists. Each call adds new children to the
 * two containers, so binding twice stacks a second set.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.velbemex.core.model.aftersale.AftersaleFolder;
import com.velbemex.core.model.aftersale.AftersaleFolderKt;
import com.velbemex.core.model.aftersale.AftersaleTravel;
import com.velbemex.core.model.aftersale.Passenger;
import com.velbemex.core.ui.components.basket.BicycleCountView;
import com.velbemex.core.ui.components.basket.HumanPassengerCountView;
import com.velbemex.core.ui.components.basket.PetPassengerCountView;
import com.velbemex.core.ui.components.od.VerticalODView;
import com.velbemex.core.ui.components.traveldate.TravelDateView;
import com.velbemex.core.ui.components.xsellpager.xsellview.XsellView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.AftersaleHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.FolderEligibility;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.confirmation.ConfirmationView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.PrepareTravelView2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.TravelDetailsView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.AftersaleFolderMapper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.FolderViewData;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.permissions.PermissionRequester;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.Date;

public class OrderItemView extends FrameLayout {
    /**
     * Assigned by bindFolder and read only when addPrepareTravel builds the PrepareTravelView2, so
     * it must be set before that step; null until bound.
     */
    private PermissionRequester scrollTracker;

    public OrderItemView(Context context) {
        this(context, null);
    }

    /**
     * Each date view is set up only when the folder has that date. A missing date hides its view
     * and gives the other one full width with wrap-content height so it sits alone. Example: a
     * one-way folder has no inward date, so only the outward view shows, stretched across the row.
     * With both dates missing, both views end up hidden.
     */
    private void setupTravelDates(AftersaleFolder folder) {
        TravelDateView outwardDateView = (TravelDateView) findViewById(R.id.double_travel_date_outward);
        TravelDateView inwardDateView = (TravelDateView) findViewById(R.id.double_travel_date_inward);
        Date outwardDate = AftersaleHelper.getOutwardDepartureDate(folder);
        if (outwardDate != null) {
            outwardDateView.setupView(true, outwardDate, false);
        }
        Date inwardDate = AftersaleHelper.getInwardDepartureDate(folder);
        if (inwardDate != null) {
            inwardDateView.setupView(false, inwardDate, false);
        }

        if (outwardDate == null) {
            outwardDateView.setVisibility(GONE);
            // Set correct params for centered view
            inwardDateView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (inwardDate == null) {
            inwardDateView.setVisibility(GONE);
            // Set correct params for centered view
            outwardDateView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Builds the details child from the already mapped view data and appends it to the recap
     * container; the container is not cleared first.
     */
    private void addTravelDetails(FolderViewData folderViewData, ConfirmationView confirmationView) {
        FrameLayout flTravelDetailsContainer = findViewById(R.id.confirm_orderitem_folder_recap_view);
        TravelDetailsView travelDetailsView = new TravelDetailsView(getContext(), folderViewData,confirmationView, 1, false, false);
        flTravelDetailsContainer.addView(travelDetailsView);
    }

    /**
     * Town names come from the main travel. An empty name falls back to the first segment's
     * departure station or the last segment's arrival station.
     */
    private void setupOdView(AftersaleFolder folder) {
        //Get folder OD from main travel
        AftersaleTravel travel = AftersaleHelper.getMainTravel(folder);

        // The main travel and its origin and destination are dereferenced directly, so the folder
        // must provide them; only an empty town name triggers the segment fallback.
        String departureTownName = travel.getOrigin().getTownName();
        String arrivalTownName = travel.getDestination().getTownName();
        if (StringUtils.isEmpty(departureTownName)) {
            departureTownName = AftersaleHelper.getFirstSegment(folder).getDepartureStation().getTownName();
        }
        if (StringUtils.isEmpty(arrivalTownName)) {
            arrivalTownName = AftersaleHelper.getLastSegment(folder).getDestinationStation().getTownName();
        }


        VerticalODView odView = (VerticalODView) findViewById(R.id.confirm_orderitem_header_od);
        odView.setOriginAndDestination(departureTownName, arrivalTownName);
        odView.hideArrow();
    }

    /**
     * Counts passengers in one pass: BIG_PET and SMALL_PET both count as pets, HUMAN counts as a
     * traveler, and any other type is skipped. Example: two humans and one small pet give a
     * traveler count of 2 and a pet count of 1. A folder without pets hides the pet counter.
     */
    private void setupPassengerCounts(AftersaleFolder folder) {
        int nbTravelers = 0;
        int nbPets = 0;

        for (Passenger passenger : folder.getPassengers()) {
            switch (passenger.getType()) {
                case BIG_PET:
                case SMALL_PET:
                    nbPets++;
                    break;
                case HUMAN:
                    nbTravelers++;
                    break;
            }
        }

        HumanPassengerCountView travelersCount = findViewById(R.id.confirm_orderitem_nb_passenger);

        travelersCount.setVisibility(nbTravelers > 0 ? VISIBLE : GONE);
        travelersCount.setNbPassenger(nbTravelers);

        PetPassengerCountView petsCount = findViewById(R.id.confirm_orderitem_nb_pet_passenger);
        petsCount.setVisibility(nbPets > 0 ? VISIBLE : GONE);
        petsCount.setNbPassenger(nbPets);

        BicycleCountView bicyclesCount = findViewById(R.id.confirm_orderitem_nb_bike_passenger);
        // Bicycle visibility is decided from the folder itself, not from the passenger loop above.
        bicyclesCount.setVisibility(AftersaleFolderKt.hasBicycle(folder) ? VISIBLE : GONE);
        bicyclesCount.setNbPassenger(nbTravelers);
    }

    private void addPrepareTravel(FolderViewData folderViewData, PrepareTravelView2.PrepareTravelListener listener, XsellView.XsellViewListener analyticsListener) {
        FrameLayout flPrepareTravelContainer = findViewById(R.id.confirm_orderitem_prepare_travel);
        PrepareTravelView2 unavailableTrainView = new PrepareTravelView2(getContext(), folderViewData, scrollTracker, listener, analyticsListener);
        flPrepareTravelContainer.addView(unavailableTrainView);
    }

    /**
     * Order matters: scrollTracker is stored before addPrepareTravel reads it. The two Eurostar
     * flags are set on the mapped data before it reaches either child view, so both children see
     * the adjusted values.
     */
    public void bindFolder(ConfirmationView confirmationView, AftersaleFolder folder, boolean webloyaltyVisible, PermissionRequester scrollTracker, PrepareTravelView2.PrepareTravelListener listener, XsellView.XsellViewListener analyticsListener) {
        this.scrollTracker = scrollTracker;
        setupOdView(folder);
        setupPassengerCounts(folder);
        setupTravelDates(folder);
        FolderViewData folderViewData = AftersaleFolderMapper.toViewData(folder);

        folderViewData.setContainsEurostarCarrier(false);
        folderViewData.setEurostarRegistrationDone(FolderEligibility.INSTANCE.hasBrpAlert(folder));

        addTravelDetails(folderViewData, confirmationView);
        addPrepareTravel(folderViewData, listener, analyticsListener);


        // The webloyalty block is only ever switched on here; when the flag is false, it keeps
        // whatever visibility the layout declares.
        if (webloyaltyVisible) {
            View webloyaltyTextView = findViewById(R.id.confirm_orderitem_webloyalty_container);
            webloyaltyTextView.setVisibility(VISIBLE);
        }
    }

    public OrderItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor path ends here, so the order-item layout is attached before any bind
     * method calls findViewById.
     */
    public OrderItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.view_confirm_orderitem, this);
    }

}
