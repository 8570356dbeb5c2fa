/*
 * Models a PER-coded sequence with five optional parts (an IA5 string, a time stamp, a geo
 * coordinate, a list of extension-data items and one extension-data item) and converts it to and
 * from a bit stream. encodeValue and decodeValue share one layout: an extension bit, one presence
 * bit per part in declared order, then each present part through its own type's coder. Both
 * methods must therefore keep the same field order. decodeValue fills an existing instance in
 * place and, when the extension bit is set, reads and discards any extension additions. printValue
 * writes a readable text form, equalTo and hashCode compare by part, clone copies part by part,
 * and the nested list class handles length-prefixed, possibly fragmented, runs of elements.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_dynamiccontentdata;

import com.obvivia.asn1.ASN1Type;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.asn1.VisitorException;
import com.obvivia.asn1printer.DataPrinter;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PERDecodable;
import com.obvivia.coders.per.PEREncodable;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.util.ExceptionDescriptor;
import com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1GeoCoordinateType;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

/**
 * Null in any of the five public fields means that part is absent; encoding, printing, equality,
 * hashing and cloning all treat null that way.
 */
public class Asn1UicDynamicContentData extends Sequence implements PEREncodable, PERDecodable {
	/**
	 * Metadata handed to the string coder for the app id on both encode and decode, so both
	 * directions use the same string settings.
	 */
	public static final EPAInfo _cEPAInfo_dynamicContentMobileAppId = IA5StringPAInfo.paInfo;

	public IA5String dynamicContentMobileAppId;
	public Asn1TimeStampData dynamicContentTimeStamp;
	public Asn1GeoCoordinateType dynamicContentGeoCoordinate;
	public DynamicContentResponseToChallenge dynamicContentResponseToChallenge;
	public Asn1ExtensionData dynamicContentExtension;

	/**
	 * Factory the runtime can use to create an empty instance of this type; get_ASN1Type returns
	 * it.
	 */
	public static final ASN1Type _type = (new ASN1Type() {
		public final AbstractData newInstance() {
			return new Asn1UicDynamicContentData();
		}
	});

	/**
	 * Leaves all five parts null, i.e. absent; decode can fill such an instance in place.
	 */
	public Asn1UicDynamicContentData() {
	}

	/**
	 * Any argument may be null to leave that part absent; each value is stored through its setter
	 * as given.
	 */
	public Asn1UicDynamicContentData(IA5String dynamicContentMobileAppId, Asn1TimeStampData dynamicContentTimeStamp, Asn1GeoCoordinateType dynamicContentGeoCoordinate, DynamicContentResponseToChallenge dynamicContentResponseToChallenge, Asn1ExtensionData dynamicContentExtension) {
		setDynamicContentMobileAppId(dynamicContentMobileAppId);
		setDynamicContentTimeStamp(dynamicContentTimeStamp);
		setDynamicContentGeoCoordinate(dynamicContentGeoCoordinate);
		setDynamicContentResponseToChallenge(dynamicContentResponseToChallenge);
		setDynamicContentExtension(dynamicContentExtension);
	}

