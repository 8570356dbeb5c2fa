package com.obvivia.metadata;

/**
 * Extends the TimeSettings class with methods that change the settings.
 *
 */
public class MutableTimeSettings extends TimeSettings
{
   /**
    * mFlags fields by mask: subtype 0x1f, date 0x3e0, year 0x3c00, time 0x3c000, time class
    * 0x1c0000, interval 0xe00000, start/end point 0x3000000, recurrence 0xc000000, midnight
    * 0x30000000.
    */
   public MutableTimeSettings(int flags, int year_digits, 
      int time_digits, int recurrence_digits)
   {
      super(flags, year_digits, time_digits, recurrence_digits);
   }

   /**
    * Resets all settings to zero.
    */
   public void clear()
   {
      // Zeroes the digit counts as well as every flag field.
      mFlags = mYear_digits = mTime_digits = mRecurrence_digits = 0;
   }

   /**
    * Copies the constraints from the passed in settings to this object. 
    *
    * @param tset The settings to copy from.
    */
   public void copy(TimeSettings tset)
   {
      mFlags = tset.mFlags;
      mYear_digits = tset.mYear_digits;
      mTime_digits = tset.mTime_digits;
      mRecurrence_digits = tset.mRecurrence_digits;
   }

   /**
    * Sets the subtype field to basic date.
    */
   public void setBasicDate()
   {
      // Each setter clears its own field's mask, then ORs in the new bits, so other fields
      // survive. Example: mFlags 0x24 becomes (0x24 & ~0x1f) | 0x1 = 0x21. Subtype bits: date 0x1,
      // time 0x2, date-time 0x4, interval 0x8, recurrent interval 0x10.
      mFlags = (mFlags & 
         (~0x1f)) | 0x1;
   }

   /**
    * Sets the subtype field to basic date-time.
    */
   public void setBasicDateTime()
   {
      mFlags = (mFlags & 
         (~0x1f)) | 0x4;
   }

   /**
    * Sets the subtype field to basic interval.
    */
   public void setBasicInterval()
   {
      mFlags = (mFlags & 
         (~0x1f)) | 0x8;
   }

   /**
    * Sets the subtype field to basic recurrent interval.
    */
   public void setBasicRecurrentInterval()
   {
      mFlags = (mFlags & 
         (~0x1f)) | 0x10;
   }

   /**
    * Sets the subtype field to basic time.
    */
   public void setBasicTime()
   {
      mFlags = (mFlags & 
         (~0x1f)) | 0x2;
   }

   /**
    * Unsets the remaining bits in the date subclass field and sets the century 
    * bit.
    */
   public final void setDateCentury()
   {
      // Date bits: year 0x20, month 0x40, week 0x80, day 0x100, century 0x200. Combined setters OR
      // these bits, for example year and month give 0x60.
      mFlags = (mFlags & 
         (~0x3e0)) | 0x200;
   }

   /**
    * Unsets the remaining bits in the date subclass field and sets the year bit.
    */
   public final void setDateYear()
   {
      mFlags = (mFlags & 
         (~0x3e0)) | 0x20;
   }

   /**
    * Unsets the remaining bits in the date subclass field and sets the year and
    * day bit.
    */
   public final void setDateYearDay()
   {
      mFlags = (mFlags & 
         (~0x3e0)) | 0x120;
   }

   /**
    * Unsets the remaining bits in the date subclass field and sets the year and 
    * month bit.
    */
   public final void setDateYearMonth()
   {
      mFlags = (mFlags & 
         (~0x3e0)) | 0x60;
   }

   /**
    * Unsets the remaining bits in the date subclass field and sets the year, 
    * month and day bit.
    */
   public final void setDateYearMonthDay()
   {
      mFlags = (mFlags & 
         (~0x3e0)) | 0x160;
   }

   /**
    * Unsets the remaining bits in the date subclass field and sets the year and 
    * week bit.
    */
   public final void setDateYearWeek()
   {
      mFlags = (mFlags & 
         (~0x3e0)) | 0xa0;
   }

   /**
    * Unsets the remaining bits in the date subclass field and sets the year, 
    * week and day bit.
    */
   public final void setDateYearWeekDay()
   {
      mFlags = (mFlags & 
         (~0x3e0)) | 0x1a0;
   }

   /**
    * Unsets the remaining bits in the interval subclass field and sets the 
    * duration only bit.
    */
   public final void setIntervalTypeDuration()
   {
      // Interval bits: duration 0x200000, start 0x400000, end 0x800000. For example, start and end
      // give 0xc00000.
      mFlags = (mFlags & 
         (~0xe00000)) | 0x200000;
   }

   /**
    * Unsets the remaining bits in the interval subclass field and sets the 
    * duration and end bit.
    */
   public final void setIntervalTypeDurationEnd()
   {
      mFlags = (mFlags & 
         (~0xe00000)) | 0xa00000;
   }

   /**
    * Unsets the remaining bits in the interval subclass field and sets the 
    * start and duration bit.
    */
   public final void setIntervalTypeStartDuration()
   {
      mFlags = (mFlags & 
         (~0xe00000)) | 0x600000;
   }

   /**
    * Unsets the remaining bits in the interval subclass field and sets the 
    * start and end bit.
    */
   public final void setIntervalTypeStartEnd()
   {
      mFlags = (mFlags & 
         (~0xe00000)) | 0xc00000;
   }

   /**
    * Unsets the remaining bits in the midnight period class and sets the
    * end bit.
    */
   public final void setMidnightEnd()
   {
      // Midnight bits: start 0x10000000, end 0x20000000. Only one is set at a time.
      mFlags = (mFlags & 
         (~0x30000000)) | 0x20000000;
   }

