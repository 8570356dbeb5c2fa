/*
 * Renders the confirmation summary of one order item passed as a serialized MobileOrderItem in the
 * arguments. onActivityCreated first copies the values it needs from the item into fields through
 * initWithOrderItem. Each display method then reads those fields to fill a bound view: a header,
 * the outward journey, the inward journey for round trips, one view per distinct delivery mode, a
 * CB2D block and a supplementary services block. The host activity is cast to
 * ConfirmTravelDetailCallback and handed to every added child view, so it must implement that
 * interface. Views must be bound in onCreateView before onActivityCreated runs.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravel;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelSupplementaryServiceAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.ConfirmTravelDetailCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ConfirmTravelDetailCB2DView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ConfirmTravelDetailDeliveryModeView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ConfirmTravelDetailSupplementaryServicesView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.TravelDetailHeaderView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.TravelDetailJourneyView;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Fragment displaying the journey details and price.
 */
public class ConfirmTravelDetailFragment extends Fragment {

    @BindView(R.id.confirm_travel_detail_header)
    TravelDetailHeaderView mTravelDetailHeaderView;

    @BindView(R.id.confirm_travel_detail_outward)
    TravelDetailJourneyView mOutwardTravelDetailView;

    @BindView(R.id.confirm_travel_detail_inward)
    TravelDetailJourneyView mInwardTravelDetailView;

    @BindView(R.id.confirm_travel_detail_delivery_mode)
    ViewGroup mDeliveryModesInfoView;

    @BindView(R.id.confirm_travel_detail_add_supplementary_service)
    ViewGroup mSupplementaryServiceView;

    @BindView(R.id.confirm_travel_detail_cb2d)
    ViewGroup mCb2dView;

    private ConfirmTravelDetailCallback mConfirmTravelDetailCallback;

    /**
     * Filled by initWithOrderItem; the inward date and segments stay null for a one-way order, and
     * the header then receives that null date.
     */
    private Date mOutwardDepartureDate;
    private Date mInwardDepartureDate;
    private List<MobileSegment> mOutwardSegments;
    private List<MobileSegment> mInwardSegments;
    private boolean mIsRoundtrip;
    private String mDepartureTownName;
    private String mDestinationTownName;
    private int mNbPassengers;
    /**
     * Taken from getFoldersPrice(false) and shown as the header amount.
     */
    private double mFoldersPrice;
    private MobileOrderItem mOrderItem;


