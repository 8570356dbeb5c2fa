/*
 * Binds the credit_card_form layout, which is a merge layout. Its children are added straight into
 * a caller's parent, and that parent becomes the binding's root. inflate requires a parent,
 * inflates into it, and calls bind on the parent. bind checks fourteen ids in a fixed order and
 * stops at the first one that is absent. Several fields are bound to ids whose names differ from
 * the field names, so the lookups in bind are the reference for which view each field holds.
 */
package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.core.ui.components.ClearableInputEditText;
import com.velbemex.core.ui.components.SlashedDateExpirationEditText;
import com.velbemex.core.ui.components.creditcard.CreditCardEditText;

import java.util.Objects;

import app.R;

public final class CreditCardFormBinding implements ViewBinding {
    /**
     * Holds the parent passed to bind, not a view from the layout itself, because a merge layout
     * has no root element of its own. That is also why it is typed as plain View.
     */
    private final View root;

    public final TextInputLayout paymentCardLabel;

    public final ClearableInputEditText paymentCardLabelEdit;

    public final SwitchCompat paymentPushSaveCreditcard;

    /**
     * Bound to the view with id card_number_input.
     */
    public final CreditCardEditText paymentCardNumberInnerEdit;

    /**
     * Bound to the view with id card_number_layout, the TextInputLayout around the number field.
     */
    public final TextInputLayout paymentCardNumberInput;

    /**
     * Bound to card_type_container.
     */
    public final LinearLayout paymentCardRegistration;

    public final ImageButton clearCardButton;

    public final TextInputLayout paymentInputCardExpirationDateInput;

    public final ImageView cardIcon;

    /**
     * Bound to the view with id clear_expiry_button.
     */
    public final ImageButton paymentCardTypeSelectionButton;

    public final SlashedDateExpirationEditText paymentInputCardExpirationDateEdit;

    public final TextInputLayout paymentCardSecurityCodeInput;

    /**
     * Bound to the view with id cvv_switch.
     */
    public final SwitchCompat paymentCardMainCardSwitch;

    /**
     * cardTypeEditText and cardNumberSaveHint are checked by bind but not kept as fields, so
     * callers cannot reach them through this binding.
     */
    private CreditCardFormBinding(View rootView, TextInputLayout paymentCardLabel,
            ClearableInputEditText paymentCardLabelEdit, SwitchCompat paymentPushSaveCreditcard,
            CreditCardEditText paymentCardNumberInnerEdit, TextInputLayout paymentCardNumberInput,
            LinearLayout paymentCardRegistration, ImageButton clearCardButton,
            ClearableInputEditText cardTypeEditText, TextInputLayout paymentInputCardExpirationDateInput,
            ImageView cardIcon, ImageButton paymentCardTypeSelectionButton,
            SlashedDateExpirationEditText paymentInputCardExpirationDateEdit, TextInputLayout paymentCardSecurityCodeInput,
            SwitchCompat paymentCardMainCardSwitch, TextView cardNumberSaveHint) {
        this.root = rootView;
        this.paymentCardLabel = paymentCardLabel;
        this.paymentCardLabelEdit = paymentCardLabelEdit;
        this.paymentPushSaveCreditcard = paymentPushSaveCreditcard;
        this.paymentCardNumberInnerEdit = paymentCardNumberInnerEdit;
        this.paymentCardNumberInput = paymentCardNumberInput;
        this.paymentCardRegistration = paymentCardRegistration;
        this.clearCardButton = clearCardButton;
        this.paymentInputCardExpirationDateInput = paymentInputCardExpirationDateInput;
        this.cardIcon = cardIcon;
        this.paymentCardTypeSelectionButton = paymentCardTypeSelectionButton;
        this.paymentInputCardExpirationDateEdit = paymentInputCardExpirationDateEdit;
        this.paymentCardSecurityCodeInput = paymentCardSecurityCodeInput;
        this.paymentCardMainCardSwitch = paymentCardMainCardSwitch;
    }

    @Override
    public View getRoot() {
        return root;
    }

