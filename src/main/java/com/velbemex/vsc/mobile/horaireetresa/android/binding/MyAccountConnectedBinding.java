/*
 * Binds an already built connected-account layout, whose LinearLayout root holds a migration
 * connect button. Only bind is offered, so the caller must supply the inflated tree.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class MyAccountConnectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button connectMigrationButton;

  private MyAccountConnectedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout connectedLayout, @NonNull Button connectMigrationButton) {
    // bind passes the same root view both as rootView and as connectedLayout.
    this.rootView = rootView;
    this.connectMigrationButton = connectMigrationButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountConnectedBinding bind(@NonNull View rootView) {
    // This cast runs before the lookup, so a root that is not a LinearLayout throws
    // ClassCastException before any id is checked.
    LinearLayout connectedLayout = (LinearLayout) rootView;
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.myaccount_connected_connect_migration_button;
      Button connectMigrationButton = rootView.findViewById(id);
      if (connectMigrationButton == null) {
        break missingId;
      }

      return new MyAccountConnectedBinding(connectedLayout, connectedLayout,
          connectMigrationButton);
    }
    // Only one id is checked, so a failure here always names the migration button id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
