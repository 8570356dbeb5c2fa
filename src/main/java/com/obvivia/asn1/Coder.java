package com.obvivia.asn1;

import util.MessageText;

import com.obvivia.coders.EncoderException;
import com.obvivia.coders.Tracer;
import com.obvivia.validator.ConstraintChecker;
import com.obvivia.validator.ConstraintCheckerException;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * Abstract base class for all coder classes implementing an encoding
 * rule with defined coder variant.
 *  
 * @see BinaryCoder
 */
public abstract class Coder
{
    /** Coder used to encode. */
    protected com.obvivia.coders.Coder mEncoder;

    /** Coder used to decode. */
    protected com.obvivia.coders.Coder mDecoder;

    /** Content-constraint checker. */
    protected ConstraintChecker mValidator;
 

    /**
     * Constructs instance without a compiled protocol specification. 
     */
    public Coder()
    {
        // createEncoder and createDecoder are overridable and run here, before any subclass field
        // initializer or constructor body. Implementations must rely only on the project argument,
        // never on subclass fields.
        mEncoder = createEncoder (null);
        mDecoder = createDecoder (null);
        mValidator = new ConstraintChecker ();
    }
    

    /**
     * Constructs an instance containing the specified compiled protocol
     * specification.
     * 
     * @param project An ASN.1 specification, after compilation.
     */
    public Coder (ASN1Project project)
    {
        // Construction order is the same as in the no-argument constructor, and both engines
        // receive the same project.
        mEncoder = createEncoder(project);
        mDecoder = createDecoder(project);
        mValidator = new ConstraintChecker ();
    }


    //
    // Decoder API's
    //
    
    /**
     * Decodes data from the specified input stream.
     *
     * @param <T> A type derived from ASN.1 data type.
     * @param in input stream from which encoded data presented for decoding
     * @param data derived ASN.1 type which the data will be decoded
     *             into (e.g, provided by reference)
     * 
     * @return The decoded {@link AbstractData} object.
     *
     * @throws DecodeNotSupportedException If the decoder for the ASN.1
     * encoding variant is not implemented.
     * @throws DecodeFailedException If decoding failed.
     */
    public final <T extends AbstractData> T decode(InputStream in, T data)
        throws DecodeNotSupportedException, DecodeFailedException
    {
        // The cast to T is unchecked. If the engine returns another class, ClassCastException
        // surfaces at the caller's assignment, not here.
        return (T)mDecoder.decode(in, data);
    }

    /**
     * Decodes data from the specified input stream.
     *
     * @param in input stream from which encoded data presented for decoding
     * @param type derived ASN.1 type which the data will be decoded
     *             into (e.g, provided by new instance)
     * 
     * @return The decoded {@link AbstractData} object.
     *
     * @throws DecodeNotSupportedException If the decoder for the ASN.1
     * encoding variant is not implemented.
     * @throws DecodeFailedException If decoding failed.
     */
    public final AbstractData decode(InputStream in, ASN1Type type)
        throws DecodeNotSupportedException, DecodeFailedException
    {
        // Every call decodes into a fresh instance from type. A null type throws
        // NullPointerException before any input is read.
        return mDecoder.decode(in, type.newInstance());
    }

    /**
     * Decodes data from the specified {@link ByteBuffer}.
     *
     * @param <T> A type derived from ASN.1 data type.
     * @param buff buffer containing encoded data presented for decoding
     * @param data derived ASN.1 type which the data will be decoded
     *             into (e.g, provided by reference)
     * 
     * @return The decoded {@link AbstractData} object.
     *
     * @throws DecodeNotSupportedException If the decoder for the ASN.1
     * encoding variant is not implemented.
     * @throws DecodeFailedException If decoding failed.
     */
    public final <T extends AbstractData> T decode(ByteBuffer buff, T data)
        throws DecodeNotSupportedException, DecodeFailedException
    {
        // This uses the same unchecked cast as the stream variant.
        return (T)mDecoder.decode(buff, data);
    }

