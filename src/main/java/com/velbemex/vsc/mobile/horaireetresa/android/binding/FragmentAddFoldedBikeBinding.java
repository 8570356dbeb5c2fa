package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Binding for the folded-bike tab: its title and information button.
 */
public final class FragmentAddFoldedBikeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView fragmentAddFoldedBikeTopTitle;

  @NonNull
  public final AppCompatButton informationButton;

  private FragmentAddFoldedBikeBinding(@NonNull View rootView, @NonNull TextView fragmentAddFoldedBikeTopTitle, @NonNull AppCompatButton informationButton) {
    this.rootView = rootView;
    this.fragmentAddFoldedBikeTopTitle = fragmentAddFoldedBikeTopTitle;
    this.informationButton = informationButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddFoldedBikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_folded_bike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws when a view the screen uses is missing from the layout. */
  @NonNull
  public static FragmentAddFoldedBikeBinding bind(@NonNull View rootView) {
    TextView fragmentAddFoldedBikeTopTitle = rootView.findViewById(R.id.fragment_add_folded_bike_top_title);
    if (fragmentAddFoldedBikeTopTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fragment_add_folded_bike_top_title));
    }
    AppCompatButton informationButton = rootView.findViewById(R.id.fragment_add_folded_bike_information);
    if (informationButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fragment_add_folded_bike_information));
    }
    return new FragmentAddFoldedBikeBinding(rootView, fragmentAddFoldedBikeTopTitle, informationButton);
  }
}
