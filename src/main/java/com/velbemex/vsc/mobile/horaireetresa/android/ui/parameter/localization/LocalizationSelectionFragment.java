/*
 * Shows a scrollable list of localizations with one row expanded, and keeps that row across
 * recreation. newInstance stores the starting Localization in the arguments. onCreateView inflates
 * and binds the list and registers the fragment on the event bus. onActivityCreated picks the
 * expanded row, from saved state when present and otherwise from the argument's ordinal, and hands
 * it to a new LocalizationAdapter. onSaveInstanceState writes the adapter's current selection back
 * under the key that onActivityCreated reads.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.localization;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Localization;

public class LocalizationSelectionFragment extends BaseFragment {

    @BindView(R.id.localization_list)
    RecyclerView mLocalizationList;

    /**
     * The Localization is stored as a Serializable argument, so it is still there when the
     * framework recreates the fragment.
     */
    public static Fragment newInstance(Localization localization) {
        LocalizationSelectionFragment fragment = new LocalizationSelectionFragment();
        Bundle args = new Bundle();
        args.putSerializable("LOCALIZATION_KEY", localization);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v;
        try {
            v = inflater.inflate(R.layout.fragment_localization_selection, container, false);
            setUnbinder(ButterKnife.bind(this, v));
        } finally {
            // The finally block registers the screen even when inflating or binding throws.
            EventBus.getInstance().register(this);
        }
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle args = getArguments();

        // Select by default the current localization.
        int expandedPosition;
        if (savedInstanceState == null || !savedInstanceState.containsKey("EXPANDED_POSITION_KEY")) {
            // The valueOf/name round trip yields the same constant, so the row is its ordinal: the
            // third declared constant gives position 2. The argument must be present and non-null
            // or this throws.
            expandedPosition = Localization.valueOf(((Localization) args.getSerializable("LOCALIZATION_KEY")).name()).ordinal();
        } else {
            expandedPosition = savedInstanceState.getInt("EXPANDED_POSITION_KEY");
        }

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        mLocalizationList.setLayoutManager(llm);
        mLocalizationList.setHasFixedSize(true);
        mLocalizationList.setAdapter(new LocalizationAdapter(getActivity(), expandedPosition));
        mLocalizationList.scrollToPosition(expandedPosition);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Save the expanded position.
        LocalizationAdapter adapter = mLocalizationList == null ? null : (LocalizationAdapter) mLocalizationList.getAdapter();
        // The list is null once the bindings are cleared, so no position is saved then, and the
        // next creation falls back to the argument's ordinal.
        if (adapter != null) {
            outState.putInt("EXPANDED_POSITION_KEY", adapter.getSelectedPosition());
        }
    }
}
