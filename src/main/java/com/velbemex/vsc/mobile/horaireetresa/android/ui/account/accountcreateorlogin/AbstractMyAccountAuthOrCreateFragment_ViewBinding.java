/*
 * Binds the fragment's four annotated view fields from a root view by resource id, and unbind
 * clears them again. Each lookup uses findRequiredViewAsType, so a view that is missing or of the
 * wrong type fails at bind time instead of leaving a null field. The binding keeps its target
 * until unbind, which is allowed only once.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountcreateorlogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class AbstractMyAccountAuthOrCreateFragment_ViewBinding implements Unbinder {
  private AbstractMyAccountAuthOrCreateFragment target;

  @UiThread
  public AbstractMyAccountAuthOrCreateFragment_ViewBinding(
      AbstractMyAccountAuthOrCreateFragment target, View source) {
    this.target = target;

    target.mEmailInputLayout = Utils.findRequiredViewAsType(source, R.id.my_account_login_email_input_layout, "field 'mEmailInputLayout'", TextInputLayout.class);
    target.mAccountSwitch = Utils.findRequiredViewAsType(source, R.id.my_account_switch, "field 'mAccountSwitch'", Button.class);
    target.mValidateButton = Utils.findRequiredViewAsType(source, R.id.my_account_login_validate_button, "field 'mValidateButton'", Button.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.my_account_login_title, "field 'mTitleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbstractMyAccountAuthOrCreateFragment target = this.target;
    // A second call to unbind throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes later calls fail, even though the fields are reset only below.
    this.target = null;

    target.mEmailInputLayout = null;
    target.mAccountSwitch = null;
    target.mValidateButton = null;
    target.mTitleView = null;
  }
}
