/*
 * Holds the app's feature switches in one shared instance, read from boolean resources. load
 * copies each switch from the given context's resources into that instance. The getters only
 * return the copied values, so they reflect the resources at the last load.
 * LocalizationUtils.applyLocalization calls load after changing the locale, so the switches can
 * differ per market through locale-qualified resources.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils;

import android.content.Context;
import android.content.res.Resources;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class ModuleConfig {
	
	/**
	 * Created eagerly and never replaced. load changes this same object, so a reference kept from
	 * getInstance sees later reloads.
	 */
	private static final ModuleConfig INSTANCE = new ModuleConfig();
	
	/**
	 * Each field mirrors one R.bool resource. Fields are written only in load and stay false until
	 * the first load, since boolean fields start as false.
	 */
	private boolean isDirectTravelForced;
	private boolean isContactUsPhoneCallAvailable;
	private boolean isXsellAvisAvailable;
	private boolean isXsellIdCabAvailable;
	private boolean isXsellHotelAvailable;
	private boolean isXsellBagagesADomAvailable;
	private boolean isPetsAvailable;
	private boolean isILikeSNCFAvailable;
	private boolean isAftersaleRetrieveStationPNRAvailable;
	private boolean isOuigoFareConditionsMessageDisplayable;
	private boolean isNewFeatureTutoEnabled;
	private boolean isFidelityCardDownloadEnabled;
	private boolean isBusinessCodeEnabled;
	private boolean isVoiceCommandEnabled;
	private boolean isActivityBackgroundEnabled;
	private boolean isSupercalendarEnabled;
	private boolean isBestOffersEnabled;
	private boolean isCardAndSubscriptionEnabled;
	private boolean isBVDematComingSoon;
	private boolean isHappyCardComingSoon;
	private boolean isOnboardingModuleEnabled;
	private boolean isConsentPrefsFeatureEnabled;
	private boolean isLeaChatBoxEnabled;
	
	/**
	 * Returns the same object before and after load. Read switches only after a load, or every
	 * getter reports false.
	 */
	public static ModuleConfig getInstance() {
		return INSTANCE;
	}
	
	/**
	 * Overwrites every field on each call, so a second load fully replaces the first one's values.
	 * The Context's resources must already carry the wanted locale and configuration.
	 */
	public static void load(Context context) {
		Resources resources = context.getResources();
		// Field and resource names do not always match word for word; isNewFeatureTutoEnabled
		// comes from module_newfeature_tuto_available. Check both names before renaming either.
		INSTANCE.isDirectTravelForced = resources.getBoolean(R.bool.module_directtravel_forced);
		INSTANCE.isContactUsPhoneCallAvailable = resources.getBoolean(R.bool.module_contactus_phonecall_available);
		INSTANCE.isXsellAvisAvailable = resources.getBoolean(R.bool.module_xsell_avis_available);
		INSTANCE.isXsellIdCabAvailable = resources.getBoolean(R.bool.module_xsell_idcab_available);
		INSTANCE.isXsellHotelAvailable = resources.getBoolean(R.bool.module_xsell_hotel_available);
		INSTANCE.isXsellBagagesADomAvailable = resources.getBoolean(R.bool.module_xsell_bagagesadom_available);
		INSTANCE.isPetsAvailable = resources.getBoolean(R.bool.module_pets_available);
		INSTANCE.isILikeSNCFAvailable = resources.getBoolean(R.bool.module_i_like_sncf_available);
		INSTANCE.isAftersaleRetrieveStationPNRAvailable = resources.getBoolean(R.bool.module_aftersale_dowloadstationpnr_available);
		INSTANCE.isOuigoFareConditionsMessageDisplayable = resources.getBoolean(R.bool.module_display_ouigo_fares_conditions_message);
		INSTANCE.isNewFeatureTutoEnabled = resources.getBoolean(R.bool.module_newfeature_tuto_available);
		INSTANCE.isFidelityCardDownloadEnabled = resources.getBoolean(R.bool.module_ocs_download_fidelity_card_available);
		INSTANCE.isBusinessCodeEnabled = resources.getBoolean(R.bool.module_businesscode_available);
		INSTANCE.isVoiceCommandEnabled = resources.getBoolean(R.bool.module_ocs_voice_command_available);
		INSTANCE.isActivityBackgroundEnabled = resources.getBoolean(R.bool.module_activity_background_available);
		INSTANCE.isSupercalendarEnabled = resources.getBoolean(R.bool.module_supercalendar_available);
		INSTANCE.isBestOffersEnabled = resources.getBoolean(R.bool.module_ocs_best_offers_available);
		INSTANCE.isCardAndSubscriptionEnabled = resources.getBoolean(R.bool.module_ocs_feature_card_and_subscription_available);
		INSTANCE.isBVDematComingSoon = resources.getBoolean(R.bool.module_bv_demat_coming_soon);
		INSTANCE.isHappyCardComingSoon = resources.getBoolean(R.bool.module_happy_card_coming_soon);
		INSTANCE.isOnboardingModuleEnabled = resources.getBoolean(R.bool.module_onboarding_available);
		INSTANCE.isConsentPrefsFeatureEnabled = resources.getBoolean(R.bool.module_consent_prefs_available);
		INSTANCE.isLeaChatBoxEnabled = resources.getBoolean(R.bool.module_lea_chatbox_available);
	}
	
	public boolean isDirectTravelForced() {
		return isDirectTravelForced;
	}
	
	public boolean isContactUsPhoneCallAvailable() {
		return isContactUsPhoneCallAvailable;
	}
	
	/**
	 * Computed on each call rather than stored. It is true as soon as any one of the four
	 * cross-sell switches is on, and false only when all four are off.
	 */
	public boolean isAftersaleMarketProposalAvailable() {
		return isXsellAvisAvailable() || isXsellBagagesADomAvailable() || isXsellHotelAvailable() || isXsellIdCabAvailable();
	}

	public boolean isXsellAvisAvailable() {
		return isXsellAvisAvailable;
	}

	public boolean isXsellIdCabAvailable() {
		return isXsellIdCabAvailable;
	}
	
	public boolean isXsellHotelAvailable() {
		return isXsellHotelAvailable;
	}

	public boolean isXsellBagagesADomAvailable() {
		return isXsellBagagesADomAvailable;
	}

	public boolean isPetsAvailable() {
		return isPetsAvailable;
	}

	public boolean isILikeSNCFAvailable() {
		return isILikeSNCFAvailable;
	}

	public boolean isAftersaleRetrieveStationPNRAvailable() {
		return isAftersaleRetrieveStationPNRAvailable;
	}

	public boolean isOuigoFareConditionsMessageDisplayable() {
		return isOuigoFareConditionsMessageDisplayable;
	}

	public boolean isNewFeatureTutoEnabled() {
		return isNewFeatureTutoEnabled;
	}

	public boolean isFidelityCardDownloadEnabled() {
		return isFidelityCardDownloadEnabled;
	}

	public boolean isBusinessCodeEnabled() {
		return isBusinessCodeEnabled;
	}

	public boolean isVoiceCommandEnabled() {
		return isVoiceCommandEnabled;
	}

	public boolean isActivityBackgroundEnabled() {
		return isActivityBackgroundEnabled;
	}
	
	/**
	 * Returns the isSupercalendarEnabled field; the getter name says Available where the field
	 * says Enabled.
	 */
	public boolean isSupercalendarAvailable() {
		return isSupercalendarEnabled;
	}
	
	/**
	 * Returns the isBestOffersEnabled field, loaded from module_ocs_best_offers_available.
	 */
	public boolean isBestOffersAvailable() {
		return isBestOffersEnabled;
	}

	public boolean isCardAndSubscriptionEnabled() {
		return isCardAndSubscriptionEnabled;
	}

	/**
	 * Loaded from module_happy_card_coming_soon. It marks a coming-soon state rather than an
	 * on/off availability.
	 */
	public boolean isHappyCardComingSoon() {
		return isHappyCardComingSoon;
	}

	public boolean isOnboardingModuleEnabled() {
		return isOnboardingModuleEnabled;
	}

	public boolean isConsentPrefsFeatureEnabled() {
		return isConsentPrefsFeatureEnabled;
	}

	/**
	 * Whether the help content is the chat box rather than the help pages (HelpEvents tags one or the other).
	 */
	public boolean isLeaChatBoxEnabled() {
		return isLeaChatBoxEnabled;
	}
}
