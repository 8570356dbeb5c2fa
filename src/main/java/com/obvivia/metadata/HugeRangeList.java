package com.obvivia.metadata;

import java.math.BigInteger;


/**
 * Implements methods to manage the list of single values and ranges 
 * belonging to the bounds object.
 * 
 */
public class HugeRangeList extends HugeBounds {
   /**
    * MIN_VALUE and MAX_VALUE are minus and plus 2^64 − 1, the extremes of a 64-bit unsigned
    * magnitude.
    */
   public static final BigInteger MIN_VALUE =
      new BigInteger("-18446744073709551615");
   public static final BigInteger MAX_VALUE =
      new BigInteger("18446744073709551615");

   /**
    * Layout: element 0 holds n, the count of single values. Elements 1 through n are the single
    * values. They are followed by pairs of range endpoints, low then high. Example: {2, 3, 7, 10,
    * 20, 30, 40} holds singles 3 and 7 and the ranges 10..20 and 30..40. The binary searches below
    * rely on ascending order.
    */
   protected BigInteger[] mRanges;

   /**
    * Constructor.
    * @param lower The lower endpoint for the range list.
    * @param upper The upper endpoint for the range list.
    * @param ranges An array whose first element is the number of single 
    *       values that follow it. The single values are followed by pairs 
    *       of range endpoints.
    */
   public HugeRangeList(BigInteger lower, BigInteger upper, BigInteger[] ranges) {
      super(lower, upper);
      mRanges = ranges;
   }

   /**
    * Searches the single values and ranges held in <code>mRanges</code> 
    * for a value.
    *
    * @param data The value to search for.
    * @param nearest Specify <code>true</code> to also find the closest 
    *       listed value greater than <code>data</code>.
    *
    * @return <code>-1</code> if <code>data</code> is one of the single 
    *       values or lies inside one of the ranges. Otherwise, if 
    *       <code>nearest</code> is <code>true</code>, the index into 
    *       <code>mRanges</code> of the lowest listed value greater than 
    *       <code>data</code>, or <code>0</code> if there is none; if 
    *       <code>nearest</code> is <code>false</code>, <code>0</code>.
    */
   public final int indexOfRange(BigInteger data, boolean nearest) {
        int n, start, end, high, test;
        int endIndex = 0;

        // number of single values on the major level
        n = mRanges[0].intValue();
        // number of ranges on the minor level
        end = (mRanges.length - n - 1) / 2;
        start = 1;
        // end counts the range pairs after the singles. Example: length 7 with n 2 gives (7 − 2 −
        // 1) / 2 = 2 pairs.
        if (n > 0) {
            // The first and last singles are tested directly. The binary search then only runs
            // when data lies strictly between them.
            if (data.compareTo(mRanges[start]) == 0) {
              // matches the first single value
              return -1;
            }
            else if (data.compareTo(mRanges[n]) == 0) {
              // matches the last single value
              return -1;
            }
            else if ((data.compareTo(mRanges[start]) == 1) 
                  && (data.compareTo(mRanges[n]) == -1)) {
               // Invariant: mRanges[start] < data < mRanges[high]. The loop stops when the two
               // indices are adjacent, leaving high at the lowest single above data. Example:
               // singles 3 and 7 with data 5 give high 2, which points at 7.
               high = n;
               while (high - start > 1) {
                  test = (high + start) / 2;
                  if (mRanges[test].compareTo(data) == 0)
                    return -1;
                  if (data.compareTo(mRanges[test]) == -1)
                     high = test;
                  else
                     start = test;
               }
               if (nearest) {
                  // index of the closest single value above data
                  endIndex = high;
               }
            }
            else if (nearest 
                  && (data.compareTo(mRanges[start]) == -1)) {
               // lower than all single values
               endIndex = start;
            }
        }

        // test the ranges, stored as pairs after the single values
        if (end > 0) {
           // Pairs begin right after the singles, so start indexes the low end of the first pair.
           // Below, high and high + 1 are read as the endpoints of the last pair.
           start = n + 1;
           high = start + (end - 1) * 2;
           // Without an overall lower bound, the first pair's low end is not tested. Any data up
           // to that pair's high end counts as inside. The last pair's high end is likewise
           // skipped without an upper bound.
           if (((!hasLowerBound())
                   || (data.compareTo(mRanges[start]) >= 0)
                 ) 
                 &&
               (data.compareTo(mRanges[start + 1]) <= 0)) {

               // inside the first range
               return -1;
           }
           else if ((    data.compareTo(mRanges[high]) >= 0) 
                 && ((!hasUpperBound()) 
                       || (data.compareTo(mRanges[high + 1]) <= 0))) {

               // inside the last range
               return -1;
           }
           else if (start < high 
                 && (data.compareTo(mRanges[start + 1]) == 1) 
                 && (data.compareTo(mRanges[high]) == -1)) {

               // start and high stay on the low ends of pairs, because test adds an even step to
               // start. Example: start 5 and high 11 give test 5 + (6 / 4) * 2 = 7. The loop ends
               // when they are adjacent pairs, so high is the first pair starting above data.
               while (high - start > 3) {
                  test = ((((high - start) / 4) * 2) + start);
                  if ((data.compareTo(mRanges[test]) >= 0) 
                        && (data.compareTo(mRanges[test + 1]) <= 0))

                     // inside one of the ranges
                     return -1;
                  else if (data.compareTo(mRanges[test]) == -1)
                     high = test;
                  else
                     start = test;
               }
               // When nearest is set, the result is whichever candidate points to the smaller
               // value: the single at endIndex or the pair at high. An endIndex of 0 means there
               // is no single candidate.
               if (nearest) {
                  // keep whichever candidate is the lower value
                  if ((endIndex == 0) 
                        || (mRanges[endIndex].compareTo(mRanges[high]) == 1))
                     return high;
               }
               return endIndex;
           }
           else if (nearest 
                 && (data.compareTo(mRanges[start]) == -1)) {

               // data lies below the first pair, so that pair's low end is a candidate.
               if ((endIndex == 0) 
                     || (mRanges[endIndex].compareTo(mRanges[start]) == 1))
                  return start;
           }
        }

        // 0 means no candidate. Index 0 holds the count, so it is never a real position.
        return endIndex;
     }

