/*
 * Implemented by the host activity, which gets the final passenger-type choice.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.type;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;

public interface PassengerTypeSelectionListener {

    void onPassengerTypeChosen(PassengerType passengerType);

}
