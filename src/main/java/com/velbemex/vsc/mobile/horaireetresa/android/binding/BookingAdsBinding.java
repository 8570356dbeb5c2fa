/*
 * Looks up three ad bloc views inside an already inflated LinearLayout and keeps them as typed
 * fields, so callers reach them without repeated findViewById calls. Only bind is offered, so the
 * caller owns inflation. bind fails fast with a NullPointerException that names the first missing
 * ID.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dart.BookingAdBloc;

public final class BookingAdsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final BookingAdBloc bloc1;

  public final BookingAdBloc bloc2;

  public final BookingAdBloc bloc3;

  private BookingAdsBinding(LinearLayout rootView, BookingAdBloc bloc1,
      BookingAdBloc bloc2, BookingAdBloc bloc3, LinearLayout view) {
    this.rootView = rootView;
    this.bloc1 = bloc1;
    this.bloc2 = bloc2;
    this.bloc3 = bloc3;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks run in the order bloc1, bloc2, bloc3. If bloc2 and bloc3 are both absent, only bloc2's
   * resource name appears in the message.
   */
  public static BookingAdsBinding bind(View rootView) {
    int id;
    // Each failed lookup records its ID and breaks out of this labeled block. That skips the
    // return and falls through to the throw below.
    missingId: {
      BookingAdBloc bloc1 = (BookingAdBloc) rootView.findViewById(R.id.booking_home_ad_bloc1);
      if (bloc1 == null) {
        id = R.id.booking_home_ad_bloc1;
        break missingId;
      }

      BookingAdBloc bloc2 = (BookingAdBloc) rootView.findViewById(R.id.booking_home_ad_bloc2);
      if (bloc2 == null) {
        id = R.id.booking_home_ad_bloc2;
        break missingId;
      }

      BookingAdBloc bloc3 = (BookingAdBloc) rootView.findViewById(R.id.booking_home_ad_bloc3);
      if (bloc3 == null) {
        id = R.id.booking_home_ad_bloc3;
        break missingId;
      }

      // This is a cast of the root, not a lookup, so it is never null. It throws
      // ClassCastException if rootView is not a LinearLayout.
      LinearLayout view = (LinearLayout) rootView;

      return new BookingAdsBinding((LinearLayout) rootView, bloc1, bloc2, bloc3, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
