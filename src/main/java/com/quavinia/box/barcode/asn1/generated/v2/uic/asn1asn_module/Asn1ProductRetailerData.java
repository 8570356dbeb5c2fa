/*
 * Holds six optional elements (a channel enumeration, four integers and an IA5 string) and reads
 * and writes them in ASN.1 PER through a PerCoder passed in by the caller. decodeValue and
 * encodeValue walk one layout in one order: an extension bit, five presence bits for the root
 * elements, the present root elements, and then, only when the extension bit is set, an addition
 * bitmap and an open-type wrapped retailTraceability. Presence comes only from field nullness, so
 * the setters, the delete methods and direct writes to the public fields all decide what is
 * encoded. Equality, hashing and cloning go field by field and treat absent (null) and present as
 * different. Failures in either codec method are wrapped with the failing element's name before
 * they leave it.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * The public fields are read and written directly by decodeValue and encodeValue, so null is the
 * only way an absent element is represented.
 */
public class Asn1ProductRetailerData extends Sequence {

    /**
     * The same IA5StringPAInfo.paInfo instance is handed to PerKMCString in both encodeValue and
     * decodeValue for retailTraceability, so both sides use the same string metadata.
     */
    public static final EPAInfo _cEPAInfo_retailTraceability = IA5StringPAInfo.paInfo;
    
