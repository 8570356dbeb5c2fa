/*
 * Defines a closed five-value enumeration as shared constants whose codes 0 to 4 equal their
 * positions in cNamedNumbers and cConstantNameList. Conversions between code, index, constant and
 * name all pass through the identity mapping in indexOfValue. Out-of-range input yields -1, null
 * or IndexOutOfBoundsException depending on the method. There is no unknown enumerator.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

public final class Asn1CodeTableType extends com.obvivia.asn1.Enumerated
{

// CodeTableType

   public static final Asn1CodeTableType stationUIC;
   public static final Asn1CodeTableType stationUICReservation;
   public static final Asn1CodeTableType stationERA;
   public static final Asn1CodeTableType localCarrierStationCodeTable;
   public static final Asn1CodeTableType proprietaryIssuerStationCodeTable;

// ------------------------------------------------
   public static final  java.lang.String[] cConstantNameList   = new String[] { "stationUIC", "stationUICReservation", "stationERA", "localCarrierStationCodeTable", "proprietaryIssuerStationCodeTable" };
   /**
    * The constants are assigned inside this initializer in code order; moving an entry would break
    * the index-equals-code rule that valueAt and name rely on.
    */
   public static final  Asn1CodeTableType[] cNamedNumbers   = new Asn1CodeTableType[] { (stationUIC = new Asn1CodeTableType(Asn1CodeTableType.Value.stationUIC)), (stationUICReservation = new Asn1CodeTableType(Asn1CodeTableType.Value.stationUICReservation)), (stationERA = new Asn1CodeTableType(Asn1CodeTableType.Value.stationERA)), (localCarrierStationCodeTable = new Asn1CodeTableType(Asn1CodeTableType.Value.localCarrierStationCodeTable)), (proprietaryIssuerStationCodeTable = new Asn1CodeTableType(Asn1CodeTableType.Value.proprietaryIssuerStationCodeTable)) };

   public static final class Value
   {
      public static final long stationUIC = 0L;
      public static final long stationUICReservation = 1L;
      public static final long stationERA = 2L;
      public static final long localCarrierStationCodeTable = 3L;
      public static final long proprietaryIssuerStationCodeTable = 4L;
   }

// ------------------------------------------------
   public Asn1CodeTableType()
   {
      // A default-constructed instance carries code 0, the same code as stationUIC.
      super(0);
   }

// ------------------------------------------------
   public Asn1CodeTableType(long longCode)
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
      // Any code outside 0 to 4 gives -1.
      return indexOfValue(this.mValue);
   }

// ------------------------------------------------
   public  java.lang.String name()
   {
      int index = this.indexOf();
      String name = null;
      // Returns null rather than throwing when the code is unnamed.
      if ((index >= 0) && (index < 5) && (cConstantNameList != null)){
         name = cConstantNameList[index];
      }
      return name;
   }

// ------------------------------------------------
   public  Asn1CodeTableType clone()
   {
      return (Asn1CodeTableType)super.clone();
   }

// ------------------------------------------------
   public static Asn1CodeTableType valueAt(int index)
   {
      // An index outside 0 to 4 throws IndexOutOfBoundsException; for example, valueAt(4) is
      // proprietaryIssuerStationCodeTable and valueAt(5) throws.
      if (index >= 0 && index < 5)
      return cNamedNumbers[index];
   
            throw new java.lang.IndexOutOfBoundsException();
   }

// ------------------------------------------------
   public static Asn1CodeTableType valueOf(long longCode)
   {
      // An unknown code returns null instead of throwing.
      int index = indexOfValue(longCode);
      if (index >= 0)
         return cNamedNumbers[index];
      return null;
   }

// ------------------------------------------------
   public static int indexOfValue(long longCode)
   {
      // Identity mapping: code 2 gives index 2, stationERA, while 5 gives -1.
      if (longCode >= 0 && longCode <= 4)
         return (int)longCode;
      return -1;
   }
}
