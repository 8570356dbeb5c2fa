/*
 * Defines seven retail channel values as an enumerated type numbered 0 to 6 without gaps, so each
 * number doubles as its index into cNamedNumbers and cConstantNameList. The shared constants are
 * built once when the class loads, and valueOf and valueAt hand out those instances instead of new
 * ones. name goes through indexOf to the name list. A separate instance holding -1 marks an
 * unknown enumerator and is recognised by identity only.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.Enumerated;

public final class RetailChannelData
  extends Enumerated
{
  public static final class Value
  {
    public static final long smsTicket = 0L;
    public static final long mobileApplication = 1L;
    public static final long webSite = 2L;
    public static final long ticketOffice = 3L;
    public static final long depositaryTerminal = 4L;
    public static final long onBoardTerminal = 5L;
    public static final long ticketVendingMachine = 6L;
  }
  
  public static final RetailChannelData smsTicket = new RetailChannelData(0L);
  public static final RetailChannelData mobileApplication = new RetailChannelData(1L);
  public static final RetailChannelData webSite = new RetailChannelData(2L);
  public static final RetailChannelData ticketOffice = new RetailChannelData(3L);
  public static final RetailChannelData depositaryTerminal = new RetailChannelData(4L);
  public static final RetailChannelData onBoardTerminal = new RetailChannelData(5L);
  public static final RetailChannelData ticketVendingMachine = new RetailChannelData(6L);
  /**
   * Order must match the numeric values and cConstantNameList, because indexOfValue returns the
   * value itself as the array index.
   */
  public static final RetailChannelData[] cNamedNumbers = { smsTicket, mobileApplication, webSite, ticketOffice, depositaryTerminal, onBoardTerminal, ticketVendingMachine };
  public static final RetailChannelData unknownEnumeratorValue = new RetailChannelData(-1L);
  public static final String[] cConstantNameList = { "smsTicket", "mobileApplication", "webSite", "ticketOffice", "depositaryTerminal", "onBoardTerminal", "ticketVendingMachine" };
  
  public RetailChannelData()
  {
    super(0L);
  }
  
  public RetailChannelData(long value)
  {
    super(value);
  }
  
  /**
   * Returns null for the unknown enumerator or any value outside 0..6; for example a value of 3
   * gives index 3 and the name ticketOffice.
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
  public RetailChannelData clone()
  {
    return (RetailChannelData) super.clone();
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
    // Values 0..6 map to themselves; 7 or -1 gives -1.
    if ((value < 0L) || (value > 6L)) {
      return -1;
    }
    return (int)value;
  }
  
  /**
   * Returns the shared constant for a value, so results can be compared with ==; out of range
   * gives null.
   */
  public static RetailChannelData valueOf(long value)
  {
    int cIndex = indexOfValue(value);
    if (cIndex < 0) {
      return null;
    }
    return cNamedNumbers[cIndex];
  }
  
  /**
   * A negative index throws IndexOutOfBoundsException, while an index of 7 or more returns null.
   */
  public static RetailChannelData valueAt(int index)
  {
    if (index < 0) {
      throw new IndexOutOfBoundsException();
    }
    if (index >= cNamedNumbers.length) {
      return null;
    }
    return cNamedNumbers[index];
  }
  
  public static RetailChannelData unknownEnumerator()
  {
    return unknownEnumeratorValue;
  }
  
  public boolean isUnknownEnumerator()
  {
    // Compares references, so only the shared unknownEnumeratorValue counts; a fresh instance
    // built with -1 does not, though its indexOf still yields -1 through the range check.
    return this == unknownEnumeratorValue;
  }
  
  public RetailChannelData getUnknownEnumerator()
  {
    return unknownEnumeratorValue;
  }
}
