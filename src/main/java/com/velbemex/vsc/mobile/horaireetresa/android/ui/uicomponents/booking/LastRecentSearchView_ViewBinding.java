/*
 * Looks up the five child views of LastRecentSearchView by id, checks each against its expected
 * type, and assigns them to the view's annotated fields; ButterKnife.bind(this, this) in initViews
 * creates this binding. unbind reverses this by nulling each field, so the view keeps no
 * references to its children afterwards. The quoted field names are the descriptions ButterKnife
 * puts in its error when a required view is absent.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.core.ui.components.basket.HumanPassengerCountView;
import com.velbemex.core.ui.components.basket.PetPassengerCountView;
import com.velbemex.core.ui.components.od.ODTextView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class LastRecentSearchView_ViewBinding implements Unbinder {
    private LastRecentSearchView target;

    public LastRecentSearchView_ViewBinding(LastRecentSearchView target, View source) {
        this.target = target;

        target.mOdTextView = Utils.findRequiredViewAsType(source, R.id.last_recent_search_odt, "field 'mOdTextView'", ODTextView.class);
        target.mDatesTextView = Utils.findRequiredViewAsType(source, R.id.last_recent_search_dates, "field 'mDatesTextView'", TextView.class);
        target.mPassengersHumanTextView = Utils.findRequiredViewAsType(source, R.id.last_recent_search_passengers_human, "field 'mPassengersHumanTextView'", HumanPassengerCountView.class);
        target.mPassengersPetTextView = Utils.findRequiredViewAsType(source, R.id.last_recent_search_passengers_pet, "field 'mPassengersPetTextView'", PetPassengerCountView.class);
        target.mClose = Utils.findRequiredViewAsType(source, R.id.last_recent_search_close, "field 'mClose'", ImageView.class);
    }

    @Override
    public void unbind() {
        LastRecentSearchView target = this.target;
        // target is cleared before the fields, so a second unbind throws rather than running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOdTextView = null;
        target.mDatesTextView = null;
        target.mPassengersHumanTextView = null;
        target.mPassengersPetTextView = null;
        target.mClose = null;
    }
}
