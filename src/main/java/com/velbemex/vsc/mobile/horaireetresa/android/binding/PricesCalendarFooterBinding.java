/*
 * Binds view_prices_calendar_footer, a LinearLayout whose one required child is the load-next
 * button. inflate inflates detached, optionally attaches to the parent and delegates to bind. bind
 * throws a NullPointerException naming button_load_next if that button is absent.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class PricesCalendarFooterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button loadNextButton;

  private PricesCalendarFooterBinding(LinearLayout rootView,
      Button loadNextButton) {
    this.rootView = rootView;
    this.loadNextButton = loadNextButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null. Either way the root comes back through
   * bind, so a layout without the button fails here too.
   */
  public static PricesCalendarFooterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_prices_calendar_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PricesCalendarFooterBinding bind(View rootView) {
    int id;
    missingId: {
      Button loadNextButton = (Button) rootView.findViewById(R.id.button_load_next);
      if (loadNextButton == null) {
        id = R.id.button_load_next;
        break missingId;
      }

      return new PricesCalendarFooterBinding((LinearLayout) rootView, loadNextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
