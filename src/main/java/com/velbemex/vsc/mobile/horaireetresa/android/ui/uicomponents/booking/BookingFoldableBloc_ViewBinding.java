/*
 * Connects a BookingFoldableBloc to its inflated layout. The constructor looks up six required
 * child views by resource id and stores each one, cast to its expected type, in a field of the
 * target. unbind() later sets those fields back to null. unbind() may run only once, because it
 * drops the target reference and a second call throws IllegalStateException.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.feature.booking.proposal.ui.components.AddBikesView;
import com.velbemex.feature.booking.proposal.ui.components.BookingPassengersBlock;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class BookingFoldableBloc_ViewBinding implements Unbinder {
  private BookingFoldableBloc target;

  public BookingFoldableBloc_ViewBinding(BookingFoldableBloc target, View view) {
    this.target = target;

    // Each lookup fails with an exception naming the field in the quoted description when the id
    // is missing or the view has another type, so a layout change shows up as soon as the binding
    // is made.
    target.mDateBlocLayout = Utils.findRequiredViewAsType(view, R.id.date_selector_layout, "field 'mDateBlocLayout'", FrameLayout.class);
    target.mPassengerBlock = Utils.findRequiredViewAsType(view, R.id.booking_passengers_bloc, "field 'mPassengerBlock'", BookingPassengersBlock.class);
    target.mDiscountCodesRecyclerView = Utils.findRequiredViewAsType(view, R.id.booking_discount_codes_recycler_view, "field 'mDiscountCodesRecyclerView'", RecyclerView.class);
    target.mAddDiscountCodesButton = Utils.findRequiredViewAsType(view, R.id.booking_add_discount_codes_button, "field 'mAddDiscountCodesButton'", AppCompatButton.class);
    target.mSearchButton = Utils.findRequiredViewAsType(view, R.id.booking_search_button, "field 'mSearchButton'", AppCompatButton.class);
    target.mAddBikeView = Utils.findRequiredViewAsType(view, R.id.booking_add_bike, "field 'mAddBikeView'", AddBikesView.class);
  }

  @Override
  public void unbind() {
    BookingFoldableBloc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the guard above rejects any later
    // call.
    this.target = null;

    target.mDateBlocLayout = null;
    target.mPassengerBlock = null;
    target.mDiscountCodesRecyclerView = null;
    target.mAddDiscountCodesButton = null;
    target.mSearchButton = null;
    target.mAddBikeView = null;
  }
}
