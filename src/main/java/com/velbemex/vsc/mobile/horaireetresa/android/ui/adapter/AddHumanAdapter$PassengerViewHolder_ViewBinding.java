/*
 * Binds the four child views of a passenger row (an image, a text container, a title and a
 * sub-text) to the fields of AddHumanAdapter.PassengerViewHolder, and nulls them again on unbind.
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

public class AddHumanAdapter$PassengerViewHolder_ViewBinding implements Unbinder {
    private AddHumanAdapter.PassengerViewHolder target;

    @UiThread
    public AddHumanAdapter$PassengerViewHolder_ViewBinding(AddHumanAdapter.PassengerViewHolder target, View source) {
        this.target = target;

        target.mImage = Utils.findRequiredViewAsType(source, R.id.add_passenger_item_image, "field 'mImage'", ImageView.class);
        // mTextLayout is looked up as a plain View with no type check, since the holder only
        // toggles its visibility.
        target.mTextLayout = Utils.findRequiredView(source, R.id.add_passenger_item_text_layout, "field 'mTextLayout'");
        target.mAgeRank = Utils.findRequiredViewAsType(source, R.id.add_passenger_item_title, "field 'mAgeRank'", TextView.class);
        target.mSubText = Utils.findRequiredViewAsType(source, R.id.add_passenger_item_text, "field 'mSubText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddHumanAdapter.PassengerViewHolder target = this.target;
        // Unbinding twice throws, because the first call already set target to null before
        // clearing the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImage = null;
        target.mTextLayout = null;
        target.mAgeRank = null;
        target.mSubText = null;
    }
}
