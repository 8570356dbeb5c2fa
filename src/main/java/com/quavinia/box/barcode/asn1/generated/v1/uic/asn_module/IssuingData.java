/*
 * Holds one record as an extensible ASN.1 SEQUENCE of nineteen fields and converts it to and from
 * PER bits. Each OPTIONAL or DEFAULT field is absent when its reference is null, and the has, set
 * and delete methods test, store or clear that reference. Five fields have no presence bit and
 * must be non-null before the getters, equalTo, clone or encodeValue touch them: issuingYear,
 * issuingDay, specimen, securePaperTicket and activated. encodeValue writes an extension bit, then
 * fourteen presence bits, then each present field in declared order. decodeValue reads that same
 * layout back into a caller-supplied object, so both methods must keep the same field order.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

// .IssuingData : extensible Sequence
@SuppressWarnings("unused")
public class IssuingData
extends com.obvivia.asn1.Sequence
{
	// Default Values
	public static final com.obvivia.asn1.IA5String currency__default = new com.obvivia.asn1.IA5String("EUR");
	/**
	 * The default objects are shared by all instances. getCurrency hands out a clone, but
	 * setCurrencyToDefault stores currency__default itself in the field; setCurrencyFractToDefault a clone.
	 */
	public static final com.obvivia.asn1.INTEGER currencyFract__default = new com.obvivia.asn1.INTEGER(2);

	// Extra Members
	public static final com.obvivia.metadata.EPAInfo _cEPAInfo_securityProviderIA5 = com.obvivia.metadata.IA5StringPAInfo.paInfo;
	/**
	 * Every _cEPAInfo constant in this chain ends up as the same IA5StringPAInfo.paInfo object, so
	 * each IA5String field is coded with the same alphabet information.
	 */
	public static final com.obvivia.metadata.EPAInfo _cEPAInfo_issuerIA5 = _cEPAInfo_securityProviderIA5;
	public static final com.obvivia.metadata.EPAInfo _cEPAInfo_currency = _cEPAInfo_issuerIA5;
	public static final com.obvivia.metadata.EPAInfo _cEPAInfo_issuerPNR = _cEPAInfo_currency;
	public static final com.obvivia.metadata.EPAInfo _cEPAInfo_issuedOnTrainIA5 = _cEPAInfo_issuerPNR;

	// Members
	public com.obvivia.asn1.INTEGER securityProviderNum;
	/**
	 * From here on a null member means that field is absent from the encoding; the field's has
	 * method reports exactly this null test.
	 */
	public com.obvivia.asn1.IA5String securityProviderIA5;
	public com.obvivia.asn1.INTEGER issuerNum;
	public com.obvivia.asn1.IA5String issuerIA5;
	/**
	 * This and issuingDay, specimen, securePaperTicket and activated get no presence bit;
	 * decodeValue always reads them, and encodeValue, equalTo and clone dereference them without a
	 * null check.
	 */
	public com.obvivia.asn1.INTEGER issuingYear;
	public com.obvivia.asn1.INTEGER issuingDay;
	public com.obvivia.asn1.INTEGER issuingTime;
	public com.obvivia.asn1.UTF8String16 issuerName;
	public com.obvivia.asn1.BOOLEAN specimen;
	public com.obvivia.asn1.BOOLEAN securePaperTicket;
	public com.obvivia.asn1.BOOLEAN activated;
	/**
	 * When currency or currencyFract is null, getCurrency and getCurrencyFract fall back to the
	 * shared default, and equalTo compares against that default.
	 */
	public com.obvivia.asn1.IA5String currency;
	public com.obvivia.asn1.INTEGER currencyFract;
	public com.obvivia.asn1.IA5String issuerPNR;
	public ExtensionData extension;
	public com.obvivia.asn1.INTEGER issuedOnTrainNum;
	public com.obvivia.asn1.IA5String issuedOnTrainIA5;
	public com.obvivia.asn1.INTEGER issuedOnLine;
	public GeoCoordinateType pointOfSale;

	// SEQ CONSTRUCTORS
	public IssuingData(long securityProviderNum, com.obvivia.asn1.IA5String securityProviderIA5, long issuerNum, com.obvivia.asn1.IA5String issuerIA5, long issuingYear, long issuingDay, long issuingTime, com.obvivia.asn1.UTF8String16 issuerName, boolean specimen, boolean securePaperTicket, boolean activated, com.obvivia.asn1.IA5String currency, long currencyFract, com.obvivia.asn1.IA5String issuerPNR, ExtensionData extension, long issuedOnTrainNum, com.obvivia.asn1.IA5String issuedOnTrainIA5, long issuedOnLine, GeoCoordinateType pointOfSale)
	{
		// Every long and boolean argument is wrapped in a new INTEGER or BOOLEAN, so this form
		// always makes securityProviderNum, issuerNum, issuingTime, currencyFract,
		// issuedOnTrainNum and issuedOnLine present. To leave one of them absent, use the
		// object-typed constructor with null or call its delete method afterwards.
		this(new com.obvivia.asn1.INTEGER(securityProviderNum), securityProviderIA5, new com.obvivia.asn1.INTEGER(issuerNum), issuerIA5, new com.obvivia.asn1.INTEGER(issuingYear), new com.obvivia.asn1.INTEGER(issuingDay), new com.obvivia.asn1.INTEGER(issuingTime), issuerName, new com.obvivia.asn1.BOOLEAN(specimen), new com.obvivia.asn1.BOOLEAN(securePaperTicket), new com.obvivia.asn1.BOOLEAN(activated), currency, new com.obvivia.asn1.INTEGER(currencyFract), issuerPNR, extension, new com.obvivia.asn1.INTEGER(issuedOnTrainNum), issuedOnTrainIA5, new com.obvivia.asn1.INTEGER(issuedOnLine), pointOfSale);
	}

	/**
	 * Sets only the five mandatory fields; every optional field stays null, so the record encodes
	 * with all fourteen presence bits cleared.
	 */
	public IssuingData(long issuingYear, long issuingDay, boolean specimen, boolean securePaperTicket, boolean activated)
	{
		setIssuingYear(issuingYear);
		setIssuingDay(issuingDay);
		setSpecimen(specimen);
		setSecurePaperTicket(securePaperTicket);
		setActivated(activated);
	}

	/**
	 * Each argument goes through its setter and is stored as given, without a copy. A null
	 * optional argument leaves that field absent. A null mandatory argument is accepted here, but
	 * later getters and encodeValue then fail on it.
	 */
	public IssuingData(com.obvivia.asn1.INTEGER securityProviderNum, com.obvivia.asn1.IA5String securityProviderIA5, com.obvivia.asn1.INTEGER issuerNum, com.obvivia.asn1.IA5String issuerIA5, com.obvivia.asn1.INTEGER issuingYear, com.obvivia.asn1.INTEGER issuingDay, com.obvivia.asn1.INTEGER issuingTime, com.obvivia.asn1.UTF8String16 issuerName, com.obvivia.asn1.BOOLEAN specimen, com.obvivia.asn1.BOOLEAN securePaperTicket, com.obvivia.asn1.BOOLEAN activated, com.obvivia.asn1.IA5String currency, com.obvivia.asn1.INTEGER currencyFract, com.obvivia.asn1.IA5String issuerPNR, ExtensionData extension, com.obvivia.asn1.INTEGER issuedOnTrainNum, com.obvivia.asn1.IA5String issuedOnTrainIA5, com.obvivia.asn1.INTEGER issuedOnLine, GeoCoordinateType pointOfSale)
	{
		setSecurityProviderNum(securityProviderNum);
		setSecurityProviderIA5(securityProviderIA5);
		setIssuerNum(issuerNum);
		setIssuerIA5(issuerIA5);
		setIssuingYear(issuingYear);
		setIssuingDay(issuingDay);
		setIssuingTime(issuingTime);
		setIssuerName(issuerName);
		setSpecimen(specimen);
		setSecurePaperTicket(securePaperTicket);
		setActivated(activated);
		setCurrency(currency);
		setCurrencyFract(currencyFract);
		setIssuerPNR(issuerPNR);
		setExtension(extension);
		setIssuedOnTrainNum(issuedOnTrainNum);
		setIssuedOnTrainIA5(issuedOnTrainIA5);
		setIssuedOnLine(issuedOnLine);
		setPointOfSale(pointOfSale);
	}

	/**
	 * Leaves every field null, mandatory ones included; decodeValue or the setters must fill the
	 * mandatory fields before the getters or encodeValue are used.
	 */
	public IssuingData()
	{
	}

	// FIELD METHODS

	public boolean getActivated()
	{
		// Unwraps the stored BOOLEAN; a null field, as after the no-argument constructor, throws a
		// NullPointerException here.
		return activated.booleanValue();
	}

	public com.obvivia.asn1.IA5String getCurrency()
	{
		// A present value is returned as the stored object itself, so changes to it show in this
		// record. The absent case returns a fresh clone of the default, so a caller cannot alter
		// the shared default through the result.
		if (hasCurrency())
			return currency;
		else
			return (com.obvivia.asn1.IA5String)currency__default.clone();
	}

	public long getCurrencyFract()
	{
		// Absent falls back to the default, so a record with no currencyFract still yields 2 here,
		// and hasCurrencyFract tells the two cases apart.
		if (hasCurrencyFract())
			return currencyFract.longValue();
		else
			return currencyFract__default.longValue();
	}

	public com.obvivia.asn1.IA5String getIssuerIA5()
	{
		return issuerIA5;
	}

	public com.obvivia.asn1.UTF8String16 getIssuerName()
	{
		return issuerName;
	}

	/**
	 * No presence check: if issuerNum is absent this throws a NullPointerException, so callers
	 * should test hasIssuerNum first. getIssuingTime, getSecurityProviderNum, getIssuedOnTrainNum
	 * and getIssuedOnLine behave the same way.
	 */
	public long getIssuerNum()
	{
		return issuerNum.longValue();
	}

	public com.obvivia.asn1.IA5String getIssuerPNR()
	{
		return issuerPNR;
	}

	public long getIssuingDay()
	{
		return issuingDay.longValue();
	}

	public long getIssuingTime()
	{
		return issuingTime.longValue();
	}

	public long getIssuingYear()
	{
		return issuingYear.longValue();
	}

	public boolean getSecurePaperTicket()
	{
		return securePaperTicket.booleanValue();
	}

	public com.obvivia.asn1.IA5String getSecurityProviderIA5()
	{
		return securityProviderIA5;
	}

	public long getSecurityProviderNum()
	{
		return securityProviderNum.longValue();
	}

	public boolean getSpecimen()
	{
		return specimen.booleanValue();
	}

	public ExtensionData getExtension()
	{
		return extension;
	}

	public com.obvivia.asn1.IA5String getIssuedOnTrainIA5()
	{
		return issuedOnTrainIA5;
	}

	public long getIssuedOnTrainNum()
	{
		return issuedOnTrainNum.longValue();
	}

	public GeoCoordinateType getPointOfSale()
	{
		return pointOfSale;
	}

	public long getIssuedOnLine()
	{
		return issuedOnLine.longValue();
	}

	// -------------------------------------------------------------------
	// hasXXX, setXXX, and deleteXXX methods for OPTIONAL/DEFAULT fields
	// -------------------------------------------------------------------

	public boolean hasSecurityProviderNum()
	{
		// Every has method in this block is just a null test on its field; nothing checks ranges
		// at this point.
		return (securityProviderNum != null);
	}

	public void setSecurityProviderNum(com.obvivia.asn1.INTEGER securityProviderNum)
	{
		this.securityProviderNum = securityProviderNum;
	}

	public void setSecurityProviderNum(long securityProviderNum)
	{
		// Wraps the long in a new INTEGER and sends it through the object setter, so any later
		// change to the object setter also covers this path.
		setSecurityProviderNum(new com.obvivia.asn1.INTEGER(securityProviderNum));
	}

	public void deleteSecurityProviderNum()
	{
		// Clearing to null makes encodeValue write a 0 presence bit for this field and skip its
		// value.
		securityProviderNum = null;
	}

	public boolean hasSecurityProviderIA5()
	{
		return (securityProviderIA5 != null);
	}

	public void setSecurityProviderIA5(com.obvivia.asn1.IA5String securityProviderIA5)
	{
		this.securityProviderIA5 = securityProviderIA5;
	}

	public void deleteSecurityProviderIA5()
	{
		securityProviderIA5 = null;
	}

	public boolean hasIssuerNum()
	{
		return (issuerNum != null);
	}

	public void setIssuerNum(com.obvivia.asn1.INTEGER issuerNum)
	{
		this.issuerNum = issuerNum;
	}

	public void setIssuerNum(long issuerNum)
	{
		setIssuerNum(new com.obvivia.asn1.INTEGER(issuerNum));
	}

	public void deleteIssuerNum()
	{
		issuerNum = null;
	}

	public boolean hasIssuerIA5()
	{
		return (issuerIA5 != null);
	}

	public void setIssuerIA5(com.obvivia.asn1.IA5String issuerIA5)
	{
		this.issuerIA5 = issuerIA5;
	}

	public void deleteIssuerIA5()
	{
		issuerIA5 = null;
	}

	/**
	 * Mandatory fields get no delete method; storing null here is still possible and makes
	 * encodeValue fail with an error tagged with this field's name.
	 */
	public void setIssuingYear(com.obvivia.asn1.INTEGER issuingYear)
	{
		this.issuingYear = issuingYear;
	}

	public void setIssuingYear(long issuingYear)
	{
		setIssuingYear(new com.obvivia.asn1.INTEGER(issuingYear));
	}

	public void setIssuingDay(com.obvivia.asn1.INTEGER issuingDay)
	{
		this.issuingDay = issuingDay;
	}

	public void setIssuingDay(long issuingDay)
	{
		setIssuingDay(new com.obvivia.asn1.INTEGER(issuingDay));
	}

	public boolean hasIssuingTime()
	{
		return (issuingTime != null);
	}

	public void setIssuingTime(com.obvivia.asn1.INTEGER issuingTime)
	{
		this.issuingTime = issuingTime;
	}

	public void setIssuingTime(long issuingTime)
	{
		setIssuingTime(new com.obvivia.asn1.INTEGER(issuingTime));
	}

	public void deleteIssuingTime()
	{
		issuingTime = null;
	}

	public boolean hasIssuerName()
	{
		return (issuerName != null);
	}

	public void setIssuerName(com.obvivia.asn1.UTF8String16 issuerName)
	{
		this.issuerName = issuerName;
	}

	public void deleteIssuerName()
	{
		issuerName = null;
	}

	public void setSpecimen(com.obvivia.asn1.BOOLEAN specimen)
	{
		this.specimen = specimen;
	}

	public void setSpecimen(boolean specimen)
	{
		setSpecimen(new com.obvivia.asn1.BOOLEAN(specimen));
	}

	public void setSecurePaperTicket(com.obvivia.asn1.BOOLEAN securePaperTicket)
	{
		this.securePaperTicket = securePaperTicket;
	}

	public void setSecurePaperTicket(boolean securePaperTicket)
	{
		setSecurePaperTicket(new com.obvivia.asn1.BOOLEAN(securePaperTicket));
	}

	public void setActivated(com.obvivia.asn1.BOOLEAN activated)
	{
		this.activated = activated;
	}

	public void setActivated(boolean activated)
	{
		setActivated(new com.obvivia.asn1.BOOLEAN(activated));
	}

	public boolean hasCurrency()
	{
		return (currency != null);
	}

	public void setCurrency(com.obvivia.asn1.IA5String currency)
	{
		this.currency = currency;
	}

	public void deleteCurrency()
	{
		currency = null;
	}

	public void setCurrencyToDefault()
	{
		// After this, hasCurrency is true and encodeValue writes the value explicitly. A decoder
		// with strict coding on rejects that encoding because the value equals the default (see
		// the check after the currency decode).
		setCurrency(currency__default);
	}

	public boolean hasDefaultCurrency()
	{
		// Returns true regardless of state: it says the field is declared with a DEFAULT, not that
		// a value is set. Use hasCurrency to learn whether currency is present.
		return true;
	}

	public boolean hasCurrencyFract()
	{
		return (currencyFract != null);
	}

	public void setCurrencyFract(com.obvivia.asn1.INTEGER currencyFract)
	{
		this.currencyFract = currencyFract;
	}

	public void setCurrencyFract(long currencyFract)
	{
		setCurrencyFract(new com.obvivia.asn1.INTEGER(currencyFract));
	}

	public void deleteCurrencyFract()
	{
		currencyFract = null;
	}

	public void setCurrencyFractToDefault()
	{
		// Unlike setCurrencyToDefault, this stores a clone, so changing the stored INTEGER later
		// does not alter currencyFract__default.
		setCurrencyFract(currencyFract__default.clone());
	}

	public boolean hasDefaultCurrencyFract()
	{
		// As with hasDefaultCurrency, this is constant and reports only that currencyFract has a
		// DEFAULT.
		return true;
	}

	public boolean hasIssuerPNR()
	{
		return (issuerPNR != null);
	}

	public void setIssuerPNR(com.obvivia.asn1.IA5String issuerPNR)
	{
		this.issuerPNR = issuerPNR;
	}

	public void deleteIssuerPNR()
	{
		issuerPNR = null;
	}

	public boolean hasExtension()
	{
		return (extension != null);
	}

	public void setExtension(ExtensionData extension)
	{
		this.extension = extension;
	}

	public void deleteExtension()
	{
		extension = null;
	}

	public boolean hasIssuedOnTrainNum()
	{
		return (issuedOnTrainNum != null);
	}

	public void setIssuedOnTrainNum(com.obvivia.asn1.INTEGER issuedOnTrainNum)
	{
		this.issuedOnTrainNum = issuedOnTrainNum;
	}

	public void setIssuedOnTrainNum(long issuedOnTrainNum)
	{
		setIssuedOnTrainNum(new com.obvivia.asn1.INTEGER(issuedOnTrainNum));
	}

	public void deleteIssuedOnTrainNum()
	{
		issuedOnTrainNum = null;
	}

	public boolean hasIssuedOnTrainIA5()
	{
		return (issuedOnTrainIA5 != null);
	}

	public void setIssuedOnTrainIA5(com.obvivia.asn1.IA5String issuedOnTrainIA5)
	{
		this.issuedOnTrainIA5 = issuedOnTrainIA5;
	}

	public void deleteIssuedOnTrainIA5()
	{
		issuedOnTrainIA5 = null;
	}

	public boolean hasIssuedOnLine()
	{
		return (issuedOnLine != null);
	}

	public void setIssuedOnLine(com.obvivia.asn1.INTEGER issuedOnLine)
	{
		this.issuedOnLine = issuedOnLine;
	}

	public void setIssuedOnLine(long issuedOnLine)
	{
		setIssuedOnLine(new com.obvivia.asn1.INTEGER(issuedOnLine));
	}

	public void deleteIssuedOnLine()
	{
		issuedOnLine = null;
	}

	public boolean hasPointOfSale()
	{
		return (pointOfSale != null);
	}

	public void setPointOfSale(GeoCoordinateType pointOfSale)
	{
		this.pointOfSale = pointOfSale;
	}

	public void deletePointOfSale()
	{
		pointOfSale = null;
	}

	// METHODS

	@Override
	public boolean abstractEqualTo(com.obvivia.asn1.AbstractData abstractToObject)
	{
		// Casts without a type check; passing an AbstractData of another type throws a
		// ClassCastException, not false.
		return equalTo((IssuingData) abstractToObject);
	}

	@Override
	public boolean equalTo(com.obvivia.asn1.Sequence toObject)
	{
		// Same cast rule as abstractEqualTo; the call resolves to the typed overload below.
		return equalTo((IssuingData) toObject);
	}

	/**
	 * Compares field by field and returns false at the first difference. For an OPTIONAL field,
	 * both sides must be absent, or both present with equal values. Mandatory fields are compared
	 * directly, so a null one on this side throws. currency and currencyFract instead treat absent
	 * as the default value.
	 */
	public boolean equalTo(IssuingData toObject)
	{
		if (securityProviderNum != null) {
			if (toObject.securityProviderNum == null) {
				return false;
			} else {
				if (!securityProviderNum.equalTo(toObject.securityProviderNum)) {
					return false;
				}
			}
		} else {
			if (toObject.securityProviderNum != null) {
				return false;
			}
		}
		if (securityProviderIA5 != null) {
			if (toObject.securityProviderIA5 == null) {
				return false;
			} else {
				if (!securityProviderIA5.equalTo(toObject.securityProviderIA5)) {
					return false;
				}
			}
		} else {
			if (toObject.securityProviderIA5 != null) {
				return false;
			}
		}
		if (issuerNum != null) {
			if (toObject.issuerNum == null) {
				return false;
			} else {
				if (!issuerNum.equalTo(toObject.issuerNum)) {
					return false;
				}
			}
		} else {
			if (toObject.issuerNum != null) {
				return false;
			}
		}
		if (issuerIA5 != null) {
			if (toObject.issuerIA5 == null) {
				return false;
			} else {
				if (!issuerIA5.equalTo(toObject.issuerIA5)) {
					return false;
				}
			}
		} else {
			if (toObject.issuerIA5 != null) {
				return false;
			}
		}
		// No null handling here: a null issuingYear on this record throws a NullPointerException
		// instead of returning false.
		if (!issuingYear.equalTo(toObject.issuingYear)) {
			return false;
		}
		if (!issuingDay.equalTo(toObject.issuingDay)) {
			return false;
		}
		if (issuingTime != null) {
			if (toObject.issuingTime == null) {
				return false;
			} else {
				if (!issuingTime.equalTo(toObject.issuingTime)) {
					return false;
				}
			}
		} else {
			if (toObject.issuingTime != null) {
				return false;
			}
		}
		if (issuerName != null) {
			if (toObject.issuerName == null) {
				return false;
			} else {
				if (!issuerName.equalTo(toObject.issuerName)) {
					return false;
				}
			}
		} else {
			if (toObject.issuerName != null) {
				return false;
			}
		}
		if (!specimen.equalTo(toObject.specimen)) {
			return false;
		}
		if (!securePaperTicket.equalTo(toObject.securePaperTicket)) {
			return false;
		}
		if (!activated.equalTo(toObject.activated)) {
			return false;
		}
		// Absent and default count as equal. Example: this currency null and the other "EUR"
		// reaches the innermost branch, compares the default with "EUR" and continues. The other
		// holding "USD" returns false. Both null skips all comparisons.
		if (currency != null && toObject.currency != null) {
			if (!currency.equalTo(toObject.currency)) {
				return false;
			}
		} else {
			if (currency != null) {
				if (!currency.equalTo(currency__default)) {
					return false;
				}
			} else {
				if (toObject.currency != null) {
					if (!currency__default.equalTo(toObject.currency)) {
						return false;
					}
				}
			}
		}
		// Same rule as currency: a present 2 on one side and null on the other are equal, since 2
		// is currencyFract__default; a present 3 against null returns false.
		if (currencyFract != null && toObject.currencyFract != null) {
			if (!currencyFract.equalTo(toObject.currencyFract)) {
				return false;
			}
		} else {
			if (currencyFract != null) {
				if (!currencyFract.equalTo(currencyFract__default)) {
					return false;
				}
			} else {
				if (toObject.currencyFract != null) {
					if (!currencyFract__default.equalTo(toObject.currencyFract)) {
						return false;
					}
				}
			}
		}
		if (issuerPNR != null) {
			if (toObject.issuerPNR == null) {
				return false;
			} else {
				if (!issuerPNR.equalTo(toObject.issuerPNR)) {
					return false;
				}
			}
		} else {
			if (toObject.issuerPNR != null) {
				return false;
			}
		}
		if (extension != null) {
			if (toObject.extension == null) {
				return false;
			} else {
				if (!extension.equalTo(toObject.extension)) {
					return false;
				}
			}
		} else {
			if (toObject.extension != null) {
				return false;
			}
		}
		if (issuedOnTrainNum != null) {
			if (toObject.issuedOnTrainNum == null) {
				return false;
			} else {
				if (!issuedOnTrainNum.equalTo(toObject.issuedOnTrainNum)) {
					return false;
				}
			}
		} else {
			if (toObject.issuedOnTrainNum != null) {
				return false;
			}
		}
		if (issuedOnTrainIA5 != null) {
			if (toObject.issuedOnTrainIA5 == null) {
				return false;
			} else {
				if (!issuedOnTrainIA5.equalTo(toObject.issuedOnTrainIA5)) {
					return false;
				}
			}
		} else {
			if (toObject.issuedOnTrainIA5 != null) {
				return false;
			}
		}
		if (issuedOnLine != null) {
			if (toObject.issuedOnLine == null) {
				return false;
			} else {
				if (!issuedOnLine.equalTo(toObject.issuedOnLine)) {
					return false;
				}
			}
		} else {
			if (toObject.issuedOnLine != null) {
				return false;
			}
		}
		if (pointOfSale != null) {
			if (toObject.pointOfSale == null) {
				return false;
			} else {
				if (!pointOfSale.equalTo(toObject.pointOfSale)) {
					return false;
				}
			}
		} else {
			if (toObject.pointOfSale != null) {
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode()
	{
		// Starts at 123. For each field in declaration order it adds the field's hash when
		// non-null, then multiplies by 41. The multiply runs even for a null field, so a field's
		// position changes the result, and int overflow simply wraps.
		int result = 123;

		if (securityProviderNum != null) {
			result = result + securityProviderNum.hashCode();
		}
		result = result * 41;
		if (securityProviderIA5 != null) {
			result = result + securityProviderIA5.hashCode();
		}
		result = result * 41;
		if (issuerNum != null) {
			result = result + issuerNum.hashCode();
		}
		result = result * 41;
		if (issuerIA5 != null) {
			result = result + issuerIA5.hashCode();
		}
		result = result * 41;
		if (issuingYear != null) {
			result = result + issuingYear.hashCode();
		}
		result = result * 41;
		if (issuingDay != null) {
			result = result + issuingDay.hashCode();
		}
		result = result * 41;
		if (issuingTime != null) {
			result = result + issuingTime.hashCode();
		}
		result = result * 41;
		if (issuerName != null) {
			result = result + issuerName.hashCode();
		}
		result = result * 41;
		if (specimen != null) {
			result = result + specimen.hashCode();
		}
		result = result * 41;
		if (securePaperTicket != null) {
			result = result + securePaperTicket.hashCode();
		}
		result = result * 41;
		if (activated != null) {
			result = result + activated.hashCode();
		}
		result = result * 41;
		if (currency != null) {
			result = result + currency.hashCode();
		}
		result = result * 41;
		if (currencyFract != null) {
			result = result + currencyFract.hashCode();
		}
		result = result * 41;
		if (issuerPNR != null) {
			result = result + issuerPNR.hashCode();
		}
		result = result * 41;
		if (extension != null) {
			result = result + extension.hashCode();
		}
		result = result * 41;
		if (issuedOnTrainNum != null) {
			result = result + issuedOnTrainNum.hashCode();
		}
		result = result * 41;
		if (issuedOnTrainIA5 != null) {
			result = result + issuedOnTrainIA5.hashCode();
		}
		result = result * 41;
		if (issuedOnLine != null) {
			result = result + issuedOnLine.hashCode();
		}
		result = result * 41;
		if (pointOfSale != null) {
			result = result + pointOfSale.hashCode();
		}
		return result;
	}

	@Override
	public IssuingData clone()
	{
		// super.clone copies the references; the steps below replace each non-null one with its
		// own clone, so the copy shares no mutable field objects with this record.
		IssuingData copy = (IssuingData)super.clone();
		if (securityProviderNum != null) {
			copy.securityProviderNum = (com.obvivia.asn1.INTEGER) securityProviderNum.clone();
		}
		if (securityProviderIA5 != null) {
			copy.securityProviderIA5 = (com.obvivia.asn1.IA5String) securityProviderIA5.clone();
		}
		if (issuerNum != null) {
			copy.issuerNum = (com.obvivia.asn1.INTEGER) issuerNum.clone();
		}
		if (issuerIA5 != null) {
			copy.issuerIA5 = (com.obvivia.asn1.IA5String) issuerIA5.clone();
		}
		// Mandatory fields are cloned without a null check, so cloning a record whose issuingYear
		// is null throws.
		copy.issuingYear = (com.obvivia.asn1.INTEGER) issuingYear.clone();
		copy.issuingDay = (com.obvivia.asn1.INTEGER) issuingDay.clone();
		if (issuingTime != null) {
			copy.issuingTime = (com.obvivia.asn1.INTEGER) issuingTime.clone();
		}
		if (issuerName != null) {
			copy.issuerName = (com.obvivia.asn1.UTF8String16) issuerName.clone();
		}
		copy.specimen = (com.obvivia.asn1.BOOLEAN) specimen.clone();
		copy.securePaperTicket = (com.obvivia.asn1.BOOLEAN) securePaperTicket.clone();
		copy.activated = (com.obvivia.asn1.BOOLEAN) activated.clone();
		if (currency != null) {
			copy.currency = (com.obvivia.asn1.IA5String) currency.clone();
		}
		if (currencyFract != null) {
			copy.currencyFract = (com.obvivia.asn1.INTEGER) currencyFract.clone();
		}
		if (issuerPNR != null) {
			copy.issuerPNR = (com.obvivia.asn1.IA5String) issuerPNR.clone();
		}
		if (extension != null) {
			copy.extension = (ExtensionData) extension.clone();
		}
		if (issuedOnTrainNum != null) {
			copy.issuedOnTrainNum = (com.obvivia.asn1.INTEGER) issuedOnTrainNum.clone();
		}
		if (issuedOnTrainIA5 != null) {
			copy.issuedOnTrainIA5 = (com.obvivia.asn1.IA5String) issuedOnTrainIA5.clone();
		}
		if (issuedOnLine != null) {
			copy.issuedOnLine = (com.obvivia.asn1.INTEGER) issuedOnLine.clone();
		}
		if (pointOfSale != null) {
			copy.pointOfSale = (GeoCoordinateType) pointOfSale.clone();
		}
		return copy;
	}


	/* ENCODER/DECODER METHODS */

	public static IssuingData decodeValue(com.obvivia.coders.per.PerCoder coder, com.obvivia.coders.InputBitStream pis, IssuingData destObject)
	throws java.io.IOException, com.obvivia.coders.DecoderException, com.obvivia.asn1.DecodeFailedException
	{
		try {
			// _auxflag holds each bit just read, _optionsBitField_0 collects the presence bits as
			// a mask, and _extflag records whether extension additions follow the root fields.
			boolean _auxflag = false;
			int _optionsBitField_0 = 0;
			boolean _extflag = false;

			// The first bit is the extension marker. The next fourteen bits are presence bits,
			// mapped in order to mask bits 0x0001 to 0x2000. Example: the bits 1,0,1 followed by
			// eleven zeros give mask 0x0005, meaning only securityProviderNum and issuerNum are
			// present.
			_extflag = pis.readBit();
			_auxflag = pis.readBit();
			if (_auxflag) _optionsBitField_0 |= 0x0001;
			_auxflag = pis.readBit();
			if (_auxflag) _optionsBitField_0 |= 0x0002;
			_auxflag = pis.readBit();
			if (_auxflag) _optionsBitField_0 |= 0x0004;
			_auxflag = pis.readBit();
			if (_auxflag) _optionsBitField_0 |= 0x0008;
			_auxflag = pis.readBit();
			if (_auxflag) _optionsBitField_0 |= 0x0010;
			_auxflag = pis.readBit();
			if (_auxflag) _optionsBitField_0 |= 0x0020;
			_auxflag = pis.readBit();
			if (_auxflag) _optionsBitField_0 |= 0x0040;
			_auxflag = pis.readBit();
			if (_auxflag) _optionsBitField_0 |= 0x0080;
			_auxflag = pis.readBit();
			if (_auxflag) _optionsBitField_0 |= 0x0100;
			_auxflag = pis.readBit();
			if (_auxflag) _optionsBitField_0 |= 0x0200;
			_auxflag = pis.readBit();
			if (_auxflag) _optionsBitField_0 |= 0x0400;
			_auxflag = pis.readBit();
			if (_auxflag) _optionsBitField_0 |= 0x0800;
			_auxflag = pis.readBit();
			if (_auxflag) _optionsBitField_0 |= 0x1000;
			_auxflag = pis.readBit();
			if (_auxflag) _optionsBitField_0 |= 0x2000;

			// Fields are read in the same order encodeValue writes them. An absent field is set to
			// null, so a reused destObject does not keep a value from an earlier decode.
			if ((_optionsBitField_0 & 0x0001) != 0) {
				try {
					// An existing INTEGER in destObject is reused and overwritten in place, and a
					// new one is made only when the field is null.
					if (destObject.securityProviderNum == null) {
						destObject.securityProviderNum = new com.obvivia.asn1.INTEGER();
					}
					// The value must fall within 1 to 32000. The check on the next line rejects
					// anything above 32000 with a _valueRange DecoderException.
					long value = coder.decodeConstrainedWholeNumber(pis, 1L, 32000L);
					if (value > 32000L) throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, value);
					destObject.securityProviderNum.setValue(value);
				} catch (Exception e) {
					// Any failure is wrapped and tagged with the field name and its ASN.1 type, so
					// the error shows which field broke; the tag is added on the way out through
					// the outer catch.
					com.obvivia.asn1.VisitorException ve = com.obvivia.coders.DecoderException.wrapException(e);
					ve.appendFieldContext("securityProviderNum", "INTEGER");
					throw ve;
				}
			} else {
				destObject.securityProviderNum = null;
			}
			if ((_optionsBitField_0 & 0x0002) != 0) {
				try {
					// A new IA5String is built from the decoded text and replaces any previous
					// value; unlike the INTEGER fields, no object is reused here.
					destObject.securityProviderIA5 = new com.obvivia.asn1.IA5String(com.obvivia.coders.per.PerKMCString.decode(coder, pis, -1, _cEPAInfo_securityProviderIA5));
				} catch (Exception e) {
					com.obvivia.asn1.VisitorException ve = com.obvivia.coders.DecoderException.wrapException(e);
					ve.appendFieldContext("securityProviderIA5", "IA5String");
					throw ve;
				}
			} else {
				destObject.securityProviderIA5 = null;
			}
			if ((_optionsBitField_0 & 0x0004) != 0) {
				try {
					if (destObject.issuerNum == null) {
						destObject.issuerNum = new com.obvivia.asn1.INTEGER();
					}
					long value = coder.decodeConstrainedWholeNumber(pis, 1L, 32000L);
					if (value > 32000L) throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, value);
					destObject.issuerNum.setValue(value);
				} catch (Exception e) {
					com.obvivia.asn1.VisitorException ve = com.obvivia.coders.DecoderException.wrapException(e);
					ve.appendFieldContext("issuerNum", "INTEGER");
					throw ve;
				}
			} else {
				destObject.issuerNum = null;
			}
			if ((_optionsBitField_0 & 0x0008) != 0) {
				try {
					destObject.issuerIA5 = new com.obvivia.asn1.IA5String(com.obvivia.coders.per.PerKMCString.decode(coder, pis, -1, _cEPAInfo_issuerIA5));
				} catch (Exception e) {
					com.obvivia.asn1.VisitorException ve = com.obvivia.coders.DecoderException.wrapException(e);
					ve.appendFieldContext("issuerIA5", "IA5String");
					throw ve;
				}
			} else {
				destObject.issuerIA5 = null;
			}
			// Mandatory and read without a presence test. The value must fall within 2016 to 2269,
			// and anything above 2269 is rejected on the next line.
			try {
				if (destObject.issuingYear == null) {
					destObject.issuingYear = new com.obvivia.asn1.INTEGER();
				}
				long value = coder.decodeConstrainedWholeNumber(pis, 2016L, 2269L);
				if (value > 2269L) throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, value);
				destObject.issuingYear.setValue(value);
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException ve = com.obvivia.coders.DecoderException.wrapException(e);
				ve.appendFieldContext("issuingYear", "INTEGER");
				throw ve;
			}
			try {
				if (destObject.issuingDay == null) {
					destObject.issuingDay = new com.obvivia.asn1.INTEGER();
				}
				// issuingDay is likewise mandatory, within 1 to 366.
				long value = coder.decodeConstrainedWholeNumber(pis, 1L, 366L);
				if (value > 366L) throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, value);
				destObject.issuingDay.setValue(value);
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException ve = com.obvivia.coders.DecoderException.wrapException(e);
				ve.appendFieldContext("issuingDay", "INTEGER");
				throw ve;
			}
			if ((_optionsBitField_0 & 0x0010) != 0) {
				try {
					if (destObject.issuingTime == null) {
						destObject.issuingTime = new com.obvivia.asn1.INTEGER();
					}
					// Read only when mask bit 0x0010 is set; the value must fall within 0 to 1439.
					long value = coder.decodeConstrainedWholeNumber(pis, 0L, 1439L);
					if (value > 1439L) throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, value);
					destObject.issuingTime.setValue(value);
				} catch (Exception e) {
					com.obvivia.asn1.VisitorException ve = com.obvivia.coders.DecoderException.wrapException(e);
					ve.appendFieldContext("issuingTime", "INTEGER");
					throw ve;
				}
			} else {
				destObject.issuingTime = null;
			}
			if ((_optionsBitField_0 & 0x0020) != 0) {
				try {
					// issuerName is decoded as UTF8 text by PerUTF8.decode2 and stored in a new
					// UTF8String16.
					destObject.issuerName = new com.obvivia.asn1.UTF8String16(com.obvivia.coders.per.PerUTF8.decode2(coder, pis));
				} catch (Exception e) {
					com.obvivia.asn1.VisitorException ve = com.obvivia.coders.DecoderException.wrapException(e);
					ve.appendFieldContext("issuerName", "UTF8String");
					throw ve;
				}
			} else {
				destObject.issuerName = null;
			}
			try {
				if (destObject.specimen == null) {
					destObject.specimen = new com.obvivia.asn1.BOOLEAN();
				}
				// Each of the three mandatory BOOLEANs takes exactly one bit, read in the order
				// specimen, securePaperTicket, activated.
				destObject.specimen.setValue(pis.readBit());
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException ve = com.obvivia.coders.DecoderException.wrapException(e);
				ve.appendFieldContext("specimen", "BOOLEAN");
				throw ve;
			}
			try {
				if (destObject.securePaperTicket == null) {
					destObject.securePaperTicket = new com.obvivia.asn1.BOOLEAN();
				}
				destObject.securePaperTicket.setValue(pis.readBit());
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException ve = com.obvivia.coders.DecoderException.wrapException(e);
				ve.appendFieldContext("securePaperTicket", "BOOLEAN");
				throw ve;
			}
			try {
				if (destObject.activated == null) {
					destObject.activated = new com.obvivia.asn1.BOOLEAN();
				}
				destObject.activated.setValue(pis.readBit());
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException ve = com.obvivia.coders.DecoderException.wrapException(e);
				ve.appendFieldContext("activated", "BOOLEAN");
				throw ve;
			}
			if ((_optionsBitField_0 & 0x0040) != 0) {
				try {
					// currency is decoded with its size fixed at 3 (lower and upper bound both 3),
					// using the shared IA5 alphabet information.
					destObject.currency = new com.obvivia.asn1.IA5String(com.obvivia.coders.per.PerKMCString.decode(coder, pis, 3, 3, _cEPAInfo_currency));
				} catch (Exception e) {
					com.obvivia.asn1.VisitorException ve = com.obvivia.coders.DecoderException.wrapException(e);
					ve.appendFieldContext("currency", "IA5String");
					throw ve;
				}
				// In strict mode an explicit "EUR" is rejected, because a value equal to the
				// default must be left out of the encoding. With strict coding off, it is kept as
				// a present value.
				if (coder.isStrictCodingEnabled() && destObject.currency.abstractEqualTo(currency__default)) throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._inval_enc, null, "the value of the 'currency' field is present in the encoding but is identical to the default value of the field");
			} else {
				destObject.currency = null;
			}
			if ((_optionsBitField_0 & 0x0080) != 0) {
				try {
					if (destObject.currencyFract == null) {
						destObject.currencyFract = new com.obvivia.asn1.INTEGER();
					}
					// currencyFract must fall within 1 to 3. In strict mode a present 2 is
					// rejected on the following check for the same reason as currency.
					long value = coder.decodeConstrainedWholeNumber(pis, 1L, 3L);
					if (value > 3L) throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, value);
					destObject.currencyFract.setValue(value);
				} catch (Exception e) {
					com.obvivia.asn1.VisitorException ve = com.obvivia.coders.DecoderException.wrapException(e);
					ve.appendFieldContext("currencyFract", "INTEGER");
					throw ve;
				}
				if (coder.isStrictCodingEnabled() && destObject.currencyFract.abstractEqualTo(currencyFract__default)) throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._inval_enc, null, "the value of the 'currencyFract' field is present in the encoding but is identical to the default value of the field");
			} else {
				destObject.currencyFract = null;
			}
			if ((_optionsBitField_0 & 0x0100) != 0) {
				try {
					destObject.issuerPNR = new com.obvivia.asn1.IA5String(com.obvivia.coders.per.PerKMCString.decode(coder, pis, -1, _cEPAInfo_issuerPNR));
				} catch (Exception e) {
					com.obvivia.asn1.VisitorException ve = com.obvivia.coders.DecoderException.wrapException(e);
					ve.appendFieldContext("issuerPNR", "IA5String");
					throw ve;
				}
			} else {
				destObject.issuerPNR = null;
			}
			if ((_optionsBitField_0 & 0x0200) != 0) {
				try {
					if (destObject.extension == null) {
						destObject.extension = new ExtensionData();
					}
					// The nested sequence is decoded into the existing ExtensionData object when
					// there is one, or into a new one created just above.
					ExtensionData.decodeValue(coder, pis, destObject.extension);
				} catch (Exception e) {
					com.obvivia.asn1.VisitorException ve = com.obvivia.coders.DecoderException.wrapException(e);
					ve.appendFieldContext("extension", "ExtensionData");
					throw ve;
				}
			} else {
				destObject.extension = null;
			}
			if ((_optionsBitField_0 & 0x0400) != 0) {
				try {
					if (destObject.issuedOnTrainNum == null) {
						destObject.issuedOnTrainNum = new com.obvivia.asn1.INTEGER();
					}
					// issuedOnTrainNum has no range constraint and is read as an unconstrained
					// whole number; issuedOnLine below is read the same way.
					destObject.issuedOnTrainNum.setValue(coder.decodeUnconstrainedWholeNumber(pis));
				} catch (Exception e) {
					com.obvivia.asn1.VisitorException ve = com.obvivia.coders.DecoderException.wrapException(e);
					ve.appendFieldContext("issuedOnTrainNum", "INTEGER");
					throw ve;
				}
			} else {
				destObject.issuedOnTrainNum = null;
			}
			if ((_optionsBitField_0 & 0x0800) != 0) {
				try {
					destObject.issuedOnTrainIA5 = new com.obvivia.asn1.IA5String(com.obvivia.coders.per.PerKMCString.decode(coder, pis, -1, _cEPAInfo_issuedOnTrainIA5));
				} catch (Exception e) {
					com.obvivia.asn1.VisitorException ve = com.obvivia.coders.DecoderException.wrapException(e);
					ve.appendFieldContext("issuedOnTrainIA5", "IA5String");
					throw ve;
				}
			} else {
				destObject.issuedOnTrainIA5 = null;
			}
			if ((_optionsBitField_0 & 0x1000) != 0) {
				try {
					if (destObject.issuedOnLine == null) {
						destObject.issuedOnLine = new com.obvivia.asn1.INTEGER();
					}
					destObject.issuedOnLine.setValue(coder.decodeUnconstrainedWholeNumber(pis));
				} catch (Exception e) {
					com.obvivia.asn1.VisitorException ve = com.obvivia.coders.DecoderException.wrapException(e);
					ve.appendFieldContext("issuedOnLine", "INTEGER");
					throw ve;
				}
			} else {
				destObject.issuedOnLine = null;
			}
			if ((_optionsBitField_0 & 0x2000) != 0) {
				try {
					if (destObject.pointOfSale == null) {
						destObject.pointOfSale = new GeoCoordinateType();
					}
					// pointOfSale is filled by GeoCoordinateType.decodeValue, reusing any existing
					// object the same way as extension.
					GeoCoordinateType.decodeValue(coder, pis, destObject.pointOfSale);
				} catch (Exception e) {
					com.obvivia.asn1.VisitorException ve = com.obvivia.coders.DecoderException.wrapException(e);
					ve.appendFieldContext("pointOfSale", "GeoCoordinateType");
					throw ve;
				}
			} else {
				destObject.pointOfSale = null;
			}
			// With the extension marker clear, the root fields are all there is, and the record is
			// complete.
			if (!_extflag) return destObject;
			// The length gives how many extension presence bits follow; each set bit counts one
			// addition to skip. Example: length 3 and bits 1,0,1 give nOptions 2.
			int extLength = coder.decodeNormallySmallLength(pis);
			// A length that needs more fragments means 16384 or more extension additions, which is
			// rejected.
			if (coder.moreFragments()) throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
			int nOptions = 0;
			if (extLength > 0) {
				for (int i = 0; i < extLength; ++i) {
					_auxflag = pis.readBit();
					if (_auxflag) nOptions++;
				}
			}
			int optIndex = 0;
			coder.createNestedStream(pis).close();
			// Unknown extension additions are skipped
			while (optIndex < nOptions) {
				try {
					// Each present addition is skipped as one PerOctets value. optIndex counts the
					// additions skipped so far and goes into the error context when a skip fails.
					com.obvivia.coders.per.PerOctets.skip(coder, pis);
					optIndex++;
				} catch (Exception e) {
					com.obvivia.asn1.VisitorException ve = com.obvivia.coders.DecoderException.wrapException(e);
					ve.appendExtensionContext((String) null, optIndex);
					throw ve;
				}
			}
			// With strict coding on, an encoding whose extension bit is set but whose extension
			// preamble has no presence bit set ends in this exception. Such input is accepted
			// only when strict coding is off.
			if (coder.isStrictCodingEnabled() && nOptions == 0) {
				throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
			}
			return destObject;
		} catch (Throwable thrown) {
			// Every throwable, checked or not, leaves unchanged through rethrow, including the
			// field-tagged VisitorExceptions from the inner catches.
			throw rethrow(thrown);
		}
	}

	public static int encodeValue(com.obvivia.coders.per.PerCoder coder, com.obvivia.coders.OutputBitStream pos, IssuingData sourceObject)
	throws java.io.IOException, com.obvivia.coders.EncoderException, com.obvivia.asn1.EncodeFailedException
	{
		try {
			// totalbits counts the bits this call writes, nested sequences included, and is the
			// return value.
			int totalbits = 0;

			// The extension marker is always written as 0, so this encoder never emits extension
			// additions even though decodeValue accepts them.
			pos.writeBit(false);
			// Presence bits go out in the same order decodeValue maps to mask bits 0x0001 through
			// 0x2000; reordering these lines would make the two disagree.
			pos.writeBit(sourceObject.securityProviderNum != null);
			pos.writeBit(sourceObject.securityProviderIA5 != null);
			pos.writeBit(sourceObject.issuerNum != null);
			pos.writeBit(sourceObject.issuerIA5 != null);
			pos.writeBit(sourceObject.issuingTime != null);
			pos.writeBit(sourceObject.issuerName != null);
			pos.writeBit(sourceObject.currency != null);
			pos.writeBit(sourceObject.currencyFract != null);
			pos.writeBit(sourceObject.issuerPNR != null);
			pos.writeBit(sourceObject.extension != null);
			pos.writeBit(sourceObject.issuedOnTrainNum != null);
			pos.writeBit(sourceObject.issuedOnTrainIA5 != null);
			pos.writeBit(sourceObject.issuedOnLine != null);
			pos.writeBit(sourceObject.pointOfSale != null);
			// One extension bit plus fourteen presence bits gives the fixed 15 bits of preamble.
			totalbits = 15;
			if (sourceObject.securityProviderNum != null) {
				try {
					long value = sourceObject.securityProviderNum.longValue();
					// Unlike the decoder, both bounds are checked before encoding. Example: an
					// issuerNum of 0 or 32001 throws a _valueRange EncoderException tagged with
					// the field name.
					if (value < 1L || value > 32000L) throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, value);
					totalbits += coder.encodeConstrainedWholeNumber(value, 1L, 32000L, pos);
				} catch (Exception e) {
					com.obvivia.asn1.VisitorException ve = com.obvivia.coders.EncoderException.wrapException(e);
					ve.appendFieldContext("securityProviderNum", "INTEGER");
					throw ve;
				}
			}
			if (sourceObject.securityProviderIA5 != null) {
				try {
					totalbits += com.obvivia.coders.per.PerKMCString.encode(coder, sourceObject.securityProviderIA5.stringValue(), _cEPAInfo_securityProviderIA5, pos);
				} catch (Exception e) {
					com.obvivia.asn1.VisitorException ve = com.obvivia.coders.EncoderException.wrapException(e);
					ve.appendFieldContext("securityProviderIA5", "IA5String");
					throw ve;
				}
			}
			if (sourceObject.issuerNum != null) {
				try {
					long value = sourceObject.issuerNum.longValue();
					if (value < 1L || value > 32000L) throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, value);
					totalbits += coder.encodeConstrainedWholeNumber(value, 1L, 32000L, pos);
				} catch (Exception e) {
					com.obvivia.asn1.VisitorException ve = com.obvivia.coders.EncoderException.wrapException(e);
					ve.appendFieldContext("issuerNum", "INTEGER");
					throw ve;
				}
			}
			if (sourceObject.issuerIA5 != null) {
				try {
					totalbits += com.obvivia.coders.per.PerKMCString.encode(coder, sourceObject.issuerIA5.stringValue(), _cEPAInfo_issuerIA5, pos);
				} catch (Exception e) {
					com.obvivia.asn1.VisitorException ve = com.obvivia.coders.EncoderException.wrapException(e);
					ve.appendFieldContext("issuerIA5", "IA5String");
					throw ve;
				}
			}
			try {
				// A null mandatory field makes longValue throw a NullPointerException. The catch
				// below turns it into a VisitorException tagged "issuingYear", so encoding fails
				// instead of writing a partial value.
				long value = sourceObject.issuingYear.longValue();
				if (value < 2016L || value > 2269L) throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, value);
				totalbits += coder.encodeConstrainedWholeNumber(value, 2016L, 2269L, pos);
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException ve = com.obvivia.coders.EncoderException.wrapException(e);
				ve.appendFieldContext("issuingYear", "INTEGER");
				throw ve;
			}
			try {
				long value = sourceObject.issuingDay.longValue();
				if (value < 1L || value > 366L) throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, value);
				totalbits += coder.encodeConstrainedWholeNumber(value, 1L, 366L, pos);
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException ve = com.obvivia.coders.EncoderException.wrapException(e);
				ve.appendFieldContext("issuingDay", "INTEGER");
				throw ve;
			}
			if (sourceObject.issuingTime != null) {
				try {
					long value = sourceObject.issuingTime.longValue();
					// Rejects an issuingTime below 0 or above 1439 before anything is written for
					// it.
					if (value < 0L || value > 1439L) throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, value);
					totalbits += coder.encodeConstrainedWholeNumber(value, 0L, 1439L, pos);
				} catch (Exception e) {
					com.obvivia.asn1.VisitorException ve = com.obvivia.coders.EncoderException.wrapException(e);
					ve.appendFieldContext("issuingTime", "INTEGER");
					throw ve;
				}
			}
			if (sourceObject.issuerName != null) {
				try {
					totalbits += com.obvivia.coders.per.PerUTF8.encode2(coder, sourceObject.issuerName.stringValue(), pos);
				} catch (Exception e) {
					com.obvivia.asn1.VisitorException ve = com.obvivia.coders.EncoderException.wrapException(e);
					ve.appendFieldContext("issuerName", "UTF8String");
					throw ve;
				}
			}
			try {
				// Each mandatory BOOLEAN is one bit, so the three together add 3 to totalbits.
				pos.writeBit(sourceObject.specimen.booleanValue());
				totalbits += 1;
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException ve = com.obvivia.coders.EncoderException.wrapException(e);
				ve.appendFieldContext("specimen", "BOOLEAN");
				throw ve;
			}
			try {
				pos.writeBit(sourceObject.securePaperTicket.booleanValue());
				totalbits += 1;
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException ve = com.obvivia.coders.EncoderException.wrapException(e);
				ve.appendFieldContext("securePaperTicket", "BOOLEAN");
				throw ve;
			}
			try {
				pos.writeBit(sourceObject.activated.booleanValue());
				totalbits += 1;
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException ve = com.obvivia.coders.EncoderException.wrapException(e);
				ve.appendFieldContext("activated", "BOOLEAN");
				throw ve;
			}
			if (sourceObject.currency != null) {
				try {
					int size = sourceObject.currency.getSize();
					// The size must be exactly 3. Example: "EURO" has size 4 and throws a
					// _sizeConstraint EncoderException with "length = 4". An explicit "EUR" is
					// encoded, though strict decoders reject it.
					if (size != 3) throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._sizeConstraint, null, "length = "+size);
					totalbits += com.obvivia.coders.per.PerKMCString.encode(coder, sourceObject.currency.stringValue(), 3, 3, _cEPAInfo_currency, pos);
				} catch (Exception e) {
					com.obvivia.asn1.VisitorException ve = com.obvivia.coders.EncoderException.wrapException(e);
					ve.appendFieldContext("currency", "IA5String");
					throw ve;
				}
			}
			if (sourceObject.currencyFract != null) {
				try {
					long value = sourceObject.currencyFract.longValue();
					// Rejects a currencyFract outside 1 to 3, such as 0 or 4, with a _valueRange
					// EncoderException.
					if (value < 1L || value > 3L) throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, value);
					totalbits += coder.encodeConstrainedWholeNumber(value, 1L, 3L, pos);
				} catch (Exception e) {
					com.obvivia.asn1.VisitorException ve = com.obvivia.coders.EncoderException.wrapException(e);
					ve.appendFieldContext("currencyFract", "INTEGER");
					throw ve;
				}
			}
			if (sourceObject.issuerPNR != null) {
				try {
					totalbits += com.obvivia.coders.per.PerKMCString.encode(coder, sourceObject.issuerPNR.stringValue(), _cEPAInfo_issuerPNR, pos);
				} catch (Exception e) {
					com.obvivia.asn1.VisitorException ve = com.obvivia.coders.EncoderException.wrapException(e);
					ve.appendFieldContext("issuerPNR", "IA5String");
					throw ve;
				}
			}
			if (sourceObject.extension != null) {
				try {
					// The nested encodeValue returns its own bit count, which is added to this
					// one's.
					totalbits = totalbits + ExtensionData.encodeValue(coder, pos, sourceObject.extension);
				} catch (Exception e) {
					com.obvivia.asn1.VisitorException ve = com.obvivia.coders.EncoderException.wrapException(e);
					ve.appendFieldContext("extension", "ExtensionData");
					throw ve;
				}
			}
			if (sourceObject.issuedOnTrainNum != null) {
				try {
					// issuedOnTrainNum and issuedOnLine have no range check and go out as
					// unconstrained whole numbers.
					totalbits += coder.encodeUnconstrainedWholeNumber(sourceObject.issuedOnTrainNum.longValue(), pos);
				} catch (Exception e) {
					com.obvivia.asn1.VisitorException ve = com.obvivia.coders.EncoderException.wrapException(e);
					ve.appendFieldContext("issuedOnTrainNum", "INTEGER");
					throw ve;
				}
			}
			if (sourceObject.issuedOnTrainIA5 != null) {
				try {
					totalbits += com.obvivia.coders.per.PerKMCString.encode(coder, sourceObject.issuedOnTrainIA5.stringValue(), _cEPAInfo_issuedOnTrainIA5, pos);
				} catch (Exception e) {
					com.obvivia.asn1.VisitorException ve = com.obvivia.coders.EncoderException.wrapException(e);
					ve.appendFieldContext("issuedOnTrainIA5", "IA5String");
					throw ve;
				}
			}
			if (sourceObject.issuedOnLine != null) {
				try {
					totalbits += coder.encodeUnconstrainedWholeNumber(sourceObject.issuedOnLine.longValue(), pos);
				} catch (Exception e) {
					com.obvivia.asn1.VisitorException ve = com.obvivia.coders.EncoderException.wrapException(e);
					ve.appendFieldContext("issuedOnLine", "INTEGER");
					throw ve;
				}
			}
			if (sourceObject.pointOfSale != null) {
				try {
					totalbits = totalbits + GeoCoordinateType.encodeValue(coder, pos, sourceObject.pointOfSale);
				} catch (Exception e) {
					com.obvivia.asn1.VisitorException ve = com.obvivia.coders.EncoderException.wrapException(e);
					ve.appendFieldContext("pointOfSale", "GeoCoordinateType");
					throw ve;
				}
			}
			// The total counts the 15 preamble bits plus every field written. Example: only the
			// five mandatory fields give 15, plus the two constrained numbers, plus 3 for the
			// BOOLEANs.
			return totalbits;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is unchecked and erased at run time, so the original throwable is thrown
		// as is. The RuntimeException return type only lets callers write "throw rethrow(x)" so
		// the compiler sees the method end.
		throw (T) thrown;
	}

}
