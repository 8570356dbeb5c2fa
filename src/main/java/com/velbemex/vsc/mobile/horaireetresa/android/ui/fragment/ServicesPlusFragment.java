/*
 * Shows a grid of cross-sell service tiles and hands a tapped tile to the host activity.
 * onActivityCreated adds one ServicesPushView per enabled module to the services list, in the
 * order the four flags are checked, wraps the list in an adapter, and maps a click back to a
 * callback through the integer tag on the tapped view. The host must implement
 * ServicesPlusCallbacks, and the grid field is filled by view binding in onCreateView, which has
 * to run before onActivityCreated.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter.ServicePushViewAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ExpandableHeightGridView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ServicesPushView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ModuleConfig;

import java.util.ArrayList;
import java.util.List;

public class ServicesPlusFragment extends SupportBaseFragment {

    @BindView(R.id.services_plus_grid)
    ExpandableHeightGridView mServicesPlusGrid;

    /**
     * The host cast in onAttach; a host that does not implement ServicesPlusCallbacks throws
     * ClassCastException there.
     */
    ServicesPlusCallbacks callbacks;
    /**
     * Filled by ServicesPushView.addPushView, one view per enabled module; empty when no module is
     * enabled, which gives an empty grid.
     */
    List<ServicesPushView> services;

    public static ServicesPlusFragment newInstance() {
        return new ServicesPlusFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callbacks = (ServicesPlusCallbacks) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout and binds the grid field, then registers with the event bus in the
        // finally block.
        try {
            View fragmentView = inflater.inflate(R.layout.fragment_services_plus, container, false);
            Unbinder unbinder = ButterKnife.bind(this, fragmentView);
            // The unbinder goes to the base fragment, which owns it from here.
            setUnbinder(unbinder);
            return fragmentView;
        } finally {
            EventBus.getInstance().register(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Rebuilt each time the activity is created, so a recreated fragment does not repeat
        // tiles.
        services = new ArrayList<>();
        FragmentActivity context = getActivity();
        if (ModuleConfig.getInstance().isXsellAvisAvailable()) {
            ServicesPushView.addPushView(context, ServicesPushView.TagPush.VOITURE.getValue(), R.string.push_myservices_avis, R.drawable.picturevoiture_xsell, R.drawable.xsell_plus_car, services);
        }
        if (ModuleConfig.getInstance().isXsellHotelAvailable()) {
            ServicesPushView.addPushView(context, ServicesPushView.TagPush.HOTEL.getValue(), R.string.push_myservices_hotel, R.drawable.picturehotel_xsell, R.drawable.xsell_plus_hotel, services);
        }
        if (ModuleConfig.getInstance().isXsellIdCabAvailable()) {
            ServicesPushView.addPushView(context, ServicesPushView.TagPush.TAXI.getValue(), R.string.push_myservices_idcab, R.drawable.picturetaxi_xsell, R.drawable.xsell_plus_taxi, services);
        }
        if (ModuleConfig.getInstance().isXsellBagagesADomAvailable()) {
            ServicesPushView.addPushView(context, ServicesPushView.TagPush.BAGAGE.getValue(), R.string.push_myservices_bagageadom, R.drawable.picturebagage_xsell, R.drawable.xsell_plus_bagages, services);
        }
        ServicePushViewAdapter adapter = new ServicePushViewAdapter(services);
        mServicesPlusGrid.setAdapter(adapter);
        mServicesPlusGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tag is unboxed to an int and compared with the same TagPush values passed to
                // addPushView; a tag matching none of the four does nothing.
                int type = (Integer) view.getTag();
                if (type == ServicesPushView.TagPush.VOITURE.getValue()) {
                    callbacks.onAvisClicked();
                } else if (type == ServicesPushView.TagPush.HOTEL.getValue()) {
                    callbacks.onLaunchPushHotel();
                } else if (type == ServicesPushView.TagPush.TAXI.getValue()) {
                    callbacks.onLaunchPushIdCab();
                } else if (type == ServicesPushView.TagPush.BAGAGE.getValue()) {
                    callbacks.onLaunchPushBagagesADom();
                }
            }
        });
    }

    /**
     * Each method opens one service; which one is chosen by the tapped tile's tag.
     */
    public interface ServicesPlusCallbacks {
        void onAvisClicked();

        void onLaunchPushBagagesADom();

        void onLaunchPushHotel();

        void onLaunchPushIdCab();
    }
}
