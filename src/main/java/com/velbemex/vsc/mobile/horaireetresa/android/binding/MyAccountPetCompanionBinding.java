/*
 * Binds the pet companion form: a last-name text input layout and an inner clearable edit text, a
 * pet type view, and delete and OK controls. inflate creates the root without attaching it,
 * attaches it on request and calls bind. bind finds five children in order and throws naming the
 * first absent one.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.core.ui.components.ClearableInputEditText;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerPetTypeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MyAccountPetCompanionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so any TextView subclass under this id is accepted; a view of another class
   * makes the lookup's assignment throw ClassCastException.
   */
  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextInputLayout lastNameInput;

  @NonNull
  public final PassengerPetTypeView petTypeView;

  private MyAccountPetCompanionBinding(@NonNull LinearLayout rootView,
      @NonNull ClearableInputEditText lastNameInnerEdit, @NonNull TextView deleteButton,
      @NonNull Button okButton, @NonNull TextInputLayout lastNameInput,
      @NonNull PassengerPetTypeView petTypeView) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.okButton = okButton;
    this.lastNameInput = lastNameInput;
    this.petTypeView = petTypeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountPetCompanionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets it supply layout params; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_my_account_pet_companion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountPetCompanionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The inner edit text is checked first, so if it and later views are all absent, the error
      // names companion_last_name_inner_edit.
      id = R.id.companion_last_name_inner_edit;
      ClearableInputEditText lastNameInnerEdit = rootView.findViewById(id);
      if (lastNameInnerEdit == null) {
        break missingId;
      }

      id = R.id.my_account_pet_companion_input_delete_button;
      TextView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.my_account_pet_companion_input_ok_button;
      Button okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.my_account_pet_companion_last_name_input;
      TextInputLayout lastNameInput = rootView.findViewById(id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.my_account_pet_companion_pet_type_view;
      PassengerPetTypeView petTypeView = rootView.findViewById(id);
      if (petTypeView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new MyAccountPetCompanionBinding((LinearLayout) rootView, lastNameInnerEdit,
          deleteButton, okButton, lastNameInput, petTypeView);
    }
    // id is the id of the failed lookup, turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
