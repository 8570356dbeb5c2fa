package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.AbstractData;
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
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.util.ArrayList;

/**
 * ASN.1 SEQUENCE value for a pass. Each public field left null is treated as absent by equalTo.
 */
public class PassData extends Sequence {
	/**
	 * Under equalTo, an absent classCode equals one set to this value.
	 */
	public static final TravelClassType classCode__default = TravelClassType.second;

	/**
	 * Under equalTo, an absent validFromDay equals one holding 0. For example, null and new
	 * INTEGER(0) match, but null and new INTEGER(1) do not.
	 */
	public static final INTEGER validFromDay__default = new INTEGER(0);

	/**
	 * Plays the same role for validUntilDay as validFromDay__default does for validFromDay.
	 */
	public static final INTEGER validUntilDay__default = new INTEGER(0);

	public INTEGER referenceNum;

	public IA5String referenceIA5;

	public INTEGER productOwnerNum;

	public IA5String productOwnerIA5;

	public INTEGER productIdNum;

	public IA5String productIdIA5;

	public INTEGER passType;

	public UTF8String16 passDescription;

	public TravelClassType classCode;

	public INTEGER validFromDay;

	public INTEGER validFromTime;

	public INTEGER validFromUTCOffset;

	public INTEGER validUntilDay;

	public INTEGER validUntilTime;

	public INTEGER validUntilUTCOffset;

	public ValidityPeriodDetailType validityPeriodDetails;

	public INTEGER numberOfValidityDays;

	public INTEGER numberOfPossibleTrips;

	public INTEGER numberOfDaysOfTravel;

	public ActivatedDay activatedDay;

	public Countries countries;

	public IncludedCarrierNum includedCarrierNum;

	public IncludedCarrierIA5 includedCarrierIA5;

	public ExcludedCarrierNum excludedCarrierNum;

	public ExcludedCarrierIA5 excludedCarrierIA5;

	public IncludedServiceBrands includedServiceBrands;

	public ExcludedServiceBrands excludedServiceBrands;

	public ValidRegion validRegion;

	public Tariffs tariffs;

	public INTEGER price;

	public VatDetail vatDetail;

	public UTF8String16 infoText;

	public ExtensionData extension;

