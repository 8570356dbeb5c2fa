package com.melrodex.nfcagent.model;

/** A secure element the agent works on, as reported with an operation's progress. */
public class SecureElement {
    public final SeType type;
    public final String name;
    /** Identifier of the secure element (such as the SIM's ICCID), null when the agent gave none. */
    public final String id;

    public SecureElement(SeType type, String name) {
        this(type, name, null);
    }

    public SecureElement(SeType type, String name, String id) {
        this.type = type;
        this.name = name;
        this.id = id;
    }
}
