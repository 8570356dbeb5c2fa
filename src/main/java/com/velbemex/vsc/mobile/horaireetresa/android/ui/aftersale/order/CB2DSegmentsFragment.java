/*
 * Lists the segments of a stored folder's outward and inward travels in two RecyclerViews. The pnr
 * argument selects the folder, both lists get a vertical layout manager, and then the folder is
 * checked and shown. When both travels exist, two tabs switch between the lists, and the inward
 * tab is picked at start once the outward arrival is in the past. With a single travel, it goes
 * into the outward list and no tabs are set up. Clicks on a segment are sent to the host activity.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.GetMyTicketCall;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleTravel;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.errors.ErrorHandler2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cb2d.SegmentAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert.BoFolderExt;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Logger;

import java.util.Date;

public class CB2DSegmentsFragment extends BaseFragment {

    /**
     * Only changed when the folder has both travels; otherwise it keeps the visibility given by
     * the layout.
     */
    @BindView(R.id.cb2d_segments_tablayout) TabLayout tabLayout;
    @BindView(R.id.cb2d_segments_tablayout_shadow) View tabLayoutShadow;
    @BindView(R.id.cb2d_segments_outward_list) RecyclerView outwardListView;
    @BindView(R.id.cb2d_segments_inward_list) RecyclerView inwardListView;

    /**
     * Null when no stored folder matches the pnr from the arguments, which validateAndShow reports
     * as an error.
     */
    private AftersaleFolder folder;

    public static CB2DSegmentsFragment newInstance(String pnr) {
        CB2DSegmentsFragment fragment = new CB2DSegmentsFragment();
        Bundle args = new Bundle();
        args.putString("pnr", pnr);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        try {
            view = inflater.inflate(R.layout.fragment_cb2d_segments, container, false);
            setUnbinder(ButterKnife.bind(this, view));
        } finally {
            // Registration runs even when inflation or binding throws.
            EventBus.getInstance().register(this);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();

        readArguments(arguments);

        // Layout managers are set before validateAndShow adds the adapters, because a RecyclerView
        // lays out nothing without one.
        setupLayoutManager(outwardListView);
        setupLayoutManager(inwardListView);

        validateAndShow();
    }

    private void setupLayoutManager(RecyclerView list) {
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    public void validateAndShow() {
        // Same ERR_0301 path as the single-segment screen, and in that case nothing is bound to
        // the lists.
        if (folder == null) {
            Logger.log("Folder can't be null");
            ServiceException exception = new ServiceException.Builder().setCode("ERR_0301").build();
            new ErrorHandler2().handle(getActivity(), exception);
        } else {
            AftersaleTravel outward = folder.getOutward();
            AftersaleTravel inward = folder.getInward();

            setupTabs(outward, inward);
            showTravels(outward, inward);
        }
    }

    private void readArguments(Bundle arguments) {
        folder = new GetMyTicketCall(null, arguments.getString("pnr")).getFolder();
    }

    private void setupTabs(AftersaleTravel outward, AftersaleTravel inward) {
        if (outward != null && inward != null) {
            // Existing tabs are cleared first so that a repeated call does not add a second pair.
            tabLayout.removeAllTabs();
            TabLayout.Tab outwardTab = tabLayout.newTab().setText(getString(R.string.common_outward));
            tabLayout.addTab(outwardTab);

            // Kept in a variable so selectArrivedTab can select it after the listener is in place.
            TabLayout.Tab inwardTab = tabLayout.newTab();
            tabLayout.addTab(inwardTab.setText(getString(R.string.common_inward)));

            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            tabLayout.setVisibility(View.VISIBLE);
            tabLayoutShadow.setVisibility(View.VISIBLE);

            // Position 0 is the outward tab; any other position shows the inward list and hides
            // the outward one.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    outwardListView.setVisibility((tab.getPosition() == 0) ? View.VISIBLE : View.GONE);
                    inwardListView.setVisibility((tab.getPosition() == 0) ? View.GONE : View.VISIBLE);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });

            // Called after the listener is added, so selecting the inward tab also swaps which
            // list is visible.
            selectArrivedTab(inwardTab, outward, inward);
        }
    }

    private void selectArrivedTab(TabLayout.Tab tab, AftersaleTravel outward, AftersaleTravel inward) {
        if (outward != null && inward != null) {
            AftersaleSegment outwardArrivalSegment = outward.getArrivalSegment();
            Date now = new Date();

            // Example: an outward arrival time one hour ago selects the inward tab, while a null
            // or future arrival leaves the outward tab selected.
            if (outwardArrivalSegment != null && outwardArrivalSegment.arrivalDate != null && outwardArrivalSegment.arrivalDate.before(now)) {
                tab.select();
            }
        }
    }

    private void showTravels(AftersaleTravel outward, AftersaleTravel inward) {
        if (outward != null && inward != null) {
            bindTravelList(outward, outwardListView);
            bindTravelList(inward, inwardListView);
        } else {
            // Whichever travel is present goes into the outward list; with neither, no adapter is
            // set.
            AftersaleTravel travel = outward != null ? outward : inward;
            if (travel != null) {
                bindTravelList(travel, outwardListView);
            }
        }
    }

    /**
     * The host activity must listen to the segment clicks, or this cast throws ClassCastException.
     */
    private void bindTravelList(AftersaleTravel travel, RecyclerView list) {
        // The adapter gets the passenger count, so folder.passengers must be non-null here.
        list.setAdapter(new SegmentAdapter(getActivity(), BoFolderExt.toModel(travel).getSegments(), folder.passengers.size(),
                (SegmentAdapter.OnSegmentClickListener) getActivity()));
    }
}
