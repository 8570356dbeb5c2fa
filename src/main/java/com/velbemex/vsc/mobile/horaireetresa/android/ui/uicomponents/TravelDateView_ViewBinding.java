/*
 * Looks up a TravelDateView's orientation and date TextViews by id and assigns them to its fields;
 * unbind clears both and can run once per binding.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class TravelDateView_ViewBinding implements Unbinder {
    private TravelDateView target;

    @UiThread
    public TravelDateView_ViewBinding(TravelDateView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is absent or the view there is not a TextView, so
        // a layout change shows up at bind time rather than on later use.
        target.orientationView = Utils.findRequiredViewAsType(source, R.id.travel_date_orientation, "field 'orientationView'", TextView.class);
        target.dateView = Utils.findRequiredViewAsType(source, R.id.travel_date_date, "field 'dateView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TravelDateView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orientationView = null;
        target.dateView = null;
    }
}
