/*
 * Binds a progress layout with a RelativeLayout root to its progress bar and message text. The
 * one-argument inflate delegates to the three-argument form with no parent. That form inflates the
 * layout, attaches it only on request, and passes the root to bind, which requires both ids to
 * resolve.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.components.ProgressBar;

import app.ui.R;

public final class ProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar bookingHubProgressBar;

  @NonNull
  public final TextView bookingHubText;

  private ProgressBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar bookingHubProgressBar,
      @NonNull TextView bookingHubText) {
    this.rootView = rootView;
    this.bookingHubProgressBar = bookingHubProgressBar;
    this.bookingHubText = bookingHubText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build the root's layout params,
    // and nothing is attached, so the caller adds the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress, parent, false);
    // A true flag with a null parent fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar bookingHubProgressBar = rootView.findViewById(id);
      if (bookingHubProgressBar == null) {
        break missingId;
      }

      // The message text is checked after the bar, so if both are absent the error names
      // progress_bar.
      id = R.id.progress_message;
      TextView bookingHubText = rootView.findViewById(id);
      if (bookingHubText == null) {
        break missingId;
      }

      return new ProgressBinding((RelativeLayout) rootView, bookingHubProgressBar, bookingHubText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
