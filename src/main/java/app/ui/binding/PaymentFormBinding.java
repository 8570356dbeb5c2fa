/*
 * Binds a LinearLayout payment form made of a date-of-birth field, a text input layout and a
 * card-number input. It offers only bind, so callers must inflate the layout themselves. bind
 * checks the three children and casts the root, and the root doubles as the container field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.res.ResourceIds;

import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.core.ui.components.SlashedDateOfBirthEditText;
import com.velbemex.core.ui.components.bradelia.BradeLiaInputText;

public final class PaymentFormBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final BradeLiaInputText cardNumber;

    /**
     * Refers to the same LinearLayout as rootView, because bind passes the cast root for both
     * arguments.
     */
    public final LinearLayout container;

    public final SlashedDateOfBirthEditText dateOfBirth;

    public final TextInputLayout inputLayout;

    private PaymentFormBinding(LinearLayout linearLayout, SlashedDateOfBirthEditText slashedDateOfBirthEditText, TextInputLayout textInputLayout, LinearLayout linearLayout2, BradeLiaInputText bradeLiaInputText) {
        this.rootView = linearLayout;
        this.dateOfBirth = slashedDateOfBirthEditText;
        this.inputLayout = textInputLayout;
        this.container = linearLayout2;
        this.cardNumber = bradeLiaInputText;
    }

    /**
     * Checks the date of birth first, then the input layout, then the card number. The root is
     * cast after the second check, so a non-LinearLayout root with those two present throws
     * ClassCastException before the card number is ever looked up.
     */
    public static PaymentFormBinding bind(View view) {
        int i = ResourceIds.paymentFormDateOfBirth;
        SlashedDateOfBirthEditText slashedDateOfBirthEditText = view.findViewById(i);
        if (slashedDateOfBirthEditText != null) {
            i = ResourceIds.paymentFormInputLayout;
            TextInputLayout textInputLayout = view.findViewById(i);
            if (textInputLayout != null) {
                LinearLayout linearLayout = (LinearLayout) view;
                i = ResourceIds.paymentFormCardNumber;
                BradeLiaInputText bradeLiaInputText = view.findViewById(i);
                if (bradeLiaInputText != null) {
                    return new PaymentFormBinding(linearLayout, slashedDateOfBirthEditText, textInputLayout, linearLayout, bradeLiaInputText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
