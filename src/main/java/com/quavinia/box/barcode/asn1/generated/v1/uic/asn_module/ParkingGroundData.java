/*
 * Holds a twenty-member ASN.1 SEQUENCE value and converts it to and from a PER bit stream through
 * the static decodeValue and encodeValue, which a PerCoder drives. Both methods walk the same
 * fixed order: an extension marker bit, seventeen presence bits for the OPTIONAL and DEFAULT
 * members, then each present member in declaration order, so a change to one side must be mirrored
 * in the other. A null member means absent, and the two DEFAULT members fall back to the static
 * default constants in their getters and in equalTo. The nested VatDetail list is coded by its own
 * static methods with length fragmentation, and VatDetailType and ExtensionData are handed to
 * their own static coders.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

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
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.util.ArrayList;

/**
 * &lt;p&gt;ASN.1 Specification:
 * 
 * &lt;pre&gt;ParkingGroundData ::= SEQUENCE {
 * 		referenceIA5			IA5String OPTIONAL, 
 * 	
 * 		referenceNum 			INTEGER OPTIONAL, 
 * 	
 * 		parkingGroundId			IA5String, 
 * 	
 * 		fromParkingDate			INTEGER(-1..370), 
 * 	
 * 		untilParkingDate		INTEGER(0..370) DEFAULT 0, 
 * 	
 * 		productOwnerNum			INTEGER(1..32000) OPTIONAL, 
 * 	
 * 		productOwnerIA5			IA5String OPTIONAL, 
 * 	
 * 		productIdNum			INTEGER(0..65535) OPTIONAL, 
 * 	
 * 		productIdIA5			IA5String OPTIONAL, 
 * 		
 * 		accessCode				IA5String OPTIONAL, 
 * 	
 * 		location				UTF8String, 
 * 	
 * 		stationCodeTable		CodeTableType DEFAULT stationUIC, 
 * 	
 * 		stationNum				INTEGER OPTIONAL, 
 * 		
 * 		stationIA5				UTF8String OPTIONAL, 
 * 	
 * 		specialInformation		UTF8String OPTIONAL, 
 * 	
 * 		entryTrack				UTF8String OPTIONAL, 
 * 	
 * 		numberPlate				IA5String OPTIONAL, 
 * 	
 * 		price					INTEGER OPTIONAL, 
 * 	
 * 		vatDetail				SEQUENCE OF VatDetailType OPTIONAL, 
 * 		
 * 		extension				ExtensionData OPTIONAL, 
 * 		
 * 	...
 * } &lt;/pre&gt;
 */
public class ParkingGroundData extends Sequence {
    // field decoding / encoding
    
