/*
 * Renders one journey search result as a card: departure and arrival times and stations, duration
 * and number of changes, one row per displayable fare proposal, an optional upgrade area, a
 * disruption banner and night-train seat toggles. The constructor reads the user's wishes once,
 * inflates the layout, caches its views and styles the card, then calls fillContents before
 * addListeners. Clicks on the book button, proposal rows, upgrade area and seat toggles are
 * forwarded to the ProposalListener; each forward is skipped while the listener is null. The
 * journey is also stored as the view's TAG_JOURNEY tag.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.activity.helpers.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Fare;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileProposal;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ProductType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.SeatProposalType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;

import java.util.Iterator;
import java.util.Set;

public class ProposalView extends CardView {

    /**
     * Receives every click forwarded by this card; it may be null, and clicks then do nothing.
     */
    ProposalListener mListener;
    UserWishes mWishes;
    MobileJourney mJourney;
    private TextView mRowOutView;
    private TextView mRowInTime;
    private TextView mRowOutStation;
    private TextView mRowInStation;
    private TextView mRowDuration;
    private TextView mRowChanges;
    private TextView mRowButtonFare;
    private View mProposalsView;
    /**
     * Both are copied from the wishes in the constructor. The travel class is compared with each
     * proposal's lowest class, and the reclining flag decides which night-train toggle starts
     * checked.
     */
    private UserTravelClass mRequestedTravelClass;
    private boolean mIsRecliningSeats;

    @SuppressWarnings("deprecation")
    public ProposalView(Context context, MobileJourney journey, ProposalListener listener,
                        UserWishes wishes) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mJourney = journey;
        mListener = listener;
        mIsRecliningSeats = wishes.recliningSeats;
        mRequestedTravelClass = wishes.travelClass;
        mWishes = wishes;
        setFocusable(true);

        inflate(getContext(), R.layout.proposal_view, this);
        mRowOutView = (TextView) findViewById(R.id.propositions_row_outcoming_time);
        mRowInTime = (TextView) findViewById(R.id.propositions_row_incoming_time);
        mRowOutStation = (TextView) findViewById(R.id.propositions_row_outcoming_station);
        mRowInStation = (TextView) findViewById(R.id.propositions_row_incoming_station);
        mRowDuration = (TextView) findViewById(R.id.propositions_row_trip_duration);
        mRowChanges = (TextView) findViewById(R.id.propositions_row_trip_changes);
        mRowButtonFare = (TextView) findViewById(R.id.propositions_row_button_book);
        mProposalsView = findViewById(R.id.propositions_layout_propositions_upgrade);

        // setCardElevation -> define how highly the card will be raised above surfaces (shadow will be bigger)
        // setUseCompatPadding -> delegates how much padding should be applied around the card's corners
        setCardElevation(getResources().getDimension(R.dimen.card_elevation));
        setUseCompatPadding(true);

        // The same dimension is used for all four content paddings.
        final int padding = (int) getResources().getDimensionPixelSize(R.dimen.proposals_margin_end_option);
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_white));
        setContentPadding(padding, padding, padding, padding);

        setRadius(getResources().getDimensionPixelSize(R.dimen.proposal_radius));

        // These run after the earlier setFocusable(true), so the card itself ends up neither
        // clickable nor focusable. Clicks are handled by the child views that addListeners and
        // initProposals wire.
        setClickable(false);
        setFocusable(false);

        fillContents();
        addListeners();
    }

    private void fillContents() {
        setTag(R.id.TAG_JOURNEY, mJourney);
        // Requires at least one segment. With a single segment, first and last are the same
        // segment, so its own departure and arrival are shown.
        final MobileSegment first = mJourney.segments.get(0);
        final MobileSegment last = mJourney.segments.get(mJourney.segments.size() - 1);
        CharSequence departureTime = DateFormatUtils.formatTimeGeneric(first.departureDate, getContext());
        mRowOutView.setText(departureTime);
        CharSequence arrivalTime = DateFormatUtils.formatTimeGeneric(last.arrivalDate, getContext());
        mRowInTime.setText(arrivalTime);
        mRowOutStation.setText(first.departureStation.stationName);
        mRowInStation.setText(last.destinationStation.stationName);
        mRowDuration.setText(DateFormatUtils.getDuration(mJourney.getDurationInMillis(), getContext()));
        final int nbOfSegments = mJourney.segments.size();
        if (nbOfSegments > 1) {
            final String changes;

            // The number of changes is the number of segments minus one. For example, 2 segments
            // use the one-change string and 4 segments format 3 into the changes string; a direct
            // journey hides the row.
            if (nbOfSegments == 2) {
                changes = getContext().getString(R.string.orderdetails_row_detail_one_change);
            } else {
                changes = getContext().getString(R.string.orderdetails_row_detail_changes, nbOfSegments - 1);
            }
            mRowChanges.setText(changes);
        } else {
            mRowChanges.setVisibility(View.GONE);
        }

        // alternative solution or full train
        if (mJourney.alternative || mJourney.isFullTrain()) {
            // Alternative or full-train journeys show no proposals and no book button, so
            // initProposals is not called for them.
            hidePrincipalAndUpgradedProposal();
        } else {
            initProposals();
            // This count includes proposals that are not first-display-level. For ASP products,
            // the next check overwrites the button text anyway.
            if (mJourney.proposals.size() == 1) {
                mRowButtonFare.setText(R.string.journeylist_card_select_common_fares);
            }
            // ASP products get their own booking button text and a distinct color for the
            // departure station.
            if (ProductType.ASP.equals(mJourney.getProductType())) {
                mRowButtonFare.setText(R.string.journeylist_card_book_ouigo);
                mRowOutStation.setTextColor(getResources().getColor(R.color.type_outigo));
            }
        }


        // add disruption view
        final ViewGroup disruptionLayout = (ViewGroup) findViewById(R.id.propositions_layout_disruptions);

        if (mJourney.journeyDisruption != null) {
            // The disruption reason is shown only on alternative journeys; otherwise the banner is
            // built without it.
            boolean displayReason = mJourney.alternative;
            final DisruptionView disruptionView = new DisruptionView(getContext(), mJourney.journeyDisruption, displayReason, false);
            int white = getResources().getColor(android.R.color.white);
            disruptionView.setBackgroundColor(white);
            disruptionLayout.addView(disruptionView);
        } else {
            disruptionLayout.setVisibility(View.GONE);
        }

        // add id.tgv view
        if (mJourney.isFullTrain()) {
            findViewById(R.id.propositions_row_info_idTgv).setVisibility(View.VISIBLE);
        }

        // Hidden when no other night-train spaces exist; addListeners checks the same flag before
        // wiring the seat toggles.
        if (!mJourney.otherNightTrainPhysicalSpacesAvailable) {
            findViewById(R.id.propositions_layout_nighttrain).setVisibility(View.GONE);
        }

    }

    private void hidePrincipalAndUpgradedProposal() {
        mProposalsView.setVisibility(View.GONE);
        mRowButtonFare.setVisibility(View.GONE);
    }

    /**
     * Walks the proposals in order and skips any not marked firstDisplayLevel. An upgrade fills
     * the fixed upgrade area and makes it clickable; any other proposal becomes a new row in the
     * proposals list. After each shown proposal of either kind, a separator is appended to that
     * list. Each click listener captures its own proposal.
     */
    private void initProposals() {
        for (final MobileProposal proposal : mJourney.proposals) {
            if (proposal.firstDisplayLevel) {
                if (proposal.isUpgrade()) {
                    addUpgradedProposal(proposal);
                    mProposalsView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.onUpgradeSelected(mJourney, proposal);
                            }
                        }
                    });
                } else {
                    View proposalView = addProposal(proposal);
                    proposalView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.onPropositionSelected(mJourney, proposal);
                            }
                        }
                    });
                }
                addProposalSeparator();
            }
        }
    }

    /**
     * Shows the upgrade area and fills its train icons and price; the pet-passenger price warning
     * is requested only for ASP products. A print-your-ticket note appears when containsIdTgv is
     * true or the product is ASP, and it is greyed for ASP.
     */
    private void addUpgradedProposal(MobileProposal mobileProposal) {
        mProposalsView.setVisibility(View.VISIBLE);
        addSegmentPictosToView((ViewGroup) findViewById(R.id.proposersRow_upgrade_fareList), mobileProposal);
        ProposalPriceView proposerPriceView = (ProposalPriceView) findViewById(R.id.propositions_row_upgrade_price);
        ProductType productType = mJourney.getProductType();
        proposerPriceView.setupData(mobileProposal, productType, mWishes.containsPetPassenger() && ProductType.ASP.equals(productType));

        if (mJourney.containsIdTgv() || ProductType.ASP.equals(productType)) {
            TextView propositionRowUpgradePrintYourTicketTextView = (TextView) findViewById(R.id.propositions_row_upgrade_print_your_ticket);
            propositionRowUpgradePrintYourTicketTextView.setVisibility(View.VISIBLE);
            if (ProductType.ASP.equals(productType)) {
                propositionRowUpgradePrintYourTicketTextView.setTextColor(getResources().getColor(R.color.nav_drawer_unselected_text));
            }
        }
    }

    /**
     * Inflates a fare row, fills its icons, price and travel class, appends it to the proposals
     * list and returns it so the caller can attach the click listener.
     */
    private View addProposal(MobileProposal proposal) {
        final View proposalFareView = inflate(getContext(), R.layout.proposers_row_fare, null);
        addSegmentPictosToView(((ViewGroup) proposalFareView.findViewById(R.id.proposersRow_fareList)), proposal);
        // Set the proposal price
        final ProposalPriceView proposalPriceView = (ProposalPriceView) proposalFareView.findViewById(R.id.propositions_row_price);
        ProductType productType = mJourney.getProductType();
        boolean displayOuigoPriceWarning = mWishes.containsPetPassenger() && ProductType.ASP.equals(productType);
        proposalPriceView.setupData(proposal, productType, displayOuigoPriceWarning);

        // Set the proposal class used
        final TextView classView = (TextView) proposalFareView.findViewById(R.id.propositions_row_class);
        // The class text is left unset when no lowest class is found. For ASP products it is
        // always black; otherwise it takes the warning color only when it differs from the
        // requested class.
        UserTravelClass travelClass = proposal.getLowestTravelClass(productType);
        if (travelClass != null) {
            classView.setText(travelClass.resId);
        }
        if (ProductType.ASP.equals(productType)) {
            classView.setTextColor(getContext().getResources().getColor(android.R.color.black));
        } else {
            if (travelClass != null && !travelClass.equals(mRequestedTravelClass)) {
                classView.setTextColor(getContext().getResources().getColor(R.color.classWarningColor));
            }
        }

        if (mJourney.containsIdTgv() || ProductType.ASP.equals(productType)) {
            TextView propositionsRowInfoPrintYourTicket = (TextView) proposalFareView.findViewById(R.id.propositions_row_info_print_your_ticket);
            propositionsRowInfoPrintYourTicket.setVisibility(View.VISIBLE);
            if (ProductType.ASP.equals(productType)) {
                propositionsRowInfoPrintYourTicket.setTextColor(getResources().getColor(R.color.nav_drawer_unselected_text));
            }
        }

        ((ViewGroup) findViewById(R.id.propositions_layout_propositions)).addView(proposalFareView);
        return proposalFareView;
    }

    private void addProposalSeparator() {
        // Inflating with the proposals list as the root attaches the separator directly to that
        // list.
        inflate(getContext(), R.layout.proposal_row_separator, (ViewGroup) findViewById(R.id.propositions_layout_propositions));
    }

    /**
     * Returns the first proposal's price as is, without comparing the others, so it is the
     * cheapest only if the list is ordered by price. Returns -1 when the list is null or empty.
     */
    public double getCheapestPrice() {
        double price = -1;
        if (mJourney.proposals != null && !mJourney.proposals.isEmpty()) {
            final MobileProposal firstProposal = mJourney.proposals.get(0);
            price = firstProposal.price;
        }
        return price;
    }

    /**
     * Add train pictos to the view.
     * If an night train, add the information whether its a reclining seat or a berth.
     *
     * @param vg       Layout holding the linear images
     * @param proposal the proposal whose fares are displayed
     */
    private void addSegmentPictosToView(ViewGroup vg, MobileProposal proposal) {
        // The index i is also used for the proposal's segment proposals and fare sets, so those
        // must line up one to one with the journey's segments. Each segment gets one cell, and
        // night-train segments with a seat proposal get a seat-type cell right after it. Segments
        // where isIdTgv is true get only the icon and no fare names.
        for (int i = 0; i < mJourney.segments.size(); i++) {
            MobileSegment segment = mJourney.segments.get(i);
            final TextView pictoAndFareTV = (TextView) inflate(getContext(), R.layout.proposers_cell_fare, null);
            vg.addView(pictoAndFareTV);
            Drawable trainTypeD = getContext().getResources().getDrawable(ActivityHelper.getTrainIconResource(getContext(), segment.trainType));
            pictoAndFareTV.setCompoundDrawablesWithIntrinsicBounds(trainTypeD, null, null, null);
            pictoAndFareTV.setTag(R.id.TAG_TRAIN_TYPE, segment.trainType);
            if (!segment.isIdTgv()) {
                pictoAndFareTV.setText(getFaresNamesToDisplay(proposal, i));
            }
            if (segment.isOuigo()) {
                pictoAndFareTV.setTextColor(getContext().getResources().getColor(R.color.type_outigo));
            }
            if (segment.isNightTrain()) {
                // Any other seat type still adds the cell, but leaves it without text.
                SeatProposalType seatProposalType = proposal.segmentProposals.get(i).seatProposal;
                if (seatProposalType != null) {
                    TextView nightTV = (TextView) inflate(getContext(), R.layout.proposers_cell_night_seat_type, null);
                    vg.addView(nightTV);
                    if (SeatProposalType.BERTH == seatProposalType) {
                        nightTV.setText(R.string.proposal_berth);
                    } else if (SeatProposalType.RECLININGSEAT == seatProposalType) {
                        nightTV.setText(R.string.proposal_reclining_seat);
                    }
                }
            }
        }
    }

    /**
     * Joins the de-duplicated fare names of one segment in the set's iteration order, using the
     * system line separator and no trailing separator. For example, names A and B give A, a line
     * break, then B; an empty set gives an empty string.
     */
    private String getFaresNamesToDisplay(MobileProposal proposal, int segmentNumber) {
        final Set<Fare> faresSet = proposal.getDeDuplicatedFaresForSegment(segmentNumber);
        String lineSeparator = System.getProperty("line.separator");
        StringBuilder builder = new StringBuilder();
        Iterator<Fare> fareIterator = faresSet.iterator();
        while (fareIterator.hasNext()) {
            Fare fare = fareIterator.next();
            builder.append(fare.fareName);
            if (fareIterator.hasNext()) {
                builder.append(lineSeparator);
            }
        }

        return builder.toString();
    }

    /**
     * The book button always forwards to onFareSelected; the night-train toggles are wired only
     * when other spaces are available.
     */
    private void addListeners() {
        // display fares
        mRowButtonFare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onFareSelected(mJourney);
                }
            }
        });
        // night train placement
        if (mJourney.otherNightTrainPhysicalSpacesAvailable) {
            final ToggleButton mRecliningSeatTB = (ToggleButton) findViewById(R.id.propositions_row_button_reclining_seat);
            final ToggleButton mBedTB = (ToggleButton) findViewById(R.id.propositions_row_button_bed);

            // The toggle matching the current wish starts checked and gets no listener; only the
            // other toggle reports a change, where true means reclining seat. For example, with
            // reclining seats wished, tapping the bed toggle calls onNightTrainPlacementChange(v,
            // false).
            if (mIsRecliningSeats) {
                mRecliningSeatTB.setChecked(true);
                mBedTB.setChecked(false);
                mBedTB.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onNightTrainPlacementChange(v, false);
                        }
                    }
                });
            } else {
                mRecliningSeatTB.setChecked(false);
                mBedTB.setChecked(true);
                mRecliningSeatTB.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onNightTrainPlacementChange(v, true);
                        }
                    }
                });
            }
        }
    }

    /**
     * Callbacks fired by the card; each journey argument is this card's own journey.
     */
    public interface ProposalListener {

        void onNightTrainPlacementChange(View v, boolean isRecliningSeat);

        void onFareSelected(MobileJourney journey);

        void onPropositionSelected(MobileJourney journey, MobileProposal proposal);

        void onUpgradeSelected(MobileJourney journey, MobileProposal proposal);

    }
}
