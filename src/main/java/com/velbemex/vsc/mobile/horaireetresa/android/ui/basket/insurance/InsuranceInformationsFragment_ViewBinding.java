/*
 * Fills the fragment's bound view fields by looking up each id in the inflated root, and nulls
 * them again on unbind. Each lookup through ButterKnife's Utils throws if the id is missing from
 * the layout or the view has the wrong type. The descriptive strings only name the field in that
 * error.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.IconMessageView;

public class InsuranceInformationsFragment_ViewBinding implements Unbinder {
  private InsuranceInformationsFragment target;

  @UiThread
  public InsuranceInformationsFragment_ViewBinding(InsuranceInformationsFragment target,
      View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.insurance_title, "field 'mTitleView'", TextView.class);
    target.mPolicyInfosLayout = Utils.findRequiredViewAsType(source, R.id.insurance_policy_infos, "field 'mPolicyInfosLayout'", LinearLayout.class);
    target.mWarningMsgTextView = Utils.findRequiredViewAsType(source, R.id.insurance_warning_text_view, "field 'mWarningMsgTextView'", IconMessageView.class);
    target.mInfoMsgTextView = Utils.findRequiredViewAsType(source, R.id.insurance_info_text_view, "field 'mInfoMsgTextView'", IconMessageView.class);
    // This field is typed as a plain View, so no cast is needed and any view type with this id is
    // accepted.
    target.mInsuranceSeeConditions = Utils.findRequiredView(source, R.id.insurance_see_conditions, "field 'mInsuranceSeeConditions'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceInformationsFragment target = this.target;
    // The target is cleared before the fields, so a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mPolicyInfosLayout = null;
    target.mWarningMsgTextView = null;
    target.mInfoMsgTextView = null;
    target.mInsuranceSeeConditions = null;
  }
}
