/*
 * Holds one zone record and converts it to and from a bit stream with a packed-encoding coder. The
 * record has eleven optional fields: numeric and text carrier and station identifiers, a station
 * code table with a default, a city number, a list of zone numbers, a binary zone id and a text
 * code. encodeValue writes an extension bit and one presence bit per field, then each present
 * field in declaration order; decodeValue reads the same preamble and fields in the same order,
 * filling the object it is given. Both methods must keep the same field order, since the stream
 * carries no field tags. Null means absent everywhere: in the accessors, equalTo, clone, hashCode
 * and both coders.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.OctetString;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Public fields can be assigned directly as well as through the setters; either way a null field
 * is treated as absent by every method below.
 */
public class ZoneType extends Sequence
{
    /**
     * All four text fields share one permitted-alphabet descriptor through this chain of
     * assignments, so changing the first assignment changes how all four are encoded and decoded.
     */
    public static final EPAInfo _cEPAInfo_carrierIA5 = IA5StringPAInfo.paInfo;
    public static final EPAInfo _cEPAInfo_entryStationIA5 = _cEPAInfo_carrierIA5;
    public static final EPAInfo _cEPAInfo_terminatingStationIA5 = _cEPAInfo_entryStationIA5;
    public static final EPAInfo _cEPAInfo_nutsCode = _cEPAInfo_terminatingStationIA5;
    
    /**
     * Each field below is optional: when it is null, encodeValue writes a 0 presence bit and
     * nothing else for it.
     */
    public INTEGER carrierNum;
    public IA5String carrierIA5;
    public CodeTableType stationCodeTable;
    /**
     * Used when stationCodeTable is null: getStationCodeTable returns a clone of it, equalTo
     * compares against it, and strict decoding rejects an encoding that carries it explicitly.
     */
    public static final CodeTableType stationCodeTable__default = CodeTableType.stationUIC;
    public INTEGER entryStationNum;
    public IA5String entryStationIA5;
    public INTEGER terminatingStationNum;
    public IA5String terminatingStationIA5;
    public INTEGER city;
    public ZoneId zoneId;
    public OctetString binaryZoneId;
    public IA5String nutsCode;
    
    public ZoneType() {
    }
    
    /**
     * Wraps each long in a new INTEGER, so all four numeric fields end up present. A value such as
     * 0 for carrierNum is accepted here but fails the 1..32000 check in encodeValue.
     */
    public ZoneType(final long carrierNum, final IA5String carrierIA5, final CodeTableType stationCodeTable, final long entryStationNum, final IA5String entryStationIA5, final long terminatingStationNum, final IA5String terminatingStationIA5, final long city, final ZoneType.ZoneId zoneId, final OctetString binaryZoneId, final IA5String nutsCode) {
        this(new INTEGER(carrierNum), carrierIA5, stationCodeTable, new INTEGER(entryStationNum), entryStationIA5, new INTEGER(terminatingStationNum), terminatingStationIA5, new INTEGER(city), zoneId, binaryZoneId, nutsCode);
    }
    
    /**
     * Passes each argument through its setter unchanged; a null argument leaves that field absent.
     */
    public ZoneType(final INTEGER carrierNum, final IA5String carrierIA5, final CodeTableType stationCodeTable, final INTEGER entryStationNum, final IA5String entryStationIA5, final INTEGER terminatingStationNum, final IA5String terminatingStationIA5, final INTEGER city, final ZoneType.ZoneId zoneId, final OctetString binaryZoneId, final IA5String nutsCode) {
        this.setCarrierNum(carrierNum);
        this.setCarrierIA5(carrierIA5);
        this.setStationCodeTable(stationCodeTable);
        this.setEntryStationNum(entryStationNum);
        this.setEntryStationIA5(entryStationIA5);
        this.setTerminatingStationNum(terminatingStationNum);
        this.setTerminatingStationIA5(terminatingStationIA5);
        this.setCity(city);
        this.setZoneId(zoneId);
        this.setBinaryZoneId(binaryZoneId);
        this.setNutsCode(nutsCode);
    }
    
    public IA5String getCarrierIA5() {
        return this.carrierIA5;
    }
    
    public IA5String getEntryStationIA5() {
        return this.entryStationIA5;
    }
    
    public IA5String getTerminatingStationIA5() {
        return this.terminatingStationIA5;
    }
    
    public ZoneType.ZoneId getZoneId() {
        return this.zoneId;
    }
    
    public OctetString getBinaryZoneId() {
        return this.binaryZoneId;
    }
    
    public IA5String getNutsCode() {
        return this.nutsCode;
    }
    
    /**
     * Setters store the given reference as is, with no range check; bounds are enforced only when
     * the value is encoded.
     */
    public void setCarrierNum(final INTEGER carrierNum) {
        this.carrierNum = carrierNum;
    }
    
    public void setCarrierIA5(final IA5String carrierIA5) {
        this.carrierIA5 = carrierIA5;
    }
    
    public void setStationCodeTable(final CodeTableType stationCodeTable) {
        this.stationCodeTable = stationCodeTable;
    }
    
