/*
 * Binds the views of the fragment_commercial_card_hub layout under a ConstraintLayout root: an
 * included error page, a linear layout, a progress bar and a recycler view. inflate inflates that
 * layout and passes its root to bind. bind looks up each id in order, wraps the error page in its
 * own binding as soon as it is found, and throws on the first id it cannot find.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.components.ProgressBar;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class FragmentBradeLiaHubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding for the included error layout rather than its raw view, so the error page's
   * children are reached through this object.
   */
  @NonNull
  public final BradeLiaHubErrorBinding errorPage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentBradeLiaHubBinding(@NonNull ConstraintLayout rootView,
      @NonNull BradeLiaHubErrorBinding errorPage, @NonNull LinearLayout linearLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView textView) {
    this.rootView = rootView;
    this.errorPage = errorPage;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBradeLiaHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params here; the view is added below when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_commercial_card_hub, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBradeLiaHubBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break leaves the block with id set to the missing resource; otherwise the return inside
    // the block ends the method.
    missingId: {
      id = R.id.fragment_commercial_card_hub_error_page;
      View errorPage = rootView.findViewById(id);
      if (errorPage == null) {
        break missingId;
      }
      // The nested bind runs only after the include root is found. If it throws, the exception
      // propagates from here before the remaining ids are checked.
      BradeLiaHubErrorBinding binding_errorPage = BradeLiaHubErrorBinding.bind(errorPage);

      id = R.id.fragment_commercial_card_hub_linear_layout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.fragment_commercial_card_hub_progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.fragment_commercial_card_hub_recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The same object as rootView, cast again. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the text lookup runs.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.fragment_commercial_card_hub_text;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new FragmentBradeLiaHubBinding((ConstraintLayout) rootView, binding_errorPage,
          linearLayout, progressBar, recyclerView, rootContainer, textView);
    }
    // Builds the message from the resource name of whichever id broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
