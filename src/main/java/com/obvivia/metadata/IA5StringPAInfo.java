package com.obvivia.metadata;

/**
 * Permitted alphabet information of the unconstrained IA5String type: the 128 characters 0..127,
 * each encoded by its own code in 7 bits (8 in the aligned variant).
 */
public class IA5StringPAInfo extends EPAInfo {

   public static final IA5StringPAInfo paInfo = new IA5StringPAInfo();

   public static final PermittedAlphabet pa = null;

   public IA5StringPAInfo() {
      super((short)7, 0, 127);
   }

   public int charToIndex(int c) throws IndexOutOfBoundsException {
      if ((~127 & c) != 0)
         throw new IndexOutOfBoundsException();
      return c;
   }

   public int indexToChar(int i) throws IndexOutOfBoundsException {
      if ((~127 & i) != 0)
         throw new IndexOutOfBoundsException();
      return i;
   }
}
