package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module;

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
 * ASN.1 definition for the SncfTransportData type.
 */
public class Asn1SncfTransportData extends Sequence implements PEREncodable, PERDecodable {

    /**
     * Creates an empty SncfTransportData object.
     */
    public Asn1SncfTransportData() {
    }

    @Override
	public boolean abstractEqualTo(AbstractData data) {
		// The cast throws ClassCastException when data is not an Asn1SncfTransportData.
		return this.equalTo((Asn1SncfTransportData)data);
	}

    @Override
	public AbstractData decode(PerCoder coder, InputBitStream stream) throws DecoderException {
        try {
            decodeValue(coder, stream, this);
        }
        catch (Exception e) {
            // Any failure is rewrapped with the type name as context, and this object is not
            // returned.
            DecoderException visitorEx = DecoderException.wrapException(e);
            visitorEx.appendFieldContext(null, "SncfTransportData");
            throw visitorEx;
        }
        return this;
    }

    /**
     * Deletes the contractTariff field, so that {@link #getContractTariff()}
     * returns the default value.
     * 
     * @see #getContractTariff()
     * @see #hasContractTariff()
     */
    public void deleteContractTariff() {
        // After deletion the field is absent, and encodeValue writes a 0 presence bit for it.
        contractTariff = (null);
    }

    /**
     * Deletes the contractType field, so that {@link #getContractType()} returns
     * the default value.
     * 
     * @see #getContractType()
     * @see #hasContractType()
     * @see #setContractType(com.obvivia.asn1.INTEGER)
     * @see #deleteContractType
     */
    public void deleteContractType() {
        contractType = (null);
    }

    /**
     * Deletes the contractTypeRegardingValidation field, so that
     * {@link #getContractTypeRegardingValidation()} returns a copy of the default
     * value.
     * 
     * @see #getContractTypeRegardingValidation()
     * @see #hasContractTypeRegardingValidation()
     * @see #setContractTypeRegardingValidation(Asn1ContractTypeRegardingValidationData)
     * @see #deleteContractTypeRegardingValidation
     */
    public void deleteContractTypeRegardingValidation() {
        contractTypeRegardingValidation = (null);
    }

    @Override
	public int encode(PerCoder coder, OutputBitStream stream) throws EncoderException {
        try {
            return encodeValue(coder, stream, this);
        }
        catch (Exception e) {
            // Any failure is rewrapped with the type name as context. The stream may already hold
            // the bits written before the failure.
            EncoderException visitorEx = EncoderException.wrapException(e);
            visitorEx.appendFieldContext(null, "SncfTransportData");
            throw visitorEx;
        }
    }

    @Override
	public boolean equalTo(Sequence data) {
		return equalTo((Asn1SncfTransportData)data);
	}

    /**
     * Returns the value of the contractCode field. The return value is a reference
     * to the field and not a clone of the field. This means that any changes made
     * to the return value will be reflected in this data object.
     * 
     * @return The value of the contractCode field.
     * @see #setContractCode(IA5String)
     */
    public IA5String getContractCode() {
        return (contractCode);
    }

    /**
     * Returns the value of the contractTariff field. If the field is not present,
     * the default value will be returned. Use the {@link #hasContractTariff()}
     * method to determine whether or not the field is present.
     * 
     * @return The value of the contractTariff field.
     * @see #setContractTariff(INTEGER)
     * @see #hasContractTariff()
     * @see #deleteContractTariff()
     */
    public long getContractTariff() {
        if (hasContractTariff()) {
            return (contractTariff.longValue());
        }
        return (contractTariff__default.longValue());
    }

    /**
     * Returns the value of the contractType field. If the field is not present, the
     * default value will be returned. Use the {@link #hasContractType()} method to
     * determine whether or not the field is present.
     * 
     * @return The value of the contractType field.
     * @see #setContractType(INTEGER)
     * @see #hasContractType()
     * @see #deleteContractType()
     */
    public long getContractType() {
        if (hasContractType()) {
            return (contractType.longValue());
        }
        return (contractType__default.longValue());
    }

    /**
     * Returns the value of the contractTypeRegardingValidation field. If the field
     * is present, the field itself is returned; otherwise a clone of the default
     * value is returned. Use the {@link #hasContractTypeRegardingValidation()}
     * method to determine whether or not the field is present.
     * 
     * @return The value of the contractTypeRegardingValidation field.
     * @see #setContractTypeRegardingValidation(Asn1ContractTypeRegardingValidationData)
     * @see #hasContractTypeRegardingValidation()
     * @see #deleteContractTypeRegardingValidation()
     */
    public Asn1ContractTypeRegardingValidationData getContractTypeRegardingValidation() {
        if (hasContractTypeRegardingValidation()) {
            return (contractTypeRegardingValidation);
        }
        // Returning a clone keeps callers from modifying the shared static default through the
        // returned object.
        return (Asn1ContractTypeRegardingValidationData) (contractTypeRegardingValidation__default.clone());
    }

