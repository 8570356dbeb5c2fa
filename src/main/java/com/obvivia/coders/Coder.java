package com.obvivia.coders;

import com.obvivia.asn1.ASN1Project;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.ContentHandler;
import com.obvivia.asn1.ValidateFailedException;
import com.obvivia.asn1.VisitorException;
import com.obvivia.util.ExceptionDescriptor;
import com.obvivia.validator.ConstraintChecker;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * This abstract class defines the interface for the various ASN.1 codecs.
 * The code and logic shared by multiple coders is pulled up into this class
 * to minimize the amount of duplicate code.
 */
public abstract class Coder
{
    /*
     * Coder options.
     */
    
    /** Enables tracing. */
    public static final int cDEBUG                           = 0x00000001;
    /** Enables tracing of errors. */
    public static final int cDEBUG_ERRS                      = 0x00000002;
    /** Disables constraint checking. */
    public static final int cNOCONSTRAIN                     = 0x00000004;
    /** Enables encoding/decoding of contained values. */
    public static final int cENCDEC_CONTAINED_VALUE          = 0x00000020;
    /** Enables automatic encoding/decoding. */
    public static final int cAUTOMATIC_ENCDEC                = 0x00000008;
    /** Ignores deferred decoding. */
    public static final int cIGNORE_DEFER_DECODING            = 0x00000010;
    /** Enables relaxed decoding rules. */
    public static final int cRELAX                            = 0x00000040;
    /** Enable strict coding rules for encoding/decoding. */
    public static final int cSTRICT_CODING                    = 0x00000080;
    /** Enable compact encoding. */
    public static final int cCOMPACT                          = 0x00000080;
    /** Omit XML declaration on XML output. */
    public static final int cNO_XML_DECLARATION              = 0x00000100;
    /** Enables more decoder exceptions for decoding issues. */
    public static final int cRICH_DECODER_EXCEPTIONS         = 0x00000200;
    /** Enables the XER coder interface. */
    public static final int cXER_CODER_INTERFACE             = 0x00000400;
    /** Enables positions. */
    public static final int cPOSITIONS                       = 0x00000800;
    /** Enables JSON encoding of absent components of SEQUENCE. */
    public static final int cJSON_ENCODE_ABSENT_COMPONENTS   = 0x00001000;
    /** Enables JSON encoding of implied values. */
    public static final int cJSON_ENCODE_IMPLIED_VALUES      = 0x00002000;
    /** Enables JSON encoding of contained values as text strings. */
    public static final int cJSON_ENCODE_CONTAINED_VALUES_AS_TEXT = 0x00004000;

    /* 
     * The following values are for internal use and must not conflict with the
     * valid field values in the coders.
     */

    /** Mask of the valid options. */
    protected final static int cVALID_OPTIONS = 0x00000EFF;
    
    /** Used to indicate that the coder is performing neither encoding mode
     * nor decoding mode. */
    protected static final int cUNKNOWN              = 0;
    /** Used as mOperation value to indicate that the coder is encoding. */
    protected static final int cENCODE               = 1;
    /** Used as mOperation value to indicate that the coder is decoding. */
    protected static final int cDECODE               = 2;
    /** Used as mOperation value to indicate that the coder is partially
     * decoding. */
    protected static final int cPARTIAL_DECODE       = 3;

    /** Maximum nesting level. */
    protected static final int cMAX_NESTING_LEVEL = 64;


    /** Scope used in encoding and decoding. */
    protected AbstractData mScope;

    /** User definable variant information. */
    protected int mVariant = 0;

    /** Current encoder options. */
    protected int mOptions = 0;
    
    /** Current coder compatibility options. */
    protected int mCompatibility = 0;
    
    /** Registered project for the coder. */
    protected ASN1Project mProject = null;

    /** Constraint checker. Instantiation is delayed
     * until getConstraintChecker is called for the very first time.
     */
    protected ConstraintChecker mConstraintChecker = null;

    /** When tracing, a Tracer object is used to write the actual trace
     * output.
     */
    protected Tracer mTracer = null;

    /** Nesting level in the content tree. */
    protected int mNestingLevel = 0;

    /** Helper input stream. */
    protected ByteBufferInputStream in_helper = null;
    
