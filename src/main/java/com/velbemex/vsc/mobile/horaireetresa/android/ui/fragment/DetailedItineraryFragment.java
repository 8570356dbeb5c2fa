/*
 * Builds a screen for one journey: its segments, interleaved with the connections between them,
 * sit between two overview panels, one before the departure station and one after the arrival
 * station. The journey comes from the fragment arguments and is read in onActivityCreated, which
 * then draws the segments once and the two overviews. Tapping an overview title opens an
 * autocomplete screen, and its result is routed back through onActivityResult to rebuild only that
 * overview with local itinerary cards. The four local-itinerary fields are the only state kept in
 * the saved instance state, and onViewStateRestored rebuilds both overviews from them. Tapping a
 * card calls back here with endpoint 1 (before) or 2 (after), and that opens a details screen.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ItineraryInformation;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.DetailedItineraryEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Disruption;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.ItineraryLocationData;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileConnection;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.LocalItinerariesResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.PublicTransportData;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.ItineraryCardCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ConnectionDetailView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ItineraryCardsView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ItineraryOverView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.SegmentDetailView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Shows the segments and connections of a journey, with local itineraries to the departure station
 * and from the arrival station.
 */
public class DetailedItineraryFragment extends Fragment implements ItineraryCardCallback {
    /**
     * Keys in the saved instance state for the four local-itinerary fields. The journey is not
     * saved here because initArgs reads it again from the arguments.
     */
    private static final String LOCAL_ITINERARIES_KEY_INWARD = "LOCAL_ITINERARIES_INWARD";
    private static final String LOCAL_ITINERARIES_KEY_OUTWARD = "LOCAL_ITINERARIES_OUTWARD";
    private static final String AUTOCOMPLETE_LOCATION_KEY_INWARD = "AUTOCOMPLETE_INWARD";
    private static final String AUTOCOMPLETE_LOCATION_KEY_OUTWARD = "AUTOCOMPLETE_OUTWARD";

    /**
     * Request codes for the autocomplete screen. onActivityResult uses them to tell whether the
     * result refills the top overview (before) or the bottom overview (after).
     */
    private static final int REQUEST_CODE_BEFORE = 90;
    private static final int REQUEST_CODE_AFTER = 110;

    /**
     * Holds the bottom overview, rebuilt from empty on each initBottomOverview call.
     */
    @BindView(R.id.detail_after_main_container)
    LinearLayout mDetailAfterMainContainer;

    /**
     * Holds the top overview, rebuilt from empty on each initTopOverview call.
     */
    @BindView(R.id.detail_before_main_container)
    LinearLayout mDetailBeforeMainContainer;

    /**
     * Receives one inflated row per segment, with a connection view after a segment whenever one
     * remains.
     */
    @BindView(R.id.detail_itinerary_segment)
    LinearLayout mDetailItinerarySegment;

    /**
     * Set by initArgs. The segment drawing, both title click handlers and the card callback all
     * read it, so it must be set before any of them run.
     */
    public MobileJourney mCurrentJourney;

    /**
     * Outward means the top panel, reached through the departure station, and inward means the
     * bottom panel. Each itineraries field is paired with the location the user chose. A reset
     * clears both fields of a pair together, and a result sets both together.
     */
    public LocalItinerariesResult mOutwardLocalItineraries;
    public LocalItinerariesResult mInwardLocalItineraries;
    public ItineraryLocationData mOutwardAutocompleteLocation;
    public ItineraryLocationData mInwardAutocompleteLocation;

    /**
     * Puts the journey in the arguments under "outward-journey", the same key that initArgs reads
     * back.
     */
    public static DetailedItineraryFragment newInstance(MobileJourney mobileJourney) {
        DetailedItineraryFragment detailFragment = new DetailedItineraryFragment();
        Bundle args = new Bundle();
        args.putSerializable("outward-journey", mobileJourney);
        detailFragment.setArguments(args);
        return detailFragment;
    }