    /**
     * Returns the value of the retailEquipmentType field.
     * 
     * @return The value of the retailEquipmentType field.
     * @see #setRetailEquipmentType(INTEGER)
     */
    public long getRetailEquipmentType() {
        return (retailEquipmentType.longValue());
    }

    @Override
	public String getTypeName() {
        return ("SncfTransportData");
    }

    /**
     * Returns the unchanging ASN1Type object that describes the ASN type the
     * Java&trade; class represents.
     * 
     * @return The unchanging ASN1Type object that describes the ASN type the
     * Java&trade; class represents.
     */
    public ASN1Type get_ASN1Type() {
        return (_type);
    }

    /**
     * Indicates whether or not the contractTariff field has a value.
     * 
     * @return
     * <ul>
     * <li> true if the field is present. </li>
     * <li> false otherwise. </li>
     * </ul>
     * 
     * @see #hasDefaultContractTariff()
     * @see #getContractTariff()
     * @see #setContractTariff(INTEGER)
     * @see #deleteContractTariff()
     */
    public boolean hasContractTariff() {
        return (contractTariff != null);
    }

    /**
     * Indicates whether or not the contractType field has a value.
     * 
     * @return
     * <ul>
     * <li> true if the field is present. </li>
     * <li> false otherwise. </li>
     * </ul>
     * 
     * @see #hasDefaultContractType()
     * @see #getContractType()
     * @see #setContractType(INTEGER)
     * @see #deleteContractType()
     */
    public boolean hasContractType() {
        return (contractType != null);
    }

    /**
     * Indicates whether or not the contractTypeRegardingValidation field has a
     * value.
     * 
     * @return
     * <ul>
     * <li> true if the field is present. </li>
     * <li> false otherwise. </li>
     * </ul>
     * 
     * @see #hasDefaultContractTypeRegardingValidation()
     * @see #getContractTypeRegardingValidation()
     * @see #setContractTypeRegardingValidation(Asn1ContractTypeRegardingValidationData)
     * @see #deleteContractTypeRegardingValidation()
     */
    public boolean hasContractTypeRegardingValidation() {
        return (contractTypeRegardingValidation != null);
    }

    /**
     * Indicates whether or not the contractTariff field has a default value.
     * 
     * @return Always true.
     * 
     * @see #getContractTariff()
     * @see #setContractTariff(INTEGER)
     * @see #deleteContractTariff()
     */
    public boolean hasDefaultContractTariff() {
        return (true);
    }

    /**
     * Indicates whether or not the contractType field has a default value.
     * 
     * @return Always true.
     * 
     * @see #getContractType()
     * @see #setContractType(INTEGER)
     * @see #deleteContractType()
     */
    public boolean hasDefaultContractType() {
        return (true);
    }

    /**
     * Indicates whether or not the contractTypeRegardingValidation field has a
     * default value.
     * 
     * @return Always true.
     * 
     * @see #getContractTypeRegardingValidation()
     * @see #setContractTypeRegardingValidation(Asn1ContractTypeRegardingValidationData)
     * @see #deleteContractTypeRegardingValidation()
     */
    public boolean hasDefaultContractTypeRegardingValidation() {
        return (true);
    }

    @Override
    public int hashCode() {
        int result = 0x7b;
        // Each step adds a field's hash and multiplies by 41, and a null field contributes 0.
        result = 41 * (result + (retailEquipmentType == null ? 0 : retailEquipmentType.hashCode()));
        result = 41 * (result + (contractCode == null ? 0 : contractCode.hashCode()));
        result = 41 * (result + (contractTariff == null ? 0 : contractTariff.hashCode()));
        result = 41 * (result + (contractType == null ? 0 : contractType.hashCode()));
        result = result + (contractTypeRegardingValidation == null ? 0
                : contractTypeRegardingValidation.hashCode());
        return result;
    }

    @Override
    public boolean isPDU() {
        // This type can be encoded and decoded on its own, not only nested in another type.
        return true;
    }

