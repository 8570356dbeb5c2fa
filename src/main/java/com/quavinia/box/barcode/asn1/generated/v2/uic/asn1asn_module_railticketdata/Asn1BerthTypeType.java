/*
 * Defines a closed six-value berth type enumeration as shared constants whose codes 0 to 5 equal
 * their positions, so index and code convert by identity. cNamedNumbers and cConstantNameList are
 * parallel arrays indexed the same way, and valueAt, valueOf and name all rely on that order.
 * There is no unknown enumerator, so no instance stands for a value outside the six.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

public final class Asn1BerthTypeType extends com.obvivia.asn1.Enumerated
{

// BerthTypeType

   public static final Asn1BerthTypeType single;
   public static final Asn1BerthTypeType special;
   public static final Asn1BerthTypeType _double;
   public static final Asn1BerthTypeType t2;
   public static final Asn1BerthTypeType t3;
   public static final Asn1BerthTypeType t4;

// ------------------------------------------------
   public static final  java.lang.String[] cConstantNameList   = new String[] { "single", "special", "double", "t2", "t3", "t4" };
   /**
    * The constants are assigned inside this initializer, so reordering the entries would break the
    * rule that a constant's index equals its code.
    */
   public static final  Asn1BerthTypeType[] cNamedNumbers   = new Asn1BerthTypeType[] { (single = new Asn1BerthTypeType(Asn1BerthTypeType.Value.single)), (special = new Asn1BerthTypeType(Asn1BerthTypeType.Value.special)), (_double = new Asn1BerthTypeType(Asn1BerthTypeType.Value._double)), (t2 = new Asn1BerthTypeType(Asn1BerthTypeType.Value.t2)), (t3 = new Asn1BerthTypeType(Asn1BerthTypeType.Value.t3)), (t4 = new Asn1BerthTypeType(Asn1BerthTypeType.Value.t4)) };

   public static final class Value
   {
      public static final long single = 0L;
      public static final long special = 1L;
      public static final long _double = 2L;
      public static final long t2 = 3L;
      public static final long t3 = 4L;
      public static final long t4 = 5L;
   }

// ------------------------------------------------
   public Asn1BerthTypeType()
   {
      // A default-constructed instance carries code 0, the same code as single.
      super(0);
   }

// ------------------------------------------------
   public Asn1BerthTypeType(long longCode)
   {
      super(longCode);
   }

// ------------------------------------------------
   public  com.obvivia.asn1.Enumerated[] getNamedNumbers()
   {
      return cNamedNumbers;
   }

// ------------------------------------------------
   public  int indexOf()
   {
      // Maps the stored value through indexOfValue, so any code outside 0 to 5 gives -1.
      return indexOfValue(this.mValue);
   }

// ------------------------------------------------
   public  java.lang.String name()
   {
      int index = this.indexOf();
      String name = null;
      // Returns null for an out-of-range code instead of throwing.
      if ((index >= 0) && (index < 6) && (cConstantNameList != null)){
         name = cConstantNameList[index];
      }
      return name;
   }

// ------------------------------------------------
   public  Asn1BerthTypeType clone()
   {
      return (Asn1BerthTypeType)super.clone();
   }

// ------------------------------------------------
   public static Asn1BerthTypeType valueAt(int index)
   {
      // An index outside 0 to 5 throws IndexOutOfBoundsException, whereas valueOf returns null for
      // an unknown code.
      if (index >= 0 && index < 6)
      return cNamedNumbers[index];
   
            throw new java.lang.IndexOutOfBoundsException();
   }

// ------------------------------------------------
   public static Asn1BerthTypeType valueOf(long longCode)
   {
      int index = indexOfValue(longCode);
      if (index >= 0)
         return cNamedNumbers[index];
      return null;
   }

// ------------------------------------------------
   public static int indexOfValue(long longCode)
   {
      // Identity mapping: for example, code 3 gives index 3, the t2 constant, while 6 or -1 give
      // -1.
      if (longCode >= 0 && longCode <= 5)
         return (int)longCode;
      return -1;
   }
}
