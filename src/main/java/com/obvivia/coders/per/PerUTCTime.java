/*
 * Encodes, decodes and skips UTCTime values in PER by combining the character-string layout from
 * PerTime with text conversion in ASN1TimeFormat. Decoding reads the string, parses it with the
 * canonical parser when strict coding is on, and then range-checks it when constraints are
 * enabled. Encoding validates first and formats canonically when the coder is canonical.
 */
package com.obvivia.coders.per;

import com.obvivia.asn1.UTCTime;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.util.ASN1TimeFormat;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.BadTimeValueException;
import com.obvivia.util.ExceptionDescriptor;

public class PerUTCTime extends PerTime
{
    public static UTCTime decode(PerCoder coder,
                                 InputBitStream bitstream,
                                 UTCTime utcTime)
        throws DecoderException
    {
        try {
            String time = decodeTime(coder, bitstream);
            if (coder.isStrictCodingEnabled())
                utcTime = ASN1TimeFormat.parseCanonicalUTCTime(time, utcTime);
            else
                utcTime = ASN1TimeFormat.parseUTCTime(time, utcTime);

            // Validation runs on the parsed object, so format errors from parsing are reported
            // before range errors.
            if (coder.constraintsEnabled())
                validateTime(utcTime);

            return utcTime;
        } catch (BadTimeValueException ex) {
            // Time-value failures become DecoderExceptions with code _bad_time and format failures
            // get _inval_enc, each keeping the original exception and its message; anything else
            // is wrapped as it is.
            throw DecoderException.wrapException(
                new DecoderException(ExceptionDescriptor._bad_time, null, ex.getMessage()), ex);
        } catch (BadTimeFormatException ex) {
            throw DecoderException.wrapException(
                new DecoderException(ExceptionDescriptor._inval_enc, null, ex.getMessage()), ex);
        } catch (Exception ex) {
            throw DecoderException.wrapException(ex);
        }
    }

    public static int encode(PerCoder coder,
                             UTCTime utcTime,
                             OutputBitStream bitstream)
        throws EncoderException
    {
        try {
            // Validation happens before formatting, so an out-of-range field fails without writing
            // anything to the bitstream.
            if (coder.constraintsEnabled())
                validateTime(utcTime);

            String s;
            if (coder.isCanonical())
                s = ASN1TimeFormat.formatCanonicalUTCTime(utcTime);
            else
                s = ASN1TimeFormat.formatUTCTime(utcTime);

            return encodeTime(coder, s, bitstream);
        }
        catch (BadTimeValueException ex) {
            throw EncoderException.wrapException(
                new EncoderException(ExceptionDescriptor._bad_time, null, ex.getMessage()), ex);
        } catch (Exception ex) {
            throw EncoderException.wrapException(ex);
        }
    }

    public static void skip(PerCoder coder, InputBitStream bitstream)
        throws DecoderException
    {
        try {
            // skipTime already wraps its own failures, and this catch rewraps anything else that
            // escapes.
            skipTime(coder, bitstream);
        } catch (Exception ex) {
            throw DecoderException.wrapException(ex);
        }
    }
}
