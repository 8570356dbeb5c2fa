/*
 * Holds one parking-ground record as an ASN.1 SEQUENCE and converts it to and from PER bit streams
 * through the static decodeValue and encodeValue methods, which a caller-supplied PerCoder drives.
 * Each of the 17 optional fields is null when absent. Encoding writes one extension bit and one
 * presence bit per optional field, then every mandatory field and every present optional field in
 * declaration order, and decoding reads them back in exactly that order. Two optional fields,
 * untilParkingDate and stationCodeTable, have defaults that their getters, equalTo and canonical
 * encoding treat as the value of an absent field. The nested VatDetail list is written as a length
 * determinant followed by its elements, and that determinant may be split into fragments.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.coders.per.PerUTF8;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Mutable record whose fields are public and may also be reached through getters and setters.
 * Three fields are mandatory and must be non-null before encoding, cloning or comparing:
 * parkingGroundId, fromParkingDate and location. Any other field may be null, and null is how
 * absence is stored.
 */
public class Asn1ParkingGroundData extends Sequence {

  /**
   * List of Asn1VatDetailType values kept in the inherited elements list, encoded as a SEQUENCE
   * OF: a length determinant and then each element in list order.
   */
  public static class VatDetail extends SequenceOf<Asn1VatDetailType> {

    public VatDetail() {}

    @Override
    public boolean abstractEqualTo(AbstractData other) {
      return equalTo((VatDetail) other);
    }

    @Override
    public VatDetail clone() {
      VatDetail copy = (VatDetail) super.clone();
      // super.clone copies only the reference to the list, so a new list filled with cloned
      // elements is built to keep the copy from sharing elements with the original.
      copy.elements = new ArrayList<Asn1VatDetailType>(elements.size());
      for (Asn1VatDetailType e : elements)
      {
        copy.elements.add(e.clone());
      }
      return copy;
    }

    @Override
    public boolean equalTo(SequenceOf otherVal) {
      return equalTo((VatDetail) otherVal);
    }

    /**
     * Equal only when both lists have the same size and each pair at the same index is equal, so
     * the same elements in another order compare unequal.
     */
    public boolean equalTo(VatDetail otherVal) {
      int size = this.getSize();
      if (size != otherVal.getSize())
        return false;
      for (int i = 0; i < size; ++i)
      {
        if (!this.get(i).equalTo(otherVal.get(i)))
          return false;
      }
      return true;
    }

    public static VatDetail decodeValue(PerCoder coder, InputBitStream in, VatDetail data) throws IOException, DecoderException, DecodeFailedException {
      try {
        // The first determinant gives the element count of the first fragment; moreFragments then
        // tells whether further determinants follow after those elements.
        int count = coder.decodeLengthDeterminant(in, -1);
        boolean moreFragments = coder.moreFragments();
        // Reusing the caller's list means old elements must be cleared first, otherwise decoded
        // elements would be appended after stale ones.
        if (data.elements != null)
        {
          data.elements.clear();
        }
        else
        {
          data.elements = new ArrayList<Asn1VatDetailType>(count);
        }
        int index = 0;
        int fragmentCount = count;
        while (count > 0) {
          try {
            Asn1VatDetailType e = new Asn1VatDetailType();
            // The element joins the list before its contents are decoded, so after a failure the
            // list holds the elements read so far plus the partly filled one.
            data.elements.add(e);
            Asn1VatDetailType.decodeValue(coder, in, e);
          }
          catch (Exception x)
          {
            // The zero-based index is attached to the error, so a failure in the third element is
            // reported with index 2.
            VisitorException dx = DecoderException.wrapException(x);
            dx.appendElementContext(null, "VatDetailType", index);
            throw dx;
          }
          --count;
          ++index;
          // When a fragment's elements are used up and the coder reported more fragments, the next
          // determinant is read and its count starts the next round; otherwise count stays 0 and
          // the loop ends.
          if (count == 0 && moreFragments) {
            fragmentCount = coder.decodeLengthDeterminant(in, fragmentCount);
            moreFragments = coder.moreFragments();
            count = fragmentCount;
          }
        }
        return data;
      } catch (Throwable thrown) {
        throw rethrowUnchecked(thrown);
      }
    }

    public static int encodeValue(PerCoder coder, OutputBitStream out, VatDetail data) throws IOException, EncoderException, EncodeFailedException {
      try {
        // The determinant is written for the full element count; the coder then reports whether
        // this count must be split into fragments.
        int count = data.elements.size();
        int bits = coder.encodeLengthDeterminant(count, out);
        int index = 0;
        boolean moreFragments = coder.moreFragments();
        // With fragmentation, only fragmentLength() elements belong to the current fragment;
        // without it the whole list is one fragment.
        int fragmentCount = moreFragments ? coder.fragmentLength() : count;
        while (count > 0) {
          try {
            bits += Asn1VatDetailType.encodeValue(coder, out, data.elements.get(index));
          }
          catch (Exception x)
          {
            VisitorException ex = EncoderException.wrapException(x);
            ex.appendElementContext(null, "VatDetailType", index);
            throw ex;
          }
          --count;
          --fragmentCount;
          ++index;
          // At a fragment boundary a new determinant for the remaining elements is written. For
          // example, with 20000 elements and a fragmentLength() of 16384, the second determinant
          // is written for the 3616 that remain.
          if (fragmentCount == 0 && moreFragments) {
            bits += coder.encodeLengthDeterminant(count, out);
            moreFragments = coder.moreFragments();
            fragmentCount = moreFragments ? coder.fragmentLength() : count;
          }
        }
        return bits;
      } catch (Throwable thrown) {
        throw rethrowUnchecked(thrown);
      }
    }

    @Override
    public int hashCode() {
      int k;
      // Seeded with 79 and mixed once: an empty or null list hashes to 7 * 79 + k, which is 553
      // when k is 0.
      int result = 79;
      k = (elements != null) ? elements.hashCode() : 0;
      result = 7 * result + k;
      return result;
    }

    public VatDetail(Asn1VatDetailType[] elements) {
      super(elements);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so a checked exception passes out of a method that
      // declares none of its own; callers write throw rethrowUnchecked(...) so the compiler sees
      // that the call never returns normally.
      throw (T) thrown;
    }
  }

  /**
   * Default for untilParkingDate; an absent field reads as this value, 0, and canonical encoding
   * omits a field equal to it.
   */
  public static final INTEGER untilParkingDate__default = new INTEGER(0);

  /**
   * Default for stationCodeTable; getStationCodeTable hands out a clone of it when the field is
   * absent.
   */
  public static final Asn1CodeTableType stationCodeTable__default = Asn1CodeTableType.stationUIC;

  /**
   * Optional, encoded through PerKMCString with its own EPAInfo; null leaves its presence bit at
   * 0.
   */
  public IA5String referenceIA5;

  /**
   * Optional, encoded as a PER unconstrained whole number, so any long value can be written.
   */
  public INTEGER referenceNum;

