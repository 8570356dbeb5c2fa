/*
 * Wraps an action-row layout whose root is a ConstraintLayout, resolving its child views by
 * resource id once and exposing them as final fields. inflate builds the view tree from
 * LayoutIds.actionRow and passes its root to bind. bind checks each required child in a fixed
 * order and either constructs the binding or throws naming the first id it could not find. getRoot
 * returns the same ConstraintLayout that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ActionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addDiscountCodesTypesFirstType;

  @NonNull
  public final TextView addDiscountCodesTypesFirstTypeSubtitle;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView addDiscountCodesTypesSecondType;

  @NonNull
  public final TextView addDiscountCodesTypesSecondTypeSubtitle;

  @NonNull
  public final TextView addDiscountCodesTypesThirdType;

  @NonNull
  public final TextView actionText;

  /**
   * Arguments arrive in bind's lookup order, and each field takes the parameter named in its
   * assignment, so titleText lands in addDiscountCodesTypesFirstType and footerHint lands in
   * addDiscountCodesTypesThirdType.
   */
  private ActionRowBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootView2,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull ImageButton closeButton, @NonNull TextView valueText,
      @NonNull TextView footerText, @NonNull TextView footerHint, @NonNull TextView actionText,
      @NonNull TextView extraText) {
    this.rootView = rootView;
    this.addDiscountCodesTypesFirstType = titleText;
    this.addDiscountCodesTypesFirstTypeSubtitle = subtitleText;
    this.closeButton = closeButton;
    this.addDiscountCodesTypesSecondType = valueText;
    this.addDiscountCodesTypesSecondTypeSubtitle = footerText;
    this.addDiscountCodesTypesThirdType = footerHint;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionRowBinding bind(@NonNull View rootView) {
    // i is reassigned before each lookup, so when a check fails control drops to the throw with i
    // naming the view just missed; if the title and subtitle are found but actionRowClose is not,
    // the message names actionRowClose.
    int i = ResourceIds.actionRowTitle;
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even when every child exists.
    ConstraintLayout rootView2 = (ConstraintLayout) rootView;
    TextView titleText = rootView.findViewById(i);
    if (titleText != null) {
      i = ResourceIds.actionRowSubtitle;
      TextView subtitleText = rootView.findViewById(i);
      if (subtitleText != null) {
        i = ResourceIds.actionRowClose;
        ImageButton closeButton = rootView.findViewById(i);
        if (closeButton != null) {
          i = ResourceIds.actionRowValue;
          TextView valueText = rootView.findViewById(i);
          if (valueText != null) {
            i = ResourceIds.actionRowFooter;
            TextView footerText = rootView.findViewById(i);
            if (footerText != null) {
              i = ResourceIds.actionRowFooterHint;
              TextView footerHint = rootView.findViewById(i);
              if (footerHint != null) {
                i = ResourceIds.actionRowAction;
                TextView actionText = rootView.findViewById(i);
                if (actionText != null) {
                  i = ResourceIds.actionRowExtra;
                  TextView extraText = rootView.findViewById(i);
                  if (extraText != null) {
                    return new ActionRowBinding(rootView2, rootView2, titleText, subtitleText, closeButton, valueText, footerText, footerHint, actionText, extraText);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; getResourceName turns the numeric id held in i
    // into its readable resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }

  @NonNull
  public static ActionRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters for the root without
    // adding it; the view is added below only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.actionRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    // bind runs on the new root, not on parent, so lookups stay inside this layout even when it
    // has just been added to a parent holding other views.
    return bind(root);
  }
}
