/*
 * Holds one record of five fields and converts it to and from a PER bit stream. Two fields are
 * mandatory: a whole number from 0 to 99 and a string of exactly two IA5 characters. Three fields
 * are optional and have defaults: two integers from 0 to 65535 that default to 0, and an
 * extensible enumeration that defaults to unspecified. encodeValue writes a preamble of one
 * extension bit and three presence bits, then each field in declaration order; decodeValue reads
 * them back in that same order into a caller-supplied instance and skips any extension additions.
 * An absent optional field is stored as null, and the getters, printValue and equalTo put the
 * static default in its place.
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
import com.obvivia.asn1.VisitorException;
import com.obvivia.asn1printer.DataPrinter;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PERDecodable;
import com.obvivia.coders.per.PEREncodable;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * Implements both PER interfaces by delegating to the static encodeValue and decodeValue, so the
 * wire layout is defined in one place for both directions.
 */
public class SncfTransportData extends Sequence implements PEREncodable, PERDecodable {
    /**
     * Mandatory field: encoding dereferences it without a null check, and encoding fails unless
     * its value lies in 0..99.
     */
    public INTEGER retailEquipmentType;
    /**
     * Mandatory field that must hold exactly two characters when encoded.
     */
    public IA5String contractCode;
    /**
     * Optional field: null means absent, so no value is written and readers see
     * contractTariff__default.
     */
    public INTEGER contractTariff;
    public INTEGER contractType;
    /**
     * Optional enumeration; null means absent, and getters and printing then use
     * contractTypeRegardingValidation__default.
     */
    public ContractTypeRegardingValidationData contractTypeRegardingValidation;
    /**
     * Shared default instances, set in the static block below; setters copy the integer defaults
     * with clone instead of storing these objects.
     */
    public static final INTEGER contractTariff__default;
    public static final INTEGER contractType__default;
    public static final ContractTypeRegardingValidationData contractTypeRegardingValidation__default;
    /**
     * Permitted-alphabet metadata passed to PerKMCString when contractCode is encoded or decoded.
     */
    public static final EPAInfo _cEPAInfo_contractCode;

    /**
     * Throws a NullPointerException if the mandatory field was never set, for example on an
     * instance made by the no-argument constructor.
     */
    public long getRetailEquipmentType() {
        return this.retailEquipmentType.longValue();
    }

    public void setRetailEquipmentType(INTEGER retailEquipmentType) {
        this.retailEquipmentType = retailEquipmentType;
    }

    /**
     * Wraps the primitive in a new INTEGER; the 0..99 range is not checked here, only when
     * encoding.
     */
    public void setRetailEquipmentType(long value) {
        this.setRetailEquipmentType(new INTEGER(value));
    }

    public IA5String getContractCode() {
        return this.contractCode;
    }

    public void setContractCode(IA5String contractCode) {
        this.contractCode = contractCode;
    }

    /**
     * Presence is simply a non-null field, and that same test drives the presence bit written by
     * encodeValue.
     */
    public boolean hasContractTariff() {
        return this.contractTariff != null;
    }

    public void deleteContractTariff() {
        this.contractTariff = null;
    }

    /**
     * Falls back to the default of 0 when the field is absent, so a caller cannot tell absent from
     * an explicit 0 through this getter; use hasContractTariff for that.
     */
    public long getContractTariff() {
        return this.hasContractTariff() ? this.contractTariff.longValue() : contractTariff__default.longValue();
    }

    public void setContractTariff(INTEGER contractTariff) {
        this.contractTariff = contractTariff;
    }

    public void setContractTariff(long value) {
        this.setContractTariff(new INTEGER(value));
    }

    public void setContractTariffToDefault() {
        // Stores a copy of the shared static default object. The field then counts as present and is
        // written to the wire.
        this.setContractTariff(contractTariff__default.clone());
    }

    /**
     * Returns a constant true, because the schema gives every optional field of this type a
     * default.
     */
    public boolean hasDefaultContractTariff() {
        return true;
    }

    public boolean hasContractType() {
        return this.contractType != null;
    }

    public void deleteContractType() {
        this.contractType = null;
    }

    public long getContractType() {
        return this.hasContractType() ? this.contractType.longValue() : contractType__default.longValue();
    }

