/*
 * Binds the ds_view_disruptions_component layout: a ConstraintLayout root holding an icon, a
 * title, a description, a badge and a chevron. The inflate overloads inflate the layout detached,
 * optionally attach it, and pass the root to bind. bind finds each child by id and fails with the
 * first missing id. The root appears twice in the binding, as rootView and as parentViewGroup.
 */
package com.quavinia.fusion.designsystemlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavinia.fusion.designsystemlib.R;

/**
 * A view binding for the ds_view_disruptions_component layout with typed access to its views.
 *
 * <p>The root {@link ConstraintLayout} is also exposed as the parent view group.
 * <ul>
 *   <li>{@link ImageView} iconImageView
 *   <li>{@link TextView} titleTextView
 *   <li>{@link TextView} descriptionTextView
 *   <li>{@link TextView} badgeTextView
 *   <li>{@link ImageView} chevronImageView
 * </ul> */
public final class DsViewDisruptionsComponentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView badgeTextView;

  @NonNull
  public final ImageView chevronImageView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView iconImageView;

  /**
   * Not looked up by id: bind casts the root itself, so this is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout parentViewGroup;

  @NonNull
  public final TextView titleTextView;

  public DsViewDisruptionsComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgeTextView, @NonNull ImageView chevronImageView,
      @NonNull TextView descriptionTextView, @NonNull ImageView iconImageView,
      @NonNull ConstraintLayout parentViewGroup, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.badgeTextView = badgeTextView;
    this.chevronImageView = chevronImageView;
    this.descriptionTextView = descriptionTextView;
    this.iconImageView = iconImageView;
    this.parentViewGroup = parentViewGroup;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsViewDisruptionsComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsViewDisruptionsComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens through addView
    // below, so the binding's root is always the inflated view.
    View root = inflater.inflate(R.layout.ds_view_disruptions_component, parent, false);
    // attachToParent true requires parent to be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsViewDisruptionsComponentBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Ids are checked in the order badge, chevron, description, icon, title. For a layout lacking
    // both the chevron and the title, the exception names the chevron id, since the block is left
    // before the title lookup.
    missingId: {
      id = R.id.badgeTextView;
      TextView badgeTextView = rootView.findViewById(id);
      if (badgeTextView == null) {
        break missingId;
      }

      id = R.id.chevronImageView;
      ImageView chevronImageView = rootView.findViewById(id);
      if (chevronImageView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout this cast throws ClassCastException, but only once
      // the four lookups before it have succeeded; the title is checked after it.
      ConstraintLayout parentViewGroup = (ConstraintLayout) rootView;

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      return new DsViewDisruptionsComponentBinding((ConstraintLayout) rootView, badgeTextView,
          chevronImageView, descriptionTextView, iconImageView, parentViewGroup, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
