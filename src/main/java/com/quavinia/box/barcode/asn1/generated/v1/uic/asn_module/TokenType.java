/*
 * Holds an octet-string token with three optional descriptors, a number and two IA5 strings, where
 * a null field means absent. encodeValue writes one presence bit per optional field, then the
 * present optional fields, then the token, and decodeValue reads them back in exactly that order,
 * so adding or reordering a field has to change both. A failure in any field is wrapped with that
 * field's name and type and rethrown unchecked through rethrow$. equalTo and hashCode treat two
 * absent fields as equal.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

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

public class TokenType extends Sequence {
  /**
   * Both encodeValue and decodeValue pass this to PerKMCString for tokenProviderIA5, so the two
   * sides use the same string settings; the next constant does the same for tokenSpecification.
   */
  public static final EPAInfo _cEPAInfo_tokenProviderIA5 = (EPAInfo)IA5StringPAInfo.paInfo;

  public static final EPAInfo _cEPAInfo_tokenSpecification = (EPAInfo)IA5StringPAInfo.paInfo;

  /**
   * tokenProviderNum
   * This component is OPTIONAL.
   * INTEGER
   */
  public INTEGER tokenProviderNum;

  /**
   * tokenProviderIA5
   * This component is OPTIONAL.
   * IA5String
   */
  public IA5String tokenProviderIA5;

  /**
   * tokenSpecification
   * This component is OPTIONAL.
   * IA5String
   */
  public IA5String tokenSpecification;

  /**
   * token
   * OCTET STRING
   */
  public OctetString token;

  public TokenType() {
  }

  public TokenType(INTEGER pTokenProviderNum, IA5String pTokenProviderIA5, IA5String pTokenSpecification, 
                   OctetString pToken) {
    setTokenProviderNum(pTokenProviderNum);
    setTokenProviderIA5(pTokenProviderIA5);
    setTokenSpecification(pTokenSpecification);
    setToken(pToken);
  }

  public TokenType(long pTokenProviderNum, IA5String pTokenProviderIA5, IA5String pTokenSpecification, 
                   OctetString pToken) {
    this(new INTEGER(pTokenProviderNum), pTokenProviderIA5, pTokenSpecification, pToken);
  }

  /**
   * Sets only the required token; the three optional fields stay null and are therefore encoded as
   * absent.
   */
  public TokenType(OctetString pToken) {
    setToken(pToken);
  }

  /**
   * Optional fields are cloned only when present, so absent ones stay null in the copy; token is
   * cloned unconditionally.
   */
  public TokenType clone() {
    TokenType _clone = (TokenType)super.clone();
    if (tokenProviderNum != null) _clone.tokenProviderNum = tokenProviderNum.clone();
    if (tokenProviderIA5 != null) _clone.tokenProviderIA5 = tokenProviderIA5.clone();
    if (tokenSpecification != null) _clone.tokenSpecification = tokenSpecification.clone();
    _clone.token = token.clone();
    return _clone;
  }

  /**
   * The three presence bits are added to totalBits by hand, as writeBit's result is not used. For
   * example, with only tokenSpecification set the bits are 0, 0, 1, and totalBits starts at 3
   * before the string and token bits are added.
   */
  public static int encodeValue(PerCoder pCoder, OutputBitStream pENC, 
                                TokenType pVal) throws IOException, EncoderException, EncodeFailedException {
    int totalBits = 0;

    // Bits go out in field order, tokenProviderNum, tokenProviderIA5, tokenSpecification, matching
    // the three reads in decodeValue.
    pENC.writeBit(pVal.tokenProviderNum != null); // encode presence of field tokenProviderNum
    pENC.writeBit(pVal.tokenProviderIA5 != null); // encode presence of field tokenProviderIA5
    pENC.writeBit(pVal.tokenSpecification != null); // encode presence of field tokenSpecification
    totalBits += 3;
    if (pVal.tokenProviderNum != null) {
      try {
        // No bounds are given, so the number is written in the coder's unconstrained form, which
        // carries its own length.
        totalBits += pCoder.encodeUnconstrainedWholeNumber(pVal.tokenProviderNum.longValue(), pENC); // tokenProviderNum
      }
      catch (Exception exx) {
        VisitorException e2 = EncoderException.wrapException(exx);
        e2.appendFieldContext("tokenProviderNum", "INTEGER");
        throw rethrow$(e2);
      }
    }
    if (pVal.tokenProviderIA5 != null) {
      try {
        totalBits += PerKMCString.encode(pCoder, pVal.tokenProviderIA5.stringValue(), _cEPAInfo_tokenProviderIA5, pENC); // tokenProviderIA5
      }
      catch (Exception exx) {
        VisitorException e2 = EncoderException.wrapException(exx);
        e2.appendFieldContext("tokenProviderIA5", "IA5String");
        throw rethrow$(e2);
      }
    }
    if (pVal.tokenSpecification != null) {
      try {
        totalBits += PerKMCString.encode(pCoder, pVal.tokenSpecification.stringValue(), _cEPAInfo_tokenSpecification, pENC); // tokenSpecification
      }
      catch (Exception exx) {
        VisitorException e2 = EncoderException.wrapException(exx);
        e2.appendFieldContext("tokenSpecification", "IA5String");
        throw rethrow$(e2);
      }
    }
    try {
      // The token is written last and unconditionally; a null token surfaces here as a wrapped
      // exception tagged "token".
      totalBits += PerOctets.encode(pCoder, pVal.token.byteArrayValue(), pENC); // token
    }
    catch (Exception exx) {
      VisitorException e2 = EncoderException.wrapException(exx);
      e2.appendFieldContext("token", "OCTET STRING");
      throw rethrow$(e2);
    }

    return totalBits;
  }

  /**
   * Reuses pVal: present fields are overwritten, and absent ones are set to null, so a value
   * decoded earlier into the same object cannot leave stale fields in this result.
   */
  public static TokenType decodeValue(PerCoder pCoder, InputBitStream pDEC, 
                                      TokenType pVal) throws IOException, DecoderException, DecodeFailedException {
    // presence bits of the three optional fields
    boolean _hasTokenProviderNum = pDEC.readBit();
    boolean _hasTokenProviderIA5 = pDEC.readBit();
    boolean _hasTokenSpecification = pDEC.readBit();

    // The INTEGER object is reused when one exists; the two string fields below are replaced with
    // new IA5String objects instead.
    if (_hasTokenProviderNum) {
      try {
        if (pVal.tokenProviderNum == null)
        {
          pVal.tokenProviderNum = new INTEGER();
        }
        pVal.tokenProviderNum.setValue(pCoder.decodeUnconstrainedWholeNumber(pDEC));
      }
      catch (Exception exx) {
        VisitorException e2 = DecoderException.wrapException(exx);
        e2.appendFieldContext("tokenProviderNum", "INTEGER");
        throw rethrow$(e2);
      }
    }
    else if (pVal.tokenProviderNum != null)
    {
      pVal.tokenProviderNum = null;
    }

    if (_hasTokenProviderIA5) {
      try {
        pVal.tokenProviderIA5 = (IA5String)new IA5String(PerKMCString.decode(pCoder, pDEC, -1, _cEPAInfo_tokenProviderIA5));
      }
      catch (Exception exx) {
        VisitorException e2 = DecoderException.wrapException(exx);
        e2.appendFieldContext("tokenProviderIA5", "IA5String");
        throw rethrow$(e2);
      }
    }
    else if (pVal.tokenProviderIA5 != null)
    {
      pVal.tokenProviderIA5 = null;
    }

    if (_hasTokenSpecification) {
      try {
        pVal.tokenSpecification = (IA5String)new IA5String(PerKMCString.decode(pCoder, pDEC, -1, _cEPAInfo_tokenSpecification));
      }
      catch (Exception exx) {
        VisitorException e2 = DecoderException.wrapException(exx);
        e2.appendFieldContext("tokenSpecification", "IA5String");
        throw rethrow$(e2);
      }
    }
    else if (pVal.tokenSpecification != null)
    {
      pVal.tokenSpecification = null;
    }

    try {
      // The token is always read, after all optional fields, matching the encoder's order.
      pVal.token = new OctetString(PerOctets.decode(pCoder, pDEC, -1));
    }
    catch (Exception exx) {
      VisitorException e2 = DecoderException.wrapException(exx);
      e2.appendFieldContext("token", "OCTET STRING");
      throw rethrow$(e2);
    }

    return pVal;
  }

  public boolean abstractEqualTo(AbstractData pObject) {
    return equalTo((TokenType)pObject);
  }

  public void deleteTokenProviderIA5()
  {
    this.tokenProviderIA5 = null;
  }

  public void deleteTokenProviderNum()
  {
    this.tokenProviderNum = null;
  }

  public void deleteTokenSpecification()
  {
    this.tokenSpecification = null;
  }

  public boolean equalTo(Sequence pSequence)
  {
    return equalTo((TokenType)pSequence);
  }

  public OctetString getToken()
  {
    return token;
  }

  public IA5String getTokenProviderIA5()
  {
    return tokenProviderIA5;
  }

  /**
   * Unwraps the optional number, so it throws NullPointerException when the field is absent; check
   * hasTokenProviderNum first.
   */
  public long getTokenProviderNum()
  {
    return tokenProviderNum.longValue();
  }

  public IA5String getTokenSpecification()
  {
    return tokenSpecification;
  }

  public boolean hasTokenProviderIA5()
  {
    return tokenProviderIA5 != null;
  }

  public boolean hasTokenProviderNum()
  {
    return tokenProviderNum != null;
  }

  public boolean hasTokenSpecification()
  {
    return tokenSpecification != null;
  }

  /**
   * Multiplies by 41 after each of the first three fields and adds the token hash last; with every
   * field null the result is 123 * 41 * 41 * 41 = 8477283.
   */
  public int hashCode() {
    int _hashVal = 123;

    _hashVal = (_hashVal + (tokenProviderNum == null ? 0 : tokenProviderNum.hashCode())) * 41;
    _hashVal = (_hashVal + (tokenProviderIA5 == null ? 0 : tokenProviderIA5.hashCode())) * 41;
    _hashVal = (_hashVal + (tokenSpecification == null ? 0 : tokenSpecification.hashCode())) * 41;
    _hashVal = _hashVal + (token == null ? 0 : token.hashCode());

    return _hashVal;
  }

  public void setToken(OctetString pToken)
  {
    token = pToken;
  }

  public void setTokenProviderIA5(IA5String pTokenProviderIA5)
  {
    tokenProviderIA5 = pTokenProviderIA5;
  }

  public void setTokenProviderNum(INTEGER pTokenProviderNum)
  {
    tokenProviderNum = pTokenProviderNum;
  }

  public void setTokenProviderNum(long pTokenProviderNum)
  {
    setTokenProviderNum(new INTEGER(pTokenProviderNum));
  }

  public void setTokenSpecification(IA5String pTokenSpecification)
  {
    tokenSpecification = pTokenSpecification;
  }

  /**
   * For each optional field, both sides must be absent or both present and equal; the first
   * mismatch returns false, and the required token is compared last.
   */
  public boolean equalTo(TokenType pVal) {
    if(tokenProviderNum != null) {
      if (pVal.tokenProviderNum == null || !tokenProviderNum.equalTo(pVal.tokenProviderNum)) {
        return false;
      }
    }
    else if(pVal.tokenProviderNum != null) {
      return false;
    }

    if(tokenProviderIA5 != null) {
      if (pVal.tokenProviderIA5 == null || !tokenProviderIA5.equalTo(pVal.tokenProviderIA5)) {
        return false;
      }
    }
    else if(pVal.tokenProviderIA5 != null) {
      return false;
    }

    if(tokenSpecification != null) {
      if (pVal.tokenSpecification == null || !tokenSpecification.equalTo(pVal.tokenSpecification)) {
        return false;
      }
    }
    else if(pVal.tokenSpecification != null) {
      return false;
    }

    if(!token.equalTo(pVal.token)) {
      return false;
    }

    return true;
  }

  // Throws the given exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // As in the other sequence types, the unchecked cast lets checked decoder and encoder
    // exceptions escape undeclared; the throw at each call site only tells the compiler that the
    // path ends.
    throw (T) thrown;
  }

}
