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

/**
 * Binding for a credit card layout rooted in a LinearLayout. It requires thirteen children, among
 * them a CreditCardEditText and its TextInputLayout.
 */
public final class CreditCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextInputLayout cardNumberLayout;

  @NonNull
  public final TextView deletedCardLabelText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final TextView resumeText;

  @NonNull
  public final Space spaceCalculus;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageButton undoButton;

  @NonNull
  public final LinearLayout viewContent;

  @NonNull
  public final View viewDivider;

  /**
   * Parameter order follows bind's lookups, not field order. The three TextViews and two
   * ImageViews can be swapped here without a compile error, binding the wrong view.
   */
  private CreditCardBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView deletedCardLabelText, @NonNull View viewDivider,
      @NonNull RelativeLayout iconLayout, @NonNull TextView resumeText,
      @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull ImageButton undoButton,
      @NonNull LinearLayout viewContent, @NonNull CreditCardEditText cardNumberView,
      @NonNull TextInputLayout cardNumberLayout, @NonNull ImageView imageCard,
      @NonNull Space spaceCalculus) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardNumberLayout = cardNumberLayout;
    this.deletedCardLabelText = deletedCardLabelText;
    this.iconImage = iconImage;
    this.imageCard = imageCard;
    this.resumeText = resumeText;
    this.spaceCalculus = spaceCalculus;
    this.titleText = titleText;
    this.undoButton = undoButton;
    this.viewContent = viewContent;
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
    // Lookups run in this order, so when several children are missing only the first in the
    // sequence is named in the exception.
    missingId: {
      id = ViewIds.creditCardCard;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.creditCardDeletedLabel;
      TextView deletedCardLabelText = rootView.findViewById(id);
      if (deletedCardLabelText == null) {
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
      TextView resumeText = rootView.findViewById(id);
      if (resumeText == null) {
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
      ImageButton undoButton = rootView.findViewById(id);
      if (undoButton == null) {
        break missingId;
      }

      id = ViewIds.creditCardContent;
      LinearLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      // Must be a CreditCardEditText. Another EditText under this id fails with ClassCastException
      // rather than the missing-view message.
      id = ViewIds.creditCardNumber;
      CreditCardEditText cardNumberView = rootView.findViewById(id);
      if (cardNumberView == null) {
        break missingId;
      }

      // Checked after the edit field it wraps, so if both are missing the edit field is the one
      // reported.
      id = ViewIds.creditCardNumberLayout;
      TextInputLayout cardNumberLayout = rootView.findViewById(id);
      if (cardNumberLayout == null) {
        break missingId;
      }

      id = ViewIds.creditCardImage;
      ImageView imageCard = rootView.findViewById(id);
      if (imageCard == null) {
        break missingId;
      }

      id = ViewIds.creditCardSpace;
      Space spaceCalculus = rootView.findViewById(id);
      if (spaceCalculus == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new CreditCardBinding((LinearLayout) rootView, cardView, deletedCardLabelText,
          viewDivider, iconLayout, resumeText, iconImage, titleText, undoButton, viewContent,
          cardNumberView, cardNumberLayout, imageCard, spaceCalculus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout parameters for the root.
    View root = inflater.inflate(LayoutIds.creditCard, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with attachToParent true and no parent, addView fails.
      parent.addView(root);
    }
    // Lookups start from the new root, so views elsewhere in parent cannot match.
    return bind(root);
  }
}
