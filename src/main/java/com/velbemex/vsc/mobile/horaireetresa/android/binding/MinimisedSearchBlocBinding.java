/*
 * Binds a ConstraintLayout-rooted block that holds a CardView and a Lottie animation view. Only
 * bind is offered, so the view tree must already exist and be handed in. bind looks up the two ids
 * in order and throws naming the first one missing. The root is cast only after both are found.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class MinimisedSearchBlocBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView minimisedSearchBlocLayout;

  @NonNull
  public final LottieAnimationView animatedVoiceCommand;

  private MinimisedSearchBlocBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView minimisedSearchBlocLayout,
      @NonNull LottieAnimationView animatedVoiceCommand) {
    this.rootView = rootView;
    this.minimisedSearchBlocLayout = minimisedSearchBlocLayout;
    this.animatedVoiceCommand = animatedVoiceCommand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinimisedSearchBlocBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.minimised_search_bloc_layout;
      CardView minimisedSearchBlocLayout = rootView.findViewById(id);
      if (minimisedSearchBlocLayout == null) {
        break missingId;
      }

      // This id is spelled "minimized", while the card's id uses "minimised". Each id in the
      // layout must match its own spelling exactly.
      id = R.id.minimized_search_bloc_animated_voice_command;
      // LottieAnimationView comes from the Lottie library. A plain view with this id throws
      // ClassCastException at this assignment.
      LottieAnimationView animatedVoiceCommand = rootView.findViewById(id);
      if (animatedVoiceCommand == null) {
        break missingId;
      }

      return new MinimisedSearchBlocBinding((ConstraintLayout) rootView, minimisedSearchBlocLayout,
          animatedVoiceCommand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
