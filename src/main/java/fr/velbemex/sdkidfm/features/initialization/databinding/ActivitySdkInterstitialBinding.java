/*
 * Binds the activity_sdk_interstitial layout: a ConstraintLayout root holding a body text, a
 * header background image and a title text. inflate builds the layout without attaching,
 * optionally adds it to the parent, then calls bind. bind looks up the three children and, if any
 * is absent, fails with that view's resource name.
 */
package fr.velbemex.sdkidfm.features.initialization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.velbemex.sdkidfm.features.initialization.R;

public final class ActivitySdkInterstitialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView body;

  @NonNull
  public final AppCompatImageView interstitialHeaderBackground;

  @NonNull
  public final AppCompatTextView title;

  public ActivitySdkInterstitialBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView body, @NonNull AppCompatImageView interstitialHeaderBackground,
      @NonNull AppCompatTextView title) {
    this.rootLayout = rootLayout;
    this.body = body;
    this.interstitialHeaderBackground = interstitialHeaderBackground;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySdkInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySdkInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sdk_interstitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySdkInterstitialBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup, so after a break it still holds the id that was not
    // found. For example, if body is found but the header background is not, the block exits with
    // id equal to R.id.interstitial_header_background and the message names that resource.
    missingId: {
      id = R.id.body;
      AppCompatTextView body = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.interstitial_header_background;
      AppCompatImageView interstitialHeaderBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (interstitialHeaderBackground == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three children exist. The root itself is not looked up but cast, so
      // a root of another type throws a ClassCastException.
      return new ActivitySdkInterstitialBinding((ConstraintLayout) rootView, body,
          interstitialHeaderBackground, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
