package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * Sequence holding the open-ticket fields. The nested SEQUENCE OF types below carry their own PER
 * encode and decode routines.
 */
public class Asn1OpenTicketData extends Sequence {

   /**
    * Each long argument is wrapped in a new INTEGER, and the boolean in a new BOOLEAN. Every
    * object argument is passed on as the same reference, so later changes to those objects show
    * through this value.
    */
   public Asn1OpenTicketData(long demandType, IA5String travelerName, long passengerCount,
         IA5String geographicalValidityType, long returnIncluded, IA5String usageDescription,
         long ticketBundle, long serviceFlexibility, boolean reservationRequired, Asn1CodeTableType travelClassCodeTable,
         long travelClassCode, IA5String contractDescription, long codeRestrictionDescription, IA5String namedCodes,
         UTF8String16 opsContractId, UTF8String16 productName, UTF8String16 resaleCodeFormatId,
         ValidRegion validRegions, Asn1ReturnRouteDescriptionType returnRouteDescr, long sleeperUpgrade,
         long couchetteUpgrade, long railPass, long ancillaryPass, long travelInsurance, long admission,
         ActivatedDay activatedDays, com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TravelClassType travelClass,
         IA5String transportationClass, CarrierNum carrierNumbersList, CarrierIA5 carrierStringIdsList,
         IncludedServiceBrands includedServiceBrands, ExcludedServiceBrands excludedServiceBrands, Tariffs tariffDetail, long tourTrain,
         VatDetail vatDetails, UTF8String16 pnrReference, IncludedAddOns includedAddOns,
         com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1LuggageRestrictionType luggageRestrictionType,
         IncludedTransportType includedTransportType, ExcludedTransportType excludedTransportType,
         Asn1ExtensionData extension) {
      this(
         new INTEGER(demandType),
         travelerName,
         new INTEGER(passengerCount),
         geographicalValidityType,
         new INTEGER(returnIncluded),
         usageDescription,
         new INTEGER(ticketBundle),
         new INTEGER(serviceFlexibility),
         new BOOLEAN(reservationRequired),
         travelClassCodeTable,
         new INTEGER(travelClassCode),
         contractDescription,
         new INTEGER(codeRestrictionDescription),
         namedCodes,
         opsContractId,
         productName,
         resaleCodeFormatId,
         validRegions,
         returnRouteDescr,
         new INTEGER(sleeperUpgrade),
         new INTEGER(couchetteUpgrade),
         new INTEGER(railPass),
         new INTEGER(ancillaryPass),
         new INTEGER(travelInsurance),
         new INTEGER(admission),
         activatedDays,
         travelClass,
         transportationClass,
         carrierNumbersList,
         carrierStringIdsList,
         includedServiceBrands,
         excludedServiceBrands,
         tariffDetail,
         new INTEGER(tourTrain),
         vatDetails,
         pnrReference,
         includedAddOns,
         luggageRestrictionType,
         includedTransportType,
         excludedTransportType,
         extension);
   }

   public Asn1OpenTicketData(boolean _Extension) {
      setReturnIncluded(_Extension);
   }
   
   /**
    * List of Asn1RegionalValidityType entries. Each entry is written and read by that type's own
    * routines.
    */
   public static class ValidRegion extends SequenceOf<Asn1RegionalValidityType> {
      // Constructors
      public ValidRegion() {
      }

      /**
       * Reads the item count, then the items, into value and returns that same object. When the
       * count is split into fragments, the loop reads the next length determinant each time the
       * current fragment runs out and the coder reports more fragments. A count of zero leaves an
       * empty list.
       */
      public static ValidRegion decodeValue(PerCoder coder, InputBitStream stream, ValidRegion value) throws IOException, DecoderException, DecodeFailedException {
         //// get number of items ////
         int remaining_elements = coder.decodeLengthDeterminant(stream, -1);
         int next_ing = remaining_elements;
         boolean more_frags = coder.moreFragments();

         // allocate/clear elements array
         java.util.ArrayList<Asn1RegionalValidityType> vect = value.elements;
         // A reused value is cleared so items from an earlier decode do not survive.
         if (vect != null) {
            vect.clear();
         }
         else {
            // The capacity comes from the first determinant only, so it is a starting size, not a
            // limit.
            vect = new java.util.ArrayList<Asn1RegionalValidityType>(remaining_elements);
            value.elements = vect;
         }

         int _i = 0;
         while (remaining_elements > 0) {
            //// get next item ////
            try {
               Asn1RegionalValidityType item = new Asn1RegionalValidityType();
               // The item is added before its fields are read. If decoding then fails, the list
               // keeps this partly filled item and all earlier ones.
               value.elements.add(item);
               Asn1RegionalValidityType.decodeValue(coder, stream, item);
            }
            catch (java.lang.Exception ex) {
               // The failure is rethrown with the element index, so the message names the item
               // that broke.
               DecoderException de = DecoderException.wrapException(ex);
               de.appendElementContext(null, "RegionalValidityType", _i);
               throw de;
            }

            remaining_elements--;
            _i++;

            //// more elements or fragments? ////
            if ((remaining_elements == 0) && more_frags) {
               next_ing = coder.decodeLengthDeterminant(stream, next_ing);
               remaining_elements = next_ing;
               more_frags = coder.moreFragments();
            }
         }

         return value;
      }

