/*
 * Holds a top-level ASN.1 SEQUENCE value with one required part, issuingDetail, and four optional
 * parts, and converts it to and from PER bits through the ASN.1 library's PerCoder. decodeValue
 * and encodeValue walk the parts in one fixed order after a five-bit preamble: one
 * extension-addition flag, then four presence flags. The instance methods decode and encode wrap
 * those static methods and add this type's name as the outermost error context. The nested
 * Extension and TransportDocument lists follow the same pattern, with a length determinant that
 * the coder may split into fragments. printValue renders the value as nested brace blocks through
 * a DataPrinter, and equalTo, hashCode and clone treat a null optional part as absent and recurse
 * into the parts that are present.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import printing.PrintHelper;

import com.obvivia.asn1.ASN1Type;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.asn1.VisitorException;
import com.obvivia.asn1printer.DataPrinter;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PERDecodable;
import com.obvivia.coders.per.PEREncodable;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

/**
 * A top-level type: isPDU returns true, and _type lets the library create blank instances to
 * decode into. The fields are public and the coder methods read and write them directly, so the
 * getters, setters, has and delete methods work on the same references and add no other state.
 */
public class UicRailTicketData
    extends Sequence
    implements PEREncodable
    , PERDecodable
{

    /**
     * The required part has no presence bit, so decodeValue always decodes it and encodeValue
     * always encodes it. It must be non-null before encode, clone or equalTo, which all call into
     * it without a null check.
     */
    public IssuingData issuingDetail;
    /**
     * Null means absent. encodeValue turns that null into a 0 presence bit, and decodeValue sets
     * the field to null when that bit is 0.
     */
    public TravelerData travelerDetail;
    /**
     * Null means absent. A non-null list with no elements is still present and is encoded as a
     * count of zero.
     */
    public TransportDocument transportDocument;
    /**
     * Null means absent. Its presence is the fourth preamble bit, after the bits for
     * travelerDetail and transportDocument.
     */
    public ControlData controlDetail;
    /**
     * Null means absent. Its presence bit is the fifth and last preamble bit, unlike the
     * extension-addition flag, which is the first.
     */
    public Extension extension;

    /**
     * A shared factory that gives the library a blank instance of this type to fill, for example
     * before calling decode. get_ASN1Type returns this same object for every instance.
     */
    public static final ASN1Type _type = new ASN1Type()
    {

        @Override
        public final AbstractData newInstance() {
            return new UicRailTicketData();
        }

    }
    ;

    /**
     * Decodes into the given self instead of a new object and returns it, so one instance can be
     * reused across messages. It reads the five preamble bits, then the root parts in field order,
     * then any extension additions. Parts already set in self are decoded in place, and parts
     * whose bit is 0 are set to null.
     */
    public static UicRailTicketData decodeValue(PerCoder coder, InputBitStream bitStream, UicRailTicketData self)
            throws IOException, DecoderException, DecodeFailedException
    {
        // Catching Throwable and passing it to sneakyThrow lets a checked exception from the
        // nested decoders leave this method as it is, without being wrapped, even when it is not
        // one of the declared exception types.
        try {
            // The bits are read in the same order encodeValue writes them. Swapping any two would
            // attach the presence flags to the wrong parts. Example: bits 0,1,0,0,1 mean no
            // extension additions, travelerDetail and extension present, and transportDocument and
            // controlDetail absent.
            boolean extpreamble0_ = bitStream.readBit();
            boolean movedetail = bitStream.readBit();
            boolean movedocu = bitStream.readBit();
            boolean undefined = bitStream.readBit();
            boolean extension = bitStream.readBit();
            // issuingDetail is always decoded because it has no presence bit. A new IssuingData is
            // created only when self has none, so a reused instance keeps and refills its existing
            // object.
            try {
                if (self.issuingDetail == null) {
                    self.issuingDetail = new IssuingData();
                }
                IssuingData.decodeValue(coder, bitStream, self.issuingDetail);
            } catch (Exception ee) {
                com.obvivia.asn1.VisitorException ve = DecoderException.wrapException(ee);
                ve.appendFieldContext("issuingDetail", "IssuingData");
                throw ve;
            }
            // Decoded only when its presence bit was 1. The else branch clears the field so that a
            // value left in a reused instance does not survive into the new result and make
            // hasTravelerDetail report true.
            if (movedetail) {
                try {
                    if (self.travelerDetail == null) {
                        self.travelerDetail = new TravelerData();
                    }
                    TravelerData.decodeValue(coder, bitStream, self.travelerDetail);
                } catch (Exception ee) {
                    com.obvivia.asn1.VisitorException ve = DecoderException.wrapException(ee);
                    ve.appendFieldContext("travelerDetail", "TravelerData");
                    throw ve;
                }
            } else {
                self.travelerDetail = null;
            }
            // Follows the same pattern. The error context names the type as SEQUENCE OF because
            // this part is a list decoded by TransportDocument.decodeValue.
            if (movedocu) {
                try {
                    if (self.transportDocument == null) {
                        self.transportDocument = new TransportDocument();
                    }
                    TransportDocument.decodeValue(coder, bitStream, self.transportDocument);
                } catch (Exception ee) {
                    com.obvivia.asn1.VisitorException ve = DecoderException.wrapException(ee);
                    ve.appendFieldContext("transportDocument", "SEQUENCE OF");
                    throw ve;
                }
            } else {
                self.transportDocument = null;
            }
            // controlDetail is gated by the fourth preamble bit, which is held in the local named
            // undefined. It is cleared when that bit is 0, just like the other optional parts.
            if (undefined) {
                try {
                    if (self.controlDetail == null) {
                        self.controlDetail = new ControlData();
                    }
                    ControlData.decodeValue(coder, bitStream, self.controlDetail);
                } catch (Exception ee) {
                    com.obvivia.asn1.VisitorException ve = DecoderException.wrapException(ee);
                    ve.appendFieldContext("controlDetail", "ControlData");
                    throw ve;
                }
            } else {
                self.controlDetail = null;
            }
            // Gated by the fifth preamble bit. The local boolean named extension holds only that
            // bit, and the field is always reached through self because this method is static.
            if (extension) {
                try {
                    if (self.extension == null) {
                        self.extension = new Extension();
                    }
                    Extension.decodeValue(coder, bitStream, self.extension);
                } catch (Exception ee) {
                    com.obvivia.asn1.VisitorException ve = DecoderException.wrapException(ee);
                    ve.appendFieldContext("extension", "SEQUENCE OF");
                    throw ve;
                }
            } else {
                self.extension = null;
            }
            // Extension additions follow the root parts only when the first preamble bit was 1.
            // Their contents are read past and dropped, so this type keeps no additions and
            // re-encoding the result writes none.
            if (extpreamble0_ == true) {
                int numExtensions_;
                // The number of additions uses the normally-small-length form. A fragmented count
                // is rejected at once with the error shown instead of being read in parts.
                numExtensions_ = coder.decodeNormallySmallLength(bitStream);
                if (coder.moreFragments()) {
                    throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
                }
                // count the extension additions flagged as present
                int numPresent_ = 0;
                // One presence bit per addition, and only additions whose bit is 1 have an
                // encoding to skip. Example: a count of 3 with bits 1,0,1 gives numPresent_ 2, so
                // the loop below skips two encodings.
                for (int j_ = 0; j_ < numExtensions_; j_ ++) {
                    if (bitStream.readBit()) {
                        numPresent_++;
                    }
                }
                // The nested stream is created and closed at once, before the skip loop, so only
                // its effect on bitStream matters here.
                coder.createNestedStream(bitStream).close();
                // Each present addition is skipped as one octet-wrapped encoding with
                // PerOctets.skip. A failure is tagged with the addition's position in this skip
                // loop and no field name.
                for (int i_ = 0; i_ < numPresent_; i_ ++) {
                    try {
                        PerOctets.skip(coder, bitStream);
                    } catch (Exception ee) {
                        com.obvivia.asn1.VisitorException ve = DecoderException.wrapException(ee);
                        ve.appendExtensionContext(null, i_);
                        throw ve;
                    }
                }
                // With strict coding, a first preamble bit of 1 followed by no present additions
                // is rejected, because that preamble carries nothing. Lenient decoding accepts it
                // and moves on.
                if (coder.isStrictCodingEnabled() && numPresent_ == 0) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
                }
            }
            return self;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Writes self as PER and returns 5 plus the sum of the values returned by the encoders of the
     * parts it writes. Example: if IssuingData.encodeValue returns 20 and only travelerDetail is
     * also present and returns 7, the result is 32. Presence is decided by null checks at the
     * moment of encoding.
     */
    public static int encodeValue(PerCoder coder, OutputBitStream bitStream, UicRailTicketData self)
            throws IOException, EncoderException, EncodeFailedException
    {
        try {
            // optionals[0] is the extension-addition flag and is always false, so this encoder
            // never writes extension additions. The other three entries copy the null checks and
            // are reused below to decide which parts to write.
            boolean[] optionals = new boolean[4];
            optionals[0] = false;
            optionals[1] = (self.travelerDetail!= null);
            optionals[2] = (self.transportDocument!= null);
            optionals[3] = (self.controlDetail!= null);
            bitStream.writeBit(optionals[0]);
            bitStream.writeBit(optionals[1]);
            bitStream.writeBit(optionals[2]);
            bitStream.writeBit(optionals[3]);
            // The extension presence bit is computed inline instead of being stored in optionals.
            // The same null test is repeated below, so the bit and the written data agree.
            bitStream.writeBit(self.extension!= null);
            // the five preamble bits are counted in the total
            int totalNumBytes = 5;
            int numBytes_ = 0;
            try {
                // Encoded with no presence check. If issuingDetail is null, that null is passed
                // straight to IssuingData.encodeValue.
                numBytes_ = IssuingData.encodeValue(coder, bitStream, self.issuingDetail);
            } catch (Exception ee) {
                com.obvivia.asn1.VisitorException ve = EncoderException.wrapException(ee);
                ve.appendFieldContext("issuingDetail", "IssuingData");
                throw ve;
            }
            totalNumBytes += numBytes_;
            // Each optional part is written only when its bit was written as 1, in the same order
            // the decoder reads them. This keeps the presence bits and the part encodings in step.
            if (optionals[1]) {
                try {
                    numBytes_ = TravelerData.encodeValue(coder, bitStream, self.travelerDetail);
                } catch (Exception ee) {
                    com.obvivia.asn1.VisitorException ve = EncoderException.wrapException(ee);
                    ve.appendFieldContext("travelerDetail", "TravelerData");
                    throw ve;
                }
                totalNumBytes += numBytes_;
            }
            if (optionals[2]) {
                try {
                    numBytes_ = TransportDocument.encodeValue(coder, bitStream, self.transportDocument);
                } catch (Exception ee) {
                    com.obvivia.asn1.VisitorException ve = EncoderException.wrapException(ee);
                    ve.appendFieldContext("transportDocument", "SEQUENCE OF");
                    throw ve;
                }
                totalNumBytes += numBytes_;
            }
            if (optionals[3]) {
                try {
                    numBytes_ = ControlData.encodeValue(coder, bitStream, self.controlDetail);
                } catch (Exception ee) {
                    com.obvivia.asn1.VisitorException ve = EncoderException.wrapException(ee);
                    ve.appendFieldContext("controlDetail", "ControlData");
                    throw ve;
                }
                totalNumBytes += numBytes_;
            }
            // Uses the same null test that produced the fifth preamble bit. A value set between
            // writing the bit and this check would break that match, so nothing may change self
            // during encoding.
            if (self.extension!= null) {
                try {
                    numBytes_ = Extension.encodeValue(coder, bitStream, self.extension);
                } catch (Exception ee) {
                    com.obvivia.asn1.VisitorException ve = EncoderException.wrapException(ee);
                    ve.appendFieldContext("extension", "SEQUENCE OF");
                    throw ve;
                }
                totalNumBytes += numBytes_;
            }
            return totalNumBytes;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Casts without a type test. An argument of another AbstractData type throws
     * ClassCastException, and a matching argument goes to the part-by-part equalTo.
     */
    @Override
    public boolean abstractEqualTo(AbstractData other) {
        return equalTo(((UicRailTicketData) other));
    }

    /**
     * Decodes into this instance and returns it. On failure it adds one more context entry, with
     * no field name and this type's name, on top of the field context that decodeValue already
     * attached.
     */
    @Override
    public AbstractData decode(PerCoder coder, InputBitStream bitStream)
        throws DecoderException
    {
        try {
            try {
                UicRailTicketData result = this;
                decodeValue(coder, bitStream, result);
                return result;
            } catch (Exception ee) {
                com.obvivia.asn1.VisitorException ve = DecoderException.wrapException(ee);
                ve.appendFieldContext(null, "UicRailTicketData");
                throw ve;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Setting an optional part to null makes it absent. hasControlDetail then returns false and
     * encodeValue writes a 0 bit and skips the part.
     */
    public void deleteControlDetail() {
        controlDetail = null;
    }

    /**
     * Makes extension absent, so the fifth preamble bit is 0 on the next encode and the list is
     * not written.
     */
    public void deleteExtension() {
        extension = null;
    }

    /**
     * Makes transportDocument absent. A list with no elements would still be written, so this is
     * the only way to omit the part.
     */
    public void deleteTransportDocument() {
        transportDocument = null;
    }

    /**
     * Makes travelerDetail absent, so its presence bit is written as 0.
     */
    public void deleteTravelerDetail() {
        travelerDetail = null;
    }

    /**
     * Encodes this instance and returns the total from encodeValue. On failure it adds this type's
     * name as the outermost context entry.
     */
    @Override
    public int encode(PerCoder coder, OutputBitStream bitStream)
        throws EncoderException
    {
        try {
            try {
                return encodeValue(coder, bitStream, this);
            } catch (Exception ee) {
                com.obvivia.asn1.VisitorException ve = EncoderException.wrapException(ee);
                ve.appendFieldContext(null, "UicRailTicketData");
                throw ve;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Same cast rule as abstractEqualTo. A Sequence of another type throws ClassCastException.
     */
    @Override
    public boolean equalTo(Sequence other) {
        return equalTo(((UicRailTicketData) other));
    }

    /**
     * The getters return the stored references, not copies, so changes made through them alter
     * this object. Null from any optional getter means absent.
     */
    public ControlData getControlDetail() {
        return controlDetail;
    }

    public Extension getExtension() {
        return extension;
    }

    /**
     * Returns null only on an instance made with the no-argument constructor that has not yet been
     * set or decoded.
     */
    public IssuingData getIssuingDetail() {
        return issuingDetail;
    }

    public TransportDocument getTransportDocument() {
        return transportDocument;
    }

    public TravelerData getTravelerDetail() {
        return travelerDetail;
    }

    /**
     * This fixed name is also the type label used for the outermost error context in decode and
     * encode.
     */
    @Override
    public String getTypeName() {
        return "UicRailTicketData";
    }

    public ASN1Type get_ASN1Type() {
        return _type;
    }

    /**
     * These presence tests are the same null checks encodeValue uses to write the presence bits.
     */
    public boolean hasControlDetail() {
        return controlDetail != null;
    }

    public boolean hasExtension() {
        return extension != null;
    }

    public boolean hasTransportDocument() {
        return transportDocument != null;
    }

    public boolean hasTravelerDetail() {
        return travelerDetail != null;
    }

    /**
     * Folds the five parts in field order: it adds each child hash, or 0 for null, and multiplies
     * by 41 after every part except the last. Int overflow wraps. Example: with every part null
     * the result is 123 times 41 to the fourth, which is 347568603.
     */
    @Override
    public int hashCode() {
        int _total = 123;
        _total = (_total+( null!= issuingDetail? issuingDetail .hashCode(): 0))*41;
        _total = (_total+( null!= travelerDetail? travelerDetail .hashCode(): 0))*41;
        _total = (_total+( null!= transportDocument? transportDocument .hashCode(): 0))*41;
        _total = (_total+( null!= controlDetail? controlDetail .hashCode(): 0))*41;
        _total = _total+( null!= extension? extension .hashCode(): 0);
        return _total;
    }

    /**
     * Marks this as a type that can be encoded or decoded on its own at the top level.
     */
    @Override
    public boolean isPDU() {
        return true;
    }

    /**
     * Writes the value as nested brace blocks with member names, one member per line, using
     * printer.newLine, indent and undent. Each member is printed inside its own try block, so a
     * failure there, such as a null required member, goes to printer.reportError and printing goes
     * on with the next member. The members of issuingDetail, travelerDetail, transportDocument's
     * elements and controlDetail are written inline here.
     */
    @Override
    public void printValue(DataPrinter printer, PrintWriter output)
        throws Exception
    {
        output.print('{');
        printer.indent();
        {
            // issuingDetail is always printed first, so every later top-level part can begin with
            // a comma without a test.
            try {
                printer.newLine(output);
                output.print("issuingDetail ");
                {
                    output.print('{');
                    printer.indent();
                    {
                        // printcomma records whether an earlier member was printed. It matters
                        // only for the leading optional members, because issuingYear is printed
                        // every time and every member after it begins with a comma.
                        boolean printcomma = false;
                        if (issuingDetail.securityProviderNum!= null) {
                            try {
                                printer.newLine(output);
                                output.print("securityProviderNum ");
                                output.print(issuingDetail.securityProviderNum.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, output);
                            }
                            printcomma = true;
                        }
                        if (issuingDetail.securityProviderIA5!= null) {
                            try {
                                if (printcomma) {
                                    output.print(',');
                                }
                                printer.newLine(output);
                                output.print("securityProviderIA5 ");
                                printer.print(issuingDetail.securityProviderIA5, output);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, output);
                            }
                            printcomma = true;
                        }
                        if (issuingDetail.issuerNum!= null) {
                            try {
                                if (printcomma) {
                                    output.print(',');
                                }
                                printer.newLine(output);
                                output.print("issuerNum ");
                                output.print(issuingDetail.issuerNum.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, output);
                            }
                            printcomma = true;
                        }
                        if (issuingDetail.issuerIA5!= null) {
                            try {
                                if (printcomma) {
                                    output.print(',');
                                }
                                printer.newLine(output);
                                output.print("issuerIA5 ");
                                printer.print(issuingDetail.issuerIA5, output);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, output);
                            }
                            printcomma = true;
                        }
                        // issuingYear and issuingDay are printed without a null check. If either
                        // is null, longValue throws and the catch reports the error where the
                        // value would have been.
                        try {
                            if (printcomma) {
                                output.print(',');
                            }
                            printer.newLine(output);
                            output.print("issuingYear ");
                            output.print(issuingDetail.issuingYear.longValue());
                        } catch (Exception ex) {
                            printer.reportError(ex, null, output);
                        }
                        try {
                            output.print(',');
                            printer.newLine(output);
                            output.print("issuingDay ");
                            output.print(issuingDetail.issuingDay.longValue());
                        } catch (Exception ex) {
                            printer.reportError(ex, null, output);
                        }
                        if (issuingDetail.issuingTime!= null) {
                            try {
                                output.print(',');
                                printer.newLine(output);
                                output.print("issuingTime ");
                                output.print(issuingDetail.issuingTime.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, output);
                            }
                        }
                        if (issuingDetail.issuerName!= null) {
                            try {
                                output.print(',');
                                printer.newLine(output);
                                output.print("issuerName ");
                                printer.print(issuingDetail.issuerName, output);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, output);
                            }
                        }
                        try {
                            output.print(',');
                            printer.newLine(output);
                            output.print("specimen ");
                            printer.print(issuingDetail.specimen, output);
                        } catch (Exception ex) {
                            printer.reportError(ex, null, output);
                        }
                        try {
                            output.print(',');
                            printer.newLine(output);
                            output.print("securePaperTicket ");
                            printer.print(issuingDetail.securePaperTicket, output);
                        } catch (Exception ex) {
                            printer.reportError(ex, null, output);
                        }
                        try {
                            output.print(',');
                            printer.newLine(output);
                            output.print("activated ");
                            printer.print(issuingDetail.activated, output);
                        } catch (Exception ex) {
                            printer.reportError(ex, null, output);
                        }
                        // Printed when currency is set, or when the printer is asked to show
                        // implied values. In the second case a null field is shown as
                        // IssuingData.currency__default.
                        if ((null!= issuingDetail.currency)||printer.isPrintingOfImpliedValuesEnabled()) {
                            try {
                                output.print(',');
                                printer.newLine(output);
                                output.print("currency ");
                                IA5String currency = issuingDetail.currency;
                                if (currency == null) {
                                    printer.print(IssuingData.currency__default, output);
                                } else {
                                    printer.print(currency, output);
                                }
                            } catch (Exception ex) {
                                printer.reportError(ex, null, output);
                            }
                        }
                        // Same rule for currencyFract. A null value is shown as the long value of
                        // IssuingData.currencyFract__default when implied values are enabled.
                        if ((null!= issuingDetail.currencyFract)||printer.isPrintingOfImpliedValuesEnabled()) {
                            try {
                                output.print(',');
                                printer.newLine(output);
                                output.print("currencyFract ");
                                INTEGER currencyFract = issuingDetail.currencyFract;
                                if (currencyFract == null) {
                                    output.print(IssuingData.currencyFract__default.longValue());
                                } else {
                                    output.print(currencyFract.longValue());
                                }
                            } catch (Exception ex) {
                                printer.reportError(ex, null, output);
                            }
                        }
                        if (issuingDetail.issuerPNR!= null) {
                            try {
                                output.print(',');
                                printer.newLine(output);
                                output.print("issuerPNR ");
                                printer.print(issuingDetail.issuerPNR, output);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, output);
                            }
                        }
                        // Nested values such as extension and pointOfSale print themselves through
                        // their own printValue with the same printer, so the current indentation
                        // carries into them.
                        if (issuingDetail.extension!= null) {
                            try {
                                output.print(',');
                                printer.newLine(output);
                                output.print("extension ");
                                issuingDetail.extension.printValue(printer, output);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, output);
                            }
                        }
                        if (issuingDetail.issuedOnTrainNum!= null) {
                            try {
                                output.print(',');
                                printer.newLine(output);
                                output.print("issuedOnTrainNum ");
                                output.print(issuingDetail.issuedOnTrainNum.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, output);
                            }
                        }
                        if (issuingDetail.issuedOnTrainIA5!= null) {
                            try {
                                output.print(',');
                                printer.newLine(output);
                                output.print("issuedOnTrainIA5 ");
                                printer.print(issuingDetail.issuedOnTrainIA5, output);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, output);
                            }
                        }
                        if (issuingDetail.issuedOnLine!= null) {
                            try {
                                output.print(',');
                                printer.newLine(output);
                                output.print("issuedOnLine ");
                                output.print(issuingDetail.issuedOnLine.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, output);
                            }
                        }
                        if (issuingDetail.pointOfSale!= null) {
                            try {
                                output.print(',');
                                printer.newLine(output);
                                output.print("pointOfSale ");
                                issuingDetail.pointOfSale.printValue(printer, output);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, output);
                            }
                        }
                    }
                    printer.undent();
                    printer.newLine(output);
                    output.print('}');
                }
            } catch (Exception ex) {
                // A null issuingDetail throws at the test of its first member. That test sits
                // outside the per-member try blocks, so the error is reported here.
                printer.reportError(ex, null, output);
            }
        }
        // Printed only when present. printcomma is declared outside the member block here so it
        // can also decide the closing newline: with no members set, the output is just {} with no
        // blank line inside.
        if (travelerDetail != null) {
            try {
                output.print(',');
                printer.newLine(output);
                output.print("travelerDetail ");
                {
                    output.print('{');
                    printer.indent();
                    boolean printcomma = false;
                    {
                        // The traveler list prints its elements comma-separated, one per line. A
                        // null elements list counts as size 0, and an empty list prints as {} with
                        // no inner newline because the closing newline needs size above 0.
                        if (travelerDetail.traveler!= null) {
                            try {
                                printer.newLine(output);
                                output.print("traveler ");
                                ArrayList<TravelerType> collection = travelerDetail.traveler.elements;
                                int size = ((collection!= null)?collection.size():0);
                                try {
                                    output.print('{');
                                    printer.indent();
                                    for (int i = 0; i < size; i ++) {
                                        if (i > 0) {
                                            output.print(',');
                                        }
                                        printer.newLine(output);
                                        collection.get(i) .printValue(printer, output);
                                    }
                                    printer.undent();
                                    if (size> 0) {
                                        printer.newLine(output);
                                    }
                                    output.print('}');
                                } catch (Exception ex) {
                                    printer.reportError(ex, null, output);
                                }
                            } catch (Exception ex) {
                                printer.reportError(ex, null, output);
                            }
                            printcomma = true;
                        }
                        if (travelerDetail.preferredLanguage!= null) {
                            try {
                                if (printcomma) {
                                    output.print(',');
                                }
                                printer.newLine(output);
                                output.print("preferredLanguage ");
                                printer.print(travelerDetail.preferredLanguage, output);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, output);
                            }
                            printcomma = true;
                        }
                        if (travelerDetail.groupName!= null) {
                            try {
                                if (printcomma) {
                                    output.print(',');
                                }
                                printer.newLine(output);
                                output.print("groupName ");
                                printer.print(travelerDetail.groupName, output);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, output);
                            }
                            printcomma = true;
                        }
                    }
                    printer.undent();
                    if (printcomma) {
                        printer.newLine(output);
                    }
                    output.print('}');
                }
            } catch (Exception ex) {
                printer.reportError(ex, null, output);
            }
        }
        // Each DocumentData is printed inline as a brace block holding an optional token block and
        // a ticket. The list itself follows the same empty-list rule as the traveler list.
        if (transportDocument != null) {
            try {
                output.print(',');
                printer.newLine(output);
                output.print("transportDocument ");
                {
                    ArrayList<DocumentData> collection = transportDocument.elements;
                    int size = ((collection!= null)?collection.size():0);
                    try {
                        output.print('{');
                        printer.indent();
                        for (int i = 0; i < size; i ++) {
                            if (i > 0) {
                                output.print(',');
                            }
                            printer.newLine(output);
                            {
                                output.print('{');
                                printer.indent();
                                {
                                    boolean printcomma = false;
                                    // token is read once into a local so the later comma decision
                                    // can test it. Its members are read again through
                                    // collection.get(i), which returns the same element.
                                    TokenType token;
                                    token = collection.get(i).token;
                                    try {
                                        if (token!= null) {
                                            printer.newLine(output);
                                            output.print("token ");
                                            {
                                                output.print('{');
                                                printer.indent();
                                                {
                                                    // Inside the token block the same comma rule covers
                                                    // tokenProviderNum, tokenProviderIA5 and
                                                    // tokenSpecification. The member named token is
                                                    // printed after them every time.
                                                    printcomma = false;
                                                    if (collection.get(i).token.tokenProviderNum!= null) {
                                                        try {
                                                            printer.newLine(output);
                                                            output.print("tokenProviderNum ");
                                                            output.print(collection.get(i).token.tokenProviderNum.longValue());
                                                        } catch (Exception ex) {
                                                            printer.reportError(ex, null, output);
                                                        }
                                                        printcomma = true;
                                                    }
                                                    if (collection.get(i).token.tokenProviderIA5!= null) {
                                                        try {
                                                            if (printcomma) {
                                                                output.print(',');
                                                            }
                                                            printer.newLine(output);
                                                            output.print("tokenProviderIA5 ");
                                                            printer.print(collection.get(i).token.tokenProviderIA5, output);
                                                        } catch (Exception ex) {
                                                            printer.reportError(ex, null, output);
                                                        }
                                                        printcomma = true;
                                                    }
                                                    if (collection.get(i).token.tokenSpecification!= null) {
                                                        try {
                                                            if (printcomma) {
                                                                output.print(',');
                                                            }
                                                            printer.newLine(output);
                                                            output.print("tokenSpecification ");
                                                            printer.print(collection.get(i).token.tokenSpecification, output);
                                                        } catch (Exception ex) {
                                                            printer.reportError(ex, null, output);
                                                        }
                                                        printcomma = true;
                                                    }
                                                    try {
                                                        if (printcomma) {
                                                            output.print(',');
                                                        }
                                                        printer.newLine(output);
                                                        output.print("token ");
                                                        printer.print(collection.get(i).token.token, output);
                                                    } catch (Exception ex) {
                                                        printer.reportError(ex, null, output);
                                                    }
                                                }
                                                printer.undent();
                                                printer.newLine(output);
                                                output.print('}');
                                            }
                                        }
                                    } catch (Exception ex) {
                                        printer.reportError(ex, null, output);
                                    }
                                    // The ticket gets a leading comma only when a token block was
                                    // printed before it. ds.ticket is printed without a null
                                    // check, so a null ticket is reported by the catch below.
                                    printcomma = (token!= null);
                                    try {
                                        DocumentData ds;
                                        ds = collection.get(i);
                                        if (printcomma) {
                                            output.print(',');
                                        }
                                        printer.newLine(output);
                                        output.print("ticket ");
                                        ds.ticket.printValue(printer, output);
                                    } catch (Exception ex) {
                                        printer.reportError(ex, null, output);
                                    }
                                }
                                printer.undent();
                                printer.newLine(output);
                                output.print('}');
                            }
                        }
                        printer.undent();
                        if (size> 0) {
                            printer.newLine(output);
                        }
                        output.print('}');
                    } catch (Exception ex) {
                        printer.reportError(ex, null, output);
                    }
                }
            } catch (Exception ex) {
                printer.reportError(ex, null, output);
            }
        }
        // identificationByCardReference is the only member that can come before
        // identificationByIdCard. So only identificationByIdCard needs the printcomma test, and
        // every later member begins with a comma.
        if (controlDetail != null) {
            try {
                output.print(',');
                printer.newLine(output);
                output.print("controlDetail ");
                {
                    output.print('{');
                    printer.indent();
                    {
                        boolean printcomma = false;
                        if (controlDetail.identificationByCardReference!= null) {
                            try {
                                printer.newLine(output);
                                output.print("identificationByCardReference ");
                                ArrayList<CardReferenceType> collection = controlDetail.identificationByCardReference.elements;
                                int size = ((collection!= null)?collection.size():0);
                                try {
                                    output.print('{');
                                    printer.indent();
                                    for (int i = 0; i < size; i ++) {
                                        if (i > 0) {
                                            output.print(',');
                                        }
                                        printer.newLine(output);
                                        collection.get(i) .printValue(printer, output);
                                    }
                                    printer.undent();
                                    if (size> 0) {
                                        printer.newLine(output);
                                    }
                                    output.print('}');
                                } catch (Exception ex) {
                                    printer.reportError(ex, null, output);
                                }
                            } catch (Exception ex) {
                                printer.reportError(ex, null, output);
                            }
                            printcomma = true;
                        }
                        try {
                            if (printcomma) {
                                output.print(',');
                            }
                            printer.newLine(output);
                            output.print("identificationByIdCard ");
                            printer.print(controlDetail.identificationByIdCard, output);
                        } catch (Exception ex) {
                            printer.reportError(ex, null, output);
                        }
                        try {
                            output.print(',');
                            printer.newLine(output);
                            output.print("identificationByPassportId ");
                            printer.print(controlDetail.identificationByPassportId, output);
                        } catch (Exception ex) {
                            printer.reportError(ex, null, output);
                        }
                        // identificationItem, randomDetailedValidationRequired, infoText,
                        // includedTickets and extension are printed only when non-null. The flag
                        // members between them are printed every time.
                        if (controlDetail.identificationItem!= null) {
                            try {
                                output.print(',');
                                printer.newLine(output);
                                output.print("identificationItem ");
                                output.print(controlDetail.identificationItem.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, output);
                            }
                        }
                        try {
                            output.print(',');
                            printer.newLine(output);
                            output.print("passportValidationRequired ");
                            printer.print(controlDetail.passportValidationRequired, output);
                        } catch (Exception ex) {
                            printer.reportError(ex, null, output);
                        }
                        try {
                            output.print(',');
                            printer.newLine(output);
                            output.print("onlineValidationRequired ");
                            printer.print(controlDetail.onlineValidationRequired, output);
                        } catch (Exception ex) {
                            printer.reportError(ex, null, output);
                        }
                        if (controlDetail.randomDetailedValidationRequired!= null) {
                            try {
                                output.print(',');
                                printer.newLine(output);
                                output.print("randomDetailedValidationRequired ");
                                output.print(controlDetail.randomDetailedValidationRequired.longValue());
                            } catch (Exception ex) {
                                printer.reportError(ex, null, output);
                            }
                        }
                        try {
                            output.print(',');
                            printer.newLine(output);
                            output.print("ageCheckRequired ");
                            printer.print(controlDetail.ageCheckRequired, output);
                        } catch (Exception ex) {
                            printer.reportError(ex, null, output);
                        }
                        try {
                            output.print(',');
                            printer.newLine(output);
                            output.print("reductionCardCheckRequired ");
                            printer.print(controlDetail.reductionCardCheckRequired, output);
                        } catch (Exception ex) {
                            printer.reportError(ex, null, output);
                        }
                        if (controlDetail.infoText!= null) {
                            try {
                                output.print(',');
                                printer.newLine(output);
                                output.print("infoText ");
                                printer.print(controlDetail.infoText, output);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, output);
                            }
                        }
                        if (controlDetail.includedTickets!= null) {
                            try {
                                output.print(',');
                                printer.newLine(output);
                                output.print("includedTickets ");
                                ArrayList<TicketLinkType> collection = controlDetail.includedTickets.elements;
                                int size = ((collection!= null)?collection.size():0);
                                try {
                                    output.print('{');
                                    printer.indent();
                                    for (int i = 0; i < size; i ++) {
                                        if (i > 0) {
                                            output.print(',');
                                        }
                                        printer.newLine(output);
                                        collection.get(i) .printValue(printer, output);
                                    }
                                    printer.undent();
                                    if (size> 0) {
                                        printer.newLine(output);
                                    }
                                    output.print('}');
                                } catch (Exception ex) {
                                    printer.reportError(ex, null, output);
                                }
                            } catch (Exception ex) {
                                printer.reportError(ex, null, output);
                            }
                        }
                        if (controlDetail.extension!= null) {
                            try {
                                output.print(',');
                                printer.newLine(output);
                                output.print("extension ");
                                controlDetail.extension.printValue(printer, output);
                            } catch (Exception ex) {
                                printer.reportError(ex, null, output);
                            }
                        }
                    }
                    printer.undent();
                    printer.newLine(output);
                    output.print('}');
                }
            } catch (Exception ex) {
                printer.reportError(ex, null, output);
            }
        }
        // The top-level extension list prints each ExtensionData through its own printValue,
        // comma-separated. A null elements list prints as {}.
        if (extension != null) {
            try {
                output.print(',');
                printer.newLine(output);
                output.print("extension ");
                ArrayList<ExtensionData> collection = extension.elements;
                int size = ((collection!= null)?collection.size():0);
                try {
                    output.print('{');
                    printer.indent();
                    for (int i = 0; i < size; i ++) {
                        if (i > 0) {
                            output.print(',');
                        }
                        printer.newLine(output);
                        collection.get(i) .printValue(printer, output);
                    }
                    printer.undent();
                    if (size> 0) {
                        printer.newLine(output);
                    }
                    output.print('}');
                } catch (Exception ex) {
                    printer.reportError(ex, null, output);
                }
            } catch (Exception ex) {
                printer.reportError(ex, null, output);
            }
        }
        // The opening brace and indent from the start of this method are not undone inside it.
        // PrintHelper.closeBlock receives the printer, the output and the closing brace to finish
        // the block.
        PrintHelper.closeBlock(printer, output, '}');
    }

    /**
     * The setters store the given reference as it is. Passing null to an optional setter makes
     * that part absent, just as the matching delete method does.
     */
    public void setControlDetail(ControlData controlDetail) {
        this.controlDetail = controlDetail;
    }

    public void setExtension(Extension extension) {
        this.extension = extension;
    }

    /**
     * No null check. A null issuingDetail is accepted here, but clone and equalTo then throw
     * NullPointerException when they call into it.
     */
    public void setIssuingDetail(IssuingData issuingDetail) {
        this.issuingDetail = issuingDetail;
    }

    public void setTransportDocument(TransportDocument transportDocument) {
        this.transportDocument = transportDocument;
    }

    public void setTravelerDetail(TravelerData travelerDetail) {
        this.travelerDetail = travelerDetail;
    }

    /**
     * Leaves every part null, which decodeValue handles by creating parts as needed. issuingDetail
     * must be set or decoded before encoding.
     */
    public UicRailTicketData() {
    }

    /**
     * Routes each argument through its setter, so every reference is stored as given and null
     * optional arguments are absent.
     */
    public UicRailTicketData(IssuingData issuingDetail, TravelerData travelerDetail, TransportDocument transportDocument, ControlData controlDetail, Extension extension) {
        setIssuingDetail(issuingDetail);
        setTravelerDetail(travelerDetail);
        setTransportDocument(transportDocument);
        setControlDetail(controlDetail);
        setExtension(extension);
    }

    /**
     * Sets only the required part, so all four optional parts start absent.
     */
    public UicRailTicketData(IssuingData issuingDetail) {
        setIssuingDetail(issuingDetail);
    }

    /**
     * A deep copy. super.clone copies the field references, and then each non-null part is
     * replaced by its own clone, so the copy shares no mutable parts with this object.
     * issuingDetail is cloned without a null check.
     */
    @Override
    public UicRailTicketData clone() {
        UicRailTicketData o = null;
        o= (UicRailTicketData) super.clone();
        o.issuingDetail = issuingDetail.clone();
        o.travelerDetail = ((travelerDetail == null)?null:travelerDetail.clone());
        o.transportDocument = ((transportDocument == null)?null:transportDocument.clone());
        o.controlDetail = ((controlDetail == null)?null:controlDetail.clone());
        o.extension = ((extension == null)?null:extension.clone());
        return o;
    }

    /**
     * Compares the parts in field order and stops at the first difference. Two absent optionals
     * match, while one absent and one present do not. other must be non-null, because its fields
     * are read directly.
     */
    public boolean equalTo(UicRailTicketData other) {
        if (!issuingDetail.equalTo(other.issuingDetail)) {
            return false;
        }
        if (travelerDetail!= null) {
            if ((other.travelerDetail == null)||(!travelerDetail.equalTo(other.travelerDetail))) {
                return false;
            }
        } else {
            if (other.travelerDetail!= null) {
                return false;
            }
        }
        if (transportDocument!= null) {
            if ((other.transportDocument == null)||(!transportDocument.equalTo(other.transportDocument))) {
                return false;
            }
        } else {
            if (other.transportDocument!= null) {
                return false;
            }
        }
        if (controlDetail!= null) {
            if ((other.controlDetail == null)||(!controlDetail.equalTo(other.controlDetail))) {
                return false;
            }
        } else {
            if (other.controlDetail!= null) {
                return false;
            }
        }
        if (extension!= null) {
            if ((other.extension == null)||(!extension.equalTo(other.extension))) {
                return false;
            }
        } else {
            if (other.extension!= null) {
                return false;
            }
        }
        return true;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable T is unchecked and erased, so nothing is checked at run
        // time and the original Throwable is thrown as it is. The RuntimeException return type is
        // never produced and only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * A list of ExtensionData coded as a PER SEQUENCE OF, whose element count comes from a length
     * determinant. The decoder and encoder handle counts split across several determinants, and
     * clone and equalTo work element by element.
     */
    public static class Extension
        extends SequenceOf<ExtensionData>
    {

        /**
         * Reads a count, then that many ExtensionData values, and repeats while the coder reports
         * more fragments. An existing elements list is cleared and reused, so earlier contents of
         * self are dropped. Example: an unfragmented count of 3 decodes three elements and returns
         * with list size 3.
         */
        public static Extension decodeValue(PerCoder coder, InputBitStream bitStream, Extension self)
                throws IOException, DecoderException, DecodeFailedException
        {
            try {
                int numExtensions_;
                int fraglen_;
                // The first determinant is read with -1 as the second argument. Later determinants
                // pass the previous fragment length instead.
                fraglen_ = coder.decodeLengthDeterminant(bitStream, -1);
                numExtensions_ = fraglen_;
                boolean moreFrags_ = coder.moreFragments();
                ArrayList<ExtensionData> field;
                field = self.elements;
                if (null!= field) {
                    field.clear();
                } else {
                    // A new list is sized only to the first fragment's count. Later fragments grow
                    // it as needed.
                    field = new ArrayList<ExtensionData>(fraglen_);
                    self.elements = field;
                }
                for (int i = 0; numExtensions_ > 0; ) {
                    try {
                        // Each element is added before it is decoded, so if decoding fails the
                        // list keeps that partly filled element, and the error context names its
                        // index i.
                        ExtensionData data = new ExtensionData();
                        self.elements.add(data);
                        ExtensionData.decodeValue(coder, bitStream, data);
                    } catch (Exception ee) {
                        com.obvivia.asn1.VisitorException ve = DecoderException.wrapException(ee);
                        ve.appendElementContext(null, "ExtensionData", i);
                        throw ve;
                    }
                    i = i+1;
                    numExtensions_ = numExtensions_-1;
                    // When the current fragment is used up and more fragments were signalled, the
                    // next determinant gives the next fragment's count. The loop ends when a
                    // fragment runs out with no more to follow. A first count of 0 leaves the list
                    // empty.
                    if ((numExtensions_ == 0)&&moreFrags_) {
                        fraglen_ = coder.decodeLengthDeterminant(bitStream, fraglen_);
                        moreFrags_ = coder.moreFragments();
                        numExtensions_ = fraglen_;
                    }
                }
                return self;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Writes the element count and then the elements, and returns the sum of what
         * encodeLengthDeterminant and each ExtensionData.encodeValue returned. elements must be
         * non-null, because its size is read first.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream bitStream, Extension self)
                throws IOException, EncoderException, EncodeFailedException
        {
            try {
                int fraglen_ = self.elements.size();
                int numOfData_ = fraglen_;
                int numEnc_ = 0;
                int numBytes_;
                numEnc_+= 0;
                // The determinant is given the full count. The coder then reports through
                // moreFragments whether it split the count, and through fragmentLength how many
                // elements belong to this first fragment.
                numEnc_+= coder.encodeLengthDeterminant(fraglen_, bitStream);
                boolean moreFrags_ = coder.moreFragments();
                if (moreFrags_) {
                    fraglen_ = coder.fragmentLength();
                } else {
                    fraglen_ = numOfData_;
                }
                // Walks the list from index 0. numOfData_ counts the elements still to write and
                // fraglen_ counts those left in the current fragment, so both drop by one per
                // element.
                for (int i = 0; numOfData_ > 0; ) {
                    try {
                        ExtensionData val = self.elements.get(i);
                        numBytes_ = ExtensionData.encodeValue(coder, bitStream, val);
                    } catch (Exception ee) {
                        com.obvivia.asn1.VisitorException ve = EncoderException.wrapException(ee);
                        ve.appendElementContext(null, "ExtensionData", i);
                        throw ve;
                    }
                    numEnc_+= numBytes_;
                    ++i;
                    --numOfData_;
                    --fraglen_;
                    // After a fragment's elements are written, another determinant carries the
                    // count still left. Example: if fragmentLength gives k for n elements, k
                    // elements are written before a determinant for n minus k.
                    if ((fraglen_ == 0)&&moreFrags_) {
                        numEnc_+= coder.encodeLengthDeterminant(numOfData_, bitStream);
                        moreFrags_ = coder.moreFragments();
                        if (moreFrags_) {
                            fraglen_ = coder.fragmentLength();
                        } else {
                            fraglen_ = numOfData_;
                        }
                    }
                }
                return numEnc_;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Same casting rule as the outer type. An AbstractData of another type throws
         * ClassCastException.
         */
        @Override
        public boolean abstractEqualTo(AbstractData other) {
            return equalTo(((Extension) other));
        }

        @Override
        public boolean equalTo(SequenceOf other) {
            return equalTo(((Extension) other));
        }

        @Override
        public int hashCode() {
            // 553 plus the list hash, which depends on the element hashes in order. A null list
            // gives 553, and an empty ArrayList, whose hash is 1, gives 554.
            return 553+( null!= elements? elements .hashCode(): 0);
        }

        public Extension() {
        }

        /**
         * Hands the array to the SequenceOf constructor.
         */
        public Extension(ExtensionData[] extensionData) {
            super(extensionData);
        }

        /**
         * Gives the copy a new list with each element cloned, so changes to either list or its
         * elements do not reach the other. elements must be non-null.
         */
        @Override
        public Extension clone() {
            Extension o = null;
            o= (Extension) super.clone();
            o.elements = new ArrayList<ExtensionData>(elements.size());
            for (ExtensionData e : elements) {
                o.elements.add(e.clone());
            }
            return o;
        }

        /**
         * Equal only with the same size and equal elements at every index, so order matters and
         * two empty lists are equal.
         */
        public boolean equalTo(Extension other) {
            if (getSize() != other.getSize()) {
                return false;
            }
            for (int i = 0; i < getSize(); i ++ ) {
                if (!get(i).equalTo(other.get(i))) {
                    return false;
                }
            }
            return true;
        }

        // rethrows a checked exception without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Same unchecked rethrow as the outer class's helper, kept as a separate copy for this
            // nested class.
            throw (T) thrown;
        }

    }

    /**
     * A list of DocumentData with the same coding, fragment handling, copying, hashing and
     * comparison as Extension. Only the element type and the name used in error context differ.
     */
    public static class TransportDocument
        extends SequenceOf<DocumentData>
    {

        /**
         * Reuses and clears, or creates, the elements list, then decodes DocumentData values
         * fragment by fragment. A failure names the index of the element being read.
         */
        public static TransportDocument decodeValue(PerCoder coder, InputBitStream bitStream, TransportDocument self)
                throws IOException, DecoderException, DecodeFailedException
        {
            try {
                int numTransportDocument_;
                int fraglen_;
                fraglen_ = coder.decodeLengthDeterminant(bitStream, -1);
                numTransportDocument_ = fraglen_;
                boolean moreFrags_ = coder.moreFragments();
                ArrayList<DocumentData> field;
                field = self.elements;
                if (null!= field) {
                    field.clear();
                } else {
                    field = new ArrayList<DocumentData>(fraglen_);
                    self.elements = field;
                }
                for (int i = 0; numTransportDocument_ > 0; ) {
                    try {
                        DocumentData data = new DocumentData();
                        // Added before decoding, as in Extension, so a failed decode leaves a
                        // partly filled element at the end of the list.
                        self.elements.add(data);
                        DocumentData.decodeValue(coder, bitStream, data);
                    } catch (Exception ee) {
                        com.obvivia.asn1.VisitorException ve = DecoderException.wrapException(ee);
                        ve.appendElementContext(null, "DocumentData", i);
                        throw ve;
                    }
                    i = i+1;
                    numTransportDocument_ = numTransportDocument_-1;
                    // Refills the count from the next determinant only when the current fragment
                    // is used up and more fragments were signalled. Otherwise a count of zero ends
                    // the loop.
                    if ((numTransportDocument_ == 0)&&moreFrags_) {
                        fraglen_ = coder.decodeLengthDeterminant(bitStream, fraglen_);
                        moreFrags_ = coder.moreFragments();
                        numTransportDocument_ = fraglen_;
                    }
                }
                return self;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Writes the count and the elements and returns the sum of the determinant and element
         * encoder results. An empty list writes only the zero count.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream bitStream, TransportDocument self)
                throws IOException, EncoderException, EncodeFailedException
        {
            try {
                int fraglen_ = self.elements.size();
                int numOfData_ = fraglen_;
                int numEnc_ = 0;
                int numBytes_;
                numEnc_+= 0;
                numEnc_+= coder.encodeLengthDeterminant(fraglen_, bitStream);
                boolean moreFrags_ = coder.moreFragments();
                if (moreFrags_) {
                    fraglen_ = coder.fragmentLength();
                } else {
                    fraglen_ = numOfData_;
                }
                for (int i = 0; numOfData_ > 0; ) {
                    try {
                        DocumentData val = self.elements.get(i);
                        numBytes_ = DocumentData.encodeValue(coder, bitStream, val);
                    } catch (Exception ee) {
                        com.obvivia.asn1.VisitorException ve = EncoderException.wrapException(ee);
                        ve.appendElementContext(null, "DocumentData", i);
                        throw ve;
                    }
                    numEnc_+= numBytes_;
                    ++i;
                    --numOfData_;
                    --fraglen_;
                    // Writes a determinant for the elements still left once the coder's fragment
                    // is full, then asks again whether that remainder is split.
                    if ((fraglen_ == 0)&&moreFrags_) {
                        numEnc_+= coder.encodeLengthDeterminant(numOfData_, bitStream);
                        moreFrags_ = coder.moreFragments();
                        if (moreFrags_) {
                            fraglen_ = coder.fragmentLength();
                        } else {
                            fraglen_ = numOfData_;
                        }
                    }
                }
                return numEnc_;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Casts without a type test, like the other equality entry points.
         */
        @Override
        public boolean abstractEqualTo(AbstractData other) {
            return equalTo(((TransportDocument) other));
        }

        @Override
        public boolean equalTo(SequenceOf other) {
            return equalTo(((TransportDocument) other));
        }

        @Override
        public int hashCode() {
            // Same formula as Extension: 553 for a null list, otherwise 553 plus the ArrayList
            // hash.
            return 553+( null!= elements? elements .hashCode(): 0);
        }

        public TransportDocument() {
        }

        public TransportDocument(DocumentData[] documentData) {
            super(documentData);
        }

        @Override
        public TransportDocument clone() {
            TransportDocument o = null;
            o= (TransportDocument) super.clone();
            // Copies each DocumentData into a new list so the clone shares no elements with this
            // object. elements must be non-null.
            o.elements = new ArrayList<DocumentData>(elements.size());
            for (DocumentData e : elements) {
                o.elements.add(e.clone());
            }
            return o;
        }

        /**
         * Compares size first, then elements by index in order, and stops at the first mismatch.
         */
        public boolean equalTo(TransportDocument other) {
            if (getSize() != other.getSize()) {
                return false;
            }
            for (int i = 0; i < getSize(); i ++ ) {
                if (!get(i).equalTo(other.get(i))) {
                    return false;
                }
            }
            return true;
        }

        // rethrows a checked exception without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Same unchecked rethrow used by decodeValue and encodeValue of this list.
            throw (T) thrown;
        }

    }

}
