/*
 * Binds a RelativeLayout-rooted layout with two text views, exposed as
 * confirmTransactionAdvantageLabel and confirmTransactionAdvantagePrice. Both inflate overloads go
 * through the three-argument form, which inflates unattached and binds the new root.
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

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class RelativeTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmTransactionAdvantageLabel;

  @NonNull
  public final TextView confirmTransactionAdvantagePrice;

  private RelativeTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView primaryText,
      @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.confirmTransactionAdvantageLabel = primaryText;
    this.confirmTransactionAdvantagePrice = secondaryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeTextBinding bind(@NonNull View rootView) {
    int i = ResourceIds.relativeTextPrimary;
    TextView primaryText = rootView.findViewById(i);
    if (primaryText != null) {
      i = ResourceIds.relativeTextSecondary;
      TextView secondaryText = rootView.findViewById(i);
      if (secondaryText != null) {
        // The RelativeLayout cast follows both lookups, so a root of another type that has both
        // children fails with ClassCastException.
        return new RelativeTextBinding((RelativeLayout) rootView, primaryText, secondaryText);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }

  @NonNull
  public static RelativeTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout parameters, so
    // whoever later adds the view supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.relativeText, parent, false);
    // parent must be non-null whenever attachToParent is true; the one-argument overload always
    // pairs its null parent with false.
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }
}
