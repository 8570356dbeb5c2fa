/*
 * Base for after-sale ticket cards: it holds the folder, decides which header pieces to show, and
 * leaves inflating and binding to subclasses through bindViews. For a non-null folder only, the
 * constructor stores the folder after AftersaleRules.withOutwardTravel, computes the flag passed
 * to the date views, and calls bindViews. A subclass then calls setupTicketInfo and whichever
 * protected setup methods it needs once its own constructor body runs. Every setup method reads
 * fields bound by bindViews, so none of them may run before it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.order;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velbemex.core.model.aftersale.AftersaleFolder;
import com.velbemex.core.model.aftersale.AftersaleFolderKt;
import com.velbemex.core.model.aftersale.AftersaleSegment;
import com.velbemex.core.model.aftersale.AftersaleTravel;
import com.velbemex.core.model.aftersale.AftersaleTravelKt;
import com.velbemex.core.model.aftersale.Passenger;
import com.velbemex.core.model.common.PassengerType;
import com.velbemex.core.model.common.ProposalFlag;
import com.velbemex.core.model.common.TownInfo;
import com.velbemex.core.ui.components.basket.BicycleCountView;
import com.velbemex.core.ui.components.basket.HumanPassengerCountView;
import com.velbemex.core.ui.components.basket.PetPassengerCountView;
import com.velbemex.core.ui.components.od.VerticalODView;
import com.velbemex.core.ui.components.traveldate.TravelDateView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.PlatformInformationService2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.ProposalFlagExtensionsKt;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import app.aftersale.rules.AftersaleRules;

import java.util.Date;

public abstract class AbstractAfterSaleTicketView extends FrameLayout {
    @BindView(R.id.ticket_header_od) VerticalODView mODView;
    @BindView(R.id.ticket_nb_passenger) HumanPassengerCountView mPassengerCountView;
    @BindView(R.id.ticket_nb_pet_passenger) PetPassengerCountView mPetPassengerCountView;
    @BindView(R.id.myticket_nb_bicycle) BicycleCountView mBicycleCountView;
    @BindView(R.id.ticket_info_platform_number) TextView mPlatformNumber;
    @BindView(R.id.ticket_header_fare_name) TextView mFareNameView;
    @BindView(R.id.ticket_header_wrapper) LinearLayout mContentWrapper;

    /**
     * Set only in the constructor and only for a non-null argument; setupView does not change it.
     */
    protected AftersaleFolder folder;
    private boolean isRoundTrip;

    public AbstractAfterSaleTicketView(Context context, AftersaleFolder folder) {
        super(context);
        if(folder != null){
            this.folder = prepareFolder(folder);
            // isRoundTrip holds AftersaleRules.hasNoPets applied to a second call of
            // prepareFolder. It is only used as the last argument to TravelDateView.setupView.
            this.isRoundTrip = AftersaleRules.hasNoPets(prepareFolder(folder));
            // This is called from inside the super constructor, so subclass fields that have
            // initializers are not yet assigned here. A subclass's bindViews must not rely on
            // them.
            bindViews();
        }
    }

    protected void setupTicketInfo() {
        // Counts are shown first, and setupPlatformNumber then hides both count views when a
        // platform number is known, so this order decides which one is shown.
        setupPassengerCounts();
        setupPlatformNumber();
    }

    private void setupPlatformNumber() {
        // The platform is looked up from the departure segment of the folder's reference travel,
        // by transport number and departure date.
        AftersaleTravel aftersaleTravel = AftersaleFolderKt.getReferenceTravel(folder);
        AftersaleSegment aftersaleSegment = AftersaleTravelKt.getDepartureSegment(aftersaleTravel);

        String platformNumber = PlatformInformationService2.formatPlatformNumber(aftersaleSegment.getTransport().getNumber(), aftersaleSegment.getDepartureDate(), getContext());

        // With a platform number, the human and pet counts give way to it; the bicycle count is
        // left as it is.
        if (StringUtils.isNotEmpty(platformNumber)) {
            mPlatformNumber.setText(platformNumber);
            mPlatformNumber.setVisibility(VISIBLE);
            mPassengerCountView.setVisibility(GONE);
            mPetPassengerCountView.setVisibility(GONE);
        } else {
            mPlatformNumber.setVisibility(GONE);
            // Without one the counts are computed again, with the same result as the pass made
            // just before in setupTicketInfo.
            setupPassengerCounts();
        }
    }

    private void setupPassengerCounts() {
        int countHumans = 0;
        int countPets = 0;

        // For example, HUMAN, HUMAN, SMALL_PET, BIG_PET gives 2 humans and 2 pets. A type not
        // listed in this switch counts toward neither.
        for (Passenger passenger : folder.getPassengers()) {
            switch (passenger.getType()) {
                case HUMAN:
                    countHumans++;
                    break;
                case BIG_PET:
                case SMALL_PET:
                    countPets++;
                    break;
            }
        }
        setupNbHumanPassenger(countHumans);
        setupNbPetPassenger(countPets);
    }

    private AftersaleFolder prepareFolder(AftersaleFolder folder) {
        return AftersaleRules.withOutwardTravel(folder);
    }


    private void setupNbHumanPassenger(int nbPassenger) {
        // A zero count hides the view, but the count is still written to it.
        mPassengerCountView.setVisibility(nbPassenger > 0 ? VISIBLE : GONE);
        mPassengerCountView.setNbPassenger(nbPassenger);
    }

    private void setupNbPetPassenger(int nbPetPassenger) {
        mPetPassengerCountView.setVisibility(nbPetPassenger > 0 ? VISIBLE : GONE);
        mPetPassengerCountView.setNbPassenger(nbPetPassenger);
    }

    protected void setupBackground() {
        mContentWrapper.setBackgroundResource(R.drawable.common_ticket_content_up_light);
    }

    /**
     * The inward dates are optional. A null inwardDepartureDate hides the return view and gives
     * the outward one full width with wrapped height. inwardArrivalDate is read only when the
     * departure date is non-null.
     */
    protected void setupTravelDates(Date outwardDepartureDate, Date outwardArrivalDate, Date inwardDepartureDate, Date inwardArrivalDate) {
        TravelDateView travelDateOutward = (TravelDateView) findViewById(R.id.double_travel_date_outward);
        TravelDateView travelDateReturn = (TravelDateView) findViewById(R.id.double_travel_date_inward);
        travelDateOutward.setVisibility(VISIBLE);
        travelDateOutward.setupView(true, true, outwardDepartureDate, outwardArrivalDate, isRoundTrip);
        if (inwardDepartureDate != null) {
            travelDateReturn.setVisibility(VISIBLE);
            travelDateReturn.setupView(false, true, inwardDepartureDate, inwardArrivalDate, isRoundTrip);
        } else {
            travelDateReturn.setVisibility(GONE);
            travelDateOutward.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    protected void setupBicycle(AftersaleFolder folder){
        // The argument only decides whether bicycles are shown. Without bicycles the view is
        // hidden and given 0.
        boolean hasBicycles = folder != null && AftersaleFolderKt.hasBicycle(folder);
        int nbBicycleGiven = 0;

        // The count comes from this.folder, one bicycle for each HUMAN passenger; for example, two
        // humans and one pet with bicycles give 2.
        if (hasBicycles && this.folder.getPassengers() != null) {
            for (Passenger passenger : this.folder.getPassengers()) {
                if (passenger.getType() == PassengerType.HUMAN) {
                    nbBicycleGiven++;
                }
            }
        }

        mBicycleCountView.setVisibility(hasBicycles ? VISIBLE : GONE);
        mBicycleCountView.setNbPassenger(nbBicycleGiven);
    }

    protected void setupFareName(ProposalFlag proposalFlag) {
        // A null flag leaves the fare view's visibility and text unchanged.
        if (proposalFlag != null) {
            mFareNameView.setVisibility(VISIBLE);
            mFareNameView.setText(ProposalFlagExtensionsKt.nameResId(proposalFlag));
        }
    }

    protected void setupOD(AftersaleTravel aftersaleTravel) {
        TownInfo originTown = AftersaleTravelKt.getDepartureSegment(aftersaleTravel).getDepartureStation();
        TownInfo destinationTown = AftersaleTravelKt.getArrivalSegment(aftersaleTravel).getDestinationStation();
        // Both stations are needed; if either is missing, the origin/destination view is left
        // untouched, arrow included.
        if (originTown != null && destinationTown != null) {
            mODView.setOriginAndDestination(originTown.getStationName(), destinationTown.getStationName());
            mODView.hideArrow();
        }
    }

    protected void setupView(AftersaleFolder folder) {
        // This recomputes the flag from the given folder and binds the views again, but does not
        // replace the stored folder.
        this.isRoundTrip = AftersaleRules.hasNoPets(prepareFolder(folder));
        bindViews();
    }

    /**
     * Must inflate the subclass layout into this view and bind the annotated fields. It runs
     * inside the base constructor.
     */
    protected abstract void bindViews();
}
