/*
 * Binds an already inflated no-result view whose root is a ConstraintLayout. There is no inflate
 * method, so callers must inflate or include the layout themselves and pass its root to bind. bind
 * requires four IDs, checks them in order and throws NullPointerException naming the first one
 * missing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.mascot.MascotView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class ProposalBusNoresultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton noResultButton;

  @NonNull
  public final TextView noResultDescription;

  @NonNull
  public final TextView noResultTitle;

  /**
   * Takes the mascot view as well; bind builds an instance only after that view has been found.
   */
  private ProposalBusNoresultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton noResultButton, @NonNull TextView noResultDescription,
      @NonNull MascotView noResultMascot, @NonNull TextView noResultTitle) {
    this.rootView = rootView;
    this.noResultButton = noResultButton;
    this.noResultDescription = noResultDescription;
    this.noResultTitle = noResultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * id is reassigned before each lookup, so after a break it names exactly the view that was
   * absent.
   */
  @NonNull
  public static ProposalBusNoresultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.proposal_bus_noresult;
      AppCompatButton noResultButton = rootView.findViewById(id);
      if (noResultButton == null) {
        break missingId;
      }

      id = R.id.proposal_bus_noresult_description;
      TextView noResultDescription = rootView.findViewById(id);
      if (noResultDescription == null) {
        break missingId;
      }

      // The mascot lookup is required: without proposal_bus_noresult_mascot, bind throws even when
      // the other three views exist.
      id = R.id.proposal_bus_noresult_mascot;
      MascotView noResultMascot = rootView.findViewById(id);
      if (noResultMascot == null) {
        break missingId;
      }

      id = R.id.proposal_bus_noresult_title;
      TextView noResultTitle = rootView.findViewById(id);
      if (noResultTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the passed view has another type.
      return new ProposalBusNoresultBinding((ConstraintLayout) rootView, noResultButton,
          noResultDescription, noResultMascot, noResultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
