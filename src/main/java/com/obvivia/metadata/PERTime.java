/*
 * Holds three table row numbers and a fractional digit count for a time type in final fields,
 * which can be read directly or through the getters.
 */
package com.obvivia.metadata;

/**
 * Holds the table rows and fractional digit count for a time type.
 *
 */
public class PERTime {
   public final int mainRow;
   public final int dateRow;
   public final int timeRow;
   public final int fractionalDigits;

   public PERTime(int mainRow, int dateRow, int timeRow, int fractionalDigits) {
      this.mainRow = mainRow;
      this.dateRow = dateRow;
      this.timeRow = timeRow;
      this.fractionalDigits = fractionalDigits;
   }

   public int getDateRow() {
      return this.dateRow;
   }

   public int getFractionalDigits() {
      return this.fractionalDigits;
   }

   public int getMainRow() {
      return this.mainRow;
   }

   public int getTimeRow() {
      return this.timeRow;
   }

   /**
    * Delegates to the four-argument constructor with a fractional digit count of zero.
    */
   public PERTime(int mainRow, int dateRow, int timeRow) {
      this(mainRow, dateRow, timeRow, 0);
   }

}