    /**
     * Writes the contents of the data object to a {@link java.io.PrintWriter
     * java.io.PrintWriter} object.
     * 
     * @param printer
     *                The object responsible for printing the data.
     * @param pw
     *                The PrintWriter object that will receive the text representation
     *                of the data.
     * @throws Exception
     *                 if an error occurs that prevents the value of the data object
     *                 from being written to the PrintWriter.
     */
    @Override
    public void printValue(DataPrinter printer, PrintWriter pw) throws Exception {
        // Each field is printed in its own try block, so a failing field is reported through the
        // printer and printing goes on with the next. A comma precedes every field after the
        // first.
        pw.print('{');
        printer.indent();
        try {
            printer.newLine(pw);
            pw.print("retailEquipmentType "); //$NON-NLS-1$
            pw.print(retailEquipmentType.longValue());
        }
        catch (Exception e) {
            printer.reportError(e, null, pw);
        }
        try {
            pw.print(',');
            printer.newLine(pw);
            pw.print("contractCode "); //$NON-NLS-1$
            printer.print(contractCode, pw);
        }
        catch (Exception e) {
            printer.reportError(e, null, pw);
        }
        // An optional field is printed only when it is present or implied values are enabled, and
        // in the latter case its default is shown.
        if (contractTariff != null || printer.isPrintingOfImpliedValuesEnabled())
            try {
                pw.print(',');
                printer.newLine(pw);
                pw.print("contractTariff "); //$NON-NLS-1$
                if (contractTariff == null) {
                    pw.print(contractTariff__default.longValue());
                }
                else {
                    pw.print(contractTariff.longValue());
                }
            }
            catch (Exception e) {
                printer.reportError(e, null, pw);
            }
        if (contractType != null || printer.isPrintingOfImpliedValuesEnabled())
            try {
                pw.print(',');
                printer.newLine(pw);
                pw.print("contractType "); //$NON-NLS-1$
                if (contractType == null) {
                    pw.print(contractType__default.longValue());
                }
                else {
                    pw.print(contractType.longValue());
                }
            }
            catch (Exception e) {
                printer.reportError(e, null, pw);
            }
        if (contractTypeRegardingValidation != null || printer.isPrintingOfImpliedValuesEnabled())
            try {
                pw.print(',');
                printer.newLine(pw);
                pw.print("contractTypeRegardingValidation "); //$NON-NLS-1$
                if (contractTypeRegardingValidation == null) {
                    printer.print(contractTypeRegardingValidation__default, pw,
                            Asn1ContractTypeRegardingValidationData.cConstantNameList);
                }
                else {
                    printer.print(contractTypeRegardingValidation, pw,
                            Asn1ContractTypeRegardingValidationData.cConstantNameList);
                }
            }
            catch (Exception e) {
                printer.reportError(e, null, pw);
            }
        PrintHelper.closeBlock(printer, pw, '}');
    }

    /**
     * Sets the contractCode field to contain the specified value.
     * 
     * @param contractCode The new value for the contractCode field.
     * @see #getContractCode()
     */
    public void setContractCode(IA5String contractCode) {
        this.contractCode = contractCode;
    }

    /**
     * Sets the contractTariff field to contain the specified value.
     * 
     * @param contractTariff
     *            The new value for the contractTariff field.
     * @see #getContractTariff()
     * @see #hasContractTariff()
     * @see #deleteContractTariff()
     */
    public void setContractTariff(INTEGER contractTariff) {
        this.contractTariff = (contractTariff);
    }

    /**
     * Sets the contractTariff field to contain the specified value.
     * 
     * @param contractTariff
     *            The new value for the contractTariff field.
     * @see #getContractTariff()
     * @see #hasContractTariff()
     * @see #deleteContractTariff()
     */
    public void setContractTariff(long contractTariff) {
        setContractTariff(new INTEGER(contractTariff));
    }

    /**
     * Sets the contractTariff field to contain its default value.
     * 
     * @see #getContractTariff()
     * @see #hasContractTariff()
     * @see #deleteContractTariff()
     */
    public void setContractTariffToDefault() {
        // The field becomes present and references a copy of the shared contractTariff__default, so
        // hasContractTariff() returns true, unlike after deleteContractTariff().
        setContractTariff(contractTariff__default.clone());
    }

    /**
     * Sets the contractType field to contain the specified value.
     * 
     * @param contractType
     *            The new value for the contractType field.
     * @see #getContractType()
     * @see #hasContractType()
     * @see #deleteContractType()
     */
    public void setContractType(INTEGER contractType) {
        this.contractType = (contractType);
    }

    /**
     * Sets the contractType field to contain the specified value.
     * 
     * @param contractType
     *            The new value for the contractType field.
     * @see #getContractType()
     * @see #hasContractType()
     * @see #deleteContractType()
     */
    public void setContractType(long contractType) {
        setContractType(new INTEGER(contractType));
    }

    /**
     * Sets the contractType field to contain its default value.
     * 
     * @see #getContractType()
     * @see #hasContractType()
     * @see #deleteContractType()
     */
    public void setContractTypeToDefault() {
        // The field becomes present and references a copy of the shared contractType__default, so
        // hasContractType() returns true.
        setContractType(contractType__default.clone());
    }

