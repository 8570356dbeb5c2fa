/*
 * Callback contract for reporting an edited passenger with its key and card update status, and for
 * having a PassengerInformationView2 observe state within a lifecycle coroutine scope.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.passenger;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.velbemex.core.model.common.IHumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaUpdateStatus;

public interface PassengerUpdateListener {
    void onPassengerUpdated(IHumanTraveler passenger, String passengerKey,
                            BradeLiaUpdateStatus bradeliaUpdateStatus);

    void observeState(PassengerInformationView2 claimAccountView, LifecycleCoroutineScope lifecycleOwner);
}