   /**
    * Determines whether a value is included in the bounds.
    * @param data The value to determine whether it is in the set.
    * @param wholeData Specify <code>true</code> to also check the single 
    *       values and ranges of the list.
    * @return <code>true</code> if <code>data</code> is a value in the set of 
    *     bounds; <code>false</code> if it is not.
    * @see #findClosestNumber(BigInteger)
    */
   @Override
   public boolean contains(BigInteger data, boolean wholeData) {
         // The superclass checks only the overall lower and upper endpoints.
         boolean rval = super.contains(data, wholeData);
         if ((rval != false) && wholeData && (mRanges != null))
         {
            // With nearest false, the search returns only −1 or 0, so any result other than −1
            // means the value is in no single or range.
            if (indexOfRange(data, false) != -1)
               return false;
         }
         return rval;
   }

   /**
    * Determines the closest value in the set of bounds to a value. For 
    * example, these are some hypothetical bounds returned by 
    * <code>getLowerBound()</code> and <code>getUpperBound()</code>:
    * <pre>
    * lower = 100;
    * upper = 200;
    * </pre>
    * Values less than <code>100</code> should return a value of 
    * <code>100</code>; values greater than <code>200</code> should return 
    * a value of <code>200</code>. Passing in a number inside the bounds should 
    * return the number that is passed in.
    * @param data The value whose closest value is to be found.
    * @return The closest value that is within the bounds.
    * @see #contains(BigInteger, boolean)
    */
   @Override
   public BigInteger findClosestNumber(BigInteger data) {
         // The list is searched only when data is already within the overall endpoints. Values
         // outside them are clamped by HugeBounds.
         if ((super.contains(data, false)) && (mRanges != null))
         {
            int pos;
            if ((pos = indexOfRange(data, true)) == -1)
               // value is inside the range list; return it unchanged
               return data;
            else if (pos == 0)
               // no listed value above data -- return the upper endpoint
               return getUpperBound();
            else
               return mRanges[pos];
         }
         else
            return super.findClosestNumber(data);
   }

}
