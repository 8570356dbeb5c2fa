/*
 * Exposes six views of the view_comfort_segment_header layout, one logo image and five texts, as
 * typed fields. Some other bindings take an attach flag in inflate; this inflate always attaches
 * the layout to parent and then binds against parent itself, so parent becomes the root that
 * getRoot returns. bind looks up each required id in turn and throws as soon as one is missing, so
 * a successful call means every field is non-null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

import java.util.Objects;

public final class ComfortSegmentHeaderBinding implements ViewBinding {
  /**
   * Held as a plain View because inflate passes the caller's parent in here, whatever its concrete
   * type.
   */
  private final View rootView;

  public final ImageView carrierLogo;

  public final TextView destination;

  public final TextView destinationTime;

  public final TextView origin;

  public final TextView originTime;

  public final TextView trainLabelAndClass;

  private ComfortSegmentHeaderBinding(@NonNull View rootView, @NonNull ImageView carrierLogo,
      @NonNull TextView destination, @NonNull TextView destinationTime, @NonNull TextView origin,
      @NonNull TextView originTime, @NonNull TextView trainLabelAndClass) {
    this.rootView = rootView;
    this.carrierLogo = carrierLogo;
    this.destination = destination;
    this.destinationTime = destinationTime;
    this.origin = origin;
    this.originTime = originTime;
    this.trainLabelAndClass = trainLabelAndClass;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComfortSegmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because the two-argument inflate below attaches to parent and bind then
    // searches parent, so a null parent would leave nothing to attach to or bind against.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this LayoutInflater overload attaches the inflated views to parent
    // itself, which is why no addView call follows.
    inflater.inflate(R.layout.view_comfort_segment_header, parent);
    // Binds against parent rather than the inflate result, since the new views now sit among
    // parent's children. The lookups then run over parent's whole subtree, so another child of
    // parent that reuses one of these ids can be matched.
    return ComfortSegmentHeaderBinding.bind(parent);
  }

  @NonNull
  public static ComfortSegmentHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.comfort_segment_header_carrier_logo;
      ImageView carrierLogo = rootView.findViewById(id);
      if (carrierLogo == null) {
        break missingId;
      }

      id = R.id.comfort_segment_header_destination;
      TextView destination = rootView.findViewById(id);
      if (destination == null) {
        break missingId;
      }

      id = R.id.comfort_segment_header_destination_time;
      TextView destinationTime = rootView.findViewById(id);
      if (destinationTime == null) {
        break missingId;
      }

      id = R.id.comfort_segment_header_origin;
      TextView origin = rootView.findViewById(id);
      if (origin == null) {
        break missingId;
      }

      id = R.id.comfort_segment_header_origin_time;
      TextView originTime = rootView.findViewById(id);
      if (originTime == null) {
        break missingId;
      }

      id = R.id.comfort_segment_header_trainlabel_and_class;
      TextView trainLabelAndClass = rootView.findViewById(id);
      if (trainLabelAndClass == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. rootView is passed without a cast because the
      // root may be any View.
      return new ComfortSegmentHeaderBinding(rootView, carrierLogo, destination, destinationTime,
          origin, originTime, trainLabelAndClass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