	/**
	 * Fills pVal from the stream and returns it. The read order must match encodeValue: extension
	 * bit, five presence bits, then each present part in declared order. Existing sub-objects in
	 * pVal are reused and decoded over, and parts whose bit is clear are set to null, so no part
	 * from an earlier decode into the same instance survives. Any failure is wrapped with the
	 * field name and type as context and rethrown.
	 */
	public static Asn1UicDynamicContentData decodeValue(PerCoder pCoder, InputBitStream inputBitStream, Asn1UicDynamicContentData pVal) throws IOException, DecoderException, DecodeFailedException {
		try {
			// Read before the presence bits; it only decides, after all five parts, whether an
			// extension-addition block follows.
			boolean extensionBit = inputBitStream.readBit();
			boolean isdynamicContentMobileAppIdPresent = inputBitStream.readBit();
			boolean isdynamicContentTimeStampPresent = inputBitStream.readBit();
			boolean isdynamicContentGeoCoordinatePresent = inputBitStream.readBit();
			boolean isdynamicContentResponseToChallengePresent = inputBitStream.readBit();
			boolean isdynamicContentExtensionPresent = inputBitStream.readBit();
			if (isdynamicContentMobileAppIdPresent) {
				try {
					// The app id is always a new IA5String built from the decoded text, unlike the
					// other parts, which are decoded into reused objects.
					pVal.dynamicContentMobileAppId = new IA5String(PerKMCString.decode(pCoder, inputBitStream, -1, _cEPAInfo_dynamicContentMobileAppId));
				} catch (Exception e) {
					VisitorException ve = DecoderException.wrapException(e);
					ve.appendFieldContext("dynamicContentMobileAppId", "IA5String");
					throw ve;
				}
			} else {
				pVal.dynamicContentMobileAppId = null;
			}

			if (isdynamicContentTimeStampPresent) {
				try {
					// An existing time stamp object is decoded over rather than replaced; a new
					// one is created only when the field is null.
					if (pVal.dynamicContentTimeStamp == null) {
						pVal.dynamicContentTimeStamp = new Asn1TimeStampData();
					}

					Asn1TimeStampData.decodeValue(pCoder, inputBitStream, pVal.dynamicContentTimeStamp);
				} catch (Exception e) {
					VisitorException ve = DecoderException.wrapException(e);
					ve.appendFieldContext("dynamicContentTimeStamp", "TimeStampData");
					throw ve;
				}
			} else {
				pVal.dynamicContentTimeStamp = null;
			}

			if (isdynamicContentGeoCoordinatePresent) {
				try {
					if (pVal.dynamicContentGeoCoordinate == null) {
						pVal.dynamicContentGeoCoordinate = new Asn1GeoCoordinateType();
					}

					Asn1GeoCoordinateType.decodeValue(pCoder, inputBitStream, pVal.dynamicContentGeoCoordinate);
				} catch (Exception e) {
					VisitorException ve = DecoderException.wrapException(e);
					ve.appendFieldContext("dynamicContentGeoCoordinate", "GeoCoordinateType");
					throw ve;
				}
			} else {
				pVal.dynamicContentGeoCoordinate = null;
			}

			if (isdynamicContentResponseToChallengePresent) {
				try {
					if (pVal.dynamicContentResponseToChallenge == null) {
						pVal.dynamicContentResponseToChallenge = new DynamicContentResponseToChallenge();
					}

					DynamicContentResponseToChallenge.decodeValue(pCoder, inputBitStream, pVal.dynamicContentResponseToChallenge);
				} catch (Exception e) {
					VisitorException ve = DecoderException.wrapException(e);
					ve.appendFieldContext("dynamicContentResponseToChallenge", "SEQUENCE OF");
					throw ve;
				}
			} else {
				pVal.dynamicContentResponseToChallenge = null;
			}

			if (isdynamicContentExtensionPresent) {
				try {
					if (pVal.dynamicContentExtension == null) {
						pVal.dynamicContentExtension = new Asn1ExtensionData();
					}

					Asn1ExtensionData.decodeValue(pCoder, inputBitStream, pVal.dynamicContentExtension);
				} catch (Exception e) {
					VisitorException ve = DecoderException.wrapException(e);
					ve.appendFieldContext("dynamicContentExtension", "ExtensionData");
					throw ve;
				}
			} else {
				pVal.dynamicContentExtension = null;
			}

			// Without the extension bit the value ends after the five parts.
			if (!extensionBit) {
				return pVal;
			} else {
				int i = 0;
				// Number of bits in the extension-addition bitmap that follows.
				int len = pCoder.decodeNormallySmallLength(inputBitStream);
				// A fragmented bitmap length is rejected outright rather than read across
				// fragments.
				if (pCoder.moreFragments()) {
					throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, (String)null, "16384 or more");
				} else {
					int count;
					int cnt;
					// Counts how many additions are present; e.g. a length of 3 with bits 1, 0, 1
					// gives count 2, so two open-type fields are skipped below.
					if (len > 0) {
						cnt = len + 0;
						count = 0;

						for(i = 0; i < cnt; ++i) {
							if (inputBitStream.readBit()) {
								++count;
							}
						}
					} else {
						count = 0;
					}

					pCoder.createNestedStream(inputBitStream).close();

					for(cnt = 0; cnt < count; ++cnt) {
						try {
							// Each present addition is an open-type field this type has no member
							// for, so its octets are skipped and nothing of it is kept in pVal.
							PerOctets.skip(pCoder, inputBitStream);
						} catch (Exception e) {
							VisitorException ve = DecoderException.wrapException(e);
							ve.appendExtensionContext((String)null, cnt);
							throw ve;
						}
					}

					// In strict mode a set extension bit followed by an all-zero bitmap is
					// rejected; otherwise pVal is returned as decoded.
					if (pCoder.isStrictCodingEnabled() && count == 0) {
						throw new DecoderException(ExceptionDescriptor._inval_enc, (String)null, "the extension preamble contains only zero bits");
					} else {
						return pVal;
					}
				}
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Writes the preamble, then each non-null part in the same order decodeValue reads them, and
	 * returns the sum of the sizes reported by each step. The extension bit is always written as
	 * false, so this encoder never emits extension additions, including for values decoded from
	 * input that carried some, since those were skipped on decode.
	 */
	public static int encodeValue(PerCoder pCoder, OutputBitStream outputBitStream, Asn1UicDynamicContentData pVal) throws IOException, EncoderException, EncodeFailedException {
		try {
			outputBitStream.writeBit(false);
			outputBitStream.writeBit(pVal.dynamicContentMobileAppId != null);
			outputBitStream.writeBit(pVal.dynamicContentTimeStamp != null);
			outputBitStream.writeBit(pVal.dynamicContentGeoCoordinate != null);
			outputBitStream.writeBit(pVal.dynamicContentResponseToChallenge != null);
			outputBitStream.writeBit(pVal.dynamicContentExtension != null);
			// Starts at 6 for the six preamble bits just written; each sub-coder's result is added
			// to it.
			int totalLength = 6;
			if (pVal.dynamicContentMobileAppId != null) {
				try {
					// The app id is encoded from its string value with the same metadata decode
					// uses.
					totalLength += PerKMCString.encode(pCoder, pVal.dynamicContentMobileAppId.stringValue(), _cEPAInfo_dynamicContentMobileAppId, outputBitStream);
				} catch (Exception e) {
					VisitorException ve = EncoderException.wrapException(e);
					ve.appendFieldContext("dynamicContentMobileAppId", "IA5String");
					throw ve;
				}
			}

			if (pVal.dynamicContentTimeStamp != null) {
				try {
					totalLength += Asn1TimeStampData.encodeValue(pCoder, outputBitStream, pVal.dynamicContentTimeStamp);
				} catch (Exception e) {
					VisitorException ve = EncoderException.wrapException(e);
					ve.appendFieldContext("dynamicContentTimeStamp", "TimeStampData");
					throw ve;
				}
			}

			if (pVal.dynamicContentGeoCoordinate != null) {
				try {
					totalLength += Asn1GeoCoordinateType.encodeValue(pCoder, outputBitStream, pVal.dynamicContentGeoCoordinate);
				} catch (Exception e) {
					VisitorException ve = EncoderException.wrapException(e);
					ve.appendFieldContext("dynamicContentGeoCoordinate", "GeoCoordinateType");
					throw ve;
				}
			}

			if (pVal.dynamicContentResponseToChallenge != null) {
				try {
					totalLength += DynamicContentResponseToChallenge.encodeValue(pCoder, outputBitStream, pVal.dynamicContentResponseToChallenge);
				} catch (Exception e) {
					VisitorException ve = EncoderException.wrapException(e);
					ve.appendFieldContext("dynamicContentResponseToChallenge", "SEQUENCE OF");
					throw ve;
				}
			}

			if (pVal.dynamicContentExtension != null) {
				try {
					totalLength += Asn1ExtensionData.encodeValue(pCoder, outputBitStream, pVal.dynamicContentExtension);
				} catch (Exception e) {
					VisitorException ve = EncoderException.wrapException(e);
					ve.appendFieldContext("dynamicContentExtension", "ExtensionData");
					throw ve;
				}
			}

			return totalLength;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Instance entry point for encoding; a failure gets this type's name appended as outer context
	 * on top of the field context added by encodeValue.
	 */
	public int encode(PerCoder pCoder, OutputBitStream outputBitStream) throws EncoderException {
		try {
			int encodeLength;
			try {
				encodeLength = encodeValue(pCoder, outputBitStream, this);
			} catch (Exception e) {
				VisitorException ve = EncoderException.wrapException(e);
				ve.appendFieldContext((String)null, "UicDynamicContentData");
				throw ve;
			}

			return encodeLength;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Decodes into this instance, replacing all five parts, and returns this.
	 */
	public AbstractData decode(PerCoder pCoder, InputBitStream inputBitStream) throws DecoderException {
		try {
			try {
				decodeValue(pCoder, inputBitStream, this);
			} catch (Exception e) {
				VisitorException ve = DecoderException.wrapException(e);
				ve.appendFieldContext((String)null, "UicDynamicContentData");
				throw ve;
			}

			return this;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Prints the value as a braced list of named parts, skipping null parts. printComma puts a
	 * comma before every part after the first one printed, and printSpace puts the closing brace
	 * on its own line only when some part was printed, so an all-absent value prints as {}. An
	 * exception while printing one part is reported into the output and printing goes on with the
	 * next part.
	 */
	public void printValue(DataPrinter pp, PrintWriter out) throws Exception {
		out.print('{');
		pp.indent();
		boolean printComma = false;
		boolean printSpace = false;

		if (this.dynamicContentMobileAppId != null) {
			try {
				pp.newLine(out);
				out.print("dynamicContentMobileAppId ");
				pp.print(this.dynamicContentMobileAppId, out);
			} catch (Exception e) {
				pp.reportError(e, null, out);
			}

			printComma = true;
			printSpace = true;
		}

		if (this.dynamicContentTimeStamp != null) {
			try {
				if (printComma) {
					out.print(',');
				}

				pp.newLine(out);
				out.print("dynamicContentTimeStamp ");
				// The time stamp is printed inline from its day and time fields rather than
				// through a printer of its own.
				out.print('{');
				pp.indent();

				try {
					pp.newLine(out);
					out.print("day ");
					out.print(this.dynamicContentTimeStamp.day.longValue());
				} catch (Exception e) {
					pp.reportError(e, null, out);
				}

				try {
					// No condition on this comma, because day is always printed before time.
					out.print(',');
					pp.newLine(out);
					out.print("time ");
					out.print(this.dynamicContentTimeStamp.time.longValue());
				} catch (Exception e) {
					pp.reportError(e, null, out);
				}

				pp.undent();
				pp.newLine(out);
				out.print('}');
			} catch (Exception e) {
				pp.reportError(e, null, out);
			}

			printComma = true;
			printSpace = true;
		}

		if (this.dynamicContentGeoCoordinate != null) {
			try {
				if (printComma) {
					out.print(',');
				}

				pp.newLine(out);
				out.print("dynamicContentGeoCoordinate ");
				out.print('{');
				pp.indent();
				boolean printComma2 = false;
				// Optional enumerated parts are printed when set or, when the printer is set to
				// show implied values, with the type's default in their place.
				if (this.dynamicContentGeoCoordinate.geoUnit != null || pp.isPrintingOfImpliedValuesEnabled()) {
					try {
						pp.newLine(out);
						out.print("geoUnit ");
						if (this.dynamicContentGeoCoordinate.geoUnit == null) {
							pp.print(Asn1GeoCoordinateType.geoUnit__default, out, Asn1GeoUnitType.cConstantNameList);
						} else {
							pp.print(this.dynamicContentGeoCoordinate.geoUnit, out, Asn1GeoUnitType.cConstantNameList);
						}
					} catch (Exception e) {
						pp.reportError(e, null, out);
					}

					printComma2 = true;
				}

				if (this.dynamicContentGeoCoordinate.coordinateSystem != null || pp.isPrintingOfImpliedValuesEnabled()) {
					try {
						if (printComma2) {
							out.print(',');
						}

						pp.newLine(out);
						out.print("coordinateSystem ");
						if (this.dynamicContentGeoCoordinate.coordinateSystem == null) {
							pp.print(Asn1GeoCoordinateType.coordinateSystem__default, out, Asn1GeoCoordinateSystemType.cConstantNameList);
						} else {
							pp.print(this.dynamicContentGeoCoordinate.coordinateSystem, out, Asn1GeoCoordinateSystemType.cConstantNameList);
						}
					} catch (Exception e) {
						pp.reportError(e, null, out);
					}

					printComma2 = true;
				}

				if (this.dynamicContentGeoCoordinate.hemisphereLongitude != null || pp.isPrintingOfImpliedValuesEnabled()) {
					try {
						if (printComma2) {
							out.print(',');
						}

						pp.newLine(out);
						out.print("hemisphereLongitude ");
						if (this.dynamicContentGeoCoordinate.hemisphereLongitude == null) {
							pp.print(Asn1GeoCoordinateType.hemisphereLongitude__default, out, Asn1HemisphereLongitudeType.cConstantNameList);
						} else {
							pp.print(this.dynamicContentGeoCoordinate.hemisphereLongitude, out, Asn1HemisphereLongitudeType.cConstantNameList);
						}
					} catch (Exception e) {
						pp.reportError(e, null, out);
					}

					printComma2 = true;
				}

				if (this.dynamicContentGeoCoordinate.hemisphereLatitude != null || pp.isPrintingOfImpliedValuesEnabled()) {
					try {
						if (printComma2) {
							out.print(',');
						}

						pp.newLine(out);
						out.print("hemisphereLatitude ");
						if (this.dynamicContentGeoCoordinate.hemisphereLatitude == null) {
							pp.print(Asn1GeoCoordinateType.hemisphereLatitude__default, out, Asn1HemisphereLatitudeType.cConstantNameList);
						} else {
							pp.print(this.dynamicContentGeoCoordinate.hemisphereLatitude, out, Asn1HemisphereLatitudeType.cConstantNameList);
						}
					} catch (Exception e) {
						pp.reportError(e, null, out);
					}

					printComma2 = true;
				}

				// Longitude and latitude are printed unconditionally; printComma2 only decides
				// whether a comma comes before longitude.
				try {
					if (printComma2) {
						out.print(',');
					}

					pp.newLine(out);
					out.print("longitude ");
					out.print(this.dynamicContentGeoCoordinate.longitude.longValue());
				} catch (Exception e) {
					pp.reportError(e, null, out);
				}

				try {
					out.print(',');
					pp.newLine(out);
					out.print("latitude ");
					out.print(this.dynamicContentGeoCoordinate.latitude.longValue());
				} catch (Exception e) {
					pp.reportError(e, null, out);
				}

				// Accuracy is printed only when set, with no default substituted.
				if (this.dynamicContentGeoCoordinate.accuracy != null) {
					try {
						out.print(',');
						pp.newLine(out);
						out.print("accuracy ");
						pp.print(this.dynamicContentGeoCoordinate.accuracy, out, Asn1GeoUnitType.cConstantNameList);
					} catch (Exception e) {
						pp.reportError(e, null, out);
					}
				}

				pp.undent();
				pp.newLine(out);
				out.print('}');
			} catch (Exception e) {
				pp.reportError(e, null, out);
			}

			printComma = true;
			printSpace = true;
		}

		if (this.dynamicContentResponseToChallenge != null) {
			try {
				if (printComma) {
					out.print(',');
				}

				pp.newLine(out);
				out.print("dynamicContentResponseToChallenge ");
				// A null element list prints the same as an empty one, because size falls back to
				// 0.
				ArrayList<Asn1ExtensionData> list = this.dynamicContentResponseToChallenge.elements;
				int size = list != null ? list.size() : 0;

				try {
					out.print('{');
					pp.indent();

					for(int i = 0; i < size; ++i) {
						if (i > 0) {
							out.print(',');
						}

						pp.newLine(out);
						list.get(i).printValue(pp, out);
					}

					pp.undent();
					// For an empty list the closing brace stays on the same line, giving {}.
					if (size > 0) {
						pp.newLine(out);
					}

					out.print('}');
				} catch (Exception e) {
					pp.reportError(e, null, out);
				}
			} catch (Exception e) {
				pp.reportError(e, null, out);
			}

			printComma = true;
			printSpace = true;
		}

		if (this.dynamicContentExtension != null) {
			try {
				if (printComma) {
					out.print(',');
				}

				pp.newLine(out);
				out.print("dynamicContentExtension ");
				this.dynamicContentExtension.printValue(pp, out);
			} catch (Exception e) {
				pp.reportError(e, null, out);
			}

			printComma = true;
			printSpace = true;
		}

		pp.undent();
		if (printSpace) {
			pp.newLine(out);
		}

		out.print('}');
	}

	/**
	 * Reports this type as a PDU, i.e. one that can be used as a top-level value.
	 */
	public boolean isPDU() {
		return true;
	}

	/**
	 * The same name is appended as error context by encode and decode.
	 */
	public String getTypeName() {
		return "UicDynamicContentData";
	}

	public ASN1Type get_ASN1Type() {
		return _type;
	}

	/**
	 * Each part has get, set, has and delete accessors; has is a null test, and delete sets the
	 * part to null, which clears its presence bit on the next encode.
	 */
	public IA5String getDynamicContentMobileAppId() {
		return dynamicContentMobileAppId;
	}

	public void setDynamicContentMobileAppId(IA5String dynamicContentMobileAppId) {
		this.dynamicContentMobileAppId = dynamicContentMobileAppId;
	}

	public boolean hasDynamicContentMobileAppId() {
		return dynamicContentMobileAppId != null;
	}

	public void deleteDynamicContentMobileAppId() {
		dynamicContentMobileAppId = null;
	}

	public Asn1TimeStampData getDynamicContentTimeStamp() {
		return dynamicContentTimeStamp;
	}

	public void setDynamicContentTimeStamp(Asn1TimeStampData dynamicContentTimeStamp) {
		this.dynamicContentTimeStamp = dynamicContentTimeStamp;
	}

	public boolean hasDynamicContentTimeStamp() {
		return dynamicContentTimeStamp != null;
	}

	public void deleteDynamicContentTimeStamp() {
		dynamicContentTimeStamp = null;
	}

	public Asn1GeoCoordinateType getDynamicContentGeoCoordinate() {
		return dynamicContentGeoCoordinate;
	}

	public void setDynamicContentGeoCoordinate(Asn1GeoCoordinateType dynamicContentGeoCoordinate) {
		this.dynamicContentGeoCoordinate = dynamicContentGeoCoordinate;
	}

	public boolean hasDynamicContentGeoCoordinate() {
		return dynamicContentGeoCoordinate != null;
	}

	public void deleteDynamicContentGeoCoordinate() {
		dynamicContentGeoCoordinate = null;
	}

	public DynamicContentResponseToChallenge getDynamicContentResponseToChallenge() {
		return dynamicContentResponseToChallenge;
	}

	public void setDynamicContentResponseToChallenge(DynamicContentResponseToChallenge dynamicContentResponseToChallenge) {
		this.dynamicContentResponseToChallenge = dynamicContentResponseToChallenge;
	}

	public boolean hasDynamicContentResponseToChallenge() {
		return dynamicContentResponseToChallenge != null;
	}

	public void deleteDynamicContentResponseToChallenge() {
		dynamicContentResponseToChallenge = null;
	}

	public Asn1ExtensionData getDynamicContentExtension() {
		return dynamicContentExtension;
	}

	public void setDynamicContentExtension(Asn1ExtensionData dynamicContentExtension) {
		this.dynamicContentExtension = dynamicContentExtension;
	}

	public boolean hasDynamicContentExtension() {
		return dynamicContentExtension != null;
	}

	public void deleteDynamicContentExtension() {
		dynamicContentExtension = null;
	}

	/**
	 * Both casts throw ClassCastException when given an object of another class.
	 */
	public boolean abstractEqualTo(AbstractData that) {
		return equalTo((Asn1UicDynamicContentData)that);
	}

	public boolean equalTo(Sequence that) {
		return equalTo((Asn1UicDynamicContentData)that);
	}

	/**
	 * Two values are equal when each of the five parts is either absent in both or present in both
	 * and equal by that part's own equalTo.
	 */
	public boolean equalTo(Asn1UicDynamicContentData that) {
		if (this.dynamicContentMobileAppId != null) {
			if (that.dynamicContentMobileAppId == null || !this.dynamicContentMobileAppId.equalTo(that.dynamicContentMobileAppId)) {
				return false;
			}
		} else if (that.dynamicContentMobileAppId != null) {
			return false;
		}

		if (this.dynamicContentTimeStamp != null) {
			if (that.dynamicContentTimeStamp == null || !this.dynamicContentTimeStamp.equalTo(that.dynamicContentTimeStamp)) {
				return false;
			}
		} else if (that.dynamicContentTimeStamp != null) {
			return false;
		}

		if (this.dynamicContentGeoCoordinate != null) {
			if (that.dynamicContentGeoCoordinate == null || !this.dynamicContentGeoCoordinate.equalTo(that.dynamicContentGeoCoordinate)) {
				return false;
			}
		} else if (that.dynamicContentGeoCoordinate != null) {
			return false;
		}

		if (this.dynamicContentResponseToChallenge != null) {
			if (that.dynamicContentResponseToChallenge == null || !this.dynamicContentResponseToChallenge.equalTo(that.dynamicContentResponseToChallenge)) {
				return false;
			}
		} else if (that.dynamicContentResponseToChallenge != null) {
			return false;
		}

		if (this.dynamicContentExtension != null) {
			if (that.dynamicContentExtension == null || !this.dynamicContentExtension.equalTo(that.dynamicContentExtension)) {
				return false;
			}
		} else if (that.dynamicContentExtension != null) {
			return false;
		}

		return true;
	}

	/**
	 * Folds the five parts in declared order with seed 123 and multiplier 41, using 0 for absent
	 * parts; e.g. with every part null the result is 123*41*41*41*41 = 347568603.
	 */
	public int hashCode() {
		int hash = (123 + (this.dynamicContentMobileAppId != null ? this.dynamicContentMobileAppId.hashCode() : 0)) * 41;
		hash = (hash + (this.dynamicContentTimeStamp != null ? this.dynamicContentTimeStamp.hashCode() : 0)) * 41;
		hash = (hash + (this.dynamicContentGeoCoordinate != null ? this.dynamicContentGeoCoordinate.hashCode() : 0)) * 41;
		hash = (hash + (this.dynamicContentResponseToChallenge != null ? this.dynamicContentResponseToChallenge.hashCode() : 0)) * 41;
		return hash + (this.dynamicContentExtension != null ? this.dynamicContentExtension.hashCode() : 0);
	}

	/**
	 * Starts from super.clone, then sets each non-null part in the copy to that part's own clone;
	 * null parts stay null.
	 */
	public Asn1UicDynamicContentData clone() {
		Asn1UicDynamicContentData copy = (Asn1UicDynamicContentData)super.clone();
		if (this.dynamicContentMobileAppId != null) {
			copy.dynamicContentMobileAppId = this.dynamicContentMobileAppId.clone();
		}

		if (this.dynamicContentTimeStamp != null) {
			copy.dynamicContentTimeStamp = this.dynamicContentTimeStamp.clone();
		}

		if (this.dynamicContentGeoCoordinate != null) {
			copy.dynamicContentGeoCoordinate = this.dynamicContentGeoCoordinate.clone();
		}

		if (this.dynamicContentResponseToChallenge != null) {
			copy.dynamicContentResponseToChallenge = this.dynamicContentResponseToChallenge.clone();
		}

		if (this.dynamicContentExtension != null) {
			copy.dynamicContentExtension = this.dynamicContentExtension.clone();
		}

		return copy;
	}

	// Rethrows any throwable unchecked, so wrapped coder exceptions pass through undeclared.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T)thrown;
	}

	/**
	 * List of extension-data items coded as a length-prefixed run of elements, with the length
	 * split into fragments when the coder reports fragmentation.
	 */
	public static class DynamicContentResponseToChallenge extends SequenceOf<Asn1ExtensionData> {
		public DynamicContentResponseToChallenge() {
		}

		public DynamicContentResponseToChallenge(Asn1ExtensionData[] cVals) {
			super(cVals);
		}

		/**
		 * Gives the copy a new element list holding a clone of each element, in the same order.
		 */
		public DynamicContentResponseToChallenge clone() {
			DynamicContentResponseToChallenge obj = (DynamicContentResponseToChallenge)super.clone();
			obj.elements = new ArrayList<>(this.elements.size());

			for (Asn1ExtensionData val : this.elements) {
				obj.elements.add(val.clone());
			}

			return obj;
		}

		/**
		 * Clears and refills pVal's element list, or creates one sized to the first count. Each
		 * element is added to the list before it is decoded, so after a failure the list holds the
		 * elements read so far plus the partly decoded one. When a fragment's count is used up and
		 * the coder reported more fragments, the next length determinant is read and decoding goes
		 * on; e.g. a single unfragmented count of 3 decodes three elements and stops.
		 */
		public static DynamicContentResponseToChallenge decodeValue(PerCoder pCoder, InputBitStream inputBitStream, DynamicContentResponseToChallenge pVal) throws IOException, DecoderException, DecodeFailedException {
			try {
				int cnt = pCoder.decodeLengthDeterminant(inputBitStream, -1);
				boolean moreFragments = pCoder.moreFragments();
				int remaining = cnt;
				if (pVal.elements != null) {
					pVal.elements.clear();
				} else {
					pVal.elements = new ArrayList<>(cnt);
				}

				for(int i = 0; remaining > 0; ++i) {
					try {
						Asn1ExtensionData val = new Asn1ExtensionData();
						pVal.elements.add(val);
						Asn1ExtensionData.decodeValue(pCoder, inputBitStream, val);
					} catch (Exception e) {
						VisitorException ve = DecoderException.wrapException(e);
						ve.appendElementContext((String)null, "ExtensionData", i);
						throw ve;
					}

					--remaining;
					if (remaining == 0 && moreFragments) {
						// The previous count is passed to the coder when reading the next
						// fragment's length.
						cnt = pCoder.decodeLengthDeterminant(inputBitStream, cnt);
						remaining = cnt;
						if (pCoder.moreFragments()) {
							moreFragments = true;
						} else {
							moreFragments = false;
						}
					}
				}

				return pVal;
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}

		/**
		 * Writes the total element count as a length determinant, then the elements in list order.
		 * If the coder reports fragmentation, remaining is set to the fragment size, and each time
		 * it runs out another length determinant is written for the elements still left in cnt.
		 * Returns the sum of the sizes the coder and the element encoders report.
		 */
		public static int encodeValue(PerCoder pCoder, OutputBitStream outputBitStream, DynamicContentResponseToChallenge pVal) throws IOException, EncoderException, EncodeFailedException {
			try {
				int totalLength = 0;
				int cnt = pVal.elements.size();
				totalLength += pCoder.encodeLengthDeterminant(cnt, outputBitStream);
				int remaining = cnt;
				boolean moreFragments = pCoder.moreFragments();
				if (moreFragments) {
					remaining = pCoder.fragmentLength();
				}

				// The loop runs on cnt, the elements not yet written, while remaining only tracks
				// the current fragment.
				for(int i = 0; cnt > 0; ++i) {
					try {
						totalLength += Asn1ExtensionData.encodeValue(pCoder, outputBitStream, pVal.elements.get(i));
					} catch (Exception e) {
						VisitorException ve = EncoderException.wrapException(e);
						ve.appendElementContext((String)null, "ExtensionData", i);
						throw ve;
					}

					--cnt;
					--remaining;
					if (remaining == 0 && moreFragments) {
						totalLength += pCoder.encodeLengthDeterminant(cnt, outputBitStream);
						moreFragments = pCoder.moreFragments();
						if (moreFragments) {
							remaining = pCoder.fragmentLength();
						} else {
							remaining = cnt;
						}
					}
				}

				return totalLength;
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}

		public boolean abstractEqualTo(AbstractData that) {
			return equalTo((DynamicContentResponseToChallenge)that);
		}

		public boolean equalTo(SequenceOf that) {
			return equalTo((DynamicContentResponseToChallenge)that);
		}

		/**
		 * Equal when both lists have the same size and their elements match pairwise, in order, by
		 * equalTo.
		 */
		public boolean equalTo(DynamicContentResponseToChallenge that) {
			int size = getSize();
			if (size != that.getSize()) {
				return false;
			}

			for (int i = 0; i < size; i++) {
				if (!get(i).equalTo(that.get(i))) {
					return false;
				}
			}

			return true;
		}

		/**
		 * Seed 553 plus the element list's own hash, or 553 alone when the list is null.
		 */
		public int hashCode() {
			return 553 + (this.elements != null ? this.elements.hashCode() : 0);
		}

		// Rethrows any throwable unchecked, so wrapped coder exceptions pass through undeclared.
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T)thrown;
		}
	}
}
