/*
 * Binds the partner_operator_fare_conditions_button_view layout, which pairs a fare conditions
 * button with an operator name text. inflate builds that layout and delegates to bind. bind casts
 * the root and then requires both children in order, throwing a NullPointerException naming the
 * first id it cannot find.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class PartnerOperatorFareConditionsButtonViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton fareConditionsButton;

  @NonNull
  public final TextView operatorName;

  /**
   * Reached only from bind after both lookups succeed; it keeps the root, the button and the name
   * view.
   */
  private PartnerOperatorFareConditionsButtonViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout partnerOperatorFareConditionsButtonView,
      @NonNull AppCompatButton fareConditionsButton, @NonNull TextView operatorName) {
    this.rootView = rootView;
    this.fareConditionsButton = fareConditionsButton;
    this.operatorName = operatorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerOperatorFareConditionsButtonViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout parameters; attaching is done below if requested.
    View root = inflater.inflate(R.layout.partner_operator_fare_conditions_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerOperatorFareConditionsButtonViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      // This casts the root rather than looking up a child, so a root that is not a LinearLayout
      // throws ClassCastException before either lookup runs.
      LinearLayout partnerOperatorFareConditionsButtonView = (LinearLayout) rootView;

      id = R.id.partner_operator_fare_conditions_button_view_button;
      AppCompatButton fareConditionsButton = rootView.findViewById(id);
      if (fareConditionsButton == null) {
        break missingId;
      }

      // Checked after the button, so it is reported only when the button was found.
      id = R.id.partner_operator_fare_conditions_button_view_operator_name;
      TextView operatorName = rootView.findViewById(id);
      if (operatorName == null) {
        break missingId;
      }

      // Only reached when both children exist under the root.
      return new PartnerOperatorFareConditionsButtonViewBinding((LinearLayout) rootView,
          partnerOperatorFareConditionsButtonView, fareConditionsButton, operatorName);
    }
    // For example, if the button is missing, id still holds its id and this message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
