/*
 * Chooses which menu entries the view shows and where the KIS entry leads. The constructor
 * registers itself with the view through setStartable, so the view already holds it when start is
 * called. Start builds a list of view ids from feature flags, the locale and the build type, then
 * passes it to showPositions. onDismiss reads the login state and the KIS profile to pick exactly
 * one of three view callbacks.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.otherentries

import app.async.FeatureFlag
import com.velbemex.vsc.mobile.horaireetresa.android.utils.FeatureFlags
import app.async.getValue
import com.velbemex.core.model.common.KisProfile
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.enums.LoginFlow
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AppConfig
import com.velbemex.vsc.mobile.horaireetresa.android.utils.LocaleHelper
import java.util.LinkedList

class OtherEntriesPresenterImpl(private val contractView: OtherEntriesView) : OtherEntriesListener {

    init {
        contractView.setStartable(this)
    }

    override fun start() {
        contractView.showPositions(buildMenuItems())
    }

    /**
     * Returns null when there is no stored user or the user has no KIS profile.
     */
    private fun getKisProfile(): KisProfile? = AppPreferences2.getUser()?.kisProfile

    private fun addTravelServiceItems(list: LinkedList<Int>) {
        // These entries include the KIS one, so its click path can only be reached in French
        // localization.
        list.apply {
            add(R.id.other_entries_application_services_pmr)
            add(R.id.other_entries_application_services_pmr_separator)
            add(R.id.other_entries_child_travelling_alone)
            add(R.id.other_entries_child_travelling_alone_separator)
            add(R.id.other_entries_application_services_kis)
            add(R.id.other_entries_application_services_kis_separator)
        }
    }

    private fun hasSncfProfile(profile: KisProfile?): Boolean =
        profile?.sncfAgent != null || profile?.sncfRecipient != null

    private fun isLoggedIn(): Boolean = AppPreferences2.isAftersaleAvailable()

    // View ids of the entries to show, depending on the module config, the locale and the build.
    private fun buildMenuItems(): MutableList<Int> = LinkedList<Int>().apply {

        // For example, with only this flag on, a non-French locale and a release build, the list
        // holds six ids: card, fare block, parameters, contact, privacy policy and its separator.
        if (FeatureFlags.getInstance().cardAndSubscription) {
            add(R.id.other_entries_card_and_subscription)
            add(R.id.other_entries_fare_prices_block)
        }

        if (FeatureFlags.getInstance().xsellAvis) {
            add(R.id.other_entries_services_rent_a_car)
        }

        if (FeatureFlags.getInstance().xsellHotel &&
            (getValue(FeatureFlag.FEATURE_FLIPPING_BOOKING_HOTEL) as Boolean?) == true
        ) {
            add(R.id.other_entries_services_hotel)
            add(R.id.other_entries_services_hotel_separator)
        }

        if (FeatureFlags.getInstance().xsellMonchauffeur) {
            add(R.id.other_entries_myservices_monchauffeur)
            add(R.id.other_entries_myservices_monchauffeur_separator)
        }

        if (FeatureFlags.getInstance().xsellAutoTrain) {
            add(R.id.other_entries_auto_train)
            add(R.id.other_entries_auto_train_separator)
        }

        // These four entries are shown in every configuration.
        add(R.id.other_entries_application_parameters)
        add(R.id.other_entries_application_services_contact_us)
        add(R.id.other_entries_application_services_privacy_policy)
        add(R.id.other_entries_application_services_privacy_policy_separator)

        if (LocaleHelper.isFrenchLocalization) {
            addTravelServiceItems(this)
        }
        if (LocaleHelper.isFrenchSpeakingLocalization) {
            add(R.id.other_entries_application_services_g30)
            add(R.id.other_entries_application_services_g30_separator)
        }
        if (AppConfig.isDevBuild()) {
            add(R.id.other_entries_ui_kit_sample)
            add(R.id.other_entries_ui_kit_sample_separator)
            add(R.id.other_entries_ui_catalog)
            add(R.id.other_entries_ui_catalog_separator)
        }
    }

    override fun onDismiss() {
        val isUserLoggedIn = isLoggedIn()
        val hasSncfProfile = hasSncfProfile(getKisProfile())

        // Not logged in leads to the KIS login flow; logged in without an agent or recipient
        // profile leads to showError; logged in with one leads to showLoading.
        when {
            !isUserLoggedIn -> contractView.showEntries(LoginFlow.LOGIN_KIS)
            isUserLoggedIn && !hasSncfProfile -> contractView.showError()
            isUserLoggedIn && hasSncfProfile -> contractView.showLoading()
        }
    }
}