  /**
   * Mandatory string; encode, clone and equalTo all dereference it without a null check.
   */
  public IA5String parkingGroundId;

  /**
   * Mandatory, limited to -367 through 370 on both encode and decode.
   */
  public INTEGER fromParkingDate;

  /**
   * Optional with default 0; when present it must lie between 0 and 370.
   */
  public INTEGER untilParkingDate;

  /**
   * Optional; must lie between 1 and 32000, so 0 is rejected on encode.
   */
  public INTEGER productOwnerNum;

  public IA5String productOwnerIA5;

  /**
   * Optional; must lie between 0 and 65535.
   */
  public INTEGER productIdNum;

  public IA5String productIdIA5;

  public IA5String accessCode;

  /**
   * Mandatory UTF8String encoded with PerUTF8, and like the other mandatory fields dereferenced
   * without a null check.
   */
  public UTF8String16 location;

  /**
   * Optional enumeration encoded by its position among five values, not by its numeric value.
   */
  public Asn1CodeTableType stationCodeTable;

  public INTEGER stationNum;

  /**
   * Encoded and decoded as a UTF8String through PerUTF8, the same way as location.
   */
  public UTF8String16 stationIA5;

  public UTF8String16 specialInformation;

  public UTF8String16 entryTrack;

  public IA5String numberPlate;

  /**
   * Optional, encoded as an unconstrained whole number with no range check.
   */
  public INTEGER price;

  public VatDetail vatDetail;

  /**
   * Optional nested structure encoded by Asn1ExtensionData's own encodeValue and decodeValue.
   */
  public Asn1ExtensionData extension;

  /**
   * Each IA5String field uses this same EPAInfo object; the chain of assignments below makes every
   * one of them resolve to IA5StringPAInfo.paInfo, which PerKMCString receives on both encode and
   * decode.
   */
  public static final EPAInfo _cEPAInfo_referenceIA5 = IA5StringPAInfo.paInfo;

  public static final EPAInfo _cEPAInfo_parkingGroundId = _cEPAInfo_referenceIA5;

  public static final EPAInfo _cEPAInfo_productOwnerIA5 = _cEPAInfo_parkingGroundId;

  public static final EPAInfo _cEPAInfo_productIdIA5 = _cEPAInfo_productOwnerIA5;

  public static final EPAInfo _cEPAInfo_accessCode = _cEPAInfo_productIdIA5;

  public static final EPAInfo _cEPAInfo_numberPlate = _cEPAInfo_accessCode;

  @Override
  public boolean abstractEqualTo(AbstractData other) {
    return equalTo((Asn1ParkingGroundData) other);
  }

  /**
   * Each delete method sets its optional field to null, which makes the matching has method return
   * false and drops the field from the next encoding; for the two defaulted fields the getter then
   * returns the default.
   */
  public void deleteAccessCode() {
    accessCode = null;
  }

  public void deleteEntryTrack() {
    entryTrack = null;
  }

  public void deleteExtension() {
    extension = null;
  }

  public void deleteNumberPlate() {
    numberPlate = null;
  }

  public void deletePrice() {
    price = null;
  }

  public void deleteProductIdIA5() {
    productIdIA5 = null;
  }

  public void deleteProductIdNum() {
    productIdNum = null;
  }

  public void deleteProductOwnerIA5() {
    productOwnerIA5 = null;
  }

  public void deleteProductOwnerNum() {
    productOwnerNum = null;
  }

  public void deleteReferenceIA5() {
    referenceIA5 = null;
  }

  public void deleteReferenceNum() {
    referenceNum = null;
  }

  public void deleteSpecialInformation() {
    specialInformation = null;
  }

  public void deleteStationCodeTable() {
    stationCodeTable = null;
  }

  public void deleteStationIA5() {
    stationIA5 = null;
  }

  public void deleteStationNum() {
    stationNum = null;
  }

  public void deleteUntilParkingDate() {
    untilParkingDate = null;
  }

  public void deleteVatDetail() {
    vatDetail = null;
  }

  @Override
  public boolean equalTo(Sequence otherVal) {
    return equalTo((Asn1ParkingGroundData) otherVal);
  }

  public IA5String getAccessCode() {
    return accessCode;
  }

  public UTF8String16 getEntryTrack() {
    return entryTrack;
  }

  public Asn1ExtensionData getExtension() {
    return extension;
  }

  /**
   * Requires fromParkingDate to be set; a null field makes longValue fail rather than return a
   * default.
   */
  public long getFromParkingDate() {
    return fromParkingDate.longValue();
  }

  public UTF8String16 getLocation() {
    return location;
  }

  public IA5String getNumberPlate() {
    return numberPlate;
  }

  public IA5String getParkingGroundId() {
    return parkingGroundId;
  }

  /**
   * Requires price to be present; call hasPrice first, since only the two defaulted fields fall
   * back to a value when absent.
   */
  public long getPrice() {
    return price.longValue();
  }

  public IA5String getProductIdIA5() {
    return productIdIA5;
  }

  /**
   * Requires productIdNum to be present; check hasProductIdNum first.
   */
  public long getProductIdNum() {
    return productIdNum.longValue();
  }

  public IA5String getProductOwnerIA5() {
    return productOwnerIA5;
  }

  /**
   * Requires productOwnerNum to be present; check hasProductOwnerNum first.
   */
  public long getProductOwnerNum() {
    return productOwnerNum.longValue();
  }

  public IA5String getReferenceIA5() {
    return referenceIA5;
  }

  /**
   * Requires referenceNum to be present; check hasReferenceNum first.
   */
  public long getReferenceNum() {
    return referenceNum.longValue();
  }

  public UTF8String16 getSpecialInformation() {
    return specialInformation;
  }

  public Asn1CodeTableType getStationCodeTable() {
    // An absent field yields a clone of the default, so a caller changing the returned object
    // cannot alter the shared default constant.
    return hasStationCodeTable() ? stationCodeTable : stationCodeTable__default.clone();
  }

  public UTF8String16 getStationIA5() {
    return stationIA5;
  }

  /**
   * Requires stationNum to be present; check hasStationNum first.
   */
  public long getStationNum() {
    return stationNum.longValue();
  }

  public long getUntilParkingDate() {
    // An absent field reads as 0, so callers cannot tell an absent value from one explicitly set
    // to 0 through this getter; hasUntilParkingDate tells them apart.
    return hasUntilParkingDate() ? untilParkingDate.longValue() : untilParkingDate__default.longValue();
  }

  public VatDetail getVatDetail() {
    return vatDetail;
  }

  /**
   * Each has method reports only whether the field is non-null; a defaulted field stored with its
   * default value still counts as present.
   */
  public boolean hasAccessCode() {
    return accessCode != null;
  }
  
