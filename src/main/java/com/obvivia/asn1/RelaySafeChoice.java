package com.obvivia.asn1;

import com.obvivia.util.ByteTool;

/**
 * This class is used to store choices as a relaySafe type.
 */

public abstract class RelaySafeChoice extends Choice {

    /**
     * Relay information for one unknown fragmented extension addition, or null if there are none.
     */
    public byte[] unknownExtension;

    /**
     * Identifies the recipient of the unknown fragmented extension addition.
     */
    public String relayID;

    /**
     * Constructor to create an uninitialized RelaySafeChoice with no choices yet set.
     */
    public RelaySafeChoice() {
        // These are the same null values the other constructors leave by field default: no unknown
        // extension and no relay ID.
        unknownExtension = null;
        relayID = null;
    }

    /**
     * Constructor to create a RelaySafeChoice with the given chosen element.
     *
     * @param choice AbstractData element of the selected choice.
     */
    public RelaySafeChoice(AbstractData choice) {
        super(choice);
    }

    /**
     * Constructor to create a RelaySafeChoice with one of the choice alternative and element.
     *
     * @param choice the element of the chosen value
     * @param index  the choice alternative.  Index is zero-based.
     */
    public RelaySafeChoice(AbstractData choice, int index) {
        super(choice, index);
    }

    /**
     * Records raw encoding of the extension addition for a RelaySafeChoice type.
     *
     * @param unknownExtension the raw encoding of the relay information for one unknown fragmented
     *                         extension addition.
     * @param relayID          the identifier of the relay server recipient.
     */
    public final void addUnknownExtension(byte[] unknownExtension, String relayID) {
        // Stores the array reference itself, not a copy, so later changes to the caller's array
        // show through here.
        this.unknownExtension = unknownExtension;
        this.relayID = relayID;
    }

    /**
     * Returns a duplicate RelaySafeChoice object including the RelaySafe information.
     *
     * @return the Object clone of this RelaySafeChoice.
     */
    @Override
    public Object clone() {
        RelaySafeChoice clonedChoice = (RelaySafeChoice) super.clone();
        if (unknownExtension != null) {
            // The byte array is copied so the clone never shares it with this object. The relay ID
            // is an immutable String and can be shared.
            clonedChoice.addUnknownExtension(ByteTool.copy(unknownExtension), relayID);
        } else {
            // Without an extension, the clone's relay ID is reset to null too, even if this object
            // has one.
            clonedChoice.addUnknownExtension(null, null);
        }
        return clonedChoice;
    }

    /**
     * Delete all data stored within a relaySafe choice value, closing or removing all used
     * resources.
     */
    @Override
    public void delete() {
        super.delete();
        // Clears the relay fields as well as the chosen alternative.
        relayID = null;
        unknownExtension = null;
    }

    /**
     * Returns the identifier of the relay server recipient responsible for this extension.
     *
     * @return the string representation of the relay identifier for this extension.
     */
    public final String getRelayID() {
        return relayID;
    }

    /**
     * Returns the record of an unknown fragmented extension addition.
     *
     * @return the raw encoding of the relay information for one unknown fragmented extension
     * addition, or null if there are none.
     */
    public final byte[] getUnknownExtension() {
        // Returns the stored array itself, so changes made by the caller alter this object.
        return unknownExtension;
    }

    /**
     * Changes the currently active choice and clears any relay information.
     *
     * @param element the element of the chosen value
     */
    @Override
    public final void setChosenValue(AbstractData element) {
        super.setChosenValue(element);
        // Relay data belongs to the previous selection, so both fields are cleared after the
        // alternative changes. super.setChosenValue runs first; if it throws, the relay data is
        // kept.
        if (unknownExtension != null || relayID != null) {
            unknownExtension = null;
            relayID = null;
        }
    }
}