    /**
     * The values are written as Serializable, so each one must be serializable or null. Null means
     * no local itineraries were chosen for that side.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(LOCAL_ITINERARIES_KEY_OUTWARD, mOutwardLocalItineraries);
        outState.putSerializable(LOCAL_ITINERARIES_KEY_INWARD, mInwardLocalItineraries);
        outState.putSerializable(AUTOCOMPLETE_LOCATION_KEY_OUTWARD, mOutwardAutocompleteLocation);
        outState.putSerializable(AUTOCOMPLETE_LOCATION_KEY_INWARD, mInwardAutocompleteLocation);
        super.onSaveInstanceState(outState);
    }

    /**
     * Called after onActivityCreated, so the overviews are drawn a second time, now from the
     * restored fields. Both init methods clear their container first, so the panels do not stack.
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            mOutwardLocalItineraries = (LocalItinerariesResult) savedInstanceState.get(LOCAL_ITINERARIES_KEY_OUTWARD);
            mInwardLocalItineraries = (LocalItinerariesResult) savedInstanceState.get(LOCAL_ITINERARIES_KEY_INWARD);
            mOutwardAutocompleteLocation = (ItineraryLocationData) savedInstanceState.get(AUTOCOMPLETE_LOCATION_KEY_OUTWARD);
            mInwardAutocompleteLocation = (ItineraryLocationData) savedInstanceState.get(AUTOCOMPLETE_LOCATION_KEY_INWARD);
        }
        initTopOverview();
        initBottomOverview();
    }

    /**
     * The tracking call sits in finally, so it runs even when inflating or binding throws. The
     * exception still propagates to the caller.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        View view;
        try {
            view = inflater.inflate(R.layout.fragment_detailed_itinerary, container, false);
            ButterKnife.bind(this, view);
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
        return view;
    }

    /**
     * The order matters: initArgs must set mCurrentJourney before the segments are drawn and
     * before the overview click handlers can read it.
     */
    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initArgs(getArguments());

        initJourneySegments();

        initTopOverview();

