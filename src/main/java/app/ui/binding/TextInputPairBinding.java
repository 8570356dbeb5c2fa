/*
 * Binds an email field and a password field, each a TextInputLayout with its TextInputEditText,
 * from a layout inflated directly into a caller's parent. inflate attaches to the parent and binds
 * from it, so the parent is the root. bind checks the email layout, email input, password layout
 * and password input IDs in that order and throws naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.Objects;

public final class TextInputPairBinding implements ViewBinding {
  private final View rootView;

  public final TextInputLayout emailLayout;

  public final TextInputEditText emailInput;

  public final TextInputLayout passwordLayout;

  public final TextInputEditText passwordInput;

  private TextInputPairBinding(View rootView, TextInputLayout emailLayout,
      TextInputEditText emailInput, TextInputLayout passwordLayout, TextInputEditText passwordInput) {
    this.rootView = rootView;
    this.emailLayout = emailLayout;
    this.emailInput = emailInput;
    this.passwordLayout = passwordLayout;
    this.passwordInput = passwordInput;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static TextInputPairBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A null parent throws a NullPointerException named "parent" before any inflation, since the
    // parent is both the attach target and the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutIds.layoutTextInputPair, parent);
    return bind(parent);
  }

  public static TextInputPairBinding bind(View rootView) {
    // Every child is required; the first missing ID is reported below.
    int id;
    // findViewById searches the whole subtree from the root, so each input is found by its own ID
    // and not through its enclosing layout.
    missingId: {
      id = ResourceIds.textInputPairEmailLayout;
      TextInputLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = ResourceIds.textInputPairEmailInput;
      TextInputEditText emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      id = ResourceIds.textInputPairPasswordLayout;
      TextInputLayout passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = ResourceIds.textInputPairPasswordInput;
      TextInputEditText passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      return new TextInputPairBinding(rootView, emailLayout, emailInput, passwordLayout,
          passwordInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
