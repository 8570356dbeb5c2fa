package com.velbemex.vsc.mobile.horaireetresa.android.business.rules;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.PetTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaType;

import java.util.ArrayList;
import java.util.List;

public class CUIRules {

    /**
     * To be eligible, a traveler needs a profile with an age rank, a card that is not
     * child-on-knees, and must not be a pet. profile.bradeLia is dereferenced here, so it
     * must be non-null once ageRank is set.
     */
    public static boolean isEligible(Traveler traveler) {
        return (traveler.profile != null &&
        traveler.profile.ageRank != null && !BradeLiaType.CHILD_ON_KNEES.equals(traveler.profile.bradeLia.type) && ! (traveler instanceof PetTraveler) );
    }

    /**
     * Keeps the input order and returns a new list. The input list is left unchanged.
     */
    public static List<Traveler> filterEligibleTravelers(List<Traveler> travelers) {
        List<Traveler> result = new ArrayList();
        for(Traveler t : travelers){
            if(isEligible(t)) {
                result.add(t);
            }
        }

        return result;
    }
}
