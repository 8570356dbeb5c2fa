/*
 * Holds an open-type value that can exist as encoded bytes, as a decoded AbstractData kept by the
 * superclass, or as both. Equality and hashing prefer the encoded bytes and fall back to the
 * decoded value only when the bytes are absent, so setDecodedValue drops the empty-array
 * placeholder to let that fallback happen. The coder constructor encodes its argument at once and
 * keeps only the bytes.
 */
package com.obvivia.asn1;

import com.obvivia.asn1printer.DataPrinter;
import com.obvivia.util.ByteTool;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintWriter;

public class OpenType extends AbstractOpenType {

  /**
   * Shared placeholder marking a value with no content yet; it is recognised by identity, not by
   * content.
   */
  public static final byte[] EMPTY_BYTES = new byte[0];
  protected byte[] mEncodedValue;
  
  public OpenType() {
    super();
    mEncodedValue = EMPTY_BYTES;
  }

  @Override
  public boolean abstractEqualTo(final AbstractData abstractData) {
    return this.equalTo((OpenType) abstractData);
  }

  @Override
  public void delete() {
    super.delete();
    mEncodedValue = null;
  }

  public final boolean equalTo(final OpenType data) {
    if (this == data) {
      return true;
    }
    if (data == null) {
      return false;
    }

    // Encoded bytes win when both sides have them, and any decoded values are ignored; otherwise
    // the decoded values are compared, and false is returned if neither pair is complete.
    if (mEncodedValue != null && data.mEncodedValue != null) {
      return ByteTool.compare(mEncodedValue, data.mEncodedValue);
    }

    if (mDecodedValue != null && data.mDecodedValue != null) {
      try {
        return mDecodedValue.abstractEqualTo(data.mDecodedValue);
      } catch (ClassCastException CastEx) {
        return false;
      }
    }
    return false;
  }

  @Override
  public Object getEncodedBLOB() {
    return mEncodedValue;
  }

  public final byte[] getEncodedValue() {
    return mEncodedValue;
  }

  @Override
  public final InputStream getEncodedValueAsStream() {
    return (mEncodedValue != null)
        ? new ByteArrayInputStream(mEncodedValue)
        : null;
  }

  @Override
  public String getTypeName() {
    return "ABSTRACT-SYNTAX.&Type";
  }

  @Override
  public int hashCode() {
    // For two new instances that both hold the empty placeholder, the result is 581 + 1 = 582,
    // because an empty array hashes to 1.
    int result = 581; // seed.
    if (mEncodedValue != null) {
      result += java.util.Arrays.hashCode(mEncodedValue);
    } else {
      result += (null != mDecodedValue) ? mDecodedValue.hashCode() : 0;
    }
    return result;
  }

  @Override
  public void printValue(final DataPrinter printer, final PrintWriter writer)
      throws Exception {

    printer.print(this, writer);
  }

  @Override
  public void setDecodedValue(final AbstractData newValue) {
    if (null != newValue && mEncodedValue == EMPTY_BYTES) {
      mEncodedValue = null;
    }
    super.setDecodedValue(newValue);
  }

  public void setEncodedValue(final byte[] newValue) {
    mEncodedValue = newValue;
  }

  @Override
  public OpenType clone() {
    final OpenType copy = (OpenType) super.clone();

    // The placeholder is shared rather than copied so the identity test in setDecodedValue still
    // works on the copy.
    if (null != mEncodedValue && mEncodedValue != EMPTY_BYTES) {
      copy.mEncodedValue = ByteTool.copy(mEncodedValue);
    }

    if (null != mDecodedValue) {
      copy.mDecodedValue = (AbstractData) mDecodedValue.clone();
    }

    return copy;
  }

  public OpenType(final AbstractData newValue, final Coder coder)
      throws EncodeNotSupportedException, EncodeFailedException {
    super();
    mEncodedValue = null;

    final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    coder.encode(newValue, buffer);

    this.setEncodedValue(buffer.toByteArray());
  }

  public OpenType(final byte[] newValue) {
    super();
    mEncodedValue = newValue;
  }

  public OpenType(final AbstractData newValue) {
    super(newValue);
    mEncodedValue = null;
  }

}
