/*
 * Defines a record of up to ten optional fields: an issuer, a card id, a leading id and a trailing
 * id, each held as a number and/or an IA5 string, plus a UTF-8 name and a numeric type. The record
 * is read and written with a PerCoder bit stream. encodeValue writes one presence bit per field
 * after an extension bit, then each present field in declaration order. decodeValue reads the same
 * bits back in the same order, and it also accepts and skips extension additions that the encoder
 * never writes. The remaining members compare, hash, clone, print and mutate the fields. Every one
 * of them treats a null field as an absent field.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1.VisitorException;
import com.obvivia.asn1printer.DataPrinter;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.coders.per.PerUTF8;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * A null field means the field is absent. The has*, delete* and set* methods, the codecs, equality
 * and hashing all rely on that one convention, so storing null is the only way to leave a field
 * out.
 */
public class Asn1CardReferenceType extends Sequence {
  /**
   * All four EPAInfo constants are assigned in the static block at the end of the class, and they
   * end up referring to one shared object. Each IA5 string field passes its own constant to
   * PerKMCString, so one field's string handling could be changed on its own later.
   */
  public static final EPAInfo _cEPAInfo_cardIssuerIA5;

  public static final EPAInfo _cEPAInfo_cardIdIA5;

  public static final EPAInfo _cEPAInfo_leadingCardIdIA5;

  public static final EPAInfo _cEPAInfo_trailingCardIdIA5;

  /**
   * Encoding and decoding both keep this field within 1..32000. The other INTEGER fields are coded
   * as unconstrained whole numbers with no range check.
   */
  public INTEGER cardIssuerNum;

  public IA5String cardIssuerIA5;

  public INTEGER cardIdNum;

  public IA5String cardIdIA5;

  public UTF8String16 cardName;

  public INTEGER cardType;

  public INTEGER leadingCardIdNum;

  public IA5String leadingCardIdIA5;

  public INTEGER trailingCardIdNum;

  public IA5String trailingCardIdIA5;

  /**
   * Leaves every field null, so encoding this object gives an all-zero presence preamble and no
   * field data.
   */
  public Asn1CardReferenceType() {
  }

  /**
   * Each argument goes through its setter, so passing null for any of them leaves that field
   * absent.
   */
  public Asn1CardReferenceType(INTEGER cardIssuerNum, IA5String cardIssuerIA5, INTEGER cardIdNum, IA5String cardIdIA5, UTF8String16 cardName, INTEGER cardType, INTEGER leadingCardIdNum, IA5String leadingCardIdIA5, INTEGER trailingCardIdNum, IA5String trailingCardIdIA5) {
    setCardIssuerNum(cardIssuerNum);
    setCardIssuerIA5(cardIssuerIA5);
    setCardIdNum(cardIdNum);
    setCardIdIA5(cardIdIA5);
    setCardName(cardName);
    setCardType(cardType);
    setLeadingCardIdNum(leadingCardIdNum);
    setLeadingCardIdIA5(leadingCardIdIA5);
    setTrailingCardIdNum(trailingCardIdNum);
    setTrailingCardIdIA5(trailingCardIdIA5);
  }

