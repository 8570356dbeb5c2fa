/*
 * Binds the onboarding layout: a LinearLayout root with a header, a description and three numbered
 * text views. inflate creates the tree detached, adds it to the parent only when attachToParent is
 * true, and passes it to bind. bind looks up the five text views in order and either returns a
 * binding holding all of them or throws an exception naming the first absent id.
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

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class ViewKisOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewThree;

  @NonNull
  public final TextView textViewTwo;

  private ViewKisOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull TextView headerTextView,
      @NonNull TextView textViewOne, @NonNull TextView textViewThree,
      @NonNull TextView textViewTwo) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.headerTextView = headerTextView;
    this.textViewOne = textViewOne;
    this.textViewThree = textViewThree;
    this.textViewTwo = textViewTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKisOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent may be null when attachToParent is false. When it is true, addView on a null parent
    // throws.
    View root = inflater.inflate(R.layout.view_kis_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKisOnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run description, header, one, three, two. If two ids are absent, only the
    // earlier one in that order is reported. For example, a missing header is named before a
    // missing text view two.
    missingId: {
      id = R.id.view_kis_onboarding_description_text_view;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.view_kis_onboarding_header_text_view;
      TextView headerTextView = rootView.findViewById(id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.view_kis_onboarding_text_view_one;
      TextView textViewOne = rootView.findViewById(id);
      if (textViewOne == null) {
        break missingId;
      }

      id = R.id.view_kis_onboarding_text_view_three;
      TextView textViewThree = rootView.findViewById(id);
      if (textViewThree == null) {
        break missingId;
      }

      id = R.id.view_kis_onboarding_text_view_two;
      TextView textViewTwo = rootView.findViewById(id);
      if (textViewTwo == null) {
        break missingId;
      }

      // The constructor arguments follow the lookup order, with three before two. Every one is a
      // TextView, so swapping them would still compile and silently put the wrong views in
      // textViewThree and textViewTwo.
      return new ViewKisOnboardingBinding((LinearLayout) rootView, descriptionTextView,
          headerTextView, textViewOne, textViewThree, textViewTwo);
    }
    // Reached only through a break, with id holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
