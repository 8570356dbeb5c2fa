package com.obvivia.coders.per.debug;

import com.obvivia.asn1.AbstractISO8601Time;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.metadata.TimeInfo;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.BadTimeValueException;
import com.obvivia.util.ExceptionDescriptor;
import com.obvivia.util.ISO8601TimeFormat;

/**
 * Debug variant of the ISO8601Time coder. The time travels as a string coded by PerISO8601String,
 * and this class converts it to and from AbstractISO8601Time of the given type.
 */
public class PerISO8601Time
    extends com.obvivia.coders.per.PerISO8601Time
{
    /**
     * Decode a ISO8601Time value.
     * 
     * @param coder The generic PerCoder that manages all encoding/decoding.
     * @param stream The InputBitStream from which the encoded data is read.
     * @param time The previously allocated instance into which the decoded
     * value will be placed.
     * @param timeType Indicates the type of time to decode.
     * @param info TimeInfo Metadata describing the type of time to decode.
     * @return Returns the decoded value.
     *
     * @throws DecoderException if an error has occurred in the decoding process.
     *
     */

    public static AbstractISO8601Time decode(
        PerCoder coder,
        InputBitStream stream,
        AbstractISO8601Time time,
        int timeType,
        TimeInfo info,
        boolean debug)
        throws DecoderException
    {
        // Value and format errors become new DecoderExceptions (_bad_time or _inval_enc) carrying
        // only the message. Other failures propagate unchanged.
        try
        {
            // start is read only when tracing, and the traced length is the number of bits
            // consumed by decodeTime.
            int start = debug ? stream.bitsRead() : 0;
            String s = com.obvivia.coders.per.PerISO8601String.decodeTime(coder, stream, info);
            // Parsing happens before tracing, so a malformed string raises _inval_enc with no
            // trace for this item.
            AbstractISO8601Time result = (AbstractISO8601Time) parseTime(s, time, timeType);

            if (debug)
            {
                coder.trace(new PerTracePrimitive(stream.bitsRead() - start, 0, false, false, false));
                coder.trace(new PerTraceContents("\"" + s + "\""));
            }

            // Validation follows the trace, so a value that fails it is still traced.
            if (coder.constraintsEnabled())
                validateTime(result, timeType);
            return result;
        }
        catch (BadTimeValueException _e_) { throw new DecoderException(ExceptionDescriptor
            ._bad_time, null, _e_.getMessage()); }
        catch (BadTimeFormatException _e_) { throw new DecoderException(ExceptionDescriptor
            ._inval_enc, null, _e_.getMessage()); }
    }

    /**
     * Encode a ISO8601Time instance value.
     * 
     * @param coder       The generic PerCoder that manages all encoding/decoding.
     * @param time        The value to encode.
     * @param measure     Indicates the time type to encode.
     * @param info        TimeInfo Metadata describing the type to encode.
     * @param stream      The OutputBitStream to which the encoded data is written.
     * @return Return the number of bits of encoded data.
     *
     * @throws EncoderException if an error has occurred in the encoding process.
     */

    public static int encode(
        PerCoder coder, 
        AbstractISO8601Time time, 
        int measure,
        TimeInfo info,
        OutputBitStream stream, 
        boolean debug)
        throws EncoderException
    {
        try
        {
            // Checked against measure before formatting, so nothing is written for a rejected
            // value.
            if (coder.constraintsEnabled())
                validateTime(time, measure);

            // The same measure selects the format, so the encoded string matches the validated
            // type.
            String s = ISO8601TimeFormat.formatAbstractISO8601Time(time, false, measure);
            int len = com.obvivia.coders.per.PerISO8601String.encodeTime(coder, s, info, stream);

            if (debug)
            {
                coder.trace(new PerTracePrimitive(len, 0, false, false, false));
                coder.trace(new PerTraceContents("\"" + s + "\""));
            }

            return len;
        }
        catch (BadTimeValueException _e_) { throw EncoderException.wrapException(
                new EncoderException(ExceptionDescriptor._bad_time, null, _e_.getMessage()), _e_); }
        catch (Exception _e_) { throw EncoderException.wrapException(_e_); }
    }
}
