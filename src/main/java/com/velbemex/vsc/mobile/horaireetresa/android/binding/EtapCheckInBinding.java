/*
 * Wraps the views of the fragment_etap_check_in layout in typed final fields so callers can reach
 * them without looking each one up again. There are two ways to get an instance: inflate builds
 * the view tree from that layout and hands it to bind, or bind is called directly on a tree that
 * is already inflated. bind finds each of the ten children by id and stops at the first one it
 * cannot find, throwing a NullPointerException that names that id. Only when every lookup succeeds
 * does it call the private constructor, so each public field of a returned instance is non-null
 * and lies inside getRoot().
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.MarkerMessageView;

public final class EtapCheckInBinding implements ViewBinding {
  /**
   * Holds the root of the bound tree. It is typed NestedScrollView because bind casts the view it
   * receives to that type, and it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView etapCheckInAddNewToddlerButton;

  @NonNull
  public final CardView etapCheckInAddToddlerCard;

  @NonNull
  public final AppCompatButton etapCheckInButton;

  @NonNull
  public final TextView etapCheckInDescription;

  @NonNull
  public final TextView etapCheckInNbValidPassenger;

  @NonNull
  public final TextView etapCheckInNbValidToddlers;

  @NonNull
  public final RecyclerView etapCheckInPassengerInfoList;

  @NonNull
  public final LinearLayout etapCheckInToddlerForm;

  @NonNull
  public final RecyclerView etapCheckInToddlerInfoList;

  @NonNull
  public final MarkerMessageView etapMaximumToddlerReachedWarning;

  /**
   * Private, so instances come only from bind once every lookup has returned a view; it just
   * stores the references it is given.
   */
  private EtapCheckInBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView etapCheckInAddNewToddlerButton, @NonNull CardView etapCheckInAddToddlerCard,
      @NonNull AppCompatButton etapCheckInButton, @NonNull TextView etapCheckInDescription,
      @NonNull TextView etapCheckInNbValidPassenger, @NonNull TextView etapCheckInNbValidToddlers,
      @NonNull RecyclerView etapCheckInPassengerInfoList,
      @NonNull LinearLayout etapCheckInToddlerForm,
      @NonNull RecyclerView etapCheckInToddlerInfoList,
      @NonNull MarkerMessageView etapMaximumToddlerReachedWarning) {
    this.rootView = rootView;
    this.etapCheckInAddNewToddlerButton = etapCheckInAddNewToddlerButton;
    this.etapCheckInAddToddlerCard = etapCheckInAddToddlerCard;
    this.etapCheckInButton = etapCheckInButton;
    this.etapCheckInDescription = etapCheckInDescription;
    this.etapCheckInNbValidPassenger = etapCheckInNbValidPassenger;
    this.etapCheckInNbValidToddlers = etapCheckInNbValidToddlers;
    this.etapCheckInPassengerInfoList = etapCheckInPassengerInfoList;
    this.etapCheckInToddlerForm = etapCheckInToddlerForm;
    this.etapCheckInToddlerInfoList = etapCheckInToddlerInfoList;
    this.etapMaximumToddlerReachedWarning = etapMaximumToddlerReachedWarning;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EtapCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters that suit
    // that parent without adding the view to it yet.
    View root = inflater.inflate(R.layout.fragment_etap_check_in, parent, false);
    if (attachToParent) {
      // Attaches the root as the last child of parent before binding, so bind searches the same
      // tree whether or not it was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EtapCheckInBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // id is declared outside the labelled block so that after a break it still holds the id whose
    // lookup returned null. Because the lookups run in a fixed order, only the first missing view
    // is reported.
    missingId: {
      id = R.id.etap_check_in_add_new_toddler_button;
      TextView etapCheckInAddNewToddlerButton = rootView.findViewById(id);
      if (etapCheckInAddNewToddlerButton == null) {
        break missingId;
      }

      id = R.id.etap_check_in_add_toddler_card;
      CardView etapCheckInAddToddlerCard = rootView.findViewById(id);
      if (etapCheckInAddToddlerCard == null) {
        break missingId;
      }

      // For example, if the first two views exist but etap_check_in_button does not, this
      // assignment is the last one before the break, so the message ends with that id's name and
      // none of the later lookups run.
      id = R.id.etap_check_in_button;
      AppCompatButton etapCheckInButton = rootView.findViewById(id);
      if (etapCheckInButton == null) {
        break missingId;
      }

      id = R.id.etap_check_in_description;
      TextView etapCheckInDescription = rootView.findViewById(id);
      if (etapCheckInDescription == null) {
        break missingId;
      }

      id = R.id.etap_check_in_nb_valid_passenger;
      TextView etapCheckInNbValidPassenger = rootView.findViewById(id);
      if (etapCheckInNbValidPassenger == null) {
        break missingId;
      }

      id = R.id.etap_check_in_nb_valid_toddlers;
      TextView etapCheckInNbValidToddlers = rootView.findViewById(id);
      if (etapCheckInNbValidToddlers == null) {
        break missingId;
      }

      id = R.id.etap_check_in_passenger_info_list;
      RecyclerView etapCheckInPassengerInfoList = rootView.findViewById(id);
      if (etapCheckInPassengerInfoList == null) {
        break missingId;
      }

      id = R.id.etap_check_in_toddler_form;
      LinearLayout etapCheckInToddlerForm = rootView.findViewById(id);
      if (etapCheckInToddlerForm == null) {
        break missingId;
      }

      id = R.id.etap_check_in_toddler_info_list;
      RecyclerView etapCheckInToddlerInfoList = rootView.findViewById(id);
      if (etapCheckInToddlerInfoList == null) {
        break missingId;
      }

      id = R.id.etap_maximum_toddler_reached_warning;
      MarkerMessageView etapMaximumToddlerReachedWarning = rootView.findViewById(id);
      if (etapMaximumToddlerReachedWarning == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView, even when all
      // ten children were found.
      return new EtapCheckInBinding((NestedScrollView) rootView, etapCheckInAddNewToddlerButton,
          etapCheckInAddToddlerCard, etapCheckInButton, etapCheckInDescription,
          etapCheckInNbValidPassenger, etapCheckInNbValidToddlers, etapCheckInPassengerInfoList,
          etapCheckInToddlerForm, etapCheckInToddlerInfoList, etapMaximumToddlerReachedWarning);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its
    // package:type/entry name so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
