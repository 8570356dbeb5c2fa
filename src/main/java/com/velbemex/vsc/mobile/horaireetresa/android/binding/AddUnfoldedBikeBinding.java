/*
 * Collects the views of the add-unfolded-bike layout into one typed object. inflate builds the
 * layout and passes its root to bind. bind looks up fourteen ids in order and constructs the
 * binding only when all are present. The binding keeps the root, the information and validate
 * buttons, the mascot frame and the top title. The first absent id ends the search and is reported
 * by resource name in a NullPointerException, so callers either get every view or nothing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Fields are final and set only through the private constructor, so a binding never changes which
 * views it points to.
 */
public final class AddUnfoldedBikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both this button and validateButton come from ids with the fragment_add_unfolded_bike prefix
   * and are found before any other view.
   */
  @NonNull
  public final AppCompatButton informationButton;

  @NonNull
  public final FrameLayout mascot;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final AppCompatButton validateButton;

  /**
   * Stores five of the fifteen arguments; the other ten are found by bind but are not kept in
   * fields.
   */
  private AddUnfoldedBikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton informationButton, @NonNull FrameLayout mascot,
      @NonNull TextView topTitle, @NonNull AppCompatButton validateButton,
      @NonNull TextView interciteBikeSpaceLabel, @NonNull ConstraintLayout interciteLayout,
      @NonNull TextView intercitePriceLabel, @NonNull TextView interciteTitle,
      @NonNull TextView interciteWithResaLabel, @NonNull TextView tgvBikeSpaceLabel,
      @NonNull ConstraintLayout tgvInouiLayout, @NonNull TextView tgvInouiTitle,
      @NonNull TextView tgvPriceLabel, @NonNull TextView tgvWithResaLabel) {
    this.rootView = rootView;
    this.informationButton = informationButton;
    this.mascot = mascot;
    this.topTitle = topTitle;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddUnfoldedBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout params; adding the view to parent
    // is a separate step taken only when attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_add_unfolded_bike, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the same root whether or not it was attached, because lookups run downward from
    // root.
    return bind(root);
  }

  @NonNull
  public static AddUnfoldedBikeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    // Lookup order sets which id is reported: the four fragment-prefixed views are checked first,
    // then the labels and layouts, so a layout missing both mascot and tgv_title reports the
    // mascot.
    missingId: {
      id = R.id.fragment_add_unfolded_bike_information;
      AppCompatButton informationButton = (AppCompatButton) rootView.findViewById(id);
      if (informationButton == null) {
        break missingId;
      }

      id = R.id.fragment_add_unfolded_bike_mascot;
      // The cast accepts a FrameLayout or any subclass; a view of another type under this id
      // throws ClassCastException instead of reaching the missing-view path.
      FrameLayout mascot = (FrameLayout) rootView.findViewById(id);
      if (mascot == null) {
        break missingId;
      }

      id = R.id.fragment_add_unfolded_bike_top_title;
      TextView topTitle = (TextView) rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.fragment_add_unfolded_bike_validate;
      AppCompatButton validateButton = (AppCompatButton) rootView.findViewById(id);
      if (validateButton == null) {
        break missingId;
      }

      id = R.id.intercite_bike_space_label;
      TextView interciteBikeSpaceLabel = (TextView) rootView.findViewById(id);
      if (interciteBikeSpaceLabel == null) {
        break missingId;
      }

      id = R.id.intercite_layout;
      ConstraintLayout interciteLayout = (ConstraintLayout) rootView.findViewById(id);
      if (interciteLayout == null) {
        break missingId;
      }

      id = R.id.intercite_price_label;
      TextView intercitePriceLabel = (TextView) rootView.findViewById(id);
      if (intercitePriceLabel == null) {
        break missingId;
      }

      id = R.id.intercite_title;
      TextView interciteTitle = (TextView) rootView.findViewById(id);
      if (interciteTitle == null) {
        break missingId;
      }

      id = R.id.intercite_with_resa_label;
      TextView interciteWithResaLabel = (TextView) rootView.findViewById(id);
      if (interciteWithResaLabel == null) {
        break missingId;
      }

      id = R.id.tgv_bike_space_label;
      TextView tgvBikeSpaceLabel = (TextView) rootView.findViewById(id);
      if (tgvBikeSpaceLabel == null) {
        break missingId;
      }

      id = R.id.tgv_inoui_layout;
      ConstraintLayout tgvInouiLayout = (ConstraintLayout) rootView.findViewById(id);
      if (tgvInouiLayout == null) {
        break missingId;
      }

      id = R.id.tgv_inoui_title;
      TextView tgvInouiTitle = (TextView) rootView.findViewById(id);
      if (tgvInouiTitle == null) {
        break missingId;
      }

      id = R.id.tgv_price_label;
      TextView tgvPriceLabel = (TextView) rootView.findViewById(id);
      if (tgvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tgv_with_resa_label;
      TextView tgvWithResaLabel = (TextView) rootView.findViewById(id);
      if (tgvWithResaLabel == null) {
        break missingId;
      }

      // Only reached after all fourteen ids resolved; the root must itself be a ConstraintLayout
      // for this cast to succeed.
      return new AddUnfoldedBikeBinding((ConstraintLayout) rootView, informationButton, mascot,
          topTitle, validateButton, interciteBikeSpaceLabel, interciteLayout, intercitePriceLabel,
          interciteTitle, interciteWithResaLabel, tgvBikeSpaceLabel, tgvInouiLayout, tgvInouiTitle,
          tgvPriceLabel, tgvWithResaLabel);
    }
    // The id left in id is the one whose lookup failed, and getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