  /**
   * Always true because stationCodeTable declares a default; it says nothing about whether the
   * field is currently set.
   */
  public boolean hasDefaultStationCodeTable() {
    return true;
  }
  /**
   * Always true because untilParkingDate declares a default, regardless of the field's current
   * state.
   */
  public boolean hasDefaultUntilParkingDate() {
    return true;
  }
  public boolean hasEntryTrack() {
    return entryTrack != null;
  }

  public boolean hasExtension() {
    return extension != null;
  }

  public boolean hasNumberPlate() {
    return numberPlate != null;
  }

  public boolean hasPrice() {
    return price != null;
  }

  public boolean hasProductIdIA5() {
    return productIdIA5 != null;
  }

  public boolean hasProductIdNum() {
    return productIdNum != null;
  }

  public boolean hasProductOwnerIA5() {
    return productOwnerIA5 != null;
  }

  public boolean hasProductOwnerNum() {
    return productOwnerNum != null;
  }

  public boolean hasReferenceIA5() {
    return referenceIA5 != null;
  }

  public boolean hasReferenceNum() {
    return referenceNum != null;
  }

  public boolean hasSpecialInformation() {
    return specialInformation != null;
  }

  public boolean hasStationCodeTable() {
    return stationCodeTable != null;
  }

  public boolean hasStationIA5() {
    return stationIA5 != null;
  }

  public boolean hasStationNum() {
    return stationNum != null;
  }

  public boolean hasUntilParkingDate() {
    return untilParkingDate != null;
  }

  public boolean hasVatDetail() {
    return vatDetail != null;
  }

  @Override
  public int hashCode() {
    // Fields are folded in declaration order with multiplier 41, starting from 123; a null field
    // contributes 0, so the result depends on both which fields are present and their order.
    final int prime = 41;
    int k;
    int result = 123;
    k = (referenceIA5 != null) ? referenceIA5.hashCode() : 0;
    // The first field is added to the seed without multiplying; every later field multiplies the
    // running result by 41 before adding its own hash.
    result = result + k;
    k = (referenceNum != null) ? referenceNum.hashCode() : 0;
    result = prime * result + k;
    k = (parkingGroundId != null) ? parkingGroundId.hashCode() : 0;
    result = prime * result + k;
    k = (fromParkingDate != null) ? fromParkingDate.hashCode() : 0;
    result = prime * result + k;
    k = (untilParkingDate != null) ? untilParkingDate.hashCode() : 0;
    result = prime * result + k;
    k = (productOwnerNum != null) ? productOwnerNum.hashCode() : 0;
    result = prime * result + k;
    k = (productOwnerIA5 != null) ? productOwnerIA5.hashCode() : 0;
    result = prime * result + k;
    k = (productIdNum != null) ? productIdNum.hashCode() : 0;
    result = prime * result + k;
    k = (productIdIA5 != null) ? productIdIA5.hashCode() : 0;
    result = prime * result + k;
    k = (accessCode != null) ? accessCode.hashCode() : 0;
    result = prime * result + k;
    k = (location != null) ? location.hashCode() : 0;
    result = prime * result + k;
    k = (stationCodeTable != null) ? stationCodeTable.hashCode() : 0;
    result = prime * result + k;
    k = (stationNum != null) ? stationNum.hashCode() : 0;
    result = prime * result + k;
    k = (stationIA5 != null) ? stationIA5.hashCode() : 0;
    result = prime * result + k;
    k = (specialInformation != null) ? specialInformation.hashCode() : 0;
    result = prime * result + k;
    k = (entryTrack != null) ? entryTrack.hashCode() : 0;
    result = prime * result + k;
    k = (numberPlate != null) ? numberPlate.hashCode() : 0;
    result = prime * result + k;
    k = (price != null) ? price.hashCode() : 0;
    result = prime * result + k;
    k = (vatDetail != null) ? vatDetail.hashCode() : 0;
    result = prime * result + k;
    k = (extension != null) ? extension.hashCode() : 0;
    result = prime * result + k;
    return result;
  }

  public void setAccessCode(IA5String value) {
    accessCode = value;
  }

  public void setEntryTrack(UTF8String16 value) {
    entryTrack = value;
  }

  public void setExtension(Asn1ExtensionData value) {
    extension = value;
  }

  public void setFromParkingDate(long value) {
    // Wraps the long in a new INTEGER and stores it through the INTEGER overload, so the field
    // never shares an object with the caller.
    setFromParkingDate(new INTEGER(value));
  }

  public void setLocation(UTF8String16 value) {
    location = value;
  }

  public void setNumberPlate(IA5String value) {
    numberPlate = value;
  }

  public void setParkingGroundId(IA5String value) {
    parkingGroundId = value;
  }

  public void setPrice(long value) {
    // Wraps the value in a new INTEGER; this also makes price present, even for 0.
    setPrice(new INTEGER(value));
  }

  public void setProductIdIA5(IA5String value) {
    productIdIA5 = value;
  }

  public void setProductIdNum(long value) {
    setProductIdNum(new INTEGER(value));
  }

  public void setProductOwnerIA5(IA5String value) {
    productOwnerIA5 = value;
  }

  public void setProductOwnerNum(long value) {
    setProductOwnerNum(new INTEGER(value));
  }

  public void setReferenceIA5(IA5String value) {
    referenceIA5 = value;
  }

  public void setReferenceNum(long value) {
    setReferenceNum(new INTEGER(value));
  }

  public void setSpecialInformation(UTF8String16 value) {
    specialInformation = value;
  }

  public void setStationCodeTable(Asn1CodeTableType value) {
    stationCodeTable = value;
  }
  public void setStationCodeTableToDefault() {
    // Stores the shared default constant itself rather than a clone, so the field then refers to
    // the same object as stationCodeTable__default.
    setStationCodeTable(stationCodeTable__default);
  }
  public void setStationIA5(UTF8String16 value) {
    stationIA5 = value;
  }

  public void setStationNum(long value) {
    setStationNum(new INTEGER(value));
  }

  public void setUntilParkingDate(long value) {
    // Wraps the value in a new INTEGER; the field then counts as present even when the value
    // equals the default of 0.
    setUntilParkingDate(new INTEGER(value));
  }
  /**
   * This stores a copy of the shared default INTEGER. The field then counts as present, and only
   * canonical encoding leaves it out.
   */
  public void setUntilParkingDateToDefault() {
    setUntilParkingDate(untilParkingDate__default.clone());
  }
  public void setVatDetail(VatDetail value) {
    vatDetail = value;
  }

  /**
   * Leaves every field null; the three mandatory fields must be set before the object is encoded,
   * cloned or compared.
   */
  public Asn1ParkingGroundData() {}

