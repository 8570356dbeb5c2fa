/*
 * Exposes a positive and a negative AppCompatButton from a layout inflated directly into a given
 * parent, which then serves as the binding's root. bind looks up the positive button first, then
 * the negative one, and throws naming whichever id was missing first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.Objects;

public final class ButtonPairBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final AppCompatButton negativeButton;

  private ButtonPairBinding(@NonNull View rootView, @NonNull AppCompatButton positiveButton,
      @NonNull AppCompatButton negativeButton) {
    this.rootView = rootView;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonPairBinding bind(@NonNull View rootView) {
    // If the positive button is missing, i still holds buttonPairPositive and the negative lookup
    // never runs.
    int i = ResourceIds.buttonPairPositive;
    AppCompatButton positiveButton = rootView.findViewById(i);
    if (positiveButton != null) {
      i = ResourceIds.buttonPairNegative;
      AppCompatButton negativeButton = rootView.findViewById(i);
      if (negativeButton != null) {
        return new ButtonPairBinding(rootView, positiveButton, negativeButton);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }

  @NonNull
  public static ButtonPairBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null because the buttons are added to it and then looked up under it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutIds.buttonPair, parent);
    return bind(parent);
  }
}
