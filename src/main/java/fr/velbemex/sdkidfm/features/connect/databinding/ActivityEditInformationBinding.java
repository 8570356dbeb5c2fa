/*
 * Binds the edit-information layout to typed references: its root ConstraintLayout, an
 * EditInformationView and a Toolbar. Both inflate overloads end in bind. bind looks up each child
 * by id and either builds the binding or throws an exception naming the first view it could not
 * find. The one-argument inflate passes no parent, so the inflated view is returned detached.
 */
package fr.velbemex.sdkidfm.features.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.velbemex.sdkidfm.features.connect.R;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.EditInformationView;

public final class ActivityEditInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditInformationView editInformationContainer;

  @NonNull
  public final Toolbar editInformationToolbar;

  public ActivityEditInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditInformationView editInformationContainer,
      @NonNull Toolbar editInformationToolbar) {
    this.rootView = rootView;
    this.editInformationContainer = editInformationContainer;
    this.editInformationToolbar = editInformationToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the XML are not resolved against any
    // container, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching and then adds the root by hand; a
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_edit_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInformationBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any lookup that returns null leaves the labeled block with id still holding that view's id,
    // skipping the return. If the container is missing, the toolbar is never looked up.
    missingId: {
      id = R.id.edit_information_container;
      EditInformationView editInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (editInformationContainer == null) {
        break missingId;
      }

      id = R.id.edit_information_toolbar;
      Toolbar editInformationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editInformationToolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityEditInformationBinding((ConstraintLayout) rootView,
          editInformationContainer, editInformationToolbar);
    }
    // getResourceName turns the int id into its full resource name; for a missing toolbar the
    // message ends in id/edit_information_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
