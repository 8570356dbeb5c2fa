/*
 * Binds a show-password check box, a validate button and a password edit text by their R.id
 * constants into the fragment, and unbind nulls all three once, throwing IllegalStateException if
 * called again.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyAccountUpdatePasswordFragment_ViewBinding implements Unbinder {
  private MyAccountUpdatePasswordFragment target;

  /**
   * Each lookup throws naming the field if login_password, psw_submit_btn or show_password is
   * missing under source or holds a view of another class.
   */
  public MyAccountUpdatePasswordFragment_ViewBinding(final MyAccountUpdatePasswordFragment target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.show_password, "field 'mShowPassword'");
    target.mShowPassword = Utils.castView(view, R.id.show_password, "field 'mShowPassword'", android.widget.CheckBox.class);
    view = Utils.findRequiredView(source, R.id.psw_submit_btn, "field 'mValidateButton'");
    target.mValidateButton = Utils.castView(view, R.id.psw_submit_btn, "field 'mValidateButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, R.id.login_password, "field 'mPasswordEditText'");
    target.mPasswordEditText = Utils.castView(view, R.id.login_password, "field 'mPasswordEditText'", android.widget.EditText.class);
  }

  @Override
  public void unbind() {
    MyAccountUpdatePasswordFragment target = this.target;
    // A second unbind reaches this check with the reference already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mShowPassword = null;
    target.mValidateButton = null;
    target.mPasswordEditText = null;
  }
}
