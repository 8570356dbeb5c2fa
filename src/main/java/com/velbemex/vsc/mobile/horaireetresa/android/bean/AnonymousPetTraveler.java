/*
 * A pet traveler whose display name is the short label for its profile's passenger type, read from
 * resources through HRA's application context, which requires onCreate to have run.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.bean;

import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.PassengerTypeExtensionsKt;

public class AnonymousPetTraveler extends PetTraveler
{

    private static final long serialVersionUID = 1L;

    @Override public String getDisplayName()
    {
        return HRA.getContext().getString(PassengerTypeExtensionsKt.shortHomeResId(this.profile.passengerType));
    }
}
