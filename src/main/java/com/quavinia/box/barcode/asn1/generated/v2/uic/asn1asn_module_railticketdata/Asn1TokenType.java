/*
 * Holds one token record with three optional fields (a provider number, a provider string and a
 * specification string) and a required octet-string token, and converts it to and from a bit
 * stream. decodeValue reads three presence bits, then each present optional field, then the token.
 * encodeValue writes the same bits and fields in the same order, so the two methods must change
 * together. A null optional field means it is absent. Any failure on a field is wrapped with that
 * field's name and type, then rethrown unchanged through sneakyThrow.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.OctetString;
import com.obvivia.asn1.Sequence;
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

import java.io.IOException;

/**
 * The value object being coded; the optional fields are null when absent, and token is expected to
 * be set before encoding, cloning or comparing.
 */
public class Asn1TokenType extends Sequence {
    /**
     * Both string fields use the same string-coding info, assigned in the static block at class
     * load.
     */
    public static final EPAInfo _cEPAInfo_tokenProviderIA5;
    public static final EPAInfo _cEPAInfo_tokenSpecification;
    /**
     * Unlike the other fields, token has no presence bit, and encodeValue, clone and equalTo
     * dereference it without a null check.
     */
    public OctetString token;
    public IA5String tokenProviderIA5;
    public INTEGER tokenProviderNum;
    public IA5String tokenSpecification;

    public Asn1TokenType() {
    }

