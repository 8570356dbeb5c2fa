/*
 * Binds the account connection migration screen: inflate expands the
 * fragment_my_account_propose_connect_migration layout and hands its root to bind, which resolves
 * eight child views by id and builds the binding. Only the report and validate buttons are kept as
 * public fields, so callers reach the other views through getRoot. A missing child stops binding
 * with a NullPointerException naming that id, and the root must be a LinearLayout for the final
 * cast.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.components.numberedItemView.NumberedItemView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class MyAccountConnectMigrationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatButton myAccountConnectMigrationReportButton;

  public final AppCompatButton myAccountConnectMigrationValidateButton;

  private MyAccountConnectMigrationBinding(LinearLayout rootView,
      AppCompatTextView myAccountConnectMigrationBody,
      AppCompatTextView myAccountConnectMigrationBodyTitle1,
      AppCompatTextView myAccountConnectMigrationBodyTitle2,
      NumberedItemView myAccountConnectMigrationFirstStep,
      AppCompatImageView myAccountConnectMigrationPartners,
      AppCompatButton myAccountConnectMigrationReportButton,
      NumberedItemView myAccountConnectMigrationSecondStep,
      AppCompatButton myAccountConnectMigrationValidateButton) {
    this.rootView = rootView;
    this.myAccountConnectMigrationReportButton = myAccountConnectMigrationReportButton;
    this.myAccountConnectMigrationValidateButton = myAccountConnectMigrationValidateButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MyAccountConnectMigrationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply the layout params without
    // adding the view yet; adding is done by hand below.
    View root = inflater.inflate(R.layout.fragment_my_account_propose_connect_migration, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails; with false, parent
    // may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyAccountConnectMigrationBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break the id variable still holds the
    // one that was not found; the labelled block avoids a chain of nested checks.
    missingId: {
      id = R.id.my_account_connect_migration_body;
      AppCompatTextView myAccountConnectMigrationBody = rootView.findViewById(id);
      if (myAccountConnectMigrationBody == null) {
        break missingId;
      }

      id = R.id.my_account_connect_migration_body_title_1;
      AppCompatTextView myAccountConnectMigrationBodyTitle1 = rootView.findViewById(id);
      if (myAccountConnectMigrationBodyTitle1 == null) {
        break missingId;
      }

      id = R.id.my_account_connect_migration_body_title_2;
      AppCompatTextView myAccountConnectMigrationBodyTitle2 = rootView.findViewById(id);
      if (myAccountConnectMigrationBodyTitle2 == null) {
        break missingId;
      }

      id = R.id.my_account_connect_migration_first_step;
      NumberedItemView myAccountConnectMigrationFirstStep = rootView.findViewById(id);
      if (myAccountConnectMigrationFirstStep == null) {
        break missingId;
      }

      id = R.id.my_account_connect_migration_partners;
      AppCompatImageView myAccountConnectMigrationPartners = rootView.findViewById(id);
      if (myAccountConnectMigrationPartners == null) {
        break missingId;
      }

      id = R.id.my_account_connect_migration_report_button;
      AppCompatButton myAccountConnectMigrationReportButton = rootView.findViewById(id);
      if (myAccountConnectMigrationReportButton == null) {
        break missingId;
      }

      id = R.id.my_account_connect_migration_second_step;
      NumberedItemView myAccountConnectMigrationSecondStep = rootView.findViewById(id);
      if (myAccountConnectMigrationSecondStep == null) {
        break missingId;
      }

      id = R.id.my_account_connect_migration_validate_button;
      AppCompatButton myAccountConnectMigrationValidateButton = rootView.findViewById(id);
      if (myAccountConnectMigrationValidateButton == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views; the cast requires the layout
      // root to be a LinearLayout.
      return new MyAccountConnectMigrationBinding((LinearLayout) rootView,
          myAccountConnectMigrationBody, myAccountConnectMigrationBodyTitle1,
          myAccountConnectMigrationBodyTitle2, myAccountConnectMigrationFirstStep,
          myAccountConnectMigrationPartners, myAccountConnectMigrationReportButton,
          myAccountConnectMigrationSecondStep, myAccountConnectMigrationValidateButton);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, such as the
    // entry for my_account_connect_migration_partners, so the message points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
