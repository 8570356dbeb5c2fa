/*
 * Shows a grid of extra-service tiles and passes taps on them to the hosting activity. onAttach
 * keeps the host as the Listener, onCreateView inflates the layout and binds the grid, and
 * onActivityCreated builds one ServicesPushView for each service that ModuleConfig reports as
 * available, then gives the list to a ServicePushViewAdapter. A tap is routed by comparing the
 * tapped view's integer tag with the TagPush values, and each match calls one Listener method.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter.ServicePushViewAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ExpandableHeightGridView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ServicesPushView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ModuleConfig;

import java.util.ArrayList;
import java.util.List;

public class MyAccountServicesPlusFragment extends Fragment {
    /**
     * Filled by ButterKnife.bind in onCreateView, so it is not usable before that call.
     */
    @BindView(R.id.fragment_myaccount_services_plus_grid)
    ExpandableHeightGridView mServicesPlusGrid;

    /**
     * Holds the host activity and is set in onAttach, before any tile can be tapped.
     */
    Listener mListener;
    /**
     * Rebuilt from scratch in each onActivityCreated call, and the adapter reads this same list.
     */
    List<ServicesPushView> mGridPushViewList;

    /**
     * Has one callback per tile kind: car, hotel, taxi and baggage.
     */
    public interface Listener {
        void onAvisClicked();

        void onLaunchPushHotel();

        void onLaunchPushIdCab();

        void onLaunchPushBagagesADom();
    }

    public static MyAccountServicesPlusFragment newInstance() {
        return new MyAccountServicesPlusFragment();
    }

    @Override
    public void onAttach(final Context activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host does not implement Listener.
        mListener = (Listener) activity;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        try {
            final View view = inflater.inflate(R.layout.fragment_myaccount_services_plus, container, false);
            ButterKnife.bind(this, view);
            return view;
        } finally {
            // The finally block reports the display even when inflation or binding throws.
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A new list each time keeps tiles from piling up if the activity is created again.
        mGridPushViewList = new ArrayList<>();

        final Context context = getActivity();

        // The order of these checks sets the tile order. For example, with only hotel and baggage
        // enabled, the grid shows two tiles, hotel first and baggage second.
        if (ModuleConfig.getInstance().isXsellAvisAvailable()) {
            ServicesPushView.addPushView(
                    context,
                    ServicesPushView.TagPush.VOITURE.getValue(),
                    R.string.myaccount_services_plus_avis_title,
                    R.drawable.ic_voiture,
                    R.drawable.plus_voiture,
                    mGridPushViewList);
        }
        if (ModuleConfig.getInstance().isXsellHotelAvailable()) {
            ServicesPushView.addPushView(
                    context,
                    ServicesPushView.TagPush.HOTEL.getValue(),
                    R.string.myaccount_services_plus_hotel_title,
                    R.drawable.ic_hotel,
                    R.drawable.plus_hotel,
                    mGridPushViewList);
        }
        if (ModuleConfig.getInstance().isXsellIdCabAvailable()) {
            ServicesPushView.addPushView(
                    context,
                    ServicesPushView.TagPush.TAXI.getValue(),
                    R.string.myaccount_services_plus_taxi_title,
                    R.drawable.ic_taxi,
                    R.drawable.plus_taxi,
                    mGridPushViewList);
        }
        if (ModuleConfig.getInstance().isXsellBagagesADomAvailable()) {
            ServicesPushView.addPushView(
                    context,
                    ServicesPushView.TagPush.BAGAGE.getValue(),
                    R.string.myaccount_services_plus_baggages_title,
                    R.drawable.ic_baggages,
                    R.drawable.plus_baggages,
                    mGridPushViewList);
        }

        // The adapter is created only after all enabled tiles have been added.
        final ServicePushViewAdapter gridPushAdapter = new ServicePushViewAdapter(mGridPushViewList);
        mServicesPlusGrid.setAdapter(gridPushAdapter);
        mServicesPlusGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                // Dispatch uses the tag, not the position, because the position of a tile shifts
                // with whichever services are enabled.
                final int tag = (int) view.getTag();

                // A tag that matches none of the four values is ignored.
                if (tag == ServicesPushView.TagPush.VOITURE.getValue()) {
                    mListener.onAvisClicked();
                } else if (tag == ServicesPushView.TagPush.HOTEL.getValue()) {
                    mListener.onLaunchPushHotel();
                } else if (tag == ServicesPushView.TagPush.TAXI.getValue()) {
                    mListener.onLaunchPushIdCab();
                } else if (tag == ServicesPushView.TagPush.BAGAGE.getValue()) {
                    mListener.onLaunchPushBagagesADom();
                }
            }
        });
    }
}
