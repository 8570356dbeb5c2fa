/*
 * Holds one train-link value as a sequence of eleven fields: two mandatory integers (travelDate,
 * departureTime) and nine optional ones, where null means absent. Callers build or change the
 * value through the setters, delete methods and constructors, then pass it to encodeValue.
 * encodeValue writes nine presence bits, then the value of each present field in declaration
 * order, checking integer ranges as it goes. decodeValue reads the same bits and fields in the
 * same order into an existing instance. The bit order and field order must match between the two
 * methods, or decoding misreads every later field.
 */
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

public class Asn1TrainLinkType extends Sequence {

	/**
	 * Optional. Null marks it absent; when present, encodeValue writes it as an unconstrained
	 * whole number with no range check.
	 */
	public INTEGER trainNum;
	public IA5String trainIA5;
	/**
	 * Mandatory, with no presence bit. encodeValue, clone and equalTo use it without a null check,
	 * so it must be set first; its allowed range is -1 to 370.
	 */
	public INTEGER travelDate;
	/**
	 * Mandatory, with no presence bit. Its allowed range is 0 to 1439, and it must be set before
	 * encoding, cloning or comparing.
	 */
	public INTEGER departureTime;
	/**
	 * Optional; when present, encodeValue accepts only -60 to 60.
	 */
	public INTEGER departureUTCOffset;
	/**
	 * Optional; when present, it must lie between 1 and 9999999, the same range used for
	 * toStationNum.
	 */
	public INTEGER fromStationNum;
	public IA5String fromStationIA5;
	public INTEGER toStationNum;
	public IA5String toStationIA5;
	/**
	 * Optional; encoded with PerUTF8.encode2 and decoded with PerUTF8.decode2.
	 */
	public UTF8String16 fromStationNameUTF8;
	public UTF8String16 toStationNameUTF8;
	/**
	 * The chained assignments make all three IA5 fields share this one object, and both
	 * encodeValue and decodeValue pass it to PerKMCString.
	 */
	public static final EPAInfo _cEPAInfo_trainIA5 = IA5StringPAInfo.paInfo;
	public static final EPAInfo _cEPAInfo_fromStationIA5 = _cEPAInfo_trainIA5;
	public static final EPAInfo _cEPAInfo_toStationIA5 = _cEPAInfo_fromStationIA5;

	/**
	 * The cast has no type check, so an argument of another class throws ClassCastException
	 * instead of returning false.
	 */
	@Override
	public boolean abstractEqualTo(AbstractData data) {
		return this.equalTo((Asn1TrainLinkType)data);
	}

	/**
	 * Each delete method sets its field to null, so the matching has method returns false and
	 * encodeValue writes a 0 presence bit and skips the value.
	 */
	public void deleteDepartureUTCOffset() {
		this.departureUTCOffset = null;
	}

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

	public void deleteTrainIA5() {
		this.trainIA5 = null;
	}

	public void deleteTrainNum() {
		this.trainNum = null;
	}

	@Override
	public boolean equalTo(Sequence sequence) {
		return this.equalTo((Asn1TrainLinkType)sequence);
	}

	/**
	 * Unboxes the stored INTEGER, so it throws NullPointerException while departureTime is unset,
	 * for example after the no-argument constructor.
	 */
	public long getDepartureTime() {
		return this.departureTime.longValue();
	}

	/**
	 * The field is optional, so call hasDepartureUTCOffset first; an absent field makes longValue
	 * throw NullPointerException.
	 */
	public long getDepartureUTCOffset() {
		return this.departureUTCOffset.longValue();
	}

	/**
	 * Returns the stored object itself, so changes made through it change this sequence too.
	 */
	public IA5String getFromStationIA5() {
		return this.fromStationIA5;
	}

	public UTF8String16 getFromStationNameUTF8() {
		return this.fromStationNameUTF8;
	}

