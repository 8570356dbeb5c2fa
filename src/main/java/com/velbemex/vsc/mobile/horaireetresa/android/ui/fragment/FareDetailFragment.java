/*
 * Builds a fare-detail screen for one journey. newInstance packs the user wishes, direction flag,
 * both journeys and the alerts into the argument bundle, and onActivityCreated unpacks them and
 * fills the bound layout in a fixed order: alerts, journey header and BVD banner, fare rows with a
 * fare-conditions entry, segment timeline, fade-in and local-currency note. Views exist only
 * between the ButterKnife bind in onCreateView and the unbind in onDestroyView, so every builder
 * runs inside that window. Clicking a fare row hands the proposal to the host activity through
 * FareDetailCallback, and clicking the conditions title starts the fare-conditions screen for a
 * result.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Disruption;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Fare;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FareCondition;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileConnection;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileProposal;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ProductType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.FareDetailCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ProposalHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ConnectionDetailView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.FareMessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.JourneyProposalView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ProposalPriceView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.SegmentDetailView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.AccessibilityUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ModuleConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Reads userWishes, outward, outwardJourney, inwardJourney, alerts and getJourney() from
 * AbstractDetailFragment; initArgs assigns those fields before any other builder reads them.
 */
public class FareDetailFragment extends AbstractDetailFragment {

    /**
     * Kept from ButterKnife.bind so onDestroyView can release the bound views; ButterKnife's
     * unbind resets the bound fields below to null.
     */
    private Unbinder unbinder;

    @BindView(R.id.segment_container) ViewGroup mSegmentContainer;
    @BindView(R.id.fare_info_container) ViewGroup mFareInfosContainer;
    @BindView(R.id.top_fare_container) ViewGroup mTopFareContainer;
    @BindView(R.id.fare_row_container) ViewGroup mFareRowContainer;
    @BindView(R.id.top_fare_title) TextView mTopFareLabel;
    @BindView(R.id.top_fare_separator) View mTopFareSeparator;
    @BindView(R.id.journey_container) ViewGroup mJourneyContainer;
    @BindView(R.id.bvd_message) RelativeLayout mBvdMessage;
    @BindView(R.id.fare_detail_body) LinearLayout mFareDetailBody;
    @BindView(R.id.bvd_icon) ImageView mBvdicon;
    @BindView(R.id.bvd_text) TextView mBvdText;
    @BindView(R.id.info_price) TextView mInfoPrice;


