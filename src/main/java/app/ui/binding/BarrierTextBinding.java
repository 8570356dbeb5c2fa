/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so the binding's root is
 * that parent rather than a view of its own. bind requires a Barrier, an ImageView and four
 * TextViews under the root, in that order, and throws naming the first missing id; three of the
 * text views are exposed as fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.Objects;

public final class BarrierTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView kisInformationTravelerNameTextView;

  @NonNull
  public final TextView kisInformationDprBalanceTextView;

  @NonNull
  public final TextView kisInformationDprUpdateTimeTextView;

  /**
   * Parameters follow the order of bind's lookups, and the three public fields take labelOne,
   * labelTwo and labelThree in that order.
   */
  private BarrierTextBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull ImageView icon, @NonNull TextView firstText, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull TextView labelThree) {
    this.rootView = rootView;
    this.kisInformationTravelerNameTextView = labelOne;
    this.kisInformationDprBalanceTextView = labelTwo;
    this.kisInformationDprUpdateTimeTextView = labelThree;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BarrierTextBinding bind(@NonNull View rootView) {
    // i tracks the id being searched, so the exception below reports the first absent view, for
    // example barrierTextLabelTwo when only that one is missing.
    int i = ResourceIds.barrierTextBarrier;
    Barrier barrier = rootView.findViewById(i);
    if (barrier != null) {
      i = ResourceIds.barrierTextIcon;
      ImageView icon = rootView.findViewById(i);
      if (icon != null) {
        i = ResourceIds.barrierTextFirst;
        TextView firstText = rootView.findViewById(i);
        if (firstText != null) {
          i = ResourceIds.barrierTextLabelOne;
          TextView labelOne = rootView.findViewById(i);
          if (labelOne != null) {
            i = ResourceIds.barrierTextLabelTwo;
            TextView labelTwo = rootView.findViewById(i);
            if (labelTwo != null) {
              i = ResourceIds.barrierTextLabelThree;
              TextView labelThree = rootView.findViewById(i);
              if (labelThree != null) {
                return new BarrierTextBinding(rootView, barrier, icon, firstText, labelOne, labelTwo, labelThree);
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }

  @NonNull
  public static BarrierTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The children are added to parent and bind then searches parent, so a null here would only
    // fail later with a less direct error.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent and no attach flag, LayoutInflater adds the inflated content to
    // parent.
    inflater.inflate(LayoutIds.barrierText, parent);
    // Searching parent means a view already in parent with a matching id can also be found; the
    // returned binding's getRoot is parent.
    return bind(parent);
  }
}
