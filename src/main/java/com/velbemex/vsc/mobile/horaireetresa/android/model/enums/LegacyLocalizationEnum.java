/*
 * Deprecated mapping from country and language entries to Localization values. Each constant holds
 * exactly one Localization, read through getLocalization.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.Localization;

/**
 * Gestion de la localisation
 */
@Deprecated
public enum LegacyLocalizationEnum {

    FRANCE(Localization.fr_FR),
    BELGIQUE_FR(Localization.fr_BE),
    BELGIQUE_NL(Localization.nl_BE),
    BELGIQUE_EN(Localization.en_BE),
    ALLEMAGNE(Localization.de_DE),
    ESPAGNE(Localization.es_ES),
    ITALIE(Localization.it_IT),
    LUXEMBOURG(Localization.fr_LU),
    PAYS_BAS(Localization.nl_NL),
    SUISSE_FR(Localization.fr_CH),
    SUISSE_DE(Localization.de_CH),
    SUISSE_EN(Localization.en_CH),
    /**
     * Catch-all for countries not listed above, mapped to en_WW.
     */
    OTHER_COUNTRIES(Localization.en_WW);

    private Localization localization;

    /**
     * Constructeur
     */
    LegacyLocalizationEnum(Localization localization){
        this.localization = localization;
    }

    public Localization getLocalization(){
        return localization;
    }

}
