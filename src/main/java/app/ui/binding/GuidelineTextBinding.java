/*
 * Binds a ConstraintLayout-rooted layout holding a title, a Guideline and a subtitle, and exposes
 * the two text views. inflate builds the tree, optionally adds it to parent and binds the new
 * root, while bind throws naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class GuidelineTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  private GuidelineTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull ConstraintLayout rootView2, @NonNull Guideline guideline,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidelineTextBinding bind(@NonNull View rootView) {
    int i = ResourceIds.guidelineTextTitle;
    TextView titleText = rootView.findViewById(i);
    if (titleText != null) {
      // The cast comes after the title lookup, so a root that is not a ConstraintLayout and lacks
      // the title reports the missing id instead of failing the cast.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;
      i = ResourceIds.guidelineTextGuideline;
      Guideline guideline = rootView.findViewById(i);
      if (guideline != null) {
        i = ResourceIds.guidelineTextSubtitle;
        TextView subtitleText = rootView.findViewById(i);
        if (subtitleText != null) {
          // The same ConstraintLayout is passed as both root arguments, and the constructor stores
          // the first.
          return new GuidelineTextBinding(rootView2, titleText, rootView2, guideline, subtitleText);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }

  @NonNull
  public static GuidelineTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout parameters; attachToParent decides
    // whether the view is added.
    View root = inflater.inflate(LayoutIds.guidelineText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }
}