    public void setContractType(INTEGER contractType) {
        this.contractType = contractType;
    }

    public void setContractType(long value) {
        this.setContractType(new INTEGER(value));
    }

    /**
     * Stores a clone, so later changes to the stored value cannot alter the shared static default.
     */
    public void setContractTypeToDefault() {
        this.setContractType(contractType__default.clone());
    }

    public boolean hasDefaultContractType() {
        return true;
    }

    public boolean hasContractTypeRegardingValidation() {
        return this.contractTypeRegardingValidation != null;
    }

    public void deleteContractTypeRegardingValidation() {
        this.contractTypeRegardingValidation = null;
    }

    /**
     * When the field is absent, returns a fresh clone of the default, so changing the returned
     * object does not alter the shared default.
     */
    public ContractTypeRegardingValidationData getContractTypeRegardingValidation() {
        return this.hasContractTypeRegardingValidation() ? this.contractTypeRegardingValidation : contractTypeRegardingValidation__default.clone();
    }

    public void setContractTypeRegardingValidation(ContractTypeRegardingValidationData contractTypeRegardingValidation) {
        this.contractTypeRegardingValidation = contractTypeRegardingValidation;
    }

    public void setContractTypeRegardingValidationToDefault() {
        this.setContractTypeRegardingValidation(contractTypeRegardingValidation__default);
    }

    public boolean hasDefaultContractTypeRegardingValidation() {
        return true;
    }

    /**
     * Marks this type as usable as a top-level message.
     */
    @Override
    public boolean isPDU() {
        return true;
    }

    /**
     * Exposes the factory held in _type, which builds empty instances of this class.
     */
    public ASN1Type get_ASN1Type() {
        return _type;
    }