    /** Helper output stream. */
    protected ByteBufferOutputStream out_helper = null;

    /** In case of partial decoding, this holds the current content handler
     * in use by the decode loop. */
    protected ContentHandler content_handler = null;

    public enum SkipState {
        /** Don't skip. */
        CONTINUE,  
        /** Skip the currently handled field. */
        FIELD,     
        /** Skip parsing of current protocol data unit. */
        PDU        
    }

    /** Skipping state of the next field or value. */
    protected SkipState skipping_mode = SkipState.CONTINUE;

    /** Stores the marker information for the value being skipped. */
    protected int value_marker = 0;

    /** Tells at which level of nesting the value being skipped was skipped. */
    protected int value_nesting = 0;
    
    /** Current operation: cUNKNOWN, cENCODE or cDECODE. */
    protected int mOperation;

    /* === Constructors === */
    
    /**
     * Constructs new coder without reference to an ASN.1 project.
     */
    public Coder()
    {
        this((ASN1Project)null);
    } 

    // ------------------------------------------------------------ //

    /*
     * Coding callbacks.
     */

    // ------------------------------------------------------------ //

    /**
     * Handle content callbacks in partial decode.
     * @param response Indication of whether to skip field/pdu.
     * @param marker content marker.
     * @param nesting_level depth in ASTree.
     */
    public void beginData(ContentHandler.Response response, int marker, int nesting_level)
    {
        switch (response)
        {
            case CONTINUE:
                skipping_mode = SkipState.CONTINUE;
                break;
            case SKIP:
                value_nesting = nesting_level;
                value_marker = marker;
                skipping_mode = SkipState.FIELD;
                break;
            case ABORT:
                throw PartialDecodeAbortException.instance;
        }
    }
    
    /** Common code to call before decoding an abstract data value. */
    public final void beginDecoding()
    {
        mOperation       = cDECODE;
        mNestingLevel     = 0;
        skipping_mode    = SkipState.CONTINUE;
    } // begin_decoding

    // ------------------------------------------------------------ //

    /** Common code to call before encoding an abstract data value. */
    public final void beginEncoding()
    {
        mOperation       = cENCODE;
        mNestingLevel     = 0;
    } // begin_encoding

    /**
     * Handle info callbacks in partial decode.
     * @param response Indication of whether to skip field/pdu.
     * @param marker Content marker.
     * @param nesting_level depth in ASTree.
     */
    public void beginInfo(ContentHandler.Response response, int marker, int nesting_level)
    {
        switch (response)
        {
            case CONTINUE:
                skipping_mode = SkipState.CONTINUE;
                break;
            case SKIP:
                value_nesting = nesting_level;
                value_marker = marker;
                skipping_mode = SkipState.FIELD;
                break;
            case ABORT:
                throw PartialDecodeAbortException.instance;
        }
    }

    /**
     * Clears a single compatibility flag from the current compatibility flag setting.
     * @param flag Compatibility flag to clear.
     * @return The valid bits of the given flag.
     */
    public int clearCompatibility(int flag)
    {
        int old = flag&validCompatibilityOptions();
        mCompatibility     &= ~flag;
        return old;
    } 

    /**
     * Clears a single option flag from the current option setting.
     * @param flag Option to clear.
     * @return Was flag valid.
     */
    public boolean clearOption(int flag)
    {
        int old = flag&validOptions();
        mOptions     &= ~flag;
        return (old != 0);
    } // clear_option

    // ------------------------------------------------------------ //

    /**
     * Clears all the given option flags from the current option setting.
     * @param flag Options to clear.
     * @return The valid bits of the given flags.
     */
    public int clearOptions(int flag)
    {
        int old = flag&validOptions();
        mOptions     &= ~flag;
        return old;
    } // clear_options

    // ------------------------------------------------------------ //

    /** Check the current option flags. If it does not include the cNOCONSTRAIN
     * option, indicate that constraint checking should be performed.
     */
    public final boolean constraintsEnabled()
    {
        return !getOption(cNOCONSTRAIN);
    } // constraints_enabled

    // ------------------------------------------------------------ //

    /**
     * Copies the skipping mode and the value marker from another coder.
     * @param other Coder from where to copy the state.
     */
    public void copySkipping(Coder other)
    {
        skipping_mode = other.skipping_mode;
        value_marker = other.value_marker;
    } // copy_skipping

