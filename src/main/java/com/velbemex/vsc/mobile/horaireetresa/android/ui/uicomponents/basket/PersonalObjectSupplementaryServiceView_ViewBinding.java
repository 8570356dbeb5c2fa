/*
 * ButterKnife binder for PersonalObjectSupplementaryServiceView. The constructor fills the
 * target's seven view fields from source by id. unbind clears them and the target reference, and
 * it can succeed only once.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class PersonalObjectSupplementaryServiceView_ViewBinding implements Unbinder {
  private PersonalObjectSupplementaryServiceView target;

  public PersonalObjectSupplementaryServiceView_ViewBinding(
      PersonalObjectSupplementaryServiceView target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type. The quoted string
    // names the field in that error.
    target.mTitleLabel = Utils.findRequiredViewAsType(source, R.id.personalobject_title, "field 'mTitleLabel'", TextView.class);
    target.mPriceLabel = Utils.findRequiredViewAsType(source, R.id.personalobject_price, "field 'mPriceLabel'", TextView.class);
    target.mCounterLabel = Utils.findRequiredViewAsType(source, R.id.personalobject_counter, "field 'mCounterLabel'", TextView.class);
    target.mUnavailableLabel = Utils.findRequiredViewAsType(source, R.id.personalobject_unavailable, "field 'mUnavailableLabel'", TextView.class);
    target.mMinusButton = Utils.findRequiredViewAsType(source, R.id.personalobject_btn_minus, "field 'mMinusButton'", ImageButton.class);
    target.mPlusButton = Utils.findRequiredViewAsType(source, R.id.personalobject_btn_plus, "field 'mPlusButton'", ImageButton.class);
    target.mSelectorView = Utils.findRequiredViewAsType(source, R.id.personalobject_selector, "field 'mSelectorView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonalObjectSupplementaryServiceView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLabel = null;
    target.mPriceLabel = null;
    target.mCounterLabel = null;
    target.mUnavailableLabel = null;
    target.mMinusButton = null;
    target.mPlusButton = null;
    target.mSelectorView = null;
  }
}
