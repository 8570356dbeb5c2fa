/*
 * Fills the two buttons of MyAccountProposeConnectMigrationFragment from its layout and clears
 * them on unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.migration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyAccountProposeConnectMigrationFragment_ViewBinding implements Unbinder {
  private MyAccountProposeConnectMigrationFragment target;

  @UiThread
  public MyAccountProposeConnectMigrationFragment_ViewBinding(
      MyAccountProposeConnectMigrationFragment target, View source) {
    this.target = target;

    // A missing id or a view that is not a Button makes this throw, so both buttons are set once
    // construction finishes.
    target.mValidateButton = Utils.findRequiredViewAsType(source, R.id.my_account_connect_migration_validate_button, "field 'mValidateButton'", Button.class);
    target.mRemindLaterButton = Utils.findRequiredViewAsType(source, R.id.my_account_connect_migration_report_button, "field 'mRemindLaterButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountProposeConnectMigrationFragment target = this.target;
    // A repeated unbind fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mValidateButton = null;
    target.mRemindLaterButton = null;
  }
}
