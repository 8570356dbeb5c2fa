/*
 * Holds one PER-encoded SEQUENCE value with eleven optional components: carrier, station code
 * table, entry and terminating station (each as a number or an IA5 string), city, a list of zone
 * numbers, a binary zone id and a NUTS code. A null field means the component is absent, and the
 * has, get, set and delete accessors all work through that null check. decodeValue fills a
 * caller-supplied instance from an InputBitStream, and encodeValue writes one to an
 * OutputBitStream. Both walk a one-bit extension marker, then eleven presence bits, then the
 * present fields, in one fixed order, and each must mirror the other. The nested ZoneId class
 * codes the zone list as a length-prefixed, possibly fragmented run of unconstrained integers.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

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

import java.util.ArrayList;

public class Asn1ZoneType extends Sequence {
    
    /**
     * Value that an absent stationCodeTable stands for. getStationCodeTable returns a clone of it,
     * equalTo compares against it, and encodeValue drops a present field equal to it when the
     * coder is canonical.
     */
    public static final Asn1CodeTableType stationCodeTable__default = Asn1CodeTableType.stationUIC;
    
    /**
     * The four IA5 string fields (carrier, entry station, terminating station, NUTS code) each get
     * a constant, but all of them chain back to the same IA5StringPAInfo.paInfo instance. Each
     * field's encode and decode pass its own constant to PerKMCString.
     */
    public static final EPAInfo _cEPAInfo_carrierIA5 = IA5StringPAInfo.paInfo ;
    
    public static final EPAInfo _cEPAInfo_entryStationIA5 = _cEPAInfo_carrierIA5 ;
    
    public static final EPAInfo _cEPAInfo_terminatingStationIA5 = _cEPAInfo_entryStationIA5 ;
    
    public static final EPAInfo _cEPAInfo_nutsCode = _cEPAInfo_terminatingStationIA5 ;
    
    /**
     * Optional component: null means absent from the encoding, and decodeValue resets it to null
     * when its presence bit is clear.
     */
    public INTEGER carrierNum = null;
    
    public IA5String carrierIA5 = null;
    
    /**
     * Unlike the other fields this has no explicit initializer, but as an object field it still
     * starts null, meaning absent, which getStationCodeTable and equalTo treat as
     * stationCodeTable__default.
     */
    public Asn1CodeTableType stationCodeTable;
    
    public INTEGER entryStationNum = null;
    
    public IA5String entryStationIA5 = null;
    
    public INTEGER terminatingStationNum = null;
    
    public IA5String terminatingStationIA5 = null;
    
    public INTEGER city = null;
    
    /**
     * Optional list of zone numbers coded by the nested ZoneId class; null means absent, while a
     * present but empty list still sets the presence bit and writes a zero length.
     */
    public ZoneId zoneId = null;
    
    public OctetString binaryZoneId = null;
    
    public IA5String nutsCode = null;
    /**
     * Each delete method nulls its field, so the next encodeValue clears that field's presence bit
     * and writes none of its content.
     */
    public void deleteBinaryZoneId() {
        binaryZoneId = null;
    }
    public void deleteCarrierIA5() {
        carrierIA5 = null;
    }
    public void deleteCarrierNum() {
        carrierNum = null;
    }
    public void deleteCity() {
        city = null;
    }
    public void deleteEntryStationIA5() {
        entryStationIA5 = null;
    }
    public void deleteEntryStationNum() {
        entryStationNum = null;
    }
    public void deleteNutsCode() {
        nutsCode = null;
    }
    public void deleteStationCodeTable() {
        stationCodeTable = null;
    }
    public void deleteTerminatingStationIA5() {
        terminatingStationIA5 = null;
    }
    public void deleteTerminatingStationNum() {
        terminatingStationNum = null;
    }
    public void deleteZoneId() {
        zoneId = null;
    }
    public OctetString getBinaryZoneId() {
        return binaryZoneId;
    }
    public IA5String getCarrierIA5() {
        return carrierIA5;
    }
    /**
     * Unwraps the INTEGER to a primitive long; when the field is absent the null dereference
     * throws NullPointerException, so callers check hasCarrierNum first. getCity,
     * getEntryStationNum and getTerminatingStationNum behave the same way.
     */
    public long getCarrierNum() {
        return carrierNum.longValue();
    }
    public long getCity() {
        return city.longValue();
    }
    public IA5String getEntryStationIA5() {
        return entryStationIA5;
    }
    public long getEntryStationNum() {
        return entryStationNum.longValue();
    }
    public IA5String getNutsCode() {
        return nutsCode;
    }
    /**
     * Returns the <code>stationCodeTable</code> field when it is present,
     * otherwise a copy of its default value.
     */
    public Asn1CodeTableType getStationCodeTable() {
        if (hasStationCodeTable()) {
            return stationCodeTable;
        }
        // Cloning keeps callers from changing the shared default constant through the returned
        // object.
        return stationCodeTable__default.clone();
    }
    public IA5String getTerminatingStationIA5() {
        return terminatingStationIA5;
    }
    public long getTerminatingStationNum() {
        return terminatingStationNum.longValue();
    }
    public ZoneId getZoneId() {
        return zoneId;
    }
    public boolean hasBinaryZoneId() {
        return binaryZoneId != null;
    }
    public boolean hasCarrierIA5() {
        return carrierIA5 != null;
    }
    public boolean hasCarrierNum() {
        return carrierNum != null;
    }
    public boolean hasCity() {
        return city != null;
    }
    // The stationCodeTable field always has a DEFAULT value.
    public boolean hasDefaultStationCodeTable() {
        return true ;
    }
    public boolean hasEntryStationIA5() {
        return entryStationIA5 != null;
    }
    public boolean hasEntryStationNum() {
        return entryStationNum != null;
    }
    public boolean hasNutsCode() {
        return nutsCode != null;
    }
    /**
     * Reports only whether a value is stored; an absent field still reads as the default through
     * getStationCodeTable.
     */
    public boolean hasStationCodeTable() {
        return (stationCodeTable != null);
    }
    public boolean hasTerminatingStationIA5() {
        return terminatingStationIA5 != null;
    }
    public boolean hasTerminatingStationNum() {
        return terminatingStationNum != null;
    }
    public boolean hasZoneId() {
        return zoneId != null;
    }
    public void setBinaryZoneId(OctetString value) {
        this.binaryZoneId = value;
    }
    public void setCarrierIA5(IA5String value) {
        this.carrierIA5 = value;
    }
    public void setCarrierNum(INTEGER value) {
        this.carrierNum = value;
    }
    /**
     * Convenience overload that wraps the primitive in a new INTEGER. The range 1 to 32000 is not
     * checked here, only when encodeValue runs.
     */
    public void setCarrierNum(long value) {
        this.setCarrierNum(new INTEGER(value));
    }
    public void setCity(INTEGER value) {
        this.city = value;
    }
    public void setCity(long value) {
        this.setCity(new INTEGER(value));
    }
    public void setEntryStationIA5(IA5String value) {
        this.entryStationIA5 = value;
    }
    public void setEntryStationNum(INTEGER value) {
        this.entryStationNum = value;
    }
    /**
     * Wraps the long without a range check; values outside 1 to 9999999 only fail later in
     * encodeValue, as for the terminating-station setter.
     */
    public void setEntryStationNum(long value) {
        this.setEntryStationNum(new INTEGER(value));
    }
    public void setNutsCode(IA5String value) {
        this.nutsCode = value;
    }
    public void setStationCodeTable(Asn1CodeTableType value) {
        this.stationCodeTable = value;
    }
    /**
     * Sets the <code>stationCodeTable</code> field to its default value.
     */
    public void setStationCodeTableToDefault() {
        // Stores the shared default instance itself, so the field becomes present and
        // getStationCodeTable returns that same instance rather than a clone.
        this.setStationCodeTable(stationCodeTable__default) ;
    }
    public void setTerminatingStationIA5(IA5String value) {
        this.terminatingStationIA5 = value;
    }
    public void setTerminatingStationNum(INTEGER value) {
        this.terminatingStationNum = value;
    }
    public void setTerminatingStationNum(long value) {
        this.setTerminatingStationNum(new INTEGER(value));
    }
    public void setZoneId(ZoneId value) {
        this.zoneId = value;
    }
    
    public Asn1ZoneType() {
        super();
    }
    
    /**
     * Every argument may be null to leave that component absent. Values are stored through the
     * setters without range checks.
     */
    public Asn1ZoneType(
        INTEGER carrierNum,
        IA5String carrierIA5,
        Asn1CodeTableType stationCodeTable,
        INTEGER entryStationNum,
        IA5String entryStationIA5,
        INTEGER terminatingStationNum,
        IA5String terminatingStationIA5,
        INTEGER city,
        ZoneId zoneId,
        OctetString binaryZoneId,
        IA5String nutsCode
    ) {
        super();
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
    
    /**
     * Reads into the supplied value and returns it, reusing any INTEGER or ZoneId objects it
     * already holds and nulling every field whose presence bit is clear, so nothing from an
     * earlier decode survives. Fields are read in exactly the order encodeValue writes them;
     * reordering either method breaks the bit layout. Any failure inside a field is wrapped with
     * the field name and ASN.1 type for context.
     */
    public static Asn1ZoneType decodeValue(PerCoder coder, InputBitStream stream, Asn1ZoneType value) throws java.io.IOException, DecoderException, DecodeFailedException, VisitorException {
        
        boolean hasExtension;
        boolean hasCarrierNum;
        boolean hasCarrierIA5;
        boolean hasStationCodeTable;
        boolean hasEntryStationNum;
        boolean hasEntryStationIA5;
        boolean hasTerminatingStationNum;
        boolean hasTerminatingStationIA5;
        boolean hasCity;
        boolean hasZoneId;
        boolean hasBinaryZoneId;
        boolean hasNutsCode;
        
        // The preamble is twelve bits: the extension marker first, then one presence bit per
        // optional field in declaration order. All twelve are read before any field content.
        hasExtension = stream.readBit();
        hasCarrierNum = stream.readBit();
        hasCarrierIA5 = stream.readBit();
        hasStationCodeTable = stream.readBit();
        hasEntryStationNum = stream.readBit();
        hasEntryStationIA5 = stream.readBit();
        hasTerminatingStationNum = stream.readBit();
        hasTerminatingStationIA5 = stream.readBit();
        hasCity = stream.readBit();
        hasZoneId = stream.readBit();
        hasBinaryZoneId = stream.readBit();
        hasNutsCode = stream.readBit();
        
        if (hasCarrierNum) {
            try {
                if (value.carrierNum == null) {
                    value.carrierNum = new INTEGER();
                }
                // The value is read as a constrained whole number with bounds 1 and 32000; a
                // result above 32000 is rejected as _valueRange before it is stored.
                long _length = coder.decodeConstrainedWholeNumber(stream, 1L, 32000L);
                if (_length > 32000L) { 
                    throw new DecoderException(ExceptionDescriptor._valueRange, null, _length);
                }
                value.carrierNum.setValue(_length);
            } catch (Exception e) { 
                VisitorException _ve = DecoderException.wrapException(e);
                _ve.appendFieldContext("carrierNum", "INTEGER");
                throw _ve;
            }
        } else {
            // Clearing an absent field matters when value was reused from an earlier decode,
            // because it may still hold that older result.
            value.carrierNum = null;
        }
        if (hasCarrierIA5) {
            try {
                String tempIA5String = PerKMCString.decode(coder, stream, -1, _cEPAInfo_carrierIA5);
                value.carrierIA5 = new IA5String(tempIA5String);
            } catch (Exception e) { 
                VisitorException _ve = DecoderException.wrapException(e);
                _ve.appendFieldContext("carrierIA5", "IA5String");
                throw _ve;
            }
        } else {
            value.carrierIA5 = null;
        }
        if (hasStationCodeTable) {
            try {
                // The coded value is an enumeration index from 0 to 4, not the enumerated value
                // itself; Asn1CodeTableType.valueAt maps it back, and any index outside that range
                // is rejected as _not_enumerated.
                int _length = (int)coder.decodeConstrainedWholeNumber(stream, 0L, 4L);
                if (_length < 0 || _length > 4) { 
                    throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + _length);
                }
                value.stationCodeTable = Asn1CodeTableType.valueAt(_length);
            } catch (Exception e) { 
                VisitorException _ve = DecoderException.wrapException(e);
                _ve.appendFieldContext("stationCodeTable", "CodeTableType");
                throw _ve;
            }
            // Under strict coding a default value must be left out rather than sent. An encoding
            // that carries stationCodeTable equal to stationCodeTable__default is therefore
            // rejected as _inval_enc.
            if (coder.isStrictCodingEnabled() && value.stationCodeTable.abstractEqualTo(stationCodeTable__default)) {
                throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'stationCodeTable' field is present in the encoding but is identical to the default value of the field");
            }
        } else {
            value.stationCodeTable = null;
        }
        if (hasEntryStationNum) {
            try {
                if (value.entryStationNum == null) {
                    value.entryStationNum = new INTEGER();
                }
                // Station numbers share the bounds 1 to 9999999 on both the entry and terminating
                // fields, and decodeValue and encodeValue must use the same bounds for the bit
                // widths to agree.
                long _length = coder.decodeConstrainedWholeNumber(stream, 1L, 9999999L);
                if (_length > 9999999L) { 
                    throw new DecoderException(ExceptionDescriptor._valueRange, null, _length);
                }
                value.entryStationNum.setValue(_length);
            } catch (Exception e) { 
                VisitorException _ve = DecoderException.wrapException(e);
                _ve.appendFieldContext("entryStationNum", "INTEGER");
                throw _ve;
            }
        } else {
            value.entryStationNum = null;
        }
        if (hasEntryStationIA5) {
            try {
                String tempIA5String = PerKMCString.decode(coder, stream, -1, _cEPAInfo_entryStationIA5);
                value.entryStationIA5 = new IA5String(tempIA5String);
            } catch (Exception e) { 
                VisitorException _ve = DecoderException.wrapException(e);
                _ve.appendFieldContext("entryStationIA5", "IA5String");
                throw _ve;
            }
        } else {
            value.entryStationIA5 = null;
        }
        if (hasTerminatingStationNum) {
            try {
                if (value.terminatingStationNum == null) {
                    value.terminatingStationNum = new INTEGER();
                }
                long _length = coder.decodeConstrainedWholeNumber(stream, 1L, 9999999L);
                if (_length > 9999999L) { 
                    throw new DecoderException(ExceptionDescriptor._valueRange, null, _length);
                }
                value.terminatingStationNum.setValue(_length);
            } catch (Exception e) { 
                VisitorException _ve = DecoderException.wrapException(e);
                _ve.appendFieldContext("terminatingStationNum", "INTEGER");
                throw _ve;
            }
        } else {
            value.terminatingStationNum = null;
        }
        if (hasTerminatingStationIA5) {
            try {
                String tempIA5String = PerKMCString.decode(coder, stream, -1, _cEPAInfo_terminatingStationIA5);
                value.terminatingStationIA5 = new IA5String(tempIA5String);
            } catch (Exception e) { 
                VisitorException _ve = DecoderException.wrapException(e);
                _ve.appendFieldContext("terminatingStationIA5", "IA5String");
                throw _ve;
            }
        } else {
            value.terminatingStationIA5 = null;
        }
        if (hasCity) {
            try {
                if (value.city == null) {
                    value.city = new INTEGER();
                }
                // city has no bounds, so it is read as an unconstrained whole number; any value
                // the coder returns is stored without a range check.
                long _length = coder.decodeUnconstrainedWholeNumber(stream);
                value.city.setValue(_length);
            } catch (Exception e) { 
                VisitorException _ve = DecoderException.wrapException(e);
                _ve.appendFieldContext("city", "INTEGER");
                throw _ve;
            }
        } else {
            value.city = null;
        }
        // ZoneId.decodeValue clears and refills the existing element list when one is present, so
        // a reused zoneId is overwritten in place rather than appended to.
        if (hasZoneId) {
            try {
                if (value.zoneId == null) {
                    value.zoneId = new ZoneId();
                }
                ZoneId.decodeValue(coder, stream, value.zoneId);
            } catch (Exception e) { 
                VisitorException _ve = DecoderException.wrapException(e);
                _ve.appendFieldContext("zoneId", "SEQUENCE OF");
                throw _ve;
            }
        } else {
            value.zoneId = null;
        }
        if (hasBinaryZoneId) {
            try {
                // A length of -1 is passed as no fixed size, the same as for the IA5 fields, so
                // the octet count comes from the encoding itself.
                byte[] tempByteArray = PerOctets.decode(coder, stream, -1);
                value.binaryZoneId = new OctetString(tempByteArray);
            } catch (Exception e) { 
                VisitorException _ve = DecoderException.wrapException(e);
                _ve.appendFieldContext("binaryZoneId", "OCTET STRING");
                throw _ve;
            }
        } else {
            value.binaryZoneId = null;
        }
        if (hasNutsCode) {
            try {
                String tempIA5String = PerKMCString.decode(coder, stream, -1, _cEPAInfo_nutsCode);
                value.nutsCode = new IA5String(tempIA5String);
            } catch (Exception e) { 
                VisitorException _ve = DecoderException.wrapException(e);
                _ve.appendFieldContext("nutsCode", "IA5String");
                throw _ve;
            }
        } else {
            value.nutsCode = null;
        }
        // Without the extension bit the value ends after the root fields; otherwise a bitmap of
        // extension additions follows.
        if (!hasExtension) {
            return value;
        }
        // The bitmap length comes first; when the coder reports further fragments after reading
        // it, decoding stops with _too_many_ext_additions instead of reading the bitmap.
        int _length = coder.decodeNormallySmallLength(stream);
        if (coder.moreFragments()) { 
            throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
        }
        // Count the extension additions flagged as present; they are unknown and skipped.
        int _bitmaskLength = 0;
        if (_length > 0) {
            for (int _mockI = 0; _mockI < _length; ++_mockI) {
                boolean _bitValue = stream.readBit();
                if (_bitValue) {
                    ++_bitmaskLength;
                }
            }
        }
        coder.createNestedStream(stream).close();
        // Each flagged addition is skipped as an opaque octet block; since none of them is stored,
        // their content is lost after decoding. A failure is tagged with the addition's position
        // among the present ones.
        for (int _repeatPosition = 0; _repeatPosition < _bitmaskLength; _repeatPosition++) {
            try {
                PerOctets.skip(coder, stream);
            } catch (Exception e) { 
                VisitorException _ve = DecoderException.wrapException(e);
                _ve.appendExtensionContext(null, _repeatPosition);
                throw _ve;
            }
        }
        // In strict mode an extension bit of one must be backed by at least one set bitmap bit; a
        // bitmap of only zeros is rejected as _inval_enc.
        if (coder.isStrictCodingEnabled() && _bitmaskLength == 0) {
            throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
        }
        
        return value;
    }
    
    /**
     * Returns the running size total: the twelve preamble bits plus whatever each field encoder
     * reports. A field out of range, or a stationCodeTable with no enumeration index, throws with
     * field context, and output already written to the stream stays there.
     */
    public static int encodeValue(PerCoder coder, OutputBitStream stream, Asn1ZoneType value) throws java.io.IOException, EncoderException, EncodeFailedException, VisitorException {
        
        // A stored stationCodeTable is written unless the coder is canonical and the value equals
        // the default. For example, with canonical coding a stationCodeTable equal to
        // stationCodeTable__default gets a zero presence bit and no content, so it decodes as
        // absent.
        boolean hasStationCodeTable = value.stationCodeTable != null && (!coder.isCanonical() || !value.stationCodeTable.abstractEqualTo(stationCodeTable__default));
        
        // Starts at twelve to count the extension marker and the eleven presence bits written just
        // below.
        int _length = 12;
        
        stream.writeBit(false); // extension bit: no extension additions are written
        
        // Presence bits must stay in the same order as the fields written below and as the reads
        // in decodeValue.
        stream.writeBit(value.carrierNum != null);
        stream.writeBit(value.carrierIA5 != null);
        stream.writeBit(hasStationCodeTable);
        stream.writeBit(value.entryStationNum != null);
        stream.writeBit(value.entryStationIA5 != null);
        stream.writeBit(value.terminatingStationNum != null);
        stream.writeBit(value.terminatingStationIA5 != null);
        stream.writeBit(value.city != null);
        stream.writeBit(value.zoneId != null);
        stream.writeBit(value.binaryZoneId != null);
        stream.writeBit(value.nutsCode != null);
        
        if (value.carrierNum != null) {
            try {
                long _intValue = value.carrierNum.longValue();
                // Checks both bounds before encoding: 0 or 32001 throws _valueRange, while 1
                // through 32000 pass to the constrained encoder.
                if (_intValue < 1L || _intValue > 32000L) {
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, _intValue);
                }
                _length += coder.encodeConstrainedWholeNumber(_intValue, 1L, 32000L,  stream);
            } catch (Exception e) {
                VisitorException _ve = EncoderException.wrapException(e);
                _ve.appendFieldContext("carrierNum", "INTEGER");
                throw _ve;
            }
        }
        if (value.carrierIA5 != null) {
            try {
                String tempIA5String = value.carrierIA5.stringValue();
                _length += PerKMCString.encode(coder, tempIA5String, _cEPAInfo_carrierIA5, stream);
            } catch (Exception e) {
                VisitorException _ve = EncoderException.wrapException(e);
                _ve.appendFieldContext("carrierIA5", "IA5String");
                throw _ve;
            }
        }
        if (hasStationCodeTable) {
            try {
                Asn1CodeTableType _value = value.stationCodeTable;
                // Encodes the position in the enumeration, not the enumerated value; a negative
                // index means the value is not one of the enumeration's listed values.
                int _index = _value.indexOf();
                if (_index < 0) {
                    throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + _value.longValue());
                }
                
                // The bounds 0 to 4 match the index check in decodeValue.
                _length += coder.encodeConstrainedWholeNumber(_index, 0L, 4L, stream);
            } catch (Exception e) {
                VisitorException _ve = EncoderException.wrapException(e);
                _ve.appendFieldContext("stationCodeTable", "CodeTableType");
                throw _ve;
            }
        }
        if (value.entryStationNum != null) {
            try {
                long _intValue = value.entryStationNum.longValue();
                // Same check as carrierNum but with bounds 1 to 9999999; for example 10000000
                // throws _valueRange before anything for this field is written.
                if (_intValue < 1L || _intValue > 9999999L) {
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, _intValue);
                }
                _length += coder.encodeConstrainedWholeNumber(_intValue, 1L, 9999999L,  stream);
            } catch (Exception e) {
                VisitorException _ve = EncoderException.wrapException(e);
                _ve.appendFieldContext("entryStationNum", "INTEGER");
                throw _ve;
            }
        }
        if (value.entryStationIA5 != null) {
            try {
                String tempIA5String = value.entryStationIA5.stringValue();
                _length += PerKMCString.encode(coder, tempIA5String, _cEPAInfo_entryStationIA5, stream);
            } catch (Exception e) {
                VisitorException _ve = EncoderException.wrapException(e);
                _ve.appendFieldContext("entryStationIA5", "IA5String");
                throw _ve;
            }
        }
        if (value.terminatingStationNum != null) {
            try {
                long _intValue = value.terminatingStationNum.longValue();
                if (_intValue < 1L || _intValue > 9999999L) {
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, _intValue);
                }
                _length += coder.encodeConstrainedWholeNumber(_intValue, 1L, 9999999L,  stream);
            } catch (Exception e) {
                VisitorException _ve = EncoderException.wrapException(e);
                _ve.appendFieldContext("terminatingStationNum", "INTEGER");
                throw _ve;
            }
        }
        if (value.terminatingStationIA5 != null) {
            try {
                String tempIA5String = value.terminatingStationIA5.stringValue();
                _length += PerKMCString.encode(coder, tempIA5String, _cEPAInfo_terminatingStationIA5, stream);
            } catch (Exception e) {
                VisitorException _ve = EncoderException.wrapException(e);
                _ve.appendFieldContext("terminatingStationIA5", "IA5String");
                throw _ve;
            }
        }
        if (value.city != null) {
            try {
                // Unconstrained, so there is no range check; any long is encoded.
                _length += coder.encodeUnconstrainedWholeNumber(value.city.longValue(), stream);
            } catch (Exception e) {
                VisitorException _ve = EncoderException.wrapException(e);
                _ve.appendFieldContext("city", "INTEGER");
                throw _ve;
            }
        }
        // The zone list adds its own length determinant and its elements' sizes to the running
        // total.
        if (value.zoneId != null) {
            try {
                _length += ZoneId.encodeValue(coder, stream, value.zoneId);
            } catch (Exception e) {
                VisitorException _ve = EncoderException.wrapException(e);
                _ve.appendFieldContext("zoneId", "SEQUENCE OF");
                throw _ve;
            }
        }
        if (value.binaryZoneId != null) {
            try {
                byte[] tempByteArray = value.binaryZoneId.byteArrayValue();
                _length += PerOctets.encode(coder, tempByteArray, stream);
            } catch (Exception e) {
                VisitorException _ve = EncoderException.wrapException(e);
                _ve.appendFieldContext("binaryZoneId", "OCTET STRING");
                throw _ve;
            }
        }
        if (value.nutsCode != null) {
            try {
                String tempIA5String = value.nutsCode.stringValue();
                _length += PerKMCString.encode(coder, tempIA5String, _cEPAInfo_nutsCode, stream);
            } catch (Exception e) {
                VisitorException _ve = EncoderException.wrapException(e);
                _ve.appendFieldContext("nutsCode", "IA5String");
                throw _ve;
            }
        }
        
        return _length;
    }
    
    @Override
    public Asn1ZoneType clone() {
        // super.clone() gives a copy that shares field objects, so each non-null field is then
        // replaced by its own clone, and changes to the copy do not reach this instance.
        Asn1ZoneType __cloned = (Asn1ZoneType) super.clone();
        if (carrierNum != null) {
            __cloned.carrierNum = carrierNum.clone();
        }
        if (carrierIA5 != null) {
            __cloned.carrierIA5 = carrierIA5.clone();
        }
        if (stationCodeTable != null) {
            __cloned.stationCodeTable = stationCodeTable.clone();
        }
        if (entryStationNum != null) {
            __cloned.entryStationNum = entryStationNum.clone();
        }
        if (entryStationIA5 != null) {
            __cloned.entryStationIA5 = entryStationIA5.clone();
        }
        if (terminatingStationNum != null) {
            __cloned.terminatingStationNum = terminatingStationNum.clone();
        }
        if (terminatingStationIA5 != null) {
            __cloned.terminatingStationIA5 = terminatingStationIA5.clone();
        }
        if (city != null) {
            __cloned.city = city.clone();
        }
        if (zoneId != null) {
            __cloned.zoneId = zoneId.clone();
        }
        if (binaryZoneId != null) {
            __cloned.binaryZoneId = binaryZoneId.clone();
        }
        if (nutsCode != null) {
            __cloned.nutsCode = nutsCode.clone();
        }
        return __cloned;
    }
    
    @Override
    public boolean abstractEqualTo(AbstractData other) {
        return this.equalTo((Asn1ZoneType) other);
    }
    
    @Override
    public boolean equalTo(Sequence other) {
        return this.equalTo((Asn1ZoneType) other);
    }
    
    /**
     * Every component other than stationCodeTable is equal only when both sides are absent or both
     * are present and equal. stationCodeTable is checked against the default when one side lacks
     * it, so an absent field and one set to stationCodeTable__default compare equal.
     */
    public boolean equalTo(Asn1ZoneType other) {
        if (this.carrierNum != null) {
            if (other.carrierNum == null || !carrierNum.equalTo(other.carrierNum)) {
                return false;
            }
        }
        else {
            if (other.carrierNum != null) {
                return false;
            }
        }
        if (this.carrierIA5 != null) {
            if (other.carrierIA5 == null || !carrierIA5.equalTo(other.carrierIA5)) {
                return false;
            }
        }
        else {
            if (other.carrierIA5 != null) {
                return false;
            }
        }
        // An absent stationCodeTable compares as its default value.
        if (this.stationCodeTable != null && other.stationCodeTable != null) {
            if (!stationCodeTable.equalTo(other.stationCodeTable)) {
                return false;
            }
        }
        else if (this.stationCodeTable != null) {
            // Only this side is present, so it must equal the default that the other side's
            // absence stands for.
            if (!stationCodeTable.equalTo(stationCodeTable__default)) {
                return false;
            }
        }
        else {
            if (other.stationCodeTable != null && !stationCodeTable__default.equalTo(other.stationCodeTable)) {
                return false;
            }
        }
        if (this.entryStationNum != null) {
            if (other.entryStationNum == null || !entryStationNum.equalTo(other.entryStationNum)) {
                return false;
            }
        }
        else {
            if (other.entryStationNum != null) {
                return false;
            }
        }
        if (this.entryStationIA5 != null) {
            if (other.entryStationIA5 == null || !entryStationIA5.equalTo(other.entryStationIA5)) {
                return false;
            }
        }
        else {
            if (other.entryStationIA5 != null) {
                return false;
            }
        }
        if (this.terminatingStationNum != null) {
            if (other.terminatingStationNum == null || !terminatingStationNum.equalTo(other.terminatingStationNum)) {
                return false;
            }
        }
        else {
            if (other.terminatingStationNum != null) {
                return false;
            }
        }
        if (this.terminatingStationIA5 != null) {
            if (other.terminatingStationIA5 == null || !terminatingStationIA5.equalTo(other.terminatingStationIA5)) {
                return false;
            }
        }
        else {
            if (other.terminatingStationIA5 != null) {
                return false;
            }
        }
        if (this.city != null) {
            if (other.city == null || !city.equalTo(other.city)) {
                return false;
            }
        }
        else {
            if (other.city != null) {
                return false;
            }
        }
        if (this.zoneId != null) {
            if (other.zoneId == null || !zoneId.equalTo(other.zoneId)) {
                return false;
            }
        }
        else {
            if (other.zoneId != null) {
                return false;
            }
        }
        if (this.binaryZoneId != null) {
            if (other.binaryZoneId == null || !binaryZoneId.equalTo(other.binaryZoneId)) {
                return false;
            }
        }
        else {
            if (other.binaryZoneId != null) {
                return false;
            }
        }
        if (this.nutsCode != null) {
            if (other.nutsCode == null || !nutsCode.equalTo(other.nutsCode)) {
                return false;
            }
        }
        else {
            if (other.nutsCode != null) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Starts at 123 and multiplies by 41 between fields, so field order affects the result;
        // absent fields add 0, and int overflow wraps silently. With every field absent the result
        // is 123 multiplied by 41 ten times, wrapped to an int.
        int __hashCode = 123;
        __hashCode += carrierNum != null ? carrierNum.hashCode() : 0;
        __hashCode*= 41;
        __hashCode += carrierIA5 != null ? carrierIA5.hashCode() : 0;
        __hashCode*= 41;
        __hashCode += stationCodeTable != null ? stationCodeTable.hashCode() : 0;
        __hashCode*= 41;
        __hashCode += entryStationNum != null ? entryStationNum.hashCode() : 0;
        __hashCode*= 41;
        __hashCode += entryStationIA5 != null ? entryStationIA5.hashCode() : 0;
        __hashCode*= 41;
        __hashCode += terminatingStationNum != null ? terminatingStationNum.hashCode() : 0;
        __hashCode*= 41;
        __hashCode += terminatingStationIA5 != null ? terminatingStationIA5.hashCode() : 0;
        __hashCode*= 41;
        __hashCode += city != null ? city.hashCode() : 0;
        __hashCode*= 41;
        __hashCode += zoneId != null ? zoneId.hashCode() : 0;
        __hashCode*= 41;
        __hashCode += binaryZoneId != null ? binaryZoneId.hashCode() : 0;
        __hashCode*= 41;
        __hashCode += nutsCode != null ? nutsCode.hashCode() : 0;
        return __hashCode;
    }
    
    /**
     * Every numeric argument is wrapped in a new INTEGER, so carrierNum, entryStationNum,
     * terminatingStationNum and city are always present on an object built this way. Only the
     * object-typed arguments can be passed as null to leave them absent.
     */
    public Asn1ZoneType(long carrierNum, IA5String carrierIA5, Asn1CodeTableType stationCodeTable, long entryStationNum, IA5String entryStationIA5, long terminatingStationNum, IA5String terminatingStationIA5, long city, ZoneId zoneId, OctetString binaryZoneId, IA5String nutsCode) {
        this(
            new INTEGER(carrierNum),
            carrierIA5,
            stationCodeTable,
            new INTEGER(entryStationNum),
            entryStationIA5,
            new INTEGER(terminatingStationNum),
            terminatingStationIA5,
            new INTEGER(city),
            zoneId,
            binaryZoneId,
            nutsCode
        );
    }
    
    /**
     * List of unconstrained integers backing the zoneId component; elements holds the items in
     * encoding order.
     */
    public static class ZoneId extends SequenceOf<INTEGER> {
        
        public ZoneId() {
            super();
        }
        
        public ZoneId(INTEGER[] elements) {
            super(elements);
        }
        
        /**
         * Reads a length determinant, then that many unconstrained integers, and repeats for
         * further fragments while the coder reports them. A failing element is tagged with its
         * overall position, which counts across fragments.
         */
        public static ZoneId decodeValue(PerCoder coder, InputBitStream stream, ZoneId value) throws java.io.IOException, DecoderException, DecodeFailedException, VisitorException {
            
            int _length = coder.decodeLengthDeterminant(stream, -1);
            boolean _containsMoreFragments = coder.moreFragments();
        
            // A reused list is cleared instead of replaced. Only a missing list is created, with
            // the first fragment's length as its initial capacity.
            ArrayList<INTEGER> _list = value.elements;
            if (_list != null) {
                _list.clear();
            } else {
                value.elements = new ArrayList<INTEGER>(_length);
            }
        
            int _repeatPosition = 0;
            int _fragmentSize = _length;
            // _length counts down the elements left in the current fragment. For example, a
            // determinant of 3 with no further fragments reads three integers and leaves the loop
            // when _length reaches 0.
            while (_length > 0) {
                try {
                    INTEGER _elementValue = new INTEGER();
                    _elementValue.setValue(coder.decodeUnconstrainedWholeNumber(stream));
                    value.elements.add(_elementValue);
                } catch (Exception e) {
                    VisitorException _ve = DecoderException.wrapException(e);
                    _ve.appendElementContext(null, "INTEGER", _repeatPosition);
                    throw _ve;
                }
                _length--;
                _repeatPosition++;
                // When a fragment is used up and more were flagged, the next determinant is read,
                // with the previous fragment size passed to the coder. Its count refills _length
                // and the loop continues.
                if (_length == 0 && _containsMoreFragments) {
                    _fragmentSize = coder.decodeLengthDeterminant(stream, _fragmentSize);
                    _containsMoreFragments = coder.moreFragments();
                    _length = _fragmentSize;
                }
            }
        
            return value;
        }
        
        
        /**
         * Writes the element count as a length determinant, then each element as an unconstrained
         * integer, and adds each returned size to the total. A null elements list throws
         * NullPointerException at the size call.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream stream, ZoneId value) throws java.io.IOException, EncoderException, EncodeFailedException, VisitorException {
            
            int _length = value.elements.size();
            
            int _totalLength = coder.encodeLengthDeterminant(_length,  stream);
        
            boolean _containsMoreFragments = coder.moreFragments();
            // Without fragmentation the single fragment covers the whole list; for example two
            // elements give _fragmentSize 2, and the loop ends after both are written.
            int _fragmentSize = _containsMoreFragments ? coder.fragmentLength() : _length;
        
            int _repeatPosition = 0;
            while (_length > 0) {
                try {
                    int _contentLength = coder.encodeUnconstrainedWholeNumber(value.elements.get(_repeatPosition).longValue(),  stream);
        
                    _totalLength += _contentLength;
                } catch (Exception e) {
                    VisitorException _ve = EncoderException.wrapException(e);
                    _ve.appendElementContext(null, "INTEGER", _repeatPosition);
                    throw _ve;
                }
                _length--;
                _repeatPosition++;
                _fragmentSize--;
                // After a full fragment, a fresh determinant carrying the number of elements still
                // left is written and counted. The next fragment size comes from the coder when it
                // reports more fragments, and otherwise equals the remaining count.
                if (_fragmentSize == 0 && _containsMoreFragments) {
                    _totalLength += coder.encodeLengthDeterminant(_length,  stream);
                    _containsMoreFragments = coder.moreFragments();
                    if (_containsMoreFragments) {
                        _fragmentSize = coder.fragmentLength();
                    } else {
                        _fragmentSize = _length;
                    }
                }
            }
        
            return _totalLength;
        }
        
        
        @Override
        public boolean abstractEqualTo(AbstractData other) {
            return this.equalTo((ZoneId) other);
        }
        
        @Override
        public boolean equalTo(SequenceOf other) {
            return this.equalTo((ZoneId) other);
        }
        
        @Override
        public ZoneId clone() {
            // Copies each element into a new list so the clone shares no INTEGER with this
            // instance; a null elements list throws NullPointerException here.
            ZoneId __cloned = (ZoneId) super.clone();
            __cloned.elements = new ArrayList<INTEGER>(elements.size());
            for (INTEGER element : elements) {
                __cloned.elements.add(element.clone());
            }
            return __cloned;
        }
        
        public boolean equalTo(ZoneId other) {
            // Sizes must match, then elements are compared pairwise in order; the same numbers in
            // a different order compare unequal.
            int _length = getSize();
            if (_length != other.getSize()) {
                return false;
            }
            for (int i = 0; i < _length; ++i) {
                if (!get(i).equalTo(other.get(i))) {
                    return false;
                }
            }
            return true;
        }
        
        @Override
        public int hashCode() {
            // Uses the list's own hash, which depends on element order, and gives 553 when
            // elements is null.
            return 553 + (elements != null ? elements.hashCode() : 0);
        }
        
    } // end of class ZoneId
    
} // end of class Asn1ZoneType
