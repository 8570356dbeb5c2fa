/*
 * Inflates LayoutIds.textPair2 into a given parent and binds two TextViews, titleText and
 * detailText, with parent as the root. bind looks up textPairTitle, then textPairDetail, and
 * throws naming the first one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.Objects;

public final class TextPairBinding2 implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView detailText;

  private TextPairBinding2(@NonNull View rootView, @NonNull TextView titleText,
      @NonNull TextView detailText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextPairBinding2 bind(@NonNull View rootView) {
    // If textPairTitle is absent, the detail lookup is skipped and i still names the title id in
    // the exception.
    int i = ResourceIds.textPairTitle;
    TextView titleText = rootView.findViewById(i);
    if (titleText != null) {
      i = ResourceIds.textPairDetail;
      TextView detailText = rootView.findViewById(i);
      if (detailText != null) {
        return new TextPairBinding2(rootView, titleText, detailText);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }

  @NonNull
  public static TextPairBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Non-null is required because parent is both where the views are added and where bind looks
    // for them.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutIds.textPair2, parent);
    return bind(parent);
  }
}
