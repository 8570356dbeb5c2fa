/*
 * Binds viewstub_no_train_proposals, a ConstraintLayout-rooted layout, and exposes its
 * AppCompatButton and description text as fields. inflate builds the layout detached, adds it to
 * parent when attachToParent is true, and hands the root to bind. bind checks the button,
 * description, MascotView and title ids in that order. It constructs the binding only when all
 * four are present.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.mascot.MascotView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class ProposalTrainNoresultBinding implements ViewBinding {
  /**
   * bind casts the received view to ConstraintLayout, so the layout's root must be one.
   */
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatButton, so the layout must give this id that class or a subclass, or the
   * assignment in bind throws a ClassCastException.
   */
  public final AppCompatButton noresult;

  public final TextView description;

  private ProposalTrainNoresultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton noresult, @NonNull TextView description,
      @NonNull MascotView proposalTrainNoresultMascot, @NonNull TextView proposalTrainNoresultTitle) {
    this.rootView = rootView;
    this.noresult = noresult;
    this.description = description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProposalTrainNoresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.viewstub_no_train_proposals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ProposalTrainNoresultBinding.bind(root);
  }

  @NonNull
  public static ProposalTrainNoresultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.proposal_train_noresult;
      AppCompatButton noresult = rootView.findViewById(id);
      if (noresult == null) {
        break missingId;
      }

      id = R.id.proposal_train_noresult_description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      // The mascot and title must exist for bind to succeed, and MascotView must be the declared
      // type of this id in the layout.
      id = R.id.proposal_train_noresult_mascot;
      MascotView proposalTrainNoresultMascot = rootView.findViewById(id);
      if (proposalTrainNoresultMascot == null) {
        break missingId;
      }

      id = R.id.proposal_train_noresult_title;
      TextView proposalTrainNoresultTitle = rootView.findViewById(id);
      if (proposalTrainNoresultTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The ConstraintLayout cast runs last and throws
      // a ClassCastException for any other root type.
      return new ProposalTrainNoresultBinding((ConstraintLayout) rootView, noresult, description,
          proposalTrainNoresultMascot, proposalTrainNoresultTitle);
    }
    // For example, if proposal_train_noresult_title alone is missing, the first three checks pass
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
