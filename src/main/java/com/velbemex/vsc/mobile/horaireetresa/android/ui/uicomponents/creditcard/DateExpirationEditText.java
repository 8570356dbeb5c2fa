/*
 * An expiry-date field that stores at most four digits, MMYY, with no slash in the text. A
 * MonthSeparatorSpan on the second month digit draws the separator instead. The watcher registered
 * in init pads a leading digit of 2 to 9 with a zero, reapplies the span after every edit, and
 * moves focus on once four valid digits are typed. The getters split the digits into month and
 * year, and getYear maps the two-digit year to a full year from DateFormatUtils.getYears.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.creditcard;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.CardDateValidator;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.MonthSeparatorSpan;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;

/**
 * EditText that hard formats input to accept a MM/YY date
 */
public class DateExpirationEditText extends CardEditText implements TextWatcher {

    private boolean isInserting;

    public DateExpirationEditText(Context context) {
        super(context, null);
    }

    public DateExpirationEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DateExpirationEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Four characters is exactly MMYY, because the separator is a span and not a character.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        addTextChangedListener(this);
    }

    public void setDate(int month, int year) {
        // The month is padded to two digits: (12, 2025) gives "1225" and (3, 2025) gives "0325".
        // The year needs at least three digits for substring(2).
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder((month < 10 ? "0" : "") + month + String.valueOf(year).substring(2));
        applySpan(spannableStringBuilder);
        setText(spannableStringBuilder);
    }

    public String getMonthString() {
        // The first two digits, or "" until two are typed.
        return getString().length() < 2 ? "" : getString().substring(0, 2);
    }

    public String getYearString() {
        if (getString().length() == 4) {
            return getString().substring(2);
        }
        return "";
    }

    public Integer getMonth() {
        String month = getMonthString();
        // "07" parses to 7; an empty month gives null.
        return !month.isEmpty() ? Integer.parseInt(month) : null;
    }

    public Integer getYear() {
        String year = getYearString();
        if (year != null) {
            // Compares the last two digits of each listed year, so "25" returns 2025 if the list
            // holds 2025. No match returns null.
            for (Integer standardYear : DateFormatUtils.getYears()) {
                if (year.equals(String.valueOf(standardYear).substring(2))) {
                    return standardYear; // get full year
                }
            }
        }
        return null;
    }

    @Override
    public boolean isValid() {
        // An empty field counts as valid.
        return isEmpty() || CardDateValidator.isValidDate(getMonthString(), getYearString());
    }

    @Override
    public String getErrorMessage() {
        return getContext().getString(R.string.payment_error_message_expiration_date);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        // An edit counts as an insertion when it adds more characters than it removes, so deleting
        // back to one digit never pads it.
        isInserting = count > before;
    }

    @Override
    public void afterTextChanged(Editable text) {
        // No month starts with 2 to 9, so a first digit "3" becomes "03"; 0 and 1 are left to wait
        // for a second digit.
        if (isInserting && 1 == text.length()) {
            if (2 <= Character.getNumericValue(text.charAt(0))) {
                prependZero(text);
            }
        }
        // Old spans are removed first so they do not pile up, and the single span sits on index 1
        // after any edit.
        for (Object span : text.getSpans(0, text.length(), MonthSeparatorSpan.class)) {
            text.removeSpan(span);
        }
        applySpan(text);

        // Focus moves on only with the cursor after the fourth digit and a valid date, and text
        // ending in "20", such as "1220", keeps focus.
        if (getSelectionStart() == 4 && !text.toString().endsWith("20") && isValid()) {
            goToNextField();
        }
    }

    private void prependZero(Editable text) {
        CharSequence sequence = "0";
        char value = text.charAt(0);
        // "5" becomes "0", then the saved digit is appended, giving "05".
        text.replace(0, 1, sequence);
        text.append(value);
    }

    private void applySpan(Editable editable) {
        // The span covers index 1, the second month digit, and is set only once two characters
        // exist.
        if (2 <= editable.length()) {
            editable.setSpan(new MonthSeparatorSpan(), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private String getString() {
        Editable value = getText();
        if (value != null) {
            return value.toString();
        }
        return "";
    }

}
