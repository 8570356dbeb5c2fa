/*
 * Defines a closed set of four shared instances with values 0 to 3, built once in the static
 * block, plus a separate unknown instance holding -1. Because the values run from zero without
 * gaps, a value is also its index into both the instance table and the name table, so valueOf,
 * indexOf and name all go through indexOfValue. The nested Value class repeats the same numbers as
 * plain long constants.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.Enumerated;

public final class TicketType extends Enumerated {
  public static final TicketType[] cNamedNumbers;

  public static final String[] cConstantNameList;

  public static final TicketType unknownValue;

  /**
   * openTicket
   */
  public static final TicketType openTicket;

  /**
   * pass
   */
  public static final TicketType pass;

  /**
   * reservation
   */
  public static final TicketType reservation;

  /**
   * carCarriageReservation
   */
  public static final TicketType carCarriageReservation;

  public TicketType() {
    super(0);
  }

  /**
   * Maps a value to its table slot; only 0 to 3 pass unchanged, so 2 gives 2 while 4 or -1 give
   * -1.
   */
  public static int indexOfValue(long pValueArg) {
    return (pValueArg < 0) || (pValueArg > 3) ? -1 : (int)pValueArg;
  }

  public static TicketType unknownEnumerator() {
    return unknownValue;
  }

  /**
   * A negative index throws, while an index of 4 or more returns null instead of reaching the
   * array.
   */
  public static TicketType valueAt(int pIndexArg) {
    if (pIndexArg < 0) throw new IndexOutOfBoundsException();
    return pIndexArg >= 4 ? null : cNamedNumbers[pIndexArg];
  }

  /**
   * Returns the shared instance, so valueOf(1) is the very object pass; values outside 0 to 3 give
   * null.
   */
  public static TicketType valueOf(long pValueArg) {
    int _index = indexOfValue(pValueArg);
    return _index < 0 ? null : cNamedNumbers[_index];
  }

  public Enumerated[] getNamedNumbers() {
    return this.cNamedNumbers;
  }

  public int indexOf() {
    return isUnknownEnumerator() ? -1 : indexOfValue(mValue);
  }

  /**
   * Identity test: only the one instance made in the static block counts as unknown, not another
   * object built with -1.
   */
  public boolean isUnknownEnumerator() {
    return this == unknownValue;
  }

  public String name() {
    int _index = indexOf();
    String _result = null;
    if (_index >= 0 && _index < 4 && cConstantNameList != null)
    {
      _result = cConstantNameList[_index];
    }

    return _result;
  }

  public TicketType(long pValueArg) {
    super(pValueArg);
  }

  public TicketType clone() {
    return (TicketType)super.clone();
  }

  public TicketType getUnknownEnumerator() {
    return unknownValue;
  }

  static {
    TicketType[] _enumerations = new TicketType[4];
    _enumerations[0] = new TicketType();
    _enumerations[1] = new TicketType(1);
    _enumerations[2] = new TicketType(2);
    _enumerations[3] = new TicketType(3);
    cNamedNumbers = _enumerations;
    openTicket = cNamedNumbers[0];
    pass = cNamedNumbers[1];
    reservation = cNamedNumbers[2];
    carCarriageReservation = cNamedNumbers[3];

    cConstantNameList = new String[]
{
  "openTicket", 
  "pass", 
  "reservation", 
  "carCarriageReservation" 
};
    unknownValue = new TicketType(-1);
  }

  public static final class Value
  {

    /**
     * openTicket
     */
    public static final long openTicket = 0;

    /**
     * pass
     */
    public static final long pass = 1;

    /**
     * reservation
     */
    public static final long reservation = 2;

    /**
     * carCarriageReservation
     */
    public static final long carCarriageReservation = 3;
  }
}
