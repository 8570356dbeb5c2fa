/*
 * Shows one public-transport route from serialized arguments. newInstance stores the transport
 * data and itinerary information in the argument Bundle. onCreateView binds the layout's views
 * with ButterKnife. onActivityCreated then reads the arguments back and fills the screen in a
 * fixed order: summary header, one SectionDetailView per section, then the region and
 * data-provider notices. Every bind step reads the journey and transport data fields, so
 * readArguments must run first.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.itinerary;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ItineraryInformation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.InfoRegion;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.Journey;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.PublicTransportData;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.Section;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.LocalItineraryHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uihelpers.LinkTextHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.SectionDetailView;
import app.ui.dimens.DateFormatter;
import app.common.IntentFactory;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

public class PublicTransportFragment extends BaseFragment {

    /**
     * Bundle keys shared by newInstance when writing and readArguments when reading; changing one
     * without the other gives null arguments.
     */
    private static final String PUBLIC_TRANSPORT = "PUBLIC_TRANSPORT";
    private static final String ITINERARY_DATA = "ITINERARY_DATA";
    @BindView(R.id.pt_header_container)
    RelativeLayout mHeaderContainer;
    @BindView(R.id.pt_nb_changes_textview)
    TextView mNbChangesTextView;
    @BindView(R.id.pt_journey_fare_textview)
    TextView mJourneyFareTextView;
    @BindView(R.id.pt_duration_textview)
    TextView mDurationTextView;
    @BindView(R.id.pt_details_container)
    LinearLayout mDetailsContainer;
    @BindView(R.id.pt_infos_region_textview)
    TextView mInfosRegionTextView;
    @BindView(R.id.pt_infos_region_labels)
    LinearLayout mInfosRegionLabelsContainer;
    @BindView(R.id.pt_infos_provider_textview)
    TextView mInfosProviderTextView;

    /**
     * These three fields stay null until readArguments runs inside onActivityCreated.
     */
    private Journey journey;
    private PublicTransportData transportData;
    private ItineraryInformation itineraryInformation;

    /**
     * Both values go through putSerializable, so the fragment can be rebuilt from its arguments if
     * the framework recreates it.
     */
    public static PublicTransportFragment newInstance(final PublicTransportData publicTransportData,
            final ItineraryInformation itineraryInformation) {
        Bundle args = new Bundle();
        args.putSerializable(PUBLIC_TRANSPORT, publicTransportData);
        args.putSerializable(ITINERARY_DATA, itineraryInformation);
        PublicTransportFragment fragment = new PublicTransportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: the three bind steps below dereference journey, transportData and
        // itineraryInformation, which only readArguments sets.
        readArguments(getArguments());
        bindHeader();
        addSections();
        bindInfos();
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        // The finally block registers the fragment with the event bus even if inflation or binding
        // throws. It does so on every onCreateView call.
        try {
            View view = inflater.inflate(R.layout.fragment_public_transport_itinerary, container, false);
            // The Unbinder returned by bind is kept so its unbind can later null the eight view
            // fields.
            setUnbinder(ButterKnife.bind(this, view));
            return view;
        } finally {
            EventBus.getInstance().register(this);
        }
    }

    private void readArguments(final Bundle arguments) {
        // The casts expect the objects written by newInstance. An empty journey list makes get(0)
        // throw IndexOutOfBoundsException.
        transportData = (PublicTransportData) arguments.getSerializable(PUBLIC_TRANSPORT);
        // only the first journey is displayed
        journey = transportData.getJourneys().get(0);
        itineraryInformation = (ItineraryInformation) arguments.getSerializable(ITINERARY_DATA);
    }

    /**
     * Bind result header with general information
     */
    private void bindHeader() {
        // Marks the header container as important for accessibility, so the changes, fare and
        // duration texts can be announced as one unit.
        ViewCompat.setImportantForAccessibility(mHeaderContainer, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
        mNbChangesTextView.setText(LocalItineraryHelper.getNumberChangesText(getActivity(), journey.getNbChanges()));
        // The fare is optional. Without one the fare view is hidden instead of showing a price
        // string with nothing filled in.
        if (journey.getJourneyFare() != null) {
            mJourneyFareTextView.setText(getString(R.string.door_to_door_price, journey.getJourneyFare()));
        } else {
            mJourneyFareTextView.setVisibility(View.GONE);
        }
        mDurationTextView.setText(DateFormatter.formatDuration(journey.getDuration(), getActivity()));
    }

    /**
     * Tells each row whether it is first or last. With three sections, lastSectionIndex is 2: row
     * 0 gets (true, false), row 1 (false, false), row 2 (false, true). A single section gets
     * (true, true). An empty list gives -1 and adds no rows.
     */
    private void addSections() {
        int lastSectionIndex = journey.getSections().size() - 1;
        boolean firstSection = true;
        for (int i = 0; i < journey.getSections().size(); i++) {
            Section section = journey.getSections().get(i);
            boolean lastSection = (i == lastSectionIndex);
            final SectionDetailView sectionView = new SectionDetailView(getActivity(), section, firstSection, lastSection, itineraryInformation);
            ViewCompat.setImportantForAccessibility(sectionView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
            mDetailsContainer.addView(sectionView);
            firstSection = false;
        }
    }

    /**
     * Builds the legal-notice area from the info regions and the provider. If there are no
     * regions, the region views keep their layout visibility.
     */
    private void bindInfos() {
        if (!transportData.getInfoRegions().isEmpty()) {
            mInfosRegionTextView.setText(getString(R.string.door_to_door_legal_mention_indication));
            mInfosRegionTextView.setVisibility(View.VISIBLE);
            mInfosRegionLabelsContainer.setVisibility(View.VISIBLE);
            for (InfoRegion infoRegion : transportData.getInfoRegions()) {
                // Regions with an empty label are skipped, so they get neither a link nor a
                // separator.
                if (StringUtils.isNotEmpty(infoRegion.getLabel())) {
                    TextView textView = new TextView(getActivity());
                    // The URL is kept in the view's tag, so the click handler reads it back at
                    // click time. A null tag or one that prints as empty is ignored.
                    textView.setTag(infoRegion.getUrl());
                    textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.action));
                    textView.setTypeface(null, Typeface.BOLD);
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(final View view) {
                            if (view.getTag() != null && StringUtils.isNotEmpty(String.valueOf(view.getTag()))) {
                                startActivity(IntentFactory.viewUrlIntent(String.valueOf(view.getTag())));
                            }
                        }
                    });
                    mInfosRegionLabelsContainer.addView(textView);
                    textView.setText(infoRegion.getLabel());
                    // A fixed-width spacer of margin_default pixels goes after each label to
                    // separate neighbouring links.
                    View separator = new View(getContext());
                    separator.setLayoutParams(new LinearLayout.LayoutParams(getResources()
                            .getDimensionPixelSize(R.dimen.margin_default), ViewGroup.LayoutParams.WRAP_CONTENT));
                    mInfosRegionLabelsContainer.addView(separator);
                    // This runs again for each labelled region with the same text. The notice
                    // gains the data-source line once at least one link is shown.
                    mInfosRegionTextView.setText(new StringBuilder()
                            .append(getString(R.string.door_to_door_legal_mention_indication))
                            .append("\n")
                            .append(getString(R.string.door_to_door_datasource_provider))
                            .toString());
                }
            }
            // If every region lacked a label, nothing was added. The empty link row is hidden and
            // the notice falls back to the indication text alone.
            if (mInfosRegionLabelsContainer.getChildCount() == 0) {
                mInfosRegionLabelsContainer.setVisibility(View.GONE);
                mInfosRegionTextView.setText(getString(R.string.door_to_door_legal_mention_indication));
            }
        }

        // getProvider() is dereferenced without a check, so the data must always carry a provider.
        String infoProviderLabel = transportData.getProvider().getLabel();
        if (StringUtils.isNotEmpty(infoProviderLabel)) {
            // The provider label is inserted into the calculation sentence, and that label part
            // becomes a link to the provider URL in the action colour.
            LinkTextHelper.setLinkText(getActivity(), mInfosProviderTextView,
                    ContextCompat.getColor(getActivity(), R.color.action),
                    String.format(getString(R.string.door_to_door_datasource_calculation), infoProviderLabel),
                    infoProviderLabel,
                    transportData.getProvider().getUrl(),
                    false);
            mInfosProviderTextView.setVisibility(View.VISIBLE);
        }
    }
}
