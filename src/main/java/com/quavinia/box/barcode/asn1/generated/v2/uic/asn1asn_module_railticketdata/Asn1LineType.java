/*
 * Holds one line record of the rail ticket data as an ASN.1 SEQUENCE of nine optional components,
 * and converts it to and from a PER bit stream. A null field means the component is absent. The
 * has, delete and set methods test or assign that nullness directly. The static encodeValue writes
 * one presence bit per component in a preamble, and decodeValue reads those bits back in the same
 * order before reading the values. stationCodeTable differs from the rest: when it is absent it
 * stands for the static default stationUIC, which the getter, equalTo, the encoder and the decoder
 * all honour. The nested LineId list encodes its INTEGER elements behind length determinants that
 * the coder may split into fragments.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

/**
 * ASN.1 SEQUENCE describing a line: carrier, line ids, entry and terminating stations and city.
 */
public class Asn1LineType extends com.obvivia.asn1.Sequence {

	// Data members of the class

	/** carrierNum INTEGER (1..32000) OPTIONAL */
	public com.obvivia.asn1.INTEGER carrierNum;

	/** carrierIA5 IA5String OPTIONAL */
	public com.obvivia.asn1.IA5String carrierIA5;

	/** lineId SEQUENCE OF INTEGER OPTIONAL */
	public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1LineType.LineId lineId;

	/** stationCodeTable CodeTableType DEFAULT stationUIC */
	public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1CodeTableType stationCodeTable;

	/** entryStationNum INTEGER (1..9999999) OPTIONAL */
	public com.obvivia.asn1.INTEGER entryStationNum;

	/** entryStationIA5 IA5String OPTIONAL */
	public com.obvivia.asn1.IA5String entryStationIA5;

	/** terminatingStationNum INTEGER (1..9999999) OPTIONAL */
	public com.obvivia.asn1.INTEGER terminatingStationNum;

	/** terminatingStationIA5 IA5String OPTIONAL */
	public com.obvivia.asn1.IA5String terminatingStationIA5;

	/** city INTEGER OPTIONAL */
	public com.obvivia.asn1.INTEGER city;

	/** carrierIA5 <code>PAInfo</code> ASN.1 metadata object */
	public static final com.obvivia.metadata.EPAInfo _cEPAInfo_carrierIA5 = com.obvivia.metadata.IA5StringPAInfo.paInfo;
	/** entryStationIA5 <code>PAInfo</code> ASN.1 metadata object */
	public static final com.obvivia.metadata.EPAInfo _cEPAInfo_entryStationIA5 = com.obvivia.metadata.IA5StringPAInfo.paInfo;
	/** terminatingStationIA5 <code>PAInfo</code> ASN.1 metadata object */
	public static final com.obvivia.metadata.EPAInfo _cEPAInfo_terminatingStationIA5 = com.obvivia.metadata.IA5StringPAInfo.paInfo;
	/** stationCodeTable default value */
	public static final com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1CodeTableType stationCodeTable__default = com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1CodeTableType.stationUIC;

	/**
	 * Constructs an empty <code>Asn1LineType</code>.
	 */
	public Asn1LineType() {
	}

	/**
	 * Constructs a full <code>Asn1LineType</code> from its components.
	 */
	public Asn1LineType(final long carrierNum, final com.obvivia.asn1.IA5String carrierIA5, final com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1LineType.LineId lineId, final com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1CodeTableType stationCodeTable, final long entryStationNum, final com.obvivia.asn1.IA5String entryStationIA5, final long terminatingStationNum, final com.obvivia.asn1.IA5String terminatingStationIA5, final long city) {
		// Each primitive argument is wrapped in a new INTEGER, so all four numeric components come
		// out present. No range check runs here, so a carrierNum of 40000 is accepted now and only
		// refused later by encodeValue.
		this(new com.obvivia.asn1.INTEGER(carrierNum), carrierIA5, lineId, stationCodeTable, new com.obvivia.asn1.INTEGER(entryStationNum), entryStationIA5, new com.obvivia.asn1.INTEGER(terminatingStationNum), terminatingStationIA5, new com.obvivia.asn1.INTEGER(city));
	}

	/**
	 * Constructs a full <code>Asn1LineType</code> from its components.
	 */
	public Asn1LineType(final com.obvivia.asn1.INTEGER carrierNum, final com.obvivia.asn1.IA5String carrierIA5, final com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1LineType.LineId lineId, final com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1CodeTableType stationCodeTable, final com.obvivia.asn1.INTEGER entryStationNum, final com.obvivia.asn1.IA5String entryStationIA5, final com.obvivia.asn1.INTEGER terminatingStationNum, final com.obvivia.asn1.IA5String terminatingStationIA5, final com.obvivia.asn1.INTEGER city) {
		// Arguments go through the plain setters with no checks, so a null argument leaves that
		// component absent, and each object passed in is stored as given.
		setCarrierNum(carrierNum);
		setCarrierIA5(carrierIA5);
		setLineId(lineId);
		setStationCodeTable(stationCodeTable);
		setEntryStationNum(entryStationNum);
		setEntryStationIA5(entryStationIA5);
		setTerminatingStationNum(terminatingStationNum);
		setTerminatingStationIA5(terminatingStationIA5);
		setCity(city);
	}

	/**
	 * Returns the <code>carrierIA5 IA5String</code> value
	 */
	public com.obvivia.asn1.IA5String getCarrierIA5() {
		return carrierIA5;
	}

	/**
	 * Returns the <code>carrierNum INTEGER</code> value
	 */
	public long getCarrierNum() {
		// Unboxes without a presence test: when carrierNum is absent the field is null and this
		// call throws NullPointerException, so callers check hasCarrierNum first; the other long
		// getters behave the same way.
		return carrierNum.longValue();
	}

	/**
	 * Returns the <code>city INTEGER</code> value
	 */
	public long getCity() {
		// Like getCarrierNum, this needs city to be present; call hasCity before relying on it.
		return city.longValue();
	}