    public static ParkingGroundData decodeValue(final PerCoder coder, final InputBitStream iStream, final ParkingGroundData o) throws IOException, DecoderException, DecodeFailedException, VisitorException {
        // not calling preDecode
        final boolean extensionPresent = iStream.readBit();
        
        // Reads one presence bit per OPTIONAL or DEFAULT member, seventeen in all, after the
        // extension marker bit; the order must match the writeBit calls in encodeValue exactly,
        // because one shifted bit would attach every later flag to the wrong member and misread
        // the rest of the stream.
        final boolean referenceIA5Present = iStream.readBit();
        
        final boolean referenceNumPresent = iStream.readBit();
        
        final boolean untilParkingDatePresent = iStream.readBit();
        
        final boolean productOwnerNumPresent = iStream.readBit();
        
        final boolean productOwnerIA5Present = iStream.readBit();
        
        final boolean productIdNumPresent = iStream.readBit();
        
        final boolean productIdIA5Present = iStream.readBit();
        
        final boolean accessCodePresent = iStream.readBit();
        
        final boolean stationCodeTablePresent = iStream.readBit();
        
        final boolean stationNumPresent = iStream.readBit();
        
        final boolean stationIA5Present = iStream.readBit();
        
        final boolean specialInformationPresent = iStream.readBit();
        
        final boolean entryTrackPresent = iStream.readBit();
        
        final boolean numberPlatePresent = iStream.readBit();
        
        final boolean pricePresent = iStream.readBit();
        
        final boolean vatDetailPresent = iStream.readBit();
        
        // This is the presence bit of the OPTIONAL member named extension; extensionPresent, read
        // first, is the sequence's own extension marker bit, and the two are unrelated.
        final boolean extension__Present = iStream.readBit();
        // Members are read strictly in ASN.1 declaration order, since PER carries no tags and only
        // the position in the stream says which member a value belongs to; required members such
        // as parkingGroundId have no presence bit and are always read.
        if (referenceIA5Present) {
            try {
                o.referenceIA5 = new IA5String(PerKMCString.decode(coder, iStream, -1, _cEPAInfo_referenceIA5));
            } catch (Exception e) {
                // Each member's failure is wrapped into a VisitorException and tagged with the
                // member's name and ASN.1 type, so an error raised deep in a string or integer
                // decoder reports which field of this sequence it came from.
                final VisitorException v = DecoderException.wrapException(e);
                v.appendFieldContext("referenceIA5", "IA5String");
                throw v;
            }
        } else {
            // An absent member is set to null rather than left alone, because the caller may pass
            // a previously used object as o; without this, a value from an earlier decode would
            // survive and look present.
            o.referenceIA5 = null;
        }
        
        if (referenceNumPresent) {
            try {
                // The existing INTEGER is reused and only its value replaced, so decoding into the
                // same target again does not allocate a new wrapper; string members, by contrast,
                // get a fresh object each time.
                if (o.referenceNum == null) {
                    o.referenceNum = new INTEGER();
                }
                // referenceNum has no bounds in the specification, so it is read as an
                // unconstrained whole number with its own length prefix and no range check
                // follows.
                o.referenceNum.setValue(coder.decodeUnconstrainedWholeNumber(iStream));
            } catch (Exception e) {
                final VisitorException v = DecoderException.wrapException(e);
                v.appendFieldContext("referenceNum", "INTEGER");
                throw v;
            }
        } else {
            o.referenceNum = null;
        }
        
        try {
            // parkingGroundId is required: it has no presence bit and is decoded unconditionally,
            // so a stream too short to hold it fails here with the field context attached.
            o.parkingGroundId = new IA5String(PerKMCString.decode(coder, iStream, -1, _cEPAInfo_parkingGroundId));
        } catch (Exception e) {
            final VisitorException v = DecoderException.wrapException(e);
            v.appendFieldContext("parkingGroundId", "IA5String");
            throw v;
        }
        
        try {
            if (o.fromParkingDate == null) {
                o.fromParkingDate = new INTEGER();
            }
            {
                // The coder gets the bounds -1 and 370, a range of 372 values, and the value is
                // carried as an offset from the lower bound: offset 0 yields -1 and offset 371
                // yields 370.
                final long value = coder.decodeConstrainedWholeNumber(iStream, -1, 370);
                // A bit field sized for 372 values can still carry larger offsets than the range
                // allows, so an offset above 371 would produce a value above 370; this check
                // rejects it before setValue, and only the upper bound is tested here.
                if (value > 370) {
                    throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                }
                o.fromParkingDate.setValue(value);
            }
        } catch (Exception e) {
            final VisitorException v = DecoderException.wrapException(e);
            v.appendFieldContext("fromParkingDate", "INTEGER");
            throw v;
        }
        
        // untilParkingDate is DEFAULT 0, so it is read only when its presence bit was set; the
        // range check follows the fromParkingDate pattern with bounds 0 and 370.
        if (untilParkingDatePresent) {
            try {
                if (o.untilParkingDate == null) {
                    o.untilParkingDate = new INTEGER();
                }
                {
                    final long value = coder.decodeConstrainedWholeNumber(iStream, 0, 370);
                    if (value > 370) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    o.untilParkingDate.setValue(value);
                }
            } catch (Exception e) {
                final VisitorException v = DecoderException.wrapException(e);
                v.appendFieldContext("untilParkingDate", "INTEGER");
                throw v;
            }
            // Under strict coding a DEFAULT member must be left out when it equals its default, so
            // an explicit 0 here is refused as an invalid encoding, while lenient decoding keeps
            // it as a present value of 0.
            if (coder.isStrictCodingEnabled() && o.untilParkingDate.abstractEqualTo(untilParkingDate__default)) {
                throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'untilParkingDate' field is present in the encoding but is identical to the default value of the field");
            }
        } else {
            // Null here means the default applies: getUntilParkingDate then returns 0, and equalTo
            // treats the absent member as equal to an explicit 0.
            o.untilParkingDate = null;
        }
        
        if (productOwnerNumPresent) {
            try {
                if (o.productOwnerNum == null) {
                    o.productOwnerNum = new INTEGER();
                }
                {
                    // Bounds 1 and 32000 make the lowest legal owner number, 1, arrive as offset
                    // 0; a decoded value above 32000 is rejected with a value-range error.
                    final long value = coder.decodeConstrainedWholeNumber(iStream, 1, 32000);
                    if (value > 32000) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    o.productOwnerNum.setValue(value);
                }
            } catch (Exception e) {
                final VisitorException v = DecoderException.wrapException(e);
                v.appendFieldContext("productOwnerNum", "INTEGER");
                throw v;
            }
        } else {
            o.productOwnerNum = null;
        }
        
        if (productOwnerIA5Present) {
            try {
                o.productOwnerIA5 = new IA5String(PerKMCString.decode(coder, iStream, -1, _cEPAInfo_productOwnerIA5));
            } catch (Exception e) {
                final VisitorException v = DecoderException.wrapException(e);
                v.appendFieldContext("productOwnerIA5", "IA5String");
                throw v;
            }
        } else {
            o.productOwnerIA5 = null;
        }
        
        if (productIdNumPresent) {
            try {
                if (o.productIdNum == null) {
                    o.productIdNum = new INTEGER();
                }
                {
                    // Same bounded pattern as productOwnerNum, with the range 0..65535; the check
                    // keeps any value above 65535 from reaching setValue.
                    final long value = coder.decodeConstrainedWholeNumber(iStream, 0, 65535);
                    if (value > 65535) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    o.productIdNum.setValue(value);
                }
            } catch (Exception e) {
                final VisitorException v = DecoderException.wrapException(e);
                v.appendFieldContext("productIdNum", "INTEGER");
                throw v;
            }
        } else {
            o.productIdNum = null;
        }
        
        if (productIdIA5Present) {
            try {
                o.productIdIA5 = new IA5String(PerKMCString.decode(coder, iStream, -1, _cEPAInfo_productIdIA5));
            } catch (Exception e) {
                final VisitorException v = DecoderException.wrapException(e);
                v.appendFieldContext("productIdIA5", "IA5String");
                throw v;
            }
        } else {
            o.productIdIA5 = null;
        }
        
        if (accessCodePresent) {
            try {
                o.accessCode = new IA5String(PerKMCString.decode(coder, iStream, -1, _cEPAInfo_accessCode));
            } catch (Exception e) {
                final VisitorException v = DecoderException.wrapException(e);
                v.appendFieldContext("accessCode", "IA5String");
                throw v;
            }
        } else {
            o.accessCode = null;
        }
        
        try {
            // location is a required UTF8String, read with no presence bit, and becomes a new
            // UTF8String16 on every decode.
            o.location = new UTF8String16(PerUTF8.decode2(coder, iStream));
        } catch (Exception e) {
            final VisitorException v = DecoderException.wrapException(e);
            v.appendFieldContext("location", "UTF8String");
            throw v;
        }
        
        if (stationCodeTablePresent) {
            try {
                {
                    // An enumerated member travels as its position in the enumeration, here
                    // bounded 0..4 for five constants, not as the constant's own value.
                    final int index = (int) coder.decodeConstrainedWholeNumber(iStream, 0, 4);
                    // A bit field wide enough for five indexes can still carry 5, 6 or 7, which
                    // name no constant and are rejected here before valueAt is called.
                    if (index < 0 || index > 4) {
                        throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._not_enumerated, null , "index = " + index);
                    }
                    o.stationCodeTable = CodeTableType.valueAt(index);
                }
            } catch (Exception e) {
                final VisitorException v = DecoderException.wrapException(e);
                v.appendFieldContext("stationCodeTable", "CodeTableType");
                throw v;
            }
            // As with untilParkingDate, strict coding refuses an explicit stationCodeTable that
            // equals stationCodeTable__default.
            if (coder.isStrictCodingEnabled() && o.stationCodeTable.abstractEqualTo(stationCodeTable__default)) {
                throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'stationCodeTable' field is present in the encoding but is identical to the default value of the field");
            }
        } else {
            // Null means the default stationUIC applies; getStationCodeTable returns a copy of the
            // default in that case.
            o.stationCodeTable = null;
        }
        
        if (stationNumPresent) {
            try {
                if (o.stationNum == null) {
                    o.stationNum = new INTEGER();
                }
                o.stationNum.setValue(coder.decodeUnconstrainedWholeNumber(iStream));
            } catch (Exception e) {
                final VisitorException v = DecoderException.wrapException(e);
                v.appendFieldContext("stationNum", "INTEGER");
                throw v;
            }
        } else {
            o.stationNum = null;
        }
        
        if (stationIA5Present) {
            try {
                o.stationIA5 = new UTF8String16(PerUTF8.decode2(coder, iStream));
            } catch (Exception e) {
                final VisitorException v = DecoderException.wrapException(e);
                v.appendFieldContext("stationIA5", "UTF8String");
                throw v;
            }
        } else {
            o.stationIA5 = null;
        }
        
        if (specialInformationPresent) {
            try {
                o.specialInformation = new UTF8String16(PerUTF8.decode2(coder, iStream));
            } catch (Exception e) {
                final VisitorException v = DecoderException.wrapException(e);
                v.appendFieldContext("specialInformation", "UTF8String");
                throw v;
            }
        } else {
            o.specialInformation = null;
        }
        
