/*
 * Finds PassengerPetTypeView's row and value text by id and assigns them to its fields; the
 * lookups throw if a view is missing or, for the text, not a TextView. unbind clears both fields
 * and may run only once, since a second call throws.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class PassengerPetTypeView_ViewBinding implements Unbinder {
    private PassengerPetTypeView target;

    public PassengerPetTypeView_ViewBinding(PassengerPetTypeView target, View source) {
        this.target = target;

        target.mPetTypeLayout = Utils.findRequiredView(source, R.id.view_passenger_pet_type_layout, "field 'mPetTypeLayout'");
        target.mPetTypeText = Utils.findRequiredViewAsType(source, R.id.view_passenger_pet_type_value, "field 'mPetTypeText'", TextView.class);
    }

    @Override
    public void unbind() {
        PassengerPetTypeView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPetTypeLayout = null;
        target.mPetTypeText = null;
    }
}