    /**
     * Fills and returns the caller's value rather than a new object. Absent elements are set to
     * null, so nothing from an earlier decode survives. Present INTEGER fields are reused and
     * overwritten through setValue, which changes any other holder of those same INTEGER objects.
     * Any throwable, checked or not, leaves through rethrow unchanged.
     */
    static public Asn1ProductRetailerData decodeValue(PerCoder coder,
             InputBitStream stream, Asn1ProductRetailerData value)
            throws IOException, DecoderException, DecodeFailedException {
        boolean _extBit_ = false;

        int extLen = 0;

        int n;
        // Indices 1 to 5 hold the presence bits of retailChannel, retailGeneratorId,
        // retailServerId, retailerId and retailPointId. Index 0 is not read here because
        // retailTraceability is an extension and is signalled through the bitmap further down.
        boolean[] preabmle = new boolean[6];
        VisitorException ve;
        try {
            /**
            * Decode the extension flag.
            */
            _extBit_ = stream.readBit();

            /**
            * Decode the presence flags.
            */
            preabmle[1] = stream.readBit();
            preabmle[2] = stream.readBit();
            preabmle[3] = stream.readBit();
            preabmle[4] = stream.readBit();
            preabmle[5] = stream.readBit();


            try {
                // Example: extension bit 0 followed by presence bits 1,0,0,1,0 means only
                // retailChannel and then retailerId are read, and the other three root elements
                // are set to null.
                if (preabmle[1] == true) {
                    /**
                    * Decode retailChannel.
                    */
                    int shiftedValue;

                    // This is the enumeration's own extension bit. A 0 means an index in the
                    // seven-value root, coded as a constrained number in 0..6; a 1 means an index
                    // past the root, coded as a normally small number offset by 7.
                    if (!stream.readBit()) {
                        /**
                        * The value is within the root enumeration.
                        */
                        shiftedValue = (int) coder.decodeConstrainedWholeNumber(stream, 0, 6); // decode the unshifted value

                        /**
                        * Check the value for range (6).
                        */
                        if (shiftedValue < 0 || shiftedValue > 6) {
                            DecoderException excep = new DecoderException(ExceptionDescriptor._not_enumerated,
                                                                          null,
                                                                          "index = " + shiftedValue); //  throw DecoderException.
                            throw excep;
                        }
                        // valueAt hands back the shared constant from cNamedNumbers, so a decoded
                        // channel is the very object Asn1RetailChannelData.webSite and its
                        // siblings refer to and can be compared by identity.
                        value.retailChannel = Asn1RetailChannelData.valueAt(shiftedValue);

                    } else {

                        /**
                        * The value is an extension addition.
                        */
                        shiftedValue = (int) coder.decodeNormallySmallNumber(stream) + 7; // decode the shifted value
                        if (shiftedValue < 0) {
                            DecoderException excep = new DecoderException(ExceptionDescriptor._not_enumerated,
                                                                          null,
                                                                          "index = " + shiftedValue); //  throw DecoderException.
                            throw excep;
                        }
                        // No extension values are defined for the channel type, so any index from
                        // 7 up (a normally small 0 already gives 7) becomes the shared unknown
                        // enumerator. encodeValue refuses to write that value back.
                        value.retailChannel = Asn1RetailChannelData.unknownEnumerator();
                    }
                } else {
                    // An absent channel is stored as null, not as the smsTicket value that the
                    // no-argument Asn1RetailChannelData constructor gives.
                    value.retailChannel = null;
                }
            } catch (Exception excep) {
                // Whatever failed inside this element, it becomes a VisitorException tagged with
                // the element's name and type, so the error points at retailChannel. Each later
                // element repeats this pattern with its own name.
                ve = DecoderException.wrapException(excep);
                ve.appendFieldContext("retailChannel", "RetailChannelData" );
                throw ve;
            }
            try {
                if (preabmle[2] == true) {
                    /**
                    * Decode retailGeneratorId.
                    */
                    long tmp1;

                    // An existing INTEGER is kept, so its object identity survives the decode and
                    // only its number changes.
                    if (value.retailGeneratorId == null)
                        value.retailGeneratorId = new INTEGER();
                    tmp1 = coder.decodeConstrainedWholeNumber(stream, 0, 255); // decode the value

                    /**
                    * Check the value for range (255).
                    */
                    if (tmp1>255){
                        DecoderException excep = new DecoderException(ExceptionDescriptor._valueRange,
                                                                          null,
                                                                          tmp1); //  throw DecoderException.
                            throw excep;
                    }
                    value.retailGeneratorId.setValue(tmp1 );
                } else {
                    value.retailGeneratorId = null;
                }
            } catch (Exception excep) {
                ve = DecoderException.wrapException(excep);
                ve.appendFieldContext("retailGeneratorId", "INTEGER" );
                throw ve;
            }
            try {
                if (preabmle[3] == true) {
                    /**
                    * Decode retailServerId.
                    */
                    long tmp1;

                    if (value.retailServerId == null)
                        value.retailServerId = new INTEGER();
                    // Same steps and the same 0..255 constraint as retailGeneratorId above.
                    tmp1 = coder.decodeConstrainedWholeNumber(stream, 0, 255); // decode the value

                    /**
                    * Check the value for range (255).
                    */
                    if (tmp1>255){
                        DecoderException excep = new DecoderException(ExceptionDescriptor._valueRange,
                                                                          null,
                                                                          tmp1); //  throw DecoderException.
                            throw excep;
                    }
                    value.retailServerId.setValue(tmp1 );
                } else {
                    value.retailServerId = null;
                }
            } catch (Exception excep) {
                ve = DecoderException.wrapException(excep);
                ve.appendFieldContext("retailServerId", "INTEGER" );
                throw ve;
            }
            try {
                if (preabmle[4] == true) {
                    /**
                    * Decode retailerId.
                    */
                    long tmp1;

                    if (value.retailerId == null)
                        value.retailerId = new INTEGER();
                    // Same pattern as the two 0..255 elements, but with the wider 0..4095
                    // constraint.
                    tmp1 = coder.decodeConstrainedWholeNumber(stream, 0, 4095); // decode the value

                    /**
                    * Check the value for range (4095).
                    */
                    if (tmp1>4095){
                        DecoderException excep = new DecoderException(ExceptionDescriptor._valueRange,
                                                                          null,
                                                                          tmp1); //  throw DecoderException.
                            throw excep;
                    }
                    value.retailerId.setValue(tmp1 );
                } else {
                    value.retailerId = null;
                }
            } catch (Exception excep) {
                ve = DecoderException.wrapException(excep);
                ve.appendFieldContext("retailerId", "INTEGER" );
                throw ve;
            }
            try {
                if (preabmle[5] == true) {
                    /**
                    * Decode retailPointId.
                    */
                    long tmp1;

                    if (value.retailPointId == null)
                        value.retailPointId = new INTEGER();
                    // retailPointId has no bounds, so it is read as an unconstrained whole number,
                    // which PER prefixes with its own length, and it is stored without any range
                    // test.
                    tmp1 = coder.decodeUnconstrainedWholeNumber(stream); // decode the value
                    value.retailPointId.setValue(tmp1 );
                } else {
                    value.retailPointId = null;
                }
            } catch (Exception excep) {
                ve = DecoderException.wrapException(excep);
                ve.appendFieldContext("retailPointId", "INTEGER" );
                throw ve;
            }

            // Without the extension bit, neither the bitmap nor retailTraceability is in the
            // stream, so decoding ends here after clearing any earlier retailTraceability.
            if (!_extBit_) {
                value.retailTraceability = null;
                return value;
            }

            // The bitmap length counts every addition the sender encoded, which may exceed the
            // single one known here. For example, extLen 3 means one retailTraceability bit
            // followed by two bits for unknown additions.
            extLen = coder.decodeNormallySmallLength(stream);

            // A fragmented length means 16384 or more additions; these are rejected rather than
            // read further.
            if (coder.moreFragments()) {
                DecoderException excep = new DecoderException(ExceptionDescriptor._too_many_ext_additions,
                                                              null,
                                                              "16384 or more");
                throw excep;
            }

            /**
            * Decode the extension presence bitmap: the first bit belongs to
            * retailTraceability, the others count unknown extensions.
            */
            boolean knownPresent = extLen > 0 ? stream.readBit() : false;
            // n counts only unknown additions marked present, because absent ones have no open
            // type in the stream to skip. With extLen 3 and bits 1,0,1, knownPresent is true and n
            // is 1.
            n = 0;
            for (int bit = 1; bit < extLen; bit++) {
                if (stream.readBit()) n++;
            }


            // In PER, each present addition follows the whole bitmap as a length-prefixed open
            // type, so the bitmap must be fully consumed before this nested stream is opened.
            InputBitStream wrapped_decoding = coder.createNestedStream(stream);
            try {
                if (knownPresent) {
                    try {
                        /**
                        * Decode retailTraceability.
                        */
                        value.retailTraceability = new IA5String(
                                PerKMCString.decode(coder, wrapped_decoding, -1, _cEPAInfo_retailTraceability));

                        // completeWrappedEncoding is called on the decode side as well, to finish
                        // the open type through the coder before the nested stream is closed
                        // below.
                        coder.completeWrappedEncoding(wrapped_decoding);
                    } catch (Exception excep) {
                        ve = DecoderException.wrapException(excep);
                        ve.appendFieldContext("retailTraceability", "IA5String" );
                        throw ve;
                    }

                } else {
                    value.retailTraceability = null;
                }
            } finally {
                // The finally block closes the nested stream even when decoding retailTraceability
                // throws.
                wrapped_decoding.close();
            }
            // Unknown additions come after retailTraceability in the stream and are each skipped
            // whole as octets, so data for additions this type does not define is passed over. i
            // in the error context is the position among the skipped additions.
            for (int i = 0; i < n; i ++) {
                try {
                    PerOctets.skip(coder, stream);
                } catch (Exception excep) {
                 ve = DecoderException.wrapException(excep);
                 ve.appendExtensionContext(null, i );
                 throw ve;
                }
            }

            // Under strict coding, a set extension bit with every bitmap bit at 0 fails.
            // Any unknown addition present makes the bitmap valid.
            if (coder.isStrictCodingEnabled() && !knownPresent && n == 0) {
                DecoderException ex2 = new DecoderException(
                    ExceptionDescriptor._inval_enc, null,
                    "the extension preamble contains only zero bits");
                throw ex2;
            }

            return value;
        } catch (java.lang.Throwable E) {
            // This single catch passes on checked IOException, DecoderException and
            // DecodeFailedException, as well as the VisitorExceptions built above, without
            // wrapping them again.
            throw rethrow(E);
        }
    }


