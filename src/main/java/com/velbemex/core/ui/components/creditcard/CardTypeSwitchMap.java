/*
 * Builds four int tables, each indexed by a CreditCardType ordinal, once when the class is first
 * initialized, so a switch on a card type can read its case number from one of them. The static
 * block fills them in order, capturing each constant in a local on first use and reusing it for
 * later tables. The second and third tables get the same seven numbers. The first numbers only
 * MAESTRO, and the fourth leaves NO_CARD and COFINOGA at 0.
 */
package com.velbemex.core.ui.components.creditcard;

/**
 * Lookup tables from a CreditCardType ordinal to a small case number. Each table is sized by
 * values().length, so adding a constant never overflows it. Constants left unassigned read 0.
 */
public final class CardTypeSwitchMap {
    /**
     * Only MAESTRO is set in this table, to 1, so every other card type reads 0.
     */
    public static final int[] $SwitchMap$com$vsct$core$ui$components$creditcard$CardType = new int[CreditCardType.values().length];
    /**
     * Left blank and assigned exactly once in the static block below, as Java requires of a static
     * final without an initializer.
     */
    public static final int[] $SwitchMap$com$vsct$core$ui$components$creditcard$CardType$;
    public static final int[] $SwitchMap$com$vsct$core$ui$components$creditcard$CardType$$;
    public static final int[] $SwitchMap$com$vsct$core$ui$components$creditcard$CardType$$$;

    static {
        CreditCardType maestro = CreditCardType.MAESTRO;
        $SwitchMap$com$vsct$core$ui$components$creditcard$CardType[maestro.ordinal()] = 1;
        $SwitchMap$com$vsct$core$ui$components$creditcard$CardType$ = new int[CreditCardType.values().length];
        CreditCardType noCard = CreditCardType.NO_CARD;
        $SwitchMap$com$vsct$core$ui$components$creditcard$CardType$[noCard.ordinal()] = 1;
        CreditCardType visa = CreditCardType.VISA;
        $SwitchMap$com$vsct$core$ui$components$creditcard$CardType$[visa.ordinal()] = 2;
        CreditCardType mastercard = CreditCardType.MASTERCARD;
        $SwitchMap$com$vsct$core$ui$components$creditcard$CardType$[mastercard.ordinal()] = 3;
        CreditCardType cb = CreditCardType.CB;
        $SwitchMap$com$vsct$core$ui$components$creditcard$CardType$[cb.ordinal()] = 4;
        CreditCardType amex = CreditCardType.AMEX;
        $SwitchMap$com$vsct$core$ui$components$creditcard$CardType$[amex.ordinal()] = 5;
        CreditCardType cofinoga = CreditCardType.COFINOGA;
        $SwitchMap$com$vsct$core$ui$components$creditcard$CardType$[cofinoga.ordinal()] = 6;
        // MAESTRO gets 7 here but 1 in the first table and 5 in the fourth, so a number read from
        // one table means nothing in another.
        $SwitchMap$com$vsct$core$ui$components$creditcard$CardType$[maestro.ordinal()] = 7;
        $SwitchMap$com$vsct$core$ui$components$creditcard$CardType$$ = new int[CreditCardType.values().length];
        $SwitchMap$com$vsct$core$ui$components$creditcard$CardType$$[noCard.ordinal()] = 1;
        $SwitchMap$com$vsct$core$ui$components$creditcard$CardType$$[visa.ordinal()] = 2;
        $SwitchMap$com$vsct$core$ui$components$creditcard$CardType$$[mastercard.ordinal()] = 3;
        $SwitchMap$com$vsct$core$ui$components$creditcard$CardType$$[cb.ordinal()] = 4;
        $SwitchMap$com$vsct$core$ui$components$creditcard$CardType$$[amex.ordinal()] = 5;
        $SwitchMap$com$vsct$core$ui$components$creditcard$CardType$$[cofinoga.ordinal()] = 6;
        $SwitchMap$com$vsct$core$ui$components$creditcard$CardType$$[maestro.ordinal()] = 7;
        $SwitchMap$com$vsct$core$ui$components$creditcard$CardType$$$ = new int[CreditCardType.values().length];
        // NO_CARD and COFINOGA are not set in this table: AMEX reads 4, while COFINOGA reads 0.
        $SwitchMap$com$vsct$core$ui$components$creditcard$CardType$$$[visa.ordinal()] = 1;
        $SwitchMap$com$vsct$core$ui$components$creditcard$CardType$$$[mastercard.ordinal()] = 2;
        $SwitchMap$com$vsct$core$ui$components$creditcard$CardType$$$[cb.ordinal()] = 3;
        $SwitchMap$com$vsct$core$ui$components$creditcard$CardType$$$[amex.ordinal()] = 4;
        $SwitchMap$com$vsct$core$ui$components$creditcard$CardType$$$[maestro.ordinal()] = 5;
    }
}
