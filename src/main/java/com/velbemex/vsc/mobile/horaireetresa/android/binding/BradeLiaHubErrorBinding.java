/*
 * Checks that an error layout rooted in a ConstraintLayout contains each required child view, then
 * packages the root and the found views into an immutable binding. bind is the only way to create
 * an instance. It looks up each ID in a fixed order, and the first ID it cannot find aborts with a
 * NullPointerException that names that ID.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class BradeLiaHubErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton fragmentBradeLiaHubErrorButtonOpenBrowser;

  @NonNull
  public final View fragmentBradeLiaHubErrorEmojiEyesClosed;

  @NonNull
  public final View fragmentBradeLiaHubErrorThreeDots;

  @NonNull
  public final View fragmentBradeLiaHubErrorTopBg;

  /**
   * Private, so instances come only from bind, which passes views it has already null-checked.
   */
  private BradeLiaHubErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton fragmentBradeLiaHubErrorButtonOpenBrowser,
      @NonNull View fragmentBradeLiaHubErrorEmojiEyesClosed,
      @NonNull TextView fragmentBradeLiaHubErrorTextViewSorry,
      @NonNull TextView fragmentBradeLiaHubErrorTextViewTryOnline,
      @NonNull View fragmentBradeLiaHubErrorThreeDots,
      @NonNull View fragmentBradeLiaHubErrorTopBg,
      @NonNull AppCompatImageView fragmentBradeLiaHubErrorTopBgBow) {
    this.rootView = rootView;
    this.fragmentBradeLiaHubErrorButtonOpenBrowser = fragmentBradeLiaHubErrorButtonOpenBrowser;
    this.fragmentBradeLiaHubErrorEmojiEyesClosed = fragmentBradeLiaHubErrorEmojiEyesClosed;
    this.fragmentBradeLiaHubErrorThreeDots = fragmentBradeLiaHubErrorThreeDots;
    this.fragmentBradeLiaHubErrorTopBg = fragmentBradeLiaHubErrorTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each step stores the ID in id before searching. When a lookup returns null and breaks out of
   * the labelled block, id therefore still holds the ID that failed. For example, if the
   * open-browser button is found but the eyes-closed view is not, the break happens with id set to
   * the eyes-closed ID, and the message names that ID.
   */
  @NonNull
  public static BradeLiaHubErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_commercial_card_hub_error_button_open_browser;
      // findViewById checks rootView and its descendants. The result is cast to the declared
      // variable type, so a view of an unrelated class under this ID throws ClassCastException.
      AppCompatButton fragmentBradeLiaHubErrorButtonOpenBrowser = rootView.findViewById(id);
      if (fragmentBradeLiaHubErrorButtonOpenBrowser == null) {
        break missingId;
      }

      id = R.id.fragment_commercial_card_hub_error_emoji_eyes_closed;
      View fragmentBradeLiaHubErrorEmojiEyesClosed = rootView.findViewById(id);
      if (fragmentBradeLiaHubErrorEmojiEyesClosed == null) {
        break missingId;
      }

      id = R.id.fragment_commercial_card_hub_error_text_view_sorry;
      TextView fragmentBradeLiaHubErrorTextViewSorry = rootView.findViewById(id);
      if (fragmentBradeLiaHubErrorTextViewSorry == null) {
        break missingId;
      }

      id = R.id.fragment_commercial_card_hub_error_text_view_try_online;
      TextView fragmentBradeLiaHubErrorTextViewTryOnline = rootView.findViewById(id);
      if (fragmentBradeLiaHubErrorTextViewTryOnline == null) {
        break missingId;
      }

      id = R.id.fragment_commercial_card_hub_error_three_dots;
      View fragmentBradeLiaHubErrorThreeDots = rootView.findViewById(id);
      if (fragmentBradeLiaHubErrorThreeDots == null) {
        break missingId;
      }

      id = R.id.fragment_commercial_card_hub_error_top_bg;
      View fragmentBradeLiaHubErrorTopBg = rootView.findViewById(id);
      if (fragmentBradeLiaHubErrorTopBg == null) {
        break missingId;
      }

      id = R.id.fragment_commercial_card_hub_error_top_bg_bow;
      AppCompatImageView fragmentBradeLiaHubErrorTopBgBow = rootView.findViewById(id);
      if (fragmentBradeLiaHubErrorTopBgBow == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, and only after every lookup has already passed.
      return new BradeLiaHubErrorBinding((ConstraintLayout) rootView,
          fragmentBradeLiaHubErrorButtonOpenBrowser,
          fragmentBradeLiaHubErrorEmojiEyesClosed,
          fragmentBradeLiaHubErrorTextViewSorry,
          fragmentBradeLiaHubErrorTextViewTryOnline,
          fragmentBradeLiaHubErrorThreeDots, fragmentBradeLiaHubErrorTopBg,
          fragmentBradeLiaHubErrorTopBgBow);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package-qualified "type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
