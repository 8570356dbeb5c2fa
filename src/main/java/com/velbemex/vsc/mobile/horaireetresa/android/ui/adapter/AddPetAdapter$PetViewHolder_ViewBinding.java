/*
 * Binds the image and title views of a pet row to the fields of AddPetAdapter.PetViewHolder by id,
 * requiring both views to exist, and nulls both fields on unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class AddPetAdapter$PetViewHolder_ViewBinding implements Unbinder {
    private AddPetAdapter.PetViewHolder target;

    @UiThread
    public AddPetAdapter$PetViewHolder_ViewBinding(AddPetAdapter.PetViewHolder target, View source) {
        this.target = target;

        // Both ids belong to the passenger item layout, which AddPetAdapter also inflates for its
        // pet rows.
        target.mImage = Utils.findRequiredViewAsType(source, R.id.add_passenger_item_image, "field 'mImage'", ImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.add_passenger_item_title, "field 'mName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddPetAdapter.PetViewHolder target = this.target;
        // A repeated unbind throws, since the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImage = null;
        target.mName = null;
    }
}
