package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.agerank;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AgeRank;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;

import java.io.Serializable;
import java.util.List;

/**
 * Shows the available age ranks with one preselected. A tap goes to the registered selection
 * listener, and onRankSelected forwards to the host activity.
 */
public class AgeRankListFragment extends BaseFragment implements AgeRankSelector.Registrar {

    @BindView(R.id.fragment_agerank_list_view)
    RecyclerView mAgeRankEnumListRv;

    private AgeRankSelector.SelectionListener selectionListener;
    private AgeRankHost host;

    /**
     * Default only until onActivityCreated replaces it with the rank from the arguments.
     */
    AgeRank selectedRank = AgeRank.ADULT;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The finally block registers with the event bus even when inflation or binding throws.
        try {
            View v = inflater.inflate(R.layout.fragment_agerank_list, container, false);
            Unbinder unbinder = ButterKnife.bind(this, v);
            setUnbinder(unbinder);
            return v;
        } finally {
            EventBus.getInstance().register(this);
        }
    }

    /**
     * Both values travel in the arguments bundle so they survive re-creation; the list must be a
     * Serializable List implementation because of the cast.
     */
    public static Fragment newInstance(AgeRank agerank, List<AgeRank> ageRankList) {
        AgeRankListFragment fragment = new AgeRankListFragment();
        Bundle args = new Bundle();
        args.putSerializable("BUNDLE_KEY_SELECTED_AGERANK", agerank);
        args.putSerializable("BUNDLE_KEY_AVAILABLE_AGERANK_LIST", (Serializable) ageRankList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement AgeRankHost, or this cast throws ClassCastException on
        // attach.
        host = (AgeRankHost) context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        selectedRank = (AgeRank) getArguments().getSerializable("BUNDLE_KEY_SELECTED_AGERANK");
        List<AgeRank> availableAgeRank = (List<AgeRank>) getArguments().getSerializable("BUNDLE_KEY_AVAILABLE_AGERANK_LIST");
        AgeRankAdapter adapter = new AgeRankAdapter(availableAgeRank, selectedRank);
        adapter.setOnRankClickListener(new AgeRankAdapter.OnRankClickListener() {
            @Override
            public void onRankClick(AgeRank item) {
                // setSelectionListener must have been called before the first tap.
                selectionListener.onRankSelected(item);
            }
        });

        mAgeRankEnumListRv.setAdapter(adapter);
    }

    @Override
    public void setSelectionListener(AgeRankSelector.SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    public void onRankSelected(AgeRank ageRank) {
        host.onRankSelected(ageRank);
    }
}
