/*
 * Binds a discount-code entry card whose root is a CardView, resolving nine required children by
 * id. inflate builds the tree from LayoutIds.discountCode without attaching it, optionally adds it
 * to parent, then binds its root. bind walks the ids in a fixed order and either returns the
 * binding or throws naming the first missing one. The binding exposes the apply button, error
 * text, clearable code input, discount-type view, summary row and hint, and getRoot returns the
 * card.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.core.ui.components.BusinessCodeAdvantagesView;
import com.velbemex.core.ui.components.ClearableInputEditText;
import com.velbemex.core.ui.components.discountcodes.AddDiscountCodeViewTypes;
import com.velbemex.core.ui.widget.messages.MessageView;

public final class DiscountCodeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ClearableInputEditText codeInput;

  @NonNull
  public final AddDiscountCodeViewTypes addDiscountCodeTypes;

  @NonNull
  public final LinearLayout summaryRow;

  @NonNull
  public final TextView hint;

  /**
   * Arguments arrive in bind's lookup order; the AddDiscountCodeViewTypes argument is named
   * advantages here and is stored as addDiscountCodeTypes.
   */
  private DiscountCodeBinding(@NonNull CardView rootView,
      @NonNull BusinessCodeAdvantagesView businessCodeAdvantagesView,
      @NonNull Button applyButton, @NonNull TextView errorText,
      @NonNull ClearableInputEditText codeInput, @NonNull TextInputLayout inputLayout,
      @NonNull MessageView messageView, @NonNull AddDiscountCodeViewTypes advantages,
      @NonNull LinearLayout summaryRow, @NonNull TextView hint) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.errorText = errorText;
    this.codeInput = codeInput;
    this.addDiscountCodeTypes = advantages;
    this.summaryRow = summaryRow;
    this.hint = hint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountCodeBinding bind(@NonNull View rootView) {
    // Lookup order decides which id is reported when several are absent: with both
    // discountCodeInputLayout and discountCodeHint missing, the search stops at the input layout
    // and the message names it.
    int i = ResourceIds.discountCodeBusinessAdvantages;
    BusinessCodeAdvantagesView businessCodeAdvantagesView = rootView.findViewById(i);
    if (businessCodeAdvantagesView != null) {
      i = ResourceIds.discountCodeApplyButton;
      Button applyButton = rootView.findViewById(i);
      if (applyButton != null) {
        i = ResourceIds.discountCodeError;
        TextView errorText = rootView.findViewById(i);
        if (errorText != null) {
          i = ResourceIds.discountCodeInput;
          ClearableInputEditText codeInput = rootView.findViewById(i);
          if (codeInput != null) {
            i = ResourceIds.discountCodeInputLayout;
            TextInputLayout inputLayout = rootView.findViewById(i);
            if (inputLayout != null) {
              i = ResourceIds.discountCodeMessage;
              MessageView messageView = rootView.findViewById(i);
              if (messageView != null) {
                i = ResourceIds.discountCodeViewTypes;
                AddDiscountCodeViewTypes advantages = rootView.findViewById(i);
                if (advantages != null) {
                  i = ResourceIds.discountCodeSummaryRow;
                  LinearLayout summaryRow = rootView.findViewById(i);
                  if (summaryRow != null) {
                    i = ResourceIds.discountCodeHint;
                    TextView hint = rootView.findViewById(i);
                    if (hint != null) {
                      // The CardView cast happens only after every child is found, so a root of
                      // another type passes all lookups and then fails with ClassCastException
                      // rather than the missing-view error.
                      return new DiscountCodeBinding((CardView) rootView, businessCodeAdvantagesView, applyButton, errorText, codeInput, inputLayout, messageView, advantages, summaryRow, hint);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }

  @NonNull
  public static DiscountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters, and adding the view is
    // left to the attachToParent check.
    View root = inflater.inflate(LayoutIds.discountCode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    // bind searches the new card, not parent, so views elsewhere in parent cannot satisfy the
    // lookups.
    return bind(root);
  }
}