    /**
     * Sets the contractTypeRegardingValidation field to contain the specified value.
     * 
     * @param contractTypeRegardingValidation The new value for the
     * contractTypeRegardingValidation field.
     * @see #getContractTypeRegardingValidation()
     * @see #hasContractTypeRegardingValidation()
     * @see #deleteContractTypeRegardingValidation()
     */
    public void setContractTypeRegardingValidation(
    Asn1ContractTypeRegardingValidationData contractTypeRegardingValidation) {
        this.contractTypeRegardingValidation = contractTypeRegardingValidation;
    }

    /**
     * Sets the contractTypeRegardingValidation field to contain its default value.
     * 
     * @see #getContractTypeRegardingValidation()
     * @see #hasContractTypeRegardingValidation()
     * @see #deleteContractTypeRegardingValidation()
     */
    public void setContractTypeRegardingValidationToDefault() {
        // The field becomes present and references the shared static default enumerator, so
        // hasContractTypeRegardingValidation() returns true.
        setContractTypeRegardingValidation(contractTypeRegardingValidation__default);
    }

    /**
     * Sets the retailEquipmentType field to contain the specified value.
     * 
     * @param retailEquipmentType The new value for the retailEquipmentType field.
     * @see #getRetailEquipmentType()
     */
    public void setRetailEquipmentType(INTEGER retailEquipmentType) {
        this.retailEquipmentType = retailEquipmentType;
    }

    /**
     * Sets the retailEquipmentType field to contain the specified value.
     * 
     * @param retailEquipmentType The new value for the retailEquipmentType field.
     * @see #getRetailEquipmentType()
     */
    public void setRetailEquipmentType(long retailEquipmentType) {
        setRetailEquipmentType(new INTEGER(retailEquipmentType));
    }

    /**
     * Creates a SncfTransportData object filled with the specified values.
     * 
     * @param retailEquipmentType Value of the retailEquipmentType field for the
     * object being created.
     * @param contractCode        Value of the contractCode field for the
     * object being created.
     * @param contractTariff      Value of the contractTariff field for the
     * object being created.
     * @param contractType        Value of the contractType field for the
     * object being created.
     * @param contractTypeRegardingValidation Value of the contractTypeRegardingValidation
     * field for the object being created.
     */
    public Asn1SncfTransportData(long retailEquipmentType, IA5String contractCode, long contractTariff, long contractType, Asn1ContractTypeRegardingValidationData contractTypeRegardingValidation) {
        // All three optional fields become present, even when passed 0, so a non-canonical encoder
        // writes each of them out.
        this
            (
                new INTEGER(retailEquipmentType), contractCode, new INTEGER(contractTariff), new INTEGER(contractType), contractTypeRegardingValidation
            );
    }

    /**
     * Creates a SncfTransportData object filled with the specified values.
     * 
     * @param retailEquipmentType Value of the retailEquipmentType field for the
     * object being created.
     * @param contractCode        Value of the contractCode field for the
     * object being created.
     * @param contractTariff      Value of the contractTariff field for the
     * object being created.
     * @param contractType        Value of the contractType field for the
     * object being created.
     * @param contractTypeRegardingValidation Value of the contractTypeRegardingValidation
     * field for the object being created.
     */
    public Asn1SncfTransportData(INTEGER retailEquipmentType, IA5String contractCode, INTEGER contractTariff, INTEGER contractType, Asn1ContractTypeRegardingValidationData contractTypeRegardingValidation) {
        setRetailEquipmentType(retailEquipmentType);
        setContractCode(contractCode);
        setContractTariff(contractTariff);
        setContractType(contractType);
        setContractTypeRegardingValidation(contractTypeRegardingValidation);
    }

    /**
     * Creates a SncfTransportData object filled with the specified values.
     * 
     * @param retailEquipmentType Value of the retailEquipmentType field for the
     * object being created.
     * @param contractCode        Value of the contractCode field for the
     * object being created.
     */
    public Asn1SncfTransportData(long retailEquipmentType, IA5String contractCode) {
        // The optional fields stay null (absent), so their getters return the defaults and
        // encoding omits them.
        setRetailEquipmentType(retailEquipmentType);
        setContractCode(contractCode);
    }

    /**
     * Creates a deep copy of the object, cloning every field that is present.
     */
    @Override
    public Asn1SncfTransportData clone() {
        Asn1SncfTransportData clonedObject = (Asn1SncfTransportData) super.clone();
        // retailEquipmentType and contractCode are cloned without a null check, so clone()
        // requires both to be set. Absent optional fields stay null in the copy.
        clonedObject.retailEquipmentType = retailEquipmentType.clone();
        clonedObject.contractCode = contractCode.clone();
        if (contractTariff != null)
            clonedObject.contractTariff = contractTariff.clone();
        if (contractType != null)
            clonedObject.contractType = contractType.clone();
        if (contractTypeRegardingValidation != null)
            clonedObject.contractTypeRegardingValidation =
            (Asn1ContractTypeRegardingValidationData) contractTypeRegardingValidation.clone();
        return clonedObject;
    }

