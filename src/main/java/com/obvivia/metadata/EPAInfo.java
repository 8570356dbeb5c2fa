package com.obvivia.metadata;

/**
 * Provides information about the permitted alphabet for a 
 * character-based ASN.1 type.
 *
 */
public abstract class EPAInfo {
   /**
    * The unaligned count holds minBits as given. The aligned count is minBits rounded up to a
    * power of two.
    */
   protected short mMinBits_u;
   protected short mMinBits_a;

   // minimum and maximum character values
   protected int mMinChar;
   protected int mMaxChar;
   // use indices in the encoding
   protected boolean mUseIndices_u;
   protected boolean mUseIndices_a;

   /**
    * Constructor.
    * @param minBits The number of bits that are required to encode the 
    *       alphabet.
    * @param minChar The lowest possible value in the character table 
    *       generated for the character encoding type.
    * @param maxChar The highest possible value in the character table 
    *       generated for the character encoding type.
    */
   public EPAInfo (short minBits, int minChar, int maxChar) {
      mMinBits_u = minBits;
      mMinChar = minChar;
      mMaxChar = maxChar;

      // A minBits of zero or less is copied unchanged. Otherwise it is rounded up: 5 becomes 8, 8
      // stays 8, 1 stays 1.
      if (minBits <= 0)
         // does not apply
         mMinBits_a = minBits;
      else {
         // minBits_a must be a power of 2 (i.e., 1, 2, 4, 8, etc.)
         for (mMinBits_a = 1; mMinBits_a < mMinBits_u; mMinBits_a <<= 1)
            ;
      }

      // indices are needed when maxChar does not fit into the bit count
      if ((maxChar & (int)(0xFFFFFFFFL << mMinBits_a)) != 0)
         mUseIndices_a = true;
      else
         mUseIndices_a = false;

      // Shifting the long 0xFFFFFFFF left by the bit count keeps every bit at or above that count.
      // Any such bit set in maxChar means maxChar needs more bits, so indices are used. Example:
      // minBits 5 and maxChar 90 set the unaligned flag, but the aligned width of 8 clears it. The
      // long shift makes a width of 32 yield a zero mask; an int shift by 32 would leave the mask
      // unchanged.
      if ((maxChar & (int)(0xFFFFFFFFL << mMinBits_u)) == 0)
         mUseIndices_u = false;
      else
         mUseIndices_u = true;
   }

   /**
    * Converts a character code to the corresponding index in the permitted 
    * alphabet.
    * @param valIndex The character code to retrieve the corresponding index for. 
    * @return The index corresponding to the character code.
    * @exception IndexOutOfBoundsException If the character is not in the 
    *       alphabet for the type.
    */
   public abstract int charToIndex(int valIndex) 
      throws IndexOutOfBoundsException;

   /**
    * Converts an index to the corresponding character code in the permitted 
    * alphabet.
    * @param valChar The index of the character to retrieve.
    * @return The character code corresponding to the index.
    * @exception IndexOutOfBoundsException If the index is not valid
    *       in the alphabet for the type.
    */
   public abstract int indexToChar(int valChar) 
      throws IndexOutOfBoundsException;

   /**
    * Provides the maximum character value that can be in the alphabet.
    * @return The maximum character value that can be in the alphabet.
    */
   public int maxChar() {
      return mMaxChar;
   }

   /**
    * Returns the number of bits required to represent any value for this 
    * character type.
    * @param aligned Pass in <code>true</code> to retrieve the value used in 
    *       ALIGNED PER and <code>false</code> to retrieve the value used 
    *       in UNALIGNED PER.
    * @return The number of bits required to represent any value for the type.
    */
   public short minBits(boolean aligned) {
      // The aligned value is the power-of-two width computed in the constructor.
      return (aligned) ? mMinBits_a : mMinBits_u;
   }

   /**
    * Provides the minimum character value that can be in the alphabet.
    * @return The minimum character value that can be in the alphabet.
    */
   public int minChar() {
      return mMinChar;
   }

   /**
    * Indicates whether the encoding will use indices into the character table 
    * for encoding.
    * @param aligned Pass in <code>true</code> to retrieve the value used in 
    *       ALIGNED PER and <code>false</code> to retrieve the value used 
    *       in UNALIGNED PER.
    * @return <code>true</code> if the PER encoding will use indices into 
    *       character table for encoding, and <code>false</code> if the PER 
    *       encoding will use the character codes themselves.
    */
   public boolean useIndices(boolean aligned) {
      return aligned ? mUseIndices_a : mUseIndices_u;
   }

}
