/*
 * Holds a barcode header made of a format string, the level-2 data and optional level-2 signature
 * bytes, and writes and reads it with a PER coder. The public encode and decode methods hand off
 * to the static encodeValue and decodeValue, add the type name to any failure, and rethrow it
 * unchecked. On the wire a single presence bit for the signature comes first, then the format,
 * then the level-2 data, then the signature only when present, and decoding reads back in that
 * same order. Equality, cloning, hashing and printing all treat the signature as the one optional
 * field.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module;

import printing.PrintHelper;

import com.obvivia.asn1.ASN1Type;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.OctetString;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.VisitorException;
import com.obvivia.asn1printer.DataPrinter;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PERDecodable;
import com.obvivia.coders.per.PEREncodable;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;

import java.io.IOException;
import java.io.PrintWriter;

public class Asn1UicBarcodeHeader extends com.obvivia.asn1.Sequence implements PEREncodable, PERDecodable {

  public Asn1UicBarcodeHeader() {
  }

  /**
   * Leaves level2Signature null, so hasLevel2Signature reports false and the encoder writes a
   * presence bit of 0.
   */
  public Asn1UicBarcodeHeader(IA5String format, Asn1Level2DataType level2SignedData) {
    setFormat(format);
    setLevel2SignedData(level2SignedData);
  }

  public Asn1UicBarcodeHeader(IA5String format, Asn1Level2DataType level2SignedData, OctetString level2Signature) {
    setFormat(format);
    setLevel2SignedData(level2SignedData);
    setLevel2Signature(level2Signature);
  }

  public void setFormat(IA5String aValue) {
    this.format = ((IA5String) aValue);
  }

  public IA5String getFormat() {
    return this.format;
  }

  public void setLevel2SignedData(Asn1Level2DataType aValue) {
    this.level2SignedData = aValue;
  }

  public Asn1Level2DataType getLevel2SignedData() {
    return this.level2SignedData;
  }

  public void setLevel2Signature(OctetString aValue) {
    this.level2Signature = aValue;
  }

  public OctetString getLevel2Signature() {
    return this.level2Signature;
  }

  public boolean hasLevel2Signature() {
    return this.level2Signature != null;
  }

  /**
   * After this call, encoding sets the presence bit to 0 and writes no signature bytes.
   */
  public void deleteLevel2Signature() {
    this.level2Signature = null;
  }

  /**
   * One shared type object for the class, whose newInstance hands out a new empty header.
   */
  public static final ASN1Type _type = new Asn1UicBarcodeHeaderyPE_ASN1Type();

  public ASN1Type get_ASN1Type() {
    return _type;
  }

  /**
   * Returns whatever encodeValue counts; a failure is wrapped with "UicBarcodeHeader" as context
   * and rethrown unchecked through sneakyThrow.
   */
  public int encode(PerCoder _aCoder, OutputBitStream _aStream) throws EncoderException {
    try {
      try {
        return encodeValue(_aCoder, _aStream, this);
      } catch (Exception __e) {
        VisitorException ve = EncoderException.wrapException(__e);
        ve.appendFieldContext((String) null, getTypeName());
        throw ve;
      }
    } catch (Throwable __t) {
      throw sneakyThrow(__t);
    }
  }

  /**
   * Decodes into this same instance and returns it, reusing an existing level2SignedData object.
   */
  public AbstractData decode(PerCoder _aCoder, InputBitStream _aStream) throws DecoderException {
    try {
      try {
        return decodeValue(_aCoder, _aStream, this);
      } catch (Exception __e) {
        VisitorException ve = DecoderException.wrapException(__e);
        ve.appendFieldContext((String) null, getTypeName());
        throw ve;
      }
    } catch (Throwable __t) {
      throw sneakyThrow(__t);
    }
  }

  public boolean isPDU() {
    return true;
  }

  /**
   * Expects format and level2SignedData to be set on both headers; the signatures match when both
   * are absent, or both are present and equalTo each other.
   */
  public boolean equalTo(Asn1UicBarcodeHeader _other) {
    if (!this.format.equalTo(_other.format)) {
      return false;
    }
    if (!this.level2SignedData.equalTo(_other.level2SignedData)) {
      return false;
    }
    if (this.level2Signature != null) {
      if ((_other.level2Signature == null) || (!this.level2Signature.equalTo(_other.level2Signature))) {
        return false;
      }
    }
    else if (_other.level2Signature != null) {
      return false;
    }

    return true;
  }

  /**
   * An argument of another class fails the cast with ClassCastException.
   */
  public boolean abstractEqualTo(AbstractData other) {
    return equalTo((Asn1UicBarcodeHeader)other);
  }

  public boolean equalTo(Sequence other) {
    return equalTo((Asn1UicBarcodeHeader)other);
  }

  /**
   * Clones each field so the copy can be changed without touching this header; a null signature is
   * not cloned.
   */
  public Asn1UicBarcodeHeader clone() {
    Asn1UicBarcodeHeader other = (Asn1UicBarcodeHeader)super.clone();
    other.format = ((IA5String)this.format.clone());
    other.level2SignedData = ((Asn1Level2DataType)this.level2SignedData.clone());
    if (this.level2Signature != null) {
      other.level2Signature = ((OctetString)this.level2Signature.clone());
    }
    return other;
  }

  public String getTypeName() {
    return "UicBarcodeHeader";
  }

  /**
   * Starts at 3 and, for each field, multiplies by 41 and adds that field's hash, with 0 for null;
   * with all three fields null the result is 3*41*41*41 = 206763.
   */
  public int hashCode() {
    int result = 3;

    result = 41 * result + (this.format != null ? this.format.hashCode() : 0);
    result = 41 * result + (this.level2SignedData != null ? this.level2SignedData.hashCode() : 0);
    result = 41 * result + (this.level2Signature != null ? this.level2Signature.hashCode() : 0);

    return result;
  }

  /**
   * Puts each field on its own indented line after its name, leaving out an absent signature; if
   * one field throws, the error goes to the DataPrinter and the next field is still printed.
   */
  public void printValue(DataPrinter _aDp, PrintWriter _aWriter)
    throws Exception
  {
    _aWriter.print('{');
    _aDp.indent();

    try {
      _aDp.newLine(_aWriter);
      _aWriter.print("format ");
      _aDp.print(this.format, _aWriter);
    }
    catch (Exception __e) {
      _aDp.reportError(__e, null, _aWriter);
    }

    try {
      // The comma is written here because format is always printed first.
      _aWriter.print(',');
      _aDp.newLine(_aWriter);
      _aWriter.print("level2SignedData ");
      this.level2SignedData.printValue(_aDp, _aWriter);
    }
    catch (Exception __e) {
      _aDp.reportError(__e, null, _aWriter);
    }

    if (this.level2Signature != null) {
      try {
        _aWriter.print(',');
        _aDp.newLine(_aWriter);
        _aWriter.print("level2Signature ");
        _aDp.print(this.level2Signature, _aWriter);
      }
      catch (Exception __e) {
        _aDp.reportError(__e, null, _aWriter);
      }
    }

    PrintHelper.closeBlock(_aDp, _aWriter, '}');
  }

  public static int encodeValue(PerCoder _aCoder, OutputBitStream _aStream, Asn1UicBarcodeHeader _aValue)
    throws IOException, EncoderException, EncodeFailedException
  {
    try {
      int __length = 0;

      // presence bit of the optional level2Signature
      _aStream.writeBit(_aValue.level2Signature != null);
      // Counts the presence bit as 1 in the returned length.
      __length += 1;

      try {
        // The format goes out as a character string under the constraint info in _cEPAInfo_format,
        // which decodeValue uses too.
        __length += PerKMCString.encode(_aCoder, _aValue.format.stringValue(), _cEPAInfo_format, _aStream);
      }
      catch (Exception e)
      {
        // Tags the failure with the field name and its ASN.1 type, so the error shows which field
        // broke.
        VisitorException ve = EncoderException.wrapException(e);
        ve.appendFieldContext("format", "IA5String");
        throw ve;
      }

      try {
        __length += Asn1Level2DataType.encodeValue(_aCoder, _aStream, _aValue.level2SignedData);
      }
      catch (Exception e)
      {
        VisitorException ve = EncoderException.wrapException(e);
        ve.appendFieldContext("level2SignedData", "Level2DataType");
        throw ve;
      }

      // This test has to match the presence bit written above, or the decoder would read the wrong
      // bits as the signature.
      if (_aValue.level2Signature != null) {
        try {
          __length += PerOctets.encode(_aCoder, _aValue.level2Signature.byteArrayValue(), _aStream);
        }
        catch (Exception e)
        {
          VisitorException ve = EncoderException.wrapException(e);
          ve.appendFieldContext("level2Signature", "OCTET STRING");
          throw ve;
        }
      }

      return __length;
    } catch (Throwable __t) {
      throw sneakyThrow(__t);
    }
  }

  public static Asn1UicBarcodeHeader decodeValue(PerCoder _aCoder, InputBitStream _aStream, Asn1UicBarcodeHeader _aValue)
    throws IOException, DecoderException, DecodeFailedException
  {
    try {
      // The presence bit is read first because encodeValue writes it before any field.
      boolean level2Signature_present = _aStream.readBit();
      try {
        _aValue.format = ((IA5String) new IA5String(PerKMCString.decode(_aCoder, _aStream, -1, _cEPAInfo_format)));
      }
      catch (Exception __de) {
        VisitorException ve = DecoderException.wrapException(__de);
        ve.appendFieldContext("format", "IA5String");
        throw ve;
      }

      try {
        // Decoding into an existing object reuses it; a new one is created only when none is set.
        if (_aValue.level2SignedData == null) {
          _aValue.level2SignedData = new Asn1Level2DataType();
        }
        Asn1Level2DataType.decodeValue(_aCoder, _aStream, _aValue.level2SignedData);
      }
      catch (Exception __de) {
        VisitorException ve = DecoderException.wrapException(__de);
        ve.appendFieldContext("level2SignedData", "Level2DataType");
        throw ve;
      }

      if (level2Signature_present) {
        try {
          _aValue.level2Signature = new OctetString(PerOctets.decode(_aCoder, _aStream, -1));
        }
        catch (Exception __de) {
          VisitorException ve = DecoderException.wrapException(__de);
          ve.appendFieldContext("level2Signature", "OCTET STRING");
          throw ve;
        }
      }
      else {
        // Clearing it means a reused header does not keep a signature from an earlier decode.
        _aValue.level2Signature = null;
      }

      return _aValue;
    } catch (Throwable __t) {
      throw sneakyThrow(__t);
    }
  }

  /**
   * Used by both encodeValue and decodeValue, so the format is written and read under the same
   * constraints.
   */
  public static final EPAInfo _cEPAInfo_format = IA5StringPAInfo.paInfo;
  /**
   * These fields are public, so code can set them directly without calling the setters.
   */
  public IA5String format;
  public Asn1Level2DataType level2SignedData;
  public OctetString level2Signature;

  // Rethrows any throwable without having to declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Gives _type a way to create empty headers for decoding.
   */
  private static class Asn1UicBarcodeHeaderyPE_ASN1Type extends ASN1Type
  {
    public final AbstractData newInstance()
    {
      return new Asn1UicBarcodeHeader();
    }
  }
}
