/*
 * Binds the login button of MyAccountConfirmedMigrationFragment from its inflated view and clears
 * it again on unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.migration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyAccountConfirmedMigrationFragment_ViewBinding implements Unbinder {
  private MyAccountConfirmedMigrationFragment target;

  @UiThread
  public MyAccountConfirmedMigrationFragment_ViewBinding(MyAccountConfirmedMigrationFragment target,
      View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a Button, so a layout mismatch fails
    // at bind time, not at first use.
    target.mLoginBtn = Utils.findRequiredViewAsType(source, R.id.my_account_confirmed_migration_login_btn, "field 'mLoginBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountConfirmedMigrationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw instead of passing silently.
    this.target = null;

    target.mLoginBtn = null;
  }
}
