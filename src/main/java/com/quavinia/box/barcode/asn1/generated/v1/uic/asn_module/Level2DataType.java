/*
 * Maps a three-component sequence to and from a PER bit stream: a required Level1DataType, an
 * optional octet-string signature and an optional DataType. encodeValue and decodeValue mirror
 * each other. Each handles two presence bits first, for the signature and then for level2Data, and
 * then the components in declaration order, so the two methods must change together. The instance
 * methods encode and decode delegate to them with this object as the target. Failures are tagged
 * with the field name and type and leave through sneakyThrow. Equality, hashing, cloning and
 * printing treat a null optional as absent.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import printing.PrintHelper;

import com.obvivia.asn1.ASN1Type;
import com.obvivia.asn1.OctetString;

public class Level2DataType extends com.obvivia.asn1.Sequence implements com.obvivia.coders.per.PEREncodable, com.obvivia.coders.per.PERDecodable {

  /**
   * Fills and returns the passed val rather than building a new object, decoding into any
   * level1Data or level2Data object already on it, so val must not be null.
   */
  public static Level2DataType decodeValue(com.obvivia.coders.per.PerCoder coder,
                                           com.obvivia.coders.InputBitStream bitStream,
                                           Level2DataType val)
     throws java.io.IOException, com.obvivia.coders.DecoderException, com.obvivia.asn1.DecodeFailedException
  {
   try {
     // The presence bits precede every component and are read in the same order encodeValue writes
     // them; swapping them would attach the signature flag to level2Data.
     boolean level1SignaturePresent = bitStream.readBit();
     boolean level2DataPresent = bitStream.readBit();
     { // level1Data
        try {
           if (val.level1Data == null) {
              val.level1Data = new com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.Level1DataType();
           }
           Level1DataType.decodeValue(coder,
                                      bitStream,
                                      val.level1Data);
        }
        catch(Exception e) {
           // Tags the wrapped error with the field and its type so the message shows where
           // decoding stopped; the outer catch rethrows it unchanged.
           com.obvivia.asn1.VisitorException v = com.obvivia.coders.DecoderException.wrapException(e);
           v.appendFieldContext("level1Data", "Level1DataType");
           throw v;
        }
     }
     if (level1SignaturePresent) {
        // level1Signature
        try {
           val.level1Signature = new com.obvivia.asn1.OctetString(com.obvivia.coders.per.PerOctets.decode(coder, bitStream, -1));
        }
        catch(Exception e) {
           com.obvivia.asn1.VisitorException v = com.obvivia.coders.DecoderException.wrapException(e);
           v.appendFieldContext("level1Signature", "OCTET STRING");
           throw v;
        }
     }
     else { // not present
        // Cleared explicitly because val may be a reused object still holding a signature from an
        // earlier decode.
        val.level1Signature = null;
     }
     if (level2DataPresent) {
        // level2Data
        try {
           if (val.level2Data == null) {
              val.level2Data = new com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.DataType();
           }
           DataType.decodeValue(coder,
                                bitStream,
                                val.level2Data);
        }
        catch(Exception e) {
           com.obvivia.asn1.VisitorException v = com.obvivia.coders.DecoderException.wrapException(e);
           v.appendFieldContext("level2Data", "DataType");
           throw v;
        }
     }
     else { // not present
        val.level2Data = null;
     }
     return val;
   }
   catch (Throwable thrown) {
     // sneakyThrow never returns; it lets checked exceptions pass out without being declared, and
     // the throw keyword only satisfies the method's need to end every path.
     throw sneakyThrow(thrown);
   }
  }

  /**
   * Returns the bits written as 2 for the presence bits plus what each nested encoder reports. For
   * example, level1Data at 40 bits, a 72-bit signature and a null level2Data give 114. level1Data
   * is encoded unconditionally.
   */
  public static int encodeValue(com.obvivia.coders.per.PerCoder coder,
                                com.obvivia.coders.OutputBitStream bitStream,
                                Level2DataType val)
     throws java.io.IOException, com.obvivia.coders.EncoderException, com.obvivia.asn1.EncodeFailedException
  {
   try {
      // the two presence bits are counted up front
      int bits = 2;
      // A null field is what marks an optional as absent; this bit and the next decide which of
      // the blocks below run.
      bitStream.writeBit((val.level1Signature != null));
      bitStream.writeBit((val.level2Data != null));
      { // level1Data
        try {
           bits += Level1DataType.encodeValue(coder,
                                              bitStream,
                                              val.level1Data);
        }
        catch(Exception e) {
           com.obvivia.asn1.VisitorException v = com.obvivia.coders.EncoderException.wrapException(e);
           v.appendFieldContext("level1Data", "Level1DataType");
           throw v;
        }
     }
     if (val.level1Signature != null) {
        // level1Signature
        try {
           bits += com.obvivia.coders.per.PerOctets.encode(coder, val.level1Signature.byteArrayValue(), bitStream);
        }
        catch(Exception e) {
           com.obvivia.asn1.VisitorException v = com.obvivia.coders.EncoderException.wrapException(e);
           v.appendFieldContext("level1Signature", "OCTET STRING");
           throw v;
        }
     }
     if (val.level2Data != null) {
        // level2Data
        try {
           bits += DataType.encodeValue(coder,
                                        bitStream,
                                        val.level2Data);
        }
        catch(Exception e) {
           com.obvivia.asn1.VisitorException v = com.obvivia.coders.EncoderException.wrapException(e);
           v.appendFieldContext("level2Data", "DataType");
           throw v;
        }
     }
     return bits;
   }
   catch (Throwable thrown) {
     throw sneakyThrow(thrown);
   }
  }

  public boolean abstractEqualTo(com.obvivia.asn1.AbstractData other) {
    // The cast throws ClassCastException if other is a different type.
    return equalTo((Level2DataType)other);
 }

  /**
   * Decodes into this object itself and returns it; the null field name marks an error as
   * belonging to the whole sequence rather than to one component.
   */
  public com.obvivia.asn1.AbstractData decode(com.obvivia.coders.per.PerCoder coder,
                                          com.obvivia.coders.InputBitStream bitStream)
     throws com.obvivia.coders.DecoderException
  {
   try {
     try {
        decodeValue(coder,
                    bitStream,
                    this);
     }
     catch (Exception e) {
        com.obvivia.asn1.VisitorException v = com.obvivia.coders.DecoderException.wrapException(e);
        v.appendFieldContext(null, "Level2DataType");
        throw v;
     }
     return this;
   }
   catch (Throwable thrown) {
     throw sneakyThrow(thrown);
   }
  }

  /**
   * Deleting just nulls the field, which writes its presence bit as 0 on the next encode.
   */
  public void deleteLevel1Signature() {
    level1Signature = null;
  }

  public void deleteLevel2Data() {
    level2Data = null;
  }

  /**
   * Returns the bit count computed by encodeValue.
   */
  public int encode(com.obvivia.coders.per.PerCoder coder,
                    com.obvivia.coders.OutputBitStream bitStream)
     throws com.obvivia.coders.EncoderException
  {
   try {
     try {
        return encodeValue(coder,
                           bitStream,
                           this);
     }
     catch (Exception e) {
        com.obvivia.asn1.VisitorException v = com.obvivia.coders.EncoderException.wrapException(e);
        v.appendFieldContext(null, "Level2DataType");
        throw v;
     }
   }
   catch (Throwable thrown) {
     throw sneakyThrow(thrown);
   }
  }

  public boolean equalTo(com.obvivia.asn1.Sequence val) {
    return equalTo((Level2DataType)val);

 }

  public com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.Level1DataType getLevel1Data() {
    return level1Data;
  }

  public com.obvivia.asn1.OctetString getLevel1Signature() {
    return level1Signature;
  }

  public com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.DataType getLevel2Data() {
    return level2Data;
  }

  public java.lang.String getTypeName() {
    return "Level2DataType";
  }

  public com.obvivia.asn1.ASN1Type get_ASN1Type() {
    return _type;

 }

  public boolean hasLevel1Signature() {
    return level1Signature != null;
  }

  public boolean hasLevel2Data() {
    return level2Data != null;
  }

  public int hashCode() {
    // Seeds with 123 and folds in each component with multiplier 41, counting null as 0; with all
    // three null the result is 41 * (41 * 123) = 206763.
    int _total = 123 + ((level1Data !=null) ? level1Data.hashCode() : 0);
    _total = 41 * _total + ((level1Signature !=null) ? level1Signature.hashCode() : 0);
    _total = 41 * _total + ((level2Data !=null) ? level2Data.hashCode() : 0);
    return _total;
 }

  public boolean isPDU() {
    return true;
  }

  public void printValue(com.obvivia.asn1printer.DataPrinter ps,
                         java.io.PrintWriter pw)
     throws java.lang.Exception
  {
     // Writes the components in order inside braces; a failure in one is reported inline through
     // ps and printing continues with the next.
     pw.print('{');
     ps.indent();
     try {
        ps.newLine(pw);
        pw.print("level1Data ");
        level1Data.printValue(ps,
                              pw);
     }
     catch (Exception e) {
        ps.reportError(e, null, pw);
     }
     if (level1Signature != null) {
        try {
           // The comma goes before each optional because level1Data is always printed first.
           pw.print(',');
           ps.newLine(pw);
           pw.print("level1Signature ");
           ps.print(level1Signature,
                    pw);
        }
        catch (Exception e) {
           ps.reportError(e, null, pw);
        }
     }
     if (level2Data != null) {
        try {
           pw.print(',');
           ps.newLine(pw);
           pw.print("level2Data ");
           level2Data.printValue(ps,
                                 pw);
        }
        catch (Exception e) {
           ps.reportError(e, null, pw);
        }
     }
     PrintHelper.closeBlock(ps, pw, '}');
  }

  public void setLevel1Data(Level1DataType level1Data) {
    this.level1Data = level1Data;
  }

  public void setLevel1Signature(com.obvivia.asn1.OctetString level1Signature) {
    this.level1Signature = level1Signature;
  }

  public void setLevel2Data(com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.DataType level2Data) {
    this.level2Data = level2Data;
  }

  public Level2DataType() {
  }

  /**
   * The optional arguments may be null, which leaves that component absent.
   */
  public Level2DataType(
     com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.Level1DataType _level1Data,
     com.obvivia.asn1.OctetString _level1Signature,
     com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.DataType _level2Data)
  {
     setLevel1Data(_level1Data);
     setLevel1Signature(_level1Signature);
     setLevel2Data(_level2Data);
 }

  /**
   * Both optionals stay null, so they are encoded as absent.
   */
  public Level2DataType(
     com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module.Level1DataType _level1Data)
  {
     setLevel1Data(_level1Data);
 }

  @Override
 public Level2DataType clone() {
    // super.clone gives a shallow copy, so each non-null component is replaced with its own clone
    // to keep the copy independent of this object.
    Level2DataType that = (Level2DataType)super.clone();
    that.level1Data = level1Data.clone();
    if (this.level1Signature != null) {
       that.level1Signature = level1Signature.clone();
    }
    if (this.level2Data != null) {
       that.level2Data = level2Data.clone();
    }
    return that;
 }

  public boolean equalTo(Level2DataType other) {
     // Equal only if level1Data matches and each optional is either absent on both sides or
     // present and equal on both.
     if (!level1Data.equalTo(other.level1Data)) { return false; }
     if (level1Signature != null) {
        if (other.level1Signature == null || 
            !level1Signature.equalTo(other.level1Signature)) { return false; }
     }
     else if (other.level1Signature != null) {
        return false;
     }
     if (level2Data != null) {
        if (other.level2Data == null || 
            !level2Data.equalTo(other.level2Data)) { return false; }
     }
     else if (other.level2Data != null) {
        return false;
     }
     return true;
 }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
     throw (T) thrown;
  }

  /** The Level1Data data field of this sequence. */
  public Level1DataType level1Data;
  /** The Level1Signature data field of this sequence. */
  public OctetString level1Signature;
  /** The Level2Data data field of this sequence. */
  public DataType level2Data;
 
  public static final ASN1Type _type;

  static {
    // newInstance returns an empty Level2DataType with all components null.
    _type = new com.obvivia.asn1.ASN1Type() {
        public com.obvivia.asn1.AbstractData newInstance() {
           return new Level2DataType();
        }
    };
  }
}
