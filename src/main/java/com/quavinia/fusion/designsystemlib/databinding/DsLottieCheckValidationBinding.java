/*
 * Binds the ds_lottie_check_validation layout, whose root is itself the LottieAnimationView, so
 * the binding's root and animationView refer to one view. The inflate overloads inflate the layout
 * detached, attach it to the parent only on request, and pass the root to bind.
 */
package com.quavinia.fusion.designsystemlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavinia.fusion.designsystemlib.R;

/**
 * A view binding for the ds_lottie_check_validation layout with typed access to its views.
 *
 * <p>The view has the root tag: {@link LottieAnimationView} */
public final class DsLottieCheckValidationBinding implements ViewBinding {
  @NonNull
  public final LottieAnimationView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  public DsLottieCheckValidationBinding(@NonNull LottieAnimationView rootView,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static DsLottieCheckValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsLottieCheckValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.ds_lottie_check_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsLottieCheckValidationBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so without this check a binding holding null views could be
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    LottieAnimationView animationView = (LottieAnimationView) rootView;

    return new DsLottieCheckValidationBinding((LottieAnimationView) rootView, animationView);
  }
}
