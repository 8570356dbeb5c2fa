/*
 * Binds the bus outward proposals screen: empty-state texts, a mascot area, a progress bar, a
 * proposals container and an included proposals section that gets its own nested binding. inflate
 * creates the layout without attaching it, optionally adds it to the parent, then calls bind. bind
 * looks up eight children in a fixed order and stops at the first absent one, throwing with its
 * resource name. Otherwise it wraps the included section and builds the instance.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbemex.core.ui.components.ProgressBar;
import com.velbemex.core.ui.mascot.MascotView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class BusOutwardProposalsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noPetsText;

  @NonNull
  public final TextView youngChildrenText;

  @NonNull
  public final LinearLayout mascotLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout proposalsContainer;

  /**
   * Binding for the included section, built from the subview found under
   * proposition_proposals_solutions, so that section's own children are reached through this
   * object.
   */
  @NonNull
  public final FragmentPropositionsBinding proposalsSolutions;

  private BusOutwardProposalsBinding(@NonNull RelativeLayout rootView, @NonNull TextView noPetsText,
      @NonNull TextView sorryText, @NonNull TextView youngChildrenText,
      @NonNull MascotView fragmentBusOutwardMascot, @NonNull LinearLayout mascotLayout,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout proposalsContainer,
      @NonNull FragmentPropositionsBinding proposalsSolutions) {
    this.rootView = rootView;
    this.noPetsText = noPetsText;
    this.youngChildrenText = youngChildrenText;
    this.mascotLayout = mascotLayout;
    this.progressBar = progressBar;
    this.proposalsContainer = proposalsContainer;
    this.proposalsSolutions = proposalsSolutions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusOutwardProposalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets it supply layout params; attachToParent true with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_bus_outward_proposals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusOutwardProposalsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bus_empty_view_no_pets;
      TextView noPetsText = rootView.findViewById(id);
      if (noPetsText == null) {
        break missingId;
      }

      id = R.id.bus_empty_view_sorry;
      TextView sorryText = rootView.findViewById(id);
      if (sorryText == null) {
        break missingId;
      }

      id = R.id.bus_empty_view_young_children;
      TextView youngChildrenText = rootView.findViewById(id);
      if (youngChildrenText == null) {
        break missingId;
      }

      // A typed lookup whose view has another class makes the assignment throw ClassCastException
      // rather than take the missing-view path.
      id = R.id.bus_outward_empty_view_mascot;
      MascotView fragmentBusOutwardMascot = rootView.findViewById(id);
      if (fragmentBusOutwardMascot == null) {
        break missingId;
      }

      id = R.id.bus_outward_mascot_empty_view;
      LinearLayout mascotLayout = rootView.findViewById(id);
      if (mascotLayout == null) {
        break missingId;
      }

      id = R.id.bus_outward_propasals_progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.fragment_bus_proposals_container;
      FrameLayout proposalsContainer = rootView.findViewById(id);
      if (proposalsContainer == null) {
        break missingId;
      }

      // Fetched as a plain View because it is only the root of the included section; its typed
      // children are resolved by the nested binding below.
      id = R.id.proposition_proposals_solutions;
      View proposalsSolutions = rootView.findViewById(id);
      if (proposalsSolutions == null) {
        break missingId;
      }
      // Runs only after the included root was found; this method catches nothing, so any exception
      // from the nested bind passes straight out of it.
      FragmentPropositionsBinding binding_proposalsSolutions = FragmentPropositionsBinding.bind(proposalsSolutions);

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new BusOutwardProposalsBinding((RelativeLayout) rootView, noPetsText, sorryText,
          youngChildrenText, fragmentBusOutwardMascot, mascotLayout, progressBar, proposalsContainer,
          binding_proposalsSolutions);
    }
    // id holds the id of the lookup that failed; for example, a missing progress bar yields a
    // message ending in id/bus_outward_propasals_progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
