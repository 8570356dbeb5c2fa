/*
 * Holds two cross-sell URLs and an Avis value, converted from the client library's after-sale
 * type.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale;

import com.velbemex.resaclient.Adapters;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Avis;

import java.io.Serializable;

public class AftersaleXsell implements Serializable {

    private static final long serialVersionUID = 1L;

    public Avis avis;
    public String expediaHotelsURL;
    public String idCabURL;

    public static class CreateFromAftersaleXsell implements Adapters.Convert<com.velbemex.resaclient.aftersale.order.AftersaleXsell, AftersaleXsell> {
        @Override
        public AftersaleXsell from(com.velbemex.resaclient.aftersale.order.AftersaleXsell aftersaleXsell) {
            AftersaleXsell a = new AftersaleXsell();
            a.expediaHotelsURL = aftersaleXsell.getExpediaHotelsURL();
            a.idCabURL = aftersaleXsell.getIdCabURL();
            // The Avis is derived from the library's phone number field through Avis.from, not
            // copied from an Avis object.
            a.avis = Avis.from(aftersaleXsell.getPhoneNumberAvis());
            return a;
        }
    }
}
