/*
 * Builds the placement options screen for one proposal and turns the user's choices into
 * PlacementSelection objects. For each placement option it inflates a segment block and tags it
 * with the segment id and the options. It fills the block with a header, an optional space comfort
 * view, and then seat selectors, one berth selector per passenger, or a no-option message.
 * collectSelections walks the blocks back in order through readSegmentSelection. The result is
 * saved in the instance state and, after recreation, findPlacementCodes feeds it back as
 * preselected codes; the confirm button shows the price and passes the list to the host activity.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.comfort;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.core.placement.PlacementOptionsHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.core.train.TrainTypeHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PlacementSelection;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal.MobilePlacementOptions;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal.MobileProposal;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal.MobileProposalJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.SeatProposalType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass;
import com.velbemex.vsc.mobile.horaireetresa.android.monitoring.FragmentMonitor;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.PlacementViewFactory;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposaldetail.BaseProposalFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.proposals.PlacementSelector;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.proposals.SegmentHeaderView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment used to display the "comfort" screen.
 */
public class ComfortFragment extends BaseProposalFragment {

    @BindView(R.id.comfort_segment_container)
    ViewGroup mSegmentContainer;
    @BindView(R.id.comfort_button_confirm)
    Button mConfirmButton;

    /**
     * Read from the arguments in restoreArguments. Its placementOptions decide how many segment
     * blocks are built, and its price labels the confirm button.
     */
    private MobileProposal proposal;
    /**
     * Stays null on a fresh start. After recreation it holds the selections saved by
     * onSaveInstanceState, which findPlacementCodes uses to preselect codes while the blocks are
     * built.
     */
    private List<PlacementSelection> placementSelections;

    /**
     * Every value goes into the arguments bundle, the objects as Serializable, so restoreArguments
     * can rebuild the fields when the framework recreates the fragment.
     */
    public static ComfortFragment newInstance(boolean isOutwardJourney,
                                              UserWishes userWishes,
                                              MobileProposal proposal,
                                              MobileProposalJourney outwardJourney,
                                              MobileProposalJourney inwardJourney) {
        ComfortFragment fragment = new ComfortFragment();
        Bundle args = new Bundle();
        args.putBoolean("is-outward", isOutwardJourney);
        args.putSerializable("userWishes", userWishes);
        args.putSerializable("proposal", proposal);
        args.putSerializable("outward-journey", outwardJourney);
        args.putSerializable("inward-journey", inwardJourney);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v;
        try {
            v = inflater.inflate(R.layout.fragment_comfort, container, false);
            setUnbinder(ButterKnife.bind(this, v));
        } finally {
            // Runs in finally, so the monitor is told about the view even when inflating or
            // binding throws.
            FragmentMonitor.getInstance().onViewCreated(this);
        }
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Arguments and saved selections must be in place before populateSegments, because
        // building the blocks reads proposal and calls findPlacementCodes.
        restoreArguments(getArguments());
        if (savedInstanceState != null) {
            // The cast is unchecked. A bundle without the key gives null, which findPlacementCodes
            // treats as nothing to restore.
            placementSelections = (List<PlacementSelection>) savedInstanceState.getSerializable("placementSelection");
        }
        populateSegments();
        setupConfirmButton();
    }

    private void restoreArguments(Bundle arguments) {
        // isOutward, userWishes and both journeys are fields of the base class; only proposal is
        // declared here.
        isOutward = arguments.getBoolean("is-outward");
        userWishes = (UserWishes) arguments.getSerializable("userWishes");
        proposal = (MobileProposal) arguments.getSerializable("proposal");
        outwardJourney = (MobileProposalJourney) arguments.getSerializable("outward-journey");
        inwardJourney = (MobileProposalJourney) arguments.getSerializable("inward-journey");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The current on-screen choices are saved, so a recreated fragment preselects them when it
        // rebuilds its blocks.
        outState.putSerializable("placementSelection", collectSelections());
    }

