/*
 * Holds twelve members as an extensible ASN.1 SEQUENCE and converts them to and from PER bit
 * streams through a PerCoder. decodeValue and encodeValue walk one fixed order: an extension bit,
 * six presence bits for the optional members, then each member in declaration order, with the six
 * BOOLEAN members written as single bits. The two nested list types frame their elements with
 * length determinants that can be split into fragments, and they hand each element to
 * CardReferenceType or TicketLinkType. Decoding fills a caller-supplied instance in place. A
 * failure inside a member or element is tagged with its name or index before sneakyThrow rethrows
 * it unchanged.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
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
import com.obvivia.coders.per.PerOctets;
import com.obvivia.coders.per.PerUTF8;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Members are public and also reachable through the get, set, has and delete methods. The six
 * BOOLEAN members are always written by encodeValue. identificationByCardReference,
 * identificationItem, randomDetailedValidationRequired, infoText, includedTickets and extension
 * are optional and count as absent when null.
 */
public class ControlData extends Sequence {
    /**
     * Optional; null means absent, while a non-null but empty list is still encoded as present
     * with a zero element count.
     */
    public IdentificationByCardReference identificationByCardReference;
    /**
     * Mandatory: encodeValue, clone, equalTo and the boolean getter all dereference it, so it must
     * be set first; the same holds for the other five BOOLEAN members.
     */
    public BOOLEAN identificationByIdCard;
    public BOOLEAN identificationByPassportId;
    /**
     * Optional integer with no range constraint; it is coded as an unconstrained whole number, so
     * it takes whatever long value is set.
     */
    public INTEGER identificationItem;
    public BOOLEAN passportValidationRequired;
    public BOOLEAN onlineValidationRequired;
    /**
     * Optional; limited to 0..99 on both encode and decode, with anything outside that range
     * rejected as a value-range error.
     */
    public INTEGER randomDetailedValidationRequired;
    public BOOLEAN ageCheckRequired;
    public BOOLEAN reductionCardCheckRequired;
    /**
     * Optional text; decoding always replaces it with a new object rather than filling the
     * existing one.
     */
    public UTF8String16 infoText;
    /**
     * Optional list, coded exactly like identificationByCardReference but with TicketLinkType
     * elements.
     */
    public IncludedTickets includedTickets;
    /**
     * Optional; when present its coding is handed wholly to ExtensionData, and it sits last in the
     * member order.
     */
    public ExtensionData extension;

    /**
     * Leaves every member null, so the six BOOLEAN members must be set before the instance is
     * encoded, cloned or compared; decodeValue fills them in from the stream.
     */
    public ControlData() {
    }

    /**
     * List of CardReferenceType values coded as a PER SEQUENCE OF: a length determinant giving the
     * element count, then each element in order, repeated per fragment when the list is split.
     */
    public static class IdentificationByCardReference extends SequenceOf<CardReferenceType> {
        public IdentificationByCardReference() {
        }

