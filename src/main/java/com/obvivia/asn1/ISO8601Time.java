/*
 * Holds an ISO 8601 time as fifteen separate integer elements plus a duration flag, where
 * Integer.MIN_VALUE marks an element as absent. Parsing hands this object to
 * ISO8601TimeFormat.parseISO8601Time, and formatting passes it to formatAbstractISO8601Time. The
 * set and get methods expose the elements by the numeric ids listed in the class comment. Each set
 * or setDuration call marks the cached settings stale, and getTimeSettings rebuilds the shared
 * MutableTimeSettings from whichever elements are present, keeping the result until the next
 * change.
 */
package com.obvivia.asn1;

import com.obvivia.metadata.MutableTimeSettings;
import com.obvivia.metadata.TimeSettings;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.BadTimeValueException;
import com.obvivia.util.ISO8601TimeFormat;

/**
 * Represents an ISO8601 time value.
 *
 * The element identifiers accepted by <code>get</code> and <code>set</code> are:
 * 1 year, 2 month, 3 week, 4 day of month, 5 day of year, 6 day of week,
 * 7 hour, 8 minute, 9 second, 10 fractional digits, 11 fractional value,
 * 12 minute differential, 13 UTC, 14 century, 15 year digits.
 */
public class ISO8601Time extends AbstractISO8601Time {

	/**
	 * Creates an ISO8601Time with no elements set.
	 */
	public ISO8601Time() {
	}

	@Override
	public final boolean abstractEqualTo(AbstractData that) {
		// The cast throws ClassCastException when that is another AbstractData type; a null passes
		// the cast and equalTo then returns false.
		return equalTo((ISO8601Time)that);
	}

	@Override
	public void clear() {
		// Every element returns to the Integer.MIN_VALUE absent marker, the same state a new
		// instance starts in.
		mCentury = Integer.MIN_VALUE;

		mYear = Integer.MIN_VALUE;
		mMonth = Integer.MIN_VALUE;
		mWeek = Integer.MIN_VALUE;
		mDayOfMonth = Integer.MIN_VALUE;
		mDayOfYear = Integer.MIN_VALUE;
		mDayOfWeek = Integer.MIN_VALUE;
		mHour = Integer.MIN_VALUE;
		mMinute = Integer.MIN_VALUE;
		mSecond = Integer.MIN_VALUE;

		mFractionalDigits = Integer.MIN_VALUE;
		mFractionalValue = Integer.MIN_VALUE;

		mMinuteDifferential = Integer.MIN_VALUE;
		mUTC = Integer.MIN_VALUE;

		mYearDigits = Integer.MIN_VALUE;

		// The settings are emptied and then marked current, so getTimeSettings returns them empty
		// without recomputing until set or setDuration marks them stale again.
		mTimeSettings.clear();
		mSettingsSet = true;
		mIsDuration = false;
	}

