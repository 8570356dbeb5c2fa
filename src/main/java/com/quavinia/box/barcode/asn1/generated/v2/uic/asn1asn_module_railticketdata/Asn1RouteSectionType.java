package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerUTF8;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

public class Asn1RouteSectionType extends Sequence
{
	/**
	 * The value a missing stationCodeTable stands for. It is one shared instance.
	 */
	public static final Asn1CodeTableType stationCodeTable__default = Asn1CodeTableType.stationUIC;

	public Asn1RouteSectionType()
	{
	}

	/**
	 * Fills and returns the given value instead of a new object. Every absent field is deleted, so
	 * nothing left over from an earlier use of the object survives the decode.
	 */
	public static Asn1RouteSectionType decodeValue(PerCoder coder, InputBitStream beder, Asn1RouteSectionType value)
		throws IOException, DecoderException, DecodeFailedException
	{
		// The seven presence bits come first, one per optional field, in the fixed order
		// stationCodeTable, fromStationNum, fromStationIA5, toStationNum, toStationIA5,
		// fromStationNameUTF8, toStationNameUTF8. The field bodies below must follow that same
		// order, and encodeValue must match it bit for bit.
		try
		{
			// preamble
			boolean _stationCodeTablePresent = beder.readBit();
			boolean _fromStationNumPresent = beder.readBit();
			boolean _fromStationIA5Present = beder.readBit();
			boolean _toStationNumPresent = beder.readBit();
			boolean _toStationIA5Present = beder.readBit();
			boolean _fromStationNameUTF8Present = beder.readBit();
			boolean _toStationNameUTF8Present = beder.readBit();

			if (_stationCodeTablePresent)
			{
				try
				{
					// The wire carries the position of the enumerator (0 to 4), not its value.
					// With five values this takes 3 bits, since 2^2 < 5 <= 2^3. encodeValue writes
					// indexOf() to match.
					int _stationCodeTable = (int)coder.decodeConstrainedWholeNumber(beder, 0, 4);
					if (_stationCodeTable < 0 || _stationCodeTable > 4)
						throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + _stationCodeTable);
					value.setStationCodeTable(Asn1CodeTableType.valueAt(_stationCodeTable));
				}
				catch (Exception exception)
				{
					// Any failure is rewrapped with the field name and ASN.1 type, so the error
					// shows which component failed.
					VisitorException _visitorException = DecoderException.wrapException(exception);
					_visitorException.appendFieldContext("stationCodeTable", "CodeTableType");
					throw _visitorException;
				}

				// Strict decoding accepts only the canonical form, so a present field that equals
				// the default is an error.
				if (coder.isStrictCodingEnabled())
				{
					if (value.stationCodeTable.abstractEqualTo(stationCodeTable__default))
						throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'stationCodeTable' field is present in the encoding but is identical to the default value of the field");
				}
			}
			else
			{
				// Absence means the default. getStationCodeTable then supplies it, and equalTo
				// compares an absent field as the default.
				value.deleteStationCodeTable();
			}

			if (_fromStationNumPresent)
			{
				try
				{
					// An INTEGER already on the target is reused and overwritten in place. Any
					// other holder of that same INTEGER object sees the new number.
					if (!(value.hasFromStationNum()))
						value.setFromStationNum(new INTEGER());

					long _fromStationNum;
					// There are 9999999 possible values. Unaligned PER stores the offset from 1 in
					// 24 bits, since 2^23 = 8388608 < 9999999 <= 2^24. A 24-bit offset can still
					// decode above 9999999, which the next check rejects.
					_fromStationNum = coder.decodeConstrainedWholeNumber(beder, 1, 9999999);
					// Only the upper bound is tested, because the decoded offset is non-negative
					// and is added to the lower bound 1.
					if (_fromStationNum > 9999999)
						throw new DecoderException(ExceptionDescriptor._valueRange, null, _fromStationNum);
					value.fromStationNum.setValue(_fromStationNum);
				}
				catch (Exception exception)
				{
					VisitorException _visitorException = DecoderException.wrapException(exception);
					_visitorException.appendFieldContext("fromStationNum", "INTEGER");
					throw _visitorException;
				}
			}
			else
			{
				value.deleteFromStationNum();
			}

			if (_fromStationIA5Present)
			{
				try
				{
					value.setFromStationIA5(new IA5String(PerKMCString.decode(coder, beder, (int)-1, _cEPAInfo_fromStationIA5)));
				}
				catch (Exception exception)
				{
					VisitorException _visitorException = DecoderException.wrapException(exception);
					_visitorException.appendFieldContext("fromStationIA5", "IA5String");
					throw _visitorException;
				}
			}
			else
			{
				value.deleteFromStationIA5();
			}

			if (_toStationNumPresent)
			{
				try
				{
					if (!(value.hasToStationNum()))
						value.setToStationNum(new INTEGER());

					long _toStationNum;
					_toStationNum = coder.decodeConstrainedWholeNumber(beder, 1, 9999999);
					if (_toStationNum > 9999999)
						throw new DecoderException(ExceptionDescriptor._valueRange, null, _toStationNum);
					value.toStationNum.setValue(_toStationNum);
				}
				catch (Exception exception)
				{
					VisitorException _visitorException = DecoderException.wrapException(exception);
					_visitorException.appendFieldContext("toStationNum", "INTEGER");
					throw _visitorException;
				}
			}
			else
			{
				value.deleteToStationNum();
			}

			if (_toStationIA5Present)
			{
				try
				{
					value.setToStationIA5(new IA5String(PerKMCString.decode(coder, beder, (int)-1, _cEPAInfo_toStationIA5)));
				}
				catch (Exception exception)
				{
					VisitorException _visitorException = DecoderException.wrapException(exception);
					_visitorException.appendFieldContext("toStationIA5", "IA5String");
					throw _visitorException;
				}
			}
			else
			{
				value.deleteToStationIA5();
			}

			if (_fromStationNameUTF8Present)
			{
				try
				{
					value.setFromStationNameUTF8(new UTF8String16(PerUTF8.decode2(coder, beder)));
				}
				catch (Exception exception)
				{
					VisitorException _visitorException = DecoderException.wrapException(exception);
					_visitorException.appendFieldContext("fromStationNameUTF8", "UTF8String");
					throw _visitorException;
				}
			}
			else
			{
				value.deleteFromStationNameUTF8();
			}

			if (_toStationNameUTF8Present)
			{
				try
				{
					value.setToStationNameUTF8(new UTF8String16(PerUTF8.decode2(coder, beder)));
				}
				catch (Exception exception)
				{
					VisitorException _visitorException = DecoderException.wrapException(exception);
					_visitorException.appendFieldContext("toStationNameUTF8", "UTF8String");
					throw _visitorException;
				}
			}
			else
			{
				value.deleteToStationNameUTF8();
			}
			return value;
		}
		catch (Throwable thrown)
		{
			// rethrowUnchecked throws the original Throwable unchanged, so checked decoder
			// exceptions pass through without an extra wrapper. The throw keyword only tells the
			// compiler that this path ends here.
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Returns the number of bits written. The count starts at 7 for the preamble bits, and each
	 * present field adds what its encoder reports.
	 */
	public static int encodeValue(PerCoder coder, OutputBitStream beder, Asn1RouteSectionType value)
		throws IOException, EncoderException, EncodeFailedException
	{
		try
		{
			// preamble
			boolean _stationCodeTablePresent = value.hasStationCodeTable() && (!coder.isCanonical() || !value.getStationCodeTable().abstractEqualTo(stationCodeTable__default));
			// stationCodeTable has a default. A canonical coder leaves it out when it equals the
			// default. In other modes, an explicitly set default is still written, and a decoder
			// with strict coding enabled rejects that.
			beder.writeBit(_stationCodeTablePresent);
			beder.writeBit(value.hasFromStationNum());
			beder.writeBit(value.hasFromStationIA5());
			beder.writeBit(value.hasToStationNum());
			beder.writeBit(value.hasToStationIA5());
			beder.writeBit(value.hasFromStationNameUTF8());
			beder.writeBit(value.hasToStationNameUTF8());

			int _size = 7;

			if (_stationCodeTablePresent)
			{
				try
				{
					Asn1CodeTableType _stationCodeTable = value.getStationCodeTable();
					// indexOf() gives the position among the five enumerators. A negative result
					// means the value is not one of them.
					int index = _stationCodeTable.indexOf();
					if (index < 0)
						throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + _stationCodeTable.longValue());
					_size += (int)coder.encodeConstrainedWholeNumber((long)index, 0, 4, beder);
				}
				catch (Exception exception)
				{
					VisitorException _visitorException = EncoderException.wrapException(exception);
					_visitorException.appendFieldContext("stationCodeTable", "CodeTableType");
					throw _visitorException;
				}
			}

			if (value.hasFromStationNum())
			{
				try
				{
					long _fromStationNum = value.getFromStationNum();
					// Both bounds are checked before anything is written, so an out-of-range
					// number fails before it reaches the stream. Zero and negative values are
					// rejected here.
					if (_fromStationNum < 1 || _fromStationNum > 9999999)
						throw new EncoderException(ExceptionDescriptor._valueRange, null, _fromStationNum);
					_size += (int)coder.encodeConstrainedWholeNumber(_fromStationNum, 1, 9999999, beder);
				}
				catch (Exception exception)
				{
					VisitorException _visitorException = EncoderException.wrapException(exception);
					_visitorException.appendFieldContext("fromStationNum", "INTEGER");
					throw _visitorException;
				}
			}

			if (value.hasFromStationIA5())
			{
				try
				{
					_size += PerKMCString.encode(coder, value.getFromStationIA5().stringValue(), _cEPAInfo_fromStationIA5, beder);
				}
				catch (Exception exception)
				{
					VisitorException _visitorException = EncoderException.wrapException(exception);
					_visitorException.appendFieldContext("fromStationIA5", "IA5String");
					throw _visitorException;
				}
			}

			if (value.hasToStationNum())
			{
				try
				{
					long _toStationNum = value.getToStationNum();
					if (_toStationNum < 1 || _toStationNum > 9999999)
						throw new EncoderException(ExceptionDescriptor._valueRange, null, _toStationNum);
					_size += (int)coder.encodeConstrainedWholeNumber(_toStationNum, 1, 9999999, beder);
				}
				catch (Exception exception)
				{
					VisitorException _visitorException = EncoderException.wrapException(exception);
					_visitorException.appendFieldContext("toStationNum", "INTEGER");
					throw _visitorException;
				}
			}

			if (value.hasToStationIA5())
			{
				try
				{
					_size += PerKMCString.encode(coder, value.getToStationIA5().stringValue(), _cEPAInfo_toStationIA5, beder);
				}
				catch (Exception exception)
				{
					VisitorException _visitorException = EncoderException.wrapException(exception);
					_visitorException.appendFieldContext("toStationIA5", "IA5String");
					throw _visitorException;
				}
			}

			if (value.hasFromStationNameUTF8())
			{
				try
				{
					_size += PerUTF8.encode2(coder, value.getFromStationNameUTF8().stringValue(), beder);
				}
				catch (Exception exception)
				{
					VisitorException _visitorException = EncoderException.wrapException(exception);
					_visitorException.appendFieldContext("fromStationNameUTF8", "UTF8String");
					throw _visitorException;
				}
			}

			if (value.hasToStationNameUTF8())
			{
				try
				{
					_size += PerUTF8.encode2(coder, value.getToStationNameUTF8().stringValue(), beder);
				}
				catch (Exception exception)
				{
					VisitorException _visitorException = EncoderException.wrapException(exception);
					_visitorException.appendFieldContext("toStationNameUTF8", "UTF8String");
					throw _visitorException;
				}
			}
			return _size;
		}
		catch (Throwable thrown)
		{
			throw rethrowUnchecked(thrown);
		}
	}

