/*
 * Shows one card per segment of a proposal, where the user picks seat, deck, coach, space-comfort
 * or berth preferences for one direction of the trip, and passes the collected choices to the
 * hosting activity. onActivityCreated reads the arguments and any saved choices, inflates the
 * cards into the segment container and wires the confirm button. Each card keeps its segment id
 * and segment proposal as view tags, so reading choices back only walks the container's children.
 * mPlacementSelections holds restored or last-seen choices and pre-checks options when cards are
 * rebuilt, so it must be set before the cards are built.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.UserTravelClassExtensionsKt;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.resaclient.Adapters;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.BookingBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileBerthLevel;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileCoachType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileDeckLevel;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileEnum;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileProposal;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSeatPosition;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegmentProposal;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSpaceComfort;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PlacementSelection;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.SeatProposalType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.ComfortCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ComfortSegmentHeaderView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.PlacementOptionView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.SwitchCompatibility;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.linkedradiobutton.LinkedRadioButton;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The inherited fields outward, userWishes, outwardJourney and inwardJourney are assigned in
 * initArgs and read throughout, so nothing that uses them may run before onActivityCreated.
 */
public class ComfortFragment extends AbstractDetailFragment {

	/**
	 * Returned by ButterKnife.bind and released in onDestroyView; the two bound views are usable
	 * only between those two points.
	 */
	private Unbinder unbinder;
	@BindView(R.id.comfort_segmentContainer)
	ViewGroup mSegmentContainer;
	@BindView(R.id.comfort_confirm_button)
	Button mConfirmButton;

	/**
	 * Its placement options decide which segment cards are built, and its price labels the confirm
	 * button.
	 */
	private MobileProposal mProposal;
	/**
	 * Null on first display; filled from saved state in onActivityCreated or from the live views
	 * in onDestroyView, then read by getCheckedPlacementsForSegment to pre-check options.
	 */
	private List<PlacementSelection> mPlacementSelections;

