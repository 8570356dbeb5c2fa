/*
 * Navigation targets an error can carry; ErrorMapper falls back to NONE.
 */
package app.error.model

enum class Destination {
    BACK,
    EXIT,
    HOME,
    NONE,
    PAYMENT_IRREVERSIBLE_ERROR,
    MY_TICKETS,
    STORE
}
