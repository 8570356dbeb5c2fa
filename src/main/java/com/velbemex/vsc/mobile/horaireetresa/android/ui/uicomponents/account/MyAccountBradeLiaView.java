/*
 * Compound view that edits one held UserBradeLia: a type row, a card-number field and two date
 * buttons that write into the card. The host calls bind first; it stores the card only if none is
 * held yet, so a card restored from saved state is kept. Date picks and clears change the held
 * card's validity fields directly. setCardType and updateValidityDisplay redraw the type label and
 * dates, and show or hide the date container. getBradeLia copies the typed card number into the
 * card before returning that same object.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.account;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.core.ui.components.bradelia.BradeLiaInputText;
import com.velbemex.core.ui.components.datepickers.DateDisplayButton;
import com.velbemex.core.ui.components.datepickers.dialog.DatePickerParams;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.adapter.ViewAnimations;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.MyAccountBradeLiaViewBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.UserBradeLia;


import java.util.Calendar;
import java.util.Date;

import app.cardtype.BradeLiaUtilsKt;
import kotlin.Unit;

/**
 * Compound view that edits a UserBradeLia in place: date picks, clears and setters write
 * straight into the held card object rather than into a copy.
 */
public class MyAccountBradeLiaView extends LinearLayout {

    /**
     * Null until bind or state restore; most public methods dereference it without a check, so
     * they need a card to be held first.
     */
    private UserBradeLia bradeLia;
    private BradeLiaListener listener;
    private final MyAccountBradeLiaViewBinding binding;

