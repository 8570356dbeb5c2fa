/*
 * Plugs the OER codec into the generic Coder front end by building a fresh encoder or decoder for
 * a given project on demand.
 */
package com.obvivia.asn1;

public final class OERCoder extends Coder implements BinaryCoder {

    /**
     * A pseudo-constant for the name of the coder.
     */
    public static final String ID = "Octet Encoding Rules (OER) Coder";

    /**
     * Constructor.
     */
    public OERCoder() {
    }

    public OERCoder(final ASN1Project pProject) {
        super(pProject);
    }

    @Override
    public com.obvivia.coders.Coder createDecoder(final ASN1Project pProject) {

        final com.obvivia.coders.Coder decoder = new com.obvivia.coders.oer.OerCoder(pProject);
        // The encoder built below is given the same variant, so both directions are configured
        // alike.
        decoder.setVariant(12);

        return decoder;
    }

    @Override
    public com.obvivia.coders.Coder createEncoder(final ASN1Project pProject) {

        final com.obvivia.coders.Coder encoder = new com.obvivia.coders.oer.OerCoder(pProject);
        encoder.setVariant(12);

        return encoder;
    }

}
