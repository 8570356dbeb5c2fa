/*
 * Models a tariff record as an ASN.1 SEQUENCE and converts it to and from a PER bit stream.
 * decodeValue reads an extension bit and eleven presence bits, then reads each present field in
 * declaration order into a caller-supplied object, reusing nested objects where it can.
 * encodeValue writes the same layout from the public fields and returns the number of bits
 * written. The nested list types Travelerid and ReductionCard handle their own length determinants
 * and fragments, and both paths call them. The coders, printer, equality, hash and clone all read
 * the public fields directly; an absent optional field is null, and an absent numberOfPassengers
 * counts as the shared default of 1.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import printing.PrintHelper;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractString16;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.Enumerated;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1.VisitorException;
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

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

/**
 * Every optional field is null when absent. restrictedToCountryOfResidence has no presence bit, so
 * it must be non-null before encodeValue, clone or getRestrictedToCountryOfResidence is called;
 * the no-argument constructor leaves it null.
 */
@SuppressWarnings("all")
public class TariffType extends Sequence {

	// constructors
	public TariffType() {
	}

	/**
	 * Wraps each primitive in a new INTEGER or BOOLEAN, so every numeric field becomes present.
	 * numberOfPassengers is therefore stored even when it is 1, and encodeValue will write it.
	 * Object arguments are stored by reference and may be null to leave that field absent.
	 */
	public TariffType(
		final long numberOfPassengers,
		final PassengerType passengerType,
		final long ageBelow,
		final long ageAbove,
		final TariffType.Travelerid travelerid,
		final boolean restrictedToCountryOfResidence,
		final RouteSectionType restrictedToRouteSection,
		final SeriesDetailType seriesDataDetails,
		final long tariffIdNum,
		final IA5String tariffIdIA5,
		final UTF8String16 tariffDesc,
		final TariffType.ReductionCard reductionCard) {
		setNumberOfPassengers(numberOfPassengers);
		setPassengerType(passengerType);
		setAgeBelow(ageBelow);
		setAgeAbove(ageAbove);
		setTravelerid(travelerid);
		setRestrictedToCountryOfResidence(restrictedToCountryOfResidence);
		setRestrictedToRouteSection(restrictedToRouteSection);
		setSeriesDataDetails(seriesDataDetails);
		setTariffIdNum(tariffIdNum);
		setTariffIdIA5(tariffIdIA5);
		setTariffDesc(tariffDesc);
		setReductionCard(reductionCard);
	}

	/**
	 * Stores each argument by reference, with no range check; a null argument leaves that optional
	 * field absent. Range checks happen only in encodeValue, so an out-of-range INTEGER is
	 * accepted here and fails later, when it is encoded.
	 */
	public TariffType(
		final INTEGER numberOfPassengers,
		final PassengerType passengerType,
		final INTEGER ageBelow,
		final INTEGER ageAbove,
		final TariffType.Travelerid travelerid,
		final BOOLEAN restrictedToCountryOfResidence,
		final RouteSectionType restrictedToRouteSection,
		final SeriesDetailType seriesDataDetails,
		final INTEGER tariffIdNum,
		final IA5String tariffIdIA5,
		final UTF8String16 tariffDesc,
		final TariffType.ReductionCard reductionCard) {
		setNumberOfPassengers(numberOfPassengers);
		setPassengerType(passengerType);
		setAgeBelow(ageBelow);
		setAgeAbove(ageAbove);
		setTravelerid(travelerid);
		setRestrictedToCountryOfResidence(restrictedToCountryOfResidence);
		setRestrictedToRouteSection(restrictedToRouteSection);
		setSeriesDataDetails(seriesDataDetails);
		setTariffIdNum(tariffIdNum);
		setTariffIdIA5(tariffIdIA5);
		setTariffDesc(tariffDesc);
		setReductionCard(reductionCard);
	}

	/**
	 * Sets only the one mandatory field; every optional field stays null. The result can be
	 * encoded at once as a record holding just the preamble and one boolean bit.
	 */
	public TariffType(
		final boolean restrictedToCountryOfResidence) {
		setRestrictedToCountryOfResidence(restrictedToCountryOfResidence);
	}

