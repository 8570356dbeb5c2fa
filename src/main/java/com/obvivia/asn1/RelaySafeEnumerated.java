package com.obvivia.asn1;

import java.io.InvalidObjectException;
import java.io.ObjectStreamException;

/**
 * This class is used to store enumerated values as a relaySafe type.
 */

public abstract class RelaySafeEnumerated extends Enumerated {

    /**
     * Relay identifier for unknown enumerator, or null if numerator is known.
     */
    public String relayId;


    /**
     * Constructor to create an uninitialized RelaySafeEnumerated value.
     *
     */
    public RelaySafeEnumerated() {
        relayId = null;
    }

    /**
     * Constructor to create an RelaySafeEnumerated object with a 64-bit enumerator value.
     *
     * @param value enumerator value
     */
    public RelaySafeEnumerated(long value) {
        super(value);
        relayId = null;
    }

    /**
     * Constructor to create an RelaySafeEnumerated object with a relay ID and 64-bit enumerator
     * value.
     *
     * @param value   enumerator value
     * @param relayId identifier of the relay server recipient
     */
    public RelaySafeEnumerated(long value, String relayId) {
        super(value);
        // A non-null relayId marks the value as an unknown enumerator; null makes it a known one.
        this.relayId = relayId;
    }

    /**
     * A non-null ID turns this into an unknown enumerator and null turns it into a known one.
     * readResolve and isUnknownEnumerator follow this field alone.
     */
    public void setRelayId(String relayId) {
        this.relayId = relayId;
    }

    /**
     * Delete all data stored within a relaySafe enumerated value, closing or removing all used
     * resources.
     */
    @Override
    public void delete() {
        relayId = null;
    }

    /**
     * This method will be called after deserialization of this object. It will verify the enumerator
     * index of this Enumerated against the array of named numbers.
     *
     * @return the standard enumerator for this value if this enumerator is known or this object if
     * this is an unknown enumerator
     */
    @Override
    public Object readResolve() throws ObjectStreamException {
        // Known enumerators are replaced by the shared instance from getNamedNumbers, so each
        // enumerator stays one object after deserialization. Unknown ones have no shared instance
        // and are kept as read.
        if (!isUnknownEnumerator()) {
            int i = indexOf();
            if (i < 0) {
                // A known value that is absent from the named numbers cannot be mapped, so
                // deserialization fails rather than produce an unlisted enumerator.
                throw new InvalidObjectException("value not among enumerated: " + mValue);
            } else {
                // return the global version
                return getNamedNumbers()[i];
            }
        } else {
            return this;
        }
    }

    /**
     * Returns the identifier of the relay server recipient responsible for this extension.
     *
     * @return the string representation of relay identifier for this extension, or null if this
     * enumerator is known.
     */
    public final String getRelayID() {
        return relayId;
    }

    /**
     * Returns whether this enumerator is unknown, i.e. it carries a relay identifier.
     *
     * @return true if the decoder did not recognize this enumerator.
     */
    @Override
    public final boolean isUnknownEnumerator() {
        // Unknown status depends only on relayId; the numeric value is not consulted.
        return (relayId != null);
    }
}
