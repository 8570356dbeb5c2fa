/*
 * Serializable insurance details for a folder, filled from the core insurance by a converter that
 * copies only name, price and police number.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;

public class AftersaleInsurance implements Serializable {
    private static final long serialVersionUID = 1L;

    public String name;
    public Double price;
    public String policeNumber;
    public String url;
    public String afterSaleCancellationSinister;
    public String afterSaleCancellationSinisterFinalized;

    @Deprecated
    public static class CreateFromModel implements Adapters.Convert<com.velbemex.core.model.aftersale.AftersaleInsurance, AftersaleInsurance> {

        @Override
        public AftersaleInsurance from(com.velbemex.core.model.aftersale.AftersaleInsurance insurance) {
            // The url field and both cancellation sinister fields are not filled here, so they
            // stay null on instances this converter builds.
            AftersaleInsurance aftersaleInsurance = new AftersaleInsurance();

            aftersaleInsurance.name = insurance.getName();
            aftersaleInsurance.price = insurance.getPrice();
            aftersaleInsurance.policeNumber = insurance.getPoliceNumber();

            return aftersaleInsurance;
        }
    }
}
