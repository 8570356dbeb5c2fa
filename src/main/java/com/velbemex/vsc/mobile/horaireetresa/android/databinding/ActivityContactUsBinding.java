/*
 * Typed references to the contact views of a layout whose root is a LinearLayout. inflate builds
 * the tree without attaching it and adds it to parent if asked. bind then casts the root and looks
 * up the two inner layouts by id.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Typed references to the views of R.layout.activity_contact_us.
 */
public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contactUsLayout;

  @NonNull
  public final LinearLayout contactUsPhoneLayout;

  private ActivityContactUsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contactUsLayout,
      @NonNull LinearLayout contactUsPhoneLayout) {
    this.rootView = rootView;
    this.contactUsLayout = contactUsLayout;
    this.contactUsPhoneLayout = contactUsPhoneLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root is added once below; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException when the given root is not a LinearLayout.
    return new ActivityContactUsBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.contact_us_layout), rootView.findViewById(R.id.contact_us_phone_layout));
  }
}
