package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Translates short onboard service codes into full service names using a static lookup table
 * filled once when the class loads. convertOnboardServicesCodes returns its input unchanged when
 * it is null or empty; otherwise it builds a new list in input order, drops codes with no entry
 * and keeps duplicates. Two codes can give the same name: HAN and UFR both become HANDICAPE, and
 * NURS and NUR both become NURSERIE, so ["HAN", "XYZ", "UFR"] yields ["HANDICAPE", "HANDICAPE"].
 */
class TelroNoOnboardServiceConverter { private static Map<String, String> mapping = new HashMap<>();

    static {
        mapping.put("HAN", "HANDICAPE");
        mapping.put("VEP", "VELO_PAYANT");
        mapping.put("VEL", "VELO_GRATUIT");
        mapping.put("BAR", "VOITURE_BAR");
        mapping.put("REST", "RESTAURATION");
        mapping.put("NURS", "NURSERIE");
        mapping.put("KIT", "KIT_CONFORT");
        mapping.put("WIF", "WIFI");
        mapping.put("UFR", "HANDICAPE");
        mapping.put("BAGS", "BAGAGE");
        mapping.put("NUR", "NURSERIE");
        mapping.put("POUS", "POUSSETTE");
    }

    static List<String> convertOnboardServicesCodes(List<String> onboardServices) {
        List<String> telroNoCardTypeList;
        if (CollectionUtils.isNullOrEmpty(onboardServices)) {
            telroNoCardTypeList = onboardServices;
        } else {
            telroNoCardTypeList = new ArrayList<>();
            for (String onboardService : onboardServices) {
                if (mapping.containsKey(onboardService)) {
                    telroNoCardTypeList.add(mapping.get(onboardService));
                }
            }
        }
        return telroNoCardTypeList;
    }
}
