/*
 * FidelityProgram extends AdvantageInformation, keeping a loyalty number and a program type stored
 * as this app's enum. The overridden getters report the type through its enum name and return this
 * class's own loyalty number field.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.login.AdvantageInformation;

import java.io.Serializable;

public class FidelityProgram extends AdvantageInformation implements Serializable {

    private static final long serialVersionUID = 1L;
    public com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram fidelityProgramType;

    /**
     * Returns the enum constant's name, or null when no type is set.
     */
    @Override
    public String getFidelityProgramType() {
        return fidelityProgramType == null ? null : fidelityProgramType.name();
    }

    /**
     * Returns this class's public field, not any value held by the superclass.
     */
    @Override
    public String getLoyalityNumber() {
        return loyalityNumber;
    }

    public String loyalityNumber;

}
