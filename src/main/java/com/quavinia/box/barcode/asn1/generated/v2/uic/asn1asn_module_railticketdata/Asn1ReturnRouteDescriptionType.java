/*
 * Holds one return-route description with eight optional parts (two station numbers, two IA5
 * station codes, two UTF-8 station names, a UTF-8 region description and a list of
 * regional-validity entries) and converts it to and from a PER bit stream through the supplied
 * PerCoder. encodeValue and decodeValue walk the fields in one fixed wire order. That order
 * differs from the declaration order, and the presence-bit preamble follows it, so the two methods
 * must change together. The nested ValidReturnRegion class does the same for the list: it hands
 * each element to Asn1RegionalValidityType and handles PER length fragments. The accessors treat
 * null as absent, and the cloning, equality, hash and text dump all use the same wire order.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1printer.DataPrinter;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.coders.per.PerUTF8;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.PrintWriter;
import java.util.ArrayList;

/**
 * Each public field is one optional component and null means absent; encodeValue writes a presence
 * bit from exactly that null test, so setting a field to null is how a caller leaves it out.
 */
public class Asn1ReturnRouteDescriptionType extends Sequence {

	/**
	 * The same alphabet info constant is passed to PerKMCString on both the encode and the decode
	 * path, so a code written by one is read back by the other; toStationIA5 uses its own constant
	 * below in the same way.
	 */
	public static final EPAInfo _cEPAInfo_fromStationIA5 = IA5StringPAInfo.paInfo; 

	public static final EPAInfo _cEPAInfo_toStationIA5 = IA5StringPAInfo.paInfo; 

	public IA5String fromStationIA5; 

	public UTF8String16 fromStationNameUTF8; 

	public INTEGER fromStationNum; 

	public IA5String toStationIA5; 

	public UTF8String16 toStationNameUTF8; 

	public INTEGER toStationNum; 

	public ValidReturnRegion validReturnRegion; 

	public UTF8String16 validReturnRegionDesc; 

	/**
	 * Leaves every field null, so encoding a fresh instance writes only the nine preamble bits,
	 * all zero.
	 */
	public Asn1ReturnRouteDescriptionType () 
	{
	}

