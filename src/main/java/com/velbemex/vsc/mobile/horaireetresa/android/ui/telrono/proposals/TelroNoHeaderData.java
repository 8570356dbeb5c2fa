/*
 * Plain mutable holder for the header of a proposals screen: a date, a start and an end time of
 * day, and a flag that the outward fragment reads to decide whether to add a no-mail message.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.proposals;

import java.util.Date;

class TelroNoHeaderData {
    private Date date;
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;
    private boolean withoutMailProposal;

    public Date getDate() {
        return date;
    }

    public int getEndHour() {
        return endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public int getStartHour() {
        return startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public boolean isWithoutMailProposal() {
        return withoutMailProposal;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setWithoutMailProposal(boolean withoutMailProposal) {
        this.withoutMailProposal = withoutMailProposal;
    }

    public void setUnusedFlag(boolean unusedFlag){}

    /**
     * Hour and minute are stored as given, as a pair. Nothing checks their ranges or that the end
     * comes after the start.
     */
    public void setEndTime(int endHour, int endMinute) {
        this.endHour = endHour;
        this.endMinute = endMinute;
    }

    public void setStartTime(int startHour, int startMinute) {
        this.startHour = startHour;
        this.startMinute = startMinute;
    }
}
