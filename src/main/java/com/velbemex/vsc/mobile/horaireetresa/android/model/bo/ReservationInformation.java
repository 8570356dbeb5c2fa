/*
 * Serializable holder for a reservation's option, built from the client's ReservationInformation.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;

public class ReservationInformation implements Serializable {
    private static final long serialVersionUID = 1L;

    public Option option;

    public static class CreateFromReservationInformation implements Adapters.Convert<com.velbemex.resaclient.common.ReservationInformation, ReservationInformation> {
        @Override
        public ReservationInformation from(com.velbemex.resaclient.common.ReservationInformation model) {
            final ReservationInformation reservationInformation = new ReservationInformation();
            // The nested option goes through Adapters.from with Option.CreateFromOption, so only
            // its end date reaches the app model.
            reservationInformation.option = Adapters.from(model.getOption(), new Option.CreateFromOption());

            return reservationInformation;
        }
    }
}
