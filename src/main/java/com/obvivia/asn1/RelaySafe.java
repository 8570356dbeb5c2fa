package com.obvivia.asn1;

/**
 * A value that keeps the encodings of extensions it does not know, so they can be relayed
 * unchanged when the value is encoded again.
 */
public interface RelaySafe {

    void addUnknownExtension(byte[] unknownExtension);

    byte[] getUnknownExtension(int index);

    int numberOfUnknownExtensions();

    void removeAllUnknownExtensions();

    String getRelayID();

    void setRelayID(String relayID);
}
