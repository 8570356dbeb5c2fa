/*
 * Holds one voucher record and converts it to and from a PER bit stream through a PerCoder.
 * decodeValue and encodeValue walk the fields in the same fixed order: first an extension bit and
 * ten presence bits, then each present optional field and the four always-present validity
 * numbers. The two methods must therefore stay in step. The value field has a default of 0: the
 * encoder may leave it out, and equalTo treats an absent value as equal to 0. The remaining
 * members give access, presence checks, deep cloning, equality and hashing over the same fourteen
 * fields.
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

/**
 * Each optional field is absent when it is null. validFromYear, validFromDay, validUntilYear and
 * validUntilDay have no presence bit. They must be set before encoding, cloning or comparing,
 * because those paths dereference them without a null check.
 */
public class Asn1VoucherData extends Sequence
{
  /**
   * The shared default for value. setValueToDefault stores this very instance, which is why
   * decodeValue allocates a fresh INTEGER instead of writing into it. equalTo also compares absent
   * values against it.
   */
  public static final INTEGER value__default = new INTEGER(0);
  /**
   * All three IA5 string fields share this one info object, which is passed to PerKMCString on
   * both encode and decode.
   */
  public static final EPAInfo _cEPAInfo_referenceIA5 = IA5StringPAInfo.paInfo;
  public static final EPAInfo _cEPAInfo_productOwnerIA5 = _cEPAInfo_referenceIA5;
  public static final EPAInfo _cEPAInfo_productIdIA5 = _cEPAInfo_productOwnerIA5;

  public IA5String referenceIA5;
  public INTEGER referenceNum;
  public INTEGER productOwnerNum;
  public IA5String productOwnerIA5;
  public INTEGER productIdNum;
  public IA5String productIdIA5;
  /**
   * On the wire the years are limited to 2016 through 2269 and the days to 0 through 370.
   */
  public INTEGER validFromYear;
  public INTEGER validFromDay;
  public INTEGER validUntilYear;
  public INTEGER validUntilDay;
  /**
   * Optional with a default: null means absent, and getValue then reports 0.
   */
  public INTEGER value;
  public INTEGER type;
  public UTF8String16 infoText;
  public Asn1ExtensionData extension;
  /**
   * Leaves every field null. The four validity fields must still be filled before encodeValue,
   * clone or equalTo.
   */
  public Asn1VoucherData ()
  {
  }