    public void setEntryStationNum(final INTEGER entryStationNum) {
        this.entryStationNum = entryStationNum;
    }
    
    public void setEntryStationIA5(final IA5String entryStationIA5) {
        this.entryStationIA5 = entryStationIA5;
    }
    
    public void setTerminatingStationNum(final INTEGER terminatingStationNum) {
        this.terminatingStationNum = terminatingStationNum;
    }
    
    public void setTerminatingStationIA5(final IA5String terminatingStationIA5) {
        this.terminatingStationIA5 = terminatingStationIA5;
    }
    
    public void setCity(final INTEGER city) {
        this.city = city;
    }
    
    public void setZoneId(final ZoneType.ZoneId zoneId) {
        this.zoneId = zoneId;
    }
    
    public void setBinaryZoneId(final OctetString binaryZoneId) {
        this.binaryZoneId = binaryZoneId;
    }
    
    public void setNutsCode(final IA5String nutsCode) {
        this.nutsCode = nutsCode;
    }
    
    /**
     * Unboxes the stored INTEGER, which dereferences null when the field is absent, so callers
     * check hasCarrierNum first; the three long getters below follow the same rule.
     */
    public long getCarrierNum() {
        return this.carrierNum.longValue();
    }
    
    public long getEntryStationNum() {
        return this.entryStationNum.longValue();
    }
    
    public long getTerminatingStationNum() {
        return this.terminatingStationNum.longValue();
    }
    
    public long getCity() {
        return this.city.longValue();
    }
    
    /**
     * Convenience overload that wraps the value in a fresh INTEGER, making the field present; no
     * range check happens until encodeValue.
     */
    public void setCarrierNum(final long longValue) {
        this.setCarrierNum(new INTEGER(longValue));
    }
    
    public void setEntryStationNum(final long longValue) {
        this.setEntryStationNum(new INTEGER(longValue));
    }
    
    public void setTerminatingStationNum(final long longValue) {
        this.setTerminatingStationNum(new INTEGER(longValue));
    }
    
    public void setCity(final long longValue) {
        this.setCity(new INTEGER(longValue));
    }
    
    /**
     * Setting a field to null makes it absent, so the next encodeValue writes a 0 presence bit for
     * it and skips its value.
     */
    public void deleteCarrierNum() {
        this.carrierNum = null;
    }
    
    public void deleteCarrierIA5() {
        this.carrierIA5 = null;
    }
    
    public void deleteStationCodeTable() {
        this.stationCodeTable = null;
    }
    
    public void deleteEntryStationNum() {
        this.entryStationNum = null;
    }
    
    public void deleteEntryStationIA5() {
        this.entryStationIA5 = null;
    }
    
    public void deleteTerminatingStationNum() {
        this.terminatingStationNum = null;
    }
    
    public void deleteTerminatingStationIA5() {
        this.terminatingStationIA5 = null;
    }
    
    public void deleteCity() {
        this.city = null;
    }
    
    public void deleteZoneId() {
        this.zoneId = null;
    }
    
    public void deleteBinaryZoneId() {
        this.binaryZoneId = null;
    }
    
    public void deleteNutsCode() {
        this.nutsCode = null;
    }
    
    public boolean hasCarrierNum() {
        return this.carrierNum != null;
    }
    
    public boolean hasCarrierIA5() {
        return this.carrierIA5 != null;
    }
    
    public boolean hasStationCodeTable() {
        return this.stationCodeTable != null;
    }
    
    /**
     * Returns a constant true, as stationCodeTable is the only field here with a declared default.
     */
    public boolean hasDefaultStationCodeTable() {
        return true;
    }
    
    /**
     * When the field is absent, returns the result of cloning the shared default rather than the
     * constant itself.
     */
    public CodeTableType getStationCodeTable() {
        if (this.hasStationCodeTable()) {
            return this.stationCodeTable;
        }
        return ZoneType.stationCodeTable__default.clone();
    }
    
    /**
     * Stores the shared constant itself, not a clone, so hasStationCodeTable becomes true and
     * encodeValue writes the value explicitly.
     */
    public void setStationCodeTableToDefault() {
        this.setStationCodeTable(ZoneType.stationCodeTable__default);
    }
    
    public boolean hasEntryStationNum() {
        return this.entryStationNum != null;
    }
    
    public boolean hasEntryStationIA5() {
        return this.entryStationIA5 != null;
    }
    
    public boolean hasTerminatingStationNum() {
        return this.terminatingStationNum != null;
    }
    
    public boolean hasTerminatingStationIA5() {
        return this.terminatingStationIA5 != null;
    }
    
    public boolean hasCity() {
        return this.city != null;
    }
    
    public boolean hasZoneId() {
        return this.zoneId != null;
    }
    
    public boolean hasBinaryZoneId() {
        return this.binaryZoneId != null;
    }
    
    public boolean hasNutsCode() {
        return this.nutsCode != null;
    }
    