    /**
     * Indicates whether or not the specified type is equal to this object.
     * An absent field with a default value is treated as holding that default.
     * 
     * @param data The object to compare this object to.
     * @return
     * <ul>
     * <li> true if the object is equal to the parameter. </li>
     * <li> false otherwise. </li>
     * </ul>
     */
    public boolean equalTo(Asn1SncfTransportData data) {
        // retailEquipmentType and contractCode have no default and are compared directly, so both
        // must be set on this object and on data.
        if (!retailEquipmentType.equalTo(data.retailEquipmentType))
            return (false);
        if (!contractCode.equalTo(data.contractCode))
            return (false);
        // When both sides are absent, no branch runs and the field counts as equal.
        if (contractTariff != null && data.contractTariff != null) {
            // Both are present
            if (!contractTariff.equalTo(data.contractTariff))
                return (false);
        }
        else if (contractTariff != null) {
            // contractTariff is present. Does it have default value?
            if (!contractTariff.equalTo(contractTariff__default))
                return (false);
        }
        else if (data.contractTariff != null) {
            // data.contractTariff is present. Does it have default value?
            if (!contractTariff__default.equalTo(data.contractTariff))
                return (false);
        }
    if (contractType != null && data.contractType != null) {
        // Both are present
        if (!contractType.equalTo(data.contractType))
            return (false);
    }
    else if (contractType != null) {
        // contractType is present. Does it have default value?
        if (!contractType.equalTo(contractType__default))
            return (false);
    }
    else if (data.contractType != null) {
        // data.contractType is present. Does it have default value?
        if (!contractType__default.equalTo(data.contractType))
            return (false);
    }
    if (contractTypeRegardingValidation != null && data.contractTypeRegardingValidation != null) {
        // Both are present
        if (!contractTypeRegardingValidation.equalTo(data.contractTypeRegardingValidation))
            return (false);
    }
    else if (contractTypeRegardingValidation != null) {
        // contractTypeRegardingValidation is present. Does it have default value?
        if (!contractTypeRegardingValidation.equalTo(contractTypeRegardingValidation__default))
            return (false);
    }
    else if (data.contractTypeRegardingValidation != null) {
        // data.contractTypeRegardingValidation is present. Does it have default value?
        if (!contractTypeRegardingValidation__default.equalTo(data.contractTypeRegardingValidation))
            return (false);
    }
        return (true);
    }

