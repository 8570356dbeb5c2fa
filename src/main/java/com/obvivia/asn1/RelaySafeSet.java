package com.obvivia.asn1;

import com.obvivia.util.ByteTool;

import java.util.ArrayList;

/**
 * This class is used as a base class for relay-safe Set types. The class keeps a list of unknown
 * extensions (by default it is empty) and a relay identifier.
 */

public abstract class RelaySafeSet extends Set implements RelaySafe {

    /**
     * List of collected unknown extensions as byte arrays.
     */
    protected ArrayList<byte[]> mUnknownExtensions;

    /**
     * The relay identifier.
     */
    protected String mRelayID;

    /**
     * Constructor to create an uninitialized RelaySafeSet with no unknown extensions or relay
     * identifier yet set.
     */
    public RelaySafeSet() {
        // Starts as an empty list rather than null, so a new object can be counted and extended at
        // once. Only delete sets the list to null.
        mUnknownExtensions = new ArrayList<byte[]>();
        mRelayID = null;
    }

    /**
     * Records raw encoding of the extension addition for a RelaySafeSet type.
     *
     * @param unknownExtension the raw encoding of the relay information for one unknown fragmented
     *                         extension addition to the set.
     */
    @Override
    public final void addUnknownExtension(byte[] unknownExtension) {
        // Null entries are accepted. The array is kept by reference, not copied.
        mUnknownExtensions.add(unknownExtension);
    }

    /**
     * Returns a duplicate RelaySafeSet object including the RelaySafe information.
     *
     * @return the Object clone of this RelaySafeSet.
     */
    @Override
    public Object clone() {
        RelaySafeSet clonedSet = (RelaySafeSet) super.clone();
        int numExtensions = this.numberOfUnknownExtensions();
        // Gives the clone a list of its own, presized to the current count, so adding to one
        // object never shows in the other.
        clonedSet.mUnknownExtensions = new ArrayList<byte[]>(numExtensions);
        clonedSet.mRelayID = mRelayID;

        for (int i = 0; i < numExtensions; i++) {
            byte[] unkExt = mUnknownExtensions.get(i);
            if (unkExt != null) {
                // Each array is copied so the clone's bytes are independent. Null entries are kept
                // so indices match the original.
                clonedSet.addUnknownExtension(ByteTool.copy(unkExt));
            } else {
                clonedSet.addUnknownExtension(null);
            }
        }
        return clonedSet;
    }

    /**
     * Delete all data stored within a relaySafe set value, closing or removing all used
     * resources.
     */
    @Override
    public void delete() {
        // The relay ID is cleared here explicitly, because removeAllUnknownExtensions in this
        // class leaves it alone.
        mRelayID = null;
        // After delete the list is null and the other extension methods throw
        // NullPointerException. This check makes a second delete do nothing.
        if (mUnknownExtensions != null) {
            removeAllUnknownExtensions();
            mUnknownExtensions = null;
        }
    }

    /**
     * Returns the identifier of the relay server recipient responsible for this extension.
     *
     * @return the string representation of the relay identifier for this extension.
     */
    @Override
    public final String getRelayID() {
        return mRelayID;
    }

    /**
     * Returns the record of an unknown fragmented extension addition.
     *
     * @return the raw encoding of the relay information for one unknown fragmented extension
     * addition to the set.
     */
    @Override
    public final byte[] getUnknownExtension(int i) {
        // Throws IndexOutOfBoundsException unless 0 <= i < numberOfUnknownExtensions(). Returns
        // the stored array itself, not a copy.
        return mUnknownExtensions.get(i);
    }

    /**
     * Returns the number of unknown fragmented extension additions in this Set.
     *
     * @return the number of raw encodings relating to the extension additions in this set.
     */
    @Override
    public final int numberOfUnknownExtensions() {
        return mUnknownExtensions.size();
    }

    /**
     * Removes all unknown fragmented extension additions from this Set.
     */
    @Override
    public final void removeAllUnknownExtensions() {
        // Only the extension list is cleared; the relay ID is kept.
        mUnknownExtensions.clear();
    }

    /**
     * Sets the identifier of the relay server recipient responsible for this extension.
     *
     * @param relayID the string representation of the relay identifier for this extension.
     */
    @Override
    public final void setRelayID(String relayID) {
        mRelayID = relayID;
    }

    /**
     * Updates the given extenstion information.
     *
     * @param index            the index of the extension to be modified.
     * @param unknownExtension the raw encoding of the relay information for one unknown fragmented
     *                         extension addition to the set.
     */
    public final void setUnknownExtension(int index, byte[] unknownExtension) {
        // Only replaces an existing entry. The index must be below numberOfUnknownExtensions();
        // the list never grows here.
        mUnknownExtensions.set(index, unknownExtension);
    }
}