    /**
     * Decodes data from the specified {@link ByteBuffer}.
     *
     * @param buff buffer containing encoded data presented for decoding
     * @param type derived ASN.1 type which the data will be decoded
     *             into (e.g, provided by new instance)
     * 
     * @return The decoded {@link AbstractData} object.
     *
     * @throws DecodeNotSupportedException If the decoder for the ASN.1
     * encoding variant is not implemented.
     * @throws DecodeFailedException If decoding failed.
     */
    public final AbstractData decode(ByteBuffer buff, ASN1Type type)
        throws DecodeNotSupportedException, DecodeFailedException
    {
        return mDecoder.decode(buff, type.newInstance());
    }

    /**
     * Partially decodes data from the specified input stream, reporting
     * decoded information to the given {@link ContentHandler}.
     *  
     * @param in input stream from which encoded data presented for decoding
     * @param handler Delegate {@code ContentHandler} user object.
     * 
     * @throws DecodeNotSupportedException If the variant of coder is not
     * implemented.
     * @throws DecodeFailedException If decoding failed.
     */
    public final void decodePartial(InputStream in, ContentHandler handler)
        throws DecodeNotSupportedException, DecodeFailedException
    {
        mDecoder.decodePartial(in, handler);
    }

    /**
     * Partially decodes data from the specified {@link ByteBuffer}, reporting
     * decoded information to the given {@link ContentHandler}.
     *  
     * @param buff buffer containing encoded data presented for decoding
     * @param handler Delegate {@code ContentHandler} user object.
     * 
     * @throws DecodeNotSupportedException If the variant of coder is not
     * implemented.
     * @throws DecodeFailedException If decoding failed.
     */
    public final void decodePartial(ByteBuffer buff, ContentHandler handler)
        throws DecodeNotSupportedException, DecodeFailedException
    {
        mDecoder.decodePartial(buff, handler);
    }


    //
    // Encoder APIs
    //
    
    /**
     * Encodes data to the specified output stream.
     * 
     * @param data The data to be encoded.
     * @param out output stream to which encoded data is presented
     *
     * @throws EncodeNotSupportedException If the encoder for the ASN.1
     * encoding variant is not implemented.
     * @throws EncodeFailedException If encoding failed.
     */
    public final void encode(AbstractData data, OutputStream out)
        throws EncodeNotSupportedException, EncodeFailedException
    {
        // Only EncoderException is wrapped into EncodeFailedException. Runtime exceptions from the
        // engine pass through unchanged.
        try
        {
            mEncoder.encode(data, out);
        }
        catch (EncoderException ee)
        {
            throw new EncodeFailedException (ee);
        }
    }


    /**
     * Encodes data to a new {@link java.nio.ByteBuffer}, which is flipped
     * for reading before it is returned.
     *
     * @param data The data to be encoded.
     *
     * @return The buffer holding the encoded data.
     *
     * @throws EncodeNotSupportedException If the encoder for the ASN.1
     * encoding variant is not implemented.
     * @throws EncodeFailedException If encoding failed.
     */
    public final ByteBuffer encode(AbstractData data)
        throws EncodeNotSupportedException, EncodeFailedException
    {
        try
        {
            // flip sets the limit to the current position and the position to 0. If the engine
            // wrote 12 bytes, the returned buffer reads positions 0 to 11. Calling it through
            // Buffer binds to Buffer.flip(), which every Java release has, rather than the
            // covariant ByteBuffer.flip() added in later releases.
            ByteBuffer buff = mEncoder.encode(data);
            ((Buffer) buff).flip();
            return buff;
        }
        catch (EncoderException ee)
        {
            throw new EncodeFailedException (ee);
        }
    }