    /**
     * The PER-specific code to perform encoding of the fields and values of the
     * SncfTransportData type.
     * <p>
     * THIS MEMBER IS NOT INTENDED TO BE CALLED DIRECTLY.
     * </p>
     * 
     * @param coder  The {@link com.obvivia.coders.per.PerCoder PerCoder} object
     * that performs the encoding.
     * @param stream The {@link com.obvivia.coders.OutputBitStream OutputBitStream}
     * object that is the target of the encoding operation.
     * @param data   The {@link Asn1SncfTransportData
     * Asn1SncfTransportData} object that contains the values to
     * encode.
     * @return The number of bits written to the output stream.
     * @throws IOException       if an I/O error occurs.
     * @throws EncoderException  if an encoding error occurs that causes the encoding
     * operation to fail.
     * @throws EncodeFailedException  if a critical encoding error occurs that causes the
     * coder to abort the encoding operation.
     */
    public static int encodeValue(PerCoder coder, OutputBitStream stream, Asn1SncfTransportData data)
    throws IOException, EncoderException, EncodeFailedException, VisitorException {
        long arrayLength;
        boolean p1_contractTariff;
        int encodedSizeInBits = 0;
        boolean p2_contractType;
        boolean p3_contractTypeRegardingValidation;
        // The extension bit is always written as 0, so this encoder never emits extension
        // additions, although decodeValue accepts and skips them.
        boolean e = false; // No extension additions are encoded.
        // Presence flags for the three optional fields. A field is flagged only when it is
        // non-null; under canonical encoding a field equal to its default is also left out, so
        // setContractTariffToDefault() and deleteContractTariff() then give the same bits.
        p1_contractTariff = (data.contractTariff != null && (!coder.isCanonical() || !data.contractTariff.abstractEqualTo(contractTariff__default)));
        p2_contractType = (data.contractType != null && (!coder.isCanonical() || !data.contractType.abstractEqualTo(contractType__default)));
        p3_contractTypeRegardingValidation = (data.contractTypeRegardingValidation != null && (!coder.isCanonical() || !data.contractTypeRegardingValidation.abstractEqualTo(contractTypeRegardingValidation__default)));
        // The header is one extension bit, then three presence bits in field order, matching the
        // order decodeValue reads them. The optional values later follow in that same order.
        stream.writeBit(e);
        encodedSizeInBits += 1;
        // Presence bitmap of the optional fields.
        stream.writeBit(p1_contractTariff);
        stream.writeBit(p2_contractType);
        stream.writeBit(p3_contractTypeRegardingValidation);
        encodedSizeInBits += 3;
        try {
            // CONSTRAINED_INTEGER
            long toEncode = data.retailEquipmentType.longValue();
            // retailEquipmentType must lie in 0..99, a range of 100 values. The four header bits
            // have already been written to the stream when this throws.
            if(toEncode < 0 || toEncode > 99)
            throw new EncoderException(ExceptionDescriptor._valueRange, null, toEncode);
            encodedSizeInBits += coder.encodeConstrainedWholeNumber(toEncode, 0, 99, stream);
        }
        catch (Exception enc) {
            VisitorException visitorEx = EncoderException.wrapException(enc);
            visitorEx.appendFieldContext("retailEquipmentType", "INTEGER");
            throw visitorEx;
        }
        try {
            // FIXED SIZE
            arrayLength = data.contractCode.getSize();
            // contractCode must hold exactly 2 characters. A 1- or 3-character string fails with a
            // size-constraint error, and 2 is passed below as both the lower and the upper size
            // bound.
            if (arrayLength != 2) {
                throw new EncoderException(ExceptionDescriptor._sizeConstraint, null, "length = "+arrayLength);
            }
            // KMC-encode the string given its KMC props.
            encodedSizeInBits += PerKMCString.encode(coder, data.contractCode.stringValue(), 2, 2, _cEPAInfo_contractCode, stream);
        }
        catch (Exception enc) {
            VisitorException visitorEx = EncoderException.wrapException(enc);
            visitorEx.appendFieldContext("contractCode", "IA5String");
            throw visitorEx;
        }
        // Encode the optional fields that are present, from left to right.
        if(p1_contractTariff) {
            try {
                // CONSTRAINED_INTEGER
                long toEncode = data.contractTariff.longValue();
                // contractTariff must lie in 0..65535: 65536 values, the range of an unsigned
                // 16-bit number.
                if(toEncode < 0 || toEncode > 65535)
                throw new EncoderException(ExceptionDescriptor._valueRange, null, toEncode);
                encodedSizeInBits += coder.encodeConstrainedWholeNumber(toEncode, 0, 65535, stream);
            }
            catch (Exception enc) {
                VisitorException visitorEx = EncoderException.wrapException(enc);
                visitorEx.appendFieldContext("contractTariff", "INTEGER");
                throw visitorEx;
            }
        }
        if(p2_contractType) {
            try {
                // CONSTRAINED_INTEGER
                long toEncode = data.contractType.longValue();
                // contractType must lie in 0..65535, the same range as contractTariff.
                if(toEncode < 0 || toEncode > 65535)
                throw new EncoderException(ExceptionDescriptor._valueRange, null, toEncode);
                encodedSizeInBits += coder.encodeConstrainedWholeNumber(toEncode, 0, 65535, stream);
            }
            catch (Exception enc) {
                VisitorException visitorEx = EncoderException.wrapException(enc);
                visitorEx.appendFieldContext("contractType", "INTEGER");
                throw visitorEx;
            }
        }
        if(p3_contractTypeRegardingValidation) {
            try {
                // ENUMERATED
                Asn1ContractTypeRegardingValidationData enm = data.contractTypeRegardingValidation;
                // A value decoded from an unrecognized extension enumerator has no known index, so
                // it cannot be re-encoded and the encode fails instead.
                if (enm.isUnknownEnumerator()) {
                    throw new EncoderException(ExceptionDescriptor._relay_error, null, "relay-safe encoding has not been enabled");
                }
                int index = enm.indexOf();
                if (index < 0) {
                    long value = enm.longValue();
                    throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = "+value);
                }
                // Root enumerators 0..6 go as a 0 bit plus the index in a 7-value range (3 bits),
                // e.g. index 3 gives bit 0 then 3. Higher indexes go as a 1 bit plus a normally
                // small number of index - 7, e.g. index 9 gives bit 1 then 2.
                boolean isShort = (index < 7);
                stream.writeBit(!isShort);
                encodedSizeInBits++;
                encodedSizeInBits += (isShort ? coder.encodeConstrainedWholeNumber(index, 0, 6, stream) : coder.encodeNormallySmallNumber(index - 7, stream));
            }
            catch (Exception enc) {
                VisitorException visitorEx = EncoderException.wrapException(enc);
                visitorEx.appendFieldContext("contractTypeRegardingValidation", "ContractTypeRegardingValidationData");
                throw visitorEx;
            }
        }
        return (encodedSizeInBits);
    }

