/*
 * Holds an IntercodeIssuingData ASN.1 SEQUENCE and converts it to and from PER bits. It has two
 * small integers limited to 0..7, a network id of exactly three octets and an optional
 * product-retailer component. The static decodeValue and encodeValue do the bit-level work in the
 * same fixed component order, and the instance methods decode and encode delegate to them.
 * Failures are wrapped and tagged with the component's name, then with the type name, so the error
 * context reads as a path. The other methods give accessors, a deep clone, structural equality,
 * hashing and a text printer that writes the nested retailer fields inline.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module;

import printing.PrintHelper;

import com.obvivia.asn1.ASN1Type;
import com.obvivia.asn1.AbstractBinary;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.OctetString;
import com.obvivia.asn1.Sequence;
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

public class Asn1IntercodeIssuingData extends Sequence implements PEREncodable, PERDecodable {
    /**
     * Factory that returns a new empty instance; get_ASN1Type hands out this single shared object.
     */
    public static final ASN1Type _type = new ASN1Type() {
        @Override
        public final AbstractData newInstance() {
            return new Asn1IntercodeIssuingData();
        }
    };
    /**
     * Must be non-null and within 0..7 to encode; decodeValue reuses an existing INTEGER by
     * setting its value rather than replacing it.
     */
    public INTEGER intercodeInstanciation;
    public INTEGER intercodeVersion;
    /**
     * Must hold exactly three octets to encode; decoding always replaces it with a new
     * OctetString.
     */
    public OctetString networkId;
    /**
     * Optional component: null means absent, and that nullness is what encodeValue writes as the
     * presence bit.
     */
    public Asn1ProductRetailerData productRetailer;

    /**
     * Reads into the given object and returns that same object, so callers may pass a fresh
     * instance or one to overwrite. The preamble is two bits: the extension marker, then the
     * presence flag for productRetailer. Components follow as version, instanciation, networkId,
     * productRetailer, and this order must match encodeValue.
     */
    public static Asn1IntercodeIssuingData decodeValue(PerCoder perCoder, InputBitStream inputBitStream, Asn1IntercodeIssuingData asn1IntercodeIssuingData) throws IOException, DecoderException, DecodeFailedException {
        try {
            // Extension marker: when set, extension additions follow the root components and are
            // skipped further down.
            boolean readBit = inputBitStream.readBit();
            boolean productRetailerPresent = inputBitStream.readBit();
            try {
                if (asn1IntercodeIssuingData.intercodeVersion == null) {
                    asn1IntercodeIssuingData.intercodeVersion = new INTEGER();
                }
                long decodeConstrainedWholeNumber = perCoder.decodeConstrainedWholeNumber(inputBitStream, 0L, 7L);
                // A decoded number above 7 is reported as a value-range error, not stored.
                if (decodeConstrainedWholeNumber > 7) {
                    throw new DecoderException(ExceptionDescriptor._valueRange, null, decodeConstrainedWholeNumber);
                }
                asn1IntercodeIssuingData.intercodeVersion.setValue(decodeConstrainedWholeNumber);
            } catch (Exception e) {
                // Wrapping and appending the field name builds a context path, so a failure here
                // is reported as intercodeVersion inside the enclosing types.
                VisitorException wrapException = DecoderException.wrapException(e);
                wrapException.appendFieldContext("intercodeVersion", "INTEGER");
                throw wrapException;
            }
            try {
                if (asn1IntercodeIssuingData.intercodeInstanciation == null) {
                    asn1IntercodeIssuingData.intercodeInstanciation = new INTEGER();
                }
                // Same coding as intercodeVersion: the eight values 0..7 fit a three-bit field,
                // e.g. bits 101 decode to 5.
                long decodeConstrainedWholeNumber = perCoder.decodeConstrainedWholeNumber(inputBitStream, 0L, 7L);
                if (decodeConstrainedWholeNumber > 7) {
                    throw new DecoderException(ExceptionDescriptor._valueRange, null, decodeConstrainedWholeNumber);
                }
                asn1IntercodeIssuingData.intercodeInstanciation.setValue(decodeConstrainedWholeNumber);
            } catch (Exception e) {
                VisitorException wrapException = DecoderException.wrapException(e);
                wrapException.appendFieldContext("intercodeInstanciation", "INTEGER");
                throw wrapException;
            }
            try {
                // Both size bounds are 3, the same size that encodeValue insists on.
                asn1IntercodeIssuingData.networkId = new OctetString(PerOctets.decode(perCoder, inputBitStream, 3, 3));
            } catch (Exception e) {
                VisitorException wrapException = DecoderException.wrapException(e);
                wrapException.appendFieldContext("networkId", "OCTET STRING");
                throw wrapException;
            }
            if (productRetailerPresent) {
                try {
                    if (asn1IntercodeIssuingData.productRetailer == null) {
                        asn1IntercodeIssuingData.productRetailer = new Asn1ProductRetailerData();
                    }
                    // Decodes into the existing retailer object when there is one, reusing it
                    // rather than allocating.
                    Asn1ProductRetailerData.decodeValue(perCoder, inputBitStream, asn1IntercodeIssuingData.productRetailer);
                } catch (Exception e) {
                    VisitorException wrapException = DecoderException.wrapException(e);
                    wrapException.appendFieldContext("productRetailer", "ProductRetailerData");
                    throw wrapException;
                }
            } else {
                // Clears a retailer left from an earlier use of this object, so an unset presence
                // flag never leaves stale data behind.
                asn1IntercodeIssuingData.productRetailer = null;
            }
            // Without the extension marker, decoding ends after the root components.
            if (!readBit) {
                return asn1IntercodeIssuingData;
            }
            // Number of extension-addition presence bits that follow; a length needing more than
            // one fragment is rejected.
            int decodeNormallySmallLength = perCoder.decodeNormallySmallLength(inputBitStream);
            if (perCoder.moreFragments()) {
                throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
            }
            // count the extension additions that are present
            int i = 0;
            // Each set bit marks one present addition; e.g. a length of 3 with bits 1,0,1 gives i
            // = 2, so two open-type fields are skipped below.
            if (decodeNormallySmallLength > 0) {
                for (int bit = 0; bit < decodeNormallySmallLength + 0; bit++) {
                    if (inputBitStream.readBit()) {
                        i++;
                    }
                }
            }
            perCoder.createNestedStream(inputBitStream).close();
            for (int extensionIndex = 0; extensionIndex < i; extensionIndex++) {
                try {
                    // This type defines no additions, so each present one is read as an open type
                    // and discarded without being interpreted.
                    PerOctets.skip(perCoder, inputBitStream);
                } catch (Exception e) {
                    VisitorException wrapException = DecoderException.wrapException(e);
                    wrapException.appendExtensionContext(null, extensionIndex);
                    throw wrapException;
                }
            }
            // With strict coding on, an extension marker followed by an all-zero presence bitmap
            // is rejected as an invalid encoding; otherwise it is accepted.
            if (i > 0 || !perCoder.isStrictCodingEnabled()) {
                return asn1IntercodeIssuingData;
            }
            throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, leaves through rethrow$, which throws it again
            // unchanged.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Writes the value and returns the running count from the coder helpers, starting from the
     * preamble. For example, version 5 and instanciation 3 each add the three bits of a 0..7
     * number. Range and size are checked before each component is written, so bad values fail with
     * the component's name attached. All fields except productRetailer must be non-null.
     */
    public static int encodeValue(PerCoder perCoder, OutputBitStream outputBitStream, Asn1IntercodeIssuingData asn1IntercodeIssuingData) throws IOException, EncoderException, EncodeFailedException {
        try {
            // Extension marker is always written as false, so no extension additions are ever
            // emitted.
            outputBitStream.writeBit(false);
            // Presence bit for productRetailer; it uses the same null test that guards its
            // encoding below, so the decoder reads exactly what was written.
            outputBitStream.writeBit(asn1IntercodeIssuingData.productRetailer != null);
            int i;
            try {
                long longValue = asn1IntercodeIssuingData.intercodeVersion.longValue();
                if (longValue < 0 || longValue > 7) {
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, longValue);
                }
                // the two preamble bits count towards the length
                i = 2 + perCoder.encodeConstrainedWholeNumber(longValue, 0L, 7L, outputBitStream);
            } catch (Exception e) {
                VisitorException wrapException = EncoderException.wrapException(e);
                wrapException.appendFieldContext("intercodeVersion", "INTEGER");
                throw wrapException;
            }
            int encodeConstrainedWholeNumber;
            try {
                long longValue = asn1IntercodeIssuingData.intercodeInstanciation.longValue();
                if (longValue < 0 || longValue > 7) {
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, longValue);
                }
                // Adds to the count carried in i, so the result covers the preamble and both
                // integers.
                encodeConstrainedWholeNumber = i + perCoder.encodeConstrainedWholeNumber(longValue, 0L, 7L, outputBitStream);
            } catch (Exception e) {
                VisitorException wrapException = EncoderException.wrapException(e);
                wrapException.appendFieldContext("intercodeInstanciation", "INTEGER");
                throw wrapException;
            }
            int encode;
            try {
                OctetString octetString = asn1IntercodeIssuingData.networkId;
                int size = octetString.getSize();
                // Any length other than 3, including an empty string, fails before anything is
                // written for this field.
                if (size != 3) {
                    throw new EncoderException(ExceptionDescriptor._sizeConstraint, null, "length = " + size);
                }
                encode = PerOctets.encode(perCoder, octetString.byteArrayValue(), 3, 3, outputBitStream);
            } catch (Exception e) {
                VisitorException wrapException = EncoderException.wrapException(e);
                wrapException.appendFieldContext("networkId", "OCTET STRING");
                throw wrapException;
            }
            int total = encodeConstrainedWholeNumber + encode;
            Asn1ProductRetailerData asn1ProductRetailerData = asn1IntercodeIssuingData.productRetailer;
            // The retailer is appended only when present, matching the presence bit written at the
            // start.
            if (asn1ProductRetailerData != null) {
                try {
                    total += Asn1ProductRetailerData.encodeValue(perCoder, outputBitStream, asn1ProductRetailerData);
                } catch (Exception e) {
                    VisitorException wrapException = EncoderException.wrapException(e);
                    wrapException.appendFieldContext("productRetailer", "ProductRetailerData");
                    throw wrapException;
                }
            }
            return total;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public boolean abstractEqualTo(AbstractData abstractData) {
        // Casts without a type check; comparing with a different data type raises
        // ClassCastException.
        return equalTo((Asn1IntercodeIssuingData) abstractData);
    }

    @Override
    public AbstractData decode(PerCoder perCoder, InputBitStream inputBitStream) throws DecoderException {
        try {
            try {
                // Decodes into this instance and returns it; failures from decodeValue gain the
                // type name as an outer context.
                decodeValue(perCoder, inputBitStream, this);
                return this;
            } catch (Exception e) {
                VisitorException wrapException = DecoderException.wrapException(e);
                wrapException.appendFieldContext(null, "IntercodeIssuingData");
                throw wrapException;
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Marks the retailer as absent, so the next encode writes a zero presence bit and omits it.
     */
    public void deleteProductRetailer() {
        this.productRetailer = null;
    }

    public OctetString getNetworkId() {
        return this.networkId;
    }

    public Asn1ProductRetailerData getProductRetailer() {
        return this.productRetailer;
    }

    public boolean hasProductRetailer() {
        return this.productRetailer != null;
    }

    public void setIntercodeInstanciation(INTEGER instanciation) {
        this.intercodeInstanciation = instanciation;
    }

    public void setIntercodeVersion(INTEGER version) {
        this.intercodeVersion = version;
    }

    public void setNetworkId(OctetString octetString) {
        this.networkId = octetString;
    }

    public void setProductRetailer(Asn1ProductRetailerData asn1ProductRetailerData) {
        this.productRetailer = asn1ProductRetailerData;
    }

    public Asn1IntercodeIssuingData() {
    }

    /**
     * Stores the given objects as they are, without copying; passing null for the retailer leaves
     * it absent.
     */
    public Asn1IntercodeIssuingData(INTEGER version, INTEGER instanciation, OctetString octetString, Asn1ProductRetailerData asn1ProductRetailerData) {
        setIntercodeVersion(version);
        setIntercodeInstanciation(instanciation);
        setNetworkId(octetString);
        setProductRetailer(asn1ProductRetailerData);
    }

    /**
     * Leaves productRetailer null, so the value encodes without a retailer; the long setters wrap
     * each number in a new INTEGER.
     */
    public Asn1IntercodeIssuingData(long version, long instanciation, OctetString octetString) {
        setIntercodeVersion(version);
        setIntercodeInstanciation(instanciation);
        setNetworkId(octetString);
    }

    public Asn1IntercodeIssuingData(long version, long instanciation, OctetString octetString, Asn1ProductRetailerData asn1ProductRetailerData) {
        this(new INTEGER(version), new INTEGER(instanciation), octetString, asn1ProductRetailerData);
    }

    @Override
    public int encode(PerCoder perCoder, OutputBitStream outputBitStream) throws EncoderException {
        try {
            try {
                // Returns encodeValue's count; failures gain the type name as an outer context.
                return encodeValue(perCoder, outputBitStream, this);
            } catch (Exception e) {
                VisitorException wrapException = EncoderException.wrapException(e);
                wrapException.appendFieldContext(null, "IntercodeIssuingData");
                throw wrapException;
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public boolean equalTo(Sequence sequence) {
        return equalTo((Asn1IntercodeIssuingData) sequence);
    }

    public long getIntercodeInstanciation() {
        // Requires the field to be set; a null INTEGER makes this call fail with
        // NullPointerException.
        return this.intercodeInstanciation.longValue();
    }

    public long getIntercodeVersion() {
        return this.intercodeVersion.longValue();
    }

    @Override
    public String getTypeName() {
        return "IntercodeIssuingData";
    }

    public ASN1Type get_ASN1Type() {
        return _type;
    }

    @Override
    public int hashCode() {
        INTEGER version = this.intercodeVersion;
        // Combines the four components with factor 41 from seed 123, counting null as 0; with
        // every field null the result is 123*41*41*41 = 8477283.
        int i = (123 + (version != null ? version.hashCode() : 0)) * 41;
        INTEGER instanciation = this.intercodeInstanciation;
        int hashCode = (i + (instanciation != null ? instanciation.hashCode() : 0)) * 41;
        AbstractBinary abstractBinary = this.networkId;
        int hashCodeWithNetwork = (hashCode + (abstractBinary != null ? abstractBinary.hashCode() : 0)) * 41;
        Asn1ProductRetailerData asn1ProductRetailerData = this.productRetailer;
        return hashCodeWithNetwork + (asn1ProductRetailerData != null ? asn1ProductRetailerData.hashCode() : 0);
    }

    @Override
    public boolean isPDU() {
        return true;
    }

    @Override
    public void printValue(DataPrinter dataPrinter, PrintWriter printWriter) throws Exception {
        printWriter.print('{');
        dataPrinter.indent();
        try {
            dataPrinter.newLine(printWriter);
            printWriter.print("intercodeVersion ");
            printWriter.print(this.intercodeVersion.longValue());
        } catch (Exception e) {
            dataPrinter.reportError(e, null, printWriter);
        }
        try {
            printWriter.print(',');
            dataPrinter.newLine(printWriter);
            printWriter.print("intercodeInstanciation ");
            printWriter.print(this.intercodeInstanciation.longValue());
        } catch (Exception e) {
            dataPrinter.reportError(e, null, printWriter);
        }
        try {
            printWriter.print(',');
            dataPrinter.newLine(printWriter);
            printWriter.print("networkId ");
            dataPrinter.print(this.networkId, printWriter);
        } catch (Exception e) {
            dataPrinter.reportError(e, null, printWriter);
        }
        // The retailer is printed inline, field by field, rather than by a call on the nested
        // object; only its non-null fields appear.
        if (this.productRetailer != null) {
            try {
                printWriter.print(',');
                dataPrinter.newLine(printWriter);
                printWriter.print("productRetailer ");
                printWriter.print('{');
                dataPrinter.indent();
                // whether a component of the nested value has been printed, so a separator is needed
                boolean printedField = false;
                if (this.productRetailer.retailChannel != null) {
                    try {
                        dataPrinter.newLine(printWriter);
                        printWriter.print("retailChannel ");
                        dataPrinter.print(this.productRetailer.retailChannel, printWriter, Asn1RetailChannelData.cConstantNameList);
                    } catch (Exception e) {
                        dataPrinter.reportError(e, null, printWriter);
                    }
                    printedField = true;
                }
                if (this.productRetailer.retailGeneratorId != null) {
                    try {
                        // A comma comes before a field only when an earlier one was printed; e.g.
                        // with only retailerId and retailPointId set, retailerId gets no comma and
                        // retailPointId does.
                        if (printedField) {
                            printWriter.print(',');
                        }
                        dataPrinter.newLine(printWriter);
                        printWriter.print("retailGeneratorId ");
                        printWriter.print(this.productRetailer.retailGeneratorId.longValue());
                    } catch (Exception e) {
                        dataPrinter.reportError(e, null, printWriter);
                    }
                    printedField = true;
                }
                if (this.productRetailer.retailServerId != null) {
                    try {
                        if (printedField) {
                            printWriter.print(',');
                        }
                        dataPrinter.newLine(printWriter);
                        printWriter.print("retailServerId ");
                        printWriter.print(this.productRetailer.retailServerId.longValue());
                    } catch (Exception e) {
                        dataPrinter.reportError(e, null, printWriter);
                    }
                    printedField = true;
                }
                if (this.productRetailer.retailerId != null) {
                    try {
                        if (printedField) {
                            printWriter.print(',');
                        }
                        dataPrinter.newLine(printWriter);
                        printWriter.print("retailerId ");
                        printWriter.print(this.productRetailer.retailerId.longValue());
                    } catch (Exception e) {
                        dataPrinter.reportError(e, null, printWriter);
                    }
                    printedField = true;
                }
                if (this.productRetailer.retailPointId != null) {
                    try {
                        if (printedField) {
                            printWriter.print(',');
                        }
                        dataPrinter.newLine(printWriter);
                        printWriter.print("retailPointId ");
                        printWriter.print(this.productRetailer.retailPointId.longValue());
                    } catch (Exception e) {
                        dataPrinter.reportError(e, null, printWriter);
                    }
                    printedField = true;
                }
                if (this.productRetailer.retailTraceability != null) {
                    try {
                        if (printedField) {
                            printWriter.print(',');
                        }
                        dataPrinter.newLine(printWriter);
                        printWriter.print("retailTraceability ");
                        dataPrinter.print(this.productRetailer.retailTraceability, printWriter);
                    } catch (Exception e) {
                        dataPrinter.reportError(e, null, printWriter);
                    }
                    printedField = true;
                }
                dataPrinter.undent();
                // A retailer with no fields set prints as {} with no line break inside.
                if (printedField) {
                    dataPrinter.newLine(printWriter);
                }
                printWriter.print('}');
            } catch (Exception e) {
                dataPrinter.reportError(e, null, printWriter);
            }
        }
        // The outer closing brace is handed to PrintHelper together with the printer.
        PrintHelper.closeBlock(dataPrinter, printWriter, '}');
    }

    /**
     * Wraps the number in a new INTEGER with no range check, so a value outside 0..7 only fails
     * when encoded.
     */
    public void setIntercodeInstanciation(long instanciation) {
        setIntercodeInstanciation(new INTEGER(instanciation));
    }

    public void setIntercodeVersion(long version) {
        setIntercodeVersion(new INTEGER(version));
    }

    @Override
    public Asn1IntercodeIssuingData clone() {
        // super.clone copies references, then each component is replaced by its own clone; a null
        // retailer stays null, while the other three fields must be non-null.
        Asn1IntercodeIssuingData asn1IntercodeIssuingData = (Asn1IntercodeIssuingData) super.clone();
        asn1IntercodeIssuingData.intercodeVersion = this.intercodeVersion.clone();
        asn1IntercodeIssuingData.intercodeInstanciation = this.intercodeInstanciation.clone();
        asn1IntercodeIssuingData.networkId = this.networkId.clone();
        Asn1ProductRetailerData asn1ProductRetailerData = this.productRetailer;
        if (asn1ProductRetailerData != null) {
            asn1IntercodeIssuingData.productRetailer = asn1ProductRetailerData.clone();
        }
        return asn1IntercodeIssuingData;
    }

    public boolean equalTo(Asn1IntercodeIssuingData asn1IntercodeIssuingData) {
        // The three mandatory components are compared first, stopping at the first mismatch; they
        // must be non-null on this object.
        if (!this.intercodeVersion.equalTo(asn1IntercodeIssuingData.intercodeVersion) || !this.intercodeInstanciation.equalTo(asn1IntercodeIssuingData.intercodeInstanciation) || !this.networkId.equalTo(asn1IntercodeIssuingData.networkId)) {
            return false;
        }
        Asn1ProductRetailerData asn1ProductRetailerData = this.productRetailer;
        // The retailer counts as equal when absent on both sides, or present on both and equal.
        if (asn1ProductRetailerData == null) {
            return asn1IntercodeIssuingData.productRetailer == null;
        }
        Asn1ProductRetailerData otherProductRetailer = asn1IntercodeIssuingData.productRetailer;
        return otherProductRetailer != null && asn1ProductRetailerData.equalTo(otherProductRetailer);
    }

    // rethrows any throwable without requiring it to be declared
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged even when
        // checked; the RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