    /**
     * Encodes data to the specified {@link ByteBuffer}.
     *
     * @param data The data to be encoded.
     * @param buff buffer to which encoded data is presented.
     * 
     * @return The buffer returned by the encoder engine.
     * 
     * @throws EncodeNotSupportedException If the encoder for the ASN.1
     * encoding variant is not implemented.
     * @throws EncodeFailedException If encoding failed.
     */
    public final ByteBuffer encode(AbstractData data, ByteBuffer buff)
        throws EncodeNotSupportedException, EncodeFailedException
    {
        try
        {
            // Unlike encode(AbstractData), this result is not flipped. Callers should use the
            // returned reference, which is whatever the engine gives back.
            return mEncoder.encode(data, buff);
        }
        catch (EncoderException ee)
        {
            throw new EncodeFailedException (ee);
        }
    }

    /**
     * Constructs a new decoder engine compatible with the Encoding Rules
     * represented by the concrete sub-class of Coder.
     *
     * @param prj Compiled ASN.1 protocol specification.
     * 
     * @return A new decoder engine.
     */
    abstract public com.obvivia.coders.Coder createDecoder
        (ASN1Project prj);

    
    /**
     * Constructs a new encoder engine compatible with the Encoding Rules
     * represented by the concrete sub-class of Coder.
     *
     * @param prj Compiled ASN.1 protocol specification.
     * 
     * @return A new encoder engine.
     */
    abstract public com.obvivia.coders.Coder createEncoder
        (ASN1Project prj);


    /**
     * Constrains the decoder to prohibit Automatic Decoding of AbstractData.
     */
    public void disableAutomaticDecoding()
    {
        // Each option method changes one bit of one engine. The encoder and decoder masks are
        // independent, so a setting must be applied to each engine that needs it.
        mDecoder.clearOption(8);
    }


    /**
     * Constrains the encoder to prohibit Automatic Encoding of AbstractData.
     */
    public void disableAutomaticEncoding()
    {
        mEncoder.clearOption(8);
    }


    /**
     * Disables the COMPACT option. Not supported by this coder.
     */
    public void disableCompact()
    {
        throw new UnsupportedOperationException(MessageText.message(this, "This option is not supported by the "));
    }


    /**
     * Constrains the decoder to prohibit Contained Value
     * decoding of open type.
     */
    public void disableContainedValueDecoding()
    {
        mDecoder.clearOption(32);
    }

    /**
     * Constrains the encoder to prohibit Contained Value
     * encoding of open type.
     */
    public void disableContainedValueEncoding()
    {
        mEncoder.clearOption(32);
    }


    /**
     * Constrains decoder to disable decoder constraint checking.
     */
    public void disableDecoderConstraints()
    {
        // This bit works in the opposite sense: setting bit 4 turns decoder constraint checking
        // off, and enableDecoderConstraints clears it to turn checking back on. Bits 1, 8, 32, 64,
        // 128 and 512 turn their feature on when set.
        mDecoder.setOption(4);
    }


    /**
     * Constrains the decoder to disable the generation of application
     * debugging trace.
     */
    public void disableDecoderDebugging()
    {
        mDecoder.clearOption(1);
    }


    /**
     * Constrains decoder to disable deferred decoding of fields
     * marked for deferred decoding.
     */
    public void disableDeferredDecoding()
    {
        // Bit 16 is inverted in the same way as bit 4: setting it turns deferred decoding off.
        mDecoder.setOption(16);
    }


    /**
     * Constrains encoder to disable encoder constraint checking.
     */
    public void disableEncoderConstraints()
    {
        // The encoder uses the same inverted bit 4 as the decoder.
        mEncoder.setOption(4);
    }

    /**
     * Constrains the encoder to disable the generation of application
     * debugging trace.
     */
    public void disableEncoderDebugging()
    {
        mEncoder.clearOption(1);
    }

    /**
     * Disables the encoding of implied values in type instances.
     * Not supported by this coder.
     */

    public void disableEncodinOfImpliedValues()
    {
        throw new UnsupportedOperationException (
            MessageText.message (this,
                "This option is not supported by the "));
    }

