/*
 * Binds the insurance information layout, whose root is a ConstraintLayout, to typed fields for
 * its cancel and validate buttons, its info and warning messages and its policy info container.
 * inflate creates the layout and hands the root to bind. bind looks up eight IDs in order and
 * either builds the holder or throws a NullPointerException naming the first ID it could not find.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.widget.IconMessageView;
import com.velbemex.core.ui.widget.messages.MessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class FragmentInsuranceInformationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelInsuranceButton;

  @NonNull
  public final IconMessageView insuranceInfoView;

  @NonNull
  public final LinearLayout insurancePolicyInfos;

  @NonNull
  public final MessageView insuranceWarningView;

  @NonNull
  public final AppCompatButton validateInsuranceButton;

  private FragmentInsuranceInformationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelInsuranceButton,
      @NonNull IconMessageView insuranceInfoView, @NonNull LinearLayout insuranceLayout,
      @NonNull ImageView insuranceLogo, @NonNull LinearLayout insurancePolicyInfos,
      @NonNull TextView insuranceTitle, @NonNull MessageView insuranceWarningView,
      @NonNull AppCompatButton validateInsuranceButton) {
    this.rootView = rootView;
    this.cancelInsuranceButton = cancelInsuranceButton;
    this.insuranceInfoView = insuranceInfoView;
    this.insurancePolicyInfos = insurancePolicyInfos;
    this.insuranceWarningView = insuranceWarningView;
    this.validateInsuranceButton = validateInsuranceButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceInformationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent and attachToParent false, the inflated root gets no layout parameters
    // from a parent; with a parent, they are generated from it even though the root is not
    // attached here.
    View root = inflater.inflate(R.layout.fragment_insurance_informations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, but the cast happens only in the constructor call after
   * all eight lookups pass. A root of another type therefore gets through every lookup and fails
   * only at the cast, with ClassCastException.
   */
  @NonNull
  public static FragmentInsuranceInformationsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.cancel_insurance_button;
      AppCompatButton cancelInsuranceButton = rootView.findViewById(id);
      if (cancelInsuranceButton == null) {
        break missingId;
      }

      id = R.id.insurance_info_text_view;
      IconMessageView insuranceInfoView = rootView.findViewById(id);
      if (insuranceInfoView == null) {
        break missingId;
      }

      // Each step sets id before searching, so at a break id holds the ID just tried. For example,
      // if insurance_layout is missing, cancel_insurance_button and insurance_info_text_view were
      // found, and the message names insurance_layout.
      id = R.id.insurance_layout;
      LinearLayout insuranceLayout = rootView.findViewById(id);
      if (insuranceLayout == null) {
        break missingId;
      }

      id = R.id.insurance_logo;
      ImageView insuranceLogo = rootView.findViewById(id);
      if (insuranceLogo == null) {
        break missingId;
      }

      id = R.id.insurance_policy_infos;
      LinearLayout insurancePolicyInfos = rootView.findViewById(id);
      if (insurancePolicyInfos == null) {
        break missingId;
      }

      id = R.id.insurance_title;
      TextView insuranceTitle = rootView.findViewById(id);
      if (insuranceTitle == null) {
        break missingId;
      }

      id = R.id.insurance_warning_text_view;
      MessageView insuranceWarningView = rootView.findViewById(id);
      if (insuranceWarningView == null) {
        break missingId;
      }

      id = R.id.validate_insurance_button;
      AppCompatButton validateInsuranceButton = rootView.findViewById(id);
      if (validateInsuranceButton == null) {
        break missingId;
      }

      return new FragmentInsuranceInformationsBinding((ConstraintLayout) rootView,
          cancelInsuranceButton, insuranceInfoView, insuranceLayout, insuranceLogo,
          insurancePolicyInfos, insuranceTitle, insuranceWarningView, validateInsuranceButton);
    }
    // The name has the package:type/entry form. getResourceName throws Resources.NotFoundException
    // if the integer has no resource, so that error replaces the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
