/*
 * Defines the two alert categories, TGVMAX and OTHERS.
 */
package app.mobile.model

enum class AlertKind {
    TGVMAX,
    OTHERS
}
