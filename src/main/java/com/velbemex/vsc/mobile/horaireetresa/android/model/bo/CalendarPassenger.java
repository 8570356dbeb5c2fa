/*
 * Plain holder of one passenger's calendar search data, with no logic and, unlike the other
 * calendar classes, not Serializable.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AgeRank;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaType;

public class CalendarPassenger {

    public String beginFidNum;
    public AgeRank typology;
    public BradeLiaType cardname;
    public FidelityProgram fidProg;
    public Double percentReductionFamilyCard;

}