	/**
	 * Checks that both values have the same elements present; element values
	 * are not compared, except for the minute differential, UTC and duration flags.
	 */
	@Override
	public final boolean compareTimeSetting(AbstractISO8601Time oTime) {
		boolean result = true;
		// The cast throws ClassCastException for any other AbstractISO8601Time subclass.
		ISO8601Time __oTime = (ISO8601Time) oTime;

		if (this == __oTime) return true;
		if (__oTime == null) return false;

		// This condition holds only when exactly one side is absent, because two absent markers
		// are equal; year 2000 against 1999 passes, while 2000 against an absent year fails.
		if ( ((mYear == Integer.MIN_VALUE) || (__oTime.mYear == Integer.MIN_VALUE)) &&
			(mYear != __oTime.mYear) )
		{
			result = false;
		}
		else if ( ((mMonth == Integer.MIN_VALUE) || (__oTime.mMonth == Integer.MIN_VALUE)) &&
			(mMonth != __oTime.mMonth) )
		{
			result = false;
		}
		else if ( ((mDayOfMonth == Integer.MIN_VALUE) || (__oTime.mDayOfMonth == Integer.MIN_VALUE)) &&
			(mDayOfMonth != __oTime.mDayOfMonth) )
		{
			result = false;
		}
		else if ( ((mHour == Integer.MIN_VALUE) || (__oTime.mHour == Integer.MIN_VALUE)) &&
			(mHour != __oTime.mHour) )
		{
			result = false;
		}
		else if ( ((mMinute == Integer.MIN_VALUE) || (__oTime.mMinute == Integer.MIN_VALUE)) &&
			(mMinute != __oTime.mMinute) )
		{
			result = false;
		}
		else if ( ((mSecond == Integer.MIN_VALUE) || (__oTime.mSecond == Integer.MIN_VALUE)) &&
			(mSecond != __oTime.mSecond) )
		{
			result = false;
		}
		else if ( ((mWeek == Integer.MIN_VALUE) || (__oTime.mWeek == Integer.MIN_VALUE)) &&
			(mWeek != __oTime.mWeek) )
		{
			result = false;
		}
		else if ( ((mDayOfYear == Integer.MIN_VALUE) || (__oTime.mDayOfYear == Integer.MIN_VALUE)) &&
			(mDayOfYear != __oTime.mDayOfYear) )
		{
			result = false;
		}
		else if ( ((mDayOfWeek == Integer.MIN_VALUE) || (__oTime.mDayOfWeek == Integer.MIN_VALUE)) &&
			(mDayOfWeek != __oTime.mDayOfWeek) )
		{
			result = false;
		}
		else if ( ((mFractionalDigits == Integer.MIN_VALUE) || (__oTime.mFractionalDigits == Integer.MIN_VALUE)) &&
			(mFractionalDigits != __oTime.mFractionalDigits) )
		{
			result = false;
		}
		else if (mMinuteDifferential != __oTime.mMinuteDifferential) {
			result = false;
		}
		else if (mUTC != __oTime.mUTC) {
			result = false;
		}
		else if ( ((mCentury == Integer.MIN_VALUE) || (__oTime.mCentury == Integer.MIN_VALUE)) &&
			(mCentury != __oTime.mCentury) )
		{
			result = false;
		}
		else if (mIsDuration != __oTime.mIsDuration) {
			result = false;
		}
		return result;
	}

	/**
	 * The <code>equalTo</code> method returns <code>true</code> if
	 * <code>this</code> and <code>that</code> refer to the same object or if they
	 * are equivalent. Otherwise, it returns <code>false</code>.
	 * 
	 * @param that The value to compare against this
	 *
	 * @return <code>true</code> if this and <code>that</code> are equal, else 
	 * <code>false</code>
	 * 
	 */
	public final boolean equalTo(ISO8601Time that)   {
		// Values are compared one by one, absent markers included, stopping at the first
		// difference; two values with the same numbers but different elements present are unequal.
		boolean result = true;
		if (this == that) {
			return true;
		} else if (that == null) {
			return false;
		}

		if (mYear != that.mYear) {
			result = false;
		}
		else if (mMonth != that.mMonth) {
			result = false;
		}
		else if (mDayOfMonth != that.mDayOfMonth) {
			result = false;
		}
		else if (mHour != that.mHour) {
			result = false;
		}
		else if (mMinute != that.mMinute) {
			result = false;
		}
		else if (mSecond != that.mSecond) {
			result = false;
		}
		else if (mWeek != that.mWeek) {
			result = false;
		}
		else if (mDayOfYear != that.mDayOfYear) {
			result = false;
		}
		else if (mDayOfWeek != that.mDayOfWeek) {
			result = false;
		}
		else if (mFractionalDigits != that.mFractionalDigits) {
			result = false;
		}
		else if (mFractionalValue != that.mFractionalValue) {
			result = false;
		}
		else if (mMinuteDifferential != that.mMinuteDifferential) {
			result = false;
		}
		else if (mUTC != that.mUTC) {
			result = false;
		}
		else if (mCentury != that.mCentury) {
			result = false;
		}
		else if (mIsDuration != that.mIsDuration) {
			result = false;
		}
		return result;

	}

