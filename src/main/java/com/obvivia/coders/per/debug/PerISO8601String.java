package com.obvivia.coders.per.debug;

import com.obvivia.asn1.ISO8601String;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.metadata.TimeInfo;
import com.obvivia.util.BadTimeValueException;
import com.obvivia.util.ExceptionDescriptor;

public class PerISO8601String
    extends com.obvivia.coders.per.PerISO8601String
{
    public static final int UNDEFINED = Integer.MIN_VALUE;

    /**
     * Decode a ISO8601String value.
     * 
     * @param coder The generic PerCoder that manages all encoding/decoding.
     * @param stream The InputBitStream from which the encoded data is read.
     * @param info TimeInfo Metadata describing the type of time to decode.
     * @return Returns the decoded string.
     *
     * @throws DecoderException if an error has occurred in the decoding process.
     *
     */

    public static String decode(
        PerCoder coder,
        InputBitStream stream,
        TimeInfo info,
        boolean debug)
        throws DecoderException
    {
        // Only BadTimeValueException is remapped, to _bad_time. DecoderExceptions from decodeTime
        // pass through unchanged.
        try
        {
            // The bit position is read only when tracing. The difference after decoding is the
            // traced length, so a start of 40 and an end of 160 traces 120 bits.
            int start = debug ? stream.bitsRead() : 0;
            String s = decodeTime(coder, stream, info);

            if (debug)
            {
                coder.trace(new PerTracePrimitive(stream.bitsRead() - start, 0, false, false, false));
                coder.trace(new PerTraceContents("\"" + s + "\""));
            }

            // Validation runs after tracing, so a rejected value still appears in the trace.
            if (coder.constraintsEnabled())
                validateTime(s);
            return s;
        }
        catch (BadTimeValueException _e_) 
        { 
            throw DecoderException.wrapException(
                new DecoderException(ExceptionDescriptor._bad_time, null, _e_.getMessage()), _e_);
        }
    }

    /**
     * Encode a ISO8601String instance value.
     * 
     * @param coder       The generic PerCoder that manages all encoding/decoding.
     * @param time        The value to encode.
     * @param info        TimeInfo Metadata describing the type to encode.
     * @param stream      The OutputBitStream to which the encoded data is written.
     * @return Return the number of bits of encoded data.
     *
     * @throws EncoderException if an error has occurred in the encoding process.
     */

    public static int encode(
        PerCoder coder, 
        ISO8601String time, 
        TimeInfo info, 
        OutputBitStream stream, 
        boolean debug)
        throws EncoderException
    {
        try
        {
            // Validated before encoding, so a bad value writes nothing and fails as _bad_time.
            if (coder.constraintsEnabled())
                validateTime(time.stringValue());

            int len = encodeTime(coder, time.stringValue(), info, stream);

            if (debug)
            {
                // len is the bit count returned by encodeTime, traced after the bits are written.
                coder.trace(new PerTracePrimitive(len, 0, false, false, false));
                coder.trace(new PerTraceContents("\"" + time.stringValue() + "\""));
            }

            return len;
        }
        catch (BadTimeValueException _e_) { throw EncoderException.wrapException(
                new EncoderException(ExceptionDescriptor._bad_time, null, _e_.getMessage()), _e_); }
        catch (Exception _e_) { throw EncoderException.wrapException(_e_); }
    }
}
