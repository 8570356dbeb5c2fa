/*
 * Binds an already-inflated, LinearLayout-rooted view to two typed references: the
 * ClearableInputEditText under inputFieldEdit and the TextInputLayout under inputFieldLayout. Only
 * bind is offered, so the caller must inflate the layout elsewhere and pass its root.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.core.ui.components.ClearableInputEditText;

import aftersale.exchange.navigation.ViewIds;

public final class InputFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearableInputEditText exchangeBasketContactInformationEmailInnerEdit;

  @NonNull
  public final TextInputLayout exchangeBasketContactInformationEmailInput;

  private InputFieldBinding(@NonNull LinearLayout rootView,
      @NonNull ClearableInputEditText exchangeBasketContactInformationEmailInnerEdit, @NonNull TextInputLayout exchangeBasketContactInformationEmailInput) {
    this.rootView = rootView;
    this.exchangeBasketContactInformationEmailInnerEdit = exchangeBasketContactInformationEmailInnerEdit;
    this.exchangeBasketContactInformationEmailInput = exchangeBasketContactInformationEmailInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputFieldBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // The edit view is looked up first, so when both views are absent the error names
    // inputFieldEdit.
    missingId: {
      id = ViewIds.inputFieldEdit;
      ClearableInputEditText exchangeBasketContactInformationEmailInnerEdit = rootView.findViewById(id);
      if (exchangeBasketContactInformationEmailInnerEdit == null) {
        break missingId;
      }

      id = ViewIds.inputFieldLayout;
      TextInputLayout exchangeBasketContactInformationEmailInput = rootView.findViewById(id);
      if (exchangeBasketContactInformationEmailInput == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new InputFieldBinding((LinearLayout) rootView, exchangeBasketContactInformationEmailInnerEdit, exchangeBasketContactInformationEmailInput);
    }
    // id holds whichever lookup just failed, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
