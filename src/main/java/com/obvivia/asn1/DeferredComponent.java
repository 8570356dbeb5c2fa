package com.obvivia.asn1;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * An element of a SEQUENCE OF or SET OF with deferred decoding: it keeps the element's encoding
 * and decodes it only when asked.
 */
public class DeferredComponent extends OpenType {

    public DeferredComponent() {
        super();
    }

    public DeferredComponent(AbstractData value) {
        super(value);
    }

    /**
     * Decodes the kept encoding into target, which becomes the decoded value.
     */
    public void decode(Coder decoder, AbstractData target)
        throws DecodeNotSupportedException, DecodeFailedException {
        setDecodedValue(decoder.decode(new ByteArrayInputStream(getEncodedValue()), target));
    }

    /**
     * Encodes the decoded value; its encoding is then kept.
     */
    public void encode(Coder encoder) throws EncodeNotSupportedException, EncodeFailedException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        encoder.encode(getDecodedValue(), buffer);
        setEncodedValue(buffer.toByteArray());
    }
}
