/*
 * Fragment side of the onboard-services screen. newInstance stores the service list in the
 * fragment arguments, and onCreateView inflates the layout, binds mServicesList and registers with
 * the EventBus. onActivityCreated reads the list back from the arguments and calls
 * presenter.start(). That call requires setPresenter to have run first, or it fails on a null
 * presenter. showServices then fills the RecyclerView from the stored list.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.onboardervices;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OnboardService;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter.OnBoardServiceAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;

import java.io.Serializable;
import java.util.List;

public class OnBoardServiceFragment extends BaseFragment implements OnBoardServiceContract.ServicesView {

    /**
     * Set only through setPresenter, and it must be non-null by the time onActivityCreated runs.
     */
    private OnBoardServiceContract.Presenter presenter;
    /**
     * Read from the arguments in onActivityCreated, so it stays null until then. It is also null
     * if the activity passed no list.
     */
    private List<OnboardService> onBoardServices;

    /**
     * Assigned by the binding created in onCreateView. It is valid only between that bind and the
     * unbind.
     */
    @BindView(R.id.fragment_onboard_service_list)
    RecyclerView mServicesList;

    /**
     * The list is cast to Serializable, so it must be a serializable implementation such as
     * ArrayList, or the cast throws ClassCastException. A null list passes the cast and is stored
     * as null.
     */
    public static OnBoardServiceFragment newInstance(final List<OnboardService> onBoardServices) {
        final OnBoardServiceFragment tab = new OnBoardServiceFragment();
        final Bundle args = new Bundle();
        args.putSerializable("onboard-services", (Serializable) onBoardServices);
        tab.setArguments(args);

        return tab;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The finally block registers this fragment with the EventBus even if inflating or binding
        // throws. It runs on every onCreateView call.
        try {
            View view = inflater.inflate(R.layout.fragment_on_board_services, container, false);
            // The unbinder is handed to the base class, which is expected to release mServicesList
            // when the view is torn down.
            setUnbinder(ButterKnife.bind(this, view));
            return view;
        } finally {
            EventBus.getInstance().register(this);
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The list comes from the arguments rather than a field, so it survives fragment
        // recreation because the framework keeps the arguments.
        onBoardServices = (List<OnboardService>) getArguments().getSerializable("onboard-services");

        presenter.start();
    }

    @Override
    public void showServices() {
        // With a null or empty list the RecyclerView gets no adapter and no divider, so nothing is
        // shown.
        if (CollectionUtils.isNotEmpty(onBoardServices)) {
            final RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            mServicesList.setAdapter(new OnBoardServiceAdapter(getContext(), onBoardServices));
            mServicesList.addItemDecoration(itemDecoration);
        }
    }

    @Override
    public void setPresenter(OnBoardServiceContract.Presenter presenter) {
        this.presenter = presenter;
    }

}
