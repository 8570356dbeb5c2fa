/*
 * Holds one ASN.1 SEQUENCE value that has an extension marker and five optional fields, and writes
 * and reads it in PER through the coder's bit streams. A field is absent when it is null. The has,
 * delete, get and set methods and the public fields all share that null-or-value state, which
 * encodeValue turns into presence bits and decodeValue turns back into fields. Encoding writes the
 * extension bit, then five presence bits in field order, then each present field in that same
 * order, and decoding must read them in exactly this order. Range limits are checked only when
 * encoding and decoding, not when a field is set.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.coders.per.PerOctets;

public class ProductRetailerData extends com.obvivia.asn1.Sequence {

	/**
	 * Leaves all five fields null, so every field is absent until it is set or decoded.
	 */
	public ProductRetailerData() {
	}

	/**
	 * Assigns through the setters, so a null argument leaves that field absent. The INTEGER
	 * objects passed in are held as given.
	 */
	public ProductRetailerData(com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.RetailChannelData retailChannel,
			com.obvivia.asn1.INTEGER retailGeneratorId, com.obvivia.asn1.INTEGER retailServerId,
			com.obvivia.asn1.INTEGER retailerId, com.obvivia.asn1.INTEGER retailPointId) {
		setRetailChannel(retailChannel);
		setRetailGeneratorId(retailGeneratorId);
		setRetailServerId(retailServerId);
		setRetailerId(retailerId);
		setRetailPointId(retailPointId);
	}

	/**
	 * Wraps each long in a new INTEGER with no range check, so an out-of-range id is caught only
	 * by encodeValue.
	 */
	public ProductRetailerData(com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.RetailChannelData retailChannel,
			long retailGeneratorId, long retailServerId, long retailerId, long retailPointId) {
		this(retailChannel, new com.obvivia.asn1.INTEGER(retailGeneratorId), new com.obvivia.asn1.INTEGER(retailServerId),
				new com.obvivia.asn1.INTEGER(retailerId), new com.obvivia.asn1.INTEGER(retailPointId));
	}

	/**
	 * Starts from super.clone() and then replaces each non-null field with the result of that
	 * field's clone(). Null fields stay null.
	 */
	public ProductRetailerData clone() {
		ProductRetailerData value = null;
		value = (ProductRetailerData) super.clone();
		if (retailChannel != null) {
			value.retailChannel = retailChannel.clone();
		}
		if (retailGeneratorId != null) {
			value.retailGeneratorId = retailGeneratorId.clone();
		}
		if (retailServerId != null) {
			value.retailServerId = retailServerId.clone();
		}
		if (retailerId != null) {
			value.retailerId = retailerId.clone();
		}
		if (retailPointId != null) {
			value.retailPointId = retailPointId.clone();
		}
		return value;
	}

	/**
	 * Compares the five fields in order and stops at the first mismatch. Two absent fields match,
	 * while one absent and one present do not. A null obj throws NullPointerException at the first
	 * field access.
	 */
	public boolean equalTo(ProductRetailerData obj) {
		if (retailChannel != null) {
			if ((obj.retailChannel == null) || !retailChannel.equalTo(obj.retailChannel)) {
				return false;
			}
		} else {
			if (obj.retailChannel != null) {
				return false;
			}
		}
		if (retailGeneratorId != null) {
			if ((obj.retailGeneratorId == null) || !retailGeneratorId.equalTo(obj.retailGeneratorId)) {
				return false;
			}
		} else {
			if (obj.retailGeneratorId != null) {
				return false;
			}
		}
		if (retailServerId != null) {
			if ((obj.retailServerId == null) || !retailServerId.equalTo(obj.retailServerId)) {
				return false;
			}
		} else {
			if (obj.retailServerId != null) {
				return false;
			}
		}
		if (retailerId != null) {
			if ((obj.retailerId == null) || !retailerId.equalTo(obj.retailerId)) {
				return false;
			}
		} else {
			if (obj.retailerId != null) {
				return false;
			}
		}
		if (retailPointId != null) {
			if ((obj.retailPointId == null) || !retailPointId.equalTo(obj.retailPointId)) {
				return false;
			}
		} else {
			if (obj.retailPointId != null) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Casts without a type check, so passing any other Sequence subclass throws
	 * ClassCastException.
	 */
	public boolean equalTo(com.obvivia.asn1.Sequence obj) {
		return equalTo((ProductRetailerData) obj);
	}

	public boolean abstractEqualTo(com.obvivia.asn1.AbstractData obj) {
		return equalTo((ProductRetailerData) obj);
	}

	/**
	 * Folds the fields in with seed 3 and multiplier 41, and an absent field adds 0. With all five
	 * absent the result is 3 * 41^5 = 347568603. Larger field hashes wrap around int without
	 * error.
	 */
	public int hashCode() {
		int hash = 3;
		hash = 41 * hash + ((retailChannel != null) ? retailChannel.hashCode() : 0);
		hash = 41 * hash + ((retailGeneratorId != null) ? retailGeneratorId.hashCode() : 0);
		hash = 41 * hash + ((retailServerId != null) ? retailServerId.hashCode() : 0);
		hash = 41 * hash + ((retailerId != null) ? retailerId.hashCode() : 0);
		return 41 * hash + ((retailPointId != null) ? retailPointId.hashCode() : 0);
	}

	/**
	 * Returns _count, the sum of what each coder call reports plus one for each bit written here
	 * directly. An out-of-range field throws before that field is written, but bits already
	 * written for earlier fields stay in the stream.
	 */
	public static int encodeValue(com.obvivia.coders.per.PerCoder coder, com.obvivia.coders.OutputBitStream bitstream,
			ProductRetailerData value)
			throws java.io.IOException, com.obvivia.coders.EncoderException, com.obvivia.asn1.EncodeFailedException, com.obvivia.asn1.VisitorException {
		int _count = 0;
		// Always false, because this encoder never writes extension additions.
		boolean _has_extensions = false;
		_count += 1;
		bitstream.writeBit(_has_extensions);
		// Presence bits go out in field order, and decodeValue reads them into _has_fields in that
		// same order.
		bitstream.writeBit((value.retailChannel != null) ? true : false);
		bitstream.writeBit((value.retailGeneratorId != null) ? true : false);
		bitstream.writeBit((value.retailServerId != null) ? true : false);
		bitstream.writeBit((value.retailerId != null) ? true : false);
		bitstream.writeBit((value.retailPointId != null) ? true : false);
		_count += 5;
		if (null != value.retailChannel) {
			try {
				// An enumerator decoded from outside the seven root values can't be written back,
				// because decodeValue drops its number.
				if (value.retailChannel.isUnknownEnumerator()) {
					throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._relay_error, null,
							"relay-safe encoding has not been enabled");
				}
				int __index = value.retailChannel.indexOf();
				if (__index < 0) {
					throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._not_enumerated, null,
							("value = " + value.retailChannel.longValue()));
				}
				boolean __aligned = false;
				// Indexes 0 to 6 are root values. For example, index 3 writes a 0 bit and then 3
				// as a whole number in 0..6. Index 9 writes a 1 bit and then the normally small
				// number 9 - 7 = 2.
				__aligned = (__index < 7);
				bitstream.writeBit(!__aligned);
				_count += 1;
				if (__aligned) {
					_count += coder.encodeConstrainedWholeNumber(((long) __index), ((long) 0),
							((long) (7 - 1)), bitstream);
				} else {
					__index -= 7;
					_count += coder.encodeNormallySmallNumber(((long) __index), bitstream);
				}
			} catch (java.lang.Exception _e) {
				com.obvivia.asn1.VisitorException _ve = com.obvivia.coders.EncoderException.wrapException(_e);
				_ve.appendFieldContext("retailChannel", "RetailChannelData");
				throw _ve;
			}
		}
		if (null != value.retailGeneratorId) {
			try {
				long __val = value.retailGeneratorId.longValue();
				// Nothing earlier checks the 0..255 limit, so a value such as 256 throws a
				// _valueRange error here instead of being written.
				if ((__val < 0L) || (__val > 255L)) {
					throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null,
							__val);
				}
				_count += coder.encodeConstrainedWholeNumber(((long) __val), ((long) 0), 255L, bitstream);
			} catch (java.lang.Exception _e) {
				com.obvivia.asn1.VisitorException _ve = com.obvivia.coders.EncoderException.wrapException(_e);
				_ve.appendFieldContext("retailGeneratorId", "INTEGER");
				throw _ve;
			}
		}
		if (null != value.retailServerId) {
			try {
				long __val = value.retailServerId.longValue();
				if ((__val < 0L) || (__val > 255L)) {
					throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null,
							__val);
				}
				_count += coder.encodeConstrainedWholeNumber(((long) __val), ((long) 0), 255L, bitstream);
			} catch (java.lang.Exception _e) {
				com.obvivia.asn1.VisitorException _ve = com.obvivia.coders.EncoderException.wrapException(_e);
				_ve.appendFieldContext("retailServerId", "INTEGER");
				throw _ve;
			}
		}
		if (null != value.retailerId) {
			try {
				long __val = value.retailerId.longValue();
				// retailerId allows 0..4095, a wider range than the two ids before it.
				if ((__val < 0L) || (__val > 4095L)) {
					throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null,
							__val);
				}
				_count += coder.encodeConstrainedWholeNumber(((long) __val), ((long) 0), 4095L, bitstream);
			} catch (java.lang.Exception _e) {
				com.obvivia.asn1.VisitorException _ve = com.obvivia.coders.EncoderException.wrapException(_e);
				_ve.appendFieldContext("retailerId", "INTEGER");
				throw _ve;
			}
		}
		if (null != value.retailPointId) {
			try {
				// retailPointId has no bounds, so any long is written in the unconstrained form
				// without a range check.
				_count += coder.encodeUnconstrainedWholeNumber(value.retailPointId.longValue(), bitstream);
			} catch (java.lang.Exception _e) {
				com.obvivia.asn1.VisitorException _ve = com.obvivia.coders.EncoderException.wrapException(_e);
				_ve.appendFieldContext("retailPointId", "INTEGER");
				throw _ve;
			}
		}
		return _count;
	}

	/**
	 * Fills the given value in place and returns it. Absent fields are set to null, so nothing
	 * left from an earlier value survives. Reads must follow the encoder's order bit for bit.
	 */
	public static ProductRetailerData decodeValue(com.obvivia.coders.per.PerCoder coder,
			com.obvivia.coders.InputBitStream bitstream, ProductRetailerData value)
			throws java.io.IOException, com.obvivia.coders.DecoderException, com.obvivia.asn1.DecodeFailedException, com.obvivia.asn1.VisitorException {
		int __i = 0;
		boolean _has_extensions = bitstream.readBit();
		boolean _has_fields[] = new boolean[5];
		for (__i = 0; __i < 5; __i++) {
			_has_fields[__i] = bitstream.readBit();
		}
		__i = 0;
		// __i++ walks the presence flags in field order, and each block below advances it once.
		// Reordering the blocks would pair flags with the wrong fields.
		if (_has_fields[__i++] == true) {
			try {
				com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.RetailChannelData __val;
				// A 0 bit means a root index 0..6. A 1 bit means an index of 7 or more, which this
				// code does not know, so only the unknown enumerator is stored and the number is
				// dropped.
				if (bitstream.readBit() == false) {
					int __index = (int) coder.decodeConstrainedWholeNumber(bitstream, ((long) 0),
							((long) (7 - 1)));
					if ((__index < 0) || (__index > (7 - 1))) {
						throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._not_enumerated,
								null, ("index = " + java.lang.Integer.toString(__index)));
					}
					__val = com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.RetailChannelData
							.valueAt(__index);
				} else {
					int __index = (int) coder.decodeNormallySmallNumber(bitstream);
					__index += 7;
					if (__index < 0) {
						throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._not_enumerated,
								null, ("index = " + java.lang.Integer.toString(__index)));
					}
					__val = com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.RetailChannelData
							.unknownEnumerator();
				}
				value.retailChannel = __val;
			} catch (java.lang.Exception _e) {
				com.obvivia.asn1.VisitorException _ve = com.obvivia.coders.DecoderException.wrapException(_e);
				_ve.appendFieldContext("retailChannel", "RetailChannelData");
				throw _ve;
			}
		} else {
			value.retailChannel = null;
		}
		if (_has_fields[__i++] == true) {
			try {
				// Reuses the INTEGER already in the field and creates one only when the field is
				// absent, so an existing object is updated through setValue.
				if (value.retailGeneratorId == null) {
					value.retailGeneratorId = new com.obvivia.asn1.INTEGER();
				}
				long __val = coder.decodeConstrainedWholeNumber(bitstream, ((long) 0),
						255L);
				// Rejects anything above 255 with a _valueRange error.
				if (__val > 255L) {
					throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null,
							__val);
				}
				value.retailGeneratorId.setValue(__val);
			} catch (java.lang.Exception _e) {
				com.obvivia.asn1.VisitorException _ve = com.obvivia.coders.DecoderException.wrapException(_e);
				_ve.appendFieldContext("retailGeneratorId", "INTEGER");
				throw _ve;
			}
		} else {
			value.retailGeneratorId = null;
		}
		if (_has_fields[__i++] == true) {
			try {
				if (value.retailServerId == null) {
					value.retailServerId = new com.obvivia.asn1.INTEGER();
				}
				long __val = coder.decodeConstrainedWholeNumber(bitstream, ((long) 0),
						255L);
				if (__val > 255L) {
					throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null,
							__val);
				}
				value.retailServerId.setValue(__val);
			} catch (java.lang.Exception _e) {
				com.obvivia.asn1.VisitorException _ve = com.obvivia.coders.DecoderException.wrapException(_e);
				_ve.appendFieldContext("retailServerId", "INTEGER");
				throw _ve;
			}
		} else {
			value.retailServerId = null;
		}
		if (_has_fields[__i++] == true) {
			try {
				if (value.retailerId == null) {
					value.retailerId = new com.obvivia.asn1.INTEGER();
				}
				long __val = coder.decodeConstrainedWholeNumber(bitstream, ((long) 0),
						4095L);
				if (__val > 4095L) {
					throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null,
							__val);
				}
				value.retailerId.setValue(__val);
			} catch (java.lang.Exception _e) {
				com.obvivia.asn1.VisitorException _ve = com.obvivia.coders.DecoderException.wrapException(_e);
				_ve.appendFieldContext("retailerId", "INTEGER");
				throw _ve;
			}
		} else {
			value.retailerId = null;
		}
		if (_has_fields[__i++] == true) {
			try {
				if (value.retailPointId == null) {
					value.retailPointId = new com.obvivia.asn1.INTEGER();
				}
				// No bounds apply to retailPointId, so the decoded long is stored as read.
				value.retailPointId.setValue(coder.decodeUnconstrainedWholeNumber(bitstream));
			} catch (java.lang.Exception _e) {
				com.obvivia.asn1.VisitorException _ve = com.obvivia.coders.DecoderException.wrapException(_e);
				_ve.appendFieldContext("retailPointId", "INTEGER");
				throw _ve;
			}
		} else {
			value.retailPointId = null;
		}
		// Extension additions are read only to step past them, and none of their content is
		// stored.
		if (_has_extensions == true) {
			int _bmap_len = 0;
			int _num_of_elements = 0;
			int _num_of_known_exts = 0;
			// The bitmap length says how many extension presence bits follow, and each set bit
			// marks one addition to skip.
			_bmap_len = coder.decodeNormallySmallLength(bitstream);
			// A fragmented length means 16384 or more additions, which is refused.
			if (coder.moreFragments() == true) {
				throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._too_many_ext_additions,
						null, "16384 or more");
			} else {
				if (_bmap_len > 0) {
					// _num_of_known_exts stays 0 because this type has no known additions, so the
					// loop reads exactly _bmap_len bits.
					for (__i = 0; __i < (_bmap_len + _num_of_known_exts); __i++) {
						if (bitstream.readBit() == true) {
							_num_of_elements++;
						}
					}
				}
				coder.createNestedStream(bitstream).close();
			}
			// Unknown extension additions are skipped
			for (__i = 0; __i < _num_of_elements; __i++) {
				try {
					// Each addition is skipped as a whole unit. A failure is tagged with the
					// extension's position __i.
					PerOctets.skip(coder, bitstream);
				} catch (java.lang.Exception _e) {
					com.obvivia.asn1.VisitorException _ve = com.obvivia.coders.DecoderException.wrapException(_e);
					_ve.appendExtensionContext(null, __i);
					throw _ve;
				}
			}
			// In strict mode, a set extension bit with no addition present is an invalid encoding.
			if (coder.isStrictCodingEnabled() && _num_of_elements == 0) {
				throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._inval_enc, null,
						"the extension preamble contains only zero bits");
			}
		}
		return value;
	}

	public boolean hasRetailChannel() {
		return retailChannel != null;
	}

	/**
	 * Deleted and never-set are the same state, and encodeValue writes a 0 presence bit for it.
	 */
	public void deleteRetailChannel() {
		this.retailChannel = null;
	}

	/**
	 * Returns the held object itself, so changes made to it change this value.
	 */
	public com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.RetailChannelData getRetailChannel() {
		return retailChannel;
	}

	public void setRetailChannel(com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.RetailChannelData value) {
		this.retailChannel = value;
	}

	public boolean hasRetailGeneratorId() {
		return retailGeneratorId != null;
	}

	public void deleteRetailGeneratorId() {
		this.retailGeneratorId = null;
	}

	/**
	 * Throws NullPointerException when the field is absent, so check hasRetailGeneratorId first.
	 */
	public long getRetailGeneratorId() {
		return retailGeneratorId.longValue();
	}

	public void setRetailGeneratorId(com.obvivia.asn1.INTEGER value) {
		this.retailGeneratorId = value;
	}

	/**
	 * Stores the long in a new INTEGER without a range check, so a value above 255 fails only at
	 * encode time.
	 */
	public void setRetailGeneratorId(long value) {
		setRetailGeneratorId(new com.obvivia.asn1.INTEGER(value));
	}

	public boolean hasRetailServerId() {
		return retailServerId != null;
	}

	public void deleteRetailServerId() {
		this.retailServerId = null;
	}

	/**
	 * Throws NullPointerException when the field is absent, so check hasRetailServerId first.
	 */
	public long getRetailServerId() {
		return retailServerId.longValue();
	}

	public void setRetailServerId(com.obvivia.asn1.INTEGER value) {
		this.retailServerId = value;
	}

	/**
	 * Stores the long without a range check, so a value above 255 fails only at encode time.
	 */
	public void setRetailServerId(long value) {
		setRetailServerId(new com.obvivia.asn1.INTEGER(value));
	}

	public boolean hasRetailerId() {
		return retailerId != null;
	}

	public void deleteRetailerId() {
		this.retailerId = null;
	}

	/**
	 * Throws NullPointerException when the field is absent, so check hasRetailerId first.
	 */
	public long getRetailerId() {
		return retailerId.longValue();
	}

	public void setRetailerId(com.obvivia.asn1.INTEGER value) {
		this.retailerId = value;
	}

	/**
	 * Stores the long without a range check, so a value above 4095 fails only at encode time.
	 */
	public void setRetailerId(long value) {
		setRetailerId(new com.obvivia.asn1.INTEGER(value));
	}

	public boolean hasRetailPointId() {
		return retailPointId != null;
	}

	public void deleteRetailPointId() {
		this.retailPointId = null;
	}

	/**
	 * Throws NullPointerException when the field is absent, so check hasRetailPointId first.
	 */
	public long getRetailPointId() {
		return retailPointId.longValue();
	}

	public void setRetailPointId(com.obvivia.asn1.INTEGER value) {
		this.retailPointId = value;
	}

	/**
	 * Any long is accepted here, and encoding places no bound on it.
	 */
	public void setRetailPointId(long value) {
		setRetailPointId(new com.obvivia.asn1.INTEGER(value));
	}

	/**
	 * Null means absent. A decoded index of 7 or more is held as the unknown enumerator, which
	 * encodeValue refuses to write.
	 */
	public com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.RetailChannelData retailChannel;

	/**
	 * Encoded within 0..255, and null means absent.
	 */
	public com.obvivia.asn1.INTEGER retailGeneratorId;

	/**
	 * Encoded within 0..255, and null means absent.
	 */
	public com.obvivia.asn1.INTEGER retailServerId;

	/**
	 * Encoded within 0..4095, and null means absent.
	 */
	public com.obvivia.asn1.INTEGER retailerId;

	/**
	 * Encoded with no bounds, and null means absent.
	 */
	public com.obvivia.asn1.INTEGER retailPointId;
}