    // ------------------------------------------------------------ //
    
    /** Validate data value. */
    public final boolean decValidate(AbstractData data) throws DecoderException
    {
        boolean result = false;

        try
        {
            result = data.validate();
        }
        catch (ValidateFailedException e)
        {
            e.appendToContextTrace(
                VisitorException.constructContext(data.getTypeName(),
                                                  null,
                                                  -1));
            throw DecoderException.wrapException(new DecoderException(e));
        }
        catch (Exception e)
        {
            throw DecoderException.wrapException(
                  new DecoderException(
                    ExceptionDescriptor._other_error,
                    null,
                    e.toString() + ", when checking constraints"),
                e);
        }
        return result;
    } // dec_validate

    /** Validate data value before encoding. */
    public final boolean encValidate(AbstractData data) throws EncoderException
    {
        boolean result = false;

        try
        {
            result = data.validate();
        }
        catch (ValidateFailedException e)
        {
            e.appendToContextTrace(
                VisitorException.constructContext(data.getTypeName(),
                                                  null,
                                                  -1));
            throw EncoderException.wrapException(new EncoderException(e));
        }
        catch (Exception e)
        {
            throw EncoderException.wrapException(
                  new EncoderException(
                    ExceptionDescriptor._other_error,
                    null,
                    e.toString() + ", when checking constraints"),
                e);
        }
        return result;
    } // enc_validate


    /* Methods talking to a client using ByteBuffer */   

    // ------------------------------------------------------------ //



    /**
     * Writes encoded data into a byte buffer.
     * 
     * @param data
     *            Data value to encode.
     * @param buffer
     *            The byte buffer where encoded data is written to.
     * @return ByteBuffer Buffer where the data was written.
     * @throws EncoderException
     *             Exception thrown if an error occurs during encoding.
     */
    public ByteBuffer encode(
        AbstractData data,
        ByteBuffer buffer)
        throws EncoderException
    {
        try (ByteBufferOutputStream bbos = makeHelperOutput(buffer)) {
            encode(data, bbos);
            return bbos.byteBuffer();
        }
    } // encode(AbstractData, ByteBuffer)
        
    /** Verifies if the coder is in encoding mode.
     * @return true if the coder is in encoding mode; false otherwise. 
     */
    public boolean encoding()
    {
        return mOperation == cENCODE;
    } // encoding

    /** Verifies if the coder is in decoding mode.
     * @return true if the coder is in decoding mode; false otherwise. 
     */
    public boolean decoding()
    {
        return mOperation == cDECODE;
    } // decoding

    /**
     * Handle content callback at the end of data by setting the skipping state.
     *
     * @param response Indication of whether to skip field/pdu.
     */
    public void endData(ContentHandler.Response response)
    {
        switch (response)
        {
            case CONTINUE:
                skipping_mode = SkipState.CONTINUE;
                break;
            case SKIP:
                skipping_mode = SkipState.PDU;
                break;
            case ABORT:
                throw PartialDecodeAbortException.instance;
        }
    }

    /** Common code to call after decoding an abstract data value.
     * The operation mode is not reset for the coder, but it can be tested for
     * with decoding().
     */
    public final void endDecoding()
    {
    }

    /** Common code to call after encoding an abstract data value.
     * The operation mode is not reset for the coder, but it can be tested for
     * with encoding().
     */
    public final void endEncoding()         
    {
    } // end_encoding

    /**
     * Handle info callback at the end of data by setting the skipping state.
     * @param response Indication of whether to skip field/pdu.
     */
    public void endInfo(ContentHandler.Response response)
    {
        switch (response)
        {
            case CONTINUE:
                skipping_mode = SkipState.CONTINUE;
                break;
            case SKIP:
                skipping_mode = SkipState.PDU;
                break;
            case ABORT:
                throw PartialDecodeAbortException.instance;
        }
    }

    /**
     * Returns the current set of compatibility options.
     * @return current compatibility options.
     */
    public int getCompatibility()
    {
        return mCompatibility;
    } // get_compatibility

    // ------------------------------------------------------------ //   

