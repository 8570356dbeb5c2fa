/*
 * Binds the fragment_my_account_fidelity_card_consult layout, giving typed access to its card
 * details, status text and action buttons. inflate builds the tree and hands its root to bind.
 * bind looks up ten required IDs in order and throws NullPointerException naming the first one
 * that is absent. Otherwise it casts the root to LinearLayout and wraps the found views in a new
 * instance.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class FragmentMyAccountFidelityCardConsultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final LinearLayout cb2dDemat;

  @NonNull
  public final TextView cb2dStatus;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final ImageButton infosButton;

  @NonNull
  public final Button modifyButton;

  @NonNull
  public final TextView ownerName;

  @NonNull
  public final Button showCb2dButton;

  /**
   * Receives container along with the other views. bind only calls this after container has been
   * found like the rest.
   */
  private FragmentMyAccountFidelityCardConsultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardName, @NonNull TextView cardNumber, @NonNull LinearLayout cb2dDemat,
      @NonNull TextView cb2dStatus, @NonNull LinearLayout container,
      @NonNull Button deleteButton, @NonNull ImageButton infosButton,
      @NonNull Button modifyButton, @NonNull TextView ownerName,
      @NonNull Button showCb2dButton) {
    this.rootView = rootView;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.cb2dDemat = cb2dDemat;
    this.cb2dStatus = cb2dStatus;
    this.deleteButton = deleteButton;
    this.infosButton = infosButton;
    this.modifyButton = modifyButton;
    this.ownerName = ownerName;
    this.showCb2dButton = showCb2dButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout params, then attaches
   * manually. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentMyAccountFidelityCardConsultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_account_fidelity_card_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ten IDs in the order written, so when several are missing only the first in that
   * order is reported.
   */
  @NonNull
  public static FragmentMyAccountFidelityCardConsultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_account_fidelity_card_consult_card_name;
      TextView cardName = rootView.findViewById(id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.my_account_fidelity_card_consult_card_number;
      TextView cardNumber = rootView.findViewById(id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.my_account_fidelity_card_consult_cb2d_demat;
      LinearLayout cb2dDemat = rootView.findViewById(id);
      if (cb2dDemat == null) {
        break missingId;
      }

      id = R.id.my_account_fidelity_card_consult_cb2d_status;
      TextView cb2dStatus = rootView.findViewById(id);
      if (cb2dStatus == null) {
        break missingId;
      }

      // container is a required lookup too: bind throws if
      // my_account_fidelity_card_consult_container is missing, so the layout must keep that ID.
      id = R.id.my_account_fidelity_card_consult_container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.my_account_fidelity_card_consult_delete;
      Button deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.my_account_fidelity_card_consult_infos_btn;
      ImageButton infosButton = rootView.findViewById(id);
      if (infosButton == null) {
        break missingId;
      }

      id = R.id.my_account_fidelity_card_consult_modify;
      Button modifyButton = rootView.findViewById(id);
      if (modifyButton == null) {
        break missingId;
      }

      id = R.id.my_account_fidelity_card_consult_owner_name;
      TextView ownerName = rootView.findViewById(id);
      if (ownerName == null) {
        break missingId;
      }

      id = R.id.my_account_fidelity_card_consult_show_cb2d;
      Button showCb2dButton = rootView.findViewById(id);
      if (showCb2dButton == null) {
        break missingId;
      }

      // Runs only after all ten views were found. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentMyAccountFidelityCardConsultBinding((LinearLayout) rootView, cardName,
          cardNumber, cb2dDemat, cb2dStatus, container, deleteButton, infosButton, modifyButton,
          ownerName, showCb2dButton);
    }
    // The exception message carries the resource name of the ID that failed, taken from id's value
    // at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