	/**
	 * Compares field by field. A null field means absent and matches only another null, except
	 * classCode, validFromDay and validUntilDay, which fall back to their defaults. obj must not
	 * be null.
	 */
	public boolean equalTo(PassData obj) {
		if (null != referenceNum) {
			if ((null == obj.referenceNum) || !referenceNum.equalTo(obj.referenceNum)) {
				return false;
			}
		} else {
			if (null != obj.referenceNum) {
				return false;
			}
		}

		if (null != referenceIA5) {
			if ((null == obj.referenceIA5) || !referenceIA5.equalTo(obj.referenceIA5)) {
				return false;
			}
		} else {
			if (null != obj.referenceIA5) {
				return false;
			}
		}

		if (null != productOwnerNum) {
			if ((null == obj.productOwnerNum) || !productOwnerNum.equalTo(obj.productOwnerNum)) {
				return false;
			}
		} else {
			if (null != obj.productOwnerNum) {
				return false;
			}
		}

		if (null != productOwnerIA5) {
			if ((null == obj.productOwnerIA5) || !productOwnerIA5.equalTo(obj.productOwnerIA5)) {
				return false;
			}
		} else {
			if (null != obj.productOwnerIA5) {
				return false;
			}
		}

		if (null != productIdNum) {
			if ((null == obj.productIdNum) || !productIdNum.equalTo(obj.productIdNum)) {
				return false;
			}
		} else {
			if (null != obj.productIdNum) {
				return false;
			}
		}

		if (null != productIdIA5) {
			if ((null == obj.productIdIA5) || !productIdIA5.equalTo(obj.productIdIA5)) {
				return false;
			}
		} else {
			if (null != obj.productIdIA5) {
				return false;
			}
		}

		if (null != passType) {
			if ((null == obj.passType) || !passType.equalTo(obj.passType)) {
				return false;
			}
		} else {
			if (null != obj.passType) {
				return false;
			}
		}

		if (null != passDescription) {
			if ((null == obj.passDescription) || !passDescription.equalTo(obj.passDescription)) {
				return false;
			}
		} else {
			if (null != obj.passDescription) {
				return false;
			}
		}

		// Absent fields with a default compare as their default value
		if ((classCode != null) && (obj.classCode != null)) {
			if (!classCode.equalTo(obj.classCode)) {
				return false;
			}
		} else
			if (classCode != null) {
				if (!classCode.equalTo(classCode__default)) {
					return false;
				}
			} else
				if ((obj.classCode != null) && !classCode__default.equalTo(obj.classCode)) {
					return false;
				}

		if ((validFromDay != null) && (obj.validFromDay != null)) {
			if (!validFromDay.equalTo(obj.validFromDay)) {
				return false;
			}
		} else
			if (validFromDay != null) {
				if (!validFromDay.equalTo(validFromDay__default)) {
					return false;
				}
			} else
				if ((obj.validFromDay != null) && !validFromDay__default.equalTo(obj.validFromDay)) {
					return false;
				}

		if (null != validFromTime) {
			if ((null == obj.validFromTime) || !validFromTime.equalTo(obj.validFromTime)) {
				return false;
			}
		} else {
			if (null != obj.validFromTime) {
				return false;
			}
		}

		if (null != validFromUTCOffset) {
			if ((null == obj.validFromUTCOffset) || !validFromUTCOffset.equalTo(obj.validFromUTCOffset)) {
				return false;
			}
		} else {
			if (null != obj.validFromUTCOffset) {
				return false;
			}
		}

		if ((validUntilDay != null) && (obj.validUntilDay != null)) {
			if (!validUntilDay.equalTo(obj.validUntilDay)) {
				return false;
			}
		} else
			if (validUntilDay != null) {
				if (!validUntilDay.equalTo(validUntilDay__default)) {
					return false;
				}
			} else
				if ((obj.validUntilDay != null) && !validUntilDay__default.equalTo(obj.validUntilDay)) {
					return false;
				}

		if (null != validUntilTime) {
			if ((null == obj.validUntilTime) || !validUntilTime.equalTo(obj.validUntilTime)) {
				return false;
			}
		} else {
			if (null != obj.validUntilTime) {
				return false;
			}
		}

		if (null != validUntilUTCOffset) {
			if ((null == obj.validUntilUTCOffset) || !validUntilUTCOffset.equalTo(obj.validUntilUTCOffset)) {
				return false;
			}
		} else {
			if (null != obj.validUntilUTCOffset) {
				return false;
			}
		}

		if (null != validityPeriodDetails) {
			if ((null == obj.validityPeriodDetails) || !validityPeriodDetails.equalTo(obj.validityPeriodDetails)) {
				return false;
			}
		} else {
			if (null != obj.validityPeriodDetails) {
				return false;
			}
		}

		if (null != numberOfValidityDays) {
			if ((null == obj.numberOfValidityDays) || !numberOfValidityDays.equalTo(obj.numberOfValidityDays)) {
				return false;
			}
		} else {
			if (null != obj.numberOfValidityDays) {
				return false;
			}
		}

		if (null != numberOfPossibleTrips) {
			if ((null == obj.numberOfPossibleTrips) || !numberOfPossibleTrips.equalTo(obj.numberOfPossibleTrips)) {
				return false;
			}
		} else {
			if (null != obj.numberOfPossibleTrips) {
				return false;
			}
		}

		if (null != numberOfDaysOfTravel) {
			if ((null == obj.numberOfDaysOfTravel) || !numberOfDaysOfTravel.equalTo(obj.numberOfDaysOfTravel)) {
				return false;
			}
		} else {
			if (null != obj.numberOfDaysOfTravel) {
				return false;
			}
		}

		if (null != activatedDay) {
			if ((null == obj.activatedDay) || !activatedDay.equalTo(obj.activatedDay)) {
				return false;
			}
		} else {
			if (null != obj.activatedDay) {
				return false;
			}
		}

		if (null != countries) {
			if ((null == obj.countries) || !countries.equalTo(obj.countries)) {
				return false;
			}
		} else {
			if (null != obj.countries) {
				return false;
			}
		}

		if (null != includedCarrierNum) {
			if ((null == obj.includedCarrierNum) || !includedCarrierNum.equalTo(obj.includedCarrierNum)) {
				return false;
			}
		} else {
			if (null != obj.includedCarrierNum) {
				return false;
			}
		}

		if (null != includedCarrierIA5) {
			if ((null == obj.includedCarrierIA5) || !includedCarrierIA5.equalTo(obj.includedCarrierIA5)) {
				return false;
			}
		} else {
			if (null != obj.includedCarrierIA5) {
				return false;
			}
		}

		if (null != excludedCarrierNum) {
			if ((null == obj.excludedCarrierNum) || !excludedCarrierNum.equalTo(obj.excludedCarrierNum)) {
				return false;
			}
		} else {
			if (null != obj.excludedCarrierNum) {
				return false;
			}
		}

		if (null != excludedCarrierIA5) {
			if ((null == obj.excludedCarrierIA5) || !excludedCarrierIA5.equalTo(obj.excludedCarrierIA5)) {
				return false;
			}
		} else {
			if (null != obj.excludedCarrierIA5) {
				return false;
			}
		}

		if (null != includedServiceBrands) {
			if ((null == obj.includedServiceBrands) || !includedServiceBrands.equalTo(obj.includedServiceBrands)) {
				return false;
			}
		} else {
			if (null != obj.includedServiceBrands) {
				return false;
			}
		}

		if (null != excludedServiceBrands) {
			if ((null == obj.excludedServiceBrands) || !excludedServiceBrands.equalTo(obj.excludedServiceBrands)) {
				return false;
			}
		} else {
			if (null != obj.excludedServiceBrands) {
				return false;
			}
		}

		if (null != validRegion) {
			if ((null == obj.validRegion) || !validRegion.equalTo(obj.validRegion)) {
				return false;
			}
		} else {
			if (null != obj.validRegion) {
				return false;
			}
		}

		if (null != tariffs) {
			if ((null == obj.tariffs) || !tariffs.equalTo(obj.tariffs)) {
				return false;
			}
		} else {
			if (null != obj.tariffs) {
				return false;
			}
		}

		if (null != price) {
			if ((null == obj.price) || !price.equalTo(obj.price)) {
				return false;
			}
		} else {
			if (null != obj.price) {
				return false;
			}
		}

		if (null != vatDetail) {
			if ((null == obj.vatDetail) || !vatDetail.equalTo(obj.vatDetail)) {
				return false;
			}
		} else {
			if (null != obj.vatDetail) {
				return false;
			}
		}

		if (null != infoText) {
			if ((null == obj.infoText) || !infoText.equalTo(obj.infoText)) {
				return false;
			}
		} else {
			if (null != obj.infoText) {
				return false;
			}
		}

		if (null != extension) {
			if ((null == obj.extension) || !extension.equalTo(obj.extension)) {
				return false;
			}
		} else {
			if (null != obj.extension) {
				return false;
			}
		}

		return true;
	}

