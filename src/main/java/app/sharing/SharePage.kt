/*
 * Names the screens whose share clicks SharingEvents.trackClickShare can report.
 */
package app.sharing

enum class SharePage {
    EXCHANGE_HOMEPAGE,
    PROPOSITION_OUTWARD,
    PROPOSITION_INWARD,
    PROPOSITION_DETAIL_OUTWARD,
    PROPOSITION_DETAIL_INWARD,
    CONFIRM,
    MY_TICKET
}