  /**
   * Fills target in place and returns the same instance. Every field is overwritten: present
   * fields get new values and absent fields are set to null, so stale values never survive when a
   * target is reused. Each field's failure is wrapped with that field's name before it is
   * rethrown.
   */
  public static Asn1CardReferenceType decodeValue(PerCoder perCoder,
                                                  InputBitStream reader,
                                                  Asn1CardReferenceType target) throws DecoderException,
                                                                                       DecodeFailedException,
                                                                                       IOException {
    int len, tmpLen;
    InputBitStream nestedReader;
    // Eleven preamble bits come first: one extension flag, then one presence bit per field. They
    // must be read in exactly the order encodeValue writes them, or every later field will be
    // parsed from the wrong bits.
    boolean _Ext = reader.readBit();
    boolean _cardIssuerNum = reader.readBit();
    boolean _cardIssuerIA5 = reader.readBit();
    boolean _cardIdNum = reader.readBit();
    boolean _cardIdIA5 = reader.readBit();
    boolean _cardName = reader.readBit();
    boolean _cardType = reader.readBit();
    boolean _leadingCardIdNum = reader.readBit();
    boolean _leadingCardIdIA5 = reader.readBit();
    boolean _trailingCardIdNum = reader.readBit();
    boolean _trailingCardIdIA5 = reader.readBit();
    if(_cardIssuerNum) {
      try {
        // An existing INTEGER is reused and changed through setValue rather than replaced. Any
        // other holder of that same INTEGER object will therefore see the decoded value too. The
        // string fields, by contrast, always get new objects.
        if(target.cardIssuerNum == null)
          target.cardIssuerNum = new INTEGER();
        // The bounds given here must match the 1 and 32000 passed to encodeConstrainedWholeNumber.
        // If they differ, a value written by one side is read back as a different number.
        long intValue = perCoder.decodeConstrainedWholeNumber(reader, 1, 32000);
        if(intValue > 32000)
          throw new DecoderException(ExceptionDescriptor._valueRange, null, intValue);
        target.cardIssuerNum.setValue(intValue);
      } catch(Exception e) {
        // Any failure, including a range error, is wrapped and tagged with the field name and
        // ASN.1 type before it is rethrown. The caller can then tell which field broke the decode.
        VisitorException decoderException = DecoderException.wrapException(e);
        decoderException.appendFieldContext("cardIssuerNum", "INTEGER");
        throw rethrow(decoderException);
      }
    } else
      target.cardIssuerNum = null;
    if(_cardIssuerIA5) {
      try {
        // The -1 and the shared EPAInfo must agree with the arguments PerKMCString.encode receives
        // for the same field.
        target.cardIssuerIA5 = new IA5String(PerKMCString.decode(perCoder, reader, -1, _cEPAInfo_cardIssuerIA5));
      } catch(Exception e) {
        VisitorException decoderException = DecoderException.wrapException(e);
        decoderException.appendFieldContext("cardIssuerIA5", "IA5String");
        throw rethrow(decoderException);
      }
    } else
      target.cardIssuerIA5 = null;
    if(_cardIdNum) {
      try {
        if(target.cardIdNum == null)
          target.cardIdNum = new INTEGER();
        // Reads a self-delimiting whole number with no bounds, which matches
        // encodeUnconstrainedWholeNumber in encodeValue.
        long intValue = perCoder.decodeUnconstrainedWholeNumber(reader);
        target.cardIdNum.setValue(intValue);
      } catch(Exception e) {
        VisitorException decoderException = DecoderException.wrapException(e);
        decoderException.appendFieldContext("cardIdNum", "INTEGER");
        throw rethrow(decoderException);
      }
    } else
      target.cardIdNum = null;
    if(_cardIdIA5) {
      try {
        target.cardIdIA5 = new IA5String(PerKMCString.decode(perCoder, reader, -1, _cEPAInfo_cardIdIA5));
      } catch(Exception e) {
        VisitorException decoderException = DecoderException.wrapException(e);
        decoderException.appendFieldContext("cardIdIA5", "IA5String");
        throw rethrow(decoderException);
      }
    } else
      target.cardIdIA5 = null;
    if(_cardName) {
      try {
        // decode2 is the counterpart of PerUTF8.encode2, which encodeValue uses. Changing one side
        // without the other breaks round-tripping of cardName.
        target.cardName = new UTF8String16(PerUTF8.decode2(perCoder, reader));
      } catch(Exception e) {
        VisitorException decoderException = DecoderException.wrapException(e);
        decoderException.appendFieldContext("cardName", "UTF8String");
        throw rethrow(decoderException);
      }
    } else
      target.cardName = null;
    if(_cardType) {
      try {
        if(target.cardType == null)
          target.cardType = new INTEGER();
        long intValue = perCoder.decodeUnconstrainedWholeNumber(reader);
        target.cardType.setValue(intValue);
      } catch(Exception e) {
        VisitorException decoderException = DecoderException.wrapException(e);
        decoderException.appendFieldContext("cardType", "INTEGER");
        throw rethrow(decoderException);
      }
    } else
      target.cardType = null;
    if(_leadingCardIdNum) {
      try {
        if(target.leadingCardIdNum == null)
          target.leadingCardIdNum = new INTEGER();
        long intValue = perCoder.decodeUnconstrainedWholeNumber(reader);
        target.leadingCardIdNum.setValue(intValue);
      } catch(Exception e) {
        VisitorException decoderException = DecoderException.wrapException(e);
        decoderException.appendFieldContext("leadingCardIdNum", "INTEGER");
        throw rethrow(decoderException);
      }
    } else
      target.leadingCardIdNum = null;
    if(_leadingCardIdIA5) {
      try {
        target.leadingCardIdIA5 = new IA5String(PerKMCString.decode(perCoder, reader, -1, _cEPAInfo_leadingCardIdIA5));
      } catch(Exception e) {
        VisitorException decoderException = DecoderException.wrapException(e);
        decoderException.appendFieldContext("leadingCardIdIA5", "IA5String");
        throw rethrow(decoderException);
      }
    } else
      target.leadingCardIdIA5 = null;
    if(_trailingCardIdNum) {
      try {
        if(target.trailingCardIdNum == null)
          target.trailingCardIdNum = new INTEGER();
        long intValue = perCoder.decodeUnconstrainedWholeNumber(reader);
        target.trailingCardIdNum.setValue(intValue);
      } catch(Exception e) {
        VisitorException decoderException = DecoderException.wrapException(e);
        decoderException.appendFieldContext("trailingCardIdNum", "INTEGER");
        throw rethrow(decoderException);
      }
    } else
      target.trailingCardIdNum = null;
    if(_trailingCardIdIA5) {
      try {
        target.trailingCardIdIA5 = new IA5String(PerKMCString.decode(perCoder, reader, -1, _cEPAInfo_trailingCardIdIA5));
      } catch(Exception e) {
        VisitorException decoderException = DecoderException.wrapException(e);
        decoderException.appendFieldContext("trailingCardIdIA5", "IA5String");
        throw rethrow(decoderException);
      }
    } else
      target.trailingCardIdIA5 = null;
    // With the extension flag clear, the root fields make up the whole encoding.
    if(!_Ext)
      return target;
    // Reads the number of extension presence bits that follow. For example, a length of 3 with
    // bits 1,0,1 means two additions are present, and tmpLen ends at 2.
    len = perCoder.decodeNormallySmallLength(reader);
    // A fragmented length would mean 16384 or more extension bits, which this decoder rejects.
    if(perCoder.moreFragments())
      throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
    tmpLen = 0;
    if(len > 0)
      for(int i = 0; i < len + 0; ++i) {
        // Only the count of set bits matters, because no extension field is known here. Each set
        // bit stands for one addition that must be skipped.
        boolean isThere = reader.readBit();
        if(isThere)
          tmpLen++;
      }
    nestedReader = perCoder.createNestedStream(reader);
    nestedReader.close();
    // Each present addition is an open-type octet string that PerOctets.skip steps over without
    // interpreting. A failure is tagged with the addition's index i.
    for(int i = 0; i < tmpLen; ++i) {
      try {
        PerOctets.skip(perCoder, reader);
      } catch(Exception e) {
        VisitorException decoderException = DecoderException.wrapException(e);
        decoderException.appendExtensionContext(null, i);
        throw rethrow(decoderException);
      }
    }
    // An extension flag followed by presence bits that are all zero is an invalid encoding. It is
    // rejected only when strict coding is on; otherwise it is accepted and returns target.
    if(perCoder.isStrictCodingEnabled() && tmpLen == 0)
      throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
    return target;
  }

