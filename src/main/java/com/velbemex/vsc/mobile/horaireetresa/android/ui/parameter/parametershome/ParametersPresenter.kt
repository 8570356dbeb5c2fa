/*
 * Backs the parameters screen by reading and writing app preferences directly and pushing results
 * to the view. start hands the presenter to the view, then shows the localization fixed at
 * construction. Each of the three consent setters writes a SharedPreferencesBusinessService flag
 * and then calls trackMetrics, which reads the analytics, metrics and push-notification getters
 * after that write. Every property getter calls the preference helpers on each access instead of
 * holding a value.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.parametershome

import androidx.appcompat.app.AppCompatActivity
import app.batch.api.TrackingConsent.showConsentPreferences
import com.velbemex.core.model.Localization
import com.velbemex.vsc.mobile.horaireetresa.android.HRA
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Agenda
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ModuleConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * ParametersHome presenter
 */
class ParametersPresenter(private val view: ParametersView,
							  private val coroutineScope: CoroutineScope,
							  private val isFromNavigation: Boolean,
							  private val localization: Localization = AppPreferences2.getLocalization()!!
) : ParametersPresenterContract {

	/**
	 * The default localization is read once when the presenter is built, and it throws
	 * NullPointerException if getLocalization returns null.
	 */
	override fun start() {
		view.setStartable(this)
		view.showLocalization(localization)
	}

	private fun trackMetrics() {
		// The flags are read at call time, so each report reflects the stored values as they
		// stand.
		ParametersMetricsObserver.trackNotificationSettings(isFromNavigation,
			isAnalyticsEnabled,
			isMetricsEnabled,
			isPushNotificationsEnabled
		)
	}

	override fun openTrackingPreferences(activity: AppCompatActivity) {
		// The coroutine runs in the given coroutineScope, so cancelling that scope cancels the
		// call; the second argument is passed as null.
		coroutineScope.launch { showConsentPreferences(activity, null) }
	}

	override fun setAutomaticPushOptions(enabled: Boolean) {
		Agenda.setAutomaticPushOptions(enabled)
	}

	override fun hasAgendas(agendas: List<Agenda>?): Boolean {
		return  CollectionUtils.isNotNullOrEmpty(agendas)
	}

	override fun setTrackingConsent(consent: Boolean) {
		SharedPreferencesBusinessService.setNotificationForTrainDeparture(HRA.getContext(), consent)
        trackMetrics()
	}

	/**
	 * Reads the accessible-colours preference, which is the same flag setNotificationsEnabled
	 * writes.
	 */
	override val isTravelPushEnabled: Boolean
		get() = AppPreferences2.isAccessibleColorsEnabled()

	override fun checkModuleConfig() {
		// When the consent-preferences feature is off, the view is left untouched and is not told
		// to hide the options.
		if (ModuleConfig.getInstance().isConsentPrefsFeatureEnabled) {
			// Visibility follows isFeatureEnabled, which is the last-recent-search flag that
			// setDisplayOption writes.
			view.setTrackingOptionsVisible(isFeatureEnabled)
		}
	}

	override fun setMarketingConsent(consent: Boolean) {
		SharedPreferencesBusinessService.setNotificationForOptionExpiration(HRA.getContext(), consent)
        trackMetrics()
	}

	/**
	 * Reads the train-departure flag that setTrackingConsent writes.
	 */
	override val isAnalyticsEnabled: Boolean
		get() = SharedPreferencesBusinessService.isNotificationForTrainDepartureAllowed(HRA.getContext())

	override fun setDisplayOption(enabled: Boolean) {
		AppPreferences2.setLastRecentSearchAllowed(enabled)
	}

	override fun loadAgendas() {
		view.showAgendas(Agenda.getAll())
	}

	private val isFeatureEnabled: Boolean
		get() = AppPreferences2.isLastRecentSearchAllowed()

	override fun setPersonalisedAdsConsent(consent: Boolean) {
		SharedPreferencesBusinessService.setCommercialNotificationWishes(HRA.getContext(), consent)
        trackMetrics()
	}

	override fun setNotificationsEnabled(enabled: Boolean) {
		AppPreferences2.setAccessibleColorsEnabled(enabled)
	}

	override val isDataSharingEnabled: Boolean
		get() = AppPreferences2.isConnected()

	override fun onPreferencesRequested() {
		view.showTrackingPreferences()
	}

	override fun setAutomaticPushTravel(enabled: Boolean) {
		Agenda.setAutomaticPushTravel(enabled)
	}

	override val isPushNotificationsEnabled: Boolean
		get() = SharedPreferencesBusinessService.isCommercialNotificationAllowed(HRA.getContext())

	override fun clearLastSync() {
		AppPreferences2.setLastRecentSearchMaskDate(0)
	}

	/**
	 * Reads the option-expiration flag that setMarketingConsent writes.
	 */
	override val isMetricsEnabled: Boolean
		get() = SharedPreferencesBusinessService.isNotificationForOptionExpirationAllowed(HRA.getContext())
}
