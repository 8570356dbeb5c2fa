/*
 * Traveler age categories: generic ranks plus separate BUSBUD and OUIBUS sets.
 */
package app.booking.model

enum class AgeRank2 {
    SENIOR,
    ADULT,
    YOUNG,
    CHILD,
    CHILD_UNDER_FOUR,
    CHILD_BUSBUD_AGE,
    KID_BUSBUD_AGE,
    YOUNG_BUSBUD_AGE,
    ADULT_BUSBUD_AGE,
    CHILD_OUIBUS_AGE,
    KID_OUIBUS_AGE,
    YOUNG_OUIBUS_AGE,
    ADULT_OUIBUS_AGE
}
