/*
 * Holds one day in a list of dated proposals: the day's date, a best price and a list of times.
 * The nested converter builds one from a client DailyProposal through Adapters.Convert, filling
 * only the date and the price. The setters store the references they are given without copying
 * them.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.proposals.DailyProposal;
import com.velbemex.resaclient.proposals.TransporterBestPriceInfo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ProposalDate implements Serializable {

    private Date date;

    /**
     * Boxed so that a day with no known price can hold null instead of a misleading zero.
     */
    private Double price;

    /**
     * Only set through setDaySchedules; the converter below never touches it.
     */
    private List<Date> daySchedules;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public List<Date> getDaySchedules() {
        return daySchedules;
    }

    public void setDaySchedules(List<Date> daySchedules) {
        this.daySchedules = daySchedules;
    }

    /**
     * The day's date and its train best price (null without one); the source has no schedule
     * list, so daySchedules stays null.
     */
    public static class CreateFromDailyProposal implements Adapters.Convert<DailyProposal, ProposalDate> {
        @Override
        public ProposalDate from(DailyProposal dailyProposal) {
            ProposalDate applicativeProposal = new ProposalDate();
            TransporterBestPriceInfo trainBestPrice = dailyProposal.getTrainBestPriceInfo();
            // The price is read only when the train best-price info exists, so a day without one
            // gets a null price rather than a NullPointerException.
            applicativeProposal.setPrice(trainBestPrice == null ? null : trainBestPrice.getPrice());
            applicativeProposal.setDate(dailyProposal.getDate());
            return applicativeProposal;
        }
    }
}
