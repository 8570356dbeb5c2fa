package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Binding for the unfolded-bike tab: its title, mascot frame, information and validate buttons.
 */
public final class FragmentAddUnfoldedBikeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView fragmentAddUnfoldedBikeTopTitle;

  @NonNull
  public final FrameLayout fragmentAddUnfoldedBikeMascot;

  @NonNull
  public final AppCompatButton informationButton;

  @NonNull
  public final AppCompatButton validateButton;

  private FragmentAddUnfoldedBikeBinding(@NonNull View rootView, @NonNull TextView fragmentAddUnfoldedBikeTopTitle, @NonNull FrameLayout fragmentAddUnfoldedBikeMascot, @NonNull AppCompatButton informationButton, @NonNull AppCompatButton validateButton) {
    this.rootView = rootView;
    this.fragmentAddUnfoldedBikeTopTitle = fragmentAddUnfoldedBikeTopTitle;
    this.fragmentAddUnfoldedBikeMascot = fragmentAddUnfoldedBikeMascot;
    this.informationButton = informationButton;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddUnfoldedBikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_unfolded_bike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws when a view the screen uses is missing from the layout. */
  @NonNull
  public static FragmentAddUnfoldedBikeBinding bind(@NonNull View rootView) {
    TextView fragmentAddUnfoldedBikeTopTitle = rootView.findViewById(R.id.fragment_add_unfolded_bike_top_title);
    if (fragmentAddUnfoldedBikeTopTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fragment_add_unfolded_bike_top_title));
    }
    FrameLayout fragmentAddUnfoldedBikeMascot = rootView.findViewById(R.id.fragment_add_unfolded_bike_mascot);
    if (fragmentAddUnfoldedBikeMascot == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fragment_add_unfolded_bike_mascot));
    }
    AppCompatButton informationButton = rootView.findViewById(R.id.fragment_add_unfolded_bike_information);
    if (informationButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fragment_add_unfolded_bike_information));
    }
    AppCompatButton validateButton = rootView.findViewById(R.id.fragment_add_unfolded_bike_validate);
    if (validateButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fragment_add_unfolded_bike_validate));
    }
    return new FragmentAddUnfoldedBikeBinding(rootView, fragmentAddUnfoldedBikeTopTitle, fragmentAddUnfoldedBikeMascot, informationButton, validateButton);
  }
}