    /**
     * Writes the layout decodeValue reads and returns a running bit count. Root elements go out in
     * the order retailChannel, retailGeneratorId, retailServerId, retailerId, retailPointId, which
     * differs from the Java field order. A null element costs only its 0 presence bit.
     */
    static public int encodeValue(PerCoder coder,
            OutputBitStream stream, Asn1ProductRetailerData value)
            throws IOException, EncoderException, EncodeFailedException, VisitorException {
                boolean _extBit_ = false;
        int len = 0;

        boolean[] preabmle = new boolean[6];
        VisitorException ve;

        /**
        * Include the extension bit if necessary.
        */
        _extBit_ |= (value.retailTraceability != null);
        stream.writeBit(_extBit_);
        

        // preabmle[0] records retailTraceability but is never written as a presence bit, because
        // that element is signalled by the extension bit and the bitmap written later.
        preabmle[0] = (value.retailTraceability != null); // test for non-null
        preabmle[1] = (value.retailChannel != null); // test for non-null
        preabmle[2] = (value.retailGeneratorId != null); // test for non-null
        preabmle[3] = (value.retailServerId != null); // test for non-null
        preabmle[4] = (value.retailerId != null); // test for non-null
        preabmle[5] = (value.retailPointId != null); // test for non-null
         /**
        * Encode the presence flags.
        */
        stream.writeBit(preabmle[1]);
        stream.writeBit(preabmle[2]);
        stream.writeBit(preabmle[3]);
        stream.writeBit(preabmle[4]);
        stream.writeBit(preabmle[5]);
        
        try {
            if (value.retailChannel != null) {
                long tmp1;
                tmp1 = value.retailChannel.longValue(); // get the value

                /**
                * Check the value for range (6).
                */
                int nzi;
                // decodeValue stores the shared unknown value for out-of-root channel indices and
                // drops the index itself, so that value cannot be written back; encoding fails
                // with a relay error instead.
                if (value.retailChannel.isUnknownEnumerator()) {
                    EncoderException excep = new EncoderException(ExceptionDescriptor._relay_error, null,
                                                                  "relay-safe encoding has not been enabled");
                    throw excep; //  throw EncoderException.
                }
                nzi = value.retailChannel.indexOf();
                if (nzi < 0){
                    EncoderException excep = new EncoderException(ExceptionDescriptor._not_enumerated, null,
                                                                "value = " + tmp1); //  throw EncoderException.
                    throw excep;
                }
                // Indexes 0..6 are root values, written as a constrained number after a 0 bit. An
                // index of 7 or more would be written after a 1 bit as a normally small number of
                // index minus 7, mirroring decodeValue.
                boolean bRoot = nzi < 7; 

                stream.writeBit(!bRoot);
                // The 7 counts the extension bit and the five presence bits already written, plus
                // the enumeration's own extension bit. For example, webSite (index 2) coded in the
                // 3 bits a range of seven values takes gives len = 7 + 3 = 10; with no channel
                // only the 6 preamble bits are counted.
                len += 7 + ( bRoot
                             ? coder.encodeConstrainedWholeNumber(nzi, 0, 6, stream)  // encode the unshifted index
                             : coder.encodeNormallySmallNumber(nzi - 7, stream)  // encode the shifted index
                            );
            } else 
                len += 6;

        } catch (Exception excep) {
            ve = EncoderException.wrapException(excep);
            ve.appendFieldContext("retailChannel", "RetailChannelData" );
            throw ve;
        }

        try {
            if (value.retailGeneratorId != null) {
                long tmp1;
                tmp1 = value.retailGeneratorId.longValue(); // getting the value

                /**
                * Check the value for range (255).
                */
                if (tmp1<0 || tmp1>255){
                    EncoderException excep = new EncoderException(ExceptionDescriptor._valueRange, null,
                                                                    tmp1); //  throw EncoderException.
                    throw excep;
                        
                }
                len += coder.encodeConstrainedWholeNumber(tmp1, 0, 255, stream);  // encode the value
            } 

        } catch (Exception excep) {
            ve = EncoderException.wrapException(excep);
            ve.appendFieldContext("retailGeneratorId", "INTEGER" );
            throw ve;
        }

        try {
            if (value.retailServerId != null) {
                long tmp1;
                tmp1 = value.retailServerId.longValue(); // getting the value

                /**
                * Check the value for range (255).
                */
                if (tmp1<0 || tmp1>255){
                    EncoderException excep = new EncoderException(ExceptionDescriptor._valueRange, null,
                                                                    tmp1); //  throw EncoderException.
                    throw excep;
                        
                }
                len += coder.encodeConstrainedWholeNumber(tmp1, 0, 255, stream);  // encode the value
            } 

        } catch (Exception excep) {
            ve = EncoderException.wrapException(excep);
            ve.appendFieldContext("retailServerId", "INTEGER" );
            throw ve;
        }

        try {
            if (value.retailerId != null) {
                long tmp1;
                tmp1 = value.retailerId.longValue(); // getting the value

                /**
                * Check the value for range (4095).
                */
                if (tmp1<0 || tmp1>4095){
                    EncoderException excep = new EncoderException(ExceptionDescriptor._valueRange, null,
                                                                    tmp1); //  throw EncoderException.
                    throw excep;
                        
                }
                len += coder.encodeConstrainedWholeNumber(tmp1, 0, 4095, stream);  // encode the value
            } 

        } catch (Exception excep) {
            ve = EncoderException.wrapException(excep);
            ve.appendFieldContext("retailerId", "INTEGER" );
            throw ve;
        }

        try {
            if (value.retailPointId != null) {
                long tmp1;
                tmp1 = value.retailPointId.longValue(); // getting the value
                // Any long is accepted here, with no range check, because the unconstrained
                // encoding carries its own length.
                len += coder.encodeUnconstrainedWholeNumber(tmp1, stream); // encode the value
            } 

        } catch (Exception excep) {
            ve = EncoderException.wrapException(excep);
            ve.appendFieldContext("retailPointId", "INTEGER" );
            throw ve;
        }


        if (_extBit_ == false) {
            /**
            * The extension bit is 0.  Return the number
            * of bits encoded.
            */
            return len;
        }
        // The bitmap length is 1 because exactly one addition is known. This matches the extLen
        // that decodeValue reads before it checks for fragments.
        len += coder.encodeNormallySmallLength(1, stream); // 1 known
                                                                // extession field(s).
                
               

         /**
        * Encode the presence bitmap.
        */
        if (coder.moreFragments()) {
            EncoderException excep = new EncoderException(ExceptionDescriptor._too_many_ext_additions, null,
                                                          "16384 or more");
            throw excep;
        }
        // This bit is always 1 here, because this branch is reached only when the extension bit
        // was set, which happens only for a non-null retailTraceability.
        stream.writeBit(value.retailTraceability != null);
        len += 1;


        // The string goes into a nested stream so that completeWrappedEncoding can emit it as an
        // open type with its length ahead of the contents. Decoders that do not know
        // retailTraceability can then skip it.
        OutputBitStream wrapped_encoding = coder.createNestedStream(stream);


        try {
            if (value.retailTraceability != null) {
                try {
                    len += PerKMCString.encode(coder, value.retailTraceability.stringValue(), _cEPAInfo_retailTraceability, wrapped_encoding);
                    
                    
                    len += coder.completeWrappedEncoding(wrapped_encoding);
                } catch (Exception excep) {
                    ve = EncoderException.wrapException(excep);
                    ve.appendFieldContext("retailTraceability", "IA5String" );
                    throw ve;
                }
            }
        } finally {
            // Closed in finally so that a failure in PerKMCString.encode still closes the nested
            // stream.
            wrapped_encoding.close();
        }

        return len;
    }