    /**
     * The PER-specific code to perform decoding of the fields and values of the
     * SncfTransportData type.
     * <p>THIS MEMBER IS NOT INTENDED TO BE CALLED DIRECTLY.</p>
     * 
     * @param coder  The {@link com.obvivia.coders.per.PerCoder PerCoder} object that
     * performs the decoding.
     * @param stream The {@link com.obvivia.coders.InputBitStream InputBitStream} object
     * that contains the encoded form.
     * @param data   The {@link Asn1SncfTransportData
     * Asn1SncfTransportData} object to populate with the
     * results of the decoding operation.
     * @return The value of the <code>data</code> parameter.
     * @throws IOException      if an I/O error occurs.
     * @throws DecoderException if a decoding error occurs that causes the decoding
     * operation to fail.
     * @throws DecodeFailedException if a critical error occurs that causes the
     * coder to abort the decoding operation.
     */
    public static Asn1SncfTransportData decodeValue(PerCoder coder, InputBitStream stream, Asn1SncfTransportData data)
    throws IOException, DecoderException, DecodeFailedException, VisitorException {
        boolean p1_contractTariff;
        boolean p2_contractType;
        boolean p3_contractTypeRegardingValidation;
        boolean e; // extension-present
        // All four header bits are read before any field value and must match encodeValue's
        // layout. A shifted bit would misread every field after it.
        e = stream.readBit();
        p1_contractTariff = stream.readBit();
        p2_contractType = stream.readBit();
        p3_contractTypeRegardingValidation = stream.readBit();
        try {
            // CONSTRAINED INTEGER
            if(data.retailEquipmentType == null) {
                data.retailEquipmentType = new INTEGER();
            }
            long toDecode = coder.decodeConstrainedWholeNumber(stream, 0, 99);
            if(toDecode > 99) {
                throw new DecoderException(ExceptionDescriptor._valueRange, null, toDecode);
            }
            // setValue updates the INTEGER the field already holds, so any other reference to that
            // same instance also sees the decoded value.
            data.retailEquipmentType.setValue(toDecode);
        }
        catch (Exception e1) {
            VisitorException visitorEx = DecoderException.wrapException(e1);
            visitorEx.appendFieldContext("retailEquipmentType", "INTEGER");
            throw visitorEx;
        }
        try {
            // KMC-decode the string given its KMC props.
            data.contractCode = new IA5String(PerKMCString.decode(coder, stream, 2, 2, _cEPAInfo_contractCode));
        }
        catch (Exception e1) {
            VisitorException visitorEx = DecoderException.wrapException(e1);
            visitorEx.appendFieldContext("contractCode", "IA5String");
            throw visitorEx;
        }
        if (p1_contractTariff) {
            do { //pseudo do -- only here to allow the use of continue, break and return
                try {
                    // CONSTRAINED INTEGER
                    if(data.contractTariff == null) {
                        data.contractTariff = new INTEGER();
                    }
                    long toDecode = coder.decodeConstrainedWholeNumber(stream, 0, 65535);
                    if(toDecode > 65535) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, toDecode);
                    }
                    data.contractTariff.setValue(toDecode);
                }
                catch (Exception e1) {
                    VisitorException visitorEx = DecoderException.wrapException(e1);
                    visitorEx.appendFieldContext("contractTariff", "INTEGER");
                    throw visitorEx;
                }
                // Strict decoding rejects an encoded value equal to the default.
                if (coder.isStrictCodingEnabled()) {
                    if (data.contractTariff.abstractEqualTo(contractTariff__default)) {
                        throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'contractTariff' field is present in the encoding but is identical to the default value of the field");
                    }
                }
                break;
            }
            while(false);
        }
        else {
            // An absent field is cleared so that decoding into a reused object leaves no stale
            // value. The getter then returns the default.
            data.contractTariff = null;
        }
        if (p2_contractType) {
            do { //pseudo do -- only here to allow the use of continue, break and return
                try {
                    // CONSTRAINED INTEGER
                    if(data.contractType == null) {
                        data.contractType = new INTEGER();
                    }
                    long toDecode = coder.decodeConstrainedWholeNumber(stream, 0, 65535);
                    if(toDecode > 65535) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, toDecode);
                    }
                    data.contractType.setValue(toDecode);
                }
                catch (Exception e1) {
                    VisitorException visitorEx = DecoderException.wrapException(e1);
                    visitorEx.appendFieldContext("contractType", "INTEGER");
                    throw visitorEx;
                }
                // Strict decoding rejects an encoded value equal to the default.
                if (coder.isStrictCodingEnabled()) {
                    if (data.contractType.abstractEqualTo(contractType__default)) {
                        throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'contractType' field is present in the encoding but is identical to the default value of the field");
                    }
                }
                break;
            }
            while(false);
        }
        else {
            // As for contractTariff, clearing keeps a value from an earlier decode from surviving.
            data.contractType = null;
        }
        if (p3_contractTypeRegardingValidation) {
            do { //pseudo do -- only here to allow the use of continue, break and return
                try {
                    // ENUMERATED
                    Asn1ContractTypeRegardingValidationData val;
                    long enm = 0;
                    // The leading bit mirrors the encoder: 0 selects a root index in 0..6, 1
                    // selects an extension index.
                    boolean isShort = !stream.readBit();
                    if(isShort) {
                        enm = coder.decodeConstrainedWholeNumber(stream, 0, 6);
                        if (enm < 0 || enm > 6) {
                            throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = "+enm);
                        }
                        val = Asn1ContractTypeRegardingValidationData.valueAt((int)enm);
                    }
                    else {
                        // Extension enumerators follow the 7 root enumerators.
                        enm = coder.decodeNormallySmallNumber(stream) + 7;
                        if (enm < 0) {
                            throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = "+enm);
                        }
                        // Every extension index, e.g. a normally small number of 0 meaning index
                        // 7, becomes the unknown enumerator. The actual index is not kept, which
                        // is why encodeValue refuses such a value.
                        val = Asn1ContractTypeRegardingValidationData.unknownEnumerator();
                    }
                    data.contractTypeRegardingValidation = (Asn1ContractTypeRegardingValidationData)val;
                }
                catch (Exception e1) {
                    VisitorException visitorEx = DecoderException.wrapException(e1);
                    visitorEx.appendFieldContext("contractTypeRegardingValidation", "ContractTypeRegardingValidationData");
                    throw visitorEx;
                }
                // Strict decoding rejects an encoded value equal to the default.
                if (coder.isStrictCodingEnabled()) {
                    if (data.contractTypeRegardingValidation.abstractEqualTo(contractTypeRegardingValidation__default)) {
                        throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'contractTypeRegardingValidation' field is present in the encoding but is identical to the default value of the field");
                    }
                }
                break;
            }
            while(false);
        }
        else {
            // As for the other optional fields, the field is cleared when its presence bit is 0.
            data.contractTypeRegardingValidation = null;
        }
        if (e) {
            // This instance of the object contains extensions. Count the extension additions that are present.
            int numAdditions = coder.decodeNormallySmallLength(stream);
            if(coder.moreFragments())
                throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
            boolean[] root = new boolean[numAdditions];
            int i = 0;
            int numRoot = 0;
            for(i = 0; i < root.length; i++) {
                root[i] = stream.readBit();
                if(root[i]) numRoot++;
            }
            coder.createNestedStream(stream).close();
            // Unknown extension additions are skipped.
            for(i = 0; i < numRoot; i++) {
                try {
                    // Each present addition is skipped whole, so additions this type does not
                    // define are dropped rather than rejected.
                    PerOctets.skip(coder, stream);
                }
                catch (Exception enc) {
                    VisitorException visitorEx = DecoderException.wrapException(enc);
                    visitorEx.appendExtensionContext(null, i);
                    throw visitorEx;
                }
            }
            // Strict mode rejects an extension bit of 1 when no addition is flagged present.
            if (numRoot == 0 && coder.isStrictCodingEnabled()) {
                throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
            }
        }
        return (data);
    }

    ////////////////////////////////////////////////////////////
    // Default values, metadata and fields.                   //
    ////////////////////////////////////////////////////////////

    public static final INTEGER contractTariff__default = new INTEGER(0);
    public static final INTEGER contractType__default = new INTEGER(0);
    /**
     * This shared instance is what setContractTypeRegardingValidationToDefault() stores and what
     * getContractTypeRegardingValidation() clones.
     */
    public static final Asn1ContractTypeRegardingValidationData contractTypeRegardingValidation__default = Asn1ContractTypeRegardingValidationData.unspecified;
    public static final EPAInfo _cEPAInfo_contractCode = IA5StringPAInfo.paInfo;
    public INTEGER retailEquipmentType;
    public IA5String contractCode;
    public INTEGER contractTariff;
    public INTEGER contractType;
    public Asn1ContractTypeRegardingValidationData contractTypeRegardingValidation;
    public static final ASN1Type _type =
        new ASN1Type() {
        @Override
        public final AbstractData newInstance() {
            // The new instance has every field null until decodeValue fills it.
            return (new Asn1SncfTransportData());
        }
    };
}
