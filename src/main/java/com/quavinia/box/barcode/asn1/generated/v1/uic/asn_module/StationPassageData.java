/*
 * Holds one station-passage record as an ASN.1 SEQUENCE of 22 fields and converts it to and from a
 * PER bit stream through a PerCoder. Six nested SequenceOf classes carry the list-valued station
 * and area fields, as integers, IA5 strings or UTF-8 strings. Each nested class has its own static
 * encodeValue and decodeValue, which the outer encodeValue and decodeValue call in field order.
 * Encoding writes an extension bit and one presence bit per optional field, then each present
 * field, so decodeValue must read in exactly the same order. validFromDay is the one field without
 * a presence bit; stationCodeTable and validUntilDay have defaults that getters, equalTo and
 * strict decoding take into account.
 */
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
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.coders.per.PerUTF8;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Mutable value object: every field is public and a null field means "absent from the encoding".
 * decodeValue fills a caller-supplied instance rather than creating one, and encodeValue reads the
 * fields directly, so the nullness of each field is what controls the wire format.
 */
public class StationPassageData extends Sequence {

	/**
	 * List of unconstrained INTEGER values. No size or value range is enforced, so encodeValue and
	 * decodeValue handle any element count, including zero, by way of length determinants and
	 * fragments.
	 */
	public static class StationNum extends SequenceOf<INTEGER> {

		public StationNum(INTEGER[] arr) {
			super(arr);
		}

		public StationNum() {
		}

		/**
		 * Both generic overloads cast to StationNum and delegate to the typed equalTo. Any other
		 * runtime type therefore fails with ClassCastException instead of returning false, and a
		 * null argument fails inside the typed method.
		 */
		@Override
		public boolean abstractEqualTo(AbstractData val) {
			return equalTo((StationNum) val);
		}

		@Override
		public boolean equalTo(SequenceOf val) {
			return equalTo((StationNum) val);
		}

		/**
		 * Compares sizes first, then elements pairwise in order through INTEGER.equalTo, so order
		 * matters: [1,2] and [2,1] are not equal. A size mismatch returns false without comparing
		 * any element.
		 */
		public boolean equalTo(com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.StationPassageData.StationNum val) {
			int n = this.getSize();
			if (n != val.getSize()) return false;
			for (int i = 0; i < n; i++)
				if (!this.get(i).equalTo(val.get(i))) return false;
			return true;
		}

		/**
		 * super.clone copies the reference to the elements list, so the copy is given a fresh list
		 * of cloned INTEGERs. Without that, edits to an element of either copy would reach the
		 * other. The source list must be non-null here.
		 */
		public StationPassageData.StationNum clone() {
			StationPassageData.StationNum val = (StationPassageData.StationNum) super.clone();
			val.elements = new java.util.ArrayList(this.elements.size());
			Iterator iter = this.elements.iterator();
			while (iter.hasNext())
				val.elements.add(((INTEGER) iter.next()).clone());
			return val;
		}


		/**
		 * Start 7, multiplier 79, plus the list's own hash. A null list gives 7*79 = 553. An empty
		 * list gives 553 + 1 = 554, because List.hashCode of an empty list is 1.
		 */
		public int hashCode() {
			final int hashMultiplier = 79;
			int h = 7;
			h = h * hashMultiplier + (this.elements != null ? this.elements.hashCode() : 0);
			return h;
		}


		/**
		 * Writes the element count as a length determinant, then each element as an unconstrained
		 * whole number. The coder may split the list into fragments, and each fragment after the
		 * first is preceded by another determinant. Returns the sum of the bit counts reported by
		 * the coder calls. Requires a non-null elements list.
		 */
		public static int encodeValue(PerCoder coder, OutputBitStream stream, StationPassageData.StationNum myStationNum) throws IOException, EncoderException, EncodeFailedException {
			try {
				int bitsEncoded = 0;
				int len = myStationNum.elements.size();
				// The first determinant carries the total count. For an empty list this
				// determinant is all that is written, because the loop below never runs.
				bitsEncoded += coder.encodeLengthDeterminant(len, stream);
				int fragmentRemaining = len;
				// After a determinant, moreFragments reports whether the count was split. If it
				// was, fragmentLength gives how many elements belong to the current fragment.
				// Otherwise the whole list is one fragment and fragmentRemaining stays equal to
				// len.
				boolean more_fragments = coder.moreFragments();
				if (more_fragments)
					fragmentRemaining = coder.fragmentLength();
				int index = 0;
				while (len > 0) {
					try {
						if (true) {
							// The element type has no range, so each value goes out as an
							// unconstrained whole number via longValue. Values must fit in a long.
							bitsEncoded += coder.encodeUnconstrainedWholeNumber(myStationNum.elements.get(index).longValue(), stream);
						}
					} catch (Exception e) {
						// The wrapped exception is tagged with the element index, so a failure on
						// the fourth element reports index 3 rather than only the enclosing field.
						VisitorException visitorException = EncoderException.wrapException(e);
						visitorException.appendElementContext(null, "INTEGER", index);
						throw visitorException;
					}
					len--;
					fragmentRemaining--;
					index++;
					// Once the current fragment is used up and the coder had reported more, a new
					// determinant is written for the elements still left. Example: 5 elements and
					// fragmentLength 3 give len 2 after three elements, so a determinant for 2 is
					// written. If the coder then reports no more fragments, fragmentRemaining
					// becomes 2 and the last two elements follow.
					if (fragmentRemaining == 0 && more_fragments) {
						bitsEncoded += coder.encodeLengthDeterminant(len, stream);
						more_fragments = coder.moreFragments();
						if (more_fragments)
							fragmentRemaining = coder.fragmentLength();
						else
							fragmentRemaining = len;
					}
				}
				return bitsEncoded;
			} catch (Throwable t) {
				// Rethrows unchanged whatever escaped, including the wrapped VisitorException
				// built above, so callers see the context-tagged exception and not a new wrapper.
				throw sneakyThrow(t);
			}
		}

		/**
		 * Decodes into the given instance and returns that same object. Existing elements are
		 * discarded first, so a reused instance never mixes old and new entries.
		 */
		public static StationPassageData.StationNum decodeValue(PerCoder coder, InputBitStream stream, StationPassageData.StationNum myStationNum) throws IOException, DecoderException, DecodeFailedException {
			try {
				// The first determinant is read with -1 as the second argument. The continuation
				// reads below pass the previous fragment size instead.
				int len = coder.decodeLengthDeterminant(stream, -1);

				int fragmentRemaining = len;
				boolean more_fragments = coder.moreFragments();

				// A list already present is cleared and reused. Otherwise a new one is created
				// with the first determinant as its initial capacity.
				if (myStationNum.elements != null)
					myStationNum.elements.clear();
				else
					myStationNum.elements = new ArrayList(len);

				int index = 0;
				// len counts down the elements left in the current fragment. A determinant of 0
				// skips the loop and leaves an empty list.
				while (len > 0) {
					try {
						if (true) {
							INTEGER my_elem = new INTEGER();
							// Each element is decoded as an unconstrained whole number into a new
							// INTEGER, mirroring the encoder, and appended in stream order.
							my_elem.setValue(coder.decodeUnconstrainedWholeNumber(stream));
							myStationNum.elements.add(my_elem);
						}
					} catch (Exception e) {
						VisitorException visitorException = DecoderException.wrapException(e);
						visitorException.appendElementContext(null, "INTEGER", index);
						throw visitorException;
					}
					len--;
					index++;
					// When the current fragment is exhausted and the coder reported more, the next
					// determinant is read and becomes the new len. A continuation determinant of 0
					// ends the loop.
					if (len == 0 && more_fragments) {
						fragmentRemaining = coder.decodeLengthDeterminant(stream, fragmentRemaining);
						more_fragments = coder.moreFragments();
						len = fragmentRemaining;
					}
				}

				// The returned object is the argument itself, which the outer decodeValue already
				// holds as a field.
				return myStationNum;

			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		} // decodeValue(...)

	}

	/**
	 * Shared default for stationCodeTable. getStationCodeTable returns a clone of it when the
	 * field is absent, equalTo treats an absent field as equal to it, and a strict decoder rejects
	 * an encoding that carries it explicitly.
	 */
	public static final CodeTableType stationCodeTable__default = CodeTableType.stationUIC;
	/**
	 * Default of 0 for validUntilDay. getValidUntilDay returns 0 when the field is absent, and
	 * strict decoding rejects an explicitly encoded 0.
	 */
	public static final INTEGER validUntilDay__default = new INTEGER(0);
	/**
	 * The IA5StringPAInfo.paInfo object passed to PerKMCString for referenceIA5. The
	 * productOwnerIA5 and productIdIA5 constants below point to this same object.
	 */
	public static final EPAInfo _cEPAInfo_referenceIA5 = IA5StringPAInfo.paInfo;
	/**
	 * List of IA5String values. Each element goes through PerKMCString with this class's own
	 * _cEPAInfo_element, while the list length follows the same determinant and fragment scheme as
	 * StationNum.
	 */
	public static class StationIA5 extends SequenceOf<IA5String> {

		public StationIA5(IA5String[] arr) {
			super(arr);
		}

		public StationIA5() {
		}

		/**
		 * Casts to StationIA5 before delegating, so any other runtime type fails with
		 * ClassCastException.
		 */
		@Override
		public boolean abstractEqualTo(AbstractData val) {
			return equalTo((StationIA5) val);
		}

		@Override
		public boolean equalTo(SequenceOf val) {
			return equalTo((StationIA5) val);
		}

		/**
		 * Equal only when both lists have the same size and each pair of strings at the same
		 * position passes IA5String.equalTo.
		 */
		public boolean equalTo(com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.StationPassageData.StationIA5 val) {
			int n = this.getSize();
			if (n != val.getSize()) return false;
			for (int i = 0; i < n; i++)
				if (!this.get(i).equalTo(val.get(i))) return false;
			return true;
		}

		/**
		 * Replaces the list reference inherited from super.clone with a new list of cloned
		 * strings, so the original and the copy share no element objects.
		 */
		public StationPassageData.StationIA5 clone() {
			StationPassageData.StationIA5 val = (StationPassageData.StationIA5) super.clone();
			val.elements = new java.util.ArrayList(this.elements.size());
			Iterator iter = this.elements.iterator();
			while (iter.hasNext())
				val.elements.add(((IA5String) iter.next()).clone());
			return val;
		}


		/**
		 * Same 7/79 scheme as the other list classes: a null list hashes to 553, and an empty list
		 * to 554.
		 */
		public int hashCode() {
			final int hashMultiplier = 79;
			int h = 7;
			h = h * hashMultiplier + (this.elements != null ? this.elements.hashCode() : 0);
			return h;
		}


