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

/**
 * Binds credit_card_form, a merge layout. The root is whatever view the layout was merged into,
 * not a view of its own. All fifteen ids looked up in bind are required.
 */
public final class CreditCardFormBinding implements ViewBinding {
    /**
     * Typed as View because it is the parent or other view handed to bind, so no particular class
     * can be assumed.
     */
    private final View root;

    public final TextInputLayout cardHolderLayout;

    public final ClearableInputEditText cardHolderInput;

    public final SwitchCompat saveSwitch;

    public final CreditCardEditText cardNumberInput;

    public final TextInputLayout cardNumberLayout;

    public final LinearLayout cardTypeContainer;

    public final ImageButton clearCardButton;

    public final TextInputLayout expiryLayout;

    public final ImageView cardIcon;

    public final ImageButton clearExpiryButton;

    public final SlashedDateExpirationEditText expiryInput;

    public final TextInputLayout cvvLayout;

    public final SwitchCompat cvvSwitch;

    private CreditCardFormBinding(View rootView, TextInputLayout cardHolderLayout,
            ClearableInputEditText cardHolderInput, SwitchCompat saveSwitch,
            CreditCardEditText cardNumberInput, TextInputLayout cardNumberLayout,
            LinearLayout cardTypeContainer, ImageButton clearCardButton,
            ClearableInputEditText cardTypeEditText, TextInputLayout expiryLayout,
            ImageView cardIcon, ImageButton clearExpiryButton,
            SlashedDateExpirationEditText expiryInput, TextInputLayout cvvLayout,
            SwitchCompat cvvSwitch, TextView cardNumberSaveHint) {
        this.root = rootView;
        this.cardHolderLayout = cardHolderLayout;
        this.cardHolderInput = cardHolderInput;
        this.saveSwitch = saveSwitch;
        this.cardNumberInput = cardNumberInput;
        this.cardNumberLayout = cardNumberLayout;
        this.cardTypeContainer = cardTypeContainer;
        this.clearCardButton = clearCardButton;
        this.expiryLayout = expiryLayout;
        this.cardIcon = cardIcon;
        this.clearExpiryButton = clearExpiryButton;
        this.expiryInput = expiryInput;
        this.cvvLayout = cvvLayout;
        this.cvvSwitch = cvvSwitch;
    }

    @Override
    public View getRoot() {
        return root;
    }

    // The layout is a merge layout: it is always inflated into the given parent.
    public static CreditCardFormBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent) {
        // Fails at once with the message "parent". LayoutInflater cannot inflate a merge layout
        // without a parent and would otherwise throw InflateException.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches to parent because parent is non-null, so no addView
        // follows.
        inflater.inflate(R.layout.credit_card_form, parent);
        // Binds the parent itself. Lookups search all of parent's descendants, so a view the
        // parent already held with one of these ids can be returned instead of the inflated one.
        return bind(parent);
    }

    /**
     * rootView must be an ancestor of all fifteen views, normally the parent passed to inflate.
     */
    public static CreditCardFormBinding bind(View rootView) {
        // The id of the view being looked up, reported if it is missing.
        int id;
        // A failed lookup jumps to the throw with id still set. If several views are missing, only
        // the first in this order is named.
        missingId: {
            id = R.id.card_holder_layout;
            TextInputLayout cardHolderLayout = rootView.findViewById(id);
            if (cardHolderLayout == null) {
                break missingId;
            }

            id = R.id.card_holder_input;
            ClearableInputEditText cardHolderInput = rootView.findViewById(id);
            if (cardHolderInput == null) {
                break missingId;
            }

            id = R.id.save_switch;
            SwitchCompat saveSwitch = rootView.findViewById(id);
            if (saveSwitch == null) {
                break missingId;
            }

            id = R.id.card_number_input;
            CreditCardEditText cardNumberInput = rootView.findViewById(id);
            if (cardNumberInput == null) {
                break missingId;
            }

            id = R.id.card_number_layout;
            TextInputLayout cardNumberLayout = rootView.findViewById(id);
            if (cardNumberLayout == null) {
                break missingId;
            }

            id = R.id.card_type_container;
            LinearLayout cardTypeContainer = rootView.findViewById(id);
            if (cardTypeContainer == null) {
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
            TextInputLayout expiryLayout = rootView.findViewById(id);
            if (expiryLayout == null) {
                break missingId;
            }

            id = R.id.card_type_icon;
            ImageView cardIcon = rootView.findViewById(id);
            if (cardIcon == null) {
                break missingId;
            }

            id = R.id.clear_expiry_button;
            ImageButton clearExpiryButton = rootView.findViewById(id);
            if (clearExpiryButton == null) {
                break missingId;
            }

            id = R.id.expiry_input;
            SlashedDateExpirationEditText expiryInput = rootView.findViewById(id);
            if (expiryInput == null) {
                break missingId;
            }

            id = R.id.cvv_layout;
            TextInputLayout cvvLayout = rootView.findViewById(id);
            if (cvvLayout == null) {
                break missingId;
            }

            id = R.id.cvv_switch;
            SwitchCompat cvvSwitch = rootView.findViewById(id);
            if (cvvSwitch == null) {
                break missingId;
            }

            id = R.id.card_number_save_hint;
            TextView cardNumberSaveHint = rootView.findViewById(id);
            if (cardNumberSaveHint == null) {
                break missingId;
            }

            // rootView is passed uncast, so unlike the other bindings no ClassCastException can
            // come from the root type.
            return new CreditCardFormBinding(rootView, cardHolderLayout, cardHolderInput, saveSwitch,
                    cardNumberInput, cardNumberLayout, cardTypeContainer, clearCardButton,
                    cardTypeEditText, expiryLayout, cardIcon, clearExpiryButton, expiryInput,
                    cvvLayout, cvvSwitch, cardNumberSaveHint);
        }
        // getResourceName gives the package:type/entry name of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
