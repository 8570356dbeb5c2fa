package com.obvivia.metadata;

import java.util.HashMap;

/**
 * Extends the MemberList class. This class implements a member list using a 
 * <code>HashMap</code> for faster lookups of member values by name.
 * 
 */
public class HashMapMemberList extends MemberList {
   protected HashMap<String, MemberListElement> mMap;

   /**
    * Constructor.
    * @param memberList The array of members for the enumeration type and their 
    *       values.
    */
   public HashMapMemberList(MemberListElement[] memberList) {
      super(memberList);

      // A later member with the same name overwrites an earlier one. getMemberValue then returns
      // the last match, whereas the linear scan in MemberList returns the first.
      mMap = new HashMap<String, MemberListElement>();
      // memberList must not be null, because its length is read here.
      int max = memberList.length;
      for (int i = 0; i < max; i++)
         mMap.put(memberList[i].getName(), memberList[i]);
   }

   /**
    * Retrieves the value corresponding to a name.
    * @param name The name of the member to retrieve.
    * @return The value for the specified member, or <code>null</code> if 
    *       there is no member with that name.
    */
   public Long getMemberValue(String name) {
      MemberListElement member = mMap.get(name);
      return (member != null) ? Long.valueOf(member.getValue()) : null;
   }

}