	/**
	 * Returns the <code>entryStationIA5 IA5String</code> value
	 */
	public com.obvivia.asn1.IA5String getEntryStationIA5() {
		return entryStationIA5;
	}

	/**
	 * Returns the <code>entryStationNum INTEGER</code> value
	 */
	public long getEntryStationNum() {
		return entryStationNum.longValue();
	}

	/**
	 * Returns the <code>lineId SEQUENCEOF INTEGER</code> value
	 */
	public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1LineType.LineId getLineId() {
		return lineId;
	}

	/**
	 * Returns the <code>stationCodeTable CodeTableType</code> value
	 */
	public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1CodeTableType getStationCodeTable() {
		// An absent stationCodeTable reads as stationUIC, handed out as a clone of the static
		// default rather than the shared constant itself; a present value is returned as the
		// stored instance.
		return hasStationCodeTable() ? stationCodeTable : stationCodeTable__default.clone();
	}

	/**
	 * Returns the <code>terminatingStationIA5 IA5String</code> value
	 */
	public com.obvivia.asn1.IA5String getTerminatingStationIA5() {
		return terminatingStationIA5;
	}

	/**
	 * Returns the <code>terminatingStationNum INTEGER</code> value
	 */
	public long getTerminatingStationNum() {
		return terminatingStationNum.longValue();
	}

	/**
	 * Returns <code>true</code> if this <code>Asn1LineType</code>
	 * has a <code>carrierIA5</code> component specified.
	 */
	public boolean hasCarrierIA5() {
		return (carrierIA5 != null);
	}

	/**
	 * Returns <code>true</code> if this <code>Asn1LineType</code>
	 * has a <code>carrierNum</code> component specified.
	 */
	public boolean hasCarrierNum() {
		return (carrierNum != null);
	}

	/**
	 * Returns <code>true</code> if this <code>Asn1LineType</code>
	 * has a <code>city</code> component specified.
	 */
	public boolean hasCity() {
		return (city != null);
	}

	/**
	 * Always returns <code>true</code>: the <code>stationCodeTable</code>
	 * component has a default value.
	 */
	public boolean hasDefaultStationCodeTable() {
		return true;
	}

	/**
	 * Returns <code>true</code> if this <code>Asn1LineType</code>
	 * has a <code>entryStationIA5</code> component specified.
	 */
	public boolean hasEntryStationIA5() {
		return (entryStationIA5 != null);
	}

	/**
	 * Returns <code>true</code> if this <code>Asn1LineType</code>
	 * has a <code>entryStationNum</code> component specified.
	 */
	public boolean hasEntryStationNum() {
		return (entryStationNum != null);
	}

	/**
	 * Returns <code>true</code> if this <code>Asn1LineType</code>
	 * has a <code>lineId</code> component specified.
	 */
	public boolean hasLineId() {
		return (lineId != null);
	}

	/**
	 * Returns <code>true</code> if this <code>Asn1LineType</code>
	 * has a <code>stationCodeTable</code> component specified.
	 */
	public boolean hasStationCodeTable() {
		// Reports only whether a value is stored explicitly; false still means the component reads
		// as stationUIC through getStationCodeTable and equalTo.
		return (stationCodeTable != null);
	}

	/**
	 * Returns <code>true</code> if this <code>Asn1LineType</code>
	 * has a <code>terminatingStationIA5</code> component specified.
	 */
	public boolean hasTerminatingStationIA5() {
		return (terminatingStationIA5 != null);
	}

	/**
	 * Returns <code>true</code> if this <code>Asn1LineType</code>
	 * has a <code>terminatingStationNum</code> component specified.
	 */
	public boolean hasTerminatingStationNum() {
		return (terminatingStationNum != null);
	}

	/**
	 * Sets <code>carrierIA5</code> to <code>null</code>.
	 */
	public void deleteCarrierIA5() {
		carrierIA5 = null;
	}

	/**
	 * Sets <code>carrierNum</code> to <code>null</code>.
	 */
	public void deleteCarrierNum() {
		carrierNum = null;
	}

	/**
	 * Sets <code>city</code> to <code>null</code>.
	 */
	public void deleteCity() {
		city = null;
	}

	/**
	 * Sets <code>entryStationIA5</code> to <code>null</code>.
	 */
	public void deleteEntryStationIA5() {
		entryStationIA5 = null;
	}

	/**
	 * Sets <code>entryStationNum</code> to <code>null</code>.
	 */
	public void deleteEntryStationNum() {
		entryStationNum = null;
	}

	/**
	 * Sets <code>lineId</code> to <code>null</code>.
	 */
	public void deleteLineId() {
		lineId = null;
	}

	/**
	 * Sets <code>stationCodeTable</code> to <code>null</code>.
	 */
	public void deleteStationCodeTable() {
		// After deletion the component counts as the default: getStationCodeTable yields
		// stationUIC, equalTo treats it as equal to an explicit stationUIC, and encodeValue writes
		// a zero presence bit and no value.
		stationCodeTable = null;
	}

	/**
	 * Sets <code>terminatingStationIA5</code> to <code>null</code>.
	 */
	public void deleteTerminatingStationIA5() {
		terminatingStationIA5 = null;
	}

	/**
	 * Sets <code>terminatingStationNum</code> to <code>null</code>.
	 */
	public void deleteTerminatingStationNum() {
		terminatingStationNum = null;
	}

	/**
	 * Returns <code>true</code> if this <code>Asn1LineType</code> is
	 * logically equal to another <code>ASN.1 SEQUENCE</code>, which must be
	 * an <code>Asn1LineType</code>.
	 */
	public boolean equalTo(final com.obvivia.asn1.Sequence anotherValue) {
		// The cast means a SEQUENCE of any other class throws ClassCastException instead of
		// returning false.
		return equalTo((com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1LineType)anotherValue);
	}

	/** Returns <code>true</code> if the value of this ASN.1 object */
	/** is logically equal to the specified value.   */
	/** @param anotherValue - the value to be compared with this value */
	public boolean abstractEqualTo(final com.obvivia.asn1.AbstractData anotherValue) {
		// Same cast-and-delegate path as the Sequence overload, reached when the caller holds only
		// an AbstractData reference.
		return equalTo((com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1LineType)anotherValue);
	}