    /**
     * Compares field by field and returns false at the first mismatch. A field absent on one side
     * and present on the other makes the records unequal, except for stationCodeTable. The
     * argument must be non-null, since its fields are read directly.
     */
    public boolean equalTo(final ZoneType zoneType) {
        if (this.carrierNum != null) {
            if (zoneType.carrierNum == null || !this.carrierNum.equalTo(zoneType.carrierNum)) {
                return false;
            }
        }
        else if (zoneType.carrierNum != null) {
            return false;
        }
        if (this.carrierIA5 != null) {
            if (zoneType.carrierIA5 == null || !this.carrierIA5.equalTo(zoneType.carrierIA5)) {
                return false;
            }
        }
        else if (zoneType.carrierIA5 != null) {
            return false;
        }
        // For stationCodeTable an absent value stands for the default. For example, null on this
        // side and stationUIC on the other compare equal, while null against any other table value
        // does not.
        if (this.stationCodeTable != null && zoneType.stationCodeTable != null) {
            if (!this.stationCodeTable.equalTo(zoneType.stationCodeTable)) {
                return false;
            }
        }
        else if (this.stationCodeTable != null) {
            if (!this.stationCodeTable.equalTo(ZoneType.stationCodeTable__default)) {
                return false;
            }
        }
        else if (zoneType.stationCodeTable != null && !ZoneType.stationCodeTable__default.equalTo(zoneType.stationCodeTable)) {
            return false;
        }
        if (this.entryStationNum != null) {
            if (zoneType.entryStationNum == null || !this.entryStationNum.equalTo(zoneType.entryStationNum)) {
                return false;
            }
        }
        else if (zoneType.entryStationNum != null) {
            return false;
        }
        if (this.entryStationIA5 != null) {
            if (zoneType.entryStationIA5 == null || !this.entryStationIA5.equalTo(zoneType.entryStationIA5)) {
                return false;
            }
        }
        else if (zoneType.entryStationIA5 != null) {
            return false;
        }
        if (this.terminatingStationNum != null) {
            if (zoneType.terminatingStationNum == null || !this.terminatingStationNum.equalTo(zoneType.terminatingStationNum)) {
                return false;
            }
        }
        else if (zoneType.terminatingStationNum != null) {
            return false;
        }
        if (this.terminatingStationIA5 != null) {
            if (zoneType.terminatingStationIA5 == null || !this.terminatingStationIA5.equalTo(zoneType.terminatingStationIA5)) {
                return false;
            }
        }
        else if (zoneType.terminatingStationIA5 != null) {
            return false;
        }
        if (this.city != null) {
            if (zoneType.city == null || !this.city.equalTo(zoneType.city)) {
                return false;
            }
        }
        else if (zoneType.city != null) {
            return false;
        }
        if (this.zoneId != null) {
            if (zoneType.zoneId == null || !this.zoneId.equalTo(zoneType.zoneId)) {
                return false;
            }
        }
        else if (zoneType.zoneId != null) {
            return false;
        }
        if (this.binaryZoneId != null) {
            if (zoneType.binaryZoneId == null || !this.binaryZoneId.equalTo(zoneType.binaryZoneId)) {
                return false;
            }
        }
        else if (zoneType.binaryZoneId != null) {
            return false;
        }
        if (this.nutsCode != null) {
            if (zoneType.nutsCode == null || !this.nutsCode.equalTo(zoneType.nutsCode)) {
                return false;
            }
        }
        else if (zoneType.nutsCode != null) {
            return false;
        }
        return true;
    }
    
    /**
     * The cast throws ClassCastException when the argument is not a ZoneType; abstractEqualTo
     * below behaves the same.
     */
    @Override
    public boolean equalTo(final Sequence sequence) {
        return this.equalTo((ZoneType)sequence);
    }
    
    @Override
    public boolean abstractEqualTo(final AbstractData abstractData) {
        return this.equalTo((ZoneType)abstractData);
    }
    
    /**
     * Starts from super.clone() and replaces each present field with the result of that field's
     * own clone(), so the copy does not hold the same field objects as the original. ZoneId's
     * clone goes further and clones each list element.
     */
    @Override
    public ZoneType clone() {
        final ZoneType zoneType = (ZoneType)super.clone();
        if (this.carrierNum != null) {
            zoneType.carrierNum = (INTEGER)this.carrierNum.clone();
        }
        if (this.carrierIA5 != null) {
            zoneType.carrierIA5 = (IA5String)this.carrierIA5.clone();
        }
        if (this.stationCodeTable != null) {
            zoneType.stationCodeTable = (CodeTableType)this.stationCodeTable.clone();
        }
        if (this.entryStationNum != null) {
            zoneType.entryStationNum = (INTEGER)this.entryStationNum.clone();
        }
        if (this.entryStationIA5 != null) {
            zoneType.entryStationIA5 = (IA5String)this.entryStationIA5.clone();
        }
        if (this.terminatingStationNum != null) {
            zoneType.terminatingStationNum = (INTEGER)this.terminatingStationNum.clone();
        }
        if (this.terminatingStationIA5 != null) {
            zoneType.terminatingStationIA5 = (IA5String)this.terminatingStationIA5.clone();
        }
        if (this.city != null) {
            zoneType.city = (INTEGER)this.city.clone();
        }
        if (this.zoneId != null) {
            zoneType.zoneId = (ZoneType.ZoneId)this.zoneId.clone();
        }
        if (this.binaryZoneId != null) {
            zoneType.binaryZoneId = (OctetString)this.binaryZoneId.clone();
        }
        if (this.nutsCode != null) {
            zoneType.nutsCode = (IA5String)this.nutsCode.clone();
        }
        return zoneType;
    }
    