	// decode
	public static TariffType decodeValue(
		final PerCoder coder,
		final InputBitStream bitStream,
		final TariffType targetObject) throws IOException,
		                                      DecoderException,
		                                      DecodeFailedException {
		try {
			// The preamble order must match the writeBit order in encodeValue exactly: the
			// extension bit, then one bit for each optional field. There is no bit for
			// restrictedToCountryOfResidence, because it is always encoded.
			final boolean hasExtensions = bitStream.readBit();
			final boolean numberOfPassengers_present = bitStream.readBit();
			final boolean passengerType_present = bitStream.readBit();
			final boolean ageBelow_present = bitStream.readBit();
			final boolean ageAbove_present = bitStream.readBit();
			final boolean travelerid_present = bitStream.readBit();
			final boolean restrictedToRouteSection_present = bitStream.readBit();
			final boolean seriesDataDetails_present = bitStream.readBit();
			final boolean tariffIdNum_present = bitStream.readBit();
			final boolean tariffIdIA5_present = bitStream.readBit();
			final boolean tariffDesc_present = bitStream.readBit();
			final boolean reductionCard_present = bitStream.readBit();
			if (numberOfPassengers_present) {
				try {
					// Reuses the INTEGER already in the target when there is one, unless it is the
					// shared default; only its value is replaced.
					if (targetObject.numberOfPassengers == null || targetObject.numberOfPassengers == numberOfPassengers__default) {
						targetObject.numberOfPassengers = new INTEGER();
					}
					final long __temp;

					__temp =
						coder.decodeConstrainedWholeNumber(
							bitStream,
							1L,
							200L);
					// The offset is read as an 8-bit field, so the decoded value can reach 1 + 255
					// = 256. For example, bits 11111111 give 256, and this check rejects any
					// result above 200.
					if (__temp > 200L) {
						throw new DecoderException(
							ExceptionDescriptor._valueRange,
							null,
							__temp);
					}
					targetObject.numberOfPassengers.setValue(__temp);
				} catch (final Exception __e) {
					final VisitorException x = DecoderException.wrapException(__e);
					x.appendFieldContext("numberOfPassengers","INTEGER");
					throw x;
				}
				// Strict mode rejects an explicit value equal to the default of 1, since that
				// value should have been left out. Non-strict decoding keeps it, and equalTo
				// treats it the same as an absent field.
				if ((coder.isStrictCodingEnabled()) && (targetObject.numberOfPassengers.abstractEqualTo(numberOfPassengers__default))) {
					throw new DecoderException(
						ExceptionDescriptor._inval_enc,
						null,
						"the value of the 'numberOfPassengers' field is present in the encoding but is identical to the default value of the field");
				}
			}
			else {
				// Setting null makes getNumberOfPassengers, printValue and hashCode fall back to
				// numberOfPassengers__default.
				targetObject.numberOfPassengers = null;
			}
			if (passengerType_present) {
				try {
					final PassengerType __temp;

					// The first bit tells a root enumerator (0) from an extension addition (1). A
					// root index is a 3-bit number from 0 to 7, which valueAt maps to a
					// PassengerType.
					if (!bitStream.readBit()) {

						final int __temp2;

						__temp2 =
							(int)coder.decodeConstrainedWholeNumber(
								bitStream,
								0L,
								7L);
						if ((__temp2 < 0) || (__temp2 > 7)) {
							throw new DecoderException(
								ExceptionDescriptor._not_enumerated,
								null,
								"index = " + __temp2);
						}
						__temp = PassengerType.valueAt(__temp2);
					}
					else {

						final int __temp3;

						__temp3 =
							(int)coder.decodeNormallySmallNumber(bitStream) + 8;
						if (__temp3 < 0) {
							throw new DecoderException(
								ExceptionDescriptor._not_enumerated,
								null,
								"index = " + __temp3);
						}
						// Any extension index, whatever its value, decodes to the single unknown
						// enumerator, so the index itself is lost. encodeValue refuses to encode
						// this value again.
						__temp = PassengerType.unknownEnumerator();
					}
					targetObject.passengerType = __temp;
				} catch (final Exception __e) {
					final VisitorException x = DecoderException.wrapException(__e);
					x.appendFieldContext("passengerType","PassengerType");
					throw x;
				}
			}
			else {
				targetObject.passengerType = null;
			}
			if (ageBelow_present) {
				try {
					// The existing INTEGER is reused with no default check, because only
					// numberOfPassengers shares a static default instance.
					if (targetObject.ageBelow == null) {
						targetObject.ageBelow = new INTEGER();
					}
					final long __temp;

					__temp =
						coder.decodeConstrainedWholeNumber(
							bitStream,
							1L,
							64L);
					if (__temp > 64L) {
						throw new DecoderException(
							ExceptionDescriptor._valueRange,
							null,
							__temp);
					}
					targetObject.ageBelow.setValue(__temp);
				} catch (final Exception __e) {
					final VisitorException x = DecoderException.wrapException(__e);
					x.appendFieldContext("ageBelow","INTEGER");
					throw x;
				}
			}
			else {
				targetObject.ageBelow = null;
			}
			if (ageAbove_present) {
				try {
					if (targetObject.ageAbove == null) {
						targetObject.ageAbove = new INTEGER();
					}
					final long __temp;

					__temp =
						coder.decodeConstrainedWholeNumber(
							bitStream,
							1L,
							128L);
					if (__temp > 128L) {
						throw new DecoderException(
							ExceptionDescriptor._valueRange,
							null,
							__temp);
					}
					targetObject.ageAbove.setValue(__temp);
				} catch (final Exception __e) {
					final VisitorException x = DecoderException.wrapException(__e);
					x.appendFieldContext("ageAbove","INTEGER");
					throw x;
				}
			}
			else {
				targetObject.ageAbove = null;
			}
			if (travelerid_present) {
				try {
					if (targetObject.travelerid == null) {
						targetObject.travelerid = new TariffType.Travelerid();
					}
					// Decodes into the existing list object. Travelerid.decodeValue clears that
					// list first, so elements from an earlier decode do not remain.
					TariffType.Travelerid.decodeValue(
						coder,
						bitStream,
						targetObject.travelerid);
				} catch (final Exception __e) {
					final VisitorException x = DecoderException.wrapException(__e);
					x.appendFieldContext("travelerid","SEQUENCE OF");
					throw x;
				}
			}
			else {
				targetObject.travelerid = null;
			}
			try {
				// This mandatory boolean is a single bit read between travelerid and
				// restrictedToRouteSection. Moving it changes the bit positions of every later
				// field.
				if (targetObject.restrictedToCountryOfResidence == null) {
					targetObject.restrictedToCountryOfResidence = new BOOLEAN();
				}
				targetObject.restrictedToCountryOfResidence.setValue(bitStream.readBit());
			} catch (final Exception __e) {
				final VisitorException x = DecoderException.wrapException(__e);
				x.appendFieldContext("restrictedToCountryOfResidence","BOOLEAN");
				throw x;
			}
			if (restrictedToRouteSection_present) {
				try {
					if (targetObject.restrictedToRouteSection == null) {
						targetObject.restrictedToRouteSection = new RouteSectionType();
					}
					RouteSectionType.decodeValue(
						coder,
						bitStream,
						targetObject.restrictedToRouteSection);
				} catch (final Exception __e) {
					final VisitorException x = DecoderException.wrapException(__e);
					x.appendFieldContext("restrictedToRouteSection","RouteSectionType");
					throw x;
				}
			}
			else {
				targetObject.restrictedToRouteSection = null;
			}
			if (seriesDataDetails_present) {
				try {
					if (targetObject.seriesDataDetails == null) {
						targetObject.seriesDataDetails = new SeriesDetailType();
					}
					SeriesDetailType.decodeValue(
						coder,
						bitStream,
						targetObject.seriesDataDetails);
				} catch (final Exception __e) {
					final VisitorException x = DecoderException.wrapException(__e);
					x.appendFieldContext("seriesDataDetails","SeriesDetailType");
					throw x;
				}
			}
			else {
				targetObject.seriesDataDetails = null;
			}
			if (tariffIdNum_present) {
				try {
					if (targetObject.tariffIdNum == null) {
						targetObject.tariffIdNum = new INTEGER();
					}
					// No bounds are given, so the value arrives as a length-prefixed whole number
					// and is stored as a long.
					targetObject.tariffIdNum.setValue(coder.decodeUnconstrainedWholeNumber(bitStream));
				} catch (final Exception __e) {
					final VisitorException x = DecoderException.wrapException(__e);
					x.appendFieldContext("tariffIdNum","INTEGER");
					throw x;
				}
			}
			else {
				targetObject.tariffIdNum = null;
			}
			if (tariffIdIA5_present) {
				try {
					// A new IA5String is built on each decode instead of updating the old one, so
					// a reference taken before decodeValue keeps the earlier text.
					targetObject.tariffIdIA5 = new IA5String(PerKMCString.decode(coder,bitStream,-1,_cEPAInfo_tariffIdIA5));
				} catch (final Exception __e) {
					final VisitorException x = DecoderException.wrapException(__e);
					x.appendFieldContext("tariffIdIA5","IA5String");
					throw x;
				}
			}
			else {
				targetObject.tariffIdIA5 = null;
			}
			if (tariffDesc_present) {
				try {
					// Like tariffIdIA5, this field is replaced by a new object on each decode
					// rather than updated in place.
					targetObject.tariffDesc = new UTF8String16(PerUTF8.decode2(coder,bitStream));
				} catch (final Exception __e) {
					final VisitorException x = DecoderException.wrapException(__e);
					x.appendFieldContext("tariffDesc","UTF8String");
					throw x;
				}
			}
			else {
				targetObject.tariffDesc = null;
			}
			if (reductionCard_present) {
				try {
					if (targetObject.reductionCard == null) {
						targetObject.reductionCard = new TariffType.ReductionCard();
					}
					TariffType.ReductionCard.decodeValue(
						coder,
						bitStream,
						targetObject.reductionCard);
				} catch (final Exception __e) {
					final VisitorException x = DecoderException.wrapException(__e);
					x.appendFieldContext("reductionCard","SEQUENCE OF");
					throw x;
				}
			}
			else {
				targetObject.reductionCard = null;
			}
			// This type defines no extension additions, so any that appear are counted and then
			// skipped without being stored.
			if (hasExtensions) {

				final int extensionCount;
				int skipCount = 0;

				// extensionCount is the length of the bit map that follows. A fragmented count
				// means 16384 or more additions, and that case is rejected.
				extensionCount = coder.decodeNormallySmallLength(bitStream);
				if (coder.moreFragments()) {
					throw new DecoderException(ExceptionDescriptor._too_many_ext_additions,null,"16384 or more");
				}
				// count the extension additions flagged as present in the preamble
				for (int __i = 0; __i < extensionCount; ++__i) {
					// Each set bit marks one addition that is present, and each present addition
					// is later skipped as one length-prefixed octet field. For example, bit map
					// 101 gives skipCount 2.
					if (bitStream.readBit()) {
						++skipCount;
					}
				}
				coder.createNestedStream(bitStream).close();
				for (int __i = 0; __i < skipCount; ++__i) {
					try {
						PerOctets.skip(coder,bitStream);
					} catch (final Exception _exc) {
						final VisitorException x = DecoderException.wrapException(_exc);
						x.appendExtensionContext(null,__i);
						throw x;
					}
				}
				// A preamble that sets the extension bit but flags no additions carries no data,
				// so strict mode treats it as a malformed encoding.
				if (skipCount == 0 && coder.isStrictCodingEnabled()) {
					throw new DecoderException(
						ExceptionDescriptor._inval_enc,
						null,
						"the extension preamble contains only zero bits");
				}
			}
			return targetObject;
		} catch (final Throwable thrown) {
			// Rethrows the original exception unchanged, so checked exceptions reach the caller
			// without being wrapped again.
			throw sneakyThrow(thrown);
		}
	}