	/**
	 * Throws NullPointerException when the field is absent; check hasFromStationNum first.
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

	public long getToStationNum() {
		return this.toStationNum.longValue();
	}

	public IA5String getTrainIA5() {
		return this.trainIA5;
	}

	public long getTrainNum() {
		return this.trainNum.longValue();
	}

	public long getTravelDate() {
		return this.travelDate.longValue();
	}

	public boolean hasDepartureUTCOffset() {
		return this.departureUTCOffset != null;
	}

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

	public boolean hasTrainIA5() {
		return this.trainIA5 != null;
	}

	public boolean hasTrainNum() {
		return this.trainNum != null;
	}

	/**
	 * Mixes the eleven fields in declaration order, starting from 123 and multiplying by 41 before
	 * each later field. Absent fields add 0, so with every field null the result is 123 multiplied
	 * by 41 ten times, wrapping on int overflow.
	 */
	@Override
	public int hashCode() {
		int hash = 123 + (this.trainNum != null ? this.trainNum.hashCode() : 0);
		hash = 41 * hash + (this.trainIA5 != null ? this.trainIA5.hashCode() : 0);
		hash = 41 * hash + (this.travelDate != null ? this.travelDate.hashCode() : 0);
		hash = 41 * hash + (this.departureTime != null ? this.departureTime.hashCode() : 0);
		hash = 41 * hash + (this.departureUTCOffset != null ? this.departureUTCOffset.hashCode() : 0);
		hash = 41 * hash + (this.fromStationNum != null ? this.fromStationNum.hashCode() : 0);
		hash = 41 * hash + (this.fromStationIA5 != null ? this.fromStationIA5.hashCode() : 0);
		hash = 41 * hash + (this.toStationNum != null ? this.toStationNum.hashCode() : 0);
		hash = 41 * hash + (this.toStationIA5 != null ? this.toStationIA5.hashCode() : 0);
		hash = 41 * hash + (this.fromStationNameUTF8 != null ? this.fromStationNameUTF8.hashCode() : 0);
		hash = 41 * hash + (this.toStationNameUTF8 != null ? this.toStationNameUTF8.hashCode() : 0);
		return hash;
	}

	/**
	 * Each long setter wraps the value in a new INTEGER and delegates to the INTEGER overload.
	 * Nothing checks the range here; a bad value only fails later in encodeValue.
	 */
	public void setDepartureTime(long value) {
		this.setDepartureTime(new INTEGER(value));
	}

	public void setDepartureUTCOffset(long value) {
		this.setDepartureUTCOffset(new INTEGER(value));
	}

	/**
	 * Passing null here has the same effect as deleteFromStationIA5.
	 */
	public void setFromStationIA5(IA5String fromStationIA5) {
		this.fromStationIA5 = fromStationIA5;
	}

	public void setFromStationNameUTF8(UTF8String16 fromStationNameUTF8) {
		this.fromStationNameUTF8 = fromStationNameUTF8;
	}

	public void setFromStationNum(long value) {
		this.setFromStationNum(new INTEGER(value));
	}

	public void setToStationIA5(IA5String toStationIA5) {
		this.toStationIA5 = toStationIA5;
	}

	public void setToStationNameUTF8(UTF8String16 toStationNameUTF8) {
		this.toStationNameUTF8 = toStationNameUTF8;
	}

	public void setToStationNum(long value) {
		this.setToStationNum(new INTEGER(value));
	}

	public void setTrainIA5(IA5String trainIA5) {
		this.trainIA5 = trainIA5;
	}

	public void setTrainNum(long value) {
		this.setTrainNum(new INTEGER(value));
	}

	public void setTravelDate(long value) {
		this.setTravelDate(new INTEGER(value));
	}

	/**
	 * Leaves every field null, including travelDate and departureTime, which must be set before
	 * encoding, cloning or comparing.
	 */
	public Asn1TrainLinkType() {
	}

	/**
	 * Assigns each argument through its setter without null checks, so null optional arguments
	 * leave those fields absent.
	 */
	public Asn1TrainLinkType(INTEGER trainNum, IA5String trainIA5, INTEGER travelDate, INTEGER departureTime,
			INTEGER departureUTCOffset, INTEGER fromStationNum, IA5String fromStationIA5, INTEGER toStationNum,
			IA5String toStationIA5, UTF8String16 fromStationNameUTF8, UTF8String16 toStationNameUTF8) {
		this.setTrainNum(trainNum);
		this.setTrainIA5(trainIA5);
		this.setTravelDate(travelDate);
		this.setDepartureTime(departureTime);
		this.setDepartureUTCOffset(departureUTCOffset);
		this.setFromStationNum(fromStationNum);
		this.setFromStationIA5(fromStationIA5);
		this.setToStationNum(toStationNum);
		this.setToStationIA5(toStationIA5);
		this.setFromStationNameUTF8(fromStationNameUTF8);
		this.setToStationNameUTF8(toStationNameUTF8);
	}

