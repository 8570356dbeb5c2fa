package com.obvivia.coders.oer;

import com.obvivia.asn1.BitString;
import com.obvivia.asn1.Choice;
import com.obvivia.asn1.External;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.ObjectDescriptor;
import com.obvivia.asn1.ObjectIdentifier;
import com.obvivia.asn1.OctetString;
import com.obvivia.asn1.OpenType;
import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * Encodes, decodes and skips an EXTERNAL value. The layout is three presence bits for the optional
 * fields, padding to an octet boundary, the present optional fields in order, then the encoding
 * CHOICE as a tag followed by its alternative. decode, encode and skip must keep the same field
 * order.
 */
public class OerExternal {
  /**
   * Fills the given External in place and returns it. A field whose presence bit is clear is set
   * to null, so a reused object keeps no value from an earlier decode. An indirect-reference or
   * encoding object that is already there is reused rather than replaced.
   */
  public static External decode(
    OerCoder paramOerCoder, InputBitStream paramInputBitStream, External paramExternal)
    throws DecoderException, IOException
  {
    int i = 0;
    int j = 0;
    int k = 0;
    ExceptionDescriptor localExceptionDescriptor;
    try
    {
      i = paramInputBitStream.readBit() ? 1 : 0;
      j = paramInputBitStream.readBit() ? 1 : 0;
      k = paramInputBitStream.readBit() ? 1 : 0;
      // The optional fields start on an octet boundary, so the padding after the three presence
      // bits is discarded here.
      paramInputBitStream.skipPaddingBits();
      if (i != 0) {
        try
        {
        
          byte[] arrayOfByte = paramOerCoder.decodeOctets(paramInputBitStream, -1);
          int i1 = arrayOfByte.length;
          // An empty direct-reference is rejected unless relaxed decoding is on. With relaxed
          // decoding on, the empty array goes to ObjectIdentifier as it is.
          if ((!paramOerCoder.relaxedDecodingEnabled()) && (i1 == 0))
          {
            localExceptionDescriptor = ExceptionDescriptor._inval_enc;
            throw new DecoderException(localExceptionDescriptor, null);
          }
          // The last content octet of an object identifier closes its last subidentifier, so its
          // high bit must be clear. A final 0x05 passes and a final 0x85 is rejected.
          if (i1 > 0) {
            i1--;
            if ((arrayOfByte[i1] & 0x80) != 0)
            {
              localExceptionDescriptor = ExceptionDescriptor._inval_enc;
              throw new DecoderException(localExceptionDescriptor, null);
            }
          }
          paramExternal._direct_reference = new ObjectIdentifier(arrayOfByte);
        }
        catch (Exception localException1)
        {
          VisitorException localVisitorException1 = DecoderException.wrapException(localException1);
          localVisitorException1.appendFieldContext("direct-reference", "OBJECT IDENTIFIER");
          throw localVisitorException1;
        }
      }
      else
        paramExternal._direct_reference = null;
      if (j != 0) {
        try
        {
        
          if (paramExternal._indirect_reference == null) {
            paramExternal._indirect_reference = new INTEGER();
          }
          paramExternal._indirect_reference.setValue(paramOerCoder.decodeUnrestrictedSignedInteger(paramInputBitStream));
        }
        catch (Exception localException2)
        {
          VisitorException localVisitorException2 = DecoderException.wrapException(localException2);
          localVisitorException2.appendFieldContext("indirect-reference", "INTEGER");
          throw localVisitorException2;
        }
      }
      else
        paramExternal._indirect_reference = null;
      if (k != 0) {
        try
        {
        
          String str = paramOerCoder.decodeChars(paramInputBitStream, -1);
          paramExternal._data_value_descriptor = new ObjectDescriptor(str);
        }
        catch (Exception localException3)
        {
          VisitorException localVisitorException3 = DecoderException.wrapException(localException3);
          localVisitorException3.appendFieldContext("data-value-descriptor", "ObjectDescriptor");
          throw localVisitorException3;
        }
      }
      else
        paramExternal._data_value_descriptor = null;
      try
      {
      
        // j now holds the alternative's tag, since the presence bit it held is no longer needed.
        // The three tag values match chosen flags 1, 2 and 3 in encode, in that order.
        j = paramOerCoder.decodeTag(paramInputBitStream);
        if (paramExternal._encoding == null) paramExternal._encoding = new External.Encoding();
        switch (j)
        {
        case -32768:
          try
          {
          
            // The single-ASN1-type content is kept as raw octets with no decoded value; nothing
            // here decodes the inner value.
            OpenType localOpenType = new OpenType();
            localOpenType.setEncodedValue(paramOerCoder.decodeOctets(paramInputBitStream, -1));
            localOpenType.setDecodedValue(null);
            paramExternal._encoding.setSingle_ASN1_type(localOpenType);
          }
          catch (Exception localException5)
          {
            VisitorException localVisitorException5 = DecoderException.wrapException(localException5);
            localVisitorException5.appendElementContext("single-ASN1-type", "OpenType", 0);
            throw localVisitorException5;
          }
          break;
        case -32767:
          try
          {
          
            OctetString localOctetString = new OctetString();
            localOctetString.setValue(paramOerCoder.decodeOctets(paramInputBitStream, -1));
            paramExternal._encoding.setOctet_aligned(localOctetString);
          }
          catch (Exception localException6)
          {
            VisitorException localVisitorException6 = DecoderException.wrapException(localException6);
            localVisitorException6.appendElementContext("octet-aligned", "OCTET STRING", 0);
            throw localVisitorException6;
          }
          break;
        case -32766:
          try
          {
          
            BitString localBitString = new BitString();
            paramOerCoder.decodeBits(paramInputBitStream, -1, localBitString);
            paramExternal._encoding.setArbitrary(localBitString);
          }
          catch (Exception localException7)
          {
            VisitorException localVisitorException7 = DecoderException.wrapException(localException7);
            localVisitorException7.appendElementContext("arbitrary", "BIT STRING", 0);
            throw localVisitorException7;
          }
          break;
        default:
          localExceptionDescriptor = ExceptionDescriptor._unknown_field;
          // Any other tag has no alternative in this CHOICE, and the tag is carried in the
          // exception.
          throw new DecoderException(localExceptionDescriptor, null, j);
        }
        return paramExternal;
      }
      catch (Exception localException4)
      {
        // Errors from an alternative arrive here already carrying their element context, so the
        // final error names both the alternative and the encoding field. An unknown tag is also
        // wrapped here.
        VisitorException localVisitorException4 = DecoderException.wrapException(localException4);
        localVisitorException4.appendFieldContext("encoding", "CHOICE");
        throw localVisitorException4;
      }
    } catch (Throwable thrown) {
      // Any throwable, including a wrapped VisitorException, leaves unchanged. rethrow is declared
      // to return a value only so that this statement can be a throw.
      throw rethrow(thrown);
    }

  }

