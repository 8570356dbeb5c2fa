/*
 * Moves open-type values through PER by nesting each contained value in its own stream derived
 * from the outer bitstream. Decoding runs the target's full or partial decoder on that nested
 * stream and then calls completeWrappedEncoding on it. Encoding writes the stored pre-encoded
 * octets with PerOctets when they exist. Only when those octets are absent and coder option 8 is
 * set does it encode the decoded value through a nested stream.
 */
package com.obvivia.coders.per;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.OpenType;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

public class PerOpenType
{
    public static AbstractData decode(PerCoder coder,
            InputBitStream bitstream,
            PERDecodable data)
        throws DecoderException, IOException
    {
        AbstractData decoded;
        try (
            final InputBitStream nestedBitstream = coder.createNestedStream(bitstream);
        ) {
            // completeWrappedEncoding must run after the element decoder while the nested stream
            // is still open, because try-with-resources closes the stream when the block exits.
            decoded = data.decode(coder, nestedBitstream);
            coder.completeWrappedEncoding(nestedBitstream);
        }
        return decoded;
    }

    public static int encode(PerCoder coder,
            OpenType openType,
            OutputBitStream bitstream)
        throws EncoderException, IOException
    {
        PEREncodable encodable = null;
        int bitsEncoded = 0;

        final byte[] encodedValue = openType.getEncodedValue();
        final AbstractData decodedValue = openType.getDecodedValue();
        // option 8 enables automatic encoding of the decoded value
        final boolean autoEncoding = coder.getOption(8);

        // Automatic encoding applies only when there are no stored octets, so a present
        // encodedValue always wins over the decoded value. A decoded value that is not
        // PEREncodable cannot be encoded here, and the error reports its type name, or "open type"
        // when it has none.
        if ((encodedValue == null) && (decodedValue != null) && autoEncoding) {
            if (decodedValue instanceof PEREncodable) {
                encodable = (PEREncodable) decodedValue;
            }
            if (encodable == null) {
                String typeName = decodedValue.getTypeName();
                if (typeName == null)
                    typeName = "open type";
                throw new EncoderException(ExceptionDescriptor._coder_error,
                        null, "automatic encoding of " + typeName + " using PER is not possible");
            }
        }

        if ((encodedValue == null) && (encodable != null)) {
            try (
                final OutputBitStream nestedBitstream = coder.createNestedStream(bitstream);
            ) {
                encodable.encode(coder, nestedBitstream);
                bitsEncoded = coder.completeWrappedEncoding(nestedBitstream);
            }
        }
        else {
            // This branch runs when there are stored octets, or when there are neither octets nor
            // an encodable value, such as when option 8 is off. A null array and an empty array
            // both give length 0 and raise _zero_length_OpenType.
            int openTypeLength = (encodedValue != null) ? encodedValue.length : 0;
            if (openTypeLength == 0)
                throw new EncoderException(ExceptionDescriptor._zero_length_OpenType, null);
            bitsEncoded = PerOctets.encode(coder, encodedValue, bitstream);
        }
        return bitsEncoded;
    }

    public static AbstractData decode(PerCoder coder,
            InputBitStream bitstream,
            PERPartialDecodable data)
        throws DecoderException, IOException
    {
        try (
            final InputBitStream nestedBitstream = coder.createNestedStream(bitstream);
        ) {
            data.decodePartial(coder, nestedBitstream);
            coder.completeWrappedEncoding(nestedBitstream);
        }
        // The partial decoder fills the caller's object in place, and that object is returned; a
        // data object that is not an AbstractData fails this cast with ClassCastException.
        return (AbstractData)data;
    }
}