        initBottomOverview();
    }

    /**
     * The tracking call is made whether or not the superclass call throws.
     */
    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        try {
            super.setUserVisibleHint(isVisibleToUser);
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onViewPagerFragmentDisplayed(this);
        }
    }

    private void initArgs(final Bundle bundle) {
        final MobileJourney outwardJourney = (MobileJourney) bundle.getSerializable("outward-journey");
        mCurrentJourney = outwardJourney;
    }

    /**
     * Rebuilds the top panel from scratch. Without local itineraries it shows a plain overview
     * whose title launches the autocomplete. With them it adds cards for endpoint 1, sets the
     * chosen address label and changes the title text to the filter label.
     */
    private void initTopOverview() {
        DetailedItineraryEvents.aspectOf().initTopOverview(this);
        mDetailBeforeMainContainer.removeAllViews();

        final View overviewUpView = getItineraryOverview(true);

        mDetailBeforeMainContainer.addView(overviewUpView);

        // The title and reset button are looked up in the container only after the overview has
        // been added, since they belong to the newly created overview.
        final TextView textView = (TextView) mDetailBeforeMainContainer.findViewById(R.id.title);
        final ImageButton imgButton = (ImageButton) mDetailBeforeMainContainer.findViewById(R.id.detail_reset_filter);

        if (mOutwardLocalItineraries != null) {
            final LinearLayout llContainer = (LinearLayout) overviewUpView
                    .findViewById(R.id.detail_itinerary_overview_container);
            llContainer.addView(new ItineraryCardsView(getActivity(), mOutwardLocalItineraries,
                    1, DetailedItineraryFragment.this));
            final TextView departureAddress = (TextView) overviewUpView
                    .findViewById(R.id.detail_itinerary_departure_address);
            departureAddress.setText(mOutwardAutocompleteLocation.getLabel());
            textView.setText(R.string.local_itineraries_filter);
        }

        // The reset button shows only when both the itineraries and the chosen location are
        // present.
        imgButton.setVisibility(mOutwardLocalItineraries != null && mOutwardAutocompleteLocation != null
                ? View.VISIBLE : View.GONE);
        // Clearing both fields and calling initTopOverview again brings back a fresh overview with
        // no cards and the title text that comes with it.
        imgButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                mOutwardLocalItineraries = null;
                mOutwardAutocompleteLocation = null;
                initTopOverview();
            }
        });

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The departure segment's departure station code and date are passed, together
                // with 1, the same endpoint value the top cards use.
                final Intent intent = Intents.directionsAutocomplete(getActivity(),
                        mCurrentJourney.getDepartureSegment().departureStation.stationRRCode, mCurrentJourney.getDepartureSegment().departureDate, 1);
                startActivityForResult(intent, REQUEST_CODE_BEFORE);
            }
        });
    }

    /**
     * Mirrors initTopOverview for the bottom panel. It uses the inward fields, endpoint 2 and the
     * non-dotted overview, and its title is cast to Button. The chosen label goes into the
     * overview's address field.
     */
    private void initBottomOverview() {
        DetailedItineraryEvents.aspectOf().initBottomOverview(this);
        mDetailAfterMainContainer.removeAllViews();

        final View overviewDownView = getItineraryOverview(false);

        mDetailAfterMainContainer.addView(overviewDownView);

        final Button textView = (Button) mDetailAfterMainContainer.findViewById(R.id.title);
        final ImageButton imgButton = (ImageButton) mDetailAfterMainContainer.findViewById(R.id.detail_reset_filter);

        if (mInwardLocalItineraries != null) {
            final LinearLayout llContainer = (LinearLayout) overviewDownView
                    .findViewById(R.id.detail_itinerary_overview_container);
            llContainer.addView(new ItineraryCardsView(getActivity(), mInwardLocalItineraries,
                    2, DetailedItineraryFragment.this));
            final TextView arrivalAddress = (TextView) overviewDownView
                    .findViewById(R.id.detail_itinerary_departure_address);
            arrivalAddress.setText(mInwardAutocompleteLocation.getLabel());
            textView.setText(R.string.local_itineraries_filter);
        }

        imgButton.setVisibility(mInwardLocalItineraries != null && mInwardAutocompleteLocation != null
                ? View.VISIBLE : View.GONE);
        imgButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                mInwardLocalItineraries = null;
                mInwardAutocompleteLocation = null;
                initBottomOverview();
            }
        });

        // Looks up the same title view as textView above, then attaches the autocomplete launcher
        // to it.
        final View autocompleteEditDirectionButton = mDetailAfterMainContainer.findViewById(R.id.title);
        autocompleteEditDirectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Passes the arrival segment's destination station code and arrival date, together
                // with 2, the endpoint the bottom cards use.
                final Intent intent = Intents.directionsAutocomplete(getActivity(),
                        mCurrentJourney.getArrivalSegment().destinationStation.stationRRCode, mCurrentJourney.getArrivalSegment().arrivalDate, 2);
                startActivityForResult(intent, REQUEST_CODE_AFTER);
            }
        });
    }

    /**
     * Appends to mDetailItinerarySegment without clearing it first, so it is called once, from
     * onActivityCreated. A connection is added after a segment whenever the connection iterator
     * still has one. For example, with 2 segments and 1 connection, the order is segment,
     * connection, segment.
     */
    private void initJourneySegments() {
        final MobileJourney mobileJourney = mCurrentJourney;

        final List<MobileSegment> segmentList = mobileJourney.segments;
        // When the journey has no connections, an empty iterator lets the loop run unchanged and
        // add no connection views.
        final List<MobileConnection> connectionList = Collections.emptyList();

        // extract connections if exists
        final Iterator<MobileConnection> connectionIterator = (mobileJourney.connections == null) ?
                connectionList.iterator() : mobileJourney.connections.iterator();

        boolean isFirst = true;

        // retrieve guide line icon iterator
        final Iterator<Integer> guideLineIconIterator = getGuideLineIconIterator(segmentList.size());

        for (final MobileSegment segment : segmentList) {
            final View segmentOptions = View.inflate(getContext(), R.layout.item_segment_details, null);

            segmentOptions.setTag(R.id.tag_mobilesegment, segment);

            ViewGroup segmentContainer = (ViewGroup) segmentOptions.findViewById(R.id.columns_container);
            // The fifth argument is read before this segment's connection is taken. With 2
            // segments and 1 connection it is false for the first segment and true for the second.
            final View propositionRow = new SegmentDetailView(getContext(), segment, guideLineIconIterator.next(), isFirst, !connectionIterator.hasNext(),
                    true);
            propositionRow.setPadding(getResources()
                    .getDimensionPixelOffset(R.dimen.itinerary_inset_padding_side), 0, getResources()
                    .getDimensionPixelOffset(R.dimen.itinerary_inset_padding_side), 0);

            ViewCompat.setImportantForAccessibility(propositionRow, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
            segmentContainer.addView(propositionRow);
            isFirst = false;        // disruption handling
            // A disruption row is added to the segment view's options group, and that group is
            // made visible only in this case.
            if (segment.segmentDisruption != null) {
                final View item = initDisruptionRow(segment);
                final ViewGroup viewGroup = (ViewGroup) propositionRow.findViewById(R.id.train_offer_options);

                viewGroup.addView(item);
                viewGroup.setVisibility(View.VISIBLE);
            }

            mDetailItinerarySegment.addView(segmentOptions);

            // Connections beyond the segment count are never drawn, because the iterator advances
            // at most once per segment.
            if (connectionIterator.hasNext()) {
                mDetailItinerarySegment.addView(getConnection(connectionIterator.next()));
            }
        }
    }

    /**
     * Returns a start icon, then listSize minus 2 middle icons, then an end icon. For example, 4
     * gives start, middle, middle, end. A single segment instead gets one icon of its own.
     */
    private Iterator<Integer> getGuideLineIconIterator(final int listSize) {
        final List<Integer> iconList = new ArrayList<>();
        if (listSize != 1) {
            iconList.add(R.drawable.line_itinerary_start);
            for (int i = 1; i <= listSize - 2; i++) {
                iconList.add(R.drawable.line_itinerary_middle);
            }
            iconList.add(R.drawable.itinerary_end_line);
        } else {
            iconList.add(R.drawable.itinerary_line_from_metro);
        }

        return iconList.iterator();
    }

    private View getConnection(final MobileConnection connection) {
        final ConnectionDetailView connectionDetailView = new ConnectionDetailView(getContext(), true);
        connectionDetailView.setConnection(connection);
        return connectionDetailView;
    }

    /**
     * The top overview passes true and the bottom overview passes false.
     */
    private View getItineraryOverview(boolean isDotted) {
        final ItineraryOverView connectionDetailView = new ItineraryOverView(getContext(), isDotted);
        return connectionDetailView;
    }

    /**
     * If the reason is empty, both the disruption icon and the text are hidden. If the delay is
     * empty, the delay text keeps whatever the inflated layout holds.
     */
    private View initDisruptionRow(final MobileSegment segment) {
        View item = View.inflate(getContext(), R.layout.item_disruption, null);
        final Disruption disruption = segment.segmentDisruption;
        if (StringUtils.isNotEmpty(disruption.reason)) {
            ((TextView) item.findViewById(R.id.disruption_text)).setText(disruption.reason);
        } else {
            item.findViewById(R.id.disruption_icon).setVisibility(View.GONE);
            item.findViewById(R.id.disruption_text).setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(disruption.delay)) {
            ((TextView) item.findViewById(R.id.pastilletext)).setText(disruption.delay);
        }
        return item;
    }

    /**
     * Only RESULT_OK is handled; a cancel or any other result leaves the fields and panels as they
     * were. Both the itineraries and the location are read from the result extras, and only the
     * matching panel is rebuilt.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_BEFORE) {
                mOutwardLocalItineraries = (LocalItinerariesResult) data.getSerializableExtra("LOCAL_ITINERARIES_KEY");
                mOutwardAutocompleteLocation = (ItineraryLocationData) data.getSerializableExtra("AUTOCOMPLETE_LOCATION_KEY");
                initTopOverview();
            } else if (requestCode == REQUEST_CODE_AFTER) {
                mInwardLocalItineraries = (LocalItinerariesResult) data.getSerializableExtra("LOCAL_ITINERARIES_KEY");
                mInwardAutocompleteLocation = (ItineraryLocationData) data.getSerializableExtra("AUTOCOMPLETE_LOCATION_KEY");
                initBottomOverview();
            }
        }
    }

    /**
     * Endpoint 1 runs from the chosen address to the departure station. Endpoint 2 runs from the
     * arrival station to the chosen address. For any other value the addresses stay unset, but the
     * details screen still opens.
     */
    @Override
    public void onPublicTransportCardClicked(PublicTransportData publicTransportData, int endPoint) {
        final ItineraryInformation itineraryInformation = new ItineraryInformation();

        switch (endPoint) {
            case 1:
                itineraryInformation.setOriginAddress(mOutwardAutocompleteLocation.getLabel());
                itineraryInformation.setDestinationAddress(mCurrentJourney.getDepartureSegment().departureStation.stationName);
                break;
            case 2:
                itineraryInformation.setOriginAddress(mCurrentJourney.getArrivalSegment().destinationStation.stationName);
                itineraryInformation.setDestinationAddress(mInwardAutocompleteLocation.getLabel());
                break;
        }

        // The endpoint is passed along with the card data, so the details screen knows which side
        // of the journey the card came from.
        final Intent intent = Intents.localItineraryDetails(getActivity());

        intent.putExtra("ITINERARY_INFORMATIONS", itineraryInformation);
        intent.putExtra("PUBLIC_TRANSPORT", publicTransportData);
        intent.putExtra("ENDPOINT_KEY", endPoint);

        startActivity(intent);
    }

}
