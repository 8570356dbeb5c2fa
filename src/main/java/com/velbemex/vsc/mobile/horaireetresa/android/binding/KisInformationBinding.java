/*
 * Binds the KIS information layout: cp number label and value, two separators, traveler type
 * texts, a balance view and a delete profile button. inflate creates the root without attaching
 * it, optionally attaches it, and calls bind. bind finds eight children in a fixed order and
 * throws with the resource name of the first absent one; otherwise it builds the instance from the
 * found views.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.components.kis.DprBalanceView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class KisInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View cpNumberIdSeparator;

  @NonNull
  public final AppCompatTextView cpNumberIdText;

  @NonNull
  public final AppCompatTextView cpNumberLabelText;

  @NonNull
  public final AppCompatButton deleteProfileButton;

  @NonNull
  public final DprBalanceView dprBalanceContainer;

  @NonNull
  public final View travelerTypeSeparator;

  @NonNull
  public final AppCompatTextView travelerTypeText;

  private KisInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cpNumberIdSeparator, @NonNull AppCompatTextView cpNumberIdText,
      @NonNull AppCompatTextView cpNumberLabelText, @NonNull AppCompatButton deleteProfileButton,
      @NonNull DprBalanceView dprBalanceContainer,
      @NonNull AppCompatTextView travelerTypeLabelText, @NonNull View travelerTypeSeparator,
      @NonNull AppCompatTextView travelerTypeText) {
    this.rootView = rootView;
    this.cpNumberIdSeparator = cpNumberIdSeparator;
    this.cpNumberIdText = cpNumberIdText;
    this.cpNumberLabelText = cpNumberLabelText;
    this.deleteProfileButton = deleteProfileButton;
    this.dprBalanceContainer = dprBalanceContainer;
    this.travelerTypeSeparator = travelerTypeSeparator;
    this.travelerTypeText = travelerTypeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KisInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets it supply layout params; a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.fragment_kis_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KisInformationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Separators are fetched as plain View, so any view class under these ids passes; typed
      // lookups such as the AppCompatTextView ones throw ClassCastException on assignment if the
      // view has another class.
      id = R.id.kis_information_cp_number_id_separator;
      View cpNumberIdSeparator = rootView.findViewById(id);
      if (cpNumberIdSeparator == null) {
        break missingId;
      }

      id = R.id.kis_information_cp_number_id_text_view;
      AppCompatTextView cpNumberIdText = rootView.findViewById(id);
      if (cpNumberIdText == null) {
        break missingId;
      }

      id = R.id.kis_information_cp_number_label_text_view;
      AppCompatTextView cpNumberLabelText = rootView.findViewById(id);
      if (cpNumberLabelText == null) {
        break missingId;
      }

      id = R.id.kis_information_delete_kis_profile_button;
      AppCompatButton deleteProfileButton = rootView.findViewById(id);
      if (deleteProfileButton == null) {
        break missingId;
      }

      // The balance view is a custom DprBalanceView; it is checked only after the four cp number
      // and delete views are found.
      id = R.id.kis_information_dpr_balance_container;
      DprBalanceView dprBalanceContainer = rootView.findViewById(id);
      if (dprBalanceContainer == null) {
        break missingId;
      }

      id = R.id.kis_information_traveler_type_label_text_view;
      AppCompatTextView travelerTypeLabelText = rootView.findViewById(id);
      if (travelerTypeLabelText == null) {
        break missingId;
      }

      id = R.id.kis_information_traveler_type_separator;
      View travelerTypeSeparator = rootView.findViewById(id);
      if (travelerTypeSeparator == null) {
        break missingId;
      }

      id = R.id.kis_information_traveler_type_text_view;
      AppCompatTextView travelerTypeText = rootView.findViewById(id);
      if (travelerTypeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new KisInformationBinding((ConstraintLayout) rootView, cpNumberIdSeparator,
          cpNumberIdText, cpNumberLabelText, deleteProfileButton, dprBalanceContainer,
          travelerTypeLabelText, travelerTypeSeparator, travelerTypeText);
    }
    // If the balance container is the first absent view, the first four lookups succeed, id is
    // left at kis_information_dpr_balance_container, and the message ends with
    // id/kis_information_dpr_balance_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
