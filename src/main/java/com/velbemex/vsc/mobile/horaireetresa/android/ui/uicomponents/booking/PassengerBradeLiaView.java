/*
 * Shows one passenger's BradeLia card as a header that names the card type, plus a card-number
 * input and a birth-date field inside that header. The constructor inflates the header binding
 * into this view and binds the card form to the header's included root, so both bindings share one
 * view tree. bindTraveler must run before any method that reads the traveler. It stores the
 * traveler, owner flag and listener, then applies the card type, fills the number and sets up the
 * birth date. updateCardType and setCardNumber write back into traveler.profile.bradeLia, so the
 * caller's traveler object changes as the user edits. Header taps, info taps and date picks go to
 * BradeLiaListener.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.core.ui.components.SlashedDateOfBirthEditText;
import com.velbemex.core.ui.components.bradelia.BradeLiaInputText;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaHelper;

import app.ui.binding.PaymentFormBinding;
import app.ui.binding.RelativeHeaderBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import app.common.util.DateKtKt;
import app.cardtype.BradeLiaUtilsKt;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;

public class PassengerBradeLiaView extends LinearLayout {

    private final PaymentFormBinding cardBinding;
    private final RelativeHeaderBinding headerBinding;
    /**
     * Shared model: getBradeLiaType reads its profile.bradeLia.type, and updateCardType and
     * setCardNumber write into it. It stays null until bindTraveler is called.
     */
    private HumanTraveler traveler;
    private BradeLiaListener listener;
    /**
     * Read by updateCardType: a Digipass-type card only shows its card view and birth date when
     * this is true.
     */
    private boolean isCardOwner;

    public PassengerBradeLiaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PassengerBradeLiaView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        headerBinding = RelativeHeaderBinding.inflate(LayoutInflater.from(getContext()), this);
        // Binds to the root already inflated on the line above instead of inflating again, so the
        // card fields are children of the header layout; this must follow the header inflation.
        cardBinding = PaymentFormBinding.bind(headerBinding.headerInclude.getRoot());
    }

    private void initBirthDateField() {
        // Both military types hide the whole birth-date input layout, and every other type shows
        // it; setFieldsEnabled also changes this visibility, so the last call wins.
        if (getBradeLiaType() == BradeLiaType.MILITAIRE_1ERE
                || getBradeLiaType() == BradeLiaType.MILITAIRE_2NDE) {
            cardBinding.inputLayout.setVisibility(View.GONE);
        } else {
            cardBinding.inputLayout.setVisibility(View.VISIBLE);
        }

        // Prefills the field from the traveler's stored birthday, so traveler must already be set.
        setBirthDate(traveler.birthday);

        cardBinding.dateOfBirth.setOnFocusChangeListener(this::onBirthDateFocusChanged);
        // The date listener is a Kotlin function type, so the lambda must return Unit.INSTANCE.
        cardBinding.dateOfBirth.setListener(date -> {
            onBirthDateSelected(date);
            return Unit.INSTANCE;
        });
    }

    /**
     * The hint shows the focus text while editing and the mandatory text otherwise, so an empty,
     * unfocused field still reads as required.
     */
    private void onBirthDateFocusChanged(View v, boolean hasFocus) {
        cardBinding.inputLayout.setHint(
                hasFocus
                        ? getContext().getString(R.string.common_birthday_focus)
                        : getContext().getString(R.string.common_birthday_mandatory)
        );
    }

    private void onBirthDateSelected(Calendar newDate) {
        // Converts the picked Calendar to a Date for the listener; relies on the listener set in
        // bindTraveler.
        listener.onBirthDateChanged(newDate.getTime());
    }

    private void onHeaderClick(View view) {
        if (listener != null) {
            listener.onCardClicked();
        }
    }

    /**
     * Passed as the Kotlin info callback of the card-number input, which is why it returns Unit.
     */
    private Unit onCardInfoClick() {
        if (listener != null) {
            listener.onCardTypeInfoRequested(getBradeLiaType());
        }
        return null;
    }

    /**
     * errorMessage is a string resource id resolved through the context; forceFocus also moves
     * focus to the date field.
     */
    public void showBirthDateError(int errorMessage, boolean forceFocus) {
        cardBinding.dateOfBirth.setError(getContext().getString(errorMessage));
        if (forceFocus) cardBinding.dateOfBirth.requestFocus();
    }

    /**
     * errorMessage is a string resource id resolved before it is set on the card-number input.
     */
    public void showCardNumberError(boolean visible, int errorMessage, boolean forceFocus) {
        cardBinding.cardNumber.setCardNumberError(getContext().getString(errorMessage));
        cardBinding.cardNumber.setErrorEnabled(!visible);
        if (forceFocus) cardBinding.cardNumber.requestFocus();
    }

    /**
     * traveler and isCardOwner must be assigned before updateCardType, because it reads both, and
     * initBirthDateField comes last because it reads the type and the birthday.
     */
    public void bindTraveler(HumanTraveler traveler, boolean isCardOwner, BradeLiaListener cardListener) {
        setOrientation(LinearLayout.VERTICAL);

        headerBinding.contentLayout.setOnClickListener(this::onHeaderClick);

        this.traveler = traveler;
        this.isCardOwner = isCardOwner;
        this.listener = cardListener;

        // Writes the traveler's current type back unchanged; the point is to recompute header
        // text, visibility and field rules for it.
        updateCardType(getBradeLiaType());
        // Only a non-empty stored number is pushed into the input, so an empty profile value
        // leaves the field as it is.
        if (StringUtils.isNotEmpty(this.traveler.profile.bradeLia.cardNumber)) {
            cardBinding.cardNumber.setCardNumber(this.traveler.profile.bradeLia.cardNumber);
        }
        cardBinding.cardNumber.setInfoListener(this::onCardInfoClick);
        initBirthDateField();
    }

    /**
     * Returns null unless the field holds a date that is also valid. The result is passed through
     * DateKtKt.toNoon.
     */
    public Date getBirthDate() {
        final Calendar birthCalendar = cardBinding.dateOfBirth.getDate();
        if (birthCalendar != null && cardBinding.dateOfBirth.isDateValid()) {
            return DateKtKt.toNoon(birthCalendar.getTime());
        }
        return null;
    }

    /**
     * NO_CARD gives null whatever the field holds, e.g. a NO_CARD type with "123" typed returns
     * null; otherwise an empty input also gives null.
     */
    public String getBradeLiaNumber() {
        if (BradeLiaType.NO_CARD.equals(traveler.profile.bradeLia.type)) {
            return null;
        } else {
            final String cardNumber = cardBinding.cardNumber.getCardNumber();

            return StringUtils.isNotEmpty(cardNumber) ? cardNumber : null;
        }
    }

    public BradeLiaType getBradeLiaType() {
        return traveler.profile.bradeLia.type;
    }

    public SlashedDateOfBirthEditText getDateOfBirthEditText() {
        return cardBinding.dateOfBirth;
    }

    /**
     * Does nothing before bindTraveler; afterwards it keeps the model and the input in step.
     */
    public void setCardNumber(String cardNumber) {
        if (traveler != null) {
            traveler.profile.bradeLia.cardNumber = cardNumber;
            cardBinding.cardNumber.setCardNumber(cardNumber);
        }
    }

    /**
     * Container shows for HAPPY_CARD, for Digipass types when isCardOwner, and for military types;
     * the birth date shows only for the first two. E.g. a military type shows the container
     * without a date and a mandatory number, while a Digipass type for a non-owner hides both and
     * the number is optional.
     */
    public void updateCardType(BradeLiaType cardNumber) {
        if (traveler != null) {
            traveler.profile.bradeLia.type = cardNumber;

            headerBinding.contentText.setText(BradeLiaUtilsKt.resourceId(cardNumber));

            boolean hasPicture = BradeLiaType.HAPPY_CARD.equals(cardNumber);
            boolean isCardViewVisible = hasPicture || ((BradeLiaHelper.isDigipassType(cardNumber) && isCardOwner)
                    || BradeLiaHelper.isMilitaryType(cardNumber));
            int cardVisibility = isCardViewVisible ? View.VISIBLE : View.GONE;
            cardBinding.container.setVisibility(cardVisibility);

            int birthDateVisibility = (hasPicture || ((BradeLiaHelper.isDigipassType(cardNumber) && isCardOwner))) ? View.VISIBLE : View.GONE;
            cardBinding.dateOfBirth.setVisibility(birthDateVisibility);

            cardBinding.cardNumber.configure(
                    BradeLiaHelper.INSTANCE.toDisplayStyle(cardNumber),
                    BradeLiaHelper.isMilitaryType(cardNumber)
                            ? BradeLiaInputText.RequiredField.MANDATORY
                            : BradeLiaInputText.RequiredField.OPTIONAL
            );
        }
    }

    /**
     * Both hides and disables the birth-date input, overriding the visibility chosen in
     * initBirthDateField.
     */
    public void setFieldsEnabled(boolean enabled) {
        cardBinding.inputLayout.setVisibility(enabled ? View.VISIBLE : View.GONE);
        cardBinding.inputLayout.setEnabled(enabled);
        cardBinding.dateOfBirth.setEnabled(enabled);
    }

    public void setBirthDate(Date birthDate) {
        cardBinding.dateOfBirth.setDate(birthDate);
    }

    /**
     * Receives the view's user actions: info on the current card type, a newly picked birth date
     * and a header tap.
     */
    public interface BradeLiaListener {
        void onCardTypeInfoRequested(BradeLiaType cardType);

        void onBirthDateChanged(Date date);

        void onCardClicked();
    }
}