	/**
	 * Returns <code>true</code> if this <code>Asn1LineType</code> is
	 * logically equal to another <code>Asn1LineType</code>.
	 */
	public boolean equalTo(final com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1LineType anotherValue) {
		// Each component is compared in declaration order by one rule: both absent counts as
		// equal, exactly one absent returns false, and two present values must match through their
		// own equalTo. The first mismatch returns at once. A null anotherValue throws
		// NullPointerException at this first field access.
		if (this.carrierNum != null) {
			if (anotherValue.carrierNum == null) {
				return false;
			} else if (!this.carrierNum.equalTo(anotherValue.carrierNum)) {
				return false;
			}
		} else if (anotherValue.carrierNum != null) {
			return false;
		}
		if (this.carrierIA5 != null) {
			if (anotherValue.carrierIA5 == null) {
				return false;
			} else if (!this.carrierIA5.equalTo(anotherValue.carrierIA5)) {
				return false;
			}
		} else if (anotherValue.carrierIA5 != null) {
			return false;
		}
		if (this.lineId != null) {
			if (anotherValue.lineId == null) {
				return false;
			} else if (!this.lineId.equalTo(anotherValue.lineId)) {
				return false;
			}
		} else if (anotherValue.lineId != null) {
			return false;
		}
		// Here absence stands for the default, so an absent side is compared against
		// stationCodeTable__default. Example: this field null and the other holding stationUIC
		// reaches the last branch, the default equals stationUIC, and the check passes; with both
		// null every branch is skipped and the check also passes.
		if (this.stationCodeTable != null && anotherValue.stationCodeTable != null) {
			if (!this.stationCodeTable.equalTo(anotherValue.stationCodeTable)) {
				return false;
			}
		} else
			if (this.stationCodeTable != null) {
				if (!this.stationCodeTable.equalTo(stationCodeTable__default)) {
					return false;
				}
			} else if (anotherValue.stationCodeTable != null) {
				if (!stationCodeTable__default.equalTo(anotherValue.stationCodeTable)) {
					return false;
				}
			}
		if (this.entryStationNum != null) {
			if (anotherValue.entryStationNum == null) {
				return false;
			} else if (!this.entryStationNum.equalTo(anotherValue.entryStationNum)) {
				return false;
			}
		} else if (anotherValue.entryStationNum != null) {
			return false;
		}
		if (this.entryStationIA5 != null) {
			if (anotherValue.entryStationIA5 == null) {
				return false;
			} else if (!this.entryStationIA5.equalTo(anotherValue.entryStationIA5)) {
				return false;
			}
		} else if (anotherValue.entryStationIA5 != null) {
			return false;
		}
		if (this.terminatingStationNum != null) {
			if (anotherValue.terminatingStationNum == null) {
				return false;
			} else if (!this.terminatingStationNum.equalTo(anotherValue.terminatingStationNum)) {
				return false;
			}
		} else if (anotherValue.terminatingStationNum != null) {
			return false;
		}
		if (this.terminatingStationIA5 != null) {
			if (anotherValue.terminatingStationIA5 == null) {
				return false;
			} else if (!this.terminatingStationIA5.equalTo(anotherValue.terminatingStationIA5)) {
				return false;
			}
		} else if (anotherValue.terminatingStationIA5 != null) {
			return false;
		}
		if (this.city != null) {
			if (anotherValue.city == null) {
				return false;
			} else if (!this.city.equalTo(anotherValue.city)) {
				return false;
			}
		} else if (anotherValue.city != null) {
			return false;
		}
		return true;
	}

	/**
	 * Returns a clone of this <code>Asn1LineType</code>.
	 */
	public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1LineType clone() {
		// super.clone gives a shallow copy whose fields still point at this object's components;
		// each non-null component is then replaced by its own clone, so later changes to the
		// copy's components do not reach the original. Null fields stay null in the copy.
		final com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1LineType o = (com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1LineType)super.clone();
		if (this.carrierNum != null) {
			o.carrierNum = this.carrierNum.clone();
		}
		if (this.carrierIA5 != null) {
			o.carrierIA5 = this.carrierIA5.clone();
		}
		if (this.lineId != null) {
			o.lineId = this.lineId.clone();
		}
		if (this.stationCodeTable != null) {
			o.stationCodeTable = this.stationCodeTable.clone();
		}
		if (this.entryStationNum != null) {
			o.entryStationNum = this.entryStationNum.clone();
		}
		if (this.entryStationIA5 != null) {
			o.entryStationIA5 = this.entryStationIA5.clone();
		}
		if (this.terminatingStationNum != null) {
			o.terminatingStationNum = this.terminatingStationNum.clone();
		}
		if (this.terminatingStationIA5 != null) {
			o.terminatingStationIA5 = this.terminatingStationIA5.clone();
		}
		if (this.city != null) {
			o.city = this.city.clone();
		}
		return o;
	}

	/**
	 * Returns a <code>hashCode</code> for this <code>Asn1LineType</code>.
	 */
	public int hashCode() {
		// Folds the nine components in declaration order, an absent one adding 0, multiplying by
		// 41 after each of the first eight. With everything absent the running value goes 123,
		// 5043, 206763 and onward, and later multiplications overflow and wrap as int arithmetic
		// does.
		int result = 123;
		result = 41 * (result + (this.carrierNum != null ? this.carrierNum.hashCode() : 0));
		result = 41 * (result + (this.carrierIA5 != null ? this.carrierIA5.hashCode() : 0));
		result = 41 * (result + (this.lineId != null ? this.lineId.hashCode() : 0));
		result = 41 * (result + (this.stationCodeTable != null ? this.stationCodeTable.hashCode() : 0));
		result = 41 * (result + (this.entryStationNum != null ? this.entryStationNum.hashCode() : 0));
		result = 41 * (result + (this.entryStationIA5 != null ? this.entryStationIA5.hashCode() : 0));
		result = 41 * (result + (this.terminatingStationNum != null ? this.terminatingStationNum.hashCode() : 0));
		result = 41 * (result + (this.terminatingStationIA5 != null ? this.terminatingStationIA5.hashCode() : 0));
		result = result + (this.city != null ? this.city.hashCode() : 0);
		return result;
	}

