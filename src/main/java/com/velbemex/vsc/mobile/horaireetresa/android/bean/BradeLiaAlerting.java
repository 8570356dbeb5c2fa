/*
 * Schedules reminders before a deadline. The constructor queues one alert a month before and one a
 * day before, and callers read the head with getNextAlert. resetAlert drops the head plus any
 * later alerts whose day is today or past, then raises the warning flag. Days are compared by
 * calendar date in the default time zone, so the time of day is ignored.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.bean;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;
import app.ui.dimens.Logger2;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BradeLiaAlerting implements Serializable {
    public static enum AlertType {
        month_before, day_before
    }

    private static class Alert implements Serializable {
        long wakeUpDate;
        AlertType type;

        public Alert(long wakeUpDate, AlertType type) {
            this.wakeUpDate = wakeUpDate;
            this.type = type;
        }
    }

    /**
     * Kept in AlertType declaration order, month_before ahead of day_before, so index 0 always
     * holds the earliest pending alert.
     */
    private List<Alert> nextAlerts;
    private boolean displayWarning;
    private long deadLine;

    public BradeLiaAlerting(Date deadlineDate) {
        nextAlerts = new ArrayList<>(AlertType.values().length);

        this.deadLine = deadlineDate.getTime();
        this.displayWarning = false;

        for (AlertType type : AlertType.values()) {
            addAlert(type);
        }
    }

    /**
     * Appends to the end of the list and keeps the deadline's time of day. Example: a deadline on
     * 31 March gives a month_before alert on the last day of February, because Calendar clamps the
     * day, and a day_before alert on 30 March.
     */
    public void addAlert(AlertType type) {
        Calendar alertDate = Calendar.getInstance();
        alertDate.setTimeInMillis(deadLine);
        if (type == AlertType.month_before) {
            alertDate.add(Calendar.MONTH, -1);
        } else if (type == AlertType.day_before) {
            alertDate.add(Calendar.DAY_OF_MONTH, -1);
        }

        long alertTime = alertDate.getTimeInMillis();

        nextAlerts.add(new Alert(alertTime, type));
    }

    public long getDeadLine() {
        return deadLine;
    }

    /**
     * Return next alert date.
     *
     * @return null if no more alerts required
     */
    public Date getNextAlert() {
        // Null when every queued alert has been removed.
        if (CollectionUtils.isNotNullOrEmpty(nextAlerts)) {
            return new Date(nextAlerts.get(0).wakeUpDate);
        }

        return null;
    }

    public void resetAlert() {
        if (CollectionUtils.isNotNullOrEmpty(nextAlerts)) {
            // Drops the alert that just fired before checking whether the following ones are also
            // due.
            nextAlerts.remove(0);

            //If there are more alerts, then we remove every alert whose alert day has past
            while (shouldAlertUser()) {
                nextAlerts.remove(0);
            }
            // Set only when there was an alert to remove, and never cleared again by this class.
            displayWarning = true;
        }
    }

    /**
     * True when the head alert falls today or earlier. Formatting and reparsing with dd/MM/yyyy
     * strips the time, so an alert at 18:00 today and a current time of 09:00 both become today at
     * 00:00. That alert is not after today, so the result is true. Returns false with no alert or
     * on a parse error.
     */
    public boolean shouldAlertUser() {

        //Test if alert date is neither passed nor today

        Date day = getNextAlert();
        boolean result;

        if (day == null) {
            return false;
        } else {

            try {
                SimpleDateFormat sdf =
                        new SimpleDateFormat("dd/MM/yyyy");

                Date currentDate = sdf.parse(sdf.format(new Date()));
                Date alertDate = sdf.parse(sdf.format(day));

                result = alertDate.after(currentDate);
            } catch (ParseException e) {
                Logger2.logErrorWithThrowable("Error while parsing commercial card expiration dates", e);
                return false;
            }

        }
        return !result;
    }

    public boolean shouldDisplayWarning() {
        return displayWarning;
    }
}
