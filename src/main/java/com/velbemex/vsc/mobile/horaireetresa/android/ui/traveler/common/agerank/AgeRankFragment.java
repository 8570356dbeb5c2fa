/*
 * Shows the age-rank list inside a bound layout and routes the user's pick outward. newInstance
 * stores the current rank and the available ranks in the arguments. onActivityCreated reads them
 * back, builds the adapter and sends clicks to the listener set through setStartable. That
 * listener calls returnRank, which hands the rank to the host activity captured in onAttach.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.agerank;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.velbemex.core.model.common.AgeRank;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentAgeRankListBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseBindingFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;
import java.util.List;

/**
 * Age rank choice fragment.
 */
public class AgeRankFragment extends BaseBindingFragment<FragmentAgeRankListBinding>
    implements AgeRankView {

    @NotNull
    private static final String BUNDLE_KEY_AVAILABLE_AGERANK_LIST = "BUNDLE_KEY_AVAILABLE_AGERANK_LIST";
    @NotNull
    private static final String BUNDLE_KEY_SELECTED_AGERANK = "BUNDLE_KEY_SELECTED_AGERANK";
    private AgeRankHost host;
    /**
     * Must be set through setStartable before any row is clicked, since notifyRankSelected calls
     * it without a null check.
     */
    private AgeRankSelectionListener listener;

    @Override
    public void returnRank(@NotNull AgeRank ageRank) {
        host.onRankChosen(ageRank);
    }

    private void notifyRankSelected(AgeRank ageRank) {
        listener.onRankSelected(ageRank);
    }

    @NotNull
    public static Fragment newInstance(AgeRank chosenAgeRank, List<AgeRank> ageRanks) {
        Fragment fragment = new AgeRankFragment();
        Bundle args = new Bundle();
        args.putSerializable(BUNDLE_KEY_SELECTED_AGERANK, chosenAgeRank);
        // The cast requires ageRanks to be a Serializable list implementation; otherwise it throws
        // ClassCastException.
        args.putSerializable(BUNDLE_KEY_AVAILABLE_AGERANK_LIST, (Serializable)ageRanks);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentAgeRankListBinding inflateBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentAgeRankListBinding.inflate(inflater, container, false);
    }

    @Override
    public void setStartable(@NotNull AgeRankSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Yields null when no selected rank was stored, which leaves every row unchecked.
        AgeRank selectedAgeRank = (AgeRank)getArguments().getSerializable(BUNDLE_KEY_SELECTED_AGERANK);

        List<AgeRank> ageRankList = (List<AgeRank>)getArguments()
            .getSerializable(BUNDLE_KEY_AVAILABLE_AGERANK_LIST);

        AgeRankAdapter adapter = new AgeRankAdapter(ageRankList, selectedAgeRank);
        // Row clicks go to the presenter rather than straight to the host.
        adapter.setListener(ageRank -> notifyRankSelected(ageRank));
        getBinding().ageRankList.setAdapter(adapter);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // The hosting context must implement AgeRankHost, or attaching throws ClassCastException.
        this.host = (AgeRankHost)context;
    }
}
