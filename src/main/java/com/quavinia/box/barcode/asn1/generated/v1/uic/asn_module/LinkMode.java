/*
 * Enumerated type with two named values, 0 and 1, each held as a shared constant. Because index
 * and value coincide, lookups map a value straight to its slot in cNamedNumbers and
 * cConstantNameList. A separate constant holding -1 stands for an unknown value.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.Enumerated;

public final class LinkMode extends com.obvivia.asn1.Enumerated {

  public static final class Value {
    public static final long issuedTogether = 0L;
    public static final long onlyValidInCombination = 1L;

 }

  public static int indexOfValue(long value) {
    // Values 0 and 1 map to themselves; anything else, such as 5 or -1, gives -1.
    if (value >= 0 && value <= 1) {
       return (int)value;
    }
    return -1;
 }

  public static LinkMode unknownEnumerator() {
    return unknownValue;
 }

  public static LinkMode valueAt(int index) {
      // A negative index throws, but an index of 2 or more returns null instead.
      if (index < 0) throw new IndexOutOfBoundsException();
      if (index >= 2) return null;
      return cNamedNumbers[index];
 }

  public static LinkMode valueOf(long value) {
      int i = indexOfValue(value);
      // Returns the shared constant, so results can be compared with ==; a value outside 0 to 1
      // gives null.
      return (i < 0) ? null : cNamedNumbers[i];
 }

  public Enumerated[] getNamedNumbers() {
    return cNamedNumbers;
 }

  public int indexOf() {
    // The unknown constant is matched by identity, and any other LinkMode holding an unlisted
    // value still gets -1 from indexOfValue.
    if (isUnknownEnumerator()) return -1;
    return indexOfValue(mValue);
 }

  public boolean isUnknownEnumerator() {
    return (this == unknownValue);
 }

  public String name() {
    int i = indexOf();
    if (i < 0 || i >= 2) return null;
    return (cConstantNameList == null) ? null : cConstantNameList[i];
 }

  public LinkMode() {
    super(0);
}

  public LinkMode(long value) {
    super(value);
}

  public LinkMode clone() {
    return (LinkMode) super.clone();
}

  public LinkMode getUnknownEnumerator() {
   return unknownValue;
 }

  public static final LinkMode issuedTogether =
     new LinkMode(Value.issuedTogether);

  public static final LinkMode onlyValidInCombination =
     new LinkMode(Value.onlyValidInCombination);

   public static final LinkMode[] cNamedNumbers = {
     issuedTogether,
     onlyValidInCombination
   };
   public static final String[] cConstantNameList = {
    "issuedTogether", "onlyValidInCombination" };

  public static final LinkMode unknownValue =
     new LinkMode(-1);
}
