/*
 * Number-only field for a card number that watches its own edits: changes touching the first two
 * digits re-detect the card type and tell a CreditCardListener, and every change regroups the
 * digits with SpaceSpan markers at the type's space indices. When the cursor reaches the type's
 * maximum length, it refreshes the error state and calls onInputComplete if the number is valid.
 * isValid records whether a virtual card was rejected, and getErrorMessage reads that record.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.creditcard;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.CreditCardValidator;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ValidatedEditText;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uihelpers.SpaceSpan;

public class CreditCardEditText extends ValidatedEditText implements TextWatcher {

    public interface CreditCardListener {
        void onCardTypeChanged(CreditCardType creditCardType);
    }

    private CreditCardType cardType = CreditCardType.NO_CARD;
    private boolean eligibleToVirtualCb = false;
    /**
     * Set by isValid and read by getErrorMessage, so the message matches the last validation.
     */
    private boolean virtualCard = false;
    private CreditCardListener listener;

    public CreditCardEditText(Context context) {
        super(context, null);
    }

    public CreditCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CreditCardEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();

        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The view is its own watcher, which is what drives spacing, type detection and
        // completion.
        addTextChangedListener(this);
    }

    public void setCardType(CreditCardType cardType) {
        this.cardType = cardType;
    }

    public void setEligibleToVirtualCB(boolean eligibleToVirtualCB) {
        this.eligibleToVirtualCb = eligibleToVirtualCB;
    }

    public void setListener(CreditCardListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isValid() {
        boolean valid = CreditCardValidator.INSTANCE.isValidNumber(getText().toString());

        // If virtual cards are allowed, the flag is cleared; otherwise a virtual number fails even
        // when it is a valid card number.
        if (eligibleToVirtualCb) {
            virtualCard = false;
        } else {
            virtualCard = CreditCardValidator.INSTANCE.isVirtualCardNumber(getContext(), getText().toString());
            valid = valid && !virtualCard;
        }

        return isValidationDisabled() || valid;
    }

    @Override
    public String getErrorMessage() {
        if (virtualCard) {
            return getContext().getString(R.string.payment_error_message_virtual_card_number);
        } else {
            return getContext().getString(R.string.payment_error_message_card_number);
        }
    }

    private void applySpaceSpans(Editable editable, int[] spaceIndexes) {
        int editableLenght = editable.length();
        for (int position : spaceIndexes) {
            // Indices past the current length are skipped. For example, with "4512", index 4 marks
            // the fourth digit (range 3 to 4), while index 8 is ignored.
            if (position <= editableLenght) {
                editable.setSpan(new SpaceSpan(), position - 1, position, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Old spans are removed first, so each edit does not stack new spaces over positions that
        // may no longer match.
        Object[] paramsToRemove = s.getSpans(0, s.length(), SpaceSpan.class);
        for (Object param : paramsToRemove) {
            s.removeSpan(param);
        }
        applySpaceSpans(s, cardType.getSpaceIndices());

        // Completion follows the caret, not the text length: it runs only when the cursor sits
        // exactly at maxCardLength.
        if (cardType.maxCardLength == getSelectionStart()) {
            refreshErrorState();
            if (isValid()) {
                onInputComplete();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //Nothing to do
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Without a listener no detection happens, and the type stays as setCardType left it.
        if (s == null || listener == null) {
            return;
        }
        // Detection runs only when an edit touches the first two characters, e.g. "45" or a pasted
        // "4512..." gives getCardType(45). Later edits keep the type.
        if (s.length() >= 2 && start < 2) {
            int input = Integer.parseInt(s.toString().substring(0, 2));
            cardType = CreditCardValidator.INSTANCE.getCardType(input);
            listener.onCardTypeChanged(cardType);
        }
    }
}
