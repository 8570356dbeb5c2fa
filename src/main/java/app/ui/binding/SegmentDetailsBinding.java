/*
 * Binds a detail layout that is inflated directly into a given parent, the parent becoming the
 * binding's root. It exposes sixteen children: twelve TextViews plus one SegmentContentsView,
 * FrameLayout, ImageView and MessageView. bind looks up sixteen ids in a fixed order and throws
 * naming the first missing one. The constructor then stores each view by position, so field names
 * follow the constructor's mapping rather than the resource id names, and changing an id means
 * following the parameter chain to see which field it feeds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

import com.velbemex.core.ui.components.segmentcontents.SegmentContentsView;
import com.velbemex.core.ui.widget.messages.MessageView;

import java.util.Objects;

public final class SegmentDetailsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView segmentDetailPlatform;

  @NonNull
  public final TextView segmentDetailNewDepartureTime;

  @NonNull
  public final TextView segmentDetailDepartureTime;

  @NonNull
  public final SegmentContentsView segmentDetailContent;

  @NonNull
  public final TextView segmentDetailDepartureStation;

  @NonNull
  public final TextView segmentDetailArrivalStation;

  @NonNull
  public final TextView segmentDetailDuration;

  @NonNull
  public final FrameLayout segmentDetailDisruption;

  @NonNull
  public final TextView segmentDetailNewArrivalTime;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final MessageView message;

  @NonNull
  public final TextView segmentDetailDepartureStationAddress;

  @NonNull
  public final TextView segmentDetailNewDepartureStation;

  @NonNull
  public final TextView segmentDetailNewArrivalStation;

  @NonNull
  public final TextView segmentDetailArrivalTime;

  @NonNull
  public final TextView segmentDetailArrivalStationAddress;

  /**
   * Parameter order mirrors bind's lookups one to one, and the assignments map them to fields:
   * reference goes to segmentDetailPlatform, date to segmentDetailNewDepartureTime, status to
   * segmentDetailNewArrivalTime and total to segmentDetailArrivalTime.
   */
  private SegmentDetailsBinding(@NonNull View rootView, @NonNull TextView reference,
      @NonNull TextView date, @NonNull TextView time, @NonNull SegmentContentsView segments,
      @NonNull TextView departure, @NonNull TextView arrival, @NonNull TextView duration,
      @NonNull FrameLayout container, @NonNull TextView status, @NonNull ImageView thumbnail,
      @NonNull MessageView message, @NonNull TextView fare, @NonNull TextView discount,
      @NonNull TextView fee, @NonNull TextView total, @NonNull TextView note) {
    this.rootView = rootView;
    this.segmentDetailPlatform = reference;
    this.segmentDetailNewDepartureTime = date;
    this.segmentDetailDepartureTime = time;
    this.segmentDetailContent = segments;
    this.segmentDetailDepartureStation = departure;
    this.segmentDetailArrivalStation = arrival;
    this.segmentDetailDuration = duration;
    this.segmentDetailDisruption = container;
    this.segmentDetailNewArrivalTime = status;
    this.thumbnail = thumbnail;
    this.message = message;
    // The last five lookups, fare, discount, fee, total and note, fill the departure address, new
    // departure station, new arrival station, arrival time and arrival address fields in that
    // order.
    this.segmentDetailDepartureStationAddress = fare;
    this.segmentDetailNewDepartureStation = discount;
    this.segmentDetailNewArrivalStation = fee;
    this.segmentDetailArrivalTime = total;
    this.segmentDetailArrivalStationAddress = note;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentDetailsBinding bind(@NonNull View rootView) {
    // There are sixteen nested checks, and i is updated before each one so the message names the
    // earliest absent view; if segmentDetailsContainer and segmentDetailsNote are both missing,
    // only the container is reported.
    int i = ResourceIds.segmentDetailsReference;
    TextView reference = rootView.findViewById(i);
    if (reference != null) {
      i = ResourceIds.segmentDetailsDate;
      TextView date = rootView.findViewById(i);
      if (date != null) {
        i = ResourceIds.segmentDetailsTime;
        TextView time = rootView.findViewById(i);
        if (time != null) {
          i = ResourceIds.segmentDetailsSegments;
          SegmentContentsView segments = rootView.findViewById(i);
          if (segments != null) {
            i = ResourceIds.segmentDetailsDeparture;
            TextView departure = rootView.findViewById(i);
            if (departure != null) {
              i = ResourceIds.segmentDetailsArrival;
              TextView arrival = rootView.findViewById(i);
              if (arrival != null) {
                i = ResourceIds.segmentDetailsDuration;
                TextView duration = rootView.findViewById(i);
                if (duration != null) {
                  i = ResourceIds.segmentDetailsContainer;
                  FrameLayout container = rootView.findViewById(i);
                  if (container != null) {
                    i = ResourceIds.segmentDetailsStatus;
                    TextView status = rootView.findViewById(i);
                    if (status != null) {
                      i = ResourceIds.segmentDetailsThumbnail;
                      ImageView thumbnail = rootView.findViewById(i);
                      if (thumbnail != null) {
                        i = ResourceIds.segmentDetailsMessage;
                        // findViewById returns whatever type the layout declares for this id, so a
                        // view that is not a MessageView fails here with ClassCastException
                        // instead of the missing-view error.
                        MessageView message = rootView.findViewById(i);
                        if (message != null) {
                          i = ResourceIds.segmentDetailsFare;
                          TextView fare = rootView.findViewById(i);
                          if (fare != null) {
                            i = ResourceIds.segmentDetailsDiscount;
                            TextView discount = rootView.findViewById(i);
                            if (discount != null) {
                              i = ResourceIds.segmentDetailsFee;
                              TextView fee = rootView.findViewById(i);
                              if (fee != null) {
                                i = ResourceIds.segmentDetailsTotal;
                                TextView total = rootView.findViewById(i);
                                if (total != null) {
                                  i = ResourceIds.segmentDetailsNote;
                                  TextView note = rootView.findViewById(i);
                                  if (note != null) {
                                    // Reached only after all sixteen lookups succeed; rootView,
                                    // which after inflate is the parent, becomes the root.
                                    return new SegmentDetailsBinding(rootView, reference, date, time, segments, departure, arrival, duration, container, status, thumbnail, message, fare, discount, fee, total, note);
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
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
  public static SegmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Required because the inflated views are added to parent and bind then searches all of parent
    // for the ids.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutIds.segmentDetails, parent);
    // Because the search spans parent, a view already in parent that carries one of these ids may
    // be found instead of the newly inflated one.
    return bind(parent);
  }
}
