/*
 * Maps the alert's commercial card names onto the core BradeLiaType values, one core card per
 * constant, so cards can be looked up in either direction.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono;

import com.velbemex.core.model.common.BradeLiaType;

/**
 * Commercial card type
 */
public enum TelroNoBradeLiaType {
    /**
     * No commercial card
     */
    NO_CARD("NO_CARD",BradeLiaType.NO_CARD),
    /**
     * Young Card
     */
    YOUNG("YOUNG", BradeLiaType.JEUNE),
    /**
     * Young Pass Card
     */
    YOUNG_PASS("YOUNG_PASS", BradeLiaType.YOUNG_PASS),
    /**
     * Senior Card
     */
    SENIO("SENIO", BradeLiaType.SENIOR_PLUS),
    /**
     * Senior Pass Card
     */
    SENIOR_PASS("SENIOR_PASS", BradeLiaType.SENIOR_PASS),
    /**
     * Weekend Card
     */
    ESCA("ESCA", BradeLiaType.WEEK_END),
    /**
     * Weekend Pass Card
     */
    WEEKEND_PASS("WEEKEND_PASS", BradeLiaType.WEEKEND_PASS);

    /**
     * In every constant this text is the same as the constant's own name.
     */
    private String nameValue;
    private BradeLiaType cclCardType;

    TelroNoBradeLiaType(String nameValue, BradeLiaType cclCardType) {
        this.nameValue = nameValue;
        this.cclCardType = cclCardType;
    }

    /**
     * The first constant whose core card is identical to the argument wins; each core card appears
     * once, so the match is unique. A null argument or a card with no entry, for example one not
     * listed above, gives NO_CARD.
     */
    public static TelroNoBradeLiaType findAssociatedCard(BradeLiaType cclCardType) {

        for (TelroNoBradeLiaType alertCardType : TelroNoBradeLiaType.values()) {
            if (alertCardType.getCCLCardType() == cclCardType) {
                return alertCardType;
            }
        }
        return NO_CARD;
    }

    public BradeLiaType getCCLCardType() {
        return cclCardType;
    }

    public String getNameValue() {
        return nameValue;
    }
}
