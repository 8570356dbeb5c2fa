/*
 * Holds the outward and inward dates of an alert mail match, filled by the nested converter from
 * the web-service MailMatch or through the setters.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.telrono.MailMatch;

import java.io.Serializable;
import java.util.Date;

public class TelroNoMailMatch implements Serializable {
    private static final long serialVersionUID = 1L;
    private Date               outwardDate;
    private Date               inwardDate;

    public Date getInwardDate() {
        return inwardDate;
    }

    public Date getOutwardDate() {
        return outwardDate;
    }

    public void setInwardDate(Date inwardDate) {
        this.inwardDate = inwardDate;
    }

    public void setOutwardDate(Date outwardDate) {
        this.outwardDate = outwardDate;
    }

    /**
     * Copies both dates as they arrive; neither is checked, so either can be null.
     */
    public static class CreateFromMailMatch implements Adapters.Convert<MailMatch, TelroNoMailMatch> {

        @Override
        public TelroNoMailMatch from(MailMatch source) {
            TelroNoMailMatch dest = new TelroNoMailMatch();
            dest.setOutwardDate(source.getOutwardDate());
            dest.setInwardDate(source.getInwardDate());
            return dest;
        }
    }
}
