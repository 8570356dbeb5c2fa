/*
 * Binds the recent-search recall layout, whose root is a ConstraintLayout, exposing its search
 * button and RecallRecentSearchView. Only bind is offered, so the caller inflates the tree first.
 * bind checks three ids in order and throws a NullPointerException naming the first one that is
 * missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.components.backtobooking.RecallRecentSearchView;

import app.ui.R;

public final class RecallRecentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final RecallRecentSearchView recallView;

  private RecallRecentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button searchButton, @NonNull LinearLayout recallLayout,
      @NonNull RecallRecentSearchView recallView) {
    this.rootView = rootView;
    this.searchButton = searchButton;
    this.recallView = recallView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecallRecentSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recall_search_button;
      Button searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      // recall_search_layout must resolve for bind to succeed. A missing layout is reported before
      // the recall view is even looked up.
      id = R.id.recall_search_layout;
      LinearLayout recallLayout = rootView.findViewById(id);
      if (recallLayout == null) {
        break missingId;
      }

      id = R.id.recall_search_view;
      RecallRecentSearchView recallView = rootView.findViewById(id);
      if (recallView == null) {
        break missingId;
      }

      // The root cast is the last step. A root that is not a ConstraintLayout throws
      // ClassCastException after all three lookups have succeeded.
      return new RecallRecentSearchBinding((ConstraintLayout) rootView, searchButton, recallLayout,
          recallView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
