/*
 * Binds a form layout with a ConstraintLayout root, looking up a button, a LinearLayout, a
 * TextView, a ClearableInputEditText and a TextInputLayout by id. Only the button and the edit
 * field are kept in fields alongside the root. inflate creates the view detached, optionally adds
 * it to parent, then binds it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.core.ui.components.ClearableInputEditText;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class FragmentBradeLiaDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ClearableInputEditText innerEdit;

  /**
   * Receives all five views found by bind but assigns only confirmButton and innerEdit. content,
   * description and input must exist at bind time, yet this binding gives no access to them
   * afterwards.
   */
  private FragmentBradeLiaDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull LinearLayout content,
      @NonNull TextView description, @NonNull ClearableInputEditText innerEdit,
      @NonNull TextInputLayout input) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.innerEdit = innerEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBradeLiaDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view. parent only provides layout parameters,
    // and the addView below decides attachment.
    View root = inflater.inflate(R.layout.fragment_commercial_card_discount, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBradeLiaDiscountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_commercial_card_discount_confirm;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.fragment_commercial_card_discount_content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fragment_commercial_card_discount_description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      // innerEdit is searched from the root rather than from input, so it is found wherever it
      // sits in the tree as long as the id is present.
      id = R.id.fragment_commercial_card_discount_inner_edit;
      ClearableInputEditText innerEdit = rootView.findViewById(id);
      if (innerEdit == null) {
        break missingId;
      }

      id = R.id.fragment_commercial_card_discount_input;
      TextInputLayout input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      // The root cast happens after all five lookups, so any missing id is reported before a
      // non-ConstraintLayout root can fail with ClassCastException.
      return new FragmentBradeLiaDiscountBinding((ConstraintLayout) rootView, confirmButton,
          content, description, innerEdit, input);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