        if (entryTrackPresent) {
            try {
                o.entryTrack = new UTF8String16(PerUTF8.decode2(coder, iStream));
            } catch (Exception e) {
                final VisitorException v = DecoderException.wrapException(e);
                v.appendFieldContext("entryTrack", "UTF8String");
                throw v;
            }
        } else {
            o.entryTrack = null;
        }
        
        if (numberPlatePresent) {
            try {
                o.numberPlate = new IA5String(PerKMCString.decode(coder, iStream, -1, _cEPAInfo_numberPlate));
            } catch (Exception e) {
                final VisitorException v = DecoderException.wrapException(e);
                v.appendFieldContext("numberPlate", "IA5String");
                throw v;
            }
        } else {
            o.numberPlate = null;
        }
        
        if (pricePresent) {
            try {
                if (o.price == null) {
                    o.price = new INTEGER();
                }
                // price is read like referenceNum, as an unconstrained whole number, so negative
                // values decode without any range error.
                o.price.setValue(coder.decodeUnconstrainedWholeNumber(iStream));
            } catch (Exception e) {
                final VisitorException v = DecoderException.wrapException(e);
                v.appendFieldContext("price", "INTEGER");
                throw v;
            }
        } else {
            o.price = null;
        }
        
        // The list object is reused when present; VatDetail.decodeValue then clears its elements
        // before refilling them, so old entries never mix with new ones.
        if (vatDetailPresent) {
            try {
                if (o.vatDetail == null) {
                    o.vatDetail = new VatDetail();
                }
                // VatDetail.decodeValue reads the count prefix and all elements; a failure inside
                // is tagged here with vatDetail and SEQUENCE OF, on top of the element index the
                // list decoder adds.
                VatDetail.decodeValue(coder, iStream, o.vatDetail);
            } catch (Exception e) {
                final VisitorException v = DecoderException.wrapException(e);
                v.appendFieldContext("vatDetail", "SEQUENCE OF");
                throw v;
            }
        } else {
            o.vatDetail = null;
        }
        
        if (extension__Present) {
            try {
                if (o.extension == null) {
                    o.extension = new ExtensionData();
                }
                // ExtensionData is reused the same way and decoded by its own static coder; its
                // contents are not examined here.
                ExtensionData.decodeValue(coder, iStream, o.extension);
            } catch (Exception e) {
                final VisitorException v = DecoderException.wrapException(e);
                v.appendFieldContext("extension", "ExtensionData");
                throw v;
            }
        } else {
            o.extension = null;
        }
        
