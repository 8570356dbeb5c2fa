package com.velbemex.vsc.mobile.horaireetresa.android.utils;

import com.velbemex.core.model.common.AgeRank;
import com.velbemex.core.model.common.Civility;

import app.ui.dimens.FormValidator;

import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Class regroupant des fonctions relatives à la validation de strings/models
 */
public final class Validators {

	public enum NameCheckResult {OK, KO_LENGTH, KO_PATTERN}

	public enum PinCheckResult {OK, REINIT, KO}

	public enum DateRangeResult {OK, DATE_MANDATORY, END_BEFORE_BEGIN, BEGIN_KO, END_KO}

	/**
	 * Counts whole years and subtracts one when the end's month and day are earlier than the
	 * begin's. For example, 10 Mar 2000 to 9 Mar 2010 gives 10 - 1 = 9. The result is negative
	 * when end precedes begin.
	 */
	public static int calendarYearsBetween(Calendar dateBegin, Calendar dateEnd) {
		int yearsBetween = dateEnd.get(Calendar.YEAR) - dateBegin.get(Calendar.YEAR);

		int lastYearDay = dateEnd.get(Calendar.MONTH) * 100 + dateEnd.get(Calendar.DAY_OF_MONTH);
		int firstYearDay = dateBegin.get(Calendar.MONTH) * 100 + dateBegin.get(Calendar.DAY_OF_MONTH);

		if (lastYearDay < firstYearDay) {
			yearsBetween--;
		}
		return yearsBetween;
	}

	/**
	 * Neither date may be null. Both are read in the default time zone.
	 */
	public static int getYearsBetween(Date begin, Date end) {
		Calendar endCal = Calendar.getInstance();
		endCal.setTime(end);
		Calendar beginCal = Calendar.getInstance();
		beginCal.setTime(begin);
		return calendarYearsBetween(beginCal, endCal);
	}


	/**
	 * Length is checked before the pattern, so a one-character or too-long name gives KO_LENGTH
	 * even if it contains invalid characters. A maxLength of -1 removes the upper bound. The
	 * pattern allows ASCII and accented Latin letters, space, hyphen and apostrophe.
	 */
	static NameCheckResult checkAccentedName(String name, int maxLength) {
		if (StringUtils.isEmpty(name))
			return NameCheckResult.KO_LENGTH;
		if ((name.length() < 2) || (maxLength != -1 && name.length() > maxLength))
			return NameCheckResult.KO_LENGTH;
		Pattern pattern = Pattern.compile("[a-zA-ZáàâäÁÀÂÄçÇéèêëÉÈÊËíîïÍÎÏÑñóôõöÓÔÕÖúùûüÚÙÛÜÿŸß \\-']*");
		Matcher matcher = pattern.matcher(name);
		if (!matcher.matches())
			return NameCheckResult.KO_PATTERN;
		return NameCheckResult.OK;
	}

	public static NameCheckResult checkFirstName(String firstName) {
		return checkName(firstName, 30);
	}

	public static NameCheckResult checkLastName(String lastName) {
		return checkName(lastName, 30);
	}

	/**
	 * Same rules as checkAccentedName but with ASCII letters only, so an accented name gives
	 * KO_PATTERN.
	 */
	static NameCheckResult checkName(String name, int maxLength) {
		if (StringUtils.isEmpty(name))
			return NameCheckResult.KO_LENGTH;
		if ((name.length() < 2) || (maxLength != -1 && name.length() > maxLength))
			return NameCheckResult.KO_LENGTH;
		Pattern pattern = Pattern.compile("[a-zA-Z \\-']*");
		Matcher matcher = pattern.matcher(name);
		if (!matcher.matches())
			return NameCheckResult.KO_PATTERN;
		return NameCheckResult.OK;
	}

    /**
     * Accepts accented names up to 40 characters, while checkFirstName and checkLastName allow
     * only ASCII and 30 characters.
     */
    public static boolean isNameValid(String lastName) {
		return NameCheckResult.OK.equals(checkAccentedName(lastName, 40));
	}

