/*
 * Lists the passenger age groups, from senior down to children under four.
 */
package app.mobile.model

enum class PassengerAgeCategory {
    SENIOR,
    ADULT,
    YOUNG,
    CHILD,
    CHILD_UNDER_FOUR,
}