    public MyAccountBradeLiaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        binding = MyAccountBradeLiaViewBinding.inflate(LayoutInflater.from(getContext()), this);
        setupViews();
        BradeLiaHelper.INSTANCE.showComingSoonBanner(getContext(), this, R.id.my_account_commercial_card_coming_soon_stub);
    }

    private void setupViews() {
        setupStartDateButton();
        setupEndDateButton();
    }

    /**
     * Click on the type row; it only forwards to the listener, if one is set.
     */
    private void onCardClicked(View v) {
        if (listener != null) listener.onCardInfoRequested();
    }

    /**
     * Declared to return kotlin Unit so it fits the info listener's lambda; it hands back null and
     * only reports the given card's current type.
     */
    private Unit onInfoClicked(UserBradeLia card) {
        if (listener != null) {
            listener.onCardTypeChanged(card.type);
        }
        return null;
    }

    /**
     * Requires a card to be held, because the picked date is written into bradeLia.
     * monthOfYear is 0-based, as Calendar.MONTH expects, so it is passed on unchanged.
     */
    private void onStartDateSet(DateDisplayButton beginDate, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        beginDate.setError(null);
        // Starts from the current moment, then overwrites every field down to milliseconds, so the
        // stored Date depends only on the picked day and is always 12:00:00.000 local time.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The picked date goes into the held card first, and the button then shows the value read
        // back from the card.
        bradeLia.validityBegins = calendar.getTime();
        beginDate.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        beginDate.setTextDate(bradeLia.validityBegins);
        beginDate.setTypeFace(Typeface.DEFAULT_BOLD);
    }

    /**
     * Same steps as onStartDateSet but for the end field; it also needs a held card.
     */
    private void onEndDateSet(DateDisplayButton endDate, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        endDate.setError(null);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        bradeLia.validityEnds = calendar.getTime();
        endDate.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        endDate.setTextDate(bradeLia.validityEnds);
        endDate.setTypeFace(Typeface.DEFAULT_BOLD);
    }

    private void showStartDatePicker(DateDisplayButton beginDate, View view) {
        DatePickerParams.Builder datePickerBuilder = new DatePickerParams.Builder();
        // Preselects the held start date, or none when no card is held; the start picker sets no
        // minimum date.
        datePickerBuilder.setDate(bradeLia != null ? bradeLia.validityBegins : null);
        datePickerBuilder.setCalendarViewShown(false);
        datePickerBuilder.setSpinnersShown(true);
        // The view's context must be a FragmentActivity, or this cast throws ClassCastException.
        datePickerBuilder.build().showFromActivity((FragmentActivity) getContext(),
            (v, y, m, d) -> onStartDateSet(beginDate, v, y, m, d));
    }

    /**
     * Run by the start button's clear action; it resets only the model field, whereas
     * clearValidityBegins also blanks the button text.
     */
    private void clearStartDate() {
        bradeLia.validityBegins = null;
    }

    private void showEndDatePicker(DateDisplayButton endDate, View view) {
        DatePickerParams.Builder datePickerBuilder = new DatePickerParams.Builder();
        datePickerBuilder.setDate(bradeLia != null ? bradeLia.validityEnds : null);
        // Unlike the start picker, the end picker does not offer days before today.
        datePickerBuilder.setMinToday();
        datePickerBuilder.setSpinnersShown(true);
        datePickerBuilder.setCalendarViewShown(false);
        datePickerBuilder.build().showFromActivity((FragmentActivity) getContext(),
            (v, y, m, d) -> onEndDateSet(endDate, v, y, m, d));
    }

    private void clearEndDate() {
        bradeLia.validityEnds = null;
    }

    private void setupStartDateButton() {
        DateDisplayButton beginDate = binding.beginDate;
        beginDate.setOnDateButtonClickListener(view -> showStartDatePicker(beginDate, view));
        beginDate.setHint(getResources().getString(R.string.my_account_my_comcard_start_date));
        // Grey regular text is the unset look; onStartDateSet and updateValidityDisplay switch to
        // black bold once a date exists.
        beginDate.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_2H));
        beginDate.setTypeFace(Typeface.DEFAULT);
        beginDate.setButtonContentDescription(getResources().getString(R.string.my_account_create_profile_my_comcard_start_date_focus));
        beginDate.setOnClearListener(() -> clearStartDate());
    }

    private void setupEndDateButton() {
        DateDisplayButton endDate = binding.endDate;
        endDate.setOnDateButtonClickListener(view -> showEndDatePicker(endDate, view));
        endDate.setHint(getResources().getString(R.string.my_account_my_comcard_end_date));
        endDate.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_2H));
        endDate.setTypeFace(Typeface.DEFAULT);
        endDate.setButtonContentDescription(getResources().getString(R.string.my_account_create_profile_my_comcard_end_date_focus));
        endDate.setOnClearListener(() -> clearEndDate());
    }

    /**
     * Changes only the input field; setCardNumber also writes the held card.
     */
    public void fillCardNumber(String comCardNb) {
        binding.bradeLia.setCardNumber(comCardNb);
    }

    /**
     * The model is updated only when a card is held, but updateValidityDisplay below reads the
     * held card's dates with no null check, so this still needs a card.
     */
    public void setCardType(BradeLiaType bradeLiaType) {
        if (bradeLia != null) {
            bradeLia.type = bradeLiaType;
        }
        binding.bradeLia.configure(BradeLiaHelper.INSTANCE.toDisplayStyle(bradeLiaType), BradeLiaInputText.RequiredField.NONE);

        binding.typeValue.setText(BradeLiaUtilsKt.labelResId(bradeLiaType));
        // Keeps the type on the label view as its tag as well as in the text.
        binding.typeValue.setTag(bradeLiaType);

        updateValidityDisplay(bradeLiaType);
    }

    /**
     * Inside this method, bradeLia means the parameter, not the field: its type is written into
     * the held card through setCardType, and its number fills the input. After a restore, the held
     * card keeps its own dates.
     */
    public void bind(UserBradeLia bradeLia, BradeLiaListener listener) {
        this.listener = listener;
        if (this.bradeLia == null) {
            this.bradeLia = bradeLia;
        }
        binding.typeLayout.setOnClickListener(this::onCardClicked);
        // The info action captures the card passed in here, not the held one.
        binding.bradeLia.setInfoListener(() -> onInfoClicked(bradeLia));
        setCardType(bradeLia.type);
        fillCardNumber(bradeLia.cardNumber);
        updateValidityDisplay(bradeLia.type);
    }

    public String getCardNumber() {
        return binding.bradeLia.getCardNumber();
    }

    /**
     * Syncs the card number from the input before returning; the caller gets the held object
     * itself.
     */
    public UserBradeLia getBradeLia() {
        bradeLia.cardNumber = getCardNumber();
        return bradeLia;
    }

    public Date getValidityBegins() {
        return bradeLia.validityBegins;
    }

    public Date getValidityEnds() {
        return bradeLia.validityEnds;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // Replaces the held card with the saved one; bind then keeps it because the field is no
        // longer null.
        bradeLia = savedState.getCard();
        // Registers the date buttons' listeners again. The date text is not redrawn here.
        setupViews();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // The card is written with writeSerializable, so UserBradeLia has to stay
        // Serializable for the cast in SavedState(Parcel) to work.
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, bradeLia);
    }

    /**
     * Does nothing while no card is held; otherwise keeps input and model in step.
     */
    public void setCardNumber(String cardNumber) {
        if (bradeLia != null) {
            binding.bradeLia.setCardNumber(cardNumber);
            bradeLia.cardNumber = cardNumber;
        }
    }

    public void setCardNumberError(String error) {
        binding.bradeLia.setCardNumberError(error);
    }

    public void setErrorEnabled(boolean error) {
        binding.bradeLia.setErrorEnabled(error);
    }

    public void setValidityBegins(Date date) {
        bradeLia.validityBegins = date;
    }

    public void setValidityBeginsError(int error) {
        binding.beginDate.setError(error);
    }

    public void setValidityEnds(Date date) {
        bradeLia.validityEnds = date;
    }

    public void setValidityEndsError(int error) {
        binding.endDate.setError(error);
    }

    /**
     * Clears both the button text and the model, unlike the private clear handlers.
     */
    public void clearValidityBegins() {
        binding.beginDate.setTextDate(null);
        bradeLia.validityBegins = null;
    }

    public void clearValidityEnds() {
        binding.endDate.setTextDate(null);
        bradeLia.validityEnds = null;
    }

    public void updateValidityDisplay(BradeLiaType cardType) {
        final MyAccountBradeLiaViewBinding binding = this.binding;
        final DateDisplayButton beginDate = binding.beginDate;
        final DateDisplayButton endDate = binding.endDate;

        // Dates come from the held card whatever cardType is passed; a null date blanks the text
        // but leaves the earlier color and typeface.
        final Date beginDateValue = bradeLia.validityBegins;
        if (beginDateValue != null) {
            beginDate.setTextDate(beginDateValue);
            beginDate.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            beginDate.setTypeFace(Typeface.DEFAULT_BOLD);
        } else {
            beginDate.setTextDate(null);
        }

        final Date endDateValue = bradeLia.validityEnds;
        if (endDateValue != null) {
            endDate.setTextDate(endDateValue);
            endDate.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            endDate.setTypeFace(Typeface.DEFAULT_BOLD);
        } else {
            endDate.setTextDate(null);
        }

        // The container expands only for a non-null type that hasValidityDates reports true for; a
        // null type collapses it.
        if (cardType != null && BradeLiaUtilsKt.hasValidityDates(cardType)) {
            ViewAnimations.expand(getContext(), binding.validityDatesContainer);
        } else {
            ViewAnimations.collapse(getContext(), binding.validityDatesContainer);
        }
    }

    /**
     * Carries the held card across view state saves; the card is null if the view is saved before
     * bind.
     */
    private static class SavedState extends BaseSavedState {

        UserBradeLia card;

        public UserBradeLia getCard() {
            return card;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeSerializable(card);
        }

        public SavedState(Parcelable superState, UserBradeLia card) {
            super(superState);
            this.card = card;
        }

        private SavedState(Parcel in) {
            super(in);
            card = (UserBradeLia) in.readSerializable();
        }

        /**
         * Rebuilds the state through the private Parcel constructor, reading fields in the order
         * writeToParcel wrote them.
         */
        public static final Creator<SavedState> CREATOR
            = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    /**
     * onCardTypeChanged is fired by the card field's info action, and onCardInfoRequested by a
     * click on the type row.
     */
    public interface BradeLiaListener {
        void onCardTypeChanged(BradeLiaType cardType);

        void onCardInfoRequested();
    }
}