    /** Getter for the constraint checker. If none has yet been created,
     * create it.
     */
    public final ConstraintChecker getConstraintChecker()
    {
        if (mConstraintChecker == null) {
            mConstraintChecker = new ConstraintChecker(this);
        }
        return mConstraintChecker;
    } // get_constraint_checker

    // ------------------------------------------------------------ //

    /**
     * Gets the active content handler.
     * @return ContentHandler The content handler currently set, or null if none set.
     */
    public ContentHandler getContentHandler()
    {
        return content_handler;
    }
    
    // ------------------------------------------------------------ //

    /** Return a ByteBufferInputStream for this coder.
     * @return ByteBufferInputStream for this coder.
     */
    public ByteBufferInputStream getInputStream(ByteBuffer buffer)
    {
        return makeHelperInput(buffer);
    }

    // ------------------------------------------------------------ //

    /**
     * Getter for count of padding bits after last complete octet.
     *
     * @return The number of padding bits; 0 by default.
     */
    public int getNumberOfPaddingBits()
    {
        return 0;
    } // get_number_of_padding_bits

    // ------------------------------------------------------------ //

    /**
     * Return true/false to specify that a coder feature is enabled/disabled.
     *
     * @param flag - option field to test.
     * @return true/false depending on whether the specified coder options field is enabled or not. 
     */
    public boolean getOption(final int flag)
    {
        return((flag & mOptions) != 0);
    } // get_option

    // ------------------------------------------------------------ //

    /**
     * Get current coder options.
     *
     * @return current coder options.
     */
    public int getOptions()
    {
        return mOptions;
    } // get_options

    // ------------------------------------------------------------ //

    /**
     * Getter for current registered project.
     *
     * @return ASN1Project that currently is registered with coder.
     */
    public ASN1Project getProject()
    {
        return mProject;
    } // getProject

    // ------------------------------------------------------------ //

    /**
     * Retrieves information about scope used in encoding and decoding.
     * Initial value is null.
     * @return Current scope in use by the coder, or null if none is set.
     */
    public AbstractData getScope()
    {
        return mScope;
    } // get_scope

    // ------------------------------------------------------------ //

    /**
     * Gets a tracer for this coder; the default tracer if none is set.
     * @return Tracer for this coder.
     */
    public Tracer getTracer()
    {
        return mTracer != null ? mTracer : getDefaultTracer();
    } // get_tracer

    // ------------------------------------------------------------ //

    /**
     * Getter for current variant.
     *
     * @return variant flags that user has set for the coder.
     */
    public int getVariant()
    {
        return mVariant;
    }

    // ------------------------------------------------------------ //


    /**
     * Resets the skipping mode.
     */
    public void initSkipping()
    {
        skipping_mode = SkipState.CONTINUE;
    }

    // ------------------------------------------------------------ //

    /**
     * Tells if the coder has support for detecting PDUs in partial decoding.
     *
     * @return true if pdu support is implemented; false by default.
     */
    public boolean isPDUDetectionAvailable()
    {
        return false;
    } // isPDUDetectionAvailable()

    // ------------------------------------------------------------ //

    /**
     * An internal method that is called to determine whether the skipping
     * feature is turned on.
     *
     * @return A <code>boolean</code> indicating whether the skipping feature is turned on.
     */
    public boolean isSkipping()
    {
        return skipping_mode != SkipState.CONTINUE;
    }

    // ------------------------------------------------------------ //

    /**
     * Check the current options for cSTRICT_CODING settings.
     */
    public final boolean isStrictCodingEnabled()
    {
        return (mOptions & cSTRICT_CODING) != 0; 
    } // isStrictCodingEnabled

    /**
     * Is the xercoder interface enabled.
     */
    public boolean isXERCoderInterfaceEnabled()
    {
        return (mOptions & cXER_CODER_INTERFACE) != 0; 
    }
    
    /** 
     * Return a ByteBufferInputStream for this coder, opened on the buffer.
     */
    public ByteBufferInputStream makeHelperInput(ByteBuffer buffer)
    {
        if (in_helper == null) {
            in_helper = new ByteBufferInputStream();
        }
        return in_helper.open(buffer);
    }

    // ------------------------------------------------------------ //

