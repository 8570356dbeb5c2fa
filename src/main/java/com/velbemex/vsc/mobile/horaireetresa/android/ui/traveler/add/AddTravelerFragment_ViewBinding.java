/*
 * Connects AddTravelerFragment's annotated view fields to the inflated layout and releases them
 * again. The constructor finds each id in the source view and assigns the view, cast where needed,
 * to the matching field. unbind sets every field back to null, and it can run only once per
 * binding.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.add;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerPushCCLView;

public class AddTravelerFragment_ViewBinding implements Unbinder {
    private AddTravelerFragment target;

    public AddTravelerFragment_ViewBinding(AddTravelerFragment target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws if the id is absent or the view has another type,
        // naming the field in the message.
        target.mPassengerPushCCLView = Utils.findRequiredViewAsType(source, R.id.fragment_add_passenger_push_ccl, "field 'mPassengerPushCCLView'", PassengerPushCCLView.class);
        target.mUserView = Utils.findRequiredViewAsType(source, R.id.fragment_add_passenger_user, "field 'mUserView'", AddCompanionView.class);
        target.mCompanionTitle = Utils.findRequiredView(source, R.id.fragment_add_passenger_title_companion_recycler, "field 'mCompanionTitle'");
        target.mRecyclerCompanion = Utils.findRequiredViewAsType(source, R.id.fragment_add_passenger_recycler_companion, "field 'mRecyclerCompanion'", RecyclerView.class);
        target.mRecyclerHumanTraveler = Utils.findRequiredViewAsType(source, R.id.fragment_add_passenger_recycler_human_traveler, "field 'mRecyclerHumanTraveler'", RecyclerView.class);
        target.mPetTitle = Utils.findRequiredView(source, R.id.fragment_add_passenger_title_pet_traveler, "field 'mPetTitle'");
        target.mTooManyPet = Utils.findRequiredView(source, R.id.fragment_add_passenger_too_many_pet, "field 'mTooManyPet'");
        target.mRecyclerPetTraveler = Utils.findRequiredViewAsType(source, R.id.fragment_add_passenger_recycler_pet_traveler, "field 'mRecyclerPetTraveler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AddTravelerFragment target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first makes any later unbind fail the check above.
        this.target = null;

        target.mPassengerPushCCLView = null;
        target.mUserView = null;
        target.mCompanionTitle = null;
        target.mRecyclerCompanion = null;
        target.mRecyclerHumanTraveler = null;
        target.mPetTitle = null;
        target.mTooManyPet = null;
        target.mRecyclerPetTraveler = null;
    }
}
