package com.obvivia.metadata;

/**
 * Extends the EPAInfo class to provide permitted alphabet information for 
 * character types whose alphabet is given as a string of characters.
 *
 */
public class PAInfo extends EPAInfo {
   /**
    * Indexed by offset, meaning character minus minChar. Each entry is a signed byte holding the
    * alphabet index, with −1 marking a character that is not in the alphabet.
    */
   protected byte[] mEffectivePAIndex;
   protected PermittedAlphabet mEffectivePA;

   /**
    * Constructor.
    * @param minBits The number of bits that are required to encode the 
    *       alphabet.
    * @param minChar The lowest possible value in the character table 
    *       generated for the character encoding type.
    * @param maxChar The highest possible value in the character table 
    *       generated for the character encoding type.
    * @param pa The alphabet for the character type. It must be ordered
    *       from lowest integer alphabet value to highest.
    * @param pai The array that maps character offsets to their indices in 
    *       the alphabet, or <code>null</code>.
    */
   public PAInfo(short minBits, int minChar, int maxChar, String pa, 
      byte[] pai)
   {
      super(minBits, minChar, maxChar);
      // an alphabet covering the whole range needs no lookup
      if ((pa != null) 
         && (((maxChar - minChar) + 1) == pa.length()))
      {
         // An alphabet whose length equals the whole range count, maxChar − minChar + 1, drops
         // both tables. The offset then serves as the index. Example: minChar 48 and maxChar 57
         // with a 10-character alphabet.
         pa = null;
         pai = null;
      }
      if (pa != null) {
         mEffectivePA = new PermittedAlphabet(pa);
      }
      else
         mEffectivePA = null;
      mEffectivePAIndex = pai;
   }

   /**
    * Converts a character to its offset from the minimum character.
    *
    * @param value The character code to retrieve the corresponding 
    *     offset for.
    * @return The offset of the character code.
    * @exception IndexOutOfBoundsException If the character is outside 
    *     the character range.
    */
   public int toOffset(int value) {
      // Offset is value minus minChar. Example: minChar 32 and value 65 give 33.
      if ((value < mMinChar) || (value > mMaxChar))
         throw new IndexOutOfBoundsException();
      else
        return (value - mMinChar);
   }

   /**
    * Inverse of toOffset. Valid offsets run from 0 to maxChar − minChar.
    */
   public int fromOffset(int offset) {
      /* value isn't encoded as index so need to check if within range */
      if ((offset < 0) || 
          (offset > (mMaxChar - mMinChar)))
         throw new IndexOutOfBoundsException();
      else
        return offset + mMinChar;
   }

   /**
    * Converts a character code to the corresponding index in the permitted 
    * alphabet.
    * @param valIndex The character code to retrieve the corresponding index for.
    * @return The index corresponding to the character code.
    * @exception IndexOutOfBoundsException If the character is not in the 
    *       alphabet for the type.
    */
   public int charToIndex(int valIndex) throws IndexOutOfBoundsException {
      // The range check runs first on every path, so a character outside minChar..maxChar throws
      // before any table lookup.
      int rVal = toOffset(valIndex);
      if (mEffectivePAIndex != null) {
         rVal = (mEffectivePAIndex[rVal]);
         // Bytes read back signed, so stored indices 128 to 254 appear as −128 to −2. Adding 256
         // restores them, so −128 gives 128. −1 is left as the invalid marker, which means 255
         // cannot be an index.
         if (rVal < -1)
            // indices are stored as signed bytes; -1 marks an invalid character
            rVal = (rVal + 128) + 127 + 1;
      }
      else if (mEffectivePA == null) 
         return rVal;
      else 
         rVal = mEffectivePA.charToIndex(valIndex);

      // A negative value here is −1, either from the table or from a PermittedAlphabet miss.
      if (rVal < 0)
         throw new IndexOutOfBoundsException();
      else
         return rVal;
   }

   /**
    * Converts an index to the corresponding character code in the permitted 
    * alphabet.
    * @param valChar The index of the character to retrieve.
    * @return The character code corresponding to the index.
    * @exception IndexOutOfBoundsException If the index is not valid
    *       in the alphabet for the type.
    */
   public int indexToChar(int valChar) throws IndexOutOfBoundsException {
      // With no alphabet, the index and the offset are the same.
      if (mEffectivePA != null)
         return mEffectivePA.indexToChar(valChar);
      else
         // no constrained alphabet
         return fromOffset(valChar);
   }
}