	/**
	 * super.clone gives a shallow copy, and each field that is set is then cloned, so the copy and
	 * this object share no field objects.
	 */
	@Override
	public Asn1TrainLinkType clone() {
		Asn1TrainLinkType copy = (Asn1TrainLinkType)super.clone();
		if (this.trainNum != null) {
			copy.trainNum = (INTEGER)this.trainNum.clone();
		}

		if (this.trainIA5 != null) {
			copy.trainIA5 = (IA5String)this.trainIA5.clone();
		}

		// These two mandatory fields are cloned without a null check, so cloning requires both to
		// be set.
		copy.travelDate = (INTEGER)this.travelDate.clone();
		copy.departureTime = (INTEGER)this.departureTime.clone();
		if (this.departureUTCOffset != null) {
			copy.departureUTCOffset = (INTEGER)this.departureUTCOffset.clone();
		}

		if (this.fromStationNum != null) {
			copy.fromStationNum = (INTEGER)this.fromStationNum.clone();
		}

		if (this.fromStationIA5 != null) {
			copy.fromStationIA5 = (IA5String)this.fromStationIA5.clone();
		}

		if (this.toStationNum != null) {
			copy.toStationNum = (INTEGER)this.toStationNum.clone();
		}

		if (this.toStationIA5 != null) {
			copy.toStationIA5 = (IA5String)this.toStationIA5.clone();
		}

		if (this.fromStationNameUTF8 != null) {
			copy.fromStationNameUTF8 = (UTF8String16)this.fromStationNameUTF8.clone();
		}

		if (this.toStationNameUTF8 != null) {
			copy.toStationNameUTF8 = (UTF8String16)this.toStationNameUTF8.clone();
		}

		return copy;
	}

	/**
	 * Optional fields match when both sides are null, or when both are present and equalTo agrees.
	 * The mandatory fields are compared directly, so a null travelDate or departureTime on this
	 * object throws.
	 */
	public boolean equalTo(Asn1TrainLinkType other) {
		if (this.trainNum != null) {
			if (other.trainNum == null || !this.trainNum.equalTo(other.trainNum)) {
				return false;
			}
		} else if (other.trainNum != null) {
			return false;
		}

		// Each labeled block breaks out on a match. Falling through to return false means one side
		// is absent while the other is present, or the two values differ.
		trainIA5Equal: {
			if (this.trainIA5 != null) {
				if (other.trainIA5 != null && this.trainIA5.equalTo(other.trainIA5)) {
					break trainIA5Equal;
				}
			} else if (other.trainIA5 == null) {
				break trainIA5Equal;
			}

			return false;
		}

		// travelDate and departureTime have no presence check, since encodeValue and decodeValue
		// treat both as always present.
		if (!this.travelDate.equalTo(other.travelDate)) {
			return false;
		} else if (!this.departureTime.equalTo(other.departureTime)) {
			return false;
		} else {
			departureUTCOffsetEqual: {
				if (this.departureUTCOffset != null) {
					if (other.departureUTCOffset != null
							&& this.departureUTCOffset.equalTo(other.departureUTCOffset)) {
						break departureUTCOffsetEqual;
					}
				} else if (other.departureUTCOffset == null) {
					break departureUTCOffsetEqual;
				}

				return false;
			}

			fromStationNumEqual: {
				if (this.fromStationNum != null) {
					if (other.fromStationNum != null && this.fromStationNum.equalTo(other.fromStationNum)) {
						break fromStationNumEqual;
					}
				} else if (other.fromStationNum == null) {
					break fromStationNumEqual;
				}

				return false;
			}

			fromStationIA5Equal: {
				if (this.fromStationIA5 != null) {
					if (other.fromStationIA5 != null && this.fromStationIA5.equalTo(other.fromStationIA5)) {
						break fromStationIA5Equal;
					}
				} else if (other.fromStationIA5 == null) {
					break fromStationIA5Equal;
				}

				return false;
			}

			toStationNumEqual: {
				if (this.toStationNum != null) {
					if (other.toStationNum != null && this.toStationNum.equalTo(other.toStationNum)) {
						break toStationNumEqual;
					}
				} else if (other.toStationNum == null) {
					break toStationNumEqual;
				}

				return false;
			}

			toStationIA5Equal: {
				if (this.toStationIA5 != null) {
					if (other.toStationIA5 != null && this.toStationIA5.equalTo(other.toStationIA5)) {
						break toStationIA5Equal;
					}
				} else if (other.toStationIA5 == null) {
					break toStationIA5Equal;
				}

				return false;
			}

			fromStationNameUTF8Equal: {
				if (this.fromStationNameUTF8 != null) {
					if (other.fromStationNameUTF8 != null
							&& this.fromStationNameUTF8.equalTo(other.fromStationNameUTF8)) {
						break fromStationNameUTF8Equal;
					}
				} else if (other.fromStationNameUTF8 == null) {
					break fromStationNameUTF8Equal;
				}

				return false;
			}

			if (this.toStationNameUTF8 != null) {
				if (other.toStationNameUTF8 == null || !this.toStationNameUTF8.equalTo(other.toStationNameUTF8)) {
					return false;
				}
			} else if (other.toStationNameUTF8 != null) {
				return false;
			}

			return true;
		}
	}

