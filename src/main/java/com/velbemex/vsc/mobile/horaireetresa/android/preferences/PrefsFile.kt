/*
 * Maps each preferences area to the name of the file that holds its key-value entries. The prefs
 * objects choose their file through fileName: FidelityPrefs uses MY_FIDELITY, OrderedTicketsPrefs
 * uses ORDERED_TICKETS and ConsentPrefs uses GLOBAL. Changing a fileName string leaves data
 * already saved under the old name out of reach.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

/**
 * ALERT, those preferences are saved as clear files, take care
 */
enum class PrefsFile(val fileName: String) {
    MY_ACCOUNT_USER("myAccountUserPreferences"),
    MY_ACCOUNT_STATE("myAccountStatePreferences"),
    CREDIT_CARDS("creditCards"),
    MY_FIDELITY("fidelity-prefs"),
    PLATFORM_INFORMATION("platform_infos-prefs"),
    PUSH_RATINGS("pushRatingsPreferences"),
    MY_AFTERSALE_TICKETS_USER("myAftersaleTickets"),
    ORDERED_TICKETS("orderedTickets"),
    APPLICATION("applicationPreferences"),
    WEATHER_FORECAST("VMW_WEATHER_FORECAST_PREFERENCES"),
    DART_FLAGS("DART_FLAGS_PREFERENCES"),
    BASKET_CACHE("BASKET_CACHE"),
    MY_TICKETS_ITINERARY("MY_TICKETS_ITINERARY"),
    COMMERCIAL_CARD_CACHE("COMMERCIAL_CARD_CACHE"),
    ERRORS("errorsPreferences"),
    MY_AFTERSALE_TICKETS_SYNC("PREFS_MY_AFTERSALE_TICKETS_SYNC"),
    TRAVEL_DATES("travelDates"),
    GLOBAL("com.velbemex.vsc.mobile.horaireetresa.android_preferences"),
}
