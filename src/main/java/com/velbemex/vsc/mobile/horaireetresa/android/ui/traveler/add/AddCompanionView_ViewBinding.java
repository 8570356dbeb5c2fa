/*
 * Binds AddCompanionView's fields to views found by id in the source view and clears them again.
 * The constructor looks up nine views and fails at once if one is missing or has the wrong type.
 * unbind nulls the same fields so the view's children are no longer held.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.add;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class AddCompanionView_ViewBinding implements Unbinder {
  private AddCompanionView target;

  public AddCompanionView_ViewBinding(AddCompanionView target, View source) {
    this.target = target;

    // Each lookup passes a field description, which the ButterKnife helper puts in its error
    // message when the id is absent or the type does not match.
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
  public void unbind() {
    AddCompanionView target = this.target;
    // Unbinding works once; a second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
