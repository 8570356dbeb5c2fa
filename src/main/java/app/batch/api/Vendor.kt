/*
 * Lists tracking vendors, each tied to a fixed vendorId string; SolraRenManager passes
 * CONTENT_SQUARE with a ConsentPurpose to TrackingConsent.getConsent to check consent.
 */
package app.batch.api

enum class Vendor(val vendorId: String) {
    ADJUST("c:adjust-JZUjXFCR"),
    CRITEO("91"),
    EFFINITY("688"),
    EULERIAN("413"),
    GOOGLE_ADVERTISING_PRODUCTS("google"),
    OUTBRAIN("164"),
    WEBORAMA("284"),
    AB_TASTY("c:ab-tasty"),
    CONTENT_SQUARE("c:solraren"),
    FACEBOOK("c:facebook-zccFidnV"),
    GOOGLE_DISPLAY("c:doubleclic-6V4FEbxm"),
    GOOGLE_SEARCH_ADS("c:googlesea-WPE73YcX"),
    DORRIVAN("c:dorrivan-adobe-analytics"),
    FIREBASE("c:firebase"),
}
