/*
 * Binds the fragment_supplementaryservice_personalobject layout and exposes thirteen of its views
 * through final fields. Among them are text views, frame containers, plain separator views, a
 * confirm button and a warning message view. inflate builds the layout and delegates to bind. bind
 * checks the thirteen ids in a fixed order and throws a NullPointerException naming the first one
 * it cannot find. Only when all are present does it call the private constructor, so every field
 * of a returned instance is non-null and belongs to the tree under getRoot().
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.widget.messages.MessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class FragmentSupplementaryservicePersonalObjectBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the received root to that type; returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout additionalElementsLayout;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView infosBody;

  /**
   * Typed as a plain View, which accepts whatever view class the layout uses for this id; callers
   * can only use View methods on it.
   */
  @NonNull
  public final View infosSeparator;

  @NonNull
  public final TextView infosTitle;

  @NonNull
  public final FrameLayout inwardLayout;

  @NonNull
  public final TextView moreInfosBody;

  @NonNull
  public final TextView moreInfosTitle;

  @NonNull
  public final FrameLayout outwardLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView selection;

  @NonNull
  public final View separator;

  @NonNull
  public final MessageView warning;

  /**
   * Private, so instances exist only after bind has found all thirteen views; it copies each
   * reference into its field.
   */
  private FragmentSupplementaryservicePersonalObjectBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout additionalElementsLayout, @NonNull Button confirmButton,
      @NonNull TextView infosBody, @NonNull View infosSeparator, @NonNull TextView infosTitle,
      @NonNull FrameLayout inwardLayout, @NonNull TextView moreInfosBody,
      @NonNull TextView moreInfosTitle, @NonNull FrameLayout outwardLayout,
      @NonNull TextView price, @NonNull TextView selection, @NonNull View separator,
      @NonNull MessageView warning) {
    this.rootView = rootView;
    this.additionalElementsLayout = additionalElementsLayout;
    this.confirmButton = confirmButton;
    this.infosBody = infosBody;
    this.infosSeparator = infosSeparator;
    this.infosTitle = infosTitle;
    this.inwardLayout = inwardLayout;
    this.moreInfosBody = moreInfosBody;
    this.moreInfosTitle = moreInfosTitle;
    this.outwardLayout = outwardLayout;
    this.price = price;
    this.selection = selection;
    this.separator = separator;
    this.warning = warning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupplementaryservicePersonalObjectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout parameters but without attaching, so attaching stays
    // under the caller's control.
    View root = inflater.inflate(R.layout.fragment_supplementaryservice_personalobject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupplementaryservicePersonalObjectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // When several views are absent, the assignment order below decides which id is reported,
    // because id keeps the value of the first lookup that fails.
    missingId: {
      id = R.id.supplementaryservice_additional_elements_layout;
      FrameLayout additionalElementsLayout = rootView.findViewById(id);
      if (additionalElementsLayout == null) {
        break missingId;
      }

      id = R.id.supplementaryservice_confirm;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.supplementaryservice_infos_body;
      TextView infosBody = rootView.findViewById(id);
      if (infosBody == null) {
        break missingId;
      }

      // Like separator below, this is looked up as a plain View, so any view type with this id
      // satisfies the check.
      id = R.id.supplementaryservice_infos_separator;
      View infosSeparator = rootView.findViewById(id);
      if (infosSeparator == null) {
        break missingId;
      }

      id = R.id.supplementaryservice_infos_title;
      TextView infosTitle = rootView.findViewById(id);
      if (infosTitle == null) {
        break missingId;
      }

      id = R.id.supplementaryservice_inward_layout;
      FrameLayout inwardLayout = rootView.findViewById(id);
      if (inwardLayout == null) {
        break missingId;
      }

      id = R.id.supplementaryservice_more_infos_body;
      TextView moreInfosBody = rootView.findViewById(id);
      if (moreInfosBody == null) {
        break missingId;
      }

      id = R.id.supplementaryservice_more_infos_title;
      TextView moreInfosTitle = rootView.findViewById(id);
      if (moreInfosTitle == null) {
        break missingId;
      }

      id = R.id.supplementaryservice_outward_layout;
      FrameLayout outwardLayout = rootView.findViewById(id);
      if (outwardLayout == null) {
        break missingId;
      }

      id = R.id.supplementaryservice_price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.supplementaryservice_selection;
      TextView selection = rootView.findViewById(id);
      if (selection == null) {
        break missingId;
      }

      id = R.id.supplementaryservice_separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      // For example, if only supplementaryservice_warning is absent, the twelve earlier lookups
      // succeed, this one breaks, and the message names this id.
      id = R.id.supplementaryservice_warning;
      MessageView warning = rootView.findViewById(id);
      if (warning == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree's root is not a LinearLayout.
      return new FragmentSupplementaryservicePersonalObjectBinding((LinearLayout) rootView,
          additionalElementsLayout, confirmButton, infosBody, infosSeparator, infosTitle,
          inwardLayout, moreInfosBody, moreInfosTitle, outwardLayout, price, selection, separator,
          warning);
    }
    // Reached only through a break, with id pointing at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