	/**
	 * The order of checks sets which error wins: missing dates, then reversed order, then the
	 * bounds. With ref being now with HOUR_OF_DAY set to 12 and smaller fields zeroed, begin must lie in
	 * [ref-2y, ref+1y] and end in [ref, ref+3y].
	 */
	public static DateRangeResult checkDateRange(Date begin, Date end) {
		if (begin == null || end == null) {
            if (begin != null) return DateRangeResult.END_KO;
            if (end != null) return DateRangeResult.BEGIN_KO;
            return DateRangeResult.DATE_MANDATORY;
        }

		if (end.before(begin)) {
			return DateRangeResult.END_BEFORE_BEGIN;
		}

		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.HOUR_OF_DAY, 12);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);

		if (end.getTime() < cal.getTimeInMillis()) {
			return DateRangeResult.END_KO;
		}

		// Each add moves the same cal, so the offsets accumulate: -2, then +3 (giving ref+1y),
		// then +2 (giving ref+3y).
		cal.add(Calendar.YEAR, -2);
		if (begin.getTime() < cal.getTimeInMillis()) {
			return DateRangeResult.BEGIN_KO;
		}

		cal.add(Calendar.YEAR, 3);
		if (begin.getTime() > cal.getTimeInMillis()) {
			return DateRangeResult.BEGIN_KO;
		}

		cal.add(Calendar.YEAR, 2);
		if (end.getTime() > cal.getTimeInMillis()) {
			return DateRangeResult.END_KO;
		}

		if (begin == null || end == null) return DateRangeResult.OK;
		return DateRangeResult.OK;
	}


	/**
	 * Both child ranks share one span, CHILD_UNDER_FOUR min to CHILD max. Every other rank uses
	 * YOUNG min to SENIOR max. Both bounds are inclusive.
	 */
	public static boolean isAgeWithinRank(Date begin, Date end, AgeRank rank) {
		int age = getYearsBetween(begin, end);
		int min;
		int max;

		if (rank == AgeRank.CHILD_UNDER_FOUR || rank == AgeRank.CHILD) {
			min = AgeRank.CHILD_UNDER_FOUR.getMinAge();
			max = AgeRank.CHILD.getMaxAge();
		} else {
			min = AgeRank.YOUNG.getMinAge();
			max = AgeRank.SENIOR.getMaxAge();
		}

		return age <= max && age >= min;
	}

	/**
	 * The four-digit test comes first, so "1234" gives REINIT, never OK. "abcde" gives OK, and
	 * "abc" or null gives KO.
	 */
	public static PinCheckResult checkPassword(final String login) {
		if (login == null) {
			return PinCheckResult.KO;
		}

        /*
		 * Un code à 4 chiffres (PIN) demande une réinitialisation,
         * le mot de passe doit avoir 5 caractères au minimum.
         */

		if (login.matches("^\\d{4}$")) {
			return PinCheckResult.REINIT;
		} else if (login.length() >= 5) {
			return PinCheckResult.OK;
		}

		return PinCheckResult.KO;

	}

    public static boolean isFirstNameValid(String firstName) {
		return NameCheckResult.OK.equals(checkFirstName(firstName));
	}

    public static boolean isLastNameValid(String lastName) {
		return NameCheckResult.OK.equals(checkLastName(lastName));
	}

    public static boolean isValidEmail(String email) {
        return FormValidator.isValidEmail(email);
    }

    /**
     * Length must be 8 to 25 inclusive. A null password throws NullPointerException.
     */
    public static boolean hasValidPasswordLength(String password) {
		return password.length() >= 8 && password.length() <= 25;
	}

    public static boolean hasCivility(Civility civility) {
        return (civility != null);
    }

	/**
	 * @param label the label to validate
	 * @return true if the label is not blank, has 2 to 30 characters and respects the pattern
	 */
	public static boolean isValidLabel(String label) {
		if (StringUtils.isEmpty(label)) {
			return false;
		}
		boolean valid = false;
		// allows digits, alpha-numeric and specific latin-1 characters, case-insensitive
		final String pattern = "[0-9a-zA-ZçàèìòùáéíóúâêîôûäëïöüñÇÀÈÌÒÙÁÉÍÓÚÂÊÎÔÛÄËÏÖÜ \\-']*";
		Pattern r = Pattern.compile(pattern);
		// Now create matcher object.
		Matcher m = r.matcher(label);
		// Length must be 2 to 30, and the whole label must match the pattern.
		if (label.length() > 1 && label.length() <= 30 && m.matches()) {
			valid = true;
		}
		return valid;
	}

    public static boolean isWithinYearsFromToday(Date date, int years) {
		if (date == null) {
			return false;
		}
		return isWithinYears(date, Calendar.getInstance().getTime(), years);
	}

    /**
     * The comparison is strict: a date exactly five whole years back with years = 5 gives false.
     */
    public static boolean isWithinYears(Date date, Date now, int years) {
		if (date == null) {
			return false;
		}
		int age = Validators.getYearsBetween(date, now);
		return age < years;
	}

    public static boolean isBeforeToday(Date date) {
		return isDateBefore(date, Calendar.getInstance());
	}

    /**
     * Moves the caller's Calendar back one day. Passing the same instance twice shifts it two
     * days. The date must fall strictly before that moment, time of day included.
     */
    public static boolean isDateBefore(Date date, Calendar today) {
		if (date == null) {
			return false;
		}

		Calendar calDate = Calendar.getInstance();
		calDate.setTime(date);

		// Years before 1900 are rejected
		if (calDate.get(Calendar.YEAR) < 1900) {
			return false;
		}

		today.add(Calendar.DAY_OF_MONTH, -1);
		return calDate.before(today);
	}

    public static boolean isValidLogin(String login) {
		if (StringUtils.isEmpty(login)) {
			return false;
		}
		// matches() needs the whole login to be 3 to 30 ASCII letters or digits.
		Pattern loginPattern = Pattern.compile("[a-zA-Z0-9]{3,30}$");
		Matcher loginMatcher = loginPattern.matcher(login);
		return loginMatcher.matches();
	}

}
