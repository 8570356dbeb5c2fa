/*
 * Displays two lists of services built from the arguments that newInstance stores. Included
 * services are sorted and filtered down to the enabled ones. Onboard services have their title and
 * list revealed only when there is at least one. onCreateView inflates and binds the views and
 * registers with the event bus, and onActivityCreated then fills both RecyclerViews, which needs
 * the fields bound in that earlier step.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.npp;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OnboardService;
import com.velbemex.vsc.mobile.horaireetresa.android.infra.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.IncludedService;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter.OnBoardServicesAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NPPInfoFragment extends BaseFragment {

    @BindView(R.id.fragment_npp_info_included_services_list)
    RecyclerView mIncludedServicesRv;

    @BindView(R.id.fragment_npp_info_onboard_services_list)
    RecyclerView mOnboardServicesRv;

    @BindView(R.id.fragment_npp_info_onboard_services_list_title)
    View mOnboardServicesTitle;

    /**
     * Create a new instance of NPPInfoFragment, providing the data as an argument.
     *
     * @return A new instance of fragment NPPInfoFragment.
     */
    public static NPPInfoFragment newInstance(List<IncludedService> includedServices, List<OnboardService> onboardServices) {
        // Both lists are stored by casting to Serializable, so each must be a serializable list
        // type such as ArrayList or the cast throws ClassCastException; a null list passes and is
        // read back as null.
        NPPInfoFragment fragment = new NPPInfoFragment();

        Bundle args = new Bundle();
        args.putSerializable("included-services", (Serializable) includedServices);
        args.putSerializable("onboard-services", (Serializable) onboardServices);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view;
        // Registration sits in finally, so the fragment joins the event bus even when inflation or
        // binding throws; the exception still propagates afterwards.
        try {
            view = inflater.inflate(R.layout.fragment_npp_info_included_services, container, false);
            setUnbinder(ButterKnife.bind(this, view));
        } finally {
            EventBus.getInstance().register(this);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setupIncludedServices();
        setupOnboardServices();
    }

    private void setupIncludedServices() {
        // The argument is read back with an unchecked cast, and the loop in filterEnabledServices
        // needs it to be non-null.
        final List<IncludedService> includedServices = (List<IncludedService>) getArguments().getSerializable("included-services");
        final DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);

        mIncludedServicesRv.setAdapter(new IncludedServicesAdapter(getContext(), filterEnabledServices(includedServices)));
        mIncludedServicesRv.addItemDecoration(itemDecoration);
    }

    @NonNull
    private List<IncludedService> filterEnabledServices(List<IncludedService> includedServices) {
        // The sort call returns nothing, so any reordering applies to the argument list itself
        // before filtering; e.g. sorted [A enabled, B disabled, C enabled] yields [A, C].
        IncludedService.sortByDisplayOrder(includedServices);

        final List<IncludedService> enabledServices = new ArrayList<>();

        for (IncludedService includedService : includedServices) {
            if (includedService.isEnabled()) {
                enabledServices.add(includedService);
            }
        }

        return enabledServices;
    }

    private void setupOnboardServices() {
        final List<OnboardService> onboardServices = (List<OnboardService>) getArguments().getSerializable("onboard-services");

        // With a null or empty list nothing here runs, so the title and list keep the visibility
        // set in the layout.
        if (CollectionUtils.isNotEmpty(onboardServices)) {
            mOnboardServicesTitle.setVisibility(View.VISIBLE);
            mOnboardServicesRv.setVisibility(View.VISIBLE);

            final DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);

            mOnboardServicesRv.setAdapter(new OnBoardServicesAdapter(getContext(), onboardServices));
            mOnboardServicesRv.addItemDecoration(itemDecoration);
        }
    }

}
