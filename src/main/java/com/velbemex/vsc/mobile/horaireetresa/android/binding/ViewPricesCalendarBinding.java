/*
 * Binds a layout whose only view is a CalendarPickerView root: inflate expands
 * view_prices_calendar, attaches it only on request, and bind wraps the root with no child
 * lookups.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.squareup.timessquare.CalendarPickerView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class ViewPricesCalendarBinding implements ViewBinding {
  private final CalendarPickerView rootView;

  private ViewPricesCalendarBinding(CalendarPickerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public CalendarPickerView getRoot() {
    return rootView;
  }

  public static ViewPricesCalendarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_prices_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewPricesCalendarBinding bind(View rootView) {
    // With no children to look up, this null check is the only validation; a root of another type
    // still fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewPricesCalendarBinding((CalendarPickerView) rootView);
  }
}
