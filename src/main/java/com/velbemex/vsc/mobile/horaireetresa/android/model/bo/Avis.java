/*
 * Avis holds a phone number. It is created either from a plain string or by CreateFromAvis from
 * the reservation-client Avis, and both ways set only phoneNumber.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;

public class Avis implements Serializable {

    private static final long serialVersionUID = 1L;

    public String phoneNumber;


    /**
     * Factory that stores the given number as is, including null.
     */
    public static Avis from(String phoneNumber) {
        Avis avis = new Avis();
        avis.phoneNumber = phoneNumber;
        return avis;

    }

    public static class CreateFromAvis implements Adapters.Convert<com.velbemex.resaclient.common.Avis, Avis> {

        @Override
        public Avis from(com.velbemex.resaclient.common.Avis from) {
            Avis to = new Avis();

            to.phoneNumber = from.getPhoneNumber();

            return to;
        }

    }

}
