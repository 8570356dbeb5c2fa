/*
 * Holds one traveler record as a PER-coded sequence with eighteen optional components and one
 * mandatory boolean, ticketHolder, and converts it to and from a bit stream. The static
 * encodeValue first writes an extension bit and a presence bitmap, then the value of each present
 * component in declaration order. decodeValue reads that same layout back into an instance the
 * caller supplies and overwrites every component. The nested Status list hands each element to
 * Asn1CustomerStatusType's own coder and handles fragmented item counts. printValue, equalTo,
 * hashCode and clone walk the components in the same order; encodeValue, equalTo and clone
 * dereference ticketHolder without a null check.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import printing.PrintHelper;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1.VisitorException;
import com.obvivia.asn1printer.DataPrinter;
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
import java.io.PrintWriter;
import java.util.ArrayList;

/**
 * Mutable ASN.1 sequence value whose components are public fields, also reachable through
 * has/get/set/delete accessors; a null field means the optional component is absent.
 */
public class Asn1TravelerType
  extends Sequence
{
  /**
   * Optional UTF8String component; null clears its presence bit when encoding and leaves it out of
   * printValue output.
   */
  public UTF8String16 firstName;
  
  /**
   * Same null test that encodeValue turns into this component's presence bit.
   */
  public boolean hasFirstName()
  {
    return this.firstName != null;
  }
  
  public UTF8String16 getFirstName()
  {
    return this.firstName;
  }
  
  public void setFirstName(UTF8String16 value)
  {
    this.firstName = value;
  }
  
  /**
   * Setting null removes the component from the next encoding, from printing and from equality
   * checks, where it then matches only another absent value.
   */
  public void deleteFirstName()
  {
    this.firstName = null;
  }
  
  /**
   * Optional, unbounded UTF8String, handled exactly like firstName.
   */
  public UTF8String16 secondName;
  
  public boolean hasSecondName()
  {
    return this.secondName != null;
  }
  
  public UTF8String16 getSecondName()
  {
    return this.secondName;
  }
  
  public void setSecondName(UTF8String16 value)
  {
    this.secondName = value;
  }
  
  public void deleteSecondName()
  {
    this.secondName = null;
  }
  
  /**
   * Optional, unbounded UTF8String; its value follows secondName's in the encoding.
   */
  public UTF8String16 lastName;
  
  public boolean hasLastName()
  {
    return this.lastName != null;
  }
  
  public UTF8String16 getLastName()
  {
    return this.lastName;
  }
  
  public void setLastName(UTF8String16 value)
  {
    this.lastName = value;
  }
  
  public void deleteLastName()
  {
    this.lastName = null;
  }
  
  /**
   * Optional IA5String with no size bound, unlike title.
   */
  public IA5String idCard;
  /**
   * Character-set info that PerKMCString receives together with the idCard text; passportId, title
   * and customerIdIA5 chain to this same object, so all four IA5String components share
   * IA5StringPAInfo.paInfo.
   */
  public static final EPAInfo _cEPAInfo_idCard = IA5StringPAInfo.paInfo;
  
  public boolean hasIdCard()
  {
    return this.idCard != null;
  }
  
  public IA5String getIdCard()
  {
    return this.idCard;
  }
  
  public void setIdCard(IA5String value)
  {
    this.idCard = value;
  }
  
  public void deleteIdCard()
  {
    this.idCard = null;
  }
  
  public IA5String passportId;
  /**
   * Refers to the very same object as _cEPAInfo_idCard rather than a separate one.
   */
  public static final EPAInfo _cEPAInfo_passportId = _cEPAInfo_idCard;
  
  public boolean hasPassportId()
  {
    return this.passportId != null;
  }
  
  public IA5String getPassportId()
  {
    return this.passportId;
  }
  
  public void setPassportId(IA5String value)
  {
    this.passportId = value;
  }
  
  public void deletePassportId()
  {
    this.passportId = null;
  }
  
  /**
   * Optional; encodeValue accepts only 1 to 3 characters, so "Mr" encodes while "Prof" fails with
   * a size-constraint error.
   */
  public IA5String title;
  public static final EPAInfo _cEPAInfo_title = _cEPAInfo_passportId;
  
  public boolean hasTitle()
  {
    return this.title != null;
  }
  
  public IA5String getTitle()
  {
    return this.title;
  }
  
  public void setTitle(IA5String value)
  {
    this.title = value;
  }
  
  public void deleteTitle()
  {
    this.title = null;
  }
  
  /**
   * Optional enumerated component; encodeValue rejects an unknown enumerator, which is what
   * decodeValue stores for any extension value it reads.
   */
  public Asn1GenderType gender;
  
  public boolean hasGender()
  {
    return this.gender != null;
  }
  
  public Asn1GenderType getGender()
  {
    return this.gender;
  }
  
  public void setGender(Asn1GenderType value)
  {
    this.gender = value;
  }
  
  public void deleteGender()
  {
    this.gender = null;
  }
  
  /**
   * Optional IA5String with no size bound; it shares its character-set info with idCard.
   */
  public IA5String customerIdIA5;
  public static final EPAInfo _cEPAInfo_customerIdIA5 = _cEPAInfo_title;
  
  public boolean hasCustomerIdIA5()
  {
    return this.customerIdIA5 != null;
  }
  
  public IA5String getCustomerIdIA5()
  {
    return this.customerIdIA5;
  }
  
  public void setCustomerIdIA5(IA5String value)
  {
    this.customerIdIA5 = value;
  }
  
  public void deleteCustomerIdIA5()
  {
    this.customerIdIA5 = null;
  }
  
  /**
   * Optional integer written as an unconstrained whole number, so any long value, negative or
   * large, encodes.
   */
  public INTEGER customerIdNum;
  
  public boolean hasCustomerIdNum()
  {
    return this.customerIdNum != null;
  }
  
  /**
   * Dereferences the field directly, so on an absent component this throws NullPointerException;
   * check hasCustomerIdNum first.
   */
  public long getCustomerIdNum()
  {
    return this.customerIdNum.longValue();
  }
  
  public void setCustomerIdNum(INTEGER value)
  {
    this.customerIdNum = value;
  }
  
  /**
   * Convenience overload that wraps the long in a fresh INTEGER, so the field does not hold an
   * object the caller already has.
   */
  public void setCustomerIdNum(long value)
  {
    setCustomerIdNum(new INTEGER(value));
  }
  
  public void deleteCustomerIdNum()
  {
    this.customerIdNum = null;
  }
  
  /**
   * Only 1901 to 2155 can be encoded; a value outside that range is stored here without complaint
   * until encodeValue rejects it with a value-range error.
   */
  public INTEGER yearOfBirth;
  
  public boolean hasYearOfBirth()
  {
    return this.yearOfBirth != null;
  }
  
  /**
   * Same rule as the other long getters: an absent component makes this throw, so test
   * hasYearOfBirth first.
   */
  public long getYearOfBirth()
  {
    return this.yearOfBirth.longValue();
  }
  
  public void setYearOfBirth(INTEGER value)
  {
    this.yearOfBirth = value;
  }
  
  public void setYearOfBirth(long value)
  {
    setYearOfBirth(new INTEGER(value));
  }
  
  public void deleteYearOfBirth()
  {
    this.yearOfBirth = null;
  }
  
  /**
   * Only 1 to 12 can be encoded; setting 13 succeeds here and fails later in encodeValue.
   */
  public INTEGER monthOfBirth;
  
  public boolean hasMonthOfBirth()
  {
    return this.monthOfBirth != null;
  }
  
  public long getMonthOfBirth()
  {
    return this.monthOfBirth.longValue();
  }
  
  public void setMonthOfBirth(INTEGER value)
  {
    this.monthOfBirth = value;
  }
  
  public void setMonthOfBirth(long value)
  {
    setMonthOfBirth(new INTEGER(value));
  }
  
  public void deleteMonthOfBirth()
  {
    this.monthOfBirth = null;
  }
  
  /**
   * Only 1 to 31 can be encoded, and nothing checks the day against the month, so day 31 with
   * month 2 still encodes.
   */
  public INTEGER dayOfBirthInMonth;
  
  public boolean hasDayOfBirthInMonth()
  {
    return this.dayOfBirthInMonth != null;
  }
  
  public long getDayOfBirthInMonth()
  {
    return this.dayOfBirthInMonth.longValue();
  }
  
  public void setDayOfBirthInMonth(INTEGER value)
  {
    this.dayOfBirthInMonth = value;
  }
  
  public void setDayOfBirthInMonth(long value)
  {
    setDayOfBirthInMonth(new INTEGER(value));
  }
  
  public void deleteDayOfBirthInMonth()
  {
    this.dayOfBirthInMonth = null;
  }
  
  /**
   * Mandatory component with no has or delete method and no presence bit; it must be set before
   * encodeValue, equalTo or clone, which all dereference it.
   */
  public BOOLEAN ticketHolder;
  
  /**
   * Throws NullPointerException on an instance built with the no-argument constructor until one of
   * the setters has run.
   */
  public boolean getTicketHolder()
  {
    return this.ticketHolder.booleanValue();
  }
  
  public void setTicketHolder(BOOLEAN value)
  {
    this.ticketHolder = value;
  }
  
  /**
   * Wraps the primitive in a new BOOLEAN, which is how the single-argument constructor makes an
   * encodable instance.
   */
  public void setTicketHolder(boolean value)
  {
    setTicketHolder(new BOOLEAN(value));
  }
  
  /**
   * Optional enumerated component; indices 0 to 7 encode in the root range, and higher indices go
   * out as extension values.
   */
  public Asn1PassengerType passengerType;
  
  public boolean hasPassengerType()
  {
    return this.passengerType != null;
  }
  
  public Asn1PassengerType getPassengerType()
  {
    return this.passengerType;
  }
  
  public void setPassengerType(Asn1PassengerType value)
  {
    this.passengerType = value;
  }
  
  public void deletePassengerType()
  {
    this.passengerType = null;
  }
  
  /**
   * Optional BOOLEAN; when present its value costs one bit, written right after passengerType's
   * value.
   */
  public BOOLEAN passengerWithReducedMobility;
  
  public boolean hasPassengerWithReducedMobility()
  {
    return this.passengerWithReducedMobility != null;
  }
  
  public boolean getPassengerWithReducedMobility()
  {
    return this.passengerWithReducedMobility.booleanValue();
  }
  
  public void setPassengerWithReducedMobility(BOOLEAN value)
  {
    this.passengerWithReducedMobility = value;
  }
  
  public void setPassengerWithReducedMobility(boolean value)
  {
    setPassengerWithReducedMobility(new BOOLEAN(value));
  }
  
  public void deletePassengerWithReducedMobility()
  {
    this.passengerWithReducedMobility = null;
  }
  
  /**
   * Optional country number; only 1 to 999 can be encoded.
   */
  public INTEGER countryOfResidence;
  
  public boolean hasCountryOfResidence()
  {
    return this.countryOfResidence != null;
  }
  
  public long getCountryOfResidence()
  {
    return this.countryOfResidence.longValue();
  }
  
  public void setCountryOfResidence(INTEGER value)
  {
    this.countryOfResidence = value;
  }
  
  public void setCountryOfResidence(long value)
  {
    setCountryOfResidence(new INTEGER(value));
  }
  
  public void deleteCountryOfResidence()
  {
    this.countryOfResidence = null;
  }
  
  /**
   * Optional country number with the same 1 to 999 range as countryOfResidence.
   */
  public INTEGER countryOfPassport;
  
  public boolean hasCountryOfPassport()
  {
    return this.countryOfPassport != null;
  }
  
  public long getCountryOfPassport()
  {
    return this.countryOfPassport.longValue();
  }
  
  public void setCountryOfPassport(INTEGER value)
  {
    this.countryOfPassport = value;
  }
  
  public void setCountryOfPassport(long value)
  {
    setCountryOfPassport(new INTEGER(value));
  }
  
  public void deleteCountryOfPassport()
  {
    this.countryOfPassport = null;
  }
  
  /**
   * Optional country number with the same 1 to 999 range, written last before status.
   */
  public INTEGER countryOfIdCard;
  
  public boolean hasCountryOfIdCard()
  {
    return this.countryOfIdCard != null;
  }
  
  public long getCountryOfIdCard()
  {
    return this.countryOfIdCard.longValue();
  }
  
  public void setCountryOfIdCard(INTEGER value)
  {
    this.countryOfIdCard = value;
  }
  
  public void setCountryOfIdCard(long value)
  {
    setCountryOfIdCard(new INTEGER(value));
  }
  
  public void deleteCountryOfIdCard()
  {
    this.countryOfIdCard = null;
  }
  
  /**
   * List of customer status entries coded as a SEQUENCE OF with no size bound; the item count is
   * written first and is split into fragments when the coder asks for it.
   */
  public static class Status
    extends SequenceOf<Asn1CustomerStatusType>
  {
    /**
     * Writes a length determinant for the whole count, then the items; if the coder reports more
     * fragments, only fragmentLength items follow before the next determinant, which carries the
     * count still left. With 3 items and no fragmenting, fragmentLength equals item_count, so one
     * determinant is followed by three element encodings.
     */
    public static int encodeValue(PerCoder coder, OutputBitStream stream, Status v)
      throws IOException, EncoderException, EncodeFailedException, VisitorException
    {
      int encodedLength = 0;
      // Requires a non-null element list; an empty list writes only the determinant for 0 and
      // never enters the loop.
      int item_count = v.elements.size();
      int length = coder.encodeLengthDeterminant(item_count, stream);
      encodedLength += length;
      int fragmentLength = 0;
      boolean moreFragments = coder.moreFragments();
      if (moreFragments) {
        fragmentLength = coder.fragmentLength();
      } else {
        fragmentLength = item_count;
      }
      int itemNumber = 0;
      while (item_count > 0)
      {
        try
        {
          // Each element uses its own type's static coder, and the returned length is added to the
          // running total.
          encodedLength += Asn1CustomerStatusType.encodeValue(coder, stream, (Asn1CustomerStatusType)v.elements.get(itemNumber));
        }
        catch (Exception e)
        {
          // A failure in any element is wrapped and tagged with the element type and its
          // zero-based index, so the error names which entry broke.
          VisitorException ve = EncoderException.wrapException(e);
          ve.appendElementContext(null, "CustomerStatusType", itemNumber);
          throw ve;
        }
        item_count--;
        // fragmentLength counts down the items left in the current fragment, while item_count
        // counts down the items left overall.
        fragmentLength--;
        itemNumber++;
        // When a fragment is used up and more follow, a new determinant for the remaining count is
        // written before the next item.
        if ((fragmentLength == 0) && (moreFragments))
        {
          length = coder.encodeLengthDeterminant(item_count, stream);
          encodedLength += length;
          moreFragments = coder.moreFragments();
          if (moreFragments) {
            fragmentLength = coder.fragmentLength();
          } else {
            fragmentLength = item_count;
          }
        }
      }
      return encodedLength;
    }
    
    /**
     * Fills the given Status in place and returns it; earlier elements are discarded first, so a
     * reused list ends up holding only the decoded items.
     */
    public static Status decodeValue(PerCoder coder, InputBitStream stream, Status v)
      throws IOException, DecoderException, DecodeFailedException, VisitorException
    {
      int item_count = 0;
      int fragmentLength = 0;
      int itemNumber = 0;
      item_count = coder.decodeLengthDeterminant(stream, -1);
      fragmentLength = item_count;
      boolean moreFragments = coder.moreFragments();
      // A null list is created with the decoded count as its capacity; an existing list is cleared
      // rather than replaced, so other references to it see the new contents.
      if (v.elements == null) {
        v.elements = new ArrayList(item_count);
      } else {
        v.elements.clear();
      }
      while (item_count > 0)
      {
        try
        {
          // Each new element is added to the list before it is decoded into, so if decoding fails
          // the list still holds that partly filled element and the exception carries its index.
          Asn1CustomerStatusType item = new Asn1CustomerStatusType();
          v.elements.add(item);
          Asn1CustomerStatusType.decodeValue(coder, stream, (Asn1CustomerStatusType)v.elements.get(itemNumber));
        }
        catch (Exception e)
        {
          VisitorException ve = DecoderException.wrapException(e);
          ve.appendElementContext(null, "CustomerStatusType", itemNumber);
          throw ve;
        }
        item_count--;
        itemNumber++;
        // Here item_count counts down within the current fragment; reaching zero while more
        // fragments are pending triggers reading the next determinant, and itemNumber keeps
        // counting across fragments.
        if ((item_count == 0) && (moreFragments))
        {
          // the previous fragment's length is passed on when reading the next one
          fragmentLength = coder.decodeLengthDeterminant(stream, fragmentLength);
          moreFragments = coder.moreFragments();
          item_count = fragmentLength;
        }
      }
      return v;
    }
    
    public Status() {}
    
    /**
     * Builds the list from the given array through the SequenceOf constructor.
     */
    public Status(Asn1CustomerStatusType[] v)
    {
      super(v);
    }
    
    /**
     * Deep copy: super.clone gives a shallow copy, then the element list is replaced by a new list
     * of cloned elements, so the two objects share no entries; the source list must not be null.
     */
    public Status clone()
    {
      Status clone = (Status)super.clone();
      clone.elements = new ArrayList(this.elements.size());
      for (Asn1CustomerStatusType item : this.elements) {
        clone.elements.add(item.clone());
      }
      return clone;
    }
    
    /**
     * Two lists are equal only with the same size and pairwise equal elements in the same order,
     * so [a, b] and [b, a] differ.
     */
    public boolean equalTo(Status obj)
    {
      int n = getSize();
      if (n != obj.getSize()) {
        return false;
      }
      for (int i = 0; i < n; i++) {
        if (!((Asn1CustomerStatusType)get(i)).equalTo((Asn1CustomerStatusType)obj.get(i))) {
          return false;
        }
      }
      return true;
    }
    
    /**
     * Bridges the generic overload to the typed one; a SequenceOf of another type throws
     * ClassCastException.
     */
    public boolean equalTo(SequenceOf otherSequenceOf)
    {
      return equalTo((Status)otherSequenceOf);
    }
    
    /**
     * Same cast as above, reached through the AbstractData entry point.
     */
    public boolean abstractEqualTo(AbstractData other)
    {
      return equalTo((Status)other);
    }
    
    /**
     * 553 plus the list's own hash, which depends on element order and on each element's hashCode;
     * a null list adds 0.
     */
    public int hashCode()
    {
      int r = 553;
      r += (this.elements != null ? this.elements.hashCode() : 0);
      
      return r;
    }
  }
  
  /**
   * Optional list component; encoding and decoding of its contents are delegated to the nested
   * Status coder.
   */
  public Status status;
  
  public boolean hasStatus()
  {
    return this.status != null;
  }
  
  public Status getStatus()
  {
    return this.status;
  }
  
  public void setStatus(Status value)
  {
    this.status = value;
  }
  
  public void deleteStatus()
  {
    this.status = null;
  }
  
  /**
   * Writes the preamble bits, then the value of each present component in a fixed order that
   * decodeValue mirrors; moving any block here without the same change there corrupts every
   * component read after it. The result is a running total in which each bit written directly adds
   * one and each coder call adds the length it reports.
   */
  public static int encodeValue(PerCoder coder, OutputBitStream stream, Asn1TravelerType v)
    throws IOException, EncoderException, EncodeFailedException, VisitorException
  {
    int length = 0;
    int encodedLength = 0;
    
    // Extension bit, always clear, because this method never writes extension additions.
    stream.writeBit(false);
    encodedLength++;
    // Eighteen presence bits follow, one for each optional component in declaration order;
    // ticketHolder is mandatory and gets none, so the preamble is 19 bits long.
    stream.writeBit(v.firstName != null);
    encodedLength++;
    stream.writeBit(v.secondName != null);
    encodedLength++;
    stream.writeBit(v.lastName != null);
    encodedLength++;
    stream.writeBit(v.idCard != null);
    encodedLength++;
    stream.writeBit(v.passportId != null);
    encodedLength++;
    stream.writeBit(v.title != null);
    encodedLength++;
    stream.writeBit(v.gender != null);
    encodedLength++;
    stream.writeBit(v.customerIdIA5 != null);
    encodedLength++;
    stream.writeBit(v.customerIdNum != null);
    encodedLength++;
    stream.writeBit(v.yearOfBirth != null);
    encodedLength++;
    stream.writeBit(v.monthOfBirth != null);
    encodedLength++;
    stream.writeBit(v.dayOfBirthInMonth != null);
    encodedLength++;
    stream.writeBit(v.passengerType != null);
    encodedLength++;
    stream.writeBit(v.passengerWithReducedMobility != null);
    encodedLength++;
    stream.writeBit(v.countryOfResidence != null);
    encodedLength++;
    stream.writeBit(v.countryOfPassport != null);
    encodedLength++;
    stream.writeBit(v.countryOfIdCard != null);
    encodedLength++;
    stream.writeBit(v.status != null);
    encodedLength++;
    // Every component block wraps a failure with the field name and its ASN.1 type, so the error
    // tells which component failed.
    if (v.firstName != null) {
      try
      {
        // No size bound applies to this string, unlike title.
        encodedLength += PerUTF8.encode2(coder, v.firstName.stringValue(), stream);
      }
      catch (Exception e)
      {
        VisitorException ve = EncoderException.wrapException(e);
        ve.appendFieldContext("firstName", "UTF8String");
        throw ve;
      }
    }
    if (v.secondName != null) {
      try
      {
        encodedLength += PerUTF8.encode2(coder, v.secondName.stringValue(), stream);
      }
      catch (Exception e)
      {
        VisitorException ve = EncoderException.wrapException(e);
        ve.appendFieldContext("secondName", "UTF8String");
        throw ve;
      }
    }
    if (v.lastName != null) {
      try
      {
        encodedLength += PerUTF8.encode2(coder, v.lastName.stringValue(), stream);
      }
      catch (Exception e)
      {
        VisitorException ve = EncoderException.wrapException(e);
        ve.appendFieldContext("lastName", "UTF8String");
        throw ve;
      }
    }
    if (v.idCard != null) {
      try
      {
        // The text and the shared character-set info are both handed to PerKMCString.
        encodedLength += PerKMCString.encode(coder, v.idCard.stringValue(), _cEPAInfo_idCard, stream);
      }
      catch (Exception e)
      {
        VisitorException ve = EncoderException.wrapException(e);
        ve.appendFieldContext("idCard", "IA5String");
        throw ve;
      }
    }
    if (v.passportId != null) {
      try
      {
        encodedLength += PerKMCString.encode(coder, v.passportId.stringValue(), _cEPAInfo_passportId, stream);
      }
      catch (Exception e)
      {
        VisitorException ve = EncoderException.wrapException(e);
        ve.appendFieldContext("passportId", "IA5String");
        throw ve;
      }
    }
    if (v.title != null) {
      try
      {
        // The size is checked before encoding, so a title out of range fails with a
        // size-constraint error naming its real length; a 4-character title reports length = 4.
        int l = v.title.getSize();
        if ((l >= 1) && (l <= 3)) {
          // The bounds 1 and 3 given to the coder must match those checked above and those passed
          // in decodeValue.
          encodedLength += PerKMCString.encode(coder, v.title.stringValue(), 1, 3, _cEPAInfo_title, stream);
        } else {
          throw new EncoderException(ExceptionDescriptor._sizeConstraint, null, "length = " + l);
        }
      }
      catch (Exception e)
      {
        VisitorException ve = EncoderException.wrapException(e);
        ve.appendFieldContext("title", "IA5String");
        throw ve;
      }
    }
    if (v.gender != null) {
      try
      {
        // An enumerator decoded from an extension value has no known index, so it is refused here
        // rather than written.
        if (v.gender.isUnknownEnumerator()) {
          throw new EncoderException(ExceptionDescriptor._relay_error, null, "relay-safe encoding has not been enabled");
        }
        // indexOf gives the enumerator's position; a negative result means the value is none of
        // the listed enumerators.
        int value = v.gender.indexOf();
        if (value < 0) {
          throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + v.gender.longValue());
        }
        boolean extensionPresent = true;
        // Indices 0 to 3 belong to the root and are sent as a constrained number in 0..3; from 4
        // on the value is shifted down, so index 5 would be sent as normally small number 1.
        if (value < 4)
        {
          extensionPresent = false;
        }
        else
        {
          extensionPresent = true;value -= 4;
        }
        // This flag bit tells the root range from the extension range and counts as one bit.
        stream.writeBit(!extensionPresent);
        encodedLength++;
        if (!extensionPresent) {
          encodedLength += coder.encodeConstrainedWholeNumber(value, 0L, 3L, stream);
        } else {
          encodedLength += coder.encodeNormallySmallNumber(value, stream);
        }
      }
      catch (Exception e)
      {
        VisitorException ve = EncoderException.wrapException(e);
        ve.appendFieldContext("gender", "GenderType");
        throw ve;
      }
    }
    if (v.customerIdIA5 != null) {
      try
      {
        encodedLength += PerKMCString.encode(coder, v.customerIdIA5.stringValue(), _cEPAInfo_customerIdIA5, stream);
      }
      catch (Exception e)
      {
        VisitorException ve = EncoderException.wrapException(e);
        ve.appendFieldContext("customerIdIA5", "IA5String");
        throw ve;
      }
    }
    if (v.customerIdNum != null) {
      try
      {
        // Unconstrained, so no range check precedes it; length holds the size the coder reports.
        length = coder.encodeUnconstrainedWholeNumber(v.customerIdNum.longValue(), stream);
        encodedLength += length;
      }
      catch (Exception e)
      {
        VisitorException ve = EncoderException.wrapException(e);
        ve.appendFieldContext("customerIdNum", "INTEGER");
        throw ve;
      }
    }
    if (v.yearOfBirth != null) {
      try
      {
        // The range is checked before encoding: 1985 passes and is written relative to the lower
        // bound as 84, while 1900 throws a value-range error carrying the bad number.
        long n = v.yearOfBirth.longValue();
        if ((n >= 1901L) && (n <= 2155L))
        {
          length = coder.encodeConstrainedWholeNumber(n, 1901L, 2155L, stream);
          encodedLength += length;
        }
        else
        {
          throw new EncoderException(ExceptionDescriptor._valueRange, null, n);
        }
      }
      catch (Exception e)
      {
        VisitorException ve = EncoderException.wrapException(e);
        ve.appendFieldContext("yearOfBirth", "INTEGER");
        throw ve;
      }
    }
    if (v.monthOfBirth != null) {
      try
      {
        // Only 1 to 12 passes; 0 or 13 throws a value-range error tagged with monthOfBirth.
        long n = v.monthOfBirth.longValue();
        if ((n >= 1L) && (n <= 12L))
        {
          length = coder.encodeConstrainedWholeNumber(n, 1L, 12L, stream);
          encodedLength += length;
        }
        else
        {
          throw new EncoderException(ExceptionDescriptor._valueRange, null, n);
        }
      }
      catch (Exception e)
      {
        VisitorException ve = EncoderException.wrapException(e);
        ve.appendFieldContext("monthOfBirth", "INTEGER");
        throw ve;
      }
    }
    if (v.dayOfBirthInMonth != null) {
      try
      {
        // Only 1 to 31 passes, whatever the month.
        long n = v.dayOfBirthInMonth.longValue();
        if ((n >= 1L) && (n <= 31L))
        {
          length = coder.encodeConstrainedWholeNumber(n, 1L, 31L, stream);
          encodedLength += length;
        }
        else
        {
          throw new EncoderException(ExceptionDescriptor._valueRange, null, n);
        }
      }
      catch (Exception e)
      {
        VisitorException ve = EncoderException.wrapException(e);
        ve.appendFieldContext("dayOfBirthInMonth", "INTEGER");
        throw ve;
      }
    }
    // ticketHolder is always written, as one bit between dayOfBirthInMonth and passengerType; if
    // it is null, booleanValue throws, and that surfaces as an encoder error tagged with
    // ticketHolder.
    try
    {
      stream.writeBit(v.ticketHolder.booleanValue());
      encodedLength++;
    }
    catch (Exception e)
    {
      VisitorException ve = EncoderException.wrapException(e);
      ve.appendFieldContext("ticketHolder", "BOOLEAN");
      throw ve;
    }
    if (v.passengerType != null) {
      try
      {
        // As with gender, an unknown enumerator cannot be written back.
        if (v.passengerType.isUnknownEnumerator()) {
          throw new EncoderException(ExceptionDescriptor._relay_error, null, "relay-safe encoding has not been enabled");
        }
        int value = v.passengerType.indexOf();
        if (value < 0) {
          throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + v.passengerType.longValue());
        }
        boolean extensionPresent = true;
        // Indices 0 to 7 are root values sent in 0..7; index 9 would be shifted down and sent as
        // normally small number 1.
        if (value < 8)
        {
          extensionPresent = false;
        }
        else
        {
          extensionPresent = true;value -= 8;
        }
        stream.writeBit(!extensionPresent);
        encodedLength++;
        if (!extensionPresent) {
          encodedLength += coder.encodeConstrainedWholeNumber(value, 0L, 7L, stream);
        } else {
          encodedLength += coder.encodeNormallySmallNumber(value, stream);
        }
      }
      catch (Exception e)
      {
        VisitorException ve = EncoderException.wrapException(e);
        ve.appendFieldContext("passengerType", "PassengerType");
        throw ve;
      }
    }
    if (v.passengerWithReducedMobility != null) {
      try
      {
        // The single bit holds the value itself; presence was already signalled in the preamble.
        stream.writeBit(v.passengerWithReducedMobility.booleanValue());
        encodedLength++;
      }
      catch (Exception e)
      {
        VisitorException ve = EncoderException.wrapException(e);
        ve.appendFieldContext("passengerWithReducedMobility", "BOOLEAN");
        throw ve;
      }
    }
    if (v.countryOfResidence != null) {
      try
      {
        // Country numbers must lie in 1 to 999; 0 or 1000 throws a value-range error carrying that
        // number.
        long n = v.countryOfResidence.longValue();
        if ((n >= 1L) && (n <= 999L))
        {
          length = coder.encodeConstrainedWholeNumber(n, 1L, 999L, stream);
          encodedLength += length;
        }
        else
        {
          throw new EncoderException(ExceptionDescriptor._valueRange, null, n);
        }
      }
      catch (Exception e)
      {
        VisitorException ve = EncoderException.wrapException(e);
        ve.appendFieldContext("countryOfResidence", "INTEGER");
        throw ve;
      }
    }
    if (v.countryOfPassport != null) {
      try
      {
        // Same 1 to 999 rule as countryOfResidence.
        long n = v.countryOfPassport.longValue();
        if ((n >= 1L) && (n <= 999L))
        {
          length = coder.encodeConstrainedWholeNumber(n, 1L, 999L, stream);
          encodedLength += length;
        }
        else
        {
          throw new EncoderException(ExceptionDescriptor._valueRange, null, n);
        }
      }
      catch (Exception e)
      {
        VisitorException ve = EncoderException.wrapException(e);
        ve.appendFieldContext("countryOfPassport", "INTEGER");
        throw ve;
      }
    }
    if (v.countryOfIdCard != null) {
      try
      {
        // Same 1 to 999 rule again; this is the last scalar component before the list.
        long n = v.countryOfIdCard.longValue();
        if ((n >= 1L) && (n <= 999L))
        {
          length = coder.encodeConstrainedWholeNumber(n, 1L, 999L, stream);
          encodedLength += length;
        }
        else
        {
          throw new EncoderException(ExceptionDescriptor._valueRange, null, n);
        }
      }
      catch (Exception e)
      {
        VisitorException ve = EncoderException.wrapException(e);
        ve.appendFieldContext("countryOfIdCard", "INTEGER");
        throw ve;
      }
    }
    if (v.status != null) {
      try
      {
        // Delegates to the nested list coder, which writes its own item count before the entries.
        encodedLength += Status.encodeValue(coder, stream, v.status);
      }
      catch (Exception e)
      {
        VisitorException ve = EncoderException.wrapException(e);
        ve.appendFieldContext("status", "SEQUENCE OF");
        throw ve;
      }
    }
    return encodedLength;
  }
  
  /**
   * Reads into v and returns it; each optional component is either set from the stream or reset to
   * null, so nothing of v's earlier state survives except reused INTEGER, BOOLEAN and Status
   * objects, whose contents are replaced in place.
   */
  public static Asn1TravelerType decodeValue(PerCoder coder, InputBitStream stream, Asn1TravelerType v)
    throws IOException, DecoderException, DecodeFailedException, VisitorException
  {
    int length = 0;
    // Preamble: the extension bit, then the eighteen presence bits in the order encodeValue writes
    // them.
    boolean hasExtensions = stream.readBit();
    boolean firstName_is_present = stream.readBit();
    boolean secondName_is_present = stream.readBit();
    boolean lastName_is_present = stream.readBit();
    boolean idCard_is_present = stream.readBit();
    boolean passportId_is_present = stream.readBit();
    boolean title_is_present = stream.readBit();
    boolean gender_is_present = stream.readBit();
    boolean customerIdIA5_is_present = stream.readBit();
    boolean customerIdNum_is_present = stream.readBit();
    boolean yearOfBirth_is_present = stream.readBit();
    boolean monthOfBirth_is_present = stream.readBit();
    boolean dayOfBirthInMonth_is_present = stream.readBit();
    boolean passengerType_is_present = stream.readBit();
    boolean passengerWithReducedMobility_is_present = stream.readBit();
    boolean countryOfResidence_is_present = stream.readBit();
    boolean countryOfPassport_is_present = stream.readBit();
    boolean countryOfIdCard_is_present = stream.readBit();
    boolean status_is_present = stream.readBit();
    if (firstName_is_present) {
      try
      {
        // Each decoded string gets a new wrapper object, unlike the INTEGER components below,
        // which reuse v's existing object.
        v.firstName = new UTF8String16(PerUTF8.decode2(coder, stream));
      }
      catch (Exception e)
      {
        VisitorException ve = DecoderException.wrapException(e);
        ve.appendFieldContext("firstName", "UTF8String");
        throw ve;
      }
    } else {
      // Absent components are reset to null so a reused instance keeps no stale values.
      v.firstName = null;
    }
    if (secondName_is_present) {
      try
      {
        v.secondName = new UTF8String16(PerUTF8.decode2(coder, stream));
      }
      catch (Exception e)
      {
        VisitorException ve = DecoderException.wrapException(e);
        ve.appendFieldContext("secondName", "UTF8String");
        throw ve;
      }
    } else {
      v.secondName = null;
    }
    if (lastName_is_present) {
      try
      {
        v.lastName = new UTF8String16(PerUTF8.decode2(coder, stream));
      }
      catch (Exception e)
      {
        VisitorException ve = DecoderException.wrapException(e);
        ve.appendFieldContext("lastName", "UTF8String");
        throw ve;
      }
    } else {
      v.lastName = null;
    }
    if (idCard_is_present) {
      try
      {
        v.idCard = new IA5String(PerKMCString.decode(coder, stream, -1, _cEPAInfo_idCard));
      }
      catch (Exception e)
      {
        VisitorException ve = DecoderException.wrapException(e);
        ve.appendFieldContext("idCard", "IA5String");
        throw ve;
      }
    } else {
      v.idCard = null;
    }
    if (passportId_is_present) {
      try
      {
        v.passportId = new IA5String(PerKMCString.decode(coder, stream, -1, _cEPAInfo_passportId));
      }
      catch (Exception e)
      {
        VisitorException ve = DecoderException.wrapException(e);
        ve.appendFieldContext("passportId", "IA5String");
        throw ve;
      }
    } else {
      v.passportId = null;
    }
    if (title_is_present) {
      try
      {
        // The length bounds 1 and 3 go to the coder, matching those used by encodeValue.
        v.title = new IA5String(PerKMCString.decode(coder, stream, 1, 3, _cEPAInfo_title));
      }
      catch (Exception e)
      {
        VisitorException ve = DecoderException.wrapException(e);
        ve.appendFieldContext("title", "IA5String");
        throw ve;
      }
    } else {
      v.title = null;
    }
    if (gender_is_present) {
      try
      {
        Asn1GenderType element;
        // A clear flag bit selects the root path, which reads an index in 0..3 and maps it with
        // valueAt.
        if (!stream.readBit())
        {
          int value = (int)coder.decodeConstrainedWholeNumber(stream, 0L, 3L);
          // Guards the lookup against an index outside 0 to 3.
          if ((value < 0) || (value > 3)) {
            throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + value);
          }
          element = Asn1GenderType.valueAt(value);
        }
        else
        {
          // Extension path: the decoded number is shifted back up by 4 to restore the full index,
          // but the stored enumerator is the unknown one, so such a gender will refuse to encode
          // later.
          int value = (int)coder.decodeNormallySmallNumber(stream) + 4;
          if (value < 0) {
            throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + value);
          }
          element = Asn1GenderType.unknownEnumerator();
        }
        v.gender = element;
      }
      catch (Exception e)
      {
        VisitorException ve = DecoderException.wrapException(e);
        ve.appendFieldContext("gender", "GenderType");
        throw ve;
      }
    } else {
      v.gender = null;
    }
    if (customerIdIA5_is_present) {
      try
      {
        v.customerIdIA5 = new IA5String(PerKMCString.decode(coder, stream, -1, _cEPAInfo_customerIdIA5));
      }
      catch (Exception e)
      {
        VisitorException ve = DecoderException.wrapException(e);
        ve.appendFieldContext("customerIdIA5", "IA5String");
        throw ve;
      }
    } else {
      v.customerIdIA5 = null;
    }
    if (customerIdNum_is_present) {
      try
      {
        // Reuses an existing INTEGER when v already has one, so any caller holding that object
        // sees the new value.
        if (v.customerIdNum == null) {
          v.customerIdNum = new INTEGER();
        }
        // Unconstrained, matching encodeValue, so the decoded value may be any long.
        v.customerIdNum.setValue(coder.decodeUnconstrainedWholeNumber(stream));
      }
      catch (Exception e)
      {
        VisitorException ve = DecoderException.wrapException(e);
        ve.appendFieldContext("customerIdNum", "INTEGER");
        throw ve;
      }
    } else {
      v.customerIdNum = null;
    }
    if (yearOfBirth_is_present) {
      try
      {
        if (v.yearOfBirth == null) {
          v.yearOfBirth = new INTEGER();
        }
        // The coder gets the same 1901 to 2155 range used when encoding.
        long x = coder.decodeConstrainedWholeNumber(stream, 1901L, 2155L);
        if (x <= 2155L) {
          v.yearOfBirth.setValue(x);
        } else {
          throw new DecoderException(ExceptionDescriptor._valueRange, null, x);
        }
      }
      catch (Exception e)
      {
        VisitorException ve = DecoderException.wrapException(e);
        ve.appendFieldContext("yearOfBirth", "INTEGER");
        throw ve;
      }
    } else {
      v.yearOfBirth = null;
    }
    if (monthOfBirth_is_present) {
      try
      {
        if (v.monthOfBirth == null) {
          v.monthOfBirth = new INTEGER();
        }
        // The coder gets the 1 to 12 range used when encoding.
        long x = coder.decodeConstrainedWholeNumber(stream, 1L, 12L);
        if (x <= 12L) {
          v.monthOfBirth.setValue(x);
        } else {
          throw new DecoderException(ExceptionDescriptor._valueRange, null, x);
        }
      }
      catch (Exception e)
      {
        VisitorException ve = DecoderException.wrapException(e);
        ve.appendFieldContext("monthOfBirth", "INTEGER");
        throw ve;
      }
    } else {
      v.monthOfBirth = null;
    }
    if (dayOfBirthInMonth_is_present) {
      try
      {
        if (v.dayOfBirthInMonth == null) {
          v.dayOfBirthInMonth = new INTEGER();
        }
        // The coder gets the 1 to 31 range used when encoding.
        long x = coder.decodeConstrainedWholeNumber(stream, 1L, 31L);
        if (x <= 31L) {
          v.dayOfBirthInMonth.setValue(x);
        } else {
          throw new DecoderException(ExceptionDescriptor._valueRange, null, x);
        }
      }
      catch (Exception e)
      {
        VisitorException ve = DecoderException.wrapException(e);
        ve.appendFieldContext("dayOfBirthInMonth", "INTEGER");
        throw ve;
      }
    } else {
      v.dayOfBirthInMonth = null;
    }
    try
    {
      // ticketHolder is read unconditionally at this point, after dayOfBirthInMonth, matching its
      // fixed place in the encoding; an existing BOOLEAN is reused.
      if (v.ticketHolder == null) {
        v.ticketHolder = new BOOLEAN();
      }
      v.ticketHolder.setValue(stream.readBit());
    }
    catch (Exception e)
    {
      VisitorException ve = DecoderException.wrapException(e);
      ve.appendFieldContext("ticketHolder", "BOOLEAN");
      throw ve;
    }
    if (passengerType_is_present) {
      try
      {
        Asn1PassengerType element;
        // A clear flag bit selects the root path with an index in 0..7.
        if (!stream.readBit())
        {
          int value = (int)coder.decodeConstrainedWholeNumber(stream, 0L, 7L);
          if ((value < 0) || (value > 7)) {
            throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + value);
          }
          element = Asn1PassengerType.valueAt(value);
        }
        else
        {
          // Extension path: the shift by 8 restores the full index, yet only the unknown
          // enumerator is stored.
          int value = (int)coder.decodeNormallySmallNumber(stream) + 8;
          if (value < 0) {
            throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + value);
          }
          element = Asn1PassengerType.unknownEnumerator();
        }
        v.passengerType = element;
      }
      catch (Exception e)
      {
        VisitorException ve = DecoderException.wrapException(e);
        ve.appendFieldContext("passengerType", "PassengerType");
        throw ve;
      }
    } else {
      v.passengerType = null;
    }
    if (passengerWithReducedMobility_is_present) {
      try
      {
        if (v.passengerWithReducedMobility == null) {
          v.passengerWithReducedMobility = new BOOLEAN();
        }
        // One bit gives the value; presence came from the preamble.
        v.passengerWithReducedMobility.setValue(stream.readBit());
      }
      catch (Exception e)
      {
        VisitorException ve = DecoderException.wrapException(e);
        ve.appendFieldContext("passengerWithReducedMobility", "BOOLEAN");
        throw ve;
      }
    } else {
      v.passengerWithReducedMobility = null;
    }
    if (countryOfResidence_is_present) {
      try
      {
        if (v.countryOfResidence == null) {
          v.countryOfResidence = new INTEGER();
        }
        // Decoded against the same 1 to 999 range used for every country number.
        long x = coder.decodeConstrainedWholeNumber(stream, 1L, 999L);
        if (x <= 999L) {
          v.countryOfResidence.setValue(x);
        } else {
          throw new DecoderException(ExceptionDescriptor._valueRange, null, x);
        }
      }
      catch (Exception e)
      {
        VisitorException ve = DecoderException.wrapException(e);
        ve.appendFieldContext("countryOfResidence", "INTEGER");
        throw ve;
      }
    } else {
      v.countryOfResidence = null;
    }
    if (countryOfPassport_is_present) {
      try
      {
        if (v.countryOfPassport == null) {
          v.countryOfPassport = new INTEGER();
        }
        long x = coder.decodeConstrainedWholeNumber(stream, 1L, 999L);
        if (x <= 999L) {
          v.countryOfPassport.setValue(x);
        } else {
          throw new DecoderException(ExceptionDescriptor._valueRange, null, x);
        }
      }
      catch (Exception e)
      {
        VisitorException ve = DecoderException.wrapException(e);
        ve.appendFieldContext("countryOfPassport", "INTEGER");
        throw ve;
      }
    } else {
      v.countryOfPassport = null;
    }
    if (countryOfIdCard_is_present) {
      try
      {
        if (v.countryOfIdCard == null) {
          v.countryOfIdCard = new INTEGER();
        }
        long x = coder.decodeConstrainedWholeNumber(stream, 1L, 999L);
        if (x <= 999L) {
          v.countryOfIdCard.setValue(x);
        } else {
          throw new DecoderException(ExceptionDescriptor._valueRange, null, x);
        }
      }
      catch (Exception e)
      {
        VisitorException ve = DecoderException.wrapException(e);
        ve.appendFieldContext("countryOfIdCard", "INTEGER");
        throw ve;
      }
    } else {
      v.countryOfIdCard = null;
    }
    if (status_is_present) {
      try
      {
        // A missing list is created; an existing one is refilled by Status.decodeValue, which
        // clears it first.
        if (v.status == null) {
          v.status = new Status();
        }
        Status.decodeValue(coder, stream, v.status);
      }
      catch (Exception e)
      {
        VisitorException ve = DecoderException.wrapException(e);
        ve.appendFieldContext("status", "SEQUENCE OF");
        throw ve;
      }
    } else {
      v.status = null;
    }
    // Without the extension bit the record ends here.
    if (!hasExtensions) {
      return v;
    }
    // Reads how many extension-addition bits follow; a count that would need further fragments is
    // rejected as too many additions.
    length = coder.decodeNormallySmallLength(stream);
    if (coder.moreFragments()) {
      throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
    }
    // count the extension additions flagged as present in the bitmap
    int presentExtensions = 0;
    if (length > 0)
    {
      // Each set bit marks one present addition, so a bitmap of 1, 0, 1 gives presentExtensions of
      // 2.
      for (int ii = 0; ii < length + 0; ii++) {
        if (stream.readBit()) {
          presentExtensions++;
        }
      }
    }
    InputBitStream nestedStream = coder.createNestedStream(stream);
    nestedStream.close();
    int ii = 0;
    // This type defines no extension additions, so each present one is skipped as an octet-wrapped
    // value instead of decoded; a failure names the addition's position.
    while (ii < presentExtensions)
    {
      try
      {
        PerOctets.skip(coder, stream);
        ii++;
      }
      catch (Exception e)
      {
        VisitorException ve = DecoderException.wrapException(e);
        ve.appendExtensionContext(null, ii);
        throw ve;
      }
    }
    // With strict coding on, a set extension bit whose bitmap has no set bits is rejected, because
    // it announces additions that are not there.
    if (coder.isStrictCodingEnabled() && (presentExtensions == 0)) {
      throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
    }
    return v;
  }
  
  /**
   * Prints the value as a brace-enclosed, comma-separated list of name and value pairs, one per
   * line through dataPrinter, leaving out absent components. An error while printing one component
   * is reported in place and printing goes on with the next.
   */
  public void printValue(DataPrinter dataPrinter, PrintWriter out)
    throws Exception
  {
    out.print('{');dataPrinter.indent();
    // Tracks whether any component has been printed yet, so a comma comes before every component
    // except the first.
    boolean isSeparatorNeeded = false;
    if (this.firstName != null) {
      try
      {
        isSeparatorNeeded = true;
        dataPrinter.newLine(out);
        out.print("firstName ");
        dataPrinter.print(this.firstName, out);
      }
      catch (Exception e)
      {
        dataPrinter.reportError(e, null, out);
      }
    }
    if (this.secondName != null) {
      try
      {
        if (isSeparatorNeeded) {
          out.print(',');
        }
        isSeparatorNeeded = true;
        dataPrinter.newLine(out);
        out.print("secondName ");
        dataPrinter.print(this.secondName, out);
      }
      catch (Exception e)
      {
        dataPrinter.reportError(e, null, out);
      }
    }
    if (this.lastName != null) {
      try
      {
        if (isSeparatorNeeded) {
          out.print(',');
        }
        isSeparatorNeeded = true;
        dataPrinter.newLine(out);
        out.print("lastName ");
        dataPrinter.print(this.lastName, out);
      }
      catch (Exception e)
      {
        dataPrinter.reportError(e, null, out);
      }
    }
    if (this.idCard != null) {
      try
      {
        if (isSeparatorNeeded) {
          out.print(',');
        }
        isSeparatorNeeded = true;
        dataPrinter.newLine(out);
        out.print("idCard ");
        dataPrinter.print(this.idCard, out);
      }
      catch (Exception e)
      {
        dataPrinter.reportError(e, null, out);
      }
    }
    if (this.passportId != null) {
      try
      {
        if (isSeparatorNeeded) {
          out.print(',');
        }
        isSeparatorNeeded = true;
        dataPrinter.newLine(out);
        out.print("passportId ");
        dataPrinter.print(this.passportId, out);
      }
      catch (Exception e)
      {
        dataPrinter.reportError(e, null, out);
      }
    }
    if (this.title != null) {
      try
      {
        if (isSeparatorNeeded) {
          out.print(',');
        }
        isSeparatorNeeded = true;
        dataPrinter.newLine(out);
        out.print("title ");
        dataPrinter.print(this.title, out);
      }
      catch (Exception e)
      {
        dataPrinter.reportError(e, null, out);
      }
    }
    if (this.gender != null) {
      try
      {
        if (isSeparatorNeeded) {
          out.print(',');
        }
        isSeparatorNeeded = true;
        dataPrinter.newLine(out);
        out.print("gender ");
        // The enumerator name list lets gender print by name.
        dataPrinter.print(this.gender, out, Asn1GenderType.cConstantNameList);
      }
      catch (Exception e)
      {
        dataPrinter.reportError(e, null, out);
      }
    }
    if (this.customerIdIA5 != null) {
      try
      {
        if (isSeparatorNeeded) {
          out.print(',');
        }
        isSeparatorNeeded = true;
        dataPrinter.newLine(out);
        out.print("customerIdIA5 ");
        dataPrinter.print(this.customerIdIA5, out);
      }
      catch (Exception e)
      {
        dataPrinter.reportError(e, null, out);
      }
    }
    if (this.customerIdNum != null) {
      try
      {
        if (isSeparatorNeeded) {
          out.print(',');
        }
        isSeparatorNeeded = true;
        dataPrinter.newLine(out);
        out.print("customerIdNum ");
        // INTEGER components are printed as plain decimal numbers.
        out.print(this.customerIdNum.longValue());
      }
      catch (Exception e)
      {
        dataPrinter.reportError(e, null, out);
      }
    }
    if (this.yearOfBirth != null) {
      try
      {
        if (isSeparatorNeeded) {
          out.print(',');
        }
        isSeparatorNeeded = true;
        dataPrinter.newLine(out);
        out.print("yearOfBirth ");
        out.print(this.yearOfBirth.longValue());
      }
      catch (Exception e)
      {
        dataPrinter.reportError(e, null, out);
      }
    }
    if (this.monthOfBirth != null) {
      try
      {
        if (isSeparatorNeeded) {
          out.print(',');
        }
        isSeparatorNeeded = true;
        dataPrinter.newLine(out);
        out.print("monthOfBirth ");
        out.print(this.monthOfBirth.longValue());
      }
      catch (Exception e)
      {
        dataPrinter.reportError(e, null, out);
      }
    }
    if (this.dayOfBirthInMonth != null) {
      try
      {
        if (isSeparatorNeeded) {
          out.print(',');
        }
        isSeparatorNeeded = true;
        dataPrinter.newLine(out);
        out.print("dayOfBirthInMonth ");
        out.print(this.dayOfBirthInMonth.longValue());
      }
      catch (Exception e)
      {
        dataPrinter.reportError(e, null, out);
      }
    }
    // ticketHolder has no presence guard and is always printed, so every later component can print
    // its comma without checking.
    try
    {
      if (isSeparatorNeeded) {
        out.print(',');
      }
      dataPrinter.newLine(out);
      out.print("ticketHolder ");
      dataPrinter.print(this.ticketHolder, out);
    }
    catch (Exception e)
    {
      dataPrinter.reportError(e, null, out);
    }
    if (this.passengerType != null) {
      try
      {
        // The comma needs no check because ticketHolder was printed just before.
        out.print(',');
        dataPrinter.newLine(out);
        out.print("passengerType ");
        dataPrinter.print(this.passengerType, out, Asn1PassengerType.cConstantNameList);
      }
      catch (Exception e)
      {
        dataPrinter.reportError(e, null, out);
      }
    }
    if (this.passengerWithReducedMobility != null) {
      try
      {
        out.print(',');
        dataPrinter.newLine(out);
        out.print("passengerWithReducedMobility ");
        dataPrinter.print(this.passengerWithReducedMobility, out);
      }
      catch (Exception e)
      {
        dataPrinter.reportError(e, null, out);
      }
    }
    if (this.countryOfResidence != null) {
      try
      {
        out.print(',');
        dataPrinter.newLine(out);
        out.print("countryOfResidence ");
        out.print(this.countryOfResidence.longValue());
      }
      catch (Exception e)
      {
        dataPrinter.reportError(e, null, out);
      }
    }
    if (this.countryOfPassport != null) {
      try
      {
        out.print(',');
        dataPrinter.newLine(out);
        out.print("countryOfPassport ");
        out.print(this.countryOfPassport.longValue());
      }
      catch (Exception e)
      {
        dataPrinter.reportError(e, null, out);
      }
    }
    if (this.countryOfIdCard != null) {
      try
      {
        out.print(',');
        dataPrinter.newLine(out);
        out.print("countryOfIdCard ");
        out.print(this.countryOfIdCard.longValue());
      }
      catch (Exception e)
      {
        dataPrinter.reportError(e, null, out);
      }
    }
    if (this.status != null) {
      try
      {
        out.print(',');
        dataPrinter.newLine(out);
        out.print("status ");
        
        // The status list is printed inline, each entry as its own nested brace block whose four
        // fields are handled like the outer components; a null list prints as an empty block.
        ArrayList<Asn1CustomerStatusType> arrayList = this.status.elements;
        
        int size = 0;
        
        boolean isSeparatorNeeded2 = false;
        if (arrayList != null) {
          size = arrayList.size();
        }
        out.print('{');dataPrinter.indent();
        for (int pos = 0; pos < size; pos++)
        {
          // Commas go between entries, never before the first.
          if (pos > 0) {
            out.print(',');
          }
          dataPrinter.newLine(out);
          out.print('{');dataPrinter.indent();
          // The separator state is reset for each entry, as each entry is its own block.
          isSeparatorNeeded2 = false;
          if (((Asn1CustomerStatusType)arrayList.get(pos)).statusProviderNum != null) {
            try
            {
              isSeparatorNeeded2 = true;
              dataPrinter.newLine(out);
              out.print("statusProviderNum ");
              out.print(((Asn1CustomerStatusType)arrayList.get(pos)).statusProviderNum.longValue());
            }
            catch (Exception e)
            {
              dataPrinter.reportError(e, null, out);
            }
          }
          if (((Asn1CustomerStatusType)arrayList.get(pos)).statusProviderIA5 != null) {
            try
            {
              if (isSeparatorNeeded2) {
                out.print(',');
              }
              isSeparatorNeeded2 = true;
              dataPrinter.newLine(out);
              out.print("statusProviderIA5 ");
              dataPrinter.print(((Asn1CustomerStatusType)arrayList.get(pos)).statusProviderIA5, out);
            }
            catch (Exception e)
            {
              dataPrinter.reportError(e, null, out);
            }
          }
          if (((Asn1CustomerStatusType)arrayList.get(pos)).customerStatus != null) {
            try
            {
              if (isSeparatorNeeded2) {
                out.print(',');
              }
              isSeparatorNeeded2 = true;
              dataPrinter.newLine(out);
              out.print("customerStatus ");
              out.print(((Asn1CustomerStatusType)arrayList.get(pos)).customerStatus.longValue());
            }
            catch (Exception e)
            {
              dataPrinter.reportError(e, null, out);
            }
          }
          if (((Asn1CustomerStatusType)arrayList.get(pos)).customerStatusDescr != null) {
            try
            {
              if (isSeparatorNeeded2) {
                out.print(',');
              }
              isSeparatorNeeded2 = true;
              dataPrinter.newLine(out);
              out.print("customerStatusDescr ");
              dataPrinter.print(((Asn1CustomerStatusType)arrayList.get(pos)).customerStatusDescr, out);
            }
            catch (Exception e)
            {
              dataPrinter.reportError(e, null, out);
            }
          }
          dataPrinter.undent();
          // An entry with no fields printed closes on the same line, giving {}.
          if (isSeparatorNeeded2) {
            dataPrinter.newLine(out);
          }
          out.print('}');
        }
        dataPrinter.undent();
        // In the same way an empty list prints as {}.
        if (size > 0) {
          dataPrinter.newLine(out);
        }
        out.print('}');
      }
      catch (Exception e)
      {
        dataPrinter.reportError(e, null, out);
      }
    }
    // Closes the outer block opened with '{' and indent() at the top.
    PrintHelper.closeBlock(dataPrinter, out, '}');
  }
  
  /**
   * Typed bridge; comparing with a value of another type throws ClassCastException.
   */
  public boolean abstractEqualTo(AbstractData other)
  {
    return equalTo((Asn1TravelerType)other);
  }
  
  public boolean equalTo(Sequence other)
  {
    return equalTo((Asn1TravelerType)other);
  }
  
  /**
   * Compares component by component in declaration order and stops at the first difference; an
   * absent component equals only another absent one. ticketHolder is compared without a null
   * check, so it must be set in this instance.
   */
  public boolean equalTo(Asn1TravelerType comp)
  {
    if (this.firstName != null)
    {
      if ((comp.firstName == null) || (!this.firstName.equalTo(comp.firstName))) {
        return false;
      }
    }
    else if (comp.firstName != null) {
      return false;
    }
    if (this.secondName != null)
    {
      if ((comp.secondName == null) || (!this.secondName.equalTo(comp.secondName))) {
        return false;
      }
    }
    else if (comp.secondName != null) {
      return false;
    }
    if (this.lastName != null)
    {
      if ((comp.lastName == null) || (!this.lastName.equalTo(comp.lastName))) {
        return false;
      }
    }
    else if (comp.lastName != null) {
      return false;
    }
    if (this.idCard != null)
    {
      if ((comp.idCard == null) || (!this.idCard.equalTo(comp.idCard))) {
        return false;
      }
    }
    else if (comp.idCard != null) {
      return false;
    }
    if (this.passportId != null)
    {
      if ((comp.passportId == null) || (!this.passportId.equalTo(comp.passportId))) {
        return false;
      }
    }
    else if (comp.passportId != null) {
      return false;
    }
    if (this.title != null)
    {
      if ((comp.title == null) || (!this.title.equalTo(comp.title))) {
        return false;
      }
    }
    else if (comp.title != null) {
      return false;
    }
    if (this.gender != null)
    {
      if ((comp.gender == null) || (!this.gender.equalTo(comp.gender))) {
        return false;
      }
    }
    else if (comp.gender != null) {
      return false;
    }
    if (this.customerIdIA5 != null)
    {
      if ((comp.customerIdIA5 == null) || (!this.customerIdIA5.equalTo(comp.customerIdIA5))) {
        return false;
      }
    }
    else if (comp.customerIdIA5 != null) {
      return false;
    }
    if (this.customerIdNum != null)
    {
      if ((comp.customerIdNum == null) || (!this.customerIdNum.equalTo(comp.customerIdNum))) {
        return false;
      }
    }
    else if (comp.customerIdNum != null) {
      return false;
    }
    if (this.yearOfBirth != null)
    {
      if ((comp.yearOfBirth == null) || (!this.yearOfBirth.equalTo(comp.yearOfBirth))) {
        return false;
      }
    }
    else if (comp.yearOfBirth != null) {
      return false;
    }
    if (this.monthOfBirth != null)
    {
      if ((comp.monthOfBirth == null) || (!this.monthOfBirth.equalTo(comp.monthOfBirth))) {
        return false;
      }
    }
    else if (comp.monthOfBirth != null) {
      return false;
    }
    if (this.dayOfBirthInMonth != null)
    {
      if ((comp.dayOfBirthInMonth == null) || (!this.dayOfBirthInMonth.equalTo(comp.dayOfBirthInMonth))) {
        return false;
      }
    }
    else if (comp.dayOfBirthInMonth != null) {
      return false;
    }
    if (!this.ticketHolder.equalTo(comp.ticketHolder)) {
      return false;
    }
    if (this.passengerType != null)
    {
      if ((comp.passengerType == null) || (!this.passengerType.equalTo(comp.passengerType))) {
        return false;
      }
    }
    else if (comp.passengerType != null) {
      return false;
    }
    if (this.passengerWithReducedMobility != null)
    {
      if ((comp.passengerWithReducedMobility == null) || (!this.passengerWithReducedMobility.equalTo(comp.passengerWithReducedMobility))) {
        return false;
      }
    }
    else if (comp.passengerWithReducedMobility != null) {
      return false;
    }
    if (this.countryOfResidence != null)
    {
      if ((comp.countryOfResidence == null) || (!this.countryOfResidence.equalTo(comp.countryOfResidence))) {
        return false;
      }
    }
    else if (comp.countryOfResidence != null) {
      return false;
    }
    if (this.countryOfPassport != null)
    {
      if ((comp.countryOfPassport == null) || (!this.countryOfPassport.equalTo(comp.countryOfPassport))) {
        return false;
      }
    }
    else if (comp.countryOfPassport != null) {
      return false;
    }
    if (this.countryOfIdCard != null)
    {
      if ((comp.countryOfIdCard == null) || (!this.countryOfIdCard.equalTo(comp.countryOfIdCard))) {
        return false;
      }
    }
    else if (comp.countryOfIdCard != null) {
      return false;
    }
    // The lists are compared element by element in order through Status.equalTo.
    if (this.status != null)
    {
      if ((comp.status == null) || (!this.status.equalTo(comp.status))) {
        return false;
      }
    }
    else if (comp.status != null) {
      return false;
    }
    return true;
  }
  
  /**
   * Folds each component's hash into r with multiplier 41 in declaration order, letting int
   * arithmetic wrap; absent components add 0, and unlike equalTo this also tolerates a null
   * ticketHolder.
   */
  public int hashCode()
  {
    int r = 123;
    
    // firstName is added without multiplying; each later step first multiplies the running total
    // by 41, so the same value in a different component changes the result.
    r = r + (this.firstName != null ? this.firstName.hashCode() : 0);
    r = 41 * r + (this.secondName != null ? this.secondName.hashCode() : 0);
    r = 41 * r + (this.lastName != null ? this.lastName.hashCode() : 0);
    r = 41 * r + (this.idCard != null ? this.idCard.hashCode() : 0);
    r = 41 * r + (this.passportId != null ? this.passportId.hashCode() : 0);
    r = 41 * r + (this.title != null ? this.title.hashCode() : 0);
    r = 41 * r + (this.gender != null ? this.gender.hashCode() : 0);
    r = 41 * r + (this.customerIdIA5 != null ? this.customerIdIA5.hashCode() : 0);
    r = 41 * r + (this.customerIdNum != null ? this.customerIdNum.hashCode() : 0);
    r = 41 * r + (this.yearOfBirth != null ? this.yearOfBirth.hashCode() : 0);
    r = 41 * r + (this.monthOfBirth != null ? this.monthOfBirth.hashCode() : 0);
    r = 41 * r + (this.dayOfBirthInMonth != null ? this.dayOfBirthInMonth.hashCode() : 0);
    r = 41 * r + (this.ticketHolder != null ? this.ticketHolder.hashCode() : 0);
    r = 41 * r + (this.passengerType != null ? this.passengerType.hashCode() : 0);
    r = 41 * r + (this.passengerWithReducedMobility != null ? this.passengerWithReducedMobility.hashCode() : 0);
    r = 41 * r + (this.countryOfResidence != null ? this.countryOfResidence.hashCode() : 0);
    r = 41 * r + (this.countryOfPassport != null ? this.countryOfPassport.hashCode() : 0);
    r = 41 * r + (this.countryOfIdCard != null ? this.countryOfIdCard.hashCode() : 0);
    r = 41 * r + (this.status != null ? this.status.hashCode() : 0);
    
    return r;
  }
  
  /**
   * Deep copy: super.clone gives the shallow copy, then every present component is replaced by its
   * own clone, so the copy shares no component object with this instance.
   */
  public Asn1TravelerType clone()
  {
    Asn1TravelerType clone = (Asn1TravelerType)super.clone();
    if (this.firstName != null) {
      clone.firstName = this.firstName.clone();
    }
    if (this.secondName != null) {
      clone.secondName = this.secondName.clone();
    }
    if (this.lastName != null) {
      clone.lastName = this.lastName.clone();
    }
    if (this.idCard != null) {
      clone.idCard = this.idCard.clone();
    }
    if (this.passportId != null) {
      clone.passportId = this.passportId.clone();
    }
    if (this.title != null) {
      clone.title = this.title.clone();
    }
    if (this.gender != null) {
      clone.gender = this.gender.clone();
    }
    if (this.customerIdIA5 != null) {
      clone.customerIdIA5 = this.customerIdIA5.clone();
    }
    if (this.customerIdNum != null) {
      clone.customerIdNum = this.customerIdNum.clone();
    }
    if (this.yearOfBirth != null) {
      clone.yearOfBirth = this.yearOfBirth.clone();
    }
    if (this.monthOfBirth != null) {
      clone.monthOfBirth = this.monthOfBirth.clone();
    }
    if (this.dayOfBirthInMonth != null) {
      clone.dayOfBirthInMonth = this.dayOfBirthInMonth.clone();
    }
    // Cloned without a null check, so ticketHolder must be set.
    clone.ticketHolder = this.ticketHolder.clone();
    if (this.passengerType != null) {
      clone.passengerType = this.passengerType.clone();
    }
    if (this.passengerWithReducedMobility != null) {
      clone.passengerWithReducedMobility = this.passengerWithReducedMobility.clone();
    }
    if (this.countryOfResidence != null) {
      clone.countryOfResidence = this.countryOfResidence.clone();
    }
    if (this.countryOfPassport != null) {
      clone.countryOfPassport = this.countryOfPassport.clone();
    }
    if (this.countryOfIdCard != null) {
      clone.countryOfIdCard = this.countryOfIdCard.clone();
    }
    if (this.status != null) {
      clone.status = this.status.clone();
    }
    return clone;
  }
  
  /**
   * Leaves every component null, ticketHolder included, so it must be set before encoding,
   * comparing or cloning.
   */
  public Asn1TravelerType() {}
  
  /**
   * Assigns all nineteen components through the setters; passing null for an optional component
   * leaves it absent.
   */
  public Asn1TravelerType(UTF8String16 firstName, UTF8String16 secondName, UTF8String16 lastName, IA5String idCard, IA5String passportId, IA5String title, Asn1GenderType gender, IA5String customerIdIA5, INTEGER customerIdNum, INTEGER yearOfBirth, INTEGER monthOfBirth, INTEGER dayOfBirthInMonth, BOOLEAN ticketHolder, Asn1PassengerType passengerType, BOOLEAN passengerWithReducedMobility, INTEGER countryOfResidence, INTEGER countryOfPassport, INTEGER countryOfIdCard, Status status)
  {
    setFirstName(firstName);
    setSecondName(secondName);
    setLastName(lastName);
    setIdCard(idCard);
    setPassportId(passportId);
    setTitle(title);
    setGender(gender);
    setCustomerIdIA5(customerIdIA5);
    setCustomerIdNum(customerIdNum);
    setYearOfBirth(yearOfBirth);
    setMonthOfBirth(monthOfBirth);
    setDayOfBirthInMonth(dayOfBirthInMonth);
    setTicketHolder(ticketHolder);
    setPassengerType(passengerType);
    setPassengerWithReducedMobility(passengerWithReducedMobility);
    setCountryOfResidence(countryOfResidence);
    setCountryOfPassport(countryOfPassport);
    setCountryOfIdCard(countryOfIdCard);
    setStatus(status);
  }
  
  /**
   * Wraps every primitive in a new INTEGER or BOOLEAN, so all those numeric and boolean components
   * become present; ranges are not checked until encodeValue runs, and absence needs the other
   * constructor or a delete method.
   */
  public Asn1TravelerType(UTF8String16 firstName, UTF8String16 secondName, UTF8String16 lastName, IA5String idCard, IA5String passportId, IA5String title, Asn1GenderType gender, IA5String customerIdIA5, long customerIdNum, long yearOfBirth, long monthOfBirth, long dayOfBirthInMonth, boolean ticketHolder, Asn1PassengerType passengerType, boolean passengerWithReducedMobility, long countryOfResidence, long countryOfPassport, long countryOfIdCard, Status status)
  {
    this(firstName, secondName, lastName, idCard, passportId, title, gender, customerIdIA5, new INTEGER(customerIdNum), new INTEGER(yearOfBirth), new INTEGER(monthOfBirth), new INTEGER(dayOfBirthInMonth), new BOOLEAN(ticketHolder), passengerType, new BOOLEAN(passengerWithReducedMobility), new INTEGER(countryOfResidence), new INTEGER(countryOfPassport), new INTEGER(countryOfIdCard), status);
  }
  
  /**
   * Sets only the mandatory ticketHolder; every optional component starts absent.
   */
  public Asn1TravelerType(boolean ticketHolder)
  {
    setTicketHolder(ticketHolder);
  }
}
