/*
 * Decodes and encodes UTCTime values through their string form, using the decodeTime and
 * encodeTime helpers inherited from PerTime. Decoding reads the string, parses it with the
 * canonical parser under strict coding, then validates it if constraints are on. Encoding
 * validates first, then formats the value, canonically for a canonical coder, and writes it. Time
 * errors become coder exceptions.
 */
package com.obvivia.coders.per.debug;

import com.obvivia.asn1.UTCTime;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.util.ASN1TimeFormat;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.BadTimeValueException;
import com.obvivia.util.ExceptionDescriptor;

public class PerUTCTime extends PerTime {

    
    public static UTCTime decode(
            final PerCoder coder,
            final InputBitStream stream,
            UTCTime value,
            boolean dynamic)
        throws DecoderException
    {
        try {
            // Strict coding selects the canonical parser, otherwise the general one. The given
            // value is handed to the parser along with the text.
            if (coder.isStrictCodingEnabled())
                value = ASN1TimeFormat.parseCanonicalUTCTime(decodeTime(coder, stream, dynamic), value);
            else
                value = ASN1TimeFormat.parseUTCTime(decodeTime(coder, stream, dynamic), value);

            if (coder.constraintsEnabled())
                com.obvivia.coders.per.PerTime.validateTime(value);
        }
        catch (BadTimeValueException error) {
            // A bad time value maps to _bad_time and a bad format to _inval_enc, each with the
            // message and original error passed to wrapException. Any other exception is wrapped
            // directly.
            throw DecoderException.wrapException(new DecoderException(ExceptionDescriptor._bad_time, null, error.getMessage()), error);
        }
        catch (BadTimeFormatException error) {
            throw DecoderException.wrapException(new DecoderException(ExceptionDescriptor._inval_enc, null, error.getMessage()), error);
        }
        catch (Exception error) {
            throw DecoderException.wrapException(error);
        }
        return value;
    }


    public static int encode(
            final PerCoder coder,
            final UTCTime value,
            final OutputBitStream stream,
            boolean dynamic)
        throws EncoderException
    {
        try {
            // Validation runs before formatting and encodeTime, so an invalid value fails before
            // anything is written to the stream.
            if (coder.constraintsEnabled())
                com.obvivia.coders.per.PerTime.validateTime(value);

            String s;
            if (coder.isCanonical())
                s = ASN1TimeFormat.formatCanonicalUTCTime(value);
            else
                s = ASN1TimeFormat.formatUTCTime(value);

            // Returns whatever encodeTime returns for the formatted string.
            return encodeTime(coder, s, stream, dynamic);
        }
        catch (BadTimeValueException error) {
            throw EncoderException.wrapException(new EncoderException(ExceptionDescriptor._bad_time, null, error.getMessage()), error);
        }
        catch (Exception error) {
            throw EncoderException.wrapException(error);
        }
    }

}