  /**
   * Writes the layout that decode reads and returns the running size total. Presence comes only
   * from null checks, so every non-null optional field is written.
   */
  public static int encode(OerCoder paramOerCoder, External paramExternal, OutputBitStream paramOutputBitStream)
    throws EncoderException, IOException
  {
    int i = 0;
    int j = 0;
    int k = 0;
    i = paramExternal._direct_reference != null ? 1 : 0;
    j = paramExternal._indirect_reference != null ? 1 : 0;
    k = paramExternal._data_value_descriptor != null ? 1 : 0;
    int m = 0;
    int n = 0;
    try
    {
      paramOutputBitStream.writeBit(i != 0);
      paramOutputBitStream.writeBit(j != 0);
      paramOutputBitStream.writeBit(k != 0);
      // The total starts with the three presence bits plus whatever padding brought the stream to
      // an octet boundary.
      n = paramOutputBitStream.writePaddingBits();
      n += 3;
      if (i != 0)
      {
        try
        {
          n += paramOerCoder.encodeOctets(paramExternal._direct_reference.byteArrayValue(), -1, paramOutputBitStream);
        }
        catch (Exception localException1)
        {
          VisitorException localVisitorException1 = EncoderException.wrapException(localException1);
          localVisitorException1.appendFieldContext("direct-reference", "OBJECT IDENTIFIER");
          throw localVisitorException1;
        }
      }
      if (j != 0)
      {
        try
        {
          n += paramOerCoder.encodeUnrestrictedSignedInteger(paramExternal._indirect_reference.longValue(), paramOutputBitStream);
        }
        catch (Exception localException2)
        {
          VisitorException localVisitorException2 = EncoderException.wrapException(localException2);
          localVisitorException2.appendFieldContext("indirect-reference", "INTEGER");
          throw localVisitorException2;
        }
      }
      if (k != 0)
      {
        try
        {
          n += paramOerCoder.encodeChars(paramExternal._data_value_descriptor.stringValue(), -1, paramOutputBitStream);
        }
        catch (Exception localException3)
        {
          VisitorException localVisitorException3 = EncoderException.wrapException(localException3);
          localVisitorException3.appendFieldContext("data-value-descriptor", "ObjectDescriptor");
          throw localVisitorException3;
        }
      }
      try
      {
      
        Choice localChoice = paramExternal._encoding;
        m = localChoice.getChosenFlag();
        // A flag outside 1..3 fails before any tag is written, which is why the switch below needs
        // no default.
        if ((m < 1) || (m > 3)) {
          throw new EncoderException(ExceptionDescriptor._bad_choice, null, m);
        }
        OpenType localOpenType;
        BitString localBitString;

        switch (m)
        {
        case 1:
          try
          {
          
            localOpenType = (OpenType)localChoice.getChosenValue();
            n += paramOerCoder.encodeTag(-32768, paramOutputBitStream);
            // This alternative is written through OerOpenType.encode, while decode reads the same
            // field with decodeOctets, so the two must agree on its framing.
            n += OerOpenType.encode(paramOerCoder, localOpenType, paramOutputBitStream);
          }
          catch (Exception localException4)
          {
            VisitorException localVisitorException4 = EncoderException.wrapException(localException4);
            localVisitorException4.appendElementContext("single-ASN1-type", "OpenType", 0);
            throw localVisitorException4;
          }
          break;
        case 2:
          try
          {
          
            byte[] arrayOfByte = ((OctetString)localChoice.getChosenValue()).byteArrayValue();
            n += paramOerCoder.encodeTag(-32767, paramOutputBitStream);
            n += paramOerCoder.encodeOctets(arrayOfByte, -1, paramOutputBitStream);
          }
          catch (Exception localException5)
          {
            VisitorException localVisitorException5 = EncoderException.wrapException(localException5);
            localVisitorException5.appendElementContext("octet-aligned", "OCTET STRING", 0);
            throw localVisitorException5;
          }
          break;
        case 3:
          try
          {
          
            localBitString = (BitString)localChoice.getChosenValue();
            // The bit count is passed with the octets because a byte array alone cannot show how
            // many bits of its last octet are used.
            int i1 = localBitString.getSize();
            byte[] arrayOfByte = localBitString.byteArrayValue();
            n += paramOerCoder.encodeTag(-32766, paramOutputBitStream);
            n += paramOerCoder.encodeBits(arrayOfByte, i1, -1, paramOutputBitStream);
          }
          catch (Exception localException6)
          {
            VisitorException localVisitorException6 = EncoderException.wrapException(localException6);
            localVisitorException6.appendElementContext("arbitrary", "BIT STRING", 0);
            throw localVisitorException6;
          }
          break;
        }
      }
      catch (Exception localException7)
      {
        VisitorException localVisitorException7 = EncoderException.wrapException(localException7);
        localVisitorException7.appendFieldContext("encoding", "CHOICE");
        throw localVisitorException7;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }

    return n;
  }

  /**
   * Moves past one EXTERNAL without building a value. It reads the same presence bits and tags as
   * decode but only consumes lengths, so it does not apply decode's checks on the direct-reference
   * octets.
   */
  public static void skip(OerCoder paramOerCoder, InputBitStream paramInputBitStream)
    throws DecoderException, IOException
  {
    int i = 0;
    int j = 0;
    int k = 0;
    ExceptionDescriptor localExceptionDescriptor;
    try
    {
      i = paramInputBitStream.readBit() ? 1 : 0;
      j = paramInputBitStream.readBit() ? 1 : 0;
      k = paramInputBitStream.readBit() ? 1 : 0;
      paramInputBitStream.skipPaddingBits();
      if (i != 0) {
        try
        {
          paramOerCoder.skipOctets(paramInputBitStream, -1);
        }
        catch (Exception localException1)
        {
          VisitorException localVisitorException1 = DecoderException.wrapException(localException1);
          localVisitorException1.appendFieldContext("direct-reference", "OBJECT IDENTIFIER");
          throw localVisitorException1;
        }
      }
      if (j != 0) {
        try
        {
          paramOerCoder.skipUnrestrictedSignedInteger(paramInputBitStream);
        }
        catch (Exception localException2)
        {
          VisitorException localVisitorException2 = DecoderException.wrapException(localException2);
          localVisitorException2.appendFieldContext("indirect-reference", "INTEGER");
          throw localVisitorException2;
        }
      }
      if (k != 0) {
        try
        {
          paramOerCoder.skipChars(paramInputBitStream, -1);
        }
        catch (Exception localException3)
        {
          VisitorException localVisitorException3 = DecoderException.wrapException(localException3);
          localVisitorException3.appendFieldContext("data-value-descriptor", "ObjectDescriptor");
          throw localVisitorException3;
        }
      }
      try
      {
      
        // As in decode, j now holds the tag, and an unknown tag makes the skip fail.
        j = paramOerCoder.decodeTag(paramInputBitStream);
        switch (j)
        {
        case -32768:
          try
          {
          
            paramOerCoder.skipOctets(paramInputBitStream, -1);
          }
          catch (Exception localException5)
          {
            VisitorException localVisitorException5 = DecoderException.wrapException(localException5);
            localVisitorException5.appendElementContext("single-ASN1-type", "OpenType", 0);
            throw localVisitorException5;
          }
          break;
        case -32767:
          try
          {
          
            paramOerCoder.skipOctets(paramInputBitStream, -1);
          }
          catch (Exception localException6)
          {
            VisitorException localVisitorException6 = DecoderException.wrapException(localException6);
            localVisitorException6.appendElementContext("octet-aligned", "OCTET STRING", 0);
            throw localVisitorException6;
          }
          break;
        case -32766:
          try
          {
          
            paramOerCoder.skipBits(paramInputBitStream, -1);
          }
          catch (Exception localException7)
          {
            VisitorException localVisitorException7 = DecoderException.wrapException(localException7);
            localVisitorException7.appendElementContext("arbitrary", "BIT STRING", 0);
            throw localVisitorException7;
          }
          break;
        default:
          localExceptionDescriptor = ExceptionDescriptor._unknown_field;
          throw new DecoderException(localExceptionDescriptor, null, j);
        }
      }
      catch (Exception localException4)
      {
        VisitorException localVisitorException4 = DecoderException.wrapException(localException4);
        localVisitorException4.appendFieldContext("encoding", "CHOICE");
        throw localVisitorException4;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }

  }

  // Rethrows any throwable unchanged, whether or not it is declared.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
