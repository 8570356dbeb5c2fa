/*
 * Declares nine roof rack kinds as an enumerated type numbered 0 to 8, with each number equal to
 * its position in cNamedNumbers and cConstantNameList. The class builds one shared instance per
 * kind when it loads. valueOf and valueAt return those instances, and name maps a value through
 * indexOf to its constant name. The -1 instance stands for an unknown enumerator and is told apart
 * from other instances by reference.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.Enumerated;

public final class RoofRackType
  extends Enumerated
{
  public static final class Value
  {
    public static final long norack = 0L;
    public static final long roofRailing = 1L;
    public static final long luggageRack = 2L;
    public static final long skiRack = 3L;
    public static final long boxRack = 4L;
    public static final long rackWithOneBox = 5L;
    public static final long rackWithTwoBoxes = 6L;
    public static final long bicycleRack = 7L;
    public static final long otherRack = 8L;
  }
  
  public static final RoofRackType norack = new RoofRackType(0L);
  public static final RoofRackType roofRailing = new RoofRackType(1L);
  public static final RoofRackType luggageRack = new RoofRackType(2L);
  public static final RoofRackType skiRack = new RoofRackType(3L);
  public static final RoofRackType boxRack = new RoofRackType(4L);
  public static final RoofRackType rackWithOneBox = new RoofRackType(5L);
  public static final RoofRackType rackWithTwoBoxes = new RoofRackType(6L);
  public static final RoofRackType bicycleRack = new RoofRackType(7L);
  public static final RoofRackType otherRack = new RoofRackType(8L);
  /**
   * Array position must equal each constant's number and the position of its name, since
   * indexOfValue uses the value directly as the index.
   */
  public static final RoofRackType[] cNamedNumbers = { norack, roofRailing, luggageRack, skiRack, boxRack, rackWithOneBox, rackWithTwoBoxes, bicycleRack, otherRack };
  public static final RoofRackType unknownEnumeratorValue = new RoofRackType(-1L);
  public static final String[] cConstantNameList = { "norack", "roofRailing", "luggageRack", "skiRack", "boxRack", "rackWithOneBox", "rackWithTwoBoxes", "bicycleRack", "otherRack" };
  
  public RoofRackType()
  {
    super(0L);
  }
  
  public RoofRackType(long value)
  {
    super(value);
  }
  
  /**
   * Returns null for the unknown enumerator or a value outside 0..8; for example 6 yields
   * rackWithTwoBoxes.
   */
  public final String name()
  {
    int cIndex = indexOf();
    if ((cIndex < 0) || (cIndex >= cNamedNumbers.length) || (cConstantNameList == null)) {
      return null;
    }
    return cConstantNameList[cIndex];
  }
  
  @Override
  public RoofRackType clone()
  {
    // Only narrows the type returned by the superclass clone.
    return (RoofRackType) super.clone();
  }
  
  public Enumerated[] getNamedNumbers()
  {
    return cNamedNumbers;
  }
  
  public int indexOf()
  {
    if (isUnknownEnumerator()) {
      return -1;
    }
    return indexOfValue(mValue);
  }
  
  public static int indexOfValue(long value) {
    // Values 0..8 map to themselves; 4 returns 4, while 9 or -2 returns -1.
    if ((value < 0L) || (value > 8L)) {
      return -1;
    }
    return (int)value;
  }
  
  /**
   * Returns the shared constant, not a new object, so results can be compared with ==; an
   * out-of-range value gives null.
   */
  public static RoofRackType valueOf(long value)
  {
    int cIndex = indexOfValue(value);
    if (cIndex < 0) {
      return null;
    }
    return cNamedNumbers[cIndex];
  }
  
  /**
   * A negative index throws IndexOutOfBoundsException, while 9 or more returns null.
   */
  public static RoofRackType valueAt(int index)
  {
    if (index < 0) {
      throw new IndexOutOfBoundsException();
    }
    if (index >= cNamedNumbers.length) {
      return null;
    }
    return cNamedNumbers[index];
  }
  
  public static RoofRackType unknownEnumerator()
  {
    return unknownEnumeratorValue;
  }
  
  public boolean isUnknownEnumerator()
  {
    // Identity test, so a separately constructed RoofRackType(-1) is not treated as the unknown
    // enumerator here.
    return this == unknownEnumeratorValue;
  }
  
  public RoofRackType getUnknownEnumerator()
  {
    return unknownEnumeratorValue;
  }
}