    /**
     * Constrains the encoder to disable encoding of
     * absent (i.e., not present) components.
     * Not supported by this coder.
     */
    public void disableEncodingOfAbsentComponents()
    {
        throw new UnsupportedOperationException (
            MessageText.message (this,
                "This option is not supported by the "));
    }

    
    /**
     * Disables support for the old definition of the extended ASN.1 type
     * RestrictedKMCString.
     * <p>
     * Not supported by this coder; PER-like coders override it.
     */
    public void disableOldPERExtendedRestrictedKMCString()
    {
        // The base class always throws. CPERUnalignedCoder overrides this method and its enable
        // counterpart to toggle compatibility bit 64 on both engines.
        throw new UnsupportedOperationException (
            MessageText.message (this,
                "This compatibility option is not supported by the "));
    }

    /**
     * Disables the interval.fraction (1 to 999) compatibility setting.
     * <p>
     * Not supported by this coder; PER-like coders override it.
     */
    public void disablePERIntervalFraction_1_999()
    {
        throw new UnsupportedOperationException (
                MessageText.message (this,
                    "This compatibility option is not supported by the "));
    }

    /**
     * Disables relaxed decoding.
     */
    public void disableRelaxedDecoding()
    {
        // Relaxed (64) and strict (128) decoding are separate bits, and nothing here prevents both
        // from being set at once.
        mDecoder.clearOption(64);
    }


    /**
     * Disables rich ASN.1 exception reporting from the decoder.
     */
    public void disableRichDecoderExceptions()
    {
        mDecoder.clearOption(512);
    }

    /**
     * Disables strict decoding.
     */
    public void disableStrictDecoding()
    {
        mDecoder.clearOption(128);
    }


    /**
     * Disables the truncated zero seconds compatibility setting for
     * GeneralizedTime values.
     * <p>
     * Not supported by this coder; PER-like coders override it.
     */
    public void disableTruncatedZeroSecondsInGeneralizedTime()
    {
        // CPERUnalignedCoder overrides the time options to toggle encoder bits 2 and 4 only.
        throw new UnsupportedOperationException (
            MessageText.message (this,
                "This compatibility option is not supported by the "));
    }

    /**
     * Disables the truncated zero seconds compatibility setting for
     * UTCTime values.
     * <p>
     * Not supported by this coder; PER-like coders override it.
     */
    public void disableTruncatedZeroSecondsInUTCTime()
    {
        throw new UnsupportedOperationException (
            MessageText.message (this,
                "This compatibility option is not supported by the "));
    }


    /**
     * Disables encoding/decoding using the XERCoder interface.
     * Not supported by this coder.
     */
    public void disableXERCoderInterface()
    {
        throw new UnsupportedOperationException (
            MessageText.message (this,
                "This option is not supported by the "));
    }


    /**
     * Constrains the decoder to permit Automatic Decoding of AbstractData.
     */
    public void enableAutomaticDecoding()
    {
        mDecoder.setOption(8);
    }




    /**
     * Constrains the encoder to permit Automatic Encoding of AbstractData.
     */
    public void enableAutomaticEncoding()
    {
        mEncoder.setOption(8);
    }


    /**
     * Enables the COMPACT option. Not supported by this coder.
     */
    public void enableCompact()
    {
        throw new UnsupportedOperationException(MessageText.message(this, "This option is not supported by the "));
    }

    /**
     * Constrains the decoder to permit Contained Value
     * decoding of open type.
     */
    public void enableContainedValueDecoding()
    {
        mDecoder.setOption(32);
    }

    /**
     * Enables or disables Contained Value decoding. Not implemented.
     *
     * @param enable requested setting.
     */
    public void enableContainedValueDecoding(boolean enable)
    {
        throw new UnsupportedOperationException ("Not implemented yet");
    }

    /**
     * Constrains the encoder to permit Contained Value
     * encoding of open type.
     */
    public void enableContainedValueEncoding()
    {
        mEncoder.setOption(32);
    }

    /**
     * Enables constraint-checking in the decoder.
     */
    public void enableDecoderConstraints()
    {
        // Clearing inverted bit 4 is what turns checking on.
        mDecoder.clearOption(4);
    }


    /**
     * Constrains the decoder to enable the generation of application
     * debugging trace.
     */
    public void enableDecoderDebugging()
    {
        mDecoder.setOption(1);
    }


