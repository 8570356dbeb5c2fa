/*
 * Holds typed references to the advantages list and link of the fragment_fidelity_advantages
 * layout. The inflate forms create the layout detached, attach it to the parent only on request
 * and delegate to bind. bind resolves both children by id through ViewBindings.findChildViewById.
 * It then either returns a binding over the LinearLayout root or throws an exception naming the
 * missing id.
 */
package com.velbemex.feature.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velbemex.feature.common.R;

/**
 * Typed references to the views of R.layout.fragment_fidelity_advantages.
 */
public final class FragmentFidelityAdvantagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fidelityAdvantagesList;

  @NonNull
  public final TextView fidelityAdvantagesLink;

  private FragmentFidelityAdvantagesBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView fidelityAdvantagesList, @NonNull TextView fidelityAdvantagesLink) {
    this.rootView = rootView;
    this.fidelityAdvantagesList = fidelityAdvantagesList;
    this.fidelityAdvantagesLink = fidelityAdvantagesLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFidelityAdvantagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFidelityAdvantagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build the root's layout params.
    // Attaching is left to the addView call, so it happens at most once.
    View root = inflater.inflate(R.layout.fragment_fidelity_advantages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFidelityAdvantagesBinding bind(@NonNull View rootView) {
    int id;
    // The break exits at the first child that is not found, leaving id on that child, and the code
    // after the block reports it. For example, when only the list exists, id is left on
    // fidelity_advantages_link.
    missingId: {
      id = R.id.fidelity_advantages_list;
      RecyclerView fidelityAdvantagesList = ViewBindings.findChildViewById(rootView, id);
      if (fidelityAdvantagesList == null) {
        break missingId;
      }

      id = R.id.fidelity_advantages_link;
      TextView fidelityAdvantagesLink = ViewBindings.findChildViewById(rootView, id);
      if (fidelityAdvantagesLink == null) {
        break missingId;
      }

      return new FragmentFidelityAdvantagesBinding((LinearLayout) rootView, fidelityAdvantagesList, fidelityAdvantagesLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
