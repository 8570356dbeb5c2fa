package com.velbemex.feature.common.screen.bradelia;

/**
 * Each category's title comes from getBradeLiaLabelId.
 */
public enum BradeLiaCategory {
    FEATURED,
    ACCOMPAGNANT,
    ABO_SNCF,
    FAMILLE,
    TER,
    MILITAIRE,
    THALYS,
    CFF,
    CFF_SNCF,
    DB;
}