    /**
     * Constrains decoder to enable deferred decoding of fields
     * marked for deferred decoding.
     */
    public void enableDeferredDecoding()
    {
        mDecoder.clearOption(16);
    }


    /**
     * Enables constraint-checking in the encoder.
     */
    public void enableEncoderConstraints()
    {
        mEncoder.clearOption(4);
    }


    /**
     * Constrains the encoder to enable the generation of application
     * debugging trace.
     */
    public void enableEncoderDebugging()
    {
        mEncoder.setOption(1);
    }


    /**
     * Constrains the encoder to enable encoding of
     * absent (i.e., not present) components.
     * Not supported by this coder.
     */
    public void enableEncodingOfAbsentComponents()
    {
        throw new UnsupportedOperationException (
                MessageText.message (this,
                    "This option is not supported by the "));
    }

    /**
     * Enables the encoding of implied values in type instances.
     * Not supported by this coder.
     * <p>
     * Refer to {@link #disableEncodinOfImpliedValues() disableEncodinOfImpliedValues}
     */
    public void enableEncodingOfImpliedValues()
    {
        throw new UnsupportedOperationException (
                MessageText.message (this,
                    "This option is not supported by the "));
    }

    /**
     * Enables support for the old definition of the extended ASN.1 type
     * RestrictedKMCString.
     * <p>
     * Not supported by this coder; PER-like coders override it.
     */
    public void enableOldPERExtendedRestrictedKMCString()
    {
        throw new UnsupportedOperationException (
            MessageText.message (this,
                "This compatibility option is not supported by the "));
    }

    /**
     * Enables the interval.fraction (1 to 999) compatibility setting.
     * <p>
     * Not supported by this coder; PER-like coders override it.
     */
    public void enablePERIntervalFraction_1_999()
    {
        throw new UnsupportedOperationException (
                MessageText.message (this,
                    "This compatibility option is not supported by the "));
    }

    /**
     * Enables relaxed decoding.
     */
    public void enableRelaxedDecoding()
    {
        mDecoder.setOption(64);
    }

    /**
     * Enables rich ASN.1 exception reporting from the decoder.
     */
    public void enableRichDecoderExceptions()
    {
        mDecoder.setOption(512);
    }

    /**
     * Enables strict decoding.
     */
    public void enableStrictDecoding()
    {
        // CPERUnalignedCoder calls this from both of its constructors, so strict decoding starts
        // enabled for that coder.
        mDecoder.setOption(128);
    }


    /**
     * Enables the truncated zero seconds compatibility setting for
     * GeneralizedTime values.
     * <p>
     * Not supported by this coder; PER-like coders override it.
     */
    public void enableTruncatedZeroSecondsInGeneralizedTime()
    {
        throw new UnsupportedOperationException (
            MessageText.message (this,
                "This compatibility option is not supported by the "));
    }

    /**
     * Enables the truncated zero seconds compatibility setting for
     * UTCTime values.
     * <p>
     * Not supported by this coder; PER-like coders override it.
     */
    public void enableTruncatedZeroSecondsInUTCTime()
    {
        throw new UnsupportedOperationException (
            MessageText.message (this,
                "This compatibility option is not supported by the "));
    }

    /**
     * Enables encoding/decoding using the XERCoder interface.
     * Not supported by this coder.
     */
    public void enableXERCoderInterface()
    {
        throw new UnsupportedOperationException (
            MessageText.message (this,
                "This option is not supported by the "));
    }

    /**
     * Excludes an XML declaration from encoded content.
     * Not supported by this coder.
     */
    public void excludeXMLDeclaration()
    {
        throw new UnsupportedOperationException (
                MessageText.message (this,
                    "This option is not supported by the "));
    }


    /**
     * Returns the {@code PrintWriter} object associated with the tracer for the
     * decoder.
     *
     * @return the {@code PrintWriter} associated with the decoder tracer.
     *
     * @see #setDecoderDebugOut
     */
    public PrintWriter getDecoderDebugOut()
    {
        return mDecoder.getTracer().getOut();
    }


