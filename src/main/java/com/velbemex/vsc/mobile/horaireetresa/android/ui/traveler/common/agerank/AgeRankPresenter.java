/*
 * Relays a selected rank back to the view's returnRank. The constructor registers the presenter as
 * the view's listener, and start does nothing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.agerank;

import com.velbemex.core.model.common.AgeRank;

import org.jetbrains.annotations.NotNull;

public class AgeRankPresenter implements AgeRankSelectionListener {

    @Override
    public void start() {
    }

    private final AgeRankView view;

    AgeRankPresenter(@NotNull AgeRankView view) {
        this.view = view;
        this.view.setStartable(this);
    }

    @Override
    public void onRankSelected(@NotNull AgeRank ageRank) {
        this.view.returnRank(ageRank);
    }
}
