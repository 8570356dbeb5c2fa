/*
 * Holds one calendar price proposal with its segments and converts it into the resaclient
 * CalendarProposal, building each segment through CalendarSegment's converter.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.basket.ImmutableCalendarProposal;

import java.io.Serializable;
import java.util.List;

public class CalendarProposal implements Serializable {

    public String currency;
    public double price;
    public boolean available;
    public long proposalId;
    public long duration;
    public List<CalendarSegment> segments;

    public static class CreateFromCalendarProposal implements
            Adapters.Convert<CalendarProposal, com.velbemex.resaclient.basket.CalendarProposal> {

        @Override
        public com.velbemex.resaclient.basket.CalendarProposal from(CalendarProposal input) {
            // The primitive price, available flag, duration and id always have a value, 0 or false
            // when unset. The available flag goes to the builder method isAvailable.
            return ImmutableCalendarProposal.builder()
                    .currency(input.currency)
                    .price(input.price)
                    .isAvailable(input.available)
                    .duration(input.duration)
                    .proposalId(input.proposalId)
                    .segments(Adapters.fromIterable(input.segments, new CalendarSegment.CreateFromCalendarSegment()))
                    .build();
        }

    }

}