   /**
    * Unsets the remaining bits in the midnight period class and sets the
    * start bit.
    */
   public final void setMidnightStart()
   {
      mFlags = (mFlags & 
         (~0x30000000)) | 0x10000000;
   }

   /**
    * Sets the recurrence bits to indicate a limited number of recurrences.
    */
   public final void setRecurrenceDigits()
   {
      // The no-argument overload sets only the flag bit. The digit count is set separately through
      // setRecurrenceDigits(int).
      mFlags = (mFlags & 
         (~0xc000000)) | 0x8000000;
   }

   /**
    * Sets the recurrence bits to indicate unlimited recurrence.
    */
   public final void setRecurrenceUnlimited()
   {
      mFlags = (mFlags & 
         (~0xc000000)) | 0x4000000;
   }

   /**
    * Unsets the remaining bits in the sequence-of-points class and sets the
    * date bit.
    */
   public final void setSEPointDate()
   {
      mFlags = (mFlags & 
         (~0x3000000)) | 0x1000000;
   }

   /**
    * Unsets the remaining bits in the sequence-of-points class and sets the
    * datetime bits.
    */
   public final void setSEPointDateTime()
   {
      // Date-time is the date bit 0x1000000 combined with the time bit 0x2000000.
      mFlags = (mFlags & 
         (~0x3000000)) | 0x3000000;
   }

   /**
    * Unsets the remaining bits in the sequence-of-points class and sets the
    * time bit.
    */
   public final void setSEPointTime()
   {
      mFlags = (mFlags & 
         (~0x3000000)) | 0x2000000;
   }

   /**
    * Specifies the number of fractional digits to restrict the time range 
    * to. 
    *
    * @param digits The number of fractional digits to restrict the time 
    *       to.
    */
   public final void setTimeDigits(int digits)
   {
      // Stored as given, with no range check.
      mTime_digits = digits;
   }

   /**
    * Sets the bit indicating a time fraction.
    */
   public final void setTimeFraction()
   {
      // 0x20000 lies inside the time mask 0x3c000 that the hour, minute and second setters clear.
      // Call this after them, or the fraction bit is lost.
      mFlags |= 0x20000;
   }

   /**
    * Unsets the remaining bits in the time subclass field and sets the hour
    * bit.
    */
   public final void setTimeHour()
   {
      // Time bits: hour 0x4000, minute 0x8000, second 0x10000. For example, hour and minute give
      // 0xc000.
      mFlags = (mFlags & 
         (~0x3c000)) | 0x4000;
   }

   /**
    * Unsets the remaining bits in the time subclass field and sets the hour and
    * minute bit.
    */
   public final void setTimeHourMinute()
   {
      mFlags = (mFlags & 
         (~0x3c000)) | 0xc000;
   }

   /**
    * Unsets the remaining bits in the time subclass field and sets the hour,
    * minute and second bit.
    */
   public final void setTimeHourMinuteSecond()
   {
      mFlags = (mFlags & 
         (~0x3c000)) 
         | 0x1c000;
   }

   /**
    * Unsets the remaining bits in the time class field and sets the local bit.
    */
   public final void setTimeLocal()
   {
      // Time class bits: local 0x40000, UTC 0x80000, local and difference 0x100000. Each setter
      // sets exactly one of them.
      mFlags = (mFlags & 
         (~0x1c0000)) | 0x40000;
   }

   /**
    * Unsets the remaining bits in the time class field and sets the local 
    * and difference bit.
    */
   public final void setTimeLocalAndDifference()
   {
      mFlags = (mFlags & 
         (~0x1c0000)) | 0x100000;
   }

   /**
    * Unsets the remaining bits in the time class field and sets the UTC bit.
    */
   public final void setTimeUTC()
   {
      mFlags = (mFlags & 
         (~0x1c0000)) | 0x80000;
   }

   /**
    * Unsets the remaining bits in the year subclass field and sets the
    * basic year bit.
    */
   public final void setYearBasic()
   {
      // Year bits: basic 0x400, proleptic 0x800, negative 0x1000, large 0x2000. Each setter leaves
      // exactly one of them set.
      mFlags = (mFlags & 
         (~0x3c00)) | 0x400;
   }

   /**
    * Specifies the number of digits to restrict the year range to. 
    *
    * @param years The number of digits to restrict the range to.
    */
   public final void setYearDigits(int years)
   {
      // Stored as given, with no range check.
      mYear_digits = years;
   }

   /**
    * Unsets the remaining bits in the year subclass field and sets the
    * large year bit.
    */
   public final void setYearLarge()
   {
      mFlags = (mFlags & 
         (~0x3c00)) | 0x2000;
   }

   /**
    * Unsets the remaining bits in the year subclass field and sets the
    * negative year bit.
    */
   public final void setYearNegative()
   {
      mFlags = (mFlags & 
         (~0x3c00)) | 0x1000;
   }

   /**
    * Unsets the remaining bits in the year subclass field and sets the
    * proleptic year bit.
    */
   public final void setYearProleptic()
   {
      mFlags = (mFlags & 
         (~0x3c00)) | 0x800;
   }

   /**
    * Specifies the number of digits to restrict the recurrence range to. 
    *
    * @param recurrences The number of digits to restrict the recurrence range 
    *       to.
    */
   public final void setRecurrenceDigits(int recurrences)
   {
      mRecurrence_digits = recurrences;
   }
}
