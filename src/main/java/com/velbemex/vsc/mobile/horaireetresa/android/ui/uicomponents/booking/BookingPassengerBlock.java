/*
 * Horizontal traveler list for a booking whose exchange flag, set in setTravelers, changes both
 * the list setup and the texts. In exchange mode it adds an info title and a commercial card
 * mention, and it counts one extra passenger in the title.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter.CardTravelerAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.AbstractHorizontalTravelerList;

import java.util.List;

/**
 * This view displays a list of traveler for the booking
 */

public class BookingPassengerBlock extends AbstractHorizontalTravelerList {

    /**
     * False until setTravelers runs; the overrides below read it each time they are called.
     */
    private boolean exchange;

    public BookingPassengerBlock(@NonNull Context context) {
        super(context);
    }

    public BookingPassengerBlock(@NonNull Context context,
                                 @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BookingPassengerBlock(@NonNull Context context,
                                 @Nullable AttributeSet attrs,
                                 int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTravelers(List<Traveler> travelerList,
                             boolean exchange,
                             CardTravelerAdapter.CardTravelerListener listener) {
        this.exchange = exchange;
        // Both booleans passed to initList are false in exchange mode; the list is capped at six
        // travelers with the maximum-passengers message.
        initList(travelerList,
                 !exchange,
                 //max number of passengers
                 6,
                 getResources().getString(
                         R.string.home_passengers_maximum),
                 !exchange,
                 listener);
    }

    @Override
    protected String getAdditionalInfoTitle() {
        // Outside exchange mode there is no additional info, so this getter and getAdditionalInfo
        // return null.
        return exchange ? getResources().getString(R.string.quoteexchange_exchange_info_message) : null;
    }

    @Override
    protected String getAdditionalInfo() {
        return exchange ? getResources().getString(R.string.booking_exchange_commercial_card_mention) : null;
    }

    @Override
    protected String getTitle() {
        //in exchange mode, one more passenger is counted
        int number = getNbTravelers() + (exchange ? 1 : 0);
        // Example: no travelers outside exchange mode gives 0 and the no-passengers text. One
        // traveler in exchange mode gives 2 and the plural text, formatted with that count.
        int titleRes =
                number > 1 ? R.string.common_passengers_multi :
                        number == 1 ? R.string.common_passengers_single
                                : R.string.passengers_no_passengers;
        return getContext()
                .getString(titleRes,
                           number);
    }

}
