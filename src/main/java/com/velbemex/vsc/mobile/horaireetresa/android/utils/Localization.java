/*
 * Defines the supported markets as language_country constants, each holding a flag drawable and a
 * market-name string resource. Language and country codes are cut out of the constant name itself,
 * so every constant must keep the shape of two letters, an underscore, then two letters. The
 * static helpers map a Locale to a market, falling back to en_WW, and list the codes in use.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils;

import android.support.annotation.NonNull;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public enum Localization {
	fr_BE(R.drawable.flag_be, R.string.market_fr_BE),
	nl_BE(R.drawable.flag_be, R.string.market_nl_BE),
	en_BE(R.drawable.flag_be, R.string.market_en_BE),
	de_DE(R.drawable.flag_de, R.string.market_de_DE),
	es_ES(R.drawable.flag_es, R.string.market_es_ES),
	fr_FR(R.drawable.flag_fr, R.string.market_fr_FR),
	it_IT(R.drawable.flag_it, R.string.market_it_IT),
	fr_LU(R.drawable.flag_lu, R.string.market_fr_LU),
	nl_NL(R.drawable.flag_nl, R.string.market_nl_NL),
	fr_CH(R.drawable.flag_ch, R.string.market_fr_CH),
	de_CH(R.drawable.flag_ch, R.string.market_de_CH),
	en_CH(R.drawable.flag_ch, R.string.market_en_CH),
	en_WW(R.drawable.flag_en, R.string.market_en_WW);
	
	private final int nameResId;
	private final int flagResId;
	
	private Localization(int flagResId, int nameResId) {
		this.nameResId = nameResId;
		this.flagResId = flagResId;
	}
	
	/**
	 * Collects the distinct country parts of all constants. BE appears once although three markets
	 * share it, and WW is included.
	 */
	public static Set<String> getCountries() {
		Set<String> countrySet = new HashSet<String>();
		for (Localization localization : 
           	 EnumSet.allOf(Localization.class)) {
			countrySet.add(localization.getCountryCode());
		}
		return countrySet;
	}
	
	public static Set<String> getLanguages() {
		Set<String> languageSet = new HashSet<String>();
		for (Localization localization : 
           	 EnumSet.allOf(Localization.class)) {
			languageSet.add(localization.getLanguageCode());
		}
		return languageSet;
	}
	
	public static Localization fromLocale(Locale loc) {
		return fromLocale(loc, Locale.getDefault());
	}
	
	/**
	 * A null loc falls back to defaultLocale. Locale.toString gives "fr_BE" for French in Belgium,
	 * which matches a constant. A locale with no country, no matching pair, or a variant that
	 * lengthens the string yields en_WW.
	 */
	public static Localization fromLocale(Locale loc, @NonNull Locale defaultLocale) {
		Locale userLocale;
		if (loc != null) {
			userLocale = loc;
		} else {
			userLocale = defaultLocale;
		}
		Localization localization;
		try {
			localization = Localization.valueOf(userLocale.toString());
		} catch (IllegalArgumentException e) {
			localization = en_WW;
		}
		return localization;
	}
	
	/**
	 * Makes one Locale per ISO country in the current default language. The TreeMap sorts them by
	 * display name with case and accents removed. If two names normalize to the same key, the
	 * later country replaces the earlier one.
	 */
	public static List<Locale> getAllCountries() {
		Log.d("Start sorting");
		String currentLanguage = Locale.getDefault().getLanguage();
		String[] countries = Locale.getISOCountries();
		Map<String, Locale> locales = new TreeMap<String, Locale>();
		for (String isoCountry : countries) {
			Locale locale = new Locale(currentLanguage, isoCountry);
			locales.put(StringUtils.normalizeLabel(locale.getDisplayCountry()), locale);
		}
		Log.d("End sorting");
		return new ArrayList<Locale>(locales.values());
	}
	
	/**
	 * Exact, case-sensitive match against the names of allDisplayable(), so "de_CH" is found but
	 * "de_ch" is not.
	 */
	public static boolean containLocale(String val) {
		boolean found = false;
		Set<Localization> market = LocalizationUtils.allDisplayable();
		Localization values[] = market.toArray(new Localization[market.size()]);
		for (Localization e : values) {
			if (e.name().equals(val)) {
				found = true;
				break;
			}
		}
		return found;
	}

	public Locale getLocale() {
		return new Locale(getLanguageCode(), getCountryCode());
	}
	
	/**
	 * Takes characters 3 and 4 of the name, so "fr_BE" gives "BE".
	 */
	public String getCountryCode(){
		return this.name().substring(3, 5);
	}
	
	/**
	 * Takes characters 0 and 1 of the name, so "fr_BE" gives "fr".
	 */
	public String getLanguageCode(){
		return this.name().substring(0, 2);
	}
	
	public int getNameResId() {
		return nameResId;
	}

	public int getIconResId() {
		return flagResId;
	}
	
}
