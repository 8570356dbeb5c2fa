package com.velbemex.vsc.mobile.horaireetresa.android.utils;

import android.content.Context;
import android.net.Uri;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Normalizer;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Class (static methods) to deal with the {@link String} objects
 * 
 */
public final class StringUtils {

	/**
	 * A string of only whitespace counts as empty.
	 */
	final public static boolean isEmpty(String string) {
		return string == null || string.trim().length() == 0;
	}

	final public static boolean isNotEmpty(String string) {
		return !isEmpty(string);
	}
		
    /**
     * Converti un prix entier en prix avec une unité monétaire
     * @param priceInteger montant
     * @return prix avec une unité monétaire
     */
	final public static String priceFormatInEuros(Context context, Integer priceInteger) {
	  return context.getString(R.string.price, priceInteger);
	}
	
	/**
	 * Example: 1234.5 becomes "1 234,50", with French grouping and a comma decimal separator.
	 */
	final public static String priceFormat(Double priceDouble) {
		NumberFormat formatter = NumberFormat.getInstance(Locale.FRANCE);
		formatter.setMaximumFractionDigits(2);
		formatter.setMinimumFractionDigits(2);
		formatter.format(priceDouble);
		String formattedDecimal = formatter.format(priceDouble).replace('.', ',');
		return formattedDecimal;
	}
	
	/**
	 * Formate un montant avec deux décimales et le point comme séparateur décimal.
	 * 
	 * @param priceDouble montant
	 * @return montant formaté
	 */
	final public static String priceFormatForMetrics(double priceDouble) {
		NumberFormat formatter = DecimalFormat.getInstance(Locale.FRANCE);
		formatter.setMaximumFractionDigits(2);
		formatter.setMinimumFractionDigits(2);
		// le séparateur décimal est le point et non la virgule
		DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.FRANCE);
		dfs.setDecimalSeparator('.');
		((DecimalFormat)formatter).setDecimalFormatSymbols(dfs);
		formatter.format(priceDouble);
		String formattedDecimal = formatter.format(priceDouble);
		return formattedDecimal;
	}
	
	/**
	 * Converti un prix à virgule en prix avec une unité monétaire
	 * @param priceDouble montant
	 * @return prix avec une unité monétaire, ou une chaîne vide si le montant est null
	 */
	final public static String priceFormatInEuros(Context context, Double priceDouble) {
		String string = "";
		if (null != priceDouble) {
			String decimalString = priceFormat(priceDouble);
			string = context.getString(R.string.price, decimalString);
		}
		return string;
	}
	
	/**
	 * A null price still yields " *".
	 */
	final public static String priceFormatInEurosWithStar(Context context, Double priceDouble) {
		String string = priceFormatInEuros(context, priceDouble);
		string += " *";
		return string;
	}
	
	/**
	 * Masks the first six characters and the last one. Example: "1234567890123456" becomes
	 * "######789012345#". Strings of six characters or fewer are returned unchanged.
	 */
	final public static String obfuscateCreditCardNumber(String ccNumber) {
		String tmp = ccNumber;
		if(tmp.length() > 6){
			tmp = "######" + tmp.substring(6, tmp.length()-1) + "#";
		}
		return tmp;
	}
	
	/**
	 * Example: "jEAN" becomes "Jean".
	 */
	final public static String formatFirstName(String firstName) {
		if(firstName == null){
			return "";
		}
		StringBuilder sb = new StringBuilder(firstName.substring(0, 1).toUpperCase());
		sb.append(firstName.substring(1).toLowerCase());
		return sb.toString();
	}
	
	/**
	 * Example: "jean" and "dupont" become "Jean D.", and a last name alone gives "D.". Throws only
	 * when both names are empty or blank.
	 */
	final public static String formatUserName(String firstName, String lastName) throws Exception {
		if ((isEmpty(firstName)) && (isEmpty(lastName))) {
			throw new Exception("firstMame and lastName can't be null");
		}

		StringBuilder sb = new StringBuilder();
		if (isNotEmpty(firstName)) {
			sb.append(formatFirstName(firstName));
		}
		if (isNotEmpty(lastName)) {
			if (sb.length() != 0) {
				sb.append(' ');
			}
			sb.append(Character.toUpperCase(lastName.charAt(0))).append('.');
		}
		return sb.toString();
	}
	
	/**
	 * Uppercases and strips accents, so "Équateur" becomes "EQUATEUR". Used as a sort key.
	 */
	final public static String normalizeLabel(String label) {
		return Normalizer.normalize(label.toUpperCase(), Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
	}

	/**
	 * URL-encodes a string with {@link Uri#encode(String, String)}.
	 * @param value string to encode
	 * @param charsetName characters left unencoded
	 * @return an encoded string
	 */
	public static String getURLEncodedString(String value, String charsetName) {
		return Uri.encode(value, charsetName);
	}

	/**
	 * Remove accents included in searchTerm.
	 * Normalize ñ as n
	 *
	 * @param searchTerm
	 *            String to stripAccents
	 * @return String without accents
	 */
	public static String stripAccents(String searchTerm) {
		// Case is kept. Only combining marks are removed after decomposition.
		return Normalizer.normalize(searchTerm, Normalizer.Form.NFD).replaceAll("[\\p{InCombiningDiacriticalMarks}]", "");
	}

}
