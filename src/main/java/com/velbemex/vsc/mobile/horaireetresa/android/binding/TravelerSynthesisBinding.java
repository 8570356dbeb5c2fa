/*
 * Binds an already-inflated LinearLayout that must hold an image view and two text views. bind is
 * the only way to build an instance, and it takes the root view from the caller.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class TravelerSynthesisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView travelerSynthesisSubtitle;

  @NonNull
  public final TextView travelerSynthesisTitle;

  private TravelerSynthesisBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView travelerSynthesisAvatar, @NonNull TextView travelerSynthesisSubtitle,
      @NonNull TextView travelerSynthesisTitle) {
    this.rootView = rootView;
    this.travelerSynthesisSubtitle = travelerSynthesisSubtitle;
    this.travelerSynthesisTitle = travelerSynthesisTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up the avatar, the subtitle and the title in that order. For example, with the avatar
   * present and the subtitle absent, id holds the subtitle's ID at the break and the exception
   * names it. The root must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static TravelerSynthesisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.traveler_synthesis_avatar;
      ImageView travelerSynthesisAvatar = rootView.findViewById(id);
      if (travelerSynthesisAvatar == null) {
        break missingId;
      }

      id = R.id.traveler_synthesis_subtitle;
      TextView travelerSynthesisSubtitle = rootView.findViewById(id);
      if (travelerSynthesisSubtitle == null) {
        break missingId;
      }

      id = R.id.traveler_synthesis_title;
      TextView travelerSynthesisTitle = rootView.findViewById(id);
      if (travelerSynthesisTitle == null) {
        break missingId;
      }

      return new TravelerSynthesisBinding((LinearLayout) rootView, travelerSynthesisAvatar,
          travelerSynthesisSubtitle, travelerSynthesisTitle);
    }
    // Reached only through a break, so the message names the first of the three IDs that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