    /**
     * super.clone() copies the member references. Each non-null member is then replaced by its own
     * clone(), so in-place setValue calls on the original's INTEGERs, such as those made when
     * decoding into it, do not reach the copy.
     */
    public Asn1ProductRetailerData clone() {
        Asn1ProductRetailerData value = null;

        value = (Asn1ProductRetailerData) super.clone();

        /**
        * Clone the Asn1RetailChannelData fields.
        */
        if (retailChannel != null) {
            value.retailChannel = retailChannel.clone();
        }

        /**
        * Clone the INTEGER fields.
        */
        if (retailGeneratorId != null) {
            value.retailGeneratorId = retailGeneratorId.clone();
        }

        /**
        * Clone the INTEGER fields.
        */
        if (retailServerId != null) {
            value.retailServerId = retailServerId.clone();
        }

        /**
        * Clone the INTEGER fields.
        */
        if (retailerId != null) {
            value.retailerId = retailerId.clone();
        }

        /**
        * Clone the INTEGER fields.
        */
        if (retailPointId != null) {
            value.retailPointId = retailPointId.clone();
        }

        /**
        * Clone the IA5String fields.
        */
        if (retailTraceability != null) {
            value.retailTraceability = retailTraceability.clone();
        }

        return value;
    }


    /**
     * Leaves every field null, so encodeValue writes just the 0 extension bit and five 0 presence
     * bits and returns 6.
     */
    public Asn1ProductRetailerData() {
    }