  @Override
  public Asn1ParkingGroundData clone() {
    // super.clone copies field references only; each present field is then cloned so the copy
    // shares no mutable values with the original.
    Asn1ParkingGroundData copy = (Asn1ParkingGroundData) super.clone();
    if (referenceIA5 != null)
      copy.referenceIA5 = referenceIA5.clone();
    if (referenceNum != null)
      copy.referenceNum = referenceNum.clone();
    // Mandatory fields are cloned without a null check, so cloning an object whose
    // parkingGroundId, fromParkingDate or location is null fails.
    copy.parkingGroundId = parkingGroundId.clone();
    copy.fromParkingDate = fromParkingDate.clone();
    if (untilParkingDate != null)
      copy.untilParkingDate = untilParkingDate.clone();
    if (productOwnerNum != null)
      copy.productOwnerNum = productOwnerNum.clone();
    if (productOwnerIA5 != null)
      copy.productOwnerIA5 = productOwnerIA5.clone();
    if (productIdNum != null)
      copy.productIdNum = productIdNum.clone();
    if (productIdIA5 != null)
      copy.productIdIA5 = productIdIA5.clone();
    if (accessCode != null)
      copy.accessCode = accessCode.clone();
    copy.location = location.clone();
    if (stationCodeTable != null)
      copy.stationCodeTable = stationCodeTable.clone();
    if (stationNum != null)
      copy.stationNum = stationNum.clone();
    if (stationIA5 != null)
      copy.stationIA5 = stationIA5.clone();
    if (specialInformation != null)
      copy.specialInformation = specialInformation.clone();
    if (entryTrack != null)
      copy.entryTrack = entryTrack.clone();
    if (numberPlate != null)
      copy.numberPlate = numberPlate.clone();
    if (price != null)
      copy.price = price.clone();
    if (vatDetail != null)
      copy.vatDetail = vatDetail.clone();
    if (extension != null)
      copy.extension = extension.clone();
    return copy;
  }

  /**
   * Compares field by field and returns at the first difference. Most optional fields match only
   * when both are absent or both are present and equal; the two defaulted fields instead treat
   * absence as their default value.
   */
  public boolean equalTo(Asn1ParkingGroundData otherVal) {
    if (referenceIA5 != null)
    {
      if (otherVal.referenceIA5 == null || !referenceIA5.equalTo(otherVal.referenceIA5))
        return false;
    }
    else
    {
      if (otherVal.referenceIA5 != null)
        return false;
    }
    if (referenceNum != null)
    {
      if (otherVal.referenceNum == null || !referenceNum.equalTo(otherVal.referenceNum))
        return false;
    }
    else
    {
      if (otherVal.referenceNum != null)
        return false;
    }
    // Mandatory fields are compared directly; a null on this side fails, while a null on the other
    // side is left to the field's own equalTo.
    if (!parkingGroundId.equalTo(otherVal.parkingGroundId))
      return false;
    if (!fromParkingDate.equalTo(otherVal.fromParkingDate))
      return false;
    // Absence counts as the default here: if one side lacks untilParkingDate and the other holds
    // 0, the objects are equal, but absent against 5 is unequal.
    if (untilParkingDate != null && otherVal.untilParkingDate != null)
    {
      if (!untilParkingDate.equalTo(otherVal.untilParkingDate))
        return false;
    }
    else if (untilParkingDate != null)
    {
      if (!untilParkingDate.equalTo(untilParkingDate__default))
        return false;
    }
    else
    {
      if (otherVal.untilParkingDate != null)
        if (!untilParkingDate__default.equalTo(otherVal.untilParkingDate))
          return false;
    }
    if (productOwnerNum != null)
    {
      if (otherVal.productOwnerNum == null || !productOwnerNum.equalTo(otherVal.productOwnerNum))
        return false;
    }
    else
    {
      if (otherVal.productOwnerNum != null)
        return false;
    }
    if (productOwnerIA5 != null)
    {
      if (otherVal.productOwnerIA5 == null || !productOwnerIA5.equalTo(otherVal.productOwnerIA5))
        return false;
    }
    else
    {
      if (otherVal.productOwnerIA5 != null)
        return false;
    }
    if (productIdNum != null)
    {
      if (otherVal.productIdNum == null || !productIdNum.equalTo(otherVal.productIdNum))
        return false;
    }
    else
    {
      if (otherVal.productIdNum != null)
        return false;
    }
    if (productIdIA5 != null)
    {
      if (otherVal.productIdIA5 == null || !productIdIA5.equalTo(otherVal.productIdIA5))
        return false;
    }
    else
    {
      if (otherVal.productIdIA5 != null)
        return false;
    }
    if (accessCode != null)
    {
      if (otherVal.accessCode == null || !accessCode.equalTo(otherVal.accessCode))
        return false;
    }
    else
    {
      if (otherVal.accessCode != null)
        return false;
    }
    if (!location.equalTo(otherVal.location))
      return false;
    // Same default rule as untilParkingDate: an absent stationCodeTable equals one holding the
    // default stationUIC.
    if (stationCodeTable != null && otherVal.stationCodeTable != null)
    {
      if (!stationCodeTable.equalTo(otherVal.stationCodeTable))
        return false;
    }
    else if (stationCodeTable != null)
    {
      if (!stationCodeTable.equalTo(stationCodeTable__default))
        return false;
    }
    else
    {
      if (otherVal.stationCodeTable != null)
        if (!stationCodeTable__default.equalTo(otherVal.stationCodeTable))
          return false;
    }
    if (stationNum != null)
    {
      if (otherVal.stationNum == null || !stationNum.equalTo(otherVal.stationNum))
        return false;
    }
    else
    {
      if (otherVal.stationNum != null)
        return false;
    }
    if (stationIA5 != null)
    {
      if (otherVal.stationIA5 == null || !stationIA5.equalTo(otherVal.stationIA5))
        return false;
    }
    else
    {
      if (otherVal.stationIA5 != null)
        return false;
    }
    if (specialInformation != null)
    {
      if (otherVal.specialInformation == null || !specialInformation.equalTo(otherVal.specialInformation))
        return false;
    }
    else
    {
      if (otherVal.specialInformation != null)
        return false;
    }
    if (entryTrack != null)
    {
      if (otherVal.entryTrack == null || !entryTrack.equalTo(otherVal.entryTrack))
        return false;
    }
    else
    {
      if (otherVal.entryTrack != null)
        return false;
    }
    if (numberPlate != null)
    {
      if (otherVal.numberPlate == null || !numberPlate.equalTo(otherVal.numberPlate))
        return false;
    }
    else
    {
      if (otherVal.numberPlate != null)
        return false;
    }
    if (price != null)
    {
      if (otherVal.price == null || !price.equalTo(otherVal.price))
        return false;
    }
    else
    {
      if (otherVal.price != null)
        return false;
    }
    if (vatDetail != null)
    {
      if (otherVal.vatDetail == null || !vatDetail.equalTo(otherVal.vatDetail))
        return false;
    }
    else
    {
      if (otherVal.vatDetail != null)
        return false;
    }
    if (extension != null)
    {
      if (otherVal.extension == null || !extension.equalTo(otherVal.extension))
        return false;
    }
    else
    {
      if (otherVal.extension != null)
        return false;
    }
    return true;
  }

  public void setFromParkingDate(INTEGER value) {
    fromParkingDate = value;
  }

