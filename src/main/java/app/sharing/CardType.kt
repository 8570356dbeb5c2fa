/*
 * Lists the card kinds a traveller may hold, with NO_CARD for none.
 */
package app.sharing

enum class CardType {
    NO_CARD,
    ENFANT_PLUS,
    JEUNE,
    WEEK_END,
    SENIOR_PLUS,
    HAPPY_CARD,
    YOUNG_PASS,
    SENIOR_PASS,
    WEEKEND_PASS,
    FAMILY_PASS,
    LIBERTE_PASS,
}