	/* abstract methods and data */
	@Override
	public boolean abstractEqualTo(AbstractData another)
	{
		// The argument must be an Asn1RouteSectionType, otherwise the cast throws
		// ClassCastException.
		return equalTo((Asn1RouteSectionType)another);
	}

	/** 
	 * Delete the value of the optional <code>fromStationIA5</code> field.
	 */
	public void deleteFromStationIA5()
	{
		fromStationIA5 = null;
	}

	/** 
	 * Delete the value of the optional <code>fromStationNameUTF8</code> field.
	 */
	public void deleteFromStationNameUTF8()
	{
		fromStationNameUTF8 = null;
	}

	/** 
	 * Delete the value of the optional <code>fromStationNum</code> field.
	 */
	public void deleteFromStationNum()
	{
		fromStationNum = null;
	}

	/** 
	 * Delete the value of the optional <code>stationCodeTable</code> field.
	 */
	public void deleteStationCodeTable()
	{
		stationCodeTable = null;
	}

	/** 
	 * Delete the value of the optional <code>toStationIA5</code> field.
	 */
	public void deleteToStationIA5()
	{
		toStationIA5 = null;
	}

	/** 
	 * Delete the value of the optional <code>toStationNameUTF8</code> field.
	 */
	public void deleteToStationNameUTF8()
	{
		toStationNameUTF8 = null;
	}

