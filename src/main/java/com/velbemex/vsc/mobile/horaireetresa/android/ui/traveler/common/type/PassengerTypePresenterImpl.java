/*
 * Forwards a selection from the list straight back to the view, adding no logic of its own.
 * Creating one is enough to wire it, since the constructor hands itself to the view.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.type;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;

public class PassengerTypePresenterImpl implements PassengerTypePresenter {

    @Override
    public void start() {
    }

    private final PassengerTypeView view;

    PassengerTypePresenterImpl(final PassengerTypeView view) {
        this.view = view;
        // Self-registration means callers only need to construct the presenter.
        view.setStartable(this);
    }

    @Override
    public void onPassengerTypeSelected(PassengerType passengerType) {
        view.onPassengerTypeChosen(passengerType);
    }
}
