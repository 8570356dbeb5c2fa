/*
 * Fills the three view fields of a BookingSearchBloc (origin-destination bloc, foldable bloc and
 * fold arrow image) through required typed lookups in the given view, and clears them in unbind().
 * A second unbind() throws IllegalStateException because the first one drops the target.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class BookingSearchBloc_ViewBinding implements Unbinder {
  private BookingSearchBloc target;

  public BookingSearchBloc_ViewBinding(BookingSearchBloc target, View view) {
    this.target = target;

    // A missing id or a mismatched type throws at once, naming the field from the quoted
    // description.
    target.mODBloc = Utils.findRequiredViewAsType(view, R.id.fragment_booking_od_bloc, "field 'mODBloc'", ODBloc.class);
    target.mFoldableBloc = Utils.findRequiredViewAsType(view, R.id.fragment_booking_foldable_bloc, "field 'mFoldableBloc'", BookingFoldableBloc.class);
    target.mFoldImage = Utils.findRequiredViewAsType(view, R.id.booking_folding_anchor, "field 'mFoldImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    BookingSearchBloc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mODBloc = null;
    target.mFoldableBloc = null;
    target.mFoldImage = null;
  }
}
