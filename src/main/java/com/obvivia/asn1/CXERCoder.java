package com.obvivia.asn1;

import com.obvivia.coders.xer.XerCoder;
import com.obvivia.coders.xer.XerTagToType;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * The class that implements the Canonical XML Encoding Rules (CXER) Coder.
 */
public final class CXERCoder extends Coder implements XMLCoder
{
    /** Human-readable ID string for this coder. */
    public static final String ID         =
        "Canonical XML Encoding Rules (CXER) Coder";

    /** Default constructor.
     */
    public CXERCoder ()
    {
    }


    /**
     * Unlike the CPER coder, this constructor sets no decoding option, so the decoder keeps the
     * engine's own defaults.
     */
    public CXERCoder (ASN1Project project)
    {
        super (project);
    }

    /**
     * Constructs and returns a new decoder engine used internally by the
     * CXERCoder to decode instances of
     * {@code com.obvivia.asn1.AbstractData}.
     * 
     * @return A new decoder engine.
     */
    @Override
    public com.obvivia.coders.Coder createDecoder
        (ASN1Project prj)
    {
        // The decoder and encoder are separate XerCoder instances set to the same variant.
        com.obvivia.coders.Coder coder = new com.obvivia.coders.xer.XerCoder(prj);
        // CXER variant of the XER coder
        coder.setVariant (21);
        return coder;
    }


    /**
     * Constructs and returns a new encoder engine used internally by the
     * CXERCoder to encode instances of
     * {@code com.obvivia.asn1.AbstractData}.
     * 
     * @return A new encoder engine.
     */
    @Override
    public com.obvivia.coders.Coder createEncoder(ASN1Project prj)
    {
        com.obvivia.coders.Coder coder = new com.obvivia.coders.xer.XerCoder(prj);
        // CXER variant of the XER coder
        coder.setVariant (21);
        return coder;
    }


    // XML Coder methods
    
    public AbstractData decode(InputStream in, XerTagToType rule)
        throws DecodeFailedException
    {
        // The cast holds because createDecoder always returns an XerCoder, and this class is
        // final, so no subclass can supply another engine.
        return ((XerCoder)mDecoder).decode(in, rule);
    }
    
    public AbstractData decode(ByteBuffer buffer, XerTagToType rule)
        throws DecodeFailedException
    {
        return ((XerCoder)mDecoder).decode(buffer, rule);
    }
}
