/*
 * Shows an order's onboard services as a vertical list with dividers. newInstance stores the list
 * in the fragment arguments, and onActivityCreated reads it back and starts the presenter.
 * showServices turns each service's description resource into an upper-case name for
 * OnBoardServicesAdapter. The presenter must be supplied through setPresenter before the activity
 * is created, because onActivityCreated calls it with no null check.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.onboardservice;

import android.os.Bundle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OnboardService;
import com.velbemex.core.ui.components.proposal.OnBoardServicesAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.SupportBaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OnBoardServiceFragment extends SupportBaseFragment implements OnBoardServiceContract.OnBoardServiceView {
    private OnBoardServiceContract.OnBoardServicePresenter presenter;

    @BindView(R.id.fragment_onboard_service_list)
    RecyclerView mServicesList;

    private List<OnboardService> services;

    public static OnBoardServiceFragment newInstance(List<OnboardService> services) {
        OnBoardServiceFragment fragment = new OnBoardServiceFragment();
        Bundle bundle = new Bundle();
        // The cast needs the list implementation to be Serializable, as ArrayList is; any other
        // list fails here with ClassCastException.
        bundle.putSerializable("onboard-services", (Serializable) services);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The finally block registers with EventBus.getInstance() even if inflation or binding
        // throws.
        try {
            View view = inflater.inflate(R.layout.fragment_on_board_services, container, false);
            setUnbinder(ButterKnife.bind(this, view));
            return view;
        } finally {
            EventBus.getInstance().register(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments survive recreation, so the list is read back from them here and is set before
        // presenter.start() runs.
        services = (List<OnboardService>) getArguments().getSerializable("onboard-services");
        presenter.start();
    }

    @Override
    public void showServices() {
        // A null or empty list leaves the RecyclerView with no adapter and no divider.
        if (CollectionUtils.isNotEmpty(services)) {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            // The beans keep the ids of the onboard_services_<name> resources; the adapter takes the names.
            List<String> names = new ArrayList<>();
            for (OnboardService service : services) {
                // Zero is never a valid resource id, so services without a description are
                // skipped; for example, an entry named onboard_services_wifi yields WIFI.
                if (service.getDescriptionId() != 0) {
                    names.add(getResources().getResourceEntryName(service.getDescriptionId())
                            .substring("onboard_services_".length()).toUpperCase(Locale.ROOT));
                }
            }
            mServicesList.setAdapter(new OnBoardServicesAdapter(getContext(), names));
            mServicesList.addItemDecoration(dividerItemDecoration);
        }
    }

    @Override
    public void setPresenter(OnBoardServiceContract.OnBoardServicePresenter presenter) {
        this.presenter = presenter;
    }
}
