package com.obvivia.asn1;

import com.obvivia.coders.per.PerCoder;

/**
 * The Packed Encoding Rules (UNALIGNED) Coder (PER (UNALIGNED)) encodes and
 * decodes ASN.1 value into byte arrays.
 * 
 *
 */

public final class PERUnalignedCoder
	extends com.obvivia.asn1.Coder
	implements BinaryCoder
{
	/**
	 * The identifier of this coder.
	 */
	public static final String ID =
		"Packed Encoding Rules (PER - Unaligned) Coder"; 

   /**
	* Creates an instance of this class.
	*/
	public PERUnalignedCoder()
	{
	}

	/* (non-Javadoc)
	 * @see com.obvivia.asn1.Coder#createDecoder(com.obvivia.asn1.ASN1Project)
	 */
	@Override
	public com.obvivia.coders.Coder createDecoder(ASN1Project project)
	{
		// Encoder and decoder are built separately, so both must set the same variant, or a value
		// could be encoded in one PER form and decoded in the other.
		com.obvivia.coders.Coder decoder =
			new PerCoder(project);
		// variant 11: PER UNALIGNED
		decoder.setVariant(11);
		return decoder;
	}

	/* (non-Javadoc)
	 * @see com.obvivia.asn1.Coder#createEncoder(com.obvivia.asn1.ASN1Project)
	 */
	@Override
	public com.obvivia.coders.Coder createEncoder(ASN1Project project)
	{
		com.obvivia.coders.Coder encoder =
			new PerCoder(project);
		// variant 11: PER UNALIGNED
		encoder.setVariant(11);
		return encoder;
	}

	/* (non-Javadoc)
	 * @see com.obvivia.asn1.BinaryCoder#disableOldPERExtendedRestrictedKMCString()
	 */
	@Override
	public void disableOldPERExtendedRestrictedKMCString()
	{
		// Compatibility options are flag values. Enable and disable must use the same value, 64
		// here, on both encoder and decoder so that both sides treat these strings alike.
		mEncoder.clearCompatibility(64);
		mDecoder.clearCompatibility(64);
	}

	/* (non-Javadoc)
	 * @see com.obvivia.asn1.BinaryCoder#disablePERIntervalFraction_1_999()
	 */
	@Override
	public void disablePERIntervalFraction_1_999()
	{
		// Same pairing as above with flag 128: set and cleared on encoder and decoder together.
		mEncoder.clearCompatibility(128);
		mDecoder.clearCompatibility(128);
	}

	/* (non-Javadoc)
	 * @see com.obvivia.asn1.BinaryCoder#disableTruncatedZeroSecondsInGeneralizedTime()
	 */
	@Override
	public void disableTruncatedZeroSecondsInGeneralizedTime()
	{
		// The time options change only the encoder flag; the decoder's flags are not touched.
		mEncoder.clearCompatibility(2);
	}

	/* (non-Javadoc)
	 * @see com.obvivia.asn1.BinaryCoder#disableTruncatedZeroSecondsInUTCTime()
	 */
	@Override
	public void disableTruncatedZeroSecondsInUTCTime()
	{
		mEncoder.clearCompatibility(4);
	}

	/* (non-Javadoc)
	 * @see com.obvivia.asn1.BinaryCoder#enableOldPERExtendedRestrictedKMCString()
	 */
	@Override
	public void enableOldPERExtendedRestrictedKMCString()
	{
		// Sets the flag 64 that the matching disable method clears, on both sides.
		mEncoder.setCompatibility(64);
		mDecoder.setCompatibility(64);
	}

	/* (non-Javadoc)
	 * @see com.obvivia.asn1.BinaryCoder#enablePERIntervalFraction_1_999()
	 */
	@Override
	public void enablePERIntervalFraction_1_999()
	{
		mEncoder.setCompatibility(128);
		mDecoder.setCompatibility(128);
	}

	/* (non-Javadoc)
	 * @see com.obvivia.asn1.BinaryCoder#enableTruncatedZeroSecondsInGeneralizedTime()
	 */
	@Override
	public void enableTruncatedZeroSecondsInGeneralizedTime()
	{
		mEncoder.setCompatibility(2);
	}

	/* (non-Javadoc)
	 * @see com.obvivia.asn1.BinaryCoder#enableTruncatedZeroSecondsInUTCTime()
	 */
	@Override
	public void enableTruncatedZeroSecondsInUTCTime()
	{
		mEncoder.setCompatibility(4);
	}

	/* (non-Javadoc)
     * @see com.obvivia.asn1.Coder#Coder(com.obvivia.asn1.ASN1Project)
     */
    public PERUnalignedCoder(ASN1Project project)
    {
	super(project);
    }
}
