/*
 * Binds a radio-card block under a FrameLayout root, exposing its container, image and label. bind
 * resolves the three IDs in that order and throws NullPointerException naming the first one it
 * cannot find. inflate builds the view detached from parent, optionally attaches it, then binds,
 * so getRoot always returns the newly inflated FrameLayout.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewRadiocardBlocBinding implements ViewBinding {
  @NotNull
  private final FrameLayout rootView;

  @NotNull
  public final RelativeLayout container;

  @NotNull
  public final ImageView image;

  @NotNull
  public final TextView label;

  private ViewRadiocardBlocBinding(@NotNull FrameLayout rootView,
      @NotNull RelativeLayout container, @NotNull ImageView image, @NotNull TextView label) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.label = label;
  }

  @Override
  @NotNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ViewRadiocardBlocBinding bind(@NotNull View rootView) {
    // Reassigned before every lookup, so on a break it still identifies the missing view for the
    // message below.
    int id;
    missingId:
    {
      id = R.id.radio_card_bloc_container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.radio_card_bloc_image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.radio_card_bloc_label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all three lookups succeed. A root of another type
      // fails with ClassCastException instead of the missing-ID message.
      return new ViewRadiocardBlocBinding((FrameLayout) rootView, container, image, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only via a break. The failed id is reported by its resource name, not by its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NotNull
  public static ViewRadiocardBlocBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means parent only provides layout params. Attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_radiocard_bloc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
