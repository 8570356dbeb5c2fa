/*
 * Holds a record of five optional fields (two IA5 strings, a UTF-8 string, a list of IA5 strings
 * and a list of integers from 1 to 254) and writes it to or reads it from a bit stream through a
 * PerCoder. encodeValue first writes one presence bit per field, in a fixed order, then the
 * content of each present field in that same order. decodeValue reads the five bits first and then
 * only the flagged fields, so both methods must keep the same field order. The two nested list
 * types share one length-prefixed loop that can span several fragments. clone, equalTo, hashCode
 * and printValue walk the same five fields, with null meaning absent.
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
import com.obvivia.asn1.VisitorException;
import com.obvivia.asn1printer.DataPrinter;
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
import java.io.PrintWriter;
import java.util.ArrayList;

public class Asn1PlacesType extends Sequence {

	/**
	 * Null means absent: encodeValue writes a cleared presence bit and no content for it, and
	 * decodeValue sets it back to null when its bit is clear.
	 */
	public IA5String coach = null;

	/**
	 * Alphabet metadata handed to PerKMCString when coach is encoded or decoded.
	 */
	public static final EPAInfo _cEPAInfo_coach = IA5StringPAInfo.paInfo;

	/**
	 * Points at the same metadata object as coach, so both strings are always coded with identical
	 * settings.
	 */
	public static final EPAInfo _cEPAInfo_placeString = _cEPAInfo_coach;

	public IA5String placeString = null;

	public UTF8String16 placeDescription = null;

	public PlaceIA5 placeIA5 = null;

	public PlaceNum placeNum = null;

	/**
	 * List of IA5 strings, written as a length determinant followed by each element as a
	 * PerKMCString string.
	 */
	public static class PlaceIA5 extends SequenceOf<IA5String> {

		/**
		 * Metadata applied to every element string, both when encoding and when decoding.
		 */
		public static final EPAInfo _cEPAInfo_element = IA5StringPAInfo.paInfo;

		public PlaceIA5() {
			super();
		}

		@Override
		public boolean abstractEqualTo(AbstractData pObj) {
			return equalTo((Asn1PlacesType.PlaceIA5) pObj);
		}

		@Override
		public boolean equalTo(SequenceOf pObj) {
			return equalTo((Asn1PlacesType.PlaceIA5) pObj);
		}

		@Override
		public int hashCode() {
			// Depends only on the element list; with a null list the result is 79 * 7 = 553.
			int result = 79;
			result = result * 7 + ((elements != null) ? elements.hashCode() : 0);
			return result;
		}

		public PlaceIA5(IA5String[] pObjs) {
			super(pObjs);
		}

		@Override
		public Asn1PlacesType.PlaceIA5 clone() {
			Asn1PlacesType.PlaceIA5 result = (Asn1PlacesType.PlaceIA5) super.clone();
			result.elements = new ArrayList<IA5String>(elements.size());
			for (IA5String elem : elements) {
				result.elements.add(elem.clone());
			}
			return result;
		}

		/**
		 * Equal only when sizes match and every pair at the same index is equal by equalTo; order
		 * counts, so ["A","B"] differs from ["B","A"].
		 */
		public boolean equalTo(Asn1PlacesType.PlaceIA5 pObj) {
			int lSize = getSize();
			if (lSize != pObj.getSize()) {
				return false;
			}
			for (int i = 0; i < lSize; i++) {
				if (!get(i).equalTo(pObj.get(i))) {
					return false;
				}
			}
			return true;
		}

		/**
		 * Fills the given object in place and returns it. It reads a count, decodes that many
		 * strings, and when the count runs out while the coder reports more fragments, it reads
		 * the next count and carries on. For example, counts of 3 then 1 give four elements; a
		 * first count of 0 with no fragments leaves an empty list.
		 */
		public static Asn1PlacesType.PlaceIA5 decodeValue(PerCoder coder, InputBitStream bstream,
    		Asn1PlacesType.PlaceIA5 asn1BaseType) throws IOException, DecoderException, DecodeFailedException {
			IA5String elem;
			int lctr = 0;

			try {
				// -1 stands where later calls pass the previous fragment length, since no fragment
				// has been read yet.
				int len = coder.decodeLengthDeterminant(bstream, -1);
				boolean moreFrags = coder.moreFragments();
				// length of the previous fragment, passed on when decoding the next one
				int fragLen = len;

				// Reuses and clears any existing list, so earlier elements never survive; the
				// capacity only covers the first fragment.
				if (asn1BaseType.elements != null) {
					asn1BaseType.elements.clear();
				} else {
					asn1BaseType.elements = new ArrayList<IA5String>(len);
				}
				while (len > 0) {
					try {
						elem = new IA5String(PerKMCString.decode(coder, bstream, -1, _cEPAInfo_element));
						asn1BaseType.elements.add(elem);
					} catch (Exception e) {
						VisitorException exc = DecoderException.wrapException(e);
						exc.appendElementContext(null, "IA5String", lctr);
						throw exc;
					}
					len--;
					lctr++;
					// A fragment is used up; the next determinant gives the size of the following
					// fragment.
					if (len == 0 && moreFrags) {
						fragLen = coder.decodeLengthDeterminant(bstream, fragLen);
						moreFrags = coder.moreFragments();
						len = fragLen;
					}
				}
			} catch (Exception e) {
				// Passes the wrapped exception on unchecked; see rethrow.
				throw rethrow(e);
			}
			return asn1BaseType;
		}

		/**
		 * Returns the number of bits written. It writes the total count, and if the coder then
		 * reports fragmentation, frag counts down the current fragment. When frag hits zero, the
		 * count still left is written as the next determinant. For five elements with a fragment
		 * length of 3, it writes count 5, three elements, count 2, then the last two.
		 */
		public static int encodeValue(PerCoder coder, OutputBitStream pbstream, Asn1PlacesType.PlaceIA5 value)
			throws IOException, EncoderException, EncodeFailedException {
			int lctr = 0;
			int len = value.elements.size();
			int lenBits = 0;
			int nbits = 0;
			try {
				lenBits = coder.encodeLengthDeterminant(len, pbstream);
				nbits += lenBits;
				boolean moreFrags = coder.moreFragments();
				// Without fragmentation the whole list is one fragment, so frag reaches zero
				// together with len and no extra determinant is written.
				int firstFragment = (moreFrags) ? coder.fragmentLength() : len;
				int frag = firstFragment;
				while (len > 0) {
					try {
						IA5String elem = value.elements.get(lctr);
						lenBits = PerKMCString.encode(coder, elem.stringValue(), _cEPAInfo_element, pbstream);
						nbits += lenBits;
					} catch (Exception e) {
						VisitorException exc = EncoderException.wrapException(e);
						exc.appendElementContext(null, "IA5String", lctr);
						throw exc;
					}
					len--;
					frag--;
					lctr++;
					if (frag == 0 && moreFrags) {
						lenBits = coder.encodeLengthDeterminant(len, pbstream);
						nbits += lenBits;
						moreFrags = coder.moreFragments();
						frag = (moreFrags) ? coder.fragmentLength() : len;
					}
				}
			} catch (Exception e) {
				throw rethrow(e);
			}
			return nbits;
		}
	}

	/**
	 * List of integers, each written as a constrained whole number between 1 and 254 after a
	 * length determinant.
	 */
	public static class PlaceNum extends SequenceOf<INTEGER> {

		public PlaceNum() {
			super();
		}

		@Override
		public boolean abstractEqualTo(AbstractData pObj) {
			return equalTo((Asn1PlacesType.PlaceNum) pObj);
		}

		@Override
		public boolean equalTo(SequenceOf pObj) {
			return equalTo((Asn1PlacesType.PlaceNum) pObj);
		}

		@Override
		public int hashCode() {
			// Same scheme as PlaceIA5: 79 * 7 plus the list hash, or 553 for a null list.
			int result = 79;
			result = result * 7 + ((elements != null) ? elements.hashCode() : 0);
			return result;
		}

		public PlaceNum(INTEGER[] pObjs) {
			super(pObjs);
		}

		@Override
		public Asn1PlacesType.PlaceNum clone() {
			// Clones each INTEGER into a new list, so the copy and the original never share
			// element objects.
			Asn1PlacesType.PlaceNum result = (Asn1PlacesType.PlaceNum) super.clone();
			result.elements = new ArrayList<INTEGER>(elements.size());
			for (INTEGER elem : elements) {
				result.elements.add(elem.clone());
			}
			return result;
		}

		/**
		 * Compares sizes, then elements index by index; the first mismatch returns false.
		 */
		public boolean equalTo(Asn1PlacesType.PlaceNum pObj) {
			int lSize = getSize();
			if (lSize != pObj.getSize()) {
				return false;
			}
			for (int i = 0; i < lSize; i++) {
				if (!get(i).equalTo(pObj.get(i))) {
					return false;
				}
			}
			return true;
		}

		/**
		 * Uses the same fragment loop as PlaceIA5.decodeValue, but each element is a whole number
		 * read within the bounds 1 and 254.
		 */
		public static Asn1PlacesType.PlaceNum decodeValue(PerCoder coder, InputBitStream bstream,
    		Asn1PlacesType.PlaceNum asn1BaseType) throws IOException, DecoderException, DecodeFailedException {
			INTEGER elem;
			int lctr = 0;

			try {
				int len = coder.decodeLengthDeterminant(bstream, -1);
				boolean moreFrags = coder.moreFragments();
				// length of the previous fragment, passed on when decoding the next one
				int fragLen = len;

				if (asn1BaseType.elements != null) {
					asn1BaseType.elements.clear();
				} else {
					asn1BaseType.elements = new ArrayList<INTEGER>(len);
				}
				while (len > 0) {
					try {
						elem = new INTEGER();
						long lTmp = coder.decodeConstrainedWholeNumber(bstream, 1L, 254L);
						// A value above 254 raises a value-range DecoderException before the
						// element is stored, and the wrapper below tags it with the element index.
						if (lTmp > 254L) {
							throw new DecoderException(ExceptionDescriptor._valueRange, null, lTmp);
						}
						elem.setValue(lTmp);
						asn1BaseType.elements.add(elem);
					} catch (Exception e) {
						VisitorException exc = DecoderException.wrapException(e);
						exc.appendElementContext(null, "INTEGER", lctr);
						throw exc;
					}
					len--;
					lctr++;
					if (len == 0 && moreFrags) {
						fragLen = coder.decodeLengthDeterminant(bstream, fragLen);
						moreFrags = coder.moreFragments();
						len = fragLen;
					}
				}
			} catch (Exception e) {
				throw rethrow(e);
			}
			return asn1BaseType;
		}

		/**
		 * Returns the bits written. Each element is checked against 1..254 before it is written,
		 * so 0 or 255 raises a value-range EncoderException tagged with that element's index.
		 * Fragmenting works as in PlaceIA5.encodeValue.
		 */
		public static int encodeValue(PerCoder coder, OutputBitStream pbstream, Asn1PlacesType.PlaceNum value)
			throws IOException, EncoderException, EncodeFailedException {
			int lctr = 0;
			int len = value.elements.size();
			int lenBits = 0;
			int nbits = 0;
			try {
				lenBits = coder.encodeLengthDeterminant(len, pbstream);
				nbits += lenBits;
				boolean moreFrags = coder.moreFragments();
				int firstFragment = (moreFrags) ? coder.fragmentLength() : len;
				int frag = firstFragment;
				while (len > 0) {
					try {
						INTEGER elem = value.elements.get(lctr);
						long lTmp = elem.longValue();
						if ((lTmp < 1L) || (lTmp > 254L)) {
							throw new EncoderException(ExceptionDescriptor._valueRange, null, lTmp);
						}
						lenBits = coder.encodeConstrainedWholeNumber(lTmp, 1L, 254L, pbstream);
						nbits += lenBits;
					} catch (Exception e) {
						VisitorException exc = EncoderException.wrapException(e);
						exc.appendElementContext(null, "INTEGER", lctr);
						throw exc;
					}
					len--;
					frag--;
					lctr++;
					if (frag == 0 && moreFrags) {
						lenBits = coder.encodeLengthDeterminant(len, pbstream);
						nbits += lenBits;
						moreFrags = coder.moreFragments();
						frag = (moreFrags) ? coder.fragmentLength() : len;
					}
				}
			} catch (Exception e) {
				throw rethrow(e);
			}
			return nbits;
		}
	}

	public Asn1PlacesType() {
		super();
	}

	/**
	 * Stores the given objects as they are; any argument may be null to leave that field absent.
	 */
	public Asn1PlacesType(IA5String pCoach,
			IA5String pPlaceString, UTF8String16 pPlaceDescription, PlaceIA5 pPlaceIA5,
			PlaceNum pPlaceNum) {
		setCoach(pCoach);
		setPlaceString(pPlaceString);
		setPlaceDescription(pPlaceDescription);
		setPlaceIA5(pPlaceIA5);
		setPlaceNum(pPlaceNum);
	}

	@Override
	public boolean abstractEqualTo(AbstractData pObj) {
		return equalTo((Asn1PlacesType) pObj);
	}

	/**
	 * Clearing a field to null drops it from the next encode and from equality, hashing and
	 * printing.
	 */
	public void deleteCoach() {
		coach = null;
	}

	public void deletePlaceDescription() {
		placeDescription = null;
	}

	public void deletePlaceIA5() {
		placeIA5 = null;
	}

	public void deletePlaceNum() {
		placeNum = null;
	}

	public void deletePlaceString() {
		placeString = null;
	}

	@Override
	public boolean equalTo(Sequence pObj) {
		return equalTo((Asn1PlacesType) pObj);
	}

	@Override
	public Asn1PlacesType clone() {
		// Each non-null field is replaced by its own clone, so the copy can be changed without
		// affecting this object.
		Asn1PlacesType result = (Asn1PlacesType) super.clone();
		if (coach != null) {
			result.coach = (IA5String) coach.clone();
		}
		if (placeString != null) {
			result.placeString = (IA5String) placeString.clone();
		}
		if (placeDescription != null) {
			result.placeDescription = (UTF8String16) placeDescription.clone();
		}
		if (placeIA5 != null) {
			result.placeIA5 = (PlaceIA5) placeIA5.clone();
		}
		if (placeNum != null) {
			result.placeNum = (PlaceNum) placeNum.clone();
		}
		return result;
	}

	/**
	 * Each field matches when both sides are null or both are non-null and equalTo holds; one null
	 * against one non-null is a mismatch. Fields are checked in declaration order and the first
	 * mismatch ends the check.
	 */
	public boolean equalTo(Asn1PlacesType pObj) {
		if (coach != null) {
			if ((pObj.coach == null) || !coach.equalTo(pObj.coach)) {
				return false;
			}
		} else {
			if (pObj.coach != null) {
				return false;
			}
		}
		if (placeString != null) {
			if ((pObj.placeString == null) || !placeString.equalTo(pObj.placeString)) {
				return false;
			}
		} else {
			if (pObj.placeString != null) {
				return false;
			}
		}
		if (placeDescription != null) {
			if ((pObj.placeDescription == null) || !placeDescription.equalTo(pObj.placeDescription)) {
				return false;
			}
		} else {
			if (pObj.placeDescription != null) {
				return false;
			}
		}
		if (placeIA5 != null) {
			if ((pObj.placeIA5 == null) || !placeIA5.equalTo(pObj.placeIA5)) {
				return false;
			}
		} else {
			if (pObj.placeIA5 != null) {
				return false;
			}
		}
		if (placeNum != null) {
			if ((pObj.placeNum == null) || !placeNum.equalTo(pObj.placeNum)) {
				return false;
			}
		} else {
			if (pObj.placeNum != null) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Fills asn1BaseType in place and returns it. All five presence bits come first, in the order
	 * encodeValue writes them, and only then the flagged contents. An absent field is set to null
	 * so that a value left from an earlier decode into the same object does not survive.
	 */
	public static Asn1PlacesType decodeValue(PerCoder coder, InputBitStream bstream,
    		Asn1PlacesType asn1BaseType) throws IOException, DecoderException, DecodeFailedException {

		try {
			boolean _coach = bstream.readBit();
			boolean _placeString = bstream.readBit();
			boolean _placeDescription = bstream.readBit();
			boolean _placeIA5 = bstream.readBit();
			boolean _placeNum = bstream.readBit();
			if (_coach) {
				try {
					asn1BaseType.coach = new IA5String(PerKMCString.decode(coder, bstream, -1, _cEPAInfo_coach));
				} catch (Exception e) {
					VisitorException exc = DecoderException.wrapException(e);
					// Adds the field name and type to the error, so a failure deep inside a string
					// decode still reports which field broke.
					exc.appendFieldContext("coach", "IA5String");
					throw exc;
				}
			} else {
				asn1BaseType.coach = null;
			}
			if (_placeString) {
				try {
					asn1BaseType.placeString = new IA5String(PerKMCString.decode(coder, bstream, -1, _cEPAInfo_placeString));
				} catch (Exception e) {
					VisitorException exc = DecoderException.wrapException(e);
					exc.appendFieldContext("placeString", "IA5String");
					throw exc;
				}
			} else {
				asn1BaseType.placeString = null;
			}
			if (_placeDescription) {
				try {
					// Unlike the two IA5 fields, this UTF-8 string is decoded with PerUTF8.decode2
					// and no alphabet metadata.
					asn1BaseType.placeDescription = new UTF8String16(PerUTF8.decode2(coder, bstream));
				} catch (Exception e) {
					VisitorException exc = DecoderException.wrapException(e);
					exc.appendFieldContext("placeDescription", "UTF8String");
					throw exc;
				}
			} else {
				asn1BaseType.placeDescription = null;
			}
			if (_placeIA5) {
				try {
					// An existing list object is reused, and its decodeValue clears the old
					// elements first.
					if (asn1BaseType.placeIA5 == null) {
						asn1BaseType.placeIA5 = new PlaceIA5();
					}
					PlaceIA5.decodeValue(coder, bstream, asn1BaseType.placeIA5);
				} catch (Exception e) {
					VisitorException exc = DecoderException.wrapException(e);
					exc.appendFieldContext("placeIA5", "SEQUENCE OF");
					throw exc;
				}
			} else {
				asn1BaseType.placeIA5 = null;
			}
			if (_placeNum) {
				try {
					if (asn1BaseType.placeNum == null) {
						asn1BaseType.placeNum = new PlaceNum();
					}
					PlaceNum.decodeValue(coder, bstream, asn1BaseType.placeNum);
				} catch (Exception e) {
					VisitorException exc = DecoderException.wrapException(e);
					exc.appendFieldContext("placeNum", "SEQUENCE OF");
					throw exc;
				}
			} else {
				asn1BaseType.placeNum = null;
			}
			return asn1BaseType;
		} catch (Exception e) {
			// Any failure, wrapped or not, leaves here unchecked through rethrow.
			throw rethrow(e);
		}
	}

	/**
	 * Returns the total bits written, counting the five presence bits. For example, if only coach
	 * is set and its string takes 30 bits, the result is 35.
	 */
	public static int encodeValue(PerCoder coder, OutputBitStream pbstream, Asn1PlacesType value)
		throws IOException, EncoderException, EncodeFailedException {
		try {
			// This bit order must match the order of the readBit calls in decodeValue, or every
			// later field would be read from the wrong position.
			pbstream.writeBit(value.coach != null);
			pbstream.writeBit(value.placeString != null);
			pbstream.writeBit(value.placeDescription != null);
			pbstream.writeBit(value.placeIA5 != null);
			pbstream.writeBit(value.placeNum != null);
			int lenBits = 0;
			// the five presence bits written above
			int nbits = 5;
			if (value.coach != null) {
				try {
					lenBits = PerKMCString.encode(coder, value.coach.stringValue(), _cEPAInfo_coach, pbstream);
					nbits += lenBits;
				} catch (Exception e) {
					VisitorException exc = EncoderException.wrapException(e);
					exc.appendFieldContext("coach", "IA5String");
					throw exc;
				}
			}
			if(value.placeString != null) {
				try {
					lenBits = PerKMCString.encode(coder, value.placeString.stringValue(), _cEPAInfo_placeString, pbstream);
					nbits += lenBits;
				} catch (Exception e) {
					VisitorException exc = EncoderException.wrapException(e);
					exc.appendFieldContext("placeString", "IA5String");
					throw exc;
				}
			}
			if (value.placeDescription != null) {
				try {
					lenBits = PerUTF8.encode2(coder, value.placeDescription.stringValue(), pbstream);
					nbits += lenBits;
				} catch (Exception e) {
					VisitorException exc = EncoderException.wrapException(e);
					exc.appendFieldContext("placeDescription", "UTF8String");
					throw exc;
				}
			}
			// The nested encoders return their own bit counts, including length determinants, and
			// these are added to the total.
			if(value.placeIA5 != null) {
				try {
					lenBits = PlaceIA5.encodeValue(coder, pbstream, value.placeIA5);
					nbits += lenBits;
				} catch (Exception e) {
					VisitorException exc = EncoderException.wrapException(e);
					exc.appendFieldContext("placeIA5", "SEQUENCE OF");
					throw exc;
				}
			}
			if(value.placeNum != null) {
				try {
					lenBits = PlaceNum.encodeValue(coder, pbstream, value.placeNum);
					nbits += lenBits;
				} catch (Exception e) {
					VisitorException exc = EncoderException.wrapException(e);
					exc.appendFieldContext("placeNum", "SEQUENCE OF");
					throw exc;
				}
			}
			return nbits;
		} catch (Exception e) {
			throw rethrow(e);
		}
	}

	@Override
	public int hashCode() {
		// Starts at 123; coach is added before any multiply, and each later field multiplies the
		// running value by 41 first. With all fields null the result is 123 * 41^4 = 347568603.
		int result = 123;
		result = result + ((coach != null) ? coach.hashCode() : 0);
		result = result * 41 + ((placeString != null) ? placeString.hashCode() : 0);
		result = result * 41 + ((placeDescription != null) ? placeDescription.hashCode() : 0);
		result = result * 41 + ((placeIA5 != null) ? placeIA5.hashCode() : 0);
		result = result * 41 + ((placeNum != null) ? placeNum.hashCode() : 0);
		return result;
	}

	@Override
	public void printValue(DataPrinter ttcnOut, PrintWriter out) throws Exception {
		boolean _sep = false;
		out.print('{');
		ttcnOut.indent();
		if (coach != null) {
			try {
				_sep = true;
				ttcnOut.newLine(out);
				out.print("coach ");
				ttcnOut.print(coach, out);
			} catch (Exception e) {
				ttcnOut.reportError(e, null, out);
			}
		}
		if (placeString != null) {
			try {
				if (_sep == true) {
					out.print(',');
				}
				_sep = true;
				ttcnOut.newLine(out);
				out.print("placeString ");
				ttcnOut.print(placeString, out);
			} catch (Exception e) {
				ttcnOut.reportError(e, null, out);
			}
		}
		if (placeDescription != null) {
			try {
				if (_sep == true) {
					out.print(',');
				}
				_sep = true;
				ttcnOut.newLine(out);
				out.print("placeDescription ");
				ttcnOut.print(placeDescription, out);
			} catch (Exception e) {
				ttcnOut.reportError(e, null, out);
			}
		}
		if (placeIA5 != null) {
			try {
				if (_sep == true) {
					out.print(',');
				}
				_sep = true;
				ttcnOut.newLine(out);
				out.print("placeIA5 ");
				// The list is printed element by element; a null element list counts as size zero
				// and prints "{}".
				ArrayList<IA5String> items = placeIA5.elements;
				int size = items != null ? items.size() : 0;
				try {
					out.print('{');
					ttcnOut.indent();
					for (int i = 0; i < size; i++) {
						if (i > 0) {
							out.print(',');
						}
						ttcnOut.newLine(out);
						IA5String _tmpItem = items.get(i);
						ttcnOut.print(_tmpItem, out);
					}
					ttcnOut.undent();
					if (size > 0) {
						ttcnOut.newLine(out);
					}
					out.print('}');
				} catch (Exception e1) {
					ttcnOut.reportError(e1, null, out);
				}
			} catch (Exception e) {
				ttcnOut.reportError(e, null, out);
			}
		}
		if (placeNum != null) {
			try {
				if (_sep == true) {
					out.print(',');
				}
				_sep = true;
				ttcnOut.newLine(out);
				out.print("placeNum ");
				ArrayList<INTEGER> items = placeNum.elements;
				int size = items != null ? items.size() : 0;
				try {
					out.print('{');
					ttcnOut.indent();
					for (int i = 0; i < size; i++) {
						if (i > 0) {
							out.print(',');
						}
						ttcnOut.newLine(out);
						INTEGER _tmpItem = items.get(i);
						// Integers are printed directly as numbers instead of through the printer.
						long _numericItem = _tmpItem.longValue();
						out.print(_numericItem);
					}
					ttcnOut.undent();
					if (size > 0) {
						ttcnOut.newLine(out);
					}
					out.print('}');
				} catch (Exception e1) {
					ttcnOut.reportError(e1, null, out);
				}
			} catch (Exception e) {
				ttcnOut.reportError(e, null, out);
			}
		}
		// Undent before the closing newline so the closing brace lines up with the opening one.
		ttcnOut.undent();
		if (_sep == true) {
			ttcnOut.newLine(out);
		}
		out.print('}');
	}

	/**
	 * Getters return the stored object itself, so changing it changes this record; null means
	 * absent.
	 */
	public IA5String getCoach() {
		return coach;
	}

	public UTF8String16 getPlaceDescription() {
		return placeDescription;
	}

	public PlaceIA5 getPlaceIA5() {
		return placeIA5;
	}

	public PlaceNum getPlaceNum() {
		return placeNum;
	}

	public IA5String getPlaceString() {
		return placeString;
	}

	/**
	 * True exactly when the field will be written with a set presence bit by encodeValue.
	 */
	public boolean hasCoach() {
		return coach != null;
	}

	public boolean hasPlaceDescription() {
		return placeDescription != null;
	}

	public boolean hasPlaceIA5() {
		return placeIA5 != null;
	}

	public boolean hasPlaceNum() {
		return placeNum != null;
	}

	public boolean hasPlaceString() {
		return placeString != null;
	}

	/**
	 * Setters keep the reference as passed; null makes the field absent.
	 */
	public void setCoach(IA5String pCoach) {
		coach = pCoach;
	}

	public void setPlaceDescription(UTF8String16 pPlaceDescription) {
		placeDescription = pPlaceDescription;
	}

	public void setPlaceIA5(PlaceIA5 pPlaceIA5) {
		placeIA5 = pPlaceIA5;
	}

	public void setPlaceNum(PlaceNum pPlaceNum) {
		placeNum = pPlaceNum;
	}

	public void setPlaceString(IA5String pPlaceString) {
		placeString = pPlaceString;
	}

	// Rethrows any exception unchecked, so wrapped coder exceptions can leave methods that do not declare them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original exception object propagates
		// unchanged; the declared RuntimeException return lets callers write "throw rethrow(e)"
		// and satisfy the compiler.
		throw (T) thrown;
	}
}