    @Override
    public String getTypeName() {
        return "SncfTransportData";
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static final <T extends Throwable> RuntimeException _throw(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the number of bits written, counting the four-bit preamble plus whatever each field
     * encoder reports. Every field failure is rethrown with the field name and type attached, so
     * an error message names the offending field.
     */
    public static int encodeValue(PerCoder coder, OutputBitStream stream, SncfTransportData data) throws IOException, EncoderException, EncodeFailedException {
        try {
            // Extension bit: always false, because this encoder never writes extension additions.
            stream.writeBit(false);
            stream.writeBit(data.hasContractTariff());
            stream.writeBit(data.hasContractType());
            stream.writeBit(data.hasContractTypeRegardingValidation());
            // Starts at 4 to count the extension bit and the three presence bits just written.
            int bits = 4;

            try {
                long value = data.retailEquipmentType.longValue();
                // The range is checked here before encoding: a value of 100 raises a value-range
                // error instead of producing a wrong bit pattern.
                if (value < 0L || value > 99L) {
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                }

                bits += coder.encodeConstrainedWholeNumber(value, 0L, 99L, stream);
            } catch (Exception e) {
                VisitorException wrapped = EncoderException.wrapException(e);
                wrapped.appendFieldContext("retailEquipmentType", "INTEGER");
                throw wrapped;
            }

            try {
                IA5String contractCode = data.contractCode;
                int size = contractCode.getSize();
                // A size constraint of exactly two, so a string of length 1 or 3 fails and the
                // message carries the actual length.
                if (size != 2) {
                    throw new EncoderException(ExceptionDescriptor._sizeConstraint, null, "length = " + size);
                }

                // Passes 2 as both the minimum and maximum length, which lets the coder write no
                // length prefix.
                bits += PerKMCString.encode(coder, contractCode.stringValue(), 2, 2, _cEPAInfo_contractCode, stream);
            } catch (Exception e) {
                VisitorException wrapped = EncoderException.wrapException(e);
                wrapped.appendFieldContext("contractCode", "IA5String");
                throw wrapped;
            }

            // Written only when present, matching the presence bit set in the preamble; the
            // decoder relies on this order.
            if (data.hasContractTariff()) {
                try {
                    INTEGER contractTariff = data.contractTariff;
                    long value = contractTariff.longValue();
                    if (value < 0L || value > 65535L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                    }

                    bits += coder.encodeConstrainedWholeNumber(value, 0L, 65535L, stream);
                } catch (Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("contractTariff", "INTEGER");
                    throw wrapped;
                }
            }

            if (data.hasContractType()) {
                try {
                    INTEGER contractType = data.contractType;
                    long value = contractType.longValue();
                    if (value < 0L || value > 65535L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                    }

                    bits += coder.encodeConstrainedWholeNumber(value, 0L, 65535L, stream);
                } catch (Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("contractType", "INTEGER");
                    throw wrapped;
                }
            }

            if (data.hasContractTypeRegardingValidation()) {
                try {
                    ContractTypeRegardingValidationData validation = data.contractTypeRegardingValidation;
                    // An enumerator decoded from an unknown extension value cannot be re-encoded,
                    // so encoding it fails with a relay error.
                    if (validation.isUnknownEnumerator()) {
                        throw new EncoderException(ExceptionDescriptor._relay_error, null, "relay-safe encoding has not been enabled");
                    }

                    // Encodes the position of the value in the enumeration list, not its numeric
                    // value; a negative position means the value is not in that list.
                    int index = validation.indexOf();
                    if (index < 0) {
                        throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + validation.longValue());
                    }

                    boolean inRoot;
                    // The first seven positions, 0 to 6, form the enumeration root; later
                    // positions are extension values.
                    if (index < 7) {
                        inRoot = true;
                    } else {
                        inRoot = false;
                    }

                    // Writes the extension bit for the enumeration: 0 for a root value, 1 for an
                    // extension value.
                    stream.writeBit(!inRoot);
                    ++bits;
                    // Example: position 3 is written as bit 0 followed by 3 in the range 0..6, and
                    // position 9 is written as bit 1 followed by the normally small number 9 - 7 =
                    // 2.
                    bits += inRoot ? coder.encodeConstrainedWholeNumber((long)index, 0L, 6L, stream) : coder.encodeNormallySmallNumber((long)(index - 7), stream);
                } catch (Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("contractTypeRegardingValidation", "ContractTypeRegardingValidationData");
                    throw wrapped;
                }
            }

            return bits;
        } catch (Throwable thrown) {
            // Passes the caught throwable through _throw, so checked exceptions leave unchanged
            // while the method signature stays narrow.
            throw _throw(thrown);
        }
    }

    /**
     * Fills the given instance in place and returns it. Fields are read in exactly the order
     * encodeValue writes them, and any optional field missing from the encoding is reset to null,
     * so a reused instance keeps no stale values.
     */
    public static SncfTransportData decodeValue(PerCoder coder, InputBitStream stream, SncfTransportData data) throws IOException, DecoderException, DecodeFailedException {
        try {
            // The extension bit is read first, but it is acted on only after all root fields have
            // been read.
            boolean extended = stream.readBit();
            boolean tariffPresent = stream.readBit();
            boolean typePresent = stream.readBit();
            boolean validationPresent = stream.readBit();

            try {
                // Reuses an existing INTEGER object when one is present, and creates one only when
                // the field is null.
                if (data.retailEquipmentType == null) {
                    data.retailEquipmentType = new INTEGER();
                }

                long value = coder.decodeConstrainedWholeNumber(stream, 0L, 99L);
                // A second check on the coder result: any value above 99 is rejected with a
                // value-range error.
                if (value > 99L) {
                    throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                }

                data.retailEquipmentType.setValue(value);
            } catch (Exception e) {
                VisitorException wrapped = DecoderException.wrapException(e);
                wrapped.appendFieldContext("retailEquipmentType", "INTEGER");
                throw wrapped;
            }

            try {
                // Reads exactly two characters with the same alphabet metadata the encoder uses,
                // and always replaces the previous string object.
                IA5String contractCode = new IA5String(PerKMCString.decode(coder, stream, 2, 2, _cEPAInfo_contractCode));
                data.contractCode = contractCode;
            } catch (Exception e) {
                VisitorException wrapped = DecoderException.wrapException(e);
                wrapped.appendFieldContext("contractCode", "IA5String");
                throw wrapped;
            }

            if (tariffPresent) {
                try {
                    if (data.contractTariff == null) {
                        data.contractTariff = new INTEGER();
                    }

                    long value = coder.decodeConstrainedWholeNumber(stream, 0L, 65535L);
                    if (value > 65535L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                    }

                    data.contractTariff.setValue(value);
                } catch (Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("contractTariff", "INTEGER");
                    throw wrapped;
                }

                // In strict mode, an optional field that is explicitly encoded with its default
                // value, such as contractTariff = 0, is rejected, because the encoder should have
                // left it absent.
                if (coder.isStrictCodingEnabled() && data.contractTariff.abstractEqualTo(contractTariff__default)) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'contractTariff' field is present in the encoding but is identical to the default value of the field");
                }
            } else {
                // Clearing the field marks it absent, so hasContractTariff returns false and
                // getContractTariff returns the default.
                data.contractTariff = null;
            }

            if (typePresent) {
                try {
                    if (data.contractType == null) {
                        data.contractType = new INTEGER();
                    }

                    long value = coder.decodeConstrainedWholeNumber(stream, 0L, 65535L);
                    if (value > 65535L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                    }

                    data.contractType.setValue(value);
                } catch (Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("contractType", "INTEGER");
                    throw wrapped;
                }

                if (coder.isStrictCodingEnabled() && data.contractType.abstractEqualTo(contractType__default)) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'contractType' field is present in the encoding but is identical to the default value of the field");
                }
            } else {
                data.contractType = null;
            }

            if (validationPresent) {
                try {
                    ContractTypeRegardingValidationData validation;
                    // A leading 0 bit means a root enumerator, whose position in 0..6 is looked up
                    // directly.
                    if (!stream.readBit()) {
                        int index = (int)coder.decodeConstrainedWholeNumber(stream, 0L, 6L);
                        if (index < 0 || index > 6) {
                            throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
                        }

                        validation = ContractTypeRegardingValidationData.valueAt(index);
                    } else {
                        // An extension enumerator: the normally small number is offset by 7, so a
                        // value of 2 gives position 9.
                        int index = (int)coder.decodeNormallySmallNumber(stream) + 7;
                        if (index < 0) {
                            throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
                        }

                        // Positions past the root are not known to this type, so the value is kept
                        // as the unknown-enumerator marker; encodeValue later refuses to encode
                        // that marker.
                        validation = ContractTypeRegardingValidationData.unknownEnumerator();
                    }

                    data.contractTypeRegardingValidation = validation;
                } catch (Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("contractTypeRegardingValidation", "ContractTypeRegardingValidationData");
                    throw wrapped;
                }

                if (coder.isStrictCodingEnabled() && data.contractTypeRegardingValidation.abstractEqualTo(contractTypeRegardingValidation__default)) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'contractTypeRegardingValidation' field is present in the encoding but is identical to the default value of the field");
                }
            } else {
                data.contractTypeRegardingValidation = null;
            }