    @Override
    public int hashCode() {
        // Folds each field in declaration order as i = 41 * (i + hash), with 0 for an absent
        // field, and adds the last field without the multiply. With every field null, the first
        // steps give 41 * 123 = 5043 and then 41 * 5043 = 206763; later steps wrap around in int
        // arithmetic.
        int i = 123;
        i = 41 * (i + ((this.carrierNum != null) ? this.carrierNum.hashCode() : 0));
        i = 41 * (i + ((this.carrierIA5 != null) ? this.carrierIA5.hashCode() : 0));
        i = 41 * (i + ((this.stationCodeTable != null) ? this.stationCodeTable.hashCode() : 0));
        i = 41 * (i + ((this.entryStationNum != null) ? this.entryStationNum.hashCode() : 0));
        i = 41 * (i + ((this.entryStationIA5 != null) ? this.entryStationIA5.hashCode() : 0));
        i = 41 * (i + ((this.terminatingStationNum != null) ? this.terminatingStationNum.hashCode() : 0));
        i = 41 * (i + ((this.terminatingStationIA5 != null) ? this.terminatingStationIA5.hashCode() : 0));
        i = 41 * (i + ((this.city != null) ? this.city.hashCode() : 0));
        i = 41 * (i + ((this.zoneId != null) ? this.zoneId.hashCode() : 0));
        i = 41 * (i + ((this.binaryZoneId != null) ? this.binaryZoneId.hashCode() : 0));
        return i + ((this.nutsCode != null) ? this.nutsCode.hashCode() : 0);
    }
    
