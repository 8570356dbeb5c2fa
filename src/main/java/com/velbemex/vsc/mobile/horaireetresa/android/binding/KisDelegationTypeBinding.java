/*
 * Binds a ConstraintLayout-rooted layout that shows a delegation type. The caller passes an
 * already inflated view to bind, which checks for an icon, a value TextView, a label and a
 * separator. It then exposes the value and separator as final fields, or throws
 * NullPointerException naming the first ID it could not find.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class KisDelegationTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView typeValue;

  @NonNull
  public final View separator;

  private KisDelegationTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout delegationTypeLabelContainer, @NonNull ImageView icon,
      @NonNull TextView typeValue, @NonNull TextView label, @NonNull View separator) {
    this.rootView = rootView;
    this.typeValue = typeValue;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KisDelegationTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a ConstraintLayout therefore throws
      // ClassCastException even when all four children exist. The same object serves as both the
      // root and the label container.
      ConstraintLayout delegationTypeLabelContainer = (ConstraintLayout) rootView;

      id = R.id.delegation_type_icon;
      ImageView icon = rootView.findViewById(R.id.delegation_type_icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.delegation_type_value;
      TextView typeValue = rootView.findViewById(R.id.delegation_type_value);
      if (typeValue == null) {
        break missingId;
      }

      id = R.id.kis_delegation_type_label;
      TextView label = rootView.findViewById(R.id.kis_delegation_type_label);
      if (label == null) {
        break missingId;
      }

      id = R.id.kis_delegation_type_separator;
      // The separator is looked up as a plain View, so a view of any type with this ID passes the
      // check.
      View separator = rootView.findViewById(R.id.kis_delegation_type_separator);
      if (separator == null) {
        break missingId;
      }

      return new KisDelegationTypeBinding((ConstraintLayout) rootView, delegationTypeLabelContainer,
          icon, typeValue, label, separator);
    }
    // Reports the first absent ID in this order: icon, value, label, separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
