/*
 * List block of travel companions whose title shows how many there are. setCompanions reverses the
 * given list in place, renders it and passes the listener's add, edit and delete actions through.
 * Edit and delete look up the same reversed list, so a clicked position maps to the companion
 * shown there.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.account;

import android.content.Context;
import android.util.AttributeSet;

import com.velbemex.core.ui.components.listblock.ListBlockAdapter;
import com.velbemex.core.ui.components.listblock.ListBlockView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.TravelerViewDataMappersKt;

import java.util.Collections;
import java.util.List;

public class MyAccountCompanionListBlock extends ListBlockView {

    /**
     * Zero selects the plain title; any positive count selects the plural title with the number
     * filled in.
     */
    private int companionCount;

    public MyAccountCompanionListBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String getTitle() {
        return companionCount > 0
            ? getContext().getString(R.string.my_account_companions_multi, String.valueOf(companionCount))
            : getContext().getString(R.string.my_account_companions_title);
    }

    public void setCompanions(List<Traveler> companions, CompanionListener listener) {
        companionCount = companions.size();
        // Reverses the caller's list itself, not a copy, so the caller sees the new order too.
        Collections.reverse(companions);
        setItems(TravelerViewDataMappersKt.toViewData(companions, false), true, 13,
            getResources().getString(R.string.my_account_compagnons_max), false, true,
            new ListBlockAdapter.Listener() {
                @Override
                public void onAddClicked() {
                    listener.onAddCompanion();
                }

                @Override
                public void onEditClicked(int position) {
                    // Positions index the reversed list; for three companions, position 0 is the
                    // one that was last in the list as given.
                    listener.onEditCompanion(companions.get(position));
                }

                @Override
                public void onDeleteClicked(int position) {
                    listener.onDeleteCompanion(companions.get(position));
                }

                // Item selection is ignored.
                @Override
                public void onItemSelected(int position) {
                }
            }, null, null);

    }

    public interface CompanionListener {
        void onAddCompanion();

        void onEditCompanion(Traveler companion);

        void onDeleteCompanion(Traveler companion);
    }
}