            // With the extension bit clear, decoding ends after the root fields.
            if (!extended) {
                return data;
            } else {
                // Reads how many extension additions the presence bitmap covers.
                int extensionCount = coder.decodeNormallySmallLength(stream);
                // Fails when the coder reports more fragments, which the error message describes
                // as 16384 or more additions.
                if (coder.moreFragments()) {
                    throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
                } else {
                    int presentCount = 0;
                    if (extensionCount > 0) {
                        // Counts the set bits in the presence bitmap. Example: a count of 3 with
                        // bits 1, 0, 1 gives presentCount = 2, so two additions are skipped below.
                        for(int i = 0; i < extensionCount + 0; ++i) {
                            if (stream.readBit()) {
                                ++presentCount;
                            }
                        }
                    }

                    coder.createNestedStream(stream).close();

                    // Extension additions are unknown to this version and are skipped.
                    for(int index = 0; index < presentCount; ++index) {
                        try {
                            PerOctets.skip(coder, stream);
                        } catch (Exception e) {
                            VisitorException wrapped = DecoderException.wrapException(e);
                            wrapped.appendExtensionContext(null, index);
                            throw wrapped;
                        }
                    }

                    // Under strict coding, an encoding with the extension bit set but no addition
                    // present is rejected here.
                    if (coder.isStrictCodingEnabled() && presentCount == 0) {
                        throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
                    } else {
                        return data;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw _throw(thrown);
        }
    }

    @Override
    public int encode(PerCoder coder, OutputBitStream stream) throws EncoderException {
        try {
            try {
                return encodeValue(coder, stream, this);
            } catch (Exception e) {
                VisitorException wrapped = EncoderException.wrapException(e);
                wrapped.appendFieldContext(null, "SncfTransportData");
                throw wrapped;
            }
        } catch (Throwable thrown) {
            throw _throw(thrown);
        }
    }

    @Override
    public AbstractData decode(PerCoder coder, InputBitStream stream) throws DecoderException {
        try {
            try {
                decodeValue(coder, stream, this);
                return this;
            } catch (Exception e) {
                VisitorException wrapped = DecoderException.wrapException(e);
                wrapped.appendFieldContext(null, "SncfTransportData");
                throw wrapped;
            }
        } catch (Throwable thrown) {
            throw _throw(thrown);
        }
    }

    @Override
    public void printValue(DataPrinter printer, PrintWriter writer) throws Exception {
        writer.print('{');
        printer.indent();

        try {
            printer.newLine(writer);
            writer.print("retailEquipmentType ");
            writer.print(this.retailEquipmentType.longValue());
        } catch (Exception e) {
            printer.reportError(e, null, writer);
        }

        try {
            writer.print(',');
            printer.newLine(writer);
            writer.print("contractCode ");
            printer.print(this.contractCode, writer);
        } catch (Exception e) {
            printer.reportError(e, null, writer);
        }

        if (this.contractTariff != null || printer.isPrintingOfImpliedValuesEnabled()) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("contractTariff ");
                INTEGER contractTariff = this.contractTariff;
                if (contractTariff == null) {
                    // An absent field is printed with its default value, so the printed output
                    // does not show whether the field was present.
                    writer.print(contractTariff__default.longValue());
                } else {
                    writer.print(contractTariff.longValue());
                }
            } catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }

        if (this.contractType != null || printer.isPrintingOfImpliedValuesEnabled()) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("contractType ");
                INTEGER contractType = this.contractType;
                if (contractType == null) {
                    writer.print(contractType__default.longValue());
                } else {
                    writer.print(contractType.longValue());
                }
            } catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }

        if (this.contractTypeRegardingValidation != null || printer.isPrintingOfImpliedValuesEnabled()) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("contractTypeRegardingValidation ");
                ContractTypeRegardingValidationData validation = this.contractTypeRegardingValidation;
                if (validation == null) {
                    printer.print(contractTypeRegardingValidation__default, writer, ContractTypeRegardingValidationData.cConstantNameList);
                } else {
                    printer.print(validation, writer, ContractTypeRegardingValidationData.cConstantNameList);
                }
            } catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }

        // Closes the brace opened at the start of printValue.
        PrintHelper.closeBlock(printer, writer, '}');
    }

    @Override
    public boolean abstractEqualTo(AbstractData other) {
        // Casts without a type check, so passing an object of another type raises a
        // ClassCastException.
        return this.equalTo((SncfTransportData)other);
    }

    @Override
    public boolean equalTo(Sequence other) {
        return this.equalTo((SncfTransportData)other);
    }

    public SncfTransportData() {
    }

    /**
     * Stores each argument as given; any optional argument passed as null leaves that field
     * absent.
     */
    public SncfTransportData(INTEGER retailEquipmentType, IA5String contractCode, INTEGER contractTariff, INTEGER contractType, ContractTypeRegardingValidationData contractTypeRegardingValidation) {
        this.setRetailEquipmentType(retailEquipmentType);
        this.setContractCode(contractCode);
        this.setContractTariff(contractTariff);
        this.setContractType(contractType);
        this.setContractTypeRegardingValidation(contractTypeRegardingValidation);
    }

    /**
     * Every optional field becomes present, even one equal to its default, so encodeValue writes
     * all three and sets all three presence bits.
     */
    public SncfTransportData(long retailEquipmentType, IA5String contractCode, long contractTariff, long contractType, ContractTypeRegardingValidationData contractTypeRegardingValidation) {
        this(new INTEGER(retailEquipmentType), contractCode, new INTEGER(contractTariff), new INTEGER(contractType), contractTypeRegardingValidation);
    }

    /**
     * Sets only the mandatory fields, leaving all three optional fields absent.
     */
    public SncfTransportData(long retailEquipmentType, IA5String contractCode) {
        this.setRetailEquipmentType(retailEquipmentType);
        this.setContractCode(contractCode);
    }

    @Override
    public SncfTransportData clone() {
        SncfTransportData copy = (SncfTransportData)super.clone();
        copy.retailEquipmentType = this.retailEquipmentType.clone();
        copy.contractCode = this.contractCode.clone();
        if (this.contractTariff != null) {
            copy.contractTariff = this.contractTariff.clone();
        }

        if (this.contractType != null) {
            copy.contractType = this.contractType.clone();
        }

        if (this.contractTypeRegardingValidation != null) {
            copy.contractTypeRegardingValidation = this.contractTypeRegardingValidation.clone();
        }

        return copy;
    }

    /**
     * Compares field by field and returns false at the first difference. An absent optional field
     * is compared as its default, so an absent contractTariff equals an explicit 0.
     */
    public boolean equalTo(SncfTransportData other) {
        if (!this.retailEquipmentType.equalTo(other.retailEquipmentType)) {
            return false;
        } else if (!this.contractCode.equalTo(other.contractCode)) {
            return false;
        } else {
            INTEGER tariff = this.contractTariff;
            INTEGER otherTariff;
            // Case one: both fields are present, so their values are compared directly.
            if (tariff != null && (otherTariff = other.contractTariff) != null) {
                if (!tariff.equalTo(otherTariff)) {
                    return false;
                }
            } else if (tariff != null) {
                if (!tariff.equalTo(contractTariff__default)) {
                    return false;
                }
            } else if ((otherTariff = other.contractTariff) != null && !contractTariff__default.equalTo(otherTariff)) {
                return false;
            }

            INTEGER type = this.contractType;
            INTEGER otherType;
            if (type != null && (otherType = other.contractType) != null) {
                if (!type.equalTo(otherType)) {
                    return false;
                }
            } else if (type != null) {
                if (!type.equalTo(contractType__default)) {
                    return false;
                }
            } else if ((otherType = other.contractType) != null && !contractType__default.equalTo(otherType)) {
                return false;
            }

            ContractTypeRegardingValidationData otherValidation;
            if (this.contractTypeRegardingValidation != null && (otherValidation = other.contractTypeRegardingValidation) != null) {
                if (!this.contractTypeRegardingValidation.equalTo(otherValidation)) {
                    return false;
                }
            } else if (this.contractTypeRegardingValidation != null) {
                if (!this.contractTypeRegardingValidation.equalTo(contractTypeRegardingValidation__default)) {
                    return false;
                }
            } else if ((otherValidation = other.contractTypeRegardingValidation) != null && !contractTypeRegardingValidation__default.equalTo(otherValidation)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds each field hash into a running total that starts at 123 and is multiplied by 41
        // after each field; a null field adds 0.
        int hash = (123 + (this.retailEquipmentType != null ? this.retailEquipmentType.hashCode() : 0)) * 41;
        hash = (hash + (this.contractCode != null ? this.contractCode.hashCode() : 0)) * 41;
        hash = (hash + (this.contractTariff != null ? this.contractTariff.hashCode() : 0)) * 41;
        hash = (hash + (this.contractType != null ? this.contractType.hashCode() : 0)) * 41;
        return hash + (this.contractTypeRegardingValidation != null ? this.contractTypeRegardingValidation.hashCode() : 0);
    }

    static {
        // Defaults read by the getters, printValue, equalTo and the strict-mode checks: 0 for both
        // integers and unspecified for the enumeration.
        contractTariff__default = new INTEGER(0);
        contractType__default = new INTEGER(0);
        contractTypeRegardingValidation__default = ContractTypeRegardingValidationData.unspecified;
        _cEPAInfo_contractCode = IA5StringPAInfo.paInfo;
    }

    /**
     * Factory that returns a new empty instance, whose mandatory fields stay null until they are
     * set or decoded.
     */
    public static final ASN1Type _type = new ASN1Type() {
        @Override
        public final AbstractData newInstance() {
            return new SncfTransportData();
        }
    };
}