    /**
     * Construct a ConfirmTravelDetailFragment.
     *
     * @param orderItem Item to fulfill with fragment details.
     * @return new {@link com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.ConfirmTravelDetailFragment}.
     */
    public static ConfirmTravelDetailFragment newInstance(MobileOrderItem orderItem) {
        ConfirmTravelDetailFragment tdFragment = new ConfirmTravelDetailFragment();
        Bundle bundle = new Bundle();
        // Key read back by initWithOrderItem, which dereferences the item directly, so it must be
        // present.
        bundle.putSerializable("ORDER_ITEM_KEY", orderItem);
        tdFragment.setArguments(bundle);
        return tdFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mParentView;
        try {
            mParentView = inflater.inflate(R.layout.fragment_confirm_travel_detail, container, false);
            ButterKnife.bind(this, mParentView);
        } finally {
            // In finally so the display is always reported to the tracking aspect, even when
            // inflation or binding throws.
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
        return mParentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle args = getArguments();

        // Must run before the display calls, which only read the fields it sets; mIsRoundtrip in
        // particular gates the inward journey.
        initWithOrderItem(args);
        displayHeader();
        displayOutwardJourney();
        if (mIsRoundtrip) {
            displayInwardJourney();
        }
        displayDeliveryModes();
        displayCB2D();
        displaySupplementaryServices();
    }

    private void initWithOrderItem(Bundle args) {
        mOrderItem = (MobileOrderItem) args.getSerializable("ORDER_ITEM_KEY");

        // Passenger count is the size of the passenger list, reused by the header and each
        // delivery mode view.
        mNbPassengers = mOrderItem.getPassengers().size();

        MobileSegment outwardDepartureSegment = mOrderItem.getOutwardDepartureSegment();
        mDepartureTownName = outwardDepartureSegment.departureStation.townName;
        mDestinationTownName = mOrderItem.getOutwardArrivalSegment().destinationStation.townName;
        mIsRoundtrip = mOrderItem.isRoundTrip();
        mFoldersPrice = mOrderItem.getFoldersPrice(false);
        mOutwardDepartureDate = outwardDepartureSegment.departureDate;
        mOutwardSegments = mOrderItem.getOutwardSegments();

        if (mIsRoundtrip) {
            mInwardDepartureDate = mOrderItem.getInwardDepartureSegment().departureDate;
            mInwardSegments = mOrderItem.getInwardSegments();
        }

        // Throws ClassCastException if the host activity does not implement
        // ConfirmTravelDetailCallback.
        mConfirmTravelDetailCallback = (ConfirmTravelDetailCallback) getActivity();
    }

    private void displayHeader() {
        TravelDetailHeaderView.TravelDetailHeaderData data = new TravelDetailHeaderView.TravelDetailHeaderData();
        data.departureTownName = mDepartureTownName;
        data.destinationTownName = mDestinationTownName;
        data.outwardDepartureDate = mOutwardDepartureDate;
        data.inwardDepartureDate = mInwardDepartureDate;
        data.nbPassengers = mNbPassengers;
        data.amount = mFoldersPrice;
        // Both flags are fixed to false here whatever the order contains.
        data.insuranceIncluded = false;
        data.servicesIncluded = false;
        mTravelDetailHeaderView.update(data);
    }

    private void displayOutwardJourney() {
        mOutwardTravelDetailView.setVisibility(View.VISIBLE);
        // The boolean marks this as the outward journey; the inward view gets false.
        mOutwardTravelDetailView.setJourneyDate(mOutwardDepartureDate, true);
        mOutwardTravelDetailView.setSegments(mOutwardSegments, null);
    }

    private void displayInwardJourney() {
        mInwardTravelDetailView.setVisibility(View.VISIBLE);
        mInwardTravelDetailView.setJourneyDate(mInwardDepartureDate, false);
        mInwardTravelDetailView.setSegments(mInwardSegments, null);
    }

    private void displayDeliveryModes() {
        // Modes are deduplicated across outward and then inward folders, so each mode gets one
        // view, built from the first folder that has it. Example: outward modes A, A, B and inward
        // B, C add three views, for A, B and C, in that order.
        Set<DeliveryMode> displayedDeliveryModes = new HashSet<>();
        for (MobileFolder currentFolder : mOrderItem.getOutwardFolders()) {
            DeliveryMode currentDeliveryMode = currentFolder.deliveryMode;
            if (!displayedDeliveryModes.contains(currentDeliveryMode)) {
                displayedDeliveryModes.add(currentDeliveryMode);
                boolean containsAForeignSegment = currentFolder.containsAForeignSegment();

                // The option end date is read only when both the reservation information and its
                // option exist, and is otherwise passed as null.
                Date optionEndDate = null;
                if (currentFolder.reservationInformation != null && currentFolder.reservationInformation.option != null) {
                    optionEndDate = currentFolder.reservationInformation.option.endDate;
                }

                ConfirmTravelDetailDeliveryModeView confirmTravelDetailDeliveryMode = new ConfirmTravelDetailDeliveryModeView(getActivity());
                confirmTravelDetailDeliveryMode.update(mConfirmTravelDetailCallback, currentDeliveryMode, mNbPassengers, optionEndDate, containsAForeignSegment);
                mDeliveryModesInfoView.addView(confirmTravelDetailDeliveryMode);

            }
        }

        if (mIsRoundtrip) {
            for (MobileFolder currentFolder : mOrderItem.getInwardFolders()) {
                DeliveryMode currentDeliveryMode = currentFolder.deliveryMode;
                if (!displayedDeliveryModes.contains(currentDeliveryMode)) {
                    displayedDeliveryModes.add(currentDeliveryMode);
                    boolean containsAForeignSegment = currentFolder.containsAForeignSegment();

                    ConfirmTravelDetailDeliveryModeView confirmTravelDetailDeliveryMode = new ConfirmTravelDetailDeliveryModeView(getActivity());
                    // Inward folders always pass null for the option end date, and they add views
                    // only for modes the outward pass did not already show.
                    confirmTravelDetailDeliveryMode.update(mConfirmTravelDetailCallback, currentDeliveryMode, mNbPassengers, null, containsAForeignSegment);
                    mDeliveryModesInfoView.addView(confirmTravelDetailDeliveryMode);
                }
            }
        }
    }

    private void displayCB2D() {
        // nbCB2D totals the CB2D counts of every folder's outward and inward parts, and
        // nbFoldersWithCB2D counts folders with at least one. Example: folders counting 2 plus 1,
        // 0 and 3 give 6 and 2.
        int nbCB2D = 0;
        int nbFoldersWithCB2D = 0;

        for (MobileFolder folder : mOrderItem.getAllFolders()) {
            int folderCB2Ds = 0;
            if (folder.outward != null) {
                folderCB2Ds += folder.outward.countCB2Ds();
            }
            if (folder.inward != null) {
                folderCB2Ds += folder.inward.countCB2Ds();
            }

            nbCB2D += folderCB2Ds;

            if (folderCB2Ds > 0) {
                nbFoldersWithCB2D++;
            }
        }

        // With no CB2D at all, nothing is added and the container's visibility is left as the
        // layout set it.
        if (nbCB2D > 0) {
            ConfirmTravelDetailCB2DView confirmTravelDetailCB2DView = new ConfirmTravelDetailCB2DView(getActivity());
            confirmTravelDetailCB2DView.update(mConfirmTravelDetailCallback, mOrderItem, nbFoldersWithCB2D);
            mCb2dView.addView(confirmTravelDetailCB2DView);

            mCb2dView.setVisibility(View.VISIBLE);
        }
    }

    private void displaySupplementaryServices() {
        // Stays null when the order has no travels; otherwise the loop leaves it holding the first
        // non-empty list, or the last travel's list if none is non-empty.
        List<MobileTravelSupplementaryServiceAssociation> supplementaryServices = null;
        double servicesPrice = 0.0;

        for (MobileTravel travel : mOrderItem.getAllTravels()) {
            supplementaryServices = travel.getSupplementaryServices();

            if (supplementaryServices != null && !supplementaryServices.isEmpty()) {
                // The services price is taken from the first folder referenced by that travel,
                // which must have at least one.
                MobileFolder folder = travel.folderReferences.get(0);
                servicesPrice = folder.servicesPrice;
                // Only the first travel with services is shown; services on later travels are not
                // looked at.
                break;
            }
        }

        // Repeats the loop's test, so the block is shown only when the break was reached.
        if (supplementaryServices != null && !supplementaryServices.isEmpty()) {
            ConfirmTravelDetailSupplementaryServicesView confirmTravelDetailCB2DView = new ConfirmTravelDetailSupplementaryServicesView(getActivity());
            confirmTravelDetailCB2DView.update(mConfirmTravelDetailCallback, supplementaryServices, servicesPrice);
            mSupplementaryServiceView.addView(confirmTravelDetailCB2DView);
            mSupplementaryServiceView.setVisibility(View.VISIBLE);
        }
    }
}
