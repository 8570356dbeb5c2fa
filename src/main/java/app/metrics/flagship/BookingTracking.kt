/*
 * Top-level helpers that read one Flagship integer flag and send named click, page and transaction
 * hits through FlagshipManager. All of them depend on FlagshipManager's consent check, so without
 * consent the flag falls back to its default and the hits are dropped.
 */
package app.metrics.flagship

fun isBookingDatesBlockVertical(): Boolean {
    val vertical = 1
    // The default is also 1, so the result is true when consent is missing or the flag returns the
    // default.
    val flagshipResult = FlagshipManager.getFlagshipInt("booking_dates_block_orientation", vertical, true)

    return flagshipResult == vertical
}

fun trackDatePickerClick() {
    FlagshipManager.sendClickEvent("CLICK_DATE_PICKER")
}

fun trackAddReturnDatePickerClick() {
    FlagshipManager.sendClickEvent("CLICK_ADD_RETURN_DATE_PICKER")
}

fun trackDeleteReturnClick() {
    FlagshipManager.sendClickEvent("CLICK_DELETE_RETURN")
}

fun trackHelpDatePickerClick() {
    FlagshipManager.sendClickEvent("CLICK_HELP_DATE_PICKER")
}

fun trackValidateDatePickerClick() {
    FlagshipManager.sendClickEvent("CLICK_VALIDATE_DATE_PICKER")
}

fun trackAddReturnHomepageClick() {
    FlagshipManager.sendClickEvent("CLICK_ADD_RETURN_HP")
}

fun trackResearchHomepageClick() {
    FlagshipManager.sendClickEvent("CLICK_RESEARCH_HOMEPAGE")
}

fun trackBackQuote() {
    FlagshipManager.sendClickEvent("CLICK_BACK_DEVIS")
}

fun trackBackProposal() {
    FlagshipManager.sendClickEvent("CLICK_BACK_PROPOSAL")
}

/**
 * Revenue is narrowed from Double to Float before sending, and a null transactionId reaches
 * FlagshipManager, which sends it as an empty string.
 */
fun trackOutwardTransaction(transactionId: String?, revenue: Double) {
    FlagshipManager.sendTransaction(transactionId, "TRANSACTION_OUTWARD", revenue.toFloat())
}

fun trackBasketReached() {
    FlagshipManager.sendPageEvent("REACHED_BASKET")
}

fun trackBasketReturnTrip() {
    FlagshipManager.sendPageEvent("BASKET_RETURN_TRIP")
}

fun trackConfirmationReached() {
    FlagshipManager.sendPageEvent("REACHED_CONFIRMATION")
}

fun trackReturnTripBought() {
    FlagshipManager.sendPageEvent("BOUGHT_RETURN_TRIP")
}

fun trackPaymentReached() {
    FlagshipManager.sendPageEvent("REACHED_PAYMENT")
}

fun trackQuoteReached() {
    FlagshipManager.sendPageEvent("REACHED_QUOTE")
}

fun trackTrainTransaction(transactionId: String?, revenue: Double) {
    FlagshipManager.sendTransaction(transactionId, "TRANSACTION_TRAIN", revenue.toFloat())
}
