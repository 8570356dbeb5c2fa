/*
 * Enumerated type with three named values, 0 to 2, each a shared constant whose index equals its
 * value. That index is used to look up both the constant and its name. There is no unknown-value
 * constant, so any other value simply has index -1 and no name.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.Enumerated;

public final class LoadingDeckType extends com.obvivia.asn1.Enumerated {

  public static final class Value {
    public static final long unspecified = 0L;
    public static final long upper = 1L;
    public static final long lower = 2L;

 }

  public static int indexOfValue(long value) {
    if (value >= 0 && value <= 2) {
       return (int)value;
    }
    return -1;
 }

  public static LoadingDeckType valueAt(int index) {
      // Both bounds throw, so an index of 3 fails rather than returning null.
      if (index < 0 || index >= 3) throw new IndexOutOfBoundsException();
      return cNamedNumbers[index];
 }

  public static LoadingDeckType valueOf(long value) {
      int i = indexOfValue(value);
      return (i < 0) ? null : cNamedNumbers[i];
 }

  public Enumerated[] getNamedNumbers() {
    return cNamedNumbers;
 }

  public int indexOf() {
    // A value outside 0 to 2, which the long constructor accepts, yields -1, and name() then
    // returns null.
    return indexOfValue(mValue);
 }

  public String name() {
    int i = indexOf();
    if (i < 0 || i >= 3) return null;
    return (cConstantNameList == null) ? null : cConstantNameList[i];
 }

  public LoadingDeckType() {
    super(0);
}

  public LoadingDeckType(long value) {
    super(value);
}

  public LoadingDeckType clone() {
    return (LoadingDeckType) super.clone();
}

  /**
   * These constants are declared before cNamedNumbers so the array is built from initialized
   * values; moving them below it would leave null entries.
   */
  public static final LoadingDeckType unspecified =
     new LoadingDeckType(Value.unspecified);

  public static final LoadingDeckType upper =
     new LoadingDeckType(Value.upper);

  public static final LoadingDeckType lower =
     new LoadingDeckType(Value.lower);

   public static final LoadingDeckType[] cNamedNumbers = {
     unspecified,
     upper,
     lower
   };
   public static final String[] cConstantNameList = {
    "unspecified", "upper", "lower" };
}
