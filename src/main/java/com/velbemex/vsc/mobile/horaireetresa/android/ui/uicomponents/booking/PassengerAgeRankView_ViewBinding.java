/*
 * Assigns PassengerAgeRankView's layout and label fields from the views found by id in source, and
 * nulls them on unbind; ButterKnife.bind(this, this) in the constructor creates this binding. The
 * layout is looked up as a plain View with no type check, while the label is checked to be a
 * TextView.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class PassengerAgeRankView_ViewBinding implements Unbinder {
    private PassengerAgeRankView target;

    public PassengerAgeRankView_ViewBinding(PassengerAgeRankView target, View source) {
        this.target = target;

        target.mAgeRankLayout = Utils.findRequiredView(source, R.id.view_passenger_age_rank_layout, "field 'mAgeRankLayout'");
        target.mAgeRankText = Utils.findRequiredViewAsType(source, R.id.view_passenger_age_rank_value, "field 'mAgeRankText'", TextView.class);
    }

    @Override
    public void unbind() {
        PassengerAgeRankView target = this.target;
        // Clearing target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAgeRankLayout = null;
        target.mAgeRankText = null;
    }
}
