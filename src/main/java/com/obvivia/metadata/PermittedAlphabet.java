package com.obvivia.metadata;

/**
 * Implements a search algorithm to find characters in a <b>sorted</b> string 
 * of characters that makes up a permitted alphabet.
 *
 */
public class PermittedAlphabet {
   /**
    * Must be sorted ascending with no duplicates, because charToIndex uses a binary search. A null
    * alphabet is handled only by isCharacterValid, which short-circuits before charToIndex.
    */
   protected String mAlphabet;

   /**
    * Constructor.
    * @param alphabet The sorted characters in the type's alphabet.
    */
   public PermittedAlphabet(String alphabet) {
      mAlphabet = alphabet;
   }

   /**
    * Maps an index to a character code inside the permitted alphabet.
    * @param index The index to find the character code for.
    * @return The character code inside the permitted alphabet for 
    *       <code>index</code>.
    * @exception IndexOutOfBoundsException If <code>index</code> is not 
    *       in the alphabet.
    */
   public int indexToChar(int index) {
       // An index outside the string throws StringIndexOutOfBoundsException, which is a subclass
       // of IndexOutOfBoundsException.
       return mAlphabet.charAt(index);
   }

   /**
    * Maps a character code to an index inside the permitted alphabet.
    * @param code The character code to find the index for.
    * @return An index inside the permitted alphabet for <code>code</code> or 
    *       <code>-1</code> if <code>code</code> is not in the alphabet.
    */
   public int charToIndex(int code) {
      int start = 0;
      int end = mAlphabet.length() -1;
      int test;
      char fromString;

      // An empty alphabet leaves end at −1, so no code matches.
      if (end < 0)
         return -1;

      fromString = mAlphabet.charAt(start);

      char testChar;
      // Codes below the first character or above the last skip the search and return −1.
      if (code >= fromString) {
         char endString = mAlphabet.charAt(end);
         if (code <= endString) {
            if (code == fromString)
               return 0;
            else if (code == endString)
               return end;

            // binary search between the first and last characters
            while (end - start > 1) {
               // Invariant: the character at start is below code and the one at end is above it.
               // Example: in "ACEG", 'E' tests index 1 ('C'), then index 2, and returns 2. When
               // start and end are adjacent, nothing is left to match.
               test = (start + end) / 2;
               testChar = mAlphabet.charAt(test);
               if (code == testChar)
                  return test;
               if (code < testChar)
                  end = test;
               else
                  start = test;
            }
         }
      }
      return -1;
   }

   /**
    * Determines whether a character code is in the permitted alphabet.
    * @param code The character code to check.
    * @return <code>true</code> if there is no alphabet or <code>code</code> 
    *       is in the permitted alphabet and <code>false</code> if it is not.
    */
   public boolean isCharacterValid(int code) {
      return (mAlphabet == null) || (charToIndex(code) != -1);
   }
}
