/*
 * Copies a core card holder's civility, first and last names and mobile phone into public
 * serializable fields, using a single converter method.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale;

import com.velbemex.core.model.bradelia.BradeLiaHolder;
import com.velbemex.resaclient.Adapters;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;

import java.io.Serializable;

/**
 * Serializable holder details attached to an AftersaleBradeLia.
 */
public class AftersaleBradeLiaHolder implements Serializable {

    private static final long serialVersionUID = 1L;

    public HumanTraveler.Civility civility;
    public String firstname;
    public String lastname;
    public String mobilePhone;

    @Deprecated
    public static class CreateFromModel implements Adapters.Convert<BradeLiaHolder, AftersaleBradeLiaHolder> {

        @Override
        public AftersaleBradeLiaHolder from(BradeLiaHolder bradeLiaHolder) {
            AftersaleBradeLiaHolder toReturn = new AftersaleBradeLiaHolder();
            // Civility is matched by constant name with no fallback, unlike the card type. A name
            // missing from HumanTraveler.Civility makes valueOf throw IllegalArgumentException,
            // and a null civility makes the name() call throw NullPointerException.
            toReturn.civility = HumanTraveler.Civility.valueOf(bradeLiaHolder.getCivility().name());
            toReturn.firstname = bradeLiaHolder.getFirstName();
            toReturn.lastname = bradeLiaHolder.getLastName();
            toReturn.mobilePhone = bradeLiaHolder.getMobilePhone();

            return toReturn;
        }
    }
}