	/**
	 * Stores the caller's INTEGER by reference, so a later decodeValue into this instance updates
	 * that same object through setValue.
	 */
	public void setDepartureTime(INTEGER departureTime) {
		this.departureTime = departureTime;
	}

	public void setDepartureUTCOffset(INTEGER departureUTCOffset) {
		this.departureUTCOffset = departureUTCOffset;
	}

	public void setFromStationNum(INTEGER fromStationNum) {
		this.fromStationNum = fromStationNum;
	}

	public void setToStationNum(INTEGER toStationNum) {
		this.toStationNum = toStationNum;
	}

	public void setTrainNum(INTEGER trainNum) {
		this.trainNum = trainNum;
	}

	public void setTravelDate(INTEGER travelDate) {
		this.travelDate = travelDate;
	}

	/**
	 * Wraps every long in a new INTEGER, so all optional integer fields come out present; to leave
	 * one absent, use the INTEGER constructor with null.
	 */
	public Asn1TrainLinkType(long trainNum, IA5String trainIA5, long travelDate, long departureTime,
			long departureUTCOffset, long fromStationNum, IA5String fromStationIA5, long toStationNum,
			IA5String toStationIA5, UTF8String16 fromStationNameUTF8, UTF8String16 toStationNameUTF8) {
		this(new INTEGER(trainNum), trainIA5, new INTEGER(travelDate), new INTEGER(departureTime),
				new INTEGER(departureUTCOffset), new INTEGER(fromStationNum), fromStationIA5,
				new INTEGER(toStationNum), toStationIA5, fromStationNameUTF8, toStationNameUTF8);
	}

	/**
	 * Sets only the two mandatory fields and leaves all nine optional fields absent. This is the
	 * smallest value encodeValue accepts.
	 */
	public Asn1TrainLinkType(long travelDate, long departureTime) {
		this.setTravelDate(travelDate);
		this.setDepartureTime(departureTime);
	}

