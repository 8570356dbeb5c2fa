package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1.VisitorException;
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

import java.io.IOException;
import java.util.ArrayList;

/**
 * Value holder and PER codec for the DelayConfirmation SEQUENCE. The type is extensible and has 15
 * optional or defaulted components, each announced by a presence bit. It also has two mandatory
 * components, delay and trainCancelled, which are always encoded. encodeValue and decodeValue must
 * visit the fields in the same order.
 */
public class Asn1DelayConfirmation extends Sequence
{
	/**
	 * 
	 * Initialize the object's fields and optional elements to <code>null</code>.
	 * 
	 */
	public Asn1DelayConfirmation()
	{
	}
	
	/**
	 * 
	 * Return the length of the encoded value using the supplied coder.
	 * 
	 * @param     coder	the <code>PerCoder</code> to use.
	 * 
	 * @param     stream	the <code>OutputBitStream</code> to which the encoded value is to be
	 *            written.
	 * 
	 * @param     value	the <code>Asn1DelayConfirmation</code> whose length is to be computed.
	 * 
	 * @return    the length of the encoded value.
	 * 
	 */
	public static int encodeValue(PerCoder coder, OutputBitStream stream, Asn1DelayConfirmation value)
		throws IOException, EncoderException, EncodeFailedException
	{
		try
		{
			// A defaulted field counts as present only when it is set. Under canonical encoding it
			// is also left out when it equals its default. Strict decoding rejects such a
			// redundant default, so both sides depend on this rule.
			final boolean stationCodeTablePresent = value.stationCodeTable != null && (!coder.isCanonical() || !value.stationCodeTable.abstractEqualTo(stationCodeTable__default));
			final boolean confirmationTypePresent = value.confirmationType != null && (!coder.isCanonical() || !value.confirmationType.abstractEqualTo(confirmationType__default));
			
			// The sequence extension bit is always written as 0, so this encoder never emits
			// extension additions. Any additions skipped while decoding are therefore lost when
			// the value is re-encoded.
			stream.writeBit(false);
			// Write the presence bits of the optional fields.
			stream.writeBit(value.referenceIA5 != null);
			stream.writeBit(value.referenceNum != null);
			stream.writeBit(value.trainNum != null);
			stream.writeBit(value.trainIA5 != null);
			stream.writeBit(value.departureYear != null);
			stream.writeBit(value.departureDay != null);
			stream.writeBit(value.departureTime != null);
			stream.writeBit(value.departureUTCOffset != null);
			stream.writeBit(stationCodeTablePresent);
			stream.writeBit(value.stationNum != null);
			stream.writeBit(value.stationIA5 != null);
			stream.writeBit(confirmationTypePresent);
			stream.writeBit(value.affectedTickets != null);
			stream.writeBit(value.infoText != null);
			stream.writeBit(value.extension != null);
			
			// Computing the length of the encoded value (contextual presence bits and components)
			int encodedLength = 16;
			
			if(value.referenceIA5 != null)
			{
				try
				{
					// All three IA5String fields use the same permitted-alphabet descriptor,
					// because the _cEPAInfo constants below all resolve to one object.
					encodedLength += PerKMCString.encode(coder, value.referenceIA5.stringValue(), _cEPAInfo_referenceIA5, stream);
				}
				catch(Exception t)
				{
					VisitorException e = EncoderException.wrapException(t);
					e.appendFieldContext("referenceIA5", "IA5String");
					throw(e);
				}
			}
			
			if(value.referenceNum != null)
			{
				try
				{
					// An unconstrained number is written as a length octet followed by the minimal
					// two's-complement octets. For example, 300 becomes length 2 followed by 0x01
					// 0x2C.
					encodedLength += coder.encodeUnconstrainedWholeNumber(value.referenceNum.longValue(), stream);
				}
				catch(Exception t)
				{
					VisitorException e = EncoderException.wrapException(t);
					e.appendFieldContext("referenceNum", "INTEGER");
					throw(e);
				}
			}
			
			if(value.trainNum != null)
			{
				try
				{
					encodedLength += coder.encodeUnconstrainedWholeNumber(value.trainNum.longValue(), stream);
				}
				catch(Exception t)
				{
					VisitorException e = EncoderException.wrapException(t);
					e.appendFieldContext("trainNum", "INTEGER");
					throw(e);
				}
			}
			
			if(value.trainIA5 != null)
			{
				try
				{
					encodedLength += PerKMCString.encode(coder, value.trainIA5.stringValue(), _cEPAInfo_trainIA5, stream);
				}
				catch(Exception t)
				{
					VisitorException e = EncoderException.wrapException(t);
					e.appendFieldContext("trainIA5", "IA5String");
					throw(e);
				}
			}
			
			if(value.departureYear != null)
			{
				try
				{
					long intValue = value.departureYear.longValue();
					
					if(intValue < 2016L || intValue > 2269L)
					        throw new EncoderException(ExceptionDescriptor._valueRange, null, intValue);
					// Only the offset from the lower bound is written, so 2024 goes out as 8. The
					// check above turns an out-of-range year into a range error tagged with the
					// field name.
					encodedLength += coder.encodeConstrainedWholeNumber(intValue, 2016L, 2269L, stream);
				}
				catch(Exception t)
				{
					VisitorException e = EncoderException.wrapException(t);
					e.appendFieldContext("departureYear", "INTEGER");
					throw(e);
				}
			}
			
			if(value.departureDay != null)
			{
				try
				{
					long intValue = value.departureDay.longValue();
					
					if(intValue < 1L || intValue > 366L)
					        throw new EncoderException(ExceptionDescriptor._valueRange, null, intValue);
					encodedLength += coder.encodeConstrainedWholeNumber(intValue, 1L, 366L, stream);
				}
				catch(Exception t)
				{
					VisitorException e = EncoderException.wrapException(t);
					e.appendFieldContext("departureDay", "INTEGER");
					throw(e);
				}
			}
			
			if(value.departureTime != null)
			{
				try
				{
					long intValue = value.departureTime.longValue();
					
					if(intValue < 0L || intValue > 1439L)
					        throw new EncoderException(ExceptionDescriptor._valueRange, null, intValue);
					encodedLength += coder.encodeConstrainedWholeNumber(intValue, 0L, 1439L, stream);
				}
				catch(Exception t)
				{
					VisitorException e = EncoderException.wrapException(t);
					e.appendFieldContext("departureTime", "INTEGER");
					throw(e);
				}
			}
			
			if(value.departureUTCOffset != null)
			{
				try
				{
					long intValue = value.departureUTCOffset.longValue();
					
					if(intValue < -60L || intValue > 60L)
					        throw new EncoderException(ExceptionDescriptor._valueRange, null, intValue);
					encodedLength += coder.encodeConstrainedWholeNumber(intValue, -60L, 60L, stream);
				}
				catch(Exception t)
				{
					VisitorException e = EncoderException.wrapException(t);
					e.appendFieldContext("departureUTCOffset", "INTEGER");
					throw(e);
				}
			}
			
			if(stationCodeTablePresent)
			{
				try
				{
					// The position among the enumerators is encoded, not the numeric value. A
					// negative index means the value is not one of the listed enumerators.
					int index = value.stationCodeTable.indexOf();
					
					if(index >= 0)
					{
						// There are five enumerators, so the index must lie between 0 and 4.
						encodedLength += coder.encodeConstrainedWholeNumber(index, 0L, 4L, stream);
					}
					else
					       throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + value.stationCodeTable.longValue());
				}
				catch(Exception t)
				{
					VisitorException e = EncoderException.wrapException(t);
					e.appendFieldContext("stationCodeTable", "CodeTableType");
					throw(e);
				}
			}
			
			if(value.stationNum != null)
			{
				try
				{
					long intValue = value.stationNum.longValue();
					
					if(intValue < 1L || intValue > 9999999L)
					        throw new EncoderException(ExceptionDescriptor._valueRange, null, intValue);
					encodedLength += coder.encodeConstrainedWholeNumber(intValue, 1L, 9999999L, stream);
				}
				catch(Exception t)
				{
					VisitorException e = EncoderException.wrapException(t);
					e.appendFieldContext("stationNum", "INTEGER");
					throw(e);
				}
			}
			
			if(value.stationIA5 != null)
			{
				try
				{
					encodedLength += PerKMCString.encode(coder, value.stationIA5.stringValue(), _cEPAInfo_stationIA5, stream);
				}
				catch(Exception t)
				{
					VisitorException e = EncoderException.wrapException(t);
					e.appendFieldContext("stationIA5", "IA5String");
					throw(e);
				}
			}
			
			// delay and trainCancelled have no presence bit and are always written. A null in
			// either one ends up as an exception tagged with that field's name.
			try
			{
				long intValue = value.delay.longValue();
				
				if(intValue < 1L || intValue > 999L)
				        throw new EncoderException(ExceptionDescriptor._valueRange, null, intValue);
				encodedLength += coder.encodeConstrainedWholeNumber(intValue, 1L, 999L, stream);
			}
			catch(Exception t)
			{
				VisitorException e = EncoderException.wrapException(t);
				e.appendFieldContext("delay", "INTEGER");
				throw(e);
			}
			
			try
			{
				stream.writeBit(value.trainCancelled.booleanValue());
				// A BOOLEAN occupies exactly one bit, so the length grows by 1.
				++encodedLength;
			}
			catch(Exception t)
			{
				VisitorException e = EncoderException.wrapException(t);
				e.appendFieldContext("trainCancelled", "BOOLEAN");
				throw(e);
			}
			
			if(confirmationTypePresent)
			{
				try
				{
					Asn1ConfirmationType enumValue = value.confirmationType;
					
					// An enumerator decoded from the type's extension keeps no value. It therefore
					// cannot be re-encoded here and fails with a relay error.
					if(enumValue.isUnknownEnumerator())
					    throw new EncoderException(ExceptionDescriptor._relay_error, null, "relay-safe encoding has not been enabled");
					
					int index = enumValue.indexOf();
					
					if(index >= 0)
					{
					    // Indexes 0 to 2 are the root enumerators, and 3 and above belong to the
					    // extension of the type.
					    boolean extended = index >= 3;
					    
					    // The leading bit marks an enumerator from the extension of the type
					    stream.writeBit(extended);
					    ++encodedLength;
					    // A root index is written in the 0..2 range. An extension index is written
					    // as a normally small number counted from 3, so index 4 becomes the bit 1
					    // followed by the number 1.
					    encodedLength += !extended ? coder.encodeConstrainedWholeNumber(index, 0L, 2L, stream) : coder.encodeNormallySmallNumber(index - 3, stream);
					}
					else
					       throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + enumValue.longValue());
				}
				catch(Exception t)
				{
					VisitorException e = EncoderException.wrapException(t);
					e.appendFieldContext("confirmationType", "ConfirmationType");
					throw(e);
				}
			}
			
