/*
 * Lists the age ranks passed in the fragment arguments, with one of them preselected. onCreateView
 * inflates and binds the view. onActivityCreated later reads the arguments and attaches an adapter
 * whose row taps go to the listener supplied through setStartable. returnRank hands a rank to the
 * host captured in onAttach. Taps therefore depend on setStartable having been called first, and
 * returnRank depends on the fragment being attached.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.agerank;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.core.model.common.AgeRank;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;

import java.io.Serializable;
import java.util.List;

/**
 * Shows the available age ranks with one preselected. A tap goes to the registered selection
 * listener, and returnRank forwards to the host activity.
 */
public class AgeRankListFragment extends BaseFragment implements AgeRankView {

    @BindView(R.id.fragment_agerank_list_view)
    RecyclerView mAgeRankEnumListRv;

    private AgeRankSelectionListener selectionListener;
    private AgeRankHost host;

    /**
     * Overwritten from the arguments in onActivityCreated, so ADULT holds only until then.
     */
    AgeRank selectedRank = AgeRank.ADULT;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registration with the event bus sits in finally, so it runs even when inflating or
        // binding throws.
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
     * The selected rank and the list travel as serializable arguments. The list cast requires a
     * List implementation that really is Serializable, such as ArrayList; otherwise it throws
     * ClassCastException.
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
        // An attaching context that does not implement AgeRankHost fails here at once with
        // ClassCastException.
        host = (AgeRankHost) context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment must be built through newInstance, since both keys are read back from the
        // arguments it sets.
        selectedRank = (AgeRank) getArguments().getSerializable("BUNDLE_KEY_SELECTED_AGERANK");
        List<AgeRank> availableAgeRank = (List<AgeRank>) getArguments().getSerializable("BUNDLE_KEY_AVAILABLE_AGERANK_LIST");
        AgeRankAdapter adapter = new AgeRankAdapter(availableAgeRank, selectedRank);
        adapter.setListener(new AgeRankAdapter.OnAgeRankClickListener() {
            @Override
            public void onRankClicked(AgeRank item) {
                // setStartable must have been called before the first tap.
                selectionListener.onRankSelected(item);
            }
        });

        mAgeRankEnumListRv.setAdapter(adapter);
    }

    @Override
    public void setStartable(AgeRankSelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    public void returnRank(AgeRank ageRank) {
        host.onRankChosen(ageRank);
    }
}