    /** 
     * Return a ByteBufferOutputStream for this coder, opened on the buffer.
     * 
     * @param buffer buffer to write data to.
     */
    public ByteBufferOutputStream makeHelperOutput(ByteBuffer buffer)
    {
        if (out_helper == null) {
            out_helper = new ByteBufferOutputStream();
        }
        return out_helper.open(buffer);
    }

    
    // ------------------------------------------------------------ //

    /** Check the current codec options to
     * verify if the decoder should try to use relaxed decoding rules.
     */
    public final boolean relaxedDecodingEnabled()
    {
        return (mOptions & cRELAX) != 0;
    } // relaxed_decoding_enabled

    // ------------------------------------------------------------ //
    
    /**
     * Report that encoding is not supported by the coder or the data type.
     * @param cause String description of why object cannot be encoded.
     * @throws EncoderException
     */
    public void reportNOENCODE(String cause)
        throws EncoderException
    {
        throw new EncoderException(ExceptionDescriptor._noencode, null, cause);
    } // report_noencode

    /**
     * Report that decoding is not supported by the coder or the data type.
     * @param cause String description of why object cannot be decoded.
     * @throws DecoderException
     */
    public void reportNODECODE(String cause)
        throws DecoderException
    {
        throw new DecoderException(ExceptionDescriptor._nodecode, null, cause);
    } // report_nodecode

    // ------------------------------------------------------------ //

    /**
     * Reset the skipping mode at the end of a field/pdu.
     * @param marker Ends the marker type, only the marked entity is allowed to reset the skipping mode on exit.
     * @param nesting_level Ends the nesting level.
     */
    public void resetSkipping(int marker, int nesting_level)
    {
        if (skipping_mode == SkipState.FIELD && value_nesting == nesting_level && value_marker == marker) {
            skipping_mode = SkipState.CONTINUE;
        }
    } // resetSkipping

    // ------------------------------------------------------------ //

    /**
     * Sets the given compatibility flag values, and clears all other flags.
     * Unsupported values are stripped out. The return value indicates which values were actually set.
     * @param flag Compatibility flag value to set.
     * @return The actual value that was set after filtering unsupported values out.
     */
    public int setCompatibility(int flag)
    {
        mCompatibility = flag & validCompatibilityOptions();
        return mCompatibility;
    } // set_compatibility

    // ------------------------------------------------------------ //

    /**
     * Sets a single flag in the current option setting.
     * @param flag Option to set.
     * @return True if the flag was valid.
     */
    public boolean setOption(int flag)
    {
        int old = flag&validOptions();
        mOptions |= old;
        return (old != 0);
    } // set_option

    // ------------------------------------------------------------ //

    /**
     * Sets the given option flag values, and clears all other flags.
     * Unsupported values are stripped out. The return value indicates which values were actually set.
     * @param flag Option flag value to set.
     * @return The actual value that was set after filtering unsupported values out.
     */
    public int setOptions(int flag)
    {
        mOptions = flag & validOptions();
        return mOptions;
    } // set_options

    // ------------------------------------------------------------ //

    /**
     * Register an ASN.1 project with this coder.
     *
     * @param project to register with coder.
     */
    public void setProject(ASN1Project project)
    {
        mProject = project;
    } // setProject

    // ------------------------------------------------------------ //
    
    /**
     * Set a new scope for the coder.
     *
     * @param scope to set as new scope.
     * @return Old scope value that was replaced by the new one.
     */
    public AbstractData setScope(AbstractData scope)
    {
        AbstractData oldScope = mScope;
        mScope = scope;
        return oldScope;
    } // set_scope

    // ------------------------------------------------------------ //

    /**
     * Sets a tracer for this coder object.
     */
    public void setTracer(Tracer tracer)
    {
        mTracer = tracer;
    } // set_tracer

    // ------------------------------------------------------------ //
    
    /**
     * Set a new variant for the coder. If the new variant is not valid
     * for the coder, then the coder's default variant is set.
     *
     * @param variant A 32-bit integer.
     * @return The variant value (checked) that was actually set.
     */
    public int setVariant(int variant)
    {
        if (validVariant(variant)) {
            mVariant = variant;
        }
        else {
            mVariant = defaultVariant();
        }
        return mVariant;
    } // set_variant

    // ------------------------------------------------------------ //

