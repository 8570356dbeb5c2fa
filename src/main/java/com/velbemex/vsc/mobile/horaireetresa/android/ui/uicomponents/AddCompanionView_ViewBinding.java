/*
 * Connects the nine child views of an AddCompanionView row to its fields by resource id and
 * releases them in unbind, so the row's methods can use those fields only between binding and
 * unbinding.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class AddCompanionView_ViewBinding implements Unbinder {
    private AddCompanionView target;

    @UiThread
    public AddCompanionView_ViewBinding(AddCompanionView target, View source) {
        this.target = target;

        // Plain layouts use findRequiredView, while image and text views use
        // findRequiredViewAsType, which also checks the widget class; either call throws when the
        // id is absent from source, naming the field in its message.
        target.mMainLayout = Utils.findRequiredView(source, R.id.add_passenger_item_layout, "field 'mMainLayout'");
        target.mImage = Utils.findRequiredViewAsType(source, R.id.add_passenger_item_image, "field 'mImage'", ImageView.class);
        target.mTitleLayout = Utils.findRequiredView(source, R.id.add_passenger_item_title_layout, "field 'mTitleLayout'");
        target.mName = Utils.findRequiredViewAsType(source, R.id.add_passenger_item_title, "field 'mName'", TextView.class);
        target.mSubTextLayout = Utils.findRequiredView(source, R.id.add_passenger_item_text_layout, "field 'mSubTextLayout'");
        target.mAgeRank = Utils.findRequiredViewAsType(source, R.id.add_passenger_item_text, "field 'mAgeRank'", TextView.class);
        target.mSeparator = Utils.findRequiredView(source, R.id.add_passenger_item_separator, "field 'mSeparator'");
        target.mBradeLia = Utils.findRequiredViewAsType(source, R.id.add_passenger_item_commercial_card, "field 'mBradeLia'", TextView.class);
        target.mSelectedCheck = Utils.findRequiredView(source, R.id.add_passenger_item_check, "field 'mSelectedCheck'");
    }

    @Override
    @CallSuper
    public void unbind() {
        AddCompanionView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first turns a second unbind into the IllegalStateException above instead
        // of a repeat of the clearing.
        this.target = null;

        // After this, a call that touches these fields, such as bindTraveler, would hit a null
        // view.
        target.mMainLayout = null;
        target.mImage = null;
        target.mTitleLayout = null;
        target.mName = null;
        target.mSubTextLayout = null;
        target.mAgeRank = null;
        target.mSeparator = null;
        target.mBradeLia = null;
        target.mSelectedCheck = null;
    }
}