    /**
     * Fills the caller's pdu in place and returns that same object. Absent fields are set to null,
     * so reusing a pdu never leaves values from an earlier decode.
     */
    public static Asn1TokenType decodeValue(PerCoder coder, InputBitStream stream, Asn1TokenType pdu) throws IOException, DecoderException, DecodeFailedException {
        try {
            // All three presence bits come before any field data, in the order number, provider
            // string, specification; encodeValue writes them in that order.
            boolean _hasTokenProviderNum = stream.readBit();
            boolean _hasTokenProviderIA5 = stream.readBit();
            boolean _hasTokenSpecification = stream.readBit();

            if (_hasTokenProviderNum) {
                try {
                    // Reuses an existing INTEGER in a recycled pdu instead of allocating a new
                    // one.
                    if (pdu.tokenProviderNum == null) {
                        pdu.tokenProviderNum = new INTEGER();
                    }

                    pdu.tokenProviderNum.setValue(coder.decodeUnconstrainedWholeNumber(stream));
                } catch (Exception e) {
                    // Wrapping with the field name and type lets the error report which element
                    // failed.
                    VisitorException ve = DecoderException.wrapException(e);
                    ve.appendFieldContext("tokenProviderNum", "INTEGER");
                    throw ve;
                }
            } else {
                pdu.tokenProviderNum = null;
            }

            if (_hasTokenProviderIA5) {
                try {
                    pdu.tokenProviderIA5 = new IA5String(PerKMCString.decode(coder, stream, -1, _cEPAInfo_tokenProviderIA5));
                } catch (Exception e) {
                    VisitorException ve = DecoderException.wrapException(e);
                    ve.appendFieldContext("tokenProviderIA5", "IA5String");
                    throw ve;
                }
            } else {
                pdu.tokenProviderIA5 = null;
            }

            if (_hasTokenSpecification) {
                try {
                    pdu.tokenSpecification = new IA5String(PerKMCString.decode(coder, stream, -1, _cEPAInfo_tokenSpecification));
                } catch (Exception e) {
                    VisitorException ve = DecoderException.wrapException(e);
                    ve.appendFieldContext("tokenSpecification", "IA5String");
                    throw ve;
                }
            } else {
                pdu.tokenSpecification = null;
            }

            //Decoding of element 'token'
            try {
                // The token is always read, since the stream carries no presence bit for it.
                pdu.token = new OctetString(PerOctets.decode(coder, stream, -1));
            } catch (Exception e) {
                VisitorException ve = DecoderException.wrapException(e);
                ve.appendFieldContext("token", "OCTET STRING");
                throw ve;
            }

            return pdu;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the running total from len: 3 for the presence bits plus each coder's written count.
     * For example, with only the token set, the result is 3 plus what PerOctets.encode reports.
     */
    public static int encodeValue(PerCoder coder, OutputBitStream stream, Asn1TokenType pdu) throws IOException, EncoderException, EncodeFailedException {
        try {
            //Optional tests
            stream.writeBit(pdu.tokenProviderNum != null);
            stream.writeBit(pdu.tokenProviderIA5 != null);
            stream.writeBit(pdu.tokenSpecification != null);
            // Starts at 3 because the three presence bits were just written.
            int len = 3;
            int written;
            if (pdu.tokenProviderNum != null) {
                try {
                    // The INTEGER is encoded through longValue, so the number is taken as a long.
                    written = coder.encodeUnconstrainedWholeNumber(pdu.tokenProviderNum.longValue(), stream);
                    len = len + written;
                } catch (Exception e) {
                    VisitorException ve = EncoderException.wrapException(e);
                    ve.appendFieldContext("tokenProviderNum", "INTEGER");
                    throw ve;
                }
            }

            //Encoding of element 'tokenProviderIA5'
            if (pdu.tokenProviderIA5 != null) {
                try {
                    written = PerKMCString.encode(coder, pdu.tokenProviderIA5.stringValue(), _cEPAInfo_tokenProviderIA5, stream);
                    len = len + written;
                } catch (Exception e) {
                    VisitorException ve = EncoderException.wrapException(e);
                    ve.appendFieldContext("tokenProviderIA5", "IA5String");
                    throw ve;
                }
            }

            //Encoding of element 'tokenSpecification'
            if (pdu.tokenSpecification != null) {
                try {
                    written = PerKMCString.encode(coder, pdu.tokenSpecification.stringValue(), _cEPAInfo_tokenSpecification, stream);
                    len = len + written;
                } catch (Exception e) {
                    VisitorException ve = EncoderException.wrapException(e);
                    ve.appendFieldContext("tokenSpecification", "IA5String");
                    throw ve;
                }
            }

            //Encoding of element 'token'
            try {
                // With token null, the call throws, and the error is wrapped with the "token"
                // context like any other failure on this field.
                written = PerOctets.encode(coder, pdu.token.byteArrayValue(), stream);
                len = len + written;
            } catch (Exception e) {
                VisitorException ve = EncoderException.wrapException(e);
                ve.appendFieldContext("token", "OCTET STRING");
                throw ve;
            }

            return len;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Casts without a type check, so passing a different AbstractData subtype throws
     * ClassCastException.
     */
    public boolean abstractEqualTo(AbstractData other) {
        return this.equalTo((Asn1TokenType)other);
    }

    public void deleteTokenProviderIA5() {
        this.tokenProviderIA5 = null;
    }

    public void deleteTokenProviderNum() {
        this.tokenProviderNum = null;
    }

    public void deleteTokenSpecification() {
        this.tokenSpecification = null;
    }

    /**
     * Same cast as abstractEqualTo, here for any Sequence argument.
     */
    public boolean equalTo(Sequence other) {
        return this.equalTo((Asn1TokenType)other);
    }

    public OctetString getToken() {
        return this.token;
    }

    public IA5String getTokenProviderIA5() {
        return this.tokenProviderIA5;
    }

    /**
     * Unboxes without a null check, so calling this while the number is absent throws. Check
     * hasTokenProviderNum first.
     */
    public long getTokenProviderNum() {
        return this.tokenProviderNum.longValue();
    }

    public IA5String getTokenSpecification() {
        return this.tokenSpecification;
    }

    public boolean hasTokenProviderIA5() {
        return this.tokenProviderIA5 != null;
    }

    public boolean hasTokenProviderNum() {
        return this.tokenProviderNum != null;
    }

    public boolean hasTokenSpecification() {
        return this.tokenSpecification != null;
    }

    /**
     * Mixes the fields in the same order as equalTo, with 0 for an absent field. With all four
     * fields null the result is 3·41⁴ = 8477283.
     */
    public int hashCode() {
        int hashCode = 3;
        hashCode = hashCode * 41 + (this.tokenProviderNum != null ? this.tokenProviderNum.hashCode() : 0);
        hashCode = hashCode * 41 + (this.tokenProviderIA5 != null ? this.tokenProviderIA5.hashCode() : 0);
        hashCode = hashCode * 41 + (this.tokenSpecification != null ? this.tokenSpecification.hashCode() : 0);
        hashCode = hashCode * 41 + (this.token != null ? this.token.hashCode() : 0);
        return hashCode;
    }

    public void setToken(OctetString value) {
        this.token = value;
    }

    public void setTokenProviderIA5(IA5String value) {
        this.tokenProviderIA5 = value;
    }

    /**
     * Wraps the primitive in a new INTEGER and delegates to the object setter.
     */
    public void setTokenProviderNum(long value) {
        this.setTokenProviderNum(new INTEGER(value));
    }

    public void setTokenProviderNum(INTEGER value) {
        this.tokenProviderNum = value;
    }

    public void setTokenSpecification(IA5String value) {
        this.tokenSpecification = value;
    }

    public Asn1TokenType(INTEGER tokenProviderNum, IA5String tokenProviderIA5, IA5String tokenSpecification, OctetString token) {
        this.setTokenProviderNum(tokenProviderNum);
        this.setTokenProviderIA5(tokenProviderIA5);
        this.setTokenSpecification(tokenSpecification);
        this.setToken(token);
    }

    public Asn1TokenType(long tokenProviderNum, IA5String tokenProviderIA5, IA5String tokenSpecification, OctetString token) {
        this(new INTEGER(tokenProviderNum), tokenProviderIA5, tokenSpecification, token);
    }

    /**
     * Leaves all three optional fields null, so an encode writes three zero presence bits and then
     * the token.
     */
    public Asn1TokenType(OctetString token) {
        this.setToken(token);
    }

    /**
     * Copies each present optional field and the token, so the copy shares no field object with
     * the original. Absent fields stay null through the superclass clone.
     */
    public Asn1TokenType clone() {
        Asn1TokenType obj = (Asn1TokenType)super.clone();
        if (this.tokenProviderNum != null) {
            obj.tokenProviderNum = this.tokenProviderNum.clone();
        }

        if (this.tokenProviderIA5 != null) {
            obj.tokenProviderIA5 = this.tokenProviderIA5.clone();
        }

        if (this.tokenSpecification != null) {
            obj.tokenSpecification = this.tokenSpecification.clone();
        }

        obj.token = this.token.clone();
        return obj;
    }

    /**
     * Two optional fields match only if both are absent or both are present and equal. The token
     * is compared last and must be non-null on this side.
     */
    public boolean equalTo(Asn1TokenType other) {
        if (this.tokenProviderNum != null) {
            if (other.tokenProviderNum == null || !this.tokenProviderNum.equalTo(other.tokenProviderNum)) {
                return false;
            }
        } else if (other.tokenProviderNum != null) {
            return false;
        }

        if (this.tokenProviderIA5 != null) {
            if (other.tokenProviderIA5 == null || !this.tokenProviderIA5.equalTo(other.tokenProviderIA5)) {
                return false;
            }
        } else if (other.tokenProviderIA5 != null) {
            return false;
        }

        if (this.tokenSpecification != null) {
            if (other.tokenSpecification == null || !this.tokenSpecification.equalTo(other.tokenSpecification)) {
                return false;
            }
        } else if (other.tokenSpecification != null) {
            return false;
        }

        return this.token.equalTo(other.token);
    }

    // Rethrows any throwable unchanged without requiring it to be declared
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Both fields share one IA5String coding info object.
        _cEPAInfo_tokenProviderIA5 = IA5StringPAInfo.paInfo;
        _cEPAInfo_tokenSpecification = IA5StringPAInfo.paInfo;
    }
}
