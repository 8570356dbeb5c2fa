/*
 * Binds a layout whose root view is itself a RadioGroup, so radioGroup and the root are the same
 * object and bind looks up no children.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

import java.util.Objects;

public final class FragmentKisReservationTypeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioGroup radioGroup;

  private FragmentKisReservationTypeBottomSheetBinding(@NonNull RadioGroup rootView,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKisReservationTypeBottomSheetBinding bind(@NonNull View rootView) {
    // A null root fails here with NullPointerException("rootView"). A non-null root that is not a
    // RadioGroup fails at the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    RadioGroup radioGroup = (RadioGroup) rootView;
    return new FragmentKisReservationTypeBottomSheetBinding((RadioGroup) rootView, radioGroup);
  }

  @NonNull
  public static FragmentKisReservationTypeBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the inflated RadioGroup and not parent. The manual
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_kis_reservation_type_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