    /**
     * Writes one extension bit, eleven presence bits, then each present field in declaration
     * order. It returns a running length that starts at 12 for those preamble bits and adds each
     * field coder's return value. A failure inside a field is wrapped and tagged with that field's
     * name and type before it propagates.
     */
    public static int encodeValue(final PerCoder perCoder, final OutputBitStream stream, final ZoneType zoneType) throws IOException, EncoderException, EncodeFailedException {
        try {
            // The extension bit is always 0, as this method never writes extension additions.
            stream.writeBit(false);
            // Presence bits follow field declaration order, and decodeValue reads them back in
            // that same order.
            stream.writeBit(zoneType.carrierNum != null);
            stream.writeBit(zoneType.carrierIA5 != null);
            stream.writeBit(zoneType.stationCodeTable != null);
            stream.writeBit(zoneType.entryStationNum != null);
            stream.writeBit(zoneType.entryStationIA5 != null);
            stream.writeBit(zoneType.terminatingStationNum != null);
            stream.writeBit(zoneType.terminatingStationIA5 != null);
            stream.writeBit(zoneType.city != null);
            stream.writeBit(zoneType.zoneId != null);
            stream.writeBit(zoneType.binaryZoneId != null);
            stream.writeBit(zoneType.nutsCode != null);
            // the preamble takes one bit for the extension marker and one per optional field
            int length = 12;
            // carrierNum must lie in 1..32000; a value outside throws before anything is written
            // for the field. Inside the range it is encoded against those bounds, so 1 and 32000
            // are the two ends of a 32000-value range.
            if (zoneType.carrierNum != null) {
                try {
                    final long value = zoneType.carrierNum.longValue();
                    if (value < 1L || value > 32000L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    length += perCoder.encodeConstrainedWholeNumber(value, 1L, 32000L, stream);
                }
                catch (Exception ex) {
                    // Wraps whatever was thrown, whether a range error or a stream error, and
                    // appends the field name and type so the failure shows which field broke.
                    final VisitorException wrapped = EncoderException.wrapException(ex);
                    wrapped.appendFieldContext("carrierNum", "INTEGER");
                    throw wrapped;
                }
            }
            if (zoneType.carrierIA5 != null) {
                try {
                    // Encoded with the alphabet descriptor shared by all four text fields.
                    length += PerKMCString.encode(perCoder, zoneType.carrierIA5.stringValue(), ZoneType._cEPAInfo_carrierIA5, stream);
                }
                catch (Exception ex) {
                    final VisitorException wrapped = EncoderException.wrapException(ex);
                    wrapped.appendFieldContext("carrierIA5", "IA5String");
                    throw wrapped;
                }
            }
            if (zoneType.stationCodeTable != null) {
                try {
                    // The enumeration is encoded by its position, not its numeric value. indexOf
                    // gives a position within 0..4 for a known table value and a negative number
                    // otherwise, and the error then reports the value.
                    final int index = zoneType.stationCodeTable.indexOf();
                    if (index < 0) {
                        throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + zoneType.stationCodeTable.longValue());
                    }
                    length += perCoder.encodeConstrainedWholeNumber(index, 0L, 4L, stream);
                }
                catch (Exception ex) {
                    final VisitorException wrapped = EncoderException.wrapException(ex);
                    wrapped.appendFieldContext("stationCodeTable", "CodeTableType");
                    throw wrapped;
                }
            }
            if (zoneType.entryStationNum != null) {
                try {
                    final long value = zoneType.entryStationNum.longValue();
                    // Both station numbers use the range 1..9999999; values outside it, including
                    // 0, throw.
                    if (value < 1L || value > 9999999L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    length += perCoder.encodeConstrainedWholeNumber(value, 1L, 9999999L, stream);
                }
                catch (Exception ex) {
                    final VisitorException wrapped = EncoderException.wrapException(ex);
                    wrapped.appendFieldContext("entryStationNum", "INTEGER");
                    throw wrapped;
                }
            }
            if (zoneType.entryStationIA5 != null) {
                try {
                    length += PerKMCString.encode(perCoder, zoneType.entryStationIA5.stringValue(), ZoneType._cEPAInfo_entryStationIA5, stream);
                }
                catch (Exception ex) {
                    final VisitorException wrapped = EncoderException.wrapException(ex);
                    wrapped.appendFieldContext("entryStationIA5", "IA5String");
                    throw wrapped;
                }
            }
            if (zoneType.terminatingStationNum != null) {
                try {
                    final long value = zoneType.terminatingStationNum.longValue();
                    if (value < 1L || value > 9999999L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    length += perCoder.encodeConstrainedWholeNumber(value, 1L, 9999999L, stream);
                }
                catch (Exception ex) {
                    final VisitorException wrapped = EncoderException.wrapException(ex);
                    wrapped.appendFieldContext("terminatingStationNum", "INTEGER");
                    throw wrapped;
                }
            }
            if (zoneType.terminatingStationIA5 != null) {
                try {
                    length += PerKMCString.encode(perCoder, zoneType.terminatingStationIA5.stringValue(), ZoneType._cEPAInfo_terminatingStationIA5, stream);
                }
                catch (Exception ex) {
                    final VisitorException wrapped = EncoderException.wrapException(ex);
                    wrapped.appendFieldContext("terminatingStationIA5", "IA5String");
                    throw wrapped;
                }
            }
            if (zoneType.city != null) {
                try {
                    // city has no bounds, so it goes through the unconstrained whole-number coder
                    // and any long value is accepted.
                    length += perCoder.encodeUnconstrainedWholeNumber(zoneType.city.longValue(), stream);
                }
                catch (Exception ex) {
                    final VisitorException wrapped = EncoderException.wrapException(ex);
                    wrapped.appendFieldContext("city", "INTEGER");
                    throw wrapped;
                }
            }
            if (zoneType.zoneId != null) {
                try {
                    // Delegates to the nested list coder, which writes its own length determinant
                    // before the elements.
                    length += ZoneType.ZoneId.encodeValue(perCoder, stream, zoneType.zoneId);
                }
                catch (Exception ex) {
                    final VisitorException wrapped = EncoderException.wrapException(ex);
                    wrapped.appendFieldContext("zoneId", "SEQUENCE OF");
                    throw wrapped;
                }
            }
            if (zoneType.binaryZoneId != null) {
                try {
                    // Octets are written straight from the byte array, with no size bound checked
                    // here.
                    length += PerOctets.encode(perCoder, zoneType.binaryZoneId.byteArrayValue(), stream);
                }
                catch (Exception ex) {
                    final VisitorException wrapped = EncoderException.wrapException(ex);
                    wrapped.appendFieldContext("binaryZoneId", "OCTET STRING");
                    throw wrapped;
                }
            }
            if (zoneType.nutsCode != null) {
                try {
                    length += PerKMCString.encode(perCoder, zoneType.nutsCode.stringValue(), ZoneType._cEPAInfo_nutsCode, stream);
                }
                catch (Exception ex) {
                    final VisitorException wrapped = EncoderException.wrapException(ex);
                    wrapped.appendFieldContext("nutsCode", "IA5String");
                    throw wrapped;
                }
            }
            // length counts everything this call wrote: the 12 preamble bits plus each nested
            // return value.
            return length;
        }
        catch (Throwable thrown) {
            // Every throwable, including the wrapped coder exceptions, leaves unchanged through
            // sneakyThrow. The throw keyword only satisfies the compiler, since sneakyThrow itself
            // never returns.
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Reads the layout encodeValue writes into the object passed in, and returns that same object.
     * A present numeric field reuses an existing INTEGER and only resets its value. An absent
     * field is set to null, so values from an earlier decode into the same object never survive.
     * After the root fields, a set extension bit makes it read and skip any extension additions.
     */
    public static ZoneType decodeValue(final PerCoder perCoder, final InputBitStream stream, final ZoneType zoneType) throws IOException, DecoderException, DecodeFailedException {
        try {
            // Read first but only acted on after all root fields, because the additions follow the
            // root fields in the stream.
            final boolean hasExtensions = stream.readBit();
            final boolean carrierNumPresent = stream.readBit();
            final boolean carrierIA5Present = stream.readBit();
            final boolean stationCodeTablePresent = stream.readBit();
            final boolean entryStationNumPresent = stream.readBit();
            final boolean entryStationIA5Present = stream.readBit();
            final boolean terminatingStationNumPresent = stream.readBit();
            final boolean terminatingStationIA5Present = stream.readBit();
            final boolean cityPresent = stream.readBit();
            final boolean zoneIdPresent = stream.readBit();
            final boolean binaryZoneIdPresent = stream.readBit();
            final boolean nutsCodePresent = stream.readBit();
            if (carrierNumPresent) {
                try {
                    if (zoneType.carrierNum == null) {
                        zoneType.carrierNum = new INTEGER();
                    }
                    // The coder gets the same 1..32000 bounds as encodeValue, and the result is
                    // checked against the upper bound before it is stored.
                    final long value = perCoder.decodeConstrainedWholeNumber(stream, 1L, 32000L);
                    if (value > 32000L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    zoneType.carrierNum.setValue(value);
                }
                catch (Exception ex) {
                    final VisitorException wrapped = DecoderException.wrapException(ex);
                    wrapped.appendFieldContext("carrierNum", "INTEGER");
                    throw wrapped;
                }
            }
            else {
                zoneType.carrierNum = null;
            }
            // Text fields get a new IA5String on every decode, unlike the INTEGER fields, which
            // are reused.
            if (carrierIA5Present) {
                try {
                    zoneType.carrierIA5 = new IA5String(PerKMCString.decode(perCoder, stream, -1, ZoneType._cEPAInfo_carrierIA5));
                }
                catch (Exception ex) {
                    final VisitorException wrapped = DecoderException.wrapException(ex);
                    wrapped.appendFieldContext("carrierIA5", "IA5String");
                    throw wrapped;
                }
            }
            else {
                zoneType.carrierIA5 = null;
            }
            if (stationCodeTablePresent) {
                try {
                    // Reads a 0..4 position and maps it back through CodeTableType.valueAt, the
                    // reverse of indexOf on the encode side.
                    final int index = (int)perCoder.decodeConstrainedWholeNumber(stream, 0L, 4L);
                    if (index < 0 || index > 4) {
                        throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
                    }
                    zoneType.stationCodeTable = CodeTableType.valueAt(index);
                }
                catch (Exception ex) {
                    final VisitorException wrapped = DecoderException.wrapException(ex);
                    wrapped.appendFieldContext("stationCodeTable", "CodeTableType");
                    throw wrapped;
                }
                // Only reached when the field was present. In strict mode an explicit value equal
                // to the default is rejected, because a canonical encoding omits a field holding
                // its default; otherwise the value is kept as decoded.
                if (perCoder.isStrictCodingEnabled() && zoneType.stationCodeTable.abstractEqualTo(ZoneType.stationCodeTable__default)) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'stationCodeTable' field is present in the encoding but is identical to the default value of the field");
                }
            }
            else {
                zoneType.stationCodeTable = null;
            }
            if (entryStationNumPresent) {
                try {
                    if (zoneType.entryStationNum == null) {
                        zoneType.entryStationNum = new INTEGER();
                    }
                    // Same 1..9999999 bounds as on the encode side, for both station numbers.
                    final long value = perCoder.decodeConstrainedWholeNumber(stream, 1L, 9999999L);
                    if (value > 9999999L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    zoneType.entryStationNum.setValue(value);
                }
                catch (Exception ex) {
                    final VisitorException wrapped = DecoderException.wrapException(ex);
                    wrapped.appendFieldContext("entryStationNum", "INTEGER");
                    throw wrapped;
                }
            }
            else {
                zoneType.entryStationNum = null;
            }
            if (entryStationIA5Present) {
                try {
                    zoneType.entryStationIA5 = new IA5String(PerKMCString.decode(perCoder, stream, -1, ZoneType._cEPAInfo_entryStationIA5));
                }
                catch (Exception ex) {
                    final VisitorException wrapped = DecoderException.wrapException(ex);
                    wrapped.appendFieldContext("entryStationIA5", "IA5String");
                    throw wrapped;
                }
            }
            else {
                zoneType.entryStationIA5 = null;
            }
            if (terminatingStationNumPresent) {
                try {
                    if (zoneType.terminatingStationNum == null) {
                        zoneType.terminatingStationNum = new INTEGER();
                    }
                    final long value = perCoder.decodeConstrainedWholeNumber(stream, 1L, 9999999L);
                    if (value > 9999999L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    zoneType.terminatingStationNum.setValue(value);
                }
                catch (Exception ex) {
                    final VisitorException wrapped = DecoderException.wrapException(ex);
                    wrapped.appendFieldContext("terminatingStationNum", "INTEGER");
                    throw wrapped;
                }
            }
            else {
                zoneType.terminatingStationNum = null;
            }
            if (terminatingStationIA5Present) {
                try {
                    zoneType.terminatingStationIA5 = new IA5String(PerKMCString.decode(perCoder, stream, -1, ZoneType._cEPAInfo_terminatingStationIA5));
                }
                catch (Exception ex) {
                    final VisitorException wrapped = DecoderException.wrapException(ex);
                    wrapped.appendFieldContext("terminatingStationIA5", "IA5String");
                    throw wrapped;
                }
            }
            else {
                zoneType.terminatingStationIA5 = null;
            }
            if (cityPresent) {
                try {
                    if (zoneType.city == null) {
                        zoneType.city = new INTEGER();
                    }
                    // No bounds, matching the unconstrained encode of city.
                    zoneType.city.setValue(perCoder.decodeUnconstrainedWholeNumber(stream));
                }
                catch (Exception ex) {
                    final VisitorException wrapped = DecoderException.wrapException(ex);
                    wrapped.appendFieldContext("city", "INTEGER");
                    throw wrapped;
                }
            }
            else {
                zoneType.city = null;
            }
            if (zoneIdPresent) {
                try {
                    // Reuses an existing ZoneId; its decodeValue clears the old elements before
                    // reading.
                    if (zoneType.zoneId == null) {
                        zoneType.zoneId = new ZoneType.ZoneId();
                    }
                    ZoneType.ZoneId.decodeValue(perCoder, stream, zoneType.zoneId);
                }
                catch (Exception ex) {
                    final VisitorException wrapped = DecoderException.wrapException(ex);
                    wrapped.appendFieldContext("zoneId", "SEQUENCE OF");
                    throw wrapped;
                }
            }
            else {
                zoneType.zoneId = null;
            }
            if (binaryZoneIdPresent) {
                try {
                    zoneType.binaryZoneId = new OctetString(PerOctets.decode(perCoder, stream, -1));
                }
                catch (Exception ex) {
                    final VisitorException wrapped = DecoderException.wrapException(ex);
                    wrapped.appendFieldContext("binaryZoneId", "OCTET STRING");
                    throw wrapped;
                }
            }
            else {
                zoneType.binaryZoneId = null;
            }
            if (nutsCodePresent) {
                try {
                    zoneType.nutsCode = new IA5String(PerKMCString.decode(perCoder, stream, -1, ZoneType._cEPAInfo_nutsCode));
                }
                catch (Exception ex) {
                    final VisitorException wrapped = DecoderException.wrapException(ex);
                    wrapped.appendFieldContext("nutsCode", "IA5String");
                    throw wrapped;
                }
            }
            else {
                zoneType.nutsCode = null;
            }
            // A normally small length gives how many extension presence bits follow, and each set
            // bit marks one encoded addition. For example, a length of 3 with bits 1, 0, 1 gives
            // extensionCount 2, so two additions are skipped below.
            if (hasExtensions) {
                final int normallySmallLength = perCoder.decodeNormallySmallLength(stream);
                // A count large enough to need further fragments is refused outright, and the
                // message gives that threshold.
                if (perCoder.moreFragments()) {
                    throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
                }
                int extensionCount = 0;
                if (normallySmallLength > 0) {
                    for (int i = 0; i < normallySmallLength + 0; ++i) {
                        if (stream.readBit()) {
                            ++extensionCount;
                        }
                    }
                }
                perCoder.createNestedStream(stream).close();
                // unknown extension additions are skipped
                for (int extensionIndex = 0; extensionIndex < extensionCount; ++extensionIndex) {
                    try {
                        // Each addition is passed to PerOctets.skip in turn; a failure is tagged
                        // with the addition's index, since there is no field name for it.
                        PerOctets.skip(perCoder, stream);
                    }
                    catch (Exception ex) {
                        final VisitorException wrapped = DecoderException.wrapException(ex);
                        wrapped.appendExtensionContext(null, extensionIndex);
                        throw wrapped;
                    }
                }
                // In strict mode a set extension bit followed only by zero presence bits is
                // invalid, because such a value should have been encoded with a 0 extension bit.
                if (perCoder.isStrictCodingEnabled() && extensionCount == 0) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
                }
            }
            return zoneType;
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    // Rethrows any throwable without declaring it, as the wrapped coder exceptions are not in the throws clauses.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
    
    /**
     * List of unconstrained integers used for the zoneId field; it adds deep cloning, element-wise
     * equality and its own coder to the base list type.
     */
    public static class ZoneId extends SequenceOf<INTEGER>
    {
    	public ZoneId() {
    	}
    	public ZoneId(final INTEGER[] array) {
    		super(array);
    	}
    	@Override
    	public ZoneType.ZoneId clone() {
    		// Replaces the elements list taken over by super.clone() with a new ArrayList holding
    		// a clone of each element, so adding to or removing from the copy's list leaves this
    		// list unchanged.
    		final ZoneType.ZoneId zoneId = (ZoneType.ZoneId)super.clone();
    		zoneId.elements = new ArrayList<INTEGER>(this.elements.size());
    		for (final INTEGER element : this.elements) {
    			zoneId.elements.add(element.clone());
    		}
    		return zoneId;
    	}
    	@Override
    	public int hashCode() {
    		// Gives 553 for a null list and otherwise adds the list's own hash; an empty ArrayList
    		// hashes to 1, giving 554.
    		return 553 + ((this.elements != null) ? this.elements.hashCode() : 0);
    	}
    	public boolean equalTo(final ZoneType.ZoneId zoneId) {
    		// Sizes must match first, then elements are compared pairwise by position, so the same
    		// numbers in a different order are unequal.
    		final int size = this.getSize();
    		if (size != zoneId.getSize()) {
    			return false;
    		}
    		for (int i = 0; i < size; ++i) {
    			if (!this.get(i).equalTo(zoneId.get(i))) {
    				return false;
    			}
    		}
    		return true;
    	}
    	@Override
    	public boolean equalTo(final SequenceOf sequenceOf) {
    		return this.equalTo((ZoneType.ZoneId)sequenceOf);
    	}
    	@Override
    	public boolean abstractEqualTo(final AbstractData abstractData) {
    		return this.equalTo((ZoneType.ZoneId)abstractData);
    	}
    	/**
    	 * Writes the element count as a length determinant, then each element as an unconstrained
    	 * whole number. When the coder reports more fragments after a determinant, only
    	 * fragmentLength elements follow it. Once that fragment is used up, another determinant
    	 * carrying the count still left is written. The returned length adds every determinant and
    	 * element this call wrote.
    	 */
    	public static int encodeValue(final PerCoder perCoder, final OutputBitStream stream, final ZoneType.ZoneId zoneId) throws IOException, EncoderException, EncodeFailedException {
    		try {
    			int size = zoneId.elements.size();
    			int length = perCoder.encodeLengthDeterminant(size, stream);
    			int index = 0;
    			// The coder is asked right after each determinant whether more fragments follow,
    			// and fragmentLength is taken from it only in that case.
    			boolean moreFragments = perCoder.moreFragments();
    			// Without fragmentation the whole list is one fragment of size elements, so the
    			// check inside the loop never fires.
    			int fragmentLength = moreFragments ? perCoder.fragmentLength() : size;
    			while (size > 0) {
    				try {
    					length += perCoder.encodeUnconstrainedWholeNumber(zoneId.elements.get(index).longValue(), stream);
    				}
    				catch (Exception ex) {
    					final VisitorException wrapped = EncoderException.wrapException(ex);
    					wrapped.appendElementContext(null, "INTEGER", index);
    					throw wrapped;
    				}
    				--size;
    				--fragmentLength;
    				++index;
    				// Writes the next determinant with the count still left, then asks the coder
    				// again whether further fragments follow and how long the next one is.
    				if (fragmentLength == 0 && moreFragments) {
    					length += perCoder.encodeLengthDeterminant(size, stream);
    					moreFragments = perCoder.moreFragments();
    					fragmentLength = (moreFragments ? perCoder.fragmentLength() : size);
    				}
    			}
    			return length;
    		}
    		catch (Throwable thrown) {
    			throw sneakyThrow(thrown);
    		}
    	}
    	/**
    	 * Clears and refills the given ZoneId rather than making a new one. The first determinant
    	 * is read with -1, and later ones with the previous fragment length. Elements are read in
    	 * order until a fragment is used up; if the coder reported more fragments, the next
    	 * determinant gives the size of the following fragment.
    	 */
    	public static ZoneType.ZoneId decodeValue(final PerCoder perCoder, final InputBitStream stream, final ZoneType.ZoneId zoneId) throws IOException, DecoderException, DecodeFailedException {
    		try {
    			int remaining = perCoder.decodeLengthDeterminant(stream, -1);
    			boolean moreFragments = perCoder.moreFragments();
    			int index = 0;
    			if (zoneId.elements != null) {
    				zoneId.elements.clear();
    			}
    			else {
    				// A null list is created with the first determinant as its initial capacity.
    				zoneId.elements = new ArrayList<INTEGER>(remaining);
    			}
    			int fragmentLength = remaining;
    			// With a first determinant of 0 the loop body never runs, and the list is left
    			// empty.
    			while (remaining > 0) {
    				try {
    					final INTEGER integer = new INTEGER();
    					integer.setValue(perCoder.decodeUnconstrainedWholeNumber(stream));
    					zoneId.elements.add(integer);
    				}
    				catch (Exception ex) {
    					final VisitorException wrapped = DecoderException.wrapException(ex);
    					wrapped.appendElementContext(null, "INTEGER", index);
    					throw wrapped;
    				}
    				--remaining;
    				++index;
    				if (remaining == 0 && moreFragments) {
    					fragmentLength = perCoder.decodeLengthDeterminant(stream, fragmentLength);
    					moreFragments = perCoder.moreFragments();
    					remaining = fragmentLength;
    				}
    			}
    			return zoneId;
    		}
    		catch (Throwable thrown) {
    			throw sneakyThrow(thrown);
    		}
    	}
    }
}