	// encode
	public static int encodeValue(
		final PerCoder coder,
		final OutputBitStream bitStream,
		final TariffType targetObject) throws IOException,
		                                       EncoderException,
		                                       EncodeFailedException {
		try {
			int encodedLength = 0; // holds total encoded bits

			// The extension bit is always written as 0, so the output never carries extension
			// additions, even after decoding input that had them.
			bitStream.writeBit(false);
			bitStream.writeBit(targetObject.numberOfPassengers != null);
			bitStream.writeBit(targetObject.passengerType != null);
			bitStream.writeBit(targetObject.ageBelow != null);
			bitStream.writeBit(targetObject.ageAbove != null);
			bitStream.writeBit(targetObject.travelerid != null);
			bitStream.writeBit(targetObject.restrictedToRouteSection != null);
			bitStream.writeBit(targetObject.seriesDataDetails != null);
			bitStream.writeBit(targetObject.tariffIdNum != null);
			bitStream.writeBit(targetObject.tariffIdIA5 != null);
			bitStream.writeBit(targetObject.tariffDesc != null);
			bitStream.writeBit(targetObject.reductionCard != null);
			// 1 extension bit plus 11 presence bits. Every later field adds its own bit count to
			// encodedLength.
			encodedLength += 12;
			if (targetObject.numberOfPassengers != null) {
				try {
					final long __temp;

					__temp = targetObject.numberOfPassengers.longValue();
					// Both bounds are checked here, because a value outside 1 to 200 would
					// otherwise be written as a wrong offset. For example, 0 or 201 throws, while
					// 3 is written as offset 2.
					if ((__temp < 1L) || (__temp > 200L)) {
						throw new EncoderException(
							ExceptionDescriptor._valueRange,
							null,
							__temp);
					}
					encodedLength += coder.encodeConstrainedWholeNumber(
						__temp,
						1L,
						200L,
						bitStream);
				} catch (final Exception __e) {
					final VisitorException x = EncoderException.wrapException(__e);
					x.appendFieldContext("numberOfPassengers","INTEGER");
					throw x;
				}
			}
			if (targetObject.passengerType != null) {
				try {
					// An unknown enumerator from decoding has lost its index, so it cannot be
					// written again and encoding throws.
					if (targetObject.passengerType.isUnknownEnumerator()) {
						throw new EncoderException(
							ExceptionDescriptor._relay_error,null,"relay-safe encoding has not been enabled");
					}

					final int __temp;

					__temp = targetObject.passengerType.indexOf();
					if (__temp < 0) {
						throw new EncoderException(
							ExceptionDescriptor._not_enumerated,
							null,
							"value = " + targetObject.passengerType.longValue());
					}

					// Indexes 0 to 7 are in the root and written as bit 0 plus a 3-bit index.
					// Index 9 is written as bit 1 plus the normally small number 1.
					final boolean __val = __temp < 8;

					bitStream.writeBit(!__val);
					encodedLength += 1;
					if (__val) {

						final long __temp2;

						__temp2 = (long)__temp;

						encodedLength += coder.encodeConstrainedWholeNumber(
							__temp2,
							0L,
							7L,
							bitStream);
					}
					else {

						final int __temp2;

						__temp2 = __temp - 8;

						encodedLength += coder.encodeNormallySmallNumber(
							__temp2,
							bitStream);
					}
				} catch (final Exception __e) {
					final VisitorException x = EncoderException.wrapException(__e);
					x.appendFieldContext("passengerType","PassengerType");
					throw x;
				}
			}
			if (targetObject.ageBelow != null) {
				try {
					final long __temp;

					__temp = targetObject.ageBelow.longValue();
					if ((__temp < 1L) || (__temp > 64L)) {
						throw new EncoderException(
							ExceptionDescriptor._valueRange,
							null,
							__temp);
					}
					encodedLength += coder.encodeConstrainedWholeNumber(
						__temp,
						1L,
						64L,
						bitStream);
				} catch (final Exception __e) {
					final VisitorException x = EncoderException.wrapException(__e);
					x.appendFieldContext("ageBelow","INTEGER");
					throw x;
				}
			}
			if (targetObject.ageAbove != null) {
				try {
					final long __temp;

					__temp = targetObject.ageAbove.longValue();
					if ((__temp < 1L) || (__temp > 128L)) {
						throw new EncoderException(
							ExceptionDescriptor._valueRange,
							null,
							__temp);
					}
					encodedLength += coder.encodeConstrainedWholeNumber(
						__temp,
						1L,
						128L,
						bitStream);
				} catch (final Exception __e) {
					final VisitorException x = EncoderException.wrapException(__e);
					x.appendFieldContext("ageAbove","INTEGER");
					throw x;
				}
			}
			if (targetObject.travelerid != null) {
				try {
					encodedLength += TariffType.Travelerid.encodeValue(
						coder,
						bitStream,
						targetObject.travelerid);
				} catch (final Exception __e) {
					final VisitorException x = EncoderException.wrapException(__e);
					x.appendFieldContext("travelerid","SEQUENCE OF");
					throw x;
				}
			}
			try {
				// There is no null check: if this field is null, the call throws, and the catch
				// block adds this field's name to the error.
				bitStream.writeBit(targetObject.restrictedToCountryOfResidence.booleanValue());
			} catch (final Exception __e) {
				final VisitorException x = EncoderException.wrapException(__e);
				x.appendFieldContext("restrictedToCountryOfResidence","BOOLEAN");
				throw x;
			}
			encodedLength += 1;
			if (targetObject.restrictedToRouteSection != null) {
				try {
					encodedLength += RouteSectionType.encodeValue(
						coder,
						bitStream,
						targetObject.restrictedToRouteSection);
				} catch (final Exception __e) {
					final VisitorException x = EncoderException.wrapException(__e);
					x.appendFieldContext("restrictedToRouteSection","RouteSectionType");
					throw x;
				}
			}
			if (targetObject.seriesDataDetails != null) {
				try {
					encodedLength += SeriesDetailType.encodeValue(
						coder,
						bitStream,
						targetObject.seriesDataDetails);
				} catch (final Exception __e) {
					final VisitorException x = EncoderException.wrapException(__e);
					x.appendFieldContext("seriesDataDetails","SeriesDetailType");
					throw x;
				}
			}
			if (targetObject.tariffIdNum != null) {
				try {

					final long __temp;

					__temp = targetObject.tariffIdNum.longValue();

					// Any long is accepted. The coder picks the length prefix and the number of
					// octets from the value.
					encodedLength += coder.encodeUnconstrainedWholeNumber(__temp,bitStream);
				} catch (final Exception __e) {
					final VisitorException x = EncoderException.wrapException(__e);
					x.appendFieldContext("tariffIdNum","INTEGER");
					throw x;
				}
			}
			if (targetObject.tariffIdIA5 != null) {
				try {
					// The same metadata object is used here and in decodeValue, so both directions
					// apply the same IA5 character set rules.
					encodedLength += PerKMCString.encode(coder,targetObject.tariffIdIA5.stringValue(),_cEPAInfo_tariffIdIA5,bitStream);
				} catch (final Exception __e) {
					final VisitorException x = EncoderException.wrapException(__e);
					x.appendFieldContext("tariffIdIA5","IA5String");
					throw x;
				}
			}
			if (targetObject.tariffDesc != null) {
				try {
					encodedLength += PerUTF8.encode2(coder,targetObject.tariffDesc.stringValue(),bitStream);
				} catch (final Exception __e) {
					final VisitorException x = EncoderException.wrapException(__e);
					x.appendFieldContext("tariffDesc","UTF8String");
					throw x;
				}
			}
			if (targetObject.reductionCard != null) {
				try {
					encodedLength += TariffType.ReductionCard.encodeValue(
						coder,
						bitStream,
						targetObject.reductionCard);
				} catch (final Exception __e) {
					final VisitorException x = EncoderException.wrapException(__e);
					x.appendFieldContext("reductionCard","SEQUENCE OF");
					throw x;
				}
			}
			// The total in bits, including the preamble and every nested field, which lets a
			// caller that builds the enclosing message add it to its own count.
			return encodedLength;
		} catch (final Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// getters/setters
	public long getAgeAbove() {
		// Call this only when hasAgeAbove() is true. The field is dereferenced directly, and there
		// is no default to fall back on.
		long __temp;

		__temp = ageAbove.longValue();
		return __temp;
	}

	public long getAgeBelow() {
		long __temp;

		// Same precondition as getAgeAbove: call it only when hasAgeBelow() is true.
		__temp = ageBelow.longValue();
		return __temp;
	}

	public long getNumberOfPassengers() {
		long __temp;

		// An absent field returns the default of 1. A caller cannot tell a stored 1 from an absent
		// field unless it also calls hasNumberOfPassengers.
		if (hasNumberOfPassengers()) {
			__temp = numberOfPassengers.longValue();
		}
		else {
			__temp = numberOfPassengers__default.longValue();
		}
		return __temp;
	}

	public PassengerType getPassengerType() {
		return passengerType;
	}

	public TariffType.ReductionCard getReductionCard() {
		return reductionCard;
	}

	public boolean getRestrictedToCountryOfResidence() {
		// Dereferences the mandatory field directly, so the object must have been built with a
		// value or decoded first.
		return restrictedToCountryOfResidence.booleanValue();
	}

	public RouteSectionType getRestrictedToRouteSection() {
		return restrictedToRouteSection;
	}

	public SeriesDetailType getSeriesDataDetails() {
		return seriesDataDetails;
	}

	public UTF8String16 getTariffDesc() {
		return tariffDesc;
	}

	public IA5String getTariffIdIA5() {
		return tariffIdIA5;
	}

	public long getTariffIdNum() {
		long __temp;

		// Dereferences the field directly, so call it only when hasTariffIdNum() is true.
		__temp = tariffIdNum.longValue();
		return __temp;
	}

	public TariffType.Travelerid getTravelerid() {
		return travelerid;
	}

	// has()
	public boolean hasAgeAbove() {
		return ageAbove != null;
	}

	public boolean hasAgeBelow() {
		return ageBelow != null;
	}

	public boolean hasDefaultNumberOfPassengers() {
		// Returns true in every case and never inspects the field; use hasNumberOfPassengers to
		// learn whether a value is stored.
		return true;
	}

	public boolean hasNumberOfPassengers() {
		return numberOfPassengers != null;
	}

	public boolean hasPassengerType() {
		return passengerType != null;
	}

	public boolean hasReductionCard() {
		return reductionCard != null;
	}

	public boolean hasRestrictedToRouteSection() {
		return restrictedToRouteSection != null;
	}

	public boolean hasSeriesDataDetails() {
		return seriesDataDetails != null;
	}

	public boolean hasTariffDesc() {
		return tariffDesc != null;
	}

	public boolean hasTariffIdIA5() {
		return tariffIdIA5 != null;
	}

	public boolean hasTariffIdNum() {
		return tariffIdNum != null;
	}

	public boolean hasTravelerid() {
		return travelerid != null;
	}

	// delete()
	public void deleteAgeAbove() {
		ageAbove = null;
	}

	public void deleteAgeBelow() {
		ageBelow = null;
	}

	public void deleteNumberOfPassengers() {
		// After this call the field reads as 1 and is left out of the encoding, which differs from
		// storing an explicit 1.
		numberOfPassengers = null;
	}

	public void deletePassengerType() {
		passengerType = null;
	}

	public void deleteReductionCard() {
		reductionCard = null;
	}

	public void deleteRestrictedToRouteSection() {
		restrictedToRouteSection = null;
	}

	public void deleteSeriesDataDetails() {
		seriesDataDetails = null;
	}

	public void deleteTariffDesc() {
		tariffDesc = null;
	}

	public void deleteTariffIdIA5() {
		tariffIdIA5 = null;
	}

	public void deleteTariffIdNum() {
		tariffIdNum = null;
	}

	public void deleteTravelerid() {
		travelerid = null;
	}

	public void setNumberOfPassengersToDefault() {
		// The field then points to the shared static default itself. Changing it in place would
		// change the default for every instance; decodeValue replaces it for this reason.
		setNumberOfPassengers(numberOfPassengers__default);
	}

	// setters
	public void setAgeAbove(
		final long __val) {
		setAgeAbove(new INTEGER(__val));
	}

	public void setAgeAbove(
		final INTEGER newValue) {
		ageAbove = newValue;
	}

	public void setAgeBelow(
		final long __val) {
		setAgeBelow(new INTEGER(__val));
	}

	public void setAgeBelow(
		final INTEGER newValue) {
		ageBelow = newValue;
	}

	public void setNumberOfPassengers(
		final long __val) {
		// A new INTEGER is made on each call, so this never changes an instance that was stored
		// earlier, including the shared default.
		setNumberOfPassengers(new INTEGER(__val));
	}

	public void setNumberOfPassengers(
		final INTEGER newValue) {
		numberOfPassengers = newValue;
	}

	public void setPassengerType(
		final PassengerType newValue) {
		passengerType = newValue;
	}

	public void setReductionCard(
		final TariffType.ReductionCard newValue) {
		reductionCard = newValue;
	}

	public void setRestrictedToCountryOfResidence(
		final boolean __val) {
		// Wraps the primitive in a new BOOLEAN, so the mandatory field is non-null after this
		// call.
		setRestrictedToCountryOfResidence(new BOOLEAN(__val));
	}

	public void setRestrictedToCountryOfResidence(
		final BOOLEAN newValue) {
		restrictedToCountryOfResidence = newValue;
	}

	public void setRestrictedToRouteSection(
		final RouteSectionType newValue) {
		restrictedToRouteSection = newValue;
	}

	public void setSeriesDataDetails(
		final SeriesDetailType newValue) {
		seriesDataDetails = newValue;
	}

	public void setTariffDesc(
		final UTF8String16 newValue) {
		tariffDesc = newValue;
	}

	public void setTariffIdIA5(
		final IA5String newValue) {
		tariffIdIA5 = newValue;
	}

	public void setTariffIdNum(
		final long __val) {
		setTariffIdNum(new INTEGER(__val));
	}

	public void setTariffIdNum(
		final INTEGER newValue) {
		tariffIdNum = newValue;
	}

	public void setTravelerid(
		final TariffType.Travelerid newValue) {
		travelerid = newValue;
	}

	// print()
	@Override
	public void printValue(
		final DataPrinter paramDataPrinter,
		final PrintWriter paramPrintWriter) throws Exception {
		paramPrintWriter.print('{');
		paramDataPrinter.indent();

		boolean commaNeeded = false;

		// When the printer shows implied values, an absent field is printed with the default of 1,
		// so the output matches what getNumberOfPassengers returns.
		if (hasNumberOfPassengers() || paramDataPrinter.isPrintingOfImpliedValuesEnabled()) {
			try {
				paramDataPrinter.newLine(paramPrintWriter);
				paramPrintWriter.print("numberOfPassengers ");
				if (!hasNumberOfPassengers()) {
					paramPrintWriter.print(numberOfPassengers__default.longValue());
				}
				else {
					paramPrintWriter.print(numberOfPassengers.longValue());
				}
			} catch (final Exception e) {
				paramDataPrinter.reportError(
					e,
					null,
					paramPrintWriter);
			}
			commaNeeded = true;
		}
		if (hasPassengerType()) {
			try {
				if (commaNeeded) {
					paramPrintWriter.print(',');
				}
				paramDataPrinter.newLine(paramPrintWriter);
				paramPrintWriter.print("passengerType ");
				paramDataPrinter.print(
					passengerType,
					paramPrintWriter,
					PassengerType.cConstantNameList);
			} catch (final Exception e) {
				paramDataPrinter.reportError(
					e,
					null,
					paramPrintWriter);
			}
			commaNeeded = true;
		}
		if (hasAgeBelow()) {
			try {
				if (commaNeeded) {
					paramPrintWriter.print(',');
				}
				paramDataPrinter.newLine(paramPrintWriter);
				paramPrintWriter.print("ageBelow ");
				paramPrintWriter.print(ageBelow.longValue());
			} catch (final Exception e) {
				paramDataPrinter.reportError(
					e,
					null,
					paramPrintWriter);
			}
			commaNeeded = true;
		}
		if (hasAgeAbove()) {
			try {
				if (commaNeeded) {
					paramPrintWriter.print(',');
				}
				paramDataPrinter.newLine(paramPrintWriter);
				paramPrintWriter.print("ageAbove ");
				paramPrintWriter.print(ageAbove.longValue());
			} catch (final Exception e) {
				paramDataPrinter.reportError(
					e,
					null,
					paramPrintWriter);
			}
			commaNeeded = true;
		}
		if (hasTravelerid()) {
			try {
				if (commaNeeded) {
					paramPrintWriter.print(',');
				}
				paramDataPrinter.newLine(paramPrintWriter);
				paramPrintWriter.print("travelerid ");

				final ArrayList<INTEGER> elements = travelerid.elements;

				// A list whose elements are null prints as an empty {} instead of failing.
				final int __size = (elements != null) ? elements.size() : 0;

				try {
					paramPrintWriter.print('{');
					paramDataPrinter.indent();
					for (int __i = 0; __i < __size; ++__i) {
						if (__i > 0) {
							paramPrintWriter.print(',');
						}
						paramDataPrinter.newLine(paramPrintWriter);
						paramPrintWriter.print(elements.get(__i).longValue());
					}
					paramDataPrinter.undent();
					// A line break comes before the closing brace only when there were elements,
					// so an empty list prints as {} on one line.
					if (__size > 0) {
						paramDataPrinter.newLine(paramPrintWriter);
					}
					paramPrintWriter.print('}');
				} catch (final Exception _e333) {
					paramDataPrinter.reportError(
						_e333,
						null,
						paramPrintWriter);
				}
			} catch (final Exception e) {
				paramDataPrinter.reportError(
					e,
					null,
					paramPrintWriter);
			}
			commaNeeded = true;
		}
		// This field is printed in every case. Every field after it can therefore start with a
		// comma without checking commaNeeded.
		try {
			if (commaNeeded) {
				paramPrintWriter.print(',');
			}
			paramDataPrinter.newLine(paramPrintWriter);
			paramPrintWriter.print("restrictedToCountryOfResidence ");
			paramDataPrinter.print(
				restrictedToCountryOfResidence,
				paramPrintWriter);
		} catch (final Exception e) {
			paramDataPrinter.reportError(
				e,
				null,
				paramPrintWriter);
		}
		if (hasRestrictedToRouteSection()) {
			try {
				paramPrintWriter.print(',');
				paramDataPrinter.newLine(paramPrintWriter);
				paramPrintWriter.print("restrictedToRouteSection ");
				paramPrintWriter.print('{');
				paramDataPrinter.indent();

				boolean commaNeeded333 = false;

				// The nested route section is printed here field by field from its public fields.
				// An absent code table is shown with its default only when implied values are
				// enabled.
				if ((restrictedToRouteSection.stationCodeTable != null) || paramDataPrinter.isPrintingOfImpliedValuesEnabled()) {
					try {
						paramDataPrinter.newLine(paramPrintWriter);
						paramPrintWriter.print("stationCodeTable ");
						if (restrictedToRouteSection.stationCodeTable == null) {
							paramDataPrinter.print(
								RouteSectionType.stationCodeTable__default,
								paramPrintWriter,
								CodeTableType.cConstantNameList);
						}
						else {
							paramDataPrinter.print(
								restrictedToRouteSection.stationCodeTable,
								paramPrintWriter,
								CodeTableType.cConstantNameList);
						}
					} catch (final Exception e) {
						paramDataPrinter.reportError(
							e,
							null,
							paramPrintWriter);
					}
					commaNeeded333 = true;
				}
				if (restrictedToRouteSection.fromStationNum != null) {
					try {
						if (commaNeeded333) {
							paramPrintWriter.print(',');
						}
						paramDataPrinter.newLine(paramPrintWriter);
						paramPrintWriter.print("fromStationNum ");
						paramPrintWriter.print(restrictedToRouteSection.fromStationNum.longValue());
					} catch (final Exception e) {
						paramDataPrinter.reportError(
							e,
							null,
							paramPrintWriter);
					}
					commaNeeded333 = true;
				}
				if (restrictedToRouteSection.fromStationIA5 != null) {
					try {
						if (commaNeeded333) {
							paramPrintWriter.print(',');
						}
						paramDataPrinter.newLine(paramPrintWriter);
						paramPrintWriter.print("fromStationIA5 ");
						paramDataPrinter.print(
							restrictedToRouteSection.fromStationIA5,
							paramPrintWriter);
					} catch (final Exception e) {
						paramDataPrinter.reportError(
							e,
							null,
							paramPrintWriter);
					}
					commaNeeded333 = true;
				}
				if (restrictedToRouteSection.toStationNum != null) {
					try {
						if (commaNeeded333) {
							paramPrintWriter.print(',');
						}
						paramDataPrinter.newLine(paramPrintWriter);
						paramPrintWriter.print("toStationNum ");
						paramPrintWriter.print(restrictedToRouteSection.toStationNum.longValue());
					} catch (final Exception e) {
						paramDataPrinter.reportError(
							e,
							null,
							paramPrintWriter);
					}
					commaNeeded333 = true;
				}
				if (restrictedToRouteSection.toStationIA5 != null) {
					try {
						if (commaNeeded333) {
							paramPrintWriter.print(',');
						}
						paramDataPrinter.newLine(paramPrintWriter);
						paramPrintWriter.print("toStationIA5 ");
						paramDataPrinter.print(
							restrictedToRouteSection.toStationIA5,
							paramPrintWriter);
					} catch (final Exception e) {
						paramDataPrinter.reportError(
							e,
							null,
							paramPrintWriter);
					}
					commaNeeded333 = true;
				}
				if (restrictedToRouteSection.fromStationNameUTF8 != null) {
					try {
						if (commaNeeded333) {
							paramPrintWriter.print(',');
						}
						paramDataPrinter.newLine(paramPrintWriter);
						paramPrintWriter.print("fromStationNameUTF8 ");
						paramDataPrinter.print(
							restrictedToRouteSection.fromStationNameUTF8,
							paramPrintWriter);
					} catch (final Exception e) {
						paramDataPrinter.reportError(
							e,
							null,
							paramPrintWriter);
					}
					commaNeeded333 = true;
				}
				if (restrictedToRouteSection.toStationNameUTF8 != null) {
					try {
						if (commaNeeded333) {
							paramPrintWriter.print(',');
						}
						paramDataPrinter.newLine(paramPrintWriter);
						paramPrintWriter.print("toStationNameUTF8 ");
						paramDataPrinter.print(
							restrictedToRouteSection.toStationNameUTF8,
							paramPrintWriter);
					} catch (final Exception e) {
						paramDataPrinter.reportError(
							e,
							null,
							paramPrintWriter);
					}
					commaNeeded333 = true;
				}
				paramDataPrinter.undent();
				// commaNeeded333 is true only if some nested field was printed, so an empty
				// section prints as {}.
				if (commaNeeded333) {
					paramDataPrinter.newLine(paramPrintWriter);
				}
				paramPrintWriter.print('}');
			} catch (final Exception e) {
				paramDataPrinter.reportError(
					e,
					null,
					paramPrintWriter);
			}
		}
		if (hasSeriesDataDetails()) {
			try {
				paramPrintWriter.print(',');
				paramDataPrinter.newLine(paramPrintWriter);
				paramPrintWriter.print("seriesDataDetails ");
				paramPrintWriter.print('{');
				paramDataPrinter.indent();

				boolean commaNeeded333 = false;

				// The series details are printed inline from their public fields, using the same
				// comma-before-next rule as the outer record.
				if (seriesDataDetails.supplyingCarrier != null) {
					try {
						paramDataPrinter.newLine(paramPrintWriter);
						paramPrintWriter.print("supplyingCarrier ");
						paramPrintWriter.print(seriesDataDetails.supplyingCarrier.longValue());
					} catch (final Exception e) {
						paramDataPrinter.reportError(
							e,
							null,
							paramPrintWriter);
					}
					commaNeeded333 = true;
				}
				if (seriesDataDetails.offerIdentification != null) {
					try {
						if (commaNeeded333) {
							paramPrintWriter.print(',');
						}
						paramDataPrinter.newLine(paramPrintWriter);
						paramPrintWriter.print("offerIdentification ");
						paramPrintWriter.print(seriesDataDetails.offerIdentification.longValue());
					} catch (final Exception e) {
						paramDataPrinter.reportError(
							e,
							null,
							paramPrintWriter);
					}
					commaNeeded333 = true;
				}
				if (seriesDataDetails.series != null) {
					try {
						if (commaNeeded333) {
							paramPrintWriter.print(',');
						}
						paramDataPrinter.newLine(paramPrintWriter);
						paramPrintWriter.print("series ");
						paramPrintWriter.print(seriesDataDetails.series.longValue());
					} catch (final Exception e) {
						paramDataPrinter.reportError(
							e,
							null,
							paramPrintWriter);
					}
					commaNeeded333 = true;
				}
				paramDataPrinter.undent();
				if (commaNeeded333) {
					paramDataPrinter.newLine(paramPrintWriter);
				}
				paramPrintWriter.print('}');
			} catch (final Exception e) {
				paramDataPrinter.reportError(
					e,
					null,
					paramPrintWriter);
			}
		}
		if (hasTariffIdNum()) {
			try {
				paramPrintWriter.print(',');
				paramDataPrinter.newLine(paramPrintWriter);
				paramPrintWriter.print("tariffIdNum ");
				paramPrintWriter.print(tariffIdNum.longValue());
			} catch (final Exception e) {
				paramDataPrinter.reportError(
					e,
					null,
					paramPrintWriter);
			}
		}
		if (hasTariffIdIA5()) {
			try {
				paramPrintWriter.print(',');
				paramDataPrinter.newLine(paramPrintWriter);
				paramPrintWriter.print("tariffIdIA5 ");
				paramDataPrinter.print(
					tariffIdIA5,
					paramPrintWriter);
			} catch (final Exception e) {
				paramDataPrinter.reportError(
					e,
					null,
					paramPrintWriter);
			}
		}
		if (hasTariffDesc()) {
			try {
				paramPrintWriter.print(',');
				paramDataPrinter.newLine(paramPrintWriter);
				paramPrintWriter.print("tariffDesc ");
				paramDataPrinter.print(
					tariffDesc,
					paramPrintWriter);
			} catch (final Exception e) {
				paramDataPrinter.reportError(
					e,
					null,
					paramPrintWriter);
			}
		}
		if (hasReductionCard()) {
			try {
				paramPrintWriter.print(',');
				paramDataPrinter.newLine(paramPrintWriter);
				paramPrintWriter.print("reductionCard ");

				final ArrayList<CardReferenceType> elements = reductionCard.elements;

				final int __size = (elements != null) ? elements.size() : 0;

				try {
					paramPrintWriter.print('{');
					paramDataPrinter.indent();
					for (int __i = 0; __i < __size; ++__i) {
						if (__i > 0) {
							paramPrintWriter.print(',');
						}
						paramDataPrinter.newLine(paramPrintWriter);
						// Each card reference prints itself, so its nested layout comes from
						// CardReferenceType.printValue.
						elements.get(__i).printValue(
							paramDataPrinter,
							paramPrintWriter);
					}
					paramDataPrinter.undent();
					if (__size > 0) {
						paramDataPrinter.newLine(paramPrintWriter);
					}
					paramPrintWriter.print('}');
				} catch (final Exception _e333) {
					paramDataPrinter.reportError(
						_e333,
						null,
						paramPrintWriter);
				}
			} catch (final Exception e) {
				paramDataPrinter.reportError(
					e,
					null,
					paramPrintWriter);
			}
		}
		PrintHelper.closeBlock(paramDataPrinter,paramPrintWriter,'}');
	}

	// equality
	@Override
	public boolean abstractEqualTo(
		final AbstractData o) {
		// The argument is cast directly, so passing any other type throws ClassCastException
		// instead of returning false.
		return this.equalTo((TariffType)o);
	}

	@Override
	public TariffType clone() {
		// super.clone copies the field references. Each non-null field is then cloned in turn, so
		// the copy and the original share no mutable field objects.
		final TariffType copy = (TariffType)super.clone();

		if (numberOfPassengers != null) {
			copy.numberOfPassengers = numberOfPassengers.clone();
		}
		if (passengerType != null) {
			copy.passengerType = passengerType.clone();
		}
		if (ageBelow != null) {
			copy.ageBelow = ageBelow.clone();
		}
		if (ageAbove != null) {
			copy.ageAbove = ageAbove.clone();
		}
		if (travelerid != null) {
			copy.travelerid = travelerid.clone();
		}
		// Cloned without a null check, so clone requires the mandatory field to be set.
		copy.restrictedToCountryOfResidence = restrictedToCountryOfResidence.clone();
		if (restrictedToRouteSection != null) {
			copy.restrictedToRouteSection = restrictedToRouteSection.clone();
		}
		if (seriesDataDetails != null) {
			copy.seriesDataDetails = seriesDataDetails.clone();
		}
		if (tariffIdNum != null) {
			copy.tariffIdNum = tariffIdNum.clone();
		}
		if (tariffIdIA5 != null) {
			copy.tariffIdIA5 = tariffIdIA5.clone();
		}
		if (tariffDesc != null) {
			copy.tariffDesc = tariffDesc.clone();
		}
		if (reductionCard != null) {
			copy.reductionCard = reductionCard.clone();
		}
		return copy;
	}

	public boolean equalTo(
		final TariffType that) {

		// An absent side is compared as the default. For example, an absent field on one object
		// and an explicit 1 on the other are equal, and an absent field against 2 is not.
		if (numberOfPassengers != null && that.numberOfPassengers != null) {
			if (!numberOfPassengers.equalTo(that.numberOfPassengers)) {
				return false;
			}
		}
		else if (numberOfPassengers != null) {
			if (!numberOfPassengers.equalTo(numberOfPassengers__default)) {
				return false;
			}
		}
		else if (that.numberOfPassengers != null) {
			if (!numberOfPassengers__default.equalTo(that.numberOfPassengers)) {
				return false;
			}
		}

		if (passengerType != null) {
			if ((that.passengerType == null) || !passengerType.equalTo(that.passengerType)) {
				return false;
			}
		}
		else if (that.passengerType != null) {
			return false;
		}

		if (ageBelow != null) {
			if ((that.ageBelow == null) || !ageBelow.equalTo(that.ageBelow)) {
				return false;
			}
		}
		else if (that.ageBelow != null) {
			return false;
		}

		if (ageAbove != null) {
			if ((that.ageAbove == null) || !ageAbove.equalTo(that.ageAbove)) {
				return false;
			}
		}
		else if (that.ageAbove != null) {
			return false;
		}

		if (travelerid != null) {
			if ((that.travelerid == null) || !travelerid.equalTo(that.travelerid)) {
				return false;
			}
		}
		else if (that.travelerid != null) {
			return false;
		}
		// There is no null check on either side, so both objects need the mandatory field set.
		if (!restrictedToCountryOfResidence.equalTo(that.restrictedToCountryOfResidence)) {
			return false;

		}

		if (restrictedToRouteSection != null) {
			if ((that.restrictedToRouteSection == null) || !restrictedToRouteSection.equalTo(that.restrictedToRouteSection)) {
				return false;
			}
		}
		else if (that.restrictedToRouteSection != null) {
			return false;
		}

		if (seriesDataDetails != null) {
			if ((that.seriesDataDetails == null) || !seriesDataDetails.equalTo(that.seriesDataDetails)) {
				return false;
			}
		}
		else if (that.seriesDataDetails != null) {
			return false;
		}

		if (tariffIdNum != null) {
			if ((that.tariffIdNum == null) || !tariffIdNum.equalTo(that.tariffIdNum)) {
				return false;
			}
		}
		else if (that.tariffIdNum != null) {
			return false;
		}

		if (tariffIdIA5 != null) {
			if ((that.tariffIdIA5 == null) || !tariffIdIA5.equalTo(that.tariffIdIA5)) {
				return false;
			}
		}
		else if (that.tariffIdIA5 != null) {
			return false;
		}

		if (tariffDesc != null) {
			if ((that.tariffDesc == null) || !tariffDesc.equalTo(that.tariffDesc)) {
				return false;
			}
		}
		else if (that.tariffDesc != null) {
			return false;
		}

		if (reductionCard != null) {
			if ((that.reductionCard == null) || !reductionCard.equalTo(that.reductionCard)) {
				return false;
			}
		}
		else if (that.reductionCard != null) {
			return false;
		}

		return true;
	}

	// equality
	@Override
	public boolean equalTo(
		final Sequence that) {
		return this.equalTo((TariffType)that);
	}

	// hashCode()
	@Override
	public int hashCode() {
		// Each field's hash is added and then the total is multiplied by 41, so the same values in
		// different fields give different results. The int overflow wraps around.
		int __hash = 123;

		// Uses the default's hash when the field is absent, so an absent field and an explicit 1
		// hash the same, matching equalTo.
		__hash += (numberOfPassengers != null) ? numberOfPassengers.hashCode() : numberOfPassengers__default.hashCode();
		__hash *= 41;
		__hash += (passengerType != null) ? passengerType.hashCode() : 0;
		__hash *= 41;
		__hash += (ageBelow != null) ? ageBelow.hashCode() : 0;
		__hash *= 41;
		__hash += (ageAbove != null) ? ageAbove.hashCode() : 0;
		__hash *= 41;
		__hash += (travelerid != null) ? travelerid.hashCode() : 0;
		__hash *= 41;
		__hash += (restrictedToCountryOfResidence != null) ? restrictedToCountryOfResidence.hashCode() : 0;
		__hash *= 41;
		__hash += (restrictedToRouteSection != null) ? restrictedToRouteSection.hashCode() : 0;
		__hash *= 41;
		__hash += (seriesDataDetails != null) ? seriesDataDetails.hashCode() : 0;
		__hash *= 41;
		__hash += (tariffIdNum != null) ? tariffIdNum.hashCode() : 0;
		__hash *= 41;
		__hash += (tariffIdIA5 != null) ? tariffIdIA5.hashCode() : 0;
		__hash *= 41;
		__hash += (tariffDesc != null) ? tariffDesc.hashCode() : 0;
		__hash *= 41;
		__hash += (reductionCard != null) ? reductionCard.hashCode() : 0;
		return __hash;
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(
		final Throwable thrown) throws T {
		// Because of erasure, the cast to T is not checked at run time, so any Throwable, checked
		// or not, is thrown as it is. The RuntimeException return type lets callers write it as a
		// throw statement.
		throw (T)thrown;
	}

	// fields
	public INTEGER numberOfPassengers;
	/**
	 * One instance shared by all TariffType objects. It must not be changed in place, because the
	 * getters, equalTo, hashCode and printValue all read it.
	 */
	public static final INTEGER numberOfPassengers__default = new INTEGER(1);
	public PassengerType passengerType;
	public INTEGER ageBelow;
	public INTEGER ageAbove;
	public Travelerid travelerid;
	public BOOLEAN restrictedToCountryOfResidence;
	public RouteSectionType restrictedToRouteSection;
	public SeriesDetailType seriesDataDetails;
	public INTEGER tariffIdNum;
	public IA5String tariffIdIA5;
	public UTF8String16 tariffDesc;
	public ReductionCard reductionCard;

	// KMC metadata
	public static final EPAInfo _cEPAInfo_tariffIdIA5;
	static {
		// Character set metadata passed to PerKMCString in both encodeValue and decodeValue for
		// tariffIdIA5.
		_cEPAInfo_tariffIdIA5 = IA5StringPAInfo.paInfo;
	}

	// supporting classes
	public static class Travelerid extends SequenceOf<INTEGER> {

		// constructors
		public Travelerid() {
		}

		/**
		 * Travelerid is a list of INTEGERs, each in the range 1 to 254. This constructor hands the
		 * array to SequenceOf, which fills the elements list.
		 */
		public Travelerid(
			final INTEGER[] newElements) {
			super(newElements);
		}

		@SuppressWarnings("unchecked")
		public static Travelerid decodeValue(
			final PerCoder coder,
			final InputBitStream bitStream,
			final Travelerid targetObject) throws IOException,
			                                      DecoderException,
			                                      DecodeFailedException {
			try {
				int collectionSize = 0; // number of elements in collection
				// The first length determinant gives either the whole count or, when moreFragments
				// reports more, the size of the first fragment only.
				final int count = coder.decodeLengthDeterminant(
					bitStream,
					-1);
				boolean hasMoreFragments = coder.moreFragments();
				int fragmentSize = count;
				int limit = count;
				ArrayList<INTEGER> elements = targetObject.elements;

				// Reusing and clearing the caller's list means the result holds only the elements
				// just decoded, and references to the list stay valid.
				if (elements != null) {
					elements.clear();
				}
				else {
					elements = new ArrayList<INTEGER>(count);
					targetObject.elements = elements;
				}
				while (limit > 0) {
					INTEGER element;

					try {
						element = new INTEGER();
						long val;

						val =
							coder.decodeConstrainedWholeNumber(
								bitStream,
								1L,
								254L);
						// The offset from 1 is read as 8 bits, so it can decode to 256. For
						// example, bits 11111111 give 1 + 255 = 256, which is rejected here.
						if (val > 254L) {
							throw new DecoderException(
								ExceptionDescriptor._valueRange,
								null,
								val);
						}
						element.setValue(val);
						elements.add(element);
					} catch (final Exception _exc) {
						final VisitorException x = DecoderException.wrapException(_exc);
						x.appendElementContext(
							null,
							"INTEGER",
							collectionSize);
						throw x;
					}
					++collectionSize;
					--limit;
					// When a fragment is used up and more follow, the next determinant gives the
					// next fragment's size. The loop ends after a fragment that reports no more.
					if ((limit == 0) && hasMoreFragments) {
						fragmentSize = coder.decodeLengthDeterminant(
							bitStream,
							fragmentSize);
						hasMoreFragments = coder.moreFragments();
						limit = fragmentSize;
					}
				}
				return targetObject;
			} catch (final Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}

		@SuppressWarnings("unchecked")
		public static int encodeValue(
			final PerCoder coder,
			final OutputBitStream bitStream,
			final Travelerid targetObject) throws IOException,
			                                      EncoderException,
			                                      EncodeFailedException {
			try {
				int bitsEncoded = 0; // holds total encoded bits

				int collectionSize = 0; // number of elements in collection
				// Dereferences elements directly, so a Travelerid built with the no-argument
				// constructor must have elements set before it is encoded.
				final int count = targetObject.elements.size();

				bitsEncoded +=
					coder.encodeLengthDeterminant(
						count,
						bitStream);
				boolean hasMoreFragments = coder.moreFragments();
				int limit;

				if (hasMoreFragments) {
					limit = coder.fragmentLength();
				}
				else {
					limit = count;
				}
				while (collectionSize < count) {
					try {
						final long val;
						final int __length1;

						val = targetObject.elements.get(collectionSize).longValue();
						if ((val < 1L) || (val > 254L)) {
							throw new EncoderException(
								ExceptionDescriptor._valueRange,
								null,
								val);
						}
						__length1 =
							coder.encodeConstrainedWholeNumber(
								val,
								1L,
								254L,
								bitStream);
						bitsEncoded += __length1;
					} catch (final Exception _exc) {
						final VisitorException x = EncoderException.wrapException(_exc);
						x.appendElementContext(
							null,
							"INTEGER",
							collectionSize);
						throw x;
					}
					++collectionSize;
					--limit;
					// Once a fragment is full, a new determinant for the remaining count is
					// written. With PER's 16K fragments, 20000 elements give a 16384-element
					// fragment, then a determinant of 3616.
					if ((limit == 0) && hasMoreFragments) {
						bitsEncoded +=
							coder.encodeLengthDeterminant(
								count - collectionSize,
								bitStream);
						hasMoreFragments = coder.moreFragments();
						if (hasMoreFragments) {
							limit = coder.fragmentLength();
						}
						else {
							limit = count - collectionSize;
						}
					}
				}
				return bitsEncoded;
			} catch (final Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}

		// clone()
		@Override
		public Travelerid clone() {
			final Travelerid copy = (Travelerid)super.clone();

			// A new list of cloned INTEGERs is built, so changing the copy's elements leaves the
			// original unchanged. elements must not be null.
			copy.elements = new ArrayList<INTEGER>(elements.size());
			for (final INTEGER element : elements) {
				copy.elements.add(element.clone());
			}
			return copy;
		}

		// equality
		public boolean equalTo(
			final Travelerid that) {
			final int __size = this.getSize();

			if (__size != that.getSize()) {
				return false;
			}
			for (int __i = 0; __i < __size; ++__i) {
				// Elements are compared in order, so two lists with the same values in a different
				// order are not equal.
				if (!(this.get(__i).equalTo(that.get(__i)))) {
					return false;
				}
			}
			return true;
		}

		// equality
		@Override
		public boolean abstractEqualTo(
			final AbstractData o) {
			return this.equalTo((Travelerid)o);
		}

		// equality
		@Override
		public boolean equalTo(
			final SequenceOf that) {
			return this.equalTo((Travelerid)that);
		}

		// hashCode()
		@Override
		public int hashCode() {
			int __hash = 553;

			// Relies on ArrayList.hashCode, which reads each element's hash in order, matching the
			// order-sensitive equalTo.
			__hash +=((elements != null) ? elements.hashCode() : 0);
			return __hash;
		}

		// rethrows any throwable without declaring it
		private static <T extends Throwable> RuntimeException sneakyThrow(
			final Throwable thrown) throws T {
			throw (T)thrown;
		}
	}

	/**
	 * A list of CardReferenceType entries. Its length framing works the same way as Travelerid,
	 * but each element's encoding is done by CardReferenceType.
	 */
	public static class ReductionCard extends SequenceOf<CardReferenceType> {

		// constructors
		public ReductionCard() {
		}

		public ReductionCard(
			final CardReferenceType[] newElements) {
			super(newElements);
		}

		@SuppressWarnings("unchecked")
		public static ReductionCard decodeValue(
			final PerCoder coder,
			final InputBitStream bitStream,
			final ReductionCard targetObject) throws IOException,
			                                         DecoderException,
			                                         DecodeFailedException {
			try {
				int collectionSize = 0; // number of elements in collection
				final int count = coder.decodeLengthDeterminant(
					bitStream,
					-1);
				boolean hasMoreFragments = coder.moreFragments();
				int fragmentSize = count;
				int limit = count;
				ArrayList<CardReferenceType> elements = targetObject.elements;

				if (elements != null) {
					elements.clear();
				}
				else {
					elements = new ArrayList<CardReferenceType>(count);
					targetObject.elements = elements;
				}
				while (limit > 0) {
					CardReferenceType element;

					try {
						element = new CardReferenceType();
						// The element is added before it is decoded. If decoding fails, the list
						// keeps a partly filled entry, and the error reports its position through
						// collectionSize.
						elements.add(element);
						CardReferenceType.decodeValue(
							coder,
							bitStream,
							element);
					} catch (final Exception _exc) {
						final VisitorException x = DecoderException.wrapException(_exc);
						x.appendElementContext(
							null,
							"CardReferenceType",
							collectionSize);
						throw x;
					}
					++collectionSize;
					--limit;
					if ((limit == 0) && hasMoreFragments) {
						fragmentSize = coder.decodeLengthDeterminant(
							bitStream,
							fragmentSize);
						hasMoreFragments = coder.moreFragments();
						limit = fragmentSize;
					}
				}
				return targetObject;
			} catch (final Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}

		@SuppressWarnings("unchecked")
		public static int encodeValue(
			final PerCoder coder,
			final OutputBitStream bitStream,
			final ReductionCard targetObject) throws IOException,
			                                         EncoderException,
			                                         EncodeFailedException {
			try {
				int bitsEncoded = 0; // holds total encoded bits

				int collectionSize = 0; // number of elements in collection
				// Requires elements to be non-null. The first determinant is written for the whole
				// count, and the coder splits it into fragments if needed.
				final int count = targetObject.elements.size();

				bitsEncoded +=
					coder.encodeLengthDeterminant(
						count,
						bitStream);
				boolean hasMoreFragments = coder.moreFragments();
				int limit;

				if (hasMoreFragments) {
					limit = coder.fragmentLength();
				}
				else {
					limit = count;
				}
				while (collectionSize < count) {
					try {
						final int __length1;

						__length1 =
							CardReferenceType.encodeValue(
								coder,
								bitStream,
								targetObject.elements.get(collectionSize));
						bitsEncoded += __length1;
					} catch (final Exception _exc) {
						final VisitorException x = EncoderException.wrapException(_exc);
						x.appendElementContext(
							null,
							"CardReferenceType",
							collectionSize);
						throw x;
					}
					++collectionSize;
					--limit;
					// Same fragment handling as Travelerid.encodeValue: each new determinant
					// carries the number of elements still to be written.
					if ((limit == 0) && hasMoreFragments) {
						bitsEncoded +=
							coder.encodeLengthDeterminant(
								count - collectionSize,
								bitStream);
						hasMoreFragments = coder.moreFragments();
						if (hasMoreFragments) {
							limit = coder.fragmentLength();
						}
						else {
							limit = count - collectionSize;
						}
					}
				}
				return bitsEncoded;
			} catch (final Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}

		// clone()
		@SuppressWarnings("unchecked")
		@Override
		public ReductionCard clone() {
			final ReductionCard copy = (ReductionCard)super.clone();

			// Deep copy: each CardReferenceType is cloned, so the two lists share no element
			// objects.
			copy.elements = new ArrayList<CardReferenceType>(elements.size());
			for (final CardReferenceType element : elements) {
				copy.elements.add(element.clone());
			}
			return copy;
		}

		// equality
		public boolean equalTo(
			final ReductionCard that) {
			final int __size = this.getSize();

			if (__size != that.getSize()) {
				return false;
			}
			for (int __i = 0; __i < __size; ++__i) {
				if (!(this.get(__i).equalTo(that.get(__i)))) {
					return false;
				}
			}
			return true;
		}

		// equality
		@Override
		public boolean abstractEqualTo(
			final AbstractData o) {
			return this.equalTo((ReductionCard)o);
		}

		// equality
		@Override
		public boolean equalTo(
			final SequenceOf that) {
			return this.equalTo((ReductionCard)that);
		}

		// hashCode()
		@Override
		public int hashCode() {
			int __hash = 553;

			// Depends on each CardReferenceType.hashCode and on element order, consistent with the
			// element-by-element equalTo above.
			__hash +=((elements != null) ? elements.hashCode() : 0);
			return __hash;
		}

		// rethrows any throwable without declaring it
		private static <T extends Throwable> RuntimeException sneakyThrow(
			final Throwable thrown) throws T {
			throw (T)thrown;
		}
	}
}