    /**
     * The keys written here must match the ones initArgs reads. The alerts list is cast to
     * ArrayList so it can be stored as a Serializable, so passing any other List implementation
     * throws ClassCastException at this point.
     */
    public static FareDetailFragment newInstance(UserWishes userWishes, boolean outward,
            MobileJourney outwardJourney, MobileJourney inwardJourney, List<Alert> alerts) {
        FareDetailFragment fareDetailFragment = new FareDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("userWishes", userWishes);
        args.putBoolean("is-outward", outward);
        args.putSerializable("outward-journey", outwardJourney);
        args.putSerializable("inward-journey", inwardJourney);
        args.putSerializable("alerts", (ArrayList<Alert>) alerts);
        fareDetailFragment.setArguments(args);
        return fareDetailFragment;
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The finally block runs the display-tracking call after the view is built, and also when
        // inflation or binding throws.
        try {
            View v = inflater.inflate(R.layout.fragment_fare_detail, container, false);
            unbinder = ButterKnife.bind(this, v);
            return v;
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        // initArgs must come first because every later step reads the fields it sets. The body is
        // filled before animateFareDetailBody hides it and fades it back in.
        super.onActivityCreated(savedInstanceState);
        initArgs(getArguments());
        initAlerts();
        initJourney();
        addFares();
        initJourneySegments();
        animateFareDetailBody();
        displayLocaleCurrencyMention();
    }

    /**
     * Checks outwardJourney whatever the outward flag says. The note is only ever made visible
     * here, never hidden.
     */
    private void displayLocaleCurrencyMention() {
        if (outwardJourney !=null && outwardJourney.isLocalePriceAvailable()) {
            mInfoPrice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Alerts other than the INF-prefixed ones are handed to ErrorMessageHandler only when the
     * journey contains Ouigo; otherwise this step shows nothing.
     */
    private void initAlerts() {
        List<Alert> filteredAlerts = removeFiltered();
        if (getJourney().containsOuigo()) {
            ErrorMessageHandler.handleAlerts(getContext(), filteredAlerts);
        }
    }

    /**
     * Keeps the alerts whose code does not start with "INF". For example, codes "INF01" and
     * "ERR02" leave only "ERR02". A null alerts list or a null code throws NullPointerException.
     * The INF-prefixed alerts are the ones mustShowBVDKOMessage looks for.
     */
    private List<Alert> removeFiltered() {
        List<Alert> filteredAlerts = new ArrayList<>();
        for (Alert alert : alerts) {
            if (!alert.code.startsWith("INF")) {
                filteredAlerts.add(alert);
            }
        }
        return filteredAlerts;
    }

    @SuppressWarnings("unchecked")
    private void initArgs(final Bundle bundle) {
        // getArguments() must be the bundle built by newInstance; a null bundle throws
        // NullPointerException here.
        this.userWishes = (UserWishes) bundle.getSerializable("userWishes");
        this.outward = bundle.getBoolean("is-outward");
        this.outwardJourney = (MobileJourney) bundle.getSerializable("outward-journey");
        this.inwardJourney = (MobileJourney) bundle.getSerializable("inward-journey");
        this.alerts = (List<Alert>) bundle.getSerializable("alerts");
    }


    /**
     * Walks the segments in order and adds each segment's footprint, followed by the next
     * connection while any remain. With 3 segments and 2 connections the container holds segment 1
     * (first), connection 1, segment 2, connection 2, segment 3. Segment 3 is the only one whose
     * last flag is true, because no connection is left when it is built.
     */
    private void initJourneySegments() {
        MobileJourney journey = getJourney();
        List<MobileSegment> segments = journey.segments;
        // An empty iterator is the default so that a null connections list still works. In that
        // case hasNext() is false from the start and every segment gets the last flag.
        List<MobileConnection> connections = Collections.emptyList();
        Iterator<MobileConnection> itConnections = connections.iterator();
        if (journey.connections != null) {
            itConnections = journey.connections.iterator();
        }
        boolean first = true;

        // next() is called exactly once per segment, so the icon list is sized from the same
        // segment count.
        Iterator<Integer> itImgs = getGuideLineIconIterator(segments.size());

        for (MobileSegment segment : segments) {
            View segmentFootprint = View.inflate(getContext(), R.layout.segment_footprint, null);
            // The segment is kept as a tag on its footprint view so it can be fetched from the
            // view later.
            segmentFootprint.setTag(R.id.segment_footprint_id, segment);

            ViewGroup compositeSegmentContainer = (ViewGroup) segmentFootprint.findViewById(R.id.composite_segment_container);

            SegmentDetailView segmentDetail = new SegmentDetailView(getContext(), segment, itImgs.next(), first,
                    !itConnections.hasNext(),false);

            ViewCompat.setImportantForAccessibility(segmentDetail, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
            compositeSegmentContainer.addView(segmentDetail);

            first = false;

            // ajout de la perturbation du segment
            if (segment.segmentDisruption != null) {
                View disruption = initDisruptionRow(segment);
                ViewGroup disruptionContainer = (ViewGroup) segmentDetail.findViewById(R.id.disruption_container);
                disruptionContainer.addView(disruption);
                disruptionContainer.setVisibility(View.VISIBLE);
            }
            mSegmentContainer.addView(segmentFootprint);
            // Adding the connection after its segment keeps each connection between the two
            // segments it links.
            if (itConnections.hasNext()) {
                View connectionView = getConnection(itConnections.next());
                mSegmentContainer.addView(connectionView);
            }
        }
    }


    /**
     * Builds one guide-line icon per segment. A size of 1 gives [first_with_last_segment], 2 gives
     * [first, last], and 4 gives [first, segment, segment, last]. A size of 0 falls into the else
     * branch and yields [first, last], but no segment consumes them.
     */
    private Iterator<Integer> getGuideLineIconIterator(int segmentsSize) {
        List<Integer> imgs = new ArrayList<>();
        if (segmentsSize == 1) {
            imgs.add(R.drawable.first_with_last_segment);

        } else {
            // premier
            imgs.add(R.drawable.first_segment);

            // intermédiaires
            for (int i = 1; i <= segmentsSize - 2; i++) {
                imgs.add(R.drawable.segment);
            }

            // Dernier
            imgs.add(R.drawable.last_segment);

        }
        return imgs.iterator();
    }

    private View getConnection(MobileConnection connection) {
        ConnectionDetailView connDetailView = new ConnectionDetailView(getContext(), false);
        connDetailView.setConnection(connection);
        return connDetailView;
    }

    /**
     * An empty reason hides both the intervention label and its value. An empty delay leaves the
     * delay text as the layout defines it.
     */
    private View initDisruptionRow(final MobileSegment segment) {
        View disruptionRow = View.inflate(getContext(), R.layout.segment_disruption, null);
        Disruption disruption = segment.segmentDisruption;
        if (StringUtils.isNotEmpty(disruption.reason)) {
            TextView disruptionIntervention = (TextView) disruptionRow.findViewById(R.id.disruption_intervention);
            disruptionIntervention.setText(disruption.reason);
        } else {
            disruptionRow.findViewById(R.id.disruption_intervention_label).setVisibility(View.GONE);
            disruptionRow.findViewById(R.id.disruption_intervention).setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(disruption.delay)) {
            TextView delay = (TextView) disruptionRow.findViewById(R.id.delay);
            delay.setText(disruption.delay);
        }
        return disruptionRow;
    }

    /**
     * For each proposal, builds a fare row in either the top container, preceded by a summary
     * title, or the regular container. It also records a FareCondition with the proposal's
     * deduplicated fares. After the loop, one conditions title carrying all the conditions is
     * appended to the regular container. With null or empty proposals only the top-fare label is
     * hidden; no carrier messages or conditions entry are added.
     */
    private void addFares() {
        final List<MobileProposal> proposals = getJourney().proposals;
        if (proposals != null && !proposals.isEmpty()) {
            final List<FareCondition> fareConditions = new ArrayList<>();
            addJourneyCarriersNotifications(mFareInfosContainer);
            for (MobileProposal proposal : proposals) {
                if (proposal.topLevelDisplay) {
                    inflateTopFareSummary(proposal);
                    inflateProposal(null, proposal, mTopFareContainer);
                } else {
                    inflateProposal(null, proposal, mFareRowContainer);
                }

                FareCondition fc = new FareCondition();
                fc.proposal = proposal;
                fc.fares = getEffectiveFares(proposal);
                fareConditions.add(fc);

                // Checked on every pass, so the separator appears as soon as both containers have
                // at least one child and is never hidden again.
                if (mTopFareContainer.getChildCount() > 0 && mFareRowContainer.getChildCount() > 0) {
                    mTopFareSeparator.setVisibility(View.VISIBLE);
                }
            }
            inflateFareConditionsTitle(mFareRowContainer, fareConditions, null);
        } else {
            mTopFareLabel.setVisibility(View.GONE);
        }

    }

    /**
     * A null topLevelPriceGap means this proposal is the best price. Otherwise the gap is
     * formatted as a euro amount inside the upgrade text.
     */
    private void inflateTopFareSummary(MobileProposal proposal) {
        View topFareTitleView = View.inflate(getContext(), R.layout.item_topfare_title, null);

        String priceGap;
        if (proposal.topLevelPriceGap == null) {
            priceGap = getString(R.string.fare_detail_best_price);
        } else {
            priceGap = getString(R.string.fare_detail_upgrade, StringUtils.priceFormatInEuros(getContext(), proposal.topLevelPriceGap));
        }

        TextView topFareLabel = (TextView) topFareTitleView.findViewById(R.id.fare_top_title);
        topFareLabel.setText(priceGap);
        mTopFareContainer.addView(topFareTitleView);

    }

    /**
     * The HashSet drops duplicates according to Fare's equals/hashCode and does not keep the
     * original order. Null fares give an empty list.
     */
    private ArrayList<Fare> getEffectiveFares(MobileProposal proposal) {
        Set<Fare> fareList = new HashSet<>();
        if (proposal.fares != null) {
            for (Fare fare : proposal.fares) {
                fareList.add(fare);
            }
        }

        return new ArrayList<>(fareList);
    }


    /**
     * @param parent parent view group
     */
    private void inflateProposal(ProductType proposalType, MobileProposal proposal, ViewGroup parent) {
        // View.inflate with a parent attaches the row and returns the parent, so the new row is
        // read back as the parent's last child.
        View.inflate(getContext(), R.layout.fare_row, parent);
        View fareRow = parent.getChildAt(parent.getChildCount() - 1);
        bindProposalToFareRow(fareRow, proposal);
        // Both callers in addFares pass a null proposalType, which fillProposalData may replace
        // with GL.
        fillProposalData(fareRow, proposalType, proposal);


    }



    /**
     * The click listener reads userWishes and the journey at click time, not when the title is
     * built. It starts the conditions screen with request code 1 and the shared fareConditions
     * list.
     */
    private void inflateFareConditionsTitle(ViewGroup parent, final List<FareCondition> fareConditions, final ProductType productType) {
        View fareConditionsTitleView = View.inflate(getContext(), R.layout.fare_conditions_title, null);

        fareConditionsTitleView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(final View v) {
                // The pet-passenger price warning applies only when the journey contains Ouigo;
                // the Ouigo conditions message also depends on the module flag.
                boolean displayOuigoPriceWarning = userWishes.containsPetPassenger() && getJourney().containsOuigo();
                boolean displayOuigoFareConditionsMessage = ModuleConfig.getInstance().isOuigoFareConditionsMessageDisplayable()
                        && getJourney().containsOuigo();
                getActivity().startActivityForResult(
                        Intents.faresConditions(getContext(), fareConditions, displayOuigoFareConditionsMessage, displayOuigoPriceWarning,
                                productType), 1);
            }
        });

        parent.addView(fareConditionsTitleView);
    }

    /**
     * A Ouigo journey gets three messages and an IDTGV journey two; a journey containing both gets
     * all five. The list is cleared before reuse so the IDTGV block does not repeat the Ouigo ids.
     */
    private void addJourneyCarriersNotifications(ViewGroup parent) {
        List<Integer> messagesIds = new ArrayList<>();
        if (getJourney().containsOuigo()) {
            // OUIGO notifications
            messagesIds.add(R.string.fare_detail_ouigo_message_title);
            messagesIds.add(R.string.fare_detail_ouigo_message_p1);
            messagesIds.add(R.string.fare_detail_ouigo_message_p2);
            addFareMessages(parent, messagesIds, R.color.ouigo);
        }
        if (getJourney().containsIdTgv()) {
            messagesIds.clear();
            // IDTGV notifications
            messagesIds.add(R.string.fare_detail_idtgv_message_p1);
            messagesIds.add(R.string.fare_detail_idtgv_message_p2);
            addFareMessages(parent, messagesIds, R.color.idtgv);
        }
    }

    /**
     * Each message gets the standard bottom margin except the last, which gets the large one;
     * three messages get standard, standard, large. New LayoutParams are made on every pass so
     * each view keeps its own margins.
     */
    private void addFareMessages(ViewGroup parent, List<Integer> messageIds, int messageColor) {
        int initialMargin = getResources().getDimensionPixelSize(R.dimen.margin_standard);
        for (int i = 0; i < messageIds.size(); i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i == messageIds.size() - 1) {
                initialMargin = getResources().getDimensionPixelSize(R.dimen.margin_standard_large);
            }
            layoutParams.setMargins(0, 0, 0, initialMargin);
            parent.addView(new FareMessageView(getContext(), messageIds.get(i), messageColor), layoutParams);
        }
    }


    /**
     * The proposal and its upgrade flag are stored as tags on the clickable zone. A click forwards
     * to the host activity, which must implement FareDetailCallback or the cast throws
     * ClassCastException. The null check skips clicks while the fragment is detached.
     */
    private void bindProposalToFareRow(View fareRow, final MobileProposal proposal) {
        View clickableArea = fareRow.findViewById(R.id.clickable_zone);
        clickableArea.setTag(R.id.proposal_id, proposal);
        clickableArea.setTag(R.id.is_upgrade, proposal.isUpgrade());


        clickableArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    ((FareDetailCallback) activity).onProposalSelected(proposal, getJourney());
                }
            }
        });
    }

    /**
     * Remplissage des informations du tarif. Un voyage Ouigo s'affiche comme tel ; dans le cadre d'un voyage mixte,
     * on affiche les informations comme pour un voyage GL
     *
     * @param parent parent view group
     */
    private void fillProposalData(View parent, ProductType proposalType, MobileProposal proposal) {
        // A journey is treated as mixed when it contains Ouigo and has more than one segment. For
        // example, a Ouigo trip with 2 segments is shown as GL, and the pet warning flag is then
        // false.
        ProductType productType = proposalType;
        // check if this is a mixed journey
        boolean mixedJourney = getJourney().containsOuigo() && getJourney().segments.size() > 1;
        if (mixedJourney) {
            productType = ProductType.GL;
        }

        ProposalPriceView priceView = (ProposalPriceView) parent.findViewById(R.id.price_row);
        priceView.setupData(
                proposal,
                productType,
                userWishes.containsPetPassenger() && getJourney().containsOuigo() && !mixedJourney);

        TextView flexibilityView = (TextView) parent.findViewById(R.id.flexibility_row);
        flexibilityView.setText(ProposalHelper.getFlexibilityTextId(proposal.flexibilityLevel));

        // The flexibility box colour comes from the possibly null productType together with the
        // proposal's own type.
        int proposalColor = ProposalHelper.getColor(productType, proposal.proposalType);
        parent.findViewById(R.id.flexibility_box).setBackgroundResource(proposalColor);
    }

    /**
     * removeAllViews keeps a second call from stacking headers. The outward flag chooses which of
     * the two journeys is shown.
     */
    private void initJourney() {
        mJourneyContainer.removeAllViews();
        AccessibilityUtils.setAccessibilityNoHideDescendants(mJourneyContainer);

        MobileJourney displayedJourney = outward ? outwardJourney : inwardJourney;
        mJourneyContainer.addView(new JourneyProposalView(getContext(), displayedJourney));
        processBVDMessage(displayedJourney);

    }


    /**
     * The banner first follows bvdEligible. It is then forced visible with the error icon, colour
     * and service text when mustShowBVDKOMessage is true.
     */
    private void processBVDMessage(MobileJourney displayedJourney) {
        mBvdMessage.setVisibility(displayedJourney.bvdEligible ? View.VISIBLE : View.GONE);

        if (mustShowBVDKOMessage()) {
            mBvdMessage.setVisibility(View.VISIBLE);
            mBvdicon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.alert_info));
            mBvdText.setText(R.string.error_service_label);
            mBvdText.setTextColor(ContextCompat.getColor(getActivity(), R.color.error));
        }
    }


    /**
     * Returns true when any alert code starts with "INF" and the journey is not BVD-eligible. For
     * example, alerts ["INF3"] with bvdEligible false give true. The loop does not stop early,
     * which does not change the result.
     */
    private boolean mustShowBVDKOMessage() {
        boolean doesContainPromoCode = false;
        for (Alert alert : alerts) {
            if (alert.code.startsWith("INF")) {
                doesContainPromoCode = true;
            }
        }
        return doesContainPromoCode && !getJourney().bvdEligible;
    }


    /**
     * The body starts fully transparent and fades to opaque 500 ms later. The null check covers
     * the view being destroyed within that delay, since unbind clears the field.
     */
    private void animateFareDetailBody() {
        mFareDetailBody.setAlpha(0);

        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (mFareDetailBody != null) {
                    mFareDetailBody.animate().alpha(1f).start();
                }
            }
        }, 500L);
    }

    /**
     * Unbinding after super releases the bound views once the view hierarchy is torn down.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
