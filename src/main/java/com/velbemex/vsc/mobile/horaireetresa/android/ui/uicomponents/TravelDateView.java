/*
 * Departure header that takes a Date instead of ready-made text. It formats the date twice and
 * hands both strings to the parent view: a capitalised label becomes the visible text, and a
 * longer "date at time" phrase becomes the accessibility description. Before that, it decides
 * whether the entry should look outdated, based on a reference date.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import app.common.util.StringKt;
import app.ui.dimens.DateFormatter;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.Date;

public class TravelDateView extends TravelDepartureView {

    public TravelDateView(Context context) {
        this(context, null);
    }

    public TravelDateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TravelDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDate(boolean outward, @NonNull Date date) {
        setDeparture(outward, false, date, null);
    }

    public void setDeparture(boolean outward, boolean isGhost, @NonNull Date date, @Nullable Date absDate) {
        // The ghost look is kept only when the caller asked for it, absDate is given, and the
        // current time is later than DateUtils.addDays(absDate, 1). A null absDate always turns it
        // off.
        isGhost = isGhost && absDate != null && new Date().after(DateUtils.addDays(absDate, 1));
        super.setDeparture(outward, isGhost, formatDate(date), formatDateAndTime(date));
    }

    @NonNull
    private String formatDate(@NonNull Date date) {
        return StringKt.capitalizeFirst(DateFormatter.formatDateLabel(date, getContext()));
    }

    private String formatDateAndTime(Date date) {
        String dateFormatted = DateFormatter.formatDate(date, getContext());
        String timeFormatted = DateFormatter.formatTime(date, getContext());
        // The string resource is a template that takes two arguments, the formatted date first and
        // the formatted time second.
        return String.format(getContext().getString(R.string.common_the_date_at_time), dateFormatted, timeFormatted);
    }
}