  /**
   * Returns the number of bits written, starting from the 11 preamble bits. For example, with only
   * cardIssuerNum = 5 and cardName set, the preamble is 0,1,0,0,0,1,0,0,0,0,0, and the result is
   * 11 plus the bits returned for those two fields.
   */
  public static int encodeValue(PerCoder perCoder,
                                OutputBitStream writer, Asn1CardReferenceType sourceObject) throws EncoderException,
                                                                                                   EncodeFailedException,
                                                                                                   IOException {
    int encodedBits = 0;
    // The extension flag is always written as false, so this encoder never emits extension
    // additions, even though decodeValue can skip them.
    writer.writeBit(false);
    // Each presence bit is true exactly when the field is non-null. The fields below are then
    // written only under the same null checks and in the same order, and decodeValue depends on
    // that order.
    writer.writeBit((sourceObject.cardIssuerNum != null));
    writer.writeBit((sourceObject.cardIssuerIA5 != null));
    writer.writeBit((sourceObject.cardIdNum != null));
    writer.writeBit((sourceObject.cardIdIA5 != null));
    writer.writeBit((sourceObject.cardName != null));
    writer.writeBit((sourceObject.cardType != null));
    writer.writeBit((sourceObject.leadingCardIdNum != null));
    writer.writeBit((sourceObject.leadingCardIdIA5 != null));
    writer.writeBit((sourceObject.trailingCardIdNum != null));
    writer.writeBit((sourceObject.trailingCardIdIA5 != null));
    // Accounts for the eleven writeBit calls above, since writeBit returns no count.
    encodedBits += 11;
    if(sourceObject.cardIssuerNum != null) {
      try {
        long intValue = sourceObject.cardIssuerNum.longValue();
        // The lower bound is checked here as well as the upper. Values such as 0 or 32001 fail
        // with a range error before any bits for this field are written, although the preamble bit
        // is already out.
        if(intValue < 1 || intValue > 32000)
          throw new EncoderException(ExceptionDescriptor._valueRange, null, intValue);
        // Encodes the value relative to the bounds 1..32000, so decodeValue must use the same
        // bounds to recover it.
        encodedBits += perCoder.encodeConstrainedWholeNumber(intValue, 1, 32000, writer);
      } catch(Exception e) {
        VisitorException encoderException = EncoderException.wrapException(e);
        encoderException.appendFieldContext("cardIssuerNum", "INTEGER");
        throw rethrow(encoderException);
      }
    }
    if(sourceObject.cardIssuerIA5 != null) {
      try {
        encodedBits += PerKMCString.encode(perCoder, sourceObject.cardIssuerIA5.stringValue(), _cEPAInfo_cardIssuerIA5, writer);
      } catch(Exception e) {
        VisitorException encoderException = EncoderException.wrapException(e);
        encoderException.appendFieldContext("cardIssuerIA5", "IA5String");
        throw rethrow(encoderException);
      }
    }
    if(sourceObject.cardIdNum != null) {
      try {
        // A number outside the long range cannot reach this line, because longValue() is what gets
        // encoded.
        encodedBits += perCoder.encodeUnconstrainedWholeNumber(sourceObject.cardIdNum.longValue(), writer);
      } catch(Exception e) {
        VisitorException encoderException = EncoderException.wrapException(e);
        encoderException.appendFieldContext("cardIdNum", "INTEGER");
        throw rethrow(encoderException);
      }
    }
    if(sourceObject.cardIdIA5 != null) {
      try {
        encodedBits += PerKMCString.encode(perCoder, sourceObject.cardIdIA5.stringValue(), _cEPAInfo_cardIdIA5, writer);
      } catch(Exception e) {
        VisitorException encoderException = EncoderException.wrapException(e);
        encoderException.appendFieldContext("cardIdIA5", "IA5String");
        throw rethrow(encoderException);
      }
    }
    if(sourceObject.cardName != null) {
      try {
        encodedBits += PerUTF8.encode2(perCoder, sourceObject.cardName.stringValue(), writer);
      } catch(Exception e) {
        VisitorException encoderException = EncoderException.wrapException(e);
        encoderException.appendFieldContext("cardName", "UTF8String");
        throw rethrow(encoderException);
      }
    }
    if(sourceObject.cardType != null) {
      try {
        encodedBits += perCoder.encodeUnconstrainedWholeNumber(sourceObject.cardType.longValue(), writer);
      } catch(Exception e) {
        VisitorException encoderException = EncoderException.wrapException(e);
        encoderException.appendFieldContext("cardType", "INTEGER");
        throw rethrow(encoderException);
      }
    }
    if(sourceObject.leadingCardIdNum != null) {
      try {
        encodedBits += perCoder.encodeUnconstrainedWholeNumber(sourceObject.leadingCardIdNum.longValue(), writer);
      } catch(Exception e) {
        VisitorException encoderException = EncoderException.wrapException(e);
        encoderException.appendFieldContext("leadingCardIdNum", "INTEGER");
        throw rethrow(encoderException);
      }
    }
    if(sourceObject.leadingCardIdIA5 != null) {
      try {
        encodedBits += PerKMCString.encode(perCoder, sourceObject.leadingCardIdIA5.stringValue(), _cEPAInfo_leadingCardIdIA5, writer);
      } catch(Exception e) {
        VisitorException encoderException = EncoderException.wrapException(e);
        encoderException.appendFieldContext("leadingCardIdIA5", "IA5String");
        throw rethrow(encoderException);
      }
    }
    if(sourceObject.trailingCardIdNum != null) {
      try {
        encodedBits += perCoder.encodeUnconstrainedWholeNumber(sourceObject.trailingCardIdNum.longValue(), writer);
      } catch(Exception e) {
        VisitorException encoderException = EncoderException.wrapException(e);
        encoderException.appendFieldContext("trailingCardIdNum", "INTEGER");
        throw rethrow(encoderException);
      }
    }
    if(sourceObject.trailingCardIdIA5 != null) {
      try {
        encodedBits += PerKMCString.encode(perCoder, sourceObject.trailingCardIdIA5.stringValue(), _cEPAInfo_trailingCardIdIA5, writer);
      } catch(Exception e) {
        VisitorException encoderException = EncoderException.wrapException(e);
        encoderException.appendFieldContext("trailingCardIdIA5", "IA5String");
        throw rethrow(encoderException);
      }
    }
    // The count covers only what this method wrote. Callers that need byte alignment or padding
    // must handle it themselves.
    return encodedBits;
  }