        /**
         * Refills data in place. The existing element list is cleared and reused, or created with
         * the first fragment's count as its capacity, and each element is decoded into a fresh
         * CardReferenceType. Returns the same object it was given.
         */
        public static IdentificationByCardReference decodeValue(PerCoder coder, InputBitStream in, IdentificationByCardReference data)
                throws IOException, DecoderException, DecodeFailedException {
            try {
                boolean multipleSegments = false;

                // Reads the element count of the first fragment; moreFragments then tells whether
                // another length determinant follows this fragment's elements.
                int number_elements = coder.decodeLengthDeterminant(in, -1);
                int fragment_length = number_elements;
                multipleSegments = coder.moreFragments();
                if (null == data.elements) {
                    data.elements = new ArrayList<CardReferenceType>(number_elements);
                } else {
                    data.elements.clear();
                }

                // index keeps counting across fragments, so error contexts give an element's
                // position in the whole list, while number_elements counts down only within the
                // current fragment.
                for (int index = 0; number_elements > 0; index++) {
                    try {
                        CardReferenceType item = new CardReferenceType();
                        // The item joins the list before it is decoded, so if decoding throws, the
                        // list keeps a partly filled last element and the error names its index.
                        data.elements.add(item);
                        CardReferenceType.decodeValue(coder, in, item);
                    } catch (Exception e) {
                        // The wrapped exception gains the element type name and index, so an error
                        // in a long list points to the element that failed.
                        VisitorException _ex = DecoderException.wrapException(e);
                        _ex.appendElementContext(null, "CardReferenceType", index);
                        throw _ex;
                    }
                    number_elements--;
                    // Example under PER fragmentation: 20000 elements arrive as a 16384-element
                    // fragment followed by a length of 3616. After the 16384th element the next
                    // determinant is read, moreFragments turns false, and the loop runs the last
                    // 3616 elements down to zero.
                    if (0 == number_elements && multipleSegments)
                    {
                        fragment_length = coder.decodeLengthDeterminant(in, fragment_length);
                        multipleSegments = coder.moreFragments();
                        number_elements = fragment_length;
                    }
                }
                return data;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Writes the count and the elements, and returns the size summed from the length
         * determinants and each element's encodeValue. data.elements must be non-null; an empty
         * list writes only a zero count.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream out, IdentificationByCardReference data)
                throws IOException, EncoderException, EncodeFailedException {
            try {
                int _size = 0;
                boolean multipleSegments = false;

                int number_elements = data.elements.size();

                _size += coder.encodeLengthDeterminant(number_elements, out);
                multipleSegments = coder.moreFragments();
                // number_elements tracks all elements still to write, number_elements_local only
                // those left in the current fragment; without fragmentation the two are equal.
                int number_elements_local = (multipleSegments ? coder.fragmentLength() : number_elements);

                for (int index = 0; number_elements > 0; index++) {
                    try {
                        CardReferenceType item = data.elements.get(index);
                        _size += CardReferenceType.encodeValue(coder, out, item);
                    } catch (Exception e) {
                        VisitorException _ex = EncoderException.wrapException(e);
                        _ex.appendElementContext(null, "CardReferenceType", index);
                        throw _ex;
                    }
                    number_elements--;
                    number_elements_local--;
                    // Testing the fragment counter rather than the overall one also covers a list
                    // that ends exactly on a fragment boundary. With 16384 elements both counters
                    // reach 0 together, so a zero-length determinant is written to close the list,
                    // matching the decoder's read of one more determinant in the same case.
                    if (0 == number_elements_local && multipleSegments)
                    {
                        _size += coder.encodeLengthDeterminant(number_elements, out);
                        multipleSegments = coder.moreFragments();
                        number_elements_local = (multipleSegments ? coder.fragmentLength() : number_elements);
                    }
                }
                return _size;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Casts before comparing, so passing any other AbstractData subtype ends in a
         * ClassCastException rather than false.
         */
        public boolean abstractEqualTo(AbstractData other) {
            return equalTo((IdentificationByCardReference) other);
        }

        /**
         * Same cast as abstractEqualTo, routing to the type-specific overload below.
         */
        public boolean equalTo(SequenceOf other) {
            return equalTo((IdentificationByCardReference) other);
        }

        /**
         * Adds the list's own hash to a fixed seed; since List.hashCode combines element hashes in
         * order, reordering the elements usually changes the result, and a null list contributes
         * 0.
         */
        public int hashCode() {
            int result = 553;
            result += null == elements ? 0 : elements.hashCode();
            return result;
        }

        /**
         * Constructs this SequenceOf with given values.
         *
         * @param values_ - The array of values with which to construct this SequenceOf.
         */
        public IdentificationByCardReference(CardReferenceType[] values_) {
            super(values_);
        }

        /**
         * The shallow copy from super.clone gets a new list holding a clone of every element, so
         * adding or replacing elements in the copy does not touch this list; elements must be
         * non-null here.
         */
        public IdentificationByCardReference clone() {
            IdentificationByCardReference result = (IdentificationByCardReference) super.clone();
            result.elements = new ArrayList<CardReferenceType>(elements.size());
            for (CardReferenceType item: elements) {
                result.elements.add(item.clone());
            }
            return result;
        }

        /**
         * Equal only when the sizes match and every element at the same index reports equalTo.
         * Order counts, so the same elements in a different order compare unequal.
         */
        public boolean equalTo(IdentificationByCardReference other) {
            int size = getSize();
            if (size != other.getSize()) {
                return false;
            }
            for (int index = 0; index < size; ++index) {
                if (get(index).equalTo(other.get(index)) == false)
                    return false;
            }
            return true;
        }
    }

    /**
     * Same coding, fragment handling, cloning and comparison as IdentificationByCardReference,
     * with TicketLinkType elements and "TicketLinkType" in error contexts.
     */
    public static class IncludedTickets extends SequenceOf<TicketLinkType> {
        public IncludedTickets() {
        }

        /**
         * Clears or creates data.elements, then decodes each fragment's elements into new
         * TicketLinkType items appended in stream order; returns the same object.
         */
        public static IncludedTickets decodeValue(PerCoder coder, InputBitStream in, IncludedTickets data)
                throws IOException, DecoderException, DecodeFailedException {
            try {
                boolean multipleSegments = false;

                int number_elements = coder.decodeLengthDeterminant(in, -1);
                int fragment_length = number_elements;
                multipleSegments = coder.moreFragments();
                if (null == data.elements) {
                    data.elements = new ArrayList<TicketLinkType>(number_elements);
                } else {
                    data.elements.clear();
                }

                for (int index = 0; number_elements > 0; index++) {
                    try {
                        TicketLinkType item = new TicketLinkType();
                        data.elements.add(item);
                        TicketLinkType.decodeValue(coder, in, item);
                    } catch (Exception e) {
                        VisitorException _ex = DecoderException.wrapException(e);
                        _ex.appendElementContext(null, "TicketLinkType", index);
                        throw _ex;
                    }
                    number_elements--;
                    // As in the card-reference list, a further determinant is read only when the
                    // current fragment is used up and the previous one announced more to follow.
                    if (0 == number_elements && multipleSegments)
                    {
                        fragment_length = coder.decodeLengthDeterminant(in, fragment_length);
                        multipleSegments = coder.moreFragments();
                        number_elements = fragment_length;
                    }
                }
                return data;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Returns the summed size of the length determinants and elements; data.elements must be
         * non-null, and an empty list writes only a zero count.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream out, IncludedTickets data)
                throws IOException, EncoderException, EncodeFailedException {
            try {
                int _size = 0;
                boolean multipleSegments = false;

                int number_elements = data.elements.size();

                _size += coder.encodeLengthDeterminant(number_elements, out);
                multipleSegments = coder.moreFragments();
                int number_elements_local = (multipleSegments ? coder.fragmentLength() : number_elements);

                for (int index = 0; number_elements > 0; index++) {
                    try {
                        TicketLinkType item = data.elements.get(index);
                        _size += TicketLinkType.encodeValue(coder, out, item);
                    } catch (Exception e) {
                        VisitorException _ex = EncoderException.wrapException(e);
                        _ex.appendElementContext(null, "TicketLinkType", index);
                        throw _ex;
                    }
                    number_elements--;
                    number_elements_local--;
                    // Moving to a new determinant on the fragment counter lets a list that exactly
                    // fills its fragments end with a zero-length determinant, as the decoder
                    // expects.
                    if (0 == number_elements_local && multipleSegments)
                    {
                        _size += coder.encodeLengthDeterminant(number_elements, out);
                        multipleSegments = coder.moreFragments();
                        number_elements_local = (multipleSegments ? coder.fragmentLength() : number_elements);
                    }
                }
                return _size;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        public boolean abstractEqualTo(AbstractData other) {
            return equalTo((IncludedTickets) other);
        }

        public boolean equalTo(SequenceOf other) {
            return equalTo((IncludedTickets) other);
        }

        /**
         * Uses the same seed 553 as the card-reference list, so the seed alone does not separate
         * the two list types.
         */
        public int hashCode() {
            int result = 553;
            result += null == elements ? 0 : elements.hashCode();
            return result;
        }

        /**
         * Constructs this SequenceOf with given values.
         *
         * @param values_ - The array of values with which to construct this SequenceOf.
         */
        public IncludedTickets(TicketLinkType[] values_) {
            super(values_);
        }

        /**
         * New list of element clones, as in IdentificationByCardReference; elements must be
         * non-null.
         */
        public IncludedTickets clone() {
            IncludedTickets result = (IncludedTickets) super.clone();
            result.elements = new ArrayList<TicketLinkType>(elements.size());
            for (TicketLinkType item: elements) {
                result.elements.add(item.clone());
            }
            return result;
        }

        /**
         * Size first, then element by element in index order; the first mismatch returns false.
         */
        public boolean equalTo(IncludedTickets other) {
            int size = getSize();
            if (size != other.getSize()) {
                return false;
            }
            for (int index = 0; index < size; ++index) {
                if (get(index).equalTo(other.get(index)) == false)
                    return false;
            }
            return true;
        }
    }

    /**
     * Fills data from the stream and returns it. Reading follows the encoder's layout bit for bit:
     * extension bit, six presence bits, members in declaration order, then any extension
     * additions. Existing member objects are reused and absent optional members are reset to null,
     * so absent members from an earlier value do not survive.
     */
    public static ControlData decodeValue(PerCoder coder, InputBitStream in, ControlData data)
            throws IOException, DecoderException, DecodeFailedException {
        try {
            // Both counters stay 0 unless the leading extension bit is set; _n advances as
            // additions are skipped until it reaches _m.
            int _n = 0;
            int _m = 0;
            boolean hasExtensions = false;
            int number_ext_additions = 0;
            boolean identificationByCardReference_used = false;
            boolean identificationItem_used = false;
            boolean randomDetailedValidationRequired_used = false;
            boolean infoText_used = false;
            boolean includedTickets_used = false;
            boolean extension_used = false;

            // The leading bit says whether extension additions follow the root members; it is read
            // first but acted on only at the end.
            hasExtensions = in.readBit();

            // Presence bits come in the declaration order of the optional members; encodeValue
            // writes them in the same order, and moving one would break every existing encoding.
            identificationByCardReference_used = in.readBit();

            identificationItem_used = in.readBit();

            randomDetailedValidationRequired_used = in.readBit();

            infoText_used = in.readBit();

            includedTickets_used = in.readBit();

            extension_used = in.readBit();

            // An existing list object is decoded into rather than replaced, so callers holding a
            // reference to it see the new contents.
            if (identificationByCardReference_used) {
                try {
                    if (null == data.identificationByCardReference) {
                        data.identificationByCardReference = new IdentificationByCardReference();
                    }
                    IdentificationByCardReference.decodeValue(coder, in, data.identificationByCardReference);
                } catch (Exception e) {
                    // Field context is appended as the exception passes each level, so a failure
                    // inside a list element reports the member name as well as the element index.
                    VisitorException _ex = DecoderException.wrapException(e);
                    _ex.appendFieldContext("identificationByCardReference", "SEQUENCE OF");
                    throw _ex;
                }
            } else {
                // Absent members are set to null here so that a reused instance does not keep a
                // value from an earlier decode.
                data.identificationByCardReference = null;
            }

            try {
                if (null == data.identificationByIdCard) {
                    data.identificationByIdCard = new BOOLEAN();
                }
                // Mandatory BOOLEAN members take exactly one bit each and have no presence bit of
                // their own.
                data.identificationByIdCard.setValue(in.readBit());
            } catch (Exception e) {
                VisitorException _ex = DecoderException.wrapException(e);
                _ex.appendFieldContext("identificationByIdCard", "BOOLEAN");
                throw _ex;
            }

            try {
                if (null == data.identificationByPassportId) {
                    data.identificationByPassportId = new BOOLEAN();
                }
                data.identificationByPassportId.setValue(in.readBit());
            } catch (Exception e) {
                VisitorException _ex = DecoderException.wrapException(e);
                _ex.appendFieldContext("identificationByPassportId", "BOOLEAN");
                throw _ex;
            }

            if (identificationItem_used) {
                try {
                    if (null == data.identificationItem) {
                        data.identificationItem = new INTEGER();
                    }
                    // Unconstrained: the coder reads a length and then the number, so no range
                    // check applies here.
                    data.identificationItem.setValue(coder.decodeUnconstrainedWholeNumber(in));
                } catch (Exception e) {
                    VisitorException _ex = DecoderException.wrapException(e);
                    _ex.appendFieldContext("identificationItem", "INTEGER");
                    throw _ex;
                }
            } else {
                data.identificationItem = null;
            }

            try {
                if (null == data.passportValidationRequired) {
                    data.passportValidationRequired = new BOOLEAN();
                }
                data.passportValidationRequired.setValue(in.readBit());
            } catch (Exception e) {
                VisitorException _ex = DecoderException.wrapException(e);
                _ex.appendFieldContext("passportValidationRequired", "BOOLEAN");
                throw _ex;
            }

            try {
                if (null == data.onlineValidationRequired) {
                    data.onlineValidationRequired = new BOOLEAN();
                }
                data.onlineValidationRequired.setValue(in.readBit());
            } catch (Exception e) {
                VisitorException _ex = DecoderException.wrapException(e);
                _ex.appendFieldContext("onlineValidationRequired", "BOOLEAN");
                throw _ex;
            }

            if (randomDetailedValidationRequired_used) {
                try {
                    if (null == data.randomDetailedValidationRequired) {
                        data.randomDetailedValidationRequired = new INTEGER();
                    }
                    // The range 0..99 spans 100 values, which PER packs into a 7-bit field able to
                    // hold up to 127, so a stream can carry 100..127 and the check below rejects
                    // them. Example: the bits 1100100 give 100 and raise a value-range error.
                    long rv = coder.decodeConstrainedWholeNumber(in, 0, 99);
                    if (rv > 99) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, rv);
                    }
                    data.randomDetailedValidationRequired.setValue(rv);
                } catch (Exception e) {
                    VisitorException _ex = DecoderException.wrapException(e);
                    _ex.appendFieldContext("randomDetailedValidationRequired", "INTEGER");
                    throw _ex;
                }
            } else {
                data.randomDetailedValidationRequired = null;
            }

            try {
                if (null == data.ageCheckRequired) {
                    data.ageCheckRequired = new BOOLEAN();
                }
                data.ageCheckRequired.setValue(in.readBit());
            } catch (Exception e) {
                VisitorException _ex = DecoderException.wrapException(e);
                _ex.appendFieldContext("ageCheckRequired", "BOOLEAN");
                throw _ex;
            }

            try {
                if (null == data.reductionCardCheckRequired) {
                    data.reductionCardCheckRequired = new BOOLEAN();
                }
                data.reductionCardCheckRequired.setValue(in.readBit());
            } catch (Exception e) {
                VisitorException _ex = DecoderException.wrapException(e);
                _ex.appendFieldContext("reductionCardCheckRequired", "BOOLEAN");
                throw _ex;
            }

            if (infoText_used) {
                try {
                    // A new UTF8String16 is built each time from the decoded text instead of
                    // reusing the current object.
                    data.infoText = new UTF8String16(PerUTF8.decode2(coder, in));
                } catch (Exception e) {
                    VisitorException _ex = DecoderException.wrapException(e);
                    _ex.appendFieldContext("infoText", "UTF8String");
                    throw _ex;
                }
            } else {
                data.infoText = null;
            }

            if (includedTickets_used) {
                try {
                    if (null == data.includedTickets) {
                        data.includedTickets = new IncludedTickets();
                    }
                    IncludedTickets.decodeValue(coder, in, data.includedTickets);
                } catch (Exception e) {
                    VisitorException _ex = DecoderException.wrapException(e);
                    _ex.appendFieldContext("includedTickets", "SEQUENCE OF");
                    throw _ex;
                }
            } else {
                data.includedTickets = null;
            }

            if (extension_used) {
                try {
                    if (null == data.extension) {
                        data.extension = new ExtensionData();
                    }
                    // The extension member's format is handled by ExtensionData; it is decoded
                    // after includedTickets, matching the encoder's order.
                    ExtensionData.decodeValue(coder, in, data.extension);
                } catch (Exception e) {
                    VisitorException _ex = DecoderException.wrapException(e);
                    _ex.appendFieldContext("extension", "ExtensionData");
                    throw _ex;
                }
            } else {
                data.extension = null;
            }

            // encodeValue never writes additions, but a stream from another encoder may carry
            // them; here they are read only to be skipped.
            if (hasExtensions) {
                // The number of bits in the addition bitmap follows as a normally small length; a
                // length that signals further fragments is refused as too many additions.
                number_ext_additions = coder.decodeNormallySmallLength(in);
                if (coder.moreFragments()) {
                    throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
                }
                // count the extension additions flagged as present in the bitmap
                _m = 0;
                if (number_ext_additions > 0) {
                    for (int bit = 0; bit < 0 + number_ext_additions; bit++) {
                        if (in.readBit()) _m++;
                    }
                }
                InputBitStream _extStream = coder.createNestedStream(in);
                _extStream.close();
                // unknown extension additions are skipped
                for (; _n < _m; _n++) {
                    try {
                        // Each present addition carries its own length, so PerOctets.skip can pass
                        // over it without knowing its type; a failure names the addition's
                        // position _n.
                        PerOctets.skip(coder, in);
                    } catch (Exception e) {
                        VisitorException _ex = DecoderException.wrapException(e);
                        _ex.appendExtensionContext(null, _n);
                        throw _ex;
                    }
                }
                // Under strict coding, an extension bit of 1 with no addition marked present is
                // rejected as an invalid encoding; without strict coding it is accepted.
                if (coder.isStrictCodingEnabled() && _m == 0) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
                }
            }
            return data;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes data in the order decodeValue reads it and returns the summed size, counting 1 for
     * each bit written directly and adding what each nested encoder reports. Optional members are
     * present exactly when non-null; mandatory BOOLEAN members must be non-null.
     */
    public static int encodeValue(PerCoder coder, OutputBitStream out, ControlData data)
            throws IOException, EncoderException, EncodeFailedException {
        try {
            int _size = 0;
            boolean hasExtensions = false;
            boolean extension_used = false;
            boolean identificationByCardReference_used = false;
            boolean identificationItem_used = false;
            boolean randomDetailedValidationRequired_used = false;
            boolean infoText_used = false;
            boolean includedTickets_used = false;

            // Always false, so this encoder never emits extension additions and the output ends
            // with the last root member.
            out.writeBit(hasExtensions);

            // Each presence flag comes from a null check and is written at once, so the preamble
            // order here must match the read order in decodeValue.
            identificationByCardReference_used = (data.identificationByCardReference != null);
            out.writeBit(identificationByCardReference_used);

            identificationItem_used = (data.identificationItem != null);
            out.writeBit(identificationItem_used);

            randomDetailedValidationRequired_used = (data.randomDetailedValidationRequired != null);
            out.writeBit(randomDetailedValidationRequired_used);

            infoText_used = (data.infoText != null);
            out.writeBit(infoText_used);

            includedTickets_used = (data.includedTickets != null);
            out.writeBit(includedTickets_used);

            extension_used = (data.extension != null);
            out.writeBit(extension_used);

            // the seven preamble bits count toward the size
            _size += 7;

            if (identificationByCardReference_used) {
                try {
                    _size += IdentificationByCardReference.encodeValue(coder, out, data.identificationByCardReference);
                } catch (Exception e) {
                    VisitorException _ex = EncoderException.wrapException(e);
                    _ex.appendFieldContext("identificationByCardReference", "SEQUENCE OF");
                    throw _ex;
                }
            }

            try {
                // A null mandatory member fails here, and its exception is wrapped and tagged with
                // the member name; a written bit adds 1 to the size.
                out.writeBit(data.identificationByIdCard.booleanValue());
                _size += 1;
            } catch (Exception e) {
                VisitorException _ex = EncoderException.wrapException(e);
                _ex.appendFieldContext("identificationByIdCard", "BOOLEAN");
                throw _ex;
            }

            try {
                out.writeBit(data.identificationByPassportId.booleanValue());
                _size += 1;
            } catch (Exception e) {
                VisitorException _ex = EncoderException.wrapException(e);
                _ex.appendFieldContext("identificationByPassportId", "BOOLEAN");
                throw _ex;
            }

            if (identificationItem_used) {
                try {
                    // Unconstrained, so any long value is written without a range check.
                    _size += coder.encodeUnconstrainedWholeNumber(data.identificationItem.longValue(), out);
                } catch (Exception e) {
                    VisitorException _ex = EncoderException.wrapException(e);
                    _ex.appendFieldContext("identificationItem", "INTEGER");
                    throw _ex;
                }
            }

            try {
                out.writeBit(data.passportValidationRequired.booleanValue());
                _size += 1;
            } catch (Exception e) {
                VisitorException _ex = EncoderException.wrapException(e);
                _ex.appendFieldContext("passportValidationRequired", "BOOLEAN");
                throw _ex;
            }

            try {
                out.writeBit(data.onlineValidationRequired.booleanValue());
                _size += 1;
            } catch (Exception e) {
                VisitorException _ex = EncoderException.wrapException(e);
                _ex.appendFieldContext("onlineValidationRequired", "BOOLEAN");
                throw _ex;
            }

            if (randomDetailedValidationRequired_used) {
                try {
                    long rv = data.randomDetailedValidationRequired.longValue();
                    // Checked before encoding so an out-of-range value never reaches the 0..99
                    // field; for example 150 fails with a value-range error before any bits of the
                    // number are written.
                    if (rv < 0 || rv > 99) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, rv);
                    }
                    _size += coder.encodeConstrainedWholeNumber(rv, 0, 99, out);
                } catch (Exception e) {
                    VisitorException _ex = EncoderException.wrapException(e);
                    _ex.appendFieldContext("randomDetailedValidationRequired", "INTEGER");
                    throw _ex;
                }
            }

            try {
                out.writeBit(data.ageCheckRequired.booleanValue());
                _size += 1;
            } catch (Exception e) {
                VisitorException _ex = EncoderException.wrapException(e);
                _ex.appendFieldContext("ageCheckRequired", "BOOLEAN");
                throw _ex;
            }

            try {
                out.writeBit(data.reductionCardCheckRequired.booleanValue());
                _size += 1;
            } catch (Exception e) {
                VisitorException _ex = EncoderException.wrapException(e);
                _ex.appendFieldContext("reductionCardCheckRequired", "BOOLEAN");
                throw _ex;
            }

            if (infoText_used) {
                try {
                    // The text is taken out as a Java String and written by PerUTF8; its reported
                    // size is added like the other nested encoders.
                    _size += PerUTF8.encode2(coder, data.infoText.stringValue(), out);
                } catch (Exception e) {
                    VisitorException _ex = EncoderException.wrapException(e);
                    _ex.appendFieldContext("infoText", "UTF8String");
                    throw _ex;
                }
            }

            if (includedTickets_used) {
                try {
                    _size += IncludedTickets.encodeValue(coder, out, data.includedTickets);
                } catch (Exception e) {
                    VisitorException _ex = EncoderException.wrapException(e);
                    _ex.appendFieldContext("includedTickets", "SEQUENCE OF");
                    throw _ex;
                }
            }

            if (extension_used) {
                try {
                    _size += ExtensionData.encodeValue(coder, out, data.extension);
                } catch (Exception e) {
                    VisitorException _ex = EncoderException.wrapException(e);
                    _ex.appendFieldContext("extension", "ExtensionData");
                    throw _ex;
                }
            }

            // Example with only the mandatory members set: 7 preamble bits plus 6 boolean bits
            // gives 13.
            return _size;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Casts to ControlData, so any other type ends in a ClassCastException rather than false.
     */
    public boolean abstractEqualTo(AbstractData other) {
        return equalTo((ControlData) other);
    }

    /**
     * Deleting an optional member makes it absent: the next encode clears its presence bit and
     * writes nothing for it.
     */
    public void deleteExtension() {
        this.extension = null;
    }

    public void deleteIdentificationByCardReference() {
        this.identificationByCardReference = null;
    }

    public void deleteIdentificationItem() {
        this.identificationItem = null;
    }

    public void deleteIncludedTickets() {
        this.includedTickets = null;
    }

    public void deleteInfoText() {
        this.infoText = null;
    }

    public void deleteRandomDetailedValidationRequired() {
        this.randomDetailedValidationRequired = null;
    }

    public boolean equalTo(Sequence other) {
        return equalTo((ControlData) other);
    }

    /**
     * @return the value of ageCheckRequired.
     */
    public boolean getAgeCheckRequired() {
        // Unwraps the BOOLEAN member; if the member is null this throws instead of returning
        // false, and the other boolean getters behave the same way.
        return ageCheckRequired.booleanValue();
    }

    /**
     * @return a reference to extension.
     */
    public ExtensionData getExtension() {
        return extension;
    }

    /**
     * @return a reference to identificationByCardReference.
     */
    public IdentificationByCardReference getIdentificationByCardReference() {
        return identificationByCardReference;
    }

    /**
     * @return the value of identificationByIdCard.
     */
    public boolean getIdentificationByIdCard() {
        return identificationByIdCard.booleanValue();
    }

    /**
     * @return the value of identificationByPassportId.
     */
    public boolean getIdentificationByPassportId() {
        return identificationByPassportId.booleanValue();
    }

    /**
     * @return the longValue() of identificationItem.
     */
    public long getIdentificationItem() {
        // Optional members have no default, so call hasIdentificationItem first; a null member
        // makes this throw.
        return identificationItem.longValue();
    }

    /**
     * @return a reference to includedTickets.
     */
    public IncludedTickets getIncludedTickets() {
        return includedTickets;
    }

    /**
     * @return a reference to infoText.
     */
    public UTF8String16 getInfoText() {
        return infoText;
    }

    /**
     * @return the value of onlineValidationRequired.
     */
    public boolean getOnlineValidationRequired() {
        return onlineValidationRequired.booleanValue();
    }

    /**
     * @return the value of passportValidationRequired.
     */
    public boolean getPassportValidationRequired() {
        return passportValidationRequired.booleanValue();
    }

    /**
     * @return the longValue() of randomDetailedValidationRequired.
     */
    public long getRandomDetailedValidationRequired() {
        // Call hasRandomDetailedValidationRequired first; a null member makes this throw.
        return randomDetailedValidationRequired.longValue();
    }

    /**
     * @return the value of reductionCardCheckRequired.
     */
    public boolean getReductionCardCheckRequired() {
        return reductionCardCheckRequired.booleanValue();
    }

    /**
     * Each has method applies the same null test encodeValue uses for the presence bit, so it
     * tells whether the member would be encoded.
     */
    public boolean hasExtension() {
        return (extension != null);
    }

    public boolean hasIdentificationByCardReference() {
        return (identificationByCardReference != null);
    }

    public boolean hasIdentificationItem() {
        return (identificationItem != null);
    }

    public boolean hasIncludedTickets() {
        return (includedTickets != null);
    }

    public boolean hasInfoText() {
        return (infoText != null);
    }

    public boolean hasRandomDetailedValidationRequired() {
        return (randomDetailedValidationRequired != null);
    }

    /**
     * Combines all twelve members in declaration order with multiplier 41; null members add 0, and
     * the int arithmetic wraps silently on overflow.
     */
    public int hashCode() {
        int result = 123;
        result += null == identificationByCardReference ? 0 : identificationByCardReference.hashCode();
        result *= 41;
        result += null == identificationByIdCard ? 0 : identificationByIdCard.hashCode();
        result *= 41;
        result += null == identificationByPassportId ? 0 : identificationByPassportId.hashCode();
        result *= 41;
        result += null == identificationItem ? 0 : identificationItem.hashCode();
        result *= 41;
        result += null == passportValidationRequired ? 0 : passportValidationRequired.hashCode();
        result *= 41;
        result += null == onlineValidationRequired ? 0 : onlineValidationRequired.hashCode();
        result *= 41;
        result += null == randomDetailedValidationRequired ? 0 : randomDetailedValidationRequired.hashCode();
        result *= 41;
        result += null == ageCheckRequired ? 0 : ageCheckRequired.hashCode();
        result *= 41;
        result += null == reductionCardCheckRequired ? 0 : reductionCardCheckRequired.hashCode();
        result *= 41;
        result += null == infoText ? 0 : infoText.hashCode();
        result *= 41;
        result += null == includedTickets ? 0 : includedTickets.hashCode();
        result *= 41;
        result += null == extension ? 0 : extension.hashCode();
        return result;
    }

    /**
     * Sets the field ageCheckRequired.
     *
     * @param value_ The new value for ageCheckRequired
     */
    public void setAgeCheckRequired(boolean value_) {
        // The boolean overloads wrap the value in a new BOOLEAN and delegate to the BOOLEAN
        // setter, so the member always becomes a fresh object.
        setAgeCheckRequired(new BOOLEAN(value_));
    }

    /**
     * Sets the reference to extension.
     *
     * @param value_ the new reference
     */
    public void setExtension(ExtensionData value_) {
        this.extension = value_;
    }

    /**
     * Sets the reference to identificationByCardReference.
     *
     * @param value_ the new reference
     */
    public void setIdentificationByCardReference(IdentificationByCardReference value_) {
        this.identificationByCardReference = value_;
    }

    /**
     * Sets the field identificationByIdCard.
     *
     * @param value_ The new value for identificationByIdCard
     */
    public void setIdentificationByIdCard(boolean value_) {
        setIdentificationByIdCard(new BOOLEAN(value_));
    }

    /**
     * Sets the field identificationByPassportId.
     *
     * @param value_ The new value for identificationByPassportId
     */
    public void setIdentificationByPassportId(boolean value_) {
        setIdentificationByPassportId(new BOOLEAN(value_));
    }

    /**
     * Sets the field identificationItem.
     *
     * @param value_ The new value for identificationItem
     */
    public void setIdentificationItem(long value_) {
        // Setting a value here makes identificationItem present in the next encoding.
        setIdentificationItem(new INTEGER(value_));
    }

    /**
     * Sets the reference to includedTickets.
     *
     * @param value_ the new reference
     */
    public void setIncludedTickets(IncludedTickets value_) {
        this.includedTickets = value_;
    }

    /**
     * Sets the reference to infoText.
     *
     * @param value_ the new reference
     */
    public void setInfoText(UTF8String16 value_) {
        this.infoText = value_;
    }

    /**
     * Sets the field onlineValidationRequired.
     *
     * @param value_ The new value for onlineValidationRequired
     */
    public void setOnlineValidationRequired(boolean value_) {
        setOnlineValidationRequired(new BOOLEAN(value_));
    }

    /**
     * Sets the field passportValidationRequired.
     *
     * @param value_ The new value for passportValidationRequired
     */
    public void setPassportValidationRequired(boolean value_) {
        setPassportValidationRequired(new BOOLEAN(value_));
    }

    /**
     * Sets the field randomDetailedValidationRequired.
     *
     * @param value_ The new value for randomDetailedValidationRequired
     */
    public void setRandomDetailedValidationRequired(long value_) {
        // No range check happens when setting; a value outside 0..99 is rejected only when
        // encodeValue runs.
        setRandomDetailedValidationRequired(new INTEGER(value_));
    }

    /**
     * Sets the field reductionCardCheckRequired.
     *
     * @param value_ The new value for reductionCardCheckRequired
     */
    public void setReductionCardCheckRequired(boolean value_) {
        setReductionCardCheckRequired(new BOOLEAN(value_));
    }

    /**
     * Constructs this Sequence instance with the specified values.
     *
     * @param identificationByCardReference_ - A reference to the data to be used as identificationByCardReference.
     * @param identificationByIdCard_ - A reference to the data to be used as identificationByIdCard.
     * @param identificationByPassportId_ - A reference to the data to be used as identificationByPassportId.
     * @param identificationItem_ - A reference to the data to be used as identificationItem.
     * @param passportValidationRequired_ - A reference to the data to be used as passportValidationRequired.
     * @param onlineValidationRequired_ - A reference to the data to be used as onlineValidationRequired.
     * @param randomDetailedValidationRequired_ - A reference to the data to be used as randomDetailedValidationRequired.
     * @param ageCheckRequired_ - A reference to the data to be used as ageCheckRequired.
     * @param reductionCardCheckRequired_ - A reference to the data to be used as reductionCardCheckRequired.
     * @param infoText_ - A reference to the data to be used as infoText.
     * @param includedTickets_ - A reference to the data to be used as includedTickets.
     * @param extension_ - A reference to the data to be used as extension.
     */
    public ControlData(IdentificationByCardReference identificationByCardReference_,
            BOOLEAN identificationByIdCard_, BOOLEAN identificationByPassportId_,
            INTEGER identificationItem_, BOOLEAN passportValidationRequired_,
            BOOLEAN onlineValidationRequired_, INTEGER randomDetailedValidationRequired_,
            BOOLEAN ageCheckRequired_, BOOLEAN reductionCardCheckRequired_, UTF8String16 infoText_,
            IncludedTickets includedTickets_, ExtensionData extension_) {
        // Stores each argument through its setter as the same reference, without copying. Null
        // optional arguments make those members absent, while a null BOOLEAN argument leaves a
        // mandatory member unset.
        setIdentificationByCardReference(identificationByCardReference_);
        setIdentificationByIdCard(identificationByIdCard_);
        setIdentificationByPassportId(identificationByPassportId_);
        setIdentificationItem(identificationItem_);
        setPassportValidationRequired(passportValidationRequired_);
        setOnlineValidationRequired(onlineValidationRequired_);
        setRandomDetailedValidationRequired(randomDetailedValidationRequired_);
        setAgeCheckRequired(ageCheckRequired_);
        setReductionCardCheckRequired(reductionCardCheckRequired_);
        setInfoText(infoText_);
        setIncludedTickets(includedTickets_);
        setExtension(extension_);
    }

    /**
     * Constructs this Sequence instance with the specified values.
     *
     * @param identificationByIdCard_ - A value to be used as identificationByIdCard.
     * @param identificationByPassportId_ - A value to be used as identificationByPassportId.
     * @param passportValidationRequired_ - A value to be used as passportValidationRequired.
     * @param onlineValidationRequired_ - A value to be used as onlineValidationRequired.
     * @param ageCheckRequired_ - A value to be used as ageCheckRequired.
     * @param reductionCardCheckRequired_ - A value to be used as reductionCardCheckRequired.
     */
    public ControlData(boolean identificationByIdCard_, boolean identificationByPassportId_,
            boolean passportValidationRequired_, boolean onlineValidationRequired_,
            boolean ageCheckRequired_, boolean reductionCardCheckRequired_) {
        // Sets only the mandatory members, leaving all six optional ones null and so absent when
        // encoded.
        setIdentificationByIdCard(identificationByIdCard_);
        setIdentificationByPassportId(identificationByPassportId_);
        setPassportValidationRequired(passportValidationRequired_);
        setOnlineValidationRequired(onlineValidationRequired_);
        setAgeCheckRequired(ageCheckRequired_);
        setReductionCardCheckRequired(reductionCardCheckRequired_);
    }

    /**
     * Constructs this Sequence instance with the specified values.
     *
     * @param identificationByCardReference_ - A value to be used as identificationByCardReference.
     * @param identificationByIdCard_ - A value to be used as identificationByIdCard.
     * @param identificationByPassportId_ - A value to be used as identificationByPassportId.
     * @param identificationItem_ - A value to be used as identificationItem.
     * @param passportValidationRequired_ - A value to be used as passportValidationRequired.
     * @param onlineValidationRequired_ - A value to be used as onlineValidationRequired.
     * @param randomDetailedValidationRequired_ - A value to be used as randomDetailedValidationRequired.
     * @param ageCheckRequired_ - A value to be used as ageCheckRequired.
     * @param reductionCardCheckRequired_ - A value to be used as reductionCardCheckRequired.
     * @param infoText_ - A reference to the data to be used as infoText.
     * @param includedTickets_ - A reference to the data to be used as includedTickets.
     * @param extension_ - A reference to the data to be used as extension.
     */
    public ControlData(IdentificationByCardReference identificationByCardReference_,
            boolean identificationByIdCard_, boolean identificationByPassportId_,
            long identificationItem_, boolean passportValidationRequired_,
            boolean onlineValidationRequired_, long randomDetailedValidationRequired_,
            boolean ageCheckRequired_, boolean reductionCardCheckRequired_,
            UTF8String16 infoText_, IncludedTickets includedTickets_, ExtensionData extension_) {
        // Wraps each primitive in a new BOOLEAN or INTEGER, so identificationItem and
        // randomDetailedValidationRequired always end up present; delete them afterwards to omit
        // them.
        this(identificationByCardReference_, new BOOLEAN(identificationByIdCard_),
             new BOOLEAN(identificationByPassportId_), new INTEGER(identificationItem_),
             new BOOLEAN(passportValidationRequired_), new BOOLEAN(onlineValidationRequired_),
             new INTEGER(randomDetailedValidationRequired_), new BOOLEAN(ageCheckRequired_),
             new BOOLEAN(reductionCardCheckRequired_), infoText_, includedTickets_, extension_);
    }

    /**
     * Creates and returns a copy of this ControlData instance.
     *
     * @return A new ControlData instance of the same value as this.
     */
    public ControlData clone() {
        // Mandatory members are cloned without a null check, so they must be set; optional members
        // are cloned only when present, otherwise the result keeps what super.clone gave it.
        ControlData result = (ControlData) super.clone();
        if (null != identificationByCardReference) {
            result.identificationByCardReference = identificationByCardReference.clone();
        }
        result.identificationByIdCard = identificationByIdCard.clone();
        result.identificationByPassportId = identificationByPassportId.clone();
        if (null != identificationItem) {
            result.identificationItem = identificationItem.clone();
        }
        result.passportValidationRequired = passportValidationRequired.clone();
        result.onlineValidationRequired = onlineValidationRequired.clone();
        if (null != randomDetailedValidationRequired) {
            result.randomDetailedValidationRequired = randomDetailedValidationRequired.clone();
        }
        result.ageCheckRequired = ageCheckRequired.clone();
        result.reductionCardCheckRequired = reductionCardCheckRequired.clone();
        if (null != infoText) {
            result.infoText = infoText.clone();
        }
        if (null != includedTickets) {
            result.includedTickets = includedTickets.clone();
        }
        if (null != extension) {
            result.extension = extension.clone();
        }
        return result;
    }

    /**
     * Compares member by member in declaration order and stops at the first difference. An
     * optional member matches only if both sides are null, or both are non-null and equalTo.
     */
    public boolean equalTo(ControlData other) {
        if (null != identificationByCardReference) {
            if ((null == other.identificationByCardReference) || (!identificationByCardReference.equalTo(other.identificationByCardReference))) {
                return false;
            }
        } else if (null != other.identificationByCardReference) {
            return false;
        }
        // Mandatory members are compared directly, so a null member on this side throws rather
        // than returning false.
        if (!identificationByIdCard.equalTo(other.identificationByIdCard)) {
            return false;
        }
        if (!identificationByPassportId.equalTo(other.identificationByPassportId)) {
            return false;
        }
        if (null != identificationItem) {
            if ((null == other.identificationItem) || (!identificationItem.equalTo(other.identificationItem))) {
                return false;
            }
        } else if (null != other.identificationItem) {
            return false;
        }
        if (!passportValidationRequired.equalTo(other.passportValidationRequired)) {
            return false;
        }
        if (!onlineValidationRequired.equalTo(other.onlineValidationRequired)) {
            return false;
        }
        if (null != randomDetailedValidationRequired) {
            if ((null == other.randomDetailedValidationRequired) || (!randomDetailedValidationRequired.equalTo(other.randomDetailedValidationRequired))) {
                return false;
            }
        } else if (null != other.randomDetailedValidationRequired) {
            return false;
        }
        if (!ageCheckRequired.equalTo(other.ageCheckRequired)) {
            return false;
        }
        if (!reductionCardCheckRequired.equalTo(other.reductionCardCheckRequired)) {
            return false;
        }
        if (null != infoText) {
            if ((null == other.infoText) || (!infoText.equalTo(other.infoText))) {
                return false;
            }
        } else if (null != other.infoText) {
            return false;
        }
        if (null != includedTickets) {
            if ((null == other.includedTickets) || (!includedTickets.equalTo(other.includedTickets))) {
                return false;
            }
        } else if (null != other.includedTickets) {
            return false;
        }
        if (null != extension) {
            if ((null == other.extension) || (!extension.equalTo(other.extension))) {
                return false;
            }
        } else if (null != other.extension) {
            return false;
        }
        return true;
    }

    /**
     * The BOOLEAN and INTEGER setters store the given object itself, so later changes to that
     * object show in this instance; passing null leaves a mandatory member unset.
     */
    public void setAgeCheckRequired(BOOLEAN value_) {
        this.ageCheckRequired = value_;
    }

    public void setIdentificationByIdCard(BOOLEAN value_) {
        this.identificationByIdCard = value_;
    }

    public void setIdentificationByPassportId(BOOLEAN value_) {
        this.identificationByPassportId = value_;
    }

    public void setIdentificationItem(INTEGER value_) {
        this.identificationItem = value_;
    }

    public void setOnlineValidationRequired(BOOLEAN value_) {
        this.onlineValidationRequired = value_;
    }

    public void setPassportValidationRequired(BOOLEAN value_) {
        this.passportValidationRequired = value_;
    }

    public void setRandomDetailedValidationRequired(INTEGER value_) {
        this.randomDetailedValidationRequired = value_;
    }

    public void setReductionCardCheckRequired(BOOLEAN value_) {
        this.reductionCardCheckRequired = value_;
    }

    // Rethrows any throwable without it having to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable, checked or
        // not, propagates unchanged. The RuntimeException return type only lets callers write
        // throw sneakyThrow(...) so the compiler treats that path as ended.
        throw (T) thrown;
    }
}
