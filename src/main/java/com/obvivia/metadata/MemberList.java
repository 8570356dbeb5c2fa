package com.obvivia.metadata;

/**
 * Manages the enumeration values for enumeration types.
 * 
 */
public class MemberList {
   /**
    * Must be sorted ascending by value, because the binary search in indexOfValue depends on it.
    * Only count tolerates a null array.
    */
   protected MemberListElement[] mElements;

   /**
    * Constructor.
    * @param elements The array of members for the enumeration type and their 
    *       values, sorted by value.
    */
   public MemberList(MemberListElement[] elements) {
      mElements = elements;
   }

   /**
    * Retrieves the number of members in the enumeration type.
    * @return The number of members belonging to the enumeration type.
    */
   public int count() {
      return (mElements == null) ? 0 : mElements.length;
   }

   /**
    * Retrieves the index of a member whose value matches the passed in value.
    * @param value The value to find the member.
    * @return The index of a member in the enumeration type whose value matches 
    *       <code>value</code> or <code>-1</code> if there is no member whose 
    *       value matches.
    */
   public int getIndex(long value) {
      // Searches the whole array. The end index passed is exclusive.
      return indexOfValue(value, 0, mElements.length);
   }

   /**
    * Retrieves the member at a specified index.
    * @param index The index to retrieve a member.
    * @return The member at <code>index</code>.
    */
   public MemberListElement getMember(int index) {
      return mElements[index];
   }

   /**
    * Retrieves the name of the member whose value matches a specified value. 
    * @param value The value to retrieve the member name for.
    * @return The name of the member whose value matches <code>value</code> or 
    *       <code>null</code> if the value is not found.
    */
   public String getMemberName(long value) {
      int index = getIndex(value);
      return (index >= 0) ? mElements[index].getName() : null;
   }

   /**
    * Retrieves the value corresponding to a name.
    * @param name The name of the member to retrieve.
    * @return The value for the specified member, or <code>null</code> if 
    *       there is no member with that name.
    */
   public Long getMemberValue(String name) {
      // Linear scan in array order, so the first member with the name wins. name must not be null,
      // since equals is called on it.
      for (int i = 0; i < mElements.length; i++) {
         if (name.equals(mElements[i].getName()))
            return Long.valueOf(mElements[i].getValue());
      }
      return null;
   }

   /**
    * Retrieves the value for the specified member.
    * @param index The index to retrieve the value for the member.
    * @return The value for the member specified by <code>index</code>.
    */
   public long getValue(int index) {
      return mElements[index].getValue();
   }

   /**
    * Finds the position of a value inside a range of the sorted members 
    * using a binary search.
    */
   public final int indexOfValue(long valIndex, int start, int end) {
      // Binary search over start inclusive to end exclusive, returning −1 on a miss. Example:
      // values {1, 4, 9}, searching 9 over 0..3, tests index 1 (4 < 9), then index 2, and returns
      // 2. With duplicate values, any matching index may be returned.
      int test;
      long testVal;
      while (start < end) {
         // For non-negative start and end, shifting right by one equals dividing the sum by 2.
         test = (start+end)>>1;
         testVal = mElements[test].getValue();
         if (testVal == valIndex)
            return test;
         else if (testVal < valIndex)
            start = test + 1;
         else
            end = test;
      }
      return -1;
   }

}
