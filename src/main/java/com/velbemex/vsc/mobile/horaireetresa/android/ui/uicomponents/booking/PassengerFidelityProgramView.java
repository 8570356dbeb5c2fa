/*
 * Lets the user pick a fidelity program and enter its card number, prefix and, for some programs,
 * a birth date. The constructor inflates the layout and ButterKnife fills the @BindView fields.
 * bindTraveler stores the program, fills the card number and stores the listener, then calls
 * updateProgram, which decides which rows are visible. When the card-number field loses focus, its
 * text is reported to FidelityProgramListener. The program field is the only state that
 * getFidelityProgram and getFidelityCardNumber read, and updateProgram replaces it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.core.ui.components.SlashedDateOfBirthEditText;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.FidelityProgramExtensionsKt;

import java.util.Date;

public class PassengerFidelityProgramView extends LinearLayout {

    /**
     * Current program; null until bindTraveler or updateProgram sets it.
     */
    private FidelityProgram program;

    @BindView(R.id.view_passenger_fidelity_program_layout)
    View mFidelityCardLayout;
    @BindView(R.id.view_passenger_fidelity_program_value)
    TextView mFidelityCardText;
    @BindView(R.id.view_passenger_fidelity_program_number_row)
    RelativeLayout mFidelityCardNumberRow;
    @BindView(R.id.passenger_profile_fidelity_birth_date_edit)
    SlashedDateOfBirthEditText mFidelityBirthDay;
    @BindView(R.id.passenger_profile_fidelity_birth_date_layout)
    TextInputLayout mFidelityBirthDayLayout;
    @BindView(R.id.view_passenger_fidelity_birth_date_row)
    RelativeLayout mFidelityBirthDayRow;
    @BindView(R.id.passenger_profile_fidelity_cardnumber_value_input)
    TextInputLayout mFidelityCardNumberTextInputLayout;
    @BindView(R.id.passenger_profile_fidelity_cardnumber_prefix_input)
    TextInputLayout mFidelityCardNumberPrefixTextInputLayout;
    private FidelityProgramListener listener;

    public PassengerFidelityProgramView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PassengerFidelityProgramView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(getContext(), R.layout.view_passenger_fidelity_program, this);
        // Fills the @BindView fields through the matching _ViewBinding class; must follow inflate,
        // or the views cannot be found.
        ButterKnife.bind(this, this);
    }

    private void onCardLayoutClick(View v) {
        if (listener != null) {
            listener.onCardLayoutClicked();
        }
    }

    /**
     * Reports only when focus leaves the field, with the full untrimmed text; relies on the
     * listener set in bindTraveler.
     */
    private void onCardNumberFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            String fidelityCardNumber = mFidelityCardNumberTextInputLayout.getEditText()
                    .getText()
                    .toString();

            listener.onCardNumberChanged(fidelityCardNumber);
        }
    }

    /**
     * Each error method puts its message on the card-number or birth-date TextInputLayout and,
     * with forceFocus, focuses that field.
     */
    public void showAlreadyUsedError(boolean forceFocus) {
        UserMessages.setInputError(getContext(), R.string.fidelitycard_cardnumber_error_already_used,
                mFidelityCardNumberTextInputLayout, forceFocus);
    }

    public void showCardNumberError(boolean forceFocus) {
        UserMessages.setInputErrorWithArgs(getContext(), R.string.fidelitycard_cardnumber_error,
                mFidelityCardNumberTextInputLayout, forceFocus);
    }

    public void showCardNumberErrorId(int errorId, boolean forceFocus) {
        UserMessages.setInputErrorWithArgs(getContext(), errorId, mFidelityCardNumberTextInputLayout, forceFocus);
    }

    public void showBirthDateError(int errorResId, boolean forceFocus) {
        UserMessages.setInputErrorWithArgs(getContext(), errorResId, mFidelityBirthDayLayout, forceFocus);
    }

    /**
     * The birth-date row shows only for an Elixir fidelity card whose birth date belongs to the
     * title passenger; a null date keeps whatever the field already holds.
     */
    private void updateBirthDateRow(FidelityProgram program, Date birthDate, boolean isBirthDateTitlePassenger) {
        if (program.isElixirFidelityCard() && isBirthDateTitlePassenger) {
            if (birthDate != null) {
                mFidelityBirthDay.setDate(birthDate);
            }
            mFidelityBirthDayRow.setVisibility(View.VISIBLE);
        } else {
            mFidelityBirthDayRow.setVisibility(View.GONE);
        }
    }

    private void fillCardPrefix(FidelityProgram program) {
        mFidelityCardNumberPrefixTextInputLayout.getEditText().setText(program.prefix);
    }

    /**
     * The card number is filled before the focus listener is attached, so filling it reports
     * nothing. fillCardPrefix also runs inside updateProgram for real programs, so this extra call
     * writes the prefix for NO_PROGRAM as well. mutate() gives the prefix field its own drawable,
     * so setting its alpha to zero does not change other views that share that background.
     */
    public void bindTraveler(HumanTraveler traveler, FidelityProgram program, String fidelityCardNumber, boolean isTitlePassenger, FidelityProgramListener listener) {
        setOrientation(LinearLayout.VERTICAL);

        mFidelityCardLayout.setOnClickListener(this::onCardLayoutClick);

        this.program = program;
        setCardNumber(fidelityCardNumber);
        this.listener = listener;

        updateProgram(getFidelityProgram(), traveler.birthday, isTitlePassenger);
        fillCardPrefix(getFidelityProgram());
        mFidelityCardNumberTextInputLayout.getEditText().setOnFocusChangeListener(this::onCardNumberFocusChanged);
        // Hide the prefix field's background
        mFidelityCardNumberPrefixTextInputLayout.getEditText().getBackground().mutate().setAlpha(0);
    }

    /**
     * Returns the date as entered, with no time-of-day change, or null when the field is empty or
     * invalid.
     */
    public Date getBirthDay() {
        if (mFidelityBirthDay.getDate() != null && mFidelityBirthDay.isDateValid()) {
            return mFidelityBirthDay.getDate().getTime();
        }
        return null;
    }

    /**
     * NO_PROGRAM gives null; any other program returns the raw text, which can be an empty string.
     */
    public String getFidelityCardNumber() {
        if (FidelityProgram.NO_PROGRAM.equals(program)) {
            return null;
        } else {
            return mFidelityCardNumberTextInputLayout.getEditText().getText().toString();
        }
    }

    public FidelityProgram getFidelityProgram() {
        return program;
    }

    public void setCardNumber(String fidelityCardNumber) {
        mFidelityCardNumberTextInputLayout.getEditText().setText(fidelityCardNumber);
    }

    /**
     * NO_PROGRAM hides both the number and birth-date rows. Any other program refreshes the prefix
     * and the birth-date row, then shows the number row. The label is updated in both cases.
     */
    public void updateProgram(FidelityProgram program, Date birthDate, boolean isBirthDateTitlePassenger) {
        this.program = program;
        mFidelityCardText.setText(FidelityProgramExtensionsKt.resId(getFidelityProgram()));

        if (FidelityProgram.NO_PROGRAM.equals(program)) {
            mFidelityCardNumberRow.setVisibility(View.GONE);
            mFidelityBirthDayRow.setVisibility(View.GONE);
        } else {
            fillCardPrefix(program);
            updateBirthDateRow(program, birthDate, isBirthDateTitlePassenger);
            mFidelityCardNumberRow.setVisibility(View.VISIBLE);
        }
    }

    public void setBirthDay(Date birthDate) {
        mFidelityBirthDay.setDate(birthDate);
    }

    public interface FidelityProgramListener {
        void onCardLayoutClicked();

        void onCardNumberChanged(String newCardNumber);
    }
}