    /**
     * The cast is unchecked, so callers must pass an Asn1ProductRetailerData; equalTo(Sequence)
     * below has the same precondition.
     */
    public boolean abstractEqualTo(AbstractData value) {
        return equalTo((Asn1ProductRetailerData) value);
    }


    /**
     * A nulled element gets a 0 presence bit on the next encode. The other delete methods work the
     * same way for their own fields.
     */
    public void deleteRetailChannel() {
        this.retailChannel = null;
    }


    public void deleteRetailGeneratorId() {
        this.retailGeneratorId = null;
    }


    public void deleteRetailPointId() {
        this.retailPointId = null;
    }


    public void deleteRetailServerId() {
        this.retailServerId = null;
    }


    /**
     * With retailTraceability gone, encodeValue writes no extension bit, bitmap or open type, only
     * the root part.
     */
    public void deleteRetailTraceability() {
        this.retailTraceability = null;
    }


    public void deleteRetailerId() {
        this.retailerId = null;
    }


    public boolean equalTo( Sequence value) {
        return equalTo((Asn1ProductRetailerData) value);
    }


    /**
     * Compares the six fields in the order hashCode combines them. A field present on one side and
     * absent on the other makes the values unequal, and two absent fields count as equal.
     */
    public boolean equalTo( Asn1ProductRetailerData that) {
        if (this.retailChannel != null) {
            if (that.retailChannel == null || !this.retailChannel.equalTo(that.retailChannel))
                return false;
        } else if (that.retailChannel != null)
            return false;

        if (this.retailGeneratorId != null) {
            if (that.retailGeneratorId == null || !this.retailGeneratorId.equalTo(that.retailGeneratorId))
                return false;
        } else if (that.retailGeneratorId != null)
            return false;

        if (this.retailServerId != null) {
            if (that.retailServerId == null || !this.retailServerId.equalTo(that.retailServerId))
                return false;
        } else if (that.retailServerId != null)
            return false;

        if (this.retailerId != null) {
            if (that.retailerId == null || !this.retailerId.equalTo(that.retailerId))
                return false;
        } else if (that.retailerId != null)
            return false;

        if (this.retailPointId != null) {
            if (that.retailPointId == null || !this.retailPointId.equalTo(that.retailPointId))
                return false;
        } else if (that.retailPointId != null)
            return false;

        if (this.retailTraceability != null) {
            if (that.retailTraceability == null || !this.retailTraceability.equalTo(that.retailTraceability))
                return false;
        } else if (that.retailTraceability != null)
            return false;

        return true;
    }