	/** 
	 * Delete the value of the optional <code>toStationNum</code> field.
	 */
	public void deleteToStationNum()
	{
		toStationNum = null;
	}

	/* equal methods */

	@Override
	public boolean equalTo(Sequence another)
	{
		return equalTo((Asn1RouteSectionType)another);
	}


	/** 
	 * Get 'fromStationIA5' field.
	 * @return The <code>fromStationIA5</code> field of this object.
	 */
	public IA5String getFromStationIA5()
	{
		return fromStationIA5;
	}

	/** 
	 * Get 'fromStationNameUTF8' field.
	 * @return The <code>fromStationNameUTF8</code> field of this object.
	 */
	public UTF8String16 getFromStationNameUTF8()
	{
		return fromStationNameUTF8;
	}

	/** 
	 * Get 'fromStationNum' field.
	 * @return The <code>fromStationNum</code> field of this object.
	 */
	public long getFromStationNum()
	{
		// Call hasFromStationNum() first: when the field is absent, the field is null and this
		// throws NullPointerException.
		return fromStationNum.longValue();
	}

	/** 
	 * Get 'stationCodeTable' field.
	 * @return The <code>stationCodeTable</code> field of this object.
	 */
	public Asn1CodeTableType getStationCodeTable()
	{
		// When the field is absent, the caller gets a copy of the default, so changing the result
		// cannot alter the shared constant. When it is present, the stored object itself is
		// returned.
		return hasStationCodeTable() ? stationCodeTable : stationCodeTable__default.clone();
	}