    /**
     * Wraps an exception into a decoder exception,
     * and adds the type name of the data as context.
     * @param exception Exception to use as cause.
     * @param data Data whose context to include.
     * @return Coder-specific decode exception.
     */
    public DecoderException toDecoderException(
        Exception   exception,
        AbstractData data)
    {
        DecoderException result = DecoderException.wrapException(exception);
        result.appendFieldContext(null,data.getTypeName());
        return result;
    }

    // ------------------------------------------------------------ //

    /**
     * Creates a decoder exception
     * and adds the type name of the data as context.
     * @param desc Error category.
     * @param message First detail string of the exception.
     * @param type Second detail string of the exception.
     * @param data Data whose context to include.
     * @return Coder-specific decode exception.
     */
    public DecoderException toDecoderException(
        ExceptionDescriptor desc,
        String message, String type,
        AbstractData data)
    {
        return toDecoderException(
            new DecoderException(desc, message, type), data);
    }

    // ------------------------------------------------------------ //

    /** Checks whether the cDEBUG option is set.
     * @return true if tracing is enabled.
     */
    public final boolean tracingEnabled()
    {
        return getOption(cDEBUG);
    } // tracingEnabled

    // ------------------------------------------------------------ //

    /* == Overridable methods that provide defaults == */

    // ------------------------------------------------------------ //

    /**
     * Return the default tracer for a coder.
     * @return Tracer that this coder uses for writing trace output.
     */
    public abstract Tracer getDefaultTracer();

    // ------------------------------------------------------------ //

    /**
     * Default compatibility is 0.
     *
     * @return default coder compatibility flags for a coder object.
     */
    public int defaultCompatibility()
    {
        return 0;
    } // defaultCompatibility()

    // ------------------------------------------------------------ //

    /**
     * Default options is 0.
     *
     * @return default coder options for a coder object.
     */
    public int defaultOptions()
    {
        return 0;
    } // default_options()

    // ------------------------------------------------------------ //

    /**
     * Generalized method to check validity of a variant value.
     * Default implementation accepts all possible ints.
     * @param variant integer to test.
     * @return true if variant is fully valid for this coder such that this variant is not discarded.
     */

    public boolean validVariant(int variant)
    {
        return true;
    } // is_valid_variant

    /**
     * Default variant is 0.
     *
     * @return default coder variant for a coder object.
     */
    public int defaultVariant()
    {
        return('\u0000'); 
    } // defaultVariant

    // ------------------------------------------------------------ //

    /**
     * Check validity of compatibility values.
     *
     * @return compatibility options mask.
     */
    public int validCompatibilityOptions()
    {
        return 0; 
    } // validCompatibilityOptions

    // ------------------------------------------------------------ //

    /**
     * Valid options are those returned by getValidOptions().
     * @return mask of valid global options bits.
     */
    public int validOptions()
    {
        return getValidOptions();
    } // validOptions()

    // ------------------------------------------------------------ //
    
    /**
     * Mask of the options supported by the base coder.
     * @return mask of valid options bits.
     */
    public static int getValidOptions()
    {
        return (cDEBUG |
                cDEBUG_ERRS |
                cNOCONSTRAIN |
                cENCDEC_CONTAINED_VALUE |
                cAUTOMATIC_ENCDEC |
                cIGNORE_DEFER_DECODING |
                cRELAX |
                cSTRICT_CODING |
                cRICH_DECODER_EXCEPTIONS |
                cXER_CODER_INTERFACE |
                cPOSITIONS
            );
    }

    // ------------------------------------------------------------ //

    /** Decode abstract data value.
     * @param in InputStream for the Coder.
     * @throws DecoderException Exception thrown if an error is occurred during decoding.
     */
    public abstract AbstractData decode(InputStream in, AbstractData DataValue)
        throws DecoderException;

    // ------------------------------------------------------------ //

    /** Decode abstract data value from an input stream, passing control back to the content handler when callbacks trigger.
     * @param in InputStream for the Coder.
     * @param handler ContentHandler that receives the content callbacks.
     * @throws DecoderException Exception thrown if an error is occurred during decoding.
     */
    public abstract void decodePartial(InputStream in, ContentHandler handler)
        throws DecoderException;

    // ------------------------------------------------------------ //

