/*
 * Finds the name and description views of a fare condition layout whose root is a LinearLayout.
 * bind looks up the two ids in order and throws an exception naming the first one that is missing.
 * inflate builds R.layout.view_fare_condition, attaches it if asked, and binds it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class ViewFareConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  private ViewFareConditionBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.description = description;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * id is set before each lookup, so a break out of the labelled block leaves id holding the view
   * that failed.
   */
  @NonNull
  public static ViewFareConditionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The description is checked first. If both views are absent, only
      // fare_condition_description is named in the message.
      id = R.id.fare_condition_description;
      TextView description = (TextView) rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.fare_condition_name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ViewFareConditionBinding((LinearLayout) rootView, description, name);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewFareConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching. When attachToParent is true, the addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.view_fare_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