		/**
		 * Writes the count determinant, then each string through PerKMCString, adding a new
		 * determinant whenever the coder closes a fragment. Returns the total bits reported.
		 */
		public static int encodeValue(PerCoder coder, OutputBitStream stream, StationPassageData.StationIA5 myStationIA5) throws IOException, EncoderException, EncodeFailedException {
			try {
				int bitsEncoded = 0;
				int len = myStationIA5.elements.size();
				bitsEncoded += coder.encodeLengthDeterminant(len, stream);
				int fragmentRemaining = len;
				boolean more_fragments = coder.moreFragments();
				if (more_fragments)
					fragmentRemaining = coder.fragmentLength();
				int index = 0;
				while (len > 0) {
					try {
						if (true) {
							// stringValue supplies the text, and _cEPAInfo_element is passed on
							// each call. A failure here is tagged below with the element index and
							// the type name IA5String.
							bitsEncoded += PerKMCString.encode(coder,  myStationIA5.elements.get(index).stringValue(), _cEPAInfo_element, stream);
						}
					} catch (Exception e) {
						VisitorException visitorException = EncoderException.wrapException(e);
						visitorException.appendElementContext(null, "IA5String", index);
						throw visitorException;
					}
					len--;
					fragmentRemaining--;
					index++;
					// Same continuation step as in StationNum: a determinant for the remaining
					// count is written, then either a new fragment size or the rest of the list
					// applies.
					if (fragmentRemaining == 0 && more_fragments) {
						bitsEncoded += coder.encodeLengthDeterminant(len, stream);
						more_fragments = coder.moreFragments();
						if (more_fragments)
							fragmentRemaining = coder.fragmentLength();
						else
							fragmentRemaining = len;
					}
				}
				return bitsEncoded;
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}

		/**
		 * Fills the given list from the stream, clearing old entries first, and returns the same
		 * object.
		 */
		public static StationPassageData.StationIA5 decodeValue(PerCoder coder, InputBitStream stream, StationPassageData.StationIA5 myStationIA5) throws IOException, DecoderException, DecodeFailedException {
			try {
				int len = coder.decodeLengthDeterminant(stream, -1);

				int fragmentRemaining = len;
				boolean more_fragments = coder.moreFragments();

				// Reuses an existing list by clearing it, or allocates one sized by the first
				// determinant.
				if (myStationIA5.elements != null)
					myStationIA5.elements.clear();
				else
					myStationIA5.elements = new ArrayList(len);

				int index = 0;
				while (len > 0) {
					try {
						if (true) {
							// Each string is decoded with -1 and _cEPAInfo_element and wrapped in
							// a new IA5String. Old element objects are not reused, because the
							// list was cleared.
							IA5String my_elem = new IA5String(PerKMCString.decode(coder, stream, -1, _cEPAInfo_element));
							myStationIA5.elements.add(my_elem);
						}
					} catch (Exception e) {
						VisitorException visitorException = DecoderException.wrapException(e);
						visitorException.appendElementContext(null, "IA5String", index);
						throw visitorException;
					}
					len--;
					index++;
					// A continuation determinant refills len. Reading stops once a fragment ends
					// and the coder reports no more.
					if (len == 0 && more_fragments) {
						fragmentRemaining = coder.decodeLengthDeterminant(stream, fragmentRemaining);
						more_fragments = coder.moreFragments();
						len = fragmentRemaining;
					}
				}

				// Returns the argument, now holding exactly the decoded strings.
				return myStationIA5;

			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		} // decodeValue(...)


		/**
		 * Although declared after the methods that use it, this static final is initialised when
		 * the class initialises, which happens before any of its static methods can run.
		 */
		public static final EPAInfo _cEPAInfo_element = IA5StringPAInfo.paInfo;
	}

	/**
	 * productOwnerIA5 and productIdIA5 pass the same object as referenceIA5 to PerKMCString.
	 */
	public static final EPAInfo _cEPAInfo_productOwnerIA5 = _cEPAInfo_referenceIA5;
	public static final EPAInfo _cEPAInfo_productIdIA5 = _cEPAInfo_productOwnerIA5;
	/**
	 * Each field here is null when absent. encodeValue sets one presence bit per field from its
	 * nullness, and decodeValue sets each absent field back to null.
	 */
	public IA5String referenceIA5;
	public INTEGER referenceNum;
	public INTEGER productOwnerNum;
	public IA5String productOwnerIA5;
	public INTEGER productIdNum;
	public IA5String productIdIA5 ;
	public UTF8String16 productName;
	/**
	 * A null value means the default stationCodeTable__default applies when read through
	 * getStationCodeTable or compared in equalTo.
	 */
	public CodeTableType stationCodeTable;
	/**
	 * List of UTF8String16 values encoded with PerUTF8.encode2 and decoded with PerUTF8.decode2.
	 * Apart from the order in which its members are declared, it behaves like the other list
	 * classes.
	 */
	public static class StationNameUTF8 extends SequenceOf<UTF8String16> {
		public StationNameUTF8() {
		}

		public StationNameUTF8(UTF8String16[] arr) {
			super(arr);
		}


		/**
		 * Deep copy: the shared list reference from super.clone is replaced by a new list of
		 * cloned UTF8String16 elements. A null source list would throw here.
		 */
		public com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.StationPassageData.StationNameUTF8 clone() {
			com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.StationPassageData.StationNameUTF8 val = (com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.StationPassageData.StationNameUTF8) super.clone();
			val.elements = new java.util.ArrayList(this.elements.size());
			Iterator iter = this.elements.iterator();
			while (iter.hasNext())
				val.elements.add(((UTF8String16) iter.next()).clone());
			return val;
		}

		/**
		 * Casts to StationNameUTF8 before delegating, so any other type throws ClassCastException.
		 */
		@Override
		public boolean abstractEqualTo(AbstractData val) {
			return equalTo((StationNameUTF8) val);
		}

		@Override
		public boolean equalTo(SequenceOf val) {
			return equalTo((StationNameUTF8) val);
		}

		/**
		 * Pairwise, ordered comparison with UTF8String16.equalTo after a size check.
		 */
		public boolean equalTo(com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.StationPassageData.StationNameUTF8 val) {
			int n = this.getSize();
			if (n != val.getSize()) return false;
			for (int i = 0; i < n; i++)
				if (!this.get(i).equalTo(val.get(i))) return false;
			return true;
		}

		/**
		 * 553 for a null list, otherwise 553 plus the list hash.
		 */
		public int hashCode() {
			final int hashMultiplier = 79;
			int h = 7;
			h = h * hashMultiplier + (this.elements != null ? this.elements.hashCode() : 0);
			return h;
		}


		/**
		 * Clears or creates the list, then reads determinant-counted UTF-8 strings until the final
		 * fragment is consumed. Returns the same instance.
		 */
		public static com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.StationPassageData.StationNameUTF8 decodeValue(PerCoder coder, InputBitStream stream, com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.StationPassageData.StationNameUTF8 myStationNameUTF8) throws IOException, DecoderException, DecodeFailedException {
			try {
				int len = coder.decodeLengthDeterminant(stream, -1);

				int fragmentRemaining = len;
				boolean more_fragments = coder.moreFragments();

				if (myStationNameUTF8.elements != null)
					myStationNameUTF8.elements.clear();
				else
					myStationNameUTF8.elements = new ArrayList(len);

				int index = 0;
				while (len > 0) {
					try {
						if (true) {
							// Each element is a fresh UTF8String16 built from the text that
							// decode2 returns.
							UTF8String16 my_elem = new UTF8String16(PerUTF8.decode2(coder, stream));
							myStationNameUTF8.elements.add(my_elem);
						}
					} catch (Exception e) {
						VisitorException visitorException = DecoderException.wrapException(e);
						visitorException.appendElementContext(null, "UTF8String", index);
						throw visitorException;
					}
					len--;
					index++;
					// At the end of a fragment the next determinant, read with the previous
					// fragment size as its argument, supplies the new len.
					if (len == 0 && more_fragments) {
						fragmentRemaining = coder.decodeLengthDeterminant(stream, fragmentRemaining);
						more_fragments = coder.moreFragments();
						len = fragmentRemaining;
					}
				}

				return myStationNameUTF8;

			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		} // decodeValue(...)

		/**
		 * Mirror of decodeValue: the count determinant, then encode2 per string, with continuation
		 * determinants when the coder fragments. Returns the total bits reported.
		 */
		public static int encodeValue(PerCoder coder, OutputBitStream stream, com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.StationPassageData.StationNameUTF8 myStationNameUTF8) throws IOException, EncoderException, EncodeFailedException {
			try {
				int bitsEncoded = 0;
				int len = myStationNameUTF8.elements.size();
				bitsEncoded += coder.encodeLengthDeterminant(len, stream);
				int fragmentRemaining = len;
				boolean more_fragments = coder.moreFragments();
				if (more_fragments)
					fragmentRemaining = coder.fragmentLength();
				int index = 0;
				while (len > 0) {
					try {
						if (true) {
							// Text comes from stringValue. A failure is tagged with the element
							// index and the type name UTF8String.
							bitsEncoded += PerUTF8.encode2(coder, myStationNameUTF8.elements.get(index).stringValue(), stream);
						}
					} catch (Exception e) {
						VisitorException visitorException = EncoderException.wrapException(e);
						visitorException.appendElementContext(null, "UTF8String", index);
						throw visitorException;
					}
					len--;
					fragmentRemaining--;
					index++;
					// The continuation determinant carries only the elements still left, not the
					// original total.
					if (fragmentRemaining == 0 && more_fragments) {
						bitsEncoded += coder.encodeLengthDeterminant(len, stream);
						more_fragments = coder.moreFragments();
						if (more_fragments)
							fragmentRemaining = coder.fragmentLength();
						else
							fragmentRemaining = len;
					}
				}
				return bitsEncoded;
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}
	}

	/**
	 * For every list field, an empty list and null are different states. An empty list sets its
	 * presence bit and writes a determinant of 0, null writes nothing, and equalTo treats the two
	 * as unequal.
	 */
	public StationNum stationNum;
	public StationIA5 stationIA5;
	public StationNameUTF8 stationNameUTF8;
	/**
	 * Integer list with the same unconstrained element and length handling as StationNum.
	 */
	public static class AreaCodeNum extends SequenceOf<INTEGER> {

		public AreaCodeNum(INTEGER[] arr) {
			super(arr);
		}

		public AreaCodeNum() {
		}

		/**
		 * Casts to AreaCodeNum before delegating, so any other type throws ClassCastException.
		 */
		@Override
		public boolean abstractEqualTo(AbstractData val) {
			return equalTo((AreaCodeNum) val);
		}

		@Override
		public boolean equalTo(SequenceOf val) {
			return equalTo((AreaCodeNum) val);
		}

		/**
		 * Equal only with the same size and INTEGER.equalTo true at every index.
		 */
		public boolean equalTo(com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.StationPassageData.AreaCodeNum val) {
			int n = this.getSize();
			if (n != val.getSize()) return false;
			for (int i = 0; i < n; i++)
				if (!this.get(i).equalTo(val.get(i))) return false;
			return true;
		}

		/**
		 * New list of cloned INTEGERs in place of the list reference shared by super.clone.
		 */
		public StationPassageData.AreaCodeNum clone() {
			StationPassageData.AreaCodeNum val = (StationPassageData.AreaCodeNum) super.clone();
			val.elements = new java.util.ArrayList(this.elements.size());
			Iterator iter = this.elements.iterator();
			while (iter.hasNext())
				val.elements.add(((INTEGER) iter.next()).clone());
			return val;
		}


		/**
		 * Returns 553 plus the list hash, or 553 for a null list.
		 */
		public int hashCode() {
			final int hashMultiplier = 79;
			int h = 7;
			h = h * hashMultiplier + (this.elements != null ? this.elements.hashCode() : 0);
			return h;
		}


		/**
		 * Writes the count determinant and each value as an unconstrained whole number, re-issuing
		 * determinants whenever the coder splits the list. Returns the total bits reported.
		 */
		public static int encodeValue(PerCoder coder, OutputBitStream stream, StationPassageData.AreaCodeNum myAreaCodeNum) throws IOException, EncoderException, EncodeFailedException {
			try {
				int bitsEncoded = 0;
				int len = myAreaCodeNum.elements.size();
				bitsEncoded += coder.encodeLengthDeterminant(len, stream);
				int fragmentRemaining = len;
				boolean more_fragments = coder.moreFragments();
				if (more_fragments)
					fragmentRemaining = coder.fragmentLength();
				int index = 0;
				while (len > 0) {
					try {
						if (true) {
							// No range is applied to area codes, so any long value is accepted.
							bitsEncoded += coder.encodeUnconstrainedWholeNumber(myAreaCodeNum.elements.get(index).longValue(), stream);
						}
					} catch (Exception e) {
						VisitorException visitorException = EncoderException.wrapException(e);
						visitorException.appendElementContext(null, "INTEGER", index);
						throw visitorException;
					}
					len--;
					fragmentRemaining--;
					index++;
					// After each fragment, a determinant for the remaining len precedes the next
					// elements.
					if (fragmentRemaining == 0 && more_fragments) {
						bitsEncoded += coder.encodeLengthDeterminant(len, stream);
						more_fragments = coder.moreFragments();
						if (more_fragments)
							fragmentRemaining = coder.fragmentLength();
						else
							fragmentRemaining = len;
					}
				}
				return bitsEncoded;
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}

		/**
		 * Decodes into the given instance, clearing any earlier content, and returns it.
		 */
		public static StationPassageData.AreaCodeNum decodeValue(PerCoder coder, InputBitStream stream, StationPassageData.AreaCodeNum myAreaCodeNum) throws IOException, DecoderException, DecodeFailedException {
			try {
				int len = coder.decodeLengthDeterminant(stream, -1);

				int fragmentRemaining = len;
				boolean more_fragments = coder.moreFragments();

				if (myAreaCodeNum.elements != null)
					myAreaCodeNum.elements.clear();
				else
					myAreaCodeNum.elements = new ArrayList(len);

				int index = 0;
				while (len > 0) {
					try {
						if (true) {
							INTEGER my_elem = new INTEGER();
							// Elements are new INTEGERs filled from unconstrained whole numbers,
							// in stream order.
							my_elem.setValue(coder.decodeUnconstrainedWholeNumber(stream));
							myAreaCodeNum.elements.add(my_elem);
						}
					} catch (Exception e) {
						VisitorException visitorException = DecoderException.wrapException(e);
						visitorException.appendElementContext(null, "INTEGER", index);
						throw visitorException;
					}
					len--;
					index++;
					// A new determinant is read only when len reaches 0 and more fragments are
					// expected.
					if (len == 0 && more_fragments) {
						fragmentRemaining = coder.decodeLengthDeterminant(stream, fragmentRemaining);
						more_fragments = coder.moreFragments();
						len = fragmentRemaining;
					}
				}

				return myAreaCodeNum;

			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		} // decodeValue(...)

	}

	/**
	 * IA5 string list handled like StationIA5, with its own _cEPAInfo_element.
	 */
	public static class AreaCodeIA5 extends SequenceOf<IA5String> {

		public AreaCodeIA5(IA5String[] arr) {
			super(arr);
		}

		public AreaCodeIA5() {
		}

		@Override
		public boolean abstractEqualTo(AbstractData val) {
			return equalTo((AreaCodeIA5) val);
		}

		@Override
		public boolean equalTo(SequenceOf val) {
			return equalTo((AreaCodeIA5) val);
		}

		/**
		 * Ordered, size-checked comparison using IA5String.equalTo.
		 */
		public boolean equalTo(com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.StationPassageData.AreaCodeIA5 val) {
			int n = this.getSize();
			if (n != val.getSize()) return false;
			for (int i = 0; i < n; i++)
				if (!this.get(i).equalTo(val.get(i))) return false;
			return true;
		}

		/**
		 * Deep copy of the string list, so the clone shares no IA5String objects with the source.
		 */
		public com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.StationPassageData.AreaCodeIA5 clone() {
			com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.StationPassageData.AreaCodeIA5 val = (com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.StationPassageData.AreaCodeIA5) super.clone();
			val.elements = new java.util.ArrayList(this.elements.size());
			Iterator iter = this.elements.iterator();
			while (iter.hasNext())
				val.elements.add(((IA5String) iter.next()).clone());
			return val;
		}


		/**
		 * Returns 553 plus the list hash, or 553 for a null list.
		 */
		public int hashCode() {
			final int hashMultiplier = 79;
			int h = 7;
			h = h * hashMultiplier + (this.elements != null ? this.elements.hashCode() : 0);
			return h;
		}


		/**
		 * Count determinant, then each string through PerKMCString, with continuation determinants
		 * per fragment.
		 */
		public static int encodeValue(PerCoder coder, OutputBitStream stream, com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.StationPassageData.AreaCodeIA5 myAreaCodeIA5) throws IOException, EncoderException, EncodeFailedException {
			try {
				int bitsEncoded = 0;
				int len = myAreaCodeIA5.elements.size();
				bitsEncoded += coder.encodeLengthDeterminant(len, stream);
				int fragmentRemaining = len;
				boolean more_fragments = coder.moreFragments();
				if (more_fragments)
					fragmentRemaining = coder.fragmentLength();
				int index = 0;
				while (len > 0) {
					try {
						if (true) {
							// The same _cEPAInfo_element object is used for every element of this
							// list.
							bitsEncoded += PerKMCString.encode(coder, myAreaCodeIA5.elements.get(index).stringValue(), _cEPAInfo_element, stream);
						}
					} catch (Exception e) {
						VisitorException visitorException = EncoderException.wrapException(e);
						visitorException.appendElementContext(null, "IA5String", index);
						throw visitorException;
					}
					len--;
					fragmentRemaining--;
					index++;
					// When a fragment ends, the remaining len is written as the next determinant.
					if (fragmentRemaining == 0 && more_fragments) {
						bitsEncoded += coder.encodeLengthDeterminant(len, stream);
						more_fragments = coder.moreFragments();
						if (more_fragments)
							fragmentRemaining = coder.fragmentLength();
						else
							fragmentRemaining = len;
					}
				}
				return bitsEncoded;
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}

		/**
		 * Clears or creates the list, decodes all fragments, and returns the same object.
		 */
		public static com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.StationPassageData.AreaCodeIA5 decodeValue(PerCoder coder, InputBitStream stream, com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.StationPassageData.AreaCodeIA5 myAreaCodeIA5) throws IOException, DecoderException, DecodeFailedException {
			try {
				int len = coder.decodeLengthDeterminant(stream, -1);

				int fragmentRemaining = len;
				boolean more_fragments = coder.moreFragments();

				if (myAreaCodeIA5.elements != null)
					myAreaCodeIA5.elements.clear();
				else
					myAreaCodeIA5.elements = new ArrayList(len);

				int index = 0;
				while (len > 0) {
					try {
						if (true) {
							// -1 is passed to PerKMCString.decode, as for every IA5 field in this
							// class.
							IA5String my_elem = new IA5String(PerKMCString.decode(coder, stream, -1, _cEPAInfo_element));
							myAreaCodeIA5.elements.add(my_elem);
						}
					} catch (Exception e) {
						VisitorException visitorException = DecoderException.wrapException(e);
						visitorException.appendElementContext(null, "IA5String", index);
						throw visitorException;
					}
					len--;
					index++;
					// The loop continues only while fragments remain; a final determinant ends it.
					if (len == 0 && more_fragments) {
						fragmentRemaining = coder.decodeLengthDeterminant(stream, fragmentRemaining);
						more_fragments = coder.moreFragments();
						len = fragmentRemaining;
					}
				}

				return myAreaCodeIA5;

			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		} // decodeValue(...)


		/**
		 * Initialised at class initialisation, so it is set before any static method of
		 * AreaCodeIA5 runs.
		 */
		public static final EPAInfo _cEPAInfo_element = IA5StringPAInfo.paInfo;
	}

	/**
	 * Like the station lists, null means absent, and an empty list is encoded as a present list of
	 * length 0.
	 */
	public AreaCodeNum areaCodeNum;
	public AreaCodeIA5 areaCodeIA5;
	/**
	 * UTF-8 string list with the same encode2 and decode2 handling as StationNameUTF8.
	 */
	public static class AreaNameUTF8 extends SequenceOf<UTF8String16> {
		public AreaNameUTF8() {
		}

		public AreaNameUTF8(UTF8String16[] arr) {
			super(arr);
		}

		@Override
		public boolean abstractEqualTo(AbstractData val) {
			return equalTo((AreaNameUTF8) val);
		}

		@Override
		public boolean equalTo(SequenceOf val) {
			return equalTo((AreaNameUTF8) val);
		}

		/**
		 * Size check, then pairwise UTF8String16.equalTo in order.
		 */
		public boolean equalTo(com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.StationPassageData.AreaNameUTF8 val) {
			int n = this.getSize();
			if (n != val.getSize()) return false;
			for (int i = 0; i < n; i++)
				if (!this.get(i).equalTo(val.get(i))) return false;
			return true;
		}

		/**
		 * Builds a new list of cloned strings, so the copy does not share the original's list or
		 * elements.
		 */
		public com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.StationPassageData.AreaNameUTF8 clone() {
			com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.StationPassageData.AreaNameUTF8 val = (com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.StationPassageData.AreaNameUTF8) super.clone();
			val.elements = new java.util.ArrayList(this.elements.size());
			Iterator iter = this.elements.iterator();
			while (iter.hasNext())
				val.elements.add(((UTF8String16) iter.next()).clone());
			return val;
		}


		/**
		 * Returns 553 plus the list hash, or 553 for a null list.
		 */
		public int hashCode() {
			final int hashMultiplier = 79;
			int h = 7;
			h = h * hashMultiplier + (this.elements != null ? this.elements.hashCode() : 0);
			return h;
		}


		/**
		 * Count determinant, then encode2 per element, with continuation determinants on fragment
		 * boundaries.
		 */
		public static int encodeValue(PerCoder coder, OutputBitStream stream, com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.StationPassageData.AreaNameUTF8 myAreaNameUTF8) throws IOException, EncoderException, EncodeFailedException {
			try {
				int bitsEncoded = 0;
				int len = myAreaNameUTF8.elements.size();
				bitsEncoded += coder.encodeLengthDeterminant(len, stream);
				int fragmentRemaining = len;
				boolean more_fragments = coder.moreFragments();
				if (more_fragments)
					fragmentRemaining = coder.fragmentLength();
				int index = 0;
				while (len > 0) {
					try {
						if (true) {
							// A failing string is reported with its index and the type name
							// UTF8String.
							bitsEncoded += PerUTF8.encode2(coder, myAreaNameUTF8.elements.get(index).stringValue(), stream);
						}
					} catch (Exception e) {
						VisitorException visitorException = EncoderException.wrapException(e);
						visitorException.appendElementContext(null, "UTF8String", index);
						throw visitorException;
					}
					len--;
					fragmentRemaining--;
					index++;
					// The continuation determinant counts only the unwritten elements.
					if (fragmentRemaining == 0 && more_fragments) {
						bitsEncoded += coder.encodeLengthDeterminant(len, stream);
						more_fragments = coder.moreFragments();
						if (more_fragments)
							fragmentRemaining = coder.fragmentLength();
						else
							fragmentRemaining = len;
					}
				}
				return bitsEncoded;
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}

		/**
		 * Resets the list and decodes all fragments into it, returning the argument.
		 */
		public static com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.StationPassageData.AreaNameUTF8 decodeValue(PerCoder coder, InputBitStream stream, com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.StationPassageData.AreaNameUTF8 myAreaNameUTF8) throws IOException, DecoderException, DecodeFailedException {
			try {
				int len = coder.decodeLengthDeterminant(stream, -1);

				int fragmentRemaining = len;
				boolean more_fragments = coder.moreFragments();

				if (myAreaNameUTF8.elements != null)
					myAreaNameUTF8.elements.clear();
				else
					myAreaNameUTF8.elements = new ArrayList(len);

				int index = 0;
				while (len > 0) {
					try {
						if (true) {
							// Each decoded string becomes a new UTF8String16 appended to the list.
							UTF8String16 my_elem = new UTF8String16(PerUTF8.decode2(coder, stream));
							myAreaNameUTF8.elements.add(my_elem);
						}
					} catch (Exception e) {
						VisitorException visitorException = DecoderException.wrapException(e);
						visitorException.appendElementContext(null, "UTF8String", index);
						throw visitorException;
					}
					len--;
					index++;
					// A fragment boundary with more fragments pending triggers the next
					// determinant read.
					if (len == 0 && more_fragments) {
						fragmentRemaining = coder.decodeLengthDeterminant(stream, fragmentRemaining);
						more_fragments = coder.moreFragments();
						len = fragmentRemaining;
					}
				}

				return myAreaNameUTF8;

			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		} // decodeValue(...)

	}

	/**
	 * Absent when null; encoded after areaCodeIA5 and before validFromDay.
	 */
	public AreaNameUTF8 areaNameUTF8;
	/**
	 * Mandatory: there is no presence bit and no delete method, so encodeValue, clone and equalTo
	 * all dereference this field and it must be set before any of them runs.
	 */
	public INTEGER validFromDay;
	public INTEGER validFromTime;
	public INTEGER validFromUTCOffset;
	/**
	 * Optional with default 0. Leaving it null encodes nothing, while setting it to 0 encodes the
	 * value explicitly.
	 */
	public INTEGER validUntilDay;
	public INTEGER validUntilTime;
	public INTEGER validUntilUTCOffset;
	/**
	 * Unconstrained integer. Unlike the other time fields, no range check is applied on encode.
	 */
	public INTEGER numberOfDaysValid;
	/**
	 * Encoded last among the fields, through ExtensionData.encodeValue and decodeValue.
	 */
	public ExtensionData extension;

	/**
	 * Leaves every field null, including validFromDay, which must be set before encoding.
	 */
	public StationPassageData() {
	}

	/**
	 * Sets only the mandatory validFromDay, leaving every optional field absent.
	 */
	public StationPassageData(long validFromDay) {
		setValidFromDay(validFromDay);
	}

	public IA5String getReferenceIA5() {
		return referenceIA5;
	} // getReferenceIA5()

	public void deleteReferenceIA5() {
		referenceIA5 = null;
	}

	public void setReferenceIA5(IA5String referenceIA5) {
		this.referenceIA5 = referenceIA5;
	}

	/**
	 * Each has* method returns true exactly when the field is non-null, the same test encodeValue
	 * uses for that field's presence bit.
	 */
	public boolean hasReferenceIA5() {
		boolean valPresent = false;
		if (referenceIA5 != null) {
			valPresent = true;
		} // if
		return valPresent;
	}

	/**
	 * Unboxes without a null check, so calling it on an absent field throws NullPointerException;
	 * check hasReferenceNum first. The other long getters without a default behave the same way.
	 */
	public long getReferenceNum() {
		return referenceNum.longValue();
	} // getReferenceNum()

	public void deleteReferenceNum() {
		referenceNum = null;
	}

	public void setReferenceNum(INTEGER referenceNum) {
		this.referenceNum = referenceNum;
	}

	/**
	 * Wraps the long in a new INTEGER, making the field present. Setters do no range check, and
	 * limits are enforced only when encodeValue runs.
	 */
	public void setReferenceNum(long referenceNum) {
		setReferenceNum(new INTEGER(referenceNum));
	}

	public boolean hasReferenceNum() {
		boolean valPresent = false;
		if (referenceNum != null) {
			valPresent = true;
		} // if
		return valPresent;
	}

	public long getProductOwnerNum() {
		return productOwnerNum.longValue();
	} // getProductOwnerNum()

	public void deleteProductOwnerNum() {
		productOwnerNum = null;
	}

	public void setProductOwnerNum(INTEGER productOwnerNum) {
		this.productOwnerNum = productOwnerNum;
	}

	public void setProductOwnerNum(long productOwnerNum) {
		setProductOwnerNum(new INTEGER(productOwnerNum));
	}

	public boolean hasProductOwnerNum() {
		boolean valPresent = false;
		if (productOwnerNum != null) {
			valPresent = true;
		} // if
		return valPresent;
	}

	public IA5String getProductOwnerIA5() {
		return productOwnerIA5;
	} // getProductOwnerIA5()

	public void deleteProductOwnerIA5() {
		productOwnerIA5 = null;
	}

	public void setProductOwnerIA5(IA5String productOwnerIA5) {
		this.productOwnerIA5 = productOwnerIA5;
	}

	public boolean hasProductOwnerIA5() {
		boolean valPresent = false;
		if (productOwnerIA5 != null) {
			valPresent = true;
		} // if
		return valPresent;
	}

	public long getProductIdNum() {
		return productIdNum.longValue();
	} // getProductIdNum()

	public void deleteProductIdNum() {
		productIdNum = null;
	}

	public void setProductIdNum(INTEGER productIdNum) {
		this.productIdNum = productIdNum;
	}

	public void setProductIdNum(long productIdNum) {
		setProductIdNum(new INTEGER(productIdNum));
	}

	public boolean hasProductIdNum() {
		boolean valPresent = false;
		if (productIdNum != null) {
			valPresent = true;
		} // if
		return valPresent;
	}

	public IA5String getProductIdIA5() {
		return productIdIA5;
	} // getProductIdIA5()

	public void deleteProductIdIA5() {
		productIdIA5 = null;
	}

	public void setProductIdIA5(IA5String productIdIA5) {
		this.productIdIA5 = productIdIA5;
	}

	public boolean hasProductIdIA5() {
		boolean valPresent = false;
		if (productIdIA5 != null) {
			valPresent = true;
		} // if
		return valPresent;
	}

	public UTF8String16 getProductName() {
		return productName;
	} // getProductName()

	public void deleteProductName() {
		productName = null;
	}

	public void setProductName(UTF8String16 productName) {
		this.productName = productName;
	}

	public boolean hasProductName() {
		boolean valPresent = false;
		if (productName != null) {
			valPresent = true;
		} // if
		return valPresent;
	}

	/**
	 * When the field is absent it returns a clone of the shared default, not the constant itself,
	 * so callers that modify the result do not modify stationCodeTable__default.
	 */
	public CodeTableType getStationCodeTable() {
		if (!hasStationCodeTable()) return stationCodeTable__default.clone();
		return stationCodeTable;
	} // getStationCodeTable()

	public void deleteStationCodeTable() {
		stationCodeTable = null;
	}

	public void setStationCodeTable(CodeTableType stationCodeTable) {
		this.stationCodeTable = stationCodeTable;
	}

	/**
	 * Stores the shared constant instance itself, which makes the field present. encodeValue then
	 * writes it, and a strict decoder rejects that encoding because the value equals the default.
	 */
	public void setStationCodeTableToDefault() {
		setStationCodeTable(stationCodeTable__default);
	}

	public boolean hasStationCodeTable() {
		boolean valPresent = false;
		if (stationCodeTable != null) {
			valPresent = true;
		} // if
		return valPresent;
	}

	public StationNum getStationNum() {
		return stationNum;
	} // getStationNum()

	public void deleteStationNum() {
		stationNum = null;
	}

	public void setStationNum(StationNum stationNum) {
		this.stationNum = stationNum;
	}

	public boolean hasStationNum() {
		boolean valPresent = false;
		if (stationNum != null) {
			valPresent = true;
		} // if
		return valPresent;
	}

	public StationIA5 getStationIA5() {
		return stationIA5;
	} // getStationIA5()

	public void deleteStationIA5() {
		stationIA5 = null;
	}

	public void setStationIA5(StationIA5 stationIA5) {
		this.stationIA5 = stationIA5;
	}

	public boolean hasStationIA5() {
		boolean valPresent = false;
		if (stationIA5 != null) {
			valPresent = true;
		} // if
		return valPresent;
	}

	public StationNameUTF8 getStationNameUTF8() {
		return stationNameUTF8;
	} // getStationNameUTF8()

	public void deleteStationNameUTF8() {
		stationNameUTF8 = null;
	}

	public void setStationNameUTF8(StationNameUTF8 stationNameUTF8) {
		this.stationNameUTF8 = stationNameUTF8;
	}

	public boolean hasStationNameUTF8() {
		boolean valPresent = false;
		if (stationNameUTF8 != null) {
			valPresent = true;
		} // if
		return valPresent;
	}

	public AreaCodeNum getAreaCodeNum() {
		return areaCodeNum;
	} // getAreaCodeNum()

	public void deleteAreaCodeNum() {
		areaCodeNum = null;
	}

	public void setAreaCodeNum(AreaCodeNum areaCodeNum) {
		this.areaCodeNum = areaCodeNum;
	}

	public boolean hasAreaCodeNum() {
		boolean valPresent = false;
		if (areaCodeNum != null) {
			valPresent = true;
		} // if
		return valPresent;
	}

	public AreaCodeIA5 getAreaCodeIA5() {
		return areaCodeIA5;
	} // getAreaCodeIA5()

	public void deleteAreaCodeIA5() {
		areaCodeIA5 = null;
	}

	public void setAreaCodeIA5(AreaCodeIA5 areaCodeIA5) {
		this.areaCodeIA5 = areaCodeIA5;
	}

	public boolean hasAreaCodeIA5() {
		boolean valPresent = false;
		if (areaCodeIA5 != null) {
			valPresent = true;
		} // if
		return valPresent;
	}

	public AreaNameUTF8 getAreaNameUTF8() {
		return areaNameUTF8;
	} // getAreaNameUTF8()

	public void deleteAreaNameUTF8() {
		areaNameUTF8 = null;
	}

	public void setAreaNameUTF8(AreaNameUTF8 areaNameUTF8) {
		this.areaNameUTF8 = areaNameUTF8;
	}

	public boolean hasAreaNameUTF8() {
		boolean valPresent = false;
		if (areaNameUTF8 != null) {
			valPresent = true;
		} // if
		return valPresent;
	}

	/**
	 * validFromDay has no has* or delete* method, because the field is mandatory. This getter
	 * throws NullPointerException if the field was never set.
	 */
	public long getValidFromDay() {
		return validFromDay.longValue();
	} // getValidFromDay()

	/**
	 * Accepts null without complaint, but a null here makes encodeValue, clone and equalTo throw
	 * later.
	 */
	public void setValidFromDay(INTEGER validFromDay) {
		this.validFromDay = validFromDay;
	}

	public void setValidFromDay(long validFromDay) {
		setValidFromDay(new INTEGER(validFromDay));
	}

	public long getValidFromTime() {
		return validFromTime.longValue();
	} // getValidFromTime()

	public void deleteValidFromTime() {
		validFromTime = null;
	}

	public void setValidFromTime(INTEGER validFromTime) {
		this.validFromTime = validFromTime;
	}

	/**
	 * No range check here: setValidFromTime(1500) is accepted, but encodeValue then fails with a
	 * value-range error because the limit is 0..1439.
	 */
	public void setValidFromTime(long validFromTime) {
		setValidFromTime(new INTEGER(validFromTime));
	}

	public boolean hasValidFromTime() {
		boolean valPresent = false;
		if (validFromTime != null) {
			valPresent = true;
		} // if
		return valPresent;
	}

	public long getValidFromUTCOffset() {
		return validFromUTCOffset.longValue();
	} // getValidFromUTCOffset()

	public void deleteValidFromUTCOffset() {
		validFromUTCOffset = null;
	}

	public void setValidFromUTCOffset(INTEGER validFromUTCOffset) {
		this.validFromUTCOffset = validFromUTCOffset;
	}

	public void setValidFromUTCOffset(long validFromUTCOffset) {
		setValidFromUTCOffset(new INTEGER(validFromUTCOffset));
	}

	public boolean hasValidFromUTCOffset() {
		boolean valPresent = false;
		if (validFromUTCOffset != null) {
			valPresent = true;
		} // if
		return valPresent;
	}

	/**
	 * Returns 0 from validUntilDay__default when the field is absent, so unlike most long getters
	 * this one never throws for a missing value.
	 */
	public long getValidUntilDay() {
		if (!hasValidUntilDay()) return validUntilDay__default.longValue();
		return validUntilDay.longValue();
	} // getValidUntilDay()

	public void deleteValidUntilDay() {
		validUntilDay = null;
	}

	public void setValidUntilDay(INTEGER validUntilDay) {
		this.validUntilDay = validUntilDay;
	}

	public void setValidUntilDay(long validUntilDay) {
		setValidUntilDay(new INTEGER(validUntilDay));
	}

	/**
	 * Stores a clone of the default, so the field is present with value 0. It will be encoded, and
	 * strict decoding rejects that encoding.
	 */
	public void setValidUntilDayToDefault() {
		setValidUntilDay(validUntilDay__default.clone());
	}

	public boolean hasValidUntilDay() {
		boolean valPresent = false;
		if (validUntilDay != null) {
			valPresent = true;
		} // if
		return valPresent;
	}

	public long getValidUntilTime() {
		return validUntilTime.longValue();
	} // getValidUntilTime()

	public void deleteValidUntilTime() {
		validUntilTime = null;
	}

	public void setValidUntilTime(INTEGER validUntilTime) {
		this.validUntilTime = validUntilTime;
	}

	public void setValidUntilTime(long validUntilTime) {
		setValidUntilTime(new INTEGER(validUntilTime));
	}

	public boolean hasValidUntilTime() {
		boolean valPresent = false;
		if (validUntilTime != null) {
			valPresent = true;
		} // if
		return valPresent;
	}

	public long getValidUntilUTCOffset() {
		return validUntilUTCOffset.longValue();
	} // getValidUntilUTCOffset()

	public void deleteValidUntilUTCOffset() {
		validUntilUTCOffset = null;
	}

	public void setValidUntilUTCOffset(INTEGER validUntilUTCOffset) {
		this.validUntilUTCOffset = validUntilUTCOffset;
	}

	public void setValidUntilUTCOffset(long validUntilUTCOffset) {
		setValidUntilUTCOffset(new INTEGER(validUntilUTCOffset));
	}

	public boolean hasValidUntilUTCOffset() {
		boolean valPresent = false;
		if (validUntilUTCOffset != null) {
			valPresent = true;
		} // if
		return valPresent;
	}

	/**
	 * Throws NullPointerException when the field is absent; there is no default to fall back on.
	 */
	public long getNumberOfDaysValid() {
		return numberOfDaysValid.longValue();
	} // getNumberOfDaysValid()

	public void deleteNumberOfDaysValid() {
		numberOfDaysValid = null;
	}

	public void setNumberOfDaysValid(INTEGER numberOfDaysValid) {
		this.numberOfDaysValid = numberOfDaysValid;
	}

	public void setNumberOfDaysValid(long numberOfDaysValid) {
		setNumberOfDaysValid(new INTEGER(numberOfDaysValid));
	}

	public boolean hasNumberOfDaysValid() {
		boolean valPresent = false;
		if (numberOfDaysValid != null) {
			valPresent = true;
		} // if
		return valPresent;
	}

	/**
	 * Returns the stored reference, not a copy.
	 */
	public ExtensionData getExtension() {
		return extension;
	} // getExtension()

	public void deleteExtension() {
		extension = null;
	}

	public void setExtension(ExtensionData extension) {
		this.extension = extension;
	}

	public boolean hasExtension() {
		boolean valPresent = false;
		if (extension != null) {
			valPresent = true;
		} // if
		return valPresent;
	}

	/**
	 * Compares field by field and returns false at the first mismatch. Ordinary optional fields
	 * must be both absent or both present and equal. stationCodeTable and validUntilDay treat
	 * absence as the default value, and validFromDay is compared directly. The argument must be
	 * non-null.
	 */
	public boolean equalTo(StationPassageData val) {
		if (referenceIA5 != null) {
			if ((val.referenceIA5 != null && referenceIA5.equalTo(val.referenceIA5))) {
				// do nothing
			} else {
				return false;
			} // if
		} else if (val.referenceIA5 != null) {
			return false;
		} // if
		if (referenceNum != null) {
			if ((val.referenceNum != null && referenceNum.equalTo(val.referenceNum))) {
				// do nothing
			} else {
				return false;
			} // if
		} else if (val.referenceNum != null) {
			return false;
		} // if
		if (productOwnerNum != null) {
			if ((val.productOwnerNum != null && productOwnerNum.equalTo(val.productOwnerNum))) {
				// do nothing
			} else {
				return false;
			} // if
		} else if (val.productOwnerNum != null) {
			return false;
		} // if
		if (productOwnerIA5 != null) {
			if ((val.productOwnerIA5 != null && productOwnerIA5.equalTo(val.productOwnerIA5))) {
				// do nothing
			} else {
				return false;
			} // if
		} else if (val.productOwnerIA5 != null) {
			return false;
		} // if
		if (productIdNum != null) {
			if ((val.productIdNum != null && productIdNum.equalTo(val.productIdNum))) {
				// do nothing
			} else {
				return false;
			} // if
		} else if (val.productIdNum != null) {
			return false;
		} // if
		if (productIdIA5 != null) {
			if ((val.productIdIA5 != null && productIdIA5.equalTo(val.productIdIA5))) {
				// do nothing
			} else {
				return false;
			} // if
		} else if (val.productIdIA5 != null) {
			return false;
		} // if
		if (productName != null) {
			if ((val.productName != null && productName.equalTo(val.productName))) {
				// do nothing
			} else {
				return false;
			} // if
		} else if (val.productName != null) {
			return false;
		} // if
		// An absent value counts as the default value
		if (stationCodeTable != null) {
			// Example: this holds stationUIC and val has no stationCodeTable, so this value is
			// compared with the default stationUIC and the check passes.
			if (val.stationCodeTable != null ? stationCodeTable.equalTo(val.stationCodeTable) : stationCodeTable.equalTo(stationCodeTable__default)) {
				// do nothing
			} else {
				return false;
			} // if
		} else if (val.stationCodeTable == null) {
		} else {
			// Here this field is absent and val's is present, so val's value must equal the
			// default for the objects to stay equal.
			if (stationCodeTable__default.equalTo(val.stationCodeTable)) {
				// do nothing
			} else {
				return false;
			} // if
		} // if
		if (stationNum != null) {
			if ((val.stationNum != null && stationNum.equalTo(val.stationNum))) {
				// do nothing
			} else {
				return false;
			} // if
		} else if (val.stationNum != null) {
			return false;
		} // if
		if (stationIA5 != null) {
			if ((val.stationIA5 != null && stationIA5.equalTo(val.stationIA5))) {
				// do nothing
			} else {
				return false;
			} // if
		} else if (val.stationIA5 != null) {
			return false;
		} // if
		if (stationNameUTF8 != null) {
			if ((val.stationNameUTF8 != null && stationNameUTF8.equalTo(val.stationNameUTF8))) {
				// do nothing
			} else {
				return false;
			} // if
		} else if (val.stationNameUTF8 != null) {
			return false;
		} // if
		if (areaCodeNum != null) {
			if ((val.areaCodeNum != null && areaCodeNum.equalTo(val.areaCodeNum))) {
				// do nothing
			} else {
				return false;
			} // if
		} else if (val.areaCodeNum != null) {
			return false;
		} // if
		if (areaCodeIA5 != null) {
			if ((val.areaCodeIA5 != null && areaCodeIA5.equalTo(val.areaCodeIA5))) {
				// do nothing
			} else {
				return false;
			} // if
		} else if (val.areaCodeIA5 != null) {
			return false;
		} // if
		if (areaNameUTF8 != null) {
			if ((val.areaNameUTF8 != null && areaNameUTF8.equalTo(val.areaNameUTF8))) {
				// do nothing
			} else {
				return false;
			} // if
		} else if (val.areaNameUTF8 != null) {
			return false;
		} // if
		// No null guard: this.validFromDay must be set. val.validFromDay is passed as is to
		// INTEGER.equalTo.
		if (!validFromDay.equalTo(val.validFromDay)) {
			return false;
		} // if
		if (validFromTime != null) {
			if ((val.validFromTime != null && validFromTime.equalTo(val.validFromTime))) {
				// do nothing
			} else {
				return false;
			} // if
		} else if (val.validFromTime != null) {
			return false;
		} // if
		if (validFromUTCOffset != null) {
			if ((val.validFromUTCOffset != null && validFromUTCOffset.equalTo(val.validFromUTCOffset))) {
				// do nothing
			} else {
				return false;
			} // if
		} else if (val.validFromUTCOffset != null) {
			return false;
		} // if
		// An absent value counts as the default value
		if (validUntilDay != null) {
			// Example: this validUntilDay is 0 and val's is absent, so this value is compared with
			// the default 0 and is equal. A value of 5 against an absent field returns false.
			if (val.validUntilDay != null ? validUntilDay.equalTo(val.validUntilDay) : validUntilDay.equalTo(validUntilDay__default)) {
				// do nothing
			} else {
				return false;
			} // if
		} else if (val.validUntilDay == null) {
		} else {
			if (validUntilDay__default.equalTo(val.validUntilDay)) {
				// do nothing
			} else {
				return false;
			} // if
		} // if
		if (validUntilTime != null) {
			if ((val.validUntilTime != null && validUntilTime.equalTo(val.validUntilTime))) {
				// do nothing
			} else {
				return false;
			} // if
		} else if (val.validUntilTime != null) {
			return false;
		} // if
		if (validUntilUTCOffset != null) {
			if ((val.validUntilUTCOffset != null && validUntilUTCOffset.equalTo(val.validUntilUTCOffset))) {
				// do nothing
			} else {
				return false;
			} // if
		} else if (val.validUntilUTCOffset != null) {
			return false;
		} // if
		if (numberOfDaysValid != null) {
			if ((val.numberOfDaysValid != null && numberOfDaysValid.equalTo(val.numberOfDaysValid))) {
				// do nothing
			} else {
				return false;
			} // if
		} else if (val.numberOfDaysValid != null) {
			return false;
		} // if
		if (extension != null) {
			if ((val.extension != null && extension.equalTo(val.extension))) {
				// do nothing
			} else {
				return false;
			} // if
		} else if (val.extension != null) {
			return false;
		} // if
		return true;
	}

	/**
	 * Casts to StationPassageData, so any other AbstractData type throws ClassCastException.
	 */
	public boolean abstractEqualTo(AbstractData val) {
		return equalTo((StationPassageData) val);
	} // abstractEqualTo(...)

	@Override
	public boolean equalTo(Sequence val) {
		return equalTo((StationPassageData) val);
	}

	/**
	 * Both hasDefault methods always return true. They report that the field declares a default,
	 * not whether a value is set.
	 */
	public boolean hasDefaultStationCodeTable() {
		return true;
	}

	public boolean hasDefaultValidUntilDay() {
		return true;
	}

	/**
	 * Assigns every field through its setter. A null argument leaves that field absent, except
	 * that a null validFromDay leaves the object unable to encode.
	 */
	public StationPassageData(IA5String referenceIA5, INTEGER referenceNum, INTEGER productOwnerNum, IA5String productOwnerIA5, INTEGER productIdNum, IA5String productIdIA5, UTF8String16 productName, CodeTableType stationCodeTable, StationNum stationNum, StationIA5 stationIA5, StationNameUTF8 stationNameUTF8, AreaCodeNum areaCodeNum, AreaCodeIA5 areaCodeIA5, AreaNameUTF8 areaNameUTF8, INTEGER validFromDay, INTEGER validFromTime, INTEGER validFromUTCOffset, INTEGER validUntilDay, INTEGER validUntilTime, INTEGER validUntilUTCOffset, INTEGER numberOfDaysValid, ExtensionData extension) {
		setReferenceIA5(referenceIA5);
		setReferenceNum(referenceNum);
		setProductOwnerNum(productOwnerNum);
		setProductOwnerIA5(productOwnerIA5);
		setProductIdNum(productIdNum);
		setProductIdIA5(productIdIA5);
		setProductName(productName);
		setStationCodeTable(stationCodeTable);
		setStationNum(stationNum);
		setStationIA5(stationIA5);
		setStationNameUTF8(stationNameUTF8);
		setAreaCodeNum(areaCodeNum);
		setAreaCodeIA5(areaCodeIA5);
		setAreaNameUTF8(areaNameUTF8);
		setValidFromDay(validFromDay);
		setValidFromTime(validFromTime);
		setValidFromUTCOffset(validFromUTCOffset);
		setValidUntilDay(validUntilDay);
		setValidUntilTime(validUntilTime);
		setValidUntilUTCOffset(validUntilUTCOffset);
		setNumberOfDaysValid(numberOfDaysValid);
		setExtension(extension);
	}

	public StationPassageData(IA5String referenceIA5, long referenceNum, long productOwnerNum, IA5String productOwnerIA5, long productIdNum, IA5String productIdIA5, UTF8String16 productName, CodeTableType stationCodeTable, StationNum stationNum, StationIA5 stationIA5, StationNameUTF8 stationNameUTF8, AreaCodeNum areaCodeNum, AreaCodeIA5 areaCodeIA5, AreaNameUTF8 areaNameUTF8, long validFromDay, long validFromTime, long validFromUTCOffset, long validUntilDay, long validUntilTime, long validUntilUTCOffset, long numberOfDaysValid, ExtensionData extension) {
		// Wraps every long in a new INTEGER, so every numeric optional field becomes present.
		// Example: passing 0 for validUntilDay makes it present with its default value, which a
		// strict decoder rejects. To leave a numeric field absent, use the INTEGER constructor
		// with null.
		this(referenceIA5, new INTEGER(referenceNum), new INTEGER(productOwnerNum), productOwnerIA5, new INTEGER(productIdNum), productIdIA5, productName, stationCodeTable, stationNum, stationIA5, stationNameUTF8, areaCodeNum, areaCodeIA5, areaNameUTF8, new INTEGER(validFromDay), new INTEGER(validFromTime), new INTEGER(validFromUTCOffset), new INTEGER(validUntilDay), new INTEGER(validUntilTime), new INTEGER(validUntilUTCOffset), new INTEGER(numberOfDaysValid), extension);
	}

	/**
	 * Deep copy: every present field is replaced with its own clone, so the copy shares no field
	 * objects with the original. Absent fields stay null in the copy.
	 */
	public StationPassageData clone() {
		StationPassageData val = (StationPassageData) super.clone();
		if (referenceIA5 != null) {
			val.referenceIA5 = referenceIA5.clone();
		} // if
		if (referenceNum != null) {
			val.referenceNum = (INTEGER) referenceNum.clone();
		} // if
		if (productOwnerNum != null) {
			val.productOwnerNum = (INTEGER) productOwnerNum.clone();
		} // if
		if (productOwnerIA5 != null) {
			val.productOwnerIA5 = productOwnerIA5.clone();
		} // if
		if (productIdNum != null) {
			val.productIdNum = (INTEGER) productIdNum.clone();
		} // if
		if (productIdIA5 != null) {
			val.productIdIA5 = productIdIA5.clone();
		} // if
		if (productName != null) {
			val.productName = productName.clone();
		} // if
		if (stationCodeTable != null) {
			val.stationCodeTable = stationCodeTable.clone();
		} // if
		if (stationNum != null) {
			val.stationNum = stationNum.clone();
		} // if
		if (stationIA5 != null) {
			val.stationIA5 = stationIA5.clone();
		} // if
		if (stationNameUTF8 != null) {
			val.stationNameUTF8 = stationNameUTF8.clone();
		} // if
		if (areaCodeNum != null) {
			val.areaCodeNum = areaCodeNum.clone();
		} // if
		if (areaCodeIA5 != null) {
			val.areaCodeIA5 = areaCodeIA5.clone();
		} // if
		if (areaNameUTF8 != null) {
			val.areaNameUTF8 = areaNameUTF8.clone();
		} // if
		// Cloned without a null check because the field is mandatory, so an unset validFromDay
		// throws here.
		val.validFromDay = (INTEGER) validFromDay.clone();
		if (validFromTime != null) {
			val.validFromTime = (INTEGER) validFromTime.clone();
		} // if
		if (validFromUTCOffset != null) {
			val.validFromUTCOffset = (INTEGER) validFromUTCOffset.clone();
		} // if
		if (validUntilDay != null) {
			val.validUntilDay = (INTEGER) validUntilDay.clone();
		} // if
		if (validUntilTime != null) {
			val.validUntilTime = (INTEGER) validUntilTime.clone();
		} // if
		if (validUntilUTCOffset != null) {
			val.validUntilUTCOffset = (INTEGER) validUntilUTCOffset.clone();
		} // if
		if (numberOfDaysValid != null) {
			val.numberOfDaysValid = (INTEGER) numberOfDaysValid.clone();
		} // if
		if (extension != null) {
			val.extension = extension.clone();
		} // if
		return val;
	}

	/**
	 * Start 3, multiplier 41, one step per field in declaration order, with 0 for a null field.
	 * The int arithmetic wraps on overflow. An all-null object hashes to 3 multiplied by 41
	 * twenty-two times, taken modulo 2^32.
	 */
	public int hashCode() {
		final int hashMultiplier = 41;
		int h = 3;
		h = h * hashMultiplier + (referenceIA5 != null ? referenceIA5.hashCode() : 0);
		h = h * hashMultiplier + (referenceNum != null ? referenceNum.hashCode() : 0);
		h = h * hashMultiplier + (productOwnerNum != null ? productOwnerNum.hashCode() : 0);
		h = h * hashMultiplier + (productOwnerIA5 != null ? productOwnerIA5.hashCode() : 0);
		h = h * hashMultiplier + (productIdNum != null ? productIdNum.hashCode() : 0);
		h = h * hashMultiplier + (productIdIA5 != null ? productIdIA5.hashCode() : 0);
		h = h * hashMultiplier + (productName != null ? productName.hashCode() : 0);
		h = h * hashMultiplier + (stationCodeTable != null ? stationCodeTable.hashCode() : 0);
		h = h * hashMultiplier + (stationNum != null ? stationNum.hashCode() : 0);
		h = h * hashMultiplier + (stationIA5 != null ? stationIA5.hashCode() : 0);
		h = h * hashMultiplier + (stationNameUTF8 != null ? stationNameUTF8.hashCode() : 0);
		h = h * hashMultiplier + (areaCodeNum != null ? areaCodeNum.hashCode() : 0);
		h = h * hashMultiplier + (areaCodeIA5 != null ? areaCodeIA5.hashCode() : 0);
		h = h * hashMultiplier + (areaNameUTF8 != null ? areaNameUTF8.hashCode() : 0);
		h = h * hashMultiplier + (validFromDay != null ? validFromDay.hashCode() : 0);
		h = h * hashMultiplier + (validFromTime != null ? validFromTime.hashCode() : 0);
		h = h * hashMultiplier + (validFromUTCOffset != null ? validFromUTCOffset.hashCode() : 0);
		h = h * hashMultiplier + (validUntilDay != null ? validUntilDay.hashCode() : 0);
		h = h * hashMultiplier + (validUntilTime != null ? validUntilTime.hashCode() : 0);
		h = h * hashMultiplier + (validUntilUTCOffset != null ? validUntilUTCOffset.hashCode() : 0);
		h = h * hashMultiplier + (numberOfDaysValid != null ? numberOfDaysValid.hashCode() : 0);
		h = h * hashMultiplier + (extension != null ? extension.hashCode() : 0);
		return h;
	}

	/**
	 * Writes the preamble bits, then each present field in declaration order, with validFromDay
	 * always written between areaNameUTF8 and validFromTime. Range checks run before each
	 * constrained number is written. Returns the total bits, counting the 22 preamble bits plus
	 * whatever each coder call reports.
	 */
	public static int encodeValue(PerCoder coder, OutputBitStream stream, StationPassageData myStationPassageData) throws IOException, EncoderException, EncodeFailedException {
		try {
			// The extension bit and the 21 presence bits
			int bitsEncoded = 22;
			// The extension bit is always written as false, so this encoder never emits extension
			// additions. The 21 presence bits that follow must stay in exactly the order
			// decodeValue reads them.
			stream.writeBit(false);
			// Write presence bits
			stream.writeBit((myStationPassageData.referenceIA5 != null));
			stream.writeBit((myStationPassageData.referenceNum != null));
			stream.writeBit((myStationPassageData.productOwnerNum != null));
			stream.writeBit((myStationPassageData.productOwnerIA5 != null));
			stream.writeBit((myStationPassageData.productIdNum != null));
			stream.writeBit((myStationPassageData.productIdIA5 != null));
			stream.writeBit((myStationPassageData.productName != null));
			stream.writeBit((myStationPassageData.stationCodeTable != null));
			stream.writeBit((myStationPassageData.stationNum != null));
			stream.writeBit((myStationPassageData.stationIA5 != null));
			stream.writeBit((myStationPassageData.stationNameUTF8 != null));
			stream.writeBit((myStationPassageData.areaCodeNum != null));
			stream.writeBit((myStationPassageData.areaCodeIA5 != null));
			stream.writeBit((myStationPassageData.areaNameUTF8 != null));
			stream.writeBit((myStationPassageData.validFromTime != null));
			stream.writeBit((myStationPassageData.validFromUTCOffset != null));
			stream.writeBit((myStationPassageData.validUntilDay != null));
			stream.writeBit((myStationPassageData.validUntilTime != null));
			stream.writeBit((myStationPassageData.validUntilUTCOffset != null));
			stream.writeBit((myStationPassageData.numberOfDaysValid != null));
			stream.writeBit((myStationPassageData.extension != null));

			if (myStationPassageData.referenceIA5 != null) {
				try {
					if (true) {
						// IA5 text goes through PerKMCString with the shared
						// _cEPAInfo_referenceIA5 object.
						bitsEncoded += PerKMCString.encode(coder, myStationPassageData.referenceIA5.stringValue(), _cEPAInfo_referenceIA5, stream);
					}
				} catch (Exception e) {
					VisitorException visitorException = EncoderException.wrapException(e);
					visitorException.appendFieldContext("referenceIA5", "IA5String");
					throw visitorException;
				}
			}

			if (myStationPassageData.referenceNum != null) {
				try {
					if (true) {
						// No range applies, so the value is written as an unconstrained whole
						// number.
						bitsEncoded += coder.encodeUnconstrainedWholeNumber(myStationPassageData.referenceNum.longValue(), stream);
					}
				} catch (Exception e) {
					VisitorException visitorException = EncoderException.wrapException(e);
					visitorException.appendFieldContext("referenceNum", "INTEGER");
					throw visitorException;
				}
			}

			if (myStationPassageData.productOwnerNum != null) {
				try {
					if (true) {
						// Range 1..32000 is checked before encoding. Example: 0 fails with a
						// value-range error carrying 0. Under PER a constrained whole number is
						// written as its offset from the lower bound, so 32000 is sent as 31999.
						if (myStationPassageData.productOwnerNum.longValue() < 1L || myStationPassageData.productOwnerNum.longValue() > 32000L)
							throw new EncoderException(ExceptionDescriptor._valueRange, null, myStationPassageData.productOwnerNum.longValue());
						bitsEncoded += coder.encodeConstrainedWholeNumber(myStationPassageData.productOwnerNum.longValue(), 1L, 32000L, stream);
					}
				} catch (Exception e) {
					VisitorException visitorException = EncoderException.wrapException(e);
					visitorException.appendFieldContext("productOwnerNum", "INTEGER");
					throw visitorException;
				}
			}

			if (myStationPassageData.productOwnerIA5 != null) {
				try {
					if (true) {
						bitsEncoded += PerKMCString.encode(coder, myStationPassageData.productOwnerIA5.stringValue(), _cEPAInfo_productOwnerIA5, stream);
					}
				} catch (Exception e) {
					VisitorException visitorException = EncoderException.wrapException(e);
					visitorException.appendFieldContext("productOwnerIA5", "IA5String");
					throw visitorException;
				}
			}

			if (myStationPassageData.productIdNum != null) {
				try {
					if (true) {
						// Range 0..65535, 65536 possible values. The lower bound is 0, so the
						// offset equals the value itself.
						if (myStationPassageData.productIdNum.longValue() < 0L || myStationPassageData.productIdNum.longValue() > 65535L)
							throw new EncoderException(ExceptionDescriptor._valueRange, null, myStationPassageData.productIdNum.longValue());
						bitsEncoded += coder.encodeConstrainedWholeNumber(myStationPassageData.productIdNum.longValue(), 0L, 65535L, stream);
					}
				} catch (Exception e) {
					VisitorException visitorException = EncoderException.wrapException(e);
					visitorException.appendFieldContext("productIdNum", "INTEGER");
					throw visitorException;
				}
			}

			if (myStationPassageData.productIdIA5 != null) {
				try {
					if (true) {
						bitsEncoded += PerKMCString.encode(coder, myStationPassageData.productIdIA5.stringValue(), _cEPAInfo_productIdIA5, stream);
					}
				} catch (Exception e) {
					VisitorException visitorException = EncoderException.wrapException(e);
					visitorException.appendFieldContext("productIdIA5", "IA5String");
					throw visitorException;
				}
			}

			if (myStationPassageData.productName != null) {
				try {
					if (true) {
						// productName is written with PerUTF8.encode2 from its stringValue.
						bitsEncoded += PerUTF8.encode2(coder,  myStationPassageData.productName.stringValue(), stream);
					}
				} catch (Exception e) {
					VisitorException visitorException = EncoderException.wrapException(e);
					visitorException.appendFieldContext("productName", "UTF8String");
					throw visitorException;
				}
			}

			if (myStationPassageData.stationCodeTable != null) {
				try {
					if (true) {
						// The enumeration is written as its index, from 0 to 4 for the five listed
						// values, not as its long value. indexOf below 0 means the value is not in
						// the list, and the error then quotes its longValue.
						int realOrd = myStationPassageData.stationCodeTable.indexOf();
						if (realOrd < 0)
							throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + myStationPassageData.stationCodeTable.longValue());
						// Index range 0..4, so the third value, index 2, is written as offset 2
						// from the lower bound 0.
						bitsEncoded += coder.encodeConstrainedWholeNumber(realOrd, 0, 4, stream);
					}
				} catch (Exception e) {
					VisitorException visitorException = EncoderException.wrapException(e);
					visitorException.appendFieldContext("stationCodeTable", "CodeTableType");
					throw visitorException;
				}
			}

			if (myStationPassageData.stationNum != null) {
				try {
					if (true) {
						// Each list field delegates to its nested class, which writes its own
						// determinants. The bits it reports are added to the running total.
						bitsEncoded += StationNum.encodeValue(coder, stream, myStationPassageData.stationNum);
					}
				} catch (Exception e) {
					VisitorException visitorException = EncoderException.wrapException(e);
					visitorException.appendFieldContext("stationNum", "SEQUENCE OF");
					throw visitorException;
				}
			}

			if (myStationPassageData.stationIA5 != null) {
				try {
					if (true) {
						bitsEncoded += StationIA5.encodeValue(coder, stream, myStationPassageData.stationIA5);
					}
				} catch (Exception e) {
					VisitorException visitorException = EncoderException.wrapException(e);
					visitorException.appendFieldContext("stationIA5", "SEQUENCE OF");
					throw visitorException;
				}
			}

			if (myStationPassageData.stationNameUTF8 != null) {
				try {
					if (true) {
						bitsEncoded += StationNameUTF8.encodeValue(coder, stream, myStationPassageData.stationNameUTF8);
					}
				} catch (Exception e) {
					VisitorException visitorException = EncoderException.wrapException(e);
					visitorException.appendFieldContext("stationNameUTF8", "SEQUENCE OF");
					throw visitorException;
				}
			}

			if (myStationPassageData.areaCodeNum != null) {
				try {
					if (true) {
						bitsEncoded += AreaCodeNum.encodeValue(coder, stream, myStationPassageData.areaCodeNum);
					}
				} catch (Exception e) {
					VisitorException visitorException = EncoderException.wrapException(e);
					visitorException.appendFieldContext("areaCodeNum", "SEQUENCE OF");
					throw visitorException;
				}
			}

			if (myStationPassageData.areaCodeIA5 != null) {
				try {
					if (true) {
						bitsEncoded += AreaCodeIA5.encodeValue(coder, stream, myStationPassageData.areaCodeIA5);
					}
				} catch (Exception e) {
					VisitorException visitorException = EncoderException.wrapException(e);
					visitorException.appendFieldContext("areaCodeIA5", "SEQUENCE OF");
					throw visitorException;
				}
			}

			if (myStationPassageData.areaNameUTF8 != null) {
				try {
					if (true) {
						bitsEncoded += AreaNameUTF8.encodeValue(coder, stream, myStationPassageData.areaNameUTF8);
					}
				} catch (Exception e) {
					VisitorException visitorException = EncoderException.wrapException(e);
					visitorException.appendFieldContext("areaNameUTF8", "SEQUENCE OF");
					throw visitorException;
				}
			}

			// validFromDay has no presence bit and is always written, so a null field throws here.
			// Range -1..700, 702 values: -1 is offset 0 and 700 is offset 701.
			try {
				if (true) {
					if (myStationPassageData.validFromDay.longValue() < -1L || myStationPassageData.validFromDay.longValue() > 700L)
						throw new EncoderException(ExceptionDescriptor._valueRange, null, myStationPassageData.validFromDay.longValue());
					bitsEncoded += coder.encodeConstrainedWholeNumber(myStationPassageData.validFromDay.longValue(), -1L, 700L, stream);
				}
			} catch (Exception e) {
				VisitorException visitorException = EncoderException.wrapException(e);
				visitorException.appendFieldContext("validFromDay", "INTEGER");
				throw visitorException;
			}

			if (myStationPassageData.validFromTime != null) {
				try {
					if (true) {
						// Range 0..1439. Values outside it raise a value-range error before
						// anything is written for this field.
						if (myStationPassageData.validFromTime.longValue() < 0L || myStationPassageData.validFromTime.longValue() > 1439L)
							throw new EncoderException(ExceptionDescriptor._valueRange, null, myStationPassageData.validFromTime.longValue());
						bitsEncoded += coder.encodeConstrainedWholeNumber(myStationPassageData.validFromTime.longValue(), 0L, 1439L, stream);
					}
				} catch (Exception e) {
					VisitorException visitorException = EncoderException.wrapException(e);
					visitorException.appendFieldContext("validFromTime", "INTEGER");
					throw visitorException;
				}
			}

			if (myStationPassageData.validFromUTCOffset != null) {
				try {
					if (true) {
						// Range -60..60, 121 values. Example: -60 is offset 0, 0 is offset 60 and
						// 60 is offset 120.
						if (myStationPassageData.validFromUTCOffset.longValue() < -60L || myStationPassageData.validFromUTCOffset.longValue() > 60L)
							throw new EncoderException(ExceptionDescriptor._valueRange, null, myStationPassageData.validFromUTCOffset.longValue());
						bitsEncoded += coder.encodeConstrainedWholeNumber(myStationPassageData.validFromUTCOffset.longValue(), -60L, 60L, stream);
					}
				} catch (Exception e) {
					VisitorException visitorException = EncoderException.wrapException(e);
					visitorException.appendFieldContext("validFromUTCOffset", "INTEGER");
					throw visitorException;
				}
			}

			if (myStationPassageData.validUntilDay != null) {
				try {
					if (true) {
						// Written whenever non-null, even when it equals the default 0. A strict
						// decoder rejects that case, so leave the field null to rely on the
						// default. Range -1..370.
						if (myStationPassageData.validUntilDay.longValue() < -1L || myStationPassageData.validUntilDay.longValue() > 370L)
							throw new EncoderException(ExceptionDescriptor._valueRange, null, myStationPassageData.validUntilDay.longValue());
						bitsEncoded += coder.encodeConstrainedWholeNumber(myStationPassageData.validUntilDay.longValue(), -1L, 370L, stream);
					}
				} catch (Exception e) {
					VisitorException visitorException = EncoderException.wrapException(e);
					visitorException.appendFieldContext("validUntilDay", "INTEGER");
					throw visitorException;
				}
			}

			if (myStationPassageData.validUntilTime != null) {
				try {
					if (true) {
						if (myStationPassageData.validUntilTime.longValue() < 0L || myStationPassageData.validUntilTime.longValue() > 1439L)
							throw new EncoderException(ExceptionDescriptor._valueRange, null, myStationPassageData.validUntilTime.longValue());
						bitsEncoded += coder.encodeConstrainedWholeNumber(myStationPassageData.validUntilTime.longValue(), 0L, 1439L, stream);
					}
				} catch (Exception e) {
					VisitorException visitorException = EncoderException.wrapException(e);
					visitorException.appendFieldContext("validUntilTime", "INTEGER");
					throw visitorException;
				}
			}

			if (myStationPassageData.validUntilUTCOffset != null) {
				try {
					if (true) {
						if (myStationPassageData.validUntilUTCOffset.longValue() < -60L || myStationPassageData.validUntilUTCOffset.longValue() > 60L)
							throw new EncoderException(ExceptionDescriptor._valueRange, null, myStationPassageData.validUntilUTCOffset.longValue());
						bitsEncoded += coder.encodeConstrainedWholeNumber(myStationPassageData.validUntilUTCOffset.longValue(), -60L, 60L, stream);
					}
				} catch (Exception e) {
					VisitorException visitorException = EncoderException.wrapException(e);
					visitorException.appendFieldContext("validUntilUTCOffset", "INTEGER");
					throw visitorException;
				}
			}

			if (myStationPassageData.numberOfDaysValid != null) {
				try {
					if (true) {
						// Unconstrained, so no range check precedes it.
						bitsEncoded += coder.encodeUnconstrainedWholeNumber(myStationPassageData.numberOfDaysValid.longValue(), stream);
					}
				} catch (Exception e) {
					VisitorException visitorException = EncoderException.wrapException(e);
					visitorException.appendFieldContext("numberOfDaysValid", "INTEGER");
					throw visitorException;
				}
			}

			if (myStationPassageData.extension != null) {
				try {
					if (true) {
						// ExtensionData writes its own content and returns its bit count.
						bitsEncoded += ExtensionData.encodeValue(coder, stream, myStationPassageData.extension);
					}
				} catch (Exception e) {
					VisitorException visitorException = EncoderException.wrapException(e);
					visitorException.appendFieldContext("extension", "ExtensionData");
					throw visitorException;
				}
			}

			// Total bits as reported: the 22 preamble bits plus each coder or nested call.
			return bitsEncoded;

		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	} // encodeValue(...)

	/**
	 * Reads the preamble in the encoder's order, then each present field, then validFromDay
	 * unconditionally, and finally skips any extension additions. Existing INTEGER and list
	 * objects in the target are reused, and each absent field is reset to null so that values from
	 * an earlier decode do not survive.
	 */
	public static StationPassageData decodeValue(PerCoder coder, InputBitStream stream, StationPassageData myStationPassageData) throws IOException, DecoderException, DecodeFailedException {
		try {
			// The extension bit is read first but acted on only after all fields, where it decides
			// whether extension additions must be skipped.
			boolean ext_bit = stream.readBit();
			// The 21 presence bits are read in exactly the order encodeValue writes them.
			// Reordering either side shifts every later field.
			boolean presenceBit_referenceIA5 = stream.readBit();
			boolean presenceBit_referenceNum = stream.readBit();
			boolean presenceBit_productOwnerNum = stream.readBit();
			boolean presenceBit_productOwnerIA5 = stream.readBit();
			boolean presenceBit_productIdNum = stream.readBit();
			boolean presenceBit_productIdIA5 = stream.readBit();
			boolean presenceBit_productName = stream.readBit();
			boolean presenceBit_stationCodeTable = stream.readBit();
			boolean presenceBit_stationNum = stream.readBit();
			boolean presenceBit_stationIA5 = stream.readBit();
			boolean presenceBit_stationNameUTF8 = stream.readBit();
			boolean presenceBit_areaCodeNum = stream.readBit();
			boolean presenceBit_areaCodeIA5 = stream.readBit();
			boolean presenceBit_areaNameUTF8 = stream.readBit();
			boolean presenceBit_validFromTime = stream.readBit();
			boolean presenceBit_validFromUTCOffset = stream.readBit();
			boolean presenceBit_validUntilDay = stream.readBit();
			boolean presenceBit_validUntilTime = stream.readBit();
			boolean presenceBit_validUntilUTCOffset = stream.readBit();
			boolean presenceBit_numberOfDaysValid = stream.readBit();
			boolean presenceBit_extension = stream.readBit();

			// Optional/default values
			if (presenceBit_referenceIA5) {
				try {
					if (true) {
						// A new IA5String replaces any previous value, built from
						// PerKMCString.decode with -1 and the shared alphabet object.
						myStationPassageData.referenceIA5 = new IA5String(PerKMCString.decode(coder, stream, -1, _cEPAInfo_referenceIA5));
					}
				} catch (Exception e) {
					VisitorException visitorException = DecoderException.wrapException(e);
					visitorException.appendFieldContext("referenceIA5", "IA5String");
					throw visitorException;
				}
			} else {
				myStationPassageData.referenceIA5 = null;
			}

			if (presenceBit_referenceNum) {
				try {
					if (true) {
						// An existing INTEGER is reused and only its value is overwritten. A new
						// one is created only when the field was null.
						if (myStationPassageData.referenceNum == null) {
							myStationPassageData.referenceNum = new INTEGER();
						}
						myStationPassageData.referenceNum.setValue(coder.decodeUnconstrainedWholeNumber(stream));
					}
				} catch (Exception e) {
					VisitorException visitorException = DecoderException.wrapException(e);
					visitorException.appendFieldContext("referenceNum", "INTEGER");
					throw visitorException;
				}
			} else {
				myStationPassageData.referenceNum = null;
			}

			if (presenceBit_productOwnerNum) {
				try {
					if (true) {
						if (myStationPassageData.productOwnerNum == null) {
							myStationPassageData.productOwnerNum = new INTEGER();
						}
						// Decoded against bounds 1..32000. A result above 32000 raises a
						// value-range error before the field is changed.
						long tempValue = coder.decodeConstrainedWholeNumber(stream, 1L, 32000L);
						if (tempValue > 32000L)
							throw new DecoderException(ExceptionDescriptor._valueRange, null, tempValue);
						myStationPassageData.productOwnerNum.setValue(tempValue);
					}
				} catch (Exception e) {
					VisitorException visitorException = DecoderException.wrapException(e);
					visitorException.appendFieldContext("productOwnerNum", "INTEGER");
					throw visitorException;
				}
			} else {
				myStationPassageData.productOwnerNum = null;
			}

			if (presenceBit_productOwnerIA5) {
				try {
					if (true) {
						myStationPassageData.productOwnerIA5 = new IA5String(PerKMCString.decode(coder, stream, -1, _cEPAInfo_productOwnerIA5));
					}
				} catch (Exception e) {
					VisitorException visitorException = DecoderException.wrapException(e);
					visitorException.appendFieldContext("productOwnerIA5", "IA5String");
					throw visitorException;
				}
			} else {
				myStationPassageData.productOwnerIA5 = null;
			}

			if (presenceBit_productIdNum) {
				try {
					if (true) {
						if (myStationPassageData.productIdNum == null) {
							myStationPassageData.productIdNum = new INTEGER();
						}
						// Bounds 0..65535. A decoded value above 65535 is rejected with a
						// value-range error.
						long tempValue = coder.decodeConstrainedWholeNumber(stream, 0L, 65535L);
						if (tempValue > 65535L)
							throw new DecoderException(ExceptionDescriptor._valueRange, null, tempValue);
						myStationPassageData.productIdNum.setValue(tempValue);
					}
				} catch (Exception e) {
					VisitorException visitorException = DecoderException.wrapException(e);
					visitorException.appendFieldContext("productIdNum", "INTEGER");
					throw visitorException;
				}
			} else {
				myStationPassageData.productIdNum = null;
			}

			if (presenceBit_productIdIA5) {
				try {
					if (true) {
						myStationPassageData.productIdIA5 = new IA5String(PerKMCString.decode(coder, stream, -1, _cEPAInfo_productIdIA5));
					}
				} catch (Exception e) {
					VisitorException visitorException = DecoderException.wrapException(e);
					visitorException.appendFieldContext("productIdIA5", "IA5String");
					throw visitorException;
				}
			} else {
				myStationPassageData.productIdIA5 = null;
			}

			if (presenceBit_productName) {
				try {
					if (true) {
						// The decoded text is wrapped in a new UTF8String16.
						myStationPassageData.productName = new UTF8String16(PerUTF8.decode2(coder, stream));
					}
				} catch (Exception e) {
					VisitorException visitorException = DecoderException.wrapException(e);
					visitorException.appendFieldContext("productName", "UTF8String");
					throw visitorException;
				}
			} else {
				myStationPassageData.productName = null;
			}

			if (presenceBit_stationCodeTable) {
				try {
					if (true) {
						// Reads an index in 0..4 and maps it back with CodeTableType.valueAt. An
						// index outside that range raises a not-enumerated error quoting the
						// index.
						int tempOrdINT = (int) coder.decodeConstrainedWholeNumber(stream, 0, 4);
						if (tempOrdINT < 0 || tempOrdINT > 4)
							throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + tempOrdINT);
						myStationPassageData.stationCodeTable = CodeTableType.valueAt(tempOrdINT);
					}
				} catch (Exception e) {
					VisitorException visitorException = DecoderException.wrapException(e);
					visitorException.appendFieldContext("stationCodeTable", "CodeTableType");
					throw visitorException;
				}
				// Strict mode: a default value must not be present in the encoding
				if (coder.isStrictCodingEnabled() && myStationPassageData.stationCodeTable.abstractEqualTo(stationCodeTable__default)) {
					// Example: when strict coding is enabled, an encoding that carries stationUIC
					// explicitly fails here. Without strict mode the present value is kept as
					// decoded.
					throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'stationCodeTable' field is present in the encoding but is identical to the default value of the field");
				}
			} else {
				myStationPassageData.stationCodeTable = null;
			}

			if (presenceBit_stationNum) {
				try {
					if (true) {
						// A missing list object is created, and an existing one is passed to
						// decodeValue, which clears and refills it.
						if (myStationPassageData.stationNum == null) {
							myStationPassageData.stationNum = new StationNum();
						}
						// The nested decoder returns the same object, so its return value is not
						// needed here.
						StationNum.decodeValue(coder, stream, myStationPassageData.stationNum);
					}
				} catch (Exception e) {
					VisitorException visitorException = DecoderException.wrapException(e);
					visitorException.appendFieldContext("stationNum", "SEQUENCE OF");
					throw visitorException;
				}
			} else {
				myStationPassageData.stationNum = null;
			}

			if (presenceBit_stationIA5) {
				try {
					if (true) {
						if (myStationPassageData.stationIA5 == null) {
							myStationPassageData.stationIA5 = new StationIA5();
						}
						StationIA5.decodeValue(coder, stream, myStationPassageData.stationIA5);
					}
				} catch (Exception e) {
					VisitorException visitorException = DecoderException.wrapException(e);
					visitorException.appendFieldContext("stationIA5", "SEQUENCE OF");
					throw visitorException;
				}
			} else {
				myStationPassageData.stationIA5 = null;
			}

			if (presenceBit_stationNameUTF8) {
				try {
					if (true) {
						if (myStationPassageData.stationNameUTF8 == null) {
							myStationPassageData.stationNameUTF8 = new StationNameUTF8();
						}
						StationNameUTF8.decodeValue(coder, stream, myStationPassageData.stationNameUTF8);
					}
				} catch (Exception e) {
					VisitorException visitorException = DecoderException.wrapException(e);
					visitorException.appendFieldContext("stationNameUTF8", "SEQUENCE OF");
					throw visitorException;
				}
			} else {
				myStationPassageData.stationNameUTF8 = null;
			}

			if (presenceBit_areaCodeNum) {
				try {
					if (true) {
						if (myStationPassageData.areaCodeNum == null) {
							myStationPassageData.areaCodeNum = new AreaCodeNum();
						}
						AreaCodeNum.decodeValue(coder, stream, myStationPassageData.areaCodeNum);
					}
				} catch (Exception e) {
					VisitorException visitorException = DecoderException.wrapException(e);
					visitorException.appendFieldContext("areaCodeNum", "SEQUENCE OF");
					throw visitorException;
				}
			} else {
				myStationPassageData.areaCodeNum = null;
			}

			if (presenceBit_areaCodeIA5) {
				try {
					if (true) {
						if (myStationPassageData.areaCodeIA5 == null) {
							myStationPassageData.areaCodeIA5 = new AreaCodeIA5();
						}
						AreaCodeIA5.decodeValue(coder, stream, myStationPassageData.areaCodeIA5);
					}
				} catch (Exception e) {
					VisitorException visitorException = DecoderException.wrapException(e);
					visitorException.appendFieldContext("areaCodeIA5", "SEQUENCE OF");
					throw visitorException;
				}
			} else {
				myStationPassageData.areaCodeIA5 = null;
			}

			if (presenceBit_areaNameUTF8) {
				try {
					if (true) {
						if (myStationPassageData.areaNameUTF8 == null) {
							myStationPassageData.areaNameUTF8 = new AreaNameUTF8();
						}
						AreaNameUTF8.decodeValue(coder, stream, myStationPassageData.areaNameUTF8);
					}
				} catch (Exception e) {
					VisitorException visitorException = DecoderException.wrapException(e);
					visitorException.appendFieldContext("areaNameUTF8", "SEQUENCE OF");
					throw visitorException;
				}
			} else {
				myStationPassageData.areaNameUTF8 = null;
			}

			try {
				if (true) {
					// Always read, because there is no presence bit. An existing INTEGER is
					// reused.
					if (myStationPassageData.validFromDay == null) {
						myStationPassageData.validFromDay = new INTEGER();
					}
					// Bounds -1..700. A decoded value above 700 is rejected with a value-range
					// error.
					long tempValue = coder.decodeConstrainedWholeNumber(stream, -1L, 700L);
					if (tempValue > 700L)
						throw new DecoderException(ExceptionDescriptor._valueRange, null, tempValue);
					myStationPassageData.validFromDay.setValue(tempValue);
				}
			} catch (Exception e) {
				VisitorException visitorException = DecoderException.wrapException(e);
				visitorException.appendFieldContext("validFromDay", "INTEGER");
				throw visitorException;
			}

			if (presenceBit_validFromTime) {
				try {
					if (true) {
						if (myStationPassageData.validFromTime == null) {
							myStationPassageData.validFromTime = new INTEGER();
						}
						// Bounds 0..1439. A value above 1439 raises a value-range error.
						long tempValue = coder.decodeConstrainedWholeNumber(stream, 0L, 1439L);
						if (tempValue > 1439L)
							throw new DecoderException(ExceptionDescriptor._valueRange, null, tempValue);
						myStationPassageData.validFromTime.setValue(tempValue);
					}
				} catch (Exception e) {
					VisitorException visitorException = DecoderException.wrapException(e);
					visitorException.appendFieldContext("validFromTime", "INTEGER");
					throw visitorException;
				}
			} else {
				myStationPassageData.validFromTime = null;
			}

			if (presenceBit_validFromUTCOffset) {
				try {
					if (true) {
						if (myStationPassageData.validFromUTCOffset == null) {
							myStationPassageData.validFromUTCOffset = new INTEGER();
						}
						// Bounds -60..60. A value above 60 raises a value-range error.
						long tempValue = coder.decodeConstrainedWholeNumber(stream, -60L, 60L);
						if (tempValue > 60L)
							throw new DecoderException(ExceptionDescriptor._valueRange, null, tempValue);
						myStationPassageData.validFromUTCOffset.setValue(tempValue);
					}
				} catch (Exception e) {
					VisitorException visitorException = DecoderException.wrapException(e);
					visitorException.appendFieldContext("validFromUTCOffset", "INTEGER");
					throw visitorException;
				}
			} else {
				myStationPassageData.validFromUTCOffset = null;
			}

			if (presenceBit_validUntilDay) {
				try {
					if (true) {
						if (myStationPassageData.validUntilDay == null) {
							myStationPassageData.validUntilDay = new INTEGER();
						}
						// Bounds -1..370. A value above 370 raises a value-range error.
						long tempValue = coder.decodeConstrainedWholeNumber(stream, -1L, 370L);
						if (tempValue > 370L)
							throw new DecoderException(ExceptionDescriptor._valueRange, null, tempValue);
						myStationPassageData.validUntilDay.setValue(tempValue);
					}
				} catch (Exception e) {
					VisitorException visitorException = DecoderException.wrapException(e);
					visitorException.appendFieldContext("validUntilDay", "INTEGER");
					throw visitorException;
				}
				// Strict mode: a default value must not be present in the encoding
				if (coder.isStrictCodingEnabled() && myStationPassageData.validUntilDay.abstractEqualTo(validUntilDay__default)) {
					// Example: with strict coding, an encoded 0 fails here even though the range
					// allows it, because 0 is the default. A lenient decode keeps the present 0.
					throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'validUntilDay' field is present in the encoding but is identical to the default value of the field");
				}
			} else {
				myStationPassageData.validUntilDay = null;
			}

			if (presenceBit_validUntilTime) {
				try {
					if (true) {
						if (myStationPassageData.validUntilTime == null) {
							myStationPassageData.validUntilTime = new INTEGER();
						}
						long tempValue = coder.decodeConstrainedWholeNumber(stream, 0L, 1439L);
						if (tempValue > 1439L)
							throw new DecoderException(ExceptionDescriptor._valueRange, null, tempValue);
						myStationPassageData.validUntilTime.setValue(tempValue);
					}
				} catch (Exception e) {
					VisitorException visitorException = DecoderException.wrapException(e);
					visitorException.appendFieldContext("validUntilTime", "INTEGER");
					throw visitorException;
				}
			} else {
				myStationPassageData.validUntilTime = null;
			}

			if (presenceBit_validUntilUTCOffset) {
				try {
					if (true) {
						if (myStationPassageData.validUntilUTCOffset == null) {
							myStationPassageData.validUntilUTCOffset = new INTEGER();
						}
						long tempValue = coder.decodeConstrainedWholeNumber(stream, -60L, 60L);
						if (tempValue > 60L)
							throw new DecoderException(ExceptionDescriptor._valueRange, null, tempValue);
						myStationPassageData.validUntilUTCOffset.setValue(tempValue);
					}
				} catch (Exception e) {
					VisitorException visitorException = DecoderException.wrapException(e);
					visitorException.appendFieldContext("validUntilUTCOffset", "INTEGER");
					throw visitorException;
				}
			} else {
				myStationPassageData.validUntilUTCOffset = null;
			}

			if (presenceBit_numberOfDaysValid) {
				try {
					if (true) {
						if (myStationPassageData.numberOfDaysValid == null) {
							myStationPassageData.numberOfDaysValid = new INTEGER();
						}
						// Unconstrained, so any whole number the coder returns is stored without a
						// bound check.
						myStationPassageData.numberOfDaysValid.setValue(coder.decodeUnconstrainedWholeNumber(stream));
					}
				} catch (Exception e) {
					VisitorException visitorException = DecoderException.wrapException(e);
					visitorException.appendFieldContext("numberOfDaysValid", "INTEGER");
					throw visitorException;
				}
			} else {
				myStationPassageData.numberOfDaysValid = null;
			}

			if (presenceBit_extension) {
				try {
					if (true) {
						if (myStationPassageData.extension == null) {
							myStationPassageData.extension = new ExtensionData();
						}
						// ExtensionData decodes into the reused or newly created object.
						ExtensionData.decodeValue(coder, stream, myStationPassageData.extension);
					}
				} catch (Exception e) {
					VisitorException visitorException = DecoderException.wrapException(e);
					visitorException.appendFieldContext("extension", "ExtensionData");
					throw visitorException;
				}
			} else {
				myStationPassageData.extension = null;
			}
			// If marked as extensible, we need to read in any potential
			// extensions
			if (ext_bit) {
				// Counts how many extension additions the bitmap marks as present; only that count
				// is used.
				int numberExtensions2 = 0;
				// Decode as small length
				int numElements = coder.decodeNormallySmallLength(stream);
				// If the bitmap length itself was fragmented, decoding stops with a
				// too-many-additions error.
				if (coder.moreFragments())
					throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
				// Each set bit in the bitmap stands for one present addition. Example: bits 1,0,1
				// give numberExtensions2 = 2.
				if (numElements > 0) {
					// Read in the bits
					for (int u = 0; u < 0 + numElements; u++) {
						if (stream.readBit()) {
							numberExtensions2++;
						}
					}
				}
				// The nested stream is opened and closed at once, and nothing is read from it. The
				// additions are skipped directly from stream below.
				InputBitStream optionsBitStream = coder.createNestedStream(stream);
				optionsBitStream.close();
				for (int itmp = 0; itmp < numberExtensions2; itmp++) {
					try {
						// Each present addition is skipped as a length-prefixed octet block, so
						// its content is discarded and never stored on the object. A failure is
						// tagged with the addition's position.
						PerOctets.skip(coder, stream);
					} catch (Exception e) {
						VisitorException decoderException = DecoderException.wrapException(e);
						decoderException.appendExtensionContext(null, itmp);
						throw decoderException;
					}
				}
				// Strict mode: an extension preamble with no set bits is rejected
				if (coder.isStrictCodingEnabled() && numberExtensions2 == 0) {
					// Example: a bitmap of three bits that are all 0 leaves numberExtensions2 at 0
					// and fails here in strict mode; lenient mode accepts it.
					throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
				}
			}
			// Returns the same instance that was passed in, now fully updated.
			return myStationPassageData;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	} // decodeValue(...)

	// Rethrows any throwable without wrapping it, whether or not it is declared
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Generics are erased, so the cast to T checks nothing at runtime. A type variable used in
		// a throws clause is inferred as RuntimeException at the call sites, so checked exceptions
		// pass through undeclared. The RuntimeException return type exists only so callers can
		// write throw sneakyThrow(t) and the compiler sees that path end.
		throw (T) thrown;
	}

}