  /**
   * Fills dst in place from the bit stream and returns it; dst must not be null. INTEGER objects
   * already held by dst are reused and overwritten, so an INTEGER that was passed in through a
   * setter and is still shared elsewhere changes too. String and text fields get new objects. Any
   * optional field not flagged in the preamble is set to null.
   */
  public static Asn1VoucherData decodeValue (final PerCoder coder,
                                             final InputBitStream ibs,
                                             final Asn1VoucherData dst)
                                              throws IOException,
                                                     DecoderException,
                                                     DecodeFailedException
  {
    try {
      // These are the preamble bits. The first marks extension additions, and the next ten are
      // presence flags, read in the same order encodeValue writes them.
      boolean ext = ibs.readBit();
      boolean rdIA5ap = ibs.readBit();
      boolean rdNupr = ibs.readBit();
      boolean poNupr = ibs.readBit();
      boolean poIA5ap = ibs.readBit();
      boolean pNupr = ibs.readBit();
      boolean piIA5ap = ibs.readBit();
      boolean pvalue = ibs.readBit();
      boolean ptype = ibs.readBit();
      boolean infphp = ibs.readBit();
      boolean ebit = ibs.readBit();
      if (rdIA5ap) {
        try {
          dst.referenceIA5 = new IA5String(PerKMCString.decode(coder, ibs, -1,
            _cEPAInfo_referenceIA5));
        } catch (Exception ex) {
          // Any failure while decoding a field is wrapped with the field name and ASN.1 type, so
          // the error points at the field that failed.
          VisitorException dex = DecoderException.wrapException(ex);
          dex.appendFieldContext("referenceIA5", "IA5String");
          throw dex;
        }
      } else {
        dst.referenceIA5 = null;
      }
      if (rdNupr) {
        try {
          // Reuses an INTEGER already held by dst, so decoding repeatedly into the same object
          // does not allocate a new one for this field.
          if (dst.referenceNum ==  null)
            dst.referenceNum = new INTEGER();
          dst.referenceNum.setValue(coder.decodeUnconstrainedWholeNumber(ibs));
        } catch (Exception ex) {
          VisitorException dex = DecoderException.wrapException(ex);
          dex.appendFieldContext("referenceNum", "INTEGER");
          throw dex;
        }
      } else {
        dst.referenceNum = null;
      }
      if (poNupr) {
        try {
          if (dst.productOwnerNum ==  null)
            dst.productOwnerNum = new INTEGER();
          // The constrained decode reads an offset from the lower bound of 1, so an encoded offset
          // of 0 yields 1 and 31999 yields 32000.
          long v = coder.decodeConstrainedWholeNumber(ibs, 1L, 32000L);
          if (v > 32000L) {
            throw new DecoderException(ExceptionDescriptor._valueRange, null, v);
          }
          dst.productOwnerNum.setValue(v);
        } catch (Exception ex) {
          VisitorException dex = DecoderException.wrapException(ex);
          dex.appendFieldContext("productOwnerNum", "INTEGER");
          throw dex;
        }
      } else {
        dst.productOwnerNum = null;
      }
      if (poIA5ap) {
        try {
          dst.productOwnerIA5 = new IA5String(PerKMCString.decode(coder, ibs, -1,
            _cEPAInfo_productOwnerIA5));
        } catch (Exception ex) {
          VisitorException dex = DecoderException.wrapException(ex);
          dex.appendFieldContext("productOwnerIA5", "IA5String");
          throw dex;
        }
      } else {
        dst.productOwnerIA5 = null;
      }
      if (pNupr) {
        try {
          if (dst.productIdNum ==  null)
            dst.productIdNum = new INTEGER();
          // The bounds 0 and 65535 span 65536 values, so the offset needs 16 bits.
          long v = coder.decodeConstrainedWholeNumber(ibs, 0L, 65535L);
          if (v > 65535L) {
            throw new DecoderException(ExceptionDescriptor._valueRange, null, v);
          }
          dst.productIdNum.setValue(v);
        } catch (Exception ex) {
          VisitorException dex = DecoderException.wrapException(ex);
          dex.appendFieldContext("productIdNum", "INTEGER");
          throw dex;
        }
      } else {
        dst.productIdNum = null;
      }
      if (piIA5ap) {
        try {
          dst.productIdIA5 = new IA5String(PerKMCString.decode(coder, ibs, -1,
            _cEPAInfo_productIdIA5));
        } catch (Exception ex) {
          VisitorException dex = DecoderException.wrapException(ex);
          dex.appendFieldContext("productIdIA5", "IA5String");
          throw dex;
        }
      } else {
        dst.productIdIA5 = null;
      }
      {
        try {
          // No presence bit guards this block, because the validity numbers are always in the
          // encoding.
          if (dst.validFromYear ==  null)
            dst.validFromYear = new INTEGER();
          // The year is read as an offset from 2016. The range of 254 values fits in 8 bits, so an
          // offset of 8 gives 2024.
          long v = coder.decodeConstrainedWholeNumber(ibs, 2016L, 2269L);
          if (v > 2269L) {
            throw new DecoderException(ExceptionDescriptor._valueRange, null, v);
          }
          dst.validFromYear.setValue(v);
        } catch (Exception ex) {
          VisitorException dex = DecoderException.wrapException(ex);
          dex.appendFieldContext("validFromYear", "INTEGER");
          throw dex;
        }
      }
      {
        try {
          if (dst.validFromDay ==  null)
            dst.validFromDay = new INTEGER();
          long v = coder.decodeConstrainedWholeNumber(ibs, 0L, 370L);
          if (v > 370L) {
            throw new DecoderException(ExceptionDescriptor._valueRange, null, v);
          }
          dst.validFromDay.setValue(v);
        } catch (Exception ex) {
          VisitorException dex = DecoderException.wrapException(ex);
          dex.appendFieldContext("validFromDay", "INTEGER");
          throw dex;
        }
      }
      {
        try {
          if (dst.validUntilYear ==  null)
            dst.validUntilYear = new INTEGER();
          long v = coder.decodeConstrainedWholeNumber(ibs, 2016L, 2269L);
          if (v > 2269L) {
            throw new DecoderException(ExceptionDescriptor._valueRange, null, v);
          }
          dst.validUntilYear.setValue(v);
        } catch (Exception ex) {
          VisitorException dex = DecoderException.wrapException(ex);
          dex.appendFieldContext("validUntilYear", "INTEGER");
          throw dex;
        }
      }
      {
        try {
          if (dst.validUntilDay ==  null)
            dst.validUntilDay = new INTEGER();
          long v = coder.decodeConstrainedWholeNumber(ibs, 0L, 370L);
          if (v > 370L) {
            throw new DecoderException(ExceptionDescriptor._valueRange, null, v);
          }
          dst.validUntilDay.setValue(v);
        } catch (Exception ex) {
          VisitorException dex = DecoderException.wrapException(ex);
          dex.appendFieldContext("validUntilDay", "INTEGER");
          throw dex;
        }
      }
      if (pvalue) {
        try {
          // A fresh INTEGER replaces the shared value__default instance, so setValue below never
          // changes the static default that every other object sees.
          if (dst.value ==  null || dst.value == value__default)
            dst.value = new INTEGER();
          dst.value.setValue(coder.decodeUnconstrainedWholeNumber(ibs));
        } catch (Exception ex) {
          VisitorException dex = DecoderException.wrapException(ex);
          dex.appendFieldContext("value", "INTEGER");
          throw dex;
        }
        // Strict mode rejects an explicitly encoded 0, since the default must be left out. For
        // example, a presence bit of 1 followed by the number 0 fails here.
        if (coder.isStrictCodingEnabled() && dst.value.abstractEqualTo(value__default)) {
          throw new DecoderException(ExceptionDescriptor._inval_enc, null,
            "the value of the 'value' field is present in the encoding but is identical to the default value of the field");
        }
      } else {
        dst.value = null;
      }
      if (ptype) {
        try {
          if (dst.type ==  null)
            dst.type = new INTEGER();
          long v = coder.decodeConstrainedWholeNumber(ibs, 1L, 32000L);
          if (v > 32000L) {
            throw new DecoderException(ExceptionDescriptor._valueRange, null, v);
          }
          dst.type.setValue(v);
        } catch (Exception ex) {
          VisitorException dex = DecoderException.wrapException(ex);
          dex.appendFieldContext("type", "INTEGER");
          throw dex;
        }
      } else {
        dst.type = null;
      }
      if (infphp) {
        try {
          // infoText always gets a new UTF8String16 rather than reusing the old one.
          dst.infoText = new UTF8String16(PerUTF8.decode2(coder, ibs));
        } catch (Exception ex) {
          VisitorException dex = DecoderException.wrapException(ex);
          dex.appendFieldContext("infoText", "UTF8String");
          throw dex;
        }
      } else {
        dst.infoText = null;
      }
      if (ebit) {
        try {
          if (dst.extension ==  null)
            dst.extension = new Asn1ExtensionData();
          // The nested ExtensionData is decoded in place into the reused or newly made object.
          Asn1ExtensionData.decodeValue(coder, ibs, dst.extension);
        } catch (Exception ex) {
          VisitorException dex = DecoderException.wrapException(ex);
          dex.appendFieldContext("extension", "ExtensionData");
          throw dex;
        }
      } else {
        dst.extension = null;
      }
      // Without the extension bit, the record ends after the last root field.
      if (!ext) {
        return dst;
      }
      {
        int extc = 0;
        // The count of extension addition bits follows as a normally small length.
        int exts = coder.decodeNormallySmallLength(ibs);
        // A fragmented count would mean 16384 or more additions, which this decoder refuses.
        if (coder.moreFragments()) {
          throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
        }
        // Counts the additions flagged present; absent ones carry no data later. For example, bits
        // 1, 0, 1 give extc = 2.
        if (exts > 0) {
          for (int i = 0; i < exts + 0; i++) {
            if (ibs.readBit()) {
              extc++;
            }
          }
        }
        coder.createNestedStream(ibs).close();
        int i = 0;
        // Each present addition is skipped as a block of octets, so the additions are discarded
        // and nothing from them is stored in dst.
        for (; i < extc; i++) {
          try {
            PerOctets.skip(coder, ibs);
          } catch (Exception ex) {
            VisitorException dex = DecoderException.wrapException(ex);
            // The error names the addition by its position among the present ones, counted from 0.
            dex.appendExtensionContext(null, i);
            throw dex;
          }
        }
        // Strict mode rejects an extension preamble that flags no additions at all.
        if (coder.isStrictCodingEnabled() && extc == 0) {
          throw new DecoderException(ExceptionDescriptor._inval_enc, null,
            "the extension preamble contains only zero bits");
        }
      }
    } catch (Throwable thrown) {
      // Every throwable, checked ones included, leaves through rethrow with its original type, so
      // callers can catch IOException or DecoderException directly.
      throw rethrow(thrown);
    }
    return dst;
  }