	/**
	 * Sets <code>carrierIA5</code> to the specified value.
	 */
	public void setCarrierIA5(final com.obvivia.asn1.IA5String carrierIA5) {
		this.carrierIA5 = carrierIA5;
	}

	/**
	 * Sets <code>carrierNum</code> to the specified value.
	 */
	public void setCarrierNum(final com.obvivia.asn1.INTEGER carrierNum) {
		this.carrierNum = carrierNum;
	}

	/**
	 * Sets <code>carrierNum</code> to the specified value.
	 */
	public void setCarrierNum(final long carrierNum) {
		// Wraps the raw number without checking 1..32000; that range is enforced only when
		// encodeValue runs.
		setCarrierNum(new com.obvivia.asn1.INTEGER(carrierNum));
	}

	/**
	 * Sets <code>city</code> to the specified value.
	 */
	public void setCity(final com.obvivia.asn1.INTEGER city) {
		this.city = city;
	}

	/**
	 * Sets <code>city</code> to the specified value.
	 */
	public void setCity(final long city) {
		// city has no range limit in this type; encodeValue writes it as an unconstrained whole
		// number.
		setCity(new com.obvivia.asn1.INTEGER(city));
	}

	/**
	 * Sets <code>entryStationIA5</code> to the specified value.
	 */
	public void setEntryStationIA5(final com.obvivia.asn1.IA5String entryStationIA5) {
		this.entryStationIA5 = entryStationIA5;
	}

	/**
	 * Sets <code>entryStationNum</code> to the specified value.
	 */
	public void setEntryStationNum(final com.obvivia.asn1.INTEGER entryStationNum) {
		this.entryStationNum = entryStationNum;
	}

	/**
	 * Sets <code>entryStationNum</code> to the specified value.
	 */
	public void setEntryStationNum(final long entryStationNum) {
		// No check of the 1..9999999 range here; encodeValue refuses values outside it.
		setEntryStationNum(new com.obvivia.asn1.INTEGER(entryStationNum));
	}

	/**
	 * Sets <code>lineId</code> to the specified value.
	 */
	public void setLineId(final com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1LineType.LineId lineId) {
		this.lineId = lineId;
	}

	/**
	 * Sets <code>stationCodeTable</code> to the specified value.
	 */
	public void setStationCodeTable(final com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1CodeTableType stationCodeTable) {
		this.stationCodeTable = stationCodeTable;
	}

	/**
	 * Sets <code>stationCodeTable</code> to its default value.
	 */
	public void setStationCodeTableToDefault() {
		// Stores the shared static default instance itself, so the component becomes present.
		// Under a canonical coder the encoder still omits it because it equals the default.
		setStationCodeTable(stationCodeTable__default);
	}

	/**
	 * Sets <code>terminatingStationIA5</code> to the specified value.
	 */
	public void setTerminatingStationIA5(final com.obvivia.asn1.IA5String terminatingStationIA5) {
		this.terminatingStationIA5 = terminatingStationIA5;
	}

	/**
	 * Sets <code>terminatingStationNum</code> to the specified value.
	 */
	public void setTerminatingStationNum(final com.obvivia.asn1.INTEGER terminatingStationNum) {
		this.terminatingStationNum = terminatingStationNum;
	}

	/**
	 * Sets <code>terminatingStationNum</code> to the specified value.
	 */
	public void setTerminatingStationNum(final long terminatingStationNum) {
		// As with setEntryStationNum, the 1..9999999 range is checked only at encode time.
		setTerminatingStationNum(new com.obvivia.asn1.INTEGER(terminatingStationNum));
	}

	/**
	 * The SEQUENCE OF INTEGER type of the <code>lineId</code> component.
	 */
	public static class LineId extends com.obvivia.asn1.SequenceOf<com.obvivia.asn1.INTEGER> {

		/**
		 * Constructs an empty <code>LineId</code>.
		 */
		public LineId() {
		}

		/**
		 * Constructs a full <code>LineId</code> from an array
		 * of constituent objects.
		 */
		public LineId(final com.obvivia.asn1.INTEGER[] elements) {
			super(elements);
		}

		/**
		 * Returns a clone of this <code>LineId</code>.
		 */
		public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1LineType.LineId clone() {
			// elements must be non-null here, since its size is read. The copy gets a fresh list
			// of cloned INTEGERs, so adding, removing or changing entries in either list leaves
			// the other untouched.
			final com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1LineType.LineId o = (com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1LineType.LineId)super.clone();
			o.elements = new java.util.ArrayList<com.obvivia.asn1.INTEGER>(this.elements.size());
			for (final com.obvivia.asn1.INTEGER element : this.elements) {
				o.elements.add(element.clone());
			}
			return o;
		}

		/**
		 * Returns <code>true</code> if this <code>LineId</code> is
		 * logically equal to another <code>ASN.1 SEQUENCE OF</code>, which must be
		 * a <code>LineId</code>.
		 */
		public boolean equalTo(final com.obvivia.asn1.SequenceOf anotherValue) {
			// The cast means another SEQUENCE OF class throws ClassCastException rather than
			// returning false.
			return equalTo((com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1LineType.LineId)anotherValue);
		}

		/** Returns <code>true</code> if the value of this ASN.1 object */
		/** is logically equal to the specified value.   */
		/** @param anotherValue - the value to be compared with this value */
		public boolean abstractEqualTo(final com.obvivia.asn1.AbstractData anotherValue) {
			return equalTo((com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1LineType.LineId)anotherValue);
		}