			if(value.affectedTickets != null)
			{
				try
				{
					encodedLength += AffectedTickets.encodeValue(coder, stream, value.affectedTickets);
				}
				catch(Exception t)
				{
					VisitorException e = EncoderException.wrapException(t);
					e.appendFieldContext("affectedTickets", "SEQUENCE OF");
					throw(e);
				}
			}
			
			if(value.infoText != null)
			{
				try
				{
					encodedLength += PerUTF8.encode2(coder, value.infoText.stringValue(), stream);
				}
				catch(Exception t)
				{
					VisitorException e = EncoderException.wrapException(t);
					e.appendFieldContext("infoText", "UTF8String");
					throw(e);
				}
			}
			
			if(value.extension != null)
			{
				try
				{
					encodedLength += Asn1ExtensionData.encodeValue(coder, stream, value.extension);
				}
				catch(Exception t)
				{
					VisitorException e = EncoderException.wrapException(t);
					e.appendFieldContext("extension", "ExtensionData");
					throw(e);
				}
			}
			
			// The returned length is in bits, not octets, because each single-bit write above adds
			// exactly 1.
			return(encodedLength);
		}
		catch(Throwable thr)
		{
			// Exceptions already wrapped with field context inside the method pass through
			// unchanged.
			throw(rethrow(thr));
		}
	}
	
	/**
	 * 
	 * Decode the encoded value using the supplied coder.
	 * 
	 * @param     coder	the <code>PerCoder</code> to use.
	 * 
	 * @param     stream	the <code>InputBitStream</code> from which the encoded value is to be
	 *            read.
	 * 
	 * @param     value	the <code>Asn1DelayConfirmation</code> where the decoded value is to be
	 *            stored.
	 * 
	 * @return    the decoded <code>Asn1DelayConfirmation</code>.
	 * 
	 */
	public static Asn1DelayConfirmation decodeValue(PerCoder coder, InputBitStream stream, Asn1DelayConfirmation value)
		throws IOException, DecoderException, DecodeFailedException
	{
		try
		{
			// Read the extension bit and the presence bits of the optional fields.
			boolean extensionPresent = stream.readBit();
			// Presence bits must be read in exactly the order the encoder writes them. Swapping
			// two reads on either side shifts every field that follows.
			boolean referenceIA5Present = stream.readBit();
			boolean referenceNumPresent = stream.readBit();
			boolean trainNumPresent = stream.readBit();
			boolean trainIA5Present = stream.readBit();
			boolean departureYearPresent = stream.readBit();
			boolean departureDayPresent = stream.readBit();
			boolean departureTimePresent = stream.readBit();
			boolean departureUTCOffsetPresent = stream.readBit();
			boolean stationCodeTablePresent = stream.readBit();
			boolean stationNumPresent = stream.readBit();
			boolean stationIA5Present = stream.readBit();
			boolean confirmationTypePresent = stream.readBit();
			boolean affectedTicketsPresent = stream.readBit();
			boolean infoTextPresent = stream.readBit();
			// This is the presence bit of the optional extension field. It is not the same as
			// extensionPresent, which is the sequence extension bit read first.
			boolean extensionPresent2 = stream.readBit();
			
			// Decode the known fields.
			if(referenceIA5Present)
			{
				try
				{
					// String fields are always replaced by a new object rather than updated in
					// place.
					value.referenceIA5 = new IA5String(PerKMCString.decode(coder, stream, -1, _cEPAInfo_referenceIA5));
				}
				catch(Exception t)
				{
					VisitorException e = DecoderException.wrapException(t);
					e.appendFieldContext("referenceIA5", "IA5String");
					throw(e);
				}
			}
			else
			{
				// An absent field is cleared, so a target object reused across decodes keeps
				// nothing from earlier input.
				value.referenceIA5 = null;
			}
			
			if(referenceNumPresent)
			{
				try
				{
					// INTEGER objects already held by the target are reused and overwritten in
					// place. Any other holder of that reference sees the new value.
					if(value.referenceNum == null)
					        value.referenceNum = new INTEGER();
					value.referenceNum.setValue(coder.decodeUnconstrainedWholeNumber(stream));
				}
				catch(Exception t)
				{
					VisitorException e = DecoderException.wrapException(t);
					e.appendFieldContext("referenceNum", "INTEGER");
					throw(e);
				}
			}
			else
			{
				value.referenceNum = null;
			}
			
			if(trainNumPresent)
			{
				try
				{
					if(value.trainNum == null)
					        value.trainNum = new INTEGER();
					value.trainNum.setValue(coder.decodeUnconstrainedWholeNumber(stream));
				}
				catch(Exception t)
				{
					VisitorException e = DecoderException.wrapException(t);
					e.appendFieldContext("trainNum", "INTEGER");
					throw(e);
				}
			}
			else
			{
				value.trainNum = null;
			}
			
			if(trainIA5Present)
			{
				try
				{
					value.trainIA5 = new IA5String(PerKMCString.decode(coder, stream, -1, _cEPAInfo_trainIA5));
				}
				catch(Exception t)
				{
					VisitorException e = DecoderException.wrapException(t);
					e.appendFieldContext("trainIA5", "IA5String");
					throw(e);
				}
			}
			else
			{
				value.trainIA5 = null;
			}
			
			if(departureYearPresent)
			{
				try
				{
					if(value.departureYear == null)
					        value.departureYear = new INTEGER();
					
					// An offset is never negative, so only the upper bound needs checking. The
					// 8-bit field needed for 254 values can still carry offsets up to 255, which
					// would decode to 2270 or 2271.
					long intValue = coder.decodeConstrainedWholeNumber(stream, 2016L, 2269L);
					
					if(intValue > 2269L)
					        throw new DecoderException(ExceptionDescriptor._valueRange, null, intValue);
					value.departureYear.setValue(intValue);
				}
				catch(Exception t)
				{
					VisitorException e = DecoderException.wrapException(t);
					e.appendFieldContext("departureYear", "INTEGER");
					throw(e);
				}
			}
			else
			{
				value.departureYear = null;
			}
			
			if(departureDayPresent)
			{
				try
				{
					if(value.departureDay == null)
					        value.departureDay = new INTEGER();
					
					// Same rule with lower bound 1: day 1 arrives as offset 0, and any result
					// above 366 is rejected.
					long intValue = coder.decodeConstrainedWholeNumber(stream, 1L, 366L);
					
					if(intValue > 366L)
					        throw new DecoderException(ExceptionDescriptor._valueRange, null, intValue);
					value.departureDay.setValue(intValue);
				}
				catch(Exception t)
				{
					VisitorException e = DecoderException.wrapException(t);
					e.appendFieldContext("departureDay", "INTEGER");
					throw(e);
				}
			}
			else
			{
				value.departureDay = null;
			}
			
			if(departureTimePresent)
			{
				try
				{
					if(value.departureTime == null)
					        value.departureTime = new INTEGER();
					
					// With a lower bound of 0 the value travels unchanged, and any result above
					// 1439 is rejected.
					long intValue = coder.decodeConstrainedWholeNumber(stream, 0L, 1439L);
					
					if(intValue > 1439L)
					        throw new DecoderException(ExceptionDescriptor._valueRange, null, intValue);
					value.departureTime.setValue(intValue);
				}
				catch(Exception t)
				{
					VisitorException e = DecoderException.wrapException(t);
					e.appendFieldContext("departureTime", "INTEGER");
					throw(e);
				}
			}
			else
			{
				value.departureTime = null;
			}
			
			if(departureUTCOffsetPresent)
			{
				try
				{
					if(value.departureUTCOffset == null)
					        value.departureUTCOffset = new INTEGER();
					
					// The offset counts from -60, so -60 is sent as 0 and 0 as 60. A result above
					// 60 is rejected.
					long intValue = coder.decodeConstrainedWholeNumber(stream, -60L, 60L);
					
					if(intValue > 60L)
					        throw new DecoderException(ExceptionDescriptor._valueRange, null, intValue);
					value.departureUTCOffset.setValue(intValue);
				}
				catch(Exception t)
				{
					VisitorException e = DecoderException.wrapException(t);
					e.appendFieldContext("departureUTCOffset", "INTEGER");
					throw(e);
				}
			}
			else
			{
				value.departureUTCOffset = null;
			}
			
			if(stationCodeTablePresent)
			{
				try
				{
					int index = (int)coder.decodeConstrainedWholeNumber(stream, 0L, 4L);
					
					if(index >= 0 && index <= 4)
					{
						value.stationCodeTable = Asn1CodeTableType.valueAt(index);
					}
					else
					       throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
				}
				catch(Exception t)
				{
					VisitorException e = DecoderException.wrapException(t);
					e.appendFieldContext("stationCodeTable", "CodeTableType");
					throw(e);
				}
				
				// Strict decoding rejects a field that was encoded although it equals its default.
				// This is the counterpart of the canonical omission in encodeValue.
				if(coder.isStrictCodingEnabled() && value.stationCodeTable.abstractEqualTo(stationCodeTable__default))
				{
					throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'stationCodeTable' field is present in the encoding but is identical to the default value of the field");
				}
			}
			else
			{
				value.stationCodeTable = null;
			}
			
			if(stationNumPresent)
			{
				try
				{
					if(value.stationNum == null)
					        value.stationNum = new INTEGER();
					
					// The offset counts from 1, so station number 1 is sent as 0. The range spans
					// 9,999,999 values.
					long intValue = coder.decodeConstrainedWholeNumber(stream, 1L, 9999999L);
					
					if(intValue > 9999999L)
					        throw new DecoderException(ExceptionDescriptor._valueRange, null, intValue);
					value.stationNum.setValue(intValue);
				}
				catch(Exception t)
				{
					VisitorException e = DecoderException.wrapException(t);
					e.appendFieldContext("stationNum", "INTEGER");
					throw(e);
				}
			}
			else
			{
				value.stationNum = null;
			}
			
			if(stationIA5Present)
			{
				try
				{
					value.stationIA5 = new IA5String(PerKMCString.decode(coder, stream, -1, _cEPAInfo_stationIA5));
				}
				catch(Exception t)
				{
					VisitorException e = DecoderException.wrapException(t);
					e.appendFieldContext("stationIA5", "IA5String");
					throw(e);
				}
			}
			else
			{
				value.stationIA5 = null;
			}
			
			try
			{
				if(value.delay == null)
				        value.delay = new INTEGER();
				
				// delay has no presence bit and is always read. The same upper-bound-only check
				// applies as for the optional integers.
				long intValue = coder.decodeConstrainedWholeNumber(stream, 1L, 999L);
				
				if(intValue > 999L)
				        throw new DecoderException(ExceptionDescriptor._valueRange, null, intValue);
				value.delay.setValue(intValue);
			}
			catch(Exception t)
			{
				VisitorException e = DecoderException.wrapException(t);
				e.appendFieldContext("delay", "INTEGER");
				throw(e);
			}
			
			try
			{
				if(value.trainCancelled == null)
				        value.trainCancelled = new BOOLEAN();
				value.trainCancelled.setValue(stream.readBit());
			}
			catch(Exception t)
			{
				VisitorException e = DecoderException.wrapException(t);
				e.appendFieldContext("trainCancelled", "BOOLEAN");
				throw(e);
			}
			
			if(confirmationTypePresent)
			{
				try
				{
				    boolean extended = stream.readBit();
				    Asn1ConfirmationType enumValue = null;
				    
				    if(!extended)
				    {
				        int index = (int)coder.decodeConstrainedWholeNumber(stream, 0L, 2L);
				        
				        if(index >= 0 && index <= 2)
				        {
				            enumValue = Asn1ConfirmationType.valueAt(index);
				        }
				        else
				               throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
				    }
				    else
				    {
				        // Every extension enumerator, whatever its index, becomes the single
				        // unknown enumerator, so its actual value is not kept.
				        int index = (int)coder.decodeNormallySmallNumber(stream) + 3;
				        
				        if(index >= 0)
				        {
				            enumValue = Asn1ConfirmationType.unknownEnumerator();
				        }
				        else
				               throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
				    }
				    value.confirmationType = enumValue;
				}
				catch(Exception t)
				{
					VisitorException e = DecoderException.wrapException(t);
					e.appendFieldContext("confirmationType", "ConfirmationType");
					throw(e);
				}
				
				// The same strict rule applies to confirmationType. An unknown extension
				// enumerator never matches the default here.
				if(coder.isStrictCodingEnabled() && value.confirmationType.abstractEqualTo(confirmationType__default))
				{
					throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'confirmationType' field is present in the encoding but is identical to the default value of the field");
				}
			}
			else
			{
				value.confirmationType = null;
			}
			
			if(affectedTicketsPresent)
			{
				try
				{
					if(value.affectedTickets == null)
					        value.affectedTickets = new AffectedTickets();
					AffectedTickets.decodeValue(coder, stream, value.affectedTickets);
				}
				catch(Exception t)
				{
					VisitorException e = DecoderException.wrapException(t);
					e.appendFieldContext("affectedTickets", "SEQUENCE OF");
					throw(e);
				}
			}
			else
			{
				value.affectedTickets = null;
			}
			
			if(infoTextPresent)
			{
				try
				{
					value.infoText = new UTF8String16(PerUTF8.decode2(coder, stream));
				}
				catch(Exception t)
				{
					VisitorException e = DecoderException.wrapException(t);
					e.appendFieldContext("infoText", "UTF8String");
					throw(e);
				}
			}
			else
			{
				value.infoText = null;
			}
			
			if(extensionPresent2)
			{
				try
				{
					if(value.extension == null)
					        value.extension = new Asn1ExtensionData();
					Asn1ExtensionData.decodeValue(coder, stream, value.extension);
				}
				catch(Exception t)
				{
					VisitorException e = DecoderException.wrapException(t);
					e.appendFieldContext("extension", "ExtensionData");
					throw(e);
				}
			}
			else
			{
				value.extension = null;
			}
			
			// There are no extension additions. Return the decoded value.
			if(!extensionPresent)
			    return value;
			////////////////////////////////////////
			// Decode extension additions.		  //
			////////////////////////////////////////
			// Decode the number of extension-addition groups in the normally small form.
			int nExtGroups = coder.decodeNormallySmallLength(stream);
			
			// An extension-group count large enough to need fragmentation, i.e. 16384 or more, is
			// rejected.
			if(coder.moreFragments())
			    throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
			
			// Decode the extension preamble.
			int nExtSize = 0;
			
			if(nExtGroups > 0)
			{
			    // The preamble has one bit per group, and nExtSize counts the set bits. For
			    // example, 3 groups with bits 1,0,1 leave 2 additions to skip.
			    for(int i = 0; i < nExtGroups + 0; i++)
			        if(stream.readBit())
			    ++nExtSize;
			}
			coder.createNestedStream(stream).close();
			// Skip each extension addition present in the encoded value
			for(int i = 0; i < nExtSize; i++)
			{
			    try
			    {
			        // Each present addition is an open type and is skipped whole by its length.
			        // Its content is discarded.
			        PerOctets.skip(coder, stream);
			    }
			    catch(Exception t)
			    {
			        // Append information regarding the input position and the extension
			        VisitorException e = DecoderException.wrapException(t);
			        e.appendExtensionContext(null, i);
			        throw(e);
			    }
			}
			// Under strict coding, an encoding with the extension bit set but no additions present is rejected
			if(coder.isStrictCodingEnabled() && nExtSize == 0)
			{
			    throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
			}
			
			return(value);
		}
		catch(Throwable thr)
		{
			throw(rethrow(thr));
		}
	}
	
	/**
	 * 
	 * Clone the <code>Asn1DelayConfirmation</code> and return the copy.
	 * 
	 */
	@Override public Asn1DelayConfirmation clone()
	{
		// After the copy, each non-null field is replaced by its own clone(), so the result does
		// not share those component objects.
		Asn1DelayConfirmation cloned_object = (Asn1DelayConfirmation)super.clone();
		
		if(referenceIA5 != null)
			cloned_object.referenceIA5 = (IA5String)referenceIA5.clone();
		if(referenceNum != null)
			cloned_object.referenceNum = (INTEGER)referenceNum.clone();
		if(trainNum != null)
			cloned_object.trainNum = (INTEGER)trainNum.clone();
		if(trainIA5 != null)
			cloned_object.trainIA5 = (IA5String)trainIA5.clone();
		if(departureYear != null)
			cloned_object.departureYear = (INTEGER)departureYear.clone();
		if(departureDay != null)
			cloned_object.departureDay = (INTEGER)departureDay.clone();
		if(departureTime != null)
			cloned_object.departureTime = (INTEGER)departureTime.clone();
		if(departureUTCOffset != null)
			cloned_object.departureUTCOffset = (INTEGER)departureUTCOffset.clone();
		if(stationCodeTable != null)
			cloned_object.stationCodeTable = (Asn1CodeTableType)stationCodeTable.clone();
		if(stationNum != null)
			cloned_object.stationNum = (INTEGER)stationNum.clone();
		if(stationIA5 != null)
			cloned_object.stationIA5 = (IA5String)stationIA5.clone();
		
		// The mandatory fields are cloned without a null check, so cloning a value whose delay or
		// trainCancelled is unset throws.
		cloned_object.delay = (INTEGER)delay.clone();
		cloned_object.trainCancelled = (BOOLEAN)trainCancelled.clone();
		
		if(confirmationType != null)
			cloned_object.confirmationType = (Asn1ConfirmationType)confirmationType.clone();
		
		if(affectedTickets != null)
			cloned_object.affectedTickets = (AffectedTickets)affectedTickets.clone();
		
		if(infoText != null)
			cloned_object.infoText = (UTF8String16)infoText.clone();
		
		if(extension != null)
			cloned_object.extension = (Asn1ExtensionData)extension.clone();
		
		return(cloned_object);
	}
	
	/**
	 * 
	 * Return <code>true</code> if this component object is equal to the argument.
	 * 
	 */
	@Override public boolean abstractEqualTo(AbstractData value)
	{
		// This cast throws ClassCastException for an argument of any other type.
		return equalTo((Asn1DelayConfirmation)value);
	}
	
	/**
	 * 
	 * Return <code>true</code> if this component object is equal to the argument.
	 * 
	 */
	@Override public boolean equalTo(Sequence value)
	{
		return equalTo((Asn1DelayConfirmation)value);
	}
	
	/**
	 * 
	 * Return the hash code for this <code>Asn1DelayConfirmation</code> object.
	 * 
	 */
	@Override public int hashCode()
	{
		// Fields are folded in with multiplier 41, starting from 3. An absent field contributes 0.
		int hashCode = 3;
		
		hashCode = 41 * hashCode + (referenceIA5 != null ? referenceIA5.hashCode() : 0);
		hashCode = 41 * hashCode + (referenceNum != null ? referenceNum.hashCode() : 0);
		hashCode = 41 * hashCode + (trainNum != null ? trainNum.hashCode() : 0);
		hashCode = 41 * hashCode + (trainIA5 != null ? trainIA5.hashCode() : 0);
		hashCode = 41 * hashCode + (departureYear != null ? departureYear.hashCode() : 0);
		hashCode = 41 * hashCode + (departureDay != null ? departureDay.hashCode() : 0);
		hashCode = 41 * hashCode + (departureTime != null ? departureTime.hashCode() : 0);
		hashCode = 41 * hashCode + (departureUTCOffset != null ? departureUTCOffset.hashCode() : 0);
		hashCode = 41 * hashCode + (stationCodeTable != null ? stationCodeTable.hashCode() : 0);
		hashCode = 41 * hashCode + (stationNum != null ? stationNum.hashCode() : 0);
		hashCode = 41 * hashCode + (stationIA5 != null ? stationIA5.hashCode() : 0);
		hashCode = 41 * hashCode + (delay != null ? delay.hashCode() : 0);
		hashCode = 41 * hashCode + (trainCancelled != null ? trainCancelled.hashCode() : 0);
		hashCode = 41 * hashCode + (confirmationType != null ? confirmationType.hashCode() : 0);
		hashCode = 41 * hashCode + (affectedTickets != null ? affectedTickets.hashCode() : 0);
		hashCode = 41 * hashCode + (infoText != null ? infoText.hashCode() : 0);
		hashCode = 41 * hashCode + (extension != null ? extension.hashCode() : 0);
		
		return(hashCode);
	}
	
	// -------
	// Fields
	// -------
	/**
	 * 
	 * referenceIA5 (OPTIONAL)
	 * 
	 * <b>Type:</b> IA5String
	 * 
	 */
	public IA5String referenceIA5;
	
	/**
	 * 
	 * referenceNum (OPTIONAL)
	 * 
	 * <b>Type:</b> INTEGER
	 * 
	 */
	public INTEGER referenceNum;
	
	/**
	 * 
	 * trainNum (OPTIONAL)
	 * 
	 * <b>Type:</b> INTEGER
	 * 
	 */
	public INTEGER trainNum;
	
	/**
	 * 
	 * trainIA5 (OPTIONAL)
	 * 
	 * <b>Type:</b> IA5String
	 * 
	 */
	public IA5String trainIA5;
	
	/**
	 * 
	 * departureYear (OPTIONAL)
	 * 
	 * <b>Type:</b> INTEGER
	 * 
	 */
	public INTEGER departureYear;
	
	/**
	 * 
	 * departureDay (OPTIONAL)
	 * 
	 * <b>Type:</b> INTEGER
	 * 
	 */
	public INTEGER departureDay;
	
	/**
	 * 
	 * departureTime (OPTIONAL)
	 * 
	 * <b>Type:</b> INTEGER
	 * 
	 */
	public INTEGER departureTime;
	
	/**
	 * 
	 * departureUTCOffset (OPTIONAL)
	 * 
	 * <b>Type:</b> INTEGER
	 * 
	 */
	public INTEGER departureUTCOffset;
	
	/**
	 * 
	 * stationCodeTable (OPTIONAL)
	 * 
	 * <b>Type:</b> Asn1CodeTableType
	 * 
	 */
	public Asn1CodeTableType stationCodeTable;
	
	/**
	 * 
	 * stationNum (OPTIONAL)
	 * 
	 * <b>Type:</b> INTEGER
	 * 
	 */
	public INTEGER stationNum;
	
	/**
	 * 
	 * stationIA5 (OPTIONAL)
	 * 
	 * <b>Type:</b> IA5String
	 * 
	 */
	public IA5String stationIA5;
	
	/**
	 * 
	 * delay
	 * 
	 * <b>Type:</b> INTEGER
	 * 
	 */
	public INTEGER delay;
	
	/**
	 * 
	 * trainCancelled
	 * 
	 * <b>Type:</b> BOOLEAN
	 * 
	 */
	public BOOLEAN trainCancelled;
	
	/**
	 * 
	 * confirmationType (OPTIONAL)
	 * 
	 * <b>Type:</b> Asn1ConfirmationType
	 * 
	 */
	public Asn1ConfirmationType confirmationType;
	
	/**
	 * 
	 * affectedTickets (OPTIONAL)
	 * 
	 * <b>Type:</b> AffectedTickets
	 * 
	 */
	public AffectedTickets affectedTickets;
	
	/**
	 * 
	 * infoText (OPTIONAL)
	 * 
	 * <b>Type:</b> UTF8String16
	 * 
	 */
	public UTF8String16 infoText;
	
	/**
	 * 
	 * extension (OPTIONAL)
	 * 
	 * <b>Type:</b> ExtensionData
	 * 
	 */
	public Asn1ExtensionData extension;
	
	// -------------------------
	// Default fields constants
	// -------------------------
	public static final Asn1CodeTableType stationCodeTable__default = Asn1CodeTableType.stationUIC;
	
	/**
	 * These shared constants are what the getters fall back to, what the canonical encoder
	 * compares against, and what equalTo uses for absent fields.
	 */
	public static final Asn1ConfirmationType confirmationType__default = Asn1ConfirmationType.travelerDelayConfirmation;
	
	
	// ---------------------
	// Object constructors
	// ---------------------
	/**
	 * 
	 * Constructor for <code>Asn1DelayConfirmation</code> 
	 * 
	 */
	public Asn1DelayConfirmation(IA5String referenceIA5, INTEGER referenceNum, INTEGER trainNum, IA5String trainIA5, INTEGER departureYear, INTEGER departureDay, INTEGER departureTime, INTEGER departureUTCOffset, Asn1CodeTableType stationCodeTable, INTEGER stationNum, IA5String stationIA5, INTEGER delay, BOOLEAN trainCancelled, Asn1ConfirmationType confirmationType, AffectedTickets affectedTickets, UTF8String16 infoText, Asn1ExtensionData extension)
	{
		setReferenceIA5(referenceIA5);
		setReferenceNum(referenceNum);
		setTrainNum(trainNum);
		setTrainIA5(trainIA5);
		setDepartureYear(departureYear);
		setDepartureDay(departureDay);
		setDepartureTime(departureTime);
		setDepartureUTCOffset(departureUTCOffset);
		setStationCodeTable(stationCodeTable);
		setStationNum(stationNum);
		setStationIA5(stationIA5);
		setDelay(delay);
		setTrainCancelled(trainCancelled);
		setConfirmationType(confirmationType);
		setAffectedTickets(affectedTickets);
		setInfoText(infoText);
		setExtension(extension);
	}
	
	/**
	 * 
	 * Constructor for <code>Asn1DelayConfirmation</code> 
	 * 
	 */
	@SuppressWarnings("all") public Asn1DelayConfirmation(IA5String referenceIA5, long referenceNum, long trainNum, IA5String trainIA5, long departureYear, long departureDay, long departureTime, long departureUTCOffset, Asn1CodeTableType stationCodeTable, long stationNum, IA5String stationIA5, long delay, boolean trainCancelled, Asn1ConfirmationType confirmationType, AffectedTickets affectedTickets, UTF8String16 infoText, Asn1ExtensionData extension)
	{
		// Every numeric argument is wrapped, so all these optional integer fields end up present.
		// To leave one absent, use the INTEGER constructor and pass null.
		this(referenceIA5, new INTEGER(referenceNum), new INTEGER(trainNum), trainIA5, new INTEGER(departureYear), new INTEGER(departureDay), new INTEGER(departureTime), new INTEGER(departureUTCOffset), stationCodeTable, new INTEGER(stationNum), stationIA5, new INTEGER(delay), new BOOLEAN(trainCancelled), confirmationType, affectedTickets, infoText, extension);
	}
	
	/**
	 * 
	 * Constructor for <code>Asn1DelayConfirmation</code> 
	 * 
	 */
	@SuppressWarnings("all") public Asn1DelayConfirmation(long delay, boolean trainCancelled)
	{
		// Only the two mandatory fields are set here, and every optional or defaulted field stays
		// absent.
		setDelay(delay);
		setTrainCancelled(trainCancelled);
	}
	
	
	// -------------
	// Get methods
	// -------------
	/**
	 * 
	 * Get the <code>referenceIA5</code> field of <code>Asn1DelayConfirmation</code>.
	 * 
	 */
	public IA5String getReferenceIA5()
	{
		return(referenceIA5);
	}
	
	/**
	 * 
	 * Get the <code>referenceNum</code> field of <code>Asn1DelayConfirmation</code>.
	 * 
	 */
	public long getReferenceNum()
	{
		// Call only when hasReferenceNum() is true. An absent field is null, and longValue() on it
		// throws NullPointerException. The other long getters of optional fields follow the same
		// rule.
		return(referenceNum.longValue());
	}
	
	/**
	 * 
	 * Get the <code>trainNum</code> field of <code>Asn1DelayConfirmation</code>.
	 * 
	 */
	public long getTrainNum()
	{
		return(trainNum.longValue());
	}
	
	/**
	 * 
	 * Get the <code>trainIA5</code> field of <code>Asn1DelayConfirmation</code>.
	 * 
	 */
	public IA5String getTrainIA5()
	{
		return(trainIA5);
	}
	
	/**
	 * 
	 * Get the <code>departureYear</code> field of <code>Asn1DelayConfirmation</code>.
	 * 
	 */
	public long getDepartureYear()
	{
		return(departureYear.longValue());
	}
	
	/**
	 * 
	 * Get the <code>departureDay</code> field of <code>Asn1DelayConfirmation</code>.
	 * 
	 */
	public long getDepartureDay()
	{
		return(departureDay.longValue());
	}
	
	/**
	 * 
	 * Get the <code>departureTime</code> field of <code>Asn1DelayConfirmation</code>.
	 * 
	 */
	public long getDepartureTime()
	{
		return(departureTime.longValue());
	}
	
	/**
	 * 
	 * Get the <code>departureUTCOffset</code> field of <code>Asn1DelayConfirmation</code>.
	 * 
	 */
	public long getDepartureUTCOffset()
	{
		return(departureUTCOffset.longValue());
	}
	
	/**
	 * 
	 * Get the <code>stationCodeTable</code> field of <code>Asn1DelayConfirmation</code>.
	 * 
	 */
	public Asn1CodeTableType getStationCodeTable()
	{
		// When the field is absent, this returns a clone() of the default rather than the shared
		// constant itself. The field stays null, so encoding still leaves it out.
		return(hasStationCodeTable() ? stationCodeTable : stationCodeTable__default.clone());
	}
	
	/**
	 * 
	 * Get the <code>stationNum</code> field of <code>Asn1DelayConfirmation</code>.
	 * 
	 */
	public long getStationNum()
	{
		return(stationNum.longValue());
	}
	
	/**
	 * 
	 * Get the <code>stationIA5</code> field of <code>Asn1DelayConfirmation</code>.
	 * 
	 */
	public IA5String getStationIA5()
	{
		return(stationIA5);
	}
	
	/**
	 * 
	 * Get the <code>delay</code> field of <code>Asn1DelayConfirmation</code>.
	 * 
	 */
	public long getDelay()
	{
		// delay is mandatory but is still null on an object made with the no-argument constructor,
		// so this throws until it is set.
		return(delay.longValue());
	}
	
	/**
	 * 
	 * Get the <code>trainCancelled</code> field of <code>Asn1DelayConfirmation</code>.
	 * 
	 */
	public boolean getTrainCancelled()
	{
		return(trainCancelled.booleanValue());
	}
	
	/**
	 * 
	 * Get the <code>confirmationType</code> field of <code>Asn1DelayConfirmation</code>.
	 * 
	 */
	public Asn1ConfirmationType getConfirmationType()
	{
		// Same fallback as getStationCodeTable. Checking presence requires hasConfirmationType(),
		// because this getter never returns null.
		return(hasConfirmationType() ? confirmationType : confirmationType__default.clone());
	}
	
	/**
	 * 
	 * Get the <code>affectedTickets</code> field of <code>Asn1DelayConfirmation</code>.
	 * 
	 */
	public AffectedTickets getAffectedTickets()
	{
		return(affectedTickets);
	}
	
	/**
	 * 
	 * Get the <code>infoText</code> field of <code>Asn1DelayConfirmation</code>.
	 * 
	 */
	public UTF8String16 getInfoText()
	{
		return(infoText);
	}
	
	/**
	 * 
	 * Get the <code>extension</code> field of <code>Asn1DelayConfirmation</code>.
	 * 
	 */
	public Asn1ExtensionData getExtension()
	{
		return(extension);
	}
	
	
	// -------------
	// Set methods
	// -------------
	/**
	 * 
	 * Set the <code>referenceIA5</code> field of <code>Asn1DelayConfirmation</code>.
	 * 
	 */
	public void setReferenceIA5(IA5String value)
	{
		referenceIA5 = value;
	}
	
	/**
	 * 
	 * Set the <code>referenceNum</code> field of <code>Asn1DelayConfirmation</code>.
	 * 
	 */
	public void setReferenceNum(INTEGER value)
	{
		referenceNum = value;
	}
	
	/**
	 * 
	 * Set the <code>referenceNum</code> field of <code>Asn1DelayConfirmation</code>
	 * to the supplied <code>long</code> value.
	 * 
	 */
	@SuppressWarnings("all") public void setReferenceNum(long value)
	{
		setReferenceNum(new INTEGER(value));
	}
	
	/**
	 * 
	 * Set the <code>trainNum</code> field of <code>Asn1DelayConfirmation</code>.
	 * 
	 */
	public void setTrainNum(INTEGER value)
	{
		trainNum = value;
	}
	
	/**
	 * 
	 * Set the <code>trainNum</code> field of <code>Asn1DelayConfirmation</code>
	 * to the supplied <code>long</code> value.
	 * 
	 */
	@SuppressWarnings("all") public void setTrainNum(long value)
	{
		setTrainNum(new INTEGER(value));
	}
	
	/**
	 * 
	 * Set the <code>trainIA5</code> field of <code>Asn1DelayConfirmation</code>.
	 * 
	 */
	public void setTrainIA5(IA5String value)
	{
		trainIA5 = value;
	}
	
	/**
	 * 
	 * Set the <code>departureYear</code> field of <code>Asn1DelayConfirmation</code>.
	 * 
	 */
	public void setDepartureYear(INTEGER value)
	{
		departureYear = value;
	}
	
	/**
	 * 
	 * Set the <code>departureYear</code> field of <code>Asn1DelayConfirmation</code>
	 * to the supplied <code>long</code> value.
	 * 
	 */
	@SuppressWarnings("all") public void setDepartureYear(long value)
	{
		setDepartureYear(new INTEGER(value));
	}
	
	/**
	 * 
	 * Set the <code>departureDay</code> field of <code>Asn1DelayConfirmation</code>.
	 * 
	 */
	public void setDepartureDay(INTEGER value)
	{
		departureDay = value;
	}
	
	/**
	 * 
	 * Set the <code>departureDay</code> field of <code>Asn1DelayConfirmation</code>
	 * to the supplied <code>long</code> value.
	 * 
	 */
	@SuppressWarnings("all") public void setDepartureDay(long value)
	{
		setDepartureDay(new INTEGER(value));
	}
	
	/**
	 * 
	 * Set the <code>departureTime</code> field of <code>Asn1DelayConfirmation</code>.
	 * 
	 */
	public void setDepartureTime(INTEGER value)
	{
		departureTime = value;
	}
	
	/**
	 * 
	 * Set the <code>departureTime</code> field of <code>Asn1DelayConfirmation</code>
	 * to the supplied <code>long</code> value.
	 * 
	 */
	@SuppressWarnings("all") public void setDepartureTime(long value)
	{
		setDepartureTime(new INTEGER(value));
	}
	
	/**
	 * 
	 * Set the <code>departureUTCOffset</code> field of <code>Asn1DelayConfirmation</code>.
	 * 
	 */
	public void setDepartureUTCOffset(INTEGER value)
	{
		departureUTCOffset = value;
	}
	
	/**
	 * 
	 * Set the <code>departureUTCOffset</code> field of <code>Asn1DelayConfirmation</code>
	 * to the supplied <code>long</code> value.
	 * 
	 */
	@SuppressWarnings("all") public void setDepartureUTCOffset(long value)
	{
		setDepartureUTCOffset(new INTEGER(value));
	}
	
	/**
	 * 
	 * Set the <code>stationCodeTable</code> field of <code>Asn1DelayConfirmation</code>.
	 * 
	 */
	public void setStationCodeTable(Asn1CodeTableType value)
	{
		stationCodeTable = value;
	}
	
	/**
	 * 
	 * Set the <code>stationNum</code> field of <code>Asn1DelayConfirmation</code>.
	 * 
	 */
	public void setStationNum(INTEGER value)
	{
		stationNum = value;
	}
	
	/**
	 * 
	 * Set the <code>stationNum</code> field of <code>Asn1DelayConfirmation</code>
	 * to the supplied <code>long</code> value.
	 * 
	 */
	@SuppressWarnings("all") public void setStationNum(long value)
	{
		setStationNum(new INTEGER(value));
	}
	
	/**
	 * 
	 * Set the <code>stationIA5</code> field of <code>Asn1DelayConfirmation</code>.
	 * 
	 */
	public void setStationIA5(IA5String value)
	{
		stationIA5 = value;
	}
	
	/**
	 * 
	 * Set the <code>delay</code> field of <code>Asn1DelayConfirmation</code>.
	 * 
	 */
	public void setDelay(INTEGER value)
	{
		delay = value;
	}
	
	/**
	 * 
	 * Set the <code>delay</code> field of <code>Asn1DelayConfirmation</code>
	 * to the supplied <code>long</code> value.
	 * 
	 */
	@SuppressWarnings("all") public void setDelay(long value)
	{
		setDelay(new INTEGER(value));
	}
	
	/**
	 * 
	 * Set the <code>trainCancelled</code> field of <code>Asn1DelayConfirmation</code>.
	 * 
	 */
	public void setTrainCancelled(BOOLEAN value)
	{
		trainCancelled = value;
	}
	
	/**
	 * 
	 * Set the <code>trainCancelled</code> field of <code>Asn1DelayConfirmation</code>
	 * to the supplied <code>boolean</code> value.
	 * 
	 */
	@SuppressWarnings("all") public void setTrainCancelled(boolean value)
	{
		setTrainCancelled(new BOOLEAN(value));
	}
	
	/**
	 * 
	 * Set the <code>confirmationType</code> field of <code>Asn1DelayConfirmation</code>.
	 * 
	 */
	public void setConfirmationType(Asn1ConfirmationType value)
	{
		confirmationType = value;
	}
	
	/**
	 * 
	 * Set the <code>affectedTickets</code> field of <code>Asn1DelayConfirmation</code>.
	 * 
	 */
	public void setAffectedTickets(AffectedTickets value)
	{
		affectedTickets = value;
	}
	
	/**
	 * 
	 * Set the <code>infoText</code> field of <code>Asn1DelayConfirmation</code>.
	 * 
	 */
	public void setInfoText(UTF8String16 value)
	{
		infoText = value;
	}
	
	/**
	 * 
	 * Set the <code>extension</code> field of <code>Asn1DelayConfirmation</code>.
	 * 
	 */
	public void setExtension(Asn1ExtensionData value)
	{
		extension = value;
	}
	
	
	// ----------------
	// Other methods
	// ----------------
	/**
	 * 
	 * Return <code>true</code> if this object is equal to the argument.
	 * 
	 */
	public boolean equalTo(Asn1DelayConfirmation value)
	{
		if(referenceIA5 != null)
		{
			if(value.referenceIA5 == null || !referenceIA5.equalTo(value.referenceIA5))
			{
				return false;
			}
		}
		else
		if(value.referenceIA5 != null)
			{
				return false;
			}
		
		if(referenceNum != null)
		{
			if(value.referenceNum == null || !referenceNum.equalTo(value.referenceNum))
			{
				return false;
			}
		}
		else
		if(value.referenceNum != null)
			{
				return false;
			}
		
		if(trainNum != null)
		{
			if(value.trainNum == null || !trainNum.equalTo(value.trainNum))
			{
				return false;
			}
		}
		else
		if(value.trainNum != null)
			{
				return false;
			}
		
		if(trainIA5 != null)
		{
			if(value.trainIA5 == null || !trainIA5.equalTo(value.trainIA5))
			{
				return false;
			}
		}
		else
		if(value.trainIA5 != null)
			{
				return false;
			}
		
		if(departureYear != null)
		{
			if(value.departureYear == null || !departureYear.equalTo(value.departureYear))
			{
				return false;
			}
		}
		else
		if(value.departureYear != null)
			{
				return false;
			}
		
		if(departureDay != null)
		{
			if(value.departureDay == null || !departureDay.equalTo(value.departureDay))
			{
				return false;
			}
		}
		else
		if(value.departureDay != null)
			{
				return false;
			}
		
		if(departureTime != null)
		{
			if(value.departureTime == null || !departureTime.equalTo(value.departureTime))
			{
				return false;
			}
		}
		else
		if(value.departureTime != null)
			{
				return false;
			}
		
		if(departureUTCOffset != null)
		{
			if(value.departureUTCOffset == null || !departureUTCOffset.equalTo(value.departureUTCOffset))
			{
				return false;
			}
		}
		else
		if(value.departureUTCOffset != null)
			{
				return false;
			}
		
		// An absent stationCodeTable counts as stationCodeTable__default, so an absent value and
		// an explicit default compare equal. Plain optional fields are equal only when both are
		// absent or both hold equal values.
		if(stationCodeTable != null && value.stationCodeTable != null)
		{
			if(!stationCodeTable.equalTo(value.stationCodeTable))
			{
				return false;
			}
		}
		else
		if(stationCodeTable != null)
		{
			if(!stationCodeTable.equalTo(stationCodeTable__default))
			{
				return false;
			}
		}
		else
		if(value.stationCodeTable != null && !stationCodeTable__default.equalTo(value.stationCodeTable))
		{
			return false;
		}
		
		if(stationNum != null)
		{
			if(value.stationNum == null || !stationNum.equalTo(value.stationNum))
			{
				return false;
			}
		}
		else
		if(value.stationNum != null)
			{
				return false;
			}
		
		if(stationIA5 != null)
		{
			if(value.stationIA5 == null || !stationIA5.equalTo(value.stationIA5))
			{
				return false;
			}
		}
		else
		if(value.stationIA5 != null)
			{
				return false;
			}
		
		// delay and trainCancelled are mandatory, so a null on either side throws here.
		if(!delay.equalTo(value.delay))
		{
			return false;
		}
		
		if(!trainCancelled.equalTo(value.trainCancelled))
		{
			return false;
		}
		
		// confirmationType uses the same default-aware comparison as stationCodeTable, with
		// confirmationType__default.
		if(confirmationType != null && value.confirmationType != null)
		{
			if(!confirmationType.equalTo(value.confirmationType))
			{
				return false;
			}
		}
		else
		if(confirmationType != null)
		{
			if(!confirmationType.equalTo(confirmationType__default))
			{
				return false;
			}
		}
		else
		if(value.confirmationType != null && !confirmationType__default.equalTo(value.confirmationType))
		{
			return false;
		}
		
		if(affectedTickets != null)
		{
			if(value.affectedTickets == null || !affectedTickets.equalTo(value.affectedTickets))
			{
				return false;
			}
		}
		else
		if(value.affectedTickets != null)
			{
				return false;
			}
		
		if(infoText != null)
		{
			if(value.infoText == null || !infoText.equalTo(value.infoText))
			{
				return false;
			}
		}
		else
		if(value.infoText != null)
			{
				return false;
			}
		
		if(extension != null)
		{
			if(value.extension == null || !extension.equalTo(value.extension))
			{
				return false;
			}
		}
		else
		if(value.extension != null)
			{
				return false;
			}
		
		return(true);
	}
	
	/**
	 * 
	 * Return <code>true</code> if the <code>confirmationType</code> field of
	 * <code>Asn1DelayConfirmation</code> has a default value.
	 * 
	 */
	public boolean hasDefaultConfirmationType()
	{
		// The field is declared with a default, so this returns true whether or not the field is
		// set.
		return(true);
	}
	
	public boolean hasConfirmationType()
	{
		return(confirmationType != null);
	}
	
	public void setConfirmationTypeToDefault()
	{
		// This stores the shared constant itself, so the field becomes present. Canonical encoding
		// still omits it because it equals the default.
		setConfirmationType(confirmationType__default);
	}
	
	/**
	 * 
	 * Return <code>true</code> if the <code>stationCodeTable</code> field of
	 * <code>Asn1DelayConfirmation</code> has a default value.
	 * 
	 */
	public boolean hasDefaultStationCodeTable()
	{
		return(true);
	}
	
	public boolean hasStationCodeTable()
	{
		return(stationCodeTable != null);
	}
	
	public void setStationCodeTableToDefault()
	{
		setStationCodeTable(stationCodeTable__default);
	}
	
	/**
	 * 
	 * Return <code>true</code> if the <code>referenceIA5</code> field of
	 * <code>Asn1DelayConfirmation</code> has been set to a non-<code>null</code> value.
	 * 
	 */
	public boolean hasReferenceIA5()
	{
		return(referenceIA5 != null);
	}
	
	/**
	 * 
	 * Return <code>true</code> if the <code>referenceNum</code> field of
	 * <code>Asn1DelayConfirmation</code> has been set to a non-<code>null</code> value.
	 * 
	 */
	public boolean hasReferenceNum()
	{
		return(referenceNum != null);
	}
	
	/**
	 * 
	 * Return <code>true</code> if the <code>trainNum</code> field of
	 * <code>Asn1DelayConfirmation</code> has been set to a non-<code>null</code> value.
	 * 
	 */
	public boolean hasTrainNum()
	{
		return(trainNum != null);
	}
	
	/**
	 * 
	 * Return <code>true</code> if the <code>trainIA5</code> field of
	 * <code>Asn1DelayConfirmation</code> has been set to a non-<code>null</code> value.
	 * 
	 */
	public boolean hasTrainIA5()
	{
		return(trainIA5 != null);
	}
	
	/**
	 * 
	 * Return <code>true</code> if the <code>departureYear</code> field of
	 * <code>Asn1DelayConfirmation</code> has been set to a non-<code>null</code> value.
	 * 
	 */
	public boolean hasDepartureYear()
	{
		return(departureYear != null);
	}
	
	/**
	 * 
	 * Return <code>true</code> if the <code>departureDay</code> field of
	 * <code>Asn1DelayConfirmation</code> has been set to a non-<code>null</code> value.
	 * 
	 */
	public boolean hasDepartureDay()
	{
		return(departureDay != null);
	}
	
	/**
	 * 
	 * Return <code>true</code> if the <code>departureTime</code> field of
	 * <code>Asn1DelayConfirmation</code> has been set to a non-<code>null</code> value.
	 * 
	 */
	public boolean hasDepartureTime()
	{
		return(departureTime != null);
	}
	
	/**
	 * 
	 * Return <code>true</code> if the <code>departureUTCOffset</code> field of
	 * <code>Asn1DelayConfirmation</code> has been set to a non-<code>null</code> value.
	 * 
	 */
	public boolean hasDepartureUTCOffset()
	{
		return(departureUTCOffset != null);
	}
	
	/**
	 * 
	 * Return <code>true</code> if the <code>stationNum</code> field of
	 * <code>Asn1DelayConfirmation</code> has been set to a non-<code>null</code> value.
	 * 
	 */
	public boolean hasStationNum()
	{
		return(stationNum != null);
	}
	
	/**
	 * 
	 * Return <code>true</code> if the <code>stationIA5</code> field of
	 * <code>Asn1DelayConfirmation</code> has been set to a non-<code>null</code> value.
	 * 
	 */
	public boolean hasStationIA5()
	{
		return(stationIA5 != null);
	}
	
	/**
	 * 
	 * Return <code>true</code> if the <code>affectedTickets</code> field of
	 * <code>Asn1DelayConfirmation</code> has been set to a non-<code>null</code> value.
	 * 
	 */
	public boolean hasAffectedTickets()
	{
		return(affectedTickets != null);
	}
	
	/**
	 * 
	 * Return <code>true</code> if the <code>infoText</code> field of
	 * <code>Asn1DelayConfirmation</code> has been set to a non-<code>null</code> value.
	 * 
	 */
	public boolean hasInfoText()
	{
		return(infoText != null);
	}
	
	/**
	 * 
	 * Return <code>true</code> if the <code>extension</code> field of
	 * <code>Asn1DelayConfirmation</code> has been set to a non-<code>null</code> value.
	 * 
	 */
	public boolean hasExtension()
	{
		return(extension != null);
	}
	
	/**
	 * 
	 * Set the optional <code>referenceIA5</code> field of <code>Asn1DelayConfirmation</code>
	 * to <code>null</code>.
	 * 
	 */
	public void deleteReferenceIA5()
	{
		referenceIA5 = null;
	}
	
	/**
	 * 
	 * Set the optional <code>referenceNum</code> field of <code>Asn1DelayConfirmation</code>
	 * to <code>null</code>.
	 * 
	 */
	public void deleteReferenceNum()
	{
		referenceNum = null;
	}
	
	/**
	 * 
	 * Set the optional <code>trainNum</code> field of <code>Asn1DelayConfirmation</code>
	 * to <code>null</code>.
	 * 
	 */
	public void deleteTrainNum()
	{
		trainNum = null;
	}
	
	/**
	 * 
	 * Set the optional <code>trainIA5</code> field of <code>Asn1DelayConfirmation</code>
	 * to <code>null</code>.
	 * 
	 */
	public void deleteTrainIA5()
	{
		trainIA5 = null;
	}
	
	/**
	 * 
	 * Set the optional <code>departureYear</code> field of <code>Asn1DelayConfirmation</code>
	 * to <code>null</code>.
	 * 
	 */
	public void deleteDepartureYear()
	{
		departureYear = null;
	}
	
	/**
	 * 
	 * Set the optional <code>departureDay</code> field of <code>Asn1DelayConfirmation</code>
	 * to <code>null</code>.
	 * 
	 */
	public void deleteDepartureDay()
	{
		departureDay = null;
	}
	
	/**
	 * 
	 * Set the optional <code>departureTime</code> field of <code>Asn1DelayConfirmation</code>
	 * to <code>null</code>.
	 * 
	 */
	public void deleteDepartureTime()
	{
		departureTime = null;
	}
	
	/**
	 * 
	 * Set the optional <code>departureUTCOffset</code> field of <code>Asn1DelayConfirmation</code>
	 * to <code>null</code>.
	 * 
	 */
	public void deleteDepartureUTCOffset()
	{
		departureUTCOffset = null;
	}
	
	/**
	 * 
	 * Set the optional <code>stationCodeTable</code> field of <code>Asn1DelayConfirmation</code>
	 * to <code>null</code>.
	 * 
	 */
	public void deleteStationCodeTable()
	{
		// After deletion the getter falls back to stationCodeTable__default instead of returning
		// null.
		stationCodeTable = null;
	}
	
	/**
	 * 
	 * Set the optional <code>stationNum</code> field of <code>Asn1DelayConfirmation</code>
	 * to <code>null</code>.
	 * 
	 */
	public void deleteStationNum()
	{
		stationNum = null;
	}
	
	/**
	 * 
	 * Set the optional <code>stationIA5</code> field of <code>Asn1DelayConfirmation</code>
	 * to <code>null</code>.
	 * 
	 */
	public void deleteStationIA5()
	{
		stationIA5 = null;
	}
	
	/**
	 * 
	 * Set the optional <code>confirmationType</code> field of <code>Asn1DelayConfirmation</code>
	 * to <code>null</code>.
	 * 
	 */
	public void deleteConfirmationType()
	{
		confirmationType = null;
	}
	
	/**
	 * 
	 * Set the optional <code>affectedTickets</code> field of <code>Asn1DelayConfirmation</code>
	 * to <code>null</code>.
	 * 
	 */
	public void deleteAffectedTickets()
	{
		affectedTickets = null;
	}
	
	/**
	 * 
	 * Set the optional <code>infoText</code> field of <code>Asn1DelayConfirmation</code>
	 * to <code>null</code>.
	 * 
	 */
	public void deleteInfoText()
	{
		infoText = null;
	}
	
	/**
	 * 
	 * Set the optional <code>extension</code> field of <code>Asn1DelayConfirmation</code>
	 * to <code>null</code>.
	 * 
	 */
	public void deleteExtension()
	{
		extension = null;
	}
	
	// Rethrows any throwable without wrapping it or declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The unchecked cast lets the original throwable, checked or not, propagate unchanged
		// without being declared. The RuntimeException return type only allows callers to write
		// throw.
		throw (T) thrown;
	}
	
	
	// ---------
	// AffectedTickets SEQUENCE OF
	// ---------
	/**
	 *
	 * AffectedTickets is a list of <code>TicketLinkType</code> components.
	 *
	 */
	public static class AffectedTickets extends SequenceOf<Asn1TicketLinkType>
	{
		/**
		 *
		 * Initialize the object's elements to <code>null</code>.
		 *
		 */
		public AffectedTickets()
		{
		}

		/**
		 *
		 * Constructor for <code>AffectedTickets</code>
		 *
		 */
		public AffectedTickets(Asn1TicketLinkType[] components)
		{
			super(components);
		}

		/**
		 *
		 * Clone the <code>AffectedTickets</code> and return the copy.
		 *
		 */
		@Override public AffectedTickets clone()
		{
			AffectedTickets cloned_object = (AffectedTickets)super.clone();
			// The list is rebuilt with every element cloned, so the copy shares no element
			// objects. A null element throws.
			cloned_object.elements = new ArrayList<Asn1TicketLinkType>(elements.size());
			
			for(Asn1TicketLinkType component : elements)
				   	cloned_object.elements.add(component.clone());
			return(cloned_object);
		}

		/**
		 *
		 * Return the length of the encoded value using the supplied coder.
		 *
		 * @param     coder	the <code>PerCoder</code> to use.
		 *
		 * @param     stream	the <code>OutputBitStream</code> to which the encoded value is to be
		 *            written.
		 *
		 * @param     value	the <code>AffectedTickets</code> whose length is to be computed.
		 *
		 * @return    the length of the encoded value.
		 *
		 */
		public static int encodeValue(PerCoder coder, OutputBitStream stream, AffectedTickets value)
			throws IOException, EncoderException, EncodeFailedException
		{
			try
			{
				int encodedLength = 0;
				
				// Write the length determinant and add its length
				encodedLength += coder.encodeLengthDeterminant(value.elements.size(), stream);
				
				// Encode the values of each fragment separately
				int fragmentSize = 0;
				// This is queried right after writing the count. True means the count did not fit
				// one determinant, so the elements follow in fragments, each after its own
				// determinant. In PER, 20000 elements go out as a 16384-element fragment, then a
				// determinant of 3616 and the remaining elements.
				boolean fragmentsPending = coder.moreFragments();
				
				if(fragmentsPending)
				{
					fragmentSize = coder.fragmentLength();
				}
				else
				{
					fragmentSize = value.elements.size();
				}
				int cursor = 0;
				
				while(cursor < value.elements.size())
				{
					int elementIndex = 0;
					
					// Encoding a fragment
					while(elementIndex < fragmentSize)
					{
						try
						{
							Asn1TicketLinkType temp = value.elements.get(cursor + elementIndex);
							encodedLength += Asn1TicketLinkType.encodeValue(coder, stream, temp);
						}
						catch(Exception t)
						{
							VisitorException e = EncoderException.wrapException(t);
							e.appendElementContext(null, "TicketLinkType", cursor + elementIndex);
							throw(e);
						}
						++elementIndex;
					}
					// Without fragmentation, fragmentSize is the whole size, so one pass ends the
					// loop. An empty list writes only a zero count.
					cursor += fragmentSize;
					
					// Write the next length determinant if more fragments follow
					if(fragmentsPending)
					{
						// This determinant carries the remaining count, from which the coder
						// decides whether yet another fragment is needed.
						encodedLength += coder.encodeLengthDeterminant(value.elements.size() - cursor, stream);
						fragmentsPending = coder.moreFragments();
						
						if(fragmentsPending)
						    fragmentSize = coder.fragmentLength();
						else
						    // Last fragment size
						fragmentSize = value.elements.size() - cursor;
					}
				}
				return(encodedLength);
			}
			catch(Throwable thr)
			{
				throw(rethrow(thr));
			}
		}

		/**
		 *
		 * Decode the encoded value using the supplied coder.
		 *
		 * @param     coder	the <code>PerCoder</code> to use.
		 *
		 * @param     stream	the <code>InputBitStream</code> from which the encoded value is to be
		 *            read.
		 *
		 * @param     value	the <code>AffectedTickets</code> where the decoded value is to be
		 *            stored.
		 *
		 * @return    the decoded <code>AffectedTickets</code>.
		 *
		 */
		public static AffectedTickets decodeValue(PerCoder coder, InputBitStream stream, AffectedTickets value)
			throws IOException, DecoderException, DecodeFailedException
		{
			try
			{
				// Values storing the element counts read from the length determinants
				int elementCount = 0;
				int fragmentCount = 0;
				
				// Read a fragment count and instantiate an array with the size.
				fragmentCount = coder.decodeLengthDeterminant(stream, -1);
				boolean fragmentsPending = coder.moreFragments();
				
				// Old elements are cleared first, so decoding into a reused list does not append
				// to earlier content.
				if(value.elements != null)
				    value.elements.clear();
				else
				    value.elements = new ArrayList<Asn1TicketLinkType>(fragmentCount);
				elementCount = fragmentCount;
				int cursor = 0;
				
				while(elementCount > 0)
				{
					int index = 0;
					
					// Decoding a fragment
					while(index < fragmentCount)
					{
						try
						{
							Asn1TicketLinkType temp = new Asn1TicketLinkType();
							// The element is added before it is decoded, so on failure the list
							// ends with a partly decoded element.
							value.elements.add(temp);
							Asn1TicketLinkType.decodeValue(coder, stream, temp);
						}
						catch(Exception t)
						{
							VisitorException e = DecoderException.wrapException(t);
							e.appendElementContext(null, "TicketLinkType", cursor + index);
							throw(e);
						}
						++index;
						--elementCount;
					}
					cursor += index;
					
					// Read a new fragment size if there is any
					if(elementCount == 0 && fragmentsPending)
					{
					    fragmentCount = coder.decodeLengthDeterminant(stream, fragmentCount);
					    fragmentsPending = coder.moreFragments();
					    elementCount = fragmentCount;
					}
				}
				return(value);
			}
			catch(Throwable thr)
			{
				throw(rethrow(thr));
			}
		}
	
		/**
		 *
		 * Return <code>true</code> if this component object is equal to the argument.
		 *
		 */
		@Override public boolean abstractEqualTo(AbstractData value)
		{
			return equalTo((AffectedTickets)value);
		}

		/**
		 *
		 * Return <code>true</code> if this component object is equal to the argument.
		 *
		 */
		@Override public boolean equalTo(SequenceOf sequence_of)
		{
			return equalTo((AffectedTickets)sequence_of);
		}

		/**
		 *
		 * Return the hash code for this <code>AffectedTickets</code> object.
		 *
		 */
		@Override public int hashCode()
		{
			// The hash is 553 plus the list's hash, so reordering elements changes it.
			int hashCode = 553;
			
			hashCode += (elements != null ? elements.hashCode() : 0);
			
			return(hashCode);
		}

		/**
		 *
		 * Return <code>true</code> if this object is equal to the argument.
		 *
		 */
		public boolean equalTo(AffectedTickets other)
		{
			// Sizes must match, and then elements are compared pairwise in order.
			int size = getSize();
			
			if(size != other.getSize()) return false;
			
			for(int i = 0; i < size; i++)
			{
			    if(!get(i).equalTo(other.get(i)))
			        return false;
			}
			return(true);
		}
		
		// Rethrows any throwable without wrapping it or declaring it.
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
		{
			throw (T) thrown;
		}
	
	}
	
	// ---------------------------------------
	// Declarations for asn1EPAInfo structure
	// ---------------------------------------
	public static final EPAInfo _cEPAInfo_referenceIA5 = IA5StringPAInfo.paInfo;
	public static final EPAInfo _cEPAInfo_trainIA5 = _cEPAInfo_referenceIA5;
	public static final EPAInfo _cEPAInfo_stationIA5 = _cEPAInfo_trainIA5;
}
