/*
 * Connects the five view fields of MyAccountMigrateToConnectFragment to the views of its inflated
 * layout and releases them on unbind, holding the target reference only between the two calls.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.migration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyAccountMigrateToConnectFragment_ViewBinding implements Unbinder {
  private MyAccountMigrateToConnectFragment target;

  @UiThread
  public MyAccountMigrateToConnectFragment_ViewBinding(MyAccountMigrateToConnectFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the source view or the view has another type,
    // so a layout change that drops or retypes one of these views fails here rather than later at
    // a null field.
    target.mEmailTextView = Utils.findRequiredViewAsType(source, R.id.my_account_migrate_email, "field 'mEmailTextView'", TextView.class);
    target.mCgvMessageView = Utils.findRequiredViewAsType(source, R.id.my_account_migrate_cgv_message, "field 'mCgvMessageView'", TextView.class);
    target.mPasswordInputLayout = Utils.findRequiredViewAsType(source, R.id.my_account_migrate_password_edit_layout, "field 'mPasswordInputLayout'", TextInputLayout.class);
    target.mBirthDateInputLayout = Utils.findRequiredViewAsType(source, R.id.my_account_migrate_birthday_input_layout, "field 'mBirthDateInputLayout'", TextInputLayout.class);
    target.mValidateBtn = Utils.findRequiredViewAsType(source, R.id.my_account_migrate_validate_button, "field 'mValidateBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountMigrateToConnectFragment target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to its views so they are not held after
    // unbind.
    target.mEmailTextView = null;
    target.mCgvMessageView = null;
    target.mPasswordInputLayout = null;
    target.mBirthDateInputLayout = null;
    target.mValidateBtn = null;
  }
}
