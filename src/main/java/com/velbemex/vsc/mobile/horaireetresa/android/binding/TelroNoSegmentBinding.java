/*
 * Binds the view_cheap_alert_segment layout, exposing a segment's origin and destination stations
 * and times, its duration, an icon and a contents view. inflate builds the tree with a
 * RelativeLayout root. bind looks up eight required IDs in order and throws a NullPointerException
 * that names the first one absent. The root itself is exposed twice: as rootView through getRoot,
 * and as segmentLayout.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.components.segmentcontents.SegmentContentsView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class TelroNoSegmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SegmentContentsView contentsView;

  @NonNull
  public final TextView destinationStation;

  @NonNull
  public final TextView destinationTime;

  /**
   * Same object as the root, not a child looked up by ID.
   */
  @NonNull
  public final RelativeLayout segmentLayout;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView guidelineIcon;

  @NonNull
  public final TextView originStation;

  @NonNull
  public final TextView originTime;

  private TelroNoSegmentBinding(@NonNull RelativeLayout rootView,
      @NonNull SegmentContentsView contentsView, @NonNull TextView destinationStation,
      @NonNull TextView destinationTime, @NonNull RelativeLayout segmentLayout,
      @NonNull TextView duration, @NonNull ImageView guidelineIcon,
      @NonNull TextView originStation, @NonNull TextView originTime,
      @NonNull LinearLayout trainContainer) {
    this.rootView = rootView;
    this.contentsView = contentsView;
    this.destinationStation = destinationStation;
    this.destinationTime = destinationTime;
    this.segmentLayout = segmentLayout;
    this.duration = duration;
    this.guidelineIcon = guidelineIcon;
    this.originStation = originStation;
    this.originTime = originTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached so parent supplies only layout params, then adds the root itself when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static TelroNoSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_cheap_alert_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the eight IDs in order and leaves the labelled block at the first miss, with id holding
   * that ID.
   */
  @NonNull
  public static TelroNoSegmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cheap_alert_segment_contents_view;
      SegmentContentsView contentsView = rootView.findViewById(id);
      if (contentsView == null) {
        break missingId;
      }

      id = R.id.cheap_alert_segment_destination_station;
      TextView destinationStation = rootView.findViewById(id);
      if (destinationStation == null) {
        break missingId;
      }

      id = R.id.cheap_alert_segment_destination_time;
      TextView destinationTime = rootView.findViewById(id);
      if (destinationTime == null) {
        break missingId;
      }

      // The root cast happens between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only after the first three IDs were found.
      RelativeLayout segmentLayout = (RelativeLayout) rootView;

      id = R.id.cheap_alert_segment_duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.cheap_alert_segment_guideline_icon;
      ImageView guidelineIcon = rootView.findViewById(id);
      if (guidelineIcon == null) {
        break missingId;
      }

      id = R.id.cheap_alert_segment_origin_station;
      TextView originStation = rootView.findViewById(id);
      if (originStation == null) {
        break missingId;
      }

      id = R.id.cheap_alert_segment_origin_time;
      TextView originTime = rootView.findViewById(id);
      if (originTime == null) {
        break missingId;
      }

      // trainContainer must be present for bind to succeed and is checked last. If it alone is
      // missing, the message names cheap_alert_segment_train_container.
      id = R.id.cheap_alert_segment_train_container;
      LinearLayout trainContainer = rootView.findViewById(id);
      if (trainContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed both as rootView and, already
      // cast, as segmentLayout.
      return new TelroNoSegmentBinding((RelativeLayout) rootView, contentsView,
          destinationStation, destinationTime, segmentLayout, duration, guidelineIcon,
          originStation, originTime, trainContainer);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
