/*
 * Binds a LinearLayout of five text entries, four of them followed by a separator view. Only bind
 * is offered; OtherEntriesBinding2.bind calls it on the view with id other_entries_xsell. bind
 * looks up nine ids in order and throws naming the first one missing. Only after every lookup
 * succeeds does it cast the root to LinearLayout.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class OtherEntriesServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each text entry except rent-a-car has a paired separator field declared right after it. The
   * rent-a-car entry is the last one looked up and has no separator.
   */
  @NonNull
  public final TextView otherEntriesAutoTrain;

  /**
   * Separators are typed as plain View, so any view class carrying the matching id satisfies the
   * lookup.
   */
  @NonNull
  public final View otherEntriesAutoTrainSeparator;

  @NonNull
  public final TextView otherEntriesChildTravellingAlone;

  @NonNull
  public final View otherEntriesChildTravellingAloneSeparator;

  @NonNull
  public final TextView otherEntriesMyservicesMonchauffeur;

  @NonNull
  public final View otherEntriesMyservicesMonchauffeurSeparator;

  @NonNull
  public final TextView otherEntriesServicesHotel;

  @NonNull
  public final View otherEntriesServicesHotelSeparator;

  @NonNull
  public final TextView otherEntriesServicesRentACar;

  /**
   * Receives the root twice, as rootView and as otherEntriesXsell. bind passes the same cast
   * object for both, and only rootView is stored.
   */
  private OtherEntriesServicesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView otherEntriesAutoTrain, @NonNull View otherEntriesAutoTrainSeparator,
      @NonNull TextView otherEntriesChildTravellingAlone,
      @NonNull View otherEntriesChildTravellingAloneSeparator,
      @NonNull TextView otherEntriesMyservicesMonchauffeur,
      @NonNull View otherEntriesMyservicesMonchauffeurSeparator,
      @NonNull TextView otherEntriesServicesHotel, @NonNull View otherEntriesServicesHotelSeparator,
      @NonNull TextView otherEntriesServicesRentACar, @NonNull LinearLayout otherEntriesXsell) {
    this.rootView = rootView;
    this.otherEntriesAutoTrain = otherEntriesAutoTrain;
    this.otherEntriesAutoTrainSeparator = otherEntriesAutoTrainSeparator;
    this.otherEntriesChildTravellingAlone = otherEntriesChildTravellingAlone;
    this.otherEntriesChildTravellingAloneSeparator = otherEntriesChildTravellingAloneSeparator;
    this.otherEntriesMyservicesMonchauffeur = otherEntriesMyservicesMonchauffeur;
    this.otherEntriesMyservicesMonchauffeurSeparator = otherEntriesMyservicesMonchauffeurSeparator;
    this.otherEntriesServicesHotel = otherEntriesServicesHotel;
    this.otherEntriesServicesHotelSeparator = otherEntriesServicesHotelSeparator;
    this.otherEntriesServicesRentACar = otherEntriesServicesRentACar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherEntriesServicesBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress. A null result breaks out of the labelled block,
    // and the code after it reports that id's resource name.
    int id;
    missingId: {
      id = R.id.other_entries_auto_train;
      // Text entries are typed as TextView. A view with this id of another class throws
      // ClassCastException here rather than the missing-view exception.
      TextView otherEntriesAutoTrain = rootView.findViewById(id);
      if (otherEntriesAutoTrain == null) {
        break missingId;
      }

      // A separator is looked up right after its entry. A layout lacking both the auto-train text
      // and its separator therefore reports other_entries_auto_train.
      id = R.id.other_entries_auto_train_separator;
      View otherEntriesAutoTrainSeparator = rootView.findViewById(id);
      if (otherEntriesAutoTrainSeparator == null) {
        break missingId;
      }

      id = R.id.other_entries_child_travelling_alone;
      TextView otherEntriesChildTravellingAlone = rootView.findViewById(id);
      if (otherEntriesChildTravellingAlone == null) {
        break missingId;
      }

      id = R.id.other_entries_child_travelling_alone_separator;
      View otherEntriesChildTravellingAloneSeparator = rootView.findViewById(id);
      if (otherEntriesChildTravellingAloneSeparator == null) {
        break missingId;
      }

      id = R.id.other_entries_myservices_monchauffeur;
      TextView otherEntriesMyservicesMonchauffeur = rootView.findViewById(id);
      if (otherEntriesMyservicesMonchauffeur == null) {
        break missingId;
      }

      id = R.id.other_entries_myservices_monchauffeur_separator;
      View otherEntriesMyservicesMonchauffeurSeparator = rootView.findViewById(id);
      if (otherEntriesMyservicesMonchauffeurSeparator == null) {
        break missingId;
      }

      id = R.id.other_entries_services_hotel;
      TextView otherEntriesServicesHotel = rootView.findViewById(id);
      if (otherEntriesServicesHotel == null) {
        break missingId;
      }

      id = R.id.other_entries_services_hotel_separator;
      View otherEntriesServicesHotelSeparator = rootView.findViewById(id);
      if (otherEntriesServicesHotelSeparator == null) {
        break missingId;
      }

      id = R.id.other_entries_services_rent_a_car;
      // Last lookup. A layout that has all eight earlier views but no rent-a-car entry fails here.
      TextView otherEntriesServicesRentACar = rootView.findViewById(id);
      if (otherEntriesServicesRentACar == null) {
        break missingId;
      }

      // The cast comes after every lookup. Missing ids are reported before a wrong root type, and
      // a root that is not a LinearLayout fails here only when all nine views exist.
      LinearLayout otherEntriesXsell = (LinearLayout) rootView;

      // The first argument casts the same object again. Having just succeeded above, this cast
      // cannot fail.
      return new OtherEntriesServicesBinding((LinearLayout) rootView, otherEntriesAutoTrain,
          otherEntriesAutoTrainSeparator, otherEntriesChildTravellingAlone,
          otherEntriesChildTravellingAloneSeparator, otherEntriesMyservicesMonchauffeur,
          otherEntriesMyservicesMonchauffeurSeparator, otherEntriesServicesHotel,
          otherEntriesServicesHotelSeparator, otherEntriesServicesRentACar, otherEntriesXsell);
    }
    // getResourceName turns the failing id into its full name. A missing hotel separator, for
    // example, reports the name of R.id.other_entries_services_hotel_separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
