/*
 * Chooses and applies the app's market. getAdvicedLocalization guesses a market from the SIM
 * country or the system locale, and the two default-name helpers narrow a country or language to
 * one constant. applyLocalization saves the choice, switches the process and resource locale, then
 * reloads state that depends on it. initLocalization is the entry point and prefers the saved
 * market.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.telephony.TelephonyManager;

import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.Ad4ScreenBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Locale;
import java.util.Set;

public class LocalizationUtils {

	public static Set<Localization> allDisplayable() {
		return EnumSet.allOf(Localization.class);
	}
	
	/**
	 * A country held by one constant returns it directly, so "DE" gives de_DE. "BE" matches three
	 * constants and gives en_BE, and no match gives en_WW. The loop compares case-sensitively but
	 * the fallback checks do not, so "be" also gives en_BE.
	 */
	public static String getDefaultNameLocalizationByCountry(String country){

		ArrayList<Localization> locales = new ArrayList<>();
		for (Localization localization : 
        	 EnumSet.allOf(Localization.class)) {
			if (localization.getCountryCode().equals(country)) {
				locales.add(localization);
			}
		}
		if(locales.size() == 1){
			return locales.get(0).name();
		}

		if(Localization.en_BE.getCountryCode().equalsIgnoreCase(country)){
			return Localization.en_BE.name();
		} else if(Localization.en_CH.getCountryCode().equalsIgnoreCase(country)){
			return Localization.en_CH.name();
		} else {
			return Localization.en_WW.name();
		}
	}
	
	/**
	 * A language held by one constant returns it, so "es" gives es_ES. Shared languages map to a
	 * fixed market, so "fr" matches four and gives fr_FR. "en" matches three but has no branch, so
	 * it ends at en_WW.
	 */
	public static String getDefaultNameLocalizationByLanguage(String language){

		ArrayList<Localization> locales = new ArrayList<>();
		for (Localization localization : 
        	 EnumSet.allOf(Localization.class)) {
			if(localization.getLanguageCode().equals(language)){
				locales.add(localization);
			}
		}
		if(locales.size() == 1){
			return locales.get(0).name();
		}

		if(Localization.fr_FR.getLanguageCode().equalsIgnoreCase(language)){
			return Localization.fr_FR.name();
		} else if(Localization.de_DE.getLanguageCode().equalsIgnoreCase(language)){
			return Localization.de_DE.name();
		} else if(Localization.es_ES.getLanguageCode().equalsIgnoreCase(language)){
			return Localization.es_ES.name();
		} else if(Localization.it_IT.getLanguageCode().equalsIgnoreCase(language)){
			return Localization.it_IT.name();
		} else if(Localization.nl_NL.getLanguageCode().equalsIgnoreCase(language)){
			return Localization.nl_NL.name();
		} else {
			return Localization.en_WW.name();
		}		
	}
	
	/**
	 * With a ready SIM, the SIM country must be a market country, or the result is en_WW. Without
	 * one, the device language must be known. In both cases an existing language_country pair
	 * wins. Device "de" with SIM "ch" gives de_CH, while "pt" with SIM "FR" falls back to fr_FR.
	 */
	public static Localization getAdvicedLocalization(Context context) {
		String localizationName = null;
		String deviceLanguage = Resources.getSystem().getConfiguration().locale.getLanguage();
		TelephonyManager telephonyManager = ((TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE));
		if(telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
			// SIM card is present
			String country = ((TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE)).getSimCountryIso().toUpperCase();
			if (Localization.getCountries().contains(country)) {
				String marketLanguage = new StringBuilder().append(deviceLanguage).append("_").append(country).toString();
				if (Localization.containLocale(marketLanguage)) {
					localizationName = marketLanguage;
				} else {
					localizationName = getDefaultNameLocalizationByCountry(country);
				}
			}
		} else {
			String country = Resources.getSystem().getConfiguration().locale.getCountry();
			String marketLanguage = new StringBuilder().append(deviceLanguage).append("_").append(country).toString();
			if (Localization.getLanguages().contains(deviceLanguage)) {
				if (Localization.containLocale(marketLanguage)) {
					localizationName = marketLanguage;
				} else {
					localizationName = getDefaultNameLocalizationByLanguage(deviceLanguage);
				}
			}
		}
		return StringUtils.isEmpty(localizationName) ? Localization.en_WW : Localization.valueOf(localizationName);
	}
	
	/**
	 * The order matters. The locale is set on the resources before ModuleConfig.load and the other
	 * reloads, so they read the new locale's values.
	 */
	public static void applyLocalization(Context context, Localization localization) {
		Locale userLocale = localization.getLocale();
		SharedPreferencesBusinessService.saveLocalization(context, localization);
		Locale.setDefault(userLocale);
		Configuration config = new Configuration();
		config.locale = userLocale;
		context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
		Ad4ScreenBusinessService.getInstance().updateMarketPreferences(context);
		ModuleConfig.load(context);
		HRA.initAppState(context);
		// Clear the internal package manager cache so activity titles are reloaded
		try {
			// Calls the static configurationChanged of the platform package manager through
			// reflection, hence the null target. Any failure is only logged and the locale switch
			// stays in place.
			Class<?> appLoadersClass = context.getClass().getClassLoader().loadClass("android.app.ApplicationPackageManager");
			Method clearCache = appLoadersClass.getDeclaredMethod("configurationChanged");
			clearCache.setAccessible(true);//Disable "private" to get access
			clearCache.invoke(null);
		} catch (Exception e) {
			Log.d("Couldn't clear package manager cache to force reload activities title");
		}
	}
	
	/**
	 * A saved market wins, and a market is guessed only when none is stored. Either way it is
	 * applied, which saves it again.
	 */
	public static void initLocalization(Context context) {
		Localization localization = SharedPreferencesBusinessService.getLocalization(context);
		if (localization == null) {
			localization = getAdvicedLocalization(context);
		}
		applyLocalization(context, localization);
	}
	
}
