/*
 * Looks up the icon, thank-message and summary views of the include_confirmation_recap layout once
 * and keeps them as typed fields. The inflate forms create the layout detached, attach it only on
 * request and delegate to bind. bind finds each child by id, then either returns a binding that
 * holds all three or throws an exception naming the first id it could not find.
 */
package com.velbemex.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.velbemex.core.ui.components.finalization.ConfirmSummaryView;
import com.velbemex.core.ui.components.finalization.ConfirmThankMessageView;
import com.velbemex.core.ui.R;

/**
 * Typed references to the views of R.layout.include_confirmation_recap.
 */
public final class IncludeConfirmationRecapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConfirmThankMessageView thankMessageView;

  @NonNull
  public final ConfirmSummaryView summaryView;

  private IncludeConfirmationRecapBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage, @NonNull ConfirmThankMessageView thankMessageView, @NonNull ConfirmSummaryView summaryView) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.thankMessageView = thankMessageView;
    this.summaryView = summaryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeConfirmationRecapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeConfirmationRecapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_confirmation_recap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeConfirmationRecapBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left by break as soon as a lookup returns null, with id still set to
    // that lookup's id. The block returns normally only when all three views are found.
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.thank_message_view;
      ConfirmThankMessageView thankMessageView = rootView.findViewById(id);
      if (thankMessageView == null) {
        break missingId;
      }

      id = R.id.summary_view;
      ConfirmSummaryView summaryView = rootView.findViewById(id);
      if (summaryView == null) {
        break missingId;
      }

      return new IncludeConfirmationRecapBinding((LinearLayout) rootView, iconImage, thankMessageView, summaryView);
    }
    // Turns the numeric id into its resource name so the exception message says which view the
    // layout lacks. For example, if only the icon was found, the message names
    // R.id.thank_message_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