  @Override
  public boolean abstractEqualTo(AbstractData object) {
    // Requires object to be an Asn1CardReferenceType; any other type fails the cast with a
    // ClassCastException.
    return equalTo((Asn1CardReferenceType)object);
  }

  public void deleteCardIdIA5() {
    cardIdIA5 = null;
  }

  public void deleteCardIdNum() {
    cardIdNum = null;
  }

  public void deleteCardIssuerIA5() {
    cardIssuerIA5 = null;
  }

  public void deleteCardIssuerNum() {
    cardIssuerNum = null;
  }

  public void deleteCardName() {
    cardName = null;
  }

  public void deleteCardType() {
    cardType = null;
  }

  public void deleteLeadingCardIdIA5() {
    leadingCardIdIA5 = null;
  }

  public void deleteLeadingCardIdNum() {
    leadingCardIdNum = null;
  }

  public void deleteTrailingCardIdIA5() {
    trailingCardIdIA5 = null;
  }

  public void deleteTrailingCardIdNum() {
    trailingCardIdNum = null;
  }

  @Override
  public boolean equalTo(Sequence object) {
    return equalTo((Asn1CardReferenceType)object);
  }

  public IA5String getCardIdIA5() {
    return cardIdIA5;
  }

  /**
   * Like the other long getters, this dereferences the field directly. Call it only when
   * hasCardIdNum() is true, or a NullPointerException is thrown.
   */
  public long getCardIdNum() {
    return cardIdNum.longValue();
  }