      /**
       * Writes the count, then each item, and returns the number of bits written. An empty list
       * writes only the determinant. Under X.691 fragmenting, 20000 items go out as a 16384-item
       * fragment followed by a determinant of 3616.
       */
      public static int encodeValue(PerCoder coder, OutputBitStream stream, ValidRegion value) throws IOException, EncoderException, EncodeFailedException {
         int totalBits = 0;

         int remaining_elements = value.elements.size();

         //// encode length determinant ////
         totalBits += coder.encodeLengthDeterminant(remaining_elements, stream);

         int _i = 0;
         boolean more_frags = coder.moreFragments();
         // next_ing counts the items still due in the current fragment. Without fragments it
         // equals the whole count, so no determinant is written inside the loop.
         int next_ing = more_frags ? coder.fragmentLength() : remaining_elements;

         while (remaining_elements > 0) {
            //// encode item ////
            try {
               totalBits += Asn1RegionalValidityType.encodeValue(coder, stream, value.elements.get(_i));
            }
            catch (java.lang.Exception ex) {
               EncoderException ee = EncoderException.wrapException(ex);
               ee.appendElementContext(null, "RegionalValidityType", _i);
               throw ee;
            }

            remaining_elements--;
            next_ing--;
            _i++;

            //// at the end of a fragment, encode the length determinant of the remaining elements ////
            if (((next_ing == 0) && more_frags)) {
               totalBits += coder.encodeLengthDeterminant(remaining_elements, stream);
               more_frags = coder.moreFragments();
               next_ing = more_frags ? coder.fragmentLength() : remaining_elements;
            }
         }

         return totalBits;
      }

      // Overridden methods
      @Override
      public ValidRegion clone() {
         // The list taken over from super.clone() is replaced by a new one holding a clone of each
         // item. After that, changes to either copy's list or items do not reach the other.
         ValidRegion cloned = (ValidRegion)super.clone();
         cloned.elements = new java.util.ArrayList<Asn1RegionalValidityType>(elements.size());
         for (Asn1RegionalValidityType _val : elements) {
            cloned.elements.add(_val.clone());
         }
         return cloned;
      }

      @Override
      public boolean abstractEqualTo(AbstractData other) {
         // The cast throws ClassCastException for any other list type.
         return equalTo(((ValidRegion)other));
      }

      @Override
      public boolean equalTo(SequenceOf other) {
         return equalTo(((ValidRegion)other));
      }

      /**
       * Compares element by element, in order. Lists of different length are never equal.
       */
      public boolean equalTo(ValidRegion other) {
         int elemCount = getSize();

         if (elemCount != other.getSize()) {
            return false;
         }

         for (int i=0; i< elemCount; i++) {
            if (!get(i).equalTo(other.get(i))) {
               return false;
            }
         }
         return true;
      }

      @Override
      public int hashCode() {
         // Fixed seed plus the list's own hash. A null list hashes to 553.
         int hash = 553;
         java.util.ArrayList<Asn1RegionalValidityType> vect = elements;
         hash += (vect != null) ? vect.hashCode() : 0;
         return hash;
      }
      public ValidRegion(Asn1RegionalValidityType[] seqof) {
         super(seqof);
      }
   }

   /**
    * List of INTEGER items, each held to 0..370 on both encode and decode.
    */
   public static class ActivatedDay extends SequenceOf<INTEGER> {
      // Constructors
      public ActivatedDay() {
      }