	/**
	 * Encodes the value and returns the size it reports. size starts at the nine presence bits and
	 * adds the count returned by each coder call. Every failure is tagged with the field name and
	 * its ASN.1 type.
	 */
	public static int encodeValue(PerCoder coder, OutputBitStream stream, Asn1TrainLinkType type)
			throws IOException, EncoderException, EncodeFailedException {
		try {
			// One bit per optional field, in declaration order, with the two mandatory fields
			// skipped. decodeValue reads them back in this exact order.
			stream.writeBit(type.trainNum != null);
			stream.writeBit(type.trainIA5 != null);
			stream.writeBit(type.departureUTCOffset != null);
			stream.writeBit(type.fromStationNum != null);
			stream.writeBit(type.fromStationIA5 != null);
			stream.writeBit(type.toStationNum != null);
			stream.writeBit(type.toStationIA5 != null);
			stream.writeBit(type.fromStationNameUTF8 != null);
			stream.writeBit(type.toStationNameUTF8 != null);
			// the nine presence bits written above
			int size = 9;
			long value;
			if (type.trainNum != null) {
				try {
					size += coder.encodeUnconstrainedWholeNumber(type.trainNum.longValue(), stream);
				} catch (Exception e) {
					// The wrapped exception records which field and type failed before it is
					// rethrown. The outer catch then passes it on unchanged.
					VisitorException wrapped = EncoderException.wrapException(e);
					wrapped.appendFieldContext("trainNum", "INTEGER");
					throw wrapped;
				}
			}

			if (type.trainIA5 != null) {
				try {
					// The IA5 fields go through PerKMCString with the shared permitted-alphabet
					// info. decodeValue must use the same object to read them back.
					size += PerKMCString.encode(coder, type.trainIA5.stringValue(), _cEPAInfo_trainIA5, stream);
				} catch (Exception e) {
					VisitorException wrapped = EncoderException.wrapException(e);
					wrapped.appendFieldContext("trainIA5", "IA5String");
					throw wrapped;
				}
			}

			try {
				value = type.travelDate.longValue();
				// The range is checked before the constrained encoding. For example, 370 is
				// encoded, while 371 throws _valueRange, and the catch below tags that exception
				// with travelDate.
				if (value >= -1L && value <= 370L) {
					size += coder.encodeConstrainedWholeNumber(value, -1L, 370L, stream);
				} else {
					// This exception is caught by the enclosing catch, which is how out-of-range
					// values also get field context.
					throw new EncoderException(ExceptionDescriptor._valueRange, (String) null, value);
				}
			} catch (Exception e) {
				VisitorException wrapped = EncoderException.wrapException(e);
				wrapped.appendFieldContext("travelDate", "INTEGER");
				throw wrapped;
			}

			try {
				value = type.departureTime.longValue();
				// For example, 1439 is the highest departureTime accepted and 1440 fails with
				// _valueRange.
				if (value >= 0L && value <= 1439L) {
					size += coder.encodeConstrainedWholeNumber(value, 0L, 1439L, stream);
				} else {
					throw new EncoderException(ExceptionDescriptor._valueRange, (String) null, value);
				}
			} catch (Exception e) {
				VisitorException wrapped = EncoderException.wrapException(e);
				wrapped.appendFieldContext("departureTime", "INTEGER");
				throw wrapped;
			}

			if (type.departureUTCOffset != null) {
				try {
					value = type.departureUTCOffset.longValue();
					// Values from -60 to 60 pass; anything else is rejected before any bits are
					// written for this field.
					if (value >= -60L && value <= 60L) {
						size += coder.encodeConstrainedWholeNumber(value, -60L, 60L, stream);
					} else {
						throw new EncoderException(ExceptionDescriptor._valueRange, (String) null, value);
					}
				} catch (Exception e) {
					VisitorException wrapped = EncoderException.wrapException(e);
					wrapped.appendFieldContext("departureUTCOffset", "INTEGER");
					throw wrapped;
				}
			}

			if (type.fromStationNum != null) {
				try {
					value = type.fromStationNum.longValue();
					// This range check is repeated for toStationNum below with the same bounds.
					if (value >= 1L && value <= 9999999L) {
						size += coder.encodeConstrainedWholeNumber(value, 1L, 9999999L, stream);
					} else {
						throw new EncoderException(ExceptionDescriptor._valueRange, (String) null, value);
					}
				} catch (Exception e) {
					VisitorException wrapped = EncoderException.wrapException(e);
					wrapped.appendFieldContext("fromStationNum", "INTEGER");
					throw wrapped;
				}
			}

			if (type.fromStationIA5 != null) {
				try {
					size += PerKMCString.encode(coder, type.fromStationIA5.stringValue(), _cEPAInfo_fromStationIA5,
							stream);
				} catch (Exception e) {
					VisitorException wrapped = EncoderException.wrapException(e);
					wrapped.appendFieldContext("fromStationIA5", "IA5String");
					throw wrapped;
				}
			}

			if (type.toStationNum != null) {
				try {
					value = type.toStationNum.longValue();
					if (value >= 1L && value <= 9999999L) {
						size += coder.encodeConstrainedWholeNumber(value, 1L, 9999999L, stream);
					} else {
						throw new EncoderException(ExceptionDescriptor._valueRange, (String) null, value);
					}
				} catch (Exception e) {
					VisitorException wrapped = EncoderException.wrapException(e);
					wrapped.appendFieldContext("toStationNum", "INTEGER");
					throw wrapped;
				}
			}

			if (type.toStationIA5 != null) {
				try {
					size += PerKMCString.encode(coder, type.toStationIA5.stringValue(), _cEPAInfo_toStationIA5, stream);
				} catch (Exception e) {
					VisitorException wrapped = EncoderException.wrapException(e);
					wrapped.appendFieldContext("toStationIA5", "IA5String");
					throw wrapped;
				}
			}

			if (type.fromStationNameUTF8 != null) {
				try {
					// Both UTF8 name fields use encode2, matching the decode2 calls in
					// decodeValue.
					size += PerUTF8.encode2(coder, type.fromStationNameUTF8.stringValue(), stream);
				} catch (Exception e) {
					VisitorException wrapped = EncoderException.wrapException(e);
					wrapped.appendFieldContext("fromStationNameUTF8", "UTF8String");
					throw wrapped;
				}
			}

			if (type.toStationNameUTF8 != null) {
				try {
					size += PerUTF8.encode2(coder, type.toStationNameUTF8.stringValue(), stream);
				} catch (Exception e) {
					VisitorException wrapped = EncoderException.wrapException(e);
					wrapped.appendFieldContext("toStationNameUTF8", "UTF8String");
					throw wrapped;
				}
			}

			// Reached only if every present field encoded without error.
			return size;
		} catch (Throwable thrown) {
			// Passes any throwable on as is, so the exceptions already wrapped above are not
			// wrapped a second time.
			throw rethrow(thrown);
		}
	}

