/*
 * Serializable date period with two converters. One builds it from the client's DateRange, and the
 * other builds an immutable DateRange back from both bounds, so a range can cross between this
 * model and the client in either direction.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.telrono.DateRange;
import com.velbemex.resaclient.telrono.ImmutableDateRange;

import java.io.Serializable;
import java.util.Date;

/**
 * Period of travel dates watched by a cheap alert. Either bound may be null.
 */
public class TelroNoDateRange implements Serializable {

    private Date mStart;
    private Date mEnd;

    /**
     * Leaves both bounds null until the setters are called.
     */
    public TelroNoDateRange() {
    }

    /**
     * Stores the given Date objects themselves, not copies; since Date is mutable, a caller that
     * later changes one of them changes this range too.
     */
    public TelroNoDateRange(Date pStart, Date pEnd) {
        this.mStart = pStart;
        this.mEnd = pEnd;
    }

    public Date getStart() {
        return mStart;
    }

    public void setStart(Date pStart) {
        this.mStart = pStart;
    }

    public Date getEnd() {
        return mEnd;
    }

    public void setEnd(Date pEnd) {
        this.mEnd = pEnd;
    }

    public static class CreateFromDateRange implements Adapters.Convert<DateRange, TelroNoDateRange> {
        @Override
        public TelroNoDateRange from(DateRange source) {
            return new TelroNoDateRange(source.getStart(), source.getEnd());
        }
    }

    public static class DateRangeFromTelroNoRange implements Adapters.Convert<TelroNoDateRange, DateRange> {
        @Override
        public DateRange from(TelroNoDateRange source) {
            return ImmutableDateRange.builder()
                    .start(source.getStart())
                    .end(source.getEnd())
                    .build();
        }
    }
}
