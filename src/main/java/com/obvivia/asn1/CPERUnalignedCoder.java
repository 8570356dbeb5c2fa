package com.obvivia.asn1;

/**
 * The class that implements the Canonical Packed Encoding Rules (CPER)
 * Unaligned Coder.
 */
public final class CPERUnalignedCoder extends Coder implements BinaryCoder
{
    /** Human-readable ID String for this coder. */
    public static final String        ID     =
        "Canonical Packed Encoding Rules (CPER - Unaligned) Coder";

    
    /**
     * Construct a CPERUnalignedCoder without a protocol specification.
     */
    public CPERUnalignedCoder ()
    {
        // The implicit super() has already built both engines through createEncoder and
        // createDecoder, so mDecoder exists here. This coder starts with strict decoding on, while
        // the base class leaves the bit alone.
        enableStrictDecoding ();
    }


    /*
     * Construct a CPERUnalignedCoder using the specified protocol
     * specification.
     * 
     * @param project Compiled ASN.1 protocol specification.
     */
    public CPERUnalignedCoder (ASN1Project project)
    {
        super(project);
        // The order matches the no-argument constructor: the engines exist after super(project),
        // so the strict decoding bit can be set on the decoder.
        enableStrictDecoding ();
    }
    
    
    /**
     * Constructs and returns a new decoder engine used internally by the
     * {@code CPERUnalignedCoder} to decode instances of
     * {@code com.obvivia.asn1.AbstractData}.
     * 
     * @return A new decoder engine.
     */
    @Override
    public com.obvivia.coders.Coder createDecoder(ASN1Project prj)
    {
        // Each call builds a separate engine, so the encoder and decoder never share option or
        // compatibility state.
        com.obvivia.coders.Coder coder = new com.obvivia.coders.per.PerCoder(prj);
        // CPER variant of the PER coder
        coder.setVariant(15);
        return coder;
    }

    
    /**
     * Constructs and returns a new encoder engine used internally by the
     * {@code CPERUnalignedCoder} to encode instances of
     * {@code com.obvivia.asn1.AbstractData}.
     * 
     * @return A new encoder engine.
     */
    @Override
    public com.obvivia.coders.Coder createEncoder(ASN1Project prj)
    {
        com.obvivia.coders.Coder coder = new com.obvivia.coders.per.PerCoder(prj);
        // CPER variant of the PER coder
        coder.setVariant(15);
        return coder;
    }
    
    
    /**
     * Disables encoder and decoder support for the old definition of the
     * extended ASN.1 type RestrictedKMCString.
     */
    @Override
    public void disableOldPERExtendedRestrictedKMCString()
    {
        // Compatibility bit 64 is cleared on both engines. The matching enable method sets it on
        // both as well, so encoding and decoding stay in agreement.
        mEncoder.clearCompatibility (64);
        mDecoder.clearCompatibility (64);
    }
    

    /**
     * Disables the interval.fraction (1 to 999) compatibility setting
     * for the encoder and the decoder.
     */
    @Override
    public void disablePERIntervalFraction_1_999()
    {
        // Bit 128 follows the same rule as bit 64: enable and disable always touch both engines
        // together.
        mEncoder.clearCompatibility (128);
        mDecoder.clearCompatibility (128);
    }
    
    /**
     * Disables the truncated zero seconds compatibility setting for
     * GeneralizedTime values in the encoder.
     */
    @Override
    public void disableTruncatedZeroSecondsInGeneralizedTime ()
    {
        // Only the encoder carries the time compatibility bits 2 and 4. The decoder is untouched
        // here and in the matching enable methods.
        mEncoder.clearCompatibility (2);
    }

    
    /**
     * Disables the truncated zero seconds compatibility setting for
     * UTCTime values in the encoder.
     */
    @Override
    public void disableTruncatedZeroSecondsInUTCTime ()
    {
        mEncoder.clearCompatibility (4);
    }


    /**
     * Enables encoder and decoder support for the old definition of the
     * extended ASN.1 type RestrictedKMCString.
     */
    @Override
    public void enableOldPERExtendedRestrictedKMCString()
    {
        mEncoder.setCompatibility (64);
        mDecoder.setCompatibility (64);
    }

    
    /**
     * Enables the interval.fraction (1 to 999) compatibility setting
     * for the encoder and the decoder.
     */
    @Override
    public void enablePERIntervalFraction_1_999()
    {
        mEncoder.setCompatibility (128);
        mDecoder.setCompatibility (128);
    }

    
    /**
     * Enables the truncated zero seconds compatibility setting for
     * GeneralizedTime values in the encoder.
     */
    @Override
    public void enableTruncatedZeroSecondsInGeneralizedTime ()
    {
        mEncoder.setCompatibility (2);
    }

    /**
     * Enables the truncated zero seconds compatibility setting for
     * UTCTime values in the encoder.
     */
    @Override
    public void enableTruncatedZeroSecondsInUTCTime ()
    {
        mEncoder.setCompatibility (4);
    }

}