		/**
		 * Returns <code>true</code> if this <code>LineId</code> is
		 * logically equal to another <code>LineId</code>.
		 */
		public boolean equalTo(final com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1LineType.LineId anotherValue) {
			// Lists are equal only when they have the same length and match pairwise in order; [1,
			// 2] and [2, 1] differ at index 0. Two empty lists are equal.
			final int size = this.getSize();
			if (size != anotherValue.getSize()) {
				return false;
			}
			for (int i = 0; i < size; ++i) {
				if (!this.get(i).equalTo(anotherValue.get(i))) {
					return false;
				}
			}
			return true;
		}

		/**
		 * Returns a <code>hashCode</code> for this <code>LineId</code>.
		 */
		public int hashCode() {
			// Combines 7 × 79 = 553 with the list's own hash, which folds in the element hashes in
			// order. An empty ArrayList hashes to 1, giving 554, and a null list gives 553.
			int result = 79;
			result = (7 * result) + (this.elements != null ? this.elements.hashCode() : 0);
			return result;
		}

		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
			// The cast to T is unchecked and erased at run time, so any Throwable, checked or not,
			// is thrown unchanged without being wrapped. The RuntimeException return type only
			// lets callers write throw rethrow(t) so the compiler sees the statement end.
			throw (T) t;
		}

		public static com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1LineType.LineId decodeValue(
			final com.obvivia.coders.per.PerCoder coder, final com.obvivia.coders.InputBitStream in, final com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1LineType.LineId decodedValue)
			throws java.io.IOException, com.obvivia.coders.DecoderException, com.obvivia.asn1.DecodeFailedException {
			// decodedValue is filled in place and returned, so it must be non-null.
			com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1LineType.LineId theLineId = decodedValue;
			try {
				boolean moreFragments;
				int i;
				int bound;
				int fragmentBound;

				// bound counts the elements still to read in the current fragment, and
				// moreFragments records whether another length determinant follows once this
				// fragment is used up.
				bound = coder.decodeLengthDeterminant(in, -1);
				fragmentBound = bound;
				moreFragments = coder.moreFragments();
				// Clearing a reused list keeps a decode into a previously filled LineId from
				// appending to stale elements. A missing list is created with the first fragment's
				// count as its initial capacity.
				if (theLineId.elements != null) {
					theLineId.elements.clear();
				} else {
					theLineId.elements = new java.util.ArrayList<com.obvivia.asn1.INTEGER>(bound);
				}
				// The loop ends only when bound reaches 0 with no further fragment pending. A zero
				// first length skips it and leaves an empty list. Example: length 3 with no
				// fragments reads three unconstrained whole numbers and stops with i = 3.
				for (i = 0; bound > 0; ) {
					try {
						com.obvivia.asn1.INTEGER element;

						element = new com.obvivia.asn1.INTEGER();
						element.setValue(coder.decodeUnconstrainedWholeNumber(in));
						theLineId.elements.add(element);
					} catch (final Exception ex) {
						// The wrapped exception gets the element index i, so the error names the
						// list entry that failed.
						final com.obvivia.asn1.VisitorException __dfex = com.obvivia.coders.DecoderException.wrapException(ex);

						__dfex.appendElementContext(null, "INTEGER", i);
						throw __dfex;
					}
					--bound;
					++i;
					if (bound == 0 && moreFragments) {
						// the next fragment's length is read relative to the previous fragment
						fragmentBound = coder.decodeLengthDeterminant(in, fragmentBound);
						moreFragments = coder.moreFragments();
						bound = fragmentBound;
					}
				}
				return theLineId;
			} catch (final Throwable t) {
				throw rethrow(t);
			}
		}

