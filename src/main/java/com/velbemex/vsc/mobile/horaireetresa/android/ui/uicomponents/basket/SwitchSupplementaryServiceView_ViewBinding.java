/*
 * ButterKnife binder for SwitchSupplementaryServiceView. The constructor fills its title, price,
 * unavailable-label and switch fields from source by id. unbind nulls those fields and the target.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class SwitchSupplementaryServiceView_ViewBinding implements Unbinder {
  private SwitchSupplementaryServiceView target;

  public SwitchSupplementaryServiceView_ViewBinding(SwitchSupplementaryServiceView target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws, and the quoted field name appears in the
    // error.
    target.mTitleLabel = Utils.findRequiredViewAsType(source, R.id.switch_supplementary_service_title, "field 'mTitleLabel'", TextView.class);
    target.mPriceLabel = Utils.findRequiredViewAsType(source, R.id.switch_supplementary_service_price, "field 'mPriceLabel'", TextView.class);
    target.mUnavailableLabel = Utils.findRequiredViewAsType(source, R.id.switch_supplementary_service_unavailable, "field 'mUnavailableLabel'", TextView.class);
    target.mSwitchView = Utils.findRequiredViewAsType(source, R.id.switch_supplementary_service_switch, "field 'mSwitchView'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    SwitchSupplementaryServiceView target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLabel = null;
    target.mPriceLabel = null;
    target.mUnavailableLabel = null;
    target.mSwitchView = null;
  }
}