    /**
     * May return null or, after decoding an out-of-root index, the shared unknown enumerator,
     * which isUnknownEnumerator detects.
     */
    public Asn1RetailChannelData getRetailChannel() {
        return this.retailChannel;
    }


    /**
     * longValue is called on the field, so calling this while retailGeneratorId is absent throws
     * NullPointerException; check hasRetailGeneratorId first. The other long getters share this
     * precondition.
     */
    public long getRetailGeneratorId() {
        return this.retailGeneratorId.longValue();
    }


    public long getRetailPointId() {
        return this.retailPointId.longValue();
    }


    public long getRetailServerId() {
        return this.retailServerId.longValue();
    }


    public IA5String getRetailTraceability() {
        return this.retailTraceability;
    }


    public long getRetailerId() {
        return this.retailerId.longValue();
    }


 public boolean hasRetailChannel() {
        return this.retailChannel != null;
    }


    public boolean hasRetailGeneratorId() {
        return this.retailGeneratorId != null;
    }


    public boolean hasRetailPointId() {
        return this.retailPointId != null;
    }


    public boolean hasRetailServerId() {
        return this.retailServerId != null;
    }


    public boolean hasRetailTraceability() {
        return this.retailTraceability != null;
    }


    public boolean hasRetailerId() {
        return this.retailerId != null;
    }


    /**
     * Starts at 123 and adds retailChannel's hash without a multiplier, then folds in each later
     * field as ans * 41 + hash, with null counting as 0. With every field absent the result is 123
     * * 41^5 = 14250312723, which wraps in int arithmetic to 1365410835.
     */
    public int hashCode() {
        int ans = 123;


        ans = ans + ((retailChannel != null) ? retailChannel.hashCode()
                : 0);


        ans = ans * 41 + ((retailGeneratorId != null) ? retailGeneratorId.hashCode()
                : 0);


        ans = ans * 41 + ((retailServerId != null) ? retailServerId.hashCode()
                : 0);


        ans = ans * 41 + ((retailerId != null) ? retailerId.hashCode()
                : 0);


        ans = ans * 41 + ((retailPointId != null) ? retailPointId.hashCode()
                : 0);


        ans = ans * 41 + ((retailTraceability != null) ? retailTraceability.hashCode()
                : 0);

        return ans;
    }


