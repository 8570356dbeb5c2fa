/*
 * Presenter for the passenger-type list: receives the type the user selected from the view.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.type;

import app.hra.base.Startable;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;

interface PassengerTypePresenter extends Startable {

    void onPassengerTypeSelected(PassengerType passengerType);
}
