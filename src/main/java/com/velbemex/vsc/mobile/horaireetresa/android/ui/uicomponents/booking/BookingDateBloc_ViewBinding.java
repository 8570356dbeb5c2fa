/*
 * Finds the two date selectors and the separator in the given source view and assigns them to the
 * BookingDateBloc fields; unbind later nulls those same fields.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.DateSelectorView;

public class BookingDateBloc_ViewBinding implements Unbinder {
  private BookingDateBloc target;

  @UiThread
  public BookingDateBloc_ViewBinding(BookingDateBloc target, View source) {
    this.target = target;

    // ButterKnife throws when an id is missing or has the wrong type, and names the field in the
    // message.
    target.mOutwardDateView = Utils.findRequiredViewAsType(source, R.id.outward_date_selector, "field 'mOutwardDateView'", DateSelectorView.class);
    target.mInwardDateView = Utils.findRequiredViewAsType(source, R.id.inward_date_selector, "field 'mInwardDateView'", DateSelectorView.class);
    target.mDateSeparator = Utils.findRequiredView(source, R.id.date_selector_separator, "field 'mDateSeparator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingDateBloc target = this.target;
    // The target is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOutwardDateView = null;
    target.mInwardDateView = null;
    target.mDateSeparator = null;
  }
}