	/**
	 * The bundle keys written here must match those read in initArgs, since arguments are the only
	 * way these values reach a recreated fragment.
	 */
	public static ComfortFragment newInstance(boolean outward, UserWishes userWishes, MobileProposal proposal,
			MobileJourney outwardJourney, MobileJourney inwardJourney) {
		ComfortFragment comfortFragment = new ComfortFragment();
		Bundle bundle = new Bundle();
		bundle.putBoolean("is-outward", outward);
		bundle.putSerializable("userWishes", userWishes);
		bundle.putSerializable("proposal", proposal);
		bundle.putSerializable("outward-journey", outwardJourney);
		bundle.putSerializable("inward-journey", inwardJourney);
		comfortFragment.setArguments(bundle);
		return comfortFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The tracking hook in finally runs once the view is inflated and bound, and also when
		// inflation throws.
		try {
			View view = inflater.inflate(R.layout.fragment_comfort_layout, container, false);
			unbinder = ButterKnife.bind(this, view);
			return view;
		} finally {
			CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Must run first: building the cards reads userWishes, mProposal and the journey for the
		// current direction.
		initArgs(getArguments());
		// Without saved state the field is left as it is, so choices captured in onDestroyView
		// survive a view rebuild; with saved state it is replaced, possibly by null.
		if (savedInstanceState != null) {
			mPlacementSelections = (List<PlacementSelection>) savedInstanceState.getSerializable("placementSelection");
		}

		initSegmentsPlacementOptions();
		initConfirmButton();
	}

	private void initArgs(Bundle arguments) {
		outward = arguments.getBoolean("is-outward");
		userWishes = (UserWishes) arguments.getSerializable("userWishes");
		mProposal = (MobileProposal) arguments.getSerializable("proposal");
		outwardJourney = (MobileJourney) arguments.getSerializable("outward-journey");
		inwardJourney = (MobileJourney) arguments.getSerializable("inward-journey");
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Selections are read back from the current views, or kept from the last views when they
		// are destroyed, so choices survive recreation and are restored in onActivityCreated.
		ArrayList<PlacementSelection> selections = mSegmentContainer != null ? getJourneyPlacementSelections()
				: mPlacementSelections != null ? new ArrayList<>(mPlacementSelections) : null;
		outState.putSerializable("placementSelection", selections);
	}

	private void initSegmentsPlacementOptions() {
		// One params object is shared by every card: full width, wrapped height and a space_normal
		// bottom margin between cards.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.space_normal));

		// One card is added per entry that the CreateFromPlacementOptions adapter yields from the
		// proposal's placement options, in that order.
		for (MobileSegmentProposal segProposal : Adapters.fromIterable(mProposal.placementOptions, new MobileSegmentProposal.CreateFromPlacementOptions())) {
			// The segment is looked up by relatedSegmentId in the journey of the direction being
			// shown.
			MobileSegment segment = getJourney().getSegmentById(segProposal.relatedSegmentId);
			View segmentOptions = createSegmentOptions(segment, segProposal);
			mSegmentContainer.addView(segmentOptions, params);
		}
	}

	/**
	 * The card is inflated without a parent and gets exactly one of three bodies after its header.
	 */
	private View createSegmentOptions(MobileSegment segment, MobileSegmentProposal mobileSegmentProposal) {
		View segmentOptions = View.inflate(getActivity(), R.layout.comfort_placements_item_layout, null);
		// The segment id and proposal are stored on the card root so getPlacementSelections can
		// rebuild a selection from the view alone.
		segmentOptions.setTag(R.id.tagKey_segment, segment.idSegment);
		segmentOptions.setTag(R.id.tagKey_segmentProps, mobileSegmentProposal);

		ComfortSegmentHeaderView comfortSegmentHeaderView = createSegmentHeaderView(segment, mobileSegmentProposal);

		final FrameLayout segmentContainer = (FrameLayout) segmentOptions.findViewById(R.id.comfort_headerContainer);
		segmentContainer.addView(comfortSegmentHeaderView);

		// Day placement wins when both kinds are reported, and a segment with isIdTgv set takes
		// the day path even without day placement; night needs no day placement; otherwise only
		// the message is shown.
		if (BookingBusinessService.hasDayPlacementAvailable(mobileSegmentProposal) || segment.isIdTgv()) {
			dayPlacement(segmentOptions, segment, mobileSegmentProposal);
		} else if (BookingBusinessService.hasNightPlacementAvailable(mobileSegmentProposal)) {
			// Night cards get one berth picker per human passenger, not per passenger of any kind.
			int nbHumanPassenger = userWishes.getHumanPassengerNumber();
			nightPlacement(segmentOptions, mobileSegmentProposal, nbHumanPassenger);
		} else {
			noPlacement(segmentOptions, segment.isOuigo());
		}

		return segmentOptions;
	}

	@NonNull
	private ComfortSegmentHeaderView createSegmentHeaderView(MobileSegment segment,
			MobileSegmentProposal mobileSegmentProposal) {
		// The header always shows stations, dates and train; travel class and physical space are
		// added only when they resolve to something.
		ComfortSegmentHeaderView comfortSegmentHeaderView = new ComfortSegmentHeaderView(getActivity());
		comfortSegmentHeaderView.setDepartureStationName(segment.departureStation.stationName);
		comfortSegmentHeaderView.setDestinationStationName(segment.destinationStation.stationName);
		comfortSegmentHeaderView.setDepartureDate(segment.departureDate);
		comfortSegmentHeaderView.setArrivalDate(segment.arrivalDate);
		comfortSegmentHeaderView.setTrainTypeAndNumber(segment.trainLabel, segment.trainNumber);

		UserTravelClass travelClass = null;
		String travelClassAsString = null;
		if (mobileSegmentProposal != null) {
			travelClass = mobileSegmentProposal.travelClass;
			if (travelClass != null) {
				travelClassAsString = getContext().getString(UserTravelClassExtensionsKt.getNameResId(travelClass));
			}
		}
		// Travel class is set only when both the segment proposal and its class are non-null.
		if (travelClass != null) {
			comfortSegmentHeaderView.setTravelClass(travelClassAsString);
		}

		String physicalSpaceAsString = null;
		// Physical space appears only on night trains whose seat proposal is BERTH or
		// RECLININGSEAT; any other seat proposal type leaves it unset.
		if (segment.isNightTrain() && mobileSegmentProposal != null && mobileSegmentProposal.seatProposal != null) {
			if (SeatProposalType.BERTH == mobileSegmentProposal.seatProposal) {
				physicalSpaceAsString = getContext().getString(R.string.seatProposal_BERTH);
			} else if (SeatProposalType.RECLININGSEAT == mobileSegmentProposal.seatProposal) {
				physicalSpaceAsString = getContext().getString(R.string.seatProposal_RECLININGSEAT);
			}
		}

		if (!TextUtils.isEmpty(physicalSpaceAsString)) {
			comfortSegmentHeaderView.setPhysicalSpace(physicalSpaceAsString);
		}
		return comfortSegmentHeaderView;
	}

	/**
	 * Add placements as well as facing forward
	 *
	 * @param segmentOptions View containing segment data to be filled
	 * @param segment Segment to get placements from
	 * @param segmentProposal Selected placements
	 */
	private void dayPlacement(View segmentOptions, MobileSegment segment, MobileSegmentProposal segmentProposal) {
		// An isIdTgv segment shows a single space-comfort list instead of the seat, deck and coach
		// lists; the facing-forward switch is handled the same way for both.
		if (segment.isIdTgv()) {
			addIDTGVPlacements(segmentOptions, segmentProposal);
		} else {
			addDayPlacements(segmentOptions, segmentProposal);
		}
		setFacingForwardCheckBox(segmentOptions, segment);
	}

	/**
	 * Add berth placements as well as women only checkbox if appropriate
	 * We need to create one view for each passenger
	 *
	 * @param segmentOptions View containing segment data to be filled
	 * @param segment Segment to get placements from
	 * @param numberOfPassenger Number of Passengers
	 */
	private void nightPlacement(View segmentOptions, MobileSegmentProposal segment, int numberOfPassenger) {
		ViewGroup placementsLayout = (ViewGroup) segmentOptions.findViewById(R.id.comfort_segmentPlacementContainer);
		// Berth codes are looked up with the berth_ prefix, so code X needs a string named
		// placement_label_berth_X to be offered.
		List<MobileEnum> berthLevelsAllowed = toOptions(segment.placementOptions.berthLevelsAllowed, "berth_");
		String[] checkedPlacements = getCheckedPlacementsForSegment(segment.relatedSegmentId);

		String[] placement = null;
		// Saved codes are matched to passengers by position: with 3 passengers and saved codes [P,
		// Q], passenger 1 gets P, passenger 2 gets Q, and passenger 3 gets null, which leaves
		// indifferent checked.
		for (int i = 0; i < numberOfPassenger; i++) {
			// Passenger titles are numbered from 1, so the loop index is shifted by one.
			String value = String.format(getString(R.string.comfort_section_passengerTitle), i + 1);
			placement = checkedPlacements != null && i < checkedPlacements.length
					? new String[]{checkedPlacements[i]} : null;
			addPlacementOptions(berthLevelsAllowed, placementsLayout, value, placement);
		}

		setWomenOnlyCompartmentCheckBox(segmentOptions, segment);
	}

	/**
	 * Display a textView telling we have no placement option
	 * @param segmentOptions View containing segment data to be filled
	 * @param ouigo if train is Ouigo or not
	 */
	private void noPlacement(View segmentOptions, boolean ouigo) {
		TextView noOptionTextView = (TextView) segmentOptions.findViewById(R.id.comfort_segmentNoPlacementOption);
		// Without the ouigo flag the message text stays as set in the layout; only its visibility
		// is changed.
		if (ouigo) {
			noOptionTextView.setText(getResources().getString(R.string.comfort_no_placement_ouigo_message));
		}

		noOptionTextView.setVisibility(View.VISIBLE);
	}

	private void setFacingForwardCheckBox(View segmentOptions, MobileSegment segment) {
		// The facing-forward flag is read from the segment's own placementOptions, not from the
		// segment proposal.
		if (segment.placementOptions.facingForwardAllowed) {
			SwitchCompatibility switchComp = (SwitchCompatibility)segmentOptions.findViewById(R.id.comfort_facingForwardContainer);
			// The tag is set only when the switch is shown; getPlacementSelections reads the
			// switch only when the container is visible and this tag exists.
			segmentOptions.setTag(R.id.tagKey_segmentFacingForward, switchComp);
			segmentOptions.findViewById(R.id.comfort_facingForwardContainer).setVisibility(View.VISIBLE);
		} else {
			segmentOptions.findViewById(R.id.comfort_facingForwardContainer).setVisibility(View.GONE);
		}
	}

	private void setWomenOnlyCompartmentCheckBox(View segmentOptions, MobileSegmentProposal segment) {
		if (segment.placementOptions.womenOnlyCompartmentAvailable) {
			// Unlike facing-forward, the switch and its container are separate views, and
			// visibility is set on the container.
			SwitchCompatibility switchComp = (SwitchCompatibility) segmentOptions.findViewById(R.id.comfort_womenOnly);
			segmentOptions.setTag(R.id.tagKey_segmentWomenOnly, switchComp);
			segmentOptions.findViewById(R.id.comfort_womenOnlyContainer).setVisibility(View.VISIBLE);
		} else {
			segmentOptions.findViewById(R.id.comfort_womenOnlyContainer).setVisibility(View.GONE);
		}
	}

	/**
	 * Add day placements
	 *
	 * @param segmentOptions View containing segment data to be filled
	 * @param segment Segment to get placements from
	 */
	private void addDayPlacements(View segmentOptions, MobileSegmentProposal segment) {
		// With no placement options nothing is added, so getPlacementSelections finds no children
		// and returns null for this card.
		if (segment.placementOptions != null) {
			ViewGroup placementsLayout = (ViewGroup) segmentOptions.findViewById(R.id.comfort_segmentPlacementContainer);
			// The whole saved array goes to every group, because all of a segment's day codes were
			// stored together in one placementCode.
			String[] checkedPlacements = getCheckedPlacementsForSegment(segment.relatedSegmentId);

			// List of seat position
			List<MobileEnum> seatPositionsAllowed = toOptions(segment.placementOptions.seatPositionsAllowed, "");
			// Each group is added only when at least one of its codes has a label; an empty group
			// would show only the indifferent choice.
			if (seatPositionsAllowed != null && !seatPositionsAllowed.isEmpty()) {
				String value = getString(R.string.comfort_placement_seatTitle);
				addPlacementOptions(seatPositionsAllowed, placementsLayout, value, checkedPlacements);
			}

			// List of deck levels
			List<MobileEnum> deckLevelsAllowed = toOptions(segment.placementOptions.deckLevelsAllowed, "");
			if (deckLevelsAllowed != null && !deckLevelsAllowed.isEmpty()) {
				String value = getString(R.string.comfort_placement_deckTitle);
				addPlacementOptions(deckLevelsAllowed, placementsLayout, value, checkedPlacements);
			}

			// List of coach type
			List<MobileEnum> coachTypesAllowed = toOptions(segment.placementOptions.coachTypesAllowed, "");
			if (coachTypesAllowed != null && !coachTypesAllowed.isEmpty()) {
				String value = getString(R.string.comfort_placement_coachTitle);
				addPlacementOptions(coachTypesAllowed, placementsLayout, value, checkedPlacements);
			}
		}
	}

	private void addIDTGVPlacements(View segmentOptions, MobileSegmentProposal segment) {
		if (segment.placementOptions != null) {
			// Space comforts are passed as they are, with no label lookup, and are read as
			// MobileEnum in addPlacementOptions.
			List<MobileSpaceComfort> spaceComfortsAllowed = segment.placementOptions.spaceComfortsAllowed;
			String[] checkedPlacements = getCheckedPlacementsForSegment(segment.relatedSegmentId);

			ViewGroup placementsLayout = (ViewGroup) segmentOptions.findViewById(R.id.comfort_segmentPlacementContainer);
			if (spaceComfortsAllowed != null && !spaceComfortsAllowed.isEmpty()) {
				String value = getString(R.string.comfort_placement_idtgv);
				addPlacementOptions(spaceComfortsAllowed, placementsLayout, value, checkedPlacements);
			}
		}
	}

	/**
	 * The allowed placement codes as options, each labelled by its placement_label_ string (as the booking
	 * comfort screen does); a code without a label is left out.
	 */
	private List<MobileEnum> toOptions(List<String> codes, String codePrefix) {
		// A null list gives null, which every caller checks; an empty list gives an empty list.
		if (codes == null) {
			return null;
		}
		List<MobileEnum> options = new ArrayList<>();
		for (String code : codes) {
			// getIdentifier returns 0 for a missing resource, which is how unlabeled codes are
			// dropped; with an empty prefix, code A needs placement_label_A.
			int labelId = getResources().getIdentifier("placement_label_" + codePrefix + code, "string", Environment.get().getResourcesPackageName(getContext()));
			if (labelId != 0) {
				MobileEnum option = new MobileEnum();
				option.code = code;
				option.description = getString(labelId);
				options.add(option);
			}
		}
		return options;
	}

	/**
	 * The raw List lets both label-built MobileEnum lists and space-comfort lists through; each
	 * element is cast to MobileEnum in the loop below.
	 */
	private void addPlacementOptions(List options, ViewGroup placementsLayout, String title, String[] checkedPlacements) {
		List<LinkedRadioButton> placementsOptions = new ArrayList<>();

		// add none preference
		LinkedRadioButton indifferentOption = new LinkedRadioButton(getString(R.string.comfort_indifferent_label), null, null);
		// Indifferent starts checked only when nothing was saved for the segment; saved codes are
		// then applied after the options are set.
		indifferentOption.setChecked(checkedPlacements == null);
		placementsOptions.add(indifferentOption);

		for (MobileEnum option : (List<MobileEnum>) options) {
			// The picto tag is derived from the code, so every option code needs a matching
			// placement_ entry to show an icon.
			String tagPicto = "placement_" + option.code;
			LinkedRadioButton linkedRadioButton = new LinkedRadioButton(option.description, tagPicto, option.code);
			placementsOptions.add(linkedRadioButton);
		}

		PlacementOptionView placementOptionView = new PlacementOptionView(getContext());
		placementOptionView.setTitle(title);
		placementOptionView.setPlacementOptions(placementsOptions);

		if (checkedPlacements != null ) {
			for (String checkedPlacement : checkedPlacements ) {
				placementOptionView.setCheckedCode(checkedPlacement);
			}
		}
		placementsLayout.addView(placementOptionView);
	}

	private void initConfirmButton() {
		// With no proposal the button still shows a formatted price of 0.0.
		double price = 0.0;
		if (mProposal != null) {
			price = mProposal.price;
		}
		String formattedPrice = StringUtils.priceFormat(price);

		if (outward) {
			mConfirmButton.setText(getString(R.string.comfort_confirm_outward, formattedPrice));
		} else {
			mConfirmButton.setText(getString(R.string.comfort_confirm_inward, formattedPrice));
		}
		// The listener reads the choices at click time from the live views, not from
		// mPlacementSelections.
		mConfirmButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				validate();
			}
		});
	}

	/**
	 * Collects the placement selections from the different segment views
	 */
	private ArrayList<PlacementSelection> getJourneyPlacementSelections() {
		// Cards whose selection is null are skipped, so the list can be shorter than the number of
		// segments.
		ArrayList<PlacementSelection> placementSelections = new ArrayList<>();

		for (int i = 0; i < mSegmentContainer.getChildCount(); i++) {
			PlacementSelection placementSelection = getPlacementSelections(mSegmentContainer.getChildAt(i));
			if (placementSelection != null) {
				placementSelections.add(placementSelection);
			}
		}

		return placementSelections;
	}

	/**
	 * Retrieve selected placements for view passed as parameter
	 */
	private PlacementSelection getPlacementSelections(View view) {
		String idSegment = (String) view.getTag(R.id.tagKey_segment);
		MobileSegmentProposal segProps = (MobileSegmentProposal)view.getTag(R.id.tagKey_segmentProps);

		ViewGroup placementsLayout = (ViewGroup) view.findViewById(R.id.comfort_segmentPlacementContainer);
		int placementCounts = placementsLayout.getChildCount();

		if (segProps.placementOptions != null && segProps.placementOptions.berthLevelsAllowed != null
				&& !segProps.placementOptions.berthLevelsAllowed.isEmpty()) {
			View womenOnlyContainer = view.findViewById(R.id.comfort_womenOnlyContainer);
			//nightplacement
			PlacementSelection placementSelection = new PlacementSelection();
			if (idSegment != null) {
				placementSelection.segmentId = idSegment;
			}

			int nbHumanPassenger = userWishes.getHumanPassengerNumber();
			// The passenger count only sizes the list; its final size is the number of pickers
			// with a non-empty code.
			ArrayList<String> berthLevelSelection = new ArrayList<>(nbHumanPassenger);
			for (int j = 0; j < placementCounts; j++) {
				PlacementOptionView placementOptionView = (PlacementOptionView) placementsLayout.getChildAt(j);
				String placementCode = placementOptionView.getCheckedCode();
				// Indifferent pickers give no code and are skipped, so the list holds only the
				// passengers' real choices, in picker order.
				if (placementCode != null && StringUtils.isNotEmpty(placementCode) ) {
					berthLevelSelection.add(placementCode);
				}
			}

			// With no berth chosen, berthLevels stays unset rather than empty, which lets
			// getCheckedPlacementsForSegment fall through to placementCode.
			if (!berthLevelSelection.isEmpty()) {
				placementSelection.berthLevels = berthLevelSelection;
			}

			// Women-only is recorded only when its container is visible and the switch was tagged;
			// otherwise the field keeps its default.
			if (womenOnlyContainer.getVisibility() != View.GONE) {
				Object objectCheckbox = view.getTag(R.id.tagKey_segmentWomenOnly);
				if (objectCheckbox != null) {
					SwitchCompatibility switchCompatibility = (SwitchCompatibility) objectCheckbox;
					placementSelection.womenOnlyCompartment = switchCompatibility.isChecked();
				}
			}
			return placementSelection;
		}
		else if (placementCounts > 0) {
			PlacementSelection placementSelection = new PlacementSelection();
			if (idSegment != null) {
				placementSelection.segmentId = idSegment;
			}

			// Each code gets a leading semicolon and the first one is cut off below: seat A, deck
			// indifferent and coach C give ;A;C, then A;C.
			StringBuilder placementCode = new StringBuilder();
			for (int j = 0; j < placementCounts; j++) {
				PlacementOptionView placementOptionView = (PlacementOptionView) placementsLayout.getChildAt(j);
				String strCode = placementOptionView.getCheckedCode();

				if (strCode != null && StringUtils.isNotEmpty(strCode) ) {
					placementCode.append(';').append(strCode);
				}
			}

			// When every group is indifferent the builder stays empty and placementCode is left
			// unset.
			if (StringUtils.isNotEmpty(placementCode.toString())) {
				placementSelection.placementCode = placementCode.substring(1);
			}

			// Facing-forward is read only when its container is visible and the switch was tagged
			// in setFacingForwardCheckBox.
			View facingForwardCheckBox = view.findViewById(R.id.comfort_facingForwardContainer);
			if (facingForwardCheckBox.getVisibility() != View.GONE) {
				Object objectCheckbox = view.getTag(R.id.tagKey_segmentFacingForward);
				if (objectCheckbox != null) {
					SwitchCompatibility switchComp = (SwitchCompatibility) objectCheckbox;
					placementSelection.facingForward = switchComp.isChecked();
				}
			}
			return placementSelection;
		}

		return null;
	}

	/**
	 * Returns null when nothing matches, which makes addPlacementOptions check indifferent; the
	 * segment id is compared as text with the stored segmentId.
	 */
	private String[] getCheckedPlacementsForSegment(Integer idSegment) {
		String[] placements = null;

		if (mPlacementSelections != null) {
			for (PlacementSelection selection : mPlacementSelections) {
				if (String.valueOf(idSegment).equals(selection.segmentId)) {
					// Berth levels take precedence over placementCode; a match with neither keeps
					// the loop going.
					if (selection.berthLevels != null) {
						final int berthLevelsSize = selection.berthLevels.size();
						placements = new String[berthLevelsSize];
						for (int i = 0; i < berthLevelsSize; i++) {
							placements[i] = selection.berthLevels.get(i);
						}
						return placements;
					}
					if (StringUtils.isNotEmpty(selection.placementCode)) {
						// Splitting on semicolons undoes the join in getPlacementSelections: A;C
						// gives [A, C].
						return selection.placementCode.split(";");
					}
				}
			}
		}
		return placements;
	}

	/**
	 * The hosting activity must implement ComfortCallback, since the cast runs on every confirm
	 * click.
	 */
	private void validate() {
		ArrayList<PlacementSelection> placementSelections = getJourneyPlacementSelections();
		((ComfortCallback) getActivity()).onComfortValidated(placementSelections);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The snapshot has to be taken before unbind, because ButterKnife sets the bound views to
		// null; onSaveInstanceState then falls back to this copy.
		mPlacementSelections = getJourneyPlacementSelections();
		unbinder.unbind();
	}
}
