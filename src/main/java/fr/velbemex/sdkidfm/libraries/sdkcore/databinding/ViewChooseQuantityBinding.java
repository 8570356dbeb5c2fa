/*
 * Binds the view_choose_quantity layout to its ConstraintLayout root and two buttons. The
 * one-argument inflate passes a null parent with no attach to the three-argument one, which
 * inflates, attaches if asked, and calls bind. bind finds both buttons by ID or throws, naming the
 * missing one.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.velbemex.sdkidfm.libraries.sdkcore.R;

public final class ViewChooseQuantityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonValue1;

  @NonNull
  public final AppCompatButton buttonValue2;

  public ViewChooseQuantityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonValue1, @NonNull AppCompatButton buttonValue2) {
    this.rootView = rootView;
    this.buttonValue1 = buttonValue1;
    this.buttonValue2 = buttonValue2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChooseQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChooseQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent non-null and attach false, the inflater still uses parent to create the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.view_choose_quantity, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, where a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChooseQuantityBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by its resource name.
    int id;
    // button_value1 is looked up first; if it is missing the second lookup never runs and the
    // message names button_value1.
    missingId: {
      id = R.id.button_value1;
      AppCompatButton buttonValue1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonValue1 == null) {
        break missingId;
      }

      id = R.id.button_value2;
      AppCompatButton buttonValue2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonValue2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ViewChooseQuantityBinding((ConstraintLayout) rootView, buttonValue1, buttonValue2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
