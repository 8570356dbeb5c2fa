package com.obvivia.metadata;

/**
 * The property settings of an ISO 8601 time type (X.680 TIME properties: Basic, Date, Year, Time,
 * Local-or-UTC, Interval-type, SE-point, Recurrence, Midnight) packed in one int of flags, with
 * the number of year, fraction and recurrence digits. A group whose bits are all clear allows
 * every form (isXxxAll). MutableTimeSettings sets the groups.
 */
public class TimeSettings {

   protected int mFlags;
   protected int mYear_digits;
   protected int mTime_digits;
   protected int mRecurrence_digits;

   public TimeSettings(int flags, int year_digits, int time_digits, int recurrence_digits) {
      mFlags = flags;
      mYear_digits = year_digits;
      mTime_digits = time_digits;
      mRecurrence_digits = recurrence_digits;
   }

   public final int getFlags() {
      return mFlags;
   }

   public final int getYearDigits() {
      return mYear_digits;
   }

   public final int getTimeDigits() {
      return mTime_digits;
   }

   public final int getRecurrenceDigits() {
      return mRecurrence_digits;
   }

   /**
    * True when both settings describe time points of the same form: same Basic, Date, Year,
    * Time, fraction and Local-or-UTC settings and the same numbers of year and fraction digits.
    */
   public final boolean compareInstantSetting(TimeSettings other) {
      final int mask = 0x1fffff;
      return other != null
         && (mFlags & mask) == (other.mFlags & mask)
         && mYear_digits == other.mYear_digits
         && mTime_digits == other.mTime_digits;
   }

   public final boolean isTimeFraction() {
      return (mFlags & 0x20000) != 0;
   }

   public final boolean isBasicAll() {
      return (mFlags & 0x1f) == 0;
   }

   public final boolean isBasicDate() {
      return (mFlags & 0x1f) == 0x1;
   }

   public final boolean isBasicTime() {
      return (mFlags & 0x1f) == 0x2;
   }

   public final boolean isBasicDateTime() {
      return (mFlags & 0x1f) == 0x4;
   }

   public final boolean isBasicInterval() {
      return (mFlags & 0x1f) == 0x8;
   }

   public final boolean isBasicRecurrentInterval() {
      return (mFlags & 0x1f) == 0x10;
   }

   public final boolean isDateAll() {
      return (mFlags & 0x3e0) == 0;
   }

   public final boolean isDateCentury() {
      return (mFlags & 0x3e0) == 0x200;
   }

   public final boolean isDateYear() {
      return (mFlags & 0x3e0) == 0x20;
   }

   public final boolean isDateYearDay() {
      return (mFlags & 0x3e0) == 0x120;
   }

   public final boolean isDateYearMonth() {
      return (mFlags & 0x3e0) == 0x60;
   }

   public final boolean isDateYearMonthDay() {
      return (mFlags & 0x3e0) == 0x160;
   }

   public final boolean isDateYearWeek() {
      return (mFlags & 0x3e0) == 0xa0;
   }

   public final boolean isDateYearWeekDay() {
      return (mFlags & 0x3e0) == 0x1a0;
   }

   public final boolean isYearAll() {
      return (mFlags & 0x3c00) == 0;
   }

   public final boolean isYearBasic() {
      return (mFlags & 0x3c00) == 0x400;
   }

   public final boolean isYearProleptic() {
      return (mFlags & 0x3c00) == 0x800;
   }

   public final boolean isYearNegative() {
      return (mFlags & 0x3c00) == 0x1000;
   }

   public final boolean isYearLarge() {
      return (mFlags & 0x3c00) == 0x2000;
   }

   public final boolean isTimeAll() {
      return (mFlags & 0x1c000) == 0;
   }

   public final boolean isTimeHour() {
      return (mFlags & 0x1c000) == 0x4000;
   }

   public final boolean isTimeHourMinute() {
      return (mFlags & 0x1c000) == 0xc000;
   }

   public final boolean isTimeHourMinuteSecond() {
      return (mFlags & 0x1c000) == 0x1c000;
   }

   public final boolean isTimeLocalAll() {
      return (mFlags & 0x1c0000) == 0;
   }

   public final boolean isIntervalTypeAll() {
      return (mFlags & 0xe00000) == 0;
   }

   public final boolean isIntervalTypeDuration() {
      return (mFlags & 0xe00000) == 0x200000;
   }

   public final boolean isIntervalTypeDurationEnd() {
      return (mFlags & 0xe00000) == 0xa00000;
   }

   public final boolean isIntervalTypeStartDuration() {
      return (mFlags & 0xe00000) == 0x600000;
   }

   public final boolean isIntervalTypeStartEnd() {
      return (mFlags & 0xe00000) == 0xc00000;
   }

   public final boolean isSEPointAll() {
      return (mFlags & 0x3000000) == 0;
   }

   public final boolean isSEPointDate() {
      return (mFlags & 0x3000000) == 0x1000000;
   }

   public final boolean isSEPointTime() {
      return (mFlags & 0x3000000) == 0x2000000;
   }

   public final boolean isSEPointDateTime() {
      return (mFlags & 0x3000000) == 0x3000000;
   }

   public final boolean isRecurrenceAll() {
      return (mFlags & 0xc000000) == 0;
   }

   public final boolean isRecurrenceUnlimited() {
      return (mFlags & 0xc000000) == 0x4000000;
   }

   public final boolean isRecurrenceDigits() {
      return (mFlags & 0xc000000) == 0x8000000;
   }

   public final boolean isMidnightAll() {
      return (mFlags & 0x30000000) == 0;
   }

   public final boolean isMidnightStart() {
      return (mFlags & 0x30000000) == 0x10000000;
   }

   public final boolean isMidnightEnd() {
      return (mFlags & 0x30000000) == 0x20000000;
   }

   public final boolean isTimeLocal() {
      return (mFlags & 0x1c0000) == 0x40000;
   }

   public final boolean isTimeUTC() {
      return (mFlags & 0x1c0000) == 0x80000;
   }

   public final boolean isTimeLocalAndDifference() {
      return (mFlags & 0x1c0000) == 0x100000;
   }
}
