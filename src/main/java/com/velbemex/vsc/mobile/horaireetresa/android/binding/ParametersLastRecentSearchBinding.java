/*
 * Binds an already inflated layout whose LinearLayout root contains one required switch,
 * parameters_last_recent_search. No inflate method is offered. bind finds the switch beneath the
 * given root and wraps both, or throws naming that id if the switch is absent.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class ParametersLastRecentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat lastRecentSearchSwitch;

  private ParametersLastRecentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat lastRecentSearchSwitch, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.lastRecentSearchSwitch = lastRecentSearchSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParametersLastRecentSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      // findViewById searches the root and its descendants, and the first matching view is taken.
      id = R.id.parameters_last_recent_search;
      SwitchCompat lastRecentSearchSwitch = rootView.findViewById(id);
      if (lastRecentSearchSwitch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after the switch is found. A root of any other type
      // throws ClassCastException here.
      return new ParametersLastRecentSearchBinding((LinearLayout) rootView, lastRecentSearchSwitch,
          (LinearLayout) rootView);
    }
    // Looks up the readable name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
