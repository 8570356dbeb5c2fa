package com.obvivia.metadata;

/**
 * Extends EPAInfo to provide permitted alphabet information held in a 
 * tree of <code>PANode</code> objects.
 *
 */
public class MPAInfo extends EPAInfo {
   /**
    * Every lookup delegates to this root, so it must not be null when charToIndex or indexToChar
    * is called.
    */
   protected PANode mNode;

   /**
    * Constructor.
    * @param minBits The number of bits that are required to encode the 
    *       alphabet.
    * @param minChar The lowest possible value in the character table 
    *       generated for the character encoding type.
    * @param maxChar The highest possible value in the character table 
    *       generated for the character encoding type.
    * @param node The root of the binary tree used to hold the alphabet.
    */
   public MPAInfo(short minBits, int minChar, int maxChar, PANode node) {
      super(minBits, minChar, maxChar);
      mNode = node;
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
      int rVal = mNode.charToIndex(valIndex);
      // PANode reports a miss as −1. Any negative result becomes IndexOutOfBoundsException, so
      // callers never receive a negative index.
      if (rVal < 0) {
         throw new IndexOutOfBoundsException();
      }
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
      int rVal = mNode.indexToChar(valChar);
      // A negative character code from the tree likewise becomes IndexOutOfBoundsException.
      if (rVal < 0) {
         throw new IndexOutOfBoundsException();
      }
      return rVal;
   }
}
