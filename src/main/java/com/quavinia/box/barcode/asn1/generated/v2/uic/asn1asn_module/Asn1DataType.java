/*
 * Holds a pair of a format label (IA5 string) and raw bytes (octet string) and converts it to and
 * from ASN.1 Packed Encoding Rules bits. decodeValue and encodeValue process dataFormat, then
 * data, in the same order. Both fields are mandatory, so no presence bits come first. Each failure
 * is tagged with its field name and escapes through sneakyThrow. hashCode, equalTo, clone and
 * printValue work on the same two public fields.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module;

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

public class Asn1DataType extends Sequence {

	/**
	 * Constructor for an empty Sequence.
	 */
	public Asn1DataType() {

	}

	/**
	 * constructor
	 */
	public Asn1DataType(IA5String one, OctetString two) {
		// Stores the two references as given, without copying them.
		setDataFormat(one);
		setData(two);
	}

	/**
	 * Decodes the data
	 */
	public static Asn1DataType decodeValue(PerCoder coder, InputBitStream ibs, Asn1DataType data) throws IOException, DecoderException, DecodeFailedException {
		try {
			// Decoding starts straight with dataFormat because, with no optional fields, the bit
			// stream has no presence bits before it.
			try {
				// Any previous dataFormat is replaced by a new object rather than updated in
				// place.
				IA5String retval = new IA5String(PerKMCString.decode(coder, ibs, -1, _cEPAInfo_dataFormat));
				data.dataFormat = retval;
			} catch(Exception e) {
				VisitorException vse = DecoderException.wrapException(e);
				vse.appendFieldContext("dataFormat", "IA5String");
				throw vse;
			}
			try {
				// The raw bytes are wrapped in a new OctetString, so decoding into a reused
				// instance replaces its data reference.
				OctetString retval = new OctetString(PerOctets.decode(coder, ibs, -1));
				data.data = retval;
			} catch(Exception e) {
				VisitorException vse = DecoderException.wrapException(e);
				vse.appendFieldContext("data", "OCTET STRING");
				throw vse;
			}
			return data;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Encodes the data
	 */
	public static int encodeValue(PerCoder coder, OutputBitStream obs, Asn1DataType data) throws IOException, EncoderException, EncodeFailedException {
		try {
			// Starts at 0, unlike sequences with optional fields, because no presence bits are
			// written.
			int retVal = 0;

			try {
				// A null dataFormat fails here and is reported with the field tag "dataFormat".
				retVal += PerKMCString.encode(coder, data.dataFormat.stringValue(), _cEPAInfo_dataFormat, obs);
			} catch(Exception e) {
				VisitorException vse = EncoderException.wrapException(e);
				vse.appendFieldContext("dataFormat", "IA5String");
				throw vse;
			}
			try {
				retVal += PerOctets.encode(coder, data.data.byteArrayValue(), obs);
			} catch(Exception e) {
				VisitorException vse = EncoderException.wrapException(e);
				vse.appendFieldContext("data", "OCTET STRING");
				throw vse;
			}
			return retVal;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Hash Code method.
	 */
	@Override
	public int hashCode() {
		// For example, with both fields null the result is 41*123 = 5043; data is added last
		// without the multiplier.
		int ret = 123;
		ret = 41 * (ret + (dataFormat != null ? dataFormat.hashCode() : 0));
		ret = ret + (data != null ? data.hashCode() : 0);
		return ret;
	}

	/**
	 * Generic compare method.
	 */
	@Override
	public boolean abstractEqualTo(AbstractData other) {
		return equalTo((Asn1DataType) other);
	}

	/**
	 * Generic compare method.
	 */
	@Override
	public boolean equalTo(Sequence other) {
		return equalTo((Asn1DataType) other);
	}

	/**
	 * Type safe compare method.
	 */
	public boolean equalTo(Asn1DataType other) {
		// Both fields are treated as mandatory: they are compared with no null checks, so an
		// instance missing either one throws here.
		if (!dataFormat.equalTo(other.dataFormat)) {
			return false;
		}
		if (!data.equalTo(other.data)) {
			return false;
		}
		return true;
	}

	/**
	 * This method creates a deep copy of the object.
	 */
	@Override
	public Asn1DataType clone() {
		// super.clone makes a shallow copy; copy then swaps in clones of both fields so the copy
		// does not share them.
		Asn1DataType other = (Asn1DataType) super.clone();
		this.copy(other);
		return other;
	}

	public static final EPAInfo _cEPAInfo_dataFormat = IA5StringPAInfo.paInfo;

	/** Role Type **/
	public IA5String dataFormat;

	/**
	 * Returns the dataFormat role.
	 */
	public IA5String getDataFormat() {
		return dataFormat;
	}

	/**
	 * Sets the dataFormat role.
	 */
	public void setDataFormat(IA5String dataFormat) {
		this.dataFormat = dataFormat;
	}

	/** Role Type **/
	public OctetString data;

	/**
	 * Returns the data role.
	 */
	public OctetString getData() {
		return data;
	}

	/**
	 * Sets the data role.
	 */
	public void setData(OctetString data) {
		this.data = data;
	}

	/**
	 * Print Method
	 */
	@Override
	public void printValue(DataPrinter printer, PrintWriter pw) throws Exception {
		pw.print('{');
		printer.indent();
		// Each field has its own try block, so a failure printing dataFormat is reported and data
		// is still printed.
		try {
			printer.newLine(pw);
			pw.print("dataFormat ");
			printer.print(dataFormat, pw);
		} catch(Exception e) {
			printer.reportError(e, null, pw);
		}
		try {
			pw.print((','));
			printer.newLine(pw);
			pw.print("data ");
			printer.print(data, pw);
		} catch(Exception e) {
			printer.reportError(e, null, pw);
		}

		PrintHelper.closeBlock(printer, pw, '}');
	}

	private void copy(Object other) {
		Asn1DataType o = (Asn1DataType) other;
		// Both fields must be set; cloning an instance made by the empty constructor fails here.
		o.dataFormat = (IA5String) dataFormat.clone();
		o.data = (OctetString) data.clone();
	}

	/**
	 * Rethrows any throwable without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call site, so checked exceptions are rethrown
		// unchanged without a throws clause.
		throw (T) thrown;
	}

}
