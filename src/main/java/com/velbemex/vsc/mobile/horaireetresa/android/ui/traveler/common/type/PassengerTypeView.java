/*
 * View side of the passenger-type list, holding its presenter and receiving confirmed choices.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.type;

import app.hra.base.StartableHolder;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;

interface PassengerTypeView extends StartableHolder<PassengerTypePresenter> {

    void onPassengerTypeChosen(PassengerType passengerType);
}
