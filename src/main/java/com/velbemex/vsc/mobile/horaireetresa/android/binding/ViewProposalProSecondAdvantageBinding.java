/*
 * Checks that a ConstraintLayout root contains an icon, a text and a title view, found by ID, and
 * exposes the root through getRoot. bind fails fast with NullPointerException naming the first
 * missing ID. inflate builds the layout detached, adds it to parent when asked, and then binds the
 * new root.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewProposalProSecondAdvantageBinding implements ViewBinding {
  @NotNull
  private final ConstraintLayout rootView;

  private ViewProposalProSecondAdvantageBinding(@NotNull ConstraintLayout rootView,
      @NotNull ImageView viewProSecondIcon, @NotNull TextView viewProSecondText,
      @NotNull TextView viewProSecondTitle) {
    this.rootView = rootView;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ViewProposalProSecondAdvantageBinding bind(@NotNull View rootView) {
    // id tracks the current lookup. Example: if the icon and text exist but the title does not,
    // the message below names the title's ID.
    int id;
    missingId:
    {
      id = R.id.view_pro_second_icon;
      ImageView viewProSecondIcon = rootView.findViewById(id);
      if (viewProSecondIcon == null) {
        break missingId;
      }

      id = R.id.view_pro_second_text;
      TextView viewProSecondText = rootView.findViewById(id);
      if (viewProSecondText == null) {
        break missingId;
      }

      id = R.id.view_pro_second_title;
      TextView viewProSecondTitle = rootView.findViewById(id);
      if (viewProSecondTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all lookups succeed. A root of another type fails
      // with ClassCastException rather than the missing-ID message.
      return new ViewProposalProSecondAdvantageBinding((ConstraintLayout) rootView,
          viewProSecondIcon, viewProSecondText, viewProSecondTitle);
    }
    // getResourceName converts the failed id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NotNull
  public static ViewProposalProSecondAdvantageBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new view detached, while parent still supplies layout params. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_proposal_pro_second_advantage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