		public static int encodeValue(
			final com.obvivia.coders.per.PerCoder coder, final com.obvivia.coders.OutputBitStream out, final com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1LineType.LineId theLineId)
			throws java.io.IOException, com.obvivia.coders.EncoderException, com.obvivia.asn1.EncodeFailedException {
			try {
				boolean moreFragments;
				int bound;
				int i;
				int length;
				int size;

				// The element count is taken from the list, so elements must be non-null. An empty
				// list writes only a zero length, and the loop is skipped.
				bound = theLineId.elements.size();
				// length starts at what the determinant encoding reports, and each element's
				// encoding adds to it, so the method returns the total written for the whole list.
				length = coder.encodeLengthDeterminant(bound, out);
				moreFragments = coder.moreFragments();
				// When the coder splits the list, size is the element count of the current
				// fragment and bound the count left overall. Otherwise size equals bound and the
				// loop runs to the end without another determinant. Example: three elements
				// unsplit give bound 3 and size 3, three number encodings, and an exit with bound
				// 0.
				size = (moreFragments ? coder.fragmentLength() : bound);
				for (i = 0; bound > 0; ) {
					try {
						// Each element is written from its long value as an unconstrained whole
						// number, which LineId.decodeValue reads back with
						// decodeUnconstrainedWholeNumber.
						length += coder.encodeUnconstrainedWholeNumber((theLineId.elements.get(i)).longValue(), out);
					} catch (final Exception ex) {
						final com.obvivia.asn1.VisitorException __efex = com.obvivia.coders.EncoderException.wrapException(ex);

						__efex.appendElementContext(null, "INTEGER", i);
						throw __efex;
					}
					--bound;
					--size;
					++i;
					// Once a fragment is full and more are due, the remaining count bound is
					// written as the next determinant and size is reset from the coder for that
					// fragment.
					if (size == 0 && moreFragments) {
						length += coder.encodeLengthDeterminant(bound, out);
						moreFragments = coder.moreFragments();
						size = (moreFragments ? coder.fragmentLength() : bound);
					}
				}
				return length;
			} catch (final Throwable t) {
				throw rethrow(t);
			}
		}

	}


	/**
	 * Writes theASN1Object as PER: the extension bit and nine presence bits first, then every
	 * present component in declaration order, returning the running length.
	 */
	public static int encodeValue(final com.obvivia.coders.per.PerCoder coder, final com.obvivia.coders.OutputBitStream out, final com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1LineType theASN1Object)
		throws java.io.IOException, com.obvivia.coders.EncoderException, com.obvivia.asn1.EncodeFailedException {
		try {
			boolean explicit_stationCodeTable;
			int length;

			// stationCodeTable is written only when it is present and, under a canonical coder,
			// differs from the default. Example: stationUIC set with a canonical coder gives
			// false, so its presence bit is 0 and no value follows; a non-canonical coder writes
			// the same value explicitly.
			explicit_stationCodeTable = (theASN1Object.stationCodeTable != null && (!coder.isCanonical() || !theASN1Object.stationCodeTable.abstractEqualTo(Asn1LineType.stationCodeTable__default)));
			// bit-field preamble for extension bit and root optional components
			out.writeBit(false);                          // ...not using extension additions
			// These presence bits must keep declaration order, because decodeValue reads them back
			// in exactly this sequence and uses each one to decide whether a value follows.
			out.writeBit(theASN1Object.carrierNum != null);
			out.writeBit(theASN1Object.carrierIA5 != null);
			out.writeBit(theASN1Object.lineId != null);
			out.writeBit(explicit_stationCodeTable);
			out.writeBit(theASN1Object.entryStationNum != null);
			out.writeBit(theASN1Object.entryStationIA5 != null);
			out.writeBit(theASN1Object.terminatingStationNum != null);
			out.writeBit(theASN1Object.terminatingStationIA5 != null);
			out.writeBit(theASN1Object.city != null);

			// encode carrierNum
			length = 10;
			// The preceding length = 10 counts the ten preamble bits just written, so the returned
			// total covers them as well as every component.
			if (theASN1Object.carrierNum != null) {
				try {
					long value = theASN1Object.carrierNum.longValue();
					// Values outside 1..32000 are refused with a range error, so a carrierNum of 0
					// or 32001 never reaches the bit stream.
					if ((value < 1) || (value > 32000))
						throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, value);

					length += coder.encodeConstrainedWholeNumber(value, 1, 32000, out);
				} catch (final Exception ex) {
					final com.obvivia.asn1.VisitorException __efex = com.obvivia.coders.EncoderException.wrapException(ex);

					// Each catch tags the wrapped exception with the field name and type, so an
					// encoding failure names the component that broke; every later component uses
					// the same pattern.
					__efex.appendFieldContext("carrierNum", "INTEGER");
					throw __efex;
				}
			}

			// encode carrierIA5
			if (theASN1Object.carrierIA5 != null) {
				try {
					// Strings go through PerKMCString with the IA5String metadata held in the
					// matching static _cEPAInfo field; the entry and terminating station strings
					// use the same path.
					length += com.obvivia.coders.per.PerKMCString.encode(coder, theASN1Object.carrierIA5.stringValue(), _cEPAInfo_carrierIA5, out);
				} catch (final Exception ex) {
					final com.obvivia.asn1.VisitorException __efex = com.obvivia.coders.EncoderException.wrapException(ex);

					__efex.appendFieldContext("carrierIA5", "IA5String");
					throw __efex;
				}
			}

			// encode lineId
			if (theASN1Object.lineId != null) {
				try {
					// The list writes its own length determinant and elements, and the count it
					// returns is added to the total.
					length += LineId.encodeValue(coder, out, theASN1Object.lineId);
				} catch (final Exception ex) {
					final com.obvivia.asn1.VisitorException __efex = com.obvivia.coders.EncoderException.wrapException(ex);

					__efex.appendFieldContext("lineId", "SEQUENCE OF");
					throw __efex;
				}
			}

			// encode stationCodeTable
			if (explicit_stationCodeTable) {
				try {
					com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1CodeTableType value = theASN1Object.stationCodeTable;

					{
						// The enumeration is encoded by its index in the type's value list, not by
						// its numeric value, so a value whose indexOf is negative is refused.
						// Indices 0 to 4 fit the range passed below, and decodeValue maps the
						// index back with valueAt.
						int index = value.indexOf();
						if (index < 0) {
							throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._not_enumerated, null, "value = " + value.longValue());
						}
						length += coder.encodeConstrainedWholeNumber(index, 0L, 4L, out);
					}
				} catch (final Exception ex) {
					final com.obvivia.asn1.VisitorException __efex = com.obvivia.coders.EncoderException.wrapException(ex);

					__efex.appendFieldContext("stationCodeTable", "CodeTableType");
					throw __efex;
				}
			}

			// encode entryStationNum
			if (theASN1Object.entryStationNum != null) {
				try {
					long value = theASN1Object.entryStationNum.longValue();
					// Both station numbers share the 1..9999999 range; 10000000 is refused here
					// before its value is written.
					if ((value < 1) || (value > 9999999))
						throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, value);

					length += coder.encodeConstrainedWholeNumber(value, 1, 9999999, out);
				} catch (final Exception ex) {
					final com.obvivia.asn1.VisitorException __efex = com.obvivia.coders.EncoderException.wrapException(ex);

					__efex.appendFieldContext("entryStationNum", "INTEGER");
					throw __efex;
				}
			}

			// encode entryStationIA5
			if (theASN1Object.entryStationIA5 != null) {
				try {
					length += com.obvivia.coders.per.PerKMCString.encode(coder, theASN1Object.entryStationIA5.stringValue(), _cEPAInfo_entryStationIA5, out);
				} catch (final Exception ex) {
					final com.obvivia.asn1.VisitorException __efex = com.obvivia.coders.EncoderException.wrapException(ex);

					__efex.appendFieldContext("entryStationIA5", "IA5String");
					throw __efex;
				}
			}

			// encode terminatingStationNum
			if (theASN1Object.terminatingStationNum != null) {
				try {
					long value = theASN1Object.terminatingStationNum.longValue();
					if ((value < 1) || (value > 9999999))
						throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, value);

					length += coder.encodeConstrainedWholeNumber(value, 1, 9999999, out);
				} catch (final Exception ex) {
					final com.obvivia.asn1.VisitorException __efex = com.obvivia.coders.EncoderException.wrapException(ex);

					__efex.appendFieldContext("terminatingStationNum", "INTEGER");
					throw __efex;
				}
			}

			// encode terminatingStationIA5
			if (theASN1Object.terminatingStationIA5 != null) {
				try {
					length += com.obvivia.coders.per.PerKMCString.encode(coder, theASN1Object.terminatingStationIA5.stringValue(), _cEPAInfo_terminatingStationIA5, out);
				} catch (final Exception ex) {
					final com.obvivia.asn1.VisitorException __efex = com.obvivia.coders.EncoderException.wrapException(ex);

					__efex.appendFieldContext("terminatingStationIA5", "IA5String");
					throw __efex;
				}
			}

			// encode city
			if (theASN1Object.city != null) {
				try {
					// city has no bounds, so it uses the unconstrained whole number encoding
					// instead of the constrained one used for the numbers above.
					length += coder.encodeUnconstrainedWholeNumber(theASN1Object.city.longValue(), out);
				} catch (final Exception ex) {
					final com.obvivia.asn1.VisitorException __efex = com.obvivia.coders.EncoderException.wrapException(ex);

					__efex.appendFieldContext("city", "INTEGER");
					throw __efex;
				}
			}

			return length;
		} catch (final Throwable t) {
			// rethrow passes the exception on unchanged, so callers receive the field-tagged
			// exception built in each catch.
			throw rethrow(t);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
		throw (T) t;
	}

	/**
	 * Reads the layout that encodeValue writes into decodedValue, which must be non-null and is
	 * reused: present components are overwritten or refilled, and absent ones are set to null.
	 */
	public static com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1LineType decodeValue(
		final com.obvivia.coders.per.PerCoder coder, final com.obvivia.coders.InputBitStream in, final com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1LineType decodedValue)
		throws java.io.IOException, com.obvivia.coders.DecoderException, com.obvivia.asn1.DecodeFailedException {
		com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1LineType theASN1Object = decodedValue;
		try {
			// decoder-local variables
			boolean hasExtension;
			boolean preambleBit_carrierNum;
			boolean preambleBit_carrierIA5;
			boolean preambleBit_lineId;
			boolean preambleBit_stationCodeTable;
			boolean preambleBit_entryStationNum;
			boolean preambleBit_entryStationIA5;
			boolean preambleBit_terminatingStationNum;
			boolean preambleBit_terminatingStationIA5;
			boolean preambleBit_city;

			// The first bit says whether extension additions follow the root components. The
			// encoder here always writes 0, but this decoder still accepts 1 and skips the
			// additions.
			hasExtension = in.readBit();
			preambleBit_carrierNum = in.readBit();
			preambleBit_carrierIA5 = in.readBit();
			preambleBit_lineId = in.readBit();
			preambleBit_stationCodeTable = in.readBit();
			preambleBit_entryStationNum = in.readBit();
			preambleBit_entryStationIA5 = in.readBit();
			preambleBit_terminatingStationNum = in.readBit();
			preambleBit_terminatingStationIA5 = in.readBit();
			preambleBit_city = in.readBit();
			// decode carrierNum
			if (preambleBit_carrierNum) {
				try {
					// An existing INTEGER is reused and given the new value; a fresh one is
					// created only when the field was null.
					if (theASN1Object.carrierNum == null)
						theASN1Object.carrierNum = new com.obvivia.asn1.INTEGER();

					// A result above 32000 is refused with a range error before it is stored, so a
					// decoded carrierNum stays within the range the encoder accepts.
					long value = coder.decodeConstrainedWholeNumber(in, 1, 32000);

					if (value > 32000)
						throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, value);

					theASN1Object.carrierNum.setValue(value);
				} catch (final Exception ex) {
					final com.obvivia.asn1.VisitorException __dfex = com.obvivia.coders.DecoderException.wrapException(ex);

					__dfex.appendFieldContext("carrierNum", "INTEGER");
					throw __dfex;
				}
			} else {
				// Setting absent components to null stops a reused object from keeping a value
				// left over from an earlier decode.
				theASN1Object.carrierNum = null;
			}

			// decode carrierIA5
			if (preambleBit_carrierIA5) {
				try {
					// A new IA5String is built for each present string component instead of
					// refilling the old one.
					theASN1Object.carrierIA5 = new com.obvivia.asn1.IA5String(com.obvivia.coders.per.PerKMCString.decode(coder, in, -1, _cEPAInfo_carrierIA5));
				} catch (final Exception ex) {
					final com.obvivia.asn1.VisitorException __dfex = com.obvivia.coders.DecoderException.wrapException(ex);

					__dfex.appendFieldContext("carrierIA5", "IA5String");
					throw __dfex;
				}
			} else {
				theASN1Object.carrierIA5 = null;
			}

			// decode lineId
			if (preambleBit_lineId) {
				try {
					if (theASN1Object.lineId == null)
						theASN1Object.lineId = new LineId();

					// The list is decoded in place; LineId.decodeValue clears any old elements
					// first.
					LineId.decodeValue(coder, in, theASN1Object.lineId);
				} catch (final Exception ex) {
					final com.obvivia.asn1.VisitorException __dfex = com.obvivia.coders.DecoderException.wrapException(ex);

					__dfex.appendFieldContext("lineId", "SEQUENCE OF");
					throw __dfex;
				}
			} else {
				theASN1Object.lineId = null;
			}

			// decode stationCodeTable
			if (preambleBit_stationCodeTable) {
				try {
					// The index is mapped back to the enumeration value with valueAt, the reverse
					// of indexOf in encodeValue. An index outside 0..4 raises a not-enumerated
					// error.
					int index = (int)coder.decodeConstrainedWholeNumber(in, 0, 4);

					if ((index < 0) || (index > 4))
						throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._not_enumerated, null, "index = " + index);

					theASN1Object.stationCodeTable = com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1CodeTableType.valueAt(index);
				} catch (final Exception ex) {
					final com.obvivia.asn1.VisitorException __dfex = com.obvivia.coders.DecoderException.wrapException(ex);

					__dfex.appendFieldContext("stationCodeTable", "CodeTableType");
					throw __dfex;
				}
				// With strict coding, an explicit value equal to stationUIC is rejected, because a
				// canonical encoder would have left it out; a non-strict coder accepts it.
				if (coder.isStrictCodingEnabled() && theASN1Object.stationCodeTable.abstractEqualTo(Asn1LineType.stationCodeTable__default))
					throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._inval_enc, null, "the value of the '" + "stationCodeTable" + "' field is present in the encoding but is identical to the default value of the field");
			} else {
				// Leaving the field null makes getStationCodeTable and equalTo treat it as
				// stationUIC.
				theASN1Object.stationCodeTable = null;
			}

			// decode entryStationNum
			if (preambleBit_entryStationNum) {
				try {
					if (theASN1Object.entryStationNum == null)
						theASN1Object.entryStationNum = new com.obvivia.asn1.INTEGER();

					// Same steps as carrierNum, with the 1..9999999 bounds shared by both station
					// numbers.
					long value = coder.decodeConstrainedWholeNumber(in, 1, 9999999);

					if (value > 9999999)
						throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, value);

					theASN1Object.entryStationNum.setValue(value);
				} catch (final Exception ex) {
					final com.obvivia.asn1.VisitorException __dfex = com.obvivia.coders.DecoderException.wrapException(ex);

					__dfex.appendFieldContext("entryStationNum", "INTEGER");
					throw __dfex;
				}
			} else {
				theASN1Object.entryStationNum = null;
			}

			// decode entryStationIA5
			if (preambleBit_entryStationIA5) {
				try {
					theASN1Object.entryStationIA5 = new com.obvivia.asn1.IA5String(com.obvivia.coders.per.PerKMCString.decode(coder, in, -1, _cEPAInfo_entryStationIA5));
				} catch (final Exception ex) {
					final com.obvivia.asn1.VisitorException __dfex = com.obvivia.coders.DecoderException.wrapException(ex);

					__dfex.appendFieldContext("entryStationIA5", "IA5String");
					throw __dfex;
				}
			} else {
				theASN1Object.entryStationIA5 = null;
			}

			// decode terminatingStationNum
			if (preambleBit_terminatingStationNum) {
				try {
					if (theASN1Object.terminatingStationNum == null)
						theASN1Object.terminatingStationNum = new com.obvivia.asn1.INTEGER();

					long value = coder.decodeConstrainedWholeNumber(in, 1, 9999999);

					if (value > 9999999)
						throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, value);

					theASN1Object.terminatingStationNum.setValue(value);
				} catch (final Exception ex) {
					final com.obvivia.asn1.VisitorException __dfex = com.obvivia.coders.DecoderException.wrapException(ex);

					__dfex.appendFieldContext("terminatingStationNum", "INTEGER");
					throw __dfex;
				}
			} else {
				theASN1Object.terminatingStationNum = null;
			}

			// decode terminatingStationIA5
			if (preambleBit_terminatingStationIA5) {
				try {
					theASN1Object.terminatingStationIA5 = new com.obvivia.asn1.IA5String(com.obvivia.coders.per.PerKMCString.decode(coder, in, -1, _cEPAInfo_terminatingStationIA5));
				} catch (final Exception ex) {
					final com.obvivia.asn1.VisitorException __dfex = com.obvivia.coders.DecoderException.wrapException(ex);

					__dfex.appendFieldContext("terminatingStationIA5", "IA5String");
					throw __dfex;
				}
			} else {
				theASN1Object.terminatingStationIA5 = null;
			}

			// decode city
			if (preambleBit_city) {
				try {
					if (theASN1Object.city == null)
						theASN1Object.city = new com.obvivia.asn1.INTEGER();

					// city is read as an unconstrained whole number into a reused or newly created
					// INTEGER.
					theASN1Object.city.setValue(coder.decodeUnconstrainedWholeNumber(in));
				} catch (final Exception ex) {
					final com.obvivia.asn1.VisitorException __dfex = com.obvivia.coders.DecoderException.wrapException(ex);

					__dfex.appendFieldContext("city", "INTEGER");
					throw __dfex;
				}
			} else {
				theASN1Object.city = null;
			}

			if (hasExtension) {
				// The number of extension additions arrives as a normally small length. If the
				// coder reports a further fragment, the count is too large and decoding is
				// refused.
				int extensionAdditionsLength = coder.decodeNormallySmallLength(in);
				if (coder.moreFragments()) {
					throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
				}
				// A non-positive count yields zero presence bits to read.
				int extensionAdditionsPresenceArrayLength  = (extensionAdditionsLength > 0) ? extensionAdditionsLength : 0;

				int i;
				int extensionCount = 0;

				for (i = 0; i < extensionAdditionsPresenceArrayLength; ++i) {
					// One presence bit is read per addition, and only set bits add to the number
					// of values to skip.
					if (in.readBit()) { // the current extension addition is present in the encoding
						++extensionCount; // increment the total number of present extension additions accordingly
					}
				}

				// A nested stream is created on in and closed at once without being read.
				com.obvivia.coders.InputBitStream encodings = coder.createNestedStream(in);
				encodings.close();

				// skip unrecognized values, if any
				for (i = 0; i < extensionCount; ++i) {
					try {
						// This type knows no extension additions, so each present one is skipped
						// as an open octet string. A failure records the position i of that
						// addition.
						com.obvivia.coders.per.PerOctets.skip(coder, in);
					} catch (final Exception ex) {
						com.obvivia.asn1.VisitorException dfex = com.obvivia.coders.DecoderException.wrapException(ex);
						dfex.appendExtensionContext(null, i);
						throw dfex;
					}
				}

				// Under strict coding, an extension bit of 1 with every presence bit 0 is an
				// invalid encoding.
				if (coder.isStrictCodingEnabled() && extensionCount < 1) {
					throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
				}
			}

			// The same object passed in as decodedValue is returned, now holding the decoded
			// components.
			return theASN1Object;
		} catch (final Throwable t) {
			throw rethrow(t);
		}
	}

}