	public void setNumberOfDaysOfTravel(INTEGER value) {
		numberOfDaysOfTravel = value;
	}

	public void setNumberOfPossibleTrips(INTEGER value) {
		numberOfPossibleTrips = value;
	}

	public void setNumberOfValidityDays(INTEGER value) {
		numberOfValidityDays = value;
	}

	public void setPassType(INTEGER value) {
		passType = value;
	}

	public void setPrice(INTEGER value) {
		price = value;
	}

	public void setProductIdNum(INTEGER value) {
		productIdNum = value;
	}

	public void setProductOwnerNum(INTEGER value) {
		productOwnerNum = value;
	}

	public void setReferenceNum(INTEGER value) {
		referenceNum = value;
	}

	public void setValidFromDay(INTEGER value) {
		validFromDay = value;
	}

	public void setValidFromTime(INTEGER value) {
		validFromTime = value;
	}

	public void setValidFromUTCOffset(INTEGER value) {
		validFromUTCOffset = value;
	}

	public void setValidUntilDay(INTEGER value) {
		validUntilDay = value;
	}

	public void setValidUntilTime(INTEGER value) {
		validUntilTime = value;
	}

	public void setValidUntilUTCOffset(INTEGER value) {
		validUntilUTCOffset = value;
	}

	public PassData(long referenceNum,
					IA5String referenceIA5,
					long productOwnerNum,
					IA5String productOwnerIA5,
					long productIdNum,
					IA5String productIdIA5,
					long passType,
					UTF8String16 passDescription,
					TravelClassType classCode,
					long validFromDay,
					long validFromTime,
					long validFromUTCOffset,
					long validUntilDay,
					long validUntilTime,
					long validUntilUTCOffset,
					ValidityPeriodDetailType validityPeriodDetails,
					long numberOfValidityDays,
					long numberOfPossibleTrips,
					long numberOfDaysOfTravel,
					ActivatedDay activatedDay,
					Countries countries,
					IncludedCarrierNum includedCarrierNum,
					IncludedCarrierIA5 includedCarrierIA5,
					ExcludedCarrierNum excludedCarrierNum,
					ExcludedCarrierIA5 excludedCarrierIA5,
					IncludedServiceBrands includedServiceBrands,
					ExcludedServiceBrands excludedServiceBrands,
					ValidRegion validRegion,
					Tariffs tariffs,
					long price,
					VatDetail vatDetail,
					UTF8String16 infoText,
					ExtensionData extension) {
		// Every long becomes a present INTEGER, so an object built here has no absent numeric
		// field. Passing 0 for validFromDay or validUntilDay still compares equal to an absent
		// value, through equalTo's defaults.
		this(new INTEGER(referenceNum),
				referenceIA5,
				new INTEGER(productOwnerNum),
				productOwnerIA5,
				new INTEGER(productIdNum),
				productIdIA5,
				new INTEGER(passType),
				passDescription,
				classCode,
				new INTEGER(validFromDay),
				new INTEGER(validFromTime),
				new INTEGER(validFromUTCOffset),
				new INTEGER(validUntilDay),
				new INTEGER(validUntilTime),
				new INTEGER(validUntilUTCOffset),
				validityPeriodDetails,
				new INTEGER(numberOfValidityDays),
				new INTEGER(numberOfPossibleTrips),
				new INTEGER(numberOfDaysOfTravel),
				activatedDay,
				countries,
				includedCarrierNum,
				includedCarrierIA5,
				excludedCarrierNum,
				excludedCarrierIA5,
				includedServiceBrands,
				excludedServiceBrands,
				validRegion,
				tariffs,
				new INTEGER(price),
				vatDetail,
				infoText,
				extension);
	}

