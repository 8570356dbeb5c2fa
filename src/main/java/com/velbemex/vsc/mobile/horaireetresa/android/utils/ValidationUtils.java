/*
 * Static checks for traveller form input, passwords, booking references and date ranges. Most of
 * them return false or a KO state for null or empty input rather than throwing. The name, pet-name
 * and city checks share one character set and differ only in length limits and whether digits are
 * allowed. The phone checks use international or French rules, chosen either by a boolean resource
 * read through the Context or by an explicit flag. The age checks reduce two dates to whole years
 * through calculateAge, working in the default Calendar time zone.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AgeRankEnum;

import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ValidationUtils {

    /**
     * A civility counts as valid as soon as one has been chosen; any non-null value passes.
     */
    public static boolean isCivilityValid(HumanTraveler.Civility civility) {
        return civility != null;
    }

    public static boolean isLastNameValid(String lastName) {
        // Last and first names share the same rule: 2 to 30 characters taken from the accepted
        // letter set.
        return isNameValid(lastName, 30);
    }

    /**
     * Unlike isNameValid, digits are accepted here, so "Rex2" passes, while a single character
     * such as "R" fails the length test.
     */
    public static boolean isPetNameValid(String name) {
        boolean isNameValid = false;

        if (!StringUtils.isEmpty(name)) {
            Pattern pattern =
                Pattern.compile("[0-9a-zA-Z"
                    + "çàèìòùáéíóúâêîôûäëïöüñ"
                    + "ÇÀÈÌÒÙÁÉÍÓÚÂÊÎÔÛÂÊÎÔÛÄËÏÖÜ"
                    + " \\-']*");
            Matcher matcher = pattern.matcher(name);
            if ((name.length() > 1) && (name.length() <= 30) && matcher.matches()) {
                isNameValid = true;
            }
        }
        return isNameValid;
    }

    public static boolean isFirstNameValid(String firstName) {
        return isNameValid(firstName, 30);
    }

    /**
     * A maxLength of -1 removes the upper bound, which is how isCityValid accepts long names. The
     * length is tested before the pattern is built, so a one-letter or too-long name is rejected
     * without running the regex. For example, "O'Neil-Dupré" passes, while "Jean2" fails because
     * digits are not in the set.
     */
    static boolean isNameValid(String name, int maxLength) {
        boolean isNameValid = false;

        if (!StringUtils.isEmpty(name)) {
            if ((name.length() >= 2) && (maxLength == -1 || name.length() <= maxLength)) {
                Pattern pattern =
                    Pattern.compile("[a-zA-Z"
                        + "çàèìòùáéíóúâêîôûäëïöüñ"
                        + "ÇÀÈÌÒÙÁÉÍÓÚÂÊÎÔÛÂÊÎÔÛÄËÏÖÜ"
                        + " \\-']*");
                Matcher matcher = pattern.matcher(name);
                isNameValid = matcher.matches();
            }
        }
        return isNameValid;
    }

    public static boolean isCellPhoneNumberValid(Context context, String cellPhoneNumber) {
        boolean isNumberValid;

        // The boolean resource decides per build whether every phone field follows the
        // international format or the French one.
        boolean isNordight = context.getResources().getBoolean(R.bool.project_nordight);
        isNumberValid = isNordight ? isInternationalPhoneNumberValid(cellPhoneNumber) : isFrenchCellPhoneNumberValid(cellPhoneNumber);

        return isNumberValid;
    }

    public static boolean isPhoneNumberValid(Context context, String phoneNumber) {
        boolean isNumberValid;

        boolean isNordight = context.getResources().getBoolean(R.bool.project_nordight);
        isNumberValid = isNordight ? isInternationalPhoneNumberValid(phoneNumber) : isFrenchPhoneNumberValid(phoneNumber);

        return isNumberValid;
    }

    /** The phone number checked by the international rules when asked, else by the French ones. */
    public static boolean isValidPhoneNumber(boolean international, String phoneNumber) {
        return international ? isInternationalPhoneNumberValid(phoneNumber) : isFrenchPhoneNumberValid(phoneNumber);
    }

    /**
     * Null or empty input gives false before any pattern is compiled.
     */
    static boolean isInternationalPhoneNumberValid(String phoneNumber) {
        boolean isNumberValid;
        if (StringUtils.isEmpty(phoneNumber)) {
            isNumberValid = false;
        } else {
            // regex for an international number which should :
            // - have a '+' as first char
            // - then contain only digits, dots and hyphens
            // - have between 1 and 19 of those chars after the '+'
            Pattern patcell = Pattern.compile("^[\\+][\\d.-]{1,19}$");
            Matcher matcher = patcell.matcher(phoneNumber);
            isNumberValid = matcher.matches();
        }
        return isNumberValid;
    }

    static boolean isFrenchCellPhoneNumberValid(String cellPhoneNumber) {
        boolean isNumberValid = false;
        if (!StringUtils.isEmpty(cellPhoneNumber)) {
            Pattern patcell = Pattern.compile("[0-9]*");

            Matcher matcher = patcell.matcher(cellPhoneNumber);

            // Accepts exactly ten digits starting with 06 or 07, such as "0612345678". Spaces or a
            // "+33" prefix fail because the pattern allows digits only.
            if ((cellPhoneNumber.trim().length() == 10) && matcher.matches() && (cellPhoneNumber.startsWith("06") || cellPhoneNumber.startsWith("07"))) {
                isNumberValid = true;
            }
        }

        return isNumberValid;
    }

    static boolean isFrenchPhoneNumberValid(String cellPhoneNumber) {
        boolean isNumberValid;
        if (StringUtils.isEmpty(cellPhoneNumber)) {
            isNumberValid = false;
        } else {
            // Accepts "0" or "+33", then a non-zero digit, then eight digits. So "0123456789" and
            // "+33123456789" both pass, landlines included.
            Pattern patcell = Pattern.compile("^(0|\\+33)[1-9][0-9]{8}$");
            Matcher matcher = patcell.matcher(cellPhoneNumber);
            isNumberValid = matcher.matches();
        }
        return isNumberValid;

    }

    public static boolean isZipCodeValid(String zipCode) {
        boolean isZipcodeValid;
        if (StringUtils.isEmpty(zipCode)) {
            isZipcodeValid = false;
        } else {
            // Any non-empty run of digits passes, with no length limit, so "75001" passes but
            // "2A004" fails.
            Pattern patzip = Pattern.compile("[0-9]*");
            Matcher matcher = patzip.matcher(zipCode);
            isZipcodeValid = matcher.matches();
        }
        return isZipcodeValid;
    }

    public static boolean isCityValid(String cityName) {
        // City names use the name character set with no upper length limit, but still need at
        // least two characters.
        return isNameValid(cityName, -1);
    }

    public static boolean isEmailValid(String email) {

        boolean isEmailValid = false;

        if (!StringUtils.isEmpty(email)) {
            // The local part allows 1 to 256 letters, digits, dots, underscores or hyphens. The
            // domain is a label of up to 65 characters followed by one or more dot-separated
            // labels.
            Pattern patmail =
                Pattern.compile("[a-zA-Z0-9\\.\\_\\-]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
            Matcher matcher = patmail.matcher(email);
            int lastpoint = email.lastIndexOf('.');

            if ((email.trim().length() > 0) && matcher.matches() && (lastpoint != -1) && (lastpoint < email.length() - 2)) {
                isEmailValid = true;
            }
        }

        return isEmailValid;
    }

    public static boolean isPasswordOldAccountValid(String password) {
        // Only the length counts (5 to 25 characters); a null password throws
        // NullPointerException.
        return ((password.length() >= 5) && (password.length() <= 25));
    }

    public static boolean isPasswordNewAccountValid(String password) {
        // New accounts need 8 to 25 characters; a null password throws NullPointerException here
        // too.
        return ((password.length() >= 8) && (password.length() <= 25));
    }

    public static boolean isDateValidForABirthday(Date date) {
        boolean isDateValidForABirthday = false;

        if (date != null) {
            Calendar calendar = Calendar.getInstance();
            // The date must fall strictly before this exact moment one day ago. If it is now 15:00
            // on the 10th, the 9th at 14:59 passes but the 9th at 16:00 fails.
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            isDateValidForABirthday = date.before(calendar.getTime());
        }

        return isDateValidForABirthday;

    }

    public static boolean isDateValidForTypology(Date birthday, Date outwarDate, AgeRankEnum ageRank) {
        boolean isDateValid;

        int age = calculateAge(birthday, outwarDate);

        int ageMin;
        int ageMax;
        // The two child ranks share one range, from CHILD_UNDER_FOUR's minimum to CHILD's maximum.
        // Every other rank is checked against YOUNG's minimum through SENIOR's maximum, so the
        // exact rank within a group is not enforced.
        if ((ageRank == AgeRankEnum.CHILD_UNDER_FOUR) || (ageRank == AgeRankEnum.CHILD)) {
            ageMin = AgeRankEnum.CHILD_UNDER_FOUR.minAge;
            ageMax = AgeRankEnum.CHILD.maxAge;
        } else {
            ageMin = AgeRankEnum.YOUNG.minAge;
            ageMax = AgeRankEnum.SENIOR.maxAge;
        }

        // Both bounds are inclusive, and the age is taken on the outward date, not today.
        isDateValid = (age <= ageMax) && (age >= ageMin);

        return isDateValid;

    }

    /**
     * Both Calendars come from Calendar.getInstance, so the dates are read in the default time
     * zone before whole years are counted.
     */
    public static int calculateAge(Date birthday, Date dateOfJouney) {
        Calendar leaveBeforeCalendar = Calendar.getInstance();
        leaveBeforeCalendar.setTime(dateOfJouney);

        Calendar birthdayDate = Calendar.getInstance();
        birthdayDate.setTime(birthday);

        return calculateAge(birthdayDate, leaveBeforeCalendar);
    }

    /**
     * Gives whole years, one less when the journey's month and day come before the birthday's. For
     * example, born on day 200 of 1990 and travelling on day 150 of 2020 gives 29.
     */
    public static int calculateAge(Calendar birthday, Calendar dateOfJouney) {
        int ageFactor = 0;
        if ((dateOfJouney.get(Calendar.MONTH) < birthday.get(Calendar.MONTH))
            || ((dateOfJouney.get(Calendar.MONTH) == birthday.get(Calendar.MONTH))
                && (dateOfJouney.get(Calendar.DAY_OF_MONTH) < birthday.get(Calendar.DAY_OF_MONTH)))) {
            ageFactor = -1;
        }

        return (dateOfJouney.get(Calendar.YEAR) - birthday.get(Calendar.YEAR)) + ageFactor;
    }

    /**
     * OK means a usable password, REINIT means the input is treated as a reset key, and KO means
     * it is rejected.
     */
    public enum ElixirPasswordState {
        OK,
        REINIT,
        KO
    }

    public static ElixirPasswordState isElixirPasswordValid(String password) {
        ElixirPasswordState elixirPasswordState = ElixirPasswordState.KO;
        if (password != null) {
            // Exactly four digits, or more than ten characters, leads to REINIT. Otherwise only
            // lengths 5 to 10 give OK, so "abc" or the four-letter "abcd" stay KO.
            if ((!password.matches("^\\d{4}$")) && (password.length() <= 10)) {
                // Password doesn't match a PIN pattern, so it can be a password if its length is between 5 and 10
                if ((password.length() >= 5) && (password.length() <= 10)) {
                    elixirPasswordState = ElixirPasswordState.OK;
                }
            } else {
                // Password looks like a PIN code or is longer than 10 chars, so it's a password reinit key
                elixirPasswordState = ElixirPasswordState.REINIT;
            }
        }

        return elixirPasswordState;
    }

    public static boolean isPNRValid(String folderReference) {
        boolean isPNRValid;

        // The length is checked on the trimmed text, but the pattern then runs on the untrimmed
        // value. So only exactly six ASCII letters or digits, such as "AB12CD", pass; any
        // surrounding space fails.
        if (StringUtils.isNotEmpty(folderReference) && (folderReference.trim().length() == 6)) {
            isPNRValid = true;
        } else {
            isPNRValid = false;
        }

        if (isPNRValid) {
            Pattern patdossier = Pattern.compile("[a-zA-Z0-9]+");
            isPNRValid &= patdossier.matcher(folderReference).matches();
        }

        return isPNRValid;
    }

    public enum BradeLiaDatesValidityState {
        OK,
        DATE_MANDATORY,
        END_BEFORE_BEGIN,
        BEGIN_KO,
        END_KO
    }

    public static BradeLiaDatesValidityState isBradeLiaDatesValid(Date validityBegins, Date validityEnds) {
        BradeLiaDatesValidityState isValid;

        // Both dates absent is accepted, one absent gives DATE_MANDATORY, and an end before the
        // beginning is reported before any comparison with today.
        if (validityBegins == null && validityEnds == null) {
            // Empty data is OK
            isValid = BradeLiaDatesValidityState.OK;
        } else if ((validityBegins != null && validityEnds == null) || (validityBegins == null && validityEnds != null)) {
            // partial data is KO
            isValid = BradeLiaDatesValidityState.DATE_MANDATORY;
        } else if (validityEnds.before(validityBegins)) {
            isValid = BradeLiaDatesValidityState.END_BEFORE_BEGIN;
        } else {
            // Define the current day
            Calendar calendar = Calendar.getInstance();
            // If in the past ?
            calendar.set(Calendar.HOUR_OF_DAY, 12);
            // Today at noon is the reference point, so an end date at midnight today is already
            // earlier than it and gives END_KO.
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            // All later bounds come from this one calendar shifted cumulatively: -2 years, then +3
            // (one year ahead), then +2 (three years ahead). The first failing bound decides the
            // returned state.
            if (validityEnds.getTime() < calendar.getTimeInMillis()) {
                isValid = BradeLiaDatesValidityState.END_KO;
            } else {
                // Begin 2 years before
                calendar.add(Calendar.YEAR, -2);
                if (validityBegins.getTime() < calendar.getTimeInMillis()) {
                    isValid = BradeLiaDatesValidityState.BEGIN_KO;
                } else {
                    // Begin at most 1 year after
                    calendar.add(Calendar.YEAR, 3);
                    if (validityBegins.getTime() > calendar.getTimeInMillis()) {
                        isValid = BradeLiaDatesValidityState.BEGIN_KO;
                    } else {
                        // End at most 3 years after
                        calendar.add(Calendar.YEAR, 2);
                        if (validityEnds.getTime() > calendar.getTimeInMillis()) {
                            isValid = BradeLiaDatesValidityState.END_KO;
                        } else {
                            isValid = BradeLiaDatesValidityState.OK;
                        }
                    }
                }
            }
        }

        return isValid;
    }

}