  public IA5String getCardIssuerIA5() {
    return cardIssuerIA5;
  }

  public long getCardIssuerNum() {
    return cardIssuerNum.longValue();
  }

  public UTF8String16 getCardName() {
    return cardName;
  }

  public long getCardType() {
    return cardType.longValue();
  }

  public IA5String getLeadingCardIdIA5() {
    return leadingCardIdIA5;
  }

  public long getLeadingCardIdNum() {
    return leadingCardIdNum.longValue();
  }

  public IA5String getTrailingCardIdIA5() {
    return trailingCardIdIA5;
  }

  public long getTrailingCardIdNum() {
    return trailingCardIdNum.longValue();
  }

  public boolean hasCardIdIA5() {
    return cardIdIA5 != null;
  }

  public boolean hasCardIdNum() {
    return cardIdNum != null;
  }

  public boolean hasCardIssuerIA5() {
    return cardIssuerIA5 != null;
  }

  public boolean hasCardIssuerNum() {
    return cardIssuerNum != null;
  }

  public boolean hasCardName() {
    return cardName != null;
  }

  public boolean hasCardType() {
    return cardType != null;
  }

  public boolean hasLeadingCardIdIA5() {
    return leadingCardIdIA5 != null;
  }

  public boolean hasLeadingCardIdNum() {
    return leadingCardIdNum != null;
  }

  public boolean hasTrailingCardIdIA5() {
    return trailingCardIdIA5 != null;
  }

  public boolean hasTrailingCardIdNum() {
    return trailingCardIdNum != null;
  }

