/*
 * Holds an extension entry made of an identifier string and opaque data bytes, and writes and
 * reads it with a PER coder. Neither field is optional, so no presence bits go on the wire:
 * encodeValue writes the identifier and then the bytes, and decodeValue reads them in that same
 * order into the given instance. Each field's failure is wrapped with that field's name and ASN.1
 * type and rethrown unchecked through sneakyThrow. Equality, cloning, hashing and printing all
 * expect both fields to be set.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_dynamiccontentdata;

import printing.PrintHelper;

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
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;

import java.io.IOException;
import java.io.PrintWriter;

public class Asn1ExtensionData extends com.obvivia.asn1.Sequence {

  public Asn1ExtensionData() {
  }

  public Asn1ExtensionData(IA5String extensionId, OctetString extensionData) {
    setExtensionId(extensionId);
    setExtensionData(extensionData);
  }

  public void setExtensionId(IA5String aValue) {
    this.extensionId = ((IA5String) aValue);
  }

  public IA5String getExtensionId() {
    return this.extensionId;
  }

  public void setExtensionData(OctetString aValue) {
    this.extensionData = aValue;
  }

  public OctetString getExtensionData() {
    return this.extensionData;
  }

  /**
   * Both fields have to be set on both objects; the result is true only when the identifiers and
   * the data are each equalTo their counterpart.
   */
  public boolean equalTo(Asn1ExtensionData _other) {
    if (!this.extensionId.equalTo(_other.extensionId)) {
      return false;
    }
    if (!this.extensionData.equalTo(_other.extensionData)) {
      return false;
    }

    return true;
  }

  /**
   * An argument of another class fails the cast with ClassCastException.
   */
  public boolean abstractEqualTo(AbstractData other) {
    return equalTo((Asn1ExtensionData)other);
  }

  public boolean equalTo(Sequence other) {
    return equalTo((Asn1ExtensionData)other);
  }

  /**
   * Clones both fields so the copy can be changed without affecting this entry.
   */
  public Asn1ExtensionData clone() {
    Asn1ExtensionData other = (Asn1ExtensionData)super.clone();
    other.extensionId = ((IA5String)this.extensionId.clone());
    other.extensionData = ((OctetString)this.extensionData.clone());
    return other;
  }

  /**
   * Uses the same 3-then-times-41 mixing as the header, with 0 for null; with both fields null the
   * result is 3*41*41 = 5043.
   */
  public int hashCode() {
    int result = 3;

    result = 41 * result + (this.extensionId != null ? this.extensionId.hashCode() : 0);
    result = 41 * result + (this.extensionData != null ? this.extensionData.hashCode() : 0);

    return result;
  }

  /**
   * Prints "{", then each field on its own indented line after its name with a comma between them;
   * if one field throws, the error is reported and the next field is still printed.
   */
  public void printValue(DataPrinter _aDp, PrintWriter _aWriter)
    throws Exception
  {
    _aWriter.print('{');
    _aDp.indent();

    try {
      _aDp.newLine(_aWriter);
      _aWriter.print("extensionId ");
      _aDp.print(this.extensionId, _aWriter);
    }
    catch (Exception __e) {
      _aDp.reportError(__e, null, _aWriter);
    }

    try {
      _aWriter.print(',');
      _aDp.newLine(_aWriter);
      _aWriter.print("extensionData ");
      _aDp.print(this.extensionData, _aWriter);
    }
    catch (Exception __e) {
      _aDp.reportError(__e, null, _aWriter);
    }

    PrintHelper.closeBlock(_aDp, _aWriter, '}');
  }

  /**
   * Returns the sum of the two lengths the coder reports; the field order here must match
   * decodeValue.
   */
  public static int encodeValue(PerCoder _aCoder, OutputBitStream _aStream, Asn1ExtensionData _aValue)
    throws IOException, EncoderException, EncodeFailedException
  {
    try {
      int __length = 0;

      try {
        // The identifier is encoded under the constraint info in _cEPAInfo_extensionId, which
        // decodeValue uses too.
        __length += PerKMCString.encode(_aCoder, _aValue.extensionId.stringValue(), _cEPAInfo_extensionId, _aStream);
      }
      catch (Exception e)
      {
        VisitorException ve = EncoderException.wrapException(e);
        ve.appendFieldContext("extensionId", "IA5String");
        throw ve;
      }

      try {
        // The raw bytes of extensionData are written after the identifier.
        __length += PerOctets.encode(_aCoder, _aValue.extensionData.byteArrayValue(), _aStream);
      }
      catch (Exception e)
      {
        VisitorException ve = EncoderException.wrapException(e);
        ve.appendFieldContext("extensionData", "OCTET STRING");
        throw ve;
      }

      return __length;
    } catch (Throwable __t) {
      throw sneakyThrow(__t);
    }
  }

  /**
   * Replaces both fields with new objects read from the stream and returns the same instance it
   * was given.
   */
  public static Asn1ExtensionData decodeValue(PerCoder _aCoder, InputBitStream _aStream, Asn1ExtensionData _aValue)
    throws IOException, DecoderException, DecodeFailedException
  {
    try {
      try {
        _aValue.extensionId = ((IA5String) new IA5String(PerKMCString.decode(_aCoder, _aStream, -1, _cEPAInfo_extensionId)));
      }
      catch (Exception __de) {
        VisitorException ve = DecoderException.wrapException(__de);
        ve.appendFieldContext("extensionId", "IA5String");
        throw ve;
      }

      try {
        _aValue.extensionData = new OctetString(PerOctets.decode(_aCoder, _aStream, -1));
      }
      catch (Exception __de) {
        VisitorException ve = DecoderException.wrapException(__de);
        ve.appendFieldContext("extensionData", "OCTET STRING");
        throw ve;
      }

      return _aValue;
    } catch (Throwable __t) {
      throw sneakyThrow(__t);
    }
  }

  /**
   * Shared by encodeValue and decodeValue, so the identifier is written and read under the same
   * constraints.
   */
  public static final EPAInfo _cEPAInfo_extensionId = IA5StringPAInfo.paInfo;
  public IA5String extensionId;
  public OctetString extensionData;

  // Rethrows any throwable without having to declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
