/*
 * Binds a FrameLayout-rooted screen made of a nested propositions view and a progress bar, and
 * exposes the nested part as its own binding rather than a raw view. bind and inflate follow the
 * same lookup-then-throw pattern, and getRoot returns the FrameLayout.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.components.ProgressBar;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class InwardProposalsBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Wraps the child view found at fragment_inward_proposals_solution, so that view's own children
   * are reached through this nested binding.
   */
  public final PropositionsBinding solution;

  public final ProgressBar progressBar;

  private InwardProposalsBinding(FrameLayout rootView, PropositionsBinding solution,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.solution = solution;
    this.progressBar = progressBar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static InwardProposalsBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_inward_proposals_solution;
      View solution = rootView.findViewById(id);
      if (solution == null) {
        break missingId;
      }
      // The nested bind runs before the progress bar is looked up, so any failure inside it
      // surfaces first.
      PropositionsBinding binding_solution = PropositionsBinding.bind(solution);

      id = R.id.inward_proposals_progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new InwardProposalsBinding((FrameLayout) rootView, binding_solution, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static InwardProposalsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so that inflate returns the new root for bind; attaching happens afterwards
    // only when requested.
    View root = inflater.inflate(R.layout.fragment_inward_proposals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
