/*
 * Wraps the one text view that a layout must contain, together with a root view, in an immutable
 * ViewBinding. inflate attaches the layout's views directly to the given parent and then binds
 * that parent, so the parent itself becomes the binding's root.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class BicycleTravelInfosBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView readAdviceText;

  private BicycleTravelInfosBinding(@NonNull View rootView,
      @NonNull AppCompatTextView readAdviceText) {
    this.rootView = rootView;
    this.readAdviceText = readAdviceText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BicycleTravelInfosBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, because the layout is inflated straight into it and the
    // parent is then used as the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the next step binds
    // parent and findViewById searches parent's whole subtree.
    inflater.inflate(R.layout.view_bicycle_travel_infos, parent);
    return bind(parent);
  }

  @NonNull
  public static BicycleTravelInfosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_read_advice;
      // A null result means the view is absent, and control jumps past the return to build the
      // error message from id.
      AppCompatTextView readAdviceText = rootView.findViewById(id);
      if (readAdviceText == null) {
        break missingId;
      }

      return new BicycleTravelInfosBinding(rootView, readAdviceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
