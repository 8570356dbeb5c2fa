package com.obvivia.asn1;

/**
 * Delegates to JsonCoder. Each enable/disable pair sets or clears the same option bit on mEncoder.
 */
public final class JSONCoder extends Coder implements XMLCoder {

    /**
     * A pseudo-constant for the name of the coder.
     */
    public static final String ID = "JSON Encoding Rules (JSON) Coder";

    /**
     * Constructor.
     */
    public JSONCoder() {
    }

    public JSONCoder(final ASN1Project pProject) {
        super(pProject);
    }

    @Override
    public com.obvivia.coders.Coder createDecoder(final ASN1Project pProject) {
        // The decoder and the encoder are separate JsonCoder instances built from the same
        // project.
        return new com.obvivia.coders.json.JsonCoder(pProject);
    }

    @Override
    public com.obvivia.coders.Coder createEncoder(final ASN1Project pProject) {
        return new com.obvivia.coders.json.JsonCoder(pProject);
    }

    @Override
    public void disableCompact() {
        // enableCompact sets this same bit, so both methods must keep using one value.
        mEncoder.clearOption(128);
    }

    /**
     * This method does nothing.
     *
     * @deprecated Not supported
     */
    @Deprecated
    public void disableContainedValuesWrapping() {
    }

    @Override
    public void disableEncodinOfImpliedValues() {
        // Clears the bit that enableEncodingOfImpliedValues sets.
        mEncoder.clearOption(8192);
    }

    @Override
    public void disableEncodingOfAbsentComponents() {
        // Clears the bit that enableEncodingOfAbsentComponents sets.
        mEncoder.clearOption(4096);
    }

    /**
     * This method does nothing
     * as the encoder does not support PDU wrapping.
     *
     * @deprecated PDU wrapping is not supported
     */
    @Deprecated
    public void disablePduWrapping() {
    }

    @Override
    public void enableCompact() {

        mEncoder.setOption(128);
    }

    /**
     * This method always throws {@link UnsupportedOperationException}.
     *
     * @throws UnsupportedOperationException always
     * @deprecated Not supported
     */
    @Deprecated
    public void enableContainedValuesWrapping() {
        throw new UnsupportedOperationException("Not supported.");
    }

    /**
     * @see com.obvivia.asn1.Coder#enableEncodingOfAbsentComponents()
     */
    @Override
    public void enableEncodingOfAbsentComponents() {

        mEncoder.setOption(4096);
    }

    @Override
    public void enableEncodingOfImpliedValues() {

        mEncoder.setOption(8192);
    }

    /**
     * This method always throws {@link UnsupportedOperationException}
     * as the encoder does not support PDU wrapping.
     *
     * @throws UnsupportedOperationException PDU wrapping is not supported
     * @deprecated PDU wrapping is not supported
     */
    @Deprecated
    public void enablePduWrapping() {
        throw new UnsupportedOperationException("Not supported.");
    }

    public void encodeContainedValuesAsHex() {
        // Hex output is the state with bit 16384 clear. encodeContainedValuesAsText sets that bit.
        mEncoder.clearOption(16384);
    }

    public void encodeContainedValuesAsText() {
        mEncoder.setOption(16384);
    }

    /**
     * @see com.obvivia.asn1.Coder#getIndentWidth()
     */
    @Override
    public int getIndentWidth() {

        // The cast assumes mEncoder came from createEncoder. Indent width is read and written on
        // the encoder only.
        return ((com.obvivia.coders.json.JsonCoder) mEncoder).getIndentWidth();
    }

    /**
     * This method always returns <code>false</code>.
     *
     * @return <code>false</code>
     * @deprecated Not supported
     */
    @Deprecated
    public boolean isContainedValuesWrappingEnabled() {
        return false;
    }

    /**
     * This method always returns <code>false</code>
     * as the encoder does not support PDU wrapping.
     *
     * @return <code>false</code>
     * @deprecated PDU wrapping is not supported
     */
    @Deprecated
    public boolean isPduWrappingEnabled() {
        return false;
    }

    /**
     * @see com.obvivia.asn1.Coder#setIndentWidth(int)
     */
    @Override
    public void setIndentWidth(final int pWidth) {

        ((com.obvivia.coders.json.JsonCoder) mEncoder).setIndentWidth(pWidth);
    }

}