	/** 
	 * Get 'toStationIA5' field.
	 * @return The <code>toStationIA5</code> field of this object.
	 */
	public IA5String getToStationIA5()
	{
		return toStationIA5;
	}

	/** 
	 * Get 'toStationNameUTF8' field.
	 * @return The <code>toStationNameUTF8</code> field of this object.
	 */
	public UTF8String16 getToStationNameUTF8()
	{
		return toStationNameUTF8;
	}

	/** 
	 * Get 'toStationNum' field.
	 * @return The <code>toStationNum</code> field of this object.
	 */
	public long getToStationNum()
	{
		// Call hasToStationNum() first: when the field is absent, this throws
		// NullPointerException.
		return toStationNum.longValue();
	}

	/** 
	 * Indicates that the 'stationCodeTable' field has a default value.
	 * @return Always <code>true</code>.
	 */
	public boolean hasDefaultStationCodeTable()
	{
		return true;
	}

	/** 
	 * Indicates whether the optional <code>fromStationIA5</code> field is present or not.
	 * (<code>true</code> if the <code>fromStationIA5</code> field is present.)
	 */
	public boolean hasFromStationIA5()
	{
		return (fromStationIA5 != null);
	}

	/** 
	 * Indicates whether the optional <code>fromStationNameUTF8</code> field is present or not.
	 * (<code>true</code> if the <code>fromStationNameUTF8</code> field is present.)
	 */
	public boolean hasFromStationNameUTF8()
	{
		return (fromStationNameUTF8 != null);
	}