    /**
     * Gets the decoder tracer {@code Properties} object.
     * 
     * @return the decoder {@code Properties} object.
     * @see #setDecoderDebugProperties
     */
    public Properties getDecoderDebugProperties()
    {
        return mDecoder.getTracer().getProperties();
    }


    /**
     * Gets decoder options.
     *
     * @return the decoder options
     *
     * @see #setDecoderOptions
     */
    public int getDecoderOptions()
    {
        // This returns the raw bitmask. Bits 4 and 16 have inverted meaning, as noted at their
        // enable and disable methods.
        return mDecoder.getOptions();
    }


    /**
     * Returns the {@code PrintWriter} object associated with the tracer for the
     * encoder.
     *
     * @return the {@code PrintWriter} associated with the encoder tracer.
     *
     * @see #setEncoderDebugOut
     */
    public PrintWriter getEncoderDebugOut()
    {
        return mEncoder.getTracer().getOut();
    }


    /**
     * Gets the encoder tracer {@code Properties} object.
     * 
     * @return the encoder {@code Properties} object.
     * @see #setEncoderDebugProperties
     */
    public Properties getEncoderDebugProperties()
    {
        return mEncoder.getTracer().getProperties();
    }


    /**
     * Gets encoder options.
     *
     * @return the encoding options
     *
     * @see #setEncoderOptions
     */
    public int getEncoderOptions()
    {
        return mEncoder.getOptions();
    }


    /**
     * Returns the indent width of encoded XML.
     * Not supported by this coder.
     * 
     * @return The number of character counts for each indent.
     */
    public int getIndentWidth()
    {
        throw new UnsupportedOperationException (
                MessageText.message (this,
                "This option is not supported by the "));
    }


    /**
     * Returns the number of padding bits reported by the encoder.
     * 
     * @return The number of padding bits.
     */
    public int getNumberOfPaddingBits()
    {
        return mEncoder.getNumberOfPaddingBits();
    }


    /**
     * Includes an XML declaration in encoded content.
     * Not supported by this coder.
     */
    public void includeXMLDeclaration()
    {
        throw new UnsupportedOperationException (
                MessageText.message (this,
                    "This option is not supported by the "));
    }


    /**
     * Returns indication of implementation support for PDU detection
     * (i.e., <I>discovering</I> the ASN.1 base type by inspecting the
     * encoded data). 
     *
     * @return {@code true} if there is support for PDU detection.
     */
    public boolean isPDUDetectionAvailable()
    {
        return mDecoder.isPDUDetectionAvailable();
    }


    /**
     * Saves a {@code PrintWriter} object to the tracer for the decoder.
     *
     * @param out -- printing writer used for tracing
     *
     * @throws IllegalArgumentException if {@code out} is null.
     *
     * @see #getDecoderDebugOut
     */
    public void setDecoderDebugOut(java.io.PrintWriter out)
    {
        // A null writer is rejected before the tracer is touched.
        if (out == null)
            throw new IllegalArgumentException ("null argument in setDecoderDebugOut()");

        Tracer tracer = mDecoder.getTracer();
        tracer.setOut(out);
        // The tracer is written back with setTracer, which keeps this correct whether getTracer
        // returns the live tracer or a copy.
        mDecoder.setTracer(tracer);
    }


    /**
     * Saves {@code Properties} object to the tracer for the decoder.
     *
     * @param properties -- properties to be assigned to the decoder tracer.
     *
     * @see #getDecoderDebugProperties
     */
    public void setDecoderDebugProperties(Properties properties)
    {
        // Unlike setDecoderDebugOut, this method does not reject null and passes it on to the
        // tracer.
        Tracer tracer = mDecoder.getTracer();
        tracer.setProperties(properties);
        mDecoder.setTracer(tracer);
    }


