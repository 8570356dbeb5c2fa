/*
 * Shows the details of one public transport journey: the arguments carry a PublicTransportData and
 * an ItineraryInformation, and only the first journey of the data is displayed. onCreateView
 * inflates the layout and binds the annotated views. onActivityCreated then runs initArgs before
 * the three init methods, because they read the fields that initArgs sets. The header shows
 * changes, fare and duration, the middle holds one SectionDetailView per section, and the footer
 * lists region information links and a provider link.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ItineraryInformation;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.InfoRegion;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.Journey;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.PublicTransportData;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.Section;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.LocalItineraryHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.SectionDetailView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.SpannableUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.List;

public class PublicTransportFragment extends Fragment {

    @BindView(R.id.public_transport_header_container)
    RelativeLayout mHeaderContainer;
    @BindView(R.id.public_transport_details_container)
    LinearLayout mDetailsContainer;
    @BindView(R.id.public_transport_header_description)
    TextView mNbChangesTextview;
    @BindView(R.id.public_transport_header_duration)
    TextView mDurationTextview;
    @BindView(R.id.public_transport_footer_infosregions)
    TextView mInfosRegionTextview;
    @BindView(R.id.public_transport_footer_infosprovider)
    TextView mInfosProviderTextview;
    @BindView(R.id.public_transport_header_fare)
    TextView mJourneyFareTextview;
    @BindView(R.id.public_transport_footer_infosregionslabels)
    LinearLayout mInfosRegionLabelsContainer;

    private PublicTransportData mPublicTransport;
    private Journey mJourney;
    private ItineraryInformation mItineraryInformation;


    /**
     * The two objects go into the argument bundle as Serializable values, so the system can
     * rebuild the fragment with them. The keys must match the ones initArgs reads back.
     */
    public static PublicTransportFragment newInstance(final PublicTransportData publicTransport, final ItineraryInformation itineraryInformation) {

        final PublicTransportFragment fragment = new PublicTransportFragment();
        final Bundle args = new Bundle();
        args.putSerializable("PUBLIC_TRANSPORT", publicTransport);
        args.putSerializable("ITINERARY_INFORMATIONS", itineraryInformation);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are already bound here because onCreateView runs before onActivityCreated, and
        // every init method below depends on the fields that initArgs fills.
        initArgs(getArguments());
        initHeaderView();
        initDetailsView();
        initInformationsView();
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view;
        // The finally block makes the tracking call run even when inflation or binding throws; the
        // exception still propagates and no view is returned.
        try {
            view = inflater.inflate(R.layout.itineraries_localitinerary_public_transport_fragment, container, false);
            ButterKnife.bind(this, view);
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
        return view;
    }

    private void initArgs(final Bundle arguments) {
        mPublicTransport = (PublicTransportData) arguments.getSerializable("PUBLIC_TRANSPORT");
        // Only the first journey is used, so the journey list must hold at least one element.
        mJourney = mPublicTransport.getJourneys().get(0);
        mItineraryInformation = (ItineraryInformation) arguments.getSerializable("ITINERARY_INFORMATIONS");
    }

    private void initHeaderView() {
        ViewCompat.setImportantForAccessibility(mHeaderContainer, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
        mNbChangesTextview.setText(LocalItineraryHelper.getNumberChangesText(getActivity(), mJourney.getNbChanges()));
        // A null fare hides the fare view rather than formatting null into the fare string.
        if (mJourney.getJourneyFare()!=null) {
            mJourneyFareTextview.setText(getString(R.string.itineraries_localitinerary_public_transport_fare, mJourney.getJourneyFare()));
        }
        else {
            mJourneyFareTextview.setVisibility(View.GONE);
        }
        mDurationTextview.setText(DateFormatUtils.getShortDuration(mJourney.getDuration(), getActivity()));
    }

    private void initDetailsView() {
        final List<Section> sections = mJourney.getSections();
        // isFirst and isLast tell each row whether it starts or ends the journey. With three
        // sections the rows get (true, false), (false, false) and (false, true); a single section
        // gets both flags true.
        boolean isFirst = true;
        for(int i=0; i<sections.size(); i++) {
            final Section section = mJourney.getSections().get(i);
            final boolean isLast = (i == sections.size() - 1);
            final SectionDetailView detailRow = new SectionDetailView(getActivity(), section, isFirst, isLast, mItineraryInformation);
            ViewCompat.setImportantForAccessibility(detailRow, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
            mDetailsContainer.addView(detailRow);
            isFirst = false;
        }
    }

    private void initInformationsView() {
        // The heading and the label container are only made visible when there is at least one
        // region; otherwise they keep the visibility set in the layout.
        if (!mPublicTransport.getInfoRegions().isEmpty()) {
            mInfosRegionTextview.setText(getString(R.string.itineraries_localitinerary_public_transport_footer_infosregions));
            mInfosRegionTextview.setVisibility(View.VISIBLE);
            mInfosRegionLabelsContainer.setVisibility(View.VISIBLE);


            for (final InfoRegion infoRegion : mPublicTransport.getInfoRegions()) {
                // Regions with an empty label are skipped, so the container can end up empty even
                // when regions exist.
                if (!StringUtils.isEmpty(infoRegion.getLabel())) {
                    final TextView infosRegionLabelTextView = new TextView(getActivity());
                    // A generated id gives each dynamically created label a distinct id.
                    infosRegionLabelTextView.setId(View.generateViewId());
                    // The URL is kept as the view's tag so the shared click logic can read it back
                    // from the clicked view.
                    infosRegionLabelTextView.setTag(infoRegion.getUrl());
                    infosRegionLabelTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey2));
                    infosRegionLabelTextView.setTypeface(null, Typeface.BOLD);
                    infosRegionLabelTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The null check comes first because String.valueOf(null) yields the
                            // non-empty text "null", which would otherwise open a browser with
                            // that text.
                            if (v.getTag() != null && !StringUtils.isEmpty(String.valueOf(v.getTag()))) {
                                startActivity(Intents.openExternalWebBrowser(getActivity(), String.valueOf(v.getTag())));
                            }
                        }
                    });

                    mInfosRegionLabelsContainer.addView(infosRegionLabelTextView);
                    infosRegionLabelTextView.setText(infoRegion.getLabel());


                    // A separator of fixed width follows every label, so the container holds label
                    // and separator pairs.
                    final View separatorView = new View(getContext());
                    final LinearLayout.LayoutParams separatorLayoutParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.separator_large), LinearLayout.LayoutParams.WRAP_CONTENT);
                    separatorView.setLayoutParams(separatorLayoutParams);

                    mInfosRegionLabelsContainer.addView(separatorView);

                    //accessibility hack : updates section row description with infos label : itineraries_localitinerary_public_transport_footer_infosregions +\n+ itineraries_localitinerary_public_transport_full_details_link
                    mInfosRegionTextview.setText(getString(R.string.itineraries_localitinerary_public_transport_footer_infosregions)+"\n"+getString(R.string.itineraries_localitinerary_public_transport_full_details_link));
                }
            }

            // No children means every label was empty. The container is hidden and the heading is
            // reset to the plain text, dropping the link hint added inside the loop.
            if (mInfosRegionLabelsContainer.getChildCount() == 0) {
                mInfosRegionLabelsContainer.setVisibility(View.GONE);
                mInfosRegionTextview.setText(getString(R.string.itineraries_localitinerary_public_transport_footer_infosregions));
            }
        }


        //service provider
        final String providerLabel = mPublicTransport.getProvider().getLabel();
        // The provider link is built only when its label is non-empty, and the label itself
        // becomes the clickable part pointing at the provider URL. getProvider() must not return
        // null, since its label is read above without a check.
        if (!StringUtils.isEmpty(providerLabel)) {
            SpannableUtils.makeLinkableText(getActivity(), mInfosProviderTextview, ContextCompat.getColor(getActivity(), R.color.grey2),
                    String.format(getString(R.string.itineraries_localitinerary_public_transport_footer_infosprovider), providerLabel),
                    providerLabel,
                    mPublicTransport.getProvider().getUrl(),
                    false);
            mInfosProviderTextview.setVisibility(View.VISIBLE);
        }
    }
}
