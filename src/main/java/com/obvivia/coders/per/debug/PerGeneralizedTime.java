package com.obvivia.coders.per.debug;

import com.obvivia.asn1.GeneralizedTime;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.util.ASN1TimeFormat;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.BadTimeValueException;
import com.obvivia.util.ExceptionDescriptor;

/**
 * Debug variant of the GeneralizedTime coder. The time is carried as a string through decodeTime
 * and encodeTime, and range checks apply only when constraints are enabled.
 */
public class PerGeneralizedTime
    extends PerTime
{
    /**
     * Decode a GeneralizedTime value.
     * 
     * @param coder The generic PerCoder that manages all encoding/decoding.
     * @param stream The InputBitStream from which the encoded data is read.
     * @param time The previously allocated GeneralizedTime value into
     * which the decoded value will be placed.
     * @return Returns the decoded value.
     *
     * @throws DecoderException if an error has occurred in the decoding process.
     *
     */

    public static GeneralizedTime decode(
        PerCoder coder, 
        InputBitStream stream, 
        GeneralizedTime time,
        boolean debug)
        throws DecoderException
    {
        // Value errors map to _bad_time and format errors to _inval_enc, keeping the original
        // exception as the cause. Anything else is wrapped as it is.
        try
        {
            String s = decodeTime(coder, stream, debug);
            GeneralizedTime result;
            
            // Strict coding accepts only the canonical form; otherwise the lenient parser is used.
            if (coder.isStrictCodingEnabled())
                result = ASN1TimeFormat.parseCanonicalGeneralizedTime(s, time);
            else
                result = ASN1TimeFormat.parseGeneralizedTime(s, time);

            // Milliseconds must lie in 0..999 before the general field check runs. A failure
            // surfaces as _bad_time.
            if (coder.constraintsEnabled())
            {
                int milliseconds = result.getMillisecond();
                if (milliseconds < 0 || milliseconds > 999)
                    throw new BadTimeValueException(
                        "Millisecond = " + milliseconds);
                com.obvivia.coders.per.PerTime.validateTime(result);
            }

            return result;
        }
        catch (BadTimeValueException _e_) { throw DecoderException.wrapException
            (new DecoderException(ExceptionDescriptor._bad_time, null, _e_.getMessage()), _e_); }
        catch (BadTimeFormatException _e_) { throw DecoderException.wrapException
            (new DecoderException(ExceptionDescriptor._inval_enc, null, _e_.getMessage()), _e_); }
        catch (Exception _e_) { throw DecoderException.wrapException(_e_); }
    }

    /**
     * Encode a GeneralizedTime value.
     * 
     * @param coder The generic PerCoder that manages all encoding/decoding.
     * @param time The GeneralizedTime value to encode.
     * @param stream The OutputBitStream to which the encoded data is written.
     * @return Return the number of bits of encoded data.
     *
     * @throws EncoderException if an error has occurred in the encoding process.
     */

    public static int encode(
        PerCoder coder, 
        GeneralizedTime time, 
        OutputBitStream stream, 
        boolean debug) 
        throws EncoderException
    {
        try
        {
            // Checked before formatting, so an out-of-range value is rejected before any bits are
            // written.
            if (coder.constraintsEnabled())
            {
                int milliseconds = time.getMillisecond();
                if (milliseconds < 0 || milliseconds > 999)
                    throw new BadTimeValueException(
                        "Millisecond = " + milliseconds);
                com.obvivia.coders.per.PerTime.validateTime(time);
            }

            // The output form follows isCanonical(), while decode picks its parser by
            // isStrictCodingEnabled().
            String s = coder.isCanonical() ? 
                            ASN1TimeFormat.formatCanonicalGeneralizedTime(time) :
                            ASN1TimeFormat.formatGeneralizedTime(time);

            return encodeTime(coder, s, stream, debug);
        }
        catch (BadTimeValueException _e_) { throw EncoderException.wrapException(
            new EncoderException(ExceptionDescriptor._bad_time, null, _e_.getMessage()), _e_); }
        catch (Exception _e_) { throw EncoderException.wrapException(_e_); }
    }
}