  @Override
  public int hashCode() {
    int hashCode = 0;
    // A 41-based rolling hash over all ten fields in declaration order, with 0 for each absent
    // field. The 123 is added only at the first step. With every field null the result is 123
    // multiplied by 41 nine times in int arithmetic, wrapping on overflow.
    hashCode = hashCode * 41 + 123 + ((cardIssuerNum != null) ? cardIssuerNum.hashCode() : 0);
    hashCode = hashCode * 41 + ((cardIssuerIA5 != null) ? cardIssuerIA5.hashCode() : 0);
    hashCode = hashCode * 41 + ((cardIdNum != null) ? cardIdNum.hashCode() : 0);
    hashCode = hashCode * 41 + ((cardIdIA5 != null) ? cardIdIA5.hashCode() : 0);
    hashCode = hashCode * 41 + ((cardName != null) ? cardName.hashCode() : 0);
    hashCode = hashCode * 41 + ((cardType != null) ? cardType.hashCode() : 0);
    hashCode = hashCode * 41 + ((leadingCardIdNum != null) ? leadingCardIdNum.hashCode() : 0);
    hashCode = hashCode * 41 + ((leadingCardIdIA5 != null) ? leadingCardIdIA5.hashCode() : 0);
    hashCode = hashCode * 41 + ((trailingCardIdNum != null) ? trailingCardIdNum.hashCode() : 0);
    hashCode = hashCode * 41 + ((trailingCardIdIA5 != null) ? trailingCardIdIA5.hashCode() : 0);
    return hashCode;
  }

  @Override
  public void printValue(DataPrinter maj, PrintWriter pw) throws Exception {
    // first stays true until a field has been printed. It decides whether a comma goes before the
    // next field and whether a line break goes before the closing brace. With no fields present
    // the output is just "{}".
    boolean first = true;
    pw.print('{');
    maj.indent();
    if(cardIssuerNum != null) {
      try {
        maj.newLine(pw);
        pw.print("cardIssuerNum ");
        pw.print(cardIssuerNum.longValue());
      } catch(Exception e) {
        // An error while printing one field is reported through the DataPrinter, and printing
        // continues with the next field instead of aborting the whole value.
        maj.reportError(e, null, pw);
      }
      first = false;
    }
    if(cardIssuerIA5 != null) {
      try {
        // Fields are separated by commas and each starts on its own indented line. For example,
        // cardIssuerNum 5 and cardType 2 print as "{", then "cardIssuerNum 5,", then "cardType 2",
        // then "}".
        if(!first)
          pw.print(',');
        first = false;
        maj.newLine(pw);
        pw.print("cardIssuerIA5 ");
        maj.print(cardIssuerIA5, pw);
        first = false;
      } catch(Exception e) {
        maj.reportError(e, null, pw);
      }
    }
    if(cardIdNum != null) {
      try {
        if(!first)
          pw.print(',');
        first = false;
        maj.newLine(pw);
        pw.print("cardIdNum ");
        pw.print(cardIdNum.longValue());
        first = false;
      } catch(Exception e) {
        maj.reportError(e, null, pw);
      }
    }
    if(cardIdIA5 != null) {
      try {
        if(!first)
          pw.print(',');
        first = false;
        maj.newLine(pw);
        pw.print("cardIdIA5 ");
        maj.print(cardIdIA5, pw);
        first = false;
      } catch(Exception e) {
        maj.reportError(e, null, pw);
      }
    }
    if(cardName != null) {
      try {
        if(!first)
          pw.print(',');
        first = false;
        maj.newLine(pw);
        pw.print("cardName ");
        maj.print(cardName, pw);
        first = false;
      } catch(Exception e) {
        maj.reportError(e, null, pw);
      }
    }
    if(cardType != null) {
      try {
        if(!first)
          pw.print(',');
        first = false;
        maj.newLine(pw);
        pw.print("cardType ");
        pw.print(cardType.longValue());
        first = false;
      } catch(Exception e) {
        maj.reportError(e, null, pw);
      }
    }
    if(leadingCardIdNum != null) {
      try {
        if(!first)
          pw.print(',');
        first = false;
        maj.newLine(pw);
        pw.print("leadingCardIdNum ");
        pw.print(leadingCardIdNum.longValue());
        first = false;
      } catch(Exception e) {
        maj.reportError(e, null, pw);
      }
    }
    if(leadingCardIdIA5 != null) {
      try {
        if(!first)
          pw.print(',');
        first = false;
        maj.newLine(pw);
        pw.print("leadingCardIdIA5 ");
        maj.print(leadingCardIdIA5, pw);
        first = false;
      } catch(Exception e) {
        maj.reportError(e, null, pw);
      }
    }
    if(trailingCardIdNum != null) {
      try {
        if(!first)
          pw.print(',');
        first = false;
        maj.newLine(pw);
        pw.print("trailingCardIdNum ");
        pw.print(trailingCardIdNum.longValue());
        first = false;
      } catch(Exception e) {
        maj.reportError(e, null, pw);
      }
    }
    if(trailingCardIdIA5 != null) {
      try {
        if(!first)
          pw.print(',');
        first = false;
        maj.newLine(pw);
        pw.print("trailingCardIdIA5 ");
        maj.print(trailingCardIdIA5, pw);
        first = false;
      } catch(Exception e) {
        maj.reportError(e, null, pw);
      }
    }
    maj.undent();
    // The closing brace moves to a new line only if at least one field was printed.
    if(!first)
      maj.newLine(pw);
    pw.print('}');
  }

