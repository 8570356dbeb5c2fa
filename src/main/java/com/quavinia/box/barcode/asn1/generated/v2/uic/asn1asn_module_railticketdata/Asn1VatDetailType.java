/*
 * Holds one VAT detail record as an ASN.1 sequence and converts it to and from a PER bit stream.
 * The record has a country, a percentage, an optional amount and an optional vatId. encodeValue
 * writes two presence bits for the optional fields, then country, percentage, amount and vatId in
 * that fixed order. decodeValue reads them back in the same order into a supplied object that it
 * fills in place. For amount and vatId, null means absent, while country and percentage must be
 * set before encoding, printing, cloning or comparing.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import printing.PrintHelper;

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
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.PrintWriter;

public class Asn1VatDetailType extends Sequence {
    /**
     * Mandatory; encodeValue rejects values outside 1 to 999.
     */
    public INTEGER country;
    
    /**
     * Mandatory; encodeValue rejects values outside 0 to 999.
     */
    public INTEGER percentage;
    
    /**
     * Optional; null means absent and clears its presence bit when encoding.
     */
    public INTEGER amount;
    
    public IA5String vatId;
    
    /**
     * Alphabet constraint info for vatId, passed to PerKMCString in both encodeValue and
     * decodeValue so both directions treat the characters the same way.
     */
    public static final EPAInfo _cEPAInfo_vatId = IA5StringPAInfo.paInfo;
    
    public Asn1VatDetailType() {
    }
    
    public void deleteAmount() {
    	amount = null;
    }
    
    public void deleteVatId() {
    	vatId = null;
    }
    
    @Override
    public boolean abstractEqualTo(AbstractData obj) {
    	// Throws ClassCastException if obj is not an Asn1VatDetailType.
    	return equalTo((Asn1VatDetailType) obj);
    }
    
    @Override
    public boolean equalTo(Sequence obj) {
    	return equalTo((Asn1VatDetailType) obj);
    }
    
    public long getAmount() {
    	// Precondition: hasAmount() is true, otherwise amount is null and this throws
    	// NullPointerException.
    	return (long) amount.longValue();
    }
    
    public long getCountry() {
    	return (long) country.longValue();
    }
    
    public long getPercentage() {
    	return (long) percentage.longValue();
    }
    
    public IA5String getVatId() {
    	return vatId;
    }
    
    public boolean hasAmount() {
    	return amount != null;
    }
    
    public boolean hasVatId() {
    	return vatId != null;
    }
    
    @Override
    public int hashCode() {
    	// Each of the first three fields is added and then multiplied by 41, and vatId is added
    	// with no final multiply; int overflow wraps silently. With every field null: 41*123=5043,
    	// 41*5043=206763, 41*206763=8477283.
    	int hash = 123;
    	
    	hash = 41 * (hash + (country != null ? country.hashCode() : 0));
    	hash = 41 * (hash + (percentage != null ? percentage.hashCode() : 0));
    	hash = 41 * (hash + (amount != null ? amount.hashCode() : 0));
    	hash = hash + (vatId != null ? vatId.hashCode() : 0);
    	return hash;
    }
    
    @Override
    public void printValue(DataPrinter printer, PrintWriter out) throws Exception {
    	final char DELIMITER = ',';
    	
    	try {
    		out.print('{');
    		printer.indent();
    		// Each field prints inside its own try, so a failure such as a NullPointerException
    		// from a null country goes to reportError and the remaining fields still print.
    		try {
    			printer.newLine(out);
    			out.print("country ");
    			out.print(country.longValue());
    		}
    		catch (Exception ex) {
    			printer.reportError(ex, null, out);
    		}
    		try {
    			// Every field after country is prefixed with a comma, so the output stays well
    			// formed whether or not the optional fields are present.
    			out.print(DELIMITER);
    			printer.newLine(out);
    			out.print("percentage ");
    			out.print(percentage.longValue());
    		}
    		catch (Exception ex) {
    			printer.reportError(ex, null, out);
    		}
    		if (amount != null) {
    			try {
    				out.print(DELIMITER);
    				printer.newLine(out);
    				out.print("amount ");
    				out.print(amount.longValue());
    			}
    			catch (Exception ex) {
    				printer.reportError(ex, null, out);
    			}
    		}
    		if (vatId != null) {
    			try {
    				out.print(DELIMITER);
    				printer.newLine(out);
    				out.print("vatId ");
    				printer.print(vatId, out);
    			}
    			catch (Exception ex) {
    				printer.reportError(ex, null, out);
    			}
    		}
    		PrintHelper.closeBlock(printer, out, '}');
    	}
    	catch (Exception ex) {
    		throw ex;
    	}
    }
    
    public void setAmount(long amount) {
    	setAmount(new INTEGER(amount));
    }
    
    public void setCountry(long country) {
    	setCountry(new INTEGER(country));
    }
    
    public void setPercentage(long percentage) {
    	setPercentage(new INTEGER(percentage));
    }
    
    public void setVatId(IA5String vatId) {
    	this.vatId = vatId;
    }
    
    /**
     * Stores the given objects as they are; null for amount or vatId leaves that field absent.
     */
    public Asn1VatDetailType(INTEGER country, INTEGER percentage, INTEGER amount, IA5String vatId) {
    	setCountry(country);
    	setPercentage(percentage);
    	setAmount(amount);
    	setVatId(vatId);
    }
    
    @Override
    public Asn1VatDetailType clone() {
    	// Each field is replaced by its own clone so the copy shares no INTEGER or IA5String with
    	// this object; country and percentage must be non-null.
    	Asn1VatDetailType newObj = (Asn1VatDetailType) super.clone();
    	
    	newObj.country = country.clone();
    	newObj.percentage = percentage.clone();
    	if (amount != null) {
    		newObj.amount = amount.clone();
    	}
    	if (vatId != null) {
    		newObj.vatId = vatId.clone();
    	}
    	return newObj;
    }
    
    /**
     * Optional fields match only when both are absent, or both are present and equal; country and
     * percentage must be non-null on both sides.
     */
    public boolean equalTo(Asn1VatDetailType obj) {
    	if (!country.equalTo(obj.country)) {
    		return false;
    	}
    	if (!percentage.equalTo(obj.percentage)) {
    		return false;
    	}
    	if (amount != null) {
    		if (obj.amount == null || !amount.equalTo(obj.amount)) {
    			return false;
    		}
    	}
    	else if (obj.amount != null) {
    		return false;
    	}
    	if (vatId != null) {
    		if (obj.vatId == null || !vatId.equalTo(obj.vatId)) {
    			return false;
    		}
    	}
    	else if (obj.vatId != null) {
    		return false;
    	}
    	return true;
    }
    
    public void setAmount(INTEGER amount) {
    	this.amount = amount;
    }
    
    public void setCountry(INTEGER country) {
    	this.country = country;
    }
    
    public void setPercentage(INTEGER percentage) {
    	this.percentage = percentage;
    }
    
    /**
     * Always sets amount, so hasAmount() is true afterwards; the two-argument constructor leaves
     * amount and vatId absent.
     */
    public Asn1VatDetailType(long country, long percentage, long amount, IA5String vatId) {
    	this(new INTEGER(country),
    	new INTEGER(percentage),
    	new INTEGER(amount),
    	vatId);
    }
    
    public Asn1VatDetailType(long country, long percentage) {
    	setCountry(country);
    	setPercentage(percentage);
    }
    /*
     * Method for encoding vatDetailType.
     */
    public static int encodeValue(PerCoder encoder, OutputBitStream bitStream, Asn1VatDetailType obj) throws java.io.IOException, EncoderException, com.obvivia.asn1.EncodeFailedException {
    	try {
    		int len = 0;
    		
    		// Presence bits come first, amount then vatId, and decodeValue reads them in this same
    		// order; reordering them breaks the format.
    		bitStream.writeBit(obj.amount != null);
    		
    		bitStream.writeBit(obj.vatId != null);
    		
    		/*
    		 * Encode component country.
    		 */
    		try {
    			long val = obj.country.longValue();
    			
    			// Range is checked before writing, so a value such as country 0 or 1000 fails with
    			// _valueRange; the presence bits are already on the stream by then, so a failure
    			// leaves partial output.
    			if (val < 1L || val > 999L) {
    				throw new EncoderException(ExceptionDescriptor._valueRange, null, val);
    			}
    			len += 2;
    			len += encoder.encodeConstrainedWholeNumber(val, 1L, 999L, bitStream);
    		}
    		catch (Exception ex) {
    			// Wrapping adds the field name and type, so the error shows which component
    			// failed.
    			VisitorException enc = EncoderException.wrapException(ex);
    			enc.appendFieldContext("country", "INTEGER");
    			throw enc;
    		}
    		/*
    		 * Encode component percentage.
    		 */
    		try {
    			long val = obj.percentage.longValue();
    			
    			if (val < 0L || val > 999L) {
    				throw new EncoderException(ExceptionDescriptor._valueRange, null, val);
    			}
    			len += encoder.encodeConstrainedWholeNumber(val, 0L, 999L, bitStream);
    		}
    		catch (Exception ex) {
    			VisitorException enc = EncoderException.wrapException(ex);
    			enc.appendFieldContext("percentage", "INTEGER");
    			throw enc;
    		}
    		if (obj.amount != null) {
    			try {
    				long val = obj.amount.longValue();
    				
    				// amount has no bounds, so any long is accepted and written with the
    				// unconstrained encoding.
    				len += encoder.encodeUnconstrainedWholeNumber(val, bitStream);
    			}
    			catch (Exception ex) {
    				VisitorException enc = EncoderException.wrapException(ex);
    				enc.appendFieldContext("amount", "INTEGER");
    				throw enc;
    			}
    		}
    		if (obj.vatId != null) {
    			try {
    				String strVal = obj.vatId.stringValue();
    				
    				len += PerKMCString.encode(encoder, strVal, _cEPAInfo_vatId, bitStream);
    			}
    			catch (Exception ex) {
    				VisitorException enc = EncoderException.wrapException(ex);
    				enc.appendFieldContext("vatId", "IA5String");
    				throw enc;
    			}
    		}
    		
    		return len;
    	}
    	catch (Throwable ex) {
    		// Checked and unchecked failures both leave through rethrow$ unchanged.
    		throw rethrow$(ex);
    	}
    }
    /*
     * Method for decoding vatDetailType.
     */
    public static Asn1VatDetailType decodeValue(PerCoder decoder, InputBitStream bitStream, Asn1VatDetailType obj) throws java.io.IOException, DecoderException, com.obvivia.asn1.DecodeFailedException {
    	try {
    		/*
    		 * Presence bit of amount
    		 */
    		boolean bAmountPresent = bitStream.readBit();
    		
    		/*
    		 * Presence bit of vatId
    		 */
    		boolean bVatIdPresent = bitStream.readBit();
    		
    		/*
    		 * Decode component country.
    		 */
    		try {
    			// An existing INTEGER in obj is reused and overwritten; a new one is created only
    			// when the field is null.
    			if (obj.country == null) {
    				obj.country = new INTEGER();
    			}
    			// Bounds must equal those in encodeValue, because the range determines how the
    			// value is read from the stream.
    			long val = decoder.decodeConstrainedWholeNumber(bitStream, 1L, 999L);
    			if (val > 999L) {
    				throw new DecoderException(ExceptionDescriptor._valueRange, null, val);
    			}
    			obj.country.setValue(val);
    		}
    		catch (Exception ex) {
    			VisitorException dec = DecoderException.wrapException(ex);
    			dec.appendFieldContext("country", "INTEGER");
    			throw dec;
    		}
    		/*
    		 * Decode component percentage.
    		 */
    		try {
    			if (obj.percentage == null) {
    				obj.percentage = new INTEGER();
    			}
    			// Same 0 to 999 range as encodeValue uses for percentage.
    			long val = decoder.decodeConstrainedWholeNumber(bitStream, 0L, 999L);
    			if (val > 999L) {
    				throw new DecoderException(ExceptionDescriptor._valueRange, null, val);
    			}
    			obj.percentage.setValue(val);
    		}
    		catch (Exception ex) {
    			VisitorException dec = DecoderException.wrapException(ex);
    			dec.appendFieldContext("percentage", "INTEGER");
    			throw dec;
    		}
    		if (bAmountPresent) {
    			try {
    				if (obj.amount == null) {
    					obj.amount = new INTEGER();
    				}
    				
    				long val = decoder.decodeUnconstrainedWholeNumber(bitStream);
    				obj.amount.setValue(val);
    			}
    			catch (Exception ex) {
    				VisitorException dec = DecoderException.wrapException(ex);
    				dec.appendFieldContext("amount", "INTEGER");
    				throw dec;
    			}
    		}
    		else {
    			// Absent fields are set to null so a reused obj keeps no value from an earlier
    			// decode.
    			obj.amount = null;
    		}
    		if (bVatIdPresent) {
    			try {
    				// vatId always gets a new IA5String rather than updating an existing one.
    				String strVal = PerKMCString.decode(decoder, bitStream, -1, _cEPAInfo_vatId);
    				obj.vatId = new IA5String(strVal);
    			}
    			catch (Exception ex) {
    				VisitorException dec = DecoderException.wrapException(ex);
    				dec.appendFieldContext("vatId", "IA5String");
    				throw dec;
    			}
    		}
    		else {
    			obj.vatId = null;
    		}
    		
    		return obj;
    	}
    	catch (Throwable ex) {
    		throw rethrow$(ex);
    	}
    }
    
    /*
     * Rethrows any throwable without having to declare it.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    	// The cast to T is unchecked and erased, so the throwable passes through unchanged even if
    	// it is checked. The RuntimeException return type only lets callers write throw
    	// rethrow$(ex), and the method never returns normally.
    	throw (T) thrown;
    }
}
