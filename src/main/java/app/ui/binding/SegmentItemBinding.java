/*
 * Binds a segment row inflated straight into a given parent, which becomes the binding's root. It
 * exposes logo and badge ImageViews, title, subtitle and price TextViews, and two LinearLayout
 * rows. bind checks seven ids in a fixed order and throws naming the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.Objects;

public final class SegmentItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView timelineContentsViewCarrierLogo;

  @NonNull
  public final TextView timelineContentsViewCarrierName;

  @NonNull
  public final TextView timelineContentsViewLineInformation;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView price;

  /**
   * Arguments follow bind's lookup order; logo, title and subtitle land in the
   * timelineContentsView fields, and the rest go to fields named like their parameters.
   */
  private SegmentItemBinding(@NonNull View rootView, @NonNull ImageView logo,
      @NonNull TextView title, @NonNull TextView subtitle, @NonNull LinearLayout firstRow,
      @NonNull LinearLayout secondRow, @NonNull ImageView badge, @NonNull TextView price) {
    this.rootView = rootView;
    this.timelineContentsViewCarrierLogo = logo;
    this.timelineContentsViewCarrierName = title;
    this.timelineContentsViewLineInformation = subtitle;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.badge = badge;
    this.price = price;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentItemBinding bind(@NonNull View rootView) {
    // Order matters for reporting: with segmentItemBadge and segmentItemPrice both missing, i
    // stops at segmentItemBadge and the message names it.
    int i = ResourceIds.segmentItemLogo;
    ImageView logo = rootView.findViewById(i);
    if (logo != null) {
      i = ResourceIds.segmentItemTitle;
      TextView title = rootView.findViewById(i);
      if (title != null) {
        i = ResourceIds.segmentItemSubtitle;
        TextView subtitle = rootView.findViewById(i);
        if (subtitle != null) {
          i = ResourceIds.segmentItemFirstRow;
          LinearLayout firstRow = rootView.findViewById(i);
          if (firstRow != null) {
            i = ResourceIds.segmentItemSecondRow;
            LinearLayout secondRow = rootView.findViewById(i);
            if (secondRow != null) {
              i = ResourceIds.segmentItemBadge;
              ImageView badge = rootView.findViewById(i);
              if (badge != null) {
                i = ResourceIds.segmentItemPrice;
                TextView price = rootView.findViewById(i);
                if (price != null) {
                  // All seven children exist at this point; rootView is kept without a cast, so
                  // any View type is accepted as the root.
                  return new SegmentItemBinding(rootView, logo, title, subtitle, firstRow, secondRow, badge, price);
                }
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }

  @NonNull
  public static SegmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null since it receives the inflated views and is then searched for them.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutIds.segmentItem, parent);
    return bind(parent);
  }
}
