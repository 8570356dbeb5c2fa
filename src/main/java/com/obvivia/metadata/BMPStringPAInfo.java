package com.obvivia.metadata;

/**
 * Extends the EPAInfo class to provide permitted alphabet information for the 
 * BMPString type. The methods in this class always use the character as its 
 * own index.
 *
 */
public class BMPStringPAInfo extends EPAInfo {
   /**
    * A shared instance of this class.
    */
   public static final BMPStringPAInfo paInfo = new BMPStringPAInfo();

   /**
    * No permitted alphabet applies to BMPString, so this is always 
    * <code>null</code>.
    */
   public static final PermittedAlphabet pa = null;

   /**
    * Constructor.
    */
   public BMPStringPAInfo() {
      // 16 bits covers every code from 0 to 65535, and 16 is already a power of two. So the
      // aligned width is also 16, and maxChar fits in both widths.
      super((short)16, 0, 65535);
   }

   /**
    * Returns the character itself since a value of a BMPString is always its 
    * own index.
    *
    * @param c The character to retrieve the index for.  
    * @return The passed in value.
    * @exception IndexOutOfBoundsException
    *               If the character is invalid 
    *               (<code>c < 0 || c > 65535</code>).
    */
   public int charToIndex(int c) throws IndexOutOfBoundsException {
      // The mask ~65535 keeps every bit above the low 16. Negative values, which have the sign bit
      // set, throw, and so does anything above 65535. Example: 65536 sets bit 16.
      if (((~65535) & c) != 0)
         throw new IndexOutOfBoundsException();
      return c;
   }

   /**
    * Returns the index itself since a character value of a BMPString is always 
    * its own index.
    *
    * @param i The index of the character to retrieve.  
    * @return The passed in value.
    * @exception IndexOutOfBoundsException
    *               If the index is invalid 
    *               (<code>i < 0 || i > 65535</code>).
    */
   public int indexToChar(int i) throws IndexOutOfBoundsException {
      // Same mask as charToIndex, so the accepted range is exactly 0 through 65535.
      if (((~65535) & i) != 0)
         throw new IndexOutOfBoundsException();
      return i;
   }

   /**
    * Always returns the value <code>65535</code>.
    * @return <code>65535</code>.
    */
   public int maxChar() {
      return 65535;
   }

   /**
    * Always returns the value <code>0</code>.
    * @return <code>0</code>.
    */
   public int minChar() {
      return 0;
   }

   /**
    * Indices are never used for BMPString, so this method always returns 
    * <code>false</code>.
    * @param aligned Pass in <code>true</code> to retrieve the value used in 
    *       ALIGNED PER and <code>false</code> to retrieve the value used 
    *       in UNALIGNED PER.
    * @return <code>false</code>.
    */
   public boolean useIndices(boolean aligned) {
      // Overrides the flags computed in EPAInfo. For 16 bits and maxChar 65535 those flags would
      // also be false.
      return false;
   }
}
