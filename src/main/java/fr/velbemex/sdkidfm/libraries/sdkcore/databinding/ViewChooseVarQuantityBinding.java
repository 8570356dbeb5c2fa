/*
 * Binds the view_choose_var_quantity layout, holding its ConstraintLayout root, minus and plus
 * buttons and a quantity text view. inflate delegates to bind, which looks up the three children
 * by ID in turn. The binding is built only when all three exist; otherwise a NullPointerException
 * names the first missing one.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.velbemex.sdkidfm.libraries.sdkcore.R;

public final class ViewChooseVarQuantityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonValueMinus;

  @NonNull
  public final AppCompatButton buttonValuePlus;

  @NonNull
  public final AppCompatTextView quantityValue;

  public ViewChooseVarQuantityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonValueMinus, @NonNull AppCompatButton buttonValuePlus,
      @NonNull AppCompatTextView quantityValue) {
    this.rootView = rootView;
    this.buttonValueMinus = buttonValueMinus;
    this.buttonValuePlus = buttonValuePlus;
    this.quantityValue = quantityValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChooseVarQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChooseVarQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout parameters while attaching stays off; the
    // optional addView below does the attach.
    View root = inflater.inflate(R.layout.view_choose_var_quantity, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChooseVarQuantityBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by its resource name.
    int id;
    // Order is minus, plus, value: with minus present but plus missing, id holds button_value_plus
    // when the block is left, and quantity_value is never checked.
    missingId: {
      id = R.id.button_value_minus;
      AppCompatButton buttonValueMinus = ViewBindings.findChildViewById(rootView, id);
      if (buttonValueMinus == null) {
        break missingId;
      }

      id = R.id.button_value_plus;
      AppCompatButton buttonValuePlus = ViewBindings.findChildViewById(rootView, id);
      if (buttonValuePlus == null) {
        break missingId;
      }

      id = R.id.quantity_value;
      AppCompatTextView quantityValue = ViewBindings.findChildViewById(rootView, id);
      if (quantityValue == null) {
        break missingId;
      }

      // Arguments follow field order with the root first; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new ViewChooseVarQuantityBinding((ConstraintLayout) rootView, buttonValueMinus,
          buttonValuePlus, quantityValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
