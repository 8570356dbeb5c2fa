package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import printing.PrintHelper;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.OctetString;
import com.obvivia.asn1printer.DataPrinter;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;

/**
 * SEQUENCE with two mandatory fields, encoded as dataFormat then data with no presence bits. Both
 * must be non-null to encode, clone or compare.
 */
public class DataType extends com.obvivia.asn1.Sequence {
    
    /**
     *
     * The EPAInfo for the dataFormat field.
     *
     */
    public static final EPAInfo _cEPAInfo_dataFormat;
    
    public OctetString data;
    public IA5String dataFormat;
    
    /**
     *
     * Creates an empty DataType object.
     *
     * Default constructor.
     *
     */
    public DataType() {
        super();
    }
    
    public static DataType decodeValue(PerCoder coder, InputBitStream bstream, DataType data) throws java.io.IOException, com.obvivia.coders.DecoderException, com.obvivia.asn1.DecodeFailedException {
        try {
            // no optional or defaulted fields in this Sequence.
            
            try {
                // dataFormat is read first. The order must match encodeValue, since PER carries no
                // field tags.
                data.dataFormat = new com.obvivia.asn1.IA5String(com.obvivia.coders.per.PerKMCString.decode(coder, bstream, -1,
                        _cEPAInfo_dataFormat));
            } catch (final java.lang.Exception exc_dataFormat) {
                final com.obvivia.asn1.VisitorException visitExc_dataFormat =
                        com.obvivia.coders.DecoderException.wrapException(exc_dataFormat);
                visitExc_dataFormat.appendFieldContext("dataFormat", "IA5String");
                throw visitExc_dataFormat;
            }
            
            try {
                // The octet string is read immediately after dataFormat, with no separator.
                data.data = new com.obvivia.asn1.OctetString(
                        com.obvivia.coders.per.PerOctets.decode(coder, bstream, -1));
            } catch (final java.lang.Exception exc_data) {
                final com.obvivia.asn1.VisitorException visitExc_data =
                        com.obvivia.coders.DecoderException.wrapException(exc_data);
                visitExc_data.appendFieldContext("data", "OCTET STRING");
                throw visitExc_data;
            }
            
            
            return data;
        } catch (java.lang.Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Returns the sum of the two field encoders' return values. The fields are written in the same
     * order decodeValue reads them.
     */
    public static int encodeValue(PerCoder coder, OutputBitStream bstream, DataType data) throws java.io.IOException, com.obvivia.coders.EncoderException, com.obvivia.asn1.EncodeFailedException {
        try {
            int status = 0;
            
            // no optional or defaulted fields in this Sequence.
            
            
            try {
                // A null dataFormat fails here. The failure is wrapped with the field name
                // "dataFormat", and nothing is written for either field.
                final String value_dataFormat = data.dataFormat.stringValue();
                status += com.obvivia.coders.per.PerKMCString.encode(coder, value_dataFormat,
                        _cEPAInfo_dataFormat, bstream);
            } catch (final java.lang.Exception exc_dataFormat) {
                final com.obvivia.asn1.VisitorException visitExc_dataFormat =
                        com.obvivia.coders.EncoderException.wrapException(exc_dataFormat);
                visitExc_dataFormat.appendFieldContext("dataFormat", "IA5String");
                throw visitExc_dataFormat;
            }
            
            try {
                // A null data fails here, after dataFormat has already been written to the stream.
                final byte[] value_data = data.data.byteArrayValue();
                status += com.obvivia.coders.per.PerOctets.encode(coder, value_data, bstream);
            } catch (final java.lang.Exception exc_data) {
                final com.obvivia.asn1.VisitorException visitExc_data =
                        com.obvivia.coders.EncoderException.wrapException(exc_data);
                visitExc_data.appendFieldContext("data", "OCTET STRING");
                throw visitExc_data;
            }
            
            
            return status;
        } catch (java.lang.Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
	@Override
    public boolean abstractEqualTo(AbstractData other) {
        // Casts without a type check. A different AbstractData subtype throws ClassCastException.
        return this.equalTo((com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.DataType)other);
    }
	@Override
    public boolean equalTo(com.obvivia.asn1.Sequence other) {
        // The cast makes this call the DataType overload rather than itself.
        return this.equalTo((com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.DataType)other);
    }
    
    /**
     *
     * Returns the value of the data field.
     *
     * @return The value of the data field.
     *
     * @see com.obvivia.asn1.OctetString
     * @see #setData
     *
     */
    public com.obvivia.asn1.OctetString getData() {
        return(this.data);
    }
    
    /**
     *
     * Returns the value of the dataFormat field.
     *
     * @return The value of the dataFormat field.
     *
     * @see com.obvivia.asn1.IA5String
     * @see #setDataFormat
     *
     */
    public com.obvivia.asn1.IA5String getDataFormat() {
        return(this.dataFormat);
    }
    
    
    /**
     *
     * Returns a hash code value for this object.
     *
     * @return A hash code value for this object.
     *
     */
    @Override
    public int hashCode() {
        // Null fields add 0, so with both null the result is 123 * 41 = 5043.
        int __result = 123;
        int c;
        
        c = ((dataFormat != null)?dataFormat.hashCode():0);
        __result += c;
        
        __result *= 41;
        c = ((data != null)?data.hashCode():0);
        __result += c;
        
        
        return __result;
    }
    
    
    /**
     *
     * Prints the fields of this value.
     *
     * @param printer
     * @param out
     *
     */
    @Override
    public void printValue(DataPrinter printer, java.io.PrintWriter out) throws java.lang.Exception {
        // Each field prints inside its own try, so a failure is reported inline and printing
        // continues. The comma before data is printed even if dataFormat failed.
        out.print('{');
        printer.indent();
        try {
            printer.newLine(out);
            out.print("dataFormat ");
            printer.print(dataFormat, out);
        } catch (java.lang.Exception e) { printer.reportError(e, null, out); }
        
        
        try {
            out.print(',');
            printer.newLine(out);
            out.print("data ");
            printer.print(data, out);
        } catch (java.lang.Exception e) { printer.reportError(e, null, out); }
        
        
        
        PrintHelper.closeBlock(printer, out, '}');
    }
    
    
    /**
     *
     * Sets the value of the data field.
     *
     * @param value The value of the data field.
     *
     * @see com.obvivia.asn1.OctetString
     * @see #getData
     *
     */
    public void setData(OctetString value) {
        // Stores the reference as given, without copying.
        data = value;// data 1
    }
    
    /**
     *
     * Sets the value of the dataFormat field.
     *
     * @param value The value of the dataFormat field.
     *
     * @see com.obvivia.asn1.IA5String
     * @see #getDataFormat
     *
     */
    public void setDataFormat(IA5String value) {
        dataFormat = value;// dataFormat 0
    }
    
    
    /**
     *
     * Creates an object of type DataType. All fields are set to
     * the provided starting values.
     *
     * @param nDataFormat Initial value.
     * @param nData Initial value.
     *
     */
    public DataType(IA5String nDataFormat, OctetString nData) {
        setDataFormat(nDataFormat);
        setData(nData);
    }
    
    /**
     *
     * Creates a new clone of this object.
     *
     * @return The new clone of this object.
     *
     */
    @Override
    public com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.DataType clone() {
        
        com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.DataType cloneOfDataType = (com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.DataType)super.clone();
        
        // Dereferences both fields, so cloning requires data and dataFormat to be set.
        cloneOfDataType.data = data.clone();
        cloneOfDataType.dataFormat = dataFormat.clone();
        
        return(cloneOfDataType);
    }
    
    /**
     *
     * Tests if the target object is equal to this object.
     *
     * @param other The target object to use in determining equality.
     *
     * @return true if the target object is equal to this object, otherwise false.
     *
     */
    public boolean equalTo(com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.DataType other) {
        // Requires both fields to be set on this object and on other. dataFormat is compared
        // first.
        if (!dataFormat.equalTo(other.dataFormat))
            return false;
        
        if (!data.equalTo(other.data))
            return false;
        
        
        return true;
    }
    
    // Rethrows any throwable, including checked exceptions not declared by the caller.
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        // dataFormat uses the shared IA5String alphabet info, the same one used for encoding and
        // decoding.
        _cEPAInfo_dataFormat = IA5StringPAInfo.paInfo;
    }
}