	/**
	 * Fills the given instance in place and returns it. Integer fields reuse existing INTEGER
	 * objects, string fields get new objects, and absent optional fields are set to null so no
	 * stale values remain. If decoding fails partway, the fields handled before the failure are
	 * already changed.
	 */
	public static Asn1TrainLinkType decodeValue(PerCoder coder, InputBitStream stream, Asn1TrainLinkType type)
			throws IOException, DecoderException, DecodeFailedException {
		try {
			// These nine reads must mirror the writeBit order in encodeValue.
			boolean hasTrainNum = stream.readBit();
			boolean hasTrainIA5 = stream.readBit();
			boolean hasDepartureUTCOffset = stream.readBit();
			boolean hasFromStationNum = stream.readBit();
			boolean hasFromStationIA5 = stream.readBit();
			boolean hasToStationNum = stream.readBit();
			boolean hasToStationIA5 = stream.readBit();
			boolean hasFromStationNameUTF8 = stream.readBit();
			boolean hasToStationNameUTF8 = stream.readBit();
			long value;
			if (hasTrainNum) {
				try {
					// An INTEGER is created only when none exists; otherwise the existing one is
					// overwritten by setValue, which also changes any object shared through a
					// setter.
					if (type.trainNum == null) {
						type.trainNum = new INTEGER();
					}

					// trainNum is read unconstrained, matching encodeValue, with no range check on
					// the result.
					type.trainNum.setValue(coder.decodeUnconstrainedWholeNumber(stream));
				} catch (Exception e) {
					VisitorException wrapped = DecoderException.wrapException(e);
					wrapped.appendFieldContext("trainNum", "INTEGER");
					throw wrapped;
				}
			} else {
				type.trainNum = null;
			}

			if (hasTrainIA5) {
				try {
					type.trainIA5 = new IA5String(PerKMCString.decode(coder, stream, -1, _cEPAInfo_trainIA5));
				} catch (Exception e) {
					VisitorException wrapped = DecoderException.wrapException(e);
					wrapped.appendFieldContext("trainIA5", "IA5String");
					throw wrapped;
				}
			} else {
				type.trainIA5 = null;
			}

			try {
				// The mandatory fields are always read, because encodeValue writes no presence bit
				// for them.
				if (type.travelDate == null) {
					type.travelDate = new INTEGER();
				}

				value = coder.decodeConstrainedWholeNumber(stream, -1L, 370L);
				// The upper bound is checked before storing. On failure setValue is skipped, so an
				// existing INTEGER keeps its earlier value while the exception is tagged with
				// travelDate.
				if (value > 370L) {
					throw new DecoderException(ExceptionDescriptor._valueRange, (String) null, value);
				}

				type.travelDate.setValue(value);
			} catch (Exception e) {
				VisitorException wrapped = DecoderException.wrapException(e);
				wrapped.appendFieldContext("travelDate", "INTEGER");
				throw wrapped;
			}

			try {
				if (type.departureTime == null) {
					type.departureTime = new INTEGER();
				}

				value = coder.decodeConstrainedWholeNumber(stream, 0L, 1439L);
				if (value > 1439L) {
					throw new DecoderException(ExceptionDescriptor._valueRange, (String) null, value);
				}

				type.departureTime.setValue(value);
			} catch (Exception e) {
				VisitorException wrapped = DecoderException.wrapException(e);
				wrapped.appendFieldContext("departureTime", "INTEGER");
				throw wrapped;
			}

			if (hasDepartureUTCOffset) {
				try {
					if (type.departureUTCOffset == null) {
						type.departureUTCOffset = new INTEGER();
					}

					// Read with the same -60 to 60 bounds that encodeValue used to write the
					// field.
					value = coder.decodeConstrainedWholeNumber(stream, -60L, 60L);
					if (value > 60L) {
						throw new DecoderException(ExceptionDescriptor._valueRange, (String) null, value);
					}

					type.departureUTCOffset.setValue(value);
				} catch (Exception e) {
					VisitorException wrapped = DecoderException.wrapException(e);
					wrapped.appendFieldContext("departureUTCOffset", "INTEGER");
					throw wrapped;
				}
			} else {
				type.departureUTCOffset = null;
			}

			if (hasFromStationNum) {
				try {
					if (type.fromStationNum == null) {
						type.fromStationNum = new INTEGER();
					}

					// Bounds must match those in encodeValue, or the decoded number differs from
					// the one written.
					value = coder.decodeConstrainedWholeNumber(stream, 1L, 9999999L);
					if (value > 9999999L) {
						throw new DecoderException(ExceptionDescriptor._valueRange, (String) null, value);
					}

					type.fromStationNum.setValue(value);
				} catch (Exception e) {
					VisitorException wrapped = DecoderException.wrapException(e);
					wrapped.appendFieldContext("fromStationNum", "INTEGER");
					throw wrapped;
				}
			} else {
				type.fromStationNum = null;
			}

			if (hasFromStationIA5) {
				try {
					type.fromStationIA5 = new IA5String(
							PerKMCString.decode(coder, stream, -1, _cEPAInfo_fromStationIA5));
				} catch (Exception e) {
					VisitorException wrapped = DecoderException.wrapException(e);
					wrapped.appendFieldContext("fromStationIA5", "IA5String");
					throw wrapped;
				}
			} else {
				type.fromStationIA5 = null;
			}

			if (hasToStationNum) {
				try {
					if (type.toStationNum == null) {
						type.toStationNum = new INTEGER();
					}

					value = coder.decodeConstrainedWholeNumber(stream, 1L, 9999999L);
					if (value > 9999999L) {
						throw new DecoderException(ExceptionDescriptor._valueRange, (String) null, value);
					}

					type.toStationNum.setValue(value);
				} catch (Exception e) {
					VisitorException wrapped = DecoderException.wrapException(e);
					wrapped.appendFieldContext("toStationNum", "INTEGER");
					throw wrapped;
				}
			} else {
				type.toStationNum = null;
			}

			if (hasToStationIA5) {
				try {
					type.toStationIA5 = new IA5String(PerKMCString.decode(coder, stream, -1, _cEPAInfo_toStationIA5));
				} catch (Exception e) {
					VisitorException wrapped = DecoderException.wrapException(e);
					wrapped.appendFieldContext("toStationIA5", "IA5String");
					throw wrapped;
				}
			} else {
				type.toStationIA5 = null;
			}

			if (hasFromStationNameUTF8) {
				try {
					// Each present name replaces the field with a new UTF8String16 built from the
					// decoded text.
					type.fromStationNameUTF8 = new UTF8String16(PerUTF8.decode2(coder, stream));
				} catch (Exception e) {
					VisitorException wrapped = DecoderException.wrapException(e);
					wrapped.appendFieldContext("fromStationNameUTF8", "UTF8String");
					throw wrapped;
				}
			} else {
				type.fromStationNameUTF8 = null;
			}

			if (hasToStationNameUTF8) {
				try {
					type.toStationNameUTF8 = new UTF8String16(PerUTF8.decode2(coder, stream));
				} catch (Exception e) {
					VisitorException wrapped = DecoderException.wrapException(e);
					wrapped.appendFieldContext("toStationNameUTF8", "UTF8String");
					throw wrapped;
				}
			} else {
				type.toStationNameUTF8 = null;
			}

			// Returns the same instance that was passed in, not a new one.
			return type;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable unchanged without having to declare it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T is erased, so the original throwable is thrown unchanged. The
		// RuntimeException return type is never produced, but it lets callers write throw
		// rethrow(thrown) so the compiler sees that path end.
		throw (T) thrown;
	}
}
