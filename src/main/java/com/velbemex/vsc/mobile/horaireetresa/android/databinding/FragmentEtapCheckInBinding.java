/*
 * Typed references to the check-in screen's views for passengers and toddlers: two lists, two
 * count texts, the add-toddler card, button and form, the check-in button, a description and a
 * maximum-reached warning. inflate builds the tree unattached, adds it to parent if asked and
 * calls bind, which hands the root to the private constructor. The constructor runs each lookup by
 * id once, so the fields are read afterwards without searching again.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.MarkerMessageView;

/**
 * Typed references to the views of R.layout.fragment_etap_check_in.
 */
public final class FragmentEtapCheckInBinding implements ViewBinding {
  @NonNull
  private final View rootView;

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
   * All lookups happen here rather than in bind, each searching rootView's subtree. The view type
   * comes from the field, so a view of another type under that id throws ClassCastException on
   * assignment.
   */
  private FragmentEtapCheckInBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.etapCheckInAddNewToddlerButton = rootView.findViewById(R.id.etap_check_in_add_new_toddler_button);
    this.etapCheckInAddToddlerCard = rootView.findViewById(R.id.etap_check_in_add_toddler_card);
    this.etapCheckInButton = rootView.findViewById(R.id.etap_check_in_button);
    this.etapCheckInDescription = rootView.findViewById(R.id.etap_check_in_description);
    this.etapCheckInNbValidPassenger = rootView.findViewById(R.id.etap_check_in_nb_valid_passenger);
    this.etapCheckInNbValidToddlers = rootView.findViewById(R.id.etap_check_in_nb_valid_toddlers);
    this.etapCheckInPassengerInfoList = rootView.findViewById(R.id.etap_check_in_passenger_info_list);
    this.etapCheckInToddlerForm = rootView.findViewById(R.id.etap_check_in_toddler_form);
    this.etapCheckInToddlerInfoList = rootView.findViewById(R.id.etap_check_in_toddler_info_list);
    this.etapMaximumToddlerReachedWarning = rootView.findViewById(R.id.etap_maximum_toddler_reached_warning);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEtapCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false stops the inflater from attaching; attaching, if asked, happens once below, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_etap_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEtapCheckInBinding bind(@NonNull View rootView) {
    // Accepts any View as root, with no cast, unlike bindings whose root is a specific layout
    // class.
    return new FragmentEtapCheckInBinding(rootView);
  }
}
