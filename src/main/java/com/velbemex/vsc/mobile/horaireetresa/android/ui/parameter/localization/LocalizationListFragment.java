/*
 * Shows the localization list in a RecyclerView with one row expanded and scrolled into view. On a
 * fresh start the expanded row is the position of the localization passed in the arguments. Later
 * the adapter's selected position is saved and restored across recreation, so the user's expansion
 * is kept.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.localization;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbemex.core.model.Localization;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentLocalizationSelectionBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseBindingFragment;

public class LocalizationListFragment extends BaseBindingFragment<FragmentLocalizationSelectionBinding> {

    /**
     * Returns the base Fragment type. The localization is stored in the arguments and read back
     * only when no saved position exists.
     */
    public static Fragment newInstance(final Localization localization) {
        Fragment fragment = new LocalizationListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("LOCALIZATION_KEY", localization);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public FragmentLocalizationSelectionBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentLocalizationSelectionBinding.inflate(inflater, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Bundle args = getArguments();
        int expandedPosition;
        // A fresh start, or a restore without a saved position, expands the row for the given
        // localization. A restore uses the position that was saved.
        if (savedInstanceState == null || !savedInstanceState.containsKey("EXPANDED_POSITION_KEY")) {
            Localization localization = (Localization) args.getSerializable("LOCALIZATION_KEY");
            // The position is the enum constant's ordinal. valueOf(name()) gives back the same
            // constant, so the third declared localization expands row 2.
            expandedPosition = Localization.valueOf(localization.name()).ordinal();
        } else {
            expandedPosition = savedInstanceState.getInt("EXPANDED_POSITION_KEY");
        }

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        // The list size does not depend on the adapter contents, so RecyclerView can skip
        // re-measuring itself when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(new LocalizationAdapter(requireActivity(), expandedPosition));
        // Scrolls so the expanded row is on screen when the list first appears.
        recyclerView.scrollToPosition(expandedPosition);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // getView is checked first so that getBinding is not used after the view is gone.
        LocalizationAdapter adapter = getView() == null ? null : ((LocalizationAdapter) getBinding().recyclerView.getAdapter());
        // The adapter is null when the view was never set up or is destroyed. In that case nothing is saved.
        if (adapter != null) {
            outState.putInt("EXPANDED_POSITION_KEY", adapter.getSelectedPosition());
        }
    }
}
