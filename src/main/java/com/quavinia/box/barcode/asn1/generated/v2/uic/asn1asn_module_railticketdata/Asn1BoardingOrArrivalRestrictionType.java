/*
 * Defines a two-value enumeration, boarding (code 0) and arrival (code 1), plus a shared
 * unknownValue sentinel with code -1 for a value outside the known set. Codes equal positions in
 * cNamedNumbers and cConstantNameList, so lookups convert by identity. The sentinel is recognised
 * only by identity in isUnknownEnumerator; indexOf reports -1 for it and name returns null.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

public final class Asn1BoardingOrArrivalRestrictionType extends com.obvivia.asn1.Enumerated
{

// BoardingOrArrivalRestrictionType

   public static final Asn1BoardingOrArrivalRestrictionType boarding;
   public static final Asn1BoardingOrArrivalRestrictionType arrival;

// ------------------------------------------------
   public static final  java.lang.String[] cConstantNameList   = new String[] { "boarding", "arrival" };
   public static final  Asn1BoardingOrArrivalRestrictionType[] cNamedNumbers   = new Asn1BoardingOrArrivalRestrictionType[] { (boarding = new Asn1BoardingOrArrivalRestrictionType(Asn1BoardingOrArrivalRestrictionType.Value.boarding)), (arrival = new Asn1BoardingOrArrivalRestrictionType(Asn1BoardingOrArrivalRestrictionType.Value.arrival)) };

   /**
    * A single shared sentinel. Its code -1 lies outside the named range, so indexOfValue would
    * reject it even without the identity check.
    */
   public static final  Asn1BoardingOrArrivalRestrictionType unknownValue = new Asn1BoardingOrArrivalRestrictionType(-1);

   /**
    * Instance access to the same sentinel that unknownEnumerator returns.
    */
   public final  Asn1BoardingOrArrivalRestrictionType getUnknownEnumerator()
   {
      return unknownValue;
   }


   public static final class Value
   {
      public static final long boarding = 0L;
      public static final long arrival = 1L;
   }

// ------------------------------------------------
   public Asn1BoardingOrArrivalRestrictionType()
   {
      super(0);
   }

// ------------------------------------------------
   public Asn1BoardingOrArrivalRestrictionType(long longCode)
   {
      super(longCode);
   }

// ------------------------------------------------
   public  boolean isUnknownEnumerator()
   {
      // Identity comparison: a separately constructed instance with code -1 is not the sentinel,
      // though its indexOf is still -1.
      return this == unknownValue;
   }

// ------------------------------------------------
   public static  Asn1BoardingOrArrivalRestrictionType unknownEnumerator()
   {
      // Static access to the sentinel, for callers that have no instance at hand.
      return unknownValue;
   }

// ------------------------------------------------
   public  com.obvivia.asn1.Enumerated[] getNamedNumbers()
   {
      return cNamedNumbers;
   }

// ------------------------------------------------
   public  int indexOf()
   {
      // The sentinel short-circuits to -1 before its code is examined.
      if (this.isUnknownEnumerator())
      return -1;

         return indexOfValue(this.mValue);
   }

// ------------------------------------------------
   public  java.lang.String name()
   {
      int index = this.indexOf();
      String name = null;
      // Yields null for the sentinel and for any unnamed code.
      if ((index >= 0) && (index < 2) && (cConstantNameList != null)){
         name = cConstantNameList[index];
      }
      return name;
   }

// ------------------------------------------------
   public  Asn1BoardingOrArrivalRestrictionType clone()
   {
      return (Asn1BoardingOrArrivalRestrictionType)super.clone();
   }

// ------------------------------------------------
   public static Asn1BoardingOrArrivalRestrictionType valueAt(int index)
   {
      // A negative index throws IndexOutOfBoundsException, while an index of 2 or more returns
      // null. So valueAt(1) is arrival, valueAt(2) is null and valueAt(-1) throws.
      if (index >= 0)
      {
         if (index >= 2){
            return null;
         } 
      return cNamedNumbers[index];
      }
   
            throw new java.lang.IndexOutOfBoundsException();
   }

// ------------------------------------------------
   public static Asn1BoardingOrArrivalRestrictionType valueOf(long longCode)
   {
      // Unknown codes give null, never the sentinel.
      int index = indexOfValue(longCode);
      if (index >= 0)
         return cNamedNumbers[index];
      return null;
   }

// ------------------------------------------------
   public static int indexOfValue(long longCode)
   {
      // Only codes 0 and 1 map, by identity; every other code gives -1.
      if (longCode >= 0 && longCode <= 1)
         return (int)longCode;
      return -1;
   }
}