	/** 
	 * Indicates whether the optional <code>fromStationNum</code> field is present or not.
	 * (<code>true</code> if the <code>fromStationNum</code> field is present.)
	 */
	public boolean hasFromStationNum()
	{
		return (fromStationNum != null);
	}

	/** 
	 * Indicates whether the optional <code>stationCodeTable</code> field is present or not.
	 * (<code>true</code> if the <code>stationCodeTable</code> field is present.)
	 */
	public boolean hasStationCodeTable()
	{
		return stationCodeTable != null;
	}

	/** 
	 * Indicates whether the optional <code>toStationIA5</code> field is present or not.
	 * (<code>true</code> if the <code>toStationIA5</code> field is present.)
	 */
	public boolean hasToStationIA5()
	{
		return (toStationIA5 != null);
	}

	/** 
	 * Indicates whether the optional <code>toStationNameUTF8</code> field is present or not.
	 * (<code>true</code> if the <code>toStationNameUTF8</code> field is present.)
	 */
	public boolean hasToStationNameUTF8()
	{
		return (toStationNameUTF8 != null);
	}

	/** 
	 * Indicates whether the optional <code>toStationNum</code> field is present or not.
	 * (<code>true</code> if the <code>toStationNum</code> field is present.)
	 */
	public boolean hasToStationNum()
	{
		return (toStationNum != null);
	}

	@Override
	public int hashCode()
	{
		// Each component adds its hash in field order with multiplier 41. An absent component
		// contributes 0.
		int result = 3;
		int c;
		c = 0;
		if (stationCodeTable != null)
			c = stationCodeTable.hashCode();
		result = result * 41 + c;
		c = 0;
		if (fromStationNum != null)
			c = fromStationNum.hashCode();
		result = result * 41 + c;
		c = 0;
		if (fromStationIA5 != null)
			c = fromStationIA5.hashCode();
		result = result * 41 + c;
		c = 0;
		if (toStationNum != null)
			c = toStationNum.hashCode();
		result = result * 41 + c;
		c = 0;
		if (toStationIA5 != null)
			c = toStationIA5.hashCode();
		result = result * 41 + c;
		c = 0;
		if (fromStationNameUTF8 != null)
			c = fromStationNameUTF8.hashCode();
		result = result * 41 + c;
		c = 0;
		if (toStationNameUTF8 != null)
			c = toStationNameUTF8.hashCode();
		result = result * 41 + c;
		return result;
	}


	/** 
	 * Set 'fromStationIA5' field.
	 * @param value The object to use as <code>fromStationIA5</code> field.
	 */
	public void setFromStationIA5(IA5String value)
	{
		fromStationIA5 = value;
	}

	/** 
	 * Set 'fromStationNameUTF8' field.
	 * @param value The object to use as <code>fromStationNameUTF8</code> field.
	 */
	public void setFromStationNameUTF8(UTF8String16 value)
	{
		fromStationNameUTF8 = value;
	}