    /**
     * Writes encoded data to output stream.
     *
     * @param data Object, a generated code data value or a any.
     * @param out OutputStream for the encoded data.
     * @return OutputStream Reference to out.
     * @throws EncoderException Thrown if exception occurs when encoding data.
     */
    public abstract OutputStream encode(AbstractData data, OutputStream out)
        throws EncoderException;
    
    // ------------------------------------------------------------ //

    /**
     * Decodes a byte buffer into a given object. If user wants to control the
     * buffer limit, position and byte order, the settings should be made by
     * user to the buffer before calling this method.
     *
     * @param in A java.nio.ByteBuffer that holds the encoding.
     * @return Resulting AbstractData.
     * @throws DecoderException
     *             Exception thrown if an error occurs during decoding.
     */
    public AbstractData decode(ByteBuffer in, AbstractData data)
        throws DecoderException
    {
        try (ByteBufferInputStream bbs = makeHelperInput(in)) {
            return decode(bbs, data);
        }
    } // decode(ByteBuffer, AbstractData)
        
    // ------------------------------------------------------------ //
    
    /** Partially decode abstract data value from a byte buffer.
     * If user wants to control the buffer limit, position and byte order, the
     * settings should be made by user to the buffer before calling this method.
     *
     * @param in A java.nio.ByteBuffer that holds the encoding.
     * @throws DecoderException Exception thrown if an error occurs during decoding.
     */
    public void decodePartial(ByteBuffer in, ContentHandler handler)
        throws DecoderException
    {
        try (ByteBufferInputStream bbs = makeHelperInput(in)) {
            decodePartial(bbs, handler);
        }
    } // decodePartial(ByteBuffer, ContentHandler)

    // ------------------------------------------------------------ //
    
    /** 
     * Writes encoded data into a new byte buffer.
     * @param data Data value to encode.
     * @return ByteBuffer Buffer where the data was written.
     * @throws EncoderException Exception thrown if an error occurs during encoding.
     **/
    public ByteBuffer encode(
        AbstractData data)
        throws EncoderException
    {
        try (ByteBufferOutputStream bbos = makeHelperOutput(null)) {
        encode(data, bbos);
        return bbos.byteBuffer();
        }
    } // encode(AbstractData)


    
    // ------------------------------------------------------------ //

    /* Constructors and destructors */

    // ------------------------------------------------------------ //
    
    /**
     * Allocate and initialize a new coder. The variant, options and compatibility are set to the defaults for the current coder.
     *
     * @param project that is registered with the coder. Can be null.
     */
    public Coder(ASN1Project project)
    {
        setProject(project);
        this.setVariant(defaultVariant());
        this.setOptions(defaultOptions());
        this.setCompatibility(defaultCompatibility());        
        mOperation = cUNKNOWN;
    }

    // ------------------------------------------------------------ //

    /**
     * Allocate and initialize a new coder.
     *
     * @param project that is registered with the coder. Can be null.
     *
     * @param variant
     *            specific variant flags that the app wants the coder to use.
     * @param options
     *            specific option flags that should be enabled initially.
     * @param compatibility
     *            specific compatibility flags that should be enabled initially.
     */
    public Coder(ASN1Project project, int variant, int options, int compatibility)
    {
        setProject(project);
        this.setVariant(variant);
        this.setOptions(options);
        this.setCompatibility(compatibility);        
        mOperation = cUNKNOWN;
    }
    
    // ------------------------------------------------------------ //

    /**
     * Allocates and initializes a new coder that copies the options,
     * compatibility, registered project, operation and nesting level from an older instance.
     * The variant is reset to defaults.
     *
     * @param coder
     *            Coder to copy settings from.
     */
    public Coder(Coder coder)
    {
        mProject = coder.mProject;

        this.setOptions(coder.getOptions());
        this.setCompatibility(coder.getCompatibility());
        this.setVariant(defaultVariant());

        mOperation      = coder.mOperation;
        mNestingLevel    = coder.mNestingLevel;
    } // copy constructor

    // ------------------------------------------------------------ //

    /**
     * Return true/false to specify that a compatibility flag is enabled/disabled.
     *
     * @param flag - compatibility field to test.
     * @return true/false depending on whether the specified compatibility field is enabled or not. 
     */
    public boolean getCompatibility(int flag)
    {
        return((flag & mCompatibility) !=0);
    }

}