  public void setPrice(INTEGER value) {
    price = value;
  }

  public void setProductIdNum(INTEGER value) {
    productIdNum = value;
  }

  public void setProductOwnerNum(INTEGER value) {
    productOwnerNum = value;
  }

  public void setReferenceNum(INTEGER value) {
    referenceNum = value;
  }

  public void setStationNum(INTEGER value) {
    stationNum = value;
  }

  public void setUntilParkingDate(INTEGER value) {
    untilParkingDate = value;
  }

  /**
   * Assigns every field through its setter; passing null for an optional field leaves it absent.
   */
  public Asn1ParkingGroundData(IA5String referenceIA5, INTEGER referenceNum, IA5String parkingGroundId, INTEGER fromParkingDate, INTEGER untilParkingDate, INTEGER productOwnerNum, IA5String productOwnerIA5, INTEGER productIdNum, IA5String productIdIA5, IA5String accessCode, UTF8String16 location, Asn1CodeTableType stationCodeTable, INTEGER stationNum, UTF8String16 stationIA5, UTF8String16 specialInformation, UTF8String16 entryTrack, IA5String numberPlate, INTEGER price, VatDetail vatDetail, Asn1ExtensionData extension) {
    setReferenceIA5(referenceIA5);
    setReferenceNum(referenceNum);
    setParkingGroundId(parkingGroundId);
    setFromParkingDate(fromParkingDate);
    setUntilParkingDate(untilParkingDate);
    setProductOwnerNum(productOwnerNum);
    setProductOwnerIA5(productOwnerIA5);
    setProductIdNum(productIdNum);
    setProductIdIA5(productIdIA5);
    setAccessCode(accessCode);
    setLocation(location);
    setStationCodeTable(stationCodeTable);
    setStationNum(stationNum);
    setStationIA5(stationIA5);
    setSpecialInformation(specialInformation);
    setEntryTrack(entryTrack);
    setNumberPlate(numberPlate);
    setPrice(price);
    setVatDetail(vatDetail);
    setExtension(extension);
  }

  public Asn1ParkingGroundData(IA5String referenceIA5, long referenceNum, IA5String parkingGroundId, long fromParkingDate, long untilParkingDate, long productOwnerNum, IA5String productOwnerIA5, long productIdNum, IA5String productIdIA5, IA5String accessCode, UTF8String16 location, Asn1CodeTableType stationCodeTable, long stationNum, UTF8String16 stationIA5, UTF8String16 specialInformation, UTF8String16 entryTrack, IA5String numberPlate, long price, VatDetail vatDetail, Asn1ExtensionData extension) {
    // Every long becomes a new INTEGER, so all numeric optional fields, untilParkingDate included,
    // end up present; with a non-canonical coder an untilParkingDate of 0 is then still written
    // out.
    this(referenceIA5, new INTEGER(referenceNum), parkingGroundId, new INTEGER(fromParkingDate), new INTEGER(untilParkingDate), new INTEGER(productOwnerNum), productOwnerIA5, new INTEGER(productIdNum), productIdIA5, accessCode, location, stationCodeTable, new INTEGER(stationNum), stationIA5, specialInformation, entryTrack, numberPlate, new INTEGER(price), vatDetail, extension);
  }

  /**
   * Sets only the three mandatory fields, so the result is the smallest object that can be
   * encoded.
   */
  public Asn1ParkingGroundData(IA5String parkingGroundId, long fromParkingDate, UTF8String16 location) {
    setParkingGroundId(parkingGroundId);
    setFromParkingDate(fromParkingDate);
    setLocation(location);
  }

