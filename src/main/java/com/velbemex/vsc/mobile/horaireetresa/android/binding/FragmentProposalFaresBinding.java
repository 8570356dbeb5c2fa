/*
 * Binds the fragment_proposal_fares layout, whose root must be a RelativeLayout, to typed fields
 * for its bottom area, fares container, separator and validate button. inflate creates the root
 * with parent used for layout parameters, attaches it only when attachToParent is true, and passes
 * it to bind. bind requires four ids in a fixed order and throws on the first absent one.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class FragmentProposalFaresBinding implements ViewBinding {
  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final LinearLayout faresContainer;

  @NonNull
  public final View separator;

  @NonNull
  public final Button validateButton;

  @SuppressWarnings("unused")
  @NonNull
  private final RelativeLayout rootView;

  /**
   * rootView2 is accepted but never stored; bind passes the same RelativeLayout for both root
   * arguments.
   */
  private FragmentProposalFaresBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootView2, @NonNull FrameLayout bottomLayout,
      @NonNull LinearLayout faresContainer, @NonNull View separator,
      @NonNull Button validateButton) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.faresContainer = faresContainer;
    this.separator = separator;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProposalFaresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_proposal_fares, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProposalFaresBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before a missing child could be reported.
      RelativeLayout rootView2 = (RelativeLayout) rootView;
      id = R.id.proposal_fares_bottom_layout;
      FrameLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.proposal_fares_container;
      LinearLayout faresContainer = rootView.findViewById(id);
      if (faresContainer == null) {
        break missingId;
      }

      id = R.id.proposal_fares_separator;
      // Typed as plain View, so a view of any class carrying this id satisfies the lookup.
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.proposal_fares_validate_btn;
      Button validateButton = rootView.findViewById(id);
      if (validateButton == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new FragmentProposalFaresBinding(rootView2, rootView2, bottomLayout, faresContainer,
          separator, validateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