  public void setCardIdIA5(IA5String cardIdIA5) {
    this.cardIdIA5 = cardIdIA5;
  }

  /**
   * Wraps the primitive in a new INTEGER and delegates to the INTEGER overload, so a field set
   * this way is never null.
   */
  public void setCardIdNum(long cardIdNum) {
    setCardIdNum(new INTEGER(cardIdNum));
  }

  public void setCardIssuerIA5(IA5String cardIssuerIA5) {
    this.cardIssuerIA5 = cardIssuerIA5;
  }

  public void setCardIssuerNum(long cardIssuerNum) {
    setCardIssuerNum(new INTEGER(cardIssuerNum));
  }

  public void setCardName(UTF8String16 cardName) {
    this.cardName = cardName;
  }

  public void setCardType(long cardType) {
    setCardType(new INTEGER(cardType));
  }

  public void setLeadingCardIdIA5(IA5String leadingCardIdIA5) {
    this.leadingCardIdIA5 = leadingCardIdIA5;
  }

  public void setLeadingCardIdNum(long leadingCardIdNum) {
    setLeadingCardIdNum(new INTEGER(leadingCardIdNum));
  }

  public void setTrailingCardIdIA5(IA5String trailingCardIdIA5) {
    this.trailingCardIdIA5 = trailingCardIdIA5;
  }

  public void setTrailingCardIdNum(long trailingCardIdNum) {
    setTrailingCardIdNum(new INTEGER(trailingCardIdNum));
  }

  @Override
  public Asn1CardReferenceType clone() {
    // super.clone() copies the field references. Each present field is then replaced with its own
    // clone(), so the copy does not hold this object's field instances, and absent fields stay
    // null.
    Asn1CardReferenceType o = (Asn1CardReferenceType)super.clone();
    if(cardIssuerNum != null)
      o.cardIssuerNum = cardIssuerNum.clone();

    if(cardIssuerIA5 != null)
      o.cardIssuerIA5 = cardIssuerIA5.clone();

    if(cardIdNum != null)
      o.cardIdNum = cardIdNum.clone();

    if(cardIdIA5 != null)
      o.cardIdIA5 = cardIdIA5.clone();

    if(cardName != null)
      o.cardName = cardName.clone();

    if(cardType != null)
      o.cardType = cardType.clone();

    if(leadingCardIdNum != null)
      o.leadingCardIdNum = leadingCardIdNum.clone();

    if(leadingCardIdIA5 != null)
      o.leadingCardIdIA5 = leadingCardIdIA5.clone();

    if(trailingCardIdNum != null)
      o.trailingCardIdNum = trailingCardIdNum.clone();

    if(trailingCardIdIA5 != null)
      o.trailingCardIdIA5 = trailingCardIdIA5.clone();

    return o;
  }

