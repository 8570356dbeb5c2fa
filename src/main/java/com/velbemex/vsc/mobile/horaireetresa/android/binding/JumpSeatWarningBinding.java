/*
 * Wraps an inflated jump-seat warning layout whose root is itself a LinearLayout, exposing that
 * root as the container and also the more-info button. bind is the only entry point: it casts the
 * given view, looks up the button and the IconMessageView by id, and returns a binding only when
 * both are found.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.widget.IconMessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class JumpSeatWarningBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout jumpSeatContainer;

  public final Button jumpSeatMoreInfoButton;

  private JumpSeatWarningBinding(LinearLayout rootView, LinearLayout jumpSeatContainer,
      Button jumpSeatMoreInfoButton, IconMessageView jumpSeatWarning) {
    this.rootView = rootView;
    this.jumpSeatContainer = jumpSeatContainer;
    this.jumpSeatMoreInfoButton = jumpSeatMoreInfoButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static JumpSeatWarningBinding bind(View rootView) {
    // The root is cast before any lookup, so a root of another type fails with ClassCastException
    // rather than with the missing-id error below.
    LinearLayout jumpSeatContainer = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.jump_seat_more_info_button;
      Button jumpSeatMoreInfoButton = rootView.findViewById(id);
      if (jumpSeatMoreInfoButton == null) {
        break missingId;
      }

      id = R.id.jump_seat_warning;
      IconMessageView jumpSeatWarning = rootView.findViewById(id);
      if (jumpSeatWarning == null) {
        break missingId;
      }

      return new JumpSeatWarningBinding((LinearLayout) rootView, jumpSeatContainer,
          jumpSeatMoreInfoButton, jumpSeatWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
