/*
 * Finds six views of the account creation screen inside a root view, stores each in a field of the
 * fragment, and clears them all again on unbind. The constructor does every lookup before it
 * returns, so the fragment's fields are usable as soon as it finishes. Unbind must come once,
 * after that.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyAccountCreateFragment_ViewBinding implements Unbinder {
  private MyAccountCreateFragment target;

  /**
   * Each view is fetched by id from source and then cast to the field's widget type. A missing id
   * or a view of another type stops the constructor with an exception that names the field in
   * quotes, and any fields after it stay unset.
   */
  public MyAccountCreateFragment_ViewBinding(final MyAccountCreateFragment target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.fragment_account_creation_email_edittext, "field 'mCreationLoginEditText'");
    target.mCreationLoginEditText = Utils.castView(view, R.id.fragment_account_creation_email_edittext, "field 'mCreationLoginEditText'", android.widget.EditText.class);
    view = Utils.findRequiredView(source, R.id.fragment_account_already_have_account_btn, "field 'mSwitchModeButton'");
    target.mSwitchModeButton = Utils.castView(view, R.id.fragment_account_already_have_account_btn, "field 'mSwitchModeButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, R.id.fragment_account_creation_password_edittext, "field 'mCreationPasswordEditText'");
    target.mCreationPasswordEditText = Utils.castView(view, R.id.fragment_account_creation_password_edittext, "field 'mCreationPasswordEditText'", android.widget.EditText.class);
    view = Utils.findRequiredView(source, R.id.fragment_account_cgv, "field 'mCGVTextView'");
    target.mCGVTextView = Utils.castView(view, R.id.fragment_account_cgv, "field 'mCGVTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_account_show_password_checkbox, "field 'mShowPassword'");
    target.mShowPassword = Utils.castView(view, R.id.fragment_account_show_password_checkbox, "field 'mShowPassword'", android.widget.CheckBox.class);
    view = Utils.findRequiredView(source, R.id.fragment_account_next_button, "field 'mNextStepsButton'");
    target.mNextStepsButton = Utils.castView(view, R.id.fragment_account_next_button, "field 'mNextStepsButton'", android.widget.Button.class);
  }

  @Override
  public void unbind() {
    MyAccountCreateFragment target = this.target;
    // A second unbind finds target already null and throws, because this.target is cleared before
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mCreationLoginEditText = null;
    target.mSwitchModeButton = null;
    target.mCreationPasswordEditText = null;
    target.mCGVTextView = null;
    target.mShowPassword = null;
    target.mNextStepsButton = null;
  }
}