  public boolean equalTo(Asn1CardReferenceType object) {
    // Every field follows the same rule: both absent counts as equal, one absent and one present
    // is unequal, and two present values are compared with their own equalTo. The checks stop at
    // the first difference.
    if(cardIssuerNum != null) {
      if(object.cardIssuerNum == null || !cardIssuerNum.equalTo(object.cardIssuerNum))
        return false;
    } else if(object.cardIssuerNum != null)
      return false;
    if(cardIssuerIA5 != null) {
      if(object.cardIssuerIA5 == null || !cardIssuerIA5.equalTo(object.cardIssuerIA5))
        return false;
    } else if(object.cardIssuerIA5 != null)
      return false;
    if(cardIdNum != null) {
      if(object.cardIdNum == null || !cardIdNum.equalTo(object.cardIdNum))
        return false;
    } else if(object.cardIdNum != null)
      return false;
    if(cardIdIA5 != null) {
      if(object.cardIdIA5 == null || !cardIdIA5.equalTo(object.cardIdIA5))
        return false;
    } else if(object.cardIdIA5 != null)
      return false;
    if(cardName != null) {
      if(object.cardName == null || !cardName.equalTo(object.cardName))
        return false;
    } else if(object.cardName != null)
      return false;
    if(cardType != null) {
      if(object.cardType == null || !cardType.equalTo(object.cardType))
        return false;
    } else if(object.cardType != null)
      return false;
    if(leadingCardIdNum != null) {
      if(object.leadingCardIdNum == null || !leadingCardIdNum.equalTo(object.leadingCardIdNum))
        return false;
    } else if(object.leadingCardIdNum != null)
      return false;
    if(leadingCardIdIA5 != null) {
      if(object.leadingCardIdIA5 == null || !leadingCardIdIA5.equalTo(object.leadingCardIdIA5))
        return false;
    } else if(object.leadingCardIdIA5 != null)
      return false;
    if(trailingCardIdNum != null) {
      if(object.trailingCardIdNum == null || !trailingCardIdNum.equalTo(object.trailingCardIdNum))
        return false;
    } else if(object.trailingCardIdNum != null)
      return false;
    if(trailingCardIdIA5 != null) {
      if(object.trailingCardIdIA5 == null || !trailingCardIdIA5.equalTo(object.trailingCardIdIA5))
        return false;
    } else if(object.trailingCardIdIA5 != null)
      return false;
    return true;
  }

  public void setCardIdNum(INTEGER cardIdNum) {
    this.cardIdNum = cardIdNum;
  }

  public void setCardIssuerNum(INTEGER cardIssuerNum) {
    this.cardIssuerNum = cardIssuerNum;
  }

  public void setCardType(INTEGER cardType) {
    this.cardType = cardType;
  }

  public void setLeadingCardIdNum(INTEGER leadingCardIdNum) {
    this.leadingCardIdNum = leadingCardIdNum;
  }

  public void setTrailingCardIdNum(INTEGER trailingCardIdNum) {
    this.trailingCardIdNum = trailingCardIdNum;
  }

  /**
   * Because every long argument is wrapped in a new INTEGER, this constructor always makes all
   * five numeric fields present. Only the string and name arguments can be left absent by passing
   * null.
   */
  public Asn1CardReferenceType(long cardIssuerNum, IA5String cardIssuerIA5, long cardIdNum, IA5String cardIdIA5, UTF8String16 cardName, long cardType, long leadingCardIdNum, IA5String leadingCardIdIA5, long trailingCardIdNum, IA5String trailingCardIdIA5) {
    this(new INTEGER(cardIssuerNum), cardIssuerIA5, new INTEGER(cardIdNum), cardIdIA5, cardName, new INTEGER(cardType), new INTEGER(leadingCardIdNum), leadingCardIdIA5, new INTEGER(trailingCardIdNum), trailingCardIdIA5);
  }

  // Rethrows the given exception without it having to be declared.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Generic type erasure makes the cast unchecked, so any Throwable passes through unchanged.
    // The RuntimeException return type lets callers write "throw rethrow(e)", which tells the
    // compiler that control does not continue past the call.
    throw (T) thrown;
  }

  static {
    // This is the one place where the final EPAInfo fields are assigned. The chain makes every one
    // of them refer to IA5StringPAInfo.paInfo.
    _cEPAInfo_cardIssuerIA5 = IA5StringPAInfo.paInfo;
    _cEPAInfo_cardIdIA5 = _cEPAInfo_cardIssuerIA5;
    _cEPAInfo_leadingCardIdIA5 = _cEPAInfo_cardIdIA5;
    _cEPAInfo_trailingCardIdIA5 = _cEPAInfo_leadingCardIdIA5;
  }
}
