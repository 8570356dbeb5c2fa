package com.obvivia.metadata;

import com.obvivia.asn1.AbstractData;

/**
 * Holds the lower and upper endpoints of a set of bounds whose values are 
 * <code>AbstractData</code> instances, together with flags that tell whether 
 * each endpoint is open or closed.
 */
public class AbstractBounds {
   // mFlags is set if endpoints are not part of the closed set.
   protected int mFlags;
   /**
    * Bit values for mFlags. They share no bits, so OR and addition give the same result: 0 means
    * both endpoints are closed, 1 the lower is open, 2 the upper is open, 3 both are open.
    */
   protected static final int cLEFT_IS_OPEN = 1;
   protected static final int cRIGHT_IS_OPEN = 1 << 1;

   /**
    * A null endpoint means the set is unbounded on that side, as hasLowerBound and hasUpperBound
    * report.
    */
   protected AbstractData mLower;
   protected AbstractData mUpper;

   /**
    * Constructor.
    * @param lower The value to set as the lower endpoint for the bounds.
    * @param upper The value to set as the upper endpoint for the bounds.
    * @param flags The flags that determine whether the lower and/or upper 
    *       endpoints are open or closed. Use zero to specify that both 
    *       endpoints are closed; <code>AbstractBounds.cLEFT_IS_OPEN</code> to 
    *       specify that the lower endpoint is open; 
    *       <code>AbstractBounds.cRIGHT_IS_OPEN</code> to specify that the 
    *       upper endpoint is open; or <code>AbstractBounds.cLEFT_IS_OPEN + 
    *       AbstractBounds.cRIGHT_IS_OPEN</code> to specify that both the lower 
    *       and upper endpoints are open.
    */
   public AbstractBounds(AbstractData lower, AbstractData upper, int flags) {
      // Stored as given. The order of lower and upper is not checked, and mFlags is not validated
      // against the two bit values.
      mLower = lower;
      mUpper = upper;
      mFlags = flags;
   }

   /**
    * Retrieves the lower endpoint for the bounds.
    * @return The lower endpoint for the bounds.
    */
   public AbstractData getLowerBound() {
      return mLower;
   }

   /**
    * Retrieves the upper endpoint for the bounds.
    * @return The upper endpoint for the bounds.
    */
   public AbstractData getUpperBound() {
      return mUpper;
   }

   /**
    * Determines whether the set of bounds has a defined lower endpoint.
    * @return <code>true</code> if the set of bounds has a lower endpoint; 
    *       <code>false</code> if the left endpoint of the set is negative 
    *       infinity. A value of <code>true</code> does not necessarily mean 
    *       that the endpoint is closed; use <code>isLowerOpen()</code> to 
    *       determine whether the lower endpoint is open or closed.
    */
   public boolean hasLowerBound() {
      return mLower != null;
   }

   /**
    * Determines whether the set of bounds has a defined upper endpoint.
    * @return <code>true</code> if the set of bounds has an upper endpoint; 
    *       <code>false</code> if the right endpoint of the set is positive 
    *       infinity. A value of <code>true</code> does not necessarily mean 
    *       that the endpoint is closed; use <code>isUpperOpen()</code> to 
    *       determine whether the upper endpoint is open or closed.
    */
   public boolean hasUpperBound() {
      return mUpper != null;
   }

   /**
    * Determines whether the left endpoint of the bounds is open or closed.
    * @return <code>true</code> if the left endpoint is open; 
    *       <code>false</code> if it is closed.
    */
   public boolean isLowerOpen() {
      // Only bit 0 is tested, so other bits set in mFlags do not change the result.
      return (mFlags & cLEFT_IS_OPEN) != 0;
   }

   /**
    * Determines whether the right endpoint of the bounds is open or closed.
    * @return <code>true</code> if the right endpoint is open; 
    *       <code>false</code> if it is closed.
    */
   public boolean isUpperOpen() {
      // Only bit 1 is tested. The flag is reported even when mUpper is null.
      return (mFlags & cRIGHT_IS_OPEN) != 0;
   }
}
