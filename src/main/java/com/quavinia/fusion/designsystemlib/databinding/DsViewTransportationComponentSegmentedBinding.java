/*
 * Binds the ds_view_transportation_component_segmented layout, a LinearLayoutCompat root holding a
 * transit mode icon and text, a line name, branding prefix and branding texts, and two separator
 * TextViews. The inflate overloads inflate the layout without attaching it, attach it only on
 * request, and hand the root to bind. bind looks up all seven children by id under the root and
 * only then builds the binding, so a partly matching layout never yields a binding.
 */
package com.quavinia.fusion.designsystemlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quavinia.fusion.designsystemlib.R;

/**
 * A view binding for the ds_view_transportation_component_segmented layout with typed access to its views.
 *
 * <p>The view has the root tag: {@link LinearLayoutCompat} */
public final class DsViewTransportationComponentSegmentedBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete type, so callers can use it as a LinearLayoutCompat
   * without a cast.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView brandingPrefixTextViewSegmented;

  @NonNull
  public final TextView brandingTextViewSegmented;

  @NonNull
  public final TextView lineNameTextViewSegmented;

  @NonNull
  public final TextView separator1Segmented;

  @NonNull
  public final TextView separator2Segmented;

  @NonNull
  public final ImageView transitModeImageViewSegmented;

  @NonNull
  public final TextView transitModeTextViewSegmented;

  /**
   * Assigns the views without checks; bind is where presence and the root type are enforced.
   */
  public DsViewTransportationComponentSegmentedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView brandingPrefixTextViewSegmented,
      @NonNull TextView brandingTextViewSegmented, @NonNull TextView lineNameTextViewSegmented,
      @NonNull TextView separator1Segmented, @NonNull TextView separator2Segmented,
      @NonNull ImageView transitModeImageViewSegmented,
      @NonNull TextView transitModeTextViewSegmented) {
    this.rootView = rootView;
    this.brandingPrefixTextViewSegmented = brandingPrefixTextViewSegmented;
    this.brandingTextViewSegmented = brandingTextViewSegmented;
    this.lineNameTextViewSegmented = lineNameTextViewSegmented;
    this.separator1Segmented = separator1Segmented;
    this.separator2Segmented = separator2Segmented;
    this.transitModeImageViewSegmented = transitModeImageViewSegmented;
    this.transitModeTextViewSegmented = transitModeTextViewSegmented;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DsViewTransportationComponentSegmentedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the root gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsViewTransportationComponentSegmentedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it while
    // keeping the inflated view as the result.
    View root = inflater.inflate(R.layout.ds_view_transportation_component_segmented, parent, false);
    // Requires parent to be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsViewTransportationComponentSegmentedBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Each lookup overwrites id before searching, so on exit id is the first id that had no match.
    // For example, if both separators are absent, the message names separator1Segmented.
    missingId: {
      id = R.id.brandingPrefixTextViewSegmented;
      TextView brandingPrefixTextViewSegmented = rootView.findViewById(id);
      if (brandingPrefixTextViewSegmented == null) {
        break missingId;
      }

      id = R.id.brandingTextViewSegmented;
      TextView brandingTextViewSegmented = rootView.findViewById(id);
      if (brandingTextViewSegmented == null) {
        break missingId;
      }

      id = R.id.lineNameTextViewSegmented;
      TextView lineNameTextViewSegmented = rootView.findViewById(id);
      if (lineNameTextViewSegmented == null) {
        break missingId;
      }

      id = R.id.separator1Segmented;
      TextView separator1Segmented = rootView.findViewById(id);
      if (separator1Segmented == null) {
        break missingId;
      }

      id = R.id.separator2Segmented;
      TextView separator2Segmented = rootView.findViewById(id);
      if (separator2Segmented == null) {
        break missingId;
      }

      id = R.id.transitModeImageViewSegmented;
      ImageView transitModeImageViewSegmented = rootView.findViewById(id);
      if (transitModeImageViewSegmented == null) {
        break missingId;
      }

      id = R.id.transitModeTextViewSegmented;
      TextView transitModeTextViewSegmented = rootView.findViewById(id);
      if (transitModeTextViewSegmented == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups, so a root that is not a
      // LinearLayoutCompat throws ClassCastException only when every child id was found.
      return new DsViewTransportationComponentSegmentedBinding((LinearLayoutCompat) rootView,
          brandingPrefixTextViewSegmented, brandingTextViewSegmented, lineNameTextViewSegmented,
          separator1Segmented, separator2Segmented, transitModeImageViewSegmented,
          transitModeTextViewSegmented);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
