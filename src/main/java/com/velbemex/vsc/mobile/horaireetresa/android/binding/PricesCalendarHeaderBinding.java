/*
 * Binds a small header layout holding a single Button with id button_load_previous under a
 * LinearLayout root. inflate builds it from view_prices_calendar_header and passes the result to
 * bind, which either returns the binding or throws. With one required view, a missing button is
 * the only case that reaches the exception.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class PricesCalendarHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button loadPreviousButton;

  private PricesCalendarHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull Button loadPreviousButton) {
    this.rootView = rootView;
    this.loadPreviousButton = loadPreviousButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PricesCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the root is added by hand afterwards, and only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_prices_calendar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricesCalendarHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With one lookup, the labeled block either returns or breaks with id at button_load_previous,
    // so the thrown message always names that id.
    missingId: {
      id = R.id.button_load_previous;
      Button loadPreviousButton = rootView.findViewById(id);
      if (loadPreviousButton == null) {
        break missingId;
      }

      return new PricesCalendarHeaderBinding((LinearLayout) rootView, loadPreviousButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
