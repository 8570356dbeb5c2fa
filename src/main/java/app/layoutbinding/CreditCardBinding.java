/*
 * Wraps an inflated credit-card layout rooted in a LinearLayout and gives typed access to its
 * child views. inflate builds the view tree from LayoutIds.creditCard, adds it to a parent if
 * asked, and passes the new root to bind. bind looks up thirteen children by their ViewIds
 * constants in a fixed order. It then either returns a binding holding the found views or throws
 * with the name of the id it could not find.
 */
package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.core.ui.components.creditcard.CreditCardEditText;

import aftersale.exchange.navigation.LayoutIds;
import aftersale.exchange.navigation.ViewIds;

public final class CreditCardBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to LinearLayout, and getRoot returns it so callers can
   * place the whole card in a hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView labelText;

  /**
   * iconImage holds the view with id creditCardIcon, while cardIcon holds the one with id
   * creditCardImage; keep that pairing in mind when editing the layout.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView cardIcon;

  /**
   * Holds the TextView found under creditCardResume.
   */
  @NonNull
  public final TextView valueText;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView titleText;

  /**
   * Bound to the ImageButton with id creditCardUndo.
   */
  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View viewDivider;

  /**
   * Only bind reaches this, and only after every lookup has returned non-null.
   */
  private CreditCardBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView labelText, @NonNull View viewDivider,
      @NonNull RelativeLayout iconLayout, @NonNull TextView valueText,
      @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull ImageButton deleteButton,
      @NonNull LinearLayout container, @NonNull CreditCardEditText cardNumberView,
      @NonNull TextInputLayout inputLayout, @NonNull ImageView cardIcon,
      @NonNull Space spacer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.inputLayout = inputLayout;
    this.labelText = labelText;
    this.iconImage = iconImage;
    this.cardIcon = cardIcon;
    this.valueText = valueText;
    this.spacer = spacer;
    this.titleText = titleText;
    this.deleteButton = deleteButton;
    this.container = container;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks straight out of this labelled block to the error path, with id
    // still holding the id that failed. Reaching the return inside the block means all thirteen
    // views were found.
    missingId: {
      id = ViewIds.creditCardCard;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.creditCardDeletedLabel;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = ViewIds.creditCardDivider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = ViewIds.creditCardIconLayout;
      RelativeLayout iconLayout = rootView.findViewById(id);
      if (iconLayout == null) {
        break missingId;
      }

      id = ViewIds.creditCardResume;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      id = ViewIds.creditCardIcon;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.creditCardTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.creditCardUndo;
      ImageButton deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = ViewIds.creditCardContent;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.creditCardNumber;
      // findViewById's generic result is cast to CreditCardEditText here, so a view of another
      // class with this id throws ClassCastException instead of producing the missing-view error.
      CreditCardEditText cardNumberView = rootView.findViewById(id);
      if (cardNumberView == null) {
        break missingId;
      }

      id = ViewIds.creditCardNumberLayout;
      TextInputLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = ViewIds.creditCardImage;
      ImageView cardIcon = rootView.findViewById(id);
      if (cardIcon == null) {
        break missingId;
      }

      id = ViewIds.creditCardSpace;
      Space spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CreditCardBinding((LinearLayout) rootView, cardView, labelText,
          viewDivider, iconLayout, valueText, iconImage, titleText, deleteButton, container,
          cardNumberView, inputLayout, cardIcon, spacer);
    }
    // For example, if creditCardDivider is absent, id still holds ViewIds.creditCardDivider.
    // getResourceName turns it into its package:type/name form, and later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater uses parent, when given, only for layout
    // parameters; attaching happens explicitly below.
    View root = inflater.inflate(LayoutIds.creditCard, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind receives the inflated root, not the parent, so the lookups search only the new subtree.
    return bind(root);
  }
}