      /**
       * Same fragment handling as ValidRegion.decodeValue. Each item is read directly as a
       * constrained whole number.
       */
      public static ActivatedDay decodeValue(PerCoder coder, InputBitStream stream, ActivatedDay value) throws IOException, DecoderException, DecodeFailedException {
         //// get number of items ////
         int remaining_elements = coder.decodeLengthDeterminant(stream, -1);
         int next_ing = remaining_elements;
         boolean more_frags = coder.moreFragments();

         // allocate/clear elements array
         java.util.ArrayList<INTEGER> vect = value.elements;
         if (vect != null) {
            vect.clear();
         }
         else {
            vect = new java.util.ArrayList<INTEGER>(remaining_elements);
            value.elements = vect;
         }

         int _i = 0;
         while (remaining_elements > 0) {
            //// get next item ////
            try {
               INTEGER item = new INTEGER();

               // PER sends the value as its offset from 0 within 371 possible values. In unaligned
               // PER that takes 9 bits, because 2^9 = 512 is the smallest power of two that covers
               // 371.
               final long item_value = coder.decodeConstrainedWholeNumber(stream, 0, 370);
               // A decoded value above 370 is rejected with _valueRange and tagged with the item
               // index.
               if (item_value > 370) {
                  throw new DecoderException(ExceptionDescriptor._valueRange, null, item_value);
               }
               item.setValue(item_value);
               value.elements.add(item);
            }
            catch (java.lang.Exception ex) {
               DecoderException de = DecoderException.wrapException(ex);
               de.appendElementContext(null, "INTEGER", _i);
               throw de;
            }

            remaining_elements--;
            _i++;

            //// more elements or fragments? ////
            if ((remaining_elements == 0) && more_frags) {
               next_ing = coder.decodeLengthDeterminant(stream, next_ing);
               remaining_elements = next_ing;
               more_frags = coder.moreFragments();
            }
         }

         return value;
      }

      /**
       * Same fragment handling as ValidRegion.encodeValue. Each item is written as a constrained
       * whole number.
       */
      public static int encodeValue(PerCoder coder, OutputBitStream stream, ActivatedDay value) throws IOException, EncoderException, EncodeFailedException {
         int totalBits = 0;

         int remaining_elements = value.elements.size();

         //// encode length determinant ////
         totalBits += coder.encodeLengthDeterminant(remaining_elements, stream);

         int _i = 0;
         boolean more_frags = coder.moreFragments();
         int next_ing = more_frags ? coder.fragmentLength() : remaining_elements;

         while (remaining_elements > 0) {
            //// encode item ////
            try {
               long _val = value.elements.get(_i).longValue();
               // Both bounds are checked before writing, since a value outside 0..370 has no slot
               // in the constrained encoding.
               if ((_val < 0) || (_val > 370)) {
                  throw new EncoderException(ExceptionDescriptor._valueRange, null, _val);
               }
               totalBits += coder.encodeConstrainedWholeNumber(_val, 0, 370, stream);
            }
            catch (java.lang.Exception ex) {
               EncoderException ee = EncoderException.wrapException(ex);
               ee.appendElementContext(null, "INTEGER", _i);
               throw ee;
            }

            remaining_elements--;
            next_ing--;
            _i++;

            //// at the end of a fragment, encode the length determinant of the remaining elements ////
            if (((next_ing == 0) && more_frags)) {
               totalBits += coder.encodeLengthDeterminant(remaining_elements, stream);
               more_frags = coder.moreFragments();
               next_ing = more_frags ? coder.fragmentLength() : remaining_elements;
            }
         }

         return totalBits;
      }

      // Overridden methods
      @Override
      public ActivatedDay clone() {
         ActivatedDay cloned = (ActivatedDay)super.clone();
         cloned.elements = new java.util.ArrayList<INTEGER>(elements.size());
         for (INTEGER _val : elements) {
            cloned.elements.add(_val.clone());
         }
         return cloned;
      }

      @Override
      public boolean abstractEqualTo(AbstractData other) {
         return equalTo(((ActivatedDay)other));
      }

      @Override
      public boolean equalTo(SequenceOf other) {
         return equalTo(((ActivatedDay)other));
      }

      /**
       * Compares item values in order. Lists of different length are never equal.
       */
      public boolean equalTo(ActivatedDay other) {
         int elemCount = getSize();

         if (elemCount != other.getSize()) {
            return false;
         }

         for (int i=0; i< elemCount; i++) {
            if (!get(i).equalTo(other.get(i))) {
               return false;
            }
         }
         return true;
      }

      @Override
      public int hashCode() {
         int hash = 553;
         java.util.ArrayList<INTEGER> vect = elements;
         hash += (vect != null) ? vect.hashCode() : 0;
         return hash;
      }
      public ActivatedDay(INTEGER[] seqof) {
         super(seqof);
      }
   }

   /**
    * List of INTEGER items, each held to 1..32000 on both encode and decode.
    */
   public static class CarrierNum extends SequenceOf<INTEGER> {
      // Constructors
      public CarrierNum() {
      }

