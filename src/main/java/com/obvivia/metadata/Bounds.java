package com.obvivia.metadata;

/**
 * Holds optional lower and upper endpoints of type <code>long</code>.
 * 
 */
public class Bounds {
   /**
    * Null means there is no endpoint on that side and the set is unbounded there.
    */
   protected Long mLower;
   protected Long mUpper;

   /**
    * Constructor.
    * @param lower The value to set as the lower endpoint for the 
    *       bounds, or <code>null</code> if there is none.
    * @param upper The value to set as the upper endpoint for the
    *       bounds, or <code>null</code> if there is none.
    */
   public Bounds(Long lower, Long upper) {
      mLower = lower;
      mUpper = upper;
   }

   /**
    * Determines whether a value is included in the bounds.
    * @param data The value to check.
    * @param wholeData The value of the parameter is ignored.
    * @return <code>true</code> if <code>data</code> is a value in the set of 
    *     bounds; <code>false</code> if it is not.
    * @see Bounds#findClosestNumber(long)
    */
   public boolean contains(long data, boolean wholeData) {
      // Both endpoints are inclusive. With lower 100 and upper 200, the values 100 and 200 are
      // contained but 99 and 201 are not. A missing endpoint never excludes a value.
      return ((!hasLowerBound() || (data >= getLowerBound())) 
            && (!hasUpperBound() || (data <= getUpperBound())));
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
    * @see Bounds#contains(long, boolean)
    */
   public long findClosestNumber(long data) {
      // The lower endpoint is checked first. If lower exceeds upper, a value below lower returns
      // lower even though it lies above upper.
      if (hasLowerBound()) {
         long lower = getLowerBound();
         if (data < lower)
           return lower;
      }

      if (hasUpperBound()) {
         long upper = getUpperBound();
         if (data > upper)
            return upper;
      }

      // value is inside bounds
      return data;
   }

   /**
    * Retrieves the lower endpoint of the bounds. Check 
    * <code>hasLowerBound()</code> first; the set must have a lower endpoint.
    * @return The lower endpoint of the set of bounds.
    */
   public long getLowerBound() {
      // Unboxing a null mLower throws NullPointerException, so hasLowerBound must be true before
      // calling this.
      return mLower;
   }

   /**
    * Retrieves the upper endpoint of the bounds. Check 
    * <code>hasUpperBound()</code> first; the set must have an upper endpoint.
    * @return The upper endpoint of the set of bounds.
    */
   public long getUpperBound() {
      // Unboxing a null mUpper throws NullPointerException, so hasUpperBound must be true before
      // calling this.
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
      // Compares the unboxed long values, not the Long references, so two distinct Long objects
      // holding 5 still count as one member.
      return hasLowerBound() && hasUpperBound() 
            && (getLowerBound() == getUpperBound());
   }

}
