/*
 * Defines the five-value compartment gender enumeration plus a shared unknownValue sentinel with
 * code -1. Codes 0 to 4 equal positions in the parallel constant and name arrays.
 * Asn1BerthDetailData uses family as its default gender, stores the sentinel when a decoded value
 * lies beyond the known five, and refuses to encode it. The sentinel is recognised by identity
 * only; indexOf gives -1 and name gives null for it.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

public final class Asn1CompartmentGenderType extends com.obvivia.asn1.Enumerated
{

// CompartmentGenderType

   public static final Asn1CompartmentGenderType unspecified;
   public static final Asn1CompartmentGenderType family;
   public static final Asn1CompartmentGenderType female;
   public static final Asn1CompartmentGenderType male;
   public static final Asn1CompartmentGenderType mixed;

// ------------------------------------------------
   public static final  java.lang.String[] cConstantNameList   = new String[] { "unspecified", "family", "female", "male", "mixed" };
   /**
    * The constants are assigned inside this initializer, and their order must match both the codes
    * and the name list.
    */
   public static final  Asn1CompartmentGenderType[] cNamedNumbers   = new Asn1CompartmentGenderType[] { (unspecified = new Asn1CompartmentGenderType(Asn1CompartmentGenderType.Value.unspecified)), (family = new Asn1CompartmentGenderType(Asn1CompartmentGenderType.Value.family)), (female = new Asn1CompartmentGenderType(Asn1CompartmentGenderType.Value.female)), (male = new Asn1CompartmentGenderType(Asn1CompartmentGenderType.Value.male)), (mixed = new Asn1CompartmentGenderType(Asn1CompartmentGenderType.Value.mixed)) };

   /**
    * The shared sentinel; Asn1BerthDetailData compares against it through isUnknownEnumerator
    * before encoding.
    */
   public static final  Asn1CompartmentGenderType unknownValue = new Asn1CompartmentGenderType(-1);

   /**
    * Instance access to the same object that unknownEnumerator returns.
    */
   public final  Asn1CompartmentGenderType getUnknownEnumerator()
   {
      return unknownValue;
   }


   public static final class Value
   {
      public static final long unspecified = 0L;
      public static final long family = 1L;
      public static final long female = 2L;
      public static final long male = 3L;
      public static final long mixed = 4L;
   }

// ------------------------------------------------
   public Asn1CompartmentGenderType()
   {
      super(0);
   }

// ------------------------------------------------
   public Asn1CompartmentGenderType(long longCode)
   {
      super(longCode);
   }

// ------------------------------------------------
   public  boolean isUnknownEnumerator()
   {
      // Identity comparison: only the shared sentinel counts, not another instance built with code
      // -1.
      return this == unknownValue;
   }

// ------------------------------------------------
   public static  Asn1CompartmentGenderType unknownEnumerator()
   {
      // This is what the decoder stores for an extension value, so every unknown gender shares
      // this one object.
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
      // The sentinel short-circuits to -1, so the encoder reports it as not enumerated if it ever
      // gets past the unknown-enumerator check.
      if (this.isUnknownEnumerator())
      return -1;

         return indexOfValue(this.mValue);
   }

// ------------------------------------------------
   public  java.lang.String name()
   {
      int index = this.indexOf();
      String name = null;
      if ((index >= 0) && (index < 5) && (cConstantNameList != null)){
         name = cConstantNameList[index];
      }
      return name;
   }

// ------------------------------------------------
   public  Asn1CompartmentGenderType clone()
   {
      return (Asn1CompartmentGenderType)super.clone();
   }

// ------------------------------------------------
   public static Asn1CompartmentGenderType valueAt(int index)
   {
      // A negative index throws IndexOutOfBoundsException, while 5 or more returns null. For
      // example, valueAt(1) is family and valueAt(5) is null.
      if (index >= 0)
      {
         if (index >= 5){
            return null;
         } 
      return cNamedNumbers[index];
      }
   
            throw new java.lang.IndexOutOfBoundsException();
   }

// ------------------------------------------------
   public static Asn1CompartmentGenderType valueOf(long longCode)
   {
      // Unknown codes return null, never the sentinel.
      int index = indexOfValue(longCode);
      if (index >= 0)
         return cNamedNumbers[index];
      return null;
   }

// ------------------------------------------------
   public static int indexOfValue(long longCode)
   {
      // Identity mapping over 0 to 4; for example, code 3 gives male's index 3, and -1 gives -1.
      if (longCode >= 0 && longCode <= 4)
         return (int)longCode;
      return -1;
   }
}