  /**
   * Writes src to obs and returns the number of bits written: the 11 preamble bits plus the count
   * returned by each field encoder. A value outside its field's range throws before that field is
   * written, but the bits of earlier fields are already in the stream.
   */
  public static int encodeValue (final PerCoder coder,
                                 final OutputBitStream obs,
                                 final Asn1VoucherData src)
                                  throws IOException,
                                         EncoderException,
                                         EncodeFailedException
  {
    try {
      long v;
      int totalBits = 0;
      // value is left out when it is null, or when the coder is canonical and the value equals 0.
      // For example, value 0 in canonical mode writes a presence bit of 0 and no number, while 5
      // is always written.
      boolean pvalue = (src.value != null) &&
        (!coder.isCanonical() || !src.value.abstractEqualTo(value__default));
      {
        // The extension bit is always clear, so this encoder never writes extension additions.
        obs.writeBit(false);
        obs.writeBit(src.referenceIA5 != null);
        obs.writeBit(src.referenceNum != null);
        obs.writeBit(src.productOwnerNum != null);
        obs.writeBit(src.productOwnerIA5 != null);
        obs.writeBit(src.productIdNum != null);
        obs.writeBit(src.productIdIA5 != null);
        obs.writeBit(pvalue);
        obs.writeBit(src.type != null);
        obs.writeBit(src.infoText != null);
        obs.writeBit(src.extension != null);
        // One extension bit plus ten presence bits. Their order must match the reads in
        // decodeValue.
        totalBits += 11;
      }
      if (src.referenceIA5 != null) {
        try {
          totalBits+= PerKMCString.encode(coder, src.referenceIA5.stringValue(),
                    _cEPAInfo_referenceIA5, obs);
        } catch (Exception ex) {
          VisitorException eex = EncoderException.wrapException(ex);
          eex.appendFieldContext("referenceIA5", "IA5String");
          throw eex;
        }
      }
      if (src.referenceNum != null) {
        try {
          totalBits += coder.encodeUnconstrainedWholeNumber(src.referenceNum.longValue(), obs);
        } catch (Exception ex) {
          VisitorException eex = EncoderException.wrapException(ex);
          eex.appendFieldContext("referenceNum", "INTEGER");
          throw eex;
        }
      }
      if (src.productOwnerNum != null) {
        try {
          v = src.productOwnerNum.longValue();
          // Checks the range before encoding, so the error carries the rejected value; for
          // example, both 0 and 32001 fail here.
          if ((v < 1L) || (v > 32000L)) {
            throw new EncoderException(ExceptionDescriptor._valueRange, null, v);
          }
          totalBits += coder.encodeConstrainedWholeNumber(v ,
                  1L, 32000L, obs);
        } catch (Exception ex) {
          VisitorException eex = EncoderException.wrapException(ex);
          eex.appendFieldContext("productOwnerNum", "INTEGER");
          throw eex;
        }
      }
      if (src.productOwnerIA5 != null) {
        try {
          totalBits+= PerKMCString.encode(coder, src.productOwnerIA5.stringValue(),
                    _cEPAInfo_productOwnerIA5, obs);
        } catch (Exception ex) {
          VisitorException eex = EncoderException.wrapException(ex);
          eex.appendFieldContext("productOwnerIA5", "IA5String");
          throw eex;
        }
      }
      if (src.productIdNum != null) {
        try {
          v = src.productIdNum.longValue();
          if ((v < 0L) || (v > 65535L)) {
            throw new EncoderException(ExceptionDescriptor._valueRange, null, v);
          }
          totalBits += coder.encodeConstrainedWholeNumber(v ,
                  0L, 65535L, obs);
        } catch (Exception ex) {
          VisitorException eex = EncoderException.wrapException(ex);
          eex.appendFieldContext("productIdNum", "INTEGER");
          throw eex;
        }
      }
      if (src.productIdIA5 != null) {
        try {
          totalBits+= PerKMCString.encode(coder, src.productIdIA5.stringValue(),
                    _cEPAInfo_productIdIA5, obs);
        } catch (Exception ex) {
          VisitorException eex = EncoderException.wrapException(ex);
          eex.appendFieldContext("productIdIA5", "IA5String");
          throw eex;
        }
      }
      {
        try {
          // There is no null check here. If validFromYear is unset, longValue throws a
          // NullPointerException, which the catch below wraps with this field's context.
          v = src.validFromYear.longValue();
          if ((v < 2016L) || (v > 2269L)) {
            throw new EncoderException(ExceptionDescriptor._valueRange, null, v);
          }
          // Encodes v minus 2016; for example, 2024 is written as offset 8.
          totalBits += coder.encodeConstrainedWholeNumber(v ,
                  2016L, 2269L, obs);
        } catch (Exception ex) {
          VisitorException eex = EncoderException.wrapException(ex);
          eex.appendFieldContext("validFromYear", "INTEGER");
          throw eex;
        }
      }
      {
        try {
          v = src.validFromDay.longValue();
          // The day must lie between 0 and 370 inclusive; 371 is rejected.
          if ((v < 0L) || (v > 370L)) {
            throw new EncoderException(ExceptionDescriptor._valueRange, null, v);
          }
          totalBits += coder.encodeConstrainedWholeNumber(v ,
                  0L, 370L, obs);
        } catch (Exception ex) {
          VisitorException eex = EncoderException.wrapException(ex);
          eex.appendFieldContext("validFromDay", "INTEGER");
          throw eex;
        }
      }
      {
        try {
          v = src.validUntilYear.longValue();
          if ((v < 2016L) || (v > 2269L)) {
            throw new EncoderException(ExceptionDescriptor._valueRange, null, v);
          }
          totalBits += coder.encodeConstrainedWholeNumber(v ,
                  2016L, 2269L, obs);
        } catch (Exception ex) {
          VisitorException eex = EncoderException.wrapException(ex);
          eex.appendFieldContext("validUntilYear", "INTEGER");
          throw eex;
        }
      }
      {
        try {
          v = src.validUntilDay.longValue();
          if ((v < 0L) || (v > 370L)) {
            throw new EncoderException(ExceptionDescriptor._valueRange, null, v);
          }
          totalBits += coder.encodeConstrainedWholeNumber(v ,
                  0L, 370L, obs);
        } catch (Exception ex) {
          VisitorException eex = EncoderException.wrapException(ex);
          eex.appendFieldContext("validUntilDay", "INTEGER");
          throw eex;
        }
      }
      // Uses the flag computed at the top, so the preamble bit and the written number always
      // agree.
      if (pvalue) {
        try {
          totalBits += coder.encodeUnconstrainedWholeNumber(src.value.longValue(), obs);
        } catch (Exception ex) {
          VisitorException eex = EncoderException.wrapException(ex);
          eex.appendFieldContext("value", "INTEGER");
          throw eex;
        }
      }
      if (src.type != null) {
        try {
          v = src.type.longValue();
          if ((v < 1L) || (v > 32000L)) {
            throw new EncoderException(ExceptionDescriptor._valueRange, null, v);
          }
          totalBits += coder.encodeConstrainedWholeNumber(v ,
                  1L, 32000L, obs);
        } catch (Exception ex) {
          VisitorException eex = EncoderException.wrapException(ex);
          eex.appendFieldContext("type", "INTEGER");
          throw eex;
        }
      }
      if (src.infoText != null) {
        try {
          totalBits += PerUTF8.encode2(coder, src.infoText.stringValue(), obs);
        } catch (Exception ex) {
          VisitorException eex = EncoderException.wrapException(ex);
          eex.appendFieldContext("infoText", "UTF8String");
          throw eex;
        }
      }
      // The nested extension data is written inline, and its bit count is added to the total.
      if (src.extension != null) {
        try {
          totalBits += Asn1ExtensionData.encodeValue(coder, obs, src.extension);
        } catch (Exception ex) {
          VisitorException eex = EncoderException.wrapException(ex);
          eex.appendFieldContext("extension", "ExtensionData");
          throw eex;
        }
      }
      // For example, with every optional field absent, the total is 11 plus the bits of the four
      // validity numbers.
      return totalBits;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Casts to Asn1VoucherData, so comparing with any other AbstractData type throws
   * ClassCastException.
   */
  @Override
  public boolean abstractEqualTo (final AbstractData o) {
    return this.equalTo((Asn1VoucherData)o);
  }

  /**
   * Setting a field to null marks it absent, so the next encode clears its presence bit.
   */
  public void deleteExtension()
  {
    this.extension = null;
  }

  public void deleteInfoText()
  {
    this.infoText = null;
  }

  public void deleteProductIdIA5()
  {
    this.productIdIA5 = null;
  }

  public void deleteProductIdNum()
  {
    this.productIdNum = null;
  }

  public void deleteProductOwnerIA5()
  {
    this.productOwnerIA5 = null;
  }

  public void deleteProductOwnerNum()
  {
    this.productOwnerNum = null;
  }

  public void deleteReferenceIA5()
  {
    this.referenceIA5 = null;
  }

  public void deleteReferenceNum()
  {
    this.referenceNum = null;
  }

  public void deleteType()
  {
    this.type = null;
  }

  /**
   * Makes value absent. getValue then reports 0, and equalTo treats this object as equal to one
   * holding an explicit 0.
   */
  public void deleteValue()
  {
    this.value = null;
  }

  /**
   * The same cast applies here: any other Sequence type throws ClassCastException.
   */
  @Override
  public boolean equalTo (final Sequence o) {
    return this.equalTo((Asn1VoucherData)o);
  }

  public Asn1ExtensionData getExtension ()
  {
    return this.extension;
  }

  public UTF8String16 getInfoText ()
  {
    return this.infoText;
  }

  public IA5String getProductIdIA5 ()
  {
    return this.productIdIA5;
  }

  /**
   * Requires productIdNum to be present; on null this throws NullPointerException, so call
   * hasProductIdNum first.
   */
  public long getProductIdNum ()
  {
    return this.productIdNum.longValue();
  }

  public IA5String getProductOwnerIA5 ()
  {
    return this.productOwnerIA5;
  }

  /**
   * Requires productOwnerNum to be present; call hasProductOwnerNum first.
   */
  public long getProductOwnerNum ()
  {
    return this.productOwnerNum.longValue();
  }

  public IA5String getReferenceIA5 ()
  {
    return this.referenceIA5;
  }

  /**
   * Requires referenceNum to be present; call hasReferenceNum first.
   */
  public long getReferenceNum ()
  {
    return this.referenceNum.longValue();
  }

  /**
   * Requires type to be present; call hasType first.
   */
  public long getType ()
  {
    return this.type.longValue();
  }

  /**
   * Mandatory field; like the others, this fails if it was never set.
   */
  public long getValidFromDay ()
  {
    return this.validFromDay.longValue();
  }

  public long getValidFromYear ()
  {
    return this.validFromYear.longValue();
  }

  public long getValidUntilDay ()
  {
    return this.validUntilDay.longValue();
  }

  public long getValidUntilYear ()
  {
    return this.validUntilYear.longValue();
  }

  public long getValue ()
  {
    // Falls back to the default when value is absent, so a null value returns 0.
    return this.hasValue() ? this.value.longValue() : value__default.longValue();
  }

  public boolean hasDefaultValue()
  {
    // Returns true whatever the field values are.
    return true;
  }

  public boolean hasExtension() {
    return (this.extension != null);
  }

  public boolean hasInfoText() {
    return (this.infoText != null);
  }

  public boolean hasProductIdIA5() {
    return (this.productIdIA5 != null);
  }

  public boolean hasProductIdNum() {
    return (this.productIdNum != null);
  }

  public boolean hasProductOwnerIA5() {
    return (this.productOwnerIA5 != null);
  }

  public boolean hasProductOwnerNum() {
    return (this.productOwnerNum != null);
  }

  public boolean hasReferenceIA5() {
    return (this.referenceIA5 != null);
  }

  public boolean hasReferenceNum() {
    return (this.referenceNum != null);
  }

  public boolean hasType() {
    return (this.type != null);
  }

  /**
   * Reports only an explicit value, so it is true even when the stored value equals the default 0.
   */
  public boolean hasValue() {
    return (this.value != null);
  }

  @Override
  public int hashCode() {
    // Starts from seed 3 and folds in each field's hash with multiplier 41, in declaration order;
    // each absent field adds 0.
    int result = 3;
    result = 41 * result + (this.referenceIA5 != null ? this.referenceIA5.hashCode() : 0);
    result = 41 * result + (this.referenceNum != null ? this.referenceNum.hashCode() : 0);
    result = 41 * result + (this.productOwnerNum != null ? this.productOwnerNum.hashCode() : 0);
    result = 41 * result + (this.productOwnerIA5 != null ? this.productOwnerIA5.hashCode() : 0);
    result = 41 * result + (this.productIdNum != null ? this.productIdNum.hashCode() : 0);
    result = 41 * result + (this.productIdIA5 != null ? this.productIdIA5.hashCode() : 0);
    result = 41 * result + (this.validFromYear != null ? this.validFromYear.hashCode() : 0);
    result = 41 * result + (this.validFromDay != null ? this.validFromDay.hashCode() : 0);
    result = 41 * result + (this.validUntilYear != null ? this.validUntilYear.hashCode() : 0);
    result = 41 * result + (this.validUntilDay != null ? this.validUntilDay.hashCode() : 0);
    result = 41 * result + (this.value != null ? this.value.hashCode() : 0);
    result = 41 * result + (this.type != null ? this.type.hashCode() : 0);
    result = 41 * result + (this.infoText != null ? this.infoText.hashCode() : 0);
    result = 41 * result + (this.extension != null ? this.extension.hashCode() : 0);
    return result;
  }

  public void setExtension (final Asn1ExtensionData v) {
    this.extension = v;
  }

  public void setInfoText (final UTF8String16 v) {
    this.infoText = v;
  }

  public void setProductIdIA5 (final IA5String v) {
    this.productIdIA5 = v;
  }

  /**
   * Wraps the number in a new INTEGER and hands it to the INTEGER overload, which makes the field
   * present.
   */
  public void setProductIdNum (final long v) {
    this.setProductIdNum(new INTEGER(v));
  }

  public void setProductOwnerIA5 (final IA5String v) {
    this.productOwnerIA5 = v;
  }

  public void setProductOwnerNum (final long v) {
    this.setProductOwnerNum(new INTEGER(v));
  }

  public void setReferenceIA5 (final IA5String v) {
    this.referenceIA5 = v;
  }

  public void setReferenceNum (final long v) {
    this.setReferenceNum(new INTEGER(v));
  }

  public void setType (final long v) {
    this.setType(new INTEGER(v));
  }

  public void setValidFromDay (final long v) {
    this.setValidFromDay(new INTEGER(v));
  }

  public void setValidFromYear (final long v) {
    this.setValidFromYear(new INTEGER(v));
  }

  public void setValidUntilDay (final long v) {
    this.setValidUntilDay(new INTEGER(v));
  }

  public void setValidUntilYear (final long v) {
    this.setValidUntilYear(new INTEGER(v));
  }

  public void setValue (final long v) {
    this.setValue(new INTEGER(v));
  }

  /**
   * Stores the shared value__default instance itself. The field becomes present with 0, and under
   * canonical coding it is then left out of the encoding.
   */
  public void setValueToDefault()
  {
    this.setValue(value__default);
  }

  /**
   * Passes each argument through its setter. null is accepted for the optional fields and means
   * absent.
   */
  public Asn1VoucherData (
    final IA5String referenceIA5,
    final INTEGER referenceNum,
    final INTEGER productOwnerNum,
    final IA5String productOwnerIA5,
    final INTEGER productIdNum,
    final IA5String productIdIA5,
    final INTEGER validFromYear,
    final INTEGER validFromDay,
    final INTEGER validUntilYear,
    final INTEGER validUntilDay,
    final INTEGER value,
    final INTEGER type,
    final UTF8String16 infoText,
    final Asn1ExtensionData extension)
  {
    this.setReferenceIA5(referenceIA5);
    this.setReferenceNum(referenceNum);
    this.setProductOwnerNum(productOwnerNum);
    this.setProductOwnerIA5(productOwnerIA5);
    this.setProductIdNum(productIdNum);
    this.setProductIdIA5(productIdIA5);
    this.setValidFromYear(validFromYear);
    this.setValidFromDay(validFromDay);
    this.setValidUntilYear(validUntilYear);
    this.setValidUntilDay(validUntilDay);
    this.setValue(value);
    this.setType(type);
    this.setInfoText(infoText);
    this.setExtension(extension);
  }

  @Override
  public Asn1VoucherData clone ()
  {
    // After super.clone, each present field is replaced by its own clone, so later changes to one
    // object's field objects do not reach the other.
    Asn1VoucherData dup = (Asn1VoucherData) super.clone();
    if (this.referenceIA5 != null) {
      dup.referenceIA5 = (IA5String)this.referenceIA5.clone();
    }
    if (this.referenceNum != null) {
      dup.referenceNum = (INTEGER)this.referenceNum.clone();
    }
    if (this.productOwnerNum != null) {
      dup.productOwnerNum = (INTEGER)this.productOwnerNum.clone();
    }
    if (this.productOwnerIA5 != null) {
      dup.productOwnerIA5 = (IA5String)this.productOwnerIA5.clone();
    }
    if (this.productIdNum != null) {
      dup.productIdNum = (INTEGER)this.productIdNum.clone();
    }
    if (this.productIdIA5 != null) {
      dup.productIdIA5 = (IA5String)this.productIdIA5.clone();
    }
    // The mandatory fields are cloned without null checks, so they must be set.
    dup.validFromYear = (INTEGER)this.validFromYear.clone();
    dup.validFromDay = (INTEGER)this.validFromDay.clone();
    dup.validUntilYear = (INTEGER)this.validUntilYear.clone();
    dup.validUntilDay = (INTEGER)this.validUntilDay.clone();
    if (this.value != null) {
      dup.value = (INTEGER)this.value.clone();
    }
    if (this.type != null) {
      dup.type = (INTEGER)this.type.clone();
    }
    if (this.infoText != null) {
      dup.infoText = (UTF8String16)this.infoText.clone();
    }
    if (this.extension != null) {
      dup.extension = (Asn1ExtensionData)this.extension.clone();
    }
    return dup;
  }

  /**
   * Each optional field matches only when both sides are absent, or both are present and equal. o
   * must not be null.
   */
  public boolean equalTo (final Asn1VoucherData o) {
    if (this.referenceIA5 != null) {
      if ((o.referenceIA5 == null) || !this.referenceIA5.equalTo(o.referenceIA5)) {
        return false;
      }
    } else if (o.referenceIA5 != null) {
      return false;
    }
    if (this.referenceNum != null) {
      if ((o.referenceNum == null) || !this.referenceNum.equalTo(o.referenceNum)) {
        return false;
      }
    } else if (o.referenceNum != null) {
      return false;
    }
    if (this.productOwnerNum != null) {
      if ((o.productOwnerNum == null) || !this.productOwnerNum.equalTo(o.productOwnerNum)) {
        return false;
      }
    } else if (o.productOwnerNum != null) {
      return false;
    }
    if (this.productOwnerIA5 != null) {
      if ((o.productOwnerIA5 == null) || !this.productOwnerIA5.equalTo(o.productOwnerIA5)) {
        return false;
      }
    } else if (o.productOwnerIA5 != null) {
      return false;
    }
    if (this.productIdNum != null) {
      if ((o.productIdNum == null) || !this.productIdNum.equalTo(o.productIdNum)) {
        return false;
      }
    } else if (o.productIdNum != null) {
      return false;
    }
    if (this.productIdIA5 != null) {
      if ((o.productIdIA5 == null) || !this.productIdIA5.equalTo(o.productIdIA5)) {
        return false;
      }
    } else if (o.productIdIA5 != null) {
      return false;
    }
    // The mandatory fields are compared directly and must be set on both objects.
    if (!this.validFromYear.equalTo(o.validFromYear)) {
      return false;
    }
    if (!this.validFromDay.equalTo(o.validFromDay)) {
      return false;
    }
    if (!this.validUntilYear.equalTo(o.validUntilYear)) {
      return false;
    }
    if (!this.validUntilDay.equalTo(o.validUntilDay)) {
      return false;
    }
    // value follows its default: an absent value counts as 0. For example, null against an
    // explicit 0 is equal, but null against 5 is not.
    if (this.value != null && o.value != null) {
      if (!this.value.equalTo(o.value)) {
        return false;
      }
    } else if (this.value != null) {
      if (!this.value.equalTo(value__default)) {
        return false;
      }
    } else if (o.value != null && !value__default.equalTo(o.value)) {
      return false;
    }
    if (this.type != null) {
      if ((o.type == null) || !this.type.equalTo(o.type)) {
        return false;
      }
    } else if (o.type != null) {
      return false;
    }
    if (this.infoText != null) {
      if ((o.infoText == null) || !this.infoText.equalTo(o.infoText)) {
        return false;
      }
    } else if (o.infoText != null) {
      return false;
    }
    if (this.extension != null) {
      if ((o.extension == null) || !this.extension.equalTo(o.extension)) {
        return false;
      }
    } else if (o.extension != null) {
      return false;
    }
    return true;
  }

  /**
   * Stores the given object itself, so later changes to it show through this field; null makes the
   * field absent.
   */
  public void setProductIdNum (final INTEGER v) {
    this.productIdNum = v;
  }

  public void setProductOwnerNum (final INTEGER v) {
    this.productOwnerNum = v;
  }

  public void setReferenceNum (final INTEGER v) {
    this.referenceNum = v;
  }

  public void setType (final INTEGER v) {
    this.type = v;
  }

  public void setValidFromDay (final INTEGER v) {
    this.validFromDay = v;
  }

  public void setValidFromYear (final INTEGER v) {
    this.validFromYear = v;
  }

  public void setValidUntilDay (final INTEGER v) {
    this.validUntilDay = v;
  }

  public void setValidUntilYear (final INTEGER v) {
    this.validUntilYear = v;
  }

  public void setValue (final INTEGER v) {
    this.value = v;
  }

  /**
   * Every numeric argument is wrapped in an INTEGER, so all INTEGER fields become present,
   * including value even when it is 0.
   */
  public Asn1VoucherData (
    final IA5String referenceIA5,
    final long referenceNum,
    final long productOwnerNum,
    final IA5String productOwnerIA5,
    final long productIdNum,
    final IA5String productIdIA5,
    final long validFromYear,
    final long validFromDay,
    final long validUntilYear,
    final long validUntilDay,
    final long value,
    final long type,
    final UTF8String16 infoText,
    final Asn1ExtensionData extension)
  {
    this(referenceIA5, new INTEGER(referenceNum), new INTEGER(productOwnerNum), productOwnerIA5, new INTEGER(productIdNum), productIdIA5, new INTEGER(validFromYear), new INTEGER(validFromDay), new INTEGER(validUntilYear), new INTEGER(validUntilDay), new INTEGER(value), new INTEGER(type), infoText, extension);
  }

  /**
   * Sets only the four validity numbers and leaves every optional field absent. Given in-range
   * numbers, this is all encodeValue needs.
   */
  public Asn1VoucherData (
    final long validFromYear,
    final long validFromDay,
    final long validUntilYear,
    final long validUntilDay)
  {
    this.setValidFromYear(validFromYear);
    this.setValidFromDay(validFromDay);
    this.setValidUntilYear(validUntilYear);
    this.setValidUntilDay(validUntilDay);
  }

  // Rethrows any throwable unchanged without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow (Throwable thrown) throws T {
    // The unchecked cast is erased at runtime, so thrown propagates with its own type. The
    // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees the
    // path end.
    throw (T) thrown;
  }

}
