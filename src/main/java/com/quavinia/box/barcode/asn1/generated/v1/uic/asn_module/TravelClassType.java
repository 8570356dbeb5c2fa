/*
 * Defines a closed set of twelve shared instances with values 0 to 11, created in the static
 * block, plus a distinct unknown instance holding -1 that sits outside the table. Each named
 * constant aliases one table slot, and since the values run from zero without gaps, value, table
 * index and name index coincide, which lets valueOf, indexOf and name all rely on indexOfValue.
 * The nested Value class gives the same numbers as long constants for code that works with raw
 * values.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.Enumerated;

public final class TravelClassType extends Enumerated {
  public static final TravelClassType[] cNamedNumbers;

  public static final String[] cConstantNameList;

  public static final TravelClassType unknownValue;

  /**
   * notApplicable
   */
  public static final TravelClassType notApplicable;

  /**
   * first
   */
  public static final TravelClassType first;

  /**
   * second
   */
  public static final TravelClassType second;

  /**
   * tourist
   */
  public static final TravelClassType tourist;

  /**
   * comfort
   */
  public static final TravelClassType comfort;

  /**
   * premium
   */
  public static final TravelClassType premium;

  /**
   * business
   */
  public static final TravelClassType business;

  /**
   * all
   */
  public static final TravelClassType all;

  /**
   * premiumFirst
   */
  public static final TravelClassType premiumFirst;

  /**
   * standardFirst
   */
  public static final TravelClassType standardFirst;

  /**
   * premiumSecond
   */
  public static final TravelClassType premiumSecond;

  /**
   * standardSecond
   */
  public static final TravelClassType standardSecond;

  public TravelClassType() {
    super(0);
  }

  /**
   * Only 0 through 11 map to a slot, unchanged, so 9 gives 9 (standardFirst) and 12 gives -1.
   */
  public static int indexOfValue(long pValueArg) {
    return (pValueArg < 0) || (pValueArg > 11) ? -1 : (int)pValueArg;
  }

  public static TravelClassType unknownEnumerator() {
    return unknownValue;
  }

  /**
   * A negative index throws IndexOutOfBoundsException, whereas 12 or more returns null rather than
   * overrunning the array.
   */
  public static TravelClassType valueAt(int pIndexArg) {
    if (pIndexArg < 0) throw new IndexOutOfBoundsException();
    return pIndexArg >= 12 ? null : cNamedNumbers[pIndexArg];
  }

  /**
   * Returns the shared table instance, so valueOf(7) == all holds by identity, and unsupported
   * values give null instead of a new object.
   */
  public static TravelClassType valueOf(long pValueArg) {
    int _index = indexOfValue(pValueArg);
    return _index < 0 ? null : cNamedNumbers[_index];
  }

  public Enumerated[] getNamedNumbers() {
    return this.cNamedNumbers;
  }

  public int indexOf() {
    // The unknown instance is short-circuited to -1 before its value is looked up.
    return isUnknownEnumerator() ? -1 : indexOfValue(mValue);
  }

  public boolean isUnknownEnumerator() {
    return this == unknownValue;
  }

  /**
   * Indexes the name table with indexOf, so name() of premium is "premium" and the unknown
   * instance yields null.
   */
  public String name() {
    int _index = indexOf();
    String _result = null;
    if (_index >= 0 && _index < 12 && cConstantNameList != null)
    {
      _result = cConstantNameList[_index];
    }

    return _result;
  }

  public TravelClassType(long pValueArg) {
    super(pValueArg);
  }

  public TravelClassType clone() {
    return (TravelClassType)super.clone();
  }

  public TravelClassType getUnknownEnumerator() {
    return unknownValue;
  }

  static {
    // Slots must be filled in value order, because indexOfValue assumes slot i holds value i; slot
    // 0 uses the no-argument constructor, which passes 0.
    TravelClassType[] _enumerations = new TravelClassType[12];
    _enumerations[0] = new TravelClassType();
    _enumerations[1] = new TravelClassType(1);
    _enumerations[2] = new TravelClassType(2);
    _enumerations[3] = new TravelClassType(3);
    _enumerations[4] = new TravelClassType(4);
    _enumerations[5] = new TravelClassType(5);
    _enumerations[6] = new TravelClassType(6);
    _enumerations[7] = new TravelClassType(7);
    _enumerations[8] = new TravelClassType(8);
    _enumerations[9] = new TravelClassType(9);
    _enumerations[10] = new TravelClassType(10);
    _enumerations[11] = new TravelClassType(11);
    cNamedNumbers = _enumerations;
    notApplicable = cNamedNumbers[0];
    first = cNamedNumbers[1];
    second = cNamedNumbers[2];
    tourist = cNamedNumbers[3];
    comfort = cNamedNumbers[4];
    premium = cNamedNumbers[5];
    business = cNamedNumbers[6];
    all = cNamedNumbers[7];
    premiumFirst = cNamedNumbers[8];
    standardFirst = cNamedNumbers[9];
    premiumSecond = cNamedNumbers[10];
    standardSecond = cNamedNumbers[11];

    // Names follow the same slot order as the instance table, and name() depends on that
    // alignment.
    cConstantNameList = new String[]
{
  "notApplicable", 
  "first", 
  "second", 
  "tourist", 
  "comfort", 
  "premium", 
  "business", 
  "all", 
  "premiumFirst", 
  "standardFirst", 
  "premiumSecond", 
  "standardSecond" 
};
    // Created apart from the table so that the identity check in isUnknownEnumerator can tell it
    // from every listed value.
    unknownValue = new TravelClassType(-1);
  }

  public static final class Value
  {

    /**
     * notApplicable
     */
    public static final long notApplicable = 0;

    /**
     * first
     */
    public static final long first = 1;

    /**
     * second
     */
    public static final long second = 2;

    /**
     * tourist
     */
    public static final long tourist = 3;

    /**
     * comfort
     */
    public static final long comfort = 4;

    /**
     * premium
     */
    public static final long premium = 5;

    /**
     * business
     */
    public static final long business = 6;

    /**
     * all
     */
    public static final long all = 7;

    /**
     * premiumFirst
     */
    public static final long premiumFirst = 8;

    /**
     * standardFirst
     */
    public static final long standardFirst = 9;

    /**
     * premiumSecond
     */
    public static final long premiumSecond = 10;

    /**
     * standardSecond
     */
    public static final long standardSecond = 11;
  }
}