	@Override
	public int get(int id) {
		// An unknown id falls to the default and returns Integer.MIN_VALUE, which is also what an
		// absent element returns, so callers cannot tell the two apart.
		int result = Integer.MIN_VALUE;

		switch(id) {
		case 12:
			result = mMinuteDifferential;
			break;

		case 3:
			result = mWeek;
			break;

		case 1:
			result = mYear;
			break;

		case 2:
			result = mMonth;
			break;

		case 6:
			result = mDayOfWeek;
			break;

		case 4:
			result = mDayOfMonth;
			break;

		case 5:
			result = mDayOfYear;
			break;

		case 7:
			result = mHour;
			break;

		case 8:
			result = mMinute;
			break;

		case 9:
			result = mSecond;
			break;

		case 11:
			result = mFractionalValue;
			break;

		case 10:
			result = mFractionalDigits;
			break;

		case 13:
			result = mUTC;
			break;

		case 14:
			result = mCentury;
			break;
		case 15:
			result = mYearDigits;
			break;

		default:
			break;
		}

		return result;

	}

	@Override
	public String getTypeName() {
		return "TIME";
	}

	@Override
	public TimeSettings getTimeSettings()  {
		// Recomputation happens only after set or setDuration cleared the flag; the flag is raised
		// first and the settings cleared so no bits from an earlier computation remain.
		if (!mSettingsSet) {
			mSettingsSet = true;

			// now compute the settings

			mTimeSettings.clear();

			// A duration gets only the interval settings here, whatever elements are also present.
			if (mIsDuration) {
				// Its a Duration
				mTimeSettings.setBasicInterval();
				mTimeSettings.setIntervalTypeDuration();
			} else {

				// A present century means a date given by century alone; with two or fewer year
				// digits, century 14 gives proleptic, 20 gives basic and a negative century gives
				// negative.
				if (mCentury != Integer.MIN_VALUE) {
					// Date Only
					mTimeSettings.setBasicDate();
					mTimeSettings.setDateCentury();

					// An absent mYearDigits is Integer.MIN_VALUE, which is never above 2, so the
					// absent case falls through to the century checks.
					if (mYearDigits > 2) {
						mTimeSettings.setYearLarge();
						mTimeSettings.setYearDigits(mYearDigits);
					} else {
						if (mCentury < 0) {
							mTimeSettings.setYearNegative();
						} else {
							if (mCentury < 15) {
								mTimeSettings.setYearProleptic();
							} else {
								mTimeSettings.setYearBasic();
							}
						}
					}

				} else {
					if (mYear != Integer.MIN_VALUE) {
						// Year-based date
						if (mYearDigits > 4) {
							mTimeSettings.setYearLarge();
							mTimeSettings.setYearDigits(mYearDigits);
						} else {
							if (mYear < 0) {
								mTimeSettings.setYearNegative();
							} else {
								if (mYear < 1582) {
									mTimeSettings.setYearProleptic();
								} else {
									mTimeSettings.setYearBasic();
								}
							}
						}

						// The first present day-level element decides the date form, in the order
						// day of month, day of year, day of week, month, week, then year alone;
						// year, week and day of week give year-week-day.
						if (mDayOfMonth != Integer.MIN_VALUE) {

							mTimeSettings.setDateYearMonthDay();

						} else if (mDayOfYear != Integer.MIN_VALUE) {

							mTimeSettings.setDateYearDay();

						} else if (mDayOfWeek != Integer.MIN_VALUE) {

							mTimeSettings.setDateYearWeekDay();

						} else if (mMonth != Integer.MIN_VALUE) {

							mTimeSettings.setDateYearMonth();

						} else if (mWeek != Integer.MIN_VALUE) {
							mTimeSettings.setDateYearWeek();
						} else {
							mTimeSettings.setDateYear();
						}
					}

					if (mHour != Integer.MIN_VALUE) {

						// Midnight markers apply only when minute, second and fraction are each
						// zero or absent; 24:00 sets midnight end, 00:00 sets midnight start, and
						// 24:00:01 sets neither.
						if ( ((mFractionalValue == 0) ||  (mFractionalValue == Integer.MIN_VALUE)) &&
							 ((mSecond == 0) || (mSecond == Integer.MIN_VALUE)) &&
							 ((mMinute == 0) || (mMinute == Integer.MIN_VALUE)) ) {
							if (mHour == 0) {
								mTimeSettings.setMidnightStart();
							} else if (mHour == 24) {
								mTimeSettings.setMidnightEnd();
							}
						}

						// Precision comes from the finest present element, checking second before
						// minute, so hour and second without minute still count as
						// hour-minute-second.
						if (mSecond != Integer.MIN_VALUE) {
							mTimeSettings.setTimeHourMinuteSecond();
						} else if (mMinute != Integer.MIN_VALUE) {
							mTimeSettings.setTimeHourMinute();
						} else {
							mTimeSettings.setTimeHour();
						}


						// Whether a fraction exists is decided by the fractional value, while the
						// digit count is taken from mFractionalDigits as stored.
						if (mFractionalValue != Integer.MIN_VALUE) {
							mTimeSettings.setTimeFraction();
							mTimeSettings.setTimeDigits(mFractionalDigits);
						}


						// A minute differential takes precedence over the UTC element; with
						// neither present the time is local.
						if (mMinuteDifferential != Integer.MIN_VALUE) {
							mTimeSettings.setTimeLocalAndDifference();
						} else if (mUTC != Integer.MIN_VALUE) {
							mTimeSettings.setTimeUTC();
						} else {
							mTimeSettings.setTimeLocal();
						}
					}

					// The basic kind follows which of year and hour are present; with neither
					// present, no basic kind is set in this branch.
					if ( (mYear != Integer.MIN_VALUE) && (mHour == Integer.MIN_VALUE) ) {
						mTimeSettings.setBasicDate();
					} else if ( (mYear == Integer.MIN_VALUE) && (mHour != Integer.MIN_VALUE) ) {
						mTimeSettings.setBasicTime();
					} else if ( (mYear != Integer.MIN_VALUE) && (mHour != Integer.MIN_VALUE)) {
						mTimeSettings.setBasicDateTime();
					}
				}

			}
		}

		return mTimeSettings;
	}