	/** 
	 * Set 'stationCodeTable' field.
	 * @param value The object to use as <code>stationCodeTable</code> field.
	 */
	public void setStationCodeTable(Asn1CodeTableType value)
	{
		stationCodeTable = value;
	}

	/** 
	 * Set the 'stationCodeTable' field to its default value.
	 */
	public void setStationCodeTableToDefault()
	{
		// This makes the field present, so a non-canonical encoder writes it out.
		setStationCodeTable(stationCodeTable__default);
	}

	/** 
	 * Set 'toStationIA5' field.
	 * @param value The object to use as <code>toStationIA5</code> field.
	 */
	public void setToStationIA5(IA5String value)
	{
		toStationIA5 = value;
	}

	/** 
	 * Set 'toStationNameUTF8' field.
	 * @param value The object to use as <code>toStationNameUTF8</code> field.
	 */
	public void setToStationNameUTF8(UTF8String16 value)
	{
		toStationNameUTF8 = value;
	}

	/** 
	 * Set 'fromStationNum' field.
	 * @param value The object to use as <code>fromStationNum</code> field.
	 */
	public void setFromStationNum(long value)
	{
		setFromStationNum(new INTEGER(value));
	}

	/** 
	 * Set 'toStationNum' field.
	 * @param value The object to use as <code>toStationNum</code> field.
	 */
	public void setToStationNum(long value)
	{
		setToStationNum(new INTEGER(value));
	}

	/**
	 * A null argument leaves that optional field absent. A non-null argument is stored as given,
	 * not copied.
	 */
	public Asn1RouteSectionType(Asn1CodeTableType stationCodeTable, INTEGER fromStationNum, IA5String fromStationIA5, INTEGER toStationNum, IA5String toStationIA5, UTF8String16 fromStationNameUTF8, UTF8String16 toStationNameUTF8
	)
	{
		setStationCodeTable(stationCodeTable);
		setFromStationNum(fromStationNum);
		setFromStationIA5(fromStationIA5);
		setToStationNum(toStationNum);
		setToStationIA5(toStationIA5);
		setFromStationNameUTF8(fromStationNameUTF8);
		setToStationNameUTF8(toStationNameUTF8);
	}


	/* clone method */
	@Override
	public Asn1RouteSectionType clone()
	{
		Asn1RouteSectionType _value;

		// After the shallow copy from super.clone(), each present component is replaced by its own
		// clone, so the copy shares no component object with the original.
		_value = (Asn1RouteSectionType)super.clone();

		if (stationCodeTable != null)
			_value.setStationCodeTable(stationCodeTable.clone());
		if (fromStationNum != null)
			_value.setFromStationNum(fromStationNum.clone());
		if (fromStationIA5 != null)
			_value.setFromStationIA5(fromStationIA5.clone());
		if (toStationNum != null)
			_value.setToStationNum(toStationNum.clone());
		if (toStationIA5 != null)
			_value.setToStationIA5(toStationIA5.clone());
		if (fromStationNameUTF8 != null)
			_value.setFromStationNameUTF8(fromStationNameUTF8.clone());
		if (toStationNameUTF8 != null)
			_value.setToStationNameUTF8(toStationNameUTF8.clone());
		return _value;
	}

