package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import printing.PrintHelper;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.OctetString;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.VisitorException;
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

/**
 * ----------------------------------------------------------------------
 * <p></p>
 * Additional extension data.
 * <p></p>
 * <p></p>ASN.1:<pre>
 * ExtensionData     ::=  SEQUENCE  {
 *     extensionId           IA5String                 ,
 *     extensionData         OCTET STRING
 *   }
 * </pre>
 */
public class ExtensionData extends Sequence {

	/**
	 * encodeValue and decodeValue pass this same object for extensionId, so both directions use
	 * identical settings.
	 */
	public static final EPAInfo _cEPAInfo_extensionId = IA5StringPAInfo.paInfo;

	public ExtensionData() {
	}

	/**
	 *  Construct a ExtensionData set to the specified values.
	 *
	 * @param extensionId   An identifier of the extension.
	 * @param extensionData   The extension data as binary data.
	 */
	public ExtensionData(IA5String extensionId, OctetString extensionData) {
		setExtensionId(extensionId);
		setExtensionData(extensionData);
	}

	/** Decodes a ExtensionData based on the PER encoding rules. */
	public static ExtensionData decodeValue(PerCoder coder, InputBitStream stream, ExtensionData value) throws IOException, DecoderException, DecodeFailedException {

		try {
			try {
				// Decoding always replaces both fields with new objects rather than filling
				// existing ones.
				value.extensionId = new IA5String(PerKMCString.decode(coder, stream, -1, _cEPAInfo_extensionId));
			} catch (Exception e) {
				VisitorException ex = DecoderException.wrapException(e);
				ex.appendFieldContext("extensionId", "IA5String");
				throw ex;
			}

			try {
				{
					// Read after extensionId, matching the write order in encodeValue.
					value.extensionData = new OctetString(PerOctets.decode(coder, stream, -1));
				}
			} catch (Exception e) {
				VisitorException ex = DecoderException.wrapException(e);
				ex.appendFieldContext("extensionData", "OCTET STRING");
				throw ex;
			}

		} catch (Throwable th) {
			// Rethrows the original throwable unchanged, checked or not.
			sneakyRethrow(th);
		}

		return value;
	}

	/** Encodes a ExtensionData based on the PER encoding rules. */
	public static int encodeValue(PerCoder coder, OutputBitStream stream, ExtensionData value) throws IOException, EncoderException, EncodeFailedException {

		int bytesWritten = 0;
		try {

			try {
				// A null extensionId or extensionData throws and is reported with its field
				// context.
				bytesWritten += PerKMCString.encode(coder, value.extensionId.stringValue(), _cEPAInfo_extensionId, stream);
			} catch (Exception e) {
				VisitorException ex = EncoderException.wrapException(e);
				ex.appendFieldContext("extensionId", "IA5String");
				throw ex;
			}

			try {
				bytesWritten += PerOctets.encode(coder, value.extensionData.byteArrayValue(), stream);
			} catch (Exception e) {
				VisitorException ex = EncoderException.wrapException(e);
				ex.appendFieldContext("extensionData", "OCTET STRING");
				throw ex;
			}

		} catch (Throwable th) {
			sneakyRethrow(th);
		}

		return bytesWritten;
	}

	/** Compares this object with the specified object for equality. */
	public boolean abstractEqualTo(AbstractData obj) {
		return equalTo((ExtensionData)obj);
	}

	/** Compares this object with the specified object for equality. */
	public boolean equalTo(Sequence obj) {
		// Throws ClassCastException if obj is not an ExtensionData.
		return equalTo((ExtensionData)obj);
	}

	/** Returns the extensionData property. */
	public OctetString getExtensionData() {
		return extensionData;
	}

	/** Returns the extensionId property. */
	public IA5String getExtensionId() {
		return extensionId;
	}

	/**
	 * Seed 123, multiplied by 41 between fields. With both fields null the result is 5043.
	 */
	public int hashCode() {
		int hash = 123;

		if (extensionId != null) {
			hash += (int)extensionId.hashCode();
		}
		hash *= 41;
		if (extensionData != null) {
			hash += (int)extensionData.hashCode();
		}

		return hash;
	}

	/** Prints the value. */
	public void printValue(DataPrinter dp, PrintWriter pw) throws Exception {

		pw.print('{');
		dp.indent();

		// Each field is printed in its own try, so a failure is reported inline and printing goes
		// on with the next field.
		try {
			dp.newLine(pw);
			pw.print("extensionId ");
			dp.print(extensionId, pw);
		} catch (Exception e) {
			dp.reportError(e, null, pw);
		}

		try {
			// The separator sits inside the second block, so it is printed even when the first
			// field failed.
			pw.print(',');

			dp.newLine(pw);
			pw.print("extensionData ");
			dp.print(extensionData, pw);
		} catch (Exception e) {
			dp.reportError(e, null, pw);
		}

		// Closes the block opened by the brace and indent above.
		PrintHelper.closeBlock(dp, pw, '}');
	}

    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        throw (T) t;
    }

	/** Sets the extensionData property. */
	public void setExtensionData(OctetString value) {
		extensionData = value;
	}

	/** Sets the extensionId property. */
	public void setExtensionId(IA5String value) {
		extensionId = value;
	}

	/** Creates a copy of this object. */
	public ExtensionData clone() {
		// Both fields must be non-null, or this throws NullPointerException.
		ExtensionData c = (ExtensionData)super.clone();

			c.extensionId = (IA5String)extensionId.clone();
			c.extensionData = (OctetString)extensionData.clone();

		return c;
	}

	/** Compares this object with the specified object for equality. */
	public boolean equalTo(ExtensionData obj) {

		// All four fields, on this object and obj, must be non-null.
		if (!extensionId.equalTo(obj.extensionId)) {
			return false;
		}
		if (!extensionData.equalTo(obj.extensionData)) {
			return false;
		}

		return true;
	}



	/** An identifier of the extension. */
	public IA5String extensionId;

	/** The extension data as binary data. */
	public OctetString extensionData;

}
