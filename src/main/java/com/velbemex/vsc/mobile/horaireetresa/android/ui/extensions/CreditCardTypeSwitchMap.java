/*
 * Seven int tables turn credit card enum constants into small case numbers, indexed by ordinal and
 * filled once by the static initialiser when the class first loads. Each array is sized from
 * values().length of its enum, so every ordinal of that enum is a valid index. Entries that are
 * never assigned keep Java's default 0, which a switch reading the table can only treat as its
 * default branch. Six tables are indexed by the app CreditCardType and one by the core type, so
 * each table must be indexed with the enum it was sized for.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType;

/**
 * Ordinal lookup tables used by switches over credit card types.
 */
public final class CreditCardTypeSwitchMap {

    /**
     * Covers all seven listed constants with 1 to 7, so NO_CARD reads 1 and MAESTRO reads 7.
     */
    public static final int[] appCreditCardTypeMap = new int[CreditCardType.values().length];

    /**
     * Holds the same 1 to 7 entries as appCreditCardTypeMap, in its own array.
     */
    public static final int[] appCreditCardTypeFullMap = new int[CreditCardType.values().length];

    public static final int[] appCreditCardTypeCardsMap = new int[CreditCardType.values().length];

    public static final int[] coreCreditCardTypeMap = new int[com.velbemex.core.model.common.CreditCardType.values().length];

    public static final int[] appCreditCardTypeCardsMapB = new int[CreditCardType.values().length];

    public static final int[] appCreditCardTypeCardsMapC = new int[CreditCardType.values().length];

    public static final int[] appCreditCardTypeMaestroMap = new int[CreditCardType.values().length];

    static {

        // Ordinals are read when this block runs, so reordering constants in the enum needs no
        // edit here, while a newly added constant reads 0 in every table until it is listed.
        appCreditCardTypeMap[CreditCardType.NO_CARD.ordinal()] = 1;
        appCreditCardTypeMap[CreditCardType.VISA.ordinal()] = 2;
        appCreditCardTypeMap[CreditCardType.MASTERCARD.ordinal()] = 3;
        appCreditCardTypeMap[CreditCardType.CB.ordinal()] = 4;
        appCreditCardTypeMap[CreditCardType.AMEX.ordinal()] = 5;
        appCreditCardTypeMap[CreditCardType.COFINOGA.ordinal()] = 6;
        appCreditCardTypeMap[CreditCardType.MAESTRO.ordinal()] = 7;


        appCreditCardTypeFullMap[CreditCardType.NO_CARD.ordinal()] = 1;
        appCreditCardTypeFullMap[CreditCardType.VISA.ordinal()] = 2;
        appCreditCardTypeFullMap[CreditCardType.MASTERCARD.ordinal()] = 3;
        appCreditCardTypeFullMap[CreditCardType.CB.ordinal()] = 4;
        appCreditCardTypeFullMap[CreditCardType.AMEX.ordinal()] = 5;
        appCreditCardTypeFullMap[CreditCardType.COFINOGA.ordinal()] = 6;
        appCreditCardTypeFullMap[CreditCardType.MAESTRO.ordinal()] = 7;


        // NO_CARD and COFINOGA are left at 0 here, so VISA maps to 1 and MAESTRO to 5 instead of 2
        // and 7 as in the full tables.
        appCreditCardTypeCardsMap[CreditCardType.VISA.ordinal()] = 1;
        appCreditCardTypeCardsMap[CreditCardType.MASTERCARD.ordinal()] = 2;
        appCreditCardTypeCardsMap[CreditCardType.CB.ordinal()] = 3;
        appCreditCardTypeCardsMap[CreditCardType.AMEX.ordinal()] = 4;
        appCreditCardTypeCardsMap[CreditCardType.MAESTRO.ordinal()] = 5;

        // Indexed by the core CreditCardType ordinals, which need not match the app enum's, so
        // using an app constant's ordinal here could pick the wrong slot or run past the array.
        coreCreditCardTypeMap[com.velbemex.core.model.common.CreditCardType.VISA.ordinal()] = 1;
        coreCreditCardTypeMap[com.velbemex.core.model.common.CreditCardType.MASTERCARD.ordinal()] = 2;
        coreCreditCardTypeMap[com.velbemex.core.model.common.CreditCardType.CB.ordinal()] = 3;
        coreCreditCardTypeMap[com.velbemex.core.model.common.CreditCardType.AMEX.ordinal()] = 4;
        coreCreditCardTypeMap[com.velbemex.core.model.common.CreditCardType.MAESTRO.ordinal()] = 5;
        
        
        // Repeats the five-entry numbering of appCreditCardTypeCardsMap, and
        // appCreditCardTypeCardsMapC below repeats it again.
        appCreditCardTypeCardsMapB[CreditCardType.VISA.ordinal()] = 1;
        appCreditCardTypeCardsMapB[CreditCardType.MASTERCARD.ordinal()] = 2;
        appCreditCardTypeCardsMapB[CreditCardType.CB.ordinal()] = 3;
        appCreditCardTypeCardsMapB[CreditCardType.AMEX.ordinal()] = 4;
        appCreditCardTypeCardsMapB[CreditCardType.MAESTRO.ordinal()] = 5;


        appCreditCardTypeCardsMapC[CreditCardType.VISA.ordinal()] = 1;
        appCreditCardTypeCardsMapC[CreditCardType.MASTERCARD.ordinal()] = 2;
        appCreditCardTypeCardsMapC[CreditCardType.CB.ordinal()] = 3;
        appCreditCardTypeCardsMapC[CreditCardType.AMEX.ordinal()] = 4;
        appCreditCardTypeCardsMapC[CreditCardType.MAESTRO.ordinal()] = 5;


        // Only MAESTRO is set, so this table gives 1 for MAESTRO and 0 for every other card type.
        appCreditCardTypeMaestroMap[CreditCardType.MAESTRO.ordinal()] = 1;
    }
}
