/*
 * Lists the commercial card categories, each pairing a string resource id for its label with an
 * array resource id for the cards it groups. FEATURED uses the no-card label string instead of a
 * category label of its own.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Represents a commercial card category
 */
public enum BradeLiaCategory {

    FEATURED(R.string.commercial_card_no_card, R.array.commercial_cards_category_featured),

    ACCOMPAGNANT(R.string.commercial_card_category_accompagnant, R.array.commercial_cards_category_accompagnant),

    ABO_SNCF(R.string.commercial_card_category_abo_sncf, R.array.commercial_cards_category_abo_sncf),

    FAMILLE(R.string.commercial_card_category_famille, R.array.commercial_cards_category_famille),

    TER(R.string.commercial_card_category_ter, R.array.commercial_cards_category_ter),

    MILITAIRE(R.string.commercial_card_category_militaire, R.array.commercial_cards_category_militaire),

    THALYS(R.string.commercial_card_category_thalys, R.array.commercial_cards_category_thalys),

    CFF(R.string.commercial_card_category_cff, R.array.commercial_cards_category_cff),

    CFF_SNCF(R.string.commercial_card_category_cff_sncf, R.array.commercial_cards_category_cff_sncf);

    /**
     * Public and non-final, so assigning it changes the value for every use of the constant in the
     * app.
     */
    public int labelId;

    /**
     * An Android array resource id from the generated R class, not the card list itself.
     */
    public int categoryArrayId;

    BradeLiaCategory(int labelId, int categoryArrayId) {
        this.labelId = labelId;
        this.categoryArrayId = categoryArrayId;
    }
}