	/** 
	 * Compare an object to 'this' instance of a <code>Asn1RouteSectionType</code>.
	 * @param another The object to compare to <code>this</code>.  
	 * @return <code>true</code> if <code>another</code> is identical to <code>this</code>.
	 */
	public boolean equalTo(Asn1RouteSectionType another)
	{
		// For stationCodeTable, an absent side compares as the default. For every other optional
		// field, both sides must have the same presence, and then equal values.
		if (stationCodeTable != null && another.stationCodeTable != null)
		{
			if (!(stationCodeTable.equalTo(another.stationCodeTable)))
				return false;
		}
		else if (stationCodeTable != null)
		{
			if (!(stationCodeTable.equalTo(stationCodeTable__default)))
				return false;
		}
		else if (another.stationCodeTable != null)
		{
			if (!(stationCodeTable__default.equalTo(another.stationCodeTable)))
				return false;
		}
		if (fromStationNum != null)
		{
			if (another.fromStationNum != null)
			{
				if (!(fromStationNum.equalTo(another.fromStationNum)))
					return false;
			}
			else
			{
				return false;
			}
		}
		else if (another.fromStationNum != null)
			return false;
		if (fromStationIA5 != null)
		{
			if (another.fromStationIA5 != null)
			{
				if (!(fromStationIA5.equalTo(another.fromStationIA5)))
					return false;
			}
			else
			{
				return false;
			}
		}
		else if (another.fromStationIA5 != null)
			return false;
		if (toStationNum != null)
		{
			if (another.toStationNum != null)
			{
				if (!(toStationNum.equalTo(another.toStationNum)))
					return false;
			}
			else
			{
				return false;
			}
		}
		else if (another.toStationNum != null)
			return false;
		if (toStationIA5 != null)
		{
			if (another.toStationIA5 != null)
			{
				if (!(toStationIA5.equalTo(another.toStationIA5)))
					return false;
			}
			else
			{
				return false;
			}
		}
		else if (another.toStationIA5 != null)
			return false;
		if (fromStationNameUTF8 != null)
		{
			if (another.fromStationNameUTF8 != null)
			{
				if (!(fromStationNameUTF8.equalTo(another.fromStationNameUTF8)))
					return false;
			}
			else
			{
				return false;
			}
		}
		else if (another.fromStationNameUTF8 != null)
			return false;
		if (toStationNameUTF8 != null)
		{
			if (another.toStationNameUTF8 != null)
			{
				if (!(toStationNameUTF8.equalTo(another.toStationNameUTF8)))
					return false;
			}
			else
			{
				return false;
			}
		}
		else if (another.toStationNameUTF8 != null)
			return false;
		return true;
	}

	/** 
	 * Set 'fromStationNum' field.
	 * @param value The object to use as <code>fromStationNum</code> field.
	 */
	public void setFromStationNum(INTEGER value)
	{
		fromStationNum = value;
	}

	/** 
	 * Set 'toStationNum' field.
	 * @param value The object to use as <code>toStationNum</code> field.
	 */
	public void setToStationNum(INTEGER value)
	{
		toStationNum = value;
	}

	public Asn1RouteSectionType(Asn1CodeTableType stationCodeTable, long fromStationNum, IA5String fromStationIA5, long toStationNum, IA5String toStationIA5, UTF8String16 fromStationNameUTF8, UTF8String16 toStationNameUTF8)
	{
		// Through this constructor both station numbers are always present. Use the INTEGER
		// overload with null to leave one absent.
		this(stationCodeTable, new INTEGER(fromStationNum), fromStationIA5, new INTEGER(toStationNum), toStationIA5, fromStationNameUTF8, toStationNameUTF8);
	}

	/** 
	 * Rethrows any throwable without requiring it to be declared.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
	{
		// The unchecked cast to T is erased at run time, so any Throwable, checked or not, leaves
		// through a method that declares no checked exception.
		throw (T)thrown;
	}

	/* COMPONENT OBJECTS */
	public Asn1CodeTableType stationCodeTable;
	public INTEGER fromStationNum;
	public IA5String fromStationIA5;
	public INTEGER toStationNum;
	public IA5String toStationIA5;
	public UTF8String16 fromStationNameUTF8;
	public UTF8String16 toStationNameUTF8;

	public static final EPAInfo _cEPAInfo_fromStationIA5 = IA5StringPAInfo.paInfo;
	/**
	 * Both IA5 station fields use the same permitted-alphabet information.
	 */
	public static final EPAInfo _cEPAInfo_toStationIA5 = _cEPAInfo_fromStationIA5;
}
