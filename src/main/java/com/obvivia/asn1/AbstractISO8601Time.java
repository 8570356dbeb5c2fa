package com.obvivia.asn1;

import com.obvivia.asn1printer.DataPrinter;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.BadTimeValueException;

import java.io.PrintWriter;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The base class of the ISO 8601 time classes.
 */
public abstract class AbstractISO8601Time extends AbstractData implements ISO8601TimeInterface, Comparable {

	/**
	 * Compares integer values. Treats MIN_VALUE as undefined, which is always
	 * less than defined values.
	 */
	public static int compareInts(int enc, int val) {
		// Plain int order is enough here. The undefined marker Integer.MIN_VALUE is the smallest
		// int, so it sorts below every defined value, and two undefined fields compare equal.
		if (enc < val)
			return -1;
		if (enc > val)
			return 1;
		return 0;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * <p>
	 * The time fields are compared one after the other until the first
	 * difference is found.
	 * </p>
	 */
	@Override
	public final int abstractCompareTo(AbstractData data) {
		int rc = 0;

		if (this == data)
			return rc;

		// Throws NullPointerException on null before the cast. The cast throws ClassCastException
		// for any other AbstractData type.
		data.getClass();
		AbstractISO8601Time us = (AbstractISO8601Time) data;

		/*
		 * Compare integer values, with undefined values, MIN_VALUE, being less
		 * than defined values. If all are undefined, they are considered equal.
		 */
		rc = compareInts(this.get(1), us.get(1));
		// Fields are compared in field-number order: year, month, week, day of month, day of year,
		// day of week, hour, minute, second, fraction, UTC offset, century. The first nonzero
		// result decides.
		if (rc == 0) {
			rc = compareInts(this.get(2), us.get(2));
			if (rc == 0) {
				rc = compareInts(this.get(3), us.get(3));
				if (rc == 0) {
					rc = compareInts(this.get(4), us.get(4));
					if (rc == 0) {
						rc = compareInts(this.get(5), us.get(5));
						if (rc == 0) {
							rc = compareInts(this.get(6), us.get(6));
							if (rc == 0) {
								rc = compareInts(this.get(7), us.get(7));
								if (rc == 0) {
									rc = compareInts(this.get(8), us.get(8));
									if (rc == 0) {
										rc = compareInts(this.get(9), us.get(9));
										if (rc == 0) {
											// The fraction is taken with its digit count, so .5 sorts after .45.
											rc = Double.compare(this.get(11) / Math.pow(10, this.get(10)), us.get(11) / Math.pow(10, us.get(10)));
											if (rc == 0) {
												rc = compareInts(this.get(12), us.get(12));
												if (rc == 0)
													rc = compareInts(this.get(14), us.get(14));
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}

		return rc;
	}

	/**
	 * Compare subclass specific settings (for example the time zone of a date
	 * time) with another instance of the same class.
	 * 
	 * @return true if the settings are considered equal; this base
	 *         implementation always returns true.
	 */
	public boolean compareTimeSetting(AbstractISO8601Time otherTime) {
		return true;
	}

	/**
	 * Compares this {@link AbstractISO8601Time} value to a different
	 * {@link AbstractISO8601Time} object.
	 * 
	 * <p>
	 * To perform the comparison with a given time zone and locale, call the
	 * {@link #compareTo(AbstractISO8601Time, TimeZone, Locale)} method.
	 * </p>
	 * 
	 * @param otherTimeVal
	 *            An object of the {@link AbstractISO8601Time} class.
	 * 
	 * @return The following values are returned, depending on the comparison:
	 * 
	 *         <UL>
	 *         <LI>-1 if the first is before the second</LI>
	 *         <LI>1 if the first is after the second</LI>
	 *         <LI>0 if the times are equal</LI>
	 *         </UL>
	 * 
	 */
	public int compareTo(AbstractISO8601Time otherTimeVal) {
		int rc = 0;

		Calendar thisCalendar = Calendar.getInstance();
		Calendar val2Calendar = Calendar.getInstance();
		// toFillCalendar clears each calendar first, so only the instant built from the fields
		// matters. The default time zone applies when no UTC offset is given.
		thisCalendar = this.toFillCalendar(thisCalendar);
		val2Calendar = otherTimeVal.toFillCalendar(val2Calendar);

		// before and after compare millisecond instants, so values with different field sets but
		// the same instant give 0.
		if (thisCalendar.before(val2Calendar))
			rc = -1;
		else if (thisCalendar.after(val2Calendar))
			rc = 1;

		return rc;
	}

	/**
	 * Always returns false.
	 * 
	 * @return false
	 */
	public boolean isDuration() {
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public void printValue(DataPrinter printer, PrintWriter out) throws Exception {
		printer.print(this, out);
	}

	/**
	 * Does nothing.
	 * 
	 * @param isDuration
	 *            is ignored.
	 */
	public void setDuration(boolean isDuration) {
		return;
	}

	/**
	 * Converts this {@link AbstractISO8601Time} value into a
	 * <code>java.util.Date</code> object.
	 * 
	 * @return A Date object containing the same date and time as
	 *         AbstractISO8601Time.
	 */
	public final Date toDate() {
		// Calendar.getInstance() supplies the default time zone and locale for anything the value
		// leaves unset.
		return toFillCalendar(Calendar.getInstance()).getTime();
	}

	/**
	 * Converts <code>AbstractISO8601Time</code> to a
	 * <code>java.util.Calendar</code> object.
	 * 
	 * @param calendar
	 *            The Calendar object to fill in.
	 * 
	 * @return The <code>java.util.Calendar</code> produced.
	 */
	public Calendar toFillCalendar(final Calendar calendar) {

		// reset all fields
		calendar.clear();

		// Monday-first weeks with at least four days in week 1 make WEEK_OF_YEAR follow ISO 8601
		// week numbering.
		calendar.setFirstDayOfWeek(Calendar.MONDAY);
		calendar.setMinimalDaysInFirstWeek(4); // per ISO, see Calendar
		// documentation

		// check if only a century is given
		int century = this.get(14);
		// A century overrides every other field: only era and year are set, and no fraction,
		// offset or millisecond is applied. Century 20 gives year 1901, and century -3 gives 201
		// BC.
		if (century != Integer.MIN_VALUE) {
			// return the first year of the century
			if (century < 0) {
				calendar.set(Calendar.ERA, GregorianCalendar.BC);
				calendar.set(Calendar.YEAR, (((-1 * century - 1) * 100) + 1));
			} else // AC
			{
				calendar.set(Calendar.YEAR, (((century - 1) * 100) + 1));
			}

			return calendar;
		}

		int year = this.get(1);
		int month = this.get(2);
		int week = this.get(3);
		int dayOfMonth = this.get(4);
		int dayOfYear = this.get(5);
		int dayOfWeek = this.get(6);
		int hourOfDay = this.get(7);
		int minute = this.get(8);
		int second = this.get(9);
		int fraction = this.get(11);
		int utcOffset = this.get(12);

		// the smallest field that is given; the fraction applies to it
		int lowestParm = 0;

		if (year != Integer.MIN_VALUE) {
			// Calendar years are positive within an era, so year -44 becomes year 45 BC.
			if (year < 0) {
				// BC set year and ERA
				calendar.set(Calendar.ERA, GregorianCalendar.BC);
				calendar.set(Calendar.YEAR, 1 - year);
			} else // AC
			{
				calendar.set(Calendar.YEAR, year);
			}

			lowestParm = 1;
		}

		// A month of zero or less is not set, yet it still counts as the last given field.
		if (month != Integer.MIN_VALUE) {
			// subtract 1 because Calendar assumes the months are numbered 0-11
			// rather than 1-12, as specified
			if (month > 0)
				calendar.set(Calendar.MONTH, month - 1);
			lowestParm = 2;

		}

		if (dayOfMonth != Integer.MIN_VALUE) {
			// A day of zero or less is not set, yet it still counts as the last given field.
			if (dayOfMonth > 0)
				calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
			lowestParm = 4;

		}

		// lowestParm ends with the code of the last present field in this checking order, not the
		// smallest unit. With both day of month and week given, the fraction applies to the week.
		if (week != Integer.MIN_VALUE) {
			calendar.set(Calendar.WEEK_OF_YEAR, week);
			lowestParm = 3;

		}

		// ISO 7 (Sunday) maps to Java 1, and ISO 1 (Monday) maps to Java 2.
		if (dayOfWeek != Integer.MIN_VALUE) {
			// Type conversion
			// ISO uses 1 = Monday and 7 = Sunday
			// Java uses 1 = Sunday and 7 = Saturday
			if (dayOfWeek == 7)
				dayOfWeek = 1;
			else
				dayOfWeek += 1;

			calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);
			lowestParm = 6;

		}

		if (dayOfYear != Integer.MIN_VALUE) {
			calendar.set(Calendar.DAY_OF_YEAR, dayOfYear);
			lowestParm = 5;

		}

		if (hourOfDay != Integer.MIN_VALUE) {
			calendar.set(Calendar.HOUR, hourOfDay);
			lowestParm = 7;

		}

		if (minute != Integer.MIN_VALUE) {
			calendar.set(Calendar.MINUTE, minute);
			lowestParm = 8;

		}

		if (second != Integer.MIN_VALUE) {
			calendar.set(Calendar.SECOND, second);
			lowestParm = 9;

		}

		int millis = 0;

		// Example: precision 2 gives div 100. A fraction of 25 on a value whose last field is the
		// hour scales to 25 * 60 = 1500, so minute 15 with remainder 0.
		if (fraction != Integer.MIN_VALUE) {
			int precision = this.get(10);

			int div = 1; // precision divider (10^p)

			for (int i = 0; i < precision; i++) {
				div *= 10;
			}

			int scaled;

			// spread the fraction of the lowest given field over the smaller
			// fields
			switch (lowestParm) {
				case 1:
				case 2:
				case 3:
					if (lowestParm == 1) {
						// fraction of a year, in days of the year
						scaled = fraction * 365;
						// Example: fraction 5 at precision 1 is half a year. 5 * 365 = 1825 gives
						// day of year 1825 / 10 + 1 = 183, and the remainder 5 goes on to give
						// hour 12.
						calendar.set(Calendar.DAY_OF_YEAR, scaled / div + 1);
					} else if (lowestParm == 3) {
						// fraction of a week, in ISO days of the week
						scaled = fraction * 7;
						// Example: half a week at precision 1 gives 35 / 10 + 1 = ISO day 4,
						// Thursday, which is set as Java day 5.
						int isoDay = scaled / div + 1;
						calendar.set(Calendar.DAY_OF_WEEK, isoDay == 7 ? 1 : isoDay + 1);
					} else {
						// fraction of a month, in days of the month
						scaled = fraction * 30;
						calendar.set(Calendar.DAY_OF_MONTH, scaled / div + 1);
					}
					fraction = scaled % div;
					/* no break */
				case 4:
					scaled = fraction * 24;
					calendar.set(Calendar.HOUR, scaled / div);
					fraction = scaled % div;
					/* no break */
				case 7:
					scaled = fraction * 60;
					calendar.set(Calendar.MINUTE, scaled / div);
					fraction = scaled % div;
					/* no break */
				case 8:
					scaled = fraction * 60;
					calendar.set(Calendar.SECOND, scaled / div);
					fraction = scaled % div;
					/* no break */
				case 9:
					break;

				// The fraction may only refine year, month, week, day of month, hour, minute or
				// second. With day of year or day of week as the last given field, or no field at
				// all, the value is rejected.
				default:
					throw new BadTimeValueException();
			}

			// Whatever remains below a second becomes milliseconds, truncated. Fraction 1234 at
			// precision 4 on seconds gives 123.
			millis = (int) ((long) fraction * 1000 / div);
		}

		// Set on every path, so it is zero when no fraction is given.
		calendar.set(Calendar.MILLISECOND, millis);

		// check the time zone's UTC offset
		if (utcOffset != Integer.MIN_VALUE) {
			// the offset is given in minutes
			calendar.set(Calendar.ZONE_OFFSET, utcOffset * 60 * 1000);
			calendar.set(Calendar.DST_OFFSET, 0);
		}

		return calendar;

	}

	/**
	 * Verifies that the time fields are valid.
	 * 
	 * <p>
	 * A BadTimeValueException will be thrown if a field is outside of the
	 * prescribed range.
	 * <p>
	 * 
	 * @param form
	 *            the decoder representation of the selected time format
	 * 
	 * @return true if the parameters are ok.
	 * 
	 * @throws BadTimeValueException
	 */
	public final boolean validateTime(int form) throws BadTimeValueException {
		int value;

		// form 34 skips the range checks
		if (form != 34) {
			// Undefined fields (Integer.MIN_VALUE) skip their check. The method either returns
			// true or throws; it never returns false.
			value = this.get(1);
			if (value != Integer.MIN_VALUE)
				if (value < 1582 || value > 9999) {

					// Year before date of change to Gregorian calendar in
					// 1582 or too big to compute
					throw new BadTimeValueException(
							"The year component of the time value shall be between 1582 and 9999");
				}

			value = this.get(2);
			if (value != Integer.MIN_VALUE)
				if (value < 1 || value > 12) {
					throw new BadTimeValueException("The month component of the time value shall be between "
							+ "01 and 12");
				}

			// The day is checked only against 31, not against the length of its month.
			value = this.get(4);
			if (value != Integer.MIN_VALUE)
				if (value < 1 || value > 31) {
					throw new BadTimeValueException("The day component of the time value shall be between "
							+ "01 and 31");
				}

			// Hour 24 and second 60 are accepted.
			value = this.get(7);
			if (value != Integer.MIN_VALUE)
				if (value < 0 || value > 24) {
					throw new BadTimeValueException("The hour component of the time value shall be between "
							+ "00 and 24");
				}

			value = this.get(8);
			if (value != Integer.MIN_VALUE)
				if (value < 0 || value > 59) {
					throw new BadTimeValueException("The minute component of the time value shall be between "
							+ "00 and 59");
				}

			value = this.get(9);
			if (value != Integer.MIN_VALUE)
				if (value < 0 || value > 60) {
					throw new BadTimeValueException("The second component of the time value shall be between "
							+ "00 and 60");
				}
		}

		return true;
	}

	/**
	 * Converts <code>AbstractISO8601Time</code> to a
	 * <code>java.util.Date</code> object using the given calendar.
	 * 
	 * @param calendar
	 *            The Calendar object to fill in.
	 * 
	 * @return The <code>java.util.Date</code> object is returned.
	 */
	public Date toDate(Calendar calendar) {
		// The caller's calendar is cleared and overwritten. Its time zone applies when no UTC
		// offset is set.
		return toFillCalendar(calendar).getTime();
	}

	/**
	 * Compares this <code>AbstractISO8601Time</code> value to a different
	 * <code>AbstractISO8601Time</code> object.
	 * 
	 * @param otherTimeVal
	 *            An object of the <code>AbstractISO8601Time</code> class.
	 * @param tz
	 *            The time zone to be used in the comparison.
	 * @param lc
	 *            The locale to be used in the comparison.
	 * 
	 * @return The following values are returned, depending on the comparison:
	 * 
	 *         <UL>
	 *         <LI>-1 if the first is before the second</LI>
	 *         <LI>1 if the first is after the second</LI>
	 *         <LI>0 if the times are equal</LI>
	 *         </UL>
	 * 
	 */
	public int compareTo(AbstractISO8601Time otherTimeVal, TimeZone tz, Locale lc) {
		int rc = 0;
		// Same as the one-argument form, but tz and lc replace the defaults for fields the value
		// leaves unset.
		Calendar thisCalendar = Calendar.getInstance(tz, lc);
		Calendar val2Calendar = Calendar.getInstance(tz, lc);

		thisCalendar = this.toFillCalendar(thisCalendar);
		val2Calendar = otherTimeVal.toFillCalendar(val2Calendar);

		if (thisCalendar.before(val2Calendar))
			rc = -1;
		else if (thisCalendar.after(val2Calendar))
			rc = 1;

		return rc;

	}

	/**
	 * Parses a string and performs appropriate semantic checks based on the
	 * type of string.
	 * 
	 * @param timeString
	 *            The string that contains the time value.
	 * @param semanticCheck
	 *            Whether to request semantic checking with the parsing
	 * 
	 * @return An object containing the parsed values.
	 * 
	 * @exception BadTimeFormatException
	 *                If the string does not conform to the expected constraints
	 *                for its type.
	 */
	public abstract ISO8601TimeInterface parseTime(String timeString, boolean semanticCheck)
			throws BadTimeFormatException;

	/**
	 * Converts the object from a string value.
	 * 
	 * @param val
	 *            The string to convert.
	 * 
	 * @throws BadTimeFormatException
	 *             If the string is not correctly formatted.
	 */
	public abstract void setValue(String val) throws BadTimeFormatException;

	/**
	 * Returns a string that represents this time value. The kind of string
	 * depends on the implementation of the method.
	 * 
	 * @param asserts
	 *            If true, checks if the semantics of the particular ISO8601Time
	 *            format is correct.
	 * 
	 * @return A formatted string.
	 * 
	 * @throws BadTimeValueException
	 *             an error occurred while accessing the value.
	 */
	public abstract String toFormattedString(boolean asserts) throws BadTimeValueException;
}
