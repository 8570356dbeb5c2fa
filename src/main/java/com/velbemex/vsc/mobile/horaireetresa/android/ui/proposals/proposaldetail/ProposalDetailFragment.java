/*
 * Builds the detail screen for one journey of a proposal. The screen holds the journey summary
 * with its BVD message, carrier notices and alerts, and one row per fare proposal, with an
 * optional top-level upsell row and an NPP info block. Below them come a fare summary under the
 * segments and a button that opens the fare conditions screen. newInstance packs the inputs into
 * arguments, and onActivityCreated reads them into inherited fields, runs the build steps in a
 * fixed order and then fades the body in. Fare rows report to the host activity, which must
 * implement ProposalFareView.ProposalFareListener.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposaldetail;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.business.carrier.CarrierHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.infra.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.infra.analytics.abtest.FeatureFlags;
import com.velbemex.vsc.mobile.horaireetresa.android.infra.analytics.Analytics;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Fare;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal.FareCondition;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal.MobilePlacementOptions;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal.MobileProposal;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal.MobileProposalJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CarrierType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.IncludedService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ProductType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.TravelType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.errors.ErrorHandler2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.AlertVisibilityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.NppHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.NotificationColorHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uihelpers.ListViewUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.FareSummaryView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ViewFilter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewmodel.FareSummaryViewModel;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.proposals.JourneyProposalView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.proposals.ProposalFareView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intent.IntentFactory;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.UserPreferences;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class ProposalDetailFragment extends BaseProposalFragment {
	@BindView(R.id.proposaldetail_carriers_notifications_container)
	ViewGroup mCarriersNotificationsContainer;
	@BindView(R.id.proposaldetail_journey)
	ViewGroup mJourneyContainer;
	@BindView(R.id.proposaldetail_body_section_fare)
	ViewGroup mProposalDetailFareSection;
	@BindView(R.id.proposaldetail_top_fare_container)
	ViewGroup mTopFareContainer;
	@BindView(R.id.proposaldetail_top_fare_separator)
	View mTopFareSeparator;
	@BindView(R.id.proposaldetail_fare_label_top)
	TextView mTopFareLabel;
	@BindView(R.id.proposaldetail_fare_row_container)
	ViewGroup mFareRowContainer;
	@BindView(R.id.proposaldetail_fares_conditions_button)
	View mFaresConditionsButton;
	@BindView(R.id.proposaldetail_info_price)
	TextView mInfoPrice;
	@BindView(R.id.proposaldetail_body)
	LinearLayout mProposalDetailBody;
	@BindView(R.id.proposaldetail_bvd_message)
	RelativeLayout mBvdMessage;
	@BindView(R.id.proposaldetail_bvd_notif_icon)
	ImageView mBvdIcon;
	@BindView(R.id.proposaldetail_bvd_text)
	TextView mBvdText;
	@BindView(R.id.proposaldetail_segments_container_layout_abtest_originale)
	ViewStub mSegmentsViewStubOriginale;
	@BindView(R.id.proposaldetail_segments_container_layout_abtest_variation)
	ViewStub mSegmentsViewStubVariation;
	/**
	 * Set by inflateSegmentsContainer from whichever stub the feature flag picks and null until
	 * then, so addFareSummaryView must run after it.
	 */
	ViewGroup segmentsContainer;

	/**
	 * Becomes true once any proposal's NPP block is added and never resets, so it marks every
	 * later fare row and is passed to the fare conditions intent.
	 */
	private boolean nppInfoAdded;


	public static ProposalDetailFragment newInstance(UserWishes userWishes, boolean outward,
													 MobileProposalJourney outwardJourney, MobileProposalJourney inwardJourney,
													 List<Alert> alerts) {
		ProposalDetailFragment fragment = new ProposalDetailFragment();
		Bundle args = new Bundle();
		args.putSerializable("userWishes", userWishes);
		args.putBoolean("is-outward", outward);
		args.putSerializable("outward-journey", outwardJourney);
		args.putSerializable("inward-journey", inwardJourney);
		// The cast requires the alerts list to be an ArrayList or null; any other list type throws
		// ClassCastException here.
		args.putSerializable("alerts", (ArrayList) alerts);

		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view;
		try {
			view = inflater.inflate(R.layout.fragment_proposaldetail, container, false);
			setUnbinder(ButterKnife.bind(this, view));
		} finally {
			EventBus.getInstance().register(this);
		}
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The order matters: readArguments fills the fields that every later step reads,
		// inflateSegmentsContainer must precede addFareSummaryView, and fadeInBody starts once the
		// content is in place.
		final Bundle args = getArguments();
		readArguments(args);
		inflateSegmentsContainer();
		showOuigoAlerts();
		showJourney();
		showProposals();
		addFareSummaryView();
		fadeInBody();
		showInfoPrice();
	}

	private void inflateSegmentsContainer() {
		final ViewStub segmentsViewStub;
		// Only one of the two stubs is inflated, and ViewStub.inflate works once per stub, so this
		// method must not run twice on the same view.
		if (FeatureFlags.isSegmentsVariation()) {
			segmentsViewStub = mSegmentsViewStubVariation;
		} else {
			segmentsViewStub = mSegmentsViewStubOriginale;
		}
		final View segmentsLayout = segmentsViewStub.inflate();
		segmentsContainer = (ViewGroup) segmentsLayout.findViewById(R.id.proposaldetail_segments_container);
	}

	private void showInfoPrice() {
		// Only the outward journey is checked, whichever direction this screen shows.
		if (outwardJourney != null && outwardJourney.isLocalePriceAvailable()) {
			mInfoPrice.setVisibility(View.VISIBLE);
		}
	}

	private void showOuigoAlerts() {
		if (CarrierHelper.instance.hasCarrier(getJourney(), CarrierType.OUIGO)) {
			final List<Alert> ouigoAlerts = getNonInfoAlerts();
			ErrorHandler2.showAlerts(getContext(), ouigoAlerts);
		}
	}

	private List<Alert> getNonInfoAlerts() {
		final List<Alert> nonInfoAlerts = new ArrayList<>();
		// Needs non-null alerts and codes; e.g. alerts coded "INF1" and "ERR2" leave only the
		// "ERR2" alert.
		for (Alert alert : alerts) {
			if (!alert.code.startsWith("INF")) {
				nonInfoAlerts.add(alert);
			}
		}
		return nonInfoAlerts;
	}

	private void readArguments(Bundle args) {
		userWishes = (UserWishes) args.getSerializable("userWishes");
		// A missing flag reads as false, which makes showJourney pick the inward journey.
		outward = args.getBoolean("is-outward");
		outwardJourney = (MobileProposalJourney) args.getSerializable("outward-journey");
		inwardJourney = (MobileProposalJourney) args.getSerializable("inward-journey");
		alerts = (List<Alert>) args.getSerializable("alerts");
	}

	private void addFareSummaryView() {
		final FareSummaryViewModel fareSummaryViewModel = FareSummaryViewModel.create(getJourney());
		final FareSummaryView fareSummaryView = new FareSummaryView(getActivity(), fareSummaryViewModel);
		fareSummaryView.render();
		segmentsContainer.addView(fareSummaryView);
		// Filtered children are hidden only after the rendered view is in the segments container;
		// each child matched by ViewFilter.FILTERED becomes GONE and gives up its space.
		hideFilteredViews(fareSummaryView);
	}

	private void hideFilteredViews(ViewGroup viewGroup) {
		final List<View> filteredView = ListViewUtils.filterChildren(viewGroup, ViewFilter.FILTERED);
		for (View view : filteredView) {
			view.setVisibility(View.GONE);
		}
	}

	private void showProposals() {
		final List<MobileProposal> proposals = getJourney().proposals;
		if (CollectionUtils.isNotEmpty(proposals)) {

			// If there is a top level proposal put it first in the list
			moveTopLevelProposalsFirst(proposals);

			mProposalDetailFareSection.setVisibility(View.VISIBLE);

			showOuigoInfoNotifications();

			final boolean isSecondClassOnly = isSecondClassOnly(proposals);

			final List<FareCondition> fareConditions = new ArrayList<>();
			boolean firstProposal = true;

			ProductType productType = CarrierHelper.instance.getProductType(getJourney());

			// A OUIGO trip with more than one segment is treated as GL for every row, for the
			// flexibility note check and for the fare conditions screen; a one-segment OUIGO trip
			// keeps the helper's type.
			if (CarrierHelper.instance.hasCarrier(getJourney(), CarrierType.OUIGO) && getJourney().segments.size() > 1) {
				// fake product type : un trajet OUIgo multi-segments devient GL
				productType = ProductType.GL;
			}

			// The raw TreeSet keeps distinct flexibility levels, and exactly one distinct level
			// triggers the note below; a null level makes TreeSet under natural ordering throw
			// NullPointerException.
			Set flexibilityLevels = new TreeSet<>();
			for (MobileProposal proposal : proposals) {
				flexibilityLevels.add(proposal.flexibilityLevel);
				if (proposal.topLevelDisplay) {
					// Top-level rows go to their own container and always count as first; e.g. for
					// [T, A, B] with T top-level, T gets the upsell summary and a first row, while
					// A and B are not first.
					addTopFareSummary(proposal, isSecondClassOnly);
					addFareRow(productType, proposal, mTopFareContainer, true); // Top fare is considered to be first
				} else {

					// The NPP block is added only when the helper allows the alert and the
					// proposal has a placement matching a filtered segment; it lands in the row
					// container just before this proposal's row.
					if (AlertVisibilityHelper.instance.shouldShowAlert(proposal)) {
						final List<MobileSegment> nppSegments = AlertVisibilityHelper.instance.filterSegments(getJourney().segments);
						if (hasNppPlacement(proposal, nppSegments)) {
							nppInfoAdded = true;
							addNppInfo(proposal, nppSegments.get(0));
						}
					}

					// Because the flag is shared, every non-top row after the first NPP block is
					// bound with it set to true.
					addFareRow(productType, proposal, mFareRowContainer, nppInfoAdded, firstProposal);
				}

				// One FareCondition is added per proposal, top-level or not, following the
				// reordered list.
				final FareCondition fareCondition = new FareCondition();
				fareCondition.proposal = proposal;
				fareCondition.fares = getUniqueFares(proposal);
				fareConditions.add(fareCondition);

				// The separator appears once both containers hold a child and then stays visible.
				if (mTopFareContainer.getChildCount() > 0 && mFareRowContainer.getChildCount() > 0) {
					mTopFareSeparator.setVisibility(View.VISIBLE);
				}
				firstProposal = false;
			}

			// The note is appended after all rows, so it ends up last in the row container.
			if (flexibilityLevels.size() == 1 && AlertVisibilityHelper.instance.isSupportedProduct(productType)) {
				View.inflate(getContext(), R.layout.farecondition_ouigo_flexibility_level, mFareRowContainer);
			}

			setupFaresConditionsButton(fareConditions, productType);
		}
	}

	private void moveTopLevelProposalsFirst(List<MobileProposal> proposals) {
		// Each top-level proposal moves to index 0; the next index still holds the next original
		// item, so none is skipped. Several top-level proposals end up reversed: [A, T1, B, T2]
		// becomes [T2, T1, A, B].
		for (int i = 0; i < proposals.size(); i++) {
			final MobileProposal proposal = proposals.get(i);
			if (proposal.topLevelDisplay) {
				proposals.remove(i);
				proposals.add(0, proposal);
			}
		}
	}

	private boolean hasNppPlacement(@NonNull MobileProposal proposal, @NonNull List<MobileSegment> nppSegments) {
		// True only when the helper matches at least one of the proposal's placement options to
		// the given segments.
		final List<MobilePlacementOptions> allPlacementOptions = AlertVisibilityHelper.instance.getPlacementOptions(proposal);

		final List<MobilePlacementOptions> matchingPlacements = AlertVisibilityHelper.instance.matchPlacements(nppSegments, allPlacementOptions);

		return CollectionUtils.isNotEmpty(matchingPlacements);
	}

	private void addNppInfo(@NonNull MobileProposal proposal, @NonNull MobileSegment segment) {
		final View nppInfoView = LayoutInflater.from(getContext()).inflate(R.layout.proposal_detail_npp_info, mFareRowContainer, false);
		mFareRowContainer.addView(nppInfoView);

		final List<String> segmentInfo = NppHelper.instance.getSegmentInfo(getContext(), segment);

		final List<IncludedService> nppIncludedServices = new ArrayList<>();

		// Only the first placement option the helper marks as NPP contributes its included
		// services; if there is none, the list stays empty.
		for (MobilePlacementOptions options : proposal.placementOptions) {
			if (AlertVisibilityHelper.instance.isNppPlacement(options)) {
				nppIncludedServices.addAll(options.includedServices);
				break;
			}
		}

		final View nppInfoButton = nppInfoView.findViewById(R.id.proposal_detail_npp_info_button);
		nppInfoButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The services and segment info are captured when the block is built and passed
				// unchanged on every click.
				getActivity().startActivity(IntentFactory.createNppInfoIntent(getContext(), nppIncludedServices, segmentInfo));
			}
		});
	}

	private boolean isSecondClassOnly(List<MobileProposal> proposals) {
		boolean isSecondClassOnly = false;

		final boolean firstClass = AlertVisibilityHelper.instance.hasTravelClass(proposals, UserTravelClass.FIRST);
		final boolean secondClass = AlertVisibilityHelper.instance.hasTravelClass(proposals, UserTravelClass.SECOND);
		// True only when no proposal has first class and at least one has second class; with
		// neither class it stays false.
		if (!firstClass && secondClass) {
			isSecondClassOnly = true;
		}
		return isSecondClassOnly;
	}

	private void addTopFareSummary(MobileProposal topFareProposal, boolean isSecondClassOnly) {
		final TextView view = (TextView) View.inflate(getContext(), R.layout.top_fare_summary_layout, null);
		final String text;
		// Second-class-only takes priority; otherwise a null price gap gives the less-expensive
		// text and a present gap is formatted into the message.
		if (isSecondClassOnly) {
			text = getString(R.string.upsell_devis_premiere_overbooking);
		} else if (topFareProposal.topLevelPriceGap == null) {
			text = getString(R.string.upsell_devis_premiere_less_expensive);
		} else {
			text = getString(R.string.upsell_devis_premiere, StringUtils.formatPrice(getContext(), topFareProposal.topLevelPriceGap));
		}
		view.setText(text);
		mTopFareContainer.addView(view);
	}

	private List<Fare> getUniqueFares(MobileProposal proposal) {
		// LinkedHashSet drops duplicate fares by equals and hashCode while keeping first-seen
		// order; null fares give an empty list.
		Set<Fare> fareSet = new LinkedHashSet<>();
		if (proposal.fares != null) {
			fareSet.addAll(proposal.fares);
		}
		return new ArrayList<>(fareSet);
	}

	private void addFareRow(ProductType productType, MobileProposal proposal, ViewGroup fareContainer, boolean firstProposal) {
		addFareRow(productType, proposal, fareContainer, false, firstProposal);
	}

	private void addFareRow(ProductType productType, MobileProposal proposal, ViewGroup fareContainer, boolean nppAdded, boolean isFirstProposal) {
		final ProposalFareView fareView = new ProposalFareView(getContext());
		fareView.bind(proposal, productType, nppAdded, isFirstProposal);
		// The host activity is cast to the listener, so a host that does not implement it throws
		// ClassCastException.
		fareView.setListener((ProposalFareView.ProposalFareListener) getActivity());
		fareContainer.addView(fareView);
	}

	private void setupFaresConditionsButton(final List<FareCondition> fareConditions, final ProductType productType) {
		mFaresConditionsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The flags are computed at click time, so they reflect the current pet passengers
				// and preference, and both require a supported product. The result for request
				// code 1 goes to the host activity.
				final boolean nppEnabled = AlertVisibilityHelper.instance.isSupportedProduct(productType);
				final boolean showOuigoMessage = userWishes.containsPetPassenger() && nppEnabled;

				final boolean showOuigoPriceWarning = UserPreferences.getInstance().isNppFeatureEnabled() && nppEnabled;
				getActivity().startActivityForResult(IntentFactory.createFaresConditionsIntent(getContext(), fareConditions, showOuigoPriceWarning, showOuigoMessage, productType, nppInfoAdded), 1);
				if (FeatureFlags.isAnalyticsEnabled()) {
					Analytics.trackEvent(getContext(), "Click_conditionstarifaires");
				}
			}
		});
	}

	private void showOuigoInfoNotifications() {
		// The list holds three string resource ids, passed with the OUIGO colour; nothing is shown
		// for other carriers.
		List<Integer> drawable = new ArrayList<>();

		if (CarrierHelper.instance.hasCarrier(getJourney(), CarrierType.OUIGO)) {
			drawable.add(R.string.propositions_details_ouigo_info);
			drawable.add(R.string.propositions_details_ouigo_checkOD);
			drawable.add(R.string.propositions_details_ouigo_boarding);
			NotificationColorHelper.instance.setNotificationColors(mCarriersNotificationsContainer, drawable, R.color.ouigo);
		}
	}

	private void showJourney() {
		// Clearing first stops repeated calls from stacking journey views; the container itself is
		// excluded from accessibility while the journey view inside it stays reachable.
		mJourneyContainer.removeAllViews();
		ViewCompat.setImportantForAccessibility(mJourneyContainer, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);

		final MobileProposalJourney journey;
		final TravelType travelType;
		if (outward) {
			journey = outwardJourney;
			travelType = TravelType.OUTWARD;
		} else {
			journey = inwardJourney;
			travelType = TravelType.INWARD;
		}
		final FareSummaryViewModel fareSummaryViewModel = FareSummaryViewModel.create(journey, travelType);
		final List<Alert> alerts = AlertVisibilityHelper.instance.getJourneyAlerts(journey);
		fareSummaryViewModel.setAlerts(alerts);

		final JourneyProposalView journeyView = new JourneyProposalView(getContext(), null, fareSummaryViewModel);

		ViewCompat.setImportantForAccessibility(journeyView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
		mJourneyContainer.addView(journeyView);

		updateBvdMessage(journey);
	}

	private void updateBvdMessage(MobileProposalJourney journey) {
		// Visibility starts from this journey's eligibility, then the warning may override it. The
		// warning reads eligibility from getJourney(): not eligible with an "INF" alert shows the
		// message with the warning icon, text and colour.
		mBvdMessage.setVisibility(journey.bvdEligible ? View.VISIBLE : View.GONE);

		if (shouldShowBvdWarning()) {
			mBvdMessage.setVisibility(View.VISIBLE);
			mBvdIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_exclamation_warning));
			mBvdText.setText(R.string.propositions_detail_promocode_travel_ko);
			mBvdText.setTextColor(ContextCompat.getColor(getActivity(), R.color.mea_warning));
		}
	}

	private boolean shouldShowBvdWarning() {
		boolean hasInfoAlert = false;
		// Every alert is scanned and any code starting with "INF" is enough; the loop needs
		// non-null alerts.
		for (Alert alert : alerts) {
			if (alert.code.startsWith("INF")) {
				hasInfoAlert = true;
			}
		}

		return hasInfoAlert && !getJourney().bvdEligible;
	}

	private void fadeInBody() {
		// The body starts transparent and fades in after 500 ms on the main thread; the null check
		// covers views unbound before the delay ends.
		mProposalDetailBody.setAlpha(0.f);
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (mProposalDetailBody != null) {
					mProposalDetailBody.animate().alpha(1.f).start();
				}
			}
		}, 500);
	}

}
