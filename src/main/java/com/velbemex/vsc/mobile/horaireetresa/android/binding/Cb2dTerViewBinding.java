/*
 * Wraps the cb2d_ter_view layout as a ViewBinding. inflate builds the view tree, and bind looks up
 * fifteen required child views by ID and stores each one in a public final field, so callers never
 * call findViewById themselves. Both paths end in bind. It runs the lookups in a fixed order and
 * throws NullPointerException naming the first ID it cannot find, so a returned binding never
 * holds a null view. The root must be a LinearLayout, because bind casts it to one.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.widget.messages.MessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Instances come only from bind, since the constructor is private, so every field is set once from
 * a successful lookup and never changes afterwards.
 */
public final class Cb2dTerViewBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot. It is the same object that
   * was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cb2dImage;

  @NonNull
  public final TextView conditions;

  @NonNull
  public final TextView crct;

  @NonNull
  public final TextView crctSeparator;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView nbAdult;

  @NonNull
  public final TextView nbChild;

  @NonNull
  public final MessageView notFound;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderSeparator;

  @NonNull
  public final TextView passengerBirthday;

  @NonNull
  public final TextView passengerName;

  @NonNull
  public final TextView priceTicket;

  @NonNull
  public final TextView product;

  @NonNull
  public final TextView travelClass;

  /**
   * Stores the views exactly as given and checks nothing itself; it relies on bind to pass only
   * views that were found.
   */
  private Cb2dTerViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView cb2dImage,
      @NonNull TextView conditions, @NonNull TextView crct, @NonNull TextView crctSeparator,
      @NonNull TextView distance, @NonNull TextView nbAdult, @NonNull TextView nbChild,
      @NonNull MessageView notFound, @NonNull TextView orderDate, @NonNull TextView orderSeparator,
      @NonNull TextView passengerBirthday, @NonNull TextView passengerName,
      @NonNull TextView priceTicket, @NonNull TextView product, @NonNull TextView travelClass) {
    this.rootView = rootView;
    this.cb2dImage = cb2dImage;
    this.conditions = conditions;
    this.crct = crct;
    this.crctSeparator = crctSeparator;
    this.distance = distance;
    this.nbAdult = nbAdult;
    this.nbChild = nbChild;
    this.notFound = notFound;
    this.orderDate = orderDate;
    this.orderSeparator = orderSeparator;
    this.passengerBirthday = passengerBirthday;
    this.passengerName = passengerName;
    this.priceTicket = priceTicket;
    this.product = product;
    this.travelClass = travelClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false even when attaching. LayoutInflater then uses parent only to
   * build the root's layout params and returns the inflated root itself rather than parent, and
   * the root is added by hand afterwards. When attachToParent is true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static Cb2dTerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cb2d_ter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the layout's own root here, whether or not it was attached, so the
    // lookups search the inflated tree and not parent's other children.
    return bind(root);
  }

  /**
   * Looks up each child under rootView in a fixed order. Any miss leaves the labelled block early,
   * with id still holding the ID that failed.
   */
  @NonNull
  public static Cb2dTerViewBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives the break and can name the
    // missing view.
    int id;
    missingId: {
      // Each id is assigned just before its lookup, which is what lets the error name the right
      // view. For example, if cb2d_ter_crct is absent, id holds R.id.cb2d_ter_crct when the break
      // fires, and the two views already found are discarded.
      id = R.id.cb2d_ter_cb2d;
      ImageView cb2dImage = rootView.findViewById(id);
      if (cb2dImage == null) {
        break missingId;
      }

      id = R.id.cb2d_ter_conditions;
      TextView conditions = rootView.findViewById(id);
      if (conditions == null) {
        break missingId;
      }

      id = R.id.cb2d_ter_crct;
      TextView crct = rootView.findViewById(id);
      if (crct == null) {
        break missingId;
      }

      id = R.id.cb2d_ter_crct_separator;
      TextView crctSeparator = rootView.findViewById(id);
      if (crctSeparator == null) {
        break missingId;
      }

      id = R.id.cb2d_ter_distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.cb2d_ter_nb_adult;
      TextView nbAdult = rootView.findViewById(id);
      if (nbAdult == null) {
        break missingId;
      }

      id = R.id.cb2d_ter_nb_child;
      TextView nbChild = rootView.findViewById(id);
      if (nbChild == null) {
        break missingId;
      }

      id = R.id.cb2d_ter_not_found;
      MessageView notFound = rootView.findViewById(id);
      if (notFound == null) {
        break missingId;
      }

      id = R.id.cb2d_ter_order_date;
      TextView orderDate = rootView.findViewById(id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.cb2d_ter_order_separator;
      TextView orderSeparator = rootView.findViewById(id);
      if (orderSeparator == null) {
        break missingId;
      }

      id = R.id.cb2d_ter_passenger_birthday;
      TextView passengerBirthday = rootView.findViewById(id);
      if (passengerBirthday == null) {
        break missingId;
      }

      id = R.id.cb2d_ter_passenger_name;
      TextView passengerName = rootView.findViewById(id);
      if (passengerName == null) {
        break missingId;
      }

      id = R.id.cb2d_ter_price_ticket;
      TextView priceTicket = rootView.findViewById(id);
      if (priceTicket == null) {
        break missingId;
      }

      id = R.id.cb2d_ter_product;
      TextView product = rootView.findViewById(id);
      if (product == null) {
        break missingId;
      }

      id = R.id.cb2d_ter_travel_class;
      TextView travelClass = rootView.findViewById(id);
      if (travelClass == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new Cb2dTerViewBinding((LinearLayout) rootView, cb2dImage, conditions, crct,
          crctSeparator, distance, nbAdult, nbChild, notFound, orderDate, orderSeparator,
          passengerBirthday, passengerName, priceTicket, product, travelClass);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // ends in id/cb2d_ter_crct rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
