package com.quavinia.fusion.designsystemlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavinia.fusion.designsystemlib.R;

/**
 * A view binding for the ds_view_popup_dialog layout with typed access to its views.
 */
public final class DsViewPopupDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView popupDialogDescription;

  @NonNull
  public final ImageView popupDialogImage;

  @NonNull
  public final Button popupDialogNegativeButton;

  @NonNull
  public final Button popupDialogPositiveButton;

  @NonNull
  public final TextView popupDialogTitle;

  public DsViewPopupDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popupDialogDescription, @NonNull ImageView popupDialogImage,
      @NonNull Button popupDialogNegativeButton, @NonNull Button popupDialogPositiveButton,
      @NonNull TextView popupDialogTitle) {
    this.rootView = rootView;
    this.popupDialogDescription = popupDialogDescription;
    this.popupDialogImage = popupDialogImage;
    this.popupDialogNegativeButton = popupDialogNegativeButton;
    this.popupDialogPositiveButton = popupDialogPositiveButton;
    this.popupDialogTitle = popupDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsViewPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsViewPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ds_view_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsViewPopupDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.popup_dialog_description;
      TextView popupDialogDescription = rootView.findViewById(id);
      if (popupDialogDescription == null) {
        break missingId;
      }

      id = R.id.popup_dialog_image;
      ImageView popupDialogImage = rootView.findViewById(id);
      if (popupDialogImage == null) {
        break missingId;
      }

      id = R.id.popup_dialog_negative_button;
      Button popupDialogNegativeButton = rootView.findViewById(id);
      if (popupDialogNegativeButton == null) {
        break missingId;
      }

      id = R.id.popup_dialog_positive_button;
      Button popupDialogPositiveButton = rootView.findViewById(id);
      if (popupDialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.popup_dialog_title;
      TextView popupDialogTitle = rootView.findViewById(id);
      if (popupDialogTitle == null) {
        break missingId;
      }

      return new DsViewPopupDialogBinding((LinearLayout) rootView, popupDialogDescription,
          popupDialogImage, popupDialogNegativeButton, popupDialogPositiveButton, popupDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