      /**
       * Same fragment handling as ValidRegion.decodeValue, with items read as constrained whole
       * numbers.
       */
      public static CarrierNum decodeValue(PerCoder coder, InputBitStream stream, CarrierNum value) throws IOException, DecoderException, DecodeFailedException {
         //// get number of items ////
         int remaining_elements = coder.decodeLengthDeterminant(stream, -1);
         int next_ing = remaining_elements;
         boolean more_frags = coder.moreFragments();

         // allocate/clear elements array
         java.util.ArrayList<INTEGER> vect = value.elements;
         if (vect != null) {
            vect.clear();
         }
         else {
            vect = new java.util.ArrayList<INTEGER>(remaining_elements);
            value.elements = vect;
         }

         int _i = 0;
         while (remaining_elements > 0) {
            //// get next item ////
            try {
               INTEGER item = new INTEGER();

               // The value travels as its offset from 1 within 32000 possible values, which is 15
               // bits in unaligned PER. For example, 1 is sent as 0 and 32000 as 31999.
               final long item_value = coder.decodeConstrainedWholeNumber(stream, 1, 32000);
               // A decoded value above 32000 is rejected with _valueRange and tagged with the item
               // index.
               if (item_value > 32000) {
                  throw new DecoderException(ExceptionDescriptor._valueRange, null, item_value);
               }
               item.setValue(item_value);
               value.elements.add(item);
            }
            catch (java.lang.Exception ex) {
               DecoderException de = DecoderException.wrapException(ex);
               de.appendElementContext(null, "INTEGER", _i);
               throw de;
            }

            remaining_elements--;
            _i++;

            //// more elements or fragments? ////
            if ((remaining_elements == 0) && more_frags) {
               next_ing = coder.decodeLengthDeterminant(stream, next_ing);
               remaining_elements = next_ing;
               more_frags = coder.moreFragments();
            }
         }

         return value;
      }

      /**
       * Same fragment handling as ValidRegion.encodeValue, with items written as constrained whole
       * numbers.
       */
      public static int encodeValue(PerCoder coder, OutputBitStream stream, CarrierNum value) throws IOException, EncoderException, EncodeFailedException {
         int totalBits = 0;

         int remaining_elements = value.elements.size();

         //// encode length determinant ////
         totalBits += coder.encodeLengthDeterminant(remaining_elements, stream);

         int _i = 0;
         boolean more_frags = coder.moreFragments();
         int next_ing = more_frags ? coder.fragmentLength() : remaining_elements;

         while (remaining_elements > 0) {
            //// encode item ////
            try {
               long _val = value.elements.get(_i).longValue();
               // Both bounds are checked first, since 0 or anything above 32000 cannot be
               // expressed as an offset in the 1..32000 range.
               if ((_val < 1) || (_val > 32000)) {
                  throw new EncoderException(ExceptionDescriptor._valueRange, null, _val);
               }
               totalBits += coder.encodeConstrainedWholeNumber(_val, 1, 32000, stream);
            }
            catch (java.lang.Exception ex) {
               EncoderException ee = EncoderException.wrapException(ex);
               ee.appendElementContext(null, "INTEGER", _i);
               throw ee;
            }

            remaining_elements--;
            next_ing--;
            _i++;

            //// at the end of a fragment, encode the length determinant of the remaining elements ////
            if (((next_ing == 0) && more_frags)) {
               totalBits += coder.encodeLengthDeterminant(remaining_elements, stream);
               more_frags = coder.moreFragments();
               next_ing = more_frags ? coder.fragmentLength() : remaining_elements;
            }
         }

         return totalBits;
      }

      // Overridden methods
      @Override
      public CarrierNum clone() {
         CarrierNum cloned = (CarrierNum)super.clone();
         cloned.elements = new java.util.ArrayList<INTEGER>(elements.size());
         for (INTEGER _val : elements) {
            cloned.elements.add(_val.clone());
         }
         return cloned;
      }

      @Override
      public boolean abstractEqualTo(AbstractData other) {
         return equalTo(((CarrierNum)other));
      }

      @Override
      public boolean equalTo(SequenceOf other) {
         return equalTo(((CarrierNum)other));
      }

      public boolean equalTo(CarrierNum other) {
         int elemCount = getSize();

         if (elemCount != other.getSize()) {
            return false;
         }

         for (int i=0; i< elemCount; i++) {
            if (!get(i).equalTo(other.get(i))) {
               return false;
            }
         }
         return true;
      }

      @Override
      public int hashCode() {
         int hash = 553;
         java.util.ArrayList<INTEGER> vect = elements;
         hash += (vect != null) ? vect.hashCode() : 0;
         return hash;
      }
      public CarrierNum(INTEGER[] seqof) {
         super(seqof);
      }
   }

}