  /**
   * Fills the caller's object in place and returns it. Stored INTEGER and VatDetail objects are
   * reused where present, strings are replaced, and every optional field whose presence bit is 0
   * is set to null so no stale value survives from an earlier decode.
   */
  public static Asn1ParkingGroundData decodeValue(PerCoder coder, InputBitStream in, Asn1ParkingGroundData data) throws IOException, DecoderException, DecodeFailedException {
    try {
      // The first bit of the preamble is the extension bit; when set, extension additions follow
      // the root fields and are handled at the end.
      boolean extAddGroupMarker = in.readBit();
      // The next 17 bits are presence flags, one per optional field, in declaration order; the
      // reads must stay in this order to match encodeValue.
      boolean cRference = in.readBit();
      boolean cReferenceNum = in.readBit();
      boolean cUntilParkingDate = in.readBit();
      boolean cProductOwnerNum = in.readBit();
      boolean cProductOwnerIA5 = in.readBit();
      boolean cProductIdNum = in.readBit();
      boolean cProductIdIA5 = in.readBit();
      boolean cAccessCode = in.readBit();
      boolean cStationCodeTable = in.readBit();
      boolean cStationNum = in.readBit();
      boolean cStationIA5 = in.readBit();
      boolean cSpecialInformation = in.readBit();
      boolean cEntryTrack = in.readBit();
      boolean cNumberPlate = in.readBit();
      boolean cPrice = in.readBit();
      boolean cVatDetail = in.readBit();
      boolean cExtension = in.readBit();
      if (cRference) {
        try {
          // Each field failure is wrapped with the field name and ASN.1 type, so the error tells
          // which part of the record could not be read.
          data.referenceIA5 = new IA5String(PerKMCString.decode(coder, in, -1, _cEPAInfo_referenceIA5));
        }
        catch (Exception x)
        {
          VisitorException dx = DecoderException.wrapException(x);
          dx.appendFieldContext("referenceIA5", "IA5String");
          throw dx;
        }
      }
      else {
        data.referenceIA5 = null;
      }
      if (cReferenceNum) {
        try {
          // An existing INTEGER is reused and only its value is replaced.
          if (data.referenceNum == null) {
            data.referenceNum = new INTEGER();
          }
          data.referenceNum.setValue(coder.decodeUnconstrainedWholeNumber(in));
        }
        catch (Exception x)
        {
          VisitorException dx = DecoderException.wrapException(x);
          dx.appendFieldContext("referenceNum", "INTEGER");
          throw dx;
        }
      }
      else {
        data.referenceNum = null;
      }
      try {
        // Mandatory field, read without consulting any presence bit.
        data.parkingGroundId = new IA5String(PerKMCString.decode(coder, in, -1, _cEPAInfo_parkingGroundId));
      }
      catch (Exception x)
      {
        VisitorException dx = DecoderException.wrapException(x);
        dx.appendFieldContext("parkingGroundId", "IA5String");
        throw dx;
      }
      try {
        if (data.fromParkingDate == null) {
          data.fromParkingDate = new INTEGER();
        }
        // Decoded as an offset from the lower bound of the range -367 to 370; for example, a
        // stored offset of 372 gives 372 - 367 = 5.
        long vLong = coder.decodeConstrainedWholeNumber(in, -367, 370);
        if (vLong > 370) {
          throw new DecoderException(ExceptionDescriptor._valueRange, null, vLong);
        }
        data.fromParkingDate.setValue(vLong);

      }
      catch (Exception x)
      {
        VisitorException dx = DecoderException.wrapException(x);
        dx.appendFieldContext("fromParkingDate", "INTEGER");
        throw dx;
      }
      if (cUntilParkingDate) {
        try {
          if (data.untilParkingDate == null) {
            data.untilParkingDate = new INTEGER();
          }
          long vLong = coder.decodeConstrainedWholeNumber(in, 0, 370);
          if (vLong > 370) {
            throw new DecoderException(ExceptionDescriptor._valueRange, null, vLong);
          }
          data.untilParkingDate.setValue(vLong);
        }
        catch (Exception x)
        {
          VisitorException dx = DecoderException.wrapException(x);
          dx.appendFieldContext("untilParkingDate", "INTEGER");
          throw dx;
        }
        // In strict mode an explicitly encoded 0 is rejected, because an encoder that honours the
        // default would have left the field out.
        if (coder.isStrictCodingEnabled() && data.untilParkingDate.abstractEqualTo(untilParkingDate__default))
        {
          throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'untilParkingDate' field is present in the encoding but is identical to the default value of the field");
        }
      }
      else {
        data.untilParkingDate = null;
      }
      if (cProductOwnerNum) {
        try {
          if (data.productOwnerNum == null) {
            data.productOwnerNum = new INTEGER();
          }
          // The range 1 to 32000 matches the check in encodeValue, so a value read back is one the
          // encoder would accept.
          long vLong = coder.decodeConstrainedWholeNumber(in, 1, 32000);
          if (vLong > 32000) {
            throw new DecoderException(ExceptionDescriptor._valueRange, null, vLong);
          }
          data.productOwnerNum.setValue(vLong);

        }
        catch (Exception x)
        {
          VisitorException dx = DecoderException.wrapException(x);
          dx.appendFieldContext("productOwnerNum", "INTEGER");
          throw dx;
        }
      }
      else {
        data.productOwnerNum = null;
      }
      if (cProductOwnerIA5) {
        try {
          data.productOwnerIA5 = new IA5String(PerKMCString.decode(coder, in, -1, _cEPAInfo_productOwnerIA5));
        }
        catch (Exception x)
        {
          VisitorException dx = DecoderException.wrapException(x);
          dx.appendFieldContext("productOwnerIA5", "IA5String");
          throw dx;
        }
      }
      else {
        data.productOwnerIA5 = null;
      }
      if (cProductIdNum) {
        try {
          if (data.productIdNum == null) {
            data.productIdNum = new INTEGER();
          }
          long vLong = coder.decodeConstrainedWholeNumber(in, 0, 65535);
          if (vLong > 65535) {
            throw new DecoderException(ExceptionDescriptor._valueRange, null, vLong);
          }
          data.productIdNum.setValue(vLong);

        }
        catch (Exception x)
        {
          VisitorException dx = DecoderException.wrapException(x);
          dx.appendFieldContext("productIdNum", "INTEGER");
          throw dx;
        }
      }
      else {
        data.productIdNum = null;
      }
      if (cProductIdIA5) {
        try {
          data.productIdIA5 = new IA5String(PerKMCString.decode(coder, in, -1, _cEPAInfo_productIdIA5));
        }
        catch (Exception x)
        {
          VisitorException dx = DecoderException.wrapException(x);
          dx.appendFieldContext("productIdIA5", "IA5String");
          throw dx;
        }
      }
      else {
        data.productIdIA5 = null;
      }
      if (cAccessCode) {
        try {
          data.accessCode = new IA5String(PerKMCString.decode(coder, in, -1, _cEPAInfo_accessCode));
        }
        catch (Exception x)
        {
          VisitorException dx = DecoderException.wrapException(x);
          dx.appendFieldContext("accessCode", "IA5String");
          throw dx;
        }
      }
      else {
        data.accessCode = null;
      }
      try {
        // Mandatory UTF8String, always read from the stream.
        data.location = new UTF8String16(PerUTF8.decode2(coder, in));
      }
      catch (Exception x)
      {
        VisitorException dx = DecoderException.wrapException(x);
        dx.appendFieldContext("location", "UTF8String");
        throw dx;
      }
      if (cStationCodeTable) {
        try {
          // The stream holds the position of the value among five enumerated values, 0 to 4, which
          // valueAt turns back into the enumeration value.
          int index = (int) coder.decodeConstrainedWholeNumber(in, 0, 4);
          if (index < 0 || index > 4) {
            throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
          }
          data.stationCodeTable = Asn1CodeTableType.valueAt(index);
        }
        catch (Exception x)
        {
          VisitorException dx = DecoderException.wrapException(x);
          dx.appendFieldContext("stationCodeTable", "CodeTableType");
          throw dx;
        }
        // Strict mode rejects an encoded stationCodeTable equal to the default, as it does for
        // untilParkingDate.
        if (coder.isStrictCodingEnabled() && data.stationCodeTable.abstractEqualTo(stationCodeTable__default))
        {
          throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'stationCodeTable' field is present in the encoding but is identical to the default value of the field");
        }
      }
      else {
        data.stationCodeTable = null;
      }
      if (cStationNum) {
        try {
          if (data.stationNum == null) {
            data.stationNum = new INTEGER();
          }
          data.stationNum.setValue(coder.decodeUnconstrainedWholeNumber(in));
        }
        catch (Exception x)
        {
          VisitorException dx = DecoderException.wrapException(x);
          dx.appendFieldContext("stationNum", "INTEGER");
          throw dx;
        }
      }
      else {
        data.stationNum = null;
      }
      if (cStationIA5) {
        try {
          data.stationIA5 = new UTF8String16(PerUTF8.decode2(coder, in));
        }
        catch (Exception x)
        {
          VisitorException dx = DecoderException.wrapException(x);
          dx.appendFieldContext("stationIA5", "UTF8String");
          throw dx;
        }
      }
      else {
        data.stationIA5 = null;
      }
      if (cSpecialInformation) {
        try {
          data.specialInformation = new UTF8String16(PerUTF8.decode2(coder, in));
        }
        catch (Exception x)
        {
          VisitorException dx = DecoderException.wrapException(x);
          dx.appendFieldContext("specialInformation", "UTF8String");
          throw dx;
        }
      }
      else {
        data.specialInformation = null;
      }
      if (cEntryTrack) {
        try {
          data.entryTrack = new UTF8String16(PerUTF8.decode2(coder, in));
        }
        catch (Exception x)
        {
          VisitorException dx = DecoderException.wrapException(x);
          dx.appendFieldContext("entryTrack", "UTF8String");
          throw dx;
        }
      }
      else {
        data.entryTrack = null;
      }
      if (cNumberPlate) {
        try {
          data.numberPlate = new IA5String(PerKMCString.decode(coder, in, -1, _cEPAInfo_numberPlate));
        }
        catch (Exception x)
        {
          VisitorException dx = DecoderException.wrapException(x);
          dx.appendFieldContext("numberPlate", "IA5String");
          throw dx;
        }
      }
      else {
        data.numberPlate = null;
      }
      if (cPrice) {
        try {
          if (data.price == null) {
            data.price = new INTEGER();
          }
          data.price.setValue(coder.decodeUnconstrainedWholeNumber(in));
        }
        catch (Exception x)
        {
          VisitorException dx = DecoderException.wrapException(x);
          dx.appendFieldContext("price", "INTEGER");
          throw dx;
        }
      }
      else {
        data.price = null;
      }
      if (cVatDetail) {
        try {
          if (data.vatDetail == null) {
            data.vatDetail = new VatDetail();
          }
          // The list is decoded into the existing VatDetail, whose decodeValue clears it first.
          VatDetail.decodeValue(coder, in, data.vatDetail);
        }
        catch (Exception x)
        {
          VisitorException dx = DecoderException.wrapException(x);
          dx.appendFieldContext("vatDetail", "SEQUENCE OF");
          throw dx;
        }
      }
      else {
        data.vatDetail = null;
      }
      if (cExtension) {
        try {
          if (data.extension == null) {
            data.extension = new Asn1ExtensionData();
          }
          Asn1ExtensionData.decodeValue(coder, in, data.extension);
        }
        catch (Exception x)
        {
          VisitorException dx = DecoderException.wrapException(x);
          dx.appendFieldContext("extension", "ExtensionData");
          throw dx;
        }
      }
      else {
        data.extension = null;
      }
      // Without the extension bit the record ends after the root fields.
      if (!extAddGroupMarker) {
        return data;
      }
      else {
        int index = 0;
        int count = 0;
        // The number of extension-addition presence bits; a fragmented length means at least 16384
        // additions, which is refused.
        int additionsLength = coder.decodeNormallySmallLength(in);
        if (coder.moreFragments()) {
          throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
        }
        // Count the extension additions flagged as present in the preamble
        if (additionsLength > 0) {
          index = 0;
          while (index < additionsLength)
          {
            if (in.readBit())
            ++count;
            ++index;
          }
          index = 0;
        }
        InputBitStream additions = coder.createNestedStream(in);
        additions.close();
        while (index < count)
        {
          try {
            // Each present addition is skipped as a length-prefixed octet string; its contents are
            // discarded, but the stream position advances past it.
            PerOctets.skip(coder, in);
          }
          catch (Exception x)
          {
            VisitorException dx = DecoderException.wrapException(x);
            dx.appendExtensionContext(null, index);
            throw dx;
          }
          ++index;
        }
        // Strict mode refuses an extension preamble in which no addition is flagged, since such an
        // extension bit carries nothing.
        if (coder.isStrictCodingEnabled() && count == 0)
        {
          throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
        }
        return data;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Returns the total number of bits written. Fields are written in the same order decodeValue
   * reads them, and a failure inside any field is rethrown with that field's name attached.
   */
  public static int encodeValue(PerCoder coder, OutputBitStream out, Asn1ParkingGroundData data) throws IOException, EncoderException, EncodeFailedException {
    try {
      int bits;
      boolean cRefernce = (data.referenceIA5 != null);
      boolean cReferenceNum = (data.referenceNum != null);
      // A present untilParkingDate is omitted only under canonical encoding when it equals 0; with
      // basic encoding a stored 0 is written with its presence bit set to 1.
      boolean cUntilParkingDate = (data.untilParkingDate != null && (!coder.isCanonical() || !data.untilParkingDate.abstractEqualTo(untilParkingDate__default)));
      boolean cProductOwnerNum = (data.productOwnerNum != null);
      boolean cProductOwnerIA5 = (data.productOwnerIA5 != null);
      boolean cProductIdNum = (data.productIdNum != null);
      boolean cProductIdIA5 = (data.productIdIA5 != null);
      boolean cAccessCode = (data.accessCode != null);
      // Same rule as untilParkingDate: canonical encoding leaves out a stationCodeTable equal to
      // stationUIC.
      boolean cStationCodeTable = (data.stationCodeTable != null && (!coder.isCanonical() || !data.stationCodeTable.abstractEqualTo(stationCodeTable__default)));
      boolean cStationNum = (data.stationNum != null);
      boolean cStationIA5 = (data.stationIA5 != null);
      boolean cSpecialInformation = (data.specialInformation != null);
      boolean cEntryTrack = (data.entryTrack != null);
      boolean cNumberPlate = (data.numberPlate != null);
      boolean cPrice = (data.price != null);
      boolean cVatDetail = (data.vatDetail != null);
      boolean cExtension = (data.extension != null);
      // The extension bit is always 0, so this encoder never emits extension additions.
      out.writeBit(false);
      out.writeBit(cRefernce);
      out.writeBit(cReferenceNum);
      out.writeBit(cUntilParkingDate);
      out.writeBit(cProductOwnerNum);
      out.writeBit(cProductOwnerIA5);
      out.writeBit(cProductIdNum);
      out.writeBit(cProductIdIA5);
      out.writeBit(cAccessCode);
      out.writeBit(cStationCodeTable);
      out.writeBit(cStationNum);
      out.writeBit(cStationIA5);
      out.writeBit(cSpecialInformation);
      out.writeBit(cEntryTrack);
      out.writeBit(cNumberPlate);
      out.writeBit(cPrice);
      out.writeBit(cVatDetail);
      out.writeBit(cExtension);
      // The preamble is 18 bits: the extension bit plus 17 presence bits.
      bits = 18;
      // Presence is tested with a null check here; for the fields without defaults this gives the
      // same answer as the flags written above.
      if (data.referenceIA5 != null) {
        try {
          bits += PerKMCString.encode(coder, data.referenceIA5.stringValue(), _cEPAInfo_referenceIA5, out);
        }
        catch (Exception x)
        {
          VisitorException ex = EncoderException.wrapException(x);
          ex.appendFieldContext("referenceIA5", "IA5String");
          throw ex;
        }
      }
      if (data.referenceNum != null) {
        try {
          bits += coder.encodeUnconstrainedWholeNumber(data.referenceNum.longValue(), out);
        }
        catch (Exception x)
        {
          VisitorException ex = EncoderException.wrapException(x);
          ex.appendFieldContext("referenceNum", "INTEGER");
          throw ex;
        }
      }
      try {
        bits += PerKMCString.encode(coder, data.parkingGroundId.stringValue(), _cEPAInfo_parkingGroundId, out);
      }
      catch (Exception x)
      {
        VisitorException ex = EncoderException.wrapException(x);
        ex.appendFieldContext("parkingGroundId", "IA5String");
        throw ex;
      }
      try {
        long vLong = data.fromParkingDate.longValue();
        // The value is checked before encoding so an out-of-range value such as 371 fails with a
        // range error naming fromParkingDate instead of producing wrong bits.
        if (vLong < -367 || vLong > 370) {
          throw new EncoderException(ExceptionDescriptor._valueRange, null, vLong);
        }
        bits += coder.encodeConstrainedWholeNumber(vLong, -367, 370, out);
      }
      catch (Exception x)
      {
        VisitorException ex = EncoderException.wrapException(x);
        ex.appendFieldContext("fromParkingDate", "INTEGER");
        throw ex;
      }
      // This field and stationCodeTable use their computed flags, not a null check, so a value
      // left out by canonical encoding is not written after a 0 presence bit.
      if (cUntilParkingDate) {
        try {
          long vLong = data.untilParkingDate.longValue();
          if (vLong < 0 || vLong > 370) {
            throw new EncoderException(ExceptionDescriptor._valueRange, null, vLong);
          }
          bits += coder.encodeConstrainedWholeNumber(vLong, 0, 370, out);
        }
        catch (Exception x)
        {
          VisitorException ex = EncoderException.wrapException(x);
          ex.appendFieldContext("untilParkingDate", "INTEGER");
          throw ex;
        }
      }
      if (data.productOwnerNum != null) {
        try {
          long vLong = data.productOwnerNum.longValue();
          if (vLong < 1 || vLong > 32000) {
            throw new EncoderException(ExceptionDescriptor._valueRange, null, vLong);
          }
          bits += coder.encodeConstrainedWholeNumber(vLong, 1, 32000, out);
        }
        catch (Exception x)
        {
          VisitorException ex = EncoderException.wrapException(x);
          ex.appendFieldContext("productOwnerNum", "INTEGER");
          throw ex;
        }
      }
      if (data.productOwnerIA5 != null) {
        try {
          bits += PerKMCString.encode(coder, data.productOwnerIA5.stringValue(), _cEPAInfo_productOwnerIA5, out);
        }
        catch (Exception x)
        {
          VisitorException ex = EncoderException.wrapException(x);
          ex.appendFieldContext("productOwnerIA5", "IA5String");
          throw ex;
        }
      }
      if (data.productIdNum != null) {
        try {
          long vLong = data.productIdNum.longValue();
          if (vLong < 0 || vLong > 65535) {
            throw new EncoderException(ExceptionDescriptor._valueRange, null, vLong);
          }
          bits += coder.encodeConstrainedWholeNumber(vLong, 0, 65535, out);
        }
        catch (Exception x)
        {
          VisitorException ex = EncoderException.wrapException(x);
          ex.appendFieldContext("productIdNum", "INTEGER");
          throw ex;
        }
      }
      if (data.productIdIA5 != null) {
        try {
          bits += PerKMCString.encode(coder, data.productIdIA5.stringValue(), _cEPAInfo_productIdIA5, out);
        }
        catch (Exception x)
        {
          VisitorException ex = EncoderException.wrapException(x);
          ex.appendFieldContext("productIdIA5", "IA5String");
          throw ex;
        }
      }
      if (data.accessCode != null) {
        try {
          bits += PerKMCString.encode(coder, data.accessCode.stringValue(), _cEPAInfo_accessCode, out);
        }
        catch (Exception x)
        {
          VisitorException ex = EncoderException.wrapException(x);
          ex.appendFieldContext("accessCode", "IA5String");
          throw ex;
        }
      }
      try {
        bits += PerUTF8.encode2(coder, data.location.stringValue(), out);
      }
      catch (Exception x)
      {
        VisitorException ex = EncoderException.wrapException(x);
        ex.appendFieldContext("location", "UTF8String");
        throw ex;
      }
      if (cStationCodeTable) {
        try {
          Asn1CodeTableType enumValue = data.stationCodeTable;
          // The position of the value among the five enumerated ones is written, not its numeric
          // value; a negative position means the value is not one of them.
          int index = enumValue.indexOf();
          if (index < 0) {
            throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + enumValue.longValue());
          }
          bits += coder.encodeConstrainedWholeNumber(index, 0, 4, out);
        }
        catch (Exception x)
        {
          VisitorException ex = EncoderException.wrapException(x);
          ex.appendFieldContext("stationCodeTable", "CodeTableType");
          throw ex;
        }
      }
      if (data.stationNum != null) {
        try {
          bits += coder.encodeUnconstrainedWholeNumber(data.stationNum.longValue(), out);
        }
        catch (Exception x)
        {
          VisitorException ex = EncoderException.wrapException(x);
          ex.appendFieldContext("stationNum", "INTEGER");
          throw ex;
        }
      }
      if (data.stationIA5 != null) {
        try {
          bits += PerUTF8.encode2(coder, data.stationIA5.stringValue(), out);
        }
        catch (Exception x)
        {
          VisitorException ex = EncoderException.wrapException(x);
          ex.appendFieldContext("stationIA5", "UTF8String");
          throw ex;
        }
      }
      if (data.specialInformation != null) {
        try {
          bits += PerUTF8.encode2(coder, data.specialInformation.stringValue(), out);
        }
        catch (Exception x)
        {
          VisitorException ex = EncoderException.wrapException(x);
          ex.appendFieldContext("specialInformation", "UTF8String");
          throw ex;
        }
      }
      if (data.entryTrack != null) {
        try {
          bits += PerUTF8.encode2(coder, data.entryTrack.stringValue(), out);
        }
        catch (Exception x)
        {
          VisitorException ex = EncoderException.wrapException(x);
          ex.appendFieldContext("entryTrack", "UTF8String");
          throw ex;
        }
      }
      if (data.numberPlate != null) {
        try {
          bits += PerKMCString.encode(coder, data.numberPlate.stringValue(), _cEPAInfo_numberPlate, out);
        }
        catch (Exception x)
        {
          VisitorException ex = EncoderException.wrapException(x);
          ex.appendFieldContext("numberPlate", "IA5String");
          throw ex;
        }
      }
      if (data.price != null) {
        try {
          bits += coder.encodeUnconstrainedWholeNumber(data.price.longValue(), out);
        }
        catch (Exception x)
        {
          VisitorException ex = EncoderException.wrapException(x);
          ex.appendFieldContext("price", "INTEGER");
          throw ex;
        }
      }
      if (data.vatDetail != null) {
        try {
          // Returns the bits written by the list, including its length determinants, so the total
          // stays exact.
          bits += VatDetail.encodeValue(coder, out, data.vatDetail);
        }
        catch (Exception x)
        {
          VisitorException ex = EncoderException.wrapException(x);
          ex.appendFieldContext("vatDetail", "SEQUENCE OF");
          throw ex;
        }
      }
      if (data.extension != null) {
        try {
          bits += Asn1ExtensionData.encodeValue(coder, out, data.extension);
        }
        catch (Exception x)
        {
          VisitorException ex = EncoderException.wrapException(x);
          ex.appendFieldContext("extension", "ExtensionData");
          throw ex;
        }
      }
      // The total covers the 18 preamble bits plus every encoded field.
      return bits;
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
