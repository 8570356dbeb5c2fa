/*
 * Finds the views of the delivery mode information layout and keeps each one in a public final
 * field. bind looks up six ids under a LinearLayout root in a fixed order. It stops at the first
 * id it cannot find and throws an exception naming that id. inflate builds
 * R.layout.fragment_deliverymode_informations, attaches it on request, and then binds it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.widget.IconMessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Every view that bind finds is stored, so each looked-up id has a matching field.
 */
public final class FragmentDeliveryModeInformationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deliveryModeInfoText;

  @NonNull
  public final LinearLayout listItemContainer;

  @NonNull
  public final IconMessageView secondWarningText;

  @NonNull
  public final IconMessageView warningText;

  @NonNull
  public final TextView listDescriptionText;

  @NonNull
  public final TextView titleText;

  private FragmentDeliveryModeInformationsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deliveryModeInfoText, @NonNull LinearLayout listItemContainer,
      @NonNull IconMessageView secondWarningText, @NonNull IconMessageView warningText,
      @NonNull TextView listDescriptionText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.deliveryModeInfoText = deliveryModeInfoText;
    this.listItemContainer = listItemContainer;
    this.secondWarningText = secondWarningText;
    this.warningText = warningText;
    this.listDescriptionText = listDescriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The labelled block lets any failed lookup jump past the constructor call to the throw. id
   * always holds the id of the last lookup tried, and that is the one that failed.
   */
  @NonNull
  public static FragmentDeliveryModeInformationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delivery_mode_details_info_text_view;
      TextView deliveryModeInfoText = (TextView) rootView.findViewById(id);
      if (deliveryModeInfoText == null) {
        break missingId;
      }

      id = R.id.delivery_mode_details_list_item_container;
      LinearLayout listItemContainer = (LinearLayout) rootView.findViewById(id);
      if (listItemContainer == null) {
        break missingId;
      }

      // Both warning views must be IconMessageView. If a view with this id has another type, the
      // cast throws ClassCastException rather than the missing-id exception.
      id = R.id.delivery_mode_details_second_warning_text_view;
      IconMessageView secondWarningText = (IconMessageView) rootView.findViewById(id);
      if (secondWarningText == null) {
        break missingId;
      }

      id = R.id.delivery_mode_details_warning_text_view;
      IconMessageView warningText = (IconMessageView) rootView.findViewById(id);
      if (warningText == null) {
        break missingId;
      }

      // The last two ids start with fragment_deliverymode_details_content instead of
      // delivery_mode_details, but are searched under the same root.
      id = R.id.fragment_deliverymode_details_content_list_desc_text_view;
      TextView listDescriptionText = (TextView) rootView.findViewById(id);
      if (listDescriptionText == null) {
        break missingId;
      }

      id = R.id.fragment_deliverymode_details_content_title_text_view;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root is cast to LinearLayout here.
      return new FragmentDeliveryModeInformationsBinding((LinearLayout) rootView,
          deliveryModeInfoText, listItemContainer, secondWarningText, warningText,
          listDescriptionText, titleText);
    }
    // getResourceName turns the failed numeric id into its package:type/name form. For example, a
    // missing title view would be reported under the name
    // fragment_deliverymode_details_content_title_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentDeliveryModeInformationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params while attachToRoot stays false. The manual addView below does
    // the attaching only when asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_deliverymode_informations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
