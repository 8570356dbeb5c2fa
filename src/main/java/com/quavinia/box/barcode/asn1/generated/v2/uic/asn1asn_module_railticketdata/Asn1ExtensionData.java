/*
 * Holds one extension entry as a sequence of two public fields, an IA5String id and an
 * octet-string payload, and converts it to and from a PER bit stream. decodeValue reads
 * extensionId and then extensionData into an instance the caller supplies. encodeValue writes the
 * fields in that same order and returns the number of bits written, so the two orders must stay in
 * step or the fields would be read out of place. Each field step turns any failure into a coder
 * exception labelled with the field name and its ASN.1 type. The other members compare, hash,
 * clone and print the two fields, and clone and equalTo need both fields to be set.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import printing.PrintHelper;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.OctetString;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1printer.DataPrinter;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;

import java.io.IOException;
import java.io.PrintWriter;

public class Asn1ExtensionData extends Sequence {

    public Asn1ExtensionData() {
    }

    /**
     * Fills and returns the instance passed in rather than creating one, so the caller owns the
     * object. If the second field fails to decode, that instance already holds the new
     * extensionId.
     */
    public static Asn1ExtensionData decodeValue(final PerCoder perCoder, final InputBitStream istr, Asn1ExtensionData refasn1ExtensionData)
            throws IOException, DecodeFailedException, DecoderException {
        try {
            refasn1ExtensionData.extensionId = new IA5String(
                    PerKMCString.decode(perCoder, istr, -1,
                            _cEPAInfo_extensionId));
        } catch (Exception ex) {
            // Any exception, including a runtime one, is turned into a DecoderException and
            // labelled with the field name, so the caller can see which part of the input failed.
            DecoderException e = DecoderException.wrapException(ex);
            e.appendFieldContext("extensionId", "IA5String");
            throw e;
        }

        try {
            refasn1ExtensionData.extensionData = new OctetString(
                    PerOctets.decode(perCoder, istr, -1));
        } catch (Exception ex) {
            DecoderException e = DecoderException.wrapException(ex);
            e.appendFieldContext("extensionData", "OCTET STRING");
            throw e;
        }

        return refasn1ExtensionData;
    }

    /**
     * The result is the sum of the bits written for both fields. A null field throws a
     * NullPointerException inside its try, and that exception is wrapped and labelled like any
     * other encoding failure.
     */
    public static int encodeValue(PerCoder perCoder, OutputBitStream ostr, Asn1ExtensionData obj)
            throws IOException, EncodeFailedException, EncoderException {
        int bitsEncoded = 0;
        try {
            bitsEncoded += PerKMCString.encode(perCoder, obj.extensionId.stringValue(),
                    _cEPAInfo_extensionId, ostr);
        } catch (Exception ex) {
            EncoderException e = EncoderException.wrapException(ex);
            e.appendFieldContext("extensionId", "IA5String");
            throw e;
        }

        try {
            bitsEncoded += PerOctets.encode(perCoder, obj.extensionData.byteArrayValue(), ostr);
        } catch (Exception ex) {
            EncoderException e = EncoderException.wrapException(ex);
            e.appendFieldContext("extensionData", "OCTET STRING");
            throw e;
        }

        return bitsEncoded;
    }


    /**
     * One shared constraint value for extensionId, passed to both decode and encode so both
     * directions use the same setting.
     */
    public static final EPAInfo _cEPAInfo_extensionId = IA5StringPAInfo.paInfo;

    public IA5String extensionId;
    public OctetString extensionData;


    /**
     * Because of the cast, an argument that is not an Asn1ExtensionData throws ClassCastException
     * instead of returning false.
     */
    public boolean abstractEqualTo(AbstractData other) {
        return this.equalTo((Asn1ExtensionData) other);
    }

    public boolean equalTo(Sequence other) {
        return this.equalTo((Asn1ExtensionData) other);
    }

    public OctetString getExtensionData() {
        return this.extensionData;
    }

    public IA5String getExtensionId() {
        return this.extensionId;
    }

    /**
     * The id hash is added to 123, and the result is multiplied by 41 before the data hash is
     * added. For example, id hash 7 and data hash 2 give (123 + 7) * 41 + 2 = 5332, and with both
     * fields null the result is 5043.
     */
    public int hashCode() {
        int hash = 123;

        hash += (null == this.extensionId) ? 0 : this.extensionId.hashCode();
        hash = 41 * hash + ((null == this.extensionData) ? 0 : this.extensionData.hashCode());

        return hash;
    }

    /**
     * A failure while printing one field is reported inline and printing carries on. The comma and
     * the second field are therefore still written even when the first field failed.
     */
    public void printValue(DataPrinter pPrinter, PrintWriter pWriter)
            throws Exception {
        pWriter.print('{');
        pPrinter.indent();

        try {
            pPrinter.newLine(pWriter);
            pWriter.print("extensionId ");
            pPrinter.print(this.extensionId, pWriter);
        } catch (Exception ex) {
            pPrinter.reportError(ex, null, pWriter);
        }

        try {
            pWriter.print(',');
            pPrinter.newLine(pWriter);
            pWriter.print("extensionData ");
            pPrinter.print(this.extensionData, pWriter);
        } catch (Exception ex) {
            pPrinter.reportError(ex, null, pWriter);
        }

        PrintHelper.closeBlock(pPrinter, pWriter, '}');
    }

    public void setExtensionData(OctetString extensionData) {
        this.extensionData = extensionData;
    }

    public void setExtensionId(IA5String extensionId) {
        this.extensionId = extensionId;
    }

    public Asn1ExtensionData(IA5String extensionId, OctetString extensionData) {
        this.setExtensionId(extensionId);
        this.setExtensionData(extensionData);
    }

    /**
     * This is a deep copy that clones both fields, so both must be non-null or a
     * NullPointerException is thrown.
     */
    @Override
    public Asn1ExtensionData clone() {
        Asn1ExtensionData o = (Asn1ExtensionData) super.clone();
        o.extensionId = this.extensionId.clone();
        o.extensionData = this.extensionData.clone();
        return o;
    }

    /**
     * Compares field by field and stops at the first mismatch. This object's fields are
     * dereferenced, so they must be non-null.
     */
    public boolean equalTo(Asn1ExtensionData obj) {
        if (false == this.extensionId.equalTo(obj.extensionId)) return false;
        if (false == this.extensionData.equalTo(obj.extensionData)) return false;

        return true;
    }
}