        // The marker bit read first says whether additions defined after the ... in the
        // specification follow; this type declares none, so each present addition is skipped
        // rather than decoded.
        if (extensionPresent) {
            // The number of addition slots is sent as a normally small length.
            final int numAdditions = coder.decodeNormallySmallLength(iStream);
            // A length in fragmented form means 16384 or more addition slots; the decoder stops
            // with an error instead of reading on.
            if (coder.moreFragments()) {
                throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
            }
            int num2bConsumed = 0;
            if (numAdditions > 0) {
                // One presence bit per addition slot follows, and only slots whose bit is set
                // carry data; for example, three slots with bits 1, 0, 1 give num2bConsumed = 2,
                // so two values are skipped below.
                for (int i = 0; i < numAdditions + 0; i++) {
                    final boolean presenceBit = iStream.readBit();
                    if (presenceBit) {
                        num2bConsumed++;
                    }
                }
            } else {
                num2bConsumed += 0;
            }
            final InputBitStream nested__ = coder.createNestedStream(iStream);
            nested__.close();
            for (int f = 0; f < num2bConsumed; f++) {
                try {
                    // Each present addition carries its own length prefix, so PerOctets.skip can
                    // step over it without knowing its type; f in the error context counts only
                    // the present additions.
                    PerOctets.skip(coder, iStream);
                } catch (Exception e) {
                    final VisitorException v = DecoderException.wrapException(e);
                    v.appendExtensionContext(null, f);
                    throw v;
                }
            }
            // Under strict coding the marker bit may be set only when at least one addition is
            // actually present; a preamble of all zero bits is refused.
            if (coder.isStrictCodingEnabled() && num2bConsumed == 0) {
                throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
            }
        }
        // The same object passed in as o is returned, filled in place.
        return o;
    }
    
    /**
     * Writes the value in PER to oStream and returns the total bit count, starting from the
     * preamble; the extension marker bit is always false, so no additions are ever written.
     * Required members are dereferenced inside their try blocks, so an unset parkingGroundId,
     * fromParkingDate or location fails with that member's field context.
     */
    public static int encodeValue(final PerCoder coder, final OutputBitStream oStream, final ParkingGroundData o) throws IOException, EncoderException, EncodeFailedException, VisitorException {
        // the 18 preamble bits written below count towards the length
        int encodingLength = 18;
        // not calling preEncode
        oStream.writeBit(false);
        // Presence follows from nullness alone: a non-null DEFAULT member is written even when it
        // equals its default, which a strict-coding decoder then refuses; these bits must keep the
        // exact order of the reads in decodeValue.
        oStream.writeBit(o.referenceIA5 != null);
        oStream.writeBit(o.referenceNum != null);
        oStream.writeBit(o.untilParkingDate != null);
        oStream.writeBit(o.productOwnerNum != null);
        oStream.writeBit(o.productOwnerIA5 != null);
        oStream.writeBit(o.productIdNum != null);
        oStream.writeBit(o.productIdIA5 != null);
        oStream.writeBit(o.accessCode != null);
        oStream.writeBit(o.stationCodeTable != null);
        oStream.writeBit(o.stationNum != null);
        oStream.writeBit(o.stationIA5 != null);
        oStream.writeBit(o.specialInformation != null);
        oStream.writeBit(o.entryTrack != null);
        oStream.writeBit(o.numberPlate != null);
        oStream.writeBit(o.price != null);
        oStream.writeBit(o.vatDetail != null);
        oStream.writeBit(o.extension != null);
        if (o.referenceIA5 != null) {
            try {
                // Each encoder call returns the bits it wrote, and these are summed into the total
                // returned at the end.
                encodingLength += PerKMCString.encode(coder, o.referenceIA5.stringValue(), _cEPAInfo_referenceIA5, oStream);
            } catch (Exception e) {
                final VisitorException v = EncoderException.wrapException(e);
                v.appendFieldContext("referenceIA5", "IA5String");
                throw v;
            }
        }
        if (o.referenceNum != null) {
            try {
                {
                    final long value = o.referenceNum.longValue();
                    // Written as an unconstrained whole number with a length prefix, so any long
                    // value fits and no range check is needed.
                    encodingLength += coder.encodeUnconstrainedWholeNumber(value, oStream);
                }
            } catch (Exception e) {
                final VisitorException v = EncoderException.wrapException(e);
                v.appendFieldContext("referenceNum", "INTEGER");
                throw v;
            }
        }
        try {
            encodingLength += PerKMCString.encode(coder, o.parkingGroundId.stringValue(), _cEPAInfo_parkingGroundId, oStream);
        } catch (Exception e) {
            final VisitorException v = EncoderException.wrapException(e);
            v.appendFieldContext("parkingGroundId", "IA5String");
            throw v;
        }
        try {
            {
                final long value = o.fromParkingDate.longValue();
                // The range check runs before anything is written for this member, so a date such
                // as 371 fails with a value-range error instead of producing bits a decoder would
                // reject.
                if (value < -1 || value > 370) {
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                }
                // The offset from -1 is written, so a date of 0 goes out as offset 1 and 370 as
                // offset 371.
                encodingLength += coder.encodeConstrainedWholeNumber(value, -1, 370, oStream);
            }
        } catch (Exception e) {
            final VisitorException v = EncoderException.wrapException(e);
            v.appendFieldContext("fromParkingDate", "INTEGER");
            throw v;
        }
        if (o.untilParkingDate != null) {
            try {
                {
                    final long value = o.untilParkingDate.longValue();
                    if (value < 0 || value > 370) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    // Written as an offset within 0..370 after the same kind of range check; no
                    // comparison with the default is made here, so an explicit 0 still goes out.
                    encodingLength += coder.encodeConstrainedWholeNumber(value, 0, 370, oStream);
                }
            } catch (Exception e) {
                final VisitorException v = EncoderException.wrapException(e);
                v.appendFieldContext("untilParkingDate", "INTEGER");
                throw v;
            }
        }
        if (o.productOwnerNum != null) {
            try {
                {
                    final long value = o.productOwnerNum.longValue();
                    if (value < 1 || value > 32000) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    encodingLength += coder.encodeConstrainedWholeNumber(value, 1, 32000, oStream);
                }
            } catch (Exception e) {
                final VisitorException v = EncoderException.wrapException(e);
                v.appendFieldContext("productOwnerNum", "INTEGER");
                throw v;
            }
        }
        if (o.productOwnerIA5 != null) {
            try {
                encodingLength += PerKMCString.encode(coder, o.productOwnerIA5.stringValue(), _cEPAInfo_productOwnerIA5, oStream);
            } catch (Exception e) {
                final VisitorException v = EncoderException.wrapException(e);
                v.appendFieldContext("productOwnerIA5", "IA5String");
                throw v;
            }
        }
        if (o.productIdNum != null) {
            try {
                {
                    final long value = o.productIdNum.longValue();
                    if (value < 0 || value > 65535) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    encodingLength += coder.encodeConstrainedWholeNumber(value, 0, 65535, oStream);
                }
            } catch (Exception e) {
                final VisitorException v = EncoderException.wrapException(e);
                v.appendFieldContext("productIdNum", "INTEGER");
                throw v;
            }
        }
        if (o.productIdIA5 != null) {
            try {
                encodingLength += PerKMCString.encode(coder, o.productIdIA5.stringValue(), _cEPAInfo_productIdIA5, oStream);
            } catch (Exception e) {
                final VisitorException v = EncoderException.wrapException(e);
                v.appendFieldContext("productIdIA5", "IA5String");
                throw v;
            }
        }
        if (o.accessCode != null) {
            try {
                encodingLength += PerKMCString.encode(coder, o.accessCode.stringValue(), _cEPAInfo_accessCode, oStream);
            } catch (Exception e) {
                final VisitorException v = EncoderException.wrapException(e);
                v.appendFieldContext("accessCode", "IA5String");
                throw v;
            }
        }
        try {
            // location must be non-null; an unset value fails inside this try and is reported with
            // the location field context.
            encodingLength += PerUTF8.encode2(coder, o.location.stringValue(), oStream);
        } catch (Exception e) {
            final VisitorException v = EncoderException.wrapException(e);
            v.appendFieldContext("location", "UTF8String");
            throw v;
        }
        if (o.stationCodeTable != null) {
            try {
                {
                    // The enumeration position, not the constant's numeric value, is what gets
                    // sent; a negative index means the object is not one of the known constants,
                    // and encoding stops with a not-enumerated error.
                    final int index = o.stationCodeTable.indexOf();
                    if (index < 0) {
                        throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._not_enumerated, null, "value = " + o.stationCodeTable.longValue());
                    }
                    // The index is written within 0..4, mirroring the bounds used by decodeValue.
                    encodingLength += coder.encodeConstrainedWholeNumber(index, 0, 4, oStream);
                }
            } catch (Exception e) {
                final VisitorException v = EncoderException.wrapException(e);
                v.appendFieldContext("stationCodeTable", "CodeTableType");
                throw v;
            }
        }
        if (o.stationNum != null) {
            try {
                {
                    final long value = o.stationNum.longValue();
                    encodingLength += coder.encodeUnconstrainedWholeNumber(value, oStream);
                }
            } catch (Exception e) {
                final VisitorException v = EncoderException.wrapException(e);
                v.appendFieldContext("stationNum", "INTEGER");
                throw v;
            }
        }
        if (o.stationIA5 != null) {
            try {
                encodingLength += PerUTF8.encode2(coder, o.stationIA5.stringValue(), oStream);
            } catch (Exception e) {
                final VisitorException v = EncoderException.wrapException(e);
                v.appendFieldContext("stationIA5", "UTF8String");
                throw v;
            }
        }
        if (o.specialInformation != null) {
            try {
                encodingLength += PerUTF8.encode2(coder, o.specialInformation.stringValue(), oStream);
            } catch (Exception e) {
                final VisitorException v = EncoderException.wrapException(e);
                v.appendFieldContext("specialInformation", "UTF8String");
                throw v;
            }
        }
        if (o.entryTrack != null) {
            try {
                encodingLength += PerUTF8.encode2(coder, o.entryTrack.stringValue(), oStream);
            } catch (Exception e) {
                final VisitorException v = EncoderException.wrapException(e);
                v.appendFieldContext("entryTrack", "UTF8String");
                throw v;
            }
        }
        if (o.numberPlate != null) {
            try {
                encodingLength += PerKMCString.encode(coder, o.numberPlate.stringValue(), _cEPAInfo_numberPlate, oStream);
            } catch (Exception e) {
                final VisitorException v = EncoderException.wrapException(e);
                v.appendFieldContext("numberPlate", "IA5String");
                throw v;
            }
        }
        if (o.price != null) {
            try {
                {
                    final long value = o.price.longValue();
                    encodingLength += coder.encodeUnconstrainedWholeNumber(value, oStream);
                }
            } catch (Exception e) {
                final VisitorException v = EncoderException.wrapException(e);
                v.appendFieldContext("price", "INTEGER");
                throw v;
            }
        }
        if (o.vatDetail != null) {
            try {
                // The nested list writes its own count and elements and returns its bit count,
                // which is added to the total.
                encodingLength += VatDetail.encodeValue(coder, oStream, o.vatDetail);
            } catch (Exception e) {
                final VisitorException v = EncoderException.wrapException(e);
                v.appendFieldContext("vatDetail", "SEQUENCE OF");
                throw v;
            }
        }
        if (o.extension != null) {
            try {
                // This is the ordinary OPTIONAL member named extension, written by its own static
                // coder; it is separate from the extension marker bit at the start.
                encodingLength += ExtensionData.encodeValue(coder, oStream, o.extension);
            } catch (Exception e) {
                final VisitorException v = EncoderException.wrapException(e);
                v.appendFieldContext("extension", "ExtensionData");
                throw v;
            }
        }
        // The total is the preamble's 18 bits plus each member's returned bit count.
        return encodingLength;
    }
    
    // object field constants
    public static final INTEGER untilParkingDate__default = new INTEGER(0);
    
    /**
     * Shared default for stationCodeTable; getStationCodeTable hands out clones of it, while
     * equalTo and the strict decode check compare against it directly.
     */
    public static final CodeTableType stationCodeTable__default = CodeTableType.stationUIC;
    
    // EPA-Info constants
    public static final EPAInfo _cEPAInfo_referenceIA5 = com.obvivia.metadata.IA5StringPAInfo.paInfo;
    
    /**
     * Each IA5String member has its own constant, all bound to the same descriptor object, which
     * is passed to PerKMCString for that member on both decode and encode.
     */
    public static final EPAInfo _cEPAInfo_parkingGroundId = com.obvivia.metadata.IA5StringPAInfo.paInfo;
    
    public static final EPAInfo _cEPAInfo_productOwnerIA5 = com.obvivia.metadata.IA5StringPAInfo.paInfo;
    
    public static final EPAInfo _cEPAInfo_productIdIA5 = com.obvivia.metadata.IA5StringPAInfo.paInfo;
    
    public static final EPAInfo _cEPAInfo_accessCode = com.obvivia.metadata.IA5StringPAInfo.paInfo;
    
    public static final EPAInfo _cEPAInfo_numberPlate = com.obvivia.metadata.IA5StringPAInfo.paInfo;
    
    /**
     * Casts to ParkingGroundData, so passing any other AbstractData subtype throws
     * ClassCastException instead of returning false.
     */
    public boolean abstractEqualTo(final AbstractData o) {
        return equalTo((ParkingGroundData) o);
    }
    
    /**
     * Each delete method nulls its member, which makes it absent on the next encode; for the two
     * DEFAULT members this brings back the default reading in their getters.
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
    
    /**
     * Same cast as abstractEqualTo, routed to the typed equalTo below.
     */
    public boolean equalTo(final Sequence o) {
        return equalTo((ParkingGroundData) o);
    }
    
    public IA5String getAccessCode() {
        return accessCode;
    }
    
    public UTF8String16 getEntryTrack() {
        return entryTrack;
    }
    
    public ExtensionData getExtension() {
        return extension;
    }
    
    /**
     * Unwraps the INTEGER directly; fromParkingDate is required, and this throws
     * NullPointerException if it was never set.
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
     * price is OPTIONAL and this getter dereferences it without a check, so call hasPrice first;
     * getProductIdNum, getProductOwnerNum, getReferenceNum and getStationNum behave the same way.
     */
    public long getPrice() {
        return price.longValue();
    }
    
    public IA5String getProductIdIA5() {
        return productIdIA5;
    }
    
    public long getProductIdNum() {
        return productIdNum.longValue();
    }
    
    public IA5String getProductOwnerIA5() {
        return productOwnerIA5;
    }
    
    public long getProductOwnerNum() {
        return productOwnerNum.longValue();
    }
    
    public IA5String getReferenceIA5() {
        return referenceIA5;
    }
    
    public long getReferenceNum() {
        return referenceNum.longValue();
    }
    
    public UTF8String16 getSpecialInformation() {
        return specialInformation;
    }
    
    public CodeTableType getStationCodeTable() {
        // When the member is absent, a clone of the shared default is returned, so a caller
        // changing the result cannot alter stationCodeTable__default; when present, the stored
        // object itself is returned.
        return hasStationCodeTable() ? stationCodeTable : stationCodeTable__default.clone();
    }
    
    public UTF8String16 getStationIA5() {
        return stationIA5;
    }
    
    public long getStationNum() {
        return stationNum.longValue();
    }
    
    public long getUntilParkingDate() {
        // Unlike the OPTIONAL numeric getters, this one never fails on absence: a null member
        // reads as the default 0.
        return hasUntilParkingDate() ? untilParkingDate.longValue() : untilParkingDate__default.longValue();
    }
    
    public VatDetail getVatDetail() {
        return vatDetail;
    }
    
    public boolean hasAccessCode() {
        return accessCode != null;
    }
    
    /**
     * Returns true whatever the member holds, so it cannot tell whether the default is in use;
     * hasStationCodeTable reports whether a value is set.
     */
    public boolean hasDefaultStationCodeTable() {
        return true;
    }
    
    /**
     * Likewise returns true unconditionally; hasUntilParkingDate is the presence test.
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
    
    /**
     * Combines the hash of all twenty members, using 0 for a null one, with 123 as the seed and 41
     * as the multiplier, and int overflow simply wraps; with every member null the result is 123
     * multiplied by 41 nineteen times.
     */
    public int hashCode() {
        int h = 123 + (referenceIA5 != null ? referenceIA5.hashCode() : 0);
        h = h * 41 + (referenceNum != null ? referenceNum.hashCode() : 0);
        h = h * 41 + (parkingGroundId != null ? parkingGroundId.hashCode() : 0);
        h = h * 41 + (fromParkingDate != null ? fromParkingDate.hashCode() : 0);
        h = h * 41 + (untilParkingDate != null ? untilParkingDate.hashCode() : 0);
        h = h * 41 + (productOwnerNum != null ? productOwnerNum.hashCode() : 0);
        h = h * 41 + (productOwnerIA5 != null ? productOwnerIA5.hashCode() : 0);
        h = h * 41 + (productIdNum != null ? productIdNum.hashCode() : 0);
        h = h * 41 + (productIdIA5 != null ? productIdIA5.hashCode() : 0);
        h = h * 41 + (accessCode != null ? accessCode.hashCode() : 0);
        h = h * 41 + (location != null ? location.hashCode() : 0);
        h = h * 41 + (stationCodeTable != null ? stationCodeTable.hashCode() : 0);
        h = h * 41 + (stationNum != null ? stationNum.hashCode() : 0);
        h = h * 41 + (stationIA5 != null ? stationIA5.hashCode() : 0);
        h = h * 41 + (specialInformation != null ? specialInformation.hashCode() : 0);
        h = h * 41 + (entryTrack != null ? entryTrack.hashCode() : 0);
        h = h * 41 + (numberPlate != null ? numberPlate.hashCode() : 0);
        h = h * 41 + (price != null ? price.hashCode() : 0);
        h = h * 41 + (vatDetail != null ? vatDetail.hashCode() : 0);
        h = h * 41 + (extension != null ? extension.hashCode() : 0);
        return h;
    }
    
    public void setAccessCode(final IA5String accessCode_) {
        accessCode = accessCode_;
    }
    
    public void setEntryTrack(final UTF8String16 entryTrack_) {
        entryTrack = entryTrack_;
    }
    
    public void setExtension(final ExtensionData extension_) {
        extension = extension_;
    }
    
    /**
     * Wraps the primitive in a new INTEGER and delegates to the INTEGER overload; the other long
     * setters follow the same pattern, so each call replaces the stored object instead of updating
     * it.
     */
    public void setFromParkingDate(final long fromParkingDate_) {
        setFromParkingDate(new INTEGER(fromParkingDate_));
    }
    
    public void setLocation(final UTF8String16 location_) {
        location = location_;
    }
    
    public void setNumberPlate(final IA5String numberPlate_) {
        numberPlate = numberPlate_;
    }
    
    public void setParkingGroundId(final IA5String parkingGroundId_) {
        parkingGroundId = parkingGroundId_;
    }
    
    public void setPrice(final long price_) {
        setPrice(new INTEGER(price_));
    }
    
    public void setProductIdIA5(final IA5String productIdIA5_) {
        productIdIA5 = productIdIA5_;
    }
    
    public void setProductIdNum(final long productIdNum_) {
        setProductIdNum(new INTEGER(productIdNum_));
    }
    
    public void setProductOwnerIA5(final IA5String productOwnerIA5_) {
        productOwnerIA5 = productOwnerIA5_;
    }
    
    public void setProductOwnerNum(final long productOwnerNum_) {
        setProductOwnerNum(new INTEGER(productOwnerNum_));
    }
    
    public void setReferenceIA5(final IA5String referenceIA5_) {
        referenceIA5 = referenceIA5_;
    }
    
    public void setReferenceNum(final long referenceNum_) {
        setReferenceNum(new INTEGER(referenceNum_));
    }
    
    public void setSpecialInformation(final UTF8String16 specialInformation_) {
        specialInformation = specialInformation_;
    }
    
    public void setStationCodeTable(final CodeTableType stationCodeTable_) {
        stationCodeTable = stationCodeTable_;
    }
    
    /**
     * Stores the constant stationCodeTable__default itself and makes the member present, so
     * encodeValue writes its index explicitly and a strict-coding decode refuses that encoding;
     * deleteStationCodeTable leaves it absent while getStationCodeTable still yields stationUIC.
     */
    public void setStationCodeTableToDefault() {
        setStationCodeTable(stationCodeTable__default);
    }
    
    public void setStationIA5(final UTF8String16 stationIA5_) {
        stationIA5 = stationIA5_;
    }
    
    public void setStationNum(final long stationNum_) {
        setStationNum(new INTEGER(stationNum_));
    }
    
    public void setUntilParkingDate(final long untilParkingDate_) {
        setUntilParkingDate(new INTEGER(untilParkingDate_));
    }
    
    public void setUntilParkingDateToDefault() {
        // This stores a copy of the shared untilParkingDate__default object, and it makes
        // the field present. encodeValue will then write an explicit 0, which a strict-coding
        // decode refuses. deleteUntilParkingDate leaves the field absent, and getUntilParkingDate
        // still returns 0.
        setUntilParkingDate(untilParkingDate__default.clone());
    }
    
    public void setVatDetail(final VatDetail vatDetail_) {
        vatDetail = vatDetail_;
    }
    
    // field member declarations
    public IA5String referenceIA5;
    /**
     * A null member means absent: the presence bits in encodeValue and every has method rest on
     * this, and decodeValue stores null for each member whose bit is clear.
     */
    public INTEGER referenceNum;
    /**
     * Required member with no presence bit; encodeValue, clone and equalTo all dereference it, so
     * it must be non-null before any of them is used.
     */
    public IA5String parkingGroundId;
    /**
     * Required date limited to -1..370; the limit is enforced by encodeValue and decodeValue, not
     * by the setters.
     */
    public INTEGER fromParkingDate;
    /**
     * Null means the DEFAULT value 0 applies; any non-null value, 0 included, is written to the
     * stream.
     */
    public INTEGER untilParkingDate;
    public INTEGER productOwnerNum;
    public IA5String productOwnerIA5;
    public INTEGER productIdNum;
    public IA5String productIdIA5;
    public IA5String accessCode;
    /**
     * Required like parkingGroundId: encodeValue, clone and equalTo all dereference it.
     */
    public UTF8String16 location;
    /**
     * Null means the DEFAULT stationUIC applies; a non-null value is always written as an
     * enumeration index.
     */
    public CodeTableType stationCodeTable;
    public INTEGER stationNum;
    public UTF8String16 stationIA5;
    public UTF8String16 specialInformation;
    public UTF8String16 entryTrack;
    public IA5String numberPlate;
    public INTEGER price;
    public VatDetail vatDetail;
    public ExtensionData extension;
    
    /**
     * Assigns all twenty members through their setters with no checks, so a null argument makes an
     * optional member absent and leaves a required member unset.
     */
    public ParkingGroundData(final IA5String referenceIA5_, final INTEGER referenceNum_, final IA5String parkingGroundId_, final INTEGER fromParkingDate_, final INTEGER untilParkingDate_, final INTEGER productOwnerNum_, final IA5String productOwnerIA5_, final INTEGER productIdNum_, final IA5String productIdIA5_, final IA5String accessCode_, final UTF8String16 location_, final CodeTableType stationCodeTable_, final INTEGER stationNum_, final UTF8String16 stationIA5_, final UTF8String16 specialInformation_, final UTF8String16 entryTrack_, final IA5String numberPlate_, final INTEGER price_, final VatDetail vatDetail_, final ExtensionData extension_) {
        setReferenceIA5(referenceIA5_);
        setReferenceNum(referenceNum_);
        setParkingGroundId(parkingGroundId_);
        setFromParkingDate(fromParkingDate_);
        setUntilParkingDate(untilParkingDate_);
        setProductOwnerNum(productOwnerNum_);
        setProductOwnerIA5(productOwnerIA5_);
        setProductIdNum(productIdNum_);
        setProductIdIA5(productIdIA5_);
        setAccessCode(accessCode_);
        setLocation(location_);
        setStationCodeTable(stationCodeTable_);
        setStationNum(stationNum_);
        setStationIA5(stationIA5_);
        setSpecialInformation(specialInformation_);
        setEntryTrack(entryTrack_);
        setNumberPlate(numberPlate_);
        setPrice(price_);
        setVatDetail(vatDetail_);
        setExtension(extension_);
    }
    
    /**
     * Leaves every member null; the three required members must be set before encoding, cloning or
     * comparing.
     */
    public ParkingGroundData() {
    }
    
    /**
     * After super.clone, each non-null member is replaced by its own clone, so the copy does not
     * share member objects with the original.
     */
    public ParkingGroundData clone() {
        final ParkingGroundData copy = (ParkingGroundData) super.clone();
        if (referenceIA5 != null) {
            copy.referenceIA5 = referenceIA5.clone();
        }
        if (referenceNum != null) {
            copy.referenceNum = referenceNum.clone();
        }
        // The required members are cloned without a null check, so cloning with parkingGroundId,
        // fromParkingDate or location unset throws NullPointerException.
        copy.parkingGroundId = parkingGroundId.clone();
        copy.fromParkingDate = fromParkingDate.clone();
        if (untilParkingDate != null) {
            copy.untilParkingDate = untilParkingDate.clone();
        }
        if (productOwnerNum != null) {
            copy.productOwnerNum = productOwnerNum.clone();
        }
        if (productOwnerIA5 != null) {
            copy.productOwnerIA5 = productOwnerIA5.clone();
        }
        if (productIdNum != null) {
            copy.productIdNum = productIdNum.clone();
        }
        if (productIdIA5 != null) {
            copy.productIdIA5 = productIdIA5.clone();
        }
        if (accessCode != null) {
            copy.accessCode = accessCode.clone();
        }
        copy.location = location.clone();
        if (stationCodeTable != null) {
            copy.stationCodeTable = stationCodeTable.clone();
        }
        if (stationNum != null) {
            copy.stationNum = stationNum.clone();
        }
        if (stationIA5 != null) {
            copy.stationIA5 = stationIA5.clone();
        }
        if (specialInformation != null) {
            copy.specialInformation = specialInformation.clone();
        }
        if (entryTrack != null) {
            copy.entryTrack = entryTrack.clone();
        }
        if (numberPlate != null) {
            copy.numberPlate = numberPlate.clone();
        }
        if (price != null) {
            copy.price = price.clone();
        }
        if (vatDetail != null) {
            copy.vatDetail = vatDetail.clone();
        }
        if (extension != null) {
            copy.extension = extension.clone();
        }
        return copy;
    }
    
    /**
     * Compares member by member and returns false at the first difference; OPTIONAL members must
     * be both absent or both present and equal, and the required ones are dereferenced on both
     * sides.
     */
    public boolean equalTo(final ParkingGroundData obj) {
        if (referenceIA5 != null) {
            if (obj.referenceIA5 == null || !referenceIA5.equalTo(obj.referenceIA5)) {
                return false;
            }
        } else if (obj.referenceIA5 != null) {
            return false;
        }
        if (referenceNum != null) {
            if (obj.referenceNum == null || !referenceNum.equalTo(obj.referenceNum)) {
                return false;
            }
        } else if (obj.referenceNum != null) {
            return false;
        }
        if (!parkingGroundId.equalTo(obj.parkingGroundId)) {
            return false;
        }
        if (!fromParkingDate.equalTo(obj.fromParkingDate)) {
            return false;
        }
        // DEFAULT members compare by effective value: an absent untilParkingDate equals a present
        // one holding 0, so an object built with setUntilParkingDateToDefault equals one where the
        // member was deleted, although their encodings differ.
        if (untilParkingDate != null && obj.untilParkingDate != null) {
            if (!untilParkingDate.equalTo(obj.untilParkingDate)) {
                return false;
            }
        } else if (untilParkingDate != null) {
            if (!untilParkingDate.equalTo(untilParkingDate__default)) {
                return false;
            }
        } else if (obj.untilParkingDate != null) {
            if (!untilParkingDate__default.equalTo(obj.untilParkingDate)) {
                return false;
            }
        }
        if (productOwnerNum != null) {
            if (obj.productOwnerNum == null || !productOwnerNum.equalTo(obj.productOwnerNum)) {
                return false;
            }
        } else if (obj.productOwnerNum != null) {
            return false;
        }
        if (productOwnerIA5 != null) {
            if (obj.productOwnerIA5 == null || !productOwnerIA5.equalTo(obj.productOwnerIA5)) {
                return false;
            }
        } else if (obj.productOwnerIA5 != null) {
            return false;
        }
        if (productIdNum != null) {
            if (obj.productIdNum == null || !productIdNum.equalTo(obj.productIdNum)) {
                return false;
            }
        } else if (obj.productIdNum != null) {
            return false;
        }
        if (productIdIA5 != null) {
            if (obj.productIdIA5 == null || !productIdIA5.equalTo(obj.productIdIA5)) {
                return false;
            }
        } else if (obj.productIdIA5 != null) {
            return false;
        }
        if (accessCode != null) {
            if (obj.accessCode == null || !accessCode.equalTo(obj.accessCode)) {
                return false;
            }
        } else if (obj.accessCode != null) {
            return false;
        }
        if (!location.equalTo(obj.location)) {
            return false;
        }
        // Same effective-value rule for stationCodeTable, with stationCodeTable__default standing
        // in for whichever side is null.
        if (stationCodeTable != null && obj.stationCodeTable != null) {
            if (!stationCodeTable.equalTo(obj.stationCodeTable)) {
                return false;
            }
        } else if (stationCodeTable != null) {
            if (!stationCodeTable.equalTo(stationCodeTable__default)) {
                return false;
            }
        } else if (obj.stationCodeTable != null) {
            if (!stationCodeTable__default.equalTo(obj.stationCodeTable)) {
                return false;
            }
        }
        if (stationNum != null) {
            if (obj.stationNum == null || !stationNum.equalTo(obj.stationNum)) {
                return false;
            }
        } else if (obj.stationNum != null) {
            return false;
        }
        if (stationIA5 != null) {
            if (obj.stationIA5 == null || !stationIA5.equalTo(obj.stationIA5)) {
                return false;
            }
        } else if (obj.stationIA5 != null) {
            return false;
        }
        if (specialInformation != null) {
            if (obj.specialInformation == null || !specialInformation.equalTo(obj.specialInformation)) {
                return false;
            }
        } else if (obj.specialInformation != null) {
            return false;
        }
        if (entryTrack != null) {
            if (obj.entryTrack == null || !entryTrack.equalTo(obj.entryTrack)) {
                return false;
            }
        } else if (obj.entryTrack != null) {
            return false;
        }
        if (numberPlate != null) {
            if (obj.numberPlate == null || !numberPlate.equalTo(obj.numberPlate)) {
                return false;
            }
        } else if (obj.numberPlate != null) {
            return false;
        }
        if (price != null) {
            if (obj.price == null || !price.equalTo(obj.price)) {
                return false;
            }
        } else if (obj.price != null) {
            return false;
        }
        if (vatDetail != null) {
            if (obj.vatDetail == null || !vatDetail.equalTo(obj.vatDetail)) {
                return false;
            }
        } else if (obj.vatDetail != null) {
            return false;
        }
        if (extension != null) {
            if (obj.extension == null || !extension.equalTo(obj.extension)) {
                return false;
            }
        } else if (obj.extension != null) {
            return false;
        }
        return true;
    }
    
    public void setFromParkingDate(final INTEGER fromParkingDate_) {
        fromParkingDate = fromParkingDate_;
    }
    
    public void setPrice(final INTEGER price_) {
        price = price_;
    }
    
    public void setProductIdNum(final INTEGER productIdNum_) {
        productIdNum = productIdNum_;
    }
    
    public void setProductOwnerNum(final INTEGER productOwnerNum_) {
        productOwnerNum = productOwnerNum_;
    }
    
    public void setReferenceNum(final INTEGER referenceNum_) {
        referenceNum = referenceNum_;
    }
    
    public void setStationNum(final INTEGER stationNum_) {
        stationNum = stationNum_;
    }
    
    public void setUntilParkingDate(final INTEGER untilParkingDate_) {
        untilParkingDate = untilParkingDate_;
    }
    
    /**
     * Wraps every long in a new INTEGER, so all seven numeric members become present, OPTIONAL
     * ones and untilParkingDate included; passing 0 for untilParkingDate therefore gives an
     * explicit default that strict decoding refuses.
     */
    public ParkingGroundData(final IA5String referenceIA5_, final long referenceNum_, final IA5String parkingGroundId_, final long fromParkingDate_, final long untilParkingDate_, final long productOwnerNum_, final IA5String productOwnerIA5_, final long productIdNum_, final IA5String productIdIA5_, final IA5String accessCode_, final UTF8String16 location_, final CodeTableType stationCodeTable_, final long stationNum_, final UTF8String16 stationIA5_, final UTF8String16 specialInformation_, final UTF8String16 entryTrack_, final IA5String numberPlate_, final long price_, final VatDetail vatDetail_, final ExtensionData extension_) {
        this(referenceIA5_, new INTEGER(referenceNum_), parkingGroundId_, new INTEGER(fromParkingDate_), new INTEGER(untilParkingDate_), new INTEGER(productOwnerNum_), productOwnerIA5_, new INTEGER(productIdNum_), productIdIA5_, accessCode_, location_, stationCodeTable_, new INTEGER(stationNum_), stationIA5_, specialInformation_, entryTrack_, numberPlate_, new INTEGER(price_), vatDetail_, extension_);
    }
    
    /**
     * Sets only the three required members; every OPTIONAL member stays absent and both DEFAULT
     * members read as their defaults, 0 and stationUIC.
     */
    public ParkingGroundData(final IA5String parkingGroundId_, final long fromParkingDate_, final UTF8String16 location_) {
        setParkingGroundId(parkingGroundId_);
        setFromParkingDate(fromParkingDate_);
        setLocation(location_);
    }

    /**
     * Holds the vatDetail list and codes it as a SEQUENCE OF with no size bound: a count comes
     * first, then each VatDetailType in order, with the count split into fragments when the coder
     * asks for it.
     */
    public static class VatDetail extends SequenceOf<VatDetailType> {
        // field decoding / encoding
        
        public static VatDetail decodeValue(final PerCoder coder, final InputBitStream iStream, final VatDetail o) throws IOException, DecoderException, DecodeFailedException, VisitorException {
            // not calling preDecode
            final int numberOfElements__ = coder.decodeLengthDeterminant(iStream, -1);
            // moreFragments reports whether the length just read covered only a block, meaning
            // another length follows after that block's elements.
            boolean hasMore__Fragments = coder.moreFragments();
            int numLeft__ = numberOfElements__;
            // length of the last fragment read, passed back to the coder for the next one
            int fragLength__ = numberOfElements__;
            // A reused list is cleared first; otherwise a new list is sized to the first count.
            if (o.elements != null) {
                o.elements.clear();
            } else {
                o.elements = new ArrayList<VatDetailType>(numLeft__);
            }
            // A first count of 0 skips the loop entirely and leaves the list empty.
            for (int i__ = 0; numLeft__ > 0; i__++) {
                try {
                    final VatDetailType element__ = new VatDetailType();
                    // The element is added before it is decoded, so if decoding throws, the list
                    // keeps a partly filled element at index i__.
                    o.elements.add(element__);
                    VatDetailType.decodeValue(coder, iStream, element__);
                } catch (Exception e) {
                    final VisitorException v = DecoderException.wrapException(e);
                    v.appendElementContext(null, "VatDetailType", i__);
                    throw v;
                }
                numLeft__--;
                // When a block is used up and the coder said more follow, the next length is read
                // between elements; i__ keeps counting across blocks, so error indexes refer to
                // the whole list, for example 0 to N+1 for a block of N followed by a final block
                // of 2.
                if (numLeft__ == 0 && hasMore__Fragments) {
                    fragLength__ = coder.decodeLengthDeterminant(iStream, fragLength__);
                    hasMore__Fragments = coder.moreFragments();
                    numLeft__ = fragLength__;
                }
            }
            return o;
        }
        
        /**
         * Writes the element count and then each element, returning the bits written; elements
         * must be non-null, since its size is read first.
         */
        public static int encodeValue(final PerCoder coder, final OutputBitStream oStream, final VatDetail o) throws IOException, EncoderException, EncodeFailedException, VisitorException {
            int encodingLength = 0;
            // not calling preEncode
            int numLeft__ = o.elements.size();
            // The full count is offered first; the coder decides whether it fits in one length or
            // must be split, which moreFragments then reports.
            encodingLength += coder.encodeLengthDeterminant(numLeft__, oStream);
            /* Setup first array fragment - set hasMore__Fragments to false if all could be taken */
            boolean hasMore__Fragments = coder.moreFragments();
            // When splitting, fragmentLength gives how many elements the first block covers;
            // otherwise that block is the whole list.
            int fragLength__ = hasMore__Fragments ? coder.fragmentLength() : numLeft__;
            for (int i__ = 0; numLeft__ > 0; i__++) {
                try {
                    encodingLength += VatDetailType.encodeValue(coder, oStream, o.elements.get(i__));
                } catch (Exception e) {
                    final VisitorException v = EncoderException.wrapException(e);
                    v.appendElementContext(null, "VatDetailType", i__);
                    throw v;
                }
                numLeft__--;
                fragLength__--;
                // At the end of a block the remaining count is written as the next length, and the
                // coder again decides whether yet another block follows.
                if (fragLength__ == 0 && hasMore__Fragments) {
                    encodingLength += coder.encodeLengthDeterminant(numLeft__, oStream);
                    hasMore__Fragments = coder.moreFragments();
                    if (hasMore__Fragments) {
                        fragLength__ = coder.fragmentLength();
                    } else {
                        fragLength__ = numLeft__;
                    }
                }
            }
            return encodingLength;
        }
        
        public boolean abstractEqualTo(final AbstractData o) {
            return equalTo((VatDetail) o);
        }
        
        public boolean equalTo(final SequenceOf o) {
            return equalTo((VatDetail) o);
        }
        
        /**
         * Seeds with 553 and adds the hash of the elements list, or 0 when the list is null.
         */
        public int hashCode() {
            int h = 553;
            h = h + (elements != null ? elements.hashCode() : 0);
            return h;
        }
        
        /**
         * Copies the list element by element with each VatDetailType cloned, so the copy's list
         * and elements are separate objects; a null list throws NullPointerException.
         */
        public VatDetail clone() {
            final VatDetail copy = (VatDetail)super.clone();
            copy.elements = new ArrayList<VatDetailType>(elements.size());
            for (final VatDetailType x : elements) {
                copy.elements.add(x.clone());
            }
            return copy;
        }
        
        /**
         * Lists of different sizes differ at once; otherwise elements are compared pairwise by
         * index with equalTo, so order matters.
         */
        public boolean equalTo(final VatDetail obj) {
            final int s = getSize();
            if (s != obj.getSize()) {
                return false;
            }
            for (int x = 0; x < s;x++) {
                if (!get(x).equalTo(obj.get(x))) {
                    return false;
                }
            }
            return true;
        }
        
        public VatDetail() {
        }
        
        public VatDetail(final VatDetailType[] elements) {
            super(elements);
        }
    }
}