    /**
     * Saves an integer which is interpreted as a bitmask of options
     * for the decoder.
     *
     * @param options -- decoder option bitmask
     *
     * @see #getDecoderOptions
     */
    public void setDecoderOptions(int options)
    {
        // Passing a whole mask can undo bits set earlier, such as strict decoding turned on by a
        // subclass constructor. To change a single bit, start from getDecoderOptions.
        mDecoder.setOptions(options);
    }


    /**
     * Saves {@code PrintWriter} object to the tracer for the encoder.
     *
     * @param out -- printing writer used for tracing
     *
     * @throws IllegalArgumentException if {@code out} is null.
     *
     * @see #getEncoderDebugOut
     */
    public void setEncoderDebugOut(java.io.PrintWriter out)
    {
        if (out == null)
            throw new IllegalArgumentException ("null argument in setEncoderDebugOut()");

        Tracer tracer = mEncoder.getTracer();
        tracer.setOut(out);
        mEncoder.setTracer(tracer);
    }


    /**
     * Saves {@code Properties} object to the tracer for the encoder.
     *
     * @param properties  -- properties to be used by the encoder tracer.
     *
     * @see #getEncoderDebugProperties
     */
    public void setEncoderDebugProperties(Properties properties)
    {
        Tracer tracer = mEncoder.getTracer();
        tracer.setProperties(properties);
        mEncoder.setTracer(tracer);
    }


    /**
     * Saves an integer which is interpreted as a bitmask of options
     * for the encoder.
     *
     * @param options -- encoder option bitmask
     *
     * @see #getEncoderOptions
     */
    public void setEncoderOptions(int options)
    {
        // The same caution applies as for setDecoderOptions: start from getEncoderOptions to keep
        // existing bits.
        mEncoder.setOptions(options);
    }


    /**
     * Sets the indent width of encoded XML elements.
     * Not supported by this coder.
     * 
     * @param width The integer number that defines the indent width.
     */
    public void setIndentWidth(int width)
    {
        throw new UnsupportedOperationException (
                MessageText.message (this,
                    "This option is not supported by the "));
    }

    /**
     * Returns the string form of the encoder engine, or of the decoder
     * engine if there is no encoder.
     *
     * @return the engine's string form, or null if neither engine is set.
     */
    @Override
    public String toString()
    {
        // The encoder wins when both engines exist. null is returned only if both factory methods
        // produced null.
        if (mEncoder != null)
            return mEncoder.toString ();

        if (mDecoder != null)
            return mDecoder.toString ();

        return null;
    }

    /**
     * Selects definite length encoding. Not supported by this coder.
     */
    public void useDefiniteLengthEncoding()
    {
        throw new UnsupportedOperationException (
                MessageText.message (this,
                    "This option is not supported by the "));
    }

    /**
     * Selects indefinite length encoding. Not supported by this coder.
     */
    public void useIndefiniteLengthEncoding()
    {
        throw new UnsupportedOperationException (
                MessageText.message (this,
                    "This option is not supported by the "));
    }

    /**
     * Tells whether definite length encoding is used.
     * Not supported by this coder.
     *
     * @return never returns normally.
     */
    public boolean usingDefiniteLengthEncoding()
    {
        throw new UnsupportedOperationException (
                MessageText.message (this,
                    "This option is not supported by the "));
    }

    /**
     * Validates the data against its constraints.
     *
     * @param data Content to be validated.
     *
     * @return 0 if the data is valid, the checker's reason code if it
     *         reported one, 1 otherwise.
     *
     * @throws ValidateNotSupportedException Currently Unused.
     * @throws ValidateFailedException Currently Unused.
     */
    @Deprecated
    public final int validate(AbstractData data)
        throws ValidateNotSupportedException, ValidateFailedException
    {
        // The status starts at 1, so any failure not otherwise handled reports the data as
        // invalid.
        int status = 1;
        try {
            status = mValidator.isValid(data) ? 0 : 1;
        }
        catch (ConstraintCheckerException e) {
            // The checker's reason code is passed through unchanged instead of 1.
            status = e.getReason();
        }
        catch (Exception e) {
            // status stays 1 (invalid)
        }

        return status;
    }

}
