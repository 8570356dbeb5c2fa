/*
 * Binds the ds_lottie_demat layout, which consists of a single LottieAnimationView serving as both
 * root and animationView. Inflation never attaches inside the inflater; the optional attach
 * happens through addView, and the inflated root then goes to bind.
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
 * A view binding for the ds_lottie_demat layout with typed access to its views.
 *
 * <p>The view has the root tag: {@link LottieAnimationView} */
public final class DsLottieDematBinding implements ViewBinding {
  @NonNull
  public final LottieAnimationView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  public DsLottieDematBinding(@NonNull LottieAnimationView rootView,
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
  public static DsLottieDematBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsLottieDematBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it
    // without adding the view yet.
    View root = inflater.inflate(R.layout.ds_lottie_demat, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsLottieDematBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this explicit check keeps a binding with null views from
    // being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LottieAnimationView.
    LottieAnimationView animationView = (LottieAnimationView) rootView;

    return new DsLottieDematBinding((LottieAnimationView) rootView, animationView);
  }
}
