/*
 * Enumeration with two values, wgs84 = 0 and grs80 = 1, held as shared instances in cNamedNumbers,
 * where each value's index equals its number. The static lookups map a number to an index or
 * instance and an index to an instance, and name maps an instance to its text in
 * cConstantNameList, with null or -1 for numbers outside 0 to 1.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_dynamiccontentdata;

import com.obvivia.asn1.Enumerated;

public final class Asn1GeoCoordinateSystemType extends com.obvivia.asn1.Enumerated {

  /**
   * Builds the wgs84 value, 0.
   */
  public Asn1GeoCoordinateSystemType()
  {
    super(0L);
  }

  // The int argument only selects this constructor, which builds the grs80 value.
  public Asn1GeoCoordinateSystemType(int discriminator)
  {
    super(1L);
  }

  public Enumerated[] getNamedNumbers()
  {
    return cNamedNumbers;
  }

  /**
   * The index is the value itself for 0 or 1; anything else, such as 5, gives -1.
   */
  public static int indexOfValue(long value)
  {
    if ((value < 0L) || (value > 1L)) {
      return -1;
    }
    return (int)value;
  }

  public static Asn1GeoCoordinateSystemType valueAt(int index)
  {
    // Only 0 and 1 are valid; any other index throws.
    if ((index < 0) || (index >= 2)) {
      throw new IndexOutOfBoundsException();
    }
    return cNamedNumbers[index];
  }

  /**
   * Returns the shared instance, or null for an unknown value such as 2.
   */
  public static Asn1GeoCoordinateSystemType valueOf(long value)
  {
    int i = indexOfValue(value);
    if (i < 0) {
      return null;
    }
    return cNamedNumbers[i];
  }

  public Asn1GeoCoordinateSystemType clone()
  {
    return (Asn1GeoCoordinateSystemType)super.clone();
  }

  public int indexOf()
  {
    return indexOfValue(this.mValue);
  }

  /**
   * Returns null when the value has no index; a value of 1 gives "grs80".
   */
  public String name() {
    String str = null;
    int i = indexOf();
    if ((i >= 0) && (i < 2) && (cConstantNameList != null)) {
      str = cConstantNameList[i];
    }
    return str;
  }

  public static final class Value
  {
    public static final long wgs84 = 0L;
    public static final long grs80 = 1L;
  }

  /**
   * Position fixes the index: entry 0 is the no-arg wgs84 value, and entry 1 is grs80, where the
   * argument 0 only picks the int constructor.
   */
  public static final Asn1GeoCoordinateSystemType[] cNamedNumbers = { new Asn1GeoCoordinateSystemType(), new Asn1GeoCoordinateSystemType(0) };

  public static final Asn1GeoCoordinateSystemType wgs84 = cNamedNumbers[0];
  public static final Asn1GeoCoordinateSystemType grs80 = cNamedNumbers[1];

  /**
   * Names are listed in the same order as cNamedNumbers, so an index picks both.
   */
  public static final String[] cConstantNameList = { "wgs84", "grs80" };
}
