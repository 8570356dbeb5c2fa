/*
 * Binds a LinearLayout root whose one required child is a TextView. The root is passed to the
 * constructor both as the root and as the layout argument. There is no inflate here, so callers
 * must pass a view that already contains this id.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class OtherEntriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardAndSubscription;

  private OtherEntriesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardAndSubscription, @NonNull LinearLayout otherEntriesLayout) {
    this.rootView = rootView;
    this.cardAndSubscription = cardAndSubscription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherEntriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.other_entries_card_and_subscription;
      TextView cardAndSubscription = rootView.findViewById(id);
      if (cardAndSubscription == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing TextView is reported as a missing id before
      // a non-LinearLayout root can fail with ClassCastException.
      LinearLayout otherEntriesLayout = (LinearLayout) rootView;
      return new OtherEntriesBinding(otherEntriesLayout, cardAndSubscription, otherEntriesLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
