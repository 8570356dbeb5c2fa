package com.obvivia.asn1;

import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * 
 * The <code>Coder</code> class extended to convert a value from one encoding
 * rule to another.
 * <p>
 * The value read from the input stream is decoded with the decoder of one coder
 * and then encoded to the output stream with the encoder of another coder.
 * <p>
 * For example:
 * <blockquote> new EncodingRuleConvertor(sourceCoder, destinationCoder).convert(in, out, null); </blockquote>
 */
public class EncodingRuleConvertor extends Coder
{

    /**
	 * The decoder.
	 */
    protected Coder mInputDecoder;

    /**
	 * The encoder.
	 */
    protected Coder mOutputEncoder;

    /**
	 * Default constructor
	 */
    public EncodingRuleConvertor()
    {
        // Both coders stay null until setDecoder and setEncoder are called; until then
        // createDecoder and createEncoder return null.
        super(null);
        mInputDecoder = null;
        mOutputEncoder = null;
    }

    /**
	 * Converts from an input stream to an output stream.
	 * 
	 * @param input
	 *            the source stream with content to be decoded and re-encoded
	 * @param output
	 *            the destination of the re-encoded value
	 * @param jsonMapping
	 *            the value handed to the decoder along with the input stream
	 * @throws DecodeFailedException
	 *             the input stream cannot be decoded
	 * @throws EncodeFailedException
	 *             the output stream cannot be encoded to
	 */
    public final void convert(InputStream input,
                              OutputStream output,
                              AbstractData jsonMapping) throws DecodeFailedException, EncodeFailedException
    {

        // Decoding finishes before encoding starts, so a value that fails to decode writes nothing
        // to the output stream.
        try
        {
            // Uses the decoder and encoder taken from the two coders, not ones built from a
            // project.
            AbstractData result = mDecoder.decode(input,
                                                  jsonMapping);
            mEncoder.encode(result, output);
        }
        catch (DecoderException e)
        {
            // Coder-level exceptions are wrapped so callers see only the two failure types
            // declared by convert.
            throw new DecodeFailedException(e);
        }
        catch (EncoderException e)
        {
            throw new EncodeFailedException(e);
        }
    }

    /**
	 * see {@link Coder#createDecoder(ASN1Project)}
	 */
    @Override
    public com.obvivia.coders.Coder createDecoder(ASN1Project proj)
    {
        // Hands back the input coder's existing decoder instead of building a new one.
        return mInputDecoder == null ? null : mInputDecoder.mDecoder;
    }

    /**
	 * see {@link Coder#createEncoder(ASN1Project)}
	 */
    @Override
    public com.obvivia.coders.Coder createEncoder(ASN1Project proj)
    {
        return mOutputEncoder == null ? null : mOutputEncoder.mEncoder;
    }

    /**
	 * Return the coder associated with the decoder.
	 * 
	 * @return the decoder
	 * @see #setDecoder
	 */
    public Coder getDecoder()
    {
        return mInputDecoder;
    }

    /**
	 * return the coder associated with the encoder.
	 * 
	 * @return the encoder
	 * @see #setEncoder
	 */
    public Coder getEncoder()
    {
        return mOutputEncoder;
    }

    /**
	 * Set the coder associated with decoding during a convert.
	 * 
	 * @param decoder
	 *            the coder whose decoder is used
	 * @see #getDecoder
	 */
    public void setDecoder(Coder decoder)
    {
        mInputDecoder = decoder;
        // Only the coder's decoder reference at this moment is kept. If that coder later gets a
        // different decoder, convert does not see it.
        mDecoder = decoder.mDecoder;
    }

    /**
	 * Set the coder associated with encoding during a convert.
	 * 
	 * @param encoder
	 *            the coder whose encoder is used
	 * @see #getEncoder
	 */
    public void setEncoder(Coder encoder)
    {
        mOutputEncoder = encoder;
        mEncoder = encoder.mEncoder;
    }

    /**
	 * Creates a convertor that decodes with the source coder and encodes with
	 * the destination coder.
	 * 
	 * @param src
	 *            the coder used for decoding
	 * @param dest
	 *            the coder used for encoding
	 */
    public EncodingRuleConvertor(Coder src, Coder dest)
    {
        // Both coders must be non-null. Each one contributes only one half: src its decoder and
        // dest its encoder.
        mInputDecoder = src;
        mOutputEncoder = dest;
        mEncoder = dest.mEncoder;
        mDecoder = src.mDecoder;
    }
}