	/**
	 * Fills aData in place and returns it. It reads the extension bit and eight presence bits,
	 * then decodes each present field in wire order. Absent fields are set to null so stale values
	 * from a reused object do not survive, while existing INTEGER and ValidReturnRegion objects
	 * are reused rather than replaced. Any failure is rethrown as a DecoderException tagged with
	 * the field name and type.
	 */
	public static Asn1ReturnRouteDescriptionType decodeValue(PerCoder 
			_aCoder, InputBitStream _aStream, Asn1ReturnRouteDescriptionType aData) 
			throws java.io.IOException, DecoderException, DecodeFailedException 
	{
		long tmpPresence, fieldCount; 
		boolean bExtensionsPresent; 
		boolean[] coded_presences; 
		int i, firstExt, extAddCount; 
		// Set when the sender appended extension additions; these are handled only after all eight
		// root fields have been read.
		bExtensionsPresent  = _aStream.readBit(); 
		// one presence bit for each of the 8 optional fields
		coded_presences = new boolean[8];
		coded_presences[0] = _aStream.readBit(); 
		coded_presences[1] = _aStream.readBit(); 
		coded_presences[2] = _aStream.readBit(); 
		coded_presences[3] = _aStream.readBit(); 
		coded_presences[4] = _aStream.readBit(); 
		coded_presences[5] = _aStream.readBit(); 
		coded_presences[6] = _aStream.readBit(); 
		coded_presences[7] = _aStream.readBit(); 
		// tmpPresence indexes coded_presences in the order the bits were read, advancing once per
		// field block, so the blocks below must stay in wire order.
		tmpPresence = 0; 
		if (coded_presences[(int )tmpPresence++]) { 
			try {
				if (aData.fromStationNum == null) { 
					aData.fromStationNum = 
					new INTEGER(); 
				} 
				long 	value; 
				// PER sends value minus the lower bound in the fewest bits that cover 9999999
				// values, which is 24 bits; an offset as large as 16777215 would give 16777216, so
				// the check below rejects numbers that the bit width alone allows.
				value = _aCoder.decodeConstrainedWholeNumber(_aStream, 
					1, 9999999); 
				if (value > 9999999) 
					throw new DecoderException(ExceptionDescriptor._valueRange, 
						null, value); 
				aData.fromStationNum.setValue(value); 
			} catch (Exception e) {
				DecoderException ve = DecoderException.wrapException(e);
				ve.appendFieldContext("fromStationNum", "INTEGER");
				throw ve;
			}
		} else { 
			aData.fromStationNum = null; 
		} 

		if (coded_presences[(int )tmpPresence++]) { 
			 try {
				// A new IA5String is built on every decode rather than reusing the old object; the
				// alphabet constant must match the one used in encodeValue.
				aData.fromStationIA5 = new IA5String(PerKMCString.decode(_aCoder, _aStream, 
					-1, _cEPAInfo_fromStationIA5)); 
			} catch (Exception e) {
				DecoderException ve = DecoderException.wrapException(e);
				ve.appendFieldContext("fromStationIA5", "IA5String");
				throw ve;
			}
		} else { 
			aData.fromStationIA5 = null; 
		} 

		if (coded_presences[(int )tmpPresence++]) { 
			try {
				if (aData.toStationNum == null) { 
					aData.toStationNum = 
					new INTEGER(); 
				} 
				long 	value; 
				value = _aCoder.decodeConstrainedWholeNumber(_aStream, 
					1, 9999999); 
				if (value > 9999999) 
					throw new DecoderException(ExceptionDescriptor._valueRange, 
						null, value); 
				aData.toStationNum.setValue(value); 
			} catch (Exception e) {
				DecoderException ve = DecoderException.wrapException(e);
				ve.appendFieldContext("toStationNum", "INTEGER");
				throw ve;
			}
		} else { 
			aData.toStationNum = null; 
		} 

		if (coded_presences[(int )tmpPresence++]) { 
			 try {
				aData.toStationIA5 = new IA5String(PerKMCString.decode(_aCoder, _aStream, 
					-1, _cEPAInfo_toStationIA5)); 
			} catch (Exception e) {
				DecoderException ve = DecoderException.wrapException(e);
				ve.appendFieldContext("toStationIA5", "IA5String");
				throw ve;
			}
		} else { 
			aData.toStationIA5 = null; 
		} 

		if (coded_presences[(int )tmpPresence++]) { 
			 try {
				// Names are read with PerUTF8.decode2, the counterpart of the encode2 call in
				// encodeValue.
				aData.fromStationNameUTF8 = new UTF8String16(PerUTF8.decode2(_aCoder, _aStream)); 
			} catch (Exception e) {
				DecoderException ve = DecoderException.wrapException(e);
				ve.appendFieldContext("fromStationNameUTF8", "UTF8String");
				throw ve;
			}
		} else { 
			aData.fromStationNameUTF8 = null; 
		} 

		if (coded_presences[(int )tmpPresence++]) { 
			 try {
				aData.toStationNameUTF8 = new UTF8String16(PerUTF8.decode2(_aCoder, _aStream)); 
			} catch (Exception e) {
				DecoderException ve = DecoderException.wrapException(e);
				ve.appendFieldContext("toStationNameUTF8", "UTF8String");
				throw ve;
			}
		} else { 
			aData.toStationNameUTF8 = null; 
		} 

		if (coded_presences[(int )tmpPresence++]) { 
			 try {
				aData.validReturnRegionDesc = new UTF8String16(PerUTF8.decode2(_aCoder, _aStream)); 
			} catch (Exception e) {
				DecoderException ve = DecoderException.wrapException(e);
				ve.appendFieldContext("validReturnRegionDesc", "UTF8String");
				throw ve;
			}
		} else { 
			aData.validReturnRegionDesc = null; 
		} 

		if (coded_presences[(int )tmpPresence++]) { 
			try {
				if (aData.validReturnRegion == null) { 
					aData.validReturnRegion = 
					new ValidReturnRegion(); 
				} 
				// Decodes into the existing list object, which clears and refills its element
				// list.
				ValidReturnRegion.decodeValue(_aCoder, _aStream, 
					aData.validReturnRegion); 
			} catch (Exception e) {
				DecoderException ve = DecoderException.wrapException(e);
				ve.appendFieldContext("validReturnRegion", "SEQUENCE OF");
				throw ve;
			}
		} else { 
			aData.validReturnRegion = null; 
		} 
		// Without the extension bit, the encoding ends after the root fields.
		if (!bExtensionsPresent) { 
			return aData; 
		} 
		// Count of extension additions announced by the sender; a fragmented count would mean
		// 16384 or more and is rejected.
		extAddCount = _aCoder.decodeNormallySmallLength(_aStream); 
		if (_aCoder.moreFragments()) 
			throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, 
					null, "16384 or more"); 
		// number of extension additions flagged as present
		firstExt = 0; 
		if (extAddCount > 0) { 
			// Reads one presence bit per announced addition; for example, a count of 3 with bits
			// 1, 0, 1 gives firstExt 2.
			for (i = 0 ; i < extAddCount + 0 ; ++i) 
			   if (_aStream.readBit()) firstExt++; 
		} 
		_aCoder.createNestedStream(_aStream).close();
		fieldCount = 0; 
		// all extension additions are unknown here and get skipped
		do { 
			if (fieldCount >= firstExt) break; 
			try {
				PerOctets.skip(_aCoder, _aStream);
			} catch (Exception e) {
				DecoderException ve = DecoderException.wrapException(e);
				ve.appendExtensionContext(null, (int)fieldCount);
				throw ve;
			}
			fieldCount++; 
		} while (fieldCount < extAddCount); 
		// In strict mode, an extension bit of 1 with no addition marked present counts as an
		// invalid encoding.
		if (firstExt == 0 && _aCoder.isStrictCodingEnabled()) 
			throw new DecoderException(ExceptionDescriptor._inval_enc, 
				null, "the extension preamble contains only zero bits"); 
		return aData; 
	} 

	/**
	 * Writes the preamble and then each present field in the order decodeValue reads them. It
	 * returns a running total that starts at 9 for the preamble bits and adds each field encoder's
	 * return value. Range errors and encoder failures are rethrown as an EncoderException tagged
	 * with the field name.
	 */
	public static int encodeValue(PerCoder _aCoder, OutputBitStream _aStream, 
			Asn1ReturnRouteDescriptionType aData) 
			throws java.io.IOException, EncoderException, EncodeFailedException 
	{
		int ret; 
		// The extension bit is always written as zero, so this method never emits extension
		// additions.
		_aStream.writeBit(false); 
		// Presence bits are written in wire order; with only fromStationNum and toStationIA5 set,
		// they are 1, 0, 0, 1, 0, 0, 0, 0.
		_aStream.writeBit(aData.fromStationNum != null); 
		_aStream.writeBit(aData.fromStationIA5 != null); 
		_aStream.writeBit(aData.toStationNum != null); 
		_aStream.writeBit(aData.toStationIA5 != null); 
		_aStream.writeBit(aData.fromStationNameUTF8 != null); 
		_aStream.writeBit(aData.toStationNameUTF8 != null); 
		_aStream.writeBit(aData.validReturnRegionDesc != null); 
		_aStream.writeBit(aData.validReturnRegion != null); 
		// extension bit plus 8 presence bits
		ret = 9; 
		if (aData.fromStationNum != null) { 
			try {
				long 	value; 
				value = aData.fromStationNum.longValue(); 
				// Unlike decodeValue, both bounds are checked here, so 0 or 10000000 is rejected
				// before the number is written; the presence bit is already in the stream by then.
				if (value < 1 || value > 9999999) 
					throw new EncoderException(ExceptionDescriptor._valueRange, 
						null, value); 
				ret += _aCoder.encodeConstrainedWholeNumber(value, 
					1, 9999999, _aStream); 
			} catch (Exception e) {
				EncoderException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("fromStationNum", "INTEGER");
				throw ee;
			}
		} 
		if (aData.fromStationIA5 != null) { 
			try {
				ret += PerKMCString.encode(_aCoder, aData.fromStationIA5.stringValue(), _cEPAInfo_fromStationIA5, 
					_aStream); 
			} catch (Exception e) {
				EncoderException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("fromStationIA5", "IA5String");
				throw ee;
			}
		} 
		if (aData.toStationNum != null) { 
			try {
				long 	value; 
				value = aData.toStationNum.longValue(); 
				if (value < 1 || value > 9999999) 
					throw new EncoderException(ExceptionDescriptor._valueRange, 
						null, value); 
				ret += _aCoder.encodeConstrainedWholeNumber(value, 
					1, 9999999, _aStream); 
			} catch (Exception e) {
				EncoderException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("toStationNum", "INTEGER");
				throw ee;
			}
		} 
		if (aData.toStationIA5 != null) { 
			try {
				ret += PerKMCString.encode(_aCoder, aData.toStationIA5.stringValue(), _cEPAInfo_toStationIA5, 
					_aStream); 
			} catch (Exception e) {
				EncoderException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("toStationIA5", "IA5String");
				throw ee;
			}
		} 
		if (aData.fromStationNameUTF8 != null) { 
			try {
				ret += PerUTF8.encode2(_aCoder, aData.fromStationNameUTF8.stringValue(), _aStream); 
			} catch (Exception e) {
				EncoderException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("fromStationNameUTF8", "UTF8String");
				throw ee;
			}
		} 
		if (aData.toStationNameUTF8 != null) { 
			try {
				ret += PerUTF8.encode2(_aCoder, aData.toStationNameUTF8.stringValue(), _aStream); 
			} catch (Exception e) {
				EncoderException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("toStationNameUTF8", "UTF8String");
				throw ee;
			}
		} 
		if (aData.validReturnRegionDesc != null) { 
			try {
				ret += PerUTF8.encode2(_aCoder, aData.validReturnRegionDesc.stringValue(), _aStream); 
			} catch (Exception e) {
				EncoderException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("validReturnRegionDesc", "UTF8String");
				throw ee;
			}
		} 
		if (aData.validReturnRegion != null) { 
			try {
				// The list writes its own length determinant and elements, and its return value is
				// added like any other field.
				ret += ValidReturnRegion.encodeValue(_aCoder, _aStream, 
					aData.validReturnRegion); 
			} catch (Exception e) {
				EncoderException ee = EncoderException.wrapException(e);
				ee.appendFieldContext("validReturnRegion", "SEQUENCE OF");
				throw ee;
			}
		} 
		return ret; 
	} 

	@Override
	public boolean abstractEqualTo(AbstractData anObject) {
		// The cast means comparing with an object of another type throws ClassCastException
		// instead of returning false.
		return equalTo ((Asn1ReturnRouteDescriptionType )anObject);
	} 

	/**
	 * Clearing a field makes encodeValue write a zero presence bit for it; each delete method
	 * works this way.
	 */
	public void deleteFromStationIA5() {
		this.fromStationIA5 = null;
	}

	public void deleteFromStationNameUTF8() {
		this.fromStationNameUTF8 = null;
	}

	public void deleteFromStationNum() {
		this.fromStationNum = null;
	}

	public void deleteToStationIA5() {
		this.toStationIA5 = null;
	}

	public void deleteToStationNameUTF8() {
		this.toStationNameUTF8 = null;
	}

	public void deleteToStationNum() {
		this.toStationNum = null;
	}

	public void deleteValidReturnRegion() {
		this.validReturnRegion = null;
	}

	public void deleteValidReturnRegionDesc() {
		this.validReturnRegionDesc = null;
	}

	@Override
	public boolean equalTo(Sequence anObject) {
		return equalTo ((Asn1ReturnRouteDescriptionType )anObject);
	} 

	public IA5String getFromStationIA5() {
		return this.fromStationIA5;
	}

	public UTF8String16 getFromStationNameUTF8() {
		return this.fromStationNameUTF8;
	}

	/**
	 * Unboxes the stored INTEGER, so call it only when hasFromStationNum() is true; otherwise
	 * longValue is invoked on null.
	 */
	public long getFromStationNum() {
		return this.fromStationNum.longValue();
	}

	public IA5String getToStationIA5() {
		return this.toStationIA5;
	}

	public UTF8String16 getToStationNameUTF8() {
		return this.toStationNameUTF8;
	}

	/**
	 * Same rule as getFromStationNum: call it only when hasToStationNum() is true.
	 */
	public long getToStationNum() {
		return this.toStationNum.longValue();
	}

	public ValidReturnRegion getValidReturnRegion() {
		return this.validReturnRegion;
	}

	public UTF8String16 getValidReturnRegionDesc() {
		return this.validReturnRegionDesc;
	}

	/**
	 * Each has method is the same null test that encodeValue uses for the presence bit.
	 */
	public boolean hasFromStationIA5() {
		return this.fromStationIA5 != null;
	}

	public boolean hasFromStationNameUTF8() {
		return this.fromStationNameUTF8 != null;
	}

	public boolean hasFromStationNum() {
		return this.fromStationNum != null;
	}

	public boolean hasToStationIA5() {
		return this.toStationIA5 != null;
	}

	public boolean hasToStationNameUTF8() {
		return this.toStationNameUTF8 != null;
	}

	public boolean hasToStationNum() {
		return this.toStationNum != null;
	}

	public boolean hasValidReturnRegion() {
		return this.validReturnRegion != null;
	}

	public boolean hasValidReturnRegionDesc() {
		return this.validReturnRegionDesc != null;
	}

	@Override
	public int hashCode() {
		// Hashes the same eight fields that equalTo compares, in wire order, starting from 3 and
		// multiplying by 41 at each step; an absent field contributes 0.
		int check = 3;
		check = 41 * check +
			(this.fromStationNum == null ? 0 :
				this.fromStationNum.hashCode());
		check = 41 * check +
			(this.fromStationIA5 == null ? 0 :
				this.fromStationIA5.hashCode());
		check = 41 * check +
			(this.toStationNum == null ? 0 :
				this.toStationNum.hashCode());
		check = 41 * check +
			(this.toStationIA5 == null ? 0 :
				this.toStationIA5.hashCode());
		check = 41 * check +
			(this.fromStationNameUTF8 == null ? 0 :
				this.fromStationNameUTF8.hashCode());
		check = 41 * check +
			(this.toStationNameUTF8 == null ? 0 :
				this.toStationNameUTF8.hashCode());
		check = 41 * check +
			(this.validReturnRegionDesc == null ? 0 :
				this.validReturnRegionDesc.hashCode());
		check = 41 * check +
			(this.validReturnRegion == null ? 0 :
				this.validReturnRegion.hashCode());
		return check;
	}

	@Override
	public void printValue(DataPrinter _aDataPrinter, PrintWriter _aWriter) 
			throws Exception 
	{
		// Writes a brace-delimited, indented listing of only the present fields, in wire order,
		// with commas between entries. An error while printing one field goes to reportError, and
		// printing continues with the next field.
		_aWriter.print( '{' ); 
		_aDataPrinter.indent();
		// Stays false until the first field is printed, so no comma comes before it; it also
		// decides whether a newline precedes the closing brace, so an empty instance prints {}.
		boolean _bNeedsComma = false;
		if ( fromStationNum != null) {

			// fromStationNum INTEGER
			try {
				
				if ( _bNeedsComma ) {
					_aWriter.print(',');
				} else
					_bNeedsComma = true;
				_aDataPrinter.newLine(_aWriter);
				_aWriter.print("fromStationNum "); 
				
				// Station numbers print as plain decimal through the writer, not through the
				// DataPrinter.
				_aWriter.print(fromStationNum.longValue());

			} catch (Exception _e) {
				_aDataPrinter.reportError(_e, null, _aWriter);
			}

		}
		if ( fromStationIA5 != null) {

			// fromStationIA5 IA5String
			try {
				if ( _bNeedsComma ) {
					_aWriter.print(',');
				} else
					_bNeedsComma = true;
				_aDataPrinter.newLine(_aWriter);
				_aWriter.print("fromStationIA5 "); 
				
				_aDataPrinter.print(fromStationIA5, _aWriter);

			} catch (Exception _e) {
				_aDataPrinter.reportError(_e, null, _aWriter);
			}

		}
		if ( toStationNum != null) {

			// toStationNum INTEGER
			try {
				
				if ( _bNeedsComma ) {
					_aWriter.print(',');
				} else
					_bNeedsComma = true;
				_aDataPrinter.newLine(_aWriter);
				_aWriter.print("toStationNum "); 
				
				_aWriter.print(toStationNum.longValue());

			} catch (Exception _e) {
				_aDataPrinter.reportError(_e, null, _aWriter);
			}

		}
		if ( toStationIA5 != null) {

			// toStationIA5 IA5String
			try {
				if ( _bNeedsComma ) {
					_aWriter.print(',');
				} else
					_bNeedsComma = true;
				_aDataPrinter.newLine(_aWriter);
				_aWriter.print("toStationIA5 "); 
				
				_aDataPrinter.print(toStationIA5, _aWriter);

			} catch (Exception _e) {
				_aDataPrinter.reportError(_e, null, _aWriter);
			}

		}
		if ( fromStationNameUTF8 != null) {

			// fromStationNameUTF8 UTF8String
			try {
				if ( _bNeedsComma ) {
					_aWriter.print(',');
				} else
					_bNeedsComma = true;
				_aDataPrinter.newLine(_aWriter);
				_aWriter.print("fromStationNameUTF8 "); 
				
				_aDataPrinter.print(fromStationNameUTF8, _aWriter);

			} catch (Exception _e) {
				_aDataPrinter.reportError(_e, null, _aWriter);
			}

		}
		if ( toStationNameUTF8 != null) {

			// toStationNameUTF8 UTF8String
			try {
				if ( _bNeedsComma ) {
					_aWriter.print(',');
				} else
					_bNeedsComma = true;
				_aDataPrinter.newLine(_aWriter);
				_aWriter.print("toStationNameUTF8 "); 
				
				_aDataPrinter.print(toStationNameUTF8, _aWriter);

			} catch (Exception _e) {
				_aDataPrinter.reportError(_e, null, _aWriter);
			}

		}
		if ( validReturnRegionDesc != null) {

			// validReturnRegionDesc UTF8String
			try {
				if ( _bNeedsComma ) {
					_aWriter.print(',');
				} else
					_bNeedsComma = true;
				_aDataPrinter.newLine(_aWriter);
				_aWriter.print("validReturnRegionDesc "); 
				
				_aDataPrinter.print(validReturnRegionDesc, _aWriter);

			} catch (Exception _e) {
				_aDataPrinter.reportError(_e, null, _aWriter);
			}

		}
		if ( validReturnRegion != null) {

			// validReturnRegion ValidReturnRegion
			try {
				if ( _bNeedsComma ) {
					_aWriter.print(',');
				} else
					_bNeedsComma = true;
				_aDataPrinter.newLine(_aWriter);
				_aWriter.print("validReturnRegion "); 
				
				// The list is printed inline here: braces around it, each element on its own line,
				// and commas between the elements.
				int counter = 0;
				int count = 0;
				java.util.ArrayList<Asn1RegionalValidityType> _COValues = 
					validReturnRegion.elements;

				// A null element list leaves count at 0 and prints as empty braces.
				if (_COValues != null)
					count = _COValues.size();

				// Print the elements
				try {
					
					_aWriter.print( '{' ); 
					_aDataPrinter.indent();

					while (counter < count) {
						if (counter > 0)
							_aWriter.print(',');

						_aDataPrinter.newLine(_aWriter);
						((Asn1RegionalValidityType)_COValues.
							get(counter)).printValue(_aDataPrinter, 
							_aWriter);

						counter++;
					}
					_aDataPrinter.undent();
					// An empty list gets no inner newline, so it prints as {}.
					if (count > 0)
						_aDataPrinter.newLine(_aWriter);
					_aWriter.print( '}' ); 

				} catch (Exception ex_) {
					_aDataPrinter.reportError(ex_, null, _aWriter);
				}

			} catch (Exception _e) {
				_aDataPrinter.reportError(_e, null, _aWriter);
			}

		}
		_aDataPrinter.undent();
		if (_bNeedsComma)
			_aDataPrinter.newLine(_aWriter);
		_aWriter.print('}');
	} 

	public void setFromStationIA5(IA5String value) {
		this.fromStationIA5 = value;
	}

	public void setFromStationNameUTF8(UTF8String16 value) {
		this.fromStationNameUTF8 = value;
	}

	/**
	 * Wraps the long in a new INTEGER and stores it through the INTEGER overload; the 1 to 9999999
	 * range is only checked later, in encodeValue.
	 */
	public void setFromStationNum(long value) {
		this.setFromStationNum(new INTEGER(value));
	}

	public void setToStationIA5(IA5String value) {
		this.toStationIA5 = value;
	}

	public void setToStationNameUTF8(UTF8String16 value) {
		this.toStationNameUTF8 = value;
	}

	/**
	 * Same as setFromStationNum(long); out-of-range values surface only when encoding.
	 */
	public void setToStationNum(long value) {
		this.setToStationNum(new INTEGER(value));
	}

	public void setValidReturnRegion(ValidReturnRegion value) {
		this.validReturnRegion = value;
	}

	public void setValidReturnRegionDesc(UTF8String16 value) {
		this.validReturnRegionDesc = value;
	}

	/**
	 * Stores each argument as given through the setters, so a null argument leaves that field
	 * absent.
	 */
	public Asn1ReturnRouteDescriptionType (INTEGER aFromStationNum, IA5String aFromStationIA5, 
		INTEGER aToStationNum, IA5String aToStationIA5, UTF8String16 aFromStationNameUTF8, 
		UTF8String16 aToStationNameUTF8, UTF8String16 aValidReturnRegionDesc, 
		ValidReturnRegion aValidReturnRegion) 
	{
		setFromStationNum(aFromStationNum);
		setFromStationIA5(aFromStationIA5);
		setToStationNum(aToStationNum);
		setToStationIA5(aToStationIA5);
		setFromStationNameUTF8(aFromStationNameUTF8);
		setToStationNameUTF8(aToStationNameUTF8);
		setValidReturnRegionDesc(aValidReturnRegionDesc);
		setValidReturnRegion(aValidReturnRegion);
	} 

	/**
	 * Makes a deep copy: after the superclass clone, each non-null field is replaced with its own
	 * clone, and null fields stay null.
	 */
	@Override
	public Asn1ReturnRouteDescriptionType clone() 
	{
		Asn1ReturnRouteDescriptionType aData = 
			(Asn1ReturnRouteDescriptionType)super.clone();
		if (this.fromStationNum != null) {
			aData.fromStationNum = (INTEGER)((com.obvivia.asn1.AbstractData)this.fromStationNum).clone();

		}
		if (this.fromStationIA5 != null) {
			aData.fromStationIA5 = (IA5String)((com.obvivia.asn1.AbstractData)this.fromStationIA5).clone();

		}
		if (this.toStationNum != null) {
			aData.toStationNum = (INTEGER)((com.obvivia.asn1.AbstractData)this.toStationNum).clone();

		}
		if (this.toStationIA5 != null) {
			aData.toStationIA5 = (IA5String)((com.obvivia.asn1.AbstractData)this.toStationIA5).clone();

		}
		if (this.fromStationNameUTF8 != null) {
			aData.fromStationNameUTF8 = (UTF8String16)((com.obvivia.asn1.AbstractData)this.fromStationNameUTF8).clone();

		}
		if (this.toStationNameUTF8 != null) {
			aData.toStationNameUTF8 = (UTF8String16)((com.obvivia.asn1.AbstractData)this.toStationNameUTF8).clone();

		}
		if (this.validReturnRegionDesc != null) {
			aData.validReturnRegionDesc = (UTF8String16)((com.obvivia.asn1.AbstractData)this.validReturnRegionDesc).clone();

		}
		if (this.validReturnRegion != null) {
			aData.validReturnRegion = (ValidReturnRegion)((com.obvivia.asn1.AbstractData)this.validReturnRegion).clone();

		}
		return aData;
	} 

	/**
	 * Two fields match when both are absent, or both are present and equalTo each other; the first
	 * mismatch returns false. anObject must not be null.
	 */
	public boolean equalTo(Asn1ReturnRouteDescriptionType anObject) 
	{
		if (this.fromStationNum != null) {
			if (anObject.fromStationNum == null)
				return false;
			else
				if (!this.fromStationNum.equalTo(anObject.fromStationNum))
					return false;

		} else { 
			if (anObject.fromStationNum != null)
				return false;
		} 
		if (this.fromStationIA5 != null) {
			if (anObject.fromStationIA5 == null)
				return false;
			else
				if (!this.fromStationIA5.equalTo(anObject.fromStationIA5))
					return false;

		} else { 
			if (anObject.fromStationIA5 != null)
				return false;
		} 
		if (this.toStationNum != null) {
			if (anObject.toStationNum == null)
				return false;
			else
				if (!this.toStationNum.equalTo(anObject.toStationNum))
					return false;

		} else { 
			if (anObject.toStationNum != null)
				return false;
		} 
		if (this.toStationIA5 != null) {
			if (anObject.toStationIA5 == null)
				return false;
			else
				if (!this.toStationIA5.equalTo(anObject.toStationIA5))
					return false;

		} else { 
			if (anObject.toStationIA5 != null)
				return false;
		} 
		if (this.fromStationNameUTF8 != null) {
			if (anObject.fromStationNameUTF8 == null)
				return false;
			else
				if (!this.fromStationNameUTF8.equalTo(anObject.fromStationNameUTF8))
					return false;

		} else { 
			if (anObject.fromStationNameUTF8 != null)
				return false;
		} 
		if (this.toStationNameUTF8 != null) {
			if (anObject.toStationNameUTF8 == null)
				return false;
			else
				if (!this.toStationNameUTF8.equalTo(anObject.toStationNameUTF8))
					return false;

		} else { 
			if (anObject.toStationNameUTF8 != null)
				return false;
		} 
		if (this.validReturnRegionDesc != null) {
			if (anObject.validReturnRegionDesc == null)
				return false;
			else
				if (!this.validReturnRegionDesc.equalTo(anObject.validReturnRegionDesc))
					return false;

		} else { 
			if (anObject.validReturnRegionDesc != null)
				return false;
		} 
		if (this.validReturnRegion != null) {
			if (anObject.validReturnRegion == null)
				return false;
			else
				if (!this.validReturnRegion.equalTo(anObject.validReturnRegion))
					return false;

		} else { 
			if (anObject.validReturnRegion != null)
				return false;
		} 
		return true; 
	} 

	public void setFromStationNum(INTEGER fromStationNum) {
		this.fromStationNum = fromStationNum;
	}

	public void setToStationNum(INTEGER toStationNum) {
		this.toStationNum = toStationNum;
	}

	/**
	 * Both station numbers become present, since each long is wrapped in an INTEGER; to leave them
	 * absent, use the INTEGER constructor with nulls.
	 */
	public Asn1ReturnRouteDescriptionType(long fromStationNum, IA5String fromStationIA5, 
		long toStationNum, IA5String toStationIA5, UTF8String16 fromStationNameUTF8, 
		UTF8String16 toStationNameUTF8, UTF8String16 validReturnRegionDesc, 
		ValidReturnRegion validReturnRegion) {
		this(new INTEGER(fromStationNum), fromStationIA5, new INTEGER(
			toStationNum), toStationIA5, fromStationNameUTF8, toStationNameUTF8, 
			validReturnRegionDesc, validReturnRegion);
	}

	/**
	 * The list of Asn1RegionalValidityType entries held in validReturnRegion, encoded with no size
	 * bound; the elements list comes from the SequenceOf base.
	 */
	public static class ValidReturnRegion extends SequenceOf<
		Asn1RegionalValidityType> 
	{
		/**
		 * Reads a length determinant and then that many elements, each decoded into a new
		 * Asn1RegionalValidityType appended to the list. When the coder reports more fragments,
		 * another determinant follows the finished fragment and gives the next count. An existing
		 * list is cleared and reused, so aData ends up holding only the decoded elements.
		 */
		public static ValidReturnRegion decodeValue(PerCoder 
				_aCoder, InputBitStream _aStream, ValidReturnRegion aData) 
				throws java.io.IOException, DecoderException, DecodeFailedException 
		{
			Asn1RegionalValidityType elem; 
			int elemNum, counter; 
			int frag; 
			boolean bMore; 
			// The -1 bound means the list has no size constraint.
			elemNum = _aCoder.decodeLengthDeterminant(_aStream, 
				-1); 
			frag = elemNum; 
			bMore = _aCoder.moreFragments(); 
			counter = 0; 
			if (aData.elements != null) 
				aData.elements.clear(); 
			else 
				aData.elements = new ArrayList<Asn1RegionalValidityType>(
				(int)elemNum); 
			while (frag > 0) { 
				try {
					elem = new Asn1RegionalValidityType(); 
					aData.elements.add(elem); 
					// Each element is decoded in place at position counter, right after being
					// appended.
					Asn1RegionalValidityType.decodeValue(_aCoder, _aStream, 
						aData.elements.get(counter)); 
				} catch (Exception e) {
					DecoderException ve = DecoderException.wrapException(e);
					ve.appendElementContext(null, "RegionalValidityType", counter);
					throw ve;
				}
				counter++; 
				--frag; 
				// a fragmented list continues with the next length determinant
				if ( (frag) == 0 && bMore ) { 
					elemNum = _aCoder.decodeLengthDeterminant(_aStream, 
						elemNum); 
					bMore = _aCoder.moreFragments(); 
					frag = elemNum; 
				} 
			} 
			return aData; 
		} 

		/**
		 * Writes the total count as a length determinant, then the elements. When the coder
		 * reports fragmentation, only fragmentLength() elements follow each determinant, and a new
		 * determinant for the remaining count comes after each fragment. With PER's 16384-element
		 * fragments, 20000 elements are sent as 16384 elements, then a determinant for 3616, then
		 * those 3616.
		 */
		public static int encodeValue(PerCoder _aCoder, OutputBitStream _aStream, 
				ValidReturnRegion aData) 
				throws java.io.IOException, EncoderException, EncodeFailedException 
		{
			int ret, length, sum; 
			int frag, index; 
			boolean bMore; 
			index = 0; 
			sum = 0; 
			// Requires a non-null element list.
			length = aData.elements.size(); 
			ret = _aCoder.encodeLengthDeterminant((int)length, 
				_aStream); 
			sum += ret; 
			ret = 0; 
			bMore = _aCoder.moreFragments(); 
			if (bMore) 
				frag = _aCoder.fragmentLength(); 
			else 
				frag = (int)length; 
			while (index < length) { 
				try {
					ret = Asn1RegionalValidityType.encodeValue(_aCoder, _aStream, 
						aData.elements.get(index)); 
				} catch (Exception e) {
					EncoderException ee = EncoderException.wrapException(e);
					ee.appendElementContext(null, "RegionalValidityType", index);
					throw ee;
				}
				index++; 
				--frag; 
				sum += ret; 
				ret = 0; 
				// A fragment is finished. Without more fragments, frag started at length, so it
				// reaches 0 only when index equals length and the loop ends.
				if ( (frag) == 0 ) { 
					if (bMore) { 
						// The next determinant carries the count still to send, which is length
						// minus index.
						sum += _aCoder.encodeLengthDeterminant((int)length -
							(int)index, _aStream); 
						bMore = _aCoder.moreFragments(); 
						if (bMore) 
							frag = _aCoder.fragmentLength(); 
						else 
							frag = (int)length - (int)index; 
					} else 
						break; 
				} 
			} 
			return sum; 
		} 

		@Override
		public boolean abstractEqualTo(AbstractData anObject) {
			return equalTo ((ValidReturnRegion )anObject);
		} 

		@Override
		public boolean equalTo(SequenceOf anObject) {
			return equalTo ((ValidReturnRegion )anObject);
		} 

		@Override
		public int hashCode() {
			// Starts from 79 and multiplies by 7 over the element list's own hash, adding 0 when
			// the list is null.
			int check = 79;
			check = 7 * check +
				(this.elements == null ? 0 :
					this.elements.hashCode());
			return check;
		}

		/**
		 * Passes the array to the SequenceOf constructor, which builds the element list.
		 */
		public ValidReturnRegion(Asn1RegionalValidityType[] anInit) {
			super(anInit);
		} 

		public ValidReturnRegion() {
		} 

		@Override
		public ValidReturnRegion clone() 
		{
			// Gives the copy a new list holding a clone of each element, so changing the copy's
			// elements does not affect this list; elements must not be null.
			ValidReturnRegion aData = (ValidReturnRegion)super.clone();
			aData.elements = new ArrayList<Asn1RegionalValidityType>(
				elements.size());
	
			for (Asn1RegionalValidityType elem : elements) {
					aData.elements.add((Asn1RegionalValidityType)
					((com.obvivia.asn1.AbstractData)elem).clone());
			}
			return aData;
		} 

		/**
		 * Equal only when the sizes match and each pair at the same index is equalTo, so element
		 * order matters.
		 */
		public boolean equalTo(ValidReturnRegion anObject) 
		{
			int length1, length2; 

			length1 = getSize(); 
			length2 = anObject.getSize(); 
			if (length1 != length2) { 
				return false; 
			} else { 
				for (int i = 0; i < length1; i++) { 
					if (!this.get(i).equalTo(anObject.get(i))) 
						return false; 
				} 
			} 
			return true; 
		} 

	} 

}