    private void populateSegments() {
        // The bottom margin separates consecutive segment blocks.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // One LayoutParams instance is reused for every block added below.
        layoutParams.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.margin_default));

        for (MobilePlacementOptions placementOption : proposal.placementOptions) {
            // The segment must exist in the current journey, since createSegmentView reads its id
            // and stations without a null check.
            MobileSegment segment = getCurrentJourney().getSegmentById(placementOption.relatedSegmentId);

            View segmentView = createSegmentView(segment, placementOption);
            mSegmentContainer.addView(segmentView, layoutParams);
        }
    }

    private View createSegmentView(MobileSegment segment, MobilePlacementOptions options) {
        // Inflating with a null parent returns the block's own root, so the tags below sit on the
        // block itself.
        View segmentView = View.inflate(getActivity(), R.layout.comfort_segment_options, null);
        // readSegmentSelection reads these two tags back to learn the segment and its allowed
        // options.
        segmentView.setTag(R.id.comfort_segment_id, segment.idSegment);
        segmentView.setTag(R.id.comfort_segment_proposal, options);

        // Header
        SegmentHeaderView header = createSegmentHeader(segment, options);
        FrameLayout segmentHeader = (FrameLayout) segmentView.findViewById(R.id.comfort_segment_options_header);
        segmentHeader.addView(header);

        // Space Comfort
        if (PlacementOptionsHelper.hasSpaceComfort(options)) {
            // Space comfort does not depend on the branch below and may appear alongside seat or
            // berth selectors.
            inflateSpaceComfort(segmentView);
        }

        // Add seat placements
        if (PlacementOptionsHelper.hasSeatPlacements(options)) {
            // Seat options take precedence. Berth selectors are built only when the seat check
            // fails, and the no-option message only when neither applies.
            setupPlacements(segmentView, options);
        } else if (PlacementOptionsHelper.hasBerthPlacements(options)) {
            // Add berth placement
            addBerthPlacements(segmentView, options, userWishes.getHumanPassengerNumber());
        } else {
            // No options
            showNoOptionInformation(segmentView, TrainTypeHelper.Companion.isOuigo(segment.trainType));
        }
        // The block is returned detached, and populateSegments attaches it to the container.
        return segmentView;
    }

    @NonNull
    private SegmentHeaderView createSegmentHeader(MobileSegment segment, MobilePlacementOptions options) {
        SegmentHeaderView header = new SegmentHeaderView(getActivity());
        header.setDepartureStationName(segment.departureStation.stationName);
        header.setDestinationStationName(segment.destinationStation.stationName);
        header.setDepartureDate(segment.departureDate);
        header.setArrivalDate(segment.arrivalDate);
        header.setTrain(segment.trainLabel, segment.trainNumber);
        // The travel class label is set only when options exist and carry a class; otherwise the
        // header keeps its default.
        UserTravelClass travelClass = null;
        String travelClassLabel = null;
        if (options != null) {
            travelClass = options.travelClass;
        }
        if (travelClass != null) {
            travelClassLabel = getContext().getString(travelClass.resId);
            header.setTravelClass(travelClassLabel);
        }
        String physicalSpace = null;
        // The physical space line appears only on night trains whose seat proposal is BERTH or
        // RECLININGSEAT. Any other case leaves it empty, and it is not set.
        if (TrainTypeHelper.Companion.isNightTrain(segment.trainType)) {
            if (options != null && options.seatProposal != null) {
                if (SeatProposalType.BERTH == options.seatProposal) {
                    physicalSpace = getContext().getString(R.string.faredetail_bed_placement);
                } else if (SeatProposalType.RECLININGSEAT == options.seatProposal) {
                    physicalSpace = getContext().getString(R.string.faredetail_recliningseat_placement);
                }
            }
        }
        if (!TextUtils.isEmpty(physicalSpace)) {
            header.setPhysicalSpace(physicalSpace);
        }
        return header;
    }

    private void setupPlacements(View segmentView, MobilePlacementOptions options) {
        // Seat selectors are added first, then the facing-forward switch is shown or hidden for
        // the same block.
        addSeatPlacements(segmentView, options);

        // Facing forward
        setupFacingForward(segmentView, options);
    }

    private void addBerthPlacements(View segmentView, MobilePlacementOptions options, int numberOfPersons) {
        List<String> berthLevelsAllowed;
        String[] placementCodes;
        ViewGroup placementLayout = (ViewGroup) segmentView.findViewById(R.id.comfort_segment_placements_layout);
        berthLevelsAllowed = options.berthLevelsAllowed;
        // Restored codes are matched by position. With two passengers and one restored berth code,
        // passenger 1 is preselected with it and passenger 2 starts empty.
        placementCodes = findPlacementCodes(options.relatedSegmentId);
        for (int i = 0; i < numberOfPersons; i++) {
            // Titles count from 1, so the first selector reads as passenger 1.
            String title = String.format(getString(R.string.common_passenger_number), i + 1);
            String[] placement = null;
            if (placementCodes != null && i < placementCodes.length) {
                placement = new String[]{placementCodes[i]};
            }
            PlacementSelector placementView = PlacementViewFactory.createPlacementSelector(getContext(), "berth_", berthLevelsAllowed, title, placement, "");
            // Type 3 marks a berth selector. The seat switch in readSegmentSelection handles only
            // 0, 1 and 2, and its berth branch reads these rows without looking at the type.
            placementView.setPlacementType(3);
            placementLayout.addView(placementView);
        }
        setupWomenOnly(segmentView, options);
    }

    private void showNoOptionInformation(View segmentView, boolean isWhiplash) {
        TextView noOptionTextView = (TextView) segmentView.findViewById(R.id.comfort_segment_no_option_information);
        // When the flag is false, the text view keeps the text from its layout and is only made
        // visible.
        if (isWhiplash) {
            noOptionTextView.setText(getResources().getString(R.string.my_tickets_ouigo_placement_known_4_days_before_departure));
        }
        noOptionTextView.setVisibility(View.VISIBLE);
    }

    private void setupFacingForward(View segmentView, MobilePlacementOptions options) {
        // Facing forward
        if (options.facingForwardAllowed) {
            // The switch is kept as a tag so readSegmentSelection can read its state. Setting it
            // to GONE is what makes readSegmentSelection skip it.
            segmentView.setTag(R.id.comfort_facingforward_checkbox_id, (SwitchCompat) segmentView.findViewById(R.id.comfort_segment_travelway_switch));
            segmentView.findViewById(R.id.comfort_segment_travelway_switch).setVisibility(View.VISIBLE);
        } else {
            View viewById = segmentView.findViewById(R.id.comfort_segment_travelway_switch);
            viewById.setVisibility(View.GONE);
        }
    }

    private void setupWomenOnly(View segmentView, MobilePlacementOptions options) {
        // The women-only switch follows the same pattern: it is tagged when available, and
        // otherwise its container is set to GONE so that womenOnlyCompartment stays unset.
        if (options.womenOnlyCompartmentAvailable) {
            segmentView.setTag(R.id.comfort_womenonly_checkbox_id, (SwitchCompat) segmentView.findViewById(R.id.comfort_segment_womenonly_switch));
            segmentView.findViewById(R.id.comfort_segment_womenonly_container).setVisibility(View.VISIBLE);
        } else {
            View viewById = segmentView.findViewById(R.id.comfort_segment_womenonly_container);
            viewById.setVisibility(View.GONE);
        }
    }

    private void addSeatPlacements(View segmentView, MobilePlacementOptions options) {
        if (options != null) {
            ViewGroup placementLayout = (ViewGroup) segmentView.findViewById(R.id.comfort_segment_placements_layout);
            // All selectors in this block receive the same restored code array, taken from the
            // segment's saved placementCode or berth levels.
            String[] placementCodes = findPlacementCodes(options.relatedSegmentId);

            // Seat Position
            List<String> seatPositionsAllowed = options.seatPositionsAllowed;
            // Each selector is added only when its list of allowed values is non-empty. A block
            // therefore holds zero to three rows, in the order seat position, deck level, coach
            // type.
            if (CollectionHelper.isNotEmpty(seatPositionsAllowed)) {
                PlacementSelector placementView = PlacementViewFactory.createPlacementSelector(getContext(), "", seatPositionsAllowed, getString(R.string.propositions_placement_seatposition), placementCodes,
                        getString(R.string.propositions_placement_seatposition_accessibility));
                // The type numbers 1, 0 and 2 are what the switch in readSegmentSelection uses to
                // route each checked code to seatPosition, deckLevel or seatArrangement.
                placementView.setPlacementType(1);
                placementLayout.addView(placementView);
            }

            // Deck Level
            List<String> deckLevelsAllowed = options.deckLevelsAllowed;
            if (CollectionHelper.isNotEmpty(deckLevelsAllowed)) {
                PlacementSelector placementView = PlacementViewFactory.createPlacementSelector(getContext(), "", deckLevelsAllowed, getString(R.string.propositions_placement_decklevel), placementCodes,
                        getString(R.string.propositions_placement_decklevel_accessibility));
                placementView.setPlacementType(0);
                placementLayout.addView(placementView);
            }

            // Seat arrangement
            List<String> coachTypesAllowed = options.coachTypesAllowed;
            if (CollectionHelper.isNotEmpty(coachTypesAllowed)) {
                PlacementSelector placementView = PlacementViewFactory.createPlacementSelector(getContext(), "", coachTypesAllowed, getString(R.string.propositions_placement_coachtype), placementCodes,
                        getString(R.string.propositions_placement_room_accessibility));
                placementView.setPlacementType(2);
                placementLayout.addView(placementView);
            }
        }
    }

    private void inflateSpaceComfort(View segmentView) {
        ViewStub spacecomfort_stub = (ViewStub) segmentView.findViewById(R.id.comfort_segment_pro_spacecomfort_stub);
        // The check covers a layout without the stub. Once inflated, the stub is replaced in the
        // hierarchy and can no longer be found by this id.
        if (spacecomfort_stub != null) {
            spacecomfort_stub.inflate();
        }
    }

    private void setupConfirmButton() {
        // With no proposal, the button shows a price of zero, formatted the same way.
        double price = 0;
        if (proposal != null) {
            price = proposal.price;
        }
        String priceString = StringHelper.formatPrice(getActivity(), price);

        if (isOutward) {
            mConfirmButton.setText(getString(R.string.propositions_placement_outward_cta, priceString));
        } else {
            mConfirmButton.setText(getString(R.string.propositions_placement_inward_cta, priceString));
        }
        // The listener delegates to onConfirmClicked, which reads the blocks at the moment of the
        // click.
        mConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirmClicked();
            }
        });
    }

    private ArrayList<PlacementSelection> collectSelections() {
        ArrayList<PlacementSelection> placements = new ArrayList<>();
        // Blocks are read in container order, which follows proposal.placementOptions. Any block
        // for which readSegmentSelection returns null is left out of the list.
        for (int i = 0; i < mSegmentContainer.getChildCount(); i++) {
            View segmentView = mSegmentContainer.getChildAt(i);
            PlacementSelection placementSelection = readSegmentSelection(segmentView);
            if (placementSelection != null) {
                placements.add(placementSelection);
            }
        }
        return placements;
    }

    /**
     * Read the different placement elements (Views) in the view to build a {@link PlacementSelection} according to the selected placement.
     *
     * @param segmentView the segment view, parent of a placement view that must be read.
     * @return the newly built placement selection, or null if the segment has no placement to read
     */
    private PlacementSelection readSegmentSelection(View segmentView) {

        // The tag is an Integer and may be absent, in which case segmentId on the selection keeps
        // its default.
        Integer segmentId = (Integer) segmentView.getTag(R.id.comfort_segment_id);
        MobilePlacementOptions options = (MobilePlacementOptions) segmentView.getTag(R.id.comfort_segment_proposal);
        ViewGroup rootLayout = (ViewGroup) segmentView.findViewById(R.id.comfort_segment_placements_layout);
        int nbChildren = rootLayout.getChildCount();
        // The berth branch is chosen whenever berth levels are allowed, even with no selector
        // rows. Such a segment still yields a selection carrying only the segment id and possibly
        // the women-only flag.
        if (CollectionHelper.isNotEmpty(options.berthLevelsAllowed)) {
            // Berth Placement
            View mWomenOnlyView = segmentView.findViewById(R.id.comfort_segment_womenonly_container);
            PlacementSelection placementSelection = new PlacementSelection();
            if (segmentId != null) {
                placementSelection.segmentId = segmentId;
            }
            int max = userWishes.getHumanPassengerNumber();
            List<String> lines = new ArrayList<>(max);
            for (int i = 0; i < nbChildren; i++) {
                PlacementSelector layout = (PlacementSelector) rootLayout.getChildAt(i);
                String checkedCode = layout.getCheckedCode();
                // Only non-empty codes are kept, in passenger order. If passengers 1 and 3 chose a
                // level and passenger 2 did not, the list has two entries, and on restore they
                // preselect passengers 1 and 2.
                if (checkedCode != null && StringHelper.isNotEmpty(checkedCode)) {
                    lines.add(checkedCode);
                }
            }
            // An empty list leaves berthLevels unset, so findPlacementCodes falls back to
            // placementCode for this segment.
            if (!lines.isEmpty()) {
                placementSelection.berthLevels = lines;
            }
            // The switch is read only while its container is visible and setupWomenOnly has set
            // the tag.
            if (mWomenOnlyView.getVisibility() != View.GONE) {
                Object womenOnlyTag = segmentView.getTag(R.id.comfort_womenonly_checkbox_id);
                if (womenOnlyTag != null) {
                    boolean isChecked = ((SwitchCompat) womenOnlyTag).isChecked();
                    placementSelection.womenOnlyCompartment = isChecked;
                }
            }
            return placementSelection;
        } else if (nbChildren > 0) {
            // Seat placement
            StringBuilder codes = new StringBuilder();
            PlacementSelection placementSelection = new PlacementSelection();
            if (segmentId != null) {
                placementSelection.segmentId = segmentId;
            }
            for (int i = 0; i < nbChildren; i++) {
                PlacementSelector checker = (PlacementSelector) rootLayout.getChildAt(i);
                String checkedCode = checker.getCheckedCode();
                if (StringHelper.isNotEmpty(checkedCode)) {
                    // Each non-empty code is prefixed with a semicolon. Empty selectors add
                    // nothing to the joined string but still assign their field below.
                    codes.append(';').append(checkedCode);
                }
                // The type set in addSeatPlacements routes the code to its field, which may be
                // null or empty when nothing is checked.
                switch (checker.getPlacementType()) {
                    case 0:
                        placementSelection.deckLevel = checkedCode;
                        break;
                    case 2:
                        placementSelection.seatArrangement = checkedCode;
                        break;
                    case 1:
                        placementSelection.seatPosition = checkedCode;
                        break;
                }
            }
            String codesStr = codes.toString();
            if (StringHelper.isNotEmpty(codesStr)) {
                // Dropping the leading semicolon turns ";X;Y" into "X;Y", the form that
                // findPlacementCodes splits back into an array of two codes.
                placementSelection.placementCode = codes.substring(1);
            }
            View mFacingForwardView = segmentView.findViewById(R.id.comfort_segment_travelway_switch);
            // As with women-only, the facing-forward switch counts only when it is visible and
            // tagged.
            if (mFacingForwardView.getVisibility() != View.GONE) {
                Object facingTag = segmentView.getTag(R.id.comfort_facingforward_checkbox_id);
                if (facingTag != null) {
                    boolean isChecked = ((SwitchCompat) facingTag).isChecked();
                    placementSelection.facingForward = isChecked;
                }
            }
            return placementSelection;
        }
        // Reached when the options allow no berth levels and the block has no selector rows.
        return null;
    }

    private String[] findPlacementCodes(Integer segmentId) {
        // This is null on a fresh start, so every selector begins with nothing preselected.
        if (this.placementSelections == null) {
            return null;
        }
        for (PlacementSelection placementSelection : placementSelections) {
            // The first selection for this segment that has berth levels or a non-empty
            // placementCode wins. A match with neither lets the loop continue to later entries.
            if (placementSelection.segmentId.equals(segmentId)) {
                if (placementSelection.berthLevels != null) {
                    int size = placementSelection.berthLevels.size();
                    // The berth levels are copied into a new array in list order.
                    String[] array = new String[size];
                    for (int i = 0; i < size; i++) {
                        array[i] = placementSelection.berthLevels.get(i);
                    }
                    return array;
                } else if (StringHelper.isNotEmpty(placementSelection.placementCode)) {
                    // Splitting on semicolons reverses the join made in readSegmentSelection.
                    return placementSelection.placementCode.split(";");
                }
            }
        }
        return null;
    }

    /**
     * The host activity must implement PlacementSelectionListener, otherwise the cast throws
     * ClassCastException on click.
     */
    private void onConfirmClicked() {
        ArrayList<PlacementSelection> placementSelections = collectSelections();
        ((PlacementSelectionListener) getActivity()).onPlacementsSelected(placementSelections);
    }
}
