package com.velbemex.vsc.mobile.horaireetresa.android.utils;

import com.velbemex.core.model.Localization;
import app.ui.dimens.FormValidator;

public final class PhoneFormatter {

	public static String normalizePhoneNumber(String phoneNumber, Localization localization) {
		if (phoneNumber == null) {
			return null;
		}

		// A null input is returned as null. In the else branch, replace rewrites every "+0" in the
		// string, not only a leading one.
		if (FormValidator.startsWithPrefix(phoneNumber)) {
			// Si le numéro commence par 0xx, on l'interprète comme un début de numéro national
			// on le transforme en +33xx
			phoneNumber = toInternationalNumber(phoneNumber);
		} else {
			// Si le numéro commence par +0x, on corrige l'erreur en +x (ex : +044 --> +44)
			phoneNumber = phoneNumber.replace("+0", "+");
		}

		return phoneNumber;
	}

	/**
	 * A leading "33", "+33" or "++33" becomes "0", e.g. "+33612345678" -> "0612345678". Trimming
	 * happens after the replacement, so leading spaces stop the prefix from matching.
	 */
	public static String toNationalNumber(String phoneNumber) {
		return phoneNumber.replaceFirst("^[+]*33", "0").trim();
	}

	/**
	 * Only one leading "0" is replaced, e.g. "0612345678" -> "+33612345678". Any other input only
	 * comes back trimmed.
	 */
	private static String toInternationalNumber(String phoneNumber) {
		return phoneNumber.replaceFirst("^[0]{1}", "+33").trim();
	}

	/**
	 * Called to transform for France, on the phone number, the prefix 0 with the prefix
	 * +33 : "0YYYYYYYY" becomes "+33YYYYYYYY".
	 */
	public static String toInternationalIfFrench(String phoneNumber, Localization localization) {
		if (phoneNumber != null && localization == Localization.fr_FR) {
			return toInternationalNumber(phoneNumber);

		} else {
			return phoneNumber;
		}
	}

	/**
	 * Called to transform for France, on the phone number, the prefix +33 with the prefix 0 :
	 * "+33YYYYYYYY" becomes "0YYYYYYYY".<br />
	 * If the phone number is not null and the localization is not France, then null is
	 * returned. (example : for a french localization, phone number is expected to be with the
	 * prefix +33).
	 */
	public static String toNationalIfFrench(String phoneNumber, Localization localization) {
		// Unlike toInternationalIfFrench, a non-French localization gives null rather than the
		// input.
		if (phoneNumber != null && localization == Localization.fr_FR) {
			return toNationalNumber(phoneNumber);

		} else {
			return null;
		}
	}
}
