/*
 * Binds a FrameLayout-rooted layout that holds an included propositions block, a custom progress
 * bar and a LinearLayout container. bind finds the included block's view and builds its own
 * binding through FragmentPropositionsBinding.bind, then looks up the remaining two ids and throws
 * naming the first one missing. inflate builds R.layout.fragment_outward_proposals without
 * attaching it and binds its root.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.components.ProgressBar;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class FragmentOutwardProposalsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding rather than a view. It is built by FragmentPropositionsBinding.bind
   * from the view with id fragment_outward_proposals_solution.
   */
  @NonNull
  public final FragmentPropositionsBinding outwardPropositionsSolution;

  @NonNull
  public final ProgressBar outwardPropasalsProgressBar;

  @NonNull
  public final LinearLayout trainOutwardProposalsContainer;

  private FragmentOutwardProposalsBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentPropositionsBinding outwardPropositionsSolution,
      @NonNull ProgressBar outwardPropasalsProgressBar,
      @NonNull LinearLayout trainOutwardProposalsContainer) {
    this.rootView = rootView;
    this.outwardPropositionsSolution = outwardPropositionsSolution;
    this.outwardPropasalsProgressBar = outwardPropasalsProgressBar;
    this.trainOutwardProposalsContainer = trainOutwardProposalsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutwardProposalsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_outward_proposals_solution;
      View outwardPropositionsSolution = rootView.findViewById(id);
      if (outwardPropositionsSolution == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it raises propagates from
      // here before the progress bar and the container are checked.
      FragmentPropositionsBinding binding_outwardPropositionsSolution = FragmentPropositionsBinding.bind(outwardPropositionsSolution);

      id = R.id.outward_propasals_progress_bar;
      // This is com.velbemex.core.ui.components.ProgressBar, not android.widget.ProgressBar. The view
      // in the layout must be of that type, or the assignment throws ClassCastException.
      ProgressBar outwardPropasalsProgressBar = rootView.findViewById(id);
      if (outwardPropasalsProgressBar == null) {
        break missingId;
      }

      id = R.id.train_outward_proposals_container;
      LinearLayout trainOutwardProposalsContainer = rootView.findViewById(id);
      if (trainOutwardProposalsContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every lookup has succeeded. A wrong root type
      // therefore appears as ClassCastException after all the missing-id checks.
      return new FragmentOutwardProposalsBinding((FrameLayout) rootView,
          binding_outwardPropositionsSolution, outwardPropasalsProgressBar,
          trainOutwardProposalsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentOutwardProposalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_outward_proposals, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