	/**
	 * Returns a hash code computed from all time elements and the duration flag.
	 *
	 * @return  The hash code value.
	 *
	 */
	@Override
	public int hashCode() {
		// Each int element and the duration flag is folded in with multiplier 53; int overflow
		// wraps silently, which only changes the spread of hash values.
		int result = 371 + mCentury;

		result = result * 53 + mYear;
		result = result * 53 + mMonth;
		result = result * 53 + mWeek;
		result = result * 53 + mDayOfMonth;
		result = result * 53 + mDayOfYear;
		result = result * 53 + mDayOfWeek;
		result = result * 53 + mHour;
		result = result * 53 + mMinute;
		result = result * 53 + mSecond;
		result = result * 53 + mFractionalDigits;
		result = result * 53 + mFractionalValue; 
		result = result * 53 + mMinuteDifferential;
		result = result * 53 + mUTC;
		result = result * 53 + mYearDigits;
		result = result * 53 + (mIsDuration ? 1 : 0); 

		return result;
	}

	@Override
	public boolean isDuration() {
		return mIsDuration;
	}

	/**
	 * Creates a new ISO8601Time and initializes it to contain the value contained
	 * in <code>str</code>.
	 * 
	 *
	 * @param str  A string representing the ISO8601Time.
	 *
	 * @exception   BadTimeFormatException
	 *
	 */
	public ISO8601Time(String str) throws BadTimeFormatException {
		// The string is parsed at construction, so a bad format throws from the constructor.
		setValue(str);
	}