    // The layout is a merge layout: it is always inflated into the given parent.
    public static CreditCardFormBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent) {
        // A merge layout cannot be inflated without a parent to merge into, so a null parent fails
        // here with a NullPointerException whose message is "parent", before any inflation starts.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root, the two-argument inflate attaches the children to it. The value it
        // returns is the parent itself, so it is not kept.
        inflater.inflate(R.layout.credit_card_form, parent);
        // bind searches the whole parent. If the parent already holds other views with the same
        // ids, findViewById may return one of those instead of a newly merged child.
        return bind(parent);
    }

    /**
     * No cast is applied to rootView, so any View that contains all fourteen ids can be bound,
     * including a parent the form was merged into earlier.
     */
    public static CreditCardFormBinding bind(View rootView) {
        // The id of the view being looked up, reported if it is missing.
        int id;
        // The checks follow a fixed order, from card_holder_layout through card_number_save_hint.
        // For example, if card_type_editText is the first id that is absent, the break leaves id
        // equal to R.id.card_type_editText, and the six later ids are never looked up.
        missingId: {
            id = R.id.card_holder_layout;
            TextInputLayout paymentCardLabel = rootView.findViewById(id);
            if (paymentCardLabel == null) {
                break missingId;
            }

            id = R.id.card_holder_input;
            ClearableInputEditText paymentCardLabelEdit = rootView.findViewById(id);
            if (paymentCardLabelEdit == null) {
                break missingId;
            }

            id = R.id.save_switch;
            SwitchCompat paymentPushSaveCreditcard = rootView.findViewById(id);
            if (paymentPushSaveCreditcard == null) {
                break missingId;
            }

            id = R.id.card_number_input;
            CreditCardEditText paymentCardNumberInnerEdit = rootView.findViewById(id);
            if (paymentCardNumberInnerEdit == null) {
                break missingId;
            }

            id = R.id.card_number_layout;
            TextInputLayout paymentCardNumberInput = rootView.findViewById(id);
            if (paymentCardNumberInput == null) {
                break missingId;
            }

            id = R.id.card_type_container;
            LinearLayout paymentCardRegistration = rootView.findViewById(id);
            if (paymentCardRegistration == null) {
                break missingId;
            }

            id = R.id.clear_card_button;
            ImageButton clearCardButton = rootView.findViewById(id);
            if (clearCardButton == null) {
                break missingId;
            }

            id = R.id.card_type_editText;
            ClearableInputEditText cardTypeEditText = rootView.findViewById(id);
            if (cardTypeEditText == null) {
                break missingId;
            }

            id = R.id.expiry_layout;
            TextInputLayout paymentInputCardExpirationDateInput = rootView.findViewById(id);
            if (paymentInputCardExpirationDateInput == null) {
                break missingId;
            }

            id = R.id.card_type_icon;
            ImageView cardIcon = rootView.findViewById(id);
            if (cardIcon == null) {
                break missingId;
            }

            id = R.id.clear_expiry_button;
            ImageButton paymentCardTypeSelectionButton = rootView.findViewById(id);
            if (paymentCardTypeSelectionButton == null) {
                break missingId;
            }

            id = R.id.expiry_input;
            SlashedDateExpirationEditText paymentInputCardExpirationDateEdit = rootView.findViewById(id);
            if (paymentInputCardExpirationDateEdit == null) {
                break missingId;
            }

            id = R.id.cvv_layout;
            TextInputLayout paymentCardSecurityCodeInput = rootView.findViewById(id);
            if (paymentCardSecurityCodeInput == null) {
                break missingId;
            }

            id = R.id.cvv_switch;
            SwitchCompat paymentCardMainCardSwitch = rootView.findViewById(id);
            if (paymentCardMainCardSwitch == null) {
                break missingId;
            }

            id = R.id.card_number_save_hint;
            TextView cardNumberSaveHint = rootView.findViewById(id);
            if (cardNumberSaveHint == null) {
                break missingId;
            }

            // Arguments must match the constructor order exactly. Swapping two of the same type,
            // such as the TextInputLayouts, would compile but bind the wrong views.
            return new CreditCardFormBinding(rootView, paymentCardLabel, paymentCardLabelEdit, paymentPushSaveCreditcard,
                    paymentCardNumberInnerEdit, paymentCardNumberInput, paymentCardRegistration, clearCardButton,
                    cardTypeEditText, paymentInputCardExpirationDateInput, cardIcon, paymentCardTypeSelectionButton, paymentInputCardExpirationDateEdit,
                    paymentCardSecurityCodeInput, paymentCardMainCardSwitch, cardNumberSaveHint);
        }
        // Only the first missing id gets named. Restoring it can expose the next missing id on the
        // following run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