	// Throws the given throwable without the compiler requiring it to be declared
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Never returns normally. The RuntimeException return type only lets callers write "throw
		// rethrow(x)" so the branch visibly ends, while checked exceptions such as the wrapped
		// coder exceptions pass through without being declared.
		throw (T) thrown;
	}

	public static class ActivatedDay extends SequenceOf<INTEGER> {

		public ActivatedDay() {}

		public ActivatedDay(INTEGER[] val) {
			super(val);
		}

		@Override
		public ActivatedDay clone() {
			ActivatedDay sqo = (ActivatedDay) super.clone();
			// Elements are cloned one by one so the copy holds its own INTEGER instances. Changing
			// a value in one list then leaves the other list as it was.
			sqo.elements = new ArrayList<INTEGER>(elements.size());
			for (INTEGER element : elements) {
				sqo.elements.add(element.clone());
			}
			return sqo;
		}

		@Override
		public boolean abstractEqualTo(AbstractData obj) {
			// The cast throws ClassCastException when obj is not an ActivatedDay.
			return equalTo((ActivatedDay) obj);
		}

		@Override
		public boolean equalTo(SequenceOf obj) {
			return equalTo((ActivatedDay) obj);
		}

		public boolean equalTo(ActivatedDay obj) {
			// Order matters: [1, 2] and [2, 1] have the same size but compare unequal.
			if (getSize() != obj.getSize()) {
				return false;
			}
			for (int i1 = 0; i1 < getSize(); ++i1) {
				if (!get(i1).equalTo(obj.get(i1))) {
					return false;
				}
			}
			return true;
		}

		/**
		 * Returns the sum of the sizes reported by every coder call, including each length
		 * determinant.
		 */
		public static int encodeValue(PerCoder coder, OutputBitStream stream, ActivatedDay obj) throws IOException, EncoderException, EncodeFailedException {
			int _size = 0;
			int _length;
			int _count = obj.elements.size();

			// The length determinant goes out before any element. With zero elements it is the
			// only thing written, and the loop does not run.
			_size += coder.encodeLengthDeterminant(_count, stream);

			boolean _moreFragments = coder.moreFragments();
			// _length counts the elements left in the current fragment. Without fragmentation it
			// equals the whole count, so the refill at the end of the loop never fires.
			_length = _moreFragments ? coder.fragmentLength() : _count;

			int i2 = 0;
			while (_count > 0) {
				try {
					long _val = obj.elements.get(i2).longValue();
					// Each day must lie in 0..370 inclusive. A value of 371 or a negative value
					// stops encoding with a range error before that element is written.
					if (_val < 0L || _val > 370L) {
						throw new EncoderException(ExceptionDescriptor._valueRange, null, _val);
					}
					_size += coder.encodeConstrainedWholeNumber(_val, 0L, 370L, stream);
				} catch (Exception exep) {
					VisitorException wrapper = EncoderException.wrapException(exep);
					wrapper.appendElementContext(null, "INTEGER", i2);
					throw rethrow(wrapper);
				}

				_count--;
				_length--;
				i2++;

				// The current fragment's element budget is used up. When the coder reported more
				// fragments, a new length determinant for the remaining elements opens the next
				// fragment, and _length restarts from the coder's new fragment length.
				if ((_length == 0) && _moreFragments) {
					_size += coder.encodeLengthDeterminant(_count, stream);
					_moreFragments = coder.moreFragments();
					_length = _moreFragments ? coder.fragmentLength() : _count;
				}
			}
			return _size;
		}

		public static ActivatedDay decodeValue(PerCoder coder, InputBitStream stream, ActivatedDay obj) throws IOException, DecoderException, DecodeFailedException {
			int _count = coder.decodeLengthDeterminant(stream, -1);
			boolean _moreFragments = coder.moreFragments();

			int i3 = 0;
			int _fragment = _count;
			// Decoding replaces obj's contents: elements it already holds are cleared, not
			// appended to.
			if (obj.elements != null) obj.elements.clear();
			else obj.elements = new ArrayList<INTEGER>(_count);

			while (_count > 0) {
				try {
					INTEGER val = new INTEGER();
					long _val = coder.decodeConstrainedWholeNumber(stream, 0L, 370L);
					// The lower bound comes from the 0 minimum passed to the decoder. The upper
					// bound is checked again here, so anything above 370 is rejected as a range
					// error.
					if (_val > 370L) {
						throw new DecoderException(ExceptionDescriptor._valueRange, null, _val);
					}
					val.setValue(_val);
					obj.elements.add(val);
				} catch (Exception exep) {
					VisitorException wrapper = DecoderException.wrapException(exep);
					wrapper.appendElementContext(null, "INTEGER", i3);
					throw rethrow(wrapper);
				}

				_count--;
				i3++;

				// _count counts the elements left in the current fragment. When it reaches zero
				// and more fragments follow, the next determinant supplies a fresh count, with the
				// previous fragment size passed in.
				if ((_count == 0) && _moreFragments) {
					_fragment = coder.decodeLengthDeterminant(stream, _fragment);
					_moreFragments = coder.moreFragments();
					_count = _fragment;
				}
			}
			return obj;
		}

		@Override
		public int hashCode() {
			// 553 is a fixed seed. A null element list hashes as the seed alone.
			return 553 + ((elements != null) ? elements.hashCode() : 0);
		}

		// Throws the given throwable without the compiler requiring it to be declared
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
