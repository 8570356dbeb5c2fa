package com.obvivia.metadata;

import java.math.BigInteger;

/**
 * Holds optional lower and upper endpoints of type <code>BigInteger</code>.
 * 
 */
public class HugeBounds {
   /**
    * Null means unbounded on that side.
    */
   protected BigInteger mLower;
   protected BigInteger mUpper;

   /**
    * Constructor.
    * @param lower The value to set as the lower endpoint for the 
    *       bounds, or <code>null</code> if there is none.
    * @param upper The value to set as the upper endpoint for the
    *       bounds, or <code>null</code> if there is none.
    */
   public HugeBounds(BigInteger lower, BigInteger upper) {
      mLower = lower;
      mUpper = upper;
   }

   /**
    * Determines whether a value is included in the bounds.
    * @param data The value to determine whether it is in the set. 
    * @param wholeData The value of the parameter is ignored.
    * @return <code>true</code> if <code>data</code> is a value in the set of 
    *     bounds; <code>false</code> if it is not.
    * @see #findClosestNumber(BigInteger)
    */
   public boolean contains(BigInteger data, boolean wholeData) {
      // The test compareTo != -1 means greater than or equal, and != 1 means less than or equal.
      // Both endpoints are inclusive. data must not be null.
      return ((!hasLowerBound() || (data.compareTo(getLowerBound()) != -1)) 
            && (!hasUpperBound() || (data.compareTo(getUpperBound()) != 1)));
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
   public BigInteger findClosestNumber(BigInteger data) {
      // The lower endpoint is checked first. With inverted endpoints, a value below lower returns
      // lower even if it is also above upper.
      if (hasLowerBound()) {
         BigInteger lower = getLowerBound();
         if (data.compareTo(getLowerBound()) == -1)
            return lower;
      }

      if (hasUpperBound()) {
         BigInteger upper = getUpperBound();
         if (data.compareTo(upper) == 1)
           return upper;
      }

      // value is inside bounds
      return data;
   }

   /**
    * Retrieves the lower endpoint of the bounds.
    * @return The lower endpoint of the set of bounds. If the set is 
    *       unbounded on the left, this value will be <code>null</code>.
    */
   public BigInteger getLowerBound() {
      return mLower;
   }

   /**
    * Retrieves the upper endpoint of the bounds.
    * @return The upper endpoint of the set of bounds. If the set is 
    *       unbounded on the right, this value will be <code>null</code>.
    */
   public BigInteger getUpperBound() {
      return mUpper;
   }

   /**
    * Determines whether the set of bounds has a defined lower 
    * endpoint.
    * @return <code>true</code> if the set of bounds has a lower endpoint; 
    *       <code>false</code> if the left endpoint of the set is negative 
    *       infinity.
    */
   public boolean hasLowerBound() {
      return mLower != null;
   }

   /**
    * Determines whether the set of bounds has a defined upper 
    * endpoint.
    * @return <code>true</code> if the set of bounds has an upper endpoint; 
    *       <code>false</code> if the right endpoint of the set is positive 
    *       infinity.
    */
   public boolean hasUpperBound() {
      return mUpper != null;
   }

   /**
    * Determines whether the set of bounds describes a set of values 
    * that contains only one member. If this method returns <code>true</code>, 
    * then <code>getLowerBound()</code> and <code>getUpperBound()</code> return 
    * the value of the single member. 
    * @return <code>true</code> if the set of values contains one member, 
    *       and <code>false</code> if not.
    */
   public boolean isFixedSize() {
      // Uses compareTo rather than reference equality, so distinct but equal BigInteger objects
      // count as a single member.
      return hasLowerBound() && hasUpperBound() 
            && (getLowerBound().compareTo(getUpperBound()) == 0);
   }

}