    public void setRetailChannel(
         Asn1RetailChannelData value) {
        this.retailChannel = value;
    }


    /**
     * Wraps the number in a fresh INTEGER that no other holder shares. No range check happens
     * until encodeValue.
     */
    public void setRetailGeneratorId(
            long value) {
        setRetailGeneratorId(new INTEGER(value));
    }


    /**
     * Stores the reference without copying, and null marks the element absent. A later decodeValue
     * into this object may change this same INTEGER in place.
     */
    public void setRetailGeneratorId(
        INTEGER value) {
        this.retailGeneratorId = value;
    }


    /**
     * Any long is encodable for this element, since encodeValue applies no range check to
     * retailPointId.
     */
    public void setRetailPointId(
            long value) {
        setRetailPointId(new INTEGER(value));
    }


    public void setRetailPointId(
        INTEGER value) {
        this.retailPointId = value;
    }


    public void setRetailServerId(
            long value) {
        setRetailServerId(new INTEGER(value));
    }


    public void setRetailServerId(
        INTEGER value) {
        this.retailServerId = value;
    }


    /**
     * The only setter that controls the extension: a non-null value makes encodeValue emit the
     * extension bit, bitmap and open type.
     */
    public void setRetailTraceability(
         IA5String value) {
        this.retailTraceability = value;
    }


    public void setRetailerId(
            long value) {
        setRetailerId(new INTEGER(value));
    }


   
    public void setRetailerId(
        INTEGER value) {
        this.retailerId = value;
    }





      /**
    * Explicitly-named member variable declarations(s).
    */


    /** ASN.1 element instance variable: Asn1RetailChannelData */
    public Asn1RetailChannelData retailChannel;


    /** ASN.1 element instance variable: com.obvivia.asn1.INTEGER */
    public INTEGER retailGeneratorId;


    /** ASN.1 element instance variable: com.obvivia.asn1.INTEGER */
    public INTEGER retailPointId;


    /** ASN.1 element instance variable: com.obvivia.asn1.INTEGER */
    public INTEGER retailServerId;


    /** ASN.1 element instance variable: com.obvivia.asn1.IA5String */
    public IA5String retailTraceability;


    /** ASN.1 element instance variable: com.obvivia.asn1.INTEGER */
    public INTEGER retailerId;

    /**
    * Explicit constructor.
    * @param retailChannel
    * @param retailGeneratorId
    * @param retailServerId
    * @param retailerId
    * @param retailPointId
    * @param retailTraceability
    */
    public Asn1ProductRetailerData( Asn1RetailChannelData retailChannel, INTEGER retailGeneratorId,  INTEGER retailServerId, INTEGER retailerId, INTEGER retailPointId,  IA5String retailTraceability) {
        // Each argument goes through its setter, so a null argument leaves the matching element
        // absent.
        setRetailChannel( retailChannel );
        setRetailGeneratorId( retailGeneratorId );
        setRetailServerId( retailServerId );
        setRetailerId( retailerId );
        setRetailPointId( retailPointId );
        setRetailTraceability( retailTraceability );
    }

    /**
    * Explicit constructor.
    * @param retailChannel
    * @param retailGeneratorId
    * @param retailServerId
    * @param retailerId
    * @param retailPointId
    * @param retailTraceability
    */
    public Asn1ProductRetailerData( Asn1RetailChannelData retailChannel, long retailGeneratorId,  long retailServerId, long retailerId, long retailPointId,  IA5String retailTraceability) {
        // Each long is boxed into a new INTEGER, so this form always makes all four integer
        // elements present. Only retailChannel and retailTraceability can be left absent, by
        // passing null.
        this( retailChannel, new INTEGER(retailGeneratorId), new INTEGER(retailServerId), new INTEGER(retailerId), new INTEGER(retailPointId), retailTraceability );
    }


/**
 * The cast to a type variable is erased, so any Throwable is thrown without being declared. The
 * RuntimeException return type only lets callers write throw rethrow(e); the method never returns
 * normally.
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T  { 
                throw (T) e;
}
}
