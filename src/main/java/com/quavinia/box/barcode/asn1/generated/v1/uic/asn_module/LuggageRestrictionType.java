package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.asn1printer.DataPrinter;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.util.ExceptionDescriptor;

/**
 * This type is used to specify a restriction on luggage, including details of
 * luggage which has been registered, and also the maximum number of hand luggage
 * pieces and non-hand luggage pieces.
 * 
 */
public class LuggageRestrictionType extends Sequence {

	public static final INTEGER maxHandLuggagePieces__default = new INTEGER(3);
	public static final INTEGER maxNonHandLuggagePieces__default = new INTEGER(1);

	/**
	 * This attribute is optional. This type is used to specify a restriction on
	 * luggage, including details of luggage which has been registered, and also
	 * the maximum number of hand luggage pieces and non-hand luggage pieces.
	 * 
	 */
	public RegisteredLuggage registeredLuggage;
	public INTEGER maxHandLuggagePieces;
	public INTEGER maxNonHandLuggagePieces;

	public static LuggageRestrictionType decodeValue(PerCoder coder, InputBitStream stream, LuggageRestrictionType trgt) throws java.io.IOException, DecoderException, com.obvivia.asn1.DecodeFailedException {
		try {
			int count;
			// The preamble is read in the same order encodeValue writes it: the extension bit,
			// then presence bits for maxHandLuggagePieces, maxNonHandLuggagePieces and
			// registeredLuggage. Reordering either side shifts every field after it.
			boolean hasExtension = stream.readBit();
			boolean presentmaxHandLuggagePieces = stream.readBit();
			boolean presentmaxNonHandLuggagePieces = stream.readBit();
			boolean presentregisteredLuggage = stream.readBit();
			if (presentmaxHandLuggagePieces) {
				try {
					// An INTEGER already held by trgt is reused and overwritten in place. An
					// absent field is set to null so that no value from an earlier decode into the
					// same target survives.
					if (trgt.maxHandLuggagePieces == null) trgt.maxHandLuggagePieces = new INTEGER();
					long lval = coder.decodeConstrainedWholeNumber(stream, 0, 99);
					// The range 0..99 holds 100 values, so the field takes seven bits, which can
					// carry up to 127. Decoded values from 100 to 127 are rejected here.
					if (lval>99) throw new DecoderException(ExceptionDescriptor._valueRange, null, lval);
					 trgt.maxHandLuggagePieces.setValue(lval);
				}
				catch(java.lang.Exception e) {
					com.obvivia.asn1.VisitorException ve = DecoderException.wrapException(e);
					ve.appendFieldContext("maxHandLuggagePieces", "INTEGER"); //$NON-NLS-1$ //$NON-NLS-2$
					throw ve;
				}
				if (coder.isStrictCodingEnabled()) {
					// With strict coding, a field that is present in the encoding must differ from
					// its default. An explicit 3 here fails, because a strict encoding leaves such
					// a field absent.
					if (trgt.maxHandLuggagePieces.abstractEqualTo(maxHandLuggagePieces__default)) throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'maxHandLuggagePieces' field is present in the encoding but is identical to the default value of the field"); //$NON-NLS-1$
					}
			}
			else trgt.maxHandLuggagePieces = null;
			if (presentmaxNonHandLuggagePieces) {
				try {
					if (trgt.maxNonHandLuggagePieces == null) trgt.maxNonHandLuggagePieces = new INTEGER();
					long lval = coder.decodeConstrainedWholeNumber(stream, 0, 99);
					if (lval>99) throw new DecoderException(ExceptionDescriptor._valueRange, null, lval);
					 trgt.maxNonHandLuggagePieces.setValue(lval);
				}
				catch(java.lang.Exception e) {
					com.obvivia.asn1.VisitorException ve = DecoderException.wrapException(e);
					ve.appendFieldContext("maxNonHandLuggagePieces", "INTEGER"); //$NON-NLS-1$ //$NON-NLS-2$
					throw ve;
				}
				if (coder.isStrictCodingEnabled()) {
					if (trgt.maxNonHandLuggagePieces.abstractEqualTo(maxNonHandLuggagePieces__default)) throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'maxNonHandLuggagePieces' field is present in the encoding but is identical to the default value of the field"); //$NON-NLS-1$
					}
			}
			else trgt.maxNonHandLuggagePieces = null;
			if (presentregisteredLuggage) {
				try {
					if (trgt.registeredLuggage == null) trgt.registeredLuggage = new RegisteredLuggage();
					// The result of decodeValue is stored back into the field, so the list object
					// held by trgt is the one that gets filled.
					trgt.registeredLuggage = RegisteredLuggage.decodeValue(coder, stream, trgt.registeredLuggage);
				}
				catch(java.lang.Exception e) {
					com.obvivia.asn1.VisitorException ve = DecoderException.wrapException(e);
					// The field context is added to the error so that a failure inside the list
					// reports which field it came from.
					ve.appendFieldContext("registeredLuggage", "SEQUENCE OF"); //$NON-NLS-1$ //$NON-NLS-2$
					throw ve;
				}
			}
			else trgt.registeredLuggage = null;
			if (hasExtension) {
				count = (int)coder.decodeNormallySmallLength(stream);
				// A fragmented preamble length means 16384 or more additions, which are refused
				// outright.
				if (coder.moreFragments()) throw new DecoderException(com.obvivia.util.ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
				int i, extcount, numused, ndxext;
				// count the extension additions flagged as present in the preamble
				for (numused = ndxext = extcount = i = 0; i < count+(int)numused; i++) {
					if (stream.readBit())
					++extcount;
				}

				InputBitStream innerstream = coder.createNestedStream(stream);
				innerstream.close();
				// unknown extension additions are skipped
				for (i = ndxext; i < extcount; i++) {
					try {
						PerOctets.skip(coder, stream);
						 }
					catch(java.lang.Exception e) {
						com.obvivia.asn1.VisitorException ve = DecoderException.wrapException(e);
						ve.appendExtensionContext(null, i);
						throw ve;
					}
				}
				// With strict coding, an encoding that sets the extension bit but flags no additions
				// in its preamble fails here.
				if (coder.isStrictCodingEnabled() && extcount == 0) throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits"); //$NON-NLS-1$
			}
			return trgt;
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	public static int encodeValue(PerCoder coder, OutputBitStream stream, LuggageRestrictionType trgt) throws java.io.IOException, EncoderException, com.obvivia.asn1.EncodeFailedException {
		try {
			// The extension bit is always written as false. This encoder never emits extension
			// additions; only the decoder accepts and skips them.
			stream.writeBit(false); 
			stream.writeBit(trgt.maxHandLuggagePieces != null);
			stream.writeBit(trgt.maxNonHandLuggagePieces != null);
			stream.writeBit(trgt.registeredLuggage != null);
			// the four preamble bits written above
			int totalSize = 4;
			if (trgt.maxHandLuggagePieces != null) {
				try {
					long longValue = trgt.maxHandLuggagePieces.longValue();
					if (longValue<0) throw new EncoderException(ExceptionDescriptor._valueRange, null, longValue);
					if (longValue>99) throw new EncoderException(ExceptionDescriptor._valueRange, null, longValue);
					// Each encoder's return value is added to the four preamble bits, so it is
					// assumed to be in the same unit.
					totalSize += coder.encodeConstrainedWholeNumber(longValue, 0, 99, stream);
					 }
				catch(java.lang.Exception e) {
					com.obvivia.asn1.VisitorException ve = EncoderException.wrapException(e);
					ve.appendFieldContext("maxHandLuggagePieces", "INTEGER"); //$NON-NLS-1$ //$NON-NLS-2$
					throw ve;
				}
			}
			if (trgt.maxNonHandLuggagePieces != null) {
				try {
					long longValue = trgt.maxNonHandLuggagePieces.longValue();
					if (longValue<0) throw new EncoderException(ExceptionDescriptor._valueRange, null, longValue);
					if (longValue>99) throw new EncoderException(ExceptionDescriptor._valueRange, null, longValue);
					totalSize += coder.encodeConstrainedWholeNumber(longValue, 0, 99, stream);
					 }
				catch(java.lang.Exception e) {
					com.obvivia.asn1.VisitorException ve = EncoderException.wrapException(e);
					ve.appendFieldContext("maxNonHandLuggagePieces", "INTEGER"); //$NON-NLS-1$ //$NON-NLS-2$
					throw ve;
				}
			}
			if (trgt.registeredLuggage != null) {
				try {
					totalSize += RegisteredLuggage.encodeValue(coder, stream, trgt.registeredLuggage);
				}
				catch(java.lang.Exception e) {
					com.obvivia.asn1.VisitorException ve = EncoderException.wrapException(e);
					ve.appendFieldContext("registeredLuggage", "SEQUENCE OF"); //$NON-NLS-1$ //$NON-NLS-2$
					throw ve;
				}
			}
			return totalSize;
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Returns true if this SEQUENCE is equal to the specified <I>object</I>.
	 * 
	 * @see AbstractData#abstractEqualTo
	 * @param object  The object to compare to this object.
	 * 
	 * @return Returns <B>true</B> if this object is equal to the specified object;
	 * otherwise, returns <B>false</B>.
	 * 
	 */
	@Override
	public boolean abstractEqualTo(AbstractData object) {
		// An argument of any other type fails with a ClassCastException rather than returning
		// false.
		return equalTo((LuggageRestrictionType) object);
	}

	/**
	 * For optional field maxHandLuggagePieces, removes the field.
	 * 
	 */
	public void deleteMaxHandLuggagePieces() {
		// A deleted count reads as its default through getMaxHandLuggagePieces.
		maxHandLuggagePieces = null;
	}

	/**
	 * For optional field maxNonHandLuggagePieces, removes the field.
	 * 
	 */
	public void deleteMaxNonHandLuggagePieces() {
		// A deleted count reads as its default through getMaxNonHandLuggagePieces.
		maxNonHandLuggagePieces = null;
	}

	/**
	 * For optional field registeredLuggage, removes the field.
	 * Does nothing if the field is not currently defined.
	 * 
	 */
	public void deleteRegisteredLuggage() {
		registeredLuggage = null;
	}

	/**
	 * Returns true if this SEQUENCE is equal to the specified <I>sequence</I>.
	 * 
	 * @see Sequence#equalTo
	 * @param sequence  The sequence to compare to this object.
	 * 
	 * @return Returns <B>true</B> if this object is equal to the specified object;
	 * otherwise, returns <B>false</B>.
	 * 
	 */
	@Override
	public boolean equalTo(Sequence sequence) {
		return equalTo((LuggageRestrictionType) sequence);
	}

	/**
	 * This attribute is a optional INTEGER with a default of 3.
	 * 
	 * @return the maxHandLuggagePieces
	 */
	public long getMaxHandLuggagePieces() {
		// An absent field reads as its default, so callers get 3 without having to check
		// hasMaxHandLuggagePieces.
		if (hasMaxHandLuggagePieces()) return maxHandLuggagePieces.longValue();
		return maxHandLuggagePieces__default.longValue();
	}

	/**
	 * This attribute is a optional INTEGER with a default of 1.
	 * 
	 * @return the maxNonHandLuggagePieces
	 */
	public long getMaxNonHandLuggagePieces() {
		if (hasMaxNonHandLuggagePieces()) return maxNonHandLuggagePieces.longValue();
		return maxNonHandLuggagePieces__default.longValue();
	}

	/**
	 * This attribute is optional. This type is used to specify a restriction on
	 * luggage, including details of luggage which has been registered, and also
	 * the maximum number of hand luggage pieces and non-hand luggage pieces.
	 * 
	 * @return the registeredLuggage
	 */
	public RegisteredLuggage getRegisteredLuggage() {
		return(registeredLuggage);
	}

	/**
	 * Always returns true, as optional field maxHandLuggagePieces has a default value.
	 * 
	 * @see #setMaxHandLuggagePiecesToDefault
	 * 
	 * @return Returns <B>true</B>.
	 * 
	 */
	public boolean hasDefaultMaxHandLuggagePieces() {
		// The answer does not depend on whether the field is present.
		return true;
	}

	/**
	 * Always returns true, as optional field maxNonHandLuggagePieces has a default value.
	 * 
	 * @see #setMaxNonHandLuggagePiecesToDefault
	 * 
	 * @return Returns <B>true</B>.
	 * 
	 */
	public boolean hasDefaultMaxNonHandLuggagePieces() {
		return true;
	}

	/**
	 * This attribute is a optional INTEGER with a default of 3.
	 * 
	 * @return true if the maxHandLuggagePieces field is present
	 */
	public boolean hasMaxHandLuggagePieces() {
		return(maxHandLuggagePieces != null);
	}

	/**
	 * This attribute is a optional INTEGER with a default of 1.
	 * 
	 * @return true if the maxNonHandLuggagePieces field is present
	 */
	public boolean hasMaxNonHandLuggagePieces() {
		return(maxNonHandLuggagePieces != null);
	}

	/**
	 * This attribute is optional. This type is used to specify a restriction on
	 * luggage, including details of luggage which has been registered, and also
	 * the maximum number of hand luggage pieces and non-hand luggage pieces.
	 * 
	 * @return true if the registeredLuggage field is present
	 */
	public boolean hasRegisteredLuggage() {
		return(registeredLuggage != null);
	}

	/**
	 * Computes a hash code for this sequence.
	 * 
	 * @see java.lang.Object#hashCode
	 * 
	 * @return Returns the hash code for this sequence.
	 * 
	 */
	@Override
	public int hashCode() {
		// Absent fields add 0 before each multiplication. With all three absent the result is 123
		// * 41 * 41 = 206763.
		int code = 123 + (maxHandLuggagePieces != null ? maxHandLuggagePieces.hashCode() : 0);
		code *= 41;
		code += (maxNonHandLuggagePieces != null ? maxNonHandLuggagePieces.hashCode() : 0);
		code *= 41;
		code += (registeredLuggage != null ? registeredLuggage.hashCode() : 0);
		return code;
	}

	/**
	 * Prints a high-level representation of the contents of this sequence.
	 * 
	 * @see AbstractData#printValue
	 * @param printer  The ASN1Printer object used to output the universal high-level representation.
	 * @param out  The Writer object to print to.
	 * 
	 * @exception java.lang.Exception if an error occurs.
	 * 
	 */
	@Override
	public void printValue(DataPrinter printer, java.io.PrintWriter out) throws java.lang.Exception {
		boolean needComma = false;
		out.print('{');
		printer.indent();
		// If printing of implied values is enabled, an absent field is printed with its default
		// value.
		if ((maxHandLuggagePieces != null) || printer.isPrintingOfImpliedValuesEnabled()) {
			try {
				needComma = true;
				printer.newLine(out);
				out.print("maxHandLuggagePieces "); //$NON-NLS-1$
				if (maxHandLuggagePieces == null) out.print(maxHandLuggagePieces__default.longValue()); 
				else out.print(maxHandLuggagePieces.longValue());
			}
			catch(java.lang.Exception e) {
				printer.reportError(e, null, out);
			}
		}
		if ((maxNonHandLuggagePieces != null) || printer.isPrintingOfImpliedValuesEnabled()) {
			try {
				if (needComma) out.print(',');
				needComma = true;
				printer.newLine(out);
				out.print("maxNonHandLuggagePieces "); //$NON-NLS-1$
				if (maxNonHandLuggagePieces == null) out.print(maxNonHandLuggagePieces__default.longValue()); 
				else out.print(maxNonHandLuggagePieces.longValue());
			}
			catch(java.lang.Exception e) {
				printer.reportError(e, null, out);
			}
		}
		if (registeredLuggage != null) {
			try {
				if (needComma) out.print(',');
				needComma = true;
				printer.newLine(out);
				out.print("registeredLuggage "); //$NON-NLS-1$
				int i; int size;
				java.util.ArrayList<RegisteredLuggageType> collection = registeredLuggage.elements;
				// A null element list is printed as an empty pair of braces.
				if (collection != null) size = collection.size();
				else size = 0;
				out.print('{');
				printer.indent();
				for (i = 0; i < size; i++) {
					if (i > 0)
					out.print(',');
					printer.newLine(out);
					out.print('{');
					printer.indent();
					boolean needComma_i = false;
					if (collection.get(i).registrationId != null) {
						try {
							needComma_i = true;
							printer.newLine(out);
							out.print("registrationId ");
							printer.print(collection.get(i).registrationId, out);
						}
						catch(java.lang.Exception e) {
							printer.reportError(e, null, out);
						}
					}
					if (collection.get(i).maxWeight != null) {
						try {
							if (needComma_i) out.print(',');
							needComma_i = true;
							printer.newLine(out);
							out.print("maxWeight ");
							out.print(collection.get(i).maxWeight.longValue());
						}
						catch(java.lang.Exception e) {
							printer.reportError(e, null, out);
						}
					}
					if (collection.get(i).maxSize != null) {
						try {
							if (needComma_i) out.print(',');
							needComma_i = true;
							printer.newLine(out);
							out.print("maxSize ");
							out.print(collection.get(i).maxSize.longValue());
						}
						catch(java.lang.Exception e) {
							printer.reportError(e, null, out);
						}
					}
					printer.undent();
					// A closing newline is printed only when at least one member was printed, so
					// an element with no members prints as {}.
					if (needComma_i) printer.newLine(out);
					out.print('}');
				}
				printer.undent();
				if (size > 0) printer.newLine(out);
				out.print('}');
			}
			catch(java.lang.Exception e) {
				printer.reportError(e, null, out);
			}
		}
		printer.undent();
		if (needComma) printer.newLine(out);
		out.print('}');
	}

	/**
	 * This attribute is a optional INTEGER with a default of 3.
	 * 
	 * @param maxHandLuggagePieces the maxHandLuggagePieces to set
	 */
	public void setMaxHandLuggagePieces(long maxHandLuggagePieces) {
		setMaxHandLuggagePieces(new INTEGER(maxHandLuggagePieces));
	}

	/**
	 * Sets optional field maxHandLuggagePieces to its default value.
	 * 
	 * @see #hasDefaultMaxHandLuggagePieces
	 * 
	 */
	public void setMaxHandLuggagePiecesToDefault() {
		// The field then holds a copy of the default value and counts as present. encodeValue
		// writes it out, and a strict decoder rejects that encoding.
		setMaxHandLuggagePieces(maxHandLuggagePieces__default.clone());
	}

	/**
	 * This attribute is a optional INTEGER with a default of 1.
	 * 
	 * @param maxNonHandLuggagePieces the maxNonHandLuggagePieces to set
	 */
	public void setMaxNonHandLuggagePieces(long maxNonHandLuggagePieces) {
		setMaxNonHandLuggagePieces(new INTEGER(maxNonHandLuggagePieces));
	}

	/**
	 * Sets optional field maxNonHandLuggagePieces to its default value.
	 * 
	 * @see #hasDefaultMaxNonHandLuggagePieces
	 * 
	 */
	public void setMaxNonHandLuggagePiecesToDefault() {
		// Same as setMaxHandLuggagePiecesToDefault: the field becomes present and holds a copy
		// of the default value.
		setMaxNonHandLuggagePieces(maxNonHandLuggagePieces__default.clone());
	}

	/**
	 * This attribute is optional. This type is used to specify a restriction on
	 * luggage, including details of luggage which has been registered, and also
	 * the maximum number of hand luggage pieces and non-hand luggage pieces.
	 * 
	 * @param registeredLuggage the registeredLuggage to set
	 */
	public void setRegisteredLuggage(RegisteredLuggage registeredLuggage) {
		this.registeredLuggage = registeredLuggage;
	}

	/**
	 * Creates a new sequence initialized to the specified values.
	 * 
	 */
	public LuggageRestrictionType(INTEGER maxHandLuggagePieces, INTEGER maxNonHandLuggagePieces, RegisteredLuggage registeredLuggage) {
		setMaxHandLuggagePieces(maxHandLuggagePieces);
		setMaxNonHandLuggagePieces(maxNonHandLuggagePieces);
		setRegisteredLuggage(registeredLuggage);
	}

	/**
	 * Clones this LuggageRestrictionType.
	 * 
	 * @return Returns a clone of this LuggageRestrictionType.
	 * 
	 */
	@Override
	public LuggageRestrictionType clone() {
		// Each present field is cloned, so the copy shares no INTEGER or list objects with this
		// instance.
		LuggageRestrictionType copy = (LuggageRestrictionType)super.clone();
		if (maxHandLuggagePieces != null) {
			copy.maxHandLuggagePieces = maxHandLuggagePieces.clone();
		}
		if (maxNonHandLuggagePieces != null) {
			copy.maxNonHandLuggagePieces = maxNonHandLuggagePieces.clone();
		}
		if (registeredLuggage != null) {
			copy.registeredLuggage = registeredLuggage.clone();
		}
		return copy;
	}

	/**
	 * Returns true if this SEQUENCE is equal to the specified <i>object</i>.
	 * 
	 * @param object  The object to compare to this SEQUENCE.
	 * 
	 * @return Returns <B>true</B> if this object is equal to the specified object;
	 * otherwise, returns <B>false</B>.
	 * 
	 */
	public boolean equalTo(LuggageRestrictionType object) {
		// An absent INTEGER field compares as its default, so an absent maxHandLuggagePieces
		// equals an explicit 3, and an absent maxNonHandLuggagePieces equals an explicit 1.
		// registeredLuggage has no default: absent equals only absent.
		if (maxHandLuggagePieces != null && object.maxHandLuggagePieces != null) {
			if (!maxHandLuggagePieces.equalTo(object.maxHandLuggagePieces)) {
				return false;
			}
		} else if (maxHandLuggagePieces != null) {
			if (!maxHandLuggagePieces.equalTo(maxHandLuggagePieces__default)) {
				return false;
			}
		} else if (object.maxHandLuggagePieces != null) {
			if (!maxHandLuggagePieces__default.equalTo(object.maxHandLuggagePieces)) {
				return false;
			}
		}
		if (maxNonHandLuggagePieces != null && object.maxNonHandLuggagePieces != null) {
			if (!maxNonHandLuggagePieces.equalTo(object.maxNonHandLuggagePieces)) {
				return false;
			}
		} else if (maxNonHandLuggagePieces != null) {
			if (!maxNonHandLuggagePieces.equalTo(maxNonHandLuggagePieces__default)) {
				return false;
			}
		} else if (object.maxNonHandLuggagePieces != null) {
			if (!maxNonHandLuggagePieces__default.equalTo(object.maxNonHandLuggagePieces)) {
				return false;
			}
		}
		if (registeredLuggage != null) {
			if (object.registeredLuggage == null || !registeredLuggage.equalTo(object.registeredLuggage)) {
				return false;
			}
		}
		else if (object.registeredLuggage != null) {
			return false;
		}
		return true;
	}

	/**
	 * This attribute is a optional INTEGER with a default of 3.
	 * 
	 * @param maxHandLuggagePieces the maxHandLuggagePieces to set
	 */
	public void setMaxHandLuggagePieces(INTEGER maxHandLuggagePieces) {
		this.maxHandLuggagePieces = maxHandLuggagePieces;
	}

	/**
	 * This attribute is a optional INTEGER with a default of 1.
	 * 
	 * @param maxNonHandLuggagePieces the maxNonHandLuggagePieces to set
	 */
	public void setMaxNonHandLuggagePieces(INTEGER maxNonHandLuggagePieces) {
		this.maxNonHandLuggagePieces = maxNonHandLuggagePieces;
	}

	/**
	 * Creates a new LuggageRestrictionType initialized to the specified values.
	 * 
	 * @param maxHandLuggagePieces  The long representation of the "maxHandLuggagePieces
	 * " field.
	 * @param maxNonHandLuggagePieces  The long representation of the "maxNonHandLuggagePieces
	 * " field.
	 * @param registeredLuggage  The "registeredLuggage" field.
	 * 
	 */
	public LuggageRestrictionType(long maxHandLuggagePieces, long maxNonHandLuggagePieces, RegisteredLuggage registeredLuggage) {
		// Both counts become present fields, even when they equal the defaults of 3 and 1.
		this(new INTEGER(maxHandLuggagePieces), 
		new INTEGER(maxNonHandLuggagePieces), 
		registeredLuggage);
	}

	public static class RegisteredLuggage extends SequenceOf<RegisteredLuggageType> {
		public static RegisteredLuggage decodeValue(PerCoder coder, InputBitStream stream, RegisteredLuggage trgt)
				throws java.io.IOException, DecoderException, com.obvivia.asn1.DecodeFailedException {
			try {
				// The element count can arrive split into fragments. moreFragments tells whether
				// another length determinant follows once this many elements have been read.
				int elementCount = coder.decodeLengthDeterminant(stream, -1);
				boolean more = coder.moreFragments();
				// An existing list in trgt is cleared and reused; otherwise a new list is sized to
				// the first fragment's count.
				if (trgt.elements != null) trgt.elements.clear();
				else trgt.elements = new java.util.ArrayList<RegisteredLuggageType>(elementCount);
				int index = 0;
				int subLength = elementCount;
				while (elementCount > 0) {
					try {
						RegisteredLuggageType el = new RegisteredLuggageType();
						// The element is added before it is decoded, so if decoding fails the list
						// ends with that partly decoded element.
						trgt.elements.add(el);
						RegisteredLuggageType.decodeValue(coder, stream, el);
					} catch (java.lang.Exception e) {
						com.obvivia.asn1.VisitorException ve = DecoderException.wrapException(e);
						ve.appendElementContext(null, "RegisteredLuggageType", index); //$NON-NLS-1$
						throw ve;
					}
					elementCount--;
					index++;
					// When the current fragment is used up and more fragments follow, the next
					// length determinant gives the size of the next fragment.
					if (elementCount == 0 && more) {
						elementCount = coder.decodeLengthDeterminant(stream, subLength);
						more = coder.moreFragments();
						subLength = elementCount;
					}
				}
				return trgt;
			} catch (Throwable undeclared) {
				throw sneakyThrow(undeclared);
			}
		}
		public static int encodeValue(PerCoder coder, OutputBitStream stream, RegisteredLuggage trgt)
				throws java.io.IOException, EncoderException, com.obvivia.asn1.EncodeFailedException {
			try {
				int totalSize = 0;
				// A list of zero elements writes only the length determinant and no element
				// bodies.
				int elementCount = trgt.elements.size();
				totalSize += coder.encodeLengthDeterminant(elementCount, stream);
				int index = 0;
				boolean more = coder.moreFragments();
				int subLength;
				// With fragmentation, subLength is the number of elements in the current fragment.
				// Without it, subLength is the whole count.
				if (more) subLength = coder.fragmentLength();
				else subLength = elementCount;

				while (elementCount > 0) {
					try {
						totalSize += RegisteredLuggageType.encodeValue(coder, stream, trgt.elements.get(index));
					}
					catch(java.lang.Exception e) {
						com.obvivia.asn1.VisitorException ve = EncoderException.wrapException(e);
						ve.appendElementContext(null, "RegisteredLuggageType", (int)index); //$NON-NLS-1$
						throw(ve);
					}
					elementCount--;
					subLength--;
					index++;
					if (subLength==0 && more) {
						// Once a fragment is full, a new length determinant is written for the
						// remaining count before the loop continues.
						totalSize += coder.encodeLengthDeterminant(elementCount, stream);
						more = coder.moreFragments();
						if (more) subLength = coder.fragmentLength();
						else subLength = elementCount;
					}
				}
				return totalSize;
			} catch (Throwable undeclared) {
				throw sneakyThrow(undeclared);
			}
		}

		/**
		 * Returns true if this SEQUENCE OF is equal to the specified <i>object</i>.
		 * 
		 * @see AbstractData#abstractEqualTo
		 * @param obj  The object to compare to this object.
		 * 
		 * @return Returns <B>true</B> if this object is equal to the specified object;
		 * otherwise, returns <B>false</B>.
		 * 
		 */
		@Override
		public boolean abstractEqualTo(AbstractData obj) {
			return equalTo((RegisteredLuggage) obj);
		}

		/**
		 * Returns true if this SEQUENCE OF is equal to the specified <I>sequenceOf</I>.
		 * 
		 * @see SequenceOf#equalTo
		 * @param sequenceOf  The SEQUENCE OF to compare to this object.
		 * 
		 * @return Returns <B>true</B> if this object is equal to the specified object;
		 * otherwise, returns <B>false</B>.
		 * 
		 */
		@Override
		public boolean equalTo(SequenceOf sequenceOf) {
			return equalTo((RegisteredLuggage) sequenceOf);
		}

		/**
		 * Computes a hash code for this SEQUENCE OF.
		 * 
		 * @see java.lang.Object#hashCode
		 * 
		 * @return Returns the hash code for this sequence.
		 * 
		 */
		@Override
		public int hashCode() {
			// A null list hashes to 553. An empty ArrayList hashes to 1, so an empty list gives
			// 554.
			int code = 553 + (elements != null ? elements.hashCode() : 0);
			return code;
		}

		/**
		 * Creates a new RegisteredLuggage initialized to the specified value.
		 * 
		 * @param elements  The "elements" collection.
		 * 
		 */
		public RegisteredLuggage(RegisteredLuggageType[] elements) {
			super(elements);
		}

		/**
		 * Clones this RegisteredLuggage.
		 * 
		 * @return Returns a clone of this RegisteredLuggage.
		 * 
		 */
		@Override
		public RegisteredLuggage clone() {
			RegisteredLuggage copy = (RegisteredLuggage)super.clone();
			// Each element is cloned into a new list, so changes to the copy's elements leave this
			// instance unchanged.
			copy.elements = new java.util.ArrayList<RegisteredLuggageType>(elements.size());
			for (RegisteredLuggageType element : elements) {
				copy.elements.add((RegisteredLuggageType)element.clone());
			}
			return copy;
		}

		/**
		 * Returns true if this SEQUENCE OF is equal to the specified <i>object</i>.
		 * 
		 * @param object  The object to compare to this object.
		 * 
		 * @return Returns <B>true</B> if this object is equal to the specified object;
		 * otherwise, returns <B>false</B>.
		 * 
		 */
		public boolean equalTo(RegisteredLuggage object) {
			int count;
			int index;
			count = getSize();
			if (count != object.getSize()) {
				return false;
			}
			// The comparison depends on order: the same elements in a different order are unequal.
			for (index = 0; index < count; ++index) {
				if (!get(index).equalTo(object.get(index))) {
					return false;
				}
			}
			return true;
		}
		public RegisteredLuggage() {
		}
		/**
		 * Same rethrow helper as the outer class, so the nested coder methods can propagate any
		 * Throwable unchanged.
		 */
		private static <T extends Throwable> RuntimeException sneakyThrow( Throwable ex ) throws T { throw (T) ex; }
	}

	public LuggageRestrictionType() {
	}
	/**
	 * The unchecked cast is erased at runtime, so the original exception, checked or not,
	 * propagates unchanged without being wrapped. The declared return type lets callers write
	 * "throw sneakyThrow(e)" so the compiler sees the method end.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow( Throwable ex ) throws T { throw (T) ex; }
}