	@Override
	public ISO8601TimeInterface parseTime(String str, boolean strict) throws BadTimeFormatException {
		// Parsing fills this object and the method returns whatever parseISO8601Time returns.
		return ISO8601TimeFormat.parseISO8601Time(str, this);

	}

	@Override
	public void set(int id, int value) {
		// The cache is marked stale before the switch, so even an unknown id, which changes no
		// field, forces a recomputation; passing Integer.MIN_VALUE makes an element absent again.
		mSettingsSet = false;

		switch(id) {

		case 13:
			mUTC = value;
			break;
		case 15:
			mYearDigits = value;
			break;
		case 12:
			mMinuteDifferential = value;
			break;

		case 14:
			mCentury = value;
			break;
		case 1:
			mYear = value;
			break;
		case 2:
			mMonth = value;
			break;

		case 6:
			mDayOfWeek =  value;
			break;
		case 3:
			mWeek =  value;
			break;

		case 4:
			mDayOfMonth = value;
			break;

		case 5:
			mDayOfYear = value;
			break;

		case 7:
			mHour = value;
			break;

		case 8:
			mMinute = value;
			break;

		case 9:
			mSecond = value;
			break;

		case 11:
			mFractionalValue = value;
			break;

		case 10:
			mFractionalDigits = value;
			break;

		default:
			break;
		}

	}

	@Override
	public void setDuration(boolean value) {
		// The settings are marked stale because the duration flag overrides every element in
		// getTimeSettings.
		mSettingsSet = false;
		mIsDuration = value;
	}

	/**
	 * The <code>setValue()</code> method initializes the time by parsing the
	 * specified string.
	 * 
	 * @param timeString The time value as a string.
	 * 
	 */
	@Override
	public void setValue(String timeString) throws BadTimeFormatException   {
		ISO8601TimeFormat.parseISO8601Time(timeString, this);
	}

	@Override          
	public final String toFormattedString(boolean strict) throws BadTimeValueException  {
		return ISO8601TimeFormat.formatAbstractISO8601Time(this, strict, 14);
	}

	/**
	 * Each int element uses Integer.MIN_VALUE to mean absent, and every method here tests for that
	 * marker rather than for zero.
	 */
	protected int mCentury = Integer.MIN_VALUE;
	protected int mYear = Integer.MIN_VALUE;
	protected int mMonth = Integer.MIN_VALUE;
	protected int mWeek =  Integer.MIN_VALUE;
	protected int mDayOfMonth = Integer.MIN_VALUE;
	protected int mDayOfYear = Integer.MIN_VALUE;
	protected int mDayOfWeek =  Integer.MIN_VALUE;

	protected int mHour = Integer.MIN_VALUE;
	protected int mMinute = Integer.MIN_VALUE;
	protected int mSecond = Integer.MIN_VALUE;
	protected int mFractionalDigits =  Integer.MIN_VALUE;
	protected int mFractionalValue = Integer.MIN_VALUE;
	protected int mMinuteDifferential =  Integer.MIN_VALUE;
	protected int mUTC =  Integer.MIN_VALUE;
	protected int mYearDigits = Integer.MIN_VALUE;

	protected boolean mIsDuration = false;
	/**
	 * One settings instance is reused across recomputations and returned directly by
	 * getTimeSettings, so a caller holding it sees later recomputed contents.
	 */
	protected MutableTimeSettings mTimeSettings = new MutableTimeSettings(0,0,0,0);
	/**
	 * Starting false makes the first getTimeSettings call compute the settings.
	 */
	protected boolean mSettingsSet = false;
}
